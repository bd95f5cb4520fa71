/*
 * Defines a closed set of eight article statuses for Thrift use, each with an integer value, a
 * display name and an upper-case original name. The companion object resolves integers through
 * get, and both apply and getOrUnknown build on it: apply throws for unrecognised numbers, while
 * getOrUnknown wraps them in EnumUnknownArticleStatus. valueOf resolves names without regard to
 * case, and list gives the known cases in value order. Prebuilt Some instances are shared by get
 * and valueOf, so repeated lookups return the same Option objects.
 */
package com.gu.flexibleoctopus.model.thrift

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}
import scala.collection.immutable.{Map => immutable$Map}

sealed trait ArticleStatus extends ThriftEnum with Serializable

object ArticleStatus extends ThriftEnumObject[ArticleStatus] with Serializable {
  val annotations: immutable$Map[String, String] = Map.empty

  case object Chiefsub extends ArticleStatus {
    val value = 0
    val name = "Chiefsub"
    val originalName = "CHIEFSUB"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeChiefsub = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Chiefsub)

  case object Desk extends ArticleStatus {
    val value = 1
    val name = "Desk"
    val originalName = "DESK"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeDesk = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Desk)

  case object Finalled extends ArticleStatus {
    val value = 2
    val name = "Finalled"
    val originalName = "FINALLED"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeFinalled = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Finalled)

  case object Hold extends ArticleStatus {
    val value = 3
    val name = "Hold"
    val originalName = "HOLD"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeHold = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Hold)

  case object Killed extends ArticleStatus {
    val value = 4
    val name = "Killed"
    val originalName = "KILLED"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeKilled = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Killed)

  case object Revisesub extends ArticleStatus {
    val value = 5
    val name = "Revisesub"
    val originalName = "REVISESUB"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeRevisesub = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Revisesub)

  case object Subs extends ArticleStatus {
    val value = 6
    val name = "Subs"
    val originalName = "SUBS"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeSubs = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Subs)

  case object Writers extends ArticleStatus {
    val value = 7
    val name = "Writers"
    val originalName = "WRITERS"
    val annotations: immutable$Map[String, String] = Map.empty
  }

  private[this] val _SomeWriters = Some[com.gu.flexibleoctopus.model.thrift.ArticleStatus](com.gu.flexibleoctopus.model.thrift.ArticleStatus.Writers)

  /**
   * Carries any integer that get does not recognise, with a name built from it: value 9 gives
   * "EnumUnknownArticleStatus9", and originalName is that same string. It is never returned by get
   * or valueOf and is not in list.
   */
  case class EnumUnknownArticleStatus(value: Int) extends ArticleStatus with EnumItemUnknown {
    val name: String = "EnumUnknownArticleStatus" + value.toString
    def originalName: String = name
    val annotations: immutable$Map[String, String] = Map.empty
  }

  /**
   * Looks up a known value; throws NoSuchElementException for any other.
   */
  def apply(value: Int): ArticleStatus = {
    get(value) match {
      case Some(e) => e
      case None => throw new NoSuchElementException(value.toString)
    }
  }

  /**
   * Never throws: 3 gives Hold, while 12 gives EnumUnknownArticleStatus(12), keeping the number so
   * it is not lost.
   */
  def getOrUnknown(value: Int): ArticleStatus =
    get(value) match {
      case Some(e) => e
      case None => EnumUnknownArticleStatus(value)
    }

  /**
   * Only 0 through 7 resolve; negatives and anything above 7 give None. A new status needs a
   * branch here, a matching branch in valueOf and an entry in list, or the three will disagree.
   */
  def get(value: Int): Option[com.gu.flexibleoctopus.model.thrift.ArticleStatus] = value match {
    case 0 => _SomeChiefsub
    case 1 => _SomeDesk
    case 2 => _SomeFinalled
    case 3 => _SomeHold
    case 4 => _SomeKilled
    case 5 => _SomeRevisesub
    case 6 => _SomeSubs
    case 7 => _SomeWriters
    case _ => None
  }

  /**
   * Lower-cases the input before matching, so "DESK", "Desk" and "desk" all give Desk. A name made
   * for an unknown value, such as "EnumUnknownArticleStatus9", gives None.
   */
  def valueOf(name: String): Option[com.gu.flexibleoctopus.model.thrift.ArticleStatus] = name.toLowerCase match {
    case "chiefsub" => _SomeChiefsub
    case "desk" => _SomeDesk
    case "finalled" => _SomeFinalled
    case "hold" => _SomeHold
    case "killed" => _SomeKilled
    case "revisesub" => _SomeRevisesub
    case "subs" => _SomeSubs
    case "writers" => _SomeWriters
    case _ => None
  }

  /**
   * Lazy, so it is built on first use; it holds the known cases ordered by value, 0 to 7, and
   * leaves out EnumUnknownArticleStatus.
   */
  lazy val list: List[com.gu.flexibleoctopus.model.thrift.ArticleStatus] = scala.List[ArticleStatus](
    ArticleStatus.Chiefsub,
    ArticleStatus.Desk,
    ArticleStatus.Finalled,
    ArticleStatus.Hold,
    ArticleStatus.Killed,
    ArticleStatus.Revisesub,
    ArticleStatus.Subs,
    ArticleStatus.Writers
  )
}
