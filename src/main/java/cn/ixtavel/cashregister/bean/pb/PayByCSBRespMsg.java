/*
 * Models an immutable reply message with an int32 return code (field 1) and three strings: an
 * order id (2), a payment id (3) and a url (4). The file also holds its builder and its binary
 * encoding and decoding. A sender fills a Builder, which edits a private instance copied on write,
 * then calls build() and writeTo. A receiver calls one of the static parseFrom methods, which
 * reach dynamicMethod's MERGE_FROM_STREAM case through DEFAULT_INSTANCE. A field holding its
 * default (0 or "") is left off the wire, so the receiver cannot tell it apart from one that was
 * never set.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply to a customer-scans-business payment request: the QR code url to show.
 */
public final class PayByCSBRespMsg {
  /**
   * The outer class only groups the message types, so it cannot be instantiated.
   */
  private PayByCSBRespMsg() {}
  /**
   * This message declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link PayByCSBResp} and its Builder.
   */
  public interface PayByCSBRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PayByCSBResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>string orderId = 2;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 2;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>string paymentId = 3;</code>
     */
    String getPaymentId();
    /**
     * <code>string paymentId = 3;</code>
     */
    com.google.protobuf.ByteString
        getPaymentIdBytes();

    /**
     * <code>string url = 4;</code>
     */
    String getUrl();
    /**
     * <code>string url = 4;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

  }
  /**
   * Order, payment and the url of the payment code.
   */
  public  static final class PayByCSBResp extends
      com.google.protobuf.GeneratedMessageLite<
          PayByCSBResp, PayByCSBResp.Builder> implements
      // @@protoc_insertion_point(message_implements:PayByCSBResp)
      PayByCSBRespOrBuilder {
    /**
     * All three strings start as "" and never become null, because the setters refuse null; the
     * isEmpty() checks used in encoding and merging depend on this.
     */
    private PayByCSBResp() {
      orderId_ = "";
      paymentId_ = "";
      url_ = "";
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * A return code of 0 is never written, so a reader sees 0 both when the sender chose 0 and
     * when it set nothing.
     */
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
      
      // Any int is stored; negative codes still encode, but take ten bytes each.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      returnCode_ = 0;
    }

    public static final int ORDERID_FIELD_NUMBER = 2;
    private String orderId_;
    /**
     * <code>string orderId = 2;</code>
     */
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      // Encodes again on each call, so the result is a new ByteString every time.
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 2;</code>
     */
    private void setOrderId(
        String value) {
      // Null is rejected here, so clearOrderId is the way to empty the field.
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 2;</code>
     */
    private void clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 2;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws before assigning if the bytes are not valid UTF-8, so the old value survives a
      // failed call.
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    public static final int PAYMENTID_FIELD_NUMBER = 3;
    private String paymentId_;
    /**
     * <code>string paymentId = 3;</code>
     */
    public String getPaymentId() {
      return paymentId_;
    }
    /**
     * <code>string paymentId = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPaymentIdBytes() {
      // Like the other Bytes getters, this encodes the current string on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(paymentId_);
    }
    /**
     * <code>string paymentId = 3;</code>
     */
    private void setPaymentId(
        String value) {
      // Null is refused so that paymentId_ stays non-null for the isEmpty() checks.
      if (value == null) {
        throw new NullPointerException();
      }
      
      paymentId_ = value;
    }
    /**
     * <code>string paymentId = 3;</code>
     */
    private void clearPaymentId() {
      
      // Resets to the default instance's "", the same value the constructor sets.
      paymentId_ = getDefaultInstance().getPaymentId();
    }
    /**
     * <code>string paymentId = 3;</code>
     */
    private void setPaymentIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The UTF-8 check runs first, so a bad input leaves paymentId_ unchanged.
      checkByteStringIsUtf8(value);
      
      paymentId_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 4;
    private String url_;
    /**
     * <code>string url = 4;</code>
     */
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 4;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      // A url of "" yields an empty ByteString, not null.
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 4;</code>
     */
    private void setUrl(
        String value) {
      // Null is refused; use clearUrl to remove the url.
      if (value == null) {
        throw new NullPointerException();
      }
      
      url_ = value;
    }
    /**
     * <code>string url = 4;</code>
     */
    private void clearUrl() {
      
      // Restores "", and an empty url is then left out of the encoding.
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 4;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The UTF-8 check runs first, so invalid bytes throw without changing url_.
      checkByteStringIsUtf8(value);
      
      url_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // writeInt32 sign-extends, so a code of 1 takes 1 byte after the tag but -1 takes 10.
        output.writeInt32(1, returnCode_);
      }
      if (!orderId_.isEmpty()) {
        output.writeString(2, getOrderId());
      }
      if (!paymentId_.isEmpty()) {
        output.writeString(3, getPaymentId());
      }
      if (!url_.isEmpty()) {
        output.writeString(4, getUrl());
      }
    }

    public int getSerializedSize() {
      // -1 means the size has not been computed yet; once computed, the value is cached and
      // returned on later calls.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each test here must match the one in writeTo so the reported size equals the bytes
      // actually written. Example: returnCode 1 costs 2 bytes, and orderId "A1" costs 1 + 1 + 2 =
      // 4.
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getOrderId());
      }
      if (!paymentId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getPaymentId());
      }
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getUrl());
      }
      // The total is cached for later calls and for callers that write a length prefix before the
      // message.
      memoizedSerializedSize = size;
      return size;
    }

    public static PayByCSBResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayByCSBResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayByCSBResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayByCSBResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayByCSBResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayByCSBResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayByCSBResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then exactly that many bytes, leaving the stream
      // positioned at the next message; it returns null if the stream is already exhausted.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayByCSBResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayByCSBResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayByCSBResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder begins with every field at its default (0 and "").
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PayByCSBResp prototype) {
      // Only the fields set in prototype are copied: a non-zero code and non-empty strings.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PayByCSBResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PayByCSBResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:PayByCSBResp)
        PayByCSBRespOrBuilder {
      // Construct using PayByCSBRespMsg.PayByCSBResp.newBuilder()
      private Builder() {
        // The builder works on a copy of the default instance and never changes DEFAULT_INSTANCE
        // itself.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 returnCode = 1;</code>
       */
      public int getReturnCode() {
        return instance.getReturnCode();
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder setReturnCode(int value) {
        // copyOnWrite clones the instance if it has already been built, so earlier build() results
        // stay unchanged.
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
       * <code>string orderId = 2;</code>
       */
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 2;</code>
       */
      public Builder setOrderId(
          String value) {
        // Every setter calls copyOnWrite before touching instance; without it, changing a builder
        // after build() would change the message it already returned.
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 2;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 2;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>string paymentId = 3;</code>
       */
      public String getPaymentId() {
        return instance.getPaymentId();
      }
      /**
       * <code>string paymentId = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getPaymentIdBytes() {
        return instance.getPaymentIdBytes();
      }
      /**
       * <code>string paymentId = 3;</code>
       */
      public Builder setPaymentId(
          String value) {
        copyOnWrite();
        instance.setPaymentId(value);
        return this;
      }
      /**
       * <code>string paymentId = 3;</code>
       */
      public Builder clearPaymentId() {
        copyOnWrite();
        instance.clearPaymentId();
        return this;
      }
      /**
       * <code>string paymentId = 3;</code>
       */
      public Builder setPaymentIdBytes(
          com.google.protobuf.ByteString value) {
        // The null and UTF-8 checks run in the instance method, after the copy has been made.
        copyOnWrite();
        instance.setPaymentIdBytes(value);
        return this;
      }

      /**
       * <code>string url = 4;</code>
       */
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 4;</code>
       */
      public com.google.protobuf.ByteString 
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 4;</code>
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 4;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 4;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        // Every setter returns this, so calls can be chained before build().
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PayByCSBResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Every generic library operation for this type is dispatched here, so a new field must be
      // added to the VISIT and MERGE_FROM_STREAM cases as well.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PayByCSBResp();
        }
        case IS_INITIALIZED: {
          // With no required fields, any instance is initialized, and a non-null result signals
          // that.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no list or map fields, so making the message immutable needs no extra work.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PayByCSBResp other = (PayByCSBResp) arg1;
          // For a merge, each field that is set in other overwrites the one here, and each unset
          // field is kept. Example: this url "a" merged with other url "" stays "a", while
          // returnCode 0 merged with 7 becomes 7.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          paymentId_ = visitor.visitString(!paymentId_.isEmpty(), paymentId_,
              !other.paymentId_.isEmpty(), other.paymentId_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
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
              // readTag returns 0 once the input is exhausted, which stops the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are skipped so that newer senders can add fields; skipField
                  // returns false on an end-group tag.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is (1 << 3) | 0, meaning field 1 stored as a varint.
                case 8: {

                  returnCode_ = input.readInt32();
                  break;
                }
                // Tag 18 is (2 << 3) | 2, meaning field 2 stored as length-delimited bytes;
                // readStringRequireUtf8 throws on invalid UTF-8.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                // Tag 26 is (3 << 3) | 2, the payment id.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  paymentId_ = s;
                  break;
                }
                // Tag 34 is (4 << 3) | 2, the url; if a field appears twice, the later value
                // replaces the earlier one.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The exception is wrapped so it can leave dynamicMethod, and it carries the fields
            // read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is turned into the protocol exception type before being
            // wrapped, so callers deal with a single kind of error.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A read that finishes normally falls through into this case and returns DEFAULT_INSTANCE,
        // because MERGE_FROM_STREAM has no return of its own.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // A double-checked lock on the volatile PARSER ensures only one parser is ever stored,
          // even when threads race on first use.
          if (PARSER == null) {    synchronized (PayByCSBResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PayByCSBResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PayByCSBResp)
    private static final PayByCSBResp DEFAULT_INSTANCE;
    static {
      // Created once when the class loads and frozen at once, it is shared by newBuilder, the
      // parsers and the clear methods.
      DEFAULT_INSTANCE = new PayByCSBResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayByCSBResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes sure a thread that sees a non-null PARSER also sees it fully built.
     */
    private static volatile com.google.protobuf.Parser<PayByCSBResp> PARSER;

    public static com.google.protobuf.Parser<PayByCSBResp> parser() {
      // Reaches the GET_PARSER case through getParserForType, creating the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
