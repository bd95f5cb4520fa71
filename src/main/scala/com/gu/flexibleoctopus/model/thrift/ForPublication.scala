package com.gu.flexibleoctopus.model.thrift

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

sealed trait ForPublication extends ThriftEnum with Serializable

object ForPublication extends ThriftEnumObject[ForPublication] with Serializable {
  val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]

  case object No extends ForPublication {
    val value: Int = 0
    val name: String = "No"
    val originalName: String = "NO"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }
  private[this] val _SomeNo: Some[ForPublication] = Some(No)
  case object Yes extends ForPublication {
    val value: Int = 1
    val name: String = "Yes"
    val originalName: String = "YES"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }
  private[this] val _SomeYes: Some[ForPublication] = Some(Yes)

  /**
   * Unknown Enum value for ForPublication, returned by getOrUnknown
   * for values that match none of the known items.
   */
  case class EnumUnknownForPublication(value: Int) extends ForPublication with EnumItemUnknown {
    val name: String = "EnumUnknownForPublication" + value
    def originalName: String = name
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }

  /**
   * Returns the known item for the value, throwing
   * NoSuchElementException if there is none.
   */
  def apply(value: Int): ForPublication = get(value) match {
    case Some(enum) => enum
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * Returns the known item for the value, or an
   * EnumUnknownForPublication wrapping it if there is none.
   */
  def getOrUnknown(value: Int): ForPublication = get(value) match {
    case Some(enum) => enum
    case _ => EnumUnknownForPublication(value)
  }

  def get(value: Int): Option[ForPublication] = value match {
    case 0 => _SomeNo
    case 1 => _SomeYes
    case _ => None
  }

  /**
   * Input is lowercased before matching, so "YES", "Yes" and "yes" all find Yes.
   */
  def valueOf(name: String): Option[ForPublication] = name.toLowerCase match {
    case "no" => _SomeNo
    case "yes" => _SomeYes
    case _ => None
  }

  lazy val list: List[ForPublication] = scala.List[ForPublication](
    ForPublication.No,
    ForPublication.Yes
  )
}
