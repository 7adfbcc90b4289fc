/*
 * Defines the wire-format message for one page of order search results, and its builder, on the
 * protobuf lite runtime. A SearchOrderListResp holds two int32 fields and a repeated OrderInfo
 * list. Its mutators are private, so callers change values only through Builder, which calls
 * copyOnWrite before delegating to those setters. Every parseFrom overload hands the shared
 * DEFAULT_INSTANCE to the runtime, which then calls dynamicMethod to create an instance, read
 * fields from the stream and freeze the list. Output goes through writeTo and getSerializedSize,
 * and both skip zero-valued scalars.
 */
package cn.ixtavel.cashregister.bean.pb;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg.OrderInfo;
import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg.OrderInfoOrBuilder;

/**
 * Server reply for the order paging query: status code, whether more pages
 * exist, and one page of OrderInfo items.
 */
public final class SearchOrderListRespMsg {
  /**
   * Holder only; the private constructor keeps it from being instantiated.
   */
  private SearchOrderListRespMsg() {}
  /**
   * The body is empty because these messages declare no extensions, so there is nothing to add to
   * the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code SearchOrderListResp}
   */
  public  static final class SearchOrderListResp extends
      com.google.protobuf.GeneratedMessageLite<
          SearchOrderListResp, SearchOrderListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:SearchOrderListResp)
      SearchOrderListRespOrBuilder {
    private int bitField0_;
    /**
     * The repeated field starts as the shared immutable empty list, so the first in-place edit has
     * to go through ensureOrderListIsMutable to get a writable copy.
     */
    private SearchOrderListResp() {
      orderList_ = emptyProtobufList();
    }
    /**
     * writeTo and MERGE_FROM_STREAM use the literals 1 and 8 rather than this constant, so
     * renumbering the field means changing all three places.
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
      
      // Reached only through Builder.setReturnCode, which has already called copyOnWrite, so the
      // shared default instance is not the object written here.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      // Zero is the proto3 default, so a cleared value is also left out of writeTo and of the
      // computed size.
      returnCode_ = 0;
    }

    public static final int HASMORE_FIELD_NUMBER = 2;
    /**
     * Any int32 value is accepted and stored; nothing here restricts it to 0 or 1.
     */
    private int hasMore_;
    /**
     * <code>int32 hasMore = 2;</code>
     */
    public int getHasMore() {
      // Returns 0 both when the sender wrote 0 and when the field was absent from the bytes, since
      // zero is not written.
      return hasMore_;
    }
    /**
     * <code>int32 hasMore = 2;</code>
     */
    private void setHasMore(int value) {
      
      hasMore_ = value;
    }
    /**
     * <code>int32 hasMore = 2;</code>
     */
    private void clearHasMore() {
      
      hasMore_ = 0;
    }

    public static final int ORDERLIST_FIELD_NUMBER = 3;
    /**
     * Holds the shared empty list, a list frozen by MAKE_IMMUTABLE, or a writable copy; each
     * mutator that edits in place must call ensureOrderListIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<OrderInfo> orderList_;
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    public java.util.List<OrderInfo> getOrderListList() {
      // Returns the backing list itself; on a message that has been made immutable, attempts to
      // modify it throw.
      return orderList_;
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    public java.util.List<? extends OrderInfoOrBuilder>
        getOrderListOrBuilderList() {
      return orderList_;
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    public int getOrderListCount() {
      return orderList_.size();
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    public OrderInfo getOrderList(int index) {
      // Indexes straight into the list, so an index outside 0 to count minus 1 throws
      // IndexOutOfBoundsException.
      return orderList_.get(index);
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    public OrderInfoOrBuilder getOrderListOrBuilder(
        int index) {
      // Returns the same element as getOrderList, typed as the read-only OrderInfoOrBuilder view.
      return orderList_.get(index);
    }
    private void ensureOrderListIsMutable() {
      // isModifiable is false for the shared empty list and for a frozen one; copying first lets
      // the edit proceed without touching a list that may be shared.
      if (!orderList_.isModifiable()) {
        orderList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(orderList_);
         }
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void setOrderList(
        int index, OrderInfo value) {
      // A null is rejected up front instead of failing later during writeTo or getSerializedSize.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderListIsMutable();
      orderList_.set(index, value);
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void setOrderList(
        int index, OrderInfo.Builder builderForValue) {
      ensureOrderListIsMutable();
      // Stores the message returned by build() at the moment of the call.
      orderList_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void addOrderList(OrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderListIsMutable();
      orderList_.add(value);
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void addOrderList(
        int index, OrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderListIsMutable();
      // Inserts before the element now at index and shifts later orders right; index may equal the
      // count, which appends.
      orderList_.add(index, value);
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void addOrderList(
        OrderInfo.Builder builderForValue) {
      ensureOrderListIsMutable();
      orderList_.add(builderForValue.build());
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void addOrderList(
        int index, OrderInfo.Builder builderForValue) {
      ensureOrderListIsMutable();
      orderList_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void addAllOrderList(
        Iterable<? extends OrderInfo> values) {
      ensureOrderListIsMutable();
      // Delegates to the runtime helper that appends each element of values to the list made
      // writable on the line above.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, orderList_);
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void clearOrderList() {
      // Swaps in the shared empty list instead of clearing in place, so no mutable copy is needed
      // and the old list, possibly frozen or shared, is left as it was.
      orderList_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    private void removeOrderList(int index) {
      ensureOrderListIsMutable();
      // Removes by position and shifts later orders left; an out-of-range index throws.
      orderList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero scalars are skipped under proto3 rules; a reader sees the same 0 either way, and the
      // output is shorter.
      if (returnCode_ != 0) {
        output.writeInt32(1, returnCode_);
      }
      if (hasMore_ != 0) {
        output.writeInt32(2, hasMore_);
      }
      // Each order is written as its own length-delimited field 3 record, in list order, so a
      // reader rebuilds the list in the same order.
      for (int i = 0; i < orderList_.size(); i++) {
        output.writeMessage(3, orderList_.get(i));
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until a size has been computed, then caches it; later
      // calls return it without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // For returnCode 0, hasMore 1 and no orders, only field 2 counts: one tag byte plus one
      // varint byte gives 2. A negative int32 is sign-extended and takes ten value bytes.
      size = 0;
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (hasMore_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, hasMore_);
      }
      for (int i = 0; i < orderList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, orderList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static SearchOrderListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse overload hands DEFAULT_INSTANCE to the runtime, which creates a fresh instance
      // through dynamicMethod and fills it via MERGE_FROM_STREAM.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SearchOrderListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchOrderListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SearchOrderListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchOrderListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SearchOrderListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can be read back to back from one stream.
     */
    public static SearchOrderListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchOrderListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchOrderListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SearchOrderListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the immutable default; the builder's first setter copies it before writing, so
      // the default itself stays unchanged.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SearchOrderListResp prototype) {
      // Begins from the default and merges prototype in through the VISIT case, so its nonzero
      // scalars and all its orders are taken over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SearchOrderListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SearchOrderListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:SearchOrderListResp)
        SearchOrderListRespOrBuilder {
      // Construct using SearchOrderListRespMsg.SearchOrderListResp.newBuilder()
      private Builder() {
        // The builder keeps its working message in instance, starting as the default; each setter
        // below calls copyOnWrite before touching it.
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
        // copyOnWrite must come first; without it the write would land on the shared default or on
        // a message already handed out by build().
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
       * <code>int32 hasMore = 2;</code>
       */
      public int getHasMore() {
        return instance.getHasMore();
      }
      /**
       * <code>int32 hasMore = 2;</code>
       */
      public Builder setHasMore(int value) {
        copyOnWrite();
        instance.setHasMore(value);
        return this;
      }
      /**
       * <code>int32 hasMore = 2;</code>
       */
      public Builder clearHasMore() {
        copyOnWrite();
        instance.clearHasMore();
        return this;
      }

      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public java.util.List<OrderInfo> getOrderListList() {
        // Wrapped as unmodifiable so callers cannot edit the builder's list directly and bypass
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getOrderListList());
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public int getOrderListCount() {
        return instance.getOrderListCount();
      }/**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public OrderInfo getOrderList(int index) {
        return instance.getOrderList(index);
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder setOrderList(
          int index, OrderInfo value) {
        copyOnWrite();
        instance.setOrderList(index, value);
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder setOrderList(
          int index, OrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOrderList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder addOrderList(OrderInfo value) {
        copyOnWrite();
        instance.addOrderList(value);
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder addOrderList(
          int index, OrderInfo value) {
        copyOnWrite();
        instance.addOrderList(index, value);
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder addOrderList(
          OrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderList(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder addOrderList(
          int index, OrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder addAllOrderList(
          Iterable<? extends OrderInfo> values) {
        copyOnWrite();
        instance.addAllOrderList(values);
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder clearOrderList() {
        copyOnWrite();
        instance.clearOrderList();
        return this;
      }
      /**
       * <pre>
       * Order 
       * </pre>
       *
       * <code>repeated .OrderInfo orderList = 3;</code>
       */
      public Builder removeOrderList(int index) {
        copyOnWrite();
        instance.removeOrderList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SearchOrderListResp)
    }
    /**
     * Single entry point the protobuf lite runtime calls for lifecycle steps: creating instances
     * and builders, freezing, merging, parsing and fetching the parser; any other method throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @java.lang.Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SearchOrderListResp();
        }
        case IS_INITIALIZED: {
          // The non-null result marks the message as initialized; none of its fields is required
          // to be set.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list has state of its own to freeze; the int fields have no public setters on
          // the message.
          orderList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SearchOrderListResp other = (SearchOrderListResp) arg1;
          // With the merge visitor, a nonzero value in other replaces this one and a zero leaves
          // this one as is; merging returnCode 5 into 3 gives 5, and merging 0 into 3 keeps 3.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          hasMore_ = visitor.visitInt(hasMore_ != 0, hasMore_,
              other.hasMore_ != 0, other.hasMore_);
          // For a merge, other's orders are appended after this message's own orders.
          orderList_= visitor.visitList(orderList_, other.orderList_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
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
              // Each tag is the field number shifted left by 3, ORed with the wire type: 8 is
              // field 1 varint, 16 is field 2 varint, 26 is field 3 length-delimited, and 0 marks
              // the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped, so data carrying extra fields still parses;
                  // skipField returns false on an end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  returnCode_ = input.readInt32();
                  break;
                }
                case 16: {
                  hasMore_ = input.readInt32();
                  break;
                }
                case 26: {
                  // Repeated records accumulate, so three field 3 records yield three orders; a
                  // frozen or shared list is copied before the first add.
                  if (!orderList_.isModifiable()) {
                    orderList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(orderList_);
                  }
                  orderList_.add(
                      input.readMessage(OrderInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors are rethrown unchecked, carrying the partly filled message through
            // setUnfinishedMessage; a plain IOException is first wrapped in an
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls through
        // to here and a finished parse returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on a volatile field means the lock is taken only until the
          // first parser has been published.
          if (PARSER == null) {    synchronized (SearchOrderListResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SearchOrderListResp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    // @@protoc_insertion_point(class_scope:SearchOrderListResp)
    private static final SearchOrderListResp DEFAULT_INSTANCE;
    static {
      // The default is frozen once at class load and shared by every parse overload and by
      // newBuilder, so it must not be modified.
      DEFAULT_INSTANCE = new SearchOrderListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchOrderListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchOrderListResp> PARSER;

    public static com.google.protobuf.Parser<SearchOrderListResp> parser() {
      // Asks the default instance, which reaches GET_PARSER, so all callers get the same lazily
      // created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Read-only accessors shared by the message and its Builder, so code that only reads can accept
   * either one.
   */
  public interface SearchOrderListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SearchOrderListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>int32 hasMore = 2;</code>
     */
    int getHasMore();

    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    java.util.List<OrderInfo> 
        getOrderListList();
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    OrderInfo getOrderList(int index);
    /**
     * <pre>
     * Order 
     * </pre>
     *
     * <code>repeated .OrderInfo orderList = 3;</code>
     */
    int getOrderListCount();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
