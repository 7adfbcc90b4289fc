/*
 * Defines three Protocol Buffers lite messages: GetPayResp holds a return code and a payment id,
 * and can embed one PrepayInfo and one OrderPayment. Each message keeps its fields private and
 * changes them only through its nested Builder, which calls copyOnWrite before every write and
 * returns itself for chaining. writeTo and getSerializedSize walk the fields in number order and
 * skip zero numbers, empty strings and null sub-messages, while parsing runs a tag loop in the
 * MERGE_FROM_STREAM branch of dynamicMethod. One immutable DEFAULT_INSTANCE per type seeds
 * builders, is returned for absent sub-messages, is the template for every static parseFrom
 * overload and backs a parser created lazily.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Only a container for the nested interface, message and builder types; the private constructor
 * below keeps it from being created.
 */
public final class GetPayRespMsg {
    private GetPayRespMsg() {
    }

    /**
     * Adds nothing to the registry because none of the messages here declares extensions, so the
     * registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view of GetPayResp that both the message and its Builder implement, so code that
     * only reads fields can take either without forcing a build.
     */
    public interface GetPayRespOrBuilder extends
            // @@protoc_insertion_point(interface_extends:GetPayResp)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * 返回码 int32 returnCode = 1;
         */
        int getReturnCode();

        /**
         * 支付单Id string paymentId = 2;
         */
        String getPaymentId();

        /**
         * 支付单Id string paymentId = 2;
         */
        com.google.protobuf.ByteString
        getPaymentIdBytes();

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        boolean hasPrepayInfo();

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        PrepayInfo getPrepayInfo();

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        boolean hasOrderPayment();

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        OrderPayment getOrderPayment();
    }

    /**
     * Protobuf type {@code GetPayResp}
     */
    public static final class GetPayResp extends
            com.google.protobuf.GeneratedMessageLite<
                    GetPayResp, GetPayResp.Builder> implements
            // @@protoc_insertion_point(message_implements:GetPayResp)
            GetPayRespOrBuilder {
        /**
         * Called only from the NEW_MUTABLE_INSTANCE branch and the static initializer. It sets
         * paymentId_ to an empty string so the isEmpty checks in writeTo, getSerializedSize and
         * VISIT never meet null; returnCode_ starts at 0 and both sub-message references start as
         * null, which means absent.
         */
        private GetPayResp() {
            paymentId_ = "";
        }

        /**
         * The literal 1 in writeTo and getSerializedSize and the parse tag 8, that is (1 << 3) | 0
         * for a varint, all encode this number, so changing one without the others breaks reading
         * of existing data.
         */
        public static final int RETURNCODE_FIELD_NUMBER = 1;
        /**
         * Starts at 0 by Java field initialization; because writeTo never writes 0, a reader
         * cannot tell a return code of 0 from one that was never set.
         */
        private int returnCode_;

        /**
         * 返回码 int32 returnCode = 1;
         */
        public int getReturnCode() {
            return returnCode_;
        }

        /**
         * 返回码 int32 returnCode = 1;
         */
        private void setReturnCode(int value) {

            // Private, so only the Builder reaches it, and only after copyOnWrite. Any int is
            // accepted; a negative value costs ten varint bytes on the wire, as the size example
            // in getSerializedSize shows.
            returnCode_ = value;
        }

        /**
         * 返回码 int32 returnCode = 1;
         */
        private void clearReturnCode() {

            // Zero is the proto3 default, so after clearing, writeTo leaves field 1 out entirely.
            returnCode_ = 0;
        }

        /**
         * Field 2 travels as length-delimited data, giving the parse tag 18 = (2 << 3) | 2.
         */
        public static final int PAYMENTID_FIELD_NUMBER = 2;
        /**
         * Never null: the constructor sets it to an empty string, both setters reject null, the
         * parser assigns only decoded strings and VISIT returns one of two non-null values.
         * writeTo relies on this when it calls isEmpty without a guard.
         */
        private String paymentId_;

        /**
         * 支付单Id string paymentId = 2;
         */
        public String getPaymentId() {
            // Returns the stored String itself; no decoding happens here.
            return paymentId_;
        }

        /**
         * 支付单Id string paymentId = 2;
         */
        public com.google.protobuf.ByteString
        getPaymentIdBytes() {
            // Encodes the String to UTF-8 on every call instead of caching the bytes; "ab" gives a
            // two-byte ByteString, while a character such as é adds two bytes by itself.
            return com.google.protobuf.ByteString.copyFromUtf8(paymentId_);
        }

        /**
         * 支付单Id string paymentId = 2;
         */
        private void setPaymentId(
                String value) {
            // Rejecting null before the assignment keeps the non-null rule on paymentId_; to empty
            // the field, clearPaymentId is the route.
            if (value == null) {
                throw new NullPointerException();
            }
            paymentId_ = value;
        }

        /**
         * 支付单Id string paymentId = 2;
         */
        private void clearPaymentId() {

            // Reads the empty string that the constructor gave DEFAULT_INSTANCE, so after this
            // call writeTo skips field 2.
            paymentId_ = getDefaultInstance().getPaymentId();
        }

        /**
         * 支付单Id string paymentId = 2;
         */
        private void setPaymentIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws for bytes that are not valid UTF-8 before anything is assigned, so a failed
            // call leaves paymentId_ as it was.
            checkByteStringIsUtf8(value);

            // Decoding only after the check means the String holds exactly what the bytes spelled,
            // and getPaymentIdBytes gives back the same bytes.
            paymentId_ = value.toStringUtf8();
        }

        /**
         * Field 3 is an embedded message and so length-delimited: tag 26 = (3 << 3) | 2.
         */
        public static final int PREPAYINFO_FIELD_NUMBER = 3;
        /**
         * Null means absent; hasPrepayInfo tests exactly this, and getPrepayInfo hides it by
         * returning the shared default.
         */
        private PrepayInfo prepayInfo_;

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        public boolean hasPrepayInfo() {
            // Presence is judged by reference, not content: a PrepayInfo whose fields are all
            // default still counts as present once it has been set.
            return prepayInfo_ != null;
        }

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        public PrepayInfo getPrepayInfo() {
            // Callers never receive null here; an absent field reads as
            // PrepayInfo.getDefaultInstance(), with amount 0 and empty strings, so hasPrepayInfo
            // is the way to tell absence apart.
            return prepayInfo_ == null ? PrepayInfo.getDefaultInstance() : prepayInfo_;
        }

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        private void setPrepayInfo(PrepayInfo value) {
            // Null is refused with NullPointerException; removing the sub-message goes through
            // clearPrepayInfo.
            if (value == null) {
                throw new NullPointerException();
            }
            // Replaces the reference wholesale, unlike mergePrepayInfo, which combines fields with
            // the current value.
            prepayInfo_ = value;

        }

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        private void setPrepayInfo(
                PrepayInfo.Builder builderForValue) {
            // Calls build() on the given builder and keeps the finished message, not the builder.
            prepayInfo_ = builderForValue.build();

        }

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        private void mergePrepayInfo(PrepayInfo value) {
            // Merging happens only onto a real value: if the field is absent or holds the shared
            // default, the incoming message simply takes its place. Otherwise the current value is
            // copied into a new builder, the incoming non-default fields overwrite it, and
            // buildPartial returns the result. Example: current amount 100 and payType "A",
            // incoming payType "B" with amount 0, gives amount 100 and payType "B", because zero
            // and empty values in the incoming message leave the current ones alone.
            if (prepayInfo_ != null &&
                    prepayInfo_ != PrepayInfo.getDefaultInstance()) {
                prepayInfo_ =
                        PrepayInfo.newBuilder(prepayInfo_).mergeFrom(value).buildPartial();
            } else {
                prepayInfo_ = value;
            }

        }

        /**
         * 预支付信息 .PrepayInfo prepayInfo = 3;
         */
        private void clearPrepayInfo() {
            // Restores absence: hasPrepayInfo turns false, getPrepayInfo returns the default again
            // and writeTo stops writing field 3.
            prepayInfo_ = null;

        }

        /**
         * Tag 34 = (4 << 3) | 2 marks this embedded message in the stream.
         */
        public static final int ORDERPAYMENT_FIELD_NUMBER = 4;
        /**
         * Same null-means-absent rule as prepayInfo_; the two sub-messages are independent, so
         * either, both or neither may be present.
         */
        private OrderPayment orderPayment_;

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        public boolean hasOrderPayment() {
            // Like hasPrepayInfo, this is a reference test, true even for a set message with every
            // field at its default.
            return orderPayment_ != null;
        }

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        public OrderPayment getOrderPayment() {
            // An absent field reads as OrderPayment.getDefaultInstance(), whose 21 fields are all
            // zero or empty.
            return orderPayment_ == null ? OrderPayment.getDefaultInstance() : orderPayment_;
        }

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        private void setOrderPayment(OrderPayment value) {
            // Throws before assigning, so a null argument leaves any current OrderPayment in
            // place.
            if (value == null) {
                throw new NullPointerException();
            }
            orderPayment_ = value;

        }

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        private void setOrderPayment(
                OrderPayment.Builder builderForValue) {
            // The given builder is built at this moment; edits made to it afterwards do not reach
            // the stored value.
            orderPayment_ = builderForValue.build();

        }

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        private void mergeOrderPayment(OrderPayment value) {
            // Same rule as mergePrepayInfo: absent or default means replace, otherwise merge field
            // by field, with non-empty strings and non-zero numbers from the incoming value
            // winning. Example: current payAmount 500 and payStatus 1, incoming payStatus 2 alone,
            // gives payAmount 500 and payStatus 2.
            if (orderPayment_ != null &&
                    orderPayment_ != OrderPayment.getDefaultInstance()) {
                orderPayment_ =
                        OrderPayment.newBuilder(orderPayment_).mergeFrom(value).buildPartial();
            } else {
                orderPayment_ = value;
            }

        }

        /**
         * 支付信息 .OrderPayment orderPayment = 4;
         */
        private void clearOrderPayment() {
            // After this, getOrderPayment returns the default again and field 4 is no longer
            // serialized.
            orderPayment_ = null;

        }

        /**
         * Emits the fields in ascending number order and skips proto3 defaults, so an all-default
         * GetPayResp writes zero bytes. Its conditions must match getSerializedSize one for one,
         * since a caller that sizes a buffer from that total relies on writeTo producing that many
         * bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Example: returnCode_ 7 writes tag byte 8 then varint 7, two bytes in all;
            // returnCode_ 0 writes nothing.
            if (returnCode_ != 0) {
                output.writeInt32(1, returnCode_);
            }
            // Example: paymentId_ "P1" writes tag 18, length 2 and then the two characters, four
            // bytes in all.
            if (!paymentId_.isEmpty()) {
                output.writeString(2, getPaymentId());
            }
            // Written whenever the reference is non-null, even with all-default content; such a
            // sub-message costs two bytes, tag 26 and length 0.
            if (prepayInfo_ != null) {
                output.writeMessage(3, getPrepayInfo());
            }
            // Writes tag 34, then the nested message's size as a varint, then the nested fields
            // through OrderPayment's own writeTo.
            if (orderPayment_ != null) {
                output.writeMessage(4, getOrderPayment());
            }
        }

        /**
         * Returns the byte count writeTo will produce and caches it in memoizedSerializedSize,
         * where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            // A cached value is returned at once, so the field walk below runs only on the first
            // call for an instance.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeInt32Size sign-extends negatives: returnCode_ -1 costs one tag byte plus ten
            // varint bytes, 11 in all, while values 1 to 127 cost 2.
            if (returnCode_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, returnCode_);
            }
            // A string costs tag plus length varint plus UTF-8 bytes: "P1" gives 1 + 1 + 2 = 4.
            if (!paymentId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getPaymentId());
            }
            // computeMessageSize asks the nested message for its own size, which that message
            // caches in turn; a PrepayInfo holding only amount 5 has size 2, so this adds 1 tag +
            // 1 length + 2 = 4.
            if (prepayInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getPrepayInfo());
            }
            // Same pattern for field 4; the OrderPayment size is worked out inside that message
            // before tag and length are added.
            if (orderPayment_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getOrderPayment());
            }
            // Stored only after all four fields are counted, so a partial sum is never cached.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code GetPayResp}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GetPayResp, Builder> implements
                // @@protoc_insertion_point(builder_implements:GetPayResp)
                GetPayRespOrBuilder {
            // Construct using cn.ixtavel.cashregister.bean.pb.GetPayRespMsg.GetPayResp.newBuilder()
            private Builder() {
                // Passes DEFAULT_INSTANCE to the superclass as the template; the working message
                // that the getters below read and the setters change lives in the inherited
                // instance field.
                super(DEFAULT_INSTANCE);
            }


            /**
             * 返回码 int32 returnCode = 1;
             */
            public int getReturnCode() {
                // Reads straight from the working instance with no copy, so after setReturnCode(5)
                // this returns 5 before build is called.
                return instance.getReturnCode();
            }

            /**
             * 返回码 int32 returnCode = 1;
             */
            public Builder setReturnCode(int value) {
                // copyOnWrite must come first: it makes sure the instance about to change is not
                // one already handed out by build(), so earlier built messages keep their values.
                copyOnWrite();
                instance.setReturnCode(value);
                // Returning this allows chains such as setReturnCode(0).setPaymentId("P1").
                return this;
            }

            /**
             * 返回码 int32 returnCode = 1;
             */
            public Builder clearReturnCode() {
                // Clearing mutates the instance just as a setter does, so it goes through
                // copyOnWrite too.
                copyOnWrite();
                instance.clearReturnCode();
                return this;
            }

            /**
             * 支付单Id string paymentId = 2;
             */
            public String getPaymentId() {
                return instance.getPaymentId();
            }

            /**
             * 支付单Id string paymentId = 2;
             */
            public com.google.protobuf.ByteString
            getPaymentIdBytes() {
                // Delegates to the message, which re-encodes the String on each call.
                return instance.getPaymentIdBytes();
            }

            /**
             * 支付单Id string paymentId = 2;
             */
            public Builder setPaymentId(
                    String value) {
                // A null value throws NullPointerException from the message setter before it
                // assigns, so the builder's paymentId stays as it was.
                copyOnWrite();
                instance.setPaymentId(value);
                return this;
            }

            /**
             * 支付单Id string paymentId = 2;
             */
            public Builder clearPaymentId() {
                // Resets to the empty string, after which a built message no longer carries field
                // 2.
                copyOnWrite();
                instance.clearPaymentId();
                return this;
            }

            /**
             * 支付单Id string paymentId = 2;
             */
            public Builder setPaymentIdBytes(
                    com.google.protobuf.ByteString value) {
                // Bytes that are not valid UTF-8 are rejected inside the message setter, leaving
                // paymentId unchanged.
                copyOnWrite();
                instance.setPaymentIdBytes(value);
                return this;
            }

            /**
             * 预支付信息 .PrepayInfo prepayInfo = 3;
             */
            public boolean hasPrepayInfo() {
                // True as soon as any PrepayInfo has been set or merged into an absent field, even
                // the default instance.
                return instance.hasPrepayInfo();
            }

            /**
             * 预支付信息 .PrepayInfo prepayInfo = 3;
             */
            public PrepayInfo getPrepayInfo() {
                return instance.getPrepayInfo();
            }

            /**
             * 预支付信息 .PrepayInfo prepayInfo = 3;
             */
            public Builder setPrepayInfo(PrepayInfo value) {
                // Replaces any existing PrepayInfo outright; mergePrepayInfo is the call that
                // keeps fields the new value leaves at default.
                copyOnWrite();
                instance.setPrepayInfo(value);
                return this;
            }

            /**
             * 预支付信息 .PrepayInfo prepayInfo = 3;
             */
            public Builder setPrepayInfo(
                    PrepayInfo.Builder builderForValue) {
                // Builds the given builder now; later changes to that builder do not reach this
                // one.
                copyOnWrite();
                instance.setPrepayInfo(builderForValue);
                return this;
            }

            /**
             * 预支付信息 .PrepayInfo prepayInfo = 3;
             */
            public Builder mergePrepayInfo(PrepayInfo value) {
                // Combines with the current value by the rules in the message's mergePrepayInfo,
                // so an absent field simply takes the argument.
                copyOnWrite();
                instance.mergePrepayInfo(value);
                return this;
            }

            /**
             * 预支付信息 .PrepayInfo prepayInfo = 3;
             */
            public Builder clearPrepayInfo() {
                // Sets the reference back to null, so hasPrepayInfo becomes false on this builder
                // and on messages built from it afterwards.
                copyOnWrite();
                instance.clearPrepayInfo();
                return this;
            }

            /**
             * 支付信息 .OrderPayment orderPayment = 4;
             */
            public boolean hasOrderPayment() {
                // Reference test on the working instance, with the same meaning as the message's
                // hasOrderPayment.
                return instance.hasOrderPayment();
            }

            /**
             * 支付信息 .OrderPayment orderPayment = 4;
             */
            public OrderPayment getOrderPayment() {
                return instance.getOrderPayment();
            }

            /**
             * 支付信息 .OrderPayment orderPayment = 4;
             */
            public Builder setOrderPayment(OrderPayment value) {
                // Replaces the whole OrderPayment; any field of the old value that the new one
                // leaves at default is lost.
                copyOnWrite();
                instance.setOrderPayment(value);
                return this;
            }

            /**
             * 支付信息 .OrderPayment orderPayment = 4;
             */
            public Builder setOrderPayment(
                    OrderPayment.Builder builderForValue) {
                // The passed builder is built here, so it can be reused for other messages without
                // touching this one.
                copyOnWrite();
                instance.setOrderPayment(builderForValue);
                return this;
            }

            /**
             * 支付信息 .OrderPayment orderPayment = 4;
             */
            public Builder mergeOrderPayment(OrderPayment value) {
                copyOnWrite();
                // Example: working orderPayment with payAmount 500, argument with payStatus 2
                // only, leaves payAmount 500 and payStatus 2.
                instance.mergeOrderPayment(value);
                return this;
            }

            /**
             * 支付信息 .OrderPayment orderPayment = 4;
             */
            public Builder clearOrderPayment() {
                copyOnWrite();
                // Removes field 4 from this builder's working instance; messages built earlier
                // keep theirs.
                instance.clearOrderPayment();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:GetPayResp)
        }

        /**
         * Single dispatch point the GeneratedMessageLite base calls for creation, merging,
         * parsing, defaults and parser lookup; the MethodToInvoke value picks the branch and arg0
         * and arg1 carry its inputs. Any value with no case below ends in
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with an empty paymentId and null sub-messages, for a
                    // builder or parser to write into.
                    return new GetPayResp();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so a non-null answer is returned every time,
                    // meaning the message is always initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no list or map fields to lock down, so this branch has nothing to
                    // do.
                    return null;
                }
                case NEW_BUILDER: {
                    // Reached through toBuilder and newBuilder to obtain a builder for this type.
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the other message; each visit call below passes
                    // both values and both presence flags, so the same code serves merging,
                    // comparing and hashing depending on the visitor.
                    Visitor visitor = (Visitor) arg0;
                    GetPayResp other = (GetPayResp) arg1;
                    // With the merge visitor: this returnCode_ 3 and other 0 keeps 3; other 9
                    // gives 9, because a non-zero other value counts as present.
                    returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
                            other.returnCode_ != 0, other.returnCode_);
                    // Presence for strings is non-emptiness, so merging an empty paymentId from
                    // other never erases a non-empty one here.
                    paymentId_ = visitor.visitString(!paymentId_.isEmpty(), paymentId_,
                            !other.paymentId_.isEmpty(), other.paymentId_);
                    // When both sides hold a sub-message, visitMessage merges them rather than
                    // choosing one, matching mergePrepayInfo; when only one side is non-null, that
                    // side is used.
                    prepayInfo_ = (PrepayInfo) visitor.visitMessage(prepayInfo_, other.prepayInfo_);
                    orderPayment_ = (OrderPayment) visitor.visitMessage(orderPayment_, other.orderPayment_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {

                    }
                    // Returns this so the caller keeps working with the instance that was just
                    // updated.
                    return this;
                }
                // Reads tags until end of input or an end-group tag, writing into this mutable
                // instance; arg0 is the stream and arg1 the extension registry, which is passed on
                // only to nested message reads.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;

                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs field number and wire type as (number << 3) | type,
                            // so the cases below match both at once; a known number sent with an
                            // unexpected wire type lands in default and is skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not kept; skipField returns
                                    // false only for an end-group tag, which also ends this
                                    // message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    // Each occurrence overwrites the last, so the final value for
                                    // field 1 in the stream wins.
                                    returnCode_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Bytes that are not valid UTF-8 throw
                                    // InvalidProtocolBufferException here, which the catch below
                                    // wraps.
                                    String s = input.readStringRequireUtf8();

                                    paymentId_ = s;
                                    break;
                                }
                                case 26: {
                                    // If a PrepayInfo is already present, from an earlier field 3
                                    // in this stream or from data merged before, the new one is
                                    // merged onto it instead of replacing it, so split occurrences
                                    // combine.
                                    PrepayInfo.Builder subBuilder = null;
                                    if (prepayInfo_ != null) {
                                        subBuilder = prepayInfo_.toBuilder();
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes with PrepayInfo's parser, handing on the
                                    // registry.
                                    prepayInfo_ = input.readMessage(PrepayInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(prepayInfo_);
                                        // Example: an earlier occurrence with amount 100 and a
                                        // later one with payType "B" end up as one PrepayInfo
                                        // holding both.
                                        prepayInfo_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 34: {
                                    // Same merge-on-repeat handling as field 3: an earlier
                                    // OrderPayment becomes the base that the newly read one is
                                    // merged onto.
                                    OrderPayment.Builder subBuilder = null;
                                    if (orderPayment_ != null) {
                                        subBuilder = orderPayment_.toBuilder();
                                    }
                                    orderPayment_ = input.readMessage(OrderPayment.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(orderPayment_);
                                        // Example: an earlier occurrence with payAmount 500 and a
                                        // later one with payStatus 2 yield a single OrderPayment
                                        // with both set.
                                        orderPayment_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures
                            // leave as RuntimeException; setUnfinishedMessage attaches this partly
                            // filled instance so a caller can see what had been read before the
                            // error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // first, keeping the message text, so callers meet one exception type
                            // for both kinds of failure.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The parse branch has no break, so once its loop ends, control falls into this
                // case and returns DEFAULT_INSTANCE; this is why fallthrough warnings are
                // suppressed above.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation: the unlocked read skips the lock once PARSER
                    // exists, and the second check inside the lock stops two threads from each
                    // creating one. PARSER is volatile, so a thread that sees it non-null also
                    // sees it fully built.
                    if (PARSER == null) {
                        synchronized (GetPayResp.class) {
                            if (PARSER == null) {
                                // The parser makes new instances from DEFAULT_INSTANCE and fills
                                // them through the MERGE_FROM_STREAM branch.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that has no case above.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:GetPayResp)
        private static final GetPayResp DEFAULT_INSTANCE;

        static {
            // Built once at class load and made immutable before any other code can read it;
            // builders, getDefaultInstance, clearPaymentId and the parse helpers all share this
            // one object, so it must never be changed.
            DEFAULT_INSTANCE = new GetPayResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The same object on every call, which is what lets the sibling merge methods spot a
         * default sub-message by reference.
         */
        public static GetPayResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily by the GET_PARSER branch; null until parser() or getParserForType first runs.
         */
        private static volatile com.google.protobuf.Parser<GetPayResp> PARSER;



        /**
         * All parseFrom overloads give DEFAULT_INSTANCE to the base-class helpers as the template;
         * malformed data surfaces as InvalidProtocolBufferException.
         */
        public static GetPayResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed through to nested message reads; no extensions are declared here,
         * so an empty one behaves the same.
         */
        public static GetPayResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole array must be exactly one GetPayResp; there is no length prefix or other
         * framing.
         */
        public static GetPayResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GetPayResp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one message, so it cannot pick several messages out of a
         * single stream; parseDelimitedFrom is the form for that.
         */
        public static GetPayResp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GetPayResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message bytes and reads only that many, so messages
         * can follow one another in one stream; returns null if the stream is already at its end.
         */
        public static GetPayResp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GetPayResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from a caller-supplied CodedInputStream until its end or a zero tag.
         */
        public static GetPayResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GetPayResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder whose working values are all defaults: return code 0, empty payment
            // id and no sub-messages.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GetPayResp prototype) {
            // Copies the prototype by merging it into an empty builder; since merging skips zero
            // and empty values and the base is all defaults, the result matches the prototype
            // field for field.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }



        public static com.google.protobuf.Parser<GetPayResp> parser() {
            // Goes through getParserForType and so through GET_PARSER, creating PARSER on first
            // use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of OrderPayment shared by the message and its Builder; on the message, each
     * accessor is a plain field read, except that the Bytes forms encode the String on each call.
     */
    public interface OrderPaymentOrBuilder extends
            // @@protoc_insertion_point(interface_extends:OrderPayment)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * 支付Id string id = 1;
         */
        String getId();

        /**
         * 支付Id string id = 1;
         */
        com.google.protobuf.ByteString
        getIdBytes();

        /**
         * 支付单Id string orderId = 2;
         */
        String getOrderId();

        /**
         * 支付单Id string orderId = 2;
         */
        com.google.protobuf.ByteString
        getOrderIdBytes();

        /**
         * 支付状态 int32 payStatus = 3;
         */
        int getPayStatus();

        /**
         * 支付方式 int32 payWay = 4;
         */
        int getPayWay();

        /**
         * 支付方式 string payMethod = 5;
         */
        String getPayMethod();

        /**
         * 支付方式 string payMethod = 5;
         */
        com.google.protobuf.ByteString
        getPayMethodBytes();

        /**
         * 总金额 int32 originAmount = 6;
         */
        int getOriginAmount();

        /**
         * 折扣 int32 discount = 7;
         */
        int getDiscount();

        /**
         * 实际支付金额 int32 payAmount = 8;
         */
        int getPayAmount();

        /**
         * 支付时间 string payStartTime = 9;
         */
        String getPayStartTime();

        /**
         * 支付时间 string payStartTime = 9;
         */
        com.google.protobuf.ByteString
        getPayStartTimeBytes();

        /**
         * 支付完成时间 string payEndTime = 10;
         */
        String getPayEndTime();

        /**
         * 支付完成时间 string payEndTime = 10;
         */
        com.google.protobuf.ByteString
        getPayEndTimeBytes();

        /**
         * 支付描述信息 string payDesc = 11;
         */
        String getPayDesc();

        /**
         * 支付描述信息 string payDesc = 11;
         */
        com.google.protobuf.ByteString
        getPayDescBytes();

        /**
         * 支付来源 string paySource = 12;
         */
        String getPaySource();

        /**
         * 支付来源 string paySource = 12;
         */
        com.google.protobuf.ByteString
        getPaySourceBytes();

        /**
         * 支付去向 string payDest = 13;
         */
        String getPayDest();

        /**
         * 支付去向 string payDest = 13;
         */
        com.google.protobuf.ByteString
        getPayDestBytes();

        /**
         * string extraInfo = 14;
         */
        String getExtraInfo();

        /**
         * string extraInfo = 14;
         */
        com.google.protobuf.ByteString
        getExtraInfoBytes();

        /**
         * 支付发起来源 int32 payOrigin = 15;
         */
        int getPayOrigin();

        /**
         * 支付发起方 int32 sponsor = 16;
         */
        int getSponsor();

        /**
         * 流水号id string journalId = 17;
         */
        String getJournalId();

        /**
         * 流水号id string journalId = 17;
         */
        com.google.protobuf.ByteString
        getJournalIdBytes();

        /**
         * 支付流水号时间 string journalTime = 18;
         */
        String getJournalTime();

        /**
         * 支付流水号时间 string journalTime = 18;
         */
        com.google.protobuf.ByteString
        getJournalTimeBytes();

        /**
         * 支付用户id string openId = 19;
         */
        String getOpenId();

        /**
         * 支付用户id string openId = 19;
         */
        com.google.protobuf.ByteString
        getOpenIdBytes();

        /**
         * 操作人 string operator = 20;
         */
        String getOperator();

        /**
         * 操作人 string operator = 20;
         */
        com.google.protobuf.ByteString
        getOperatorBytes();

        /**
         * 支付业务类型 int32 payBusinessType = 21;
         */
        int getPayBusinessType();
    }

    /**
     * Protobuf type {@code OrderPayment}
     * <p>
     * 支付信息
     */
    public static final class OrderPayment extends
            com.google.protobuf.GeneratedMessageLite<
                    OrderPayment, OrderPayment.Builder> implements
            // @@protoc_insertion_point(message_implements:OrderPayment)
            OrderPaymentOrBuilder {
        /**
         * Only the strings need setting: all thirteen get empty strings so isEmpty checks never
         * meet null, while the eight int fields start at 0.
         */
        private OrderPayment() {
            id_ = "";
            orderId_ = "";
            payMethod_ = "";
            payStartTime_ = "";
            payEndTime_ = "";
            payDesc_ = "";
            paySource_ = "";
            payDest_ = "";
            extraInfo_ = "";
            journalId_ = "";
            journalTime_ = "";
            openId_ = "";
            operator_ = "";
        }

        /**
         * As a string, field 1 gets tag (1 << 3) | 2 = 10, matched by case 10 in the parse loop.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Non-null by the same means as GetPayResp's paymentId_: constructor default,
         * null-rejecting setters and parser output.
         */
        private String id_;

        /**
         * 支付Id string id = 1;
         */
        public String getId() {
            return id_;
        }

        /**
         * 支付Id string id = 1;
         */
        public com.google.protobuf.ByteString
        getIdBytes() {
            // Encodes to UTF-8 on each call; an id of "A100" gives four bytes.
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        /**
         * 支付Id string id = 1;
         */
        private void setId(
                String value) {
            // Null throws before the assignment, so id_ keeps its earlier value.
            if (value == null) {
                throw new NullPointerException();
            }
            id_ = value;
        }

        /**
         * 支付Id string id = 1;
         */
        private void clearId() {

            // Resets to the empty string held by the default instance, which drops field 1 from
            // the output.
            id_ = getDefaultInstance().getId();
        }

        /**
         * 支付Id string id = 1;
         */
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before assignment, so a rejected value leaves id_ as it was.
            checkByteStringIsUtf8(value);

            id_ = value.toStringUtf8();
        }

        /**
         * Tag 18 = (2 << 3) | 2; GetPayResp uses the same tag for paymentId, which is harmless
         * because a tag only means something within its own message type.
         */
        public static final int ORDERID_FIELD_NUMBER = 2;
        private String orderId_;

        /**
         * 支付单Id string orderId = 2;
         */
        public String getOrderId() {
            return orderId_;
        }

        /**
         * 支付单Id string orderId = 2;
         */
        public com.google.protobuf.ByteString
        getOrderIdBytes() {
            // A new ByteString is made on every call, so callers that need the bytes repeatedly
            // can keep the result.
            return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
        }

        /**
         * 支付单Id string orderId = 2;
         */
        private void setOrderId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            orderId_ = value;
        }

        /**
         * 支付单Id string orderId = 2;
         */
        private void clearOrderId() {

            // Resets to the default instance's empty string, so field 2 disappears from the
            // encoded form.
            orderId_ = getDefaultInstance().getOrderId();
        }

        /**
         * 支付单Id string orderId = 2;
         */
        private void setOrderIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 first so orderId_ always holds text that encodes back to the same
            // bytes.
            checkByteStringIsUtf8(value);

            orderId_ = value.toStringUtf8();
        }

        /**
         * Varint field with tag 24 = (3 << 3) | 0.
         */
        public static final int PAYSTATUS_FIELD_NUMBER = 3;
        /**
         * Any int is kept as given; no range or list of allowed status values is checked in this
         * class.
         */
        private int payStatus_;

        /**
         * 支付状态 int32 payStatus = 3;
         */
        public int getPayStatus() {
            return payStatus_;
        }

        /**
         * 支付状态 int32 payStatus = 3;
         */
        private void setPayStatus(int value) {

            // Setting 0 cannot be told apart from clearing once serialized, because writeTo skips
            // zeros.
            payStatus_ = value;
        }

        /**
         * 支付状态 int32 payStatus = 3;
         */
        private void clearPayStatus() {

            payStatus_ = 0;
        }

        /**
         * Tag 32 = (4 << 3) | 0. This int field and the string payMethod, field 5, are stored and
         * written independently.
         */
        public static final int PAYWAY_FIELD_NUMBER = 4;
        private int payWay_;

        /**
         * 支付方式 int32 payWay = 4;
         */
        public int getPayWay() {
            return payWay_;
        }

        /**
         * 支付方式 int32 payWay = 4;
         */
        private void setPayWay(int value) {

            // Takes any int; reading back gives exactly the value set, including negatives.
            payWay_ = value;
        }

        /**
         * 支付方式 int32 payWay = 4;
         */
        private void clearPayWay() {

            payWay_ = 0;
        }

        /**
         * Tag 42 = (5 << 3) | 2.
         */
        public static final int PAYMETHOD_FIELD_NUMBER = 5;
        private String payMethod_;

        /**
         * 支付方式 string payMethod = 5;
         */
        public String getPayMethod() {
            return payMethod_;
        }

        /**
         * 支付方式 string payMethod = 5;
         */
        public com.google.protobuf.ByteString
        getPayMethodBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payMethod_);
        }

        /**
         * 支付方式 string payMethod = 5;
         */
        private void setPayMethod(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stored as given; no check ties it to the numeric payWay.
            payMethod_ = value;
        }

        /**
         * 支付方式 string payMethod = 5;
         */
        private void clearPayMethod() {

            payMethod_ = getDefaultInstance().getPayMethod();
        }

        /**
         * 支付方式 string payMethod = 5;
         */
        private void setPayMethodBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            payMethod_ = value.toStringUtf8();
        }

        /**
         * Tag 48 = (6 << 3) | 0. Amounts are int32, so nothing above 2147483647 can be held.
         */
        public static final int ORIGINAMOUNT_FIELD_NUMBER = 6;
        /**
         * No relation between originAmount_, discount_ and payAmount_ is enforced here; each is
         * set and serialized on its own.
         */
        private int originAmount_;

        /**
         * 总金额 int32 originAmount = 6;
         */
        public int getOriginAmount() {
            return originAmount_;
        }

        /**
         * 总金额 int32 originAmount = 6;
         */
        private void setOriginAmount(int value) {

            originAmount_ = value;
        }

        /**
         * 总金额 int32 originAmount = 6;
         */
        private void clearOriginAmount() {

            originAmount_ = 0;
        }

        /**
         * Tag 56 = (7 << 3) | 0.
         */
        public static final int DISCOUNT_FIELD_NUMBER = 7;
        /**
         * A negative value is stored and sent as is, costing ten varint bytes as int32.
         */
        private int discount_;

        /**
         * 折扣 int32 discount = 7;
         */
        public int getDiscount() {
            return discount_;
        }

        /**
         * 折扣 int32 discount = 7;
         */
        private void setDiscount(int value) {

            discount_ = value;
        }

        /**
         * 折扣 int32 discount = 7;
         */
        private void clearDiscount() {

            discount_ = 0;
        }

        /**
         * Tag 64 = (8 << 3) | 0.
         */
        public static final int PAYAMOUNT_FIELD_NUMBER = 8;
        private int payAmount_;

        /**
         * 实际支付金额 int32 payAmount = 8;
         */
        public int getPayAmount() {
            return payAmount_;
        }

        /**
         * 实际支付金额 int32 payAmount = 8;
         */
        private void setPayAmount(int value) {

            // Not derived from the other amounts; whatever the caller sets is what gets written.
            payAmount_ = value;
        }

        /**
         * 实际支付金额 int32 payAmount = 8;
         */
        private void clearPayAmount() {

            payAmount_ = 0;
        }

        /**
         * Tag 74 = (9 << 3) | 2. Times are kept as free-form strings; no date format is parsed or
         * checked.
         */
        public static final int PAYSTARTTIME_FIELD_NUMBER = 9;
        private String payStartTime_;

        /**
         * 支付时间 string payStartTime = 9;
         */
        public String getPayStartTime() {
            return payStartTime_;
        }

        /**
         * 支付时间 string payStartTime = 9;
         */
        public com.google.protobuf.ByteString
        getPayStartTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payStartTime_);
        }

        /**
         * 支付时间 string payStartTime = 9;
         */
        private void setPayStartTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // No format check: any non-null String is accepted, including an empty one, which then
            // reads as absent once serialized.
            payStartTime_ = value;
        }

        /**
         * 支付时间 string payStartTime = 9;
         */
        private void clearPayStartTime() {

            payStartTime_ = getDefaultInstance().getPayStartTime();
        }

        /**
         * 支付时间 string payStartTime = 9;
         */
        private void setPayStartTimeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            payStartTime_ = value.toStringUtf8();
        }

        /**
         * Tag 82 = (10 << 3) | 2.
         */
        public static final int PAYENDTIME_FIELD_NUMBER = 10;
        private String payEndTime_;

        /**
         * 支付完成时间 string payEndTime = 10;
         */
        public String getPayEndTime() {
            return payEndTime_;
        }

        /**
         * 支付完成时间 string payEndTime = 10;
         */
        public com.google.protobuf.ByteString
        getPayEndTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payEndTime_);
        }

        /**
         * 支付完成时间 string payEndTime = 10;
         */
        private void setPayEndTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            payEndTime_ = value;
        }

        /**
         * 支付完成时间 string payEndTime = 10;
         */
        private void clearPayEndTime() {

            payEndTime_ = getDefaultInstance().getPayEndTime();
        }

        /**
         * 支付完成时间 string payEndTime = 10;
         */
        private void setPayEndTimeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            payEndTime_ = value.toStringUtf8();
        }

        /**
         * Tag 90 = (11 << 3) | 2.
         */
        public static final int PAYDESC_FIELD_NUMBER = 11;
        private String payDesc_;

        /**
         * 支付描述信息 string payDesc = 11;
         */
        public String getPayDesc() {
            return payDesc_;
        }

        /**
         * 支付描述信息 string payDesc = 11;
         */
        public com.google.protobuf.ByteString
        getPayDescBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payDesc_);
        }

        /**
         * 支付描述信息 string payDesc = 11;
         */
        private void setPayDesc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            payDesc_ = value;
        }

        /**
         * 支付描述信息 string payDesc = 11;
         */
        private void clearPayDesc() {

            payDesc_ = getDefaultInstance().getPayDesc();
        }

        /**
         * 支付描述信息 string payDesc = 11;
         */
        private void setPayDescBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            payDesc_ = value.toStringUtf8();
        }

        /**
         * Tag 98 = (12 << 3) | 2.
         */
        public static final int PAYSOURCE_FIELD_NUMBER = 12;
        private String paySource_;

        /**
         * 支付来源 string paySource = 12;
         */
        public String getPaySource() {
            return paySource_;
        }

        /**
         * 支付来源 string paySource = 12;
         */
        public com.google.protobuf.ByteString
        getPaySourceBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(paySource_);
        }

        /**
         * 支付来源 string paySource = 12;
         */
        private void setPaySource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paySource_ = value;
        }

        /**
         * 支付来源 string paySource = 12;
         */
        private void clearPaySource() {

            paySource_ = getDefaultInstance().getPaySource();
        }

        /**
         * 支付来源 string paySource = 12;
         */
        private void setPaySourceBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            paySource_ = value.toStringUtf8();
        }

        /**
         * Tag 106 = (13 << 3) | 2.
         */
        public static final int PAYDEST_FIELD_NUMBER = 13;
        private String payDest_;

        /**
         * 支付去向 string payDest = 13;
         */
        public String getPayDest() {
            return payDest_;
        }

        /**
         * 支付去向 string payDest = 13;
         */
        public com.google.protobuf.ByteString
        getPayDestBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payDest_);
        }

        /**
         * 支付去向 string payDest = 13;
         */
        private void setPayDest(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            payDest_ = value;
        }

        /**
         * 支付去向 string payDest = 13;
         */
        private void clearPayDest() {

            payDest_ = getDefaultInstance().getPayDest();
        }

        /**
         * 支付去向 string payDest = 13;
         */
        private void setPayDestBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            payDest_ = value.toStringUtf8();
        }

        /**
         * Tag 114 = (14 << 3) | 2.
         */
        public static final int EXTRAINFO_FIELD_NUMBER = 14;
        private String extraInfo_;

        /**
         * string extraInfo = 14;
         */
        public String getExtraInfo() {
            return extraInfo_;
        }

        /**
         * string extraInfo = 14;
         */
        public com.google.protobuf.ByteString
        getExtraInfoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(extraInfo_);
        }

        /**
         * string extraInfo = 14;
         */
        private void setExtraInfo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extraInfo_ = value;
        }

        /**
         * string extraInfo = 14;
         */
        private void clearExtraInfo() {

            extraInfo_ = getDefaultInstance().getExtraInfo();
        }

        /**
         * string extraInfo = 14;
         */
        private void setExtraInfoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            extraInfo_ = value.toStringUtf8();
        }

        /**
         * Tag 120 = (15 << 3) | 0, the highest tag in this message that still fits in a single
         * byte.
         */
        public static final int PAYORIGIN_FIELD_NUMBER = 15;
        private int payOrigin_;

        /**
         * 支付发起来源 int32 payOrigin = 15;
         */
        public int getPayOrigin() {
            return payOrigin_;
        }

        /**
         * 支付发起来源 int32 payOrigin = 15;
         */
        private void setPayOrigin(int value) {

            payOrigin_ = value;
        }

        /**
         * 支付发起来源 int32 payOrigin = 15;
         */
        private void clearPayOrigin() {

            payOrigin_ = 0;
        }

        /**
         * Tag 128 = (16 << 3) | 0 needs two varint bytes, so from here on every field costs one
         * more byte of overhead; computeInt32Size and computeStringSize count it.
         */
        public static final int SPONSOR_FIELD_NUMBER = 16;
        private int sponsor_;

        /**
         * 支付发起方 int32 sponsor = 16;
         */
        public int getSponsor() {
            return sponsor_;
        }

        /**
         * 支付发起方 int32 sponsor = 16;
         */
        private void setSponsor(int value) {

            sponsor_ = value;
        }

        /**
         * 支付发起方 int32 sponsor = 16;
         */
        private void clearSponsor() {

            sponsor_ = 0;
        }

        /**
         * Tag 138 = (17 << 3) | 2.
         */
        public static final int JOURNALID_FIELD_NUMBER = 17;
        private String journalId_;

        /**
         * 流水号id string journalId = 17;
         */
        public String getJournalId() {
            return journalId_;
        }

        /**
         * 流水号id string journalId = 17;
         */
        public com.google.protobuf.ByteString
        getJournalIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(journalId_);
        }

        /**
         * 流水号id string journalId = 17;
         */
        private void setJournalId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            journalId_ = value;
        }

        /**
         * 流水号id string journalId = 17;
         */
        private void clearJournalId() {

            journalId_ = getDefaultInstance().getJournalId();
        }

        /**
         * 流水号id string journalId = 17;
         */
        private void setJournalIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            journalId_ = value.toStringUtf8();
        }

        /**
         * Tag 146 = (18 << 3) | 2.
         */
        public static final int JOURNALTIME_FIELD_NUMBER = 18;
        private String journalTime_;

        /**
         * 支付流水号时间 string journalTime = 18;
         */
        public String getJournalTime() {
            return journalTime_;
        }

        /**
         * 支付流水号时间 string journalTime = 18;
         */
        public com.google.protobuf.ByteString
        getJournalTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(journalTime_);
        }

        /**
         * 支付流水号时间 string journalTime = 18;
         */
        private void setJournalTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            journalTime_ = value;
        }

        /**
         * 支付流水号时间 string journalTime = 18;
         */
        private void clearJournalTime() {

            journalTime_ = getDefaultInstance().getJournalTime();
        }

        /**
         * 支付流水号时间 string journalTime = 18;
         */
        private void setJournalTimeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            journalTime_ = value.toStringUtf8();
        }

        /**
         * Tag 154 = (19 << 3) | 2.
         */
        public static final int OPENID_FIELD_NUMBER = 19;
        private String openId_;

        /**
         * 支付用户id string openId = 19;
         */
        public String getOpenId() {
            return openId_;
        }

        /**
         * 支付用户id string openId = 19;
         */
        public com.google.protobuf.ByteString
        getOpenIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(openId_);
        }

        /**
         * 支付用户id string openId = 19;
         */
        private void setOpenId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            openId_ = value;
        }

        /**
         * 支付用户id string openId = 19;
         */
        private void clearOpenId() {

            openId_ = getDefaultInstance().getOpenId();
        }

        /**
         * 支付用户id string openId = 19;
         */
        private void setOpenIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            openId_ = value.toStringUtf8();
        }

        /**
         * Tag 162 = (20 << 3) | 2. PrepayInfo has its own operator under number 8; the two are
         * unrelated on the wire.
         */
        public static final int OPERATOR_FIELD_NUMBER = 20;
        private String operator_;

        /**
         * 操作人 string operator = 20;
         */
        public String getOperator() {
            return operator_;
        }

        /**
         * 操作人 string operator = 20;
         */
        public com.google.protobuf.ByteString
        getOperatorBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(operator_);
        }

        /**
         * 操作人 string operator = 20;
         */
        private void setOperator(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            operator_ = value;
        }

        /**
         * 操作人 string operator = 20;
         */
        private void clearOperator() {

            operator_ = getDefaultInstance().getOperator();
        }

        /**
         * 操作人 string operator = 20;
         */
        private void setOperatorBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            operator_ = value.toStringUtf8();
        }

        /**
         * Tag 168 = (21 << 3) | 0, the last field of this message.
         */
        public static final int PAYBUSINESSTYPE_FIELD_NUMBER = 21;
        private int payBusinessType_;

        /**
         * 支付业务类型 int32 payBusinessType = 21;
         */
        public int getPayBusinessType() {
            return payBusinessType_;
        }

        /**
         * 支付业务类型 int32 payBusinessType = 21;
         */
        private void setPayBusinessType(int value) {

            payBusinessType_ = value;
        }

        /**
         * 支付业务类型 int32 payBusinessType = 21;
         */
        private void clearPayBusinessType() {

            payBusinessType_ = 0;
        }

        /**
         * Writes all 21 fields in number order, each only when non-zero or non-empty, matching
         * getSerializedSize condition for condition.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Example: id "A1" writes 10, then length 2, then the two characters, four bytes in
            // all.
            if (!id_.isEmpty()) {
                output.writeString(1, getId());
            }
            if (!orderId_.isEmpty()) {
                output.writeString(2, getOrderId());
            }
            if (payStatus_ != 0) {
                output.writeInt32(3, payStatus_);
            }
            if (payWay_ != 0) {
                output.writeInt32(4, payWay_);
            }
            if (!payMethod_.isEmpty()) {
                output.writeString(5, getPayMethod());
            }
            if (originAmount_ != 0) {
                output.writeInt32(6, originAmount_);
            }
            if (discount_ != 0) {
                output.writeInt32(7, discount_);
            }
            // Example: payAmount_ 1999 needs 11 bits, hence two 7-bit varint groups, so tag 64
            // plus two bytes gives three bytes in all.
            if (payAmount_ != 0) {
                output.writeInt32(8, payAmount_);
            }
            if (!payStartTime_.isEmpty()) {
                output.writeString(9, getPayStartTime());
            }
            if (!payEndTime_.isEmpty()) {
                output.writeString(10, getPayEndTime());
            }
            if (!payDesc_.isEmpty()) {
                output.writeString(11, getPayDesc());
            }
            if (!paySource_.isEmpty()) {
                output.writeString(12, getPaySource());
            }
            if (!payDest_.isEmpty()) {
                output.writeString(13, getPayDest());
            }
            if (!extraInfo_.isEmpty()) {
                output.writeString(14, getExtraInfo());
            }
            if (payOrigin_ != 0) {
                output.writeInt32(15, payOrigin_);
            }
            // From field 16 on, tags take two bytes: sponsor_ 1 writes 128 as 0x80 0x01 and then
            // 1, three bytes in all.
            if (sponsor_ != 0) {
                output.writeInt32(16, sponsor_);
            }
            if (!journalId_.isEmpty()) {
                output.writeString(17, getJournalId());
            }
            if (!journalTime_.isEmpty()) {
                output.writeString(18, getJournalTime());
            }
            if (!openId_.isEmpty()) {
                output.writeString(19, getOpenId());
            }
            if (!operator_.isEmpty()) {
                output.writeString(20, getOperator());
            }
            // The last check; an OrderPayment with every field at its default writes nothing at
            // all.
            if (payBusinessType_ != 0) {
                output.writeInt32(21, payBusinessType_);
            }
        }

        /**
         * Cached the same way as in GetPayResp; with 21 branches this walk is the costliest step
         * and runs once per instance.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: an OrderPayment holding only id "A1" and payAmount 1999 totals 4 + 3 = 7
            // bytes.
            if (!id_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getId());
            }
            if (!orderId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getOrderId());
            }
            if (payStatus_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, payStatus_);
            }
            if (payWay_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, payWay_);
            }
            if (!payMethod_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getPayMethod());
            }
            if (originAmount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, originAmount_);
            }
            if (discount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, discount_);
            }
            // Counts the tag byte plus the varint: 1999 adds 3, a negative amount adds 11.
            if (payAmount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, payAmount_);
            }
            if (!payStartTime_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getPayStartTime());
            }
            if (!payEndTime_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getPayEndTime());
            }
            if (!payDesc_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getPayDesc());
            }
            if (!paySource_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(12, getPaySource());
            }
            if (!payDest_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(13, getPayDest());
            }
            if (!extraInfo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(14, getExtraInfo());
            }
            if (payOrigin_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(15, payOrigin_);
            }
            // computeInt32Size(16, ...) counts the two-byte tag, so sponsor_ 1 adds 3.
            if (sponsor_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(16, sponsor_);
            }
            // For fields 17 to 20 the string cost is 2 tag bytes + length + UTF-8 bytes; journalId
            // "J9" adds 2 + 1 + 2 = 5.
            if (!journalId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(17, getJournalId());
            }
            if (!journalTime_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(18, getJournalTime());
            }
            if (!openId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(19, getOpenId());
            }
            if (!operator_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(20, getOperator());
            }
            if (payBusinessType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(21, payBusinessType_);
            }
            // Saved only after all 21 fields are counted, so later calls return the full total.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code OrderPayment}
         * <p>
         * 支付信息
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        OrderPayment, Builder> implements
                // @@protoc_insertion_point(builder_implements:OrderPayment)
                OrderPaymentOrBuilder {
            // Construct using cn.ixtavel.cashregister.bean.pb.GetPayRespMsg.OrderPayment.newBuilder()
            private Builder() {
                // Like the GetPayResp builder, each mutator here calls copyOnWrite and then the
                // message's private setter, and each getter reads the working instance without
                // copying.
                super(DEFAULT_INSTANCE);
            }


            /**
             * 支付Id string id = 1;
             */
            public String getId() {
                return instance.getId();
            }

            /**
             * 支付Id string id = 1;
             */
            public com.google.protobuf.ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }

            /**
             * 支付Id string id = 1;
             */
            public Builder setId(
                    String value) {
                copyOnWrite();
                // A null id throws from the message setter before it assigns, so the builder's id
                // stays unchanged.
                instance.setId(value);
                return this;
            }

            /**
             * 支付Id string id = 1;
             */
            public Builder clearId() {
                copyOnWrite();
                // Empties id on the working instance; field 1 is then left out when the message is
                // written.
                instance.clearId();
                return this;
            }

            /**
             * 支付Id string id = 1;
             */
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 is rejected inside the message setter before assignment.
                instance.setIdBytes(value);
                return this;
            }

            /**
             * 支付单Id string orderId = 2;
             */
            public String getOrderId() {
                return instance.getOrderId();
            }

            /**
             * 支付单Id string orderId = 2;
             */
            public com.google.protobuf.ByteString
            getOrderIdBytes() {
                return instance.getOrderIdBytes();
            }

            /**
             * 支付单Id string orderId = 2;
             */
            public Builder setOrderId(
                    String value) {
                copyOnWrite();
                // Accepts any non-null String; uniqueness or format of the order id is not
                // checked.
                instance.setOrderId(value);
                return this;
            }

            /**
             * 支付单Id string orderId = 2;
             */
            public Builder clearOrderId() {
                copyOnWrite();
                instance.clearOrderId();
                return this;
            }

            /**
             * 支付单Id string orderId = 2;
             */
            public Builder setOrderIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOrderIdBytes(value);
                return this;
            }

            /**
             * 支付状态 int32 payStatus = 3;
             */
            public int getPayStatus() {
                return instance.getPayStatus();
            }

            /**
             * 支付状态 int32 payStatus = 3;
             */
            public Builder setPayStatus(int value) {
                copyOnWrite();
                // No validation of status codes here either; any int passes straight through.
                instance.setPayStatus(value);
                return this;
            }

            /**
             * 支付状态 int32 payStatus = 3;
             */
            public Builder clearPayStatus() {
                copyOnWrite();
                instance.clearPayStatus();
                return this;
            }

            /**
             * 支付方式 int32 payWay = 4;
             */
            public int getPayWay() {
                return instance.getPayWay();
            }

            /**
             * 支付方式 int32 payWay = 4;
             */
            public Builder setPayWay(int value) {
                copyOnWrite();
                // Stored without reference to payMethod; the two are kept side by side.
                instance.setPayWay(value);
                return this;
            }

            /**
             * 支付方式 int32 payWay = 4;
             */
            public Builder clearPayWay() {
                copyOnWrite();
                instance.clearPayWay();
                return this;
            }

            /**
             * 支付方式 string payMethod = 5;
             */
            public String getPayMethod() {
                return instance.getPayMethod();
            }

            /**
             * 支付方式 string payMethod = 5;
             */
            public com.google.protobuf.ByteString
            getPayMethodBytes() {
                return instance.getPayMethodBytes();
            }

            /**
             * 支付方式 string payMethod = 5;
             */
            public Builder setPayMethod(
                    String value) {
                copyOnWrite();
                instance.setPayMethod(value);
                return this;
            }

            /**
             * 支付方式 string payMethod = 5;
             */
            public Builder clearPayMethod() {
                copyOnWrite();
                instance.clearPayMethod();
                return this;
            }

            /**
             * 支付方式 string payMethod = 5;
             */
            public Builder setPayMethodBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayMethodBytes(value);
                return this;
            }

            /**
             * 总金额 int32 originAmount = 6;
             */
            public int getOriginAmount() {
                return instance.getOriginAmount();
            }

            /**
             * 总金额 int32 originAmount = 6;
             */
            public Builder setOriginAmount(int value) {
                copyOnWrite();
                // Amounts are set independently; the builder does not derive payAmount from
                // originAmount and discount.
                instance.setOriginAmount(value);
                return this;
            }

            /**
             * 总金额 int32 originAmount = 6;
             */
            public Builder clearOriginAmount() {
                copyOnWrite();
                instance.clearOriginAmount();
                return this;
            }

            /**
             * 折扣 int32 discount = 7;
             */
            public int getDiscount() {
                return instance.getDiscount();
            }

            /**
             * 折扣 int32 discount = 7;
             */
            public Builder setDiscount(int value) {
                copyOnWrite();
                // Example: setOriginAmount(1000), setDiscount(200) and setPayAmount(800) store
                // three separate values; none is recomputed from the others.
                instance.setDiscount(value);
                return this;
            }

            /**
             * 折扣 int32 discount = 7;
             */
            public Builder clearDiscount() {
                copyOnWrite();
                instance.clearDiscount();
                return this;
            }

            /**
             * 实际支付金额 int32 payAmount = 8;
             */
            public int getPayAmount() {
                return instance.getPayAmount();
            }

            /**
             * 实际支付金额 int32 payAmount = 8;
             */
            public Builder setPayAmount(int value) {
                copyOnWrite();
                // Overwrites any earlier amount on the working instance; messages already built
                // keep theirs.
                instance.setPayAmount(value);
                return this;
            }

            /**
             * 实际支付金额 int32 payAmount = 8;
             */
            public Builder clearPayAmount() {
                copyOnWrite();
                instance.clearPayAmount();
                return this;
            }

            /**
             * 支付时间 string payStartTime = 9;
             */
            public String getPayStartTime() {
                return instance.getPayStartTime();
            }

            /**
             * 支付时间 string payStartTime = 9;
             */
            public com.google.protobuf.ByteString
            getPayStartTimeBytes() {
                return instance.getPayStartTimeBytes();
            }

            /**
             * 支付时间 string payStartTime = 9;
             */
            public Builder setPayStartTime(
                    String value) {
                copyOnWrite();
                // Any non-null text is stored as is, with no time parsing.
                instance.setPayStartTime(value);
                return this;
            }

            /**
             * 支付时间 string payStartTime = 9;
             */
            public Builder clearPayStartTime() {
                copyOnWrite();
                instance.clearPayStartTime();
                return this;
            }

            /**
             * 支付时间 string payStartTime = 9;
             */
            public Builder setPayStartTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayStartTimeBytes(value);
                return this;
            }

            /**
             * 支付完成时间 string payEndTime = 10;
             */
            public String getPayEndTime() {
                return instance.getPayEndTime();
            }

            /**
             * 支付完成时间 string payEndTime = 10;
             */
            public com.google.protobuf.ByteString
            getPayEndTimeBytes() {
                return instance.getPayEndTimeBytes();
            }

            /**
             * 支付完成时间 string payEndTime = 10;
             */
            public Builder setPayEndTime(
                    String value) {
                copyOnWrite();
                instance.setPayEndTime(value);
                return this;
            }

            /**
             * 支付完成时间 string payEndTime = 10;
             */
            public Builder clearPayEndTime() {
                copyOnWrite();
                instance.clearPayEndTime();
                return this;
            }

            /**
             * 支付完成时间 string payEndTime = 10;
             */
            public Builder setPayEndTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayEndTimeBytes(value);
                return this;
            }

            /**
             * 支付描述信息 string payDesc = 11;
             */
            public String getPayDesc() {
                return instance.getPayDesc();
            }

            /**
             * 支付描述信息 string payDesc = 11;
             */
            public com.google.protobuf.ByteString
            getPayDescBytes() {
                return instance.getPayDescBytes();
            }

            /**
             * 支付描述信息 string payDesc = 11;
             */
            public Builder setPayDesc(
                    String value) {
                copyOnWrite();
                // Empty text is allowed and reads back as "", the same as a cleared field.
                instance.setPayDesc(value);
                return this;
            }

            /**
             * 支付描述信息 string payDesc = 11;
             */
            public Builder clearPayDesc() {
                copyOnWrite();
                instance.clearPayDesc();
                return this;
            }

            /**
             * 支付描述信息 string payDesc = 11;
             */
            public Builder setPayDescBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayDescBytes(value);
                return this;
            }

            /**
             * 支付来源 string paySource = 12;
             */
            public String getPaySource() {
                return instance.getPaySource();
            }

            /**
             * 支付来源 string paySource = 12;
             */
            public com.google.protobuf.ByteString
            getPaySourceBytes() {
                return instance.getPaySourceBytes();
            }

            /**
             * 支付来源 string paySource = 12;
             */
            public Builder setPaySource(
                    String value) {
                copyOnWrite();
                instance.setPaySource(value);
                return this;
            }

            /**
             * 支付来源 string paySource = 12;
             */
            public Builder clearPaySource() {
                copyOnWrite();
                instance.clearPaySource();
                return this;
            }

            /**
             * 支付来源 string paySource = 12;
             */
            public Builder setPaySourceBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPaySourceBytes(value);
                return this;
            }

            /**
             * 支付去向 string payDest = 13;
             */
            public String getPayDest() {
                return instance.getPayDest();
            }

            /**
             * 支付去向 string payDest = 13;
             */
            public com.google.protobuf.ByteString
            getPayDestBytes() {
                return instance.getPayDestBytes();
            }

            /**
             * 支付去向 string payDest = 13;
             */
            public Builder setPayDest(
                    String value) {
                copyOnWrite();
                instance.setPayDest(value);
                return this;
            }

            /**
             * 支付去向 string payDest = 13;
             */
            public Builder clearPayDest() {
                copyOnWrite();
                instance.clearPayDest();
                return this;
            }

            /**
             * 支付去向 string payDest = 13;
             */
            public Builder setPayDestBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayDestBytes(value);
                return this;
            }

            /**
             * string extraInfo = 14;
             */
            public String getExtraInfo() {
                return instance.getExtraInfo();
            }

            /**
             * string extraInfo = 14;
             */
            public com.google.protobuf.ByteString
            getExtraInfoBytes() {
                return instance.getExtraInfoBytes();
            }

            /**
             * string extraInfo = 14;
             */
            public Builder setExtraInfo(
                    String value) {
                copyOnWrite();
                instance.setExtraInfo(value);
                return this;
            }

            /**
             * string extraInfo = 14;
             */
            public Builder clearExtraInfo() {
                copyOnWrite();
                instance.clearExtraInfo();
                return this;
            }

            /**
             * string extraInfo = 14;
             */
            public Builder setExtraInfoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setExtraInfoBytes(value);
                return this;
            }

            /**
             * 支付发起来源 int32 payOrigin = 15;
             */
            public int getPayOrigin() {
                return instance.getPayOrigin();
            }

            /**
             * 支付发起来源 int32 payOrigin = 15;
             */
            public Builder setPayOrigin(int value) {
                copyOnWrite();
                // Example: setPayOrigin(0) leaves field 15 out of the output, just as
                // clearPayOrigin would.
                instance.setPayOrigin(value);
                return this;
            }

            /**
             * 支付发起来源 int32 payOrigin = 15;
             */
            public Builder clearPayOrigin() {
                copyOnWrite();
                instance.clearPayOrigin();
                return this;
            }

            /**
             * 支付发起方 int32 sponsor = 16;
             */
            public int getSponsor() {
                return instance.getSponsor();
            }

            /**
             * 支付发起方 int32 sponsor = 16;
             */
            public Builder setSponsor(int value) {
                copyOnWrite();
                // Values up to 127 encode in one varint byte, but the two-byte tag makes the field
                // cost at least three.
                instance.setSponsor(value);
                return this;
            }

            /**
             * 支付发起方 int32 sponsor = 16;
             */
            public Builder clearSponsor() {
                copyOnWrite();
                instance.clearSponsor();
                return this;
            }

            /**
             * 流水号id string journalId = 17;
             */
            public String getJournalId() {
                return instance.getJournalId();
            }

            /**
             * 流水号id string journalId = 17;
             */
            public com.google.protobuf.ByteString
            getJournalIdBytes() {
                return instance.getJournalIdBytes();
            }

            /**
             * 流水号id string journalId = 17;
             */
            public Builder setJournalId(
                    String value) {
                copyOnWrite();
                // Like the other string setters: null throws, an empty string is stored and later
                // omitted on write.
                instance.setJournalId(value);
                return this;
            }

            /**
             * 流水号id string journalId = 17;
             */
            public Builder clearJournalId() {
                copyOnWrite();
                instance.clearJournalId();
                return this;
            }

            /**
             * 流水号id string journalId = 17;
             */
            public Builder setJournalIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setJournalIdBytes(value);
                return this;
            }

            /**
             * 支付流水号时间 string journalTime = 18;
             */
            public String getJournalTime() {
                return instance.getJournalTime();
            }

            /**
             * 支付流水号时间 string journalTime = 18;
             */
            public com.google.protobuf.ByteString
            getJournalTimeBytes() {
                return instance.getJournalTimeBytes();
            }

            /**
             * 支付流水号时间 string journalTime = 18;
             */
            public Builder setJournalTime(
                    String value) {
                copyOnWrite();
                instance.setJournalTime(value);
                return this;
            }

            /**
             * 支付流水号时间 string journalTime = 18;
             */
            public Builder clearJournalTime() {
                copyOnWrite();
                instance.clearJournalTime();
                return this;
            }

            /**
             * 支付流水号时间 string journalTime = 18;
             */
            public Builder setJournalTimeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setJournalTimeBytes(value);
                return this;
            }

            /**
             * 支付用户id string openId = 19;
             */
            public String getOpenId() {
                return instance.getOpenId();
            }

            /**
             * 支付用户id string openId = 19;
             */
            public com.google.protobuf.ByteString
            getOpenIdBytes() {
                return instance.getOpenIdBytes();
            }

            /**
             * 支付用户id string openId = 19;
             */
            public Builder setOpenId(
                    String value) {
                copyOnWrite();
                // Stored exactly as given; the builder neither trims nor checks the text.
                instance.setOpenId(value);
                return this;
            }

            /**
             * 支付用户id string openId = 19;
             */
            public Builder clearOpenId() {
                copyOnWrite();
                instance.clearOpenId();
                return this;
            }

            /**
             * 支付用户id string openId = 19;
             */
            public Builder setOpenIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOpenIdBytes(value);
                return this;
            }

            /**
             * 操作人 string operator = 20;
             */
            public String getOperator() {
                return instance.getOperator();
            }

            /**
             * 操作人 string operator = 20;
             */
            public com.google.protobuf.ByteString
            getOperatorBytes() {
                return instance.getOperatorBytes();
            }

            /**
             * 操作人 string operator = 20;
             */
            public Builder setOperator(
                    String value) {
                copyOnWrite();
                // Unrelated to PrepayInfo's operator; setting one leaves the other untouched.
                instance.setOperator(value);
                return this;
            }

            /**
             * 操作人 string operator = 20;
             */
            public Builder clearOperator() {
                copyOnWrite();
                instance.clearOperator();
                return this;
            }

            /**
             * 操作人 string operator = 20;
             */
            public Builder setOperatorBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOperatorBytes(value);
                return this;
            }

            /**
             * 支付业务类型 int32 payBusinessType = 21;
             */
            public int getPayBusinessType() {
                return instance.getPayBusinessType();
            }

            /**
             * 支付业务类型 int32 payBusinessType = 21;
             */
            public Builder setPayBusinessType(int value) {
                copyOnWrite();
                // The last setter; with it every one of the 21 fields can be reached from this
                // builder.
                instance.setPayBusinessType(value);
                return this;
            }

            /**
             * 支付业务类型 int32 payBusinessType = 21;
             */
            public Builder clearPayBusinessType() {
                copyOnWrite();
                instance.clearPayBusinessType();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:OrderPayment)
        }

        /**
         * Same dispatch as GetPayResp.dynamicMethod, but with 21 scalar fields and no
         * sub-messages, so the VISIT and parse branches only copy values.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New instance with 13 empty strings and 8 zero ints, for a builder or parser
                    // to fill.
                    return new OrderPayment();
                }
                case IS_INITIALIZED: {
                    // No required fields exist, so the non-null answer means always initialized.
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
                    OrderPayment other = (OrderPayment) arg1;
                    // With the merge visitor each line keeps this side's value unless the other
                    // side's is non-empty or non-zero; example: this id "A" and other id "" keeps
                    // "A".
                    id_ = visitor.visitString(!id_.isEmpty(), id_,
                            !other.id_.isEmpty(), other.id_);
                    orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
                            !other.orderId_.isEmpty(), other.orderId_);
                    payStatus_ = visitor.visitInt(payStatus_ != 0, payStatus_,
                            other.payStatus_ != 0, other.payStatus_);
                    payWay_ = visitor.visitInt(payWay_ != 0, payWay_,
                            other.payWay_ != 0, other.payWay_);
                    payMethod_ = visitor.visitString(!payMethod_.isEmpty(), payMethod_,
                            !other.payMethod_.isEmpty(), other.payMethod_);
                    originAmount_ = visitor.visitInt(originAmount_ != 0, originAmount_,
                            other.originAmount_ != 0, other.originAmount_);
                    discount_ = visitor.visitInt(discount_ != 0, discount_,
                            other.discount_ != 0, other.discount_);
                    // Example: this payAmount_ 500 and other payAmount_ 0 keeps 500, so merging
                    // cannot reset an amount to zero.
                    payAmount_ = visitor.visitInt(payAmount_ != 0, payAmount_,
                            other.payAmount_ != 0, other.payAmount_);
                    payStartTime_ = visitor.visitString(!payStartTime_.isEmpty(), payStartTime_,
                            !other.payStartTime_.isEmpty(), other.payStartTime_);
                    payEndTime_ = visitor.visitString(!payEndTime_.isEmpty(), payEndTime_,
                            !other.payEndTime_.isEmpty(), other.payEndTime_);
                    payDesc_ = visitor.visitString(!payDesc_.isEmpty(), payDesc_,
                            !other.payDesc_.isEmpty(), other.payDesc_);
                    paySource_ = visitor.visitString(!paySource_.isEmpty(), paySource_,
                            !other.paySource_.isEmpty(), other.paySource_);
                    payDest_ = visitor.visitString(!payDest_.isEmpty(), payDest_,
                            !other.payDest_.isEmpty(), other.payDest_);
                    extraInfo_ = visitor.visitString(!extraInfo_.isEmpty(), extraInfo_,
                            !other.extraInfo_.isEmpty(), other.extraInfo_);
                    payOrigin_ = visitor.visitInt(payOrigin_ != 0, payOrigin_,
                            other.payOrigin_ != 0, other.payOrigin_);
                    sponsor_ = visitor.visitInt(sponsor_ != 0, sponsor_,
                            other.sponsor_ != 0, other.sponsor_);
                    journalId_ = visitor.visitString(!journalId_.isEmpty(), journalId_,
                            !other.journalId_.isEmpty(), other.journalId_);
                    journalTime_ = visitor.visitString(!journalTime_.isEmpty(), journalTime_,
                            !other.journalTime_.isEmpty(), other.journalTime_);
                    openId_ = visitor.visitString(!openId_.isEmpty(), openId_,
                            !other.openId_.isEmpty(), other.openId_);
                    operator_ = visitor.visitString(!operator_.isEmpty(), operator_,
                            !other.operator_.isEmpty(), other.operator_);
                    payBusinessType_ = visitor.visitInt(payBusinessType_ != 0, payBusinessType_,
                            other.payBusinessType_ != 0, other.payBusinessType_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {

                    }
                    // Returns this so the caller continues with the merged instance.
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;

                    // Every case below assigns directly, so when a field number repeats in the
                    // stream, the last occurrence wins.
                    boolean done = false;
                    while (!done) {
                        try {
                            // A zero tag ends the loop; every other tag either matches a case or
                            // is skipped by default.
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
                                // Case 10 is field 1 as a string; field 1 sent as a varint, tag 8,
                                // would land in default and be skipped.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    orderId_ = s;
                                    break;
                                }
                                case 24: {

                                    // readInt32 reads a varint and keeps its low 32 bits, so a
                                    // negative value written as ten bytes comes back as the same
                                    // int.
                                    payStatus_ = input.readInt32();
                                    break;
                                }
                                case 32: {

                                    payWay_ = input.readInt32();
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    payMethod_ = s;
                                    break;
                                }
                                case 48: {

                                    originAmount_ = input.readInt32();
                                    break;
                                }
                                case 56: {

                                    discount_ = input.readInt32();
                                    break;
                                }
                                case 64: {

                                    payAmount_ = input.readInt32();
                                    break;
                                }
                                case 74: {
                                    String s = input.readStringRequireUtf8();

                                    payStartTime_ = s;
                                    break;
                                }
                                case 82: {
                                    String s = input.readStringRequireUtf8();

                                    payEndTime_ = s;
                                    break;
                                }
                                case 90: {
                                    String s = input.readStringRequireUtf8();

                                    payDesc_ = s;
                                    break;
                                }
                                case 98: {
                                    String s = input.readStringRequireUtf8();

                                    paySource_ = s;
                                    break;
                                }
                                case 106: {
                                    String s = input.readStringRequireUtf8();

                                    payDest_ = s;
                                    break;
                                }
                                case 114: {
                                    String s = input.readStringRequireUtf8();

                                    extraInfo_ = s;
                                    break;
                                }
                                case 120: {

                                    payOrigin_ = input.readInt32();
                                    break;
                                }
                                // Tag 128 arrives as two varint bytes, but readTag returns the
                                // decoded int, so the case matches 128 directly.
                                case 128: {

                                    sponsor_ = input.readInt32();
                                    break;
                                }
                                case 138: {
                                    String s = input.readStringRequireUtf8();

                                    journalId_ = s;
                                    break;
                                }
                                case 146: {
                                    String s = input.readStringRequireUtf8();

                                    journalTime_ = s;
                                    break;
                                }
                                case 154: {
                                    String s = input.readStringRequireUtf8();

                                    openId_ = s;
                                    break;
                                }
                                case 162: {
                                    String s = input.readStringRequireUtf8();

                                    operator_ = s;
                                    break;
                                }
                                case 168: {

                                    // Last known tag; any higher number goes to default and is
                                    // discarded.
                                    payBusinessType_ = input.readInt32();
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod cannot throw checked exceptions; the
                            // partly filled instance travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // I/O failures become InvalidProtocolBufferException so callers handle
                            // one exception type.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The parse branch falls through to here after its loop and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation on the volatile PARSER: the lock is taken only until
                    // the parser first exists.
                    if (PARSER == null) {
                        synchronized (OrderPayment.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value without a case above.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:OrderPayment)
        private static final OrderPayment DEFAULT_INSTANCE;

        static {
            // Built once at class load and frozen before use; every reference to the default
            // OrderPayment, including GetPayResp.getOrderPayment for an absent field, returns this
            // object.
            DEFAULT_INSTANCE = new OrderPayment();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static OrderPayment getDefaultInstance() {
            // GetPayResp.mergeOrderPayment compares against this exact object to decide between
            // replacing and merging.
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until GET_PARSER first runs.
         */
        private static volatile com.google.protobuf.Parser<OrderPayment> PARSER;

        public static com.google.protobuf.Parser<OrderPayment> parser() {
            // Creates PARSER on first use through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Hands DEFAULT_INSTANCE to the base-class helper as the template; malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static OrderPayment parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OrderPayment parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The array must contain exactly one OrderPayment with no length prefix.
         */
        public static OrderPayment parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OrderPayment parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as a single message.
         */
        public static OrderPayment parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OrderPayment parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and only that many bytes after it; returns null if the
         * stream is already at its end.
         */
        public static OrderPayment parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OrderPayment parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until the CodedInputStream ends or yields a zero tag.
         */
        public static OrderPayment parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OrderPayment parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from all-default values.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderPayment prototype) {
            // Merging into an all-default builder reproduces each non-default field of the
            // prototype, so the builder starts as a copy.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


    }

    /**
     * Read view of PrepayInfo shared by the message and its Builder, letting read-only code take
     * either.
     */
    public interface PrepayInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:PrepayInfo)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * 支付金额 int32 amount = 1;
         */
        int getAmount();

        /**
         * 支付方式 string payType = 2;
         */
        String getPayType();

        /**
         * 支付方式 string payType = 2;
         */
        com.google.protobuf.ByteString
        getPayTypeBytes();

        /**
         * 支付描述 string merOrderDesc = 3;
         */
        String getMerOrderDesc();

        /**
         * 支付描述 string merOrderDesc = 3;
         */
        com.google.protobuf.ByteString
        getMerOrderDescBytes();

        /**
         * 支付订单号 string merOrderId = 4;
         */
        String getMerOrderId();

        /**
         * 支付订单号 string merOrderId = 4;
         */
        com.google.protobuf.ByteString
        getMerOrderIdBytes();

        /**
         * 商户号 string billsMID = 5;
         */
        String getBillsMID();

        /**
         * 商户号 string billsMID = 5;
         */
        com.google.protobuf.ByteString
        getBillsMIDBytes();

        /**
         * 签名 string sign = 6;
         */
        String getSign();

        /**
         * 签名 string sign = 6;
         */
        com.google.protobuf.ByteString
        getSignBytes();

        /**
         * 终端号 string billsTID = 7;
         */
        String getBillsTID();

        /**
         * 终端号 string billsTID = 7;
         */
        com.google.protobuf.ByteString
        getBillsTIDBytes();

        /**
         * 操作人 string operator = 8;
         */
        String getOperator();

        /**
         * 操作人 string operator = 8;
         */
        com.google.protobuf.ByteString
        getOperatorBytes();

        /**
         * string serialNum = 9;
         */
        String getSerialNum();

        /**
         * string serialNum = 9;
         */
        com.google.protobuf.ByteString
        getSerialNumBytes();
    }

    /**
     * Protobuf type {@code PrepayInfo}
     */
    public static final class PrepayInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    PrepayInfo, PrepayInfo.Builder> implements
            // @@protoc_insertion_point(message_implements:PrepayInfo)
            PrepayInfoOrBuilder {
        /**
         * Eight string fields get empty strings so isEmpty checks never meet null; amount_, the
         * only int field, starts at 0.
         */
        private PrepayInfo() {
            payType_ = "";
            merOrderDesc_ = "";
            merOrderId_ = "";
            billsMID_ = "";
            sign_ = "";
            billsTID_ = "";
            operator_ = "";
            serialNum_ = "";
        }

        /**
         * Tag 8 = (1 << 3) | 0, the same tag value as returnCode in GetPayResp; which message is
         * being parsed decides how it is read.
         */
        public static final int AMOUNT_FIELD_NUMBER = 1;
        /**
         * int32 amount; 0 is left out of the output, so a reader cannot tell 0 from unset.
         */
        private int amount_;

        /**
         * 支付金额 int32 amount = 1;
         */
        public int getAmount() {
            return amount_;
        }

        /**
         * 支付金额 int32 amount = 1;
         */
        private void setAmount(int value) {

            // Any int is stored, negatives included; nothing here compares it with OrderPayment's
            // amounts.
            amount_ = value;
        }

        /**
         * 支付金额 int32 amount = 1;
         */
        private void clearAmount() {

            amount_ = 0;
        }

        /**
         * Tag 18 = (2 << 3) | 2.
         */
        public static final int PAYTYPE_FIELD_NUMBER = 2;
        private String payType_;

        /**
         * 支付方式 string payType = 2;
         */
        public String getPayType() {
            return payType_;
        }

        /**
         * 支付方式 string payType = 2;
         */
        public com.google.protobuf.ByteString
        getPayTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payType_);
        }

        /**
         * 支付方式 string payType = 2;
         */
        private void setPayType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Any non-null text is kept; no set of allowed pay types is checked here.
            payType_ = value;
        }

        /**
         * 支付方式 string payType = 2;
         */
        private void clearPayType() {

            payType_ = getDefaultInstance().getPayType();
        }

        /**
         * 支付方式 string payType = 2;
         */
        private void setPayTypeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            payType_ = value.toStringUtf8();
        }

        /**
         * Tag 26 = (3 << 3) | 2.
         */
        public static final int MERORDERDESC_FIELD_NUMBER = 3;
        private String merOrderDesc_;

        /**
         * 支付描述 string merOrderDesc = 3;
         */
        public String getMerOrderDesc() {
            return merOrderDesc_;
        }

        /**
         * 支付描述 string merOrderDesc = 3;
         */
        public com.google.protobuf.ByteString
        getMerOrderDescBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(merOrderDesc_);
        }

        /**
         * 支付描述 string merOrderDesc = 3;
         */
        private void setMerOrderDesc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            merOrderDesc_ = value;
        }

        /**
         * 支付描述 string merOrderDesc = 3;
         */
        private void clearMerOrderDesc() {

            merOrderDesc_ = getDefaultInstance().getMerOrderDesc();
        }

        /**
         * 支付描述 string merOrderDesc = 3;
         */
        private void setMerOrderDescBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            merOrderDesc_ = value.toStringUtf8();
        }

        /**
         * Tag 34 = (4 << 3) | 2.
         */
        public static final int MERORDERID_FIELD_NUMBER = 4;
        private String merOrderId_;

        /**
         * 支付订单号 string merOrderId = 4;
         */
        public String getMerOrderId() {
            return merOrderId_;
        }

        /**
         * 支付订单号 string merOrderId = 4;
         */
        public com.google.protobuf.ByteString
        getMerOrderIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(merOrderId_);
        }

        /**
         * 支付订单号 string merOrderId = 4;
         */
        private void setMerOrderId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            merOrderId_ = value;
        }

        /**
         * 支付订单号 string merOrderId = 4;
         */
        private void clearMerOrderId() {

            merOrderId_ = getDefaultInstance().getMerOrderId();
        }

        /**
         * 支付订单号 string merOrderId = 4;
         */
        private void setMerOrderIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            merOrderId_ = value.toStringUtf8();
        }

        /**
         * Tag 42 = (5 << 3) | 2.
         */
        public static final int BILLSMID_FIELD_NUMBER = 5;
        private String billsMID_;

        /**
         * 商户号 string billsMID = 5;
         */
        public String getBillsMID() {
            return billsMID_;
        }

        /**
         * 商户号 string billsMID = 5;
         */
        public com.google.protobuf.ByteString
        getBillsMIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(billsMID_);
        }

        /**
         * 商户号 string billsMID = 5;
         */
        private void setBillsMID(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            billsMID_ = value;
        }

        /**
         * 商户号 string billsMID = 5;
         */
        private void clearBillsMID() {

            billsMID_ = getDefaultInstance().getBillsMID();
        }

        /**
         * 商户号 string billsMID = 5;
         */
        private void setBillsMIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            billsMID_ = value.toStringUtf8();
        }

        /**
         * Tag 50 = (6 << 3) | 2. Stored and sent as a plain string; this class neither computes
         * nor checks it.
         */
        public static final int SIGN_FIELD_NUMBER = 6;
        private String sign_;

        /**
         * 签名 string sign = 6;
         */
        public String getSign() {
            return sign_;
        }

        /**
         * 签名 string sign = 6;
         */
        public com.google.protobuf.ByteString
        getSignBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sign_);
        }

        /**
         * 签名 string sign = 6;
         */
        private void setSign(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Kept exactly as given; the value is not checked against any of the other fields.
            sign_ = value;
        }

        /**
         * 签名 string sign = 6;
         */
        private void clearSign() {

            sign_ = getDefaultInstance().getSign();
        }

        /**
         * 签名 string sign = 6;
         */
        private void setSignBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            sign_ = value.toStringUtf8();
        }

        /**
         * Tag 58 = (7 << 3) | 2.
         */
        public static final int BILLSTID_FIELD_NUMBER = 7;
        private String billsTID_;

        /**
         * 终端号 string billsTID = 7;
         */
        public String getBillsTID() {
            return billsTID_;
        }

        /**
         * 终端号 string billsTID = 7;
         */
        public com.google.protobuf.ByteString
        getBillsTIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(billsTID_);
        }

        /**
         * 终端号 string billsTID = 7;
         */
        private void setBillsTID(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            billsTID_ = value;
        }

        /**
         * 终端号 string billsTID = 7;
         */
        private void clearBillsTID() {

            billsTID_ = getDefaultInstance().getBillsTID();
        }

        /**
         * 终端号 string billsTID = 7;
         */
        private void setBillsTIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            billsTID_ = value.toStringUtf8();
        }

        /**
         * Tag 66 = (8 << 3) | 2.
         */
        public static final int OPERATOR_FIELD_NUMBER = 8;
        private String operator_;

        /**
         * 操作人 string operator = 8;
         */
        public String getOperator() {
            return operator_;
        }

        /**
         * 操作人 string operator = 8;
         */
        public com.google.protobuf.ByteString
        getOperatorBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(operator_);
        }

        /**
         * 操作人 string operator = 8;
         */
        private void setOperator(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            operator_ = value;
        }

        /**
         * 操作人 string operator = 8;
         */
        private void clearOperator() {

            operator_ = getDefaultInstance().getOperator();
        }

        /**
         * 操作人 string operator = 8;
         */
        private void setOperatorBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            operator_ = value.toStringUtf8();
        }

        /**
         * Tag 74 = (9 << 3) | 2, the last field of this message.
         */
        public static final int SERIALNUM_FIELD_NUMBER = 9;
        private String serialNum_;

        /**
         * string serialNum = 9;
         */
        public String getSerialNum() {
            return serialNum_;
        }

        /**
         * string serialNum = 9;
         */
        public com.google.protobuf.ByteString
        getSerialNumBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(serialNum_);
        }

        /**
         * string serialNum = 9;
         */
        private void setSerialNum(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            serialNum_ = value;
        }

        /**
         * string serialNum = 9;
         */
        private void clearSerialNum() {

            serialNum_ = getDefaultInstance().getSerialNum();
        }

        /**
         * string serialNum = 9;
         */
        private void setSerialNumBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            serialNum_ = value.toStringUtf8();
        }

        /**
         * Nine fields in number order; an all-default PrepayInfo writes nothing, yet when set
         * inside GetPayResp it still shows up there as tag 26 with length 0.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Example: amount_ 5 writes tag 8 and then 5, two bytes.
            if (amount_ != 0) {
                output.writeInt32(1, amount_);
            }
            if (!payType_.isEmpty()) {
                output.writeString(2, getPayType());
            }
            if (!merOrderDesc_.isEmpty()) {
                output.writeString(3, getMerOrderDesc());
            }
            if (!merOrderId_.isEmpty()) {
                output.writeString(4, getMerOrderId());
            }
            if (!billsMID_.isEmpty()) {
                output.writeString(5, getBillsMID());
            }
            if (!sign_.isEmpty()) {
                output.writeString(6, getSign());
            }
            if (!billsTID_.isEmpty()) {
                output.writeString(7, getBillsTID());
            }
            if (!operator_.isEmpty()) {
                output.writeString(8, getOperator());
            }
            if (!serialNum_.isEmpty()) {
                output.writeString(9, getSerialNum());
            }
        }

        /**
         * Cached like the other messages; GetPayResp.getSerializedSize reads this through
         * computeMessageSize, so the nested total is worked out only once.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: amount 5 and payType "B" give 2 + 3 = 5 bytes, which GetPayResp then wraps
            // with one tag byte and one length byte.
            if (amount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, amount_);
            }
            if (!payType_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getPayType());
            }
            if (!merOrderDesc_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getMerOrderDesc());
            }
            if (!merOrderId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getMerOrderId());
            }
            if (!billsMID_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getBillsMID());
            }
            if (!sign_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getSign());
            }
            if (!billsTID_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getBillsTID());
            }
            if (!operator_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(8, getOperator());
            }
            if (!serialNum_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getSerialNum());
            }
            // Saved only after all nine fields are counted.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Protobuf type {@code PrepayInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PrepayInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:PrepayInfo)
                PrepayInfoOrBuilder {
            // Construct using cn.ixtavel.cashregister.bean.pb.GetPayRespMsg.PrepayInfo.newBuilder()
            private Builder() {
                // Same pattern as the other builders: the template is the shared default, and each
                // mutator below calls copyOnWrite before writing.
                super(DEFAULT_INSTANCE);
            }


            /**
             * 支付金额 int32 amount = 1;
             */
            public int getAmount() {
                return instance.getAmount();
            }

            /**
             * 支付金额 int32 amount = 1;
             */
            public Builder setAmount(int value) {
                // Goes through copyOnWrite so a PrepayInfo already built, and perhaps stored
                // inside a GetPayResp, keeps its amount.
                copyOnWrite();
                instance.setAmount(value);
                return this;
            }

            /**
             * 支付金额 int32 amount = 1;
             */
            public Builder clearAmount() {
                copyOnWrite();
                instance.clearAmount();
                return this;
            }

            /**
             * 支付方式 string payType = 2;
             */
            public String getPayType() {
                return instance.getPayType();
            }

            /**
             * 支付方式 string payType = 2;
             */
            public com.google.protobuf.ByteString
            getPayTypeBytes() {
                return instance.getPayTypeBytes();
            }

            /**
             * 支付方式 string payType = 2;
             */
            public Builder setPayType(
                    String value) {
                copyOnWrite();
                // Null throws from the message setter before anything is stored.
                instance.setPayType(value);
                return this;
            }

            /**
             * 支付方式 string payType = 2;
             */
            public Builder clearPayType() {
                copyOnWrite();
                instance.clearPayType();
                return this;
            }

            /**
             * 支付方式 string payType = 2;
             */
            public Builder setPayTypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 bytes are rejected before assignment.
                instance.setPayTypeBytes(value);
                return this;
            }

            /**
             * 支付描述 string merOrderDesc = 3;
             */
            public String getMerOrderDesc() {
                return instance.getMerOrderDesc();
            }

            /**
             * 支付描述 string merOrderDesc = 3;
             */
            public com.google.protobuf.ByteString
            getMerOrderDescBytes() {
                return instance.getMerOrderDescBytes();
            }

            /**
             * 支付描述 string merOrderDesc = 3;
             */
            public Builder setMerOrderDesc(
                    String value) {
                copyOnWrite();
                instance.setMerOrderDesc(value);
                return this;
            }

            /**
             * 支付描述 string merOrderDesc = 3;
             */
            public Builder clearMerOrderDesc() {
                copyOnWrite();
                instance.clearMerOrderDesc();
                return this;
            }

            /**
             * 支付描述 string merOrderDesc = 3;
             */
            public Builder setMerOrderDescBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMerOrderDescBytes(value);
                return this;
            }

            /**
             * 支付订单号 string merOrderId = 4;
             */
            public String getMerOrderId() {
                return instance.getMerOrderId();
            }

            /**
             * 支付订单号 string merOrderId = 4;
             */
            public com.google.protobuf.ByteString
            getMerOrderIdBytes() {
                return instance.getMerOrderIdBytes();
            }

            /**
             * 支付订单号 string merOrderId = 4;
             */
            public Builder setMerOrderId(
                    String value) {
                copyOnWrite();
                instance.setMerOrderId(value);
                return this;
            }

            /**
             * 支付订单号 string merOrderId = 4;
             */
            public Builder clearMerOrderId() {
                copyOnWrite();
                instance.clearMerOrderId();
                return this;
            }

            /**
             * 支付订单号 string merOrderId = 4;
             */
            public Builder setMerOrderIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMerOrderIdBytes(value);
                return this;
            }

            /**
             * 商户号 string billsMID = 5;
             */
            public String getBillsMID() {
                return instance.getBillsMID();
            }

            /**
             * 商户号 string billsMID = 5;
             */
            public com.google.protobuf.ByteString
            getBillsMIDBytes() {
                return instance.getBillsMIDBytes();
            }

            /**
             * 商户号 string billsMID = 5;
             */
            public Builder setBillsMID(
                    String value) {
                copyOnWrite();
                instance.setBillsMID(value);
                return this;
            }

            /**
             * 商户号 string billsMID = 5;
             */
            public Builder clearBillsMID() {
                copyOnWrite();
                instance.clearBillsMID();
                return this;
            }

            /**
             * 商户号 string billsMID = 5;
             */
            public Builder setBillsMIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBillsMIDBytes(value);
                return this;
            }

            /**
             * 签名 string sign = 6;
             */
            public String getSign() {
                return instance.getSign();
            }

            /**
             * 签名 string sign = 6;
             */
            public com.google.protobuf.ByteString
            getSignBytes() {
                return instance.getSignBytes();
            }

            /**
             * 签名 string sign = 6;
             */
            public Builder setSign(
                    String value) {
                copyOnWrite();
                // Stored as given; the builder does not work out or check a signature.
                instance.setSign(value);
                return this;
            }

            /**
             * 签名 string sign = 6;
             */
            public Builder clearSign() {
                copyOnWrite();
                instance.clearSign();
                return this;
            }

            /**
             * 签名 string sign = 6;
             */
            public Builder setSignBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSignBytes(value);
                return this;
            }

            /**
             * 终端号 string billsTID = 7;
             */
            public String getBillsTID() {
                return instance.getBillsTID();
            }

            /**
             * 终端号 string billsTID = 7;
             */
            public com.google.protobuf.ByteString
            getBillsTIDBytes() {
                return instance.getBillsTIDBytes();
            }

            /**
             * 终端号 string billsTID = 7;
             */
            public Builder setBillsTID(
                    String value) {
                copyOnWrite();
                instance.setBillsTID(value);
                return this;
            }

            /**
             * 终端号 string billsTID = 7;
             */
            public Builder clearBillsTID() {
                copyOnWrite();
                instance.clearBillsTID();
                return this;
            }

            /**
             * 终端号 string billsTID = 7;
             */
            public Builder setBillsTIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setBillsTIDBytes(value);
                return this;
            }

            /**
             * 操作人 string operator = 8;
             */
            public String getOperator() {
                return instance.getOperator();
            }

            /**
             * 操作人 string operator = 8;
             */
            public com.google.protobuf.ByteString
            getOperatorBytes() {
                return instance.getOperatorBytes();
            }

            /**
             * 操作人 string operator = 8;
             */
            public Builder setOperator(
                    String value) {
                copyOnWrite();
                instance.setOperator(value);
                return this;
            }

            /**
             * 操作人 string operator = 8;
             */
            public Builder clearOperator() {
                copyOnWrite();
                instance.clearOperator();
                return this;
            }

            /**
             * 操作人 string operator = 8;
             */
            public Builder setOperatorBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOperatorBytes(value);
                return this;
            }

            /**
             * string serialNum = 9;
             */
            public String getSerialNum() {
                return instance.getSerialNum();
            }

            /**
             * string serialNum = 9;
             */
            public com.google.protobuf.ByteString
            getSerialNumBytes() {
                return instance.getSerialNumBytes();
            }

            /**
             * string serialNum = 9;
             */
            public Builder setSerialNum(
                    String value) {
                copyOnWrite();
                // Empty text is accepted and, once written, cannot be told apart from a cleared
                // field.
                instance.setSerialNum(value);
                return this;
            }

            /**
             * string serialNum = 9;
             */
            public Builder clearSerialNum() {
                copyOnWrite();
                instance.clearSerialNum();
                return this;
            }

            /**
             * string serialNum = 9;
             */
            public Builder setSerialNumBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSerialNumBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PrepayInfo)
        }

        /**
         * Same dispatch as the other two messages, with nine scalar fields and no sub-messages.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New instance with eight empty strings and amount 0, for a builder or parser
                    // to fill.
                    return new PrepayInfo();
                }
                case IS_INITIALIZED: {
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
                    PrepayInfo other = (PrepayInfo) arg1;
                    // With the merge visitor a non-zero other amount replaces this one; example:
                    // this 100, other 0 keeps 100.
                    amount_ = visitor.visitInt(amount_ != 0, amount_,
                            other.amount_ != 0, other.amount_);
                    payType_ = visitor.visitString(!payType_.isEmpty(), payType_,
                            !other.payType_.isEmpty(), other.payType_);
                    merOrderDesc_ = visitor.visitString(!merOrderDesc_.isEmpty(), merOrderDesc_,
                            !other.merOrderDesc_.isEmpty(), other.merOrderDesc_);
                    merOrderId_ = visitor.visitString(!merOrderId_.isEmpty(), merOrderId_,
                            !other.merOrderId_.isEmpty(), other.merOrderId_);
                    billsMID_ = visitor.visitString(!billsMID_.isEmpty(), billsMID_,
                            !other.billsMID_.isEmpty(), other.billsMID_);
                    sign_ = visitor.visitString(!sign_.isEmpty(), sign_,
                            !other.sign_.isEmpty(), other.sign_);
                    billsTID_ = visitor.visitString(!billsTID_.isEmpty(), billsTID_,
                            !other.billsTID_.isEmpty(), other.billsTID_);
                    operator_ = visitor.visitString(!operator_.isEmpty(), operator_,
                            !other.operator_.isEmpty(), other.operator_);
                    // Each string merges the same way: a non-empty value from other wins, an empty
                    // one leaves this side alone.
                    serialNum_ = visitor.visitString(!serialNum_.isEmpty(), serialNum_,
                            !other.serialNum_.isEmpty(), other.serialNum_);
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

                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags match (number << 3) | type; 8 is the only varint case here, and
                            // tags 18 through 74 are the strings.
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

                                    // The last amount in the stream wins when field 1 appears more
                                    // than once.
                                    amount_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Invalid UTF-8 throws InvalidProtocolBufferException, wrapped
                                    // by the catch below.
                                    String s = input.readStringRequireUtf8();

                                    payType_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    merOrderDesc_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    merOrderId_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    billsMID_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    sign_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    billsTID_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readStringRequireUtf8();

                                    operator_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.readStringRequireUtf8();

                                    // Last known field; higher tags go to default and are dropped.
                                    serialNum_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions; the
                            // partly read instance is attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // I/O failures are turned into InvalidProtocolBufferException for a
                            // single exception type.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The parse branch falls through to here after its loop and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation on the volatile PARSER so at most one parser is ever
                    // kept.
                    if (PARSER == null) {
                        synchronized (PrepayInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value without a case above.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:PrepayInfo)
        private static final PrepayInfo DEFAULT_INSTANCE;

        static {
            // Frozen at class load; GetPayResp.getPrepayInfo returns this object for an absent
            // field and mergePrepayInfo compares against it by reference.
            DEFAULT_INSTANCE = new PrepayInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PrepayInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PrepayInfo> PARSER;

        public static com.google.protobuf.Parser<PrepayInfo> parser() {
            // Creates PARSER on first use through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * DEFAULT_INSTANCE serves as the template; malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static PrepayInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrepayInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The array must contain exactly one PrepayInfo with no framing.
         */
        public static PrepayInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrepayInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message.
         */
        public static PrepayInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrepayInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first, then only that many bytes; returns null if the stream is
         * already at its end.
         */
        public static PrepayInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrepayInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads until the CodedInputStream ends or a zero tag appears.
         */
        public static PrepayInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrepayInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from amount 0 and eight empty strings.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrepayInfo prototype) {
            // Merging into an all-default builder copies every non-default field of the prototype,
            // so the builder starts equal to it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


    }


    // @@protoc_insertion_point(outer_class_scope)
}
