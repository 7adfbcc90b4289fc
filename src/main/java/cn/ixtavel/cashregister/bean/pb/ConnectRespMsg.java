/*
 * Defines ConnectResp, a protobuf-lite message with an int32 returnCode (field 1) and a UTF-8
 * shopname (field 2), together with its Builder and the read interface both share. Callers make a
 * reply with newBuilder, the Builder's setters and build. Each Builder setter first calls
 * copyOnWrite and then forwards to a private setter on the message, so a message that was already
 * built is not changed afterwards. writeTo and getSerializedSize walk the two fields in the same
 * order, so the size counted beforehand matches the bytes written. The static parseFrom overloads
 * hand DEFAULT_INSTANCE to the library, which fills a fresh instance by calling dynamicMethod with
 * MERGE_FROM_STREAM.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply to a connection request (type 0x80001002).
 */
public final class ConnectRespMsg {
  /**
   * The outer class only groups the nested types and is never instantiated.
   */
  private ConnectRespMsg() {}
  /**
   * No extensions are declared, so this adds nothing to the registry, and any registry passed to
   * parseFrom gives the same result.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link ConnectResp} and its Builder.
   */
  public interface ConnectRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ConnectResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>string shopname = 2;</code>
     */
    String getShopname();
    /**
     * <code>string shopname = 2;</code>
     */
    com.google.protobuf.ByteString
        getShopnameBytes();

  }
  /**
   * 200 with the shop's short name when the device is accepted; 65553 rejected or unknown device,
   * 65554 no cashier logged in.
   */
  public  static final class ConnectResp extends
      com.google.protobuf.GeneratedMessageLite<
          ConnectResp, ConnectResp.Builder> implements
      // @@protoc_insertion_point(message_implements:ConnectResp)
      ConnectRespOrBuilder {
    /**
     * Starts shopname_ as "" rather than null, so the getters, the isEmpty checks in writeTo and
     * the merge visitor never meet null; returnCode_ is 0 by Java default.
     */
    private ConnectResp() {
      shopname_ = "";
    }
    /**
     * Field 1 sent as a varint (wire type 0) gives tag (1 << 3) | 0 = 8, which is the case the
     * parse loop matches.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    private int returnCode_;
    /**
     * <code>int32 returnCode = 1;</code>
     */
    public int getReturnCode() {
      // Returns 0 both when the sender wrote 0 and when field 1 was absent, because proto3 keeps
      // no presence flag for scalars.
      return returnCode_;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void setReturnCode(int value) {
      
      // Private and reached only through Builder.setReturnCode after copyOnWrite, so a built
      // message keeps its value.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      // Back to the proto3 default, after which writeTo leaves field 1 out entirely.
      returnCode_ = 0;
    }

    /**
     * Field 2 is length-delimited (wire type 2), so its tag is (2 << 3) | 2 = 18.
     */
    public static final int SHOPNAME_FIELD_NUMBER = 2;
    private String shopname_;
    /**
     * <code>string shopname = 2;</code>
     */
    public String getShopname() {
      return shopname_;
    }
    /**
     * <code>string shopname = 2;</code>
     */
    public com.google.protobuf.ByteString
        getShopnameBytes() {
      // Encodes the stored String to UTF-8 on every call, so each call builds a new ByteString;
      // three Chinese characters give 9 bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(shopname_);
    }
    /**
     * <code>string shopname = 2;</code>
     */
    private void setShopname(
        String value) {
      // Rejecting null keeps shopname_ non-null, which the isEmpty() calls in writeTo,
      // getSerializedSize and VISIT depend on.
      if (value == null) {
        throw new NullPointerException();
      }
      
      shopname_ = value;
    }
    /**
     * <code>string shopname = 2;</code>
     */
    private void clearShopname() {
      
      // Takes "" from the frozen default instance, whose constructor set it.
      shopname_ = getDefaultInstance().getShopname();
    }
    /**
     * <code>string shopname = 2;</code>
     */
    private void setShopnameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException when the bytes are not valid UTF-8, so only decodable text
      // is stored.
      checkByteStringIsUtf8(value);
      
      // Keeps the decoded String, not the bytes; getShopnameBytes encodes it again on demand.
      shopname_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // 200 goes out as tag 8 then 0xC8 0x01, two varint bytes since 200 is above 127; a
        // negative code would take ten varint bytes.
        output.writeInt32(1, returnCode_);
      }
      // An empty name is not written, so a receiver cannot tell "" from a missing name.
      if (!shopname_.isEmpty()) {
        // Writes tag 18, the UTF-8 byte length as a varint, then the bytes: "abc" becomes 18, 3,
        // 'a', 'b', 'c'.
        output.writeString(2, getShopname());
      }
    }

    /**
     * Counts what writeTo will emit: returnCode 65553 with shopname "abc" is 1 tag byte + 3 varint
     * bytes + (1 + 1 + 3) for the string = 9 bytes.
     */
    public int getSerializedSize() {
      // -1 means not yet computed; any other value is the cached count and is returned at once.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (!shopname_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getShopname());
      }
      // Caching holds because a built message's fields change only through the Builder, which
      // works on its own copy after copyOnWrite.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as a template; the library makes a fresh
     * instance, fills it through MERGE_FROM_STREAM and throws InvalidProtocolBufferException on
     * malformed bytes. Empty input yields returnCode 0 and shopname "".
     */
    public static ConnectResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConnectResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConnectResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConnectResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConnectResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several replies can follow
     * each other on one stream; returns null when the stream is already at its end.
     */
    public static ConnectResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConnectResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConnectResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConnectResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins at 0 or "".
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ConnectResp prototype) {
      // mergeFrom copies only the prototype's non-default fields through the VISIT case; a
      // prototype with returnCode 0 leaves the builder's value as it was.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ConnectResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ConnectResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:ConnectResp)
        ConnectRespOrBuilder {
      // Construct using ConnectRespMsg.ConnectResp.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one, so writing to it
        // never touches DEFAULT_INSTANCE.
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
        // copyOnWrite must run before the write: if build() already handed out the current
        // instance, the builder first takes a copy, so that earlier message keeps its value.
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
       * <code>string shopname = 2;</code>
       */
      public String getShopname() {
        // Reads go straight to the current instance; no copy is made for reading.
        return instance.getShopname();
      }
      /**
       * <code>string shopname = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getShopnameBytes() {
        return instance.getShopnameBytes();
      }
      /**
       * <code>string shopname = 2;</code>
       */
      public Builder setShopname(
          String value) {
        // A null value throws NullPointerException from the message's private setter, after
        // copyOnWrite has already run.
        copyOnWrite();
        instance.setShopname(value);
        return this;
      }
      /**
       * <code>string shopname = 2;</code>
       */
      public Builder clearShopname() {
        copyOnWrite();
        instance.clearShopname();
        return this;
      }
      /**
       * <code>string shopname = 2;</code>
       */
      public Builder setShopnameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setShopnameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ConnectResp)
    }
    /**
     * The single hook through which the library creates, freezes, merges and parses instances and
     * looks up the parser; the method argument picks the case.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ConnectResp();
        }
        // The library counts any non-null result as initialized; with no required fields in
        // proto3, a ConnectResp is always initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: the fields are an int and an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Serves both merging and equality; when merging, each field keeps its value unless other
        // holds a non-default one, so merging returnCode 65554 into 200 gives 65554 but merging 0
        // into 200 keeps 200.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ConnectResp other = (ConnectResp) arg1;
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          shopname_ = visitor.visitString(!shopname_.isEmpty(), shopname_,
              !other.shopname_.isEmpty(), other.shopname_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Loops over tags until readTag returns 0 at the end of input or skipField reports an
        // end-group tag.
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
                // Unknown fields are skipped, not kept, so fields added by a newer sender are gone
                // when this message is written again.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // If field 1 appears twice, the last value in the stream wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Throws InvalidProtocolBufferException for bytes that are not valid UTF-8; the
                  // catch below wraps it.
                  String s = input.readStringRequireUtf8();

                  shopname_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped in
            // RuntimeException, with setUnfinishedMessage attaching the partly read message; an
            // IOException from the stream is first turned into InvalidProtocolBufferException with
            // its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here after the loop, so a finished
        // parse returns DEFAULT_INSTANCE; the caller already holds the instance it parsed into.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds one parser on first request, even
          // when several threads ask at once.
          if (PARSER == null) {    synchronized (ConnectResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ConnectResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ConnectResp)
    private static final ConnectResp DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen; it is the template for parsing and the starting point
      // for every builder.
      DEFAULT_INSTANCE = new ConnectResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ConnectResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConnectResp> PARSER;

    public static com.google.protobuf.Parser<ConnectResp> parser() {
      // getParserForType goes back into dynamicMethod with GET_PARSER, so this returns the same
      // lazily built parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
