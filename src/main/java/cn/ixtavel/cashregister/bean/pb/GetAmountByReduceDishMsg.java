package cn.ixtavel.cashregister.bean.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * 根据退菜获取金额
 */
public final class GetAmountByReduceDishMsg {
  /**
   * This class only holds the two message types and is never instantiated.
   */
  private GetAmountByReduceDishMsg() {}
  /**
   * No extensions are defined for these messages, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * This read-only view is shared by the message and its Builder, so code can accept either one.
   */
  public interface GetAmountByReduceDishOrBuilder extends
      // @@protoc_insertion_point(interface_extends:cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDish)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The orderId.
     */
    String getOrderId();
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The bytes for orderId.
     */
    ByteString
        getOrderIdBytes();

    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    java.util.List<ReduceDishObject> 
        getReduceInfoList();
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    ReduceDishObject getReduceInfo(int index);
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    int getReduceInfoCount();
  }
  /**
   * Protobuf type {@code cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDish}
   */
  public  static final class GetAmountByReduceDish extends
      GeneratedMessageLite<
          GetAmountByReduceDish, GetAmountByReduceDish.Builder> implements
      // @@protoc_insertion_point(message_implements:cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDish)
      GetAmountByReduceDishOrBuilder {
    /**
     * Strings start as "" and the list as the empty list, never null. writeTo, getSerializedSize
     * and the merge code call isEmpty and size on them without null checks.
     */
    private GetAmountByReduceDish() {
      orderId_ = "";
      reduceInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The bytes for orderId.
     */
    @Override
    public ByteString
        getOrderIdBytes() {
      // A new UTF-8 encoding is made on every call, so callers that need the bytes more than once
      // should keep the result.
      return ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @param value The orderId to set.
     */
    private void setOrderId(
        String value) {
      // Null is rejected here; use clearOrderId to reset the field to "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderId_ = value;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
      
      // This resets the field to the default instance's value, which is "".
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before the field is
  // changed.
  checkByteStringIsUtf8(value);
      orderId_ = value.toStringUtf8();
    }

    public static final int REDUCEINFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ReduceDishObject> reduceInfo_;
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    @Override
    public java.util.List<ReduceDishObject> getReduceInfoList() {
      // This returns the internal list. On a built message that list is frozen and changing it
      // throws, so changes must go through a Builder.
      return reduceInfo_;
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    public java.util.List<? extends ReduceDishObjectOrBuilder> 
        getReduceInfoOrBuilderList() {
      return reduceInfo_;
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    @Override
    public int getReduceInfoCount() {
      return reduceInfo_.size();
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    @Override
    public ReduceDishObject getReduceInfo(int index) {
      // An index outside 0 to getReduceInfoCount() - 1 throws IndexOutOfBoundsException.
      return reduceInfo_.get(index);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    public ReduceDishObjectOrBuilder getReduceInfoOrBuilder(
        int index) {
      return reduceInfo_.get(index);
    }
    /**
     * Before any change, a frozen or shared list is replaced by a mutable copy, so the list it
     * came from stays untouched.
     */
    private void ensureReduceInfoIsMutable() {
      if (!reduceInfo_.isModifiable()) {
        reduceInfo_ =
            GeneratedMessageLite.mutableCopy(reduceInfo_);
       }
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void setReduceInfo(
        int index, ReduceDishObject value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReduceInfoIsMutable();
      reduceInfo_.set(index, value);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void setReduceInfo(
        int index, ReduceDishObject.Builder builderForValue) {
      // There is no null check here; a null builder throws NullPointerException when build() is
      // called on it.
      ensureReduceInfoIsMutable();
      reduceInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void addReduceInfo(ReduceDishObject value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReduceInfoIsMutable();
      reduceInfo_.add(value);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void addReduceInfo(
        int index, ReduceDishObject value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReduceInfoIsMutable();
      reduceInfo_.add(index, value);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void addReduceInfo(
        ReduceDishObject.Builder builderForValue) {
      ensureReduceInfoIsMutable();
      reduceInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void addReduceInfo(
        int index, ReduceDishObject.Builder builderForValue) {
      ensureReduceInfoIsMutable();
      reduceInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void addAllReduceInfo(
        Iterable<? extends ReduceDishObject> values) {
      ensureReduceInfoIsMutable();
      // The list is made mutable first because the helper appends to it in place, in iteration
      // order.
      AbstractMessageLite.addAll(
          values, reduceInfo_);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void clearReduceInfo() {
      // The list is replaced rather than cleared in place, because the current list may be frozen
      // or shared with another message.
      reduceInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
     */
    private void removeReduceInfo(
        int index) {
      ensureReduceInfoIsMutable();
      reduceInfo_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Empty strings are not written, so an orderId of "" and one never set look the same on the
      // wire. A reader cannot tell them apart.
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      // Each entry becomes its own length-delimited record under tag 18, in list order. An empty
      // list writes nothing, and a reader appends the records back in the same order.
      for (int i = 0; i < reduceInfo_.size(); i++) {
        output.writeMessage(2, reduceInfo_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // The size is computed once and cached, with -1 meaning not yet computed. The cache stays
      // correct only because a built message is never changed: every Builder setter calls
      // copyOnWrite before touching the instance.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!orderId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      for (int i = 0; i < reduceInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, reduceInfo_.get(i));
      }
      // The stored size lets length-prefixed output and any enclosing message reuse it without
      // walking the list again.
      memoizedSerializedSize = size;
      return size;
    }

    public static GetAmountByReduceDish parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parse fills a fresh instance made from the default instance. Malformed or non-UTF-8
      // input throws InvalidProtocolBufferException.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAmountByReduceDish parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAmountByReduceDish parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAmountByReduceDish parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAmountByReduceDish parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAmountByReduceDish parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * This reads a varint length prefix and then exactly that many bytes. If the stream ends
     * before any byte, it returns null instead of throwing.
     */
    public static GetAmountByReduceDish parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAmountByReduceDish parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAmountByReduceDish parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAmountByReduceDish parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Each builder starts from the shared frozen default instance. copyOnWrite gives it its own
      // copy before the first change.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetAmountByReduceDish prototype) {
      // This starts empty and merges the prototype, so the result gets the prototype's non-default
      // fields and a copy of its list entries.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDish}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetAmountByReduceDish, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDish)
        GetAmountByReduceDishOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDishMsg.GetAmountByReduceDish.newBuilder()
      private Builder() {
        // The builder holds the frozen default instance until its first write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 订单id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @return The orderId.
       */
      @Override
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <pre>
       * 订单id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @return The bytes for orderId.
       */
      @Override
      public ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <pre>
       * 订单id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @param value The orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderId(
          String value) {
        // copyOnWrite runs first, so a message already built from this builder keeps its old
        // values.
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <pre>
       * 订单id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <pre>
       * 订单id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @param value The bytes for orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      @Override
      public java.util.List<ReduceDishObject> getReduceInfoList() {
        // The list is wrapped as unmodifiable so the builder's entries can only change through its
        // own methods, which copy first.
        return java.util.Collections.unmodifiableList(
            instance.getReduceInfoList());
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      @Override
      public int getReduceInfoCount() {
        return instance.getReduceInfoCount();
      }/**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      @Override
      public ReduceDishObject getReduceInfo(int index) {
        return instance.getReduceInfo(index);
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder setReduceInfo(
          int index, ReduceDishObject value) {
        copyOnWrite();
        instance.setReduceInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder setReduceInfo(
          int index, ReduceDishObject.Builder builderForValue) {
        copyOnWrite();
        instance.setReduceInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder addReduceInfo(ReduceDishObject value) {
        copyOnWrite();
        instance.addReduceInfo(value);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder addReduceInfo(
          int index, ReduceDishObject value) {
        copyOnWrite();
        instance.addReduceInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder addReduceInfo(
          ReduceDishObject.Builder builderForValue) {
        copyOnWrite();
        instance.addReduceInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder addReduceInfo(
          int index, ReduceDishObject.Builder builderForValue) {
        copyOnWrite();
        instance.addReduceInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder addAllReduceInfo(
          Iterable<? extends ReduceDishObject> values) {
        copyOnWrite();
        instance.addAllReduceInfo(values);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder clearReduceInfo() {
        copyOnWrite();
        instance.clearReduceInfo();
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.ReduceDishObject reduceInfo = 2;</code>
       */
      public Builder removeReduceInfo(int index) {
        copyOnWrite();
        instance.removeReduceInfo(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDish)
    }
    /**
     * The library base class calls this single method to create instances and builders, merge,
     * parse, freeze and look up the parser. Any kind not handled falls through to the exception at
     * the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetAmountByReduceDish();
        }
        // There are no required fields, so there is nothing to check before use.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezing the list makes later set, add or remove calls on it throw. This protects the
          // shared default instance and every built message from change.
          reduceInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetAmountByReduceDish other = (GetAmountByReduceDish) arg1;
          // On merge, a non-empty string in other replaces this one. An empty string in other
          // leaves this one as it is, so a merge can never blank a field.
          orderId_ = visitor.visitString(
              !orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          // On merge, the other message's entries are appended after this one's. Nothing is
          // deduplicated, so merging the same message twice doubles the entries.
          reduceInfo_= visitor.visitList(
              reduceInfo_, other.reduceInfo_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag is (field number << 3) | wire type. orderId is (1 << 3) | 2 = 10 and
              // reduceInfo is (2 << 3) | 2 = 18, both length-delimited. readTag returns 0 at end
              // of input, and that ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // Invalid UTF-8 makes the read throw InvalidProtocolBufferException rather than
                  // store a damaged string. If orderId appears twice in the stream, the later
                  // value wins.
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 18: {
                  // The list may still be the shared frozen empty list, so it is swapped for a
                  // mutable copy before the first append. Every tag-18 record adds one entry in
                  // stream order, and duplicates are kept.
                  if (!reduceInfo_.isModifiable()) {
                    reduceInfo_ =
                        GeneratedMessageLite.mutableCopy(reduceInfo_);
                  }
                  reduceInfo_.add(
                      input.readMessage(ReduceDishObject.parser(), extensionRegistry));
                  break;
                }
                default: {
                  // Unknown fields are skipped and dropped, so they are not written out again if
                  // this message is serialized. skipField returns false on an end-group tag, which
                  // also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception. It is wrapped in a
              // RuntimeException because this method cannot declare checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Any other I/O failure is first turned into InvalidProtocolBufferException, so
              // callers only have to unwrap one kind of failure.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Parsed values are stored in this instance; the returned object is not the parse
          // result.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created on first use with double-checked locking. PARSER is volatile, so
          // a thread that sees it non-null also sees it fully built.
          if (PARSER == null) {
            synchronized (GetAmountByReduceDish.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetAmountByReduceDish>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDish)
    private static final GetAmountByReduceDish DEFAULT_INSTANCE;
    static {
      // The default instance is frozen before any code can reach it. It is shared by newBuilder,
      // every parse method and every clear method.
      DEFAULT_INSTANCE = new GetAmountByReduceDish();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * This returns the shared frozen instance with every field at its default. Any change to it
     * throws rather than succeeding.
     */
    public static GetAmountByReduceDish getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * PARSER is set once by GET_PARSER. It is volatile so the double-checked locking there is
     * correct.
     */
    private static volatile Parser<GetAmountByReduceDish> PARSER;

    public static Parser<GetAmountByReduceDish> parser() {
      // This goes through the default instance and ends in the GET_PARSER branch.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * This read-only view is shared by ReduceDishObject and its Builder, so code can accept either
   * one.
   */
  public interface ReduceDishObjectOrBuilder extends
      // @@protoc_insertion_point(interface_extends:cn.ixtavel.cashregister.bean.pb.ReduceDishObject)
      MessageLiteOrBuilder {

    /**
     * <code>string dishListId = 1;</code>
     * @return The dishListId.
     */
    String getDishListId();
    /**
     * <code>string dishListId = 1;</code>
     * @return The bytes for dishListId.
     */
    ByteString
        getDishListIdBytes();

    /**
     * <pre>
     * 菜名
     * </pre>
     *
     * <code>string dishName = 2;</code>
     * @return The dishName.
     */
    String getDishName();
    /**
     * <pre>
     * 菜名
     * </pre>
     *
     * <code>string dishName = 2;</code>
     * @return The bytes for dishName.
     */
    ByteString
        getDishNameBytes();

    /**
     * <pre>
     * 菜品价格
     * </pre>
     *
     * <code>int32 price = 3;</code>
     * @return The price.
     */
    int getPrice();

    /**
     * <pre>
     * 退的个数
     * </pre>
     *
     * <code>int32 reduceNum = 4;</code>
     * @return The reduceNum.
     */
    int getReduceNum();

    /**
     * <code>int32 groupType = 5;</code>
     * @return The groupType.
     */
    int getGroupType();

    /**
     * <code>int32 dishType = 6;</code>
     * @return The dishType.
     */
    int getDishType();

    /**
     * <code>string orderDishListId = 7;</code>
     * @return The orderDishListId.
     */
    String getOrderDishListId();
    /**
     * <code>string orderDishListId = 7;</code>
     * @return The bytes for orderDishListId.
     */
    ByteString
        getOrderDishListIdBytes();

    /**
     * <pre>
     * 加料
     * </pre>
     *
     * <code>string attrCombo = 8;</code>
     * @return The attrCombo.
     */
    String getAttrCombo();
    /**
     * <pre>
     * 加料
     * </pre>
     *
     * <code>string attrCombo = 8;</code>
     * @return The bytes for attrCombo.
     */
    ByteString
        getAttrComboBytes();

    /**
     * <code>int32 weighable = 9;</code>
     * @return The weighable.
     */
    int getWeighable();

    /**
     * <pre>
     * 重量
     * </pre>
     *
     * <code>float weight = 10;</code>
     * @return The weight.
     */
    float getWeight();

    /**
     * <pre>
     * 单价
     * </pre>
     *
     * <code>int32 unitPrice = 11;</code>
     * @return The unitPrice.
     */
    int getUnitPrice();
  }
  /**
   * Protobuf type {@code cn.ixtavel.cashregister.bean.pb.ReduceDishObject}
   */
  public  static final class ReduceDishObject extends
      GeneratedMessageLite<
          ReduceDishObject, ReduceDishObject.Builder> implements
      // @@protoc_insertion_point(message_implements:cn.ixtavel.cashregister.bean.pb.ReduceDishObject)
      ReduceDishObjectOrBuilder {
    /**
     * All four strings start as "" and never become null, because every setter rejects null.
     * Numbers keep Java's defaults of 0 and 0F, the same values that are left off the wire.
     */
    private ReduceDishObject() {
      dishListId_ = "";
      dishName_ = "";
      orderDishListId_ = "";
      attrCombo_ = "";
    }
    public static final int DISHLISTID_FIELD_NUMBER = 1;
    private String dishListId_;
    /**
     * <code>string dishListId = 1;</code>
     * @return The dishListId.
     */
    @Override
    public String getDishListId() {
      return dishListId_;
    }
    /**
     * <code>string dishListId = 1;</code>
     * @return The bytes for dishListId.
     */
    @Override
    public ByteString
        getDishListIdBytes() {
      return ByteString.copyFromUtf8(dishListId_);
    }
    /**
     * <code>string dishListId = 1;</code>
     * @param value The dishListId to set.
     */
    private void setDishListId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      dishListId_ = value;
    }
    /**
     * <code>string dishListId = 1;</code>
     */
    private void clearDishListId() {
      
      dishListId_ = getDefaultInstance().getDishListId();
    }
    /**
     * <code>string dishListId = 1;</code>
     * @param value The bytes for dishListId to set.
     */
    private void setDishListIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      dishListId_ = value.toStringUtf8();
    }

    public static final int DISHNAME_FIELD_NUMBER = 2;
    private String dishName_;
    /**
     * <pre>
     * 菜名
     * </pre>
     *
     * <code>string dishName = 2;</code>
     * @return The dishName.
     */
    @Override
    public String getDishName() {
      return dishName_;
    }
    /**
     * <pre>
     * 菜名
     * </pre>
     *
     * <code>string dishName = 2;</code>
     * @return The bytes for dishName.
     */
    @Override
    public ByteString
        getDishNameBytes() {
      return ByteString.copyFromUtf8(dishName_);
    }
    /**
     * <pre>
     * 菜名
     * </pre>
     *
     * <code>string dishName = 2;</code>
     * @param value The dishName to set.
     */
    private void setDishName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      dishName_ = value;
    }
    /**
     * <pre>
     * 菜名
     * </pre>
     *
     * <code>string dishName = 2;</code>
     */
    private void clearDishName() {
      
      dishName_ = getDefaultInstance().getDishName();
    }
    /**
     * <pre>
     * 菜名
     * </pre>
     *
     * <code>string dishName = 2;</code>
     * @param value The bytes for dishName to set.
     */
    private void setDishNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      dishName_ = value.toStringUtf8();
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    private int price_;
    /**
     * <pre>
     * 菜品价格
     * </pre>
     *
     * <code>int32 price = 3;</code>
     * @return The price.
     */
    @Override
    public int getPrice() {
      return price_;
    }
    /**
     * <pre>
     * 菜品价格
     * </pre>
     *
     * <code>int32 price = 3;</code>
     * @param value The price to set.
     */
    private void setPrice(int value) {
      
      price_ = value;
    }
    /**
     * <pre>
     * 菜品价格
     * </pre>
     *
     * <code>int32 price = 3;</code>
     */
    private void clearPrice() {
      
      price_ = 0;
    }

    public static final int REDUCENUM_FIELD_NUMBER = 4;
    private int reduceNum_;
    /**
     * <pre>
     * 退的个数
     * </pre>
     *
     * <code>int32 reduceNum = 4;</code>
     * @return The reduceNum.
     */
    @Override
    public int getReduceNum() {
      return reduceNum_;
    }
    /**
     * <pre>
     * 退的个数
     * </pre>
     *
     * <code>int32 reduceNum = 4;</code>
     * @param value The reduceNum to set.
     */
    private void setReduceNum(int value) {
      
      reduceNum_ = value;
    }
    /**
     * <pre>
     * 退的个数
     * </pre>
     *
     * <code>int32 reduceNum = 4;</code>
     */
    private void clearReduceNum() {
      
      reduceNum_ = 0;
    }

    public static final int GROUPTYPE_FIELD_NUMBER = 5;
    private int groupType_;
    /**
     * <code>int32 groupType = 5;</code>
     * @return The groupType.
     */
    @Override
    public int getGroupType() {
      return groupType_;
    }
    /**
     * <code>int32 groupType = 5;</code>
     * @param value The groupType to set.
     */
    private void setGroupType(int value) {
      
      groupType_ = value;
    }
    /**
     * <code>int32 groupType = 5;</code>
     */
    private void clearGroupType() {
      
      groupType_ = 0;
    }

    public static final int DISHTYPE_FIELD_NUMBER = 6;
    private int dishType_;
    /**
     * <code>int32 dishType = 6;</code>
     * @return The dishType.
     */
    @Override
    public int getDishType() {
      return dishType_;
    }
    /**
     * <code>int32 dishType = 6;</code>
     * @param value The dishType to set.
     */
    private void setDishType(int value) {
      
      dishType_ = value;
    }
    /**
     * <code>int32 dishType = 6;</code>
     */
    private void clearDishType() {
      
      dishType_ = 0;
    }

    public static final int ORDERDISHLISTID_FIELD_NUMBER = 7;
    private String orderDishListId_;
    /**
     * <code>string orderDishListId = 7;</code>
     * @return The orderDishListId.
     */
    @Override
    public String getOrderDishListId() {
      return orderDishListId_;
    }
    /**
     * <code>string orderDishListId = 7;</code>
     * @return The bytes for orderDishListId.
     */
    @Override
    public ByteString
        getOrderDishListIdBytes() {
      return ByteString.copyFromUtf8(orderDishListId_);
    }
    /**
     * <code>string orderDishListId = 7;</code>
     * @param value The orderDishListId to set.
     */
    private void setOrderDishListId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderDishListId_ = value;
    }
    /**
     * <code>string orderDishListId = 7;</code>
     */
    private void clearOrderDishListId() {
      
      orderDishListId_ = getDefaultInstance().getOrderDishListId();
    }
    /**
     * <code>string orderDishListId = 7;</code>
     * @param value The bytes for orderDishListId to set.
     */
    private void setOrderDishListIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      orderDishListId_ = value.toStringUtf8();
    }

    public static final int ATTRCOMBO_FIELD_NUMBER = 8;
    private String attrCombo_;
    /**
     * <pre>
     * 加料
     * </pre>
     *
     * <code>string attrCombo = 8;</code>
     * @return The attrCombo.
     */
    @Override
    public String getAttrCombo() {
      return attrCombo_;
    }
    /**
     * <pre>
     * 加料
     * </pre>
     *
     * <code>string attrCombo = 8;</code>
     * @return The bytes for attrCombo.
     */
    @Override
    public ByteString
        getAttrComboBytes() {
      return ByteString.copyFromUtf8(attrCombo_);
    }
    /**
     * <pre>
     * 加料
     * </pre>
     *
     * <code>string attrCombo = 8;</code>
     * @param value The attrCombo to set.
     */
    private void setAttrCombo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      attrCombo_ = value;
    }
    /**
     * <pre>
     * 加料
     * </pre>
     *
     * <code>string attrCombo = 8;</code>
     */
    private void clearAttrCombo() {
      
      attrCombo_ = getDefaultInstance().getAttrCombo();
    }
    /**
     * <pre>
     * 加料
     * </pre>
     *
     * <code>string attrCombo = 8;</code>
     * @param value The bytes for attrCombo to set.
     */
    private void setAttrComboBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      attrCombo_ = value.toStringUtf8();
    }

    public static final int WEIGHABLE_FIELD_NUMBER = 9;
    private int weighable_;
    /**
     * <code>int32 weighable = 9;</code>
     * @return The weighable.
     */
    @Override
    public int getWeighable() {
      return weighable_;
    }
    /**
     * <code>int32 weighable = 9;</code>
     * @param value The weighable to set.
     */
    private void setWeighable(int value) {
      
      weighable_ = value;
    }
    /**
     * <code>int32 weighable = 9;</code>
     */
    private void clearWeighable() {
      
      weighable_ = 0;
    }

    public static final int WEIGHT_FIELD_NUMBER = 10;
    private float weight_;
    /**
     * <pre>
     * 重量
     * </pre>
     *
     * <code>float weight = 10;</code>
     * @return The weight.
     */
    @Override
    public float getWeight() {
      return weight_;
    }
    /**
     * <pre>
     * 重量
     * </pre>
     *
     * <code>float weight = 10;</code>
     * @param value The weight to set.
     */
    private void setWeight(float value) {
      
      weight_ = value;
    }
    /**
     * <pre>
     * 重量
     * </pre>
     *
     * <code>float weight = 10;</code>
     */
    private void clearWeight() {
      
      weight_ = 0F;
    }

    public static final int UNITPRICE_FIELD_NUMBER = 11;
    private int unitPrice_;
    /**
     * <pre>
     * 单价
     * </pre>
     *
     * <code>int32 unitPrice = 11;</code>
     * @return The unitPrice.
     */
    @Override
    public int getUnitPrice() {
      return unitPrice_;
    }
    /**
     * <pre>
     * 单价
     * </pre>
     *
     * <code>int32 unitPrice = 11;</code>
     * @param value The unitPrice to set.
     */
    private void setUnitPrice(int value) {
      
      unitPrice_ = value;
    }
    /**
     * <pre>
     * 单价
     * </pre>
     *
     * <code>int32 unitPrice = 11;</code>
     */
    private void clearUnitPrice() {
      
      unitPrice_ = 0;
    }

    /**
     * Fields are written in field-number order, each only when it differs from its default.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!dishListId_.isEmpty()) {
        output.writeString(1, getDishListId());
      }
      if (!dishName_.isEmpty()) {
        output.writeString(2, getDishName());
      }
      // int32 values are written as varints. A negative price always takes ten bytes, so price -1
      // costs 11 bytes with its tag, while price 100 costs 2.
      if (price_ != 0) {
        output.writeInt32(3, price_);
      }
      if (reduceNum_ != 0) {
        output.writeInt32(4, reduceNum_);
      }
      if (groupType_ != 0) {
        output.writeInt32(5, groupType_);
      }
      if (dishType_ != 0) {
        output.writeInt32(6, dishType_);
      }
      if (!orderDishListId_.isEmpty()) {
        output.writeString(7, getOrderDishListId());
      }
      if (!attrCombo_.isEmpty()) {
        output.writeString(8, getAttrCombo());
      }
      if (weighable_ != 0) {
        output.writeInt32(9, weighable_);
      }
      // Negative zero compares equal to 0F, so -0.0 is not written and reads back as +0.0. NaN
      // compares unequal to 0F and is written. Any weight that is written costs 5 bytes: one tag
      // byte plus four data bytes.
      if (weight_ != 0F) {
        output.writeFloat(10, weight_);
      }
      if (unitPrice_ != 0) {
        output.writeInt32(11, unitPrice_);
      }
    }

    /**
     * Worked size: dishName "AB" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
     * Adding reduceNum 3 costs 2 more, for a total of 6 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!dishListId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getDishListId());
      }
      if (!dishName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getDishName());
      }
      if (price_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, price_);
      }
      if (reduceNum_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, reduceNum_);
      }
      if (groupType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, groupType_);
      }
      if (dishType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, dishType_);
      }
      if (!orderDishListId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(7, getOrderDishListId());
      }
      if (!attrCombo_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getAttrCombo());
      }
      if (weighable_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, weighable_);
      }
      // Each test here must match the one in writeTo. Otherwise the memoized size disagrees with
      // the bytes actually written, and length-prefixed output breaks.
      if (weight_ != 0F) {
        size += CodedOutputStream
          .computeFloatSize(10, weight_);
      }
      if (unitPrice_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(11, unitPrice_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ReduceDishObject parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReduceDishObject parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReduceDishObject parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReduceDishObject parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReduceDishObject parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ReduceDishObject parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReduceDishObject parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReduceDishObject parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReduceDishObject parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ReduceDishObject parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Each builder starts from the frozen default instance and copies it on its first write.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReduceDishObject prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code cn.ixtavel.cashregister.bean.pb.ReduceDishObject}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReduceDishObject, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:cn.ixtavel.cashregister.bean.pb.ReduceDishObject)
        ReduceDishObjectOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDishMsg.ReduceDishObject.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string dishListId = 1;</code>
       * @return The dishListId.
       */
      @Override
      public String getDishListId() {
        return instance.getDishListId();
      }
      /**
       * <code>string dishListId = 1;</code>
       * @return The bytes for dishListId.
       */
      @Override
      public ByteString
          getDishListIdBytes() {
        return instance.getDishListIdBytes();
      }
      /**
       * <code>string dishListId = 1;</code>
       * @param value The dishListId to set.
       * @return This builder for chaining.
       */
      public Builder setDishListId(
          String value) {
        copyOnWrite();
        instance.setDishListId(value);
        return this;
      }
      /**
       * <code>string dishListId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDishListId() {
        copyOnWrite();
        instance.clearDishListId();
        return this;
      }
      /**
       * <code>string dishListId = 1;</code>
       * @param value The bytes for dishListId to set.
       * @return This builder for chaining.
       */
      public Builder setDishListIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDishListIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 菜名
       * </pre>
       *
       * <code>string dishName = 2;</code>
       * @return The dishName.
       */
      @Override
      public String getDishName() {
        return instance.getDishName();
      }
      /**
       * <pre>
       * 菜名
       * </pre>
       *
       * <code>string dishName = 2;</code>
       * @return The bytes for dishName.
       */
      @Override
      public ByteString
          getDishNameBytes() {
        return instance.getDishNameBytes();
      }
      /**
       * <pre>
       * 菜名
       * </pre>
       *
       * <code>string dishName = 2;</code>
       * @param value The dishName to set.
       * @return This builder for chaining.
       */
      public Builder setDishName(
          String value) {
        copyOnWrite();
        instance.setDishName(value);
        return this;
      }
      /**
       * <pre>
       * 菜名
       * </pre>
       *
       * <code>string dishName = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDishName() {
        copyOnWrite();
        instance.clearDishName();
        return this;
      }
      /**
       * <pre>
       * 菜名
       * </pre>
       *
       * <code>string dishName = 2;</code>
       * @param value The bytes for dishName to set.
       * @return This builder for chaining.
       */
      public Builder setDishNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDishNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 菜品价格
       * </pre>
       *
       * <code>int32 price = 3;</code>
       * @return The price.
       */
      @Override
      public int getPrice() {
        return instance.getPrice();
      }
      /**
       * <pre>
       * 菜品价格
       * </pre>
       *
       * <code>int32 price = 3;</code>
       * @param value The price to set.
       * @return This builder for chaining.
       */
      public Builder setPrice(int value) {
        // Setting 0 has the same effect on the wire as clearing, because zero is never written.
        copyOnWrite();
        instance.setPrice(value);
        return this;
      }
      /**
       * <pre>
       * 菜品价格
       * </pre>
       *
       * <code>int32 price = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }

      /**
       * <pre>
       * 退的个数
       * </pre>
       *
       * <code>int32 reduceNum = 4;</code>
       * @return The reduceNum.
       */
      @Override
      public int getReduceNum() {
        return instance.getReduceNum();
      }
      /**
       * <pre>
       * 退的个数
       * </pre>
       *
       * <code>int32 reduceNum = 4;</code>
       * @param value The reduceNum to set.
       * @return This builder for chaining.
       */
      public Builder setReduceNum(int value) {
        copyOnWrite();
        instance.setReduceNum(value);
        return this;
      }
      /**
       * <pre>
       * 退的个数
       * </pre>
       *
       * <code>int32 reduceNum = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearReduceNum() {
        copyOnWrite();
        instance.clearReduceNum();
        return this;
      }

      /**
       * <code>int32 groupType = 5;</code>
       * @return The groupType.
       */
      @Override
      public int getGroupType() {
        return instance.getGroupType();
      }
      /**
       * <code>int32 groupType = 5;</code>
       * @param value The groupType to set.
       * @return This builder for chaining.
       */
      public Builder setGroupType(int value) {
        copyOnWrite();
        instance.setGroupType(value);
        return this;
      }
      /**
       * <code>int32 groupType = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearGroupType() {
        copyOnWrite();
        instance.clearGroupType();
        return this;
      }

      /**
       * <code>int32 dishType = 6;</code>
       * @return The dishType.
       */
      @Override
      public int getDishType() {
        return instance.getDishType();
      }
      /**
       * <code>int32 dishType = 6;</code>
       * @param value The dishType to set.
       * @return This builder for chaining.
       */
      public Builder setDishType(int value) {
        copyOnWrite();
        instance.setDishType(value);
        return this;
      }
      /**
       * <code>int32 dishType = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearDishType() {
        copyOnWrite();
        instance.clearDishType();
        return this;
      }

      /**
       * <code>string orderDishListId = 7;</code>
       * @return The orderDishListId.
       */
      @Override
      public String getOrderDishListId() {
        return instance.getOrderDishListId();
      }
      /**
       * <code>string orderDishListId = 7;</code>
       * @return The bytes for orderDishListId.
       */
      @Override
      public ByteString
          getOrderDishListIdBytes() {
        return instance.getOrderDishListIdBytes();
      }
      /**
       * <code>string orderDishListId = 7;</code>
       * @param value The orderDishListId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderDishListId(
          String value) {
        copyOnWrite();
        instance.setOrderDishListId(value);
        return this;
      }
      /**
       * <code>string orderDishListId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderDishListId() {
        copyOnWrite();
        instance.clearOrderDishListId();
        return this;
      }
      /**
       * <code>string orderDishListId = 7;</code>
       * @param value The bytes for orderDishListId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderDishListIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOrderDishListIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 加料
       * </pre>
       *
       * <code>string attrCombo = 8;</code>
       * @return The attrCombo.
       */
      @Override
      public String getAttrCombo() {
        return instance.getAttrCombo();
      }
      /**
       * <pre>
       * 加料
       * </pre>
       *
       * <code>string attrCombo = 8;</code>
       * @return The bytes for attrCombo.
       */
      @Override
      public ByteString
          getAttrComboBytes() {
        return instance.getAttrComboBytes();
      }
      /**
       * <pre>
       * 加料
       * </pre>
       *
       * <code>string attrCombo = 8;</code>
       * @param value The attrCombo to set.
       * @return This builder for chaining.
       */
      public Builder setAttrCombo(
          String value) {
        copyOnWrite();
        instance.setAttrCombo(value);
        return this;
      }
      /**
       * <pre>
       * 加料
       * </pre>
       *
       * <code>string attrCombo = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearAttrCombo() {
        copyOnWrite();
        instance.clearAttrCombo();
        return this;
      }
      /**
       * <pre>
       * 加料
       * </pre>
       *
       * <code>string attrCombo = 8;</code>
       * @param value The bytes for attrCombo to set.
       * @return This builder for chaining.
       */
      public Builder setAttrComboBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAttrComboBytes(value);
        return this;
      }

      /**
       * <code>int32 weighable = 9;</code>
       * @return The weighable.
       */
      @Override
      public int getWeighable() {
        return instance.getWeighable();
      }
      /**
       * <code>int32 weighable = 9;</code>
       * @param value The weighable to set.
       * @return This builder for chaining.
       */
      public Builder setWeighable(int value) {
        copyOnWrite();
        instance.setWeighable(value);
        return this;
      }
      /**
       * <code>int32 weighable = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeighable() {
        copyOnWrite();
        instance.clearWeighable();
        return this;
      }

      /**
       * <pre>
       * 重量
       * </pre>
       *
       * <code>float weight = 10;</code>
       * @return The weight.
       */
      @Override
      public float getWeight() {
        return instance.getWeight();
      }
      /**
       * <pre>
       * 重量
       * </pre>
       *
       * <code>float weight = 10;</code>
       * @param value The weight to set.
       * @return This builder for chaining.
       */
      public Builder setWeight(float value) {
        // Setting 0F or -0.0F leaves weight off the wire, so it reads back as 0F.
        copyOnWrite();
        instance.setWeight(value);
        return this;
      }
      /**
       * <pre>
       * 重量
       * </pre>
       *
       * <code>float weight = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeight() {
        copyOnWrite();
        instance.clearWeight();
        return this;
      }

      /**
       * <pre>
       * 单价
       * </pre>
       *
       * <code>int32 unitPrice = 11;</code>
       * @return The unitPrice.
       */
      @Override
      public int getUnitPrice() {
        return instance.getUnitPrice();
      }
      /**
       * <pre>
       * 单价
       * </pre>
       *
       * <code>int32 unitPrice = 11;</code>
       * @param value The unitPrice to set.
       * @return This builder for chaining.
       */
      public Builder setUnitPrice(int value) {
        copyOnWrite();
        instance.setUnitPrice(value);
        return this;
      }
      /**
       * <pre>
       * 单价
       * </pre>
       *
       * <code>int32 unitPrice = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnitPrice() {
        copyOnWrite();
        instance.clearUnitPrice();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:cn.ixtavel.cashregister.bean.pb.ReduceDishObject)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReduceDishObject();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // This message has no list fields, so there is nothing extra to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReduceDishObject other = (ReduceDishObject) arg1;
          dishListId_ = visitor.visitString(
              !dishListId_.isEmpty(), dishListId_,
              !other.dishListId_.isEmpty(), other.dishListId_);
          dishName_ = visitor.visitString(
              !dishName_.isEmpty(), dishName_,
              !other.dishName_.isEmpty(), other.dishName_);
          // Numbers follow the same rule as strings. A non-zero value in other replaces this one,
          // and zero in other never overwrites, so a merge cannot reset a number to 0.
          price_ = visitor.visitInt(price_ != 0, price_,
              other.price_ != 0, other.price_);
          reduceNum_ = visitor.visitInt(reduceNum_ != 0, reduceNum_,
              other.reduceNum_ != 0, other.reduceNum_);
          groupType_ = visitor.visitInt(groupType_ != 0, groupType_,
              other.groupType_ != 0, other.groupType_);
          dishType_ = visitor.visitInt(dishType_ != 0, dishType_,
              other.dishType_ != 0, other.dishType_);
          orderDishListId_ = visitor.visitString(
              !orderDishListId_.isEmpty(), orderDishListId_,
              !other.orderDishListId_.isEmpty(), other.orderDishListId_);
          attrCombo_ = visitor.visitString(
              !attrCombo_.isEmpty(), attrCombo_,
              !other.attrCombo_.isEmpty(), other.attrCombo_);
          weighable_ = visitor.visitInt(weighable_ != 0, weighable_,
              other.weighable_ != 0, other.weighable_);
          weight_ = visitor.visitFloat(weight_ != 0F, weight_,
              other.weight_ != 0F, other.weight_);
          unitPrice_ = visitor.visitInt(unitPrice_ != 0, unitPrice_,
              other.unitPrice_ != 0, other.unitPrice_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // dishListId is (1 << 3) | 2 = 10 and dishName is (2 << 3) | 2 = 18, both
                // length-delimited UTF-8 strings. A repeat later in the stream overwrites the
                // earlier value.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  dishListId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  dishName_ = s;
                  break;
                }
                // Tag 24 is (3 << 3) | 0, a varint. reduceNum uses 32, groupType 40 and dishType
                // 48 by the same rule.
                case 24: {

                  // readInt32 reads a varint and keeps its low 32 bits, so a ten-byte negative
                  // value comes back as the same negative int.
                  price_ = input.readInt32();
                  break;
                }
                case 32: {

                  reduceNum_ = input.readInt32();
                  break;
                }
                case 40: {

                  groupType_ = input.readInt32();
                  break;
                }
                case 48: {

                  dishType_ = input.readInt32();
                  break;
                }
                // Tag 58 is (7 << 3) | 2 and tag 66 is (8 << 3) | 2, both length-delimited strings
                // that must be valid UTF-8.
                case 58: {
                  String s = input.readStringRequireUtf8();

                  orderDishListId_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  attrCombo_ = s;
                  break;
                }
                // Tag 72 is (9 << 3) | 0 and tag 88 is (11 << 3) | 0, both varints read as int32.
                case 72: {

                  weighable_ = input.readInt32();
                  break;
                }
                // Tag 85 is field 10 with wire type 5, (10 << 3) | 5. The float is read as four
                // fixed bytes, not as a varint. A weight sent as a varint would carry tag 80 and
                // fall to the default branch, where it is skipped.
                case 85: {

                  weight_ = input.readFloat();
                  break;
                }
                case 88: {

                  unitPrice_ = input.readInt32();
                  break;
                }
                default: {
                  // Unknown fields are dropped here too. An end-group tag ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception, as in
              // GetAmountByReduceDish.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (ReduceDishObject.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ReduceDishObject>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:cn.ixtavel.cashregister.bean.pb.ReduceDishObject)
    private static final ReduceDishObject DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReduceDishObject();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReduceDishObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ReduceDishObject> PARSER;

    public static Parser<ReduceDishObject> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
