/*
 * Defines the request message that asks for one page of the order list, on the protobuf lite
 * runtime. Callers fill in the page through GetOrderList.Builder, whose setters copy-on-write into
 * their own instance and call the message's private mutators, then serialize the result with
 * writeTo and getSerializedSize. Incoming bytes go the other way: the static parseFrom overloads
 * hand DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create a fresh instance and
 * fill it from the stream. One static DEFAULT_INSTANCE is frozen at class load and shared as
 * prototype, builder seed and parser source.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Order list request (type 8198).
 */
public final class GetOrderListMsg {
  /**
   * Holder for the nested types only; never instantiated.
   */
  private GetOrderListMsg() {}
  /**
   * Registers nothing, because the message declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetOrderList} and its Builder.
   */
  public interface GetOrderListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetOrderList)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 page = 1;</code>
     */
    int getPage();

  }
  /**
   * Page of the order list to return.
   */
  public  static final class GetOrderList extends
      com.google.protobuf.GeneratedMessageLite<
          GetOrderList, GetOrderList.Builder> implements
      // @@protoc_insertion_point(message_implements:GetOrderList)
      GetOrderListOrBuilder {
    private GetOrderList() {
    }
    /**
     * Field number 1 also makes the wire tag read by the parser: (1 << 3) | 0 = 8 for a varint.
     */
    public static final int PAGE_FIELD_NUMBER = 1;
    /**
     * Zero means unset: proto3 keeps no presence bit, so page 0 is never written and cannot be
     * told apart from an absent page.
     */
    private int page_;
    /**
     * <code>int32 page = 1;</code>
     */
    public int getPage() {
      return page_;
    }
    /**
     * <code>int32 page = 1;</code>
     */
    private void setPage(int value) {
      
      // Private, so page_ can only change through the Builder, which copies the instance first.
      page_ = value;
    }
    /**
     * <code>int32 page = 1;</code>
     */
    private void clearPage() {
      
      // Zero is the proto3 default, so a cleared page is left off the wire.
      page_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (page_ != 0) {
        // Written as tag byte 8 followed by a varint; a negative page is sign-extended to 64 bits
        // and takes ten varint bytes.
        output.writeInt32(1, page_);
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize caches the result, and -1 marks it as not yet computed, so the sum
      // below runs once per instance.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (page_ != 0) {
        // Tag plus varint: page 5 gives 1 + 1 = 2 bytes, page 300 gives 1 + 2 = 3, page -1 gives 1
        // + 10 = 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, page_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as prototype;
     * malformed bytes surface as InvalidProtocolBufferException.
     */
    public static GetOrderList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetOrderList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrderList parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetOrderList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrderList parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetOrderList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * each other on one stream.
     */
    public static GetOrderList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOrderList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOrderList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetOrderList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // toBuilder on the frozen default gives a builder that copies before its first change, so
      // the shared default is never altered.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetOrderList prototype) {
      // Starts from the default and merges the prototype, so only a non-zero page is carried over;
      // a prototype with page 0 leaves the builder at 0.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetOrderList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetOrderList, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetOrderList)
        GetOrderListOrBuilder {
      // Construct using GetOrderListMsg.GetOrderList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 page = 1;</code>
       */
      public int getPage() {
        return instance.getPage();
      }
      /**
       * <code>int32 page = 1;</code>
       */
      public Builder setPage(int value) {
        // copyOnWrite must come first: it gives the builder its own mutable instance, so the
        // shared default or an already built message is not changed.
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>int32 page = 1;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetOrderList)
    }
    /**
     * Single dispatch point the lite runtime calls for its generic operations; what arg0 and arg1
     * hold depends on the MethodToInvoke.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetOrderList();
        }
        case IS_INITIALIZED: {
          // A non-null answer reports the message as initialized; with no required fields it
          // always is.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: a lone int32 has no nested lists or maps.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetOrderList other = (GetOrderList) arg1;
          // With MergeFromVisitor, the other page replaces this one only when non-zero: 3 merged
          // with 0 stays 3, merged with 7 becomes 7.
          page_ = visitor.visitInt(page_ != 0, page_,
              other.page_ != 0, other.page_);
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
              // readTag returns 0 at end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped, not kept; skipField returns false on an end-group
                  // tag, which also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // A repeated field 1 simply overwrites, so the last value in the stream wins.
                  page_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException to pass through dynamicMethod's signature; the runtime
            // unwraps it, and setUnfinishedMessage attaches the partly filled instance.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become InvalidProtocolBufferException first, so callers see one
            // exception type with the partial message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: the volatile PARSER and the class lock ensure one parser
          // is built and fully published to all threads.
          if (PARSER == null) {    synchronized (GetOrderList.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetOrderList>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetOrderList)
    private static final GetOrderList DEFAULT_INSTANCE;
    static {
      // Frozen right after creation; every builder and parser starts from this shared instance.
      DEFAULT_INSTANCE = new GetOrderList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetOrderList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetOrderList> PARSER;

    public static com.google.protobuf.Parser<GetOrderList> parser() {
      // getParserForType goes back through dynamicMethod and lands in the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
