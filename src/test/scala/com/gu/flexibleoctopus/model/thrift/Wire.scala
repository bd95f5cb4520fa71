/*
 * Shared fixtures and wire helpers for the tests. They hold a full Article and StoryBundle, and
 * encode a write function to a trimmed byte array. They build raw structs field by field, capture
 * passthrough blobs and catch thrown exceptions.
 */
package com.gu.flexibleoctopus.model.thrift

import com.twitter.scrooge.{TArrayByteTransport, TFieldBlob, TLazyBinaryProtocol}
import org.apache.thrift.protocol.{TBinaryProtocol, TField, TProtocol, TProtocolException, TStruct, TType}
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport, TTransport}

/** Values and wire bytes shared by the tests. */
object Wire {
  /**
   * Enum values: Yes is 1, Cleared is 2 and Desk is 1, the numbers articleFields writes.
   */
  val article = Article(1L, ForPublication.Yes, Some("sub"), true, 2L, Lawyered.Cleared, ArticleStatus.Desk, "a.txt", "ed")
  val bundle = StoryBundle(10L, "c1", "GDN", "NEWS", article, Some(article.copy(id = 2L)), Some(3L), Some(4L), Some("L1"))

  /**
   * The buffer's backing array can be longer than what was written, so only the first `length`
   * bytes are copied.
   */
  def bytes(write: TProtocol => Unit, proto: TTransport => TProtocol = new TBinaryProtocol(_)): Array[Byte] = {
    val buffer = new TMemoryBuffer(64)
    write(proto(buffer))
    java.util.Arrays.copyOf(buffer.getArray, buffer.length)
  }

  def binary(wire: Array[Byte]): TProtocol = new TBinaryProtocol(new TMemoryInputTransport(wire))
  def lazyBinary(wire: Array[Byte]): TLazyBinaryProtocol = new TLazyBinaryProtocol(TArrayByteTransport(wire))

  /** A struct written field by field: (id, wire type, value writer). */
  def struct(fields: (Short, Byte, TProtocol => Unit)*): Array[Byte] = bytes { p =>
    // The binary protocol writes only field types and ids, so the names "S" and "f" never reach
    // the bytes.
    p.writeStructBegin(new TStruct("S"))
    fields.foreach { case (id, kind, value) =>
      p.writeFieldBegin(new TField("f", kind, id)); value(p); p.writeFieldEnd()
    }
    p.writeFieldStop(); p.writeStructEnd()
  }

  /** Wire fields of an Article like `article` without inUseBy, its enum fields under `enumType`. */
  def articleFields(enumType: Byte, lawyered: Int = 2): Seq[(Short, Byte, TProtocol => Unit)] = Seq(
    (1: Short, TType.I64, _.writeI64(1L)),
    (2: Short, enumType, _.writeI32(1)),
    (4: Short, TType.BOOL, _.writeBool(true)),
    (5: Short, TType.I64, _.writeI64(2L)),
    (6: Short, enumType, _.writeI32(lawyered)),
    (7: Short, enumType, _.writeI32(1)),
    (8: Short, TType.STRING, _.writeString("a.txt")),
    (9: Short, TType.STRING, _.writeString("ed")))

  /**
   * Captures one serialized string field under `id` as a blob, for setField or _passthroughFields.
   */
  def passthrough(id: Short, value: String): TFieldBlob =
    TFieldBlob.capture(new TField("unknown", TType.STRING, id))(_.writeString(value))

  /**
   * Returns null when the block finishes without throwing.
   */
  def thrown(block: => Any): Throwable =
    try { block; null } catch { case e: Throwable => e }

  /** The message of the TProtocolException that block throws; fails on any other outcome. */
  def protocolError(block: => Any): String = thrown(block) match {
    case e: TProtocolException => e.getMessage
    case other => throw new AssertionError("expected TProtocolException, got " + other)
  }
}
