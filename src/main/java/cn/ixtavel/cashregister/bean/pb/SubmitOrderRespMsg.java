/*
 * Holds the reply to an order submission as a protobuf-lite message with four fields: an int32
 * return code, the creation date and order id as strings, and an int32 order number. Callers fill
 * a Builder, which copies its private instance on first write and then calls the message's private
 * setters. writeTo and getSerializedSize emit only fields that differ from their zero or empty
 * default. Parsing runs the other way: every parseFrom overload hands DEFAULT_INSTANCE to the
 * library, which asks dynamicMethod for a new mutable instance and fills it in the
 * MERGE_FROM_STREAM loop. DEFAULT_INSTANCE and the lazily built PARSER are shared by all threads.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply to a submitted order (type 0x80002004).
 */
public final class SubmitOrderRespMsg {
  /**
   * The private constructor keeps this holder class from being instantiated from outside; it
   * exists only to group the nested types.
   */
  private SubmitOrderRespMsg() {}
  /**
   * No extensions are declared here, so registering adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link SubmitOrderResp} and its Builder.
   */
  public interface SubmitOrderRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SubmitOrderResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>string createDate = 2;</code>
     */
    String getCreateDate();
    /**
     * <code>string createDate = 2;</code>
     */
    com.google.protobuf.ByteString
        getCreateDateBytes();

    /**
     * <code>string orderId = 3;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 3;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>int32 orderNo = 4;</code>
     */
    int getOrderNo();

  }
  /**
   * 200 with the new order's id, number and creation date; 131137, 131138 or 131139 on failure.
   */
  public  static final class SubmitOrderResp extends
      com.google.protobuf.GeneratedMessageLite<
          SubmitOrderResp, SubmitOrderResp.Builder> implements
      // @@protoc_insertion_point(message_implements:SubmitOrderResp)
      SubmitOrderRespOrBuilder {
    /**
     * String fields start as empty strings rather than null, so writeTo, getSerializedSize and
     * VISIT can call isEmpty on them without a null check; the two int fields start at zero by
     * Java default.
     */
    private SubmitOrderResp() {
      createDate_ = "";
      orderId_ = "";
    }
    /**
     * The field number also fixes the wire tag, computed as number << 3 | wire type, so returnCode
     * (varint, type 0) appears on the wire as tag 8.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    private int returnCode_;
    /**
     * <code>int32 returnCode = 1;</code>
     */
    public int getReturnCode() {
      return returnCode_;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void setReturnCode(int value) {
      
      // There is no range check, so negative codes are accepted; a code of 0 cannot be told apart
      // from an unset one once serialized, because writeTo drops it.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      returnCode_ = 0;
    }

    public static final int CREATEDATE_FIELD_NUMBER = 2;
    private String createDate_;
    /**
     * <code>string createDate = 2;</code>
     */
    public String getCreateDate() {
      return createDate_;
    }
    /**
     * <code>string createDate = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCreateDateBytes() {
      // Encodes the current string to UTF-8 on each call; no byte form is kept alongside the
      // String.
      return com.google.protobuf.ByteString.copyFromUtf8(createDate_);
    }
    /**
     * <code>string createDate = 2;</code>
     */
    private void setCreateDate(
        String value) {
      // Null is rejected with NullPointerException; to reset the field, callers use
      // clearCreateDate, which restores the empty string.
      if (value == null) {
        throw new NullPointerException();
      }
      
      createDate_ = value;
    }
    /**
     * <code>string createDate = 2;</code>
     */
    private void clearCreateDate() {
      
      // The default instance holds the empty string set by its constructor, so a cleared date is
      // left out of writeTo and getSerializedSize.
      createDate_ = getDefaultInstance().getCreateDate();
    }
    /**
     * <code>string createDate = 2;</code>
     */
    private void setCreateDateBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Byte sequences that are not valid UTF-8 are rejected before conversion, so the field never
      // holds replacement characters from a bad decode.
      checkByteStringIsUtf8(value);
      
      createDate_ = value.toStringUtf8();
    }

    /**
     * orderId is field 3, length-delimited (wire type 2), so it is read back as tag 26 (3 << 3 |
     * 2).
     */
    public static final int ORDERID_FIELD_NUMBER = 3;
    private String orderId_;
    /**
     * <code>string orderId = 3;</code>
     */
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 3;</code>
     */
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 3;</code>
     */
    private void setOrderId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 3;</code>
     */
    private void clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 3;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    /**
     * orderNo is field 4 as a varint, read back as tag 32 (4 << 3 | 0).
     */
    public static final int ORDERNO_FIELD_NUMBER = 4;
    private int orderNo_;
    /**
     * <code>int32 orderNo = 4;</code>
     */
    public int getOrderNo() {
      return orderNo_;
    }
    /**
     * <code>int32 orderNo = 4;</code>
     */
    private void setOrderNo(int value) {
      
      // As with returnCode, an order number of 0 is never written, so a reader sees 0 both for an
      // absent number and for a real 0.
      orderNo_ = value;
    }
    /**
     * <code>int32 orderNo = 4;</code>
     */
    private void clearOrderNo() {
      
      orderNo_ = 0;
    }

    /**
     * Writes the same fields, in the same order and under the same non-default tests that
     * getSerializedSize counts; changing a test in one method without the other makes the declared
     * size disagree with the bytes written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // A negative return code still goes out, as a ten-byte varint, because writeInt32
        // sign-extends to 64 bits.
        output.writeInt32(1, returnCode_);
      }
      if (!createDate_.isEmpty()) {
        // writeString emits tag 18, a varint byte length, then the UTF-8 bytes of the date.
        output.writeString(2, getCreateDate());
      }
      if (!orderId_.isEmpty()) {
        output.writeString(3, getOrderId());
      }
      if (orderNo_ != 0) {
        output.writeInt32(4, orderNo_);
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first computation; after that the cached total is
      // returned without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // Example: returnCode 200 costs 1 tag byte plus a 2-byte varint, 3 bytes in all.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (!createDate_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getCreateDate());
      }
      if (!orderId_.isEmpty()) {
        // Example: orderId "A17" costs 1 tag byte, 1 length byte and 3 data bytes, 5 bytes in all;
        // an empty id costs nothing.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getOrderId());
      }
      if (orderNo_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, orderNo_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static SubmitOrderResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse overload passes DEFAULT_INSTANCE as the template; the library creates a fresh
      // mutable message from it, fills it via MERGE_FROM_STREAM and throws
      // InvalidProtocolBufferException on malformed input.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubmitOrderResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubmitOrderResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubmitOrderResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubmitOrderResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubmitOrderResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubmitOrderResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then parses exactly that many bytes, so several
      // messages can follow one another on one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubmitOrderResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubmitOrderResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubmitOrderResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the immutable default instance; the builder's first setter call copies it
      // before any change is made.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SubmitOrderResp prototype) {
      // The merge skips fields of prototype that hold their default, and the starting instance
      // already has those defaults, so the builder ends up matching prototype field for field.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SubmitOrderResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SubmitOrderResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:SubmitOrderResp)
        SubmitOrderRespOrBuilder {
      // Construct using SubmitOrderRespMsg.SubmitOrderResp.newBuilder()
      private Builder() {
        // The builder holds the shared default instance until its first write, at which point
        // copyOnWrite gives it a private one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 returnCode = 1;</code>
       */
      public int getReturnCode() {
        // Reads through to the instance being filled, so it reflects every setter called so far.
        return instance.getReturnCode();
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder setReturnCode(int value) {
        // copyOnWrite must run first: it replaces an instance already handed out by build(), so
        // later setters cannot change a message that has been built.
        copyOnWrite();
        instance.setReturnCode(value);
        return this;
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder clearReturnCode() {
        copyOnWrite();
        instance.clearReturnCode();
        return this;
      }

      /**
       * <code>string createDate = 2;</code>
       */
      public String getCreateDate() {
        return instance.getCreateDate();
      }
      /**
       * <code>string createDate = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getCreateDateBytes() {
        return instance.getCreateDateBytes();
      }
      /**
       * <code>string createDate = 2;</code>
       */
      public Builder setCreateDate(
          String value) {
        copyOnWrite();
        // A null value reaches the message setter and throws NullPointerException, after
        // copyOnWrite has already run.
        instance.setCreateDate(value);
        return this;
      }
      /**
       * <code>string createDate = 2;</code>
       */
      public Builder clearCreateDate() {
        copyOnWrite();
        instance.clearCreateDate();
        return this;
      }
      /**
       * <code>string createDate = 2;</code>
       */
      public Builder setCreateDateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 is rejected inside the message setter, leaving the date unchanged.
        instance.setCreateDateBytes(value);
        return this;
      }

      /**
       * <code>string orderId = 3;</code>
       */
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 3;</code>
       */
      public Builder setOrderId(
          String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 3;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 3;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int32 orderNo = 4;</code>
       */
      public int getOrderNo() {
        return instance.getOrderNo();
      }
      /**
       * <code>int32 orderNo = 4;</code>
       */
      public Builder setOrderNo(int value) {
        copyOnWrite();
        instance.setOrderNo(value);
        return this;
      }
      /**
       * <code>int32 orderNo = 4;</code>
       */
      public Builder clearOrderNo() {
        copyOnWrite();
        instance.clearOrderNo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SubmitOrderResp)
    }
    /**
     * Dispatches the library's lifecycle requests for this type: new instances and builders,
     * merging, parsing from a stream, and handing out the default instance and parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with empty strings and zero ints, used as the target when the library
          // parses or copies.
          return new SubmitOrderResp();
        }
        case IS_INITIALIZED: {
          // Answers non-null unconditionally; none of the four fields has to be present for the
          // message to count as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, since the fields are only ints and immutable Strings, with no
          // repeated or map fields.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SubmitOrderResp other = (SubmitOrderResp) arg1;
          // For each field the visitor receives both presence flags and values; when merging, a
          // non-default value in other replaces this one. Example: this returnCode 200 and other 0
          // keeps 200, while other 7 gives 7.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          createDate_ = visitor.visitString(!createDate_.isEmpty(), createDate_,
              !other.createDate_.isEmpty(), other.createDate_);
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          orderNo_ = visitor.visitInt(orderNo_ != 0, orderNo_,
              other.orderNo_ != 0, other.orderNo_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are skipped and not kept; skipField returns false on an end-group
                  // tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // If the same field appears more than once, each read overwrites the last, so the
                // final occurrence wins.
                case 8: {

                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // readStringRequireUtf8 throws on invalid UTF-8 instead of substituting
                  // characters.
                  String s = input.readStringRequireUtf8();

                  createDate_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 32: {

                  orderNo_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown inside a RuntimeException with this partly filled message
            // attached, so the caller can see what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first turned into an InvalidProtocolBufferException
            // carrying the same text, then wrapped the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so after a complete read, control continues
        // into this case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: the volatile PARSER lets threads skip the lock once it
          // is set, and the second null test inside the lock stops two threads from each building
          // a parser.
          if (PARSER == null) {    synchronized (SubmitOrderResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SubmitOrderResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SubmitOrderResp)
    private static final SubmitOrderResp DEFAULT_INSTANCE;
    static {
      // makeImmutable freezes the shared default, so builders and clear methods can read from it
      // while it stays unchanged.
      DEFAULT_INSTANCE = new SubmitOrderResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SubmitOrderResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SubmitOrderResp> PARSER;

    public static com.google.protobuf.Parser<SubmitOrderResp> parser() {
      // Goes through getParserForType to GET_PARSER, so it returns the same lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
