/*
 * Three nested message types are defined here, and they are read and written in the protobuf
 * binary wire format through the protobuf-lite runtime. ReturnDish holds an optional ReduceInfo,
 * several int and string fields, and a list of GetOrderDetailResultRespMsg.OrderDetailDishList
 * entries. ReduceInfo holds an order id string and a list of ReduceDish entries, and each
 * ReduceDish carries eleven scalar or string values. Callers see only getters; every change goes
 * through a Builder, which calls copyOnWrite before it uses the private setters. Parsing runs
 * through each dynamicMethod's MERGE_FROM_STREAM branch, which switches on wire tags. writeTo and
 * getSerializedSize skip the same default values, so the two must change together.
 */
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
 * Holder class only. Its private constructor blocks instances, and all useful members are the
 * nested static types and interfaces below.
 */
public final class ReturnDishMsg {
  private ReturnDishMsg() {}
  /**
   * Left empty because none of the three messages declares extensions. Passing any registry, or
   * never calling this, gives the same parse results.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view that both ReduceInfo and ReduceInfo.Builder implement. Code that only reads the
   * order id or the dish entries can accept either one without building first.
   */
  public interface ReduceInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:returnDishMsg.ReduceInfo)
      MessageLiteOrBuilder {

    /**
     * <code>string orderId = 1;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 1;</code>
     */
    ByteString
        getOrderIdBytes();

    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    java.util.List<ReduceDish>
        getReduceDishListList();
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    ReduceDish getReduceDishList(int index);
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    int getReduceDishListCount();
  }
  /**
   * <pre>
   *请求退菜
   * </pre>
   *
   * Protobuf type {@code returnDishMsg.ReduceInfo}
   */
  public  static final class ReduceInfo extends
      GeneratedMessageLite<
          ReduceInfo, ReduceInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:returnDishMsg.ReduceInfo)
      ReduceInfoOrBuilder {
    /**
     * Setting the string to "" and the list to the shared empty list means neither field starts
     * out null. writeTo, getSerializedSize and VISIT call isEmpty() and size() on them with no
     * null check.
     */
    private ReduceInfo() {
      orderId_ = "";
      reduceDishList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ORDERID_FIELD_NUMBER = 1;
    /**
     * Stays non-null on every path shown: the setters reject null, parsing stores what
     * readStringRequireUtf8 returns, and clear restores "". An empty value counts as unset and is
     * left out of the encoded bytes.
     */
    private String orderId_;
    /**
     * <code>string orderId = 1;</code>
     */
    @Override
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    @Override
    public ByteString
        getOrderIdBytes() {
      // Builds a new ByteString on each call and encodes the String as UTF-8 every time, so
      // callers that need the bytes often should keep the result. For example, "A12" gives 3
      // bytes, and each CJK character takes 3 bytes.
      return ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
        String value) {
      // Null is rejected before the assignment, which keeps the non-null rule that writeTo depends
      // on. To unset the field, pass "" or call clearOrderId.
      if (value == null) {
    throw new NullPointerException();
  }

      orderId_ = value;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {

      // Copies the default instance's value, which its constructor set to "". After a clear the
      // field is therefore omitted on the next write.
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws when the bytes are not valid UTF-8. A stored string therefore always re-encodes to the
  // same bytes that were given here.
  checkByteStringIsUtf8(value);

      orderId_ = value.toStringUtf8();
    }

    public static final int REDUCEDISHLIST_FIELD_NUMBER = 2;
    /**
     * Starts as the runtime's shared immutable empty list. It becomes a private mutable copy only
     * when an in-place mutator calls ensureReduceDishListIsMutable, and MAKE_IMMUTABLE freezes it
     * again.
     */
    private Internal.ProtobufList<ReduceDish> reduceDishList_;
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    @Override
    public java.util.List<ReduceDish> getReduceDishListList() {
      // Returns the field itself, not a copy. After MAKE_IMMUTABLE has run, the list rejects
      // changes, so callers cannot alter the message through this reference.
      return reduceDishList_;
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    public java.util.List<? extends ReduceDishOrBuilder>
        getReduceDishListOrBuilderList() {
      // Same list object, typed as the OrBuilder view. ReduceDish implements ReduceDishOrBuilder,
      // so the wider element type needs no conversion.
      return reduceDishList_;
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    @Override
    public int getReduceDishListCount() {
      // A fresh or cleared instance reports 0 here, and writeTo then emits no field 2 records at
      // all.
      return reduceDishList_.size();
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    @Override
    public ReduceDish getReduceDishList(int index) {
      // The index must lie in [0, count). Outside that range the list's get throws
      // IndexOutOfBoundsException.
      return reduceDishList_.get(index);
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    public ReduceDishOrBuilder getReduceDishListOrBuilder(
        int index) {
      return reduceDishList_.get(index);
    }
    /**
     * Copy-on-first-write for the list. The shared empty list and a frozen list both report
     * themselves as not modifiable, so each in-place mutator calls this first; otherwise set, add
     * or remove would fail on the shared list.
     */
    private void ensureReduceDishListIsMutable() {
      // mutableCopy keeps the current entries in order. For example, a frozen [A, B] becomes a new
      // mutable [A, B], and the old list object is left untouched for anyone still holding it.
      if (!reduceDishList_.isModifiable()) {
        reduceDishList_ =
            GeneratedMessageLite.mutableCopy(reduceDishList_);
       }
    }

    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void setReduceDishList(
        int index, ReduceDish value) {
      // The null check runs before the list is copied, so a rejected call leaves the list exactly
      // as it was. The index must already exist, because set replaces an entry and never grows the
      // list.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReduceDishListIsMutable();
      reduceDishList_.set(index, value);
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void setReduceDishList(
        int index, ReduceDish.Builder builderForValue) {
      // This overload has no null check of its own. The list is made mutable first, then
      // builderForValue.build() runs, and a null builder fails with NullPointerException at that
      // call.
      ensureReduceDishListIsMutable();
      // Stores the message the builder produces at call time. Later edits to that builder do not
      // reach the entry stored here.
      reduceDishList_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void addReduceDishList(ReduceDish value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReduceDishListIsMutable();
      // Appends at the end. The order of add calls is the order in which writeTo emits the field 2
      // records, and a later parse restores that same order.
      reduceDishList_.add(value);
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void addReduceDishList(
        int index, ReduceDish value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReduceDishListIsMutable();
      // Inserting shifts later entries right, and an index equal to the current size appends. For
      // example, [A, B] with add(1, C) becomes [A, C, B].
      reduceDishList_.add(index, value);
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void addReduceDishList(
        ReduceDish.Builder builderForValue) {
      ensureReduceDishListIsMutable();
      // Builds the message from the builder before appending it, so the list holds a finished
      // ReduceDish and not the builder itself.
      reduceDishList_.add(builderForValue.build());
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void addReduceDishList(
        int index, ReduceDish.Builder builderForValue) {
      ensureReduceDishListIsMutable();
      reduceDishList_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void addAllReduceDishList(
        Iterable<? extends ReduceDish> values) {
      ensureReduceDishListIsMutable();
      // The list is made mutable first, and then every element of values is appended in iteration
      // order after the existing entries.
      AbstractMessageLite.addAll(
          values, reduceDishList_);
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void clearReduceDishList() {
      // Replaces the list with the shared empty one instead of clearing in place. A frozen or
      // shared list is therefore never modified, and the next add makes a fresh copy.
      reduceDishList_ = emptyProtobufList();
    }
    /**
     * <pre>
     *REDUCE DISH INFO
     * </pre>
     *
     * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
     */
    private void removeReduceDishList(int index) {
      ensureReduceDishListIsMutable();
      // Removal shifts later entries left. For example, [A, B, C] with remove(0) becomes [B, C];
      // an index outside [0, size) throws.
      reduceDishList_.remove(index);
    }

    /**
     * Writes fields in field-number order and only when they differ from their defaults. Each list
     * entry becomes its own field 2 record, so an instance with an empty orderId and no entries
     * encodes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // An empty string is skipped. On the wire, an absent field and "" look the same, and both
      // read back as "".
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      // Loops with an index over the list, and each entry is written as a separate length-prefixed
      // field 2 record, in list order.
      for (int i = 0; i < reduceDishList_.size(); i++) {
        output.writeMessage(2, reduceDishList_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. Any other value is a total cached by an earlier call and
      // is returned at once.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!orderId_.isEmpty()) {
        // Adds the tag byte, a length varint and the UTF-8 bytes. For example, orderId "A12" costs
        // 1 + 1 + 3 = 5 bytes.
        size += CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      for (int i = 0; i < reduceDishList_.size(); i++) {
        // Adds a tag byte, a length varint and the nested size for each entry. For example, a
        // ReduceDish that encodes to 4 bytes adds 1 + 1 + 4 = 6.
        size += CodedOutputStream
          .computeMessageSize(2, reduceDishList_.get(i));
      }
      // Caches the total. Later calls trust this value, so it matches writeTo only while the
      // fields stay as they were at the first call.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template. The runtime
     * gets a fresh instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM,
     * and malformed bytes surface as InvalidProtocolBufferException.
     */
    public static ReduceInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to the nested readMessage calls. No extensions exist in these
     * messages, so the choice of registry does not change the result.
     */
    public static ReduceInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats the whole array as exactly one message with no length prefix. Bytes written by
     * writeDelimitedTo need parseDelimitedFrom instead.
     */
    public static ReduceInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReduceInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the end of the stream and takes everything as a single message. When several
     * messages share one stream, use the delimited form.
     */
    public static ReduceInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReduceInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, which pairs with
     * writeDelimitedTo. It returns null when the stream is already at end before the first byte.
     */
    public static ReduceInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReduceInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until tag 0 or the end of input. Positioning the
     * stream beforehand is the caller's job.
     */
    public static ReduceInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReduceInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder goes through the NEW_BUILDER branch of dynamicMethod. That branch returns this
     * class's Builder, which makes the cast sound.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into an all-default builder. Each string taken is non-empty, and the list
     * is appended to an empty one, so the result carries the same values as prototype.
     */
    public static Builder newBuilder(ReduceInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    /**
     * <pre>
     *请求退菜
     * </pre>
     *
     * Protobuf type {@code returnDishMsg.ReduceInfo}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReduceInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:returnDishMsg.ReduceInfo)
        ReduceInfoOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.ReturnDishMsg.ReduceInfo.newBuilder()
      private Builder() {
        // Gives DEFAULT_INSTANCE to the runtime builder, which keeps its working message in the
        // instance field that every accessor below reads and writes.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string orderId = 1;</code>
       */
      @Override
      public String getOrderId() {
        // Builder getters read the working instance directly. They see every change made so far
        // without a call to build().
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      @Override
      public ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderId(
          String value) {
        // copyOnWrite has to run before the write. If build() has already handed the working
        // instance out, this copies it first, so the built message keeps its values.
        copyOnWrite();
        // The instance setter rejects null with NullPointerException. The copy has already been
        // made by then, but no field has changed.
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
          ByteString value) {
        copyOnWrite();
        // The instance setter throws on invalid UTF-8, so a bad ByteString leaves orderId as it
        // was.
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      @Override
      public java.util.List<ReduceDish> getReduceDishListList() {
        // Wraps the list in an unmodifiable view so callers cannot skip copyOnWrite by editing the
        // working instance's list. The view shows the list held at call time.
        return java.util.Collections.unmodifiableList(
            instance.getReduceDishListList());
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      @Override
      public int getReduceDishListCount() {
        // Reads the count from the working instance, so adds and removes made through this builder
        // are reflected at once.
        return instance.getReduceDishListCount();
      }/**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      @Override
      public ReduceDish getReduceDishList(int index) {
        return instance.getReduceDishList(index);
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder setReduceDishList(
          int index, ReduceDish value) {
        copyOnWrite();
        // Bounds and null are checked by the instance method. An index outside [0, count) throws
        // from the list's set.
        instance.setReduceDishList(index, value);
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder setReduceDishList(
          int index, ReduceDish.Builder builderForValue) {
        copyOnWrite();
        // Passes the nested builder through, and the instance builds it after making the list
        // mutable.
        instance.setReduceDishList(index,
            builderForValue);
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder addReduceDishList(ReduceDish value) {
        copyOnWrite();
        // Each add goes through copyOnWrite, so building, adding and building again yields two
        // separate messages whose lists differ.
        instance.addReduceDishList(value);
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder addReduceDishList(
          int index, ReduceDish value) {
        copyOnWrite();
        instance.addReduceDishList(index, value);
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder addReduceDishList(
          ReduceDish.Builder builderForValue) {
        copyOnWrite();
        instance.addReduceDishList(builderForValue);
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder addReduceDishList(
          int index, ReduceDish.Builder builderForValue) {
        copyOnWrite();
        instance.addReduceDishList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder addAllReduceDishList(
          Iterable<? extends ReduceDish> values) {
        // Same copy-before-change order as the single adds. Every element of values lands after
        // the current entries.
        copyOnWrite();
        instance.addAllReduceDishList(values);
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder clearReduceDishList() {
        copyOnWrite();
        // After this, getReduceDishListCount returns 0 and the encoded form has no field 2
        // records.
        instance.clearReduceDishList();
        return this;
      }
      /**
       * <pre>
       *REDUCE DISH INFO
       * </pre>
       *
       * <code>repeated .returnDishMsg.ReduceDish reduceDishList = 2;</code>
       */
      public Builder removeReduceDishList(int index) {
        copyOnWrite();
        // Index rules are those of the instance method. Removing from an empty list throws.
        instance.removeReduceDishList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:returnDishMsg.ReduceInfo)
    }
    /**
     * Single entry point that the runtime calls to create instances and builders, freeze, merge,
     * parse and fetch the parser. What arg0 and arg1 hold depends on the branch.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Switches on the runtime's request kind. Kinds not listed here fall to the
      // UnsupportedOperationException after the switch.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Creates a fresh instance with empty fields. Parsers fill it, and copy operations merge
          // into it.
          return new ReduceInfo();
        }
        case IS_INITIALIZED: {
          // Any non-null return reports the message as initialized. No field here is required, so
          // the answer is the same for every instance.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so later in-place changes throw. orderId_ needs nothing, because Java
          // Strings cannot change.
          reduceDishList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor decides what combining two messages means, and other is the second
          // message.
          Visitor visitor = (Visitor) arg0;
          ReduceInfo other = (ReduceInfo) arg1;
          // When merging, other's value wins only if it is non-empty. For example, this "A1" with
          // other "" keeps "A1", while other "B2" gives "B2"; merging cannot reset the field to
          // "".
          orderId_ = visitor.visitString(
              !orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          // When merging, the lists are concatenated. For example, this [X] with other [Y, Z]
          // gives [X, Y, Z]; entries are appended, never replaced.
          reduceDishList_= visitor.visitList(
              reduceDishList_, other.reduceDishList_);
          // Only a merge visitor ORs in other's presence bits. Other visitors leave bitField0_ as
          // it is.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // For this branch, arg0 is the input stream and arg1 is the registry passed on to nested
          // reads.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input. Otherwise a tag is (fieldNumber << 3) |
              // wireType.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 ends the loop. An input that is empty from the start leaves every field at
                // its default.
                case 0:
                  done = true;
                  break;
                // Tag 10 is (1 << 3) | 2, meaning field 1 with a length prefix. If field 1 appears
                // twice, the later value overwrites the earlier one.
                case 10: {
                  // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8,
                  // which the catch below converts.
                  String s = input.readStringRequireUtf8();
                  orderId_ = s;
                  break;
                }
                // Tag 18 is (2 << 3) | 2. Each occurrence appends one entry, so three field 2
                // records give a list of three.
                case 18: {
                  // A fresh instance holds the immutable empty list, so the first field 2 record
                  // has to make a mutable copy before add can succeed.
                  if (!reduceDishList_.isModifiable()) {
                    reduceDishList_ =
                        GeneratedMessageLite.mutableCopy(reduceDishList_);
                  }
                  // readMessage reads the length prefix and parses exactly that many bytes with
                  // ReduceDish's parser, passing the registry along. The entry is appended only
                  // after it parses.
                  reduceDishList_.add(
                      input.readMessage(ReduceDish.parser(), extensionRegistry));
                  break;
                }
                // Any other tag is skipped and dropped, not kept. Fields this class does not know
                // are therefore lost when the message is encoded again.
                default: {
                  // skipField returns false on an end-group tag. That ends the loop just as tag 0
                  // does.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error rides out inside a
            // RuntimeException. setUnfinishedMessage attaches this partly filled instance.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Converts other I/O failures into InvalidProtocolBufferException with the same
            // message text, so callers see one exception type for parse trouble.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // After the parse loop finishes, control falls into this case, as the suppressed
        // fallthrough warning allows. MERGE_FROM_STREAM therefore returns DEFAULT_INSTANCE, and
        // the parsed data lives in this instance's fields.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class object. Threads that see a non-null volatile
          // PARSER skip the lock, and the second check stops two threads from each creating one.
          if (PARSER == null) {        synchronized (ReduceInfo.class) {
              if (PARSER == null) {
                // The parser uses DEFAULT_INSTANCE as its template and creates each result through
                // NEW_MUTABLE_INSTANCE before filling it.
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          // Every caller after the first gets the same parser object.
          return PARSER;
        }
      }
      // Reached only for request kinds that no case above handles.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:returnDishMsg.ReduceInfo)
    private static final ReduceInfo DEFAULT_INSTANCE;
    static {
      // Runs once at class load, before any parser, builder or getDefaultInstance call can see the
      // field.
      DEFAULT_INSTANCE = new ReduceInfo();
      // Freezing the shared default stops any holder of it from changing its list and so affecting
      // every other user.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared frozen empty message. getReduceDishInfo in ReturnDish falls back to it
     * when no ReduceInfo is set.
     */
    public static ReduceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser fully built in GET_PARSER visible to other threads reading it
     * without the lock.
     */
    private static volatile Parser<ReduceInfo> PARSER;

    public static Parser<ReduceInfo> parser() {
      // getParserForType asks dynamicMethod for GET_PARSER, so all callers share the one lazily
      // created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by ReduceDish and its Builder. Each accessor returns the stored
   * value or its default and runs no checks.
   */
  public interface ReduceDishOrBuilder extends
      // @@protoc_insertion_point(interface_extends:returnDishMsg.ReduceDish)
      MessageLiteOrBuilder {

    /**
     * <pre>
     *是否称重 1 = true, 2 = false
     * </pre>
     *
     * <code>int32 weighable = 1;</code>
     */
    int getWeighable();

    /**
     * <pre>
     *重量
     * </pre>
     *
     * <code>double weight = 2;</code>
     */
    double getWeight();

    /**
     * <pre>
     *单价
     * </pre>
     *
     * <code>int32 unitPrice = 3;</code>
     */
    int getUnitPrice();

    /**
     * <pre>
     *菜品名称
     * </pre>
     *
     * <code>string dishName = 4;</code>
     */
    String getDishName();
    /**
     * <pre>
     *菜品名称
     * </pre>
     *
     * <code>string dishName = 4;</code>
     */
    ByteString
        getDishNameBytes();

    /**
     * <pre>
     *价格 单位分
     * </pre>
     *
     * <code>int32 price = 5;</code>
     */
    int getPrice();

    /**
     * <pre>
     *退菜数量
     * </pre>
     *
     * <code>int32 reduceNum = 6;</code>
     */
    int getReduceNum();

    /**
     * <pre>
     *若是套餐,表示未退套餐1,表示已退套餐
     * </pre>
     *
     * <code>int32 groupType = 7;</code>
     */
    int getGroupType();

    /**
     * <pre>
     *菜品id
     * </pre>
     *
     * <code>string dishListId = 8;</code>
     */
    String getDishListId();
    /**
     * <pre>
     *菜品id
     * </pre>
     *
     * <code>string dishListId = 8;</code>
     */
    ByteString
        getDishListIdBytes();

    /**
     * <pre>
     *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
     * </pre>
     *
     * <code>string attrCombo = 9;</code>
     */
    String getAttrCombo();
    /**
     * <pre>
     *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
     * </pre>
     *
     * <code>string attrCombo = 9;</code>
     */
    ByteString
        getAttrComboBytes();

    /**
     * <pre>
     *订单明细id
     * </pre>
     *
     * <code>string orderDishListId = 10;</code>
     */
    String getOrderDishListId();
    /**
     * <pre>
     *订单明细id
     * </pre>
     *
     * <code>string orderDishListId = 10;</code>
     */
    ByteString
        getOrderDishListIdBytes();

    /**
     * <pre>
     *（1 普通菜、2 套餐、3 服务类、4规格类）
     * </pre>
     *
     * <code>int32 dishType = 11;</code>
     */
    int getDishType();

    /**
     * <pre>
     *特殊数量标志, 0:当前数量为准，1：全部数量退菜
     * </pre>
     *
     * <code>int32 specialNum = 12;</code>
     */
    int getSpecialNum();
  }
  /**
   * Protobuf type {@code returnDishMsg.ReduceDish}
   */
  public  static final class ReduceDish extends
      GeneratedMessageLite<
          ReduceDish, ReduceDish.Builder> implements
      // @@protoc_insertion_point(message_implements:returnDishMsg.ReduceDish)
      ReduceDishOrBuilder {
    /**
     * Only the strings need setting to "". The ints and the double already start at 0 under Java
     * rules, so a fresh instance encodes to zero bytes.
     */
    private ReduceDish() {
      dishName_ = "";
      dishListId_ = "";
      attrCombo_ = "";
      orderDishListId_ = "";
    }
    public static final int WEIGHABLE_FIELD_NUMBER = 1;
    /**
     * Any int is stored as given, and the setter has no range check. 0 is both the default and the
     * value left out on write, so 0 and absent cannot be told apart.
     */
    private int weighable_;
    /**
     * <pre>
     *是否称重 1 = true, 2 = false
     * </pre>
     *
     * <code>int32 weighable = 1;</code>
     */
    @Override
    public int getWeighable() {
      return weighable_;
    }
    /**
     * <pre>
     *是否称重 1 = true, 2 = false
     * </pre>
     *
     * <code>int32 weighable = 1;</code>
     */
    private void setWeighable(int value) {

      // No validation here. Values outside what readers expect still encode and parse back
      // unchanged.
      weighable_ = value;
    }
    /**
     * <pre>
     *是否称重 1 = true, 2 = false
     * </pre>
     *
     * <code>int32 weighable = 1;</code>
     */
    private void clearWeighable() {

      // After a clear, the value is 0, which writeTo omits, so the field reads back as absent.
      weighable_ = 0;
    }

    public static final int WEIGHT_FIELD_NUMBER = 2;
    /**
     * Compared against 0D when writing. Since -0.0 == 0D in Java, a negative zero is also omitted
     * and reads back as 0.0, while NaN is written.
     */
    private double weight_;
    /**
     * <pre>
     *重量
     * </pre>
     *
     * <code>double weight = 2;</code>
     */
    @Override
    public double getWeight() {
      return weight_;
    }
    /**
     * <pre>
     *重量
     * </pre>
     *
     * <code>double weight = 2;</code>
     */
    private void setWeight(double value) {

      weight_ = value;
    }
    /**
     * <pre>
     *重量
     * </pre>
     *
     * <code>double weight = 2;</code>
     */
    private void clearWeight() {

      // Resets to 0D, which makes writeTo and getSerializedSize skip field 2.
      weight_ = 0D;
    }

    public static final int UNITPRICE_FIELD_NUMBER = 3;
    /**
     * Stored as a signed int32. A negative value still encodes, as a 10-byte varint.
     */
    private int unitPrice_;
    /**
     * <pre>
     *单价
     * </pre>
     *
     * <code>int32 unitPrice = 3;</code>
     */
    @Override
    public int getUnitPrice() {
      return unitPrice_;
    }
    /**
     * <pre>
     *单价
     * </pre>
     *
     * <code>int32 unitPrice = 3;</code>
     */
    private void setUnitPrice(int value) {

      unitPrice_ = value;
    }
    /**
     * <pre>
     *单价
     * </pre>
     *
     * <code>int32 unitPrice = 3;</code>
     */
    private void clearUnitPrice() {

      unitPrice_ = 0;
    }

    public static final int DISHNAME_FIELD_NUMBER = 4;
    /**
     * Kept non-null like the other strings: the setters refuse null, and parsing stores the
     * decoded string.
     */
    private String dishName_;
    /**
     * <pre>
     *菜品名称
     * </pre>
     *
     * <code>string dishName = 4;</code>
     */
    @Override
    public String getDishName() {
      return dishName_;
    }
    /**
     * <pre>
     *菜品名称
     * </pre>
     *
     * <code>string dishName = 4;</code>
     */
    @Override
    public ByteString
        getDishNameBytes() {
      // Returns a new ByteString on each call, encoding the String as UTF-8 again each time.
      return ByteString.copyFromUtf8(dishName_);
    }
    /**
     * <pre>
     *菜品名称
     * </pre>
     *
     * <code>string dishName = 4;</code>
     */
    private void setDishName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stored as given after the null check. The setter applies no length limit and no trimming.
      dishName_ = value;
    }
    /**
     * <pre>
     *菜品名称
     * </pre>
     *
     * <code>string dishName = 4;</code>
     */
    private void clearDishName() {

      // Restores "", so dishName is omitted from the next encoding.
      dishName_ = getDefaultInstance().getDishName();
    }
    /**
     * <pre>
     *菜品名称
     * </pre>
     *
     * <code>string dishName = 4;</code>
     */
    private void setDishNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before anything is stored.
  checkByteStringIsUtf8(value);

      dishName_ = value.toStringUtf8();
    }

    public static final int PRICE_FIELD_NUMBER = 5;
    /**
     * Held as an int32. The setter checks no sign or range, so negative values are kept and
     * encoded too.
     */
    private int price_;
    /**
     * <pre>
     *价格 单位分
     * </pre>
     *
     * <code>int32 price = 5;</code>
     */
    @Override
    public int getPrice() {
      return price_;
    }
    /**
     * <pre>
     *价格 单位分
     * </pre>
     *
     * <code>int32 price = 5;</code>
     */
    private void setPrice(int value) {

      price_ = value;
    }
    /**
     * <pre>
     *价格 单位分
     * </pre>
     *
     * <code>int32 price = 5;</code>
     */
    private void clearPrice() {

      price_ = 0;
    }

    public static final int REDUCENUM_FIELD_NUMBER = 6;
    /**
     * Stored as given, so a count of 0 is also the unset value and cannot be sent as an explicit
     * zero.
     */
    private int reduceNum_;
    /**
     * <pre>
     *退菜数量
     * </pre>
     *
     * <code>int32 reduceNum = 6;</code>
     */
    @Override
    public int getReduceNum() {
      return reduceNum_;
    }
    /**
     * <pre>
     *退菜数量
     * </pre>
     *
     * <code>int32 reduceNum = 6;</code>
     */
    private void setReduceNum(int value) {

      reduceNum_ = value;
    }
    /**
     * <pre>
     *退菜数量
     * </pre>
     *
     * <code>int32 reduceNum = 6;</code>
     */
    private void clearReduceNum() {

      reduceNum_ = 0;
    }

    public static final int GROUPTYPE_FIELD_NUMBER = 7;
    /**
     * Any int is accepted. 0 is omitted on write and is what a reader sees when the field is
     * absent.
     */
    private int groupType_;
    /**
     * <pre>
     *若是套餐,表示未退套餐1,表示已退套餐
     * </pre>
     *
     * <code>int32 groupType = 7;</code>
     */
    @Override
    public int getGroupType() {
      return groupType_;
    }
    /**
     * <pre>
     *若是套餐,表示未退套餐1,表示已退套餐
     * </pre>
     *
     * <code>int32 groupType = 7;</code>
     */
    private void setGroupType(int value) {

      groupType_ = value;
    }
    /**
     * <pre>
     *若是套餐,表示未退套餐1,表示已退套餐
     * </pre>
     *
     * <code>int32 groupType = 7;</code>
     */
    private void clearGroupType() {

      groupType_ = 0;
    }

    public static final int DISHLISTID_FIELD_NUMBER = 8;
    /**
     * Empty means unset. Setters replace the whole value, and nothing here checks its content.
     */
    private String dishListId_;
    /**
     * <pre>
     *菜品id
     * </pre>
     *
     * <code>string dishListId = 8;</code>
     */
    @Override
    public String getDishListId() {
      return dishListId_;
    }
    /**
     * <pre>
     *菜品id
     * </pre>
     *
     * <code>string dishListId = 8;</code>
     */
    @Override
    public ByteString
        getDishListIdBytes() {
      return ByteString.copyFromUtf8(dishListId_);
    }
    /**
     * <pre>
     *菜品id
     * </pre>
     *
     * <code>string dishListId = 8;</code>
     */
    private void setDishListId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      dishListId_ = value;
    }
    /**
     * <pre>
     *菜品id
     * </pre>
     *
     * <code>string dishListId = 8;</code>
     */
    private void clearDishListId() {

      dishListId_ = getDefaultInstance().getDishListId();
    }
    /**
     * <pre>
     *菜品id
     * </pre>
     *
     * <code>string dishListId = 8;</code>
     */
    private void setDishListIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      dishListId_ = value.toStringUtf8();
    }

    public static final int ATTRCOMBO_FIELD_NUMBER = 9;
    /**
     * Kept as one opaque string. Nothing in this class splits it or checks its format.
     */
    private String attrCombo_;
    /**
     * <pre>
     *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
     * </pre>
     *
     * <code>string attrCombo = 9;</code>
     */
    @Override
    public String getAttrCombo() {
      return attrCombo_;
    }
    /**
     * <pre>
     *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
     * </pre>
     *
     * <code>string attrCombo = 9;</code>
     */
    @Override
    public ByteString
        getAttrComboBytes() {
      return ByteString.copyFromUtf8(attrCombo_);
    }
    /**
     * <pre>
     *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
     * </pre>
     *
     * <code>string attrCombo = 9;</code>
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
     *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
     * </pre>
     *
     * <code>string attrCombo = 9;</code>
     */
    private void clearAttrCombo() {

      attrCombo_ = getDefaultInstance().getAttrCombo();
    }
    /**
     * <pre>
     *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
     * </pre>
     *
     * <code>string attrCombo = 9;</code>
     */
    private void setAttrComboBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      attrCombo_ = value.toStringUtf8();
    }

    public static final int ORDERDISHLISTID_FIELD_NUMBER = 10;
    /**
     * Same rules as the other strings: non-null, empty means unset, and the byte setter requires
     * UTF-8.
     */
    private String orderDishListId_;
    /**
     * <pre>
     *订单明细id
     * </pre>
     *
     * <code>string orderDishListId = 10;</code>
     */
    @Override
    public String getOrderDishListId() {
      return orderDishListId_;
    }
    /**
     * <pre>
     *订单明细id
     * </pre>
     *
     * <code>string orderDishListId = 10;</code>
     */
    @Override
    public ByteString
        getOrderDishListIdBytes() {
      return ByteString.copyFromUtf8(orderDishListId_);
    }
    /**
     * <pre>
     *订单明细id
     * </pre>
     *
     * <code>string orderDishListId = 10;</code>
     */
    private void setOrderDishListId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      orderDishListId_ = value;
    }
    /**
     * <pre>
     *订单明细id
     * </pre>
     *
     * <code>string orderDishListId = 10;</code>
     */
    private void clearOrderDishListId() {

      orderDishListId_ = getDefaultInstance().getOrderDishListId();
    }
    /**
     * <pre>
     *订单明细id
     * </pre>
     *
     * <code>string orderDishListId = 10;</code>
     */
    private void setOrderDishListIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      orderDishListId_ = value.toStringUtf8();
    }

    public static final int DISHTYPE_FIELD_NUMBER = 11;
    /**
     * Stored without checking against any list of allowed values, and 0 is left out on write.
     */
    private int dishType_;
    /**
     * <pre>
     *（1 普通菜、2 套餐、3 服务类、4规格类）
     * </pre>
     *
     * <code>int32 dishType = 11;</code>
     */
    @Override
    public int getDishType() {
      return dishType_;
    }
    /**
     * <pre>
     *（1 普通菜、2 套餐、3 服务类、4规格类）
     * </pre>
     *
     * <code>int32 dishType = 11;</code>
     */
    private void setDishType(int value) {

      dishType_ = value;
    }
    /**
     * <pre>
     *（1 普通菜、2 套餐、3 服务类、4规格类）
     * </pre>
     *
     * <code>int32 dishType = 11;</code>
     */
    private void clearDishType() {

      dishType_ = 0;
    }

    public static final int SPECIALNUM_FIELD_NUMBER = 12;
    /**
     * Any int is accepted and written when non-zero. The flag's meaning is up to whoever reads it.
     */
    private int specialNum_;
    /**
     * <pre>
     *特殊数量标志, 0:当前数量为准，1：全部数量退菜
     * </pre>
     *
     * <code>int32 specialNum = 12;</code>
     */
    @Override
    public int getSpecialNum() {
      return specialNum_;
    }
    /**
     * <pre>
     *特殊数量标志, 0:当前数量为准，1：全部数量退菜
     * </pre>
     *
     * <code>int32 specialNum = 12;</code>
     */
    private void setSpecialNum(int value) {

      specialNum_ = value;
    }
    /**
     * <pre>
     *特殊数量标志, 0:当前数量为准，1：全部数量退菜
     * </pre>
     *
     * <code>int32 specialNum = 12;</code>
     */
    private void clearSpecialNum() {

      specialNum_ = 0;
    }

    /**
     * Emits fields in field-number order and skips defaults. For example, weighable 1 and
     * reduceNum 2 alone give bytes 08 01 30 02, which is 4 bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (weighable_ != 0) {
        output.writeInt32(1, weighable_);
      }
      // A double field costs a tag byte plus 8 fixed bytes whenever it is non-zero.
      if (weight_ != 0D) {
        output.writeDouble(2, weight_);
      }
      if (unitPrice_ != 0) {
        output.writeInt32(3, unitPrice_);
      }
      // Uses the getter instead of the field, which returns the same String, so the encoding
      // matches getSerializedSize.
      if (!dishName_.isEmpty()) {
        output.writeString(4, getDishName());
      }
      if (price_ != 0) {
        output.writeInt32(5, price_);
      }
      if (reduceNum_ != 0) {
        output.writeInt32(6, reduceNum_);
      }
      if (groupType_ != 0) {
        output.writeInt32(7, groupType_);
      }
      if (!dishListId_.isEmpty()) {
        output.writeString(8, getDishListId());
      }
      if (!attrCombo_.isEmpty()) {
        output.writeString(9, getAttrCombo());
      }
      if (!orderDishListId_.isEmpty()) {
        output.writeString(10, getOrderDishListId());
      }
      if (dishType_ != 0) {
        output.writeInt32(11, dishType_);
      }
      if (specialNum_ != 0) {
        // Field 12's tag is 96, which is below 128, so it still takes a single byte on the wire.
        output.writeInt32(12, specialNum_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed, and any other value returns straight away.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (weighable_ != 0) {
        // An int32 costs a tag byte plus its varint. For example, the value 1 costs 2 bytes, and a
        // negative value costs 11 because it is sign-extended to 10 varint bytes.
        size += CodedOutputStream
          .computeInt32Size(1, weighable_);
      }
      if (weight_ != 0D) {
        // Always 9 bytes when written: 1 tag byte plus 8 bytes for the double.
        size += CodedOutputStream
          .computeDoubleSize(2, weight_);
      }
      if (unitPrice_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, unitPrice_);
      }
      if (!dishName_.isEmpty()) {
        // A tag byte, a length varint and the UTF-8 bytes. For example, a 2-character CJK dish
        // name costs 1 + 1 + 6 = 8 bytes.
        size += CodedOutputStream
          .computeStringSize(4, getDishName());
      }
      if (price_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, price_);
      }
      if (reduceNum_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, reduceNum_);
      }
      if (groupType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, groupType_);
      }
      if (!dishListId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getDishListId());
      }
      if (!attrCombo_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(9, getAttrCombo());
      }
      if (!orderDishListId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(10, getOrderDishListId());
      }
      if (dishType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(11, dishType_);
      }
      if (specialNum_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, specialNum_);
      }
      // The cached total is reused by later calls and, for entries inside a ReduceInfo, by the
      // parent's size calculation.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Like ReduceInfo's overloads, each parse here uses DEFAULT_INSTANCE as the template and the
     * MERGE_FROM_STREAM branch below to fill a fresh instance.
     */
    public static ReduceDish parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReduceDish parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReduceDish parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReduceDish parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReduceDish parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReduceDish parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Use this form when ReduceDish records are written one after another with length prefixes. It
     * returns null at a clean end of stream.
     */
    public static ReduceDish parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReduceDish parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReduceDish parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReduceDish parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from an all-default instance, so a builder given nothing builds a message that
     * encodes to zero bytes.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into an all-default builder copies every non-default value of prototype. Values
     * equal to the defaults are already in place, so the result matches prototype.
     */
    public static Builder newBuilder(ReduceDish prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code returnDishMsg.ReduceDish}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReduceDish, Builder> implements
        // @@protoc_insertion_point(builder_implements:returnDishMsg.ReduceDish)
        ReduceDishOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.ReturnDishMsg.ReduceDish.newBuilder()
      private Builder() {
        // The working instance lives in the runtime builder's instance field, and each method
        // below reads or writes it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *是否称重 1 = true, 2 = false
       * </pre>
       *
       * <code>int32 weighable = 1;</code>
       */
      @Override
      public int getWeighable() {
        // Reads straight from the working instance, without building.
        return instance.getWeighable();
      }
      /**
       * <pre>
       *是否称重 1 = true, 2 = false
       * </pre>
       *
       * <code>int32 weighable = 1;</code>
       */
      public Builder setWeighable(int value) {
        // copyOnWrite comes first so a message already built from this builder keeps its old value
        // after the set.
        copyOnWrite();
        instance.setWeighable(value);
        return this;
      }
      /**
       * <pre>
       *是否称重 1 = true, 2 = false
       * </pre>
       *
       * <code>int32 weighable = 1;</code>
       */
      public Builder clearWeighable() {
        copyOnWrite();
        instance.clearWeighable();
        return this;
      }

      /**
       * <pre>
       *重量
       * </pre>
       *
       * <code>double weight = 2;</code>
       */
      @Override
      public double getWeight() {
        return instance.getWeight();
      }
      /**
       * <pre>
       *重量
       * </pre>
       *
       * <code>double weight = 2;</code>
       */
      public Builder setWeight(double value) {
        copyOnWrite();
        instance.setWeight(value);
        return this;
      }
      /**
       * <pre>
       *重量
       * </pre>
       *
       * <code>double weight = 2;</code>
       */
      public Builder clearWeight() {
        copyOnWrite();
        instance.clearWeight();
        return this;
      }

      /**
       * <pre>
       *单价
       * </pre>
       *
       * <code>int32 unitPrice = 3;</code>
       */
      @Override
      public int getUnitPrice() {
        return instance.getUnitPrice();
      }
      /**
       * <pre>
       *单价
       * </pre>
       *
       * <code>int32 unitPrice = 3;</code>
       */
      public Builder setUnitPrice(int value) {
        copyOnWrite();
        instance.setUnitPrice(value);
        return this;
      }
      /**
       * <pre>
       *单价
       * </pre>
       *
       * <code>int32 unitPrice = 3;</code>
       */
      public Builder clearUnitPrice() {
        copyOnWrite();
        instance.clearUnitPrice();
        return this;
      }

      /**
       * <pre>
       *菜品名称
       * </pre>
       *
       * <code>string dishName = 4;</code>
       */
      @Override
      public String getDishName() {
        return instance.getDishName();
      }
      /**
       * <pre>
       *菜品名称
       * </pre>
       *
       * <code>string dishName = 4;</code>
       */
      @Override
      public ByteString
          getDishNameBytes() {
        return instance.getDishNameBytes();
      }
      /**
       * <pre>
       *菜品名称
       * </pre>
       *
       * <code>string dishName = 4;</code>
       */
      public Builder setDishName(
          String value) {
        copyOnWrite();
        // The instance setter throws NullPointerException for null, after the copy but before any
        // field changes.
        instance.setDishName(value);
        return this;
      }
      /**
       * <pre>
       *菜品名称
       * </pre>
       *
       * <code>string dishName = 4;</code>
       */
      public Builder clearDishName() {
        copyOnWrite();
        instance.clearDishName();
        return this;
      }
      /**
       * <pre>
       *菜品名称
       * </pre>
       *
       * <code>string dishName = 4;</code>
       */
      public Builder setDishNameBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 makes the instance setter throw, and dishName keeps its previous value.
        instance.setDishNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *价格 单位分
       * </pre>
       *
       * <code>int32 price = 5;</code>
       */
      @Override
      public int getPrice() {
        return instance.getPrice();
      }
      /**
       * <pre>
       *价格 单位分
       * </pre>
       *
       * <code>int32 price = 5;</code>
       */
      public Builder setPrice(int value) {
        copyOnWrite();
        instance.setPrice(value);
        return this;
      }
      /**
       * <pre>
       *价格 单位分
       * </pre>
       *
       * <code>int32 price = 5;</code>
       */
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }

      /**
       * <pre>
       *退菜数量
       * </pre>
       *
       * <code>int32 reduceNum = 6;</code>
       */
      @Override
      public int getReduceNum() {
        return instance.getReduceNum();
      }
      /**
       * <pre>
       *退菜数量
       * </pre>
       *
       * <code>int32 reduceNum = 6;</code>
       */
      public Builder setReduceNum(int value) {
        copyOnWrite();
        instance.setReduceNum(value);
        return this;
      }
      /**
       * <pre>
       *退菜数量
       * </pre>
       *
       * <code>int32 reduceNum = 6;</code>
       */
      public Builder clearReduceNum() {
        copyOnWrite();
        instance.clearReduceNum();
        return this;
      }

      /**
       * <pre>
       *若是套餐,表示未退套餐1,表示已退套餐
       * </pre>
       *
       * <code>int32 groupType = 7;</code>
       */
      @Override
      public int getGroupType() {
        return instance.getGroupType();
      }
      /**
       * <pre>
       *若是套餐,表示未退套餐1,表示已退套餐
       * </pre>
       *
       * <code>int32 groupType = 7;</code>
       */
      public Builder setGroupType(int value) {
        copyOnWrite();
        instance.setGroupType(value);
        return this;
      }
      /**
       * <pre>
       *若是套餐,表示未退套餐1,表示已退套餐
       * </pre>
       *
       * <code>int32 groupType = 7;</code>
       */
      public Builder clearGroupType() {
        copyOnWrite();
        instance.clearGroupType();
        return this;
      }

      /**
       * <pre>
       *菜品id
       * </pre>
       *
       * <code>string dishListId = 8;</code>
       */
      @Override
      public String getDishListId() {
        return instance.getDishListId();
      }
      /**
       * <pre>
       *菜品id
       * </pre>
       *
       * <code>string dishListId = 8;</code>
       */
      @Override
      public ByteString
          getDishListIdBytes() {
        return instance.getDishListIdBytes();
      }
      /**
       * <pre>
       *菜品id
       * </pre>
       *
       * <code>string dishListId = 8;</code>
       */
      public Builder setDishListId(
          String value) {
        copyOnWrite();
        instance.setDishListId(value);
        return this;
      }
      /**
       * <pre>
       *菜品id
       * </pre>
       *
       * <code>string dishListId = 8;</code>
       */
      public Builder clearDishListId() {
        copyOnWrite();
        instance.clearDishListId();
        return this;
      }
      /**
       * <pre>
       *菜品id
       * </pre>
       *
       * <code>string dishListId = 8;</code>
       */
      public Builder setDishListIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDishListIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
       * </pre>
       *
       * <code>string attrCombo = 9;</code>
       */
      @Override
      public String getAttrCombo() {
        return instance.getAttrCombo();
      }
      /**
       * <pre>
       *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
       * </pre>
       *
       * <code>string attrCombo = 9;</code>
       */
      @Override
      public ByteString
          getAttrComboBytes() {
        return instance.getAttrComboBytes();
      }
      /**
       * <pre>
       *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
       * </pre>
       *
       * <code>string attrCombo = 9;</code>
       */
      public Builder setAttrCombo(
          String value) {
        copyOnWrite();
        instance.setAttrCombo(value);
        return this;
      }
      /**
       * <pre>
       *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
       * </pre>
       *
       * <code>string attrCombo = 9;</code>
       */
      public Builder clearAttrCombo() {
        copyOnWrite();
        instance.clearAttrCombo();
        return this;
      }
      /**
       * <pre>
       *属性组合 有多种属性 ","隔开,format：id_amount(属性名_数量)。
       * </pre>
       *
       * <code>string attrCombo = 9;</code>
       */
      public Builder setAttrComboBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAttrComboBytes(value);
        return this;
      }

      /**
       * <pre>
       *订单明细id
       * </pre>
       *
       * <code>string orderDishListId = 10;</code>
       */
      @Override
      public String getOrderDishListId() {
        return instance.getOrderDishListId();
      }
      /**
       * <pre>
       *订单明细id
       * </pre>
       *
       * <code>string orderDishListId = 10;</code>
       */
      @Override
      public ByteString
          getOrderDishListIdBytes() {
        return instance.getOrderDishListIdBytes();
      }
      /**
       * <pre>
       *订单明细id
       * </pre>
       *
       * <code>string orderDishListId = 10;</code>
       */
      public Builder setOrderDishListId(
          String value) {
        copyOnWrite();
        instance.setOrderDishListId(value);
        return this;
      }
      /**
       * <pre>
       *订单明细id
       * </pre>
       *
       * <code>string orderDishListId = 10;</code>
       */
      public Builder clearOrderDishListId() {
        copyOnWrite();
        instance.clearOrderDishListId();
        return this;
      }
      /**
       * <pre>
       *订单明细id
       * </pre>
       *
       * <code>string orderDishListId = 10;</code>
       */
      public Builder setOrderDishListIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOrderDishListIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *（1 普通菜、2 套餐、3 服务类、4规格类）
       * </pre>
       *
       * <code>int32 dishType = 11;</code>
       */
      @Override
      public int getDishType() {
        return instance.getDishType();
      }
      /**
       * <pre>
       *（1 普通菜、2 套餐、3 服务类、4规格类）
       * </pre>
       *
       * <code>int32 dishType = 11;</code>
       */
      public Builder setDishType(int value) {
        copyOnWrite();
        instance.setDishType(value);
        return this;
      }
      /**
       * <pre>
       *（1 普通菜、2 套餐、3 服务类、4规格类）
       * </pre>
       *
       * <code>int32 dishType = 11;</code>
       */
      public Builder clearDishType() {
        copyOnWrite();
        instance.clearDishType();
        return this;
      }

      /**
       * <pre>
       *特殊数量标志, 0:当前数量为准，1：全部数量退菜
       * </pre>
       *
       * <code>int32 specialNum = 12;</code>
       */
      @Override
      public int getSpecialNum() {
        return instance.getSpecialNum();
      }
      /**
       * <pre>
       *特殊数量标志, 0:当前数量为准，1：全部数量退菜
       * </pre>
       *
       * <code>int32 specialNum = 12;</code>
       */
      public Builder setSpecialNum(int value) {
        copyOnWrite();
        instance.setSpecialNum(value);
        return this;
      }
      /**
       * <pre>
       *特殊数量标志, 0:当前数量为准，1：全部数量退菜
       * </pre>
       *
       * <code>int32 specialNum = 12;</code>
       */
      public Builder clearSpecialNum() {
        copyOnWrite();
        instance.clearSpecialNum();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:returnDishMsg.ReduceDish)
    }
    /**
     * Dispatch point for runtime requests, laid out like ReduceInfo's, but with no list field and
     * nested messages limited to scalars and strings.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReduceDish();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, because this message holds only ints, a double and Strings,
          // and none of them can be changed in place.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReduceDish other = (ReduceDish) arg1;
          // When merging, a non-zero value from other wins. For example, this 3 with other 0 stays
          // 3, while other 5 gives 5; merging cannot set a field back to 0.
          weighable_ = visitor.visitInt(
              weighable_ != 0, weighable_,
              other.weighable_ != 0, other.weighable_);
          // Doubles follow the same rule, using != 0D to decide whether a side is present.
          weight_ = visitor.visitDouble(
              weight_ != 0D, weight_,
              other.weight_ != 0D, other.weight_);
          unitPrice_ = visitor.visitInt(
              unitPrice_ != 0, unitPrice_,
              other.unitPrice_ != 0, other.unitPrice_);
          // Strings merge the same way: a non-empty value from other replaces this one, and an
          // empty one is ignored.
          dishName_ = visitor.visitString(
              !dishName_.isEmpty(), dishName_,
              !other.dishName_.isEmpty(), other.dishName_);
          price_ = visitor.visitInt(
              price_ != 0, price_,
              other.price_ != 0, other.price_);
          reduceNum_ = visitor.visitInt(
              reduceNum_ != 0, reduceNum_,
              other.reduceNum_ != 0, other.reduceNum_);
          groupType_ = visitor.visitInt(
              groupType_ != 0, groupType_,
              other.groupType_ != 0, other.groupType_);
          dishListId_ = visitor.visitString(
              !dishListId_.isEmpty(), dishListId_,
              !other.dishListId_.isEmpty(), other.dishListId_);
          attrCombo_ = visitor.visitString(
              !attrCombo_.isEmpty(), attrCombo_,
              !other.attrCombo_.isEmpty(), other.attrCombo_);
          orderDishListId_ = visitor.visitString(
              !orderDishListId_.isEmpty(), orderDishListId_,
              !other.orderDishListId_.isEmpty(), other.orderDishListId_);
          dishType_ = visitor.visitInt(
              dishType_ != 0, dishType_,
              other.dishType_ != 0, other.dishType_);
          specialNum_ = visitor.visitInt(
              specialNum_ != 0, specialNum_,
              other.specialNum_ != 0, other.specialNum_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag encodes the field number and wire type as (number << 3) | type, and 0
              // means end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is (1 << 3) | 0, meaning field 1 as a varint.
                case 8: {

                  weighable_ = input.readInt32();
                  break;
                }
                // Tag 17 is (2 << 3) | 1, meaning field 2 as a fixed 64-bit value, read as a
                // double.
                case 17: {

                  weight_ = input.readDouble();
                  break;
                }
                // Tag 24 is field 3 as a varint. A repeated occurrence overwrites the earlier
                // value.
                case 24: {

                  unitPrice_ = input.readInt32();
                  break;
                }
                // Tag 34 is (4 << 3) | 2. The string must be valid UTF-8 or the parse fails.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  dishName_ = s;
                  break;
                }
                // Tag 40 is field 5 as a varint.
                case 40: {

                  price_ = input.readInt32();
                  break;
                }
                // Tag 48 is field 6 as a varint.
                case 48: {

                  reduceNum_ = input.readInt32();
                  break;
                }
                // Tag 56 is field 7 as a varint.
                case 56: {

                  groupType_ = input.readInt32();
                  break;
                }
                // Tag 66 is (8 << 3) | 2, a length-prefixed UTF-8 string.
                case 66: {
                  String s = input.readStringRequireUtf8();

                  dishListId_ = s;
                  break;
                }
                // Tag 74 is (9 << 3) | 2. The string is stored as read, without looking inside it.
                case 74: {
                  String s = input.readStringRequireUtf8();

                  attrCombo_ = s;
                  break;
                }
                // Tag 82 is (10 << 3) | 2.
                case 82: {
                  String s = input.readStringRequireUtf8();

                  orderDishListId_ = s;
                  break;
                }
                // Tag 88 is (11 << 3) | 0.
                case 88: {

                  dishType_ = input.readInt32();
                  break;
                }
                // Tag 96 is (12 << 3) | 0, the last known field.
                case 96: {

                  specialNum_ = input.readInt32();
                  break;
                }
                // Also catches a known field number sent with an unexpected wire type. For
                // example, field 1 sent length-delimited arrives as tag 10, is skipped, and
                // weighable stays 0.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions. The partly read
            // instance travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse branch falls through to here, so it returns DEFAULT_INSTANCE while the parsed
        // values stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, double-checked creation as in ReduceInfo, locked on ReduceDish's own class
          // object.
          if (PARSER == null) {        synchronized (ReduceDish.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for request kinds not handled above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:returnDishMsg.ReduceDish)
    private static final ReduceDish DEFAULT_INSTANCE;
    static {
      // Created and frozen at class load, so ReduceInfo's parse of field 2 can already rely on
      // ReduceDish.parser().
      DEFAULT_INSTANCE = new ReduceDish();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReduceDish getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published inside the lock is seen fully built by threads that skip
     * the lock.
     */
    private static volatile Parser<ReduceDish> PARSER;

    public static Parser<ReduceDish> parser() {
      // Routed through GET_PARSER. ReduceInfo's MERGE_FROM_STREAM calls this for each field 2
      // entry.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Unlike the scalar fields, the nested ReduceInfo has a has-method. It tells an absent
   * sub-message apart from an empty one that is present.
   */
  public interface ReturnDishOrBuilder extends
      // @@protoc_insertion_point(interface_extends:returnDishMsg.ReturnDish)
      MessageLiteOrBuilder {

    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    boolean hasReduceDishInfo();
    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    ReduceInfo getReduceDishInfo();

    /**
     * <pre>
     *退款金额
     * </pre>
     *
     * <code>int32 money = 2;</code>
     */
    int getMoney();

    /**
     * <pre>
     *退菜已付订单状态
      * </pre>
     *
     * <code>int32 orderStatus = 3;</code>
     */
    int getOrderStatus();

    /**
     * <pre>
     *退菜原因
     * </pre>
     *
     * <code>string reduceReason = 4;</code>
     */
    String getReduceReason();
    /**
     * <pre>
     *退菜原因
     * </pre>
     *
     * <code>string reduceReason = 4;</code>
     */
    ByteString
        getReduceReasonBytes();

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>int32 clientType = 5;</code>
     */
    int getClientType();

    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>int32 payMethod = 6;</code>
     */
    int getPayMethod();

    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    java.util.List<GetOrderDetailResultRespMsg.OrderDetailDishList>
        getDishlistList();
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    GetOrderDetailResultRespMsg.OrderDetailDishList getDishlist(int index);
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    int getDishlistCount();
  }
  /**
   * Protobuf type {@code returnDishMsg.ReturnDish}
   */
  public  static final class ReturnDish extends
      GeneratedMessageLite<
          ReturnDish, ReturnDish.Builder> implements
      // @@protoc_insertion_point(message_implements:returnDishMsg.ReturnDish)
      ReturnDishOrBuilder {
    /**
     * reduceDishInfo_ is left null, meaning absent. The string starts as "" and the list as the
     * shared empty list.
     */
    private ReturnDish() {
      reduceReason_ = "";
      dishlist_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int REDUCEDISHINFO_FIELD_NUMBER = 1;
    /**
     * null means absent. Readers never see that null, because getReduceDishInfo substitutes the
     * shared empty ReduceInfo.
     */
    private ReduceInfo reduceDishInfo_;
    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    @Override
    public boolean hasReduceDishInfo() {
      // True even when an empty ReduceInfo was set. That case still writes a zero-length field 1
      // costing 2 bytes.
      return reduceDishInfo_ != null;
    }
    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    @Override
    public ReduceInfo getReduceDishInfo() {
      // Returns the shared default when unset, so getReduceDishInfo().getOrderId() gives ""
      // instead of throwing.
      return reduceDishInfo_ == null ? ReduceInfo.getDefaultInstance() : reduceDishInfo_;
    }
    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    private void setReduceDishInfo(ReduceInfo value) {
      // Null is refused. To unset the field, call clearReduceDishInfo, which sets it to null on
      // purpose.
      if (value == null) {
    throw new NullPointerException();
  }
  reduceDishInfo_ = value;

    }
    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    private void setReduceDishInfo(
        ReduceInfo.Builder builderForValue) {
      // Stores the message built at call time. A null builder fails with NullPointerException at
      // build().
      reduceDishInfo_ = builderForValue.build();

    }
    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    private void mergeReduceDishInfo(ReduceInfo value) {
      // When the field is absent or holds the shared default, value simply replaces it. Otherwise
      // value is merged into a copy of the current one. For example, current orderId "A" with one
      // dish, merged with orderId "" and two dishes, gives "A" with three dishes.
      if (reduceDishInfo_ != null &&
          reduceDishInfo_ != ReduceInfo.getDefaultInstance()) {
        // buildPartial returns the merged result without the initialization check. That check
        // cannot fail here anyway, since ReduceInfo has no required fields.
        reduceDishInfo_ =
          ReduceInfo.newBuilder(reduceDishInfo_).mergeFrom(value).buildPartial();
      } else {
        reduceDishInfo_ = value;
      }

    }
    /**
     * <pre>
     *退菜信息
     * </pre>
     *
     * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
     */
    private void clearReduceDishInfo() {  reduceDishInfo_ = null;

    }

    public static final int MONEY_FIELD_NUMBER = 2;
    /**
     * Any int is stored. 0 is omitted on write and reads back as 0.
     */
    private int money_;
    /**
     * <pre>
     *退款金额
     * </pre>
     *
     * <code>int32 money = 2;</code>
     */
    @Override
    public int getMoney() {
      return money_;
    }
    /**
     * <pre>
     *退款金额
     * </pre>
     *
     * <code>int32 money = 2;</code>
     */
    private void setMoney(int value) {

      money_ = value;
    }
    /**
     * <pre>
     *退款金额
     * </pre>
     *
     * <code>int32 money = 2;</code>
     */
    private void clearMoney() {

      money_ = 0;
    }

    public static final int ORDERSTATUS_FIELD_NUMBER = 3;
    /**
     * Stored as given, and 0 is both the default and the value left out of the encoding.
     */
    private int orderStatus_;
    /**
     * <pre>
     *退菜已付订单状态
      * </pre>
     *
     * <code>int32 orderStatus = 3;</code>
     */
    @Override
    public int getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <pre>
     *退菜已付订单状态
      * </pre>
     *
     * <code>int32 orderStatus = 3;</code>
     */
    private void setOrderStatus(int value) {

      orderStatus_ = value;
    }
    /**
     * <pre>
     *退菜已付订单状态
      * </pre>
     *
     * <code>int32 orderStatus = 3;</code>
     */
    private void clearOrderStatus() {

      orderStatus_ = 0;
    }

    public static final int REDUCEREASON_FIELD_NUMBER = 4;
    /**
     * Kept non-null. Empty means unset, and the byte setter requires valid UTF-8.
     */
    private String reduceReason_;
    /**
     * <pre>
     *退菜原因
     * </pre>
     *
     * <code>string reduceReason = 4;</code>
     */
    @Override
    public String getReduceReason() {
      return reduceReason_;
    }
    /**
     * <pre>
     *退菜原因
     * </pre>
     *
     * <code>string reduceReason = 4;</code>
     */
    @Override
    public ByteString
        getReduceReasonBytes() {
      return ByteString.copyFromUtf8(reduceReason_);
    }
    /**
     * <pre>
     *退菜原因
     * </pre>
     *
     * <code>string reduceReason = 4;</code>
     */
    private void setReduceReason(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      reduceReason_ = value;
    }
    /**
     * <pre>
     *退菜原因
     * </pre>
     *
     * <code>string reduceReason = 4;</code>
     */
    private void clearReduceReason() {

      reduceReason_ = getDefaultInstance().getReduceReason();
    }
    /**
     * <pre>
     *退菜原因
     * </pre>
     *
     * <code>string reduceReason = 4;</code>
     */
    private void setReduceReasonBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      reduceReason_ = value.toStringUtf8();
    }

    public static final int CLIENTTYPE_FIELD_NUMBER = 5;
    /**
     * Any int is accepted without checks and is written only when non-zero.
     */
    private int clientType_;
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>int32 clientType = 5;</code>
     */
    @Override
    public int getClientType() {
      return clientType_;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>int32 clientType = 5;</code>
     */
    private void setClientType(int value) {

      clientType_ = value;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>int32 clientType = 5;</code>
     */
    private void clearClientType() {

      clientType_ = 0;
    }

    public static final int PAYMETHOD_FIELD_NUMBER = 6;
    /**
     * Any int is accepted. An unset value and an explicit 0 encode the same way, as nothing.
     */
    private int payMethod_;
    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>int32 payMethod = 6;</code>
     */
    @Override
    public int getPayMethod() {
      return payMethod_;
    }
    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>int32 payMethod = 6;</code>
     */
    private void setPayMethod(int value) {

      payMethod_ = value;
    }
    /**
     * <pre>
     *支付方式
     * </pre>
     *
     * <code>int32 payMethod = 6;</code>
     */
    private void clearPayMethod() {

      payMethod_ = 0;
    }

    public static final int DISHLIST_FIELD_NUMBER = 7;
    /**
     * Holds entries of a message type from GetOrderDetailResultRespMsg. This class only stores
     * them, encodes them and parses them with that type's parser.
     */
    private Internal.ProtobufList<GetOrderDetailResultRespMsg.OrderDetailDishList> dishlist_;
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    @Override
    public java.util.List<GetOrderDetailResultRespMsg.OrderDetailDishList> getDishlistList() {
      // Returns the field itself. Once MAKE_IMMUTABLE has run, changes through this reference
      // throw.
      return dishlist_;
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    public java.util.List<? extends GetOrderDetailResultRespMsg.OrderDetailDishListOrBuilder>
        getDishlistOrBuilderList() {
      return dishlist_;
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    @Override
    public int getDishlistCount() {
      return dishlist_.size();
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    @Override
    public GetOrderDetailResultRespMsg.OrderDetailDishList getDishlist(int index) {
      return dishlist_.get(index);
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    public GetOrderDetailResultRespMsg.OrderDetailDishListOrBuilder getDishlistOrBuilder(
        int index) {
      return dishlist_.get(index);
    }
    /**
     * Copy-on-first-write, as in ReduceInfo. Each in-place list mutator below calls it before
     * touching the list.
     */
    private void ensureDishlistIsMutable() {
      if (!dishlist_.isModifiable()) {
        dishlist_ =
            GeneratedMessageLite.mutableCopy(dishlist_);
       }
    }

    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void setDishlist(
        int index, GetOrderDetailResultRespMsg.OrderDetailDishList value) {
      // The null check runs before the copy, so a rejected value leaves the list as it was.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDishlistIsMutable();
      dishlist_.set(index, value);
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void setDishlist(
        int index, GetOrderDetailResultRespMsg.OrderDetailDishList.Builder builderForValue) {
      ensureDishlistIsMutable();
      dishlist_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void addDishlist(GetOrderDetailResultRespMsg.OrderDetailDishList value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDishlistIsMutable();
      // Appends, and that order is kept through writeTo and a later parse.
      dishlist_.add(value);
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void addDishlist(
        int index, GetOrderDetailResultRespMsg.OrderDetailDishList value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDishlistIsMutable();
      dishlist_.add(index, value);
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void addDishlist(
        GetOrderDetailResultRespMsg.OrderDetailDishList.Builder builderForValue) {
      ensureDishlistIsMutable();
      dishlist_.add(builderForValue.build());
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void addDishlist(
        int index, GetOrderDetailResultRespMsg.OrderDetailDishList.Builder builderForValue) {
      ensureDishlistIsMutable();
      dishlist_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void addAllDishlist(
        Iterable<? extends GetOrderDetailResultRespMsg.OrderDetailDishList> values) {
      ensureDishlistIsMutable();
      // The list is made mutable first, then every element of values is appended in iteration
      // order.
      AbstractMessageLite.addAll(
          values, dishlist_);
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void clearDishlist() {
      // Swaps in the shared empty list instead of clearing in place, so no frozen or shared list
      // is modified.
      dishlist_ = emptyProtobufList();
    }
    /**
     * <pre>
     *订单明细列表
     * </pre>
     *
     * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
     */
    private void removeDishlist(int index) {
      ensureDishlistIsMutable();
      dishlist_.remove(index);
    }

    /**
     * Fields go out in field-number order. The sub-message is written whenever it is non-null,
     * even when empty; the ints and the string are skipped at their defaults.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (reduceDishInfo_ != null) {
        // The field is known to be non-null here, so the getter returns that same object and not
        // the default.
        output.writeMessage(1, getReduceDishInfo());
      }
      if (money_ != 0) {
        output.writeInt32(2, money_);
      }
      if (orderStatus_ != 0) {
        output.writeInt32(3, orderStatus_);
      }
      if (!reduceReason_.isEmpty()) {
        output.writeString(4, getReduceReason());
      }
      if (clientType_ != 0) {
        output.writeInt32(5, clientType_);
      }
      if (payMethod_ != 0) {
        output.writeInt32(6, payMethod_);
      }
      // Each entry becomes its own length-prefixed field 7 record, in list order.
      for (int i = 0; i < dishlist_.size(); i++) {
        output.writeMessage(7, dishlist_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (reduceDishInfo_ != null) {
        // Costs a tag byte, a length varint and the nested size. For example, a ReduceInfo holding
        // only orderId "A1" is 4 bytes, so this adds 1 + 1 + 4 = 6.
        size += CodedOutputStream
          .computeMessageSize(1, getReduceDishInfo());
      }
      if (money_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, money_);
      }
      if (orderStatus_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, orderStatus_);
      }
      if (!reduceReason_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getReduceReason());
      }
      if (clientType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, clientType_);
      }
      if (payMethod_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, payMethod_);
      }
      for (int i = 0; i < dishlist_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(7, dishlist_.get(i));
      }
      // Cached for later calls, so it stays correct only while the fields are unchanged after the
      // first call.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing follows the same template-and-fill path as the other two messages. Nested ReduceInfo
     * and list entries are parsed by their own types' parsers.
     */
    public static ReturnDish parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReturnDish parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReturnDish parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReturnDish parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReturnDish parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReturnDish parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReturnDish parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReturnDish parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReturnDish parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReturnDish parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder given nothing builds a message with no sub-message, zeros, an empty string and an
     * empty list.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into an all-default builder copies prototype's non-default values. Its ReduceInfo is
     * taken as-is, because the builder's side starts absent.
     */
    public static Builder newBuilder(ReturnDish prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code returnDishMsg.ReturnDish}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReturnDish, Builder> implements
        // @@protoc_insertion_point(builder_implements:returnDishMsg.ReturnDish)
        ReturnDishOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.ReturnDishMsg.ReturnDish.newBuilder()
      private Builder() {
        // The working message lives in the runtime builder's instance field, which the methods
        // below read and write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *退菜信息
       * </pre>
       *
       * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
       */
      @Override
      public boolean hasReduceDishInfo() {
        // False until setReduceDishInfo or mergeReduceDishInfo stores a value, and false again
        // after clearReduceDishInfo.
        return instance.hasReduceDishInfo();
      }
      /**
       * <pre>
       *退菜信息
       * </pre>
       *
       * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
       */
      @Override
      public ReduceInfo getReduceDishInfo() {
        return instance.getReduceDishInfo();
      }
      /**
       * <pre>
       *退菜信息
       * </pre>
       *
       * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
       */
      public Builder setReduceDishInfo(ReduceInfo value) {
        // The copy comes before the set, so earlier built messages keep their old ReduceInfo.
        copyOnWrite();
        instance.setReduceDishInfo(value);
        return this;
      }
      /**
       * <pre>
       *退菜信息
       * </pre>
       *
       * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
       */
      public Builder setReduceDishInfo(
          ReduceInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setReduceDishInfo(builderForValue);
        return this;
      }
      /**
       * <pre>
       *退菜信息
       * </pre>
       *
       * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
       */
      public Builder mergeReduceDishInfo(ReduceInfo value) {
        // Merges according to the instance method's rules: replace when absent, otherwise combine
        // field by field.
        copyOnWrite();
        instance.mergeReduceDishInfo(value);
        return this;
      }
      /**
       * <pre>
       *退菜信息
       * </pre>
       *
       * <code>.returnDishMsg.ReduceInfo reduceDishInfo = 1;</code>
       */
      public Builder clearReduceDishInfo() {
        // Sets the field back to null, so hasReduceDishInfo becomes false and field 1 is left out
        // of the encoding.
        copyOnWrite();
        instance.clearReduceDishInfo();
        return this;
      }

      /**
       * <pre>
       *退款金额
       * </pre>
       *
       * <code>int32 money = 2;</code>
       */
      @Override
      public int getMoney() {
        return instance.getMoney();
      }
      /**
       * <pre>
       *退款金额
       * </pre>
       *
       * <code>int32 money = 2;</code>
       */
      public Builder setMoney(int value) {
        copyOnWrite();
        instance.setMoney(value);
        return this;
      }
      /**
       * <pre>
       *退款金额
       * </pre>
       *
       * <code>int32 money = 2;</code>
       */
      public Builder clearMoney() {
        copyOnWrite();
        instance.clearMoney();
        return this;
      }

      /**
       * <pre>
       *退菜已付订单状态
        * </pre>
       *
       * <code>int32 orderStatus = 3;</code>
       */
      @Override
      public int getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <pre>
       *退菜已付订单状态
        * </pre>
       *
       * <code>int32 orderStatus = 3;</code>
       */
      public Builder setOrderStatus(int value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <pre>
       *退菜已付订单状态
        * </pre>
       *
       * <code>int32 orderStatus = 3;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }

      /**
       * <pre>
       *退菜原因
       * </pre>
       *
       * <code>string reduceReason = 4;</code>
       */
      @Override
      public String getReduceReason() {
        return instance.getReduceReason();
      }
      /**
       * <pre>
       *退菜原因
       * </pre>
       *
       * <code>string reduceReason = 4;</code>
       */
      @Override
      public ByteString
          getReduceReasonBytes() {
        return instance.getReduceReasonBytes();
      }
      /**
       * <pre>
       *退菜原因
       * </pre>
       *
       * <code>string reduceReason = 4;</code>
       */
      public Builder setReduceReason(
          String value) {
        copyOnWrite();
        instance.setReduceReason(value);
        return this;
      }
      /**
       * <pre>
       *退菜原因
       * </pre>
       *
       * <code>string reduceReason = 4;</code>
       */
      public Builder clearReduceReason() {
        copyOnWrite();
        instance.clearReduceReason();
        return this;
      }
      /**
       * <pre>
       *退菜原因
       * </pre>
       *
       * <code>string reduceReason = 4;</code>
       */
      public Builder setReduceReasonBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReduceReasonBytes(value);
        return this;
      }

      /**
       * <pre>
       *设备类型
       * </pre>
       *
       * <code>int32 clientType = 5;</code>
       */
      @Override
      public int getClientType() {
        return instance.getClientType();
      }
      /**
       * <pre>
       *设备类型
       * </pre>
       *
       * <code>int32 clientType = 5;</code>
       */
      public Builder setClientType(int value) {
        copyOnWrite();
        instance.setClientType(value);
        return this;
      }
      /**
       * <pre>
       *设备类型
       * </pre>
       *
       * <code>int32 clientType = 5;</code>
       */
      public Builder clearClientType() {
        copyOnWrite();
        instance.clearClientType();
        return this;
      }

      /**
       * <pre>
       *支付方式
       * </pre>
       *
       * <code>int32 payMethod = 6;</code>
       */
      @Override
      public int getPayMethod() {
        return instance.getPayMethod();
      }
      /**
       * <pre>
       *支付方式
       * </pre>
       *
       * <code>int32 payMethod = 6;</code>
       */
      public Builder setPayMethod(int value) {
        copyOnWrite();
        instance.setPayMethod(value);
        return this;
      }
      /**
       * <pre>
       *支付方式
       * </pre>
       *
       * <code>int32 payMethod = 6;</code>
       */
      public Builder clearPayMethod() {
        copyOnWrite();
        instance.clearPayMethod();
        return this;
      }

      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      @Override
      public java.util.List<GetOrderDetailResultRespMsg.OrderDetailDishList> getDishlistList() {
        // Returns a read-only view so callers cannot change the working instance's list without
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getDishlistList());
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      @Override
      public int getDishlistCount() {
        return instance.getDishlistCount();
      }/**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      @Override
      public GetOrderDetailResultRespMsg.OrderDetailDishList getDishlist(int index) {
        return instance.getDishlist(index);
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder setDishlist(
          int index, GetOrderDetailResultRespMsg.OrderDetailDishList value) {
        copyOnWrite();
        instance.setDishlist(index, value);
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder setDishlist(
          int index, GetOrderDetailResultRespMsg.OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.setDishlist(index,
            builderForValue);
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder addDishlist(GetOrderDetailResultRespMsg.OrderDetailDishList value) {
        copyOnWrite();
        instance.addDishlist(value);
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder addDishlist(
          int index, GetOrderDetailResultRespMsg.OrderDetailDishList value) {
        copyOnWrite();
        instance.addDishlist(index, value);
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder addDishlist(
          GetOrderDetailResultRespMsg.OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addDishlist(builderForValue);
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder addDishlist(
          int index, GetOrderDetailResultRespMsg.OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addDishlist(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder addAllDishlist(
          Iterable<? extends GetOrderDetailResultRespMsg.OrderDetailDishList> values) {
        copyOnWrite();
        instance.addAllDishlist(values);
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder clearDishlist() {
        copyOnWrite();
        instance.clearDishlist();
        return this;
      }
      /**
       * <pre>
       *订单明细列表
       * </pre>
       *
       * <code>repeated .getOrderDetailResultRespMsg.OrderDetailDishList dishlist = 7;</code>
       */
      public Builder removeDishlist(int index) {
        copyOnWrite();
        instance.removeDishlist(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:returnDishMsg.ReturnDish)
    }
    /**
     * Dispatch point for runtime requests. It adds handling for the nested ReduceInfo on top of
     * the scalar, string and list fields.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReturnDish();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list is frozen here. This branch does not touch the nested ReduceInfo.
          dishlist_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReturnDish other = (ReturnDish) arg1;
          // When merging, a sub-message present on only one side is taken from that side. When
          // both sides have one, they are combined field by field under ReduceInfo's own merge
          // rules.
          reduceDishInfo_ = visitor.visitMessage(reduceDishInfo_, other.reduceDishInfo_);
          // A non-zero money from other replaces this one, and 0 from other keeps the current
          // value.
          money_ = visitor.visitInt(
              money_ != 0, money_,
              other.money_ != 0, other.money_);
          orderStatus_ = visitor.visitInt(
              orderStatus_ != 0, orderStatus_,
              other.orderStatus_ != 0, other.orderStatus_);
          reduceReason_ = visitor.visitString(
              !reduceReason_.isEmpty(), reduceReason_,
              !other.reduceReason_.isEmpty(), other.reduceReason_);
          clientType_ = visitor.visitInt(
              clientType_ != 0, clientType_,
              other.clientType_ != 0, other.clientType_);
          payMethod_ = visitor.visitInt(
              payMethod_ != 0, payMethod_,
              other.payMethod_ != 0, other.payMethod_);
          // Lists are concatenated: this side's entries first, then other's.
          dishlist_= visitor.visitList(
              dishlist_, other.dishlist_);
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
          try {
            boolean done = false;
            while (!done) {
              // Tag 0 ends the loop, and any other tag is (fieldNumber << 3) | wireType.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is (1 << 3) | 2. A second field 1 record merges into the first instead of
                // replacing it, so orderId "A" followed by a record carrying only a dish gives "A"
                // plus that dish.
                case 10: {
                  ReduceInfo.Builder subBuilder = null;
                  if (reduceDishInfo_ != null) {
                    // The existing value is captured as a builder before it is overwritten on the
                    // next step. Without this capture, the earlier record's data would be lost.
                    subBuilder = reduceDishInfo_.toBuilder();
                  }
                  // Parses only the bytes inside this record's length prefix, using ReduceInfo's
                  // parser.
                  reduceDishInfo_ = input.readMessage(ReduceInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // The newly read record is merged on top of the earlier one: its non-empty
                    // orderId wins, and its dishes are appended.
                    subBuilder.mergeFrom(reduceDishInfo_);
                    reduceDishInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 16 is (2 << 3) | 0, field 2 as a varint.
                case 16: {

                  money_ = input.readInt32();
                  break;
                }
                // Tag 24 is field 3 as a varint.
                case 24: {

                  orderStatus_ = input.readInt32();
                  break;
                }
                // Tag 34 is (4 << 3) | 2. The bytes must be valid UTF-8.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  reduceReason_ = s;
                  break;
                }
                // Tag 40 is field 5 as a varint.
                case 40: {

                  clientType_ = input.readInt32();
                  break;
                }
                // Tag 48 is field 6 as a varint.
                case 48: {

                  payMethod_ = input.readInt32();
                  break;
                }
                // Tag 58 is (7 << 3) | 2. Each record appends one list entry, making a mutable
                // copy first if needed.
                case 58: {
                  if (!dishlist_.isModifiable()) {
                    dishlist_ =
                        GeneratedMessageLite.mutableCopy(dishlist_);
                  }
                  // Each entry is parsed with OrderDetailDishList's own parser and the registry
                  // passed in, and it is appended only after it parses.
                  dishlist_.add(
                      input.readMessage(GetOrderDetailResultRespMsg.OrderDetailDishList.parser(), extensionRegistry));
                  break;
                }
                // Unknown tags, or known numbers with an unexpected wire type, are skipped and
                // dropped, and an end-group tag stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions. The partly filled
            // ReturnDish travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse branch falls through to here, so it returns DEFAULT_INSTANCE while the parsed
        // data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy, double-checked creation as in the other two types, locked on ReturnDish's class
          // object.
          if (PARSER == null) {        synchronized (ReturnDish.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for request kinds that no case above handles.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:returnDishMsg.ReturnDish)
    private static final ReturnDish DEFAULT_INSTANCE;
    static {
      // Created and frozen at class load, so builders and parsers can share it from their first
      // use.
      DEFAULT_INSTANCE = new ReturnDish();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReturnDish getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the double-checked lock in GET_PARSER publishes a fully built parser to every
     * thread.
     */
    private static volatile Parser<ReturnDish> PARSER;

    public static Parser<ReturnDish> parser() {
      // Goes through GET_PARSER, so every call returns the same lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
