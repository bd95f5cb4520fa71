/*
 * Checks lookup on the three generated enums and the decoding of an out-of-range enum on the wire.
 */
package com.gu.flexibleoctopus.model.thrift

import com.gu.flexibleoctopus.model.thrift.Wire._
import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}
import org.apache.thrift.protocol.TType
import org.junit.Assert._
import org.junit.Test

class EnumsTest {
  /**
   * Names must come in list order with values 0 to n-1. Each item must be found by apply, get,
   * getOrUnknown and valueOf. `unknown` is size plus 7, so it is past every value: for
   * ForPublication it is 9. That value must make apply throw, make get return None, and make
   * getOrUnknown wrap it.
   */
  private def check[T <: ThriftEnum](enum: ThriftEnumObject[T], names: String*): Unit = {
    assertEquals(names.toList, enum.list.map(_.name))
    assertEquals(names.indices.toList, enum.list.map(_.value))
    for (item <- enum.list) {
      assertSame(item, enum(item.value))
      assertEquals(Some(item), enum.get(item.value))
      assertSame(item, enum.getOrUnknown(item.value))
      assertEquals(Some(item), enum.valueOf(item.originalName))
      assertEquals(Some(item), enum.valueOf(item.name.toLowerCase))
    }
    val unknown = names.size + 7
    assertTrue(thrown(enum(unknown)).isInstanceOf[NoSuchElementException])
    assertEquals(None, enum.get(unknown))
    assertEquals(None, enum.valueOf("nothing"))
    val item = enum.getOrUnknown(unknown)
    assertTrue(item.isInstanceOf[EnumItemUnknown])
    assertEquals(unknown, item.value)
    assertTrue(item.name.startsWith("EnumUnknown"))
  }

  @Test def looksUpItems(): Unit = {
    check(ArticleStatus, "Chiefsub", "Desk", "Finalled", "Hold", "Killed", "Revisesub", "Subs", "Writers")
    check(Lawyered, "Notapplicable", "Pending", "Cleared", "Priority")
    check(ForPublication, "No", "Yes")
  }

  /**
   * Lawyered values run from 0 to 3, so a 9 in field 6 decodes to the unknown item rather than
   * failing.
   */
  @Test def decodesAnUnknownValueOnTheWireAsUnknownItem(): Unit =
    assertEquals(Lawyered.EnumUnknownLawyered(9),
      Article.decode(binary(struct(articleFields(TType.I32, lawyered = 9): _*))).lawyered)
}
