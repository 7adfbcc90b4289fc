/*
 * Carries the answer to a dish return as two protobuf-lite messages. ReturnDishResp holds an int32
 * returnCode and a repeated list of DisableDiscount entries, each of which holds two int32 values,
 * num and amount. Both types serialize through writeTo, whose byte count getSerializedSize
 * computes and caches, and parse through their static parseFrom overloads, with ReturnDishResp
 * handing each nested entry to DisableDiscount.parser(). Builders change their working instance
 * only after copyOnWrite, and the coupon list is swapped for a modifiable copy before any add, set
 * or remove. Zero values and empty lists are left off the wire entirely.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply to a dish return (type 0x8000200E).
 */
public final class ReturnDishRespMsg {
  private ReturnDishRespMsg() {}
  /**
   * Empty because neither message declares extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link ReturnDishResp} and its Builder.
   */
  public interface ReturnDishRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ReturnDishResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    java.util.List<DisableDiscount> 
        getBackCouponsList();
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    DisableDiscount getBackCoupons(int index);
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    int getBackCouponsCount();

  }
  /**
   * Coupons given back by the return.
   */
  public  static final class ReturnDishResp extends
      com.google.protobuf.GeneratedMessageLite<
          ReturnDishResp, ReturnDishResp.Builder> implements
      // @@protoc_insertion_point(message_implements:ReturnDishResp)
      ReturnDishRespOrBuilder {
    /**
     * Read only in VISIT, where a merge ORs the other message's bits into this one.
     */
    private int bitField0_;
    private ReturnDishResp() {
      // Starts as the shared empty list, which cannot be modified, so each mutating path first
      // goes through ensureBackCouponsIsMutable or the equivalent check in the parse loop.
      backCoupons_ = emptyProtobufList();
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, which writeTo omits, so a zero code and an absent code look the same after a
     * round trip.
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
      
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      returnCode_ = 0;
    }

    public static final int BACKCOUPONS_FIELD_NUMBER = 2;
    /**
     * Field 2 with the length-delimited wire type gives tag 18 (2 << 3 | 2), the case the parse
     * loop appends on.
     */
    private com.google.protobuf.Internal.ProtobufList<DisableDiscount> backCoupons_;
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    public java.util.List<DisableDiscount> getBackCouponsList() {
      // Returns the backing list itself, not a copy. On a frozen message it is the list that
      // MAKE_IMMUTABLE made unmodifiable.
      return backCoupons_;
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    public java.util.List<? extends DisableDiscountOrBuilder> 
        getBackCouponsOrBuilderList() {
      // Returns the same list as getBackCouponsList, typed as the read interface.
      return backCoupons_;
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    public int getBackCouponsCount() {
      return backCoupons_.size();
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    public DisableDiscount getBackCoupons(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as java.util.List
      // does.
      return backCoupons_.get(index);
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    public DisableDiscountOrBuilder getBackCouponsOrBuilder(
        int index) {
      return backCoupons_.get(index);
    }
    private void ensureBackCouponsIsMutable() {
      // Replaces a frozen or shared list with a modifiable copy before the first change. Later
      // calls find it modifiable and reuse it, so the copy is made once.
      if (!backCoupons_.isModifiable()) {
        backCoupons_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(backCoupons_);
       }
    }

    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void setBackCoupons(
        int index, DisableDiscount value) {
      // Null entries are refused before the list is touched, so the list never holds null.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackCouponsIsMutable();
      backCoupons_.set(index, value);
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void setBackCoupons(
        int index, DisableDiscount.Builder builderForValue) {
      ensureBackCouponsIsMutable();
      // Stores the built message, not the builder, so later changes to builderForValue do not
      // reach this list.
      backCoupons_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void addBackCoupons(DisableDiscount value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackCouponsIsMutable();
      // Appends at the end. Entries keep their insertion order, which is also their order on the
      // wire.
      backCoupons_.add(value);
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void addBackCoupons(
        int index, DisableDiscount value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackCouponsIsMutable();
      // Inserts at index and shifts later entries right. Index may equal the size, which appends.
      backCoupons_.add(index, value);
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void addBackCoupons(
        DisableDiscount.Builder builderForValue) {
      ensureBackCouponsIsMutable();
      backCoupons_.add(builderForValue.build());
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void addBackCoupons(
        int index, DisableDiscount.Builder builderForValue) {
      ensureBackCouponsIsMutable();
      backCoupons_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void addAllBackCoupons(
        java.lang.Iterable<? extends DisableDiscount> values) {
      ensureBackCouponsIsMutable();
      // Makes the list modifiable and then adds every element of values in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, backCoupons_);
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void clearBackCoupons() {
      // Assigns the empty list instead of clearing in place, so a list handed out earlier by
      // getBackCouponsList is left as it was.
      backCoupons_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .DisableDiscount backCoupons = 2;</code>
     */
    private void removeBackCoupons(int index) {
      ensureBackCouponsIsMutable();
      // Removes the entry and shifts later ones left. An index out of range throws.
      backCoupons_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // Writes tag 8 and a varint. A negative code is sign-extended to ten varint bytes, so -1
        // costs 11 bytes in total.
        output.writeInt32(1, returnCode_);
      }
      // Each coupon goes out as its own field-2 record, in list order. An empty list writes
      // nothing.
      for (int i = 0; i < backCoupons_.size(); i++) {
        output.writeMessage(2, backCoupons_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached value is -1 until first computed. A list or code change after caching would not
      // show here.
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      for (int i = 0; i < backCoupons_.size(); i++) {
        // Each entry adds a tag byte, a length varint and the entry's own size. For num 2 and
        // amount 100 the inner size is 2 + 2 = 4, so the record takes 1 + 1 + 4 = 6 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, backCoupons_.get(i));
      }
      // A message with returnCode 1 and that single entry therefore caches 2 + 6 = 8.
      memoizedSerializedSize = size;
      return size;
    }

    public static ReturnDishResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom variant gives the runtime DEFAULT_INSTANCE as the prototype for the result.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReturnDishResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReturnDishResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReturnDishResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReturnDishResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReturnDishResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReturnDishResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and stops after that many bytes, so several responses can
      // share one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReturnDishResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReturnDishResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReturnDishResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReturnDishResp prototype) {
      // Merging the prototype copies a non-zero returnCode and appends its coupon entries to the
      // new Builder's empty list.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ReturnDishResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReturnDishResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:ReturnDishResp)
        ReturnDishRespOrBuilder {
      // Construct using ReturnDishRespMsg.ReturnDishResp.newBuilder()
      private Builder() {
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
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public java.util.List<DisableDiscount> getBackCouponsList() {
        // Wrapped as unmodifiable so that callers cannot change the working instance's list
        // without going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getBackCouponsList());
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public int getBackCouponsCount() {
        return instance.getBackCouponsCount();
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public DisableDiscount getBackCoupons(int index) {
        return instance.getBackCoupons(index);
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder setBackCoupons(
          int index, DisableDiscount value) {
        // copyOnWrite runs first so that a message already built keeps its list and code
        // unchanged.
        copyOnWrite();
        instance.setBackCoupons(index, value);
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder setBackCoupons(
          int index, DisableDiscount.Builder builderForValue) {
        copyOnWrite();
        instance.setBackCoupons(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder addBackCoupons(DisableDiscount value) {
        // Like every Builder mutator, this returns the same Builder so that calls can be chained.
        copyOnWrite();
        instance.addBackCoupons(value);
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder addBackCoupons(
          int index, DisableDiscount value) {
        copyOnWrite();
        instance.addBackCoupons(index, value);
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder addBackCoupons(
          DisableDiscount.Builder builderForValue) {
        copyOnWrite();
        instance.addBackCoupons(builderForValue);
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder addBackCoupons(
          int index, DisableDiscount.Builder builderForValue) {
        copyOnWrite();
        instance.addBackCoupons(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder addAllBackCoupons(
          java.lang.Iterable<? extends DisableDiscount> values) {
        copyOnWrite();
        instance.addAllBackCoupons(values);
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder clearBackCoupons() {
        copyOnWrite();
        instance.clearBackCoupons();
        return this;
      }
      /**
       * <code>repeated .DisableDiscount backCoupons = 2;</code>
       */
      public Builder removeBackCoupons(int index) {
        // An index outside the list throws after copyOnWrite has already run.
        copyOnWrite();
        instance.removeBackCoupons(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ReturnDishResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The runtime sends per-type requests through this switch. MERGE_FROM_STREAM has no return
      // and falls into GET_DEFAULT_INSTANCE after its loop.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReturnDishResp();
        }
        case IS_INITIALIZED: {
          // No field is required, so nothing is checked, and a non-null result means initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezing the list is needed here because an int field cannot be changed without a
          // setter, but the list could be modified through the reference returned by
          // getBackCouponsList.
          backCoupons_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReturnDishResp other = (ReturnDishResp) arg1;
          // With the merge visitor a non-zero code from other overwrites this one. A zero leaves
          // the current code.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          // With the merge visitor the other message's entries are appended after this message's
          // entries rather than replacing them.
          backCoupons_= visitor.visitList(backCoupons_, other.backCoupons_);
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
              // A returned tag of 0 marks the end of the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are skipped. An end-group tag makes skipField return false and
                  // ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // Tag 8 is field 1 as a varint. If it occurs more than once, the last value read
                  // wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // The list may still be the frozen empty default, so it is copied before the
                  // first add.
                  if (!backCoupons_.isModifiable()) {
                    backCoupons_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(backCoupons_);
                  }
                  // Each tag-18 record becomes one more entry, parsed by DisableDiscount's own
                  // parser from the length-delimited bytes.
                  backCoupons_.add(
                      input.readMessage(DisableDiscount.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions. The partly filled
            // message travels with the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // I/O errors are converted into InvalidProtocolBufferException first, so that both
            // paths carry the same type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached when MERGE_FROM_STREAM falls through after its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking with the volatile PARSER creates a single parser even when
          // several threads call at once.
          if (PARSER == null) {    synchronized (ReturnDishResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ReturnDishResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ReturnDishResp)
    private static final ReturnDishResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReturnDishResp();
      // Freezing also freezes the empty coupon list. The instance is then shared by every parse,
      // builder and clear call.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReturnDishResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that the value set inside the lock in GET_PARSER is seen by threads that read it
     * without locking.
     */
    private static volatile com.google.protobuf.Parser<ReturnDishResp> PARSER;

    public static com.google.protobuf.Parser<ReturnDishResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link DisableDiscount} and its Builder.
   */
  public interface DisableDiscountOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DisableDiscount)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 num = 1;</code>
     */
    int getNum();

    /**
     * <code>int32 amount = 2;</code>
     */
    int getAmount();

  }
  /**
   * num coupons of one kind, each worth amount.
   */
  public  static final class DisableDiscount extends
      com.google.protobuf.GeneratedMessageLite<
          DisableDiscount, DisableDiscount.Builder> implements
      // @@protoc_insertion_point(message_implements:DisableDiscount)
      DisableDiscountOrBuilder {
    /**
     * Both int fields start at 0 by Java default, which writeTo omits, so a fresh entry serializes
     * to zero bytes.
     */
    private DisableDiscount() {
    }
    public static final int NUM_FIELD_NUMBER = 1;
    /**
     * Field 1 as a varint gives tag 8 (1 << 3 | 0).
     */
    private int num_;
    /**
     * <code>int32 num = 1;</code>
     */
    public int getNum() {
      return num_;
    }
    /**
     * <code>int32 num = 1;</code>
     */
    private void setNum(int value) {
      
      num_ = value;
    }
    /**
     * <code>int32 num = 1;</code>
     */
    private void clearNum() {
      
      num_ = 0;
    }

    public static final int AMOUNT_FIELD_NUMBER = 2;
    /**
     * Field 2 as a varint gives tag 16 (2 << 3 | 0).
     */
    private int amount_;
    /**
     * <code>int32 amount = 2;</code>
     */
    public int getAmount() {
      return amount_;
    }
    /**
     * <code>int32 amount = 2;</code>
     */
    private void setAmount(int value) {
      
      amount_ = value;
    }
    /**
     * <code>int32 amount = 2;</code>
     */
    private void clearAmount() {
      
      amount_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (num_ != 0) {
        // One tag byte plus a varint. A value of 100 fits in one byte, while 300 needs two.
        output.writeInt32(1, num_);
      }
      if (amount_ != 0) {
        // Written after num to keep field-number order. It is skipped when zero, like num.
        output.writeInt32(2, amount_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached count once computed. -1 means not yet computed.
      if (size != -1) return size;

      size = 0;
      if (num_ != 0) {
        // For num 2 this adds 1 tag byte + 1 value byte = 2.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, num_);
      }
      if (amount_ != 0) {
        // For amount 300 this adds 1 + 2 = 3, because 300 needs a two-byte varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, amount_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static DisableDiscount parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DisableDiscount parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DisableDiscount parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DisableDiscount parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DisableDiscount parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DisableDiscount parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DisableDiscount parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DisableDiscount parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DisableDiscount parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DisableDiscount parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DisableDiscount prototype) {
      // Copies each non-zero field of the prototype into a new Builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DisableDiscount}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DisableDiscount, Builder> implements
        // @@protoc_insertion_point(builder_implements:DisableDiscount)
        DisableDiscountOrBuilder {
      // Construct using ReturnDishRespMsg.DisableDiscount.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 num = 1;</code>
       */
      public int getNum() {
        return instance.getNum();
      }
      /**
       * <code>int32 num = 1;</code>
       */
      public Builder setNum(int value) {
        // copyOnWrite keeps an already built entry from being changed by this call.
        copyOnWrite();
        instance.setNum(value);
        return this;
      }
      /**
       * <code>int32 num = 1;</code>
       */
      public Builder clearNum() {
        copyOnWrite();
        instance.clearNum();
        return this;
      }

      /**
       * <code>int32 amount = 2;</code>
       */
      public int getAmount() {
        return instance.getAmount();
      }
      /**
       * <code>int32 amount = 2;</code>
       */
      public Builder setAmount(int value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <code>int32 amount = 2;</code>
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DisableDiscount)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DisableDiscount();
        }
        case IS_INITIALIZED: {
          // No required fields exist, so any non-null result means initialized.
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
          DisableDiscount other = (DisableDiscount) arg1;
          // With the merge visitor a non-zero num from other replaces this one, and zero leaves
          // it. amount follows the same rule on the next line.
          num_ = visitor.visitInt(num_ != 0, num_,
              other.num_ != 0, other.num_);
          amount_ = visitor.visitInt(amount_ != 0, amount_,
              other.amount_ != 0, other.amount_);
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
              // Tag 0 ends the loop at the end of the entry's bytes.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // Tag 8 holds num. A repeated occurrence overwrites the earlier value.
                  num_ = input.readInt32();
                  break;
                }
                case 16: {

                  // Tag 16 holds amount. Any other tag falls to the default branch and is skipped.
                  amount_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The parse error is wrapped with the partly read entry attached, because
            // dynamicMethod cannot throw checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached when MERGE_FROM_STREAM falls through after its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class makes sure only one parser is ever stored in the
          // volatile field.
          if (PARSER == null) {    synchronized (DisableDiscount.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<DisableDiscount>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DisableDiscount)
    private static final DisableDiscount DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DisableDiscount();
      // Frozen once at class load and then shared as the prototype for parsing and building
      // entries.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DisableDiscount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DisableDiscount> PARSER;

    /**
     * The first call goes through GET_PARSER and creates the shared parser that ReturnDishResp
     * also uses for nested entries.
     */
    public static com.google.protobuf.Parser<DisableDiscount> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
