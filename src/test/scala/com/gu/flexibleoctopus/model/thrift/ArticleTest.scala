/*
 * Tests that generated Article values survive encode and decode on the binary, compact and lazy
 * binary protocols. They also check that missing required fields and wrong wire types are refused,
 * and that validation runs before writing. The rest covers field-blob get/set/unset, passthrough
 * of unknown field ids, slot-indexed builders, field metadata order, and the Proxy and Immutable
 * codec. Each test builds its input from Wire's shared `article`, hand-written structs and byte
 * helpers.
 */
package com.gu.flexibleoctopus.model.thrift

import com.gu.flexibleoctopus.model.thrift.Wire._
import com.twitter.scrooge.InvalidFieldsException
import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol._
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport, TTransport}
import org.junit.Assert._
import org.junit.Test

class ArticleTest {
  /**
   * The first loop checks that a round trip returns an equal Article on both protocols. The rest
   * checks that the binary encoding writes the three enum fields (2 forPublication, 6 lawyered, 7
   * status) as I32. It also checks that the decoder still accepts them when their headers say
   * TType.ENUM.
   */
  @Test def roundTripsWithEnumsAsI32OrEnumHeaders(): Unit = {
    for (proto <- Seq[TTransport => TProtocol](new TBinaryProtocol(_), new TCompactProtocol(_)))
      assertEquals(article, Article.decode(proto(new TMemoryInputTransport(bytes(Article.encode(article, _), proto)))))

    val in = binary(bytes(article.write))
    in.readStructBegin()
    // Each field value is skipped after its header is read, so the next readFieldBegin lands on a
    // header; reading stops at the STOP marker.
    val types = Iterator.continually(in.readFieldBegin()).takeWhile(_.`type` != TType.STOP)
      .map { f => TProtocolUtil.skip(in, f.`type`); f.id -> f.`type` }.toMap
    assertEquals(Seq(TType.I32, TType.I32, TType.I32), Seq[Short](2, 6, 7).map(types))

    // articleFields never writes field 3, so the decoded value has inUseBy as None.
    assertEquals(article.copy(inUseBy = None), Article.decode(binary(struct(articleFields(TType.ENUM): _*))))
  }

  /**
   * `missing` lacks field 9 (lastModifiedBy) and `wrongType` sends field 2 as a string; both must
   * fail on both the eager and lazy readers with a message naming the field.
   */
  @Test def refusesMissingFieldsAndWrongWireTypes(): Unit = {
    val fields = articleFields(TType.I32)
    val missing = struct(fields.filter(_._1 != 9): _*)
    val wrongType = struct(fields.map {
      case (2, _, _) => (2: Short, TType.STRING, (p: TProtocol) => p.writeString("Yes"))
      case field => field
    }: _*)
    for (protocol <- Seq[Array[Byte] => TProtocol](binary, lazyBinary)) {
      assertTrue(protocolError(Article.decode(protocol(missing))).contains("'lastModifiedBy' was not found"))
      assertTrue(protocolError(Article.decode(protocol(wrongType))).contains("'forPublication'"))
    }
  }

  /**
   * Required fields are checked before any byte is written, so the failed write leaves the buffer
   * empty. validateNewInstance reports the missing fields in declaration order.
   */
  @Test def validatesRequiredFields(): Unit = {
    val invalid = article.unsetForPublication.unsetFilename
    protocolError(Article.validate(invalid))
    val buffer = new TMemoryBuffer(64)
    protocolError(invalid.write(new TBinaryProtocol(buffer)))
    assertEquals(0, buffer.length)
    assertEquals(Seq("forPublication", "filename"),
      Article.validateNewInstance(invalid).map { case m: MissingRequiredField => m.field.tfield.name })
    assertEquals(Nil, Article.validateNewInstance(article))
  }

  /**
   * Blob ids are Thrift field ids, so 8 is filename and 7 is status. getFieldBlobs skips id 3
   * because inUseBy is None in `other`, and skips 42 because no field has that id. Unsetting a
   * required field leaves it null, and id 100 is held as a passthrough blob that unsetField
   * removes.
   */
  @Test def getsSetsAndUnsetsFieldBlobs(): Unit = {
    val other = article.copy(inUseBy = None, status = ArticleStatus.Hold, filename = "b.txt")
    assertEquals(article.copy(filename = "b.txt", status = ArticleStatus.Hold),
      article.setField(other.getFieldBlob(8).get).setField(other.getFieldBlob(7).get))
    assertEquals(Set(2, 8), other.getFieldBlobs(Seq[Short](2, 3, 8, 42)).keySet.map(_.toInt))
    assertEquals(None, article.unsetInUseBy.inUseBy)
    assertEquals(null, article.unsetField(8).filename)
    assertEquals(article.copy(lawyered = null), article.unsetLawyered)
    val extra = passthrough(100, "x")
    assertEquals(Some(extra), article.setField(extra).getFieldBlob(100))
    assertEquals(article, article.setField(extra).unsetField(100))
  }

  /**
   * The unknown field 100 is kept on decode and written back, so re-encoding gives identical
   * bytes. copy keeps it, and withoutPassthroughFields drops it.
   */
  @Test def passesUnknownFieldsThrough(): Unit = {
    val extra = passthrough(100, "x")
    val wire = bytes(article.copy(_passthroughFields = Map(extra.id -> extra)).write)
    val decoded = Article.decode(binary(wire))
    assertEquals(Map(extra.id -> extra), decoded._passthroughFields)
    assertArrayEquals(wire, bytes(decoded.write))
    assertEquals(decoded._passthroughFields, decoded.copy(id = 5L)._passthroughFields)
    assertEquals(article, Article.withoutPassthroughFields(decoded))
  }

  /**
   * Builder slots are zero-based positions in productIterator, not field ids, so slot 7 is
   * filename (id 8). Setting only slot 0 leaves the required fields unset, and build throws.
   */
  @Test def buildsFromSlots(): Unit = {
    assertTrue(thrown(Article.newBuilder().setField(0, 1L).build()).isInstanceOf[InvalidFieldsException])
    val full = article.productIterator.zipWithIndex.foldLeft(Article.newBuilder()) { case (b, (v, i)) => b.setField(i, v) }
    assertEquals(article, full.build())
    assertEquals(article.copy(filename = "b.txt"), article.newBuilder().setField(7, "b.txt").build())
  }

  /**
   * Only inUseBy is optional, and every field is exactly one of optional or required.
   */
  @Test def describesFieldsInDeclarationOrder(): Unit = {
    assertEquals(article.productIterator.toList, Article.metaData.fields.map(_.getValue[Any](article)).toList)
    assertEquals(List("id", "forPublication", "inUseBy", "isCheckedOut", "lastModified", "lawyered", "status",
      "filename", "lastModifiedBy"), Article.fieldInfos.map(_.tfield.name))
    assertEquals((1 to 9).toList, Article.fieldInfos.map(_.tfield.id.toInt))
    assertEquals(List("inUseBy"), Article.fieldInfos.filter(_.isOptional).map(_.tfield.name))
    assertTrue(Article.fieldInfos.forall(f => f.isOptional != f.isRequired))
  }

  /**
   * The Proxy delegates to `article`, so equality and bytes match. Immutable encodes to the same
   * bytes and shares the companion's metaData.
   */
  @Test def proxyAndImmutableCodecActAsTheCompanion(): Unit = {
    val proxy = new Article.Proxy { protected def _underlying_Article: Article = article }
    assertEquals(article, proxy)
    assertArrayEquals(bytes(article.write), bytes(proxy.write))
    val wire = bytes(Article.Immutable.encode(article, _))
    assertArrayEquals(bytes(article.write), wire)
    assertEquals(article, Article.Immutable.decode(binary(wire)))
    assertSame(Article.metaData, Article.Immutable.metaData)
  }
}
