/*
 * Models an immutable message holding a string order id (field 1) and an int32 order status (field
 * 2), along with its builder and its binary encoding and decoding. Callers start from
 * newBuilder(), set fields on the Builder, and call build(); the Builder edits a private instance
 * copied on write. The static parseFrom and parseDelimitedFrom methods go the other way, and every
 * path runs through dynamicMethod with DEFAULT_INSTANCE as the prototype. writeTo and
 * getSerializedSize skip fields holding their default, so an empty id or a zero status is never
 * sent and reads back the same as an unset one.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Request to mark an order as needing no seat (type 8204).
 */
public final class NoDeskSeatMsg {
  /**
   * The outer class only groups the message types, so it cannot be instantiated.
   */
  private NoDeskSeatMsg() {}
  /**
   * This message declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link NoDeskSeat} and its Builder.
   */
  public interface NoDeskSeatOrBuilder extends
      // @@protoc_insertion_point(interface_extends:NoDeskSeat)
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

    /**
     * <code>int32 orderStatus = 2;</code>
     */
    int getOrderStatus();

  }
  /**
   * Order and the status to give it.
   */
  public  static final class NoDeskSeat extends
      com.google.protobuf.GeneratedMessageLite<
          NoDeskSeat, NoDeskSeat.Builder> implements
      // @@protoc_insertion_point(message_implements:NoDeskSeat)
      NoDeskSeatOrBuilder {
    /**
     * orderId_ starts as "" and is never null, which the isEmpty() checks in writeTo,
     * getSerializedSize and VISIT rely on.
     */
    private NoDeskSeat() {
      orderId_ = "";
    }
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
      // Encodes the string again on every call, so callers that need the bytes repeatedly should
      // keep the result; "A1" gives a 2-byte value.
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
        String value) {
      // Null is refused here, so orderId_ can never become null; use clearOrderId to go back to
      // "".
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
      
      // Takes the empty string from the default instance, which is equal to the value the
      // constructor sets.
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
      // Throws before orderId_ is touched if the bytes are not valid UTF-8, so a failed call
      // leaves the old id in place.
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    public static final int ORDERSTATUS_FIELD_NUMBER = 2;
    private int orderStatus_;
    /**
     * <code>int32 orderStatus = 2;</code>
     */
    public int getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <code>int32 orderStatus = 2;</code>
     */
    private void setOrderStatus(int value) {
      
      // Any int is accepted, including negatives, which cost ten bytes on the wire.
      orderStatus_ = value;
    }
    /**
     * <code>int32 orderStatus = 2;</code>
     */
    private void clearOrderStatus() {
      
      orderStatus_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      if (orderStatus_ != 0) {
        // writeInt32 sign-extends negative values, so a status of 3 takes 1 byte after the tag but
        // -1 takes 10.
        output.writeInt32(2, orderStatus_);
      }
    }

    public int getSerializedSize() {
      // -1 marks a size that has not been computed yet; any other value is a cached result and is
      // returned as is.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These conditions must match writeTo exactly, or a length prefix written from this size
      // would disagree with the bytes that follow. Example: orderId "A1" costs 1 tag byte + 1
      // length byte + 2 data bytes = 4, and status 3 costs 1 + 1 = 2, for a total of 6.
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      if (orderStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, orderStatus_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static NoDeskSeat parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NoDeskSeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NoDeskSeat parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NoDeskSeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NoDeskSeat parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NoDeskSeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NoDeskSeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then only that many bytes, so several messages can share
      // one stream; it returns null if the stream is already at its end.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NoDeskSeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NoDeskSeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NoDeskSeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the all-default message, so any field left unset keeps "" or 0.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NoDeskSeat prototype) {
      // Copies only the fields that are set in prototype, meaning a non-empty id or a non-zero
      // status, onto the fresh defaults.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code NoDeskSeat}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NoDeskSeat, Builder> implements
        // @@protoc_insertion_point(builder_implements:NoDeskSeat)
        NoDeskSeatOrBuilder {
      // Construct using NoDeskSeatMsg.NoDeskSeat.newBuilder()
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
        // copyOnWrite clones the instance if build() has already handed it out, so a message that
        // is already built never changes through the builder.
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

      /**
       * <code>int32 orderStatus = 2;</code>
       */
      public int getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <code>int32 orderStatus = 2;</code>
       */
      public Builder setOrderStatus(int value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <code>int32 orderStatus = 2;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:NoDeskSeat)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // One switch handles every generic operation the library asks of this type, so any new field
      // must also be added to the VISIT and MERGE_FROM_STREAM cases.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NoDeskSeat();
        }
        case IS_INITIALIZED: {
          // With no required fields, any instance counts as initialized, and a non-null result
          // signals that.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // With no list or map fields there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          NoDeskSeat other = (NoDeskSeat) arg1;
          // In a merge, a value that is set in other replaces this one, and an unset one leaves
          // this one alone. Example: this status 5 merged with other status 0 stays 5.
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          orderStatus_ = visitor.visitInt(orderStatus_ != 0, orderStatus_,
              other.orderStatus_ != 0, other.orderStatus_);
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
              // readTag returns 0 at the end of the input, which ends the loop below.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped; skipField returns false on an end-group tag, which
                  // also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1 << 3) | 2, meaning field 1 stored as length-delimited bytes;
                // readStringRequireUtf8 throws on invalid UTF-8.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                // Tag 16 is (2 << 3) | 0, meaning field 2 stored as a varint; if the field
                // repeats, the last value read wins.
                case 16: {

                  orderStatus_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The checked exception is wrapped so it can leave dynamicMethod, and it carries the
            // partly filled message with it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A read that ends normally has no return of its own, so it falls into this case and
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // A double-checked lock on the volatile PARSER means only one parser is created, even
          // when several threads ask at the same time.
          if (PARSER == null) {    synchronized (NoDeskSeat.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<NoDeskSeat>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:NoDeskSeat)
    private static final NoDeskSeat DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and frozen at once; it then serves as the prototype for
      // builders, parsers and the clear methods.
      DEFAULT_INSTANCE = new NoDeskSeat();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NoDeskSeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NoDeskSeat> PARSER;

    public static com.google.protobuf.Parser<NoDeskSeat> parser() {
      // Goes through getParserForType and so reaches the GET_PARSER case, which creates the parser
      // lazily.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
