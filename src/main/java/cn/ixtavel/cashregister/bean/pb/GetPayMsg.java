/*
 * Holds a one-field message carrying an order id string and converts it to and from protocol
 * buffer wire bytes. Callers get a Builder from newBuilder(). Its setters call copyOnWrite and
 * then the message's private setters, and build() finishes the message. parseFrom and parser()
 * decode bytes, using the immutable DEFAULT_INSTANCE as their template. The base library routes
 * creation, merging, stream decoding and parser lookup through dynamicMethod. An empty id counts
 * as unset: it is never written, and it decodes back as "".
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Payment request for an order (type 8210).
 */
public final class GetPayMsg {
  private GetPayMsg() {}
  /**
   * Empty because the message declares no extensions; the parse overloads still accept a registry
   * argument.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetPay} and its Builder.
   */
  public interface GetPayOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetPay)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string orderId = 1;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 1;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

  }
  /**
   * Order to pay.
   */
  public  static final class GetPay extends
      com.google.protobuf.GeneratedMessageLite<
          GetPay, GetPay.Builder> implements
      // @@protoc_insertion_point(message_implements:GetPay)
      GetPayOrBuilder {
    /**
     * Starts the field at "" rather than null, so the getters and the isEmpty checks never meet
     * null.
     */
    private GetPay() {
      orderId_ = "";
    }
    /**
     * With length-delimited wire type 2, this field number gives the tag byte 1 << 3 | 2 = 10,
     * which MERGE_FROM_STREAM matches.
     */
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * <code>string orderId = 1;</code>
     */
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      // Encodes the string again on every call and returns a new ByteString each time, so a caller
      // that needs it repeatedly should keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
      
      // Reads the default instance's value, "", so a cleared id is left out of the output just
      // like one that was never set.
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before storing them, the same rule the decoder
      // applies with readStringRequireUtf8.
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!orderId_.isEmpty()) {
        // Example: orderId "A1B2" goes out as tag byte 10, length byte 4 and the four characters,
        // six bytes in all.
        output.writeString(1, getOrderId());
      }
    }

    public int getSerializedSize() {
      // -1 marks a size not yet computed; the first call stores the total, and later calls return
      // it without walking the field again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!orderId_.isEmpty()) {
        // Counts the tag, the varint length and the UTF-8 bytes, so a 4-character ASCII id makes
        // the whole message 6 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetPay parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse overload hands off to the base library with DEFAULT_INSTANCE as the template.
      // Malformed bytes raise InvalidProtocolBufferException, and a stream's IOException passes
      // through.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetPay parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPay parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetPay parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPay parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPay parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPay parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix, then exactly that many bytes, so several messages can follow
      // one another on one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPay parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPay parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPay parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetPay prototype) {
      // Copies the prototype's non-empty id into a fresh builder and leaves the prototype
      // unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetPay}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetPay, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetPay)
        GetPayOrBuilder {
      // Construct using GetPayMsg.GetPay.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string orderId = 1;</code>
       */
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderId(
          String value) {
        // copyOnWrite must run before the write, so that a message already returned by build() is
        // copied rather than changed under whoever holds it.
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetPay)
    }
    /**
     * One entry point the base library calls for each generic operation. arg0 and arg1 mean
     * something different in each case. Any operation not handled here ends in
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetPay();
        }
        case IS_INITIALIZED: {
          // Any non-null answer marks the message as initialized, because it has no required
          // fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetPay other = (GetPay) arg1;
          // When merging, the other id replaces this one only if it is non-empty. For example,
          // this "A" merged with "" stays "A", and merged with "B" becomes "B".
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // readTag gives 0 at the end of input. Unknown fields are skipped and dropped.
                  // skipField returns false on an end-group tag, and both cases end the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // If field 1 appears more than once the last value wins, and invalid UTF-8 makes
                  // this read throw.
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Decoding failures leave as a RuntimeException that carries the partly filled
            // message, so the base parse method can unwrap them.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here after its loop ends. That case therefore returns
        // DEFAULT_INSTANCE, while the decoded id stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field, so that concurrent first calls
          // create at most one parser and every thread sees it fully built.
          if (PARSER == null) {    synchronized (GetPay.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetPay>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetPay)
    private static final GetPay DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetPay();
      // Frozen at class load so one shared empty message can be returned to any caller and used as
      // the template for every builder and every parse.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPay getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetPay> PARSER;

    public static com.google.protobuf.Parser<GetPay> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
