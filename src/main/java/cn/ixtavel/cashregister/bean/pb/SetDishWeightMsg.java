/*
 * Defines the wire message that sets a weight on one dish line. It holds three UTF-8 text fields:
 * an order id, a dish-line id and the weight, which is itself kept as a string. Callers build an
 * instance through the Builder, which copies its working message before each change and then edits
 * it through the message's private setters. Both sides read through the same getters. writeTo and
 * getSerializedSize skip empty fields in the same way, and the static parseFrom overloads pass the
 * shared immutable default instance to the protobuf lite runtime. That runtime then calls back
 * into dynamicMethod to create instances, merge them, read fields from a stream and fetch the
 * parser.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Weight of a weighed dish line (type 8219).
 */
public final class SetDishWeightMsg {
  /**
   * Private, so the outer class only holds the nested types and is never instantiated.
   */
  private SetDishWeightMsg() {}
  /**
   * Does nothing, because the message declares no extensions, so the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link SetDishWeight} and its Builder.
   */
  public interface SetDishWeightOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SetDishWeight)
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
     * <code>string dishListId = 2;</code>
     */
    String getDishListId();
    /**
     * <code>string dishListId = 2;</code>
     */
    com.google.protobuf.ByteString
        getDishListIdBytes();

    /**
     * <code>string weight = 3;</code>
     */
    String getWeight();
    /**
     * <code>string weight = 3;</code>
     */
    com.google.protobuf.ByteString
        getWeightBytes();

  }
  /**
   * The weight is saved by dishListId; orderId is refreshed afterwards.
   */
  public  static final class SetDishWeight extends
      com.google.protobuf.GeneratedMessageLite<
          SetDishWeight, SetDishWeight.Builder> implements
      // @@protoc_insertion_point(message_implements:SetDishWeight)
      SetDishWeightOrBuilder {
    /**
     * Starts every string at "" so no getter returns null. That is the proto3 default, and every
     * check in this class (writeTo, getSerializedSize, VISIT) treats an empty string as unset.
     */
    private SetDishWeight() {
      orderId_ = "";
      dishListId_ = "";
      weight_ = "";
    }
    /**
     * Used as the field tag in writeTo and getSerializedSize. The parse loop matches the combined
     * tag 10, which is (1 << 3) | 2 for a length-delimited field.
     */
    public static final int ORDERID_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to "", the setters refuse null and the stream parser
     * assigns only decoded strings.
     */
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
      // Encodes the string to UTF-8 again on every call, so callers that need the bytes repeatedly
      // pay for the encoding each time.
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
        String value) {
      // Refusing null keeps the non-null rule that writeTo, getSerializedSize and VISIT depend on
      // when they call isEmpty.
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
      
      // Resets to the default instance's value, which is "" from the constructor, so a cleared
      // orderId is left out of the encoded output.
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
      // Rejects bytes that are not valid UTF-8 before anything is decoded, so an invalid sequence
      // throws and orderId_ keeps its old value.
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    /**
     * Field 2; the parse loop matches it as tag 18, which is (2 << 3) | 2.
     */
    public static final int DISHLISTID_FIELD_NUMBER = 2;
    private String dishListId_;
    /**
     * <code>string dishListId = 2;</code>
     */
    public String getDishListId() {
      return dishListId_;
    }
    /**
     * <code>string dishListId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDishListIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishListId_);
    }
    /**
     * <code>string dishListId = 2;</code>
     */
    private void setDishListId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishListId_ = value;
    }
    /**
     * <code>string dishListId = 2;</code>
     */
    private void clearDishListId() {
      
      dishListId_ = getDefaultInstance().getDishListId();
    }
    /**
     * <code>string dishListId = 2;</code>
     */
    private void setDishListIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The same UTF-8 check as for orderId; the assignment below runs only if the check passes.
      checkByteStringIsUtf8(value);
      
      dishListId_ = value.toStringUtf8();
    }

    /**
     * Field 3; the parse loop matches it as tag 26, which is (3 << 3) | 2. The weight travels as
     * text, so no number range or rounding is applied, and "0.500" goes out exactly as written.
     */
    public static final int WEIGHT_FIELD_NUMBER = 3;
    private String weight_;
    /**
     * <code>string weight = 3;</code>
     */
    public String getWeight() {
      return weight_;
    }
    /**
     * <code>string weight = 3;</code>
     */
    public com.google.protobuf.ByteString
        getWeightBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(weight_);
    }
    /**
     * <code>string weight = 3;</code>
     */
    private void setWeight(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stored as given; whether the text is a valid number is never checked here.
      weight_ = value;
    }
    /**
     * <code>string weight = 3;</code>
     */
    private void clearWeight() {
      
      weight_ = getDefaultInstance().getWeight();
    }
    /**
     * <code>string weight = 3;</code>
     */
    private void setWeightBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      weight_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      if (!dishListId_.isEmpty()) {
        output.writeString(2, getDishListId());
      }
      if (!weight_.isEmpty()) {
        output.writeString(3, getWeight());
      }
    }

    /**
     * getSerializedSize must skip exactly the fields that writeTo skips, or the size will not
     * match the bytes written.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // memoizedSerializedSize is -1 until the first count, and after that the cached total is
      // returned.
      if (size != -1) return size;

      // Each non-empty field costs one tag byte, a varint length and its UTF-8 bytes. For example,
      // orderId "A1" alone gives 1 + 1 + 2 = 4, and adding weight "0.5" brings another 1 + 1 + 3 =
      // 5, for a total of 9.
      size = 0;
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      if (!dishListId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDishListId());
      }
      if (!weight_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getWeight());
      }
      // Cached on this instance, so later calls skip the recount.
      memoizedSerializedSize = size;
      return size;
    }

    public static SetDishWeight parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload starts from DEFAULT_INSTANCE. The runtime creates a mutable
      // message from it and fills that message through the MERGE_FROM_STREAM case of
      // dynamicMethod.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SetDishWeight parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetDishWeight parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SetDishWeight parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetDishWeight parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SetDishWeight parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetDishWeight parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Expects a varint byte length before the message bytes, as writeDelimitedTo writes them, so
      // several messages can follow one another on one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SetDishWeight parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetDishWeight parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SetDishWeight parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the immutable default instance. The builder copies it before its first change,
      // so the default itself stays empty.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetDishWeight prototype) {
      // Merges the prototype into a fresh builder. Empty strings count as unset, so only the
      // prototype's non-empty fields are copied, and the rest stay "" from the default.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SetDishWeight}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SetDishWeight, Builder> implements
        // @@protoc_insertion_point(builder_implements:SetDishWeight)
        SetDishWeightOrBuilder {
      // Construct using SetDishWeightMsg.SetDishWeight.newBuilder()
      private Builder() {
        // Holds DEFAULT_INSTANCE until the first set or clear, when copyOnWrite puts a private
        // mutable copy in its place.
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
        // Copying first means a message already returned by build() keeps its old orderId when
        // this builder is changed later.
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
        // Null and UTF-8 checks run inside the message setter, after the copy but before any field
        // is changed.
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>string dishListId = 2;</code>
       */
      public String getDishListId() {
        return instance.getDishListId();
      }
      /**
       * <code>string dishListId = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getDishListIdBytes() {
        return instance.getDishListIdBytes();
      }
      /**
       * <code>string dishListId = 2;</code>
       */
      public Builder setDishListId(
          String value) {
        // The same copy-then-set order as setOrderId; the null check happens in the message
        // setter.
        copyOnWrite();
        instance.setDishListId(value);
        return this;
      }
      /**
       * <code>string dishListId = 2;</code>
       */
      public Builder clearDishListId() {
        copyOnWrite();
        instance.clearDishListId();
        return this;
      }
      /**
       * <code>string dishListId = 2;</code>
       */
      public Builder setDishListIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishListIdBytes(value);
        return this;
      }

      /**
       * <code>string weight = 3;</code>
       */
      public String getWeight() {
        return instance.getWeight();
      }
      /**
       * <code>string weight = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getWeightBytes() {
        return instance.getWeightBytes();
      }
      /**
       * <code>string weight = 3;</code>
       */
      public Builder setWeight(
          String value) {
        // Any non-null string is accepted as the weight, and no format check happens on this path.
        copyOnWrite();
        instance.setWeight(value);
        return this;
      }
      /**
       * <code>string weight = 3;</code>
       */
      public Builder clearWeight() {
        copyOnWrite();
        // Returns the weight to "", which leaves field 3 out of the encoded bytes.
        instance.clearWeight();
        return this;
      }
      /**
       * <code>string weight = 3;</code>
       */
      public Builder setWeightBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWeightBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SetDishWeight)
    }
    /**
     * Single entry point that the lite runtime calls for each operation. The meaning of arg0 and
     * arg1 depends on the case, as the casts below show.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh message with every field "", which parsing and builders then fill.
          return new SetDishWeight();
        }
        case IS_INITIALIZED: {
          // Returns non-null without checking anything, because none of the three fields has to be
          // present.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, since each field is an immutable String.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetDishWeight other = (SetDishWeight) arg1;
          // Presence on each side is judged by whether the string is non-empty, so an empty string
          // in other is treated as absent rather than as a value to copy.
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          dishListId_ = visitor.visitString(!dishListId_.isEmpty(), dishListId_,
              !other.dishListId_.isEmpty(), other.dishListId_);
          weight_ = visitor.visitString(!weight_.isEmpty(), weight_,
              !other.weight_.isEmpty(), other.weight_);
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
            // Reads tags until the end of input, where readTag returns 0.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and not kept. skipField returns false on an
                  // end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // If field 1 appears more than once, the last value wins, because each read
                // overwrites orderId_.
                case 10: {
                  // Throws on invalid UTF-8, and the catch below handles it like any other parse
                  // error.
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  dishListId_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  weight_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped, with the
            // partly filled message attached for callers that want what was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException first, so callers see
            // one kind of parse error.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // After a clean end of input, MERGE_FROM_STREAM has no return and falls through to this
        // case. The parsed values live in this message, not in the returned default.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class together with the volatile PARSER, so only one
          // parser is created even if several threads ask at the same time.
          if (PARSER == null) {    synchronized (SetDishWeight.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SetDishWeight>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any operation not handled by a case above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SetDishWeight)
    private static final SetDishWeight DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SetDishWeight();
      // Frozen once, when the class loads. Every parse and every new builder starts from this
      // shared, empty instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetDishWeight getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published inside the synchronized block is seen fully built by
     * threads that read it outside the block.
     */
    private static volatile com.google.protobuf.Parser<SetDishWeight> PARSER;

    public static com.google.protobuf.Parser<SetDishWeight> parser() {
      // getParserForType leads to the GET_PARSER case, so every caller shares the same lazily
      // created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
