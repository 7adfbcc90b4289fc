/*
 * Holds the protobuf-lite message ScanResp, whose single field is the string csIp, along with its
 * read interface, its Builder and static parse entry points. A sender fills a Builder, builds a
 * message and serializes it with writeTo. A receiver turns bytes back into a ScanResp through one
 * of the parseFrom overloads. Parsing and merging run through dynamicMethod, which the library
 * calls with a MethodToInvoke code, and each parse starts from the immutable DEFAULT_INSTANCE. The
 * private setters are reached only through the Builder, whose copy-on-write keeps built messages
 * unchanged.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * UDP discovery reply (type 0x80000002), sent to the handheld's port 2077.
 */
public final class ScanRespMsg {
  private ScanRespMsg() {}
  /**
   * Does nothing, because the message declares no extensions to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link ScanResp} and its Builder.
   */
  public interface ScanRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ScanResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string csIp = 1;</code>
     */
    String getCsIp();
    /**
     * <code>string csIp = 1;</code>
     */
    com.google.protobuf.ByteString
        getCsIpBytes();

  }
  /**
   * The register's own address on the local network, for the TCP connection to port 8838.
   */
  public  static final class ScanResp extends
      com.google.protobuf.GeneratedMessageLite<
          ScanResp, ScanResp.Builder> implements
      // @@protoc_insertion_point(message_implements:ScanResp)
      ScanRespOrBuilder {
    /**
     * Starting csIp_ at the empty string keeps it non-null, which writeTo, getSerializedSize and
     * the VISIT merge rely on when they call isEmpty().
     */
    private ScanResp() {
      csIp_ = "";
    }
    public static final int CSIP_FIELD_NUMBER = 1;
    private String csIp_;
    /**
     * <code>string csIp = 1;</code>
     */
    public String getCsIp() {
      return csIp_;
    }
    /**
     * <code>string csIp = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCsIpBytes() {
      // Encodes the stored String as UTF-8 on each call, so repeated calls build new ByteString
      // values instead of returning a cached one.
      return com.google.protobuf.ByteString.copyFromUtf8(csIp_);
    }
    /**
     * <code>string csIp = 1;</code>
     */
    private void setCsIp(
        String value) {
      // A null value is refused with NullPointerException before the field changes; clearCsIp is
      // the way to reset it to empty.
      if (value == null) {
        throw new NullPointerException();
      }
      
      csIp_ = value;
    }
    /**
     * <code>string csIp = 1;</code>
     */
    private void clearCsIp() {
      
      // Resets to the default instance's value, which its constructor sets to the empty string, so
      // writeTo then leaves csIp out entirely.
      csIp_ = getDefaultInstance().getCsIp();
    }
    /**
     * <code>string csIp = 1;</code>
     */
    private void setCsIpBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected here, before they are decoded into the String
      // field.
      checkByteStringIsUtf8(value);
      
      csIp_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!csIp_.isEmpty()) {
        // An empty csIp is never written, so a parsed message cannot tell an empty address from
        // one that was never set; both read back as the empty string.
        output.writeString(1, getCsIp());
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first call; later calls return the cached value,
      // which stays right because a built message is not changed afterwards. Example: an
      // 11-character ASCII csIp costs 1 tag byte, 1 length byte and 11 data bytes, 13 in all; an
      // empty csIp gives 0.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!csIp_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCsIp());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, from which
     * a new instance is made and filled through dynamicMethod.
     */
    public static ScanResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ScanResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ScanResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ScanResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ScanResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ScanResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, so several messages can follow one another
     * on the same stream.
     */
    public static ScanResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ScanResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ScanResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ScanResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ScanResp prototype) {
      // Fields set in prototype replace the defaults; if prototype's csIp is empty, the new
      // builder still holds the empty string.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ScanResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ScanResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:ScanResp)
        ScanRespOrBuilder {
      // Construct using ScanRespMsg.ScanResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string csIp = 1;</code>
       */
      public String getCsIp() {
        return instance.getCsIp();
      }
      /**
       * <code>string csIp = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getCsIpBytes() {
        return instance.getCsIpBytes();
      }
      /**
       * <code>string csIp = 1;</code>
       */
      public Builder setCsIp(
          String value) {
        // copyOnWrite gives this builder its own copy of instance before the change, so a message
        // already returned by build() keeps its value.
        copyOnWrite();
        instance.setCsIp(value);
        return this;
      }
      /**
       * <code>string csIp = 1;</code>
       */
      public Builder clearCsIp() {
        copyOnWrite();
        instance.clearCsIp();
        return this;
      }
      /**
       * <code>string csIp = 1;</code>
       */
      public Builder setCsIpBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCsIpBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ScanResp)
    }
    /**
     * Single dispatch point the protobuf-lite runtime calls to create, merge, parse and inspect
     * this type; any method code not handled below ends in UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ScanResp();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; ScanResp has no required fields,
          // so this always holds.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze, since the only field is an immutable String.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ScanResp other = (ScanResp) arg1;
          // During a merge, visitString keeps the current csIp unless other's is non-empty, in
          // which case other's value wins; an empty csIp in other never overwrites.
          csIp_ = visitor.visitString(!csIp_.isEmpty(), csIp_,
              !other.csIp_.isEmpty(), other.csIp_);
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
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped, not stored; skipField returns false on an
                  // end-group tag, which also stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field number 1 shifted left three bits (8) plus wire type 2 for
                // length-delimited data, the encoding of csIp.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  csIp_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapping in RuntimeException lets the error leave dynamicMethod, which declares no
            // checked exceptions, with the partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to this case once the loop
        // ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates the parser once, even when
          // several threads ask for it at the same time.
          if (PARSER == null) {    synchronized (ScanResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ScanResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ScanResp)
    private static final ScanResp DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and then made immutable, so it can be shared as the empty
      // prototype for parsing and for builders.
      DEFAULT_INSTANCE = new ScanResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ScanResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ScanResp> PARSER;

    public static com.google.protobuf.Parser<ScanResp> parser() {
      // getParserForType reaches the GET_PARSER case of dynamicMethod, so this returns the same
      // lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
