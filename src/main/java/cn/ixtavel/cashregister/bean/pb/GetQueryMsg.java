/*
 * Holds a one-field message carrying a payment id string and moves it between Java objects and
 * protocol buffer wire bytes. To build one, start from newBuilder(), call setPaymentId or
 * setPaymentIdBytes, and then build(). Each builder call copies the wrapped message if needed and
 * then runs the message's private setter. Decoding goes through parseFrom or parser(), and the
 * base library drives the details through dynamicMethod, starting from the frozen
 * DEFAULT_INSTANCE. The id is never null. The empty string stands for "not set", so it is skipped
 * on output and is what a decoded message holds when the id was absent.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Payment state query (type 8211).
 */
public final class GetQueryMsg {
  private GetQueryMsg() {}
  /**
   * No extensions are declared, so there is nothing to register; passing a registry to a parse
   * method has no effect on this message.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetQuery} and its Builder.
   */
  public interface GetQueryOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetQuery)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string paymentId = 1;</code>
     */
    String getPaymentId();
    /**
     * <code>string paymentId = 1;</code>
     */
    com.google.protobuf.ByteString
        getPaymentIdBytes();

  }
  /**
   * Payment to query.
   */
  public  static final class GetQuery extends
      com.google.protobuf.GeneratedMessageLite<
          GetQuery, GetQuery.Builder> implements
      // @@protoc_insertion_point(message_implements:GetQuery)
      GetQueryOrBuilder {
    private GetQuery() {
      // "" is the proto3 default for a string, so a new message already matches the unset state
      // that writeTo skips.
      paymentId_ = "";
    }
    /**
     * Field number 1 with wire type 2 (length-delimited) makes the tag byte 10, the case
     * MERGE_FROM_STREAM matches.
     */
    public static final int PAYMENTID_FIELD_NUMBER = 1;
    private String paymentId_;
    /**
     * <code>string paymentId = 1;</code>
     */
    public String getPaymentId() {
      return paymentId_;
    }
    /**
     * <code>string paymentId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getPaymentIdBytes() {
      // Builds a new ByteString from the UTF-8 encoding of the current id on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(paymentId_);
    }
    /**
     * <code>string paymentId = 1;</code>
     */
    private void setPaymentId(
        String value) {
      // A null id is rejected outright. clearPaymentId is the way back to the unset state.
      if (value == null) {
        throw new NullPointerException();
      }
      
      paymentId_ = value;
    }
    /**
     * <code>string paymentId = 1;</code>
     */
    private void clearPaymentId() {
      
      // Restores the default instance's id, the empty string, which writeTo then leaves out.
      paymentId_ = getDefaultInstance().getPaymentId();
    }
    /**
     * <code>string paymentId = 1;</code>
     */
    private void setPaymentIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is refused here before the conversion below, so the stored String always
      // round-trips to the same bytes.
      checkByteStringIsUtf8(value);
      
      paymentId_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!paymentId_.isEmpty()) {
        // Example: paymentId "PAY12345" is written as tag 10, length 8 and the eight bytes, ten
        // bytes in total.
        output.writeString(1, getPaymentId());
      }
    }

    public int getSerializedSize() {
      // A cached value other than -1 is returned directly; only the first call walks the field.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!paymentId_.isEmpty()) {
        // Tag byte, varint length and UTF-8 payload: an 8-character ASCII id adds 1 + 1 + 8 = 10
        // bytes. An empty id adds nothing and gives a size of 0.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getPaymentId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetQuery parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The parse overloads all defer to the base library with DEFAULT_INSTANCE as the prototype
      // for the new message. Bad input raises InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetQuery parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetQuery parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetQuery parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetQuery parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetQuery parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetQuery parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Expects a varint byte count before the message body and reads no further than that count,
      // which lets a stream carry messages back to back.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetQuery parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetQuery parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetQuery parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Begins from the empty default, so a builder that sets nothing builds a message with an
      // empty id.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetQuery prototype) {
      // Copies the prototype's id only when it is non-empty, following the merge rule in the VISIT
      // case below.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetQuery}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetQuery, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetQuery)
        GetQueryOrBuilder {
      // Construct using GetQueryMsg.GetQuery.newBuilder()
      private Builder() {
        // The builder keeps its own copy of the message made from DEFAULT_INSTANCE and edits that
        // copy until build() returns it.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string paymentId = 1;</code>
       */
      public String getPaymentId() {
        return instance.getPaymentId();
      }
      /**
       * <code>string paymentId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getPaymentIdBytes() {
        return instance.getPaymentIdBytes();
      }
      /**
       * <code>string paymentId = 1;</code>
       */
      public Builder setPaymentId(
          String value) {
        // Calling copyOnWrite first protects messages already handed out by build() from being
        // changed by later builder calls.
        copyOnWrite();
        instance.setPaymentId(value);
        return this;
      }
      /**
       * <code>string paymentId = 1;</code>
       */
      public Builder clearPaymentId() {
        // Like the setters, clearing goes through copyOnWrite so earlier built messages keep their
        // id.
        copyOnWrite();
        instance.clearPaymentId();
        return this;
      }
      /**
       * <code>string paymentId = 1;</code>
       */
      public Builder setPaymentIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPaymentIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetQuery)
    }
    /**
     * The base library calls this for each generic step, such as creating an instance, merging,
     * decoding or fetching the parser. An unhandled step falls out of the switch and throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetQuery();
        }
        case IS_INITIALIZED: {
          // Returning a non-null value reports the message as initialized; a single optional
          // string leaves nothing to validate.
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
          GetQuery other = (GetQuery) arg1;
          // During a merge the other message's id wins only when it is non-empty. For example,
          // this "P1" merged with "" keeps "P1", and merged with "P2" takes "P2".
          paymentId_ = visitor.visitString(!paymentId_.isEmpty(), paymentId_,
              !other.paymentId_.isEmpty(), other.paymentId_);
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
              // A tag of 0 means the input is exhausted and ends decoding.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields other than tag 10 are skipped and not kept. A false result from
                  // skipField, given for an end-group tag, also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Requires valid UTF-8. A repeated field 1 overwrites the earlier value, so the
                  // last one in the input wins.
                  String s = input.readStringRequireUtf8();

                  paymentId_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown inside a RuntimeException that carries this partly decoded
            // message, so the base parse method can unwrap them.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached when MERGE_FROM_STREAM completes, because that case has no return of its
        // own; the decoded id remains in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Checks PARSER again inside the lock, so two threads racing on the first call still end
          // up sharing a single parser.
          if (PARSER == null) {    synchronized (GetQuery.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetQuery>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetQuery)
    private static final GetQuery DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetQuery();
      // Made immutable before any use, so the one shared default can safely serve as every
      // builder's and parser's starting point.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetQuery getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Declared volatile so that a parser assigned inside the lock is seen fully built by threads
     * that read it outside the lock.
     */
    private static volatile com.google.protobuf.Parser<GetQuery> PARSER;

    public static com.google.protobuf.Parser<GetQuery> parser() {
      // Reaches GET_PARSER through the base class, so each call returns the same lazily created
      // parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
