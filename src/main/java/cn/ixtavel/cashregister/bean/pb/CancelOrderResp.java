/*
 * Defines two protobuf-lite messages for the reply to an order cancel. CancelOrderResponse holds
 * an int32 returnCode and a repeated list of DisableDiscountBean entries, each holding two int32
 * values, num and amount. A message is immutable once built; changes go through its Builder, which
 * copies the shared instance on the first write and then calls the message's private setters.
 * Bytes come in through the static parse methods, which end in dynamicMethod's MERGE_FROM_STREAM
 * loop, and go out through writeTo, whose length getSerializedSize computes and caches. Zero ints
 * and empty lists are not written at all.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply to an order cancel (type 8207).
 */
public final class CancelOrderResp {
  /**
   * The outer class only groups the two messages and cannot be instantiated.
   */
  private CancelOrderResp() {}
  /**
   * No extensions are declared here, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link CancelOrderResponse} and its Builder.
   */
  public interface CancelOrderResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:CancelOrderResponse)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    java.util.List<DisableDiscountBean> 
        getBackCouponsList();
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    DisableDiscountBean getBackCoupons(int index);
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    int getBackCouponsCount();

  }
  /**
   * Coupons given back by the cancel.
   */
  public  static final class CancelOrderResponse extends
      com.google.protobuf.GeneratedMessageLite<
          CancelOrderResponse, CancelOrderResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:CancelOrderResponse)
      CancelOrderResponseOrBuilder {
    /**
     * Not read anywhere in this message except the merge in VISIT, which ORs in the other
     * message's bits.
     */
    private int bitField0_;
    /**
     * Starts from the shared immutable empty list, so a new message allocates nothing until a
     * coupon is added.
     */
    private CancelOrderResponse() {
      backCoupons_ = emptyProtobufList();
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, which proto3 treats as absent: writeTo skips it, so a receiver cannot tell 0
     * from unset.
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
      
      // Private, so only the Builder can change a message, and it calls copyOnWrite first; no
      // public method of the message itself changes it.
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
     * Either a frozen list (the default, or one frozen by MAKE_IMMUTABLE) or a private mutable
     * copy; ensureBackCouponsIsMutable switches to a copy before any change.
     */
    private com.google.protobuf.Internal.ProtobufList<DisableDiscountBean> backCoupons_;
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    public java.util.List<DisableDiscountBean> getBackCouponsList() {
      // Returns the internal list itself; for a built message MAKE_IMMUTABLE has frozen it, so
      // changes through this reference throw UnsupportedOperationException.
      return backCoupons_;
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    public java.util.List<? extends DisableDiscountBeanOrBuilder> 
        getBackCouponsOrBuilderList() {
      return backCoupons_;
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    public int getBackCouponsCount() {
      return backCoupons_.size();
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    public DisableDiscountBean getBackCoupons(int index) {
      // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
      return backCoupons_.get(index);
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    public DisableDiscountBeanOrBuilder getBackCouponsOrBuilder(
        int index) {
      return backCoupons_.get(index);
    }
    private void ensureBackCouponsIsMutable() {
      // Copy on first write: a frozen list is replaced by a mutable copy, so the list that other
      // messages share is left untouched.
      if (!backCoupons_.isModifiable()) {
        backCoupons_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(backCoupons_);
       }
    }

    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void setBackCoupons(
        int index, DisableDiscountBean value) {
      // Null elements are refused here, so writeTo cannot later fail on a null that was added
      // through this method.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackCouponsIsMutable();
      backCoupons_.set(index, value);
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void setBackCoupons(
        int index, DisableDiscountBean.Builder builderForValue) {
      ensureBackCouponsIsMutable();
      // The nested builder is built now, so later changes to builderForValue do not reach this
      // list.
      backCoupons_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void addBackCoupons(DisableDiscountBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackCouponsIsMutable();
      backCoupons_.add(value);
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void addBackCoupons(
        int index, DisableDiscountBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBackCouponsIsMutable();
      // Inserts at index and shifts later coupons up; an index equal to the count appends at the
      // end.
      backCoupons_.add(index, value);
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void addBackCoupons(
        DisableDiscountBean.Builder builderForValue) {
      ensureBackCouponsIsMutable();
      backCoupons_.add(builderForValue.build());
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void addBackCoupons(
        int index, DisableDiscountBean.Builder builderForValue) {
      ensureBackCouponsIsMutable();
      backCoupons_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void addAllBackCoupons(
        java.lang.Iterable<? extends DisableDiscountBean> values) {
      // Appends the elements of values in iteration order after the coupons already present.
      ensureBackCouponsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, backCoupons_);
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void clearBackCoupons() {
      // Swaps in the shared empty list instead of copying the current list and then clearing it.
      backCoupons_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
     */
    private void removeBackCoupons(int index) {
      ensureBackCouponsIsMutable();
      // Removes one coupon and shifts the later ones down by one place.
      backCoupons_.remove(index);
    }

    /**
     * toByteArray sizes its buffer from getSerializedSize, so this method and getSerializedSize
     * must count the same fields in the same way.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        output.writeInt32(1, returnCode_);
      }
      for (int i = 0; i < backCoupons_.size(); i++) {
        // Each coupon goes out as its own tag-18 entry with a length prefix: three coupons give
        // three entries, and an empty list gives none.
        output.writeMessage(2, backCoupons_.get(i));
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize starts at -1, so the size is worked out once and then served from
      // the cache; that holds because a built message does not change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // Worked size: returnCode 5 costs 1 tag byte plus 1 value byte, so 2; a negative code is
        // sign-extended to a 10-byte varint, so 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      for (int i = 0; i < backCoupons_.size(); i++) {
        // Adds a tag byte and a length prefix to the coupon's own size: num 1 and amount 500 give
        // a body of 2 + 3 = 5 bytes, so this adds 1 + 1 + 5 = 7.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, backCoupons_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static CancelOrderResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads one whole message; malformed bytes throw InvalidProtocolBufferException, and empty
      // input yields a message equal to the default (returnCode 0, no coupons).
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CancelOrderResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CancelOrderResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CancelOrderResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CancelOrderResponse parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CancelOrderResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CancelOrderResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Expects a varint length before the message bytes and reads just that many; returns null if
      // the stream is already at its end.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CancelOrderResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CancelOrderResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CancelOrderResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the frozen default instance; the Builder copies it on the first change, so the
      // shared default is never altered.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CancelOrderResponse prototype) {
      // Merging into a fresh builder copies prototype: its returnCode when nonzero and all of its
      // coupons.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CancelOrderResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CancelOrderResponse, Builder> implements
        // @@protoc_insertion_point(builder_implements:CancelOrderResponse)
        CancelOrderResponseOrBuilder {
      // Construct using CancelOrderResp.CancelOrderResponse.newBuilder()
      private Builder() {
        // Begins by wrapping the shared default; the first setter call swaps it for a private copy
        // through copyOnWrite.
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
        // Without copyOnWrite this would change the message that an earlier build() returned, or
        // the shared default; after each build() the next change copies again.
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
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public java.util.List<DisableDiscountBean> getBackCouponsList() {
        // Wrapped read-only, so callers cannot change the builder's list without going through
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getBackCouponsList());
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public int getBackCouponsCount() {
        return instance.getBackCouponsCount();
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public DisableDiscountBean getBackCoupons(int index) {
        return instance.getBackCoupons(index);
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder setBackCoupons(
          int index, DisableDiscountBean value) {
        copyOnWrite();
        instance.setBackCoupons(index, value);
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder setBackCoupons(
          int index, DisableDiscountBean.Builder builderForValue) {
        copyOnWrite();
        instance.setBackCoupons(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder addBackCoupons(DisableDiscountBean value) {
        copyOnWrite();
        instance.addBackCoupons(value);
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder addBackCoupons(
          int index, DisableDiscountBean value) {
        copyOnWrite();
        instance.addBackCoupons(index, value);
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder addBackCoupons(
          DisableDiscountBean.Builder builderForValue) {
        copyOnWrite();
        instance.addBackCoupons(builderForValue);
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder addBackCoupons(
          int index, DisableDiscountBean.Builder builderForValue) {
        copyOnWrite();
        instance.addBackCoupons(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder addAllBackCoupons(
          java.lang.Iterable<? extends DisableDiscountBean> values) {
        copyOnWrite();
        instance.addAllBackCoupons(values);
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder clearBackCoupons() {
        copyOnWrite();
        instance.clearBackCoupons();
        return this;
      }
      /**
       * <code>repeated .DisableDiscountBean backCoupons = 2;</code>
       */
      public Builder removeBackCoupons(int index) {
        copyOnWrite();
        instance.removeBackCoupons(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:CancelOrderResponse)
    }
    /**
     * The one entry point the protobuf-lite base class calls to create instances, freeze them,
     * make builders, merge, parse and fetch the parser; any other operation throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CancelOrderResponse();
        }
        case IS_INITIALIZED: {
          // There are no required fields, so any non-null answer reports the message as
          // initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the coupon list so that a built message cannot change; returnCode needs no
          // step because only the private setter writes it.
          backCoupons_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CancelOrderResponse other = (CancelOrderResponse) arg1;
          // With the merge visitor, a nonzero returnCode in other replaces this one and other's
          // coupons come after this message's; a 0 in other leaves this value as it is.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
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
              // Each tag packs the field number and wire type as (number << 3) | type: 8 is field
              // 1 as a varint, 18 is field 2 length-delimited, and 0 means the input has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields this class does not know are skipped and not kept; skipField returns
                  // false on an end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // If field 1 appears more than once, each read overwrites the last, so the final
                  // returnCode in the input wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // The list may still be the frozen empty one, so it is copied before the first
                  // append; each tag-18 entry then adds one coupon in input order.
                  if (!backCoupons_.isModifiable()) {
                    backCoupons_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(backCoupons_);
                  }
                  backCoupons_.add(
                      input.readMessage(DisableDiscountBean.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors travel wrapped in
            // RuntimeException with the partly filled message attached; the library's parseFrom
            // unwraps them for callers.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain I/O error is first turned into InvalidProtocolBufferException with the same
            // text, so callers see a single exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through when MERGE_FROM_STREAM finishes; by then the parsed values
        // are already in this instance's fields.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER lets later calls skip the lock once it
          // exists, and the inner check stops two threads from each making one.
          if (PARSER == null) {    synchronized (CancelOrderResponse.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<CancelOrderResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:CancelOrderResponse)
    private static final CancelOrderResponse DEFAULT_INSTANCE;
    static {
      // Created and frozen once, when the class loads; newBuilder, getDefaultInstance and the
      // parsers all start from it.
      DEFAULT_INSTANCE = new CancelOrderResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CancelOrderResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CancelOrderResponse> PARSER;

    public static com.google.protobuf.Parser<CancelOrderResponse> parser() {
      // Asks the default instance, and the call ends in the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link DisableDiscountBean} and its Builder.
   */
  public interface DisableDiscountBeanOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DisableDiscountBean)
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
  public  static final class DisableDiscountBean extends
      com.google.protobuf.GeneratedMessageLite<
          DisableDiscountBean, DisableDiscountBean.Builder> implements
      // @@protoc_insertion_point(message_implements:DisableDiscountBean)
      DisableDiscountBeanOrBuilder {
    /**
     * There are no list fields to set up; both ints start at 0.
     */
    private DisableDiscountBean() {
    }
    public static final int NUM_FIELD_NUMBER = 1;
    /**
     * Left out of the bytes when 0, so a coupon with num 0 and amount 0 encodes as zero bytes but
     * still counts as one list entry in its parent.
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
      
      // Private for the same reason as the parent's setters: only the Builder changes a message,
      // after copyOnWrite.
      num_ = value;
    }
    /**
     * <code>int32 num = 1;</code>
     */
    private void clearNum() {
      
      num_ = 0;
    }

    public static final int AMOUNT_FIELD_NUMBER = 2;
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

    /**
     * Worked bytes: num 2 and amount 100 give 8, 2, 16, 100, four bytes in all; tags 8 and 16 are
     * fields 1 and 2 with varint type.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (num_ != 0) {
        output.writeInt32(1, num_);
      }
      if (amount_ != 0) {
        output.writeInt32(2, amount_);
      }
    }

    public int getSerializedSize() {
      // Cached after the first call, like the parent's size; the parent's computeMessageSize reads
      // it for this coupon's length prefix.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (num_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, num_);
      }
      if (amount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, amount_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static DisableDiscountBean parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DisableDiscountBean parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DisableDiscountBean parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Empty input gives a coupon with num 0 and amount 0, equal to the default instance.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DisableDiscountBean parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DisableDiscountBean parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DisableDiscountBean parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DisableDiscountBean parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then exactly that many bytes; returns null if the stream
      // is already at its end.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DisableDiscountBean parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DisableDiscountBean parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DisableDiscountBean parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Shares the frozen default until the first setter call copies it.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DisableDiscountBean prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DisableDiscountBean}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DisableDiscountBean, Builder> implements
        // @@protoc_insertion_point(builder_implements:DisableDiscountBean)
        DisableDiscountBeanOrBuilder {
      // Construct using CancelOrderResp.DisableDiscountBean.newBuilder()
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
        // copyOnWrite keeps coupons built earlier from this builder unchanged.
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

      // @@protoc_insertion_point(builder_scope:DisableDiscountBean)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DisableDiscountBean();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is no list to freeze; the two ints change only through the private setters.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DisableDiscountBean other = (DisableDiscountBean) arg1;
          // Merge keeps this value where other's is 0, so a merge can never reset num or amount to
          // 0.
          num_ = visitor.visitInt(num_ != 0, num_,
              other.num_ != 0, other.num_);
          amount_ = visitor.visitInt(amount_ != 0, amount_,
              other.amount_ != 0, other.amount_);
          // The merge-only branch is empty because this message has no presence bits to combine.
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
              // Tag 8 is field 1 and tag 16 is field 2, both varints; any other nonzero tag is
              // skipped.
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

                  num_ = input.readInt32();
                  break;
                }
                case 16: {

                  // As with num, a repeated field 2 overwrites the earlier value, so the last one
                  // wins.
                  amount_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod cannot throw checked exceptions; the partly read
            // coupon travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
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
          // The same double-checked locking as the parent's parser, locked on this class.
          if (PARSER == null) {    synchronized (DisableDiscountBean.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<DisableDiscountBean>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DisableDiscountBean)
    private static final DisableDiscountBean DEFAULT_INSTANCE;
    static {
      // Created and frozen once when the class loads; every builder and parse starts from it.
      DEFAULT_INSTANCE = new DisableDiscountBean();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DisableDiscountBean getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DisableDiscountBean> PARSER;

    public static com.google.protobuf.Parser<DisableDiscountBean> parser() {
      // Reaches the GET_PARSER case above through the default instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
