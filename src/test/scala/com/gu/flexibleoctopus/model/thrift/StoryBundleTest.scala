/*
 * Tests StoryBundle, which nests Article in bodyText and headline, the same way as the Article
 * tests. It adds a lazy-decoding check: the lazy binary protocol keeps the bytes it was decoded
 * from and re-emits them unchanged. It also checks that passthrough fields survive inside the
 * nested articles.
 */
package com.gu.flexibleoctopus.model.thrift

import com.gu.flexibleoctopus.model.thrift.Wire._
import com.twitter.scrooge.{InvalidFieldsException, TArrayByteTransport, TLazyBinaryProtocol}
import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol._
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport, TTransport}
import org.junit.Assert._
import org.junit.Test

class StoryBundleTest {
  /**
   * Only the required fields are set; the later test of unsetting all four optional fields on
   * `bundle` expects to get exactly this value.
   */
  private val bare = StoryBundle(10L, "c1", "GDN", "NEWS", article)

  /** bare plus a pageNumber and an octopusLayoutId, its fields written in reverse id order. */
  private val reversed = struct(
    (9, TType.STRING, _.writeString("L1")),
    (7, TType.I64, _.writeI64(3L)),
    (5, TType.STRUCT, article.write),
    (4, TType.STRING, _.writeString("NEWS")),
    (3, TType.STRING, _.writeString("GDN")),
    (2, TType.STRING, _.writeString("c1")),
    (1, TType.I64, _.writeI64(10L)))

  /**
   * Runs every pairing of bundle and bare with each protocol, so both present and absent optional
   * fields are covered.
   */
  @Test def roundTripsWithAndWithoutOptionalFields(): Unit =
    for (value <- Seq(bundle, bare); proto <- Seq[TTransport => TProtocol](new TBinaryProtocol(_), new TCompactProtocol(_)))
      assertEquals(value, StoryBundle.decode(proto(new TMemoryInputTransport(bytes(StoryBundle.encode(value, _), proto)))))

  /**
   * Lazy and eager decoding of the reversed bytes must agree. Writing the lazily decoded value
   * with TLazyBinaryProtocol must give back exactly the reversed order, not id order.
   */
  @Test def decodesLazilyAndReEmitsTheBytesItWasDecodedFrom(): Unit = {
    val expected = bare.copy(pageNumber = Some(3L), octopusLayoutId = Some("L1"))
    val decoded = StoryBundle.decode(lazyBinary(reversed))
    assertEquals(expected, decoded)
    assertEquals(StoryBundle.decode(binary(reversed)), decoded)
    val out = new TArrayByteTransport(0)
    decoded.write(new TLazyBinaryProtocol(out))
    assertArrayEquals(reversed, out.toByteArray)

    // Edits to the array after decoding still show up in the decoded fields, which the lazy value
    // reads from the array.
    val wire = reversed.clone
    val untouched = StoryBundle.decode(lazyBinary(wire))
    // "GDN" plus 2 is the N, giving "GDX"; the next line turns the a of "a.txt" into b.
    wire(wire.indexOfSlice("GDN".getBytes) + 2) = 'X'
    wire(wire.indexOfSlice("a.txt".getBytes)) = 'b'
    // This matches the header of field 7: type byte I64 (10), then the id as the two bytes 0 and
    // 7. The eight value bytes follow, so offset 10 is the value's last big-endian byte, and 3
    // becomes 5.
    wire(wire.indexOfSlice(Seq[Byte](TType.I64, 0, 7)) + 10) = 5
    assertEquals(("GDX", "b.txt", Some(5L)), (untouched.publicationCode, untouched.bodyText.filename, untouched.pageNumber))
  }

  /**
   * `missing` has ids 1 to 4, so bodyText (id 5) is the required field reported. `wrongType` fails
   * on field 7 as it is read, before the missing required fields are checked.
   */
  @Test def refusesMissingFieldsAndWrongWireTypes(): Unit = {
    val missing = struct((1, TType.I64, _.writeI64(10L)), (2, TType.STRING, _.writeString("c1")),
      (3, TType.STRING, _.writeString("GDN")), (4, TType.STRING, _.writeString("NEWS")))
    val wrongType = struct((7, TType.STRING, _.writeString("3")))
    for (protocol <- Seq[Array[Byte] => TProtocol](binary, lazyBinary)) {
      assertTrue(protocolError(StoryBundle.decode(protocol(missing))).contains("'bodyText' was not found"))
      assertTrue(protocolError(StoryBundle.decode(protocol(wrongType))).contains("'pageNumber'"))
    }
  }

  @Test def validatesRequiredFields(): Unit = {
    val invalid = bundle.unsetComposerId.unsetBodyText
    protocolError(StoryBundle.validate(invalid))
    val buffer = new TMemoryBuffer(64)
    protocolError(invalid.write(new TBinaryProtocol(buffer)))
    assertEquals(0, buffer.length)
    assertEquals(Seq("composerId", "bodyText"),
      StoryBundle.validateNewInstance(invalid).map { case m: MissingRequiredField => m.field.tfield.name })
    assertEquals(Nil, StoryBundle.validateNewInstance(bundle))
  }

  /**
   * Id 5 is bodyText and id 7 is pageNumber. From 1, 6, 7 and 42 only 1 and 6 come back, because
   * pageNumber is None and 42 is no field.
   */
  @Test def getsSetsAndUnsetsFieldBlobs(): Unit = {
    val other = bundle.copy(bodyText = article.copy(id = 7L), pageNumber = Some(9L))
    assertEquals(bare.copy(bodyText = other.bodyText, pageNumber = Some(9L)),
      bare.setField(other.getFieldBlob(5).get).setField(other.getFieldBlob(7).get))
    assertEquals(Set(1, 6), bare.copy(headline = Some(article)).getFieldBlobs(Seq[Short](1, 6, 7, 42)).keySet.map(_.toInt))
    assertEquals(bare, bundle.unsetHeadline.unsetPageNumber.unsetPrintPublicationDate.unsetOctopusLayoutId)
    // Id 4 is sectionCode; unsetting a required string leaves null.
    assertEquals(null, bundle.unsetField(4).sectionCode)
    val extra = passthrough(100, "x")
    assertEquals(Some(extra), bare.setField(extra).getFieldBlob(100))
    assertEquals(bare, bare.setField(extra).unsetField(100))
  }

  /**
   * Unknown field 100 is placed on the bundle and on both nested articles. Stripping removes it at
   * every level, so the headline comes back equal to plain `article`.
   */
  @Test def passesUnknownFieldsThroughItselfAndItsArticles(): Unit = {
    val extra = passthrough(100, "x")
    val withExtra = article.copy(_passthroughFields = Map(extra.id -> extra))
    val wire = bytes(bundle.copy(bodyText = withExtra, headline = Some(withExtra), _passthroughFields = Map(extra.id -> extra)).write)
    val decoded = StoryBundle.decode(binary(wire))
    assertEquals(Map(extra.id -> extra), decoded._passthroughFields)
    assertEquals(withExtra._passthroughFields, decoded.headline.get._passthroughFields)
    assertArrayEquals(wire, bytes(decoded.write))
    assertEquals(decoded._passthroughFields, decoded.copy(id = 5L)._passthroughFields)
    val stripped = StoryBundle.withoutPassthroughFields(decoded)
    assertEquals(bundle.copy(headline = Some(article)), stripped)
  }

  /**
   * Slot 6 is the zero-based position of pageNumber (id 7), so None clears it.
   */
  @Test def buildsFromSlots(): Unit = {
    assertTrue(thrown(StoryBundle.newBuilder().setField(0, 1L).build()).isInstanceOf[InvalidFieldsException])
    val full = bundle.productIterator.zipWithIndex.foldLeft(StoryBundle.newBuilder()) { case (b, (v, i)) => b.setField(i, v) }
    assertEquals(bundle, full.build())
    assertEquals(bundle.copy(pageNumber = None), bundle.newBuilder().setField(6, None).build())
  }

  @Test def describesFieldsInDeclarationOrder(): Unit = {
    assertEquals(bundle.productIterator.toList, StoryBundle.metaData.fields.map(_.getValue[Any](bundle)).toList)
    assertEquals(List("id", "composerId", "publicationCode", "sectionCode", "bodyText", "headline", "pageNumber",
      "printPublicationDate", "octopusLayoutId"), StoryBundle.fieldInfos.map(_.tfield.name))
    assertEquals((1 to 9).toList, StoryBundle.fieldInfos.map(_.tfield.id.toInt))
    assertEquals(List("headline", "pageNumber", "printPublicationDate", "octopusLayoutId"),
      StoryBundle.fieldInfos.filter(_.isOptional).map(_.tfield.name))
    assertTrue(StoryBundle.fieldInfos.forall(f => f.isOptional != f.isRequired))
  }

  @Test def proxyAndImmutableCodecActAsTheCompanion(): Unit = {
    val proxy = new StoryBundle.Proxy { protected def _underlying_StoryBundle: StoryBundle = bundle }
    assertEquals(bundle, proxy)
    assertArrayEquals(bytes(bundle.write), bytes(proxy.write))
    val wire = bytes(StoryBundle.Immutable.encode(bundle, _))
    assertArrayEquals(bytes(bundle.write), wire)
    assertEquals(bundle, StoryBundle.Immutable.decode(binary(wire)))
    assertSame(StoryBundle.metaData, StoryBundle.Immutable.metaData)
  }
}
