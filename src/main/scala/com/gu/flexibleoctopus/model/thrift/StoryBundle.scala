/*
 * Defines the StoryBundle Thrift struct and the codec that reads and writes it through Apache
 * Thrift protocols with Scrooge. The struct has a required long id, three required strings, a
 * required Article body, and four optional fields: a headline Article, a page number, a print
 * publication date and a layout id. decode picks one of two paths. On a LazyTProtocol it keeps
 * byte offsets and decodes values on first access; on any other protocol it builds an Immutable
 * directly. Both paths reject wrong wire types and missing required fields, and both keep unknown
 * field ids as passthrough blobs. Encoding goes through the trait's write, which validates first,
 * then emits the fields in id order, then any passthrough blobs and a stop marker. Field ids 1 to
 * 9 tie together the TField constants, the metadata lists, the decoder matches, the blob getters,
 * setField, unsetField and the builder's slots, so changing one field's id or type means changing
 * all of them.
 */
package com.gu.flexibleoctopus.model.thrift

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder,
  StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField,
  ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.ApplicationExceptions
import org.apache.thrift.protocol.{TCompactProtocol, TField}
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * Companion codec. It holds the field descriptors and metadata, validates instances and decodes
 * them from a protocol; decode always returns an Immutable or a LazyImmutable.
 */
object StoryBundle extends ValidatingThriftStructCodec3[StoryBundle] with StructBuilderFactory[StoryBundle] {
  /**
   * Shared empty map used whenever a decode sees no unknown field ids, so that common case
   * allocates no builder.
   */
  val NoPassthroughFields: Map[Short, TFieldBlob] = Map.empty
  /**
   * Struct descriptor handed to writeStructBegin at the start of every write.
   */
  val Struct = new org.apache.thrift.protocol.TStruct("StoryBundle")

  /**
   * The second argument is the Thrift wire type and the third is the field id. Both must agree
   * with the cases in the decoders, getFieldBlob, setField and unsetField.
   */
  val IdField = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, 1)
  /**
   * Each manifest gives ThriftStructFieldInfo and ThriftStructField the field's Scala type; for
   * optional fields it names the inner type, not the Option.
   */
  val IdFieldManifest: Manifest[Long] = manifest[Long]

  /**
   * Field 2 is the first of three required strings; the lazy decode path stores only its offset
   * until it is first read.
   */
  val ComposerIdField = new org.apache.thrift.protocol.TField("composerId", org.apache.thrift.protocol.TType.STRING, 2)
  val ComposerIdFieldManifest: Manifest[String] = manifest[String]

  val PublicationCodeField = new org.apache.thrift.protocol.TField("publicationCode", org.apache.thrift.protocol.TType.STRING, 3)
  val PublicationCodeFieldManifest: Manifest[String] = manifest[String]

  val SectionCodeField = new org.apache.thrift.protocol.TField("sectionCode", org.apache.thrift.protocol.TType.STRING, 4)
  val SectionCodeFieldManifest: Manifest[String] = manifest[String]

  /**
   * Fields 5 and 6 both carry an Article struct; 5 is required and 6 optional, so only 5 is
   * checked by validate and by the decoders' presence flags.
   */
  val BodyTextField = new org.apache.thrift.protocol.TField("bodyText", org.apache.thrift.protocol.TType.STRUCT, 5)
  val BodyTextFieldManifest: Manifest[Article] = manifest[Article]

  val HeadlineField = new org.apache.thrift.protocol.TField("headline", org.apache.thrift.protocol.TType.STRUCT, 6)
  val HeadlineFieldManifest: Manifest[Article] = manifest[Article]

  /**
   * Fields 7 and 8 are optional I64 values; their manifests name Long, while fieldTypes and the
   * accessors wrap them in Option.
   */
  val PageNumberField = new org.apache.thrift.protocol.TField("pageNumber", org.apache.thrift.protocol.TType.I64, 7)
  val PageNumberFieldManifest: Manifest[Long] = manifest[Long]

  val PrintPublicationDateField = new org.apache.thrift.protocol.TField("printPublicationDate", org.apache.thrift.protocol.TType.I64, 8)
  val PrintPublicationDateFieldManifest: Manifest[Long] = manifest[Long]

  /**
   * Field 9 is the highest known id; a decoder sends any other id it reads, including 0 or a
   * negative one, to passthrough.
   */
  val OctopusLayoutIdField = new org.apache.thrift.protocol.TField("octopusLayoutId", org.apache.thrift.protocol.TType.STRING, 9)
  val OctopusLayoutIdFieldManifest: Manifest[String] = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      IdField,
      false,
      true,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      ComposerIdField,
      false,
      true,
      ComposerIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      PublicationCodeField,
      false,
      true,
      PublicationCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      SectionCodeField,
      false,
      true,
      SectionCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      BodyTextField,
      false,
      true,
      BodyTextFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      HeadlineField,
      true,
      false,
      HeadlineFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      PageNumberField,
      true,
      false,
      PageNumberFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      PrintPublicationDateField,
      true,
      false,
      PrintPublicationDateFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      OctopusLayoutIdField,
      true,
      false,
      OctopusLayoutIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None
    )
  )

  /**
   * No annotations are declared on the struct, so metaData gets an empty map.
   */
  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Expected type of each builder slot, indexed by field id minus one;
   * StoryBundleStructBuilder.build reads slots 0 to 8 in this same order. Optional fields are
   * tagged as Option, so a builder caller sets them with Some or None, never with a bare value.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Long],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[Article],
    classTag[Option[Article]],
    classTag[Option[Long]],
    classTag[Option[Long]],
    classTag[Option[String]]
  )

  /**
   * One reflective accessor per field, in id order, for metaData. Each getValue casts the field to
   * whatever R the caller asks for, so the caller must request the field's real type (an Option
   * for fields 6 to 9) or the cast fails where the value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[StoryBundle]] = Seq[ThriftStructField[StoryBundle]](
    new ThriftStructField[StoryBundle](
      IdField,
      _root_.scala.Some(IdFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      ComposerIdField,
      _root_.scala.Some(ComposerIdFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.composerId.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      PublicationCodeField,
      _root_.scala.Some(PublicationCodeFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.publicationCode.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      SectionCodeField,
      _root_.scala.Some(SectionCodeFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.sectionCode.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      BodyTextField,
      _root_.scala.Some(BodyTextFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.bodyText.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      HeadlineField,
      _root_.scala.Some(HeadlineFieldManifest),
      classOf[StoryBundle]) {
        // Returns the Option itself, not the Article inside, even though HeadlineFieldManifest
        // names Article.
        def getValue[R](struct: StoryBundle): R = struct.headline.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      PageNumberField,
      _root_.scala.Some(PageNumberFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.pageNumber.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      PrintPublicationDateField,
      _root_.scala.Some(PrintPublicationDateFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.printPublicationDate.asInstanceOf[R]
    },
    new ThriftStructField[StoryBundle](
      OctopusLayoutIdField,
      _root_.scala.Some(OctopusLayoutIdFieldManifest),
      classOf[StoryBundle]) {
        def getValue[R](struct: StoryBundle): R = struct.octopusLayoutId.asInstanceOf[R]
    }
  )

  /**
   * Built lazily on first access; the Immutable codec object returns this same instance.
   */
  override lazy val metaData: ThriftStructMetaData[StoryBundle] =
    new ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StoryBundle): _root_.scala.Unit = {
    // Only the four reference-typed required fields can be null. id is a primitive Long and the
    // optional fields are Options, so neither has anything to check here. Checking stops at the
    // first null, so with several nulls only the earliest in this order is reported.
    if (_item.composerId == null) throw new org.apache.thrift.protocol.TProtocolException("Required field composerId cannot be null")
    if (_item.publicationCode == null) throw new org.apache.thrift.protocol.TProtocolException("Required field publicationCode cannot be null")
    if (_item.sectionCode == null) throw new org.apache.thrift.protocol.TProtocolException("Required field sectionCode cannot be null")
    if (_item.bodyText == null) throw new org.apache.thrift.protocol.TProtocolException("Required field bodyText cannot be null")
  }

  /**
   * Validates an instance and returns a sequence of the issues found.
   * A missing required field is reported as a MissingRequiredField.
   * An empty sequence return value means no issues were found.
   */
  def validateNewInstance(item: StoryBundle): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Unlike validate, this gathers every problem into the buffer instead of throwing at the first
    // one.
    val buf = _root_.scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    // validateField runs the library's per-value checks. id gets no missing-field check because a
    // Long cannot be null.
    buf ++= validateField(item.id)
    // fieldInfos is in id order, so index 1 is the composerId entry (id 2); each index below is
    // the field id minus one.
    if (item.composerId == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.composerId)
    if (item.publicationCode == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.publicationCode)
    if (item.sectionCode == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.sectionCode)
    if (item.bodyText == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.bodyText)
    buf ++= validateField(item.headline)
    buf ++= validateField(item.pageNumber)
    buf ++= validateField(item.printPublicationDate)
    buf ++= validateField(item.octopusLayoutId)
    // Returns an immutable List; an empty list means nothing was found.
    buf.toList
  }

  /**
   * Drops unknown-field blobs at this level and, through Article.withoutPassthroughFields, inside
   * bodyText and headline. The 9-argument Immutable constructor supplies the empty passthrough
   * map.
   */
  def withoutPassthroughFields(original: StoryBundle): StoryBundle =
    new Immutable(
      id = original.id,
      composerId = original.composerId,
      publicationCode = original.publicationCode,
      sectionCode = original.sectionCode,
      bodyText = Article.withoutPassthroughFields(original.bodyText),
      headline = original.headline.map { field =>
        // Only a present headline is cleaned; None stays None.
        Article.withoutPassthroughFields(field)
      },
      pageNumber = original.pageNumber,
      printPublicationDate = original.printPublicationDate,
      octopusLayoutId = original.octopusLayoutId
    )

  /**
   * A builder with no base instance, so build will require all nine slots to be set, optional ones
   * included.
   */
  def newBuilder(): StructBuilder[StoryBundle] = new StoryBundleStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Delegates to the instance, so a LazyImmutable can use its own raw-bytes write.
   */
  override def encode(_item: StoryBundle, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Makes a single pass over the struct on a LazyTProtocol. Strings and optional longs are not
   * decoded: the reader records where each value starts and skips past it. id and the two Article
   * fields are decoded at once. The start and end offsets of the whole struct are kept so the
   * result can re-emit its bytes unchanged.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): StoryBundle = {

    var id: Long = 0L
    var _got_id = false
    // -1 marks a field not seen; LazyImmutable turns it into null for required strings and None
    // for optional fields.
    var composerIdOffset: Int = -1
    var _got_composerId = false
    var publicationCodeOffset: Int = -1
    var _got_publicationCode = false
    var sectionCodeOffset: Int = -1
    var _got_sectionCode = false
    var bodyText: Article = null
    var _got_bodyText = false
    var headline: Option[Article] = None
    // Optional fields need no presence flag, because an offset of -1 already tells absent from
    // present.
    var pageNumberOffset: Int = -1
    var printPublicationDateOffset: Int = -1
    var octopusLayoutIdOffset: Int = -1
    // Stays null until an unknown field id appears, so structs without unknown fields build no
    // map.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Offset captured before reading begins, so the span from here to the final offset covers the
    // whole encoded struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      // Each field header gives a wire type and an id; a STOP type ends the loop.
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        // Fields may arrive in any order; if a known id repeats, the later occurrence overwrites
        // what the earlier one stored.
        _field.id match {
          case 1 =>
            if (_fieldType == org.apache.thrift.protocol.TType.I64) {
              // id is decoded now because it is a fixed-size primitive held directly in
              // LazyImmutable.
              id = readIdValue(_iprot)
              _got_id = true
            } else {
              // A known id with the wrong wire type throws; it is neither skipped nor passed
              // through.
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'id' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.I64,
                _fieldType
              )
            }
          case 2 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              // offsetSkipString returns where the string starts and moves the reader past it, so
              // the text is decoded only if composerId is later read.
              composerIdOffset = _iprot.offsetSkipString
              _got_composerId = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'composerId' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          case 3 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              publicationCodeOffset = _iprot.offsetSkipString
              _got_publicationCode = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'publicationCode' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          case 4 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              sectionCodeOffset = _iprot.offsetSkipString
              _got_sectionCode = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'sectionCode' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          case 5 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRUCT) {
              // Nested Article structs are decoded fully here through Article.decode on the same
              // protocol.
              bodyText = readBodyTextValue(_iprot)
              _got_bodyText = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'bodyText' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRUCT,
                _fieldType
              )
            }
          case 6 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRUCT) {
              // A present headline becomes Some; an absent one stays None.
              headline = Some(readHeadlineValue(_iprot))
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'headline' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRUCT,
                _fieldType
              )
            }
          case 7 =>
            if (_fieldType == org.apache.thrift.protocol.TType.I64) {
              // Only the offset is kept; LazyImmutable.pageNumber decodes the I64 on first access.
              pageNumberOffset = _iprot.offsetSkipI64
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'pageNumber' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.I64,
                _fieldType
              )
            }
          case 8 =>
            if (_fieldType == org.apache.thrift.protocol.TType.I64) {
              printPublicationDateOffset = _iprot.offsetSkipI64
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'printPublicationDate' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.I64,
                _fieldType
              )
            }
          case 9 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              octopusLayoutIdOffset = _iprot.offsetSkipString
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'octopusLayoutId' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          // Unknown ids are read as raw TFieldBlob values whatever their wire type, so they
          // survive a decode and re-encode.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            // The map builder keeps the last blob when an unknown id repeats.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Runs after every non-stop field, passthrough ones included, so the protocol's field
        // state stays in step.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence checks run only after the whole struct is read, so input with a missing required
    // field is still consumed up to STOP before the throw. id needs a flag because 0 is a valid
    // value and cannot mark absence.
    if (!_got_id)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'id' was not found in serialized data for struct StoryBundle")
    if (!_got_composerId)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'composerId' was not found in serialized data for struct StoryBundle")
    if (!_got_publicationCode)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'publicationCode' was not found in serialized data for struct StoryBundle")
    if (!_got_sectionCode)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'sectionCode' was not found in serialized data for struct StoryBundle")
    if (!_got_bodyText)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bodyText' was not found in serialized data for struct StoryBundle")
    // At this point _iprot.offset is past the stop marker and struct end, so it ends the raw span:
    // with a start of 100 and an end of 180, write later copies 80 bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      id,
      composerIdOffset,
      publicationCodeOffset,
      sectionCodeOffset,
      bodyText,
      headline,
      pageNumberOffset,
      printPublicationDateOffset,
      octopusLayoutIdOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The decoder is chosen by the protocol's runtime class. Only a LazyTProtocol gets offsets and
   * raw re-emission; every other protocol gets fully decoded values.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StoryBundle =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads every field value straight into locals and builds an Immutable. Otherwise it matches
   * lazyDecode case by case, including the type checks, passthrough handling and required-field
   * checks. private[thrift] lets other structs in this package call it directly.
   */
  private[thrift] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): StoryBundle = {
    var id: Long = 0L
    var _got_id = false
    // Required strings start null and optional fields start None; the _got flags, not these
    // values, decide whether a required field was present.
    var composerId: String = null
    var _got_composerId = false
    var publicationCode: String = null
    var _got_publicationCode = false
    var sectionCode: String = null
    var _got_sectionCode = false
    var bodyText: Article = null
    var _got_bodyText = false
    var headline: Option[Article] = None
    var pageNumber: Option[Long] = None
    var printPublicationDate: Option[Long] = None
    var octopusLayoutId: Option[String] = None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            if (_fieldType == org.apache.thrift.protocol.TType.I64) {
              id = readIdValue(_iprot)
              _got_id = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'id' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.I64,
                _fieldType
              )
            }
          case 2 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              composerId = readComposerIdValue(_iprot)
              _got_composerId = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'composerId' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          case 3 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              publicationCode = readPublicationCodeValue(_iprot)
              _got_publicationCode = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'publicationCode' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          case 4 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              sectionCode = readSectionCodeValue(_iprot)
              _got_sectionCode = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'sectionCode' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          case 5 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRUCT) {
              bodyText = readBodyTextValue(_iprot)
              _got_bodyText = true
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'bodyText' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRUCT,
                _fieldType
              )
            }
          case 6 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRUCT) {
              headline = Some(readHeadlineValue(_iprot))
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'headline' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRUCT,
                _fieldType
              )
            }
          case 7 =>
            if (_fieldType == org.apache.thrift.protocol.TType.I64) {
              // Any I64 value on the wire, 0 included, makes pageNumber Some.
              pageNumber = Some(readPageNumberValue(_iprot))
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'pageNumber' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.I64,
                _fieldType
              )
            }
          case 8 =>
            if (_fieldType == org.apache.thrift.protocol.TType.I64) {
              printPublicationDate = Some(readPrintPublicationDateValue(_iprot))
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'printPublicationDate' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.I64,
                _fieldType
              )
            }
          case 9 =>
            if (_fieldType == org.apache.thrift.protocol.TType.STRING) {
              octopusLayoutId = Some(readOctopusLayoutIdValue(_iprot))
            } else {
              ApplicationExceptions.throwWrongFieldTypeException(
                "Received wrong type for field 'octopusLayoutId' (expected=%s, actual=%s).",
                org.apache.thrift.protocol.TType.STRING,
                _fieldType
              )
            }
          // Unknown ids are captured as TFieldBlob whatever their wire type.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // As in lazyDecode, these checks run after STOP, and the first absent field in id order
    // decides the message.
    if (!_got_id)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'id' was not found in serialized data for struct StoryBundle")
    if (!_got_composerId)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'composerId' was not found in serialized data for struct StoryBundle")
    if (!_got_publicationCode)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'publicationCode' was not found in serialized data for struct StoryBundle")
    if (!_got_sectionCode)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'sectionCode' was not found in serialized data for struct StoryBundle")
    if (!_got_bodyText)
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bodyText' was not found in serialized data for struct StoryBundle")
    // The full 10-argument constructor is used so the collected passthrough blobs are kept.
    new Immutable(
      id,
      composerId,
      publicationCode,
      sectionCode,
      bodyText,
      headline,
      pageNumber,
      printPublicationDate,
      octopusLayoutId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with an empty passthrough map. Nothing is validated here, so a null
   * required string is accepted and only rejected later by validate or write.
   */
  def apply(
    id: Long,
    composerId: String,
    publicationCode: String,
    sectionCode: String,
    bodyText: Article,
    headline: Option[Article] = None,
    pageNumber: Option[Long] = None,
    printPublicationDate: Option[Long] = None,
    octopusLayoutId: Option[String] = None
  ): StoryBundle =
    new Immutable(
      id,
      composerId,
      publicationCode,
      sectionCode,
      bodyText,
      headline,
      pageNumber,
      printPublicationDate,
      octopusLayoutId
    )

  /**
   * Always returns Some, so matching an instance against StoryBundle(...) never fails on shape;
   * required fields inside may still be null.
   */
  def unapply(_item: StoryBundle): _root_.scala.Option[_root_.scala.Tuple9[Long, String, String, String, Article, Option[Article], Option[Long], Option[Long], Option[String]]] =
    _root_.scala.Some(_item.toTuple)


  /**
   * The read helpers return only the value. The field header is consumed by the decode loops, or
   * by TFieldBlob when setField reads a blob.
   */
  @inline private[thrift] def readIdValue(_iprot: org.apache.thrift.protocol.TProtocol): Long = {
    _iprot.readI64()
  }

  /**
   * Field writers wrap the value in a header taken from the TField constant, so this one emits id
   * 1 with type I64.
   */
  @inline private def writeIdField(id_item: Long, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(IdField)
    writeIdValue(id_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Value writers emit no header; getFieldBlob calls them alone and stores the header separately
   * in the blob.
   */
  @inline private def writeIdValue(id_item: Long, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeI64(id_item)
  }


  /**
   * Reads a length-prefixed string in the protocol's own encoding.
   */
  @inline private[thrift] def readComposerIdValue(_iprot: org.apache.thrift.protocol.TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeComposerIdField(composerId_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(ComposerIdField)
    writeComposerIdValue(composerId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeComposerIdValue(composerId_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeString(composerId_item)
  }


  @inline private[thrift] def readPublicationCodeValue(_iprot: org.apache.thrift.protocol.TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writePublicationCodeField(publicationCode_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(PublicationCodeField)
    writePublicationCodeValue(publicationCode_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePublicationCodeValue(publicationCode_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeString(publicationCode_item)
  }


  @inline private[thrift] def readSectionCodeValue(_iprot: org.apache.thrift.protocol.TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeSectionCodeField(sectionCode_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(SectionCodeField)
    writeSectionCodeValue(sectionCode_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSectionCodeValue(sectionCode_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeString(sectionCode_item)
  }


  /**
   * Delegates to Article.decode, which chooses its own lazy or eager path from the same protocol.
   */
  @inline private[thrift] def readBodyTextValue(_iprot: org.apache.thrift.protocol.TProtocol): Article = {
    Article.decode(_iprot)
  }

  @inline private def writeBodyTextField(bodyText_item: Article, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(BodyTextField)
    writeBodyTextValue(bodyText_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeBodyTextValue(bodyText_item: Article, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    // The nested Article writes its own struct begin, fields, stop marker and end.
    bodyText_item.write(_oprot)
  }


  @inline private[thrift] def readHeadlineValue(_iprot: org.apache.thrift.protocol.TProtocol): Article = {
    Article.decode(_iprot)
  }

  @inline private def writeHeadlineField(headline_item: Article, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(HeadlineField)
    writeHeadlineValue(headline_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeHeadlineValue(headline_item: Article, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    headline_item.write(_oprot)
  }


  /**
   * Returns the bare Long; the callers wrap it in Some.
   */
  @inline private[thrift] def readPageNumberValue(_iprot: org.apache.thrift.protocol.TProtocol): Long = {
    _iprot.readI64()
  }

  @inline private def writePageNumberField(pageNumber_item: Long, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(PageNumberField)
    writePageNumberValue(pageNumber_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePageNumberValue(pageNumber_item: Long, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeI64(pageNumber_item)
  }


  @inline private[thrift] def readPrintPublicationDateValue(_iprot: org.apache.thrift.protocol.TProtocol): Long = {
    _iprot.readI64()
  }

  @inline private def writePrintPublicationDateField(printPublicationDate_item: Long, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(PrintPublicationDateField)
    writePrintPublicationDateValue(printPublicationDate_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePrintPublicationDateValue(printPublicationDate_item: Long, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeI64(printPublicationDate_item)
  }


  /**
   * Returns the bare String; the callers wrap it in Some.
   */
  @inline private[thrift] def readOctopusLayoutIdValue(_iprot: org.apache.thrift.protocol.TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeOctopusLayoutIdField(octopusLayoutId_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(OctopusLayoutIdField)
    writeOctopusLayoutIdValue(octopusLayoutId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOctopusLayoutIdValue(octopusLayoutId_item: String, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeString(octopusLayoutId_item)
  }


  /**
   * A codec object sharing the class's name, so Immutable can be passed where a codec is expected.
   * It forwards decoding and metadata to StoryBundle, so decoding through it can still yield a
   * LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[StoryBundle] {
    override def encode(_item: StoryBundle, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StoryBundle = StoryBundle.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[StoryBundle] = StoryBundle.metaData
  }

  /**
   * The default read-only implementation of StoryBundle.  You typically should not need to
   * directly reference this class; instead, use the StoryBundle.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: Long,
      val composerId: String,
      val publicationCode: String,
      val sectionCode: String,
      val bodyText: Article,
      val headline: Option[Article],
      val pageNumber: Option[Long],
      val printPublicationDate: Option[Long],
      val octopusLayoutId: Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends StoryBundle {
    /**
     * Auxiliary constructor for callers with no passthrough data; it fixes the passthrough map to
     * empty.
     */
    def this(
      id: Long,
      composerId: String,
      publicationCode: String,
      sectionCode: String,
      bodyText: Article,
      headline: Option[Article] = None,
      pageNumber: Option[Long] = None,
      printPublicationDate: Option[Long] = None,
      octopusLayoutId: Option[String] = None
    ) = this(
      id,
      composerId,
      publicationCode,
      sectionCode,
      bodyText,
      headline,
      pageNumber,
      printPublicationDate,
      octopusLayoutId,
      Map.empty
    )
  }

  /**
   * This Immutable implementation of StoryBundle is optimized for
   * wire-format decoding for use with the [[LazyTProtocol]].
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val id: Long,
      composerIdOffset: Int,
      publicationCodeOffset: Int,
      sectionCodeOffset: Int,
      val bodyText: Article,
      val headline: Option[Article],
      pageNumberOffset: Int,
      printPublicationDateOffset: Int,
      octopusLayoutIdOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends StoryBundle {

    /**
     * On a LazyTProtocol the original bytes are copied verbatim with no re-encoding. On any other
     * protocol the trait's write runs, which reads every lazy field below.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
      _oprot match {
        // The length is the end offset minus the start offset: a start of 40 and an end of 95
        // copies 55 bytes of _buf.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }


    /**
     * Decoded on first access, then cached. The -1 branch is only reached if the offset was never
     * set, and lazyDecode's required-field check rules that out for this field.
     */
    lazy val composerId: String =
      if (composerIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, composerIdOffset)
      }

    lazy val publicationCode: String =
      if (publicationCodeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, publicationCodeOffset)
      }

    lazy val sectionCode: String =
      if (sectionCodeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, sectionCodeOffset)
      }

    /**
     * Absent on the wire gives None; otherwise the I64 at the stored offset, decoded once.
     */
    lazy val pageNumber: Option[Long] =
      if (pageNumberOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, pageNumberOffset))
      }

    lazy val printPublicationDate: Option[Long] =
      if (printPublicationDateOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, printPublicationDateOffset))
      }

    lazy val octopusLayoutId: Option[String] =
      if (octopusLayoutIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, octopusLayoutIdOffset))
      }

    /**
     * Cached because the fields never change after decoding, so the hash over all product elements
     * is computed once; computing it forces every lazy field.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StoryBundle trait with additional state or
   * behavior and implement the read-only methods from StoryBundle using an underlying
   * instance.
   */
  trait Proxy extends StoryBundle {
    /**
     * Supplied by the extending class; every accessor below, the passthrough map included,
     * forwards to it.
     */
    protected def _underlying_StoryBundle: StoryBundle
    override def id: Long = _underlying_StoryBundle.id
    override def composerId: String = _underlying_StoryBundle.composerId
    override def publicationCode: String = _underlying_StoryBundle.publicationCode
    override def sectionCode: String = _underlying_StoryBundle.sectionCode
    override def bodyText: Article = _underlying_StoryBundle.bodyText
    override def headline: Option[Article] = _underlying_StoryBundle.headline
    override def pageNumber: Option[Long] = _underlying_StoryBundle.pageNumber
    override def printPublicationDate: Option[Long] = _underlying_StoryBundle.printPublicationDate
    override def octopusLayoutId: Option[String] = _underlying_StoryBundle.octopusLayoutId
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_StoryBundle._passthroughFields
  }
}

/**
 * Read-only view shared by Immutable, LazyImmutable and Proxy. The nine accessors are abstract,
 * and blob access, updates, write and equality are all built on them. Each update returns a new
 * Immutable and leaves this instance unchanged.
 */
trait StoryBundle
  extends ThriftStruct
  with scala.Product9[Long, String, String, String, Article, Option[Article], Option[Long], Option[Long], Option[String]]
  with ValidatingThriftStruct[StoryBundle]
  with java.io.Serializable
  {
  import StoryBundle._

  def id: Long
  def composerId: String
  def publicationCode: String
  def sectionCode: String
  def bodyText: Article
  def headline: Option[Article]
  def pageNumber: Option[Long]
  def printPublicationDate: Option[Long]
  def octopusLayoutId: Option[String]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the blobs collected during
   * decode.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product elements in field-id order; equals, hashCode and toString iterate them, so their order
   * and count matter.
   */
  def _1: Long = id
  def _2: String = composerId
  def _3: String = publicationCode
  def _4: String = sectionCode
  def _5: Article = bodyText
  def _6: Option[Article] = headline
  def _7: Option[Long] = pageNumber
  def _8: Option[Long] = printPublicationDate
  def _9: Option[String] = octopusLayoutId

  /**
   * Same order as the product elements and as unapply's Tuple9.
   */
  def toTuple: _root_.scala.Tuple9[Long, String, String, String, Article, Option[Article], Option[Long], Option[Long], Option[String]] = {
    (
      id,
      composerId,
      publicationCode,
      sectionCode,
      bodyText,
      headline,
      pageNumber,
      printPublicationDate,
      octopusLayoutId
    )
  }


  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough blob for the id wins over the known field, so an id present in both returns
    // the stored blob.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // A fresh buffer per call; 32 is only the starting size.
      val _buff = new TMemoryBuffer(32)
      // Blobs are always compact-encoded, whatever protocol the struct was decoded from.
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: Option[TField] = _fieldId match {
        // id is a primitive, so field 1 always yields a blob, even when it is 0.
        case 1 =>
          writeIdValue(id, _oprot)
          Some(StoryBundle.IdField)
        case 2 =>
          // A null required field yields no blob rather than an error.
          if (composerId ne null) {
            writeComposerIdValue(composerId, _oprot)
            Some(StoryBundle.ComposerIdField)
          } else {
            None
          }
        case 3 =>
          if (publicationCode ne null) {
            writePublicationCodeValue(publicationCode, _oprot)
            Some(StoryBundle.PublicationCodeField)
          } else {
            None
          }
        case 4 =>
          if (sectionCode ne null) {
            writeSectionCodeValue(sectionCode, _oprot)
            Some(StoryBundle.SectionCodeField)
          } else {
            None
          }
        case 5 =>
          if (bodyText ne null) {
            writeBodyTextValue(bodyText, _oprot)
            Some(StoryBundle.BodyTextField)
          } else {
            None
          }
        // Optional fields yield a blob only when defined.
        case 6 =>
          if (headline.isDefined) {
            writeHeadlineValue(headline.get, _oprot)
            Some(StoryBundle.HeadlineField)
          } else {
            None
          }
        case 7 =>
          if (pageNumber.isDefined) {
            writePageNumberValue(pageNumber.get, _oprot)
            Some(StoryBundle.PageNumberField)
          } else {
            None
          }
        case 8 =>
          if (printPublicationDate.isDefined) {
            writePrintPublicationDateValue(printPublicationDate.get, _oprot)
            Some(StoryBundle.PrintPublicationDateField)
          } else {
            None
          }
        case 9 =>
          if (octopusLayoutId.isDefined) {
            writeOctopusLayoutIdValue(octopusLayoutId.get, _oprot)
            Some(StoryBundle.OctopusLayoutIdField)
          } else {
            None
          }
        // An unknown id with no passthrough entry yields no blob.
        case _ => None
      }
      if (_fieldOpt.isDefined) {
        // The blob pairs the field header with the bytes the value writer put into the buffer.
        Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids.flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: TFieldBlob): StoryBundle = {
    // Starts from this instance's current values and replaces only the field named by the blob;
    // the result is a new Immutable.
    var id: Long = this.id
    var composerId: String = this.composerId
    var publicationCode: String = this.publicationCode
    var sectionCode: String = this.sectionCode
    var bodyText: Article = this.bodyText
    var headline: Option[Article] = this.headline
    var pageNumber: Option[Long] = this.pageNumber
    var printPublicationDate: Option[Long] = this.printPublicationDate
    var octopusLayoutId: Option[String] = this.octopusLayoutId
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // _blob.read gives a protocol over the blob's bytes, and the value is decoded with the
        // same helper the decoders use.
        id = readIdValue(_blob.read)
      case 2 =>
        composerId = readComposerIdValue(_blob.read)
      case 3 =>
        publicationCode = readPublicationCodeValue(_blob.read)
      case 4 =>
        sectionCode = readSectionCodeValue(_blob.read)
      case 5 =>
        bodyText = readBodyTextValue(_blob.read)
      case 6 =>
        // Setting an optional field from a blob always makes it Some.
        headline = Some(readHeadlineValue(_blob.read))
      case 7 =>
        pageNumber = Some(readPageNumberValue(_blob.read))
      case 8 =>
        printPublicationDate = Some(readPrintPublicationDateValue(_blob.read))
      case 9 =>
        octopusLayoutId = Some(readOctopusLayoutIdValue(_blob.read))
      // Unknown ids are stored, replacing any earlier blob with the same id; the known-id cases
      // above leave the passthrough map untouched.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      composerId,
      publicationCode,
      sectionCode,
      bodyText,
      headline,
      pageNumber,
      printPublicationDate,
      octopusLayoutId,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): StoryBundle = {
    // Copies the current values, resets the named field, and returns a new Immutable.
    var id: Long = this.id
    var composerId: String = this.composerId
    var publicationCode: String = this.publicationCode
    var sectionCode: String = this.sectionCode
    var bodyText: Article = this.bodyText
    var headline: Option[Article] = this.headline
    var pageNumber: Option[Long] = this.pageNumber
    var printPublicationDate: Option[Long] = this.printPublicationDate
    var octopusLayoutId: Option[String] = this.octopusLayoutId

    _fieldId match {
      case 1 =>
        // Required fields reset to 0L or null. A null composerId, publicationCode, sectionCode or
        // bodyText then makes write throw in validate, while id 0 still writes.
        id = 0L
      case 2 =>
        composerId = null
      case 3 =>
        publicationCode = null
      case 4 =>
        sectionCode = null
      case 5 =>
        bodyText = null
      case 6 =>
        headline = None
      case 7 =>
        pageNumber = None
      case 8 =>
        printPublicationDate = None
      case 9 =>
        octopusLayoutId = None
      // An unknown id changes no known field; the passthrough removal below handles it.
      case _ =>
    }
    // _passthroughFields - _fieldId runs for every id, known ones too, so a stored blob under a
    // known id is also dropped.
    new Immutable(
      id,
      composerId,
      publicationCode,
      sectionCode,
      bodyText,
      headline,
      pageNumber,
      printPublicationDate,
      octopusLayoutId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * These wrappers each pass their field's id to unsetField.
   */
  def unsetId: StoryBundle = unsetField(1)

  def unsetComposerId: StoryBundle = unsetField(2)

  def unsetPublicationCode: StoryBundle = unsetField(3)

  def unsetSectionCode: StoryBundle = unsetField(4)

  def unsetBodyText: StoryBundle = unsetField(5)

  def unsetHeadline: StoryBundle = unsetField(6)

  def unsetPageNumber: StoryBundle = unsetField(7)

  def unsetPrintPublicationDate: StoryBundle = unsetField(8)

  def unsetOctopusLayoutId: StoryBundle = unsetField(9)


  /**
   * Validates first, so a null required reference throws before anything reaches the protocol. The
   * known fields then follow in id order, then the passthrough blobs, then the stop marker the
   * decoders look for.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    StoryBundle.validate(this)
    _oprot.writeStructBegin(Struct)
    writeIdField(id, _oprot)
    if (composerId ne null) writeComposerIdField(composerId, _oprot)
    if (publicationCode ne null) writePublicationCodeField(publicationCode, _oprot)
    if (sectionCode ne null) writeSectionCodeField(sectionCode, _oprot)
    if (bodyText ne null) writeBodyTextField(bodyText, _oprot)
    // Optional fields are written only when defined; None puts no bytes at all on the wire for
    // that field.
    if (headline.isDefined) writeHeadlineField(headline.get, _oprot)
    if (pageNumber.isDefined) writePageNumberField(pageNumber.get, _oprot)
    if (printPublicationDate.isDefined) writePrintPublicationDateField(printPublicationDate.get, _oprot)
    if (octopusLayoutId.isDefined) writeOctopusLayoutIdField(octopusLayoutId.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own header and value, in the map's iteration order rather than by
      // field id.
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Arguments left out keep the current values, passthrough blobs included; no validation happens.
   */
  def copy(
    id: Long = this.id,
    composerId: String = this.composerId,
    publicationCode: String = this.publicationCode,
    sectionCode: String = this.sectionCode,
    bodyText: Article = this.bodyText,
    headline: Option[Article] = this.headline,
    pageNumber: Option[Long] = this.pageNumber,
    printPublicationDate: Option[Long] = this.printPublicationDate,
    octopusLayoutId: Option[String] = this.octopusLayoutId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): StoryBundle =
    new Immutable(
      id,
      composerId,
      publicationCode,
      sectionCode,
      bodyText,
      headline,
      pageNumber,
      printPublicationDate,
      octopusLayoutId,
      _passthroughFields
    )

  /**
   * Any StoryBundle may equal another, so an Immutable and a LazyImmutable with the same values
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[StoryBundle]

  /**
   * Compares the nine product elements in order, then the passthrough maps, so two bundles that
   * differ only in an unknown field are unequal.
   */
  private[this] def _equals(other: StoryBundle): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[StoryBundle])

  /**
   * Hashes productPrefix and the nine elements but not the passthrough fields. Equal bundles still
   * get equal hashes, because equals also compares those elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints as StoryBundle(...) with the nine elements; passthrough blobs are not shown.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "StoryBundle"

  /**
   * Links each instance back to its companion codec.
   */
  def _codec: ValidatingThriftStructCodec3[StoryBundle] = StoryBundle

  /**
   * A builder seeded with this instance, so slots left unset keep this instance's values when
   * build runs.
   */
  def newBuilder(): StructBuilder[StoryBundle] = new StoryBundleStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * Builder over nine slots indexed by field id minus one; a null slot means the caller never set
 * it.
 */
private[thrift] class StoryBundleStructBuilder(instance: _root_.scala.Option[StoryBundle], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[StoryBundle](fieldTypes) {

  /**
   * Builds through StoryBundle.apply, so the result is an Immutable with no passthrough fields,
   * and nothing is validated.
   */
  def build(): StoryBundle = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // fields left unset in the builder keep the value of the original instance
      val instanceValue = instance.get
      // Example: seeded with a bundle whose pageNumber is Some(3), setting only slot 6 to None
      // gives pageNumber None and every other field from the seed.
      StoryBundle(
        if (_fieldArray(0) == null) instanceValue.id else _fieldArray(0).asInstanceOf[Long],
        if (_fieldArray(1) == null) instanceValue.composerId else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.publicationCode else _fieldArray(2).asInstanceOf[String],
        if (_fieldArray(3) == null) instanceValue.sectionCode else _fieldArray(3).asInstanceOf[String],
        if (_fieldArray(4) == null) instanceValue.bodyText else _fieldArray(4).asInstanceOf[Article],
        if (_fieldArray(5) == null) instanceValue.headline else _fieldArray(5).asInstanceOf[Option[Article]],
        if (_fieldArray(6) == null) instanceValue.pageNumber else _fieldArray(6).asInstanceOf[Option[Long]],
        if (_fieldArray(7) == null) instanceValue.printPublicationDate else _fieldArray(7).asInstanceOf[Option[Long]],
        if (_fieldArray(8) == null) instanceValue.octopusLayoutId else _fieldArray(8).asInstanceOf[Option[String]]
      )
    } else {
      // Without a seed every slot must be set, optional ones too (with None when absent); a single
      // unset slot throws InvalidFieldsException with structBuildError's message.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("StoryBundle"))
      // Each cast assumes the slot holds the type listed at the same index in fieldTypes.
      StoryBundle(
        _fieldArray(0).asInstanceOf[Long],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[Article],
        _fieldArray(5).asInstanceOf[Option[Article]],
        _fieldArray(6).asInstanceOf[Option[Long]],
        _fieldArray(7).asInstanceOf[Option[Long]],
        _fieldArray(8).asInstanceOf[Option[String]]
      )
    }
  }
}
