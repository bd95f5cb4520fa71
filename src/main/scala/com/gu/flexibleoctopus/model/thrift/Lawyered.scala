/*
 * Defines a Thrift enum with four known items, numbered 0 to 3, and a case class that carries any
 * other integer. Items can be looked up by integer value or by case-insensitive name. Successful
 * lookups return a shared Some per item. apply throws on an unknown value, while getOrUnknown
 * wraps it so decoding can keep going.
 */
package com.gu.flexibleoctopus.model.thrift

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

sealed trait Lawyered extends ThriftEnum with Serializable

object Lawyered extends ThriftEnumObject[Lawyered] with Serializable {
  val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]

  case object Notapplicable extends Lawyered {
    val value: Int = 0
    val name: String = "Notapplicable"
    val originalName: String = "NOTAPPLICABLE"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }
  /**
   * A cached Option for this item, reused by get and valueOf so each lookup returns the same
   * instance instead of building a new Some.
   */
  private[this] val _SomeNotapplicable: Some[Lawyered] = Some(Notapplicable)
  case object Pending extends Lawyered {
    val value: Int = 1
    val name: String = "Pending"
    val originalName: String = "PENDING"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }
  private[this] val _SomePending: Some[Lawyered] = Some(Pending)
  case object Cleared extends Lawyered {
    val value: Int = 2
    val name: String = "Cleared"
    val originalName: String = "CLEARED"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }
  private[this] val _SomeCleared: Some[Lawyered] = Some(Cleared)
  case object Priority extends Lawyered {
    val value: Int = 3
    val name: String = "Priority"
    val originalName: String = "PRIORITY"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }
  private[this] val _SomePriority: Some[Lawyered] = Some(Priority)

  /**
   * Unknown Enum value for Lawyered, returned by getOrUnknown
   * for values that match none of the known items.
   */
  case class EnumUnknownLawyered(value: Int) extends Lawyered with EnumItemUnknown {
    /**
     * The name is built from the raw value, so 7 gives "EnumUnknownLawyered7", and originalName
     * returns that same string.
     */
    val name: String = "EnumUnknownLawyered" + value
    def originalName: String = name
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty[java.lang.String, java.lang.String]
  }

  /**
   * Returns the known item for the value, throwing
   * NoSuchElementException if there is none.
   */
  def apply(value: Int): Lawyered = get(value) match {
    case Some(enum) => enum
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * Returns the known item for the value, or an
   * EnumUnknownLawyered wrapping it if there is none.
   */
  def getOrUnknown(value: Int): Lawyered = get(value) match {
    case Some(enum) => enum
    case _ => EnumUnknownLawyered(value)
  }

  /**
   * Maps a value to its item; anything outside 0 to 3, such as -1 or 4, gives None, which apply
   * turns into an exception and getOrUnknown into a wrapper.
   */
  def get(value: Int): Option[Lawyered] = value match {
    case 0 => _SomeNotapplicable
    case 1 => _SomePending
    case 2 => _SomeCleared
    case 3 => _SomePriority
    case _ => None
  }

  /**
   * The input is lowercased first, so "PRIORITY", "Priority" and "priority" all return the same
   * item.
   */
  def valueOf(name: String): Option[Lawyered] = name.toLowerCase match {
    case "notapplicable" => _SomeNotapplicable
    case "pending" => _SomePending
    case "cleared" => _SomeCleared
    case "priority" => _SomePriority
    case _ => None
  }

  /**
   * Lists only the four known items, in value order 0 to 3; it is built on first use.
   */
  lazy val list: List[Lawyered] = scala.List[Lawyered](
    Lawyered.Notapplicable,
    Lawyered.Pending,
    Lawyered.Cleared,
    Lawyered.Priority
  )
}
