/*
 * Defines the Article Thrift struct with nine fields (ids 1 to 9) and its codec: a trait holding
 * the field accessors and struct operations, an Immutable class, a LazyImmutable class that decode
 * returns for a LazyTProtocol, a Proxy trait and a builder. Decoding reads fields in any order,
 * keeps unknown ids as passthrough blobs and throws if any required field is missing. Writing
 * first runs validate, then emits the known fields in id order, then the passthrough blobs, then a
 * STOP marker. The per-field read and write helpers on the companion are shared by the decoders,
 * write, getFieldBlob and setField, so a change to a field's wire type has to be made in those
 * helpers.
 */
package com.gu.flexibleoctopus.model.thrift

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder,
  StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}
import com.twitter.scrooge.internal.ApplicationExceptions
import com.twitter.scrooge.validation.MissingRequiredField

/**
 * Serves as the codec for Article. decode picks a lazy or eager path by protocol type, encode
 * hands off to the instance's write, and the TField constants below fix each field's name, wire
 * type and id.
 */
object Article extends ValidatingThriftStructCodec3[Article] with StructBuilderFactory[Article] with scala.Serializable {

  /**
   * Shared empty map for decodes that meet no unknown field id, so the common case builds no map.
   */
  val NoPassthroughFields = immutable.Map.empty[Short, TFieldBlob]

  val Struct = new TStruct("Article")
  /**
   * Field ids are what identifies a field on the wire. Both decoders, getFieldBlob, setField and
   * unsetField match on these numbers, so renumbering a field means changing every one of those
   * matches.
   */
  val IdField = new TField("id", TType.I64, 1)
  /**
   * Each manifest records its field's Scala type for fieldInfos and structFields; for id it is
   * Long.
   */
  val IdFieldManifest = implicitly[Manifest[Long]]
  /**
   * Enum fields have two TField constants with the same id. The ENUM one appears in metadata and
   * in getFieldBlob's blob header, and the I32 one is what writeForPublicationField puts on the
   * wire. Both decoders accept either type for id 2.
   */
  val ForPublicationField = new TField("forPublication", TType.ENUM, 2)
  val ForPublicationFieldI32 = new TField("forPublication", TType.I32, 2)

  val ForPublicationFieldManifest = implicitly[Manifest[com.gu.flexibleoctopus.model.thrift.ForPublication]]
  /**
   * inUseBy is the one optional field: its fieldInfos entry is flagged optional rather than
   * required, and every decoder treats its absence as valid.
   */
  val InUseByField = new TField("inUseBy", TType.STRING, 3)
  val InUseByFieldManifest = implicitly[Manifest[String]]
  /**
   * BOOL field at id 4; as a primitive it always has a value, so write and getFieldBlob never skip
   * it.
   */
  val IsCheckedOutField = new TField("isCheckedOut", TType.BOOL, 4)
  val IsCheckedOutFieldManifest = implicitly[Manifest[Boolean]]
  /**
   * Second I64 field, id 5, handled exactly like id with its own presence check in decoding.
   */
  val LastModifiedField = new TField("lastModified", TType.I64, 5)
  val LastModifiedFieldManifest = implicitly[Manifest[Long]]
  /**
   * Same ENUM and I32 pairing as forPublication, here for id 6.
   */
  val LawyeredField = new TField("lawyered", TType.ENUM, 6)
  val LawyeredFieldI32 = new TField("lawyered", TType.I32, 6)

  val LawyeredFieldManifest = implicitly[Manifest[com.gu.flexibleoctopus.model.thrift.Lawyered]]
  /**
   * Same ENUM and I32 pairing for id 7.
   */
  val StatusField = new TField("status", TType.ENUM, 7)
  val StatusFieldI32 = new TField("status", TType.I32, 7)

  val StatusFieldManifest = implicitly[Manifest[com.gu.flexibleoctopus.model.thrift.ArticleStatus]]
  /**
   * filename and lastModifiedBy are required strings. The eager decoder holds them as String
   * values, while the lazy decoder keeps only their buffer offsets.
   */
  val FilenameField = new TField("filename", TType.STRING, 8)
  val FilenameFieldManifest = implicitly[Manifest[String]]
  /**
   * Last field, id 9; it is also the last slot (index 8) in fieldTypes and in the builder.
   */
  val LastModifiedByField = new TField("lastModifiedBy", TType.STRING, 9)
  val LastModifiedByFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      IdField,
      false,
      true,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
_root_.scala.None
    ),
    new ThriftStructFieldInfo(
      ForPublicationField,
      false,
      true,
      ForPublicationFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
    _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      InUseByField,
      true,
      false,
      InUseByFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
    _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      IsCheckedOutField,
      false,
      true,
      IsCheckedOutFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
  _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LastModifiedField,
      false,
      true,
      LastModifiedFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
    _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LawyeredField,
      false,
      true,
      LawyeredFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
  _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      StatusField,
      false,
      true,
      StatusFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
  _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      FilenameField,
      false,
      true,
      FilenameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
  _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LastModifiedByField,
      false,
      true,
      LastModifiedByFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](),
      immutable.Map[String, String](),
  _root_.scala.None
    )
  )

  /**
   * No struct-level annotations; this empty map is the last argument to metaData.
   */
  val structAnnotations: immutable.Map[String, String] =
    immutable.Map[String, String]()

  /**
   * Class tags in field-id order, so slot 0 is id and slot 8 is lastModifiedBy.
   * ArticleStructBuilder relies on this, and a slot index there always means field id minus one.
   * The inUseBy slot holds the whole Option, not a bare String.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Long],
    classTag[com.gu.flexibleoctopus.model.thrift.ForPublication],
    classTag[_root_.scala.Option[String]],
    classTag[Boolean],
    classTag[Long],
    classTag[com.gu.flexibleoctopus.model.thrift.Lawyered],
    classTag[com.gu.flexibleoctopus.model.thrift.ArticleStatus],
    classTag[String],
    classTag[String]
  )

  /**
   * One accessor per field in declaration order, handed to metaData. Code that only has the
   * metadata can use it to read any field's value from any Article implementation.
   */
  private[this] val structFields: Seq[ThriftStructField[Article]] = Seq[ThriftStructField[Article]](
    new ThriftStructField[Article](
      IdField,
      _root_.scala.Some(IdFieldManifest),
      classOf[Article]) {
        // getValue casts to the caller's R without any check, so the caller must ask for the type
        // named by the paired manifest, for example Long for id.
        def getValue[R](struct: Article): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      ForPublicationField,
      _root_.scala.Some(ForPublicationFieldManifest),
      classOf[Article]) {
        // Returns the enum value as stored, which may be null on an instance built by apply or
        // unsetField.
        def getValue[R](struct: Article): R = struct.forPublication.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      InUseByField,
      _root_.scala.Some(InUseByFieldManifest),
      classOf[Article]) {
        // Returns the Option itself, so an unset field comes back as None.
        def getValue[R](struct: Article): R = struct.inUseBy.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      IsCheckedOutField,
      _root_.scala.Some(IsCheckedOutFieldManifest),
      classOf[Article]) {
        def getValue[R](struct: Article): R = struct.isCheckedOut.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      LastModifiedField,
      _root_.scala.Some(LastModifiedFieldManifest),
      classOf[Article]) {
        // Primitive fields are boxed when cast to R.
        def getValue[R](struct: Article): R = struct.lastModified.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      LawyeredField,
      _root_.scala.Some(LawyeredFieldManifest),
      classOf[Article]) {
        def getValue[R](struct: Article): R = struct.lawyered.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      StatusField,
      _root_.scala.Some(StatusFieldManifest),
      classOf[Article]) {
        // Like forPublication, status may be null on unvalidated instances.
        def getValue[R](struct: Article): R = struct.status.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      FilenameField,
      _root_.scala.Some(FilenameFieldManifest),
      classOf[Article]) {
        // On a LazyImmutable, this access triggers the string's decoding from the buffer.
        def getValue[R](struct: Article): R = struct.filename.asInstanceOf[R]
    },
    new ThriftStructField[Article](
      LastModifiedByField,
      _root_.scala.Some(LastModifiedByFieldManifest),
      classOf[Article]) {
        // Last entry; the order of structFields must match fieldInfos for the metadata to pair
        // them correctly.
        def getValue[R](struct: Article): R = struct.lastModifiedBy.asInstanceOf[R]
    }
  )

  /**
   * Built on first access from the field lists above and shared with the Immutable codec object.
   */
  override lazy val metaData: ThriftStructMetaData[Article] =
    new ThriftStructMetaData[Article](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Article): _root_.scala.Unit = {
    // Checks only the five required reference fields. id, isCheckedOut and lastModified are
    // primitives that can't be null, and inUseBy is optional. The first null found throws, so
    // later nulls go unreported. write calls this before emitting any bytes.
    if (_item.forPublication == null) throw new TProtocolException("Required field forPublication cannot be null")
    if (_item.lawyered == null) throw new TProtocolException("Required field lawyered cannot be null")
    if (_item.status == null) throw new TProtocolException("Required field status cannot be null")
    if (_item.filename == null) throw new TProtocolException("Required field filename cannot be null")
    if (_item.lastModifiedBy == null) throw new TProtocolException("Required field lastModifiedBy cannot be null")
  }

  /**
   * Unlike validate, gathers every problem instead of stopping at the first. Each required
   * reference field that is null adds a MissingRequiredField for its fieldInfos entry, and every
   * field also goes through validateField. Example: an instance with null status and null filename
   * yields issues for fieldInfos(6) and fieldInfos(7), plus whatever validateField reports.
   */
  def validateNewInstance(item: Article): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.id)
    // fieldInfos indices are field id minus one, so index 1 is forPublication. Reordering
    // fieldInfos would attach these issues to the wrong field.
    if (item.forPublication == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.forPublication)
    buf ++= validateField(item.inUseBy)
    buf ++= validateField(item.isCheckedOut)
    buf ++= validateField(item.lastModified)
    if (item.lawyered == null) buf += MissingRequiredField(fieldInfos(5))
    buf ++= validateField(item.lawyered)
    if (item.status == null) buf += MissingRequiredField(fieldInfos(6))
    buf ++= validateField(item.status)
    if (item.filename == null) buf += MissingRequiredField(fieldInfos(7))
    buf ++= validateField(item.filename)
    if (item.lastModifiedBy == null) buf += MissingRequiredField(fieldInfos(8))
    buf ++= validateField(item.lastModifiedBy)
    buf.toList
  }

  /**
   * Rebuilds through the nine-argument Immutable constructor, whose passthrough map is empty. All
   * known values are kept and every unknown field read during decode is dropped.
   */
  def withoutPassthroughFields(original: Article): Article =
    new Immutable(
      id =
        original.id,
      forPublication =
        original.forPublication,
      inUseBy =
        original.inUseBy,
      isCheckedOut =
        original.isCheckedOut,
      lastModified =
        original.lastModified,
      lawyered =
        original.lawyered,
      status =
        original.status,
      filename =
        original.filename,
      lastModifiedBy =
        original.lastModifiedBy
    )

  /**
   * Builder with no base instance, so build throws unless all nine slots are set.
   */
  def newBuilder(): StructBuilder[Article] = new ArticleStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Hands off to the instance so that a LazyImmutable can copy its original bytes instead of
   * encoding again.
   */
  override def encode(_item: Article, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Decodes without building strings. Numbers, booleans and enums are read at once, but for each
   * string field only the offset returned by offsetSkipString is kept and the bytes are skipped.
   * The resulting LazyImmutable keeps the protocol, its buffer and the struct's start and end
   * offsets, so strings can be decoded when first read and the whole struct can be written out
   * again byte for byte.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): Article = {

    var id: Long = 0L
    var _got_id = false
    var forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication = null
    var _got_forPublication = false
    // -1 marks an absent field. inUseBy has no presence flag because it is optional, and an offset
    // still at -1 later reads as None.
    var inUseByOffset: Int = -1
    var isCheckedOut: Boolean = false
    var _got_isCheckedOut = false
    var lastModified: Long = 0L
    var _got_lastModified = false
    var lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered = null
    var _got_lawyered = false
    var status: com.gu.flexibleoctopus.model.thrift.ArticleStatus = null
    var _got_status = false
    var filenameOffset: Int = -1
    var _got_filename = false
    var lastModifiedByOffset: Int = -1
    var _got_lastModifiedBy = false
    // Stays null until the first unknown field id, so a struct with only known fields never
    // allocates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the saved byte range starts at the struct's first byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the struct. Fields may arrive in any order, and a repeated id overwrites
      // the value read earlier.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>  // id
            // A known id with an unexpected wire type aborts the whole decode through
            // throwWrongFieldTypeException; the field is not skipped.
            _field.`type` match {
              case TType.I64 =>
                id = readIdValue(_iprot)
                _got_id = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).",
                  TType.I64,
                  _actualType)
            }
          case 2 =>  // forPublication
            _field.`type`match {
              // Accepts both I32 and ENUM tags. The integer goes through getOrUnknown, so a number
              // with no matching enum value still decodes instead of failing.
              case TType.I32 | TType.ENUM =>
                forPublication = readForPublicationValue(_iprot)
                _got_forPublication = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'forPublication' (expected=%s, actual=%s).",
                  TType.ENUM,
                  _actualType)

            }
          case 3 =>  // inUseBy
            _field.`type`match {
              case TType.STRING =>
                // Only the string's offset is kept; LazyImmutable.inUseBy decodes the value when
                // it is first read.
                inUseByOffset = _iprot.offsetSkipString
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'inUseBy' (expected=%s, actual=%s).",
                  TType.STRING,
                  _actualType)
            }
          // Booleans are read at once, since there is nothing to gain from deferring them.
          case 4 =>  // isCheckedOut
            _field.`type` match {
              case TType.BOOL =>
                isCheckedOut = readIsCheckedOutValue(_iprot)
                _got_isCheckedOut = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'isCheckedOut' (expected=%s, actual=%s).",
                  TType.BOOL,
                  _actualType)
            }
          case 5 =>  // lastModified
            _field.`type` match {
              case TType.I64 =>
                lastModified = readLastModifiedValue(_iprot)
                _got_lastModified = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'lastModified' (expected=%s, actual=%s).",
                  TType.I64,
                  _actualType)
            }
          // Same tag handling as forPublication.
          case 6 =>  // lawyered
            _field.`type`match {
              case TType.I32 | TType.ENUM =>
                lawyered = readLawyeredValue(_iprot)
                _got_lawyered = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'lawyered' (expected=%s, actual=%s).",
                  TType.ENUM,
                  _actualType)

            }
          // Same tag handling as forPublication.
          case 7 =>  // status
            _field.`type`match {
              case TType.I32 | TType.ENUM =>
                status = readStatusValue(_iprot)
                _got_status = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'status' (expected=%s, actual=%s).",
                  TType.ENUM,
                  _actualType)

            }
          case 8 =>  // filename
            _field.`type` match {
              case TType.STRING =>
                // offsetSkipString returns the string's position and moves past it. That position,
                // not a String, is what reaches LazyImmutable, where filename decodes it on first
                // access.
                filenameOffset = _iprot.offsetSkipString
                _got_filename = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'filename' (expected=%s, actual=%s).",
                  TType.STRING,
                  _actualType)
            }
          // Like filename, only the position is kept, and _got_lastModifiedBy records presence
          // separately from the offset.
          case 9 =>  // lastModifiedBy
            _field.`type` match {
              case TType.STRING =>
                lastModifiedByOffset = _iprot.offsetSkipString
                _got_lastModifiedBy = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'lastModifiedBy' (expected=%s, actual=%s).",
                  TType.STRING,
                  _actualType)
            }
          // Unknown ids are kept as raw TFieldBlobs keyed by id, so write can emit them again and
          // a decode followed by a write keeps fields this struct does not define.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence is checked only after the whole struct is read, so a missing required field fails
    // after all of the struct's bytes are consumed. inUseBy is the only field not checked.
    if (!_got_id)
      throw new TProtocolException("Required field 'id' was not found in serialized data for struct Article")
    if (!_got_forPublication)
      throw new TProtocolException("Required field 'forPublication' was not found in serialized data for struct Article")
    if (!_got_isCheckedOut)
      throw new TProtocolException("Required field 'isCheckedOut' was not found in serialized data for struct Article")
    if (!_got_lastModified)
      throw new TProtocolException("Required field 'lastModified' was not found in serialized data for struct Article")
    if (!_got_lawyered)
      throw new TProtocolException("Required field 'lawyered' was not found in serialized data for struct Article")
    if (!_got_status)
      throw new TProtocolException("Required field 'status' was not found in serialized data for struct Article")
    if (!_got_filename)
      throw new TProtocolException("Required field 'filename' was not found in serialized data for struct Article")
    if (!_got_lastModifiedBy)
      throw new TProtocolException("Required field 'lastModifiedBy' was not found in serialized data for struct Article")
    // After readStructEnd, _iprot.offset points just past the struct's end. It becomes the end of
    // the byte range that LazyImmutable.write copies out.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      id,
      forPublication,
      inUseByOffset,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filenameOffset,
      lastModifiedByOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol can hand out offsets into its buffer. Every other protocol takes the
   * eager path, which builds all strings at once.
   */
  override def decode(_iprot: TProtocol): Article =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Same field loop, type checks and required-field checks as lazyDecode, but every string is read
   * into a String and the result is a plain Immutable.
   */
  private[thrift] def eagerDecode(_iprot: TProtocol): Article = {
    var id: Long = 0L
    var _got_id = false
    var forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication = null
    var _got_forPublication = false
    // Starts as None and becomes Some only when field 3 appears; no flag is needed because absence
    // is valid.
    var inUseBy: _root_.scala.Option[String] = _root_.scala.None
    var isCheckedOut: Boolean = false
    var _got_isCheckedOut = false
    var lastModified: Long = 0L
    var _got_lastModified = false
    var lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered = null
    var _got_lawyered = false
    var status: com.gu.flexibleoctopus.model.thrift.ArticleStatus = null
    var _got_status = false
    var filename: String = null
    var _got_filename = false
    var lastModifiedBy: String = null
    var _got_lastModifiedBy = false
    // Allocated only on the first unknown id, as in lazyDecode.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false

    // Must be paired with readStructEnd after the loop so that nested and sequential structs keep
    // the protocol's state in step.
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>  // id
            _field.`type` match {
              case TType.I64 =>
                id = readIdValue(_iprot)
                _got_id = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).",
                  TType.I64,
                  _actualType)
            }
          case 2 =>  // forPublication
            _field.`type`match {
              case TType.I32 | TType.ENUM =>
                forPublication = readForPublicationValue(_iprot)
                _got_forPublication = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'forPublication' (expected=%s, actual=%s).",
                  TType.ENUM,
                  _actualType)

            }
          // Any string read here, including an empty one, becomes Some.
          case 3 =>  // inUseBy
            _field.`type` match {
              case TType.STRING =>
                inUseBy = _root_.scala.Some[String](readInUseByValue(_iprot))
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'inUseBy' (expected=%s, actual=%s).",
                  TType.STRING,
                  _actualType)
            }
          case 4 =>  // isCheckedOut
            _field.`type` match {
              case TType.BOOL =>
                isCheckedOut = readIsCheckedOutValue(_iprot)
                _got_isCheckedOut = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'isCheckedOut' (expected=%s, actual=%s).",
                  TType.BOOL,
                  _actualType)
            }
          case 5 =>  // lastModified
            _field.`type` match {
              case TType.I64 =>
                lastModified = readLastModifiedValue(_iprot)
                _got_lastModified = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'lastModified' (expected=%s, actual=%s).",
                  TType.I64,
                  _actualType)
            }
          case 6 =>  // lawyered
            _field.`type`match {
              case TType.I32 | TType.ENUM =>
                lawyered = readLawyeredValue(_iprot)
                _got_lawyered = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'lawyered' (expected=%s, actual=%s).",
                  TType.ENUM,
                  _actualType)

            }
          case 7 =>  // status
            _field.`type`match {
              case TType.I32 | TType.ENUM =>
                status = readStatusValue(_iprot)
                _got_status = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'status' (expected=%s, actual=%s).",
                  TType.ENUM,
                  _actualType)

            }
          // The string is decoded now, so the resulting Immutable holds no reference to the input
          // buffer.
          case 8 =>  // filename
            _field.`type` match {
              case TType.STRING =>
                filename = readFilenameValue(_iprot)
                _got_filename = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'filename' (expected=%s, actual=%s).",
                  TType.STRING,
                  _actualType)
            }
          // Last known id; anything beyond falls to the passthrough case.
          case 9 =>  // lastModifiedBy
            _field.`type` match {
              case TType.STRING =>
                lastModifiedBy = readLastModifiedByValue(_iprot)
                _got_lastModifiedBy = true
              case _actualType =>
                ApplicationExceptions.throwWrongFieldTypeException(
                  "Received wrong type for field 'lastModifiedBy' (expected=%s, actual=%s).",
                  TType.STRING,
                  _actualType)
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_id)
      throw new TProtocolException("Required field 'id' was not found in serialized data for struct Article")
    if (!_got_forPublication)
      throw new TProtocolException("Required field 'forPublication' was not found in serialized data for struct Article")
    if (!_got_isCheckedOut)
      throw new TProtocolException("Required field 'isCheckedOut' was not found in serialized data for struct Article")
    if (!_got_lastModified)
      throw new TProtocolException("Required field 'lastModified' was not found in serialized data for struct Article")
    if (!_got_lawyered)
      throw new TProtocolException("Required field 'lawyered' was not found in serialized data for struct Article")
    if (!_got_status)
      throw new TProtocolException("Required field 'status' was not found in serialized data for struct Article")
    if (!_got_filename)
      throw new TProtocolException("Required field 'filename' was not found in serialized data for struct Article")
    if (!_got_lastModifiedBy)
      throw new TProtocolException("Required field 'lastModifiedBy' was not found in serialized data for struct Article")
    // Uses the ten-argument constructor so passthrough fields survive into the decoded value.
    new Immutable(
      id,
      forPublication,
      inUseBy,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filename,
      lastModifiedBy,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Main way to build an Article. inUseBy defaults to None and the result has no passthrough
   * fields. Nothing is checked here, so a null required reference field is accepted until write or
   * validate runs.
   */
  def apply(
    id: Long,
    forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication,
    inUseBy: _root_.scala.Option[String] = _root_.scala.None,
    isCheckedOut: Boolean,
    lastModified: Long,
    lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered,
    status: com.gu.flexibleoctopus.model.thrift.ArticleStatus,
    filename: String,
    lastModifiedBy: String
  ): Article =
    new Immutable(
      id,
      forPublication,
      inUseBy,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filename,
      lastModifiedBy
    )

  /**
   * Always Some, so matching on Article(...) never fails; the tuple follows field id order.
   */
  def unapply(_item: Article): _root_.scala.Option[scala.Tuple9[Long, com.gu.flexibleoctopus.model.thrift.ForPublication, _root_.scala.Option[String], Boolean, Long, com.gu.flexibleoctopus.model.thrift.Lawyered, com.gu.flexibleoctopus.model.thrift.ArticleStatus, String, String]] = _root_.scala.Some(_item.toTuple)


  /**
   * Each field has a read helper plus two write helpers. The Field variant adds the field header
   * and end marker around the payload, while the Value variant writes only the payload.
   * getFieldBlob uses the Value variant because a TFieldBlob carries its header separately.
   */
  @inline private[thrift] def readIdValue(_iprot: TProtocol): Long = {
    _iprot.readI64()
  }

  /**
   * Used only by write, which supplies the struct framing around it.
   */
  @inline private def writeIdField(id_item: Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(IdField)
    writeIdValue(id_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Also used by getFieldBlob to fill the blob's payload buffer.
   */
  @inline private def writeIdValue(id_item: Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI64(id_item)
  }

  /**
   * getOrUnknown makes decoding total: an integer outside the known values becomes an unknown
   * entry instead of an exception.
   */
  @inline private[thrift] def readForPublicationValue(_iprot: TProtocol): com.gu.flexibleoctopus.model.thrift.ForPublication = {
    com.gu.flexibleoctopus.model.thrift.ForPublication.getOrUnknown(_iprot.readI32())
  }

  /**
   * Writes the header with the I32 TField, while getFieldBlob tags the same value with the ENUM
   * TField; readers accept both.
   */
  @inline private def writeForPublicationField(forPublication_item: com.gu.flexibleoctopus.model.thrift.ForPublication, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(ForPublicationFieldI32)
    writeForPublicationValue(forPublication_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeForPublicationValue(forPublication_item: com.gu.flexibleoctopus.model.thrift.ForPublication, _oprot: TProtocol): _root_.scala.Unit = {
    // Only the enum's integer value goes on the wire, never its name.
    _oprot.writeI32(forPublication_item.value)
  }

  /**
   * Shared by eagerDecode and setField; lazyDecode skips it and keeps an offset instead.
   */
  @inline private[thrift] def readInUseByValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Takes the unwrapped String; callers check inUseBy.isDefined first.
   */
  @inline private def writeInUseByField(inUseBy_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(InUseByField)
    writeInUseByValue(inUseBy_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInUseByValue(inUseBy_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeString(inUseBy_item)
  }

  /**
   * Shared by both decoders and setField.
   */
  @inline private[thrift] def readIsCheckedOutValue(_iprot: TProtocol): Boolean = {
    _iprot.readBool()
  }

  /**
   * Called on every write, since the primitive always has a value.
   */
  @inline private def writeIsCheckedOutField(isCheckedOut_item: Boolean, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(IsCheckedOutField)
    writeIsCheckedOutValue(isCheckedOut_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeIsCheckedOutValue(isCheckedOut_item: Boolean, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeBool(isCheckedOut_item)
  }

  /**
   * Same encoding as id.
   */
  @inline private[thrift] def readLastModifiedValue(_iprot: TProtocol): Long = {
    _iprot.readI64()
  }

  /**
   * Called on every write, like the id and isCheckedOut fields.
   */
  @inline private def writeLastModifiedField(lastModified_item: Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LastModifiedField)
    writeLastModifiedValue(lastModified_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLastModifiedValue(lastModified_item: Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI64(lastModified_item)
  }

  @inline private[thrift] def readLawyeredValue(_iprot: TProtocol): com.gu.flexibleoctopus.model.thrift.Lawyered = {
    com.gu.flexibleoctopus.model.thrift.Lawyered.getOrUnknown(_iprot.readI32())
  }

  /**
   * Header uses the I32 TField, as for forPublication.
   */
  @inline private def writeLawyeredField(lawyered_item: com.gu.flexibleoctopus.model.thrift.Lawyered, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LawyeredFieldI32)
    writeLawyeredValue(lawyered_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writing a null lawyered would fail here, which is why write checks for null before calling the
   * field writer.
   */
  @inline private def writeLawyeredValue(lawyered_item: com.gu.flexibleoctopus.model.thrift.Lawyered, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI32(lawyered_item.value)
  }

  @inline private[thrift] def readStatusValue(_iprot: TProtocol): com.gu.flexibleoctopus.model.thrift.ArticleStatus = {
    com.gu.flexibleoctopus.model.thrift.ArticleStatus.getOrUnknown(_iprot.readI32())
  }

  /**
   * Header uses the I32 TField, as for the other enums.
   */
  @inline private def writeStatusField(status_item: com.gu.flexibleoctopus.model.thrift.ArticleStatus, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(StatusFieldI32)
    writeStatusValue(status_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Only the integer value is written.
   */
  @inline private def writeStatusValue(status_item: com.gu.flexibleoctopus.model.thrift.ArticleStatus, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI32(status_item.value)
  }

  @inline private[thrift] def readFilenameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * write reaches this only after validate has confirmed filename is not null.
   */
  @inline private def writeFilenameField(filename_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(FilenameField)
    writeFilenameValue(filename_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Also the payload writer for getFieldBlob's id 8 case.
   */
  @inline private def writeFilenameValue(filename_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeString(filename_item)
  }

  @inline private[thrift] def readLastModifiedByValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Same null guard in write as filename.
   */
  @inline private def writeLastModifiedByField(lastModifiedBy_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LastModifiedByField)
    writeLastModifiedByValue(lastModifiedBy_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Also the payload writer for getFieldBlob's id 9 case.
   */
  @inline private def writeLastModifiedByValue(lastModifiedBy_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeString(lastModifiedBy_item)
  }


  object Immutable extends ThriftStructCodec3[Article] with scala.Serializable {
    /**
     * Encoding goes through the instance's write, so validation and the lazy byte copy behave the
     * same as through Article.
     */
    override def encode(_item: Article, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    /**
     * Decoding goes through Article.decode, so even through this codec a LazyTProtocol yields a
     * LazyImmutable.
     */
    override def decode(_iprot: TProtocol): Article = Article.decode(_iprot)
    /**
     * Reuses the companion's metadata instead of building a second copy.
     */
    override lazy val metaData: ThriftStructMetaData[Article] = Article.metaData
  }

  /**
   * The default read-only implementation of Article.  You typically should not need to
   * directly reference this class; instead, use the Article.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: Long,
      val forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication,
      val inUseBy: _root_.scala.Option[String],
      val isCheckedOut: Boolean,
      val lastModified: Long,
      val lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered,
      val status: com.gu.flexibleoctopus.model.thrift.ArticleStatus,
      val filename: String,
      val lastModifiedBy: String,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends Article {
    /**
     * Secondary constructor used by apply and withoutPassthroughFields; it supplies an empty
     * passthrough map.
     */
    def this(
      id: Long,
      forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication,
      inUseBy: _root_.scala.Option[String] = _root_.scala.None,
      isCheckedOut: Boolean,
      lastModified: Long,
      lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered,
      status: com.gu.flexibleoctopus.model.thrift.ArticleStatus,
      filename: String,
      lastModifiedBy: String
    ) = this(
      id,
      forPublication,
      inUseBy,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filename,
      lastModifiedBy,
      Map.empty
    )
  }

  /**
   * This Immutable mixes in laziness; the intent is that it is a
   * drop-in replacement for Immutable, with the string fields decoded
   * from the backing buffer as they are accessed.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val id: Long,
      val forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication,
      inUseByOffset: Int,
      val isCheckedOut: Boolean,
      val lastModified: Long,
      val lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered,
      val status: com.gu.flexibleoctopus.model.thrift.ArticleStatus,
      filenameOffset: Int,
      lastModifiedByOffset: Int,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends Article {

    /**
     * On a LazyTProtocol, copies the original struct bytes from the start offset to the end offset
     * unchanged, skipping validate and field-by-field encoding. Any other protocol goes through
     * Article.write, which uses the lazily decoded fields.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer on first access and then cached; an offset of -1 means the field was
     * absent and gives None.
     */
    lazy val inUseBy: _root_.scala.Option[String] =
      if (inUseByOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, inUseByOffset))
      }

    /**
     * Decoded once on first access, then cached; a -1 offset yields null.
     */
    lazy val filename: String =
      if (filenameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, filenameOffset)
      }

    /**
     * Same lazy decoding and caching as filename.
     */
    lazy val lastModifiedBy: String =
      if (lastModifiedByOffset == -1)
        null
      else {
        _proto.decodeString(_buf, lastModifiedByOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Base for wrappers that forward every field and the passthrough map to _underlying_Article.
   * Operations such as write, copy and equals come from the Article trait and so act on the
   * forwarded values.
   */
  trait Proxy extends Article {
    protected def _underlying_Article: Article
    /**
     * Each accessor reads through on every call with no caching, so the wrapper always reflects
     * the underlying value.
     */
    override def id: Long = _underlying_Article.id
    override def forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication = _underlying_Article.forPublication
    override def inUseBy: _root_.scala.Option[String] = _underlying_Article.inUseBy
    override def isCheckedOut: Boolean = _underlying_Article.isCheckedOut
    override def lastModified: Long = _underlying_Article.lastModified
    override def lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered = _underlying_Article.lawyered
    override def status: com.gu.flexibleoctopus.model.thrift.ArticleStatus = _underlying_Article.status
    override def filename: String = _underlying_Article.filename
    override def lastModifiedBy: String = _underlying_Article.lastModifiedBy
    /**
     * Forwarding the passthrough map too means write on a proxy also emits the underlying
     * instance's unknown fields.
     */
    override def _passthroughFields: immutable.Map[Short, TFieldBlob] = _underlying_Article._passthroughFields
  }
}

/**
 * Common interface of every Article implementation. Product, equality, blob, copy and write
 * operations are defined once here in terms of the abstract accessors, so Immutable, LazyImmutable
 * and Proxy share them.
 */
trait Article
  extends ThriftStruct
  with scala.Product9[Long, com.gu.flexibleoctopus.model.thrift.ForPublication, scala.Option[String], Boolean, Long, com.gu.flexibleoctopus.model.thrift.Lawyered, com.gu.flexibleoctopus.model.thrift.ArticleStatus, String, String]
  with ValidatingThriftStruct[Article]
  with java.io.Serializable
{
  import Article._

  /**
   * Implementations return stored values as they are. Reference fields may be null on instances
   * built by apply or unsetField, since nothing is checked until write.
   */
  def id: Long
  def forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication
  /**
   * The only optional field; None means it is absent on the wire.
   */
  def inUseBy: _root_.scala.Option[String]
  def isCheckedOut: Boolean
  def lastModified: Long
  def lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered
  def status: com.gu.flexibleoctopus.model.thrift.ArticleStatus
  /**
   * Required string; write rejects a null value through validate.
   */
  def filename: String
  def lastModifiedBy: String

  /**
   * Empty by default. Immutable and LazyImmutable override it with the unknown fields seen in
   * decoding or added through setField.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  /**
   * Product9 elements in field-id order. equals, hashCode and toString all go through these, so
   * the passthrough map takes no part in hashCode or toString.
   */
  def _1: Long = id
  def _2: com.gu.flexibleoctopus.model.thrift.ForPublication = forPublication
  def _3: _root_.scala.Option[String] = inUseBy
  def _4: Boolean = isCheckedOut
  def _5: Long = lastModified
  def _6: com.gu.flexibleoctopus.model.thrift.Lawyered = lawyered
  def _7: com.gu.flexibleoctopus.model.thrift.ArticleStatus = status
  def _8: String = filename
  /**
   * Last product element; productArity is 9, and _equals compares it before the elements.
   */
  def _9: String = lastModifiedBy

  /**
   * Same order as _1 to _9; unapply returns this tuple.
   */
  def toTuple: _root_.scala.Tuple9[Long, com.gu.flexibleoctopus.model.thrift.ForPublication, _root_.scala.Option[String], Boolean, Long, com.gu.flexibleoctopus.model.thrift.Lawyered, com.gu.flexibleoctopus.model.thrift.ArticleStatus, String, String] = {
    (
      id,
      forPublication,
      inUseBy,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filename,
      lastModifiedBy
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy so that no buffer or protocol is created when the id is found in the passthrough map or
    // is unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over a known field with the same id, and its blob is returned as
    // stored.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // Primitive fields always have a value, so ids 1, 4 and 5 always produce a blob.
            writeIdValue(id, _oprot)
            _root_.scala.Some(Article.IdField)
          case 2 =>
            // Reference fields give None when null instead of writing a payload.
            if (forPublication ne null) {
              writeForPublicationValue(forPublication, _oprot)
              _root_.scala.Some(Article.ForPublicationField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            // inUseBy.get is reached only after isDefined, so an unset optional field gives None,
            // not an exception.
            if (inUseBy.isDefined) {
              writeInUseByValue(inUseBy.get, _oprot)
              _root_.scala.Some(Article.InUseByField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            writeIsCheckedOutValue(isCheckedOut, _oprot)
            _root_.scala.Some(Article.IsCheckedOutField)
          case 5 =>
            writeLastModifiedValue(lastModified, _oprot)
            _root_.scala.Some(Article.LastModifiedField)
          case 6 =>
            if (lawyered ne null) {
              writeLawyeredValue(lawyered, _oprot)
              _root_.scala.Some(Article.LawyeredField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (status ne null) {
              writeStatusValue(status, _oprot)
              _root_.scala.Some(Article.StatusField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (filename ne null) {
              writeFilenameValue(filename, _oprot)
              _root_.scala.Some(Article.FilenameField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (lastModifiedBy ne null) {
              writeLastModifiedByValue(lastModifiedBy, _oprot)
              _root_.scala.Some(Article.LastModifiedByField)
            } else {
              _root_.scala.None
            }
          // Ids outside 1 to 9 that are not in the passthrough map give None without creating the
          // lazy buffer.
          case _ => _root_.scala.None
        }
      // The blob pairs the field's TField header with the compact-encoded payload held in _buff.
      // Example: getFieldBlob(1) on an Article with id 7 writes 7 through writeIdValue and returns
      // a blob headed by IdField.
      _fieldOpt.map(field => TFieldBlob(field, Buf.ByteArray.Owned(_buff.getArray())))
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Article = {
    // Starts from this instance's current values and replaces at most one of them. The result is a
    // new Immutable, and this instance is left unchanged.
    var id: Long = this.id
    var forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication = this.forPublication
    var inUseBy: _root_.scala.Option[String] = this.inUseBy
    var isCheckedOut: Boolean = this.isCheckedOut
    var lastModified: Long = this.lastModified
    var lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered = this.lawyered
    var status: com.gu.flexibleoctopus.model.thrift.ArticleStatus = this.status
    var filename: String = this.filename
    var lastModifiedBy: String = this.lastModifiedBy
    // A var so the unknown-id branch can add to it; the map is immutable, so this instance's own
    // map is unaffected.
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // _blob.read gives a protocol over the blob's compact-encoded bytes, matching what
        // getFieldBlob produces; a blob with the wrong payload type fails inside the read helper.
        id = readIdValue(_blob.read)
      case 2 =>
        forPublication = readForPublicationValue(_blob.read)
      case 3 =>
        // Setting field 3 always makes inUseBy Some, even for an empty string.
        inUseBy = _root_.scala.Some(readInUseByValue(_blob.read))
      case 4 =>
        isCheckedOut = readIsCheckedOutValue(_blob.read)
      case 5 =>
        lastModified = readLastModifiedValue(_blob.read)
      case 6 =>
        lawyered = readLawyeredValue(_blob.read)
      case 7 =>
        status = readStatusValue(_blob.read)
      case 8 =>
        filename = readFilenameValue(_blob.read)
      case 9 =>
        lastModifiedBy = readLastModifiedByValue(_blob.read)
      case _ =>
        // Unknown ids go into the passthrough map, replacing any earlier blob with the same id.
        // For known ids the passthrough map is kept as it was.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      forPublication,
      inUseBy,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filename,
      lastModifiedBy,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value.  The field id is also removed from the
   * _passthroughFields map.
   */
  def unsetField(_fieldId: Short): Article = {
    // Builds a copy with one field reset: numbers to 0, isCheckedOut to false, reference fields to
    // null and inUseBy to None. Resetting a required reference field leaves a value that validate
    // rejects, so write on the result throws until that field is set again.
    var id: Long = this.id
    var forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication = this.forPublication
    var inUseBy: _root_.scala.Option[String] = this.inUseBy
    var isCheckedOut: Boolean = this.isCheckedOut
    var lastModified: Long = this.lastModified
    var lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered = this.lawyered
    var status: com.gu.flexibleoctopus.model.thrift.ArticleStatus = this.status
    var filename: String = this.filename
    var lastModifiedBy: String = this.lastModifiedBy

    _fieldId match {
      case 1 =>
        id = 0L
      case 2 =>
        forPublication = null
      case 3 =>
        inUseBy = _root_.scala.None
      case 4 =>
        isCheckedOut = false
      case 5 =>
        lastModified = 0L
      case 6 =>
        lawyered = null
      case 7 =>
        status = null
      case 8 =>
        filename = null
      case 9 =>
        lastModifiedBy = null
      // An unknown id changes no known field; only the passthrough removal below applies.
      case _ =>
    }
    // The id is removed from the passthrough map in every case, so unsetField(42) drops a stored
    // unknown field 42.
    new Immutable(
      id,
      forPublication,
      inUseBy,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filename,
      lastModifiedBy,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each returns a version of this instance with the named field reverted
   * to its default value (None for optional fields).
   */
  def unsetId: Article = unsetField(1)
  def unsetForPublication: Article = unsetField(2)
  def unsetInUseBy: Article = unsetField(3)
  def unsetIsCheckedOut: Article = unsetField(4)
  def unsetLastModified: Article = unsetField(5)
  def unsetLawyered: Article = unsetField(6)
  def unsetStatus: Article = unsetField(7)
  def unsetFilename: Article = unsetField(8)
  def unsetLastModifiedBy: Article = unsetField(9)

  /**
   * Validates first so that nothing is written when a required reference field is null. It then
   * emits fields in id order, skipping null references and an unset inUseBy, and follows them with
   * the passthrough blobs in map iteration order.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    validate(this)
    _oprot.writeStructBegin(Struct)
    writeIdField(id, _oprot)
    if (forPublication ne null) writeForPublicationField(forPublication, _oprot)
    if (inUseBy.isDefined) writeInUseByField(inUseBy.get, _oprot)
    writeIsCheckedOutField(isCheckedOut, _oprot)
    writeLastModifiedField(lastModified, _oprot)
    if (lawyered ne null) writeLawyeredField(lawyered, _oprot)
    if (status ne null) writeStatusField(status, _oprot)
    if (filename ne null) writeFilenameField(filename, _oprot)
    if (lastModifiedBy ne null) writeLastModifiedByField(lastModifiedBy, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker must come after the passthrough blobs, since decoders stop reading fields at
    // STOP.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each default argument is the current value, including the passthrough map.
   */
  def copy(
    id: Long = this.id,
    forPublication: com.gu.flexibleoctopus.model.thrift.ForPublication = this.forPublication,
    inUseBy: _root_.scala.Option[String] = this.inUseBy,
    isCheckedOut: Boolean = this.isCheckedOut,
    lastModified: Long = this.lastModified,
    lawyered: com.gu.flexibleoctopus.model.thrift.Lawyered = this.lawyered,
    status: com.gu.flexibleoctopus.model.thrift.ArticleStatus = this.status,
    filename: String = this.filename,
    lastModifiedBy: String = this.lastModifiedBy,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): Article =
    // The result is always an Immutable, even when copy is called on a LazyImmutable, whose lazy
    // strings get decoded by reading them for the defaults.
    new Immutable(
      id,
      forPublication,
      inUseBy,
      isCheckedOut,
      lastModified,
      lawyered,
      status,
      filename,
      lastModifiedBy,
      _passthroughFields
    )

  /**
   * Any Article matches whatever its implementation, so an Immutable and a LazyImmutable holding
   * the same values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Article]

  /**
   * Compares the nine product elements in order, then the passthrough maps; enums and strings
   * compare with their own equals.
   */
  private[this] def _equals(other: Article): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  /**
   * canEqual runs first so the cast is only applied to an Article; null or any other type gives
   * false.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Article])

  /**
   * Hashes the product elements and prefix only. Instances that differ just in passthrough fields
   * are unequal but may share a hash.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as Article(...) with the nine values in field order, taken from productPrefix and the
   * product elements.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Also feeds hashCode, so changing it changes every Article's hash.
   */
  override def productPrefix: String = "Article"

  /**
   * The companion acts as this struct's validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[Article] = Article

  /**
   * Builder seeded with this instance, so build fills every unset slot from it.
   */
  def newBuilder(): StructBuilder[Article] = new ArticleStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * Collects field values in fieldArray slots 0 to 8, each at field id minus one, and turns them
 * into an Article through apply. A null slot means not set.
 */
private[thrift] class ArticleStructBuilder(instance: _root_.scala.Option[Article], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[Article](fieldTypes) {

  def build(): Article = {
    val _fieldArray = fieldArray
    // With a base instance, each null slot falls back to the base's value. Example: seeded from an
    // Article whose status is A, with only slot 6 set to B, build returns a copy that differs only
    // in status. apply is used, so the base's passthrough fields are not carried over.
    if (instance.isDefined) {
      val instanceValue = instance.get
      Article(
        if (_fieldArray(0) == null) instanceValue.id else _fieldArray(0).asInstanceOf[Long],
        if (_fieldArray(1) == null) instanceValue.forPublication else _fieldArray(1).asInstanceOf[com.gu.flexibleoctopus.model.thrift.ForPublication],
        if (_fieldArray(2) == null) instanceValue.inUseBy else _fieldArray(2).asInstanceOf[_root_.scala.Option[String]],
        if (_fieldArray(3) == null) instanceValue.isCheckedOut else _fieldArray(3).asInstanceOf[Boolean],
        if (_fieldArray(4) == null) instanceValue.lastModified else _fieldArray(4).asInstanceOf[Long],
        if (_fieldArray(5) == null) instanceValue.lawyered else _fieldArray(5).asInstanceOf[com.gu.flexibleoctopus.model.thrift.Lawyered],
        if (_fieldArray(6) == null) instanceValue.status else _fieldArray(6).asInstanceOf[com.gu.flexibleoctopus.model.thrift.ArticleStatus],
        if (_fieldArray(7) == null) instanceValue.filename else _fieldArray(7).asInstanceOf[String],
        if (_fieldArray(8) == null) instanceValue.lastModifiedBy else _fieldArray(8).asInstanceOf[String]
      )
    } else {
      // Without a base instance every field has to be set
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Article"))
      // Slots are cast without checks, so a slot holding a value of the wrong type fails here with
      // a ClassCastException.
      Article(
        _fieldArray(0).asInstanceOf[Long],
        _fieldArray(1).asInstanceOf[com.gu.flexibleoctopus.model.thrift.ForPublication],
        _fieldArray(2).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(3).asInstanceOf[Boolean],
        _fieldArray(4).asInstanceOf[Long],
        _fieldArray(5).asInstanceOf[com.gu.flexibleoctopus.model.thrift.Lawyered],
        _fieldArray(6).asInstanceOf[com.gu.flexibleoctopus.model.thrift.ArticleStatus],
        _fieldArray(7).asInstanceOf[String],
        _fieldArray(8).asInstanceOf[String]
      )
    }
  }
}
