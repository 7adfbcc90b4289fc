/*
 * Carries a menu on the wire as nested protobuf-lite messages. GetMenuResp holds a returnCode plus
 * repeated Dish, GroupInfo and SpecialDish entries; Dish nests PropsBean (which nests
 * PropsConfig), MenuAttrPrice and further Dish entries in garnish, and SpecialDish nests
 * SpecialAttrCombo and the UnavailableType enum. Each type keeps one private field per wire field,
 * offers its private mutators only through a Builder that calls copyOnWrite first, and writes
 * non-default fields in field-number order. A static parseFrom drives dynamicMethod's
 * MERGE_FROM_STREAM case, whose list tags recurse into each nested type's parser, so one call
 * decodes the whole menu tree.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * The menu a handheld orders from (type 0x80002003), and the Dish it sends back in orders.
 */
public final class GetMenuRespMsg {
  /**
   * The outer class only groups the nested types and is never instantiated.
   */
  private GetMenuRespMsg() {}
  /**
   * No extensions are declared among these types, so the registry passed to any parseFrom overload
   * makes no difference to the result.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Why a special-price offer cannot be used now, as SpecialOfferDishService.getTimeType gives it.
   */
  public enum UnavailableType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>AVAILABLE = 0;</code>
     */
    AVAILABLE(0),
    /**
     * <code>HOLIDAY = 1;</code>
     */
    HOLIDAY(1),
    /**
     * <code>WEEKEND = 2;</code>
     */
    WEEKEND(2),
    /**
     * <code>OUT_OF_TIME_1 = 3;</code>
     */
    OUT_OF_TIME_1(3),
    /**
     * <code>OUT_OF_TIME_2 = 4;</code>
     */
    OUT_OF_TIME_2(4),
    /**
     * <code>WEEKEND_AND_HOLIDAY = 5;</code>
     */
    WEEKEND_AND_HOLIDAY(5),
    /**
     * Stands for any wire number forNumber does not know, such as 9 from a sender with a longer
     * list; forNumber never returns it, so -1 does not map back to it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>AVAILABLE = 0;</code>
     */
    public static final int AVAILABLE_VALUE = 0;
    /**
     * <code>HOLIDAY = 1;</code>
     */
    public static final int HOLIDAY_VALUE = 1;
    /**
     * <code>WEEKEND = 2;</code>
     */
    public static final int WEEKEND_VALUE = 2;
    /**
     * <code>OUT_OF_TIME_1 = 3;</code>
     */
    public static final int OUT_OF_TIME_1_VALUE = 3;
    /**
     * <code>OUT_OF_TIME_2 = 4;</code>
     */
    public static final int OUT_OF_TIME_2_VALUE = 4;
    /**
     * <code>WEEKEND_AND_HOLIDAY = 5;</code>
     */
    public static final int WEEKEND_AND_HOLIDAY_VALUE = 5;

    /**
     * Returns the number given to the constructor, e.g. 4 for OUT_OF_TIME_2, and -1 for
     * UNRECOGNIZED.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static UnavailableType valueOf(int value) {
      // Gives the same result as forNumber, null for unknown numbers included.
      return forNumber(value);
    }

    /**
     * Null for a number this enum does not name; the message getters turn that into
     * UNRECOGNIZED.
     */
    public static UnavailableType forNumber(int value) {
      // Maps by explicit cases rather than by ordinal, so the mapping follows the declared
      // numbers: forNumber(2) gives WEEKEND, and forNumber(-1) gives null rather than
      // UNRECOGNIZED.
      switch (value) {
        case 0: return AVAILABLE;
        case 1: return HOLIDAY;
        case 2: return WEEKEND;
        case 3: return OUT_OF_TIME_1;
        case 4: return OUT_OF_TIME_2;
        case 5: return WEEKEND_AND_HOLIDAY;
        default: return null;
      }
    }

    /**
     * Hands the library the lookup it uses to turn wire numbers into constants.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<UnavailableType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so an unknown number yields null here as well.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        UnavailableType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<UnavailableType>() {
            public UnavailableType findValueByNumber(int number) {
              return UnavailableType.forNumber(number);
            }
          };

    /**
     * Fixed per constant; ordinal and number match for 0 to 5, but UNRECOGNIZED has ordinal 6 and
     * number -1, so code must not use ordinal() in place of getNumber().
     */
    private final int value;

    private UnavailableType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:UnavailableType)
  }

  /**
   * Read access shared by {@link GetMenuResp} and its Builder.
   */
  public interface GetMenuRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetMenuResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    java.util.List<Dish> 
        getAllDishList();
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    Dish getAllDish(int index);
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    int getAllDishCount();

    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    java.util.List<GroupInfo> 
        getGroupInfoListList();
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    GroupInfo getGroupInfoList(int index);
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    int getGroupInfoListCount();

    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    java.util.List<SpecialDish> 
        getSpecialDishesList();
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    SpecialDish getSpecialDishes(int index);
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    int getSpecialDishesCount();

  }
  /**
   * Dishes, dish groups and special-price offers.
   */
  public  static final class GetMenuResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetMenuResp, GetMenuResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetMenuResp)
      GetMenuRespOrBuilder {
    private int bitField0_;
    /**
     * Each list starts as the library's shared empty list, which is immutable; the first add swaps
     * in a mutable copy, either in an ensure...IsMutable helper or in the parse loop.
     */
    private GetMenuResp() {
      allDish_ = emptyProtobufList();
      groupInfoList_ = emptyProtobufList();
      specialDishes_ = emptyProtobufList();
    }
    /**
     * Field 1 as a varint gives tag (1 << 3) | 0 = 8.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    private int returnCode_;
    /**
     * <code>int32 returnCode = 1;</code>
     */
    public int getReturnCode() {
      // 0 means either a sent 0 or no returnCode at all; the message keeps no presence flag for
      // it.
      return returnCode_;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void setReturnCode(int value) {
      
      // Private and reached only via Builder.setReturnCode after copyOnWrite.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      // Reset to 0, after which writeTo omits field 1.
      returnCode_ = 0;
    }

    /**
     * Field 2 holds embedded messages with tag (2 << 3) | 2 = 18; every Dish is its own tag,
     * length and body on the wire, not one packed block.
     */
    public static final int ALLDISH_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<Dish> allDish_;
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    public java.util.List<Dish> getAllDishList() {
      // Returns the backing list itself; on a built message it was frozen by MAKE_IMMUTABLE, so
      // add or remove on it throws UnsupportedOperationException.
      return allDish_;
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    public java.util.List<? extends DishOrBuilder> 
        getAllDishOrBuilderList() {
      // The same list under a wider element type; Dish implements DishOrBuilder, so no copy is
      // needed.
      return allDish_;
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    public int getAllDishCount() {
      // Counts entries as decoded, duplicates included; nothing here removes dishes with the same
      // id.
      return allDish_.size();
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    public Dish getAllDish(int index) {
      // Throws IndexOutOfBoundsException for an index below 0 or at least getAllDishCount().
      return allDish_.get(index);
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    public DishOrBuilder getAllDishOrBuilder(
        int index) {
      // Returns the stored Dish itself, typed as its read interface.
      return allDish_.get(index);
    }
    /**
     * Swaps an immutable list (the shared empty one, or one frozen by makeImmutable) for a mutable
     * copy before any change; a list that is already modifiable is changed in place.
     */
    private void ensureAllDishIsMutable() {
      if (!allDish_.isModifiable()) {
        allDish_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(allDish_);
       }
    }

    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void setAllDish(
        int index, Dish value) {
      // The null check comes before ensureAllDishIsMutable, so a rejected null leaves the list
      // untouched and uncopied.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAllDishIsMutable();
      // Replaces an existing entry; set on an empty list throws IndexOutOfBoundsException because
      // index 0 does not exist yet.
      allDish_.set(index, value);
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void setAllDish(
        int index, Dish.Builder builderForValue) {
      ensureAllDishIsMutable();
      // Builds the Dish from the builder at this moment; later changes to that builder do not
      // reach the list.
      allDish_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void addAllDish(Dish value) {
      // Rejects null so every list entry can be written and sized without null checks.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAllDishIsMutable();
      // Appends at the end; three adds give indexes 0, 1 and 2, and writeTo sends them in that
      // order.
      allDish_.add(value);
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void addAllDish(
        int index, Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAllDishIsMutable();
      // Inserts and shifts later entries right: add(0, d) on [a, b] gives [d, a, b]; an index
      // equal to the size appends.
      allDish_.add(index, value);
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void addAllDish(
        Dish.Builder builderForValue) {
      ensureAllDishIsMutable();
      // Same as adding the built value, with build() called here.
      allDish_.add(builderForValue.build());
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void addAllDish(
        int index, Dish.Builder builderForValue) {
      ensureAllDishIsMutable();
      // Combines the builder's build() with an insert at index.
      allDish_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void addAllAllDish(
        java.lang.Iterable<? extends Dish> values) {
      ensureAllDishIsMutable();
      // Appends each element of values in iteration order to the list, now mutable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, allDish_);
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void clearAllDish() {
      // Assigns the shared empty list instead of clearing in place, so a list also held by a built
      // message keeps its entries.
      allDish_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .Dish allDish = 2;</code>
     */
    private void removeAllDish(int index) {
      ensureAllDishIsMutable();
      // Removes one entry and shifts the rest left: removing index 0 from [a, b, c] leaves [b, c].
      allDish_.remove(index);
    }

    /**
     * Field 3 with tag (3 << 3) | 2 = 26; each GroupInfo is a separate length-delimited entry.
     */
    public static final int GROUPINFOLIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<GroupInfo> groupInfoList_;
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    public java.util.List<GroupInfo> getGroupInfoListList() {
      // On a built message the list is frozen, so it can be read but not changed.
      return groupInfoList_;
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    public java.util.List<? extends GroupInfoOrBuilder> 
        getGroupInfoListOrBuilderList() {
      // Same list, typed by the read interface; no copy is made.
      return groupInfoList_;
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    public int getGroupInfoListCount() {
      // Number of groups as received; 0 when the field never appeared.
      return groupInfoList_.size();
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    public GroupInfo getGroupInfoList(int index) {
      // Throws IndexOutOfBoundsException outside 0 to getGroupInfoListCount() - 1.
      return groupInfoList_.get(index);
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    public GroupInfoOrBuilder getGroupInfoListOrBuilder(
        int index) {
      return groupInfoList_.get(index);
    }
    /**
     * Copies before changing, under the same rule as for allDish_, so a frozen or shared list is
     * never changed in place.
     */
    private void ensureGroupInfoListIsMutable() {
      if (!groupInfoList_.isModifiable()) {
        groupInfoList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(groupInfoList_);
       }
    }

    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void setGroupInfoList(
        int index, GroupInfo value) {
      // Null is refused before any copy is made.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGroupInfoListIsMutable();
      // Overwrites the group at index; the old entry drops out of this message only.
      groupInfoList_.set(index, value);
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void setGroupInfoList(
        int index, GroupInfo.Builder builderForValue) {
      ensureGroupInfoListIsMutable();
      // Takes a snapshot of the builder's current state via build().
      groupInfoList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void addGroupInfoList(GroupInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGroupInfoListIsMutable();
      // Groups keep their insertion order on the wire, and the parse loop restores that same
      // order.
      groupInfoList_.add(value);
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void addGroupInfoList(
        int index, GroupInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGroupInfoListIsMutable();
      // Inserting at 0 puts the group first both in the list and in the bytes writeTo produces.
      groupInfoList_.add(index, value);
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void addGroupInfoList(
        GroupInfo.Builder builderForValue) {
      ensureGroupInfoListIsMutable();
      // Builds and appends in one step.
      groupInfoList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void addGroupInfoList(
        int index, GroupInfo.Builder builderForValue) {
      ensureGroupInfoListIsMutable();
      groupInfoList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void addAllGroupInfoList(
        java.lang.Iterable<? extends GroupInfo> values) {
      ensureGroupInfoListIsMutable();
      // Appends all given groups in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, groupInfoList_);
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void clearGroupInfoList() {
      // Assigns the shared empty list rather than emptying a list that may be shared.
      groupInfoList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .GroupInfo groupInfoList = 3;</code>
     */
    private void removeGroupInfoList(int index) {
      ensureGroupInfoListIsMutable();
      // Copies first if needed, then removes the entry at index, shifting later groups left.
      groupInfoList_.remove(index);
    }

    /**
     * Field 4 with tag (4 << 3) | 2 = 34; each SpecialDish is its own length-delimited entry.
     */
    public static final int SPECIALDISHES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<SpecialDish> specialDishes_;
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    public java.util.List<SpecialDish> getSpecialDishesList() {
      // Frozen on built messages; read-only for callers.
      return specialDishes_;
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    public java.util.List<? extends SpecialDishOrBuilder> 
        getSpecialDishesOrBuilderList() {
      return specialDishes_;
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    public int getSpecialDishesCount() {
      // 0 when no special offers were sent.
      return specialDishes_.size();
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    public SpecialDish getSpecialDishes(int index) {
      // Throws IndexOutOfBoundsException outside the current range.
      return specialDishes_.get(index);
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    public SpecialDishOrBuilder getSpecialDishesOrBuilder(
        int index) {
      return specialDishes_.get(index);
    }
    /**
     * Copies an immutable list once; later changes reuse that copy.
     */
    private void ensureSpecialDishesIsMutable() {
      if (!specialDishes_.isModifiable()) {
        specialDishes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(specialDishes_);
       }
    }

    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void setSpecialDishes(
        int index, SpecialDish value) {
      // Refuses null before touching the list.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialDishesIsMutable();
      // Replaces one offer; the index must already exist.
      specialDishes_.set(index, value);
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void setSpecialDishes(
        int index, SpecialDish.Builder builderForValue) {
      ensureSpecialDishesIsMutable();
      // build() is called now; later edits to that builder are not seen.
      specialDishes_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void addSpecialDishes(SpecialDish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialDishesIsMutable();
      // Appends at the end, keeping wire order.
      specialDishes_.add(value);
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void addSpecialDishes(
        int index, SpecialDish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialDishesIsMutable();
      // Inserts and shifts later offers right.
      specialDishes_.add(index, value);
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void addSpecialDishes(
        SpecialDish.Builder builderForValue) {
      ensureSpecialDishesIsMutable();
      // Builds the offer and appends it.
      specialDishes_.add(builderForValue.build());
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void addSpecialDishes(
        int index, SpecialDish.Builder builderForValue) {
      ensureSpecialDishesIsMutable();
      specialDishes_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void addAllSpecialDishes(
        java.lang.Iterable<? extends SpecialDish> values) {
      ensureSpecialDishesIsMutable();
      // Appends all given offers in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, specialDishes_);
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void clearSpecialDishes() {
      // Switches to the shared empty list instead of clearing in place.
      specialDishes_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .SpecialDish specialDishes = 4;</code>
     */
    private void removeSpecialDishes(int index) {
      ensureSpecialDishesIsMutable();
      // Removes one offer and shifts the rest left.
      specialDishes_.remove(index);
    }

    /**
     * Writes returnCode, then every dish, then every group, then every special offer; each list
     * entry carries its own tag, so an empty list writes nothing at all.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // returnCode 200 becomes 8, 0xC8, 0x01.
        output.writeInt32(1, returnCode_);
      }
      // Each Dish goes out as tag 18, its size as a varint, then its own writeTo bytes; 50 dishes
      // mean 50 separate field-2 entries.
      for (int i = 0; i < allDish_.size(); i++) {
        output.writeMessage(2, allDish_.get(i));
      }
      // Each group is written as tag 26, length, then its bytes.
      for (int i = 0; i < groupInfoList_.size(); i++) {
        output.writeMessage(3, groupInfoList_.get(i));
      }
      // Each offer is written as tag 34, length, then its bytes.
      for (int i = 0; i < specialDishes_.size(); i++) {
        output.writeMessage(4, specialDishes_.get(i));
      }
    }

    /**
     * Sums what writeTo emits, counting for each nested message its tag, length prefix and body: a
     * 120-byte Dish adds 1 + 1 + 120 = 122, a 300-byte Dish adds 1 + 2 + 300 = 303.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not computed; otherwise the cached total is returned without walking the lists
      // again.
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // A negative returnCode would count ten varint bytes plus the tag byte.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      // computeMessageSize calls each Dish's getSerializedSize, which caches per Dish, so writeTo
      // can later write the length prefixes without recounting.
      for (int i = 0; i < allDish_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, allDish_.get(i));
      }
      // Each group adds tag, length and body, as above.
      for (int i = 0; i < groupInfoList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, groupInfoList_.get(i));
      }
      // Each offer adds tag, length and body, and its own nested SpecialAttrCombo entries are
      // already inside that body size.
      for (int i = 0; i < specialDishes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, specialDishes_.get(i));
      }
      // Cached because a built message only changes through a builder copy.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as a template; it fills a
     * fresh instance through MERGE_FROM_STREAM, recursing into Dish, GroupInfo and SpecialDish,
     * and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static GetMenuResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetMenuResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The byte-array form parses the whole array as one message; any trailing bytes are read as
     * more fields.
     */
    public static GetMenuResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetMenuResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so a stream carrying other data after the menu
     * needs parseDelimitedFrom instead.
     */
    public static GetMenuResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetMenuResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes; returns null when the stream
     * is already at its end.
     */
    public static GetMenuResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMenuResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Takes an already open CodedInputStream and reads until its end or its current limit.
     */
    public static GetMenuResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetMenuResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance: returnCode 0 and three empty lists.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * mergeFrom appends the prototype's list entries and copies its returnCode only if it is
     * non-zero.
     */
    public static Builder newBuilder(GetMenuResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetMenuResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetMenuResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetMenuResp)
        GetMenuRespOrBuilder {
      // Construct using GetMenuRespMsg.GetMenuResp.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one, so writes never
        // reach DEFAULT_INSTANCE.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 returnCode = 1;</code>
       */
      public int getReturnCode() {
        // Reads the current instance directly; reads never copy.
        return instance.getReturnCode();
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder setReturnCode(int value) {
        // copyOnWrite comes first: if build() already handed out the current instance, the builder
        // copies it, so that earlier message keeps its returnCode.
        copyOnWrite();
        instance.setReturnCode(value);
        return this;
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder clearReturnCode() {
        // Resets to 0 on the builder's own copy.
        copyOnWrite();
        instance.clearReturnCode();
        return this;
      }

      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public java.util.List<Dish> getAllDishList() {
        // Wraps the instance's list in a read-only view, so callers cannot change it except
        // through the builder's methods, which copy first.
        return java.util.Collections.unmodifiableList(
            instance.getAllDishList());
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public int getAllDishCount() {
        // Count of dishes on the builder's current instance.
        return instance.getAllDishCount();
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Dish getAllDish(int index) {
        // Out-of-range indexes throw IndexOutOfBoundsException.
        return instance.getAllDish(index);
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder setAllDish(
          int index, Dish value) {
        // Delegates after copyOnWrite; a null value throws NullPointerException from the
        // instance's setter after the copy was already made.
        copyOnWrite();
        instance.setAllDish(index, value);
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder setAllDish(
          int index, Dish.Builder builderForValue) {
        // The given builder's build() runs inside the instance method.
        copyOnWrite();
        instance.setAllDish(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder addAllDish(Dish value) {
        // Appends one dish on the builder's own copy.
        copyOnWrite();
        instance.addAllDish(value);
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder addAllDish(
          int index, Dish value) {
        // Inserts at index, shifting later dishes right.
        copyOnWrite();
        instance.addAllDish(index, value);
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder addAllDish(
          Dish.Builder builderForValue) {
        // Builds the given Dish.Builder and appends the result.
        copyOnWrite();
        instance.addAllDish(builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder addAllDish(
          int index, Dish.Builder builderForValue) {
        copyOnWrite();
        instance.addAllDish(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder addAllAllDish(
          java.lang.Iterable<? extends Dish> values) {
        // Adds many dishes with a single copyOnWrite.
        copyOnWrite();
        instance.addAllAllDish(values);
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder clearAllDish() {
        // Replaces the list with the shared empty list on the builder's copy.
        copyOnWrite();
        instance.clearAllDish();
        return this;
      }
      /**
       * <code>repeated .Dish allDish = 2;</code>
       */
      public Builder removeAllDish(int index) {
        // Removes the dish at index; later dishes shift left.
        copyOnWrite();
        instance.removeAllDish(index);
        return this;
      }

      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public java.util.List<GroupInfo> getGroupInfoListList() {
        // Read-only view of the builder's current groups.
        return java.util.Collections.unmodifiableList(
            instance.getGroupInfoListList());
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public int getGroupInfoListCount() {
        return instance.getGroupInfoListCount();
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public GroupInfo getGroupInfoList(int index) {
        return instance.getGroupInfoList(index);
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder setGroupInfoList(
          int index, GroupInfo value) {
        // Replaces a group after copyOnWrite; the index must exist.
        copyOnWrite();
        instance.setGroupInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder setGroupInfoList(
          int index, GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGroupInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder addGroupInfoList(GroupInfo value) {
        copyOnWrite();
        // Appends a group; the order here is the order on the wire.
        instance.addGroupInfoList(value);
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder addGroupInfoList(
          int index, GroupInfo value) {
        copyOnWrite();
        instance.addGroupInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder addGroupInfoList(
          GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGroupInfoList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder addGroupInfoList(
          int index, GroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addGroupInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder addAllGroupInfoList(
          java.lang.Iterable<? extends GroupInfo> values) {
        copyOnWrite();
        // Appends all groups with one copyOnWrite.
        instance.addAllGroupInfoList(values);
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder clearGroupInfoList() {
        copyOnWrite();
        // Empties the groups of this builder only.
        instance.clearGroupInfoList();
        return this;
      }
      /**
       * <code>repeated .GroupInfo groupInfoList = 3;</code>
       */
      public Builder removeGroupInfoList(int index) {
        copyOnWrite();
        instance.removeGroupInfoList(index);
        return this;
      }

      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public java.util.List<SpecialDish> getSpecialDishesList() {
        // Read-only view of the builder's current offers.
        return java.util.Collections.unmodifiableList(
            instance.getSpecialDishesList());
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public int getSpecialDishesCount() {
        return instance.getSpecialDishesCount();
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public SpecialDish getSpecialDishes(int index) {
        return instance.getSpecialDishes(index);
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder setSpecialDishes(
          int index, SpecialDish value) {
        // Replaces one offer after copyOnWrite.
        copyOnWrite();
        instance.setSpecialDishes(index, value);
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder setSpecialDishes(
          int index, SpecialDish.Builder builderForValue) {
        copyOnWrite();
        instance.setSpecialDishes(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder addSpecialDishes(SpecialDish value) {
        copyOnWrite();
        // Appends an offer at the end.
        instance.addSpecialDishes(value);
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder addSpecialDishes(
          int index, SpecialDish value) {
        copyOnWrite();
        instance.addSpecialDishes(index, value);
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder addSpecialDishes(
          SpecialDish.Builder builderForValue) {
        copyOnWrite();
        instance.addSpecialDishes(builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder addSpecialDishes(
          int index, SpecialDish.Builder builderForValue) {
        copyOnWrite();
        instance.addSpecialDishes(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder addAllSpecialDishes(
          java.lang.Iterable<? extends SpecialDish> values) {
        copyOnWrite();
        // Appends all offers with a single copy.
        instance.addAllSpecialDishes(values);
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder clearSpecialDishes() {
        copyOnWrite();
        // Empties the offers on this builder only.
        instance.clearSpecialDishes();
        return this;
      }
      /**
       * <code>repeated .SpecialDish specialDishes = 4;</code>
       */
      public Builder removeSpecialDishes(int index) {
        copyOnWrite();
        // Removes the offer at index after copyOnWrite.
        instance.removeSpecialDishes(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetMenuResp)
    }
    /**
     * The single hook through which the library creates, freezes, merges and parses GetMenuResp
     * instances and looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // A fresh instance with empty lists, which the library fills when parsing or building.
        case NEW_MUTABLE_INSTANCE: {
          return new GetMenuResp();
        }
        // Any non-null result counts as initialized; with no required fields, a GetMenuResp is
        // always initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezing the three lists is what makes a built or parsed menu read-only through its
        // getters.
        case MAKE_IMMUTABLE: {
          // makeImmutable freezes the list only, not the Dish objects it holds.
          allDish_.makeImmutable();
          groupInfoList_.makeImmutable();
          specialDishes_.makeImmutable();
          return null;
        }
        // A new builder around a fresh mutable instance.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Serves both merging and equality, field by field.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetMenuResp other = (GetMenuResp) arg1;
          // When merging, returnCode takes other's value only if it is non-zero: 0 cannot
          // overwrite 200.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          // When merging, visitList appends other's dishes after this one's: [b, c] merged with
          // [a] gives [b, c, a]; dishes are not matched by id.
          allDish_= visitor.visitList(allDish_, other.allDish_);
          // Groups are appended the same way, without removing duplicates.
          groupInfoList_= visitor.visitList(groupInfoList_, other.groupInfoList_);
          // Special offers are appended the same way.
          specialDishes_= visitor.visitList(specialDishes_, other.specialDishes_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Decodes fields from the stream into this instance.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 only at the end of input, which ends the loop in the normal
              // case.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 is the end-of-input marker.
                case 0:
                  done = true;
                  break;
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also ends the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // If field 1 repeats, the last value wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // The list may still be the shared empty list, so it is copied once before the
                  // first add; later dishes reuse that copy.
                  if (!allDish_.isModifiable()) {
                    allDish_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(allDish_);
                  }
                  // readMessage reads the length prefix, limits the stream to that many bytes and
                  // parses one Dish; nesting levels count against the stream's recursion limit,
                  // and a length past the end throws InvalidProtocolBufferException.
                  allDish_.add(
                      input.readMessage(Dish.parser(), extensionRegistry));
                  break;
                }
                case 26: {
                  if (!groupInfoList_.isModifiable()) {
                    groupInfoList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(groupInfoList_);
                  }
                  // Each tag 26 parses one GroupInfo and appends it, keeping wire order.
                  groupInfoList_.add(
                      input.readMessage(GroupInfo.parser(), extensionRegistry));
                  break;
                }
                case 34: {
                  if (!specialDishes_.isModifiable()) {
                    specialDishes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(specialDishes_);
                  }
                  // Each tag 34 parses one SpecialDish, including its nested SpecialAttrCombo
                  // entries.
                  specialDishes_.add(
                      input.readMessage(SpecialDish.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException because dynamicMethod cannot throw checked exceptions;
            // setUnfinishedMessage attaches the partly read menu.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain IOException from the stream is turned into InvalidProtocolBufferException
            // with the same message and then wrapped.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here after the loop, so the return
        // value is DEFAULT_INSTANCE; the caller already holds the instance it parsed into.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds one parser on first request, even
          // under races.
          if (PARSER == null) {    synchronized (GetMenuResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetMenuResp>(DEFAULT_INSTANCE);
              }
            }
          }
          // Every later call returns the same parser.
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetMenuResp)
    private static final GetMenuResp DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen; the parse template and the start of every builder.
      DEFAULT_INSTANCE = new GetMenuResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared, frozen, with returnCode 0 and empty lists.
     */
    public static GetMenuResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetMenuResp> PARSER;

    public static com.google.protobuf.Parser<GetMenuResp> parser() {
      // Goes through getParserForType to the GET_PARSER case, so this returns the single lazily
      // built parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link Dish} and its Builder.
   */
  public interface DishOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Dish)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string dishId = 1;</code>
     */
    String getDishId();
    /**
     * <code>string dishId = 1;</code>
     */
    com.google.protobuf.ByteString
        getDishIdBytes();

    /**
     * <code>string dishName = 2;</code>
     */
    String getDishName();
    /**
     * <code>string dishName = 2;</code>
     */
    com.google.protobuf.ByteString
        getDishNameBytes();

    /**
     * <code>int32 dishPrice = 3;</code>
     */
    int getDishPrice();

    /**
     * <code>string dishUnit = 4;</code>
     */
    String getDishUnit();
    /**
     * <code>string dishUnit = 4;</code>
     */
    com.google.protobuf.ByteString
        getDishUnitBytes();

    /**
     * <code>int32 dishType = 5;</code>
     */
    int getDishType();

    /**
     * <code>string dishNo = 6;</code>
     */
    String getDishNo();
    /**
     * <code>string dishNo = 6;</code>
     */
    com.google.protobuf.ByteString
        getDishNoBytes();

    /**
     * <code>int32 groupType = 7;</code>
     */
    int getGroupType();

    /**
     * <code>int32 weighable = 8;</code>
     */
    int getWeighable();

    /**
     * <code>int32 isSoldOut = 9;</code>
     */
    int getIsSoldOut();

    /**
     * <code>int32 classificationId = 10;</code>
     */
    int getClassificationId();

    /**
     * <code>string classificationName = 11;</code>
     */
    String getClassificationName();
    /**
     * <code>string classificationName = 11;</code>
     */
    com.google.protobuf.ByteString
        getClassificationNameBytes();

    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    java.util.List<PropsBean> 
        getPropsListList();
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    PropsBean getPropsList(int index);
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    int getPropsListCount();

    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    java.util.List<PropsBean> 
        getNotInfluencePricepropsListList();
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    PropsBean getNotInfluencePricepropsList(int index);
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    int getNotInfluencePricepropsListCount();

    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    java.util.List<Dish> 
        getGarnishList();
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    Dish getGarnish(int index);
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    int getGarnishCount();

    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    java.util.List<MenuAttrPrice> 
        getPricePropsList();
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    MenuAttrPrice getPriceProps(int index);
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    int getPricePropsCount();

    /**
     * <code>int32 orderDishNum = 16;</code>
     */
    int getOrderDishNum();

    /**
     * <code>string attrCombo = 17;</code>
     */
    String getAttrCombo();
    /**
     * <code>string attrCombo = 17;</code>
     */
    com.google.protobuf.ByteString
        getAttrComboBytes();

    /**
     * <code>string extraAttrCombo = 18;</code>
     */
    String getExtraAttrCombo();
    /**
     * <code>string extraAttrCombo = 18;</code>
     */
    com.google.protobuf.ByteString
        getExtraAttrComboBytes();

    /**
     * <code>int32 isLimit = 19;</code>
     */
    int getIsLimit();

    /**
     * <code>int32 sort = 20;</code>
     */
    int getSort();

    /**
     * <code>string specialId = 21;</code>
     */
    String getSpecialId();
    /**
     * <code>string specialId = 21;</code>
     */
    com.google.protobuf.ByteString
        getSpecialIdBytes();

    /**
     * <code>int32 presentPrice = 22;</code>
     */
    int getPresentPrice();

    /**
     * <code>int32 orderSpecialPriceNum = 23;</code>
     */
    int getOrderSpecialPriceNum();

  }
  /**
   * A menu dish; in an order it also carries the ordered count, options and special offer.
   */
  public  static final class Dish extends
      com.google.protobuf.GeneratedMessageLite<
          Dish, Dish.Builder> implements
      // @@protoc_insertion_point(message_implements:Dish)
      DishOrBuilder {
    private int bitField0_;
    /**
     * All eight string fields start as "" and all four lists as the shared empty list, so no
     * getter returns null; the eleven int fields start at 0.
     */
    private Dish() {
      dishId_ = "";
      dishName_ = "";
      dishUnit_ = "";
      dishNo_ = "";
      classificationName_ = "";
      propsList_ = emptyProtobufList();
      notInfluencePricepropsList_ = emptyProtobufList();
      garnish_ = emptyProtobufList();
      priceProps_ = emptyProtobufList();
      attrCombo_ = "";
      extraAttrCombo_ = "";
      specialId_ = "";
    }
    /**
     * Field 1 as a length-delimited string: tag (1 << 3) | 2 = 10.
     */
    public static final int DISHID_FIELD_NUMBER = 1;
    private String dishId_;
    /**
     * <code>string dishId = 1;</code>
     */
    public String getDishId() {
      // "" when the field was absent or sent empty; the two cases cannot be told apart.
      return dishId_;
    }
    /**
     * <code>string dishId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getDishIdBytes() {
      // Encodes to UTF-8 on each call, building a new ByteString every time.
      return com.google.protobuf.ByteString.copyFromUtf8(dishId_);
    }
    /**
     * <code>string dishId = 1;</code>
     */
    private void setDishId(
        String value) {
      // Refusing null keeps dishId_ non-null for the isEmpty() checks in writeTo and VISIT.
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stored as given; nothing checks its format or uniqueness.
      dishId_ = value;
    }
    /**
     * <code>string dishId = 1;</code>
     */
    private void clearDishId() {
      
      // Takes "" from the frozen default instance.
      dishId_ = getDefaultInstance().getDishId();
    }
    /**
     * <code>string dishId = 1;</code>
     */
    private void setDishIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for bytes that are not valid UTF-8.
      checkByteStringIsUtf8(value);
      
      // Stores the decoded String; the bytes themselves are not kept.
      dishId_ = value.toStringUtf8();
    }

    /**
     * Tag (2 << 3) | 2 = 18.
     */
    public static final int DISHNAME_FIELD_NUMBER = 2;
    private String dishName_;
    /**
     * <code>string dishName = 2;</code>
     */
    public String getDishName() {
      // The name as sent, possibly "".
      return dishName_;
    }
    /**
     * <code>string dishName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDishNameBytes() {
      // A new ByteString per call; four Chinese characters give 12 bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(dishName_);
    }
    /**
     * <code>string dishName = 2;</code>
     */
    private void setDishName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishName_ = value;
    }
    /**
     * <code>string dishName = 2;</code>
     */
    private void clearDishName() {
      
      // Back to "", so writeTo drops field 2.
      dishName_ = getDefaultInstance().getDishName();
    }
    /**
     * <code>string dishName = 2;</code>
     */
    private void setDishNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      // Decoded after the UTF-8 check above.
      dishName_ = value.toStringUtf8();
    }

    /**
     * Varint field 3, tag (3 << 3) | 0 = 24.
     */
    public static final int DISHPRICE_FIELD_NUMBER = 3;
    private int dishPrice_;
    /**
     * <code>int32 dishPrice = 3;</code>
     */
    public int getDishPrice() {
      // Returns the int as sent; 0 also when the price was left out.
      return dishPrice_;
    }
    /**
     * <code>int32 dishPrice = 3;</code>
     */
    private void setDishPrice(int value) {
      
      // Any int is stored; a negative value costs ten varint bytes when written.
      dishPrice_ = value;
    }
    /**
     * <code>int32 dishPrice = 3;</code>
     */
    private void clearDishPrice() {
      
      // Reset to 0, which writeTo omits.
      dishPrice_ = 0;
    }

    /**
     * Tag (4 << 3) | 2 = 34.
     */
    public static final int DISHUNIT_FIELD_NUMBER = 4;
    private String dishUnit_;
    /**
     * <code>string dishUnit = 4;</code>
     */
    public String getDishUnit() {
      // The unit text as sent, "" when absent.
      return dishUnit_;
    }
    /**
     * <code>string dishUnit = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDishUnitBytes() {
      // UTF-8 bytes of the unit, rebuilt on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(dishUnit_);
    }
    /**
     * <code>string dishUnit = 4;</code>
     */
    private void setDishUnit(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishUnit_ = value;
    }
    /**
     * <code>string dishUnit = 4;</code>
     */
    private void clearDishUnit() {
      
      // Resets to "" from the default instance.
      dishUnit_ = getDefaultInstance().getDishUnit();
    }
    /**
     * <code>string dishUnit = 4;</code>
     */
    private void setDishUnitBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishUnit_ = value.toStringUtf8();
    }

    /**
     * Varint field 5, tag 40.
     */
    public static final int DISHTYPE_FIELD_NUMBER = 5;
    private int dishType_;
    /**
     * <code>int32 dishType = 5;</code>
     */
    public int getDishType() {
      // The raw int; this class gives its values no meaning.
      return dishType_;
    }
    /**
     * <code>int32 dishType = 5;</code>
     */
    private void setDishType(int value) {
      
      // Stored unchecked.
      dishType_ = value;
    }
    /**
     * <code>int32 dishType = 5;</code>
     */
    private void clearDishType() {
      
      dishType_ = 0;
    }

    /**
     * Tag (6 << 3) | 2 = 50.
     */
    public static final int DISHNO_FIELD_NUMBER = 6;
    private String dishNo_;
    /**
     * <code>string dishNo = 6;</code>
     */
    public String getDishNo() {
      // Kept as text, so a value like "007" keeps its leading zeros.
      return dishNo_;
    }
    /**
     * <code>string dishNo = 6;</code>
     */
    public com.google.protobuf.ByteString
        getDishNoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishNo_);
    }
    /**
     * <code>string dishNo = 6;</code>
     */
    private void setDishNo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishNo_ = value;
    }
    /**
     * <code>string dishNo = 6;</code>
     */
    private void clearDishNo() {
      
      // Resets to "".
      dishNo_ = getDefaultInstance().getDishNo();
    }
    /**
     * <code>string dishNo = 6;</code>
     */
    private void setDishNoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishNo_ = value.toStringUtf8();
    }

    /**
     * Varint field 7, tag 56; note that GroupInfo carries its own groupType under field number 3.
     */
    public static final int GROUPTYPE_FIELD_NUMBER = 7;
    private int groupType_;
    /**
     * <code>int32 groupType = 7;</code>
     */
    public int getGroupType() {
      // The raw int as sent.
      return groupType_;
    }
    /**
     * <code>int32 groupType = 7;</code>
     */
    private void setGroupType(int value) {
      
      groupType_ = value;
    }
    /**
     * <code>int32 groupType = 7;</code>
     */
    private void clearGroupType() {
      
      groupType_ = 0;
    }

    /**
     * Varint field 8, tag 64.
     */
    public static final int WEIGHABLE_FIELD_NUMBER = 8;
    private int weighable_;
    /**
     * <code>int32 weighable = 8;</code>
     */
    public int getWeighable() {
      // The int as sent; 0 when absent.
      return weighable_;
    }
    /**
     * <code>int32 weighable = 8;</code>
     */
    private void setWeighable(int value) {
      
      weighable_ = value;
    }
    /**
     * <code>int32 weighable = 8;</code>
     */
    private void clearWeighable() {
      
      weighable_ = 0;
    }

    /**
     * Varint field 9, tag 72.
     */
    public static final int ISSOLDOUT_FIELD_NUMBER = 9;
    private int isSoldOut_;
    /**
     * <code>int32 isSoldOut = 9;</code>
     */
    public int getIsSoldOut() {
      // The raw int; the message does not restrict it to 0 or 1.
      return isSoldOut_;
    }
    /**
     * <code>int32 isSoldOut = 9;</code>
     */
    private void setIsSoldOut(int value) {
      
      isSoldOut_ = value;
    }
    /**
     * <code>int32 isSoldOut = 9;</code>
     */
    private void clearIsSoldOut() {
      
      isSoldOut_ = 0;
    }

    /**
     * Varint field 10, tag 80.
     */
    public static final int CLASSIFICATIONID_FIELD_NUMBER = 10;
    private int classificationId_;
    /**
     * <code>int32 classificationId = 10;</code>
     */
    public int getClassificationId() {
      // 0 both when sent as 0 and when absent.
      return classificationId_;
    }
    /**
     * <code>int32 classificationId = 10;</code>
     */
    private void setClassificationId(int value) {
      
      classificationId_ = value;
    }
    /**
     * <code>int32 classificationId = 10;</code>
     */
    private void clearClassificationId() {
      
      classificationId_ = 0;
    }

    /**
     * Tag (11 << 3) | 2 = 90.
     */
    public static final int CLASSIFICATIONNAME_FIELD_NUMBER = 11;
    private String classificationName_;
    /**
     * <code>string classificationName = 11;</code>
     */
    public String getClassificationName() {
      // The text as sent.
      return classificationName_;
    }
    /**
     * <code>string classificationName = 11;</code>
     */
    public com.google.protobuf.ByteString
        getClassificationNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(classificationName_);
    }
    /**
     * <code>string classificationName = 11;</code>
     */
    private void setClassificationName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      classificationName_ = value;
    }
    /**
     * <code>string classificationName = 11;</code>
     */
    private void clearClassificationName() {
      
      // Resets to "".
      classificationName_ = getDefaultInstance().getClassificationName();
    }
    /**
     * <code>string classificationName = 11;</code>
     */
    private void setClassificationNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      classificationName_ = value.toStringUtf8();
    }

    /**
     * Field 12 of PropsBean messages: tag (12 << 3) | 2 = 98, one entry per attribute.
     */
    public static final int PROPSLIST_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<PropsBean> propsList_;
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    public java.util.List<PropsBean> getPropsListList() {
      // Frozen on a built Dish, so it can only be read.
      return propsList_;
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    public java.util.List<? extends PropsBeanOrBuilder> 
        getPropsListOrBuilderList() {
      return propsList_;
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    public int getPropsListCount() {
      // 0 when the dish has no such attributes.
      return propsList_.size();
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    public PropsBean getPropsList(int index) {
      // Throws IndexOutOfBoundsException outside the current range.
      return propsList_.get(index);
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    public PropsBeanOrBuilder getPropsListOrBuilder(
        int index) {
      return propsList_.get(index);
    }
    /**
     * Copies a frozen or shared list once before changing it.
     */
    private void ensurePropsListIsMutable() {
      if (!propsList_.isModifiable()) {
        propsList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(propsList_);
       }
    }

    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void setPropsList(
        int index, PropsBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropsListIsMutable();
      // Replaces an existing attribute; the index must exist.
      propsList_.set(index, value);
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void setPropsList(
        int index, PropsBean.Builder builderForValue) {
      ensurePropsListIsMutable();
      // The builder is built now, and later edits to it are not seen.
      propsList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void addPropsList(PropsBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropsListIsMutable();
      // Appends, keeping wire order.
      propsList_.add(value);
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void addPropsList(
        int index, PropsBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropsListIsMutable();
      // Inserts and shifts later attributes right.
      propsList_.add(index, value);
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void addPropsList(
        PropsBean.Builder builderForValue) {
      ensurePropsListIsMutable();
      propsList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void addPropsList(
        int index, PropsBean.Builder builderForValue) {
      ensurePropsListIsMutable();
      propsList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void addAllPropsList(
        java.lang.Iterable<? extends PropsBean> values) {
      ensurePropsListIsMutable();
      // Appends all given attributes in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, propsList_);
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void clearPropsList() {
      // Assigns the shared empty list rather than clearing a list that may be shared.
      propsList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .PropsBean propsList = 12;</code>
     */
    private void removePropsList(int index) {
      ensurePropsListIsMutable();
      // Removes one attribute and shifts the rest left.
      propsList_.remove(index);
    }

    /**
     * Also a PropsBean list, kept apart from propsList under field 13 (tag 106), so the two lists
     * can be read and sized separately.
     */
    public static final int NOTINFLUENCEPRICEPROPSLIST_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<PropsBean> notInfluencePricepropsList_;
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    public java.util.List<PropsBean> getNotInfluencePricepropsListList() {
      // Frozen on built messages.
      return notInfluencePricepropsList_;
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    public java.util.List<? extends PropsBeanOrBuilder> 
        getNotInfluencePricepropsListOrBuilderList() {
      return notInfluencePricepropsList_;
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    public int getNotInfluencePricepropsListCount() {
      // Count of entries in this second attribute list.
      return notInfluencePricepropsList_.size();
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    public PropsBean getNotInfluencePricepropsList(int index) {
      return notInfluencePricepropsList_.get(index);
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    public PropsBeanOrBuilder getNotInfluencePricepropsListOrBuilder(
        int index) {
      return notInfluencePricepropsList_.get(index);
    }
    /**
     * Copy-before-change for this list, as for propsList_.
     */
    private void ensureNotInfluencePricepropsListIsMutable() {
      if (!notInfluencePricepropsList_.isModifiable()) {
        notInfluencePricepropsList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(notInfluencePricepropsList_);
       }
    }

    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void setNotInfluencePricepropsList(
        int index, PropsBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotInfluencePricepropsListIsMutable();
      // Replaces an existing entry.
      notInfluencePricepropsList_.set(index, value);
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void setNotInfluencePricepropsList(
        int index, PropsBean.Builder builderForValue) {
      ensureNotInfluencePricepropsListIsMutable();
      notInfluencePricepropsList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void addNotInfluencePricepropsList(PropsBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotInfluencePricepropsListIsMutable();
      // Appends one entry.
      notInfluencePricepropsList_.add(value);
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void addNotInfluencePricepropsList(
        int index, PropsBean value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotInfluencePricepropsListIsMutable();
      notInfluencePricepropsList_.add(index, value);
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void addNotInfluencePricepropsList(
        PropsBean.Builder builderForValue) {
      ensureNotInfluencePricepropsListIsMutable();
      notInfluencePricepropsList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void addNotInfluencePricepropsList(
        int index, PropsBean.Builder builderForValue) {
      ensureNotInfluencePricepropsListIsMutable();
      notInfluencePricepropsList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void addAllNotInfluencePricepropsList(
        java.lang.Iterable<? extends PropsBean> values) {
      ensureNotInfluencePricepropsListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, notInfluencePricepropsList_);
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void clearNotInfluencePricepropsList() {
      // Switches to the shared empty list.
      notInfluencePricepropsList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
     */
    private void removeNotInfluencePricepropsList(int index) {
      ensureNotInfluencePricepropsListIsMutable();
      notInfluencePricepropsList_.remove(index);
    }

    /**
     * Field 14 holds Dish messages inside a Dish (tag 114), so a garnish can carry its own
     * garnish; parsing counts each nesting level against the input stream's recursion limit.
     */
    public static final int GARNISH_FIELD_NUMBER = 14;
    private com.google.protobuf.Internal.ProtobufList<Dish> garnish_;
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    public java.util.List<Dish> getGarnishList() {
      // Frozen on a built Dish; each garnish is itself a full Dish.
      return garnish_;
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    public java.util.List<? extends DishOrBuilder> 
        getGarnishOrBuilderList() {
      return garnish_;
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    public int getGarnishCount() {
      // 0 when no garnish was sent.
      return garnish_.size();
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    public Dish getGarnish(int index) {
      return garnish_.get(index);
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    public DishOrBuilder getGarnishOrBuilder(
        int index) {
      return garnish_.get(index);
    }
    /**
     * Copies before change, under the same rule as the other lists.
     */
    private void ensureGarnishIsMutable() {
      if (!garnish_.isModifiable()) {
        garnish_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(garnish_);
       }
    }

    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void setGarnish(
        int index, Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGarnishIsMutable();
      // Replaces a garnish at an existing index.
      garnish_.set(index, value);
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void setGarnish(
        int index, Dish.Builder builderForValue) {
      ensureGarnishIsMutable();
      garnish_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void addGarnish(Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGarnishIsMutable();
      // Appends a garnish; a Dish may even be added as its own garnish, since values are not
      // checked.
      garnish_.add(value);
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void addGarnish(
        int index, Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGarnishIsMutable();
      garnish_.add(index, value);
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void addGarnish(
        Dish.Builder builderForValue) {
      ensureGarnishIsMutable();
      garnish_.add(builderForValue.build());
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void addGarnish(
        int index, Dish.Builder builderForValue) {
      ensureGarnishIsMutable();
      // Builds and inserts at index.
      garnish_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void addAllGarnish(
        java.lang.Iterable<? extends Dish> values) {
      ensureGarnishIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, garnish_);
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void clearGarnish() {
      // Assigns the shared empty list.
      garnish_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .Dish garnish = 14;</code>
     */
    private void removeGarnish(int index) {
      ensureGarnishIsMutable();
      // Removes one garnish and shifts the rest left.
      garnish_.remove(index);
    }

    /**
     * Field 15 of MenuAttrPrice messages, tag (15 << 3) | 2 = 122.
     */
    public static final int PRICEPROPS_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.ProtobufList<MenuAttrPrice> priceProps_;
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    public java.util.List<MenuAttrPrice> getPricePropsList() {
      // Frozen on built messages.
      return priceProps_;
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    public java.util.List<? extends MenuAttrPriceOrBuilder> 
        getPricePropsOrBuilderList() {
      return priceProps_;
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    public int getPricePropsCount() {
      // Number of priced option combinations sent.
      return priceProps_.size();
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    public MenuAttrPrice getPriceProps(int index) {
      return priceProps_.get(index);
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    public MenuAttrPriceOrBuilder getPricePropsOrBuilder(
        int index) {
      return priceProps_.get(index);
    }
    /**
     * Copies a frozen or shared list before changing it.
     */
    private void ensurePricePropsIsMutable() {
      if (!priceProps_.isModifiable()) {
        priceProps_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(priceProps_);
       }
    }

    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void setPriceProps(
        int index, MenuAttrPrice value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePricePropsIsMutable();
      // Replaces one price entry.
      priceProps_.set(index, value);
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void setPriceProps(
        int index, MenuAttrPrice.Builder builderForValue) {
      ensurePricePropsIsMutable();
      priceProps_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void addPriceProps(MenuAttrPrice value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePricePropsIsMutable();
      // Appends one price entry.
      priceProps_.add(value);
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void addPriceProps(
        int index, MenuAttrPrice value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePricePropsIsMutable();
      priceProps_.add(index, value);
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void addPriceProps(
        MenuAttrPrice.Builder builderForValue) {
      ensurePricePropsIsMutable();
      priceProps_.add(builderForValue.build());
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void addPriceProps(
        int index, MenuAttrPrice.Builder builderForValue) {
      ensurePricePropsIsMutable();
      priceProps_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void addAllPriceProps(
        java.lang.Iterable<? extends MenuAttrPrice> values) {
      ensurePricePropsIsMutable();
      // Appends all given entries in order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, priceProps_);
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void clearPriceProps() {
      // Assigns the shared empty list.
      priceProps_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .MenuAttrPrice priceProps = 15;</code>
     */
    private void removePriceProps(int index) {
      ensurePricePropsIsMutable();
      priceProps_.remove(index);
    }

    /**
     * Field 16 is the first whose tag no longer fits in one byte: (16 << 3) | 0 = 128, written as
     * 0x80 0x01.
     */
    public static final int ORDERDISHNUM_FIELD_NUMBER = 16;
    private int orderDishNum_;
    /**
     * <code>int32 orderDishNum = 16;</code>
     */
    public int getOrderDishNum() {
      // 0 when not set.
      return orderDishNum_;
    }
    /**
     * <code>int32 orderDishNum = 16;</code>
     */
    private void setOrderDishNum(int value) {
      
      // Any int accepted; a count of 2 costs 3 bytes on the wire, 2 for the tag and 1 for the
      // value.
      orderDishNum_ = value;
    }
    /**
     * <code>int32 orderDishNum = 16;</code>
     */
    private void clearOrderDishNum() {
      
      // Reset to 0, so writeTo omits field 16.
      orderDishNum_ = 0;
    }

    /**
     * Tag (17 << 3) | 2 = 138, two bytes: 0x8A 0x01.
     */
    public static final int ATTRCOMBO_FIELD_NUMBER = 17;
    private String attrCombo_;
    /**
     * <code>string attrCombo = 17;</code>
     */
    public String getAttrCombo() {
      // The text as sent.
      return attrCombo_;
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    public com.google.protobuf.ByteString
        getAttrComboBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(attrCombo_);
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    private void setAttrCombo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      attrCombo_ = value;
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    private void clearAttrCombo() {
      
      // Resets to "".
      attrCombo_ = getDefaultInstance().getAttrCombo();
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    private void setAttrComboBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      attrCombo_ = value.toStringUtf8();
    }

    /**
     * Tag (18 << 3) | 2 = 146, two bytes: 0x92 0x01.
     */
    public static final int EXTRAATTRCOMBO_FIELD_NUMBER = 18;
    private String extraAttrCombo_;
    /**
     * <code>string extraAttrCombo = 18;</code>
     */
    public String getExtraAttrCombo() {
      // The text as sent, "" when absent.
      return extraAttrCombo_;
    }
    /**
     * <code>string extraAttrCombo = 18;</code>
     */
    public com.google.protobuf.ByteString
        getExtraAttrComboBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extraAttrCombo_);
    }
    /**
     * <code>string extraAttrCombo = 18;</code>
     */
    private void setExtraAttrCombo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      extraAttrCombo_ = value;
    }
    /**
     * <code>string extraAttrCombo = 18;</code>
     */
    private void clearExtraAttrCombo() {
      
      extraAttrCombo_ = getDefaultInstance().getExtraAttrCombo();
    }
    /**
     * <code>string extraAttrCombo = 18;</code>
     */
    private void setExtraAttrComboBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      extraAttrCombo_ = value.toStringUtf8();
    }

    /**
     * Varint field 19, tag 152 (0x98 0x01).
     */
    public static final int ISLIMIT_FIELD_NUMBER = 19;
    private int isLimit_;
    /**
     * <code>int32 isLimit = 19;</code>
     */
    public int getIsLimit() {
      // The raw int; 0 when absent.
      return isLimit_;
    }
    /**
     * <code>int32 isLimit = 19;</code>
     */
    private void setIsLimit(int value) {
      
      isLimit_ = value;
    }
    /**
     * <code>int32 isLimit = 19;</code>
     */
    private void clearIsLimit() {
      
      isLimit_ = 0;
    }

    /**
     * Varint field 20, tag 160 (0xA0 0x01).
     */
    public static final int SORT_FIELD_NUMBER = 20;
    private int sort_;
    /**
     * <code>int32 sort = 20;</code>
     */
    public int getSort() {
      // Returned as sent; this class does not sort lists by it.
      return sort_;
    }
    /**
     * <code>int32 sort = 20;</code>
     */
    private void setSort(int value) {
      
      sort_ = value;
    }
    /**
     * <code>int32 sort = 20;</code>
     */
    private void clearSort() {
      
      sort_ = 0;
    }

    /**
     * Tag (21 << 3) | 2 = 170, written 0xAA 0x01.
     */
    public static final int SPECIALID_FIELD_NUMBER = 21;
    private String specialId_;
    /**
     * <code>string specialId = 21;</code>
     */
    public String getSpecialId() {
      // "" when the dish carries no special offer id.
      return specialId_;
    }
    /**
     * <code>string specialId = 21;</code>
     */
    public com.google.protobuf.ByteString
        getSpecialIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(specialId_);
    }
    /**
     * <code>string specialId = 21;</code>
     */
    private void setSpecialId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      specialId_ = value;
    }
    /**
     * <code>string specialId = 21;</code>
     */
    private void clearSpecialId() {
      
      // Resets to "".
      specialId_ = getDefaultInstance().getSpecialId();
    }
    /**
     * <code>string specialId = 21;</code>
     */
    private void setSpecialIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      specialId_ = value.toStringUtf8();
    }

    /**
     * Varint field 22, tag 176; SpecialDish keeps its own presentPrice under field 6, so the same
     * name has different numbers in the two messages.
     */
    public static final int PRESENTPRICE_FIELD_NUMBER = 22;
    private int presentPrice_;
    /**
     * <code>int32 presentPrice = 22;</code>
     */
    public int getPresentPrice() {
      // 0 when not sent.
      return presentPrice_;
    }
    /**
     * <code>int32 presentPrice = 22;</code>
     */
    private void setPresentPrice(int value) {
      
      presentPrice_ = value;
    }
    /**
     * <code>int32 presentPrice = 22;</code>
     */
    private void clearPresentPrice() {
      
      presentPrice_ = 0;
    }

    /**
     * Varint field 23, tag 184 (0xB8 0x01), the highest field in Dish.
     */
    public static final int ORDERSPECIALPRICENUM_FIELD_NUMBER = 23;
    private int orderSpecialPriceNum_;
    /**
     * <code>int32 orderSpecialPriceNum = 23;</code>
     */
    public int getOrderSpecialPriceNum() {
      // 0 when not sent.
      return orderSpecialPriceNum_;
    }
    /**
     * <code>int32 orderSpecialPriceNum = 23;</code>
     */
    private void setOrderSpecialPriceNum(int value) {
      
      orderSpecialPriceNum_ = value;
    }
    /**
     * <code>int32 orderSpecialPriceNum = 23;</code>
     */
    private void clearOrderSpecialPriceNum() {
      
      // Reset to 0, which writeTo omits.
      orderSpecialPriceNum_ = 0;
    }

    /**
     * Writes all 23 fields in number order, skipping empty strings, zero ints and empty lists; a
     * Dish with every field at its default writes no bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!dishId_.isEmpty()) {
        // dishId "12" becomes 10, 2, '1', '2'.
        output.writeString(1, getDishId());
      }
      if (!dishName_.isEmpty()) {
        // The name goes out as tag 18, its UTF-8 byte length, then the bytes.
        output.writeString(2, getDishName());
      }
      if (dishPrice_ != 0) {
        // dishPrice 1800 becomes 24, 0x88, 0x0E.
        output.writeInt32(3, dishPrice_);
      }
      if (!dishUnit_.isEmpty()) {
        // Written only when the unit is non-empty.
        output.writeString(4, getDishUnit());
      }
      if (dishType_ != 0) {
        // Tag 40, then the varint.
        output.writeInt32(5, dishType_);
      }
      if (!dishNo_.isEmpty()) {
        // Tag 50, then length and bytes.
        output.writeString(6, getDishNo());
      }
      if (groupType_ != 0) {
        // Tag 56, then the varint.
        output.writeInt32(7, groupType_);
      }
      if (weighable_ != 0) {
        // Tag 64, then the varint.
        output.writeInt32(8, weighable_);
      }
      if (isSoldOut_ != 0) {
        // Tag 72, then the varint.
        output.writeInt32(9, isSoldOut_);
      }
      if (classificationId_ != 0) {
        // Tag 80, then the varint.
        output.writeInt32(10, classificationId_);
      }
      if (!classificationName_.isEmpty()) {
        // Tag 90, then length and bytes.
        output.writeString(11, getClassificationName());
      }
      for (int i = 0; i < propsList_.size(); i++) {
        // Each attribute becomes its own tag-98 entry holding a whole PropsBean, with its
        // PropsConfig list inside.
        output.writeMessage(12, propsList_.get(i));
      }
      for (int i = 0; i < notInfluencePricepropsList_.size(); i++) {
        // Each entry is written under tag 106, kept apart from field 12.
        output.writeMessage(13, notInfluencePricepropsList_.get(i));
      }
      for (int i = 0; i < garnish_.size(); i++) {
        // Each garnish is written as a full Dish under tag 114, recursing into this same method.
        output.writeMessage(14, garnish_.get(i));
      }
      for (int i = 0; i < priceProps_.size(); i++) {
        // Each price entry is written under tag 122.
        output.writeMessage(15, priceProps_.get(i));
      }
      if (orderDishNum_ != 0) {
        // From here on each tag is two bytes: orderDishNum 2 becomes 0x80, 0x01, 0x02.
        output.writeInt32(16, orderDishNum_);
      }
      if (!attrCombo_.isEmpty()) {
        // Tag 0x8A 0x01, then length and bytes.
        output.writeString(17, getAttrCombo());
      }
      if (!extraAttrCombo_.isEmpty()) {
        // Tag 0x92 0x01, then length and bytes.
        output.writeString(18, getExtraAttrCombo());
      }
      if (isLimit_ != 0) {
        // Tag 0x98 0x01, then the varint.
        output.writeInt32(19, isLimit_);
      }
      if (sort_ != 0) {
        // Tag 0xA0 0x01, then the varint.
        output.writeInt32(20, sort_);
      }
      if (!specialId_.isEmpty()) {
        // Tag 0xAA 0x01, then length and bytes.
        output.writeString(21, getSpecialId());
      }
      if (presentPrice_ != 0) {
        // Tag 0xB0 0x01, then the varint.
        output.writeInt32(22, presentPrice_);
      }
      if (orderSpecialPriceNum_ != 0) {
        // Tag 0xB8 0x01, then the varint.
        output.writeInt32(23, orderSpecialPriceNum_);
      }
    }

    /**
     * Counts what writeTo emits: dishId "12", a four-character Chinese name and dishPrice 1800
     * give (1 + 1 + 2) + (1 + 1 + 12) + (1 + 2) = 21 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not computed; otherwise the cached value is returned.
      if (size != -1) return size;

      size = 0;
      if (!dishId_.isEmpty()) {
        // computeStringSize counts tag, length varint and UTF-8 bytes, not Java chars.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getDishId());
      }
      if (!dishName_.isEmpty()) {
        // A name over 127 UTF-8 bytes needs a two-byte length prefix.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDishName());
      }
      if (dishPrice_ != 0) {
        // 1800 counts 2 varint bytes, a negative price 10.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, dishPrice_);
      }
      if (!dishUnit_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getDishUnit());
      }
      if (dishType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, dishType_);
      }
      if (!dishNo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getDishNo());
      }
      if (groupType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, groupType_);
      }
      if (weighable_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, weighable_);
      }
      if (isSoldOut_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, isSoldOut_);
      }
      if (classificationId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, classificationId_);
      }
      if (!classificationName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getClassificationName());
      }
      for (int i = 0; i < propsList_.size(); i++) {
        // Each attribute adds tag, length prefix and the PropsBean's own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, propsList_.get(i));
      }
      for (int i = 0; i < notInfluencePricepropsList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, notInfluencePricepropsList_.get(i));
      }
      for (int i = 0; i < garnish_.size(); i++) {
        // Each garnish adds its own full Dish size, computed by this same method on that Dish.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, garnish_.get(i));
      }
      for (int i = 0; i < priceProps_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, priceProps_.get(i));
      }
      if (orderDishNum_ != 0) {
        // Fields 16 to 23 count two tag bytes each.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, orderDishNum_);
      }
      if (!attrCombo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getAttrCombo());
      }
      if (!extraAttrCombo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getExtraAttrCombo());
      }
      if (isLimit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(19, isLimit_);
      }
      if (sort_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(20, sort_);
      }
      if (!specialId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(21, getSpecialId());
      }
      if (presentPrice_ != 0) {
        // Tag 176 takes two bytes, so presentPrice 1500 adds 2 + 2 = 4.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(22, presentPrice_);
      }
      if (orderSpecialPriceNum_ != 0) {
        // Two tag bytes plus the varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(23, orderSpecialPriceNum_);
      }
      // Cached, so writeTo's length prefix for this Dish inside a parent costs no recount.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as a template; the library fills a fresh
     * Dish through MERGE_FROM_STREAM and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static Dish parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Dish parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Dish parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Dish parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Dish parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Dish parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes; returns null when the stream is already at
     * its end.
     */
    public static Dish parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Dish parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Dish parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Dish parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance: empty strings, zero ints and empty lists.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * mergeFrom copies the prototype's non-default scalars and appends its list entries.
     */
    public static Builder newBuilder(Dish prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Dish}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Dish, Builder> implements
        // @@protoc_insertion_point(builder_implements:Dish)
        DishOrBuilder {
      // Construct using GetMenuRespMsg.Dish.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable Dish from the default one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string dishId = 1;</code>
       */
      public String getDishId() {
        // Reads never copy.
        return instance.getDishId();
      }
      /**
       * <code>string dishId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getDishIdBytes() {
        // A new ByteString on each call.
        return instance.getDishIdBytes();
      }
      /**
       * <code>string dishId = 1;</code>
       */
      public Builder setDishId(
          String value) {
        // copyOnWrite first: if build() already handed out this instance, the builder copies it,
        // so that earlier Dish keeps its id.
        copyOnWrite();
        instance.setDishId(value);
        return this;
      }
      /**
       * <code>string dishId = 1;</code>
       */
      public Builder clearDishId() {
        // Resets to "" on the builder's own copy.
        copyOnWrite();
        instance.clearDishId();
        return this;
      }
      /**
       * <code>string dishId = 1;</code>
       */
      public Builder setDishIdBytes(
          com.google.protobuf.ByteString value) {
        // Copies first, then checks the bytes for UTF-8.
        copyOnWrite();
        instance.setDishIdBytes(value);
        return this;
      }

      /**
       * <code>string dishName = 2;</code>
       */
      public String getDishName() {
        return instance.getDishName();
      }
      /**
       * <code>string dishName = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getDishNameBytes() {
        return instance.getDishNameBytes();
      }
      /**
       * <code>string dishName = 2;</code>
       */
      public Builder setDishName(
          String value) {
        copyOnWrite();
        instance.setDishName(value);
        return this;
      }
      /**
       * <code>string dishName = 2;</code>
       */
      public Builder clearDishName() {
        copyOnWrite();
        instance.clearDishName();
        return this;
      }
      /**
       * <code>string dishName = 2;</code>
       */
      public Builder setDishNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishNameBytes(value);
        return this;
      }

      /**
       * <code>int32 dishPrice = 3;</code>
       */
      public int getDishPrice() {
        return instance.getDishPrice();
      }
      /**
       * <code>int32 dishPrice = 3;</code>
       */
      public Builder setDishPrice(int value) {
        copyOnWrite();
        // Any int is accepted, negatives included.
        instance.setDishPrice(value);
        return this;
      }
      /**
       * <code>int32 dishPrice = 3;</code>
       */
      public Builder clearDishPrice() {
        copyOnWrite();
        instance.clearDishPrice();
        return this;
      }

      /**
       * <code>string dishUnit = 4;</code>
       */
      public String getDishUnit() {
        return instance.getDishUnit();
      }
      /**
       * <code>string dishUnit = 4;</code>
       */
      public com.google.protobuf.ByteString 
          getDishUnitBytes() {
        return instance.getDishUnitBytes();
      }
      /**
       * <code>string dishUnit = 4;</code>
       */
      public Builder setDishUnit(
          String value) {
        copyOnWrite();
        instance.setDishUnit(value);
        return this;
      }
      /**
       * <code>string dishUnit = 4;</code>
       */
      public Builder clearDishUnit() {
        copyOnWrite();
        instance.clearDishUnit();
        return this;
      }
      /**
       * <code>string dishUnit = 4;</code>
       */
      public Builder setDishUnitBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishUnitBytes(value);
        return this;
      }

      /**
       * <code>int32 dishType = 5;</code>
       */
      public int getDishType() {
        return instance.getDishType();
      }
      /**
       * <code>int32 dishType = 5;</code>
       */
      public Builder setDishType(int value) {
        copyOnWrite();
        // Copy-on-write, then stores the raw int.
        instance.setDishType(value);
        return this;
      }
      /**
       * <code>int32 dishType = 5;</code>
       */
      public Builder clearDishType() {
        copyOnWrite();
        instance.clearDishType();
        return this;
      }

      /**
       * <code>string dishNo = 6;</code>
       */
      public String getDishNo() {
        return instance.getDishNo();
      }
      /**
       * <code>string dishNo = 6;</code>
       */
      public com.google.protobuf.ByteString 
          getDishNoBytes() {
        return instance.getDishNoBytes();
      }
      /**
       * <code>string dishNo = 6;</code>
       */
      public Builder setDishNo(
          String value) {
        copyOnWrite();
        instance.setDishNo(value);
        return this;
      }
      /**
       * <code>string dishNo = 6;</code>
       */
      public Builder clearDishNo() {
        copyOnWrite();
        instance.clearDishNo();
        return this;
      }
      /**
       * <code>string dishNo = 6;</code>
       */
      public Builder setDishNoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishNoBytes(value);
        return this;
      }

      /**
       * <code>int32 groupType = 7;</code>
       */
      public int getGroupType() {
        return instance.getGroupType();
      }
      /**
       * <code>int32 groupType = 7;</code>
       */
      public Builder setGroupType(int value) {
        copyOnWrite();
        instance.setGroupType(value);
        return this;
      }
      /**
       * <code>int32 groupType = 7;</code>
       */
      public Builder clearGroupType() {
        copyOnWrite();
        instance.clearGroupType();
        return this;
      }

      /**
       * <code>int32 weighable = 8;</code>
       */
      public int getWeighable() {
        return instance.getWeighable();
      }
      /**
       * <code>int32 weighable = 8;</code>
       */
      public Builder setWeighable(int value) {
        copyOnWrite();
        instance.setWeighable(value);
        return this;
      }
      /**
       * <code>int32 weighable = 8;</code>
       */
      public Builder clearWeighable() {
        copyOnWrite();
        instance.clearWeighable();
        return this;
      }

      /**
       * <code>int32 isSoldOut = 9;</code>
       */
      public int getIsSoldOut() {
        return instance.getIsSoldOut();
      }
      /**
       * <code>int32 isSoldOut = 9;</code>
       */
      public Builder setIsSoldOut(int value) {
        copyOnWrite();
        instance.setIsSoldOut(value);
        return this;
      }
      /**
       * <code>int32 isSoldOut = 9;</code>
       */
      public Builder clearIsSoldOut() {
        copyOnWrite();
        instance.clearIsSoldOut();
        return this;
      }

      /**
       * <code>int32 classificationId = 10;</code>
       */
      public int getClassificationId() {
        return instance.getClassificationId();
      }
      /**
       * <code>int32 classificationId = 10;</code>
       */
      public Builder setClassificationId(int value) {
        copyOnWrite();
        instance.setClassificationId(value);
        return this;
      }
      /**
       * <code>int32 classificationId = 10;</code>
       */
      public Builder clearClassificationId() {
        copyOnWrite();
        instance.clearClassificationId();
        return this;
      }

      /**
       * <code>string classificationName = 11;</code>
       */
      public String getClassificationName() {
        return instance.getClassificationName();
      }
      /**
       * <code>string classificationName = 11;</code>
       */
      public com.google.protobuf.ByteString 
          getClassificationNameBytes() {
        return instance.getClassificationNameBytes();
      }
      /**
       * <code>string classificationName = 11;</code>
       */
      public Builder setClassificationName(
          String value) {
        copyOnWrite();
        instance.setClassificationName(value);
        return this;
      }
      /**
       * <code>string classificationName = 11;</code>
       */
      public Builder clearClassificationName() {
        copyOnWrite();
        instance.clearClassificationName();
        return this;
      }
      /**
       * <code>string classificationName = 11;</code>
       */
      public Builder setClassificationNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClassificationNameBytes(value);
        return this;
      }

      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public java.util.List<PropsBean> getPropsListList() {
        // Read-only view of the builder's current attribute list.
        return java.util.Collections.unmodifiableList(
            instance.getPropsListList());
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public int getPropsListCount() {
        return instance.getPropsListCount();
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public PropsBean getPropsList(int index) {
        return instance.getPropsList(index);
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder setPropsList(
          int index, PropsBean value) {
        // Replaces an attribute after copyOnWrite; the index must exist.
        copyOnWrite();
        instance.setPropsList(index, value);
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder setPropsList(
          int index, PropsBean.Builder builderForValue) {
        copyOnWrite();
        instance.setPropsList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder addPropsList(PropsBean value) {
        copyOnWrite();
        // Appends an attribute after copyOnWrite.
        instance.addPropsList(value);
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder addPropsList(
          int index, PropsBean value) {
        copyOnWrite();
        instance.addPropsList(index, value);
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder addPropsList(
          PropsBean.Builder builderForValue) {
        copyOnWrite();
        // Builds the PropsBean.Builder now and appends the result.
        instance.addPropsList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder addPropsList(
          int index, PropsBean.Builder builderForValue) {
        copyOnWrite();
        instance.addPropsList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder addAllPropsList(
          java.lang.Iterable<? extends PropsBean> values) {
        copyOnWrite();
        // Appends many attributes with a single copy.
        instance.addAllPropsList(values);
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder clearPropsList() {
        copyOnWrite();
        // Empties the attributes on this builder only.
        instance.clearPropsList();
        return this;
      }
      /**
       * <code>repeated .PropsBean propsList = 12;</code>
       */
      public Builder removePropsList(int index) {
        copyOnWrite();
        instance.removePropsList(index);
        return this;
      }

      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public java.util.List<PropsBean> getNotInfluencePricepropsListList() {
        // Read-only view of the second attribute list.
        return java.util.Collections.unmodifiableList(
            instance.getNotInfluencePricepropsListList());
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public int getNotInfluencePricepropsListCount() {
        return instance.getNotInfluencePricepropsListCount();
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public PropsBean getNotInfluencePricepropsList(int index) {
        return instance.getNotInfluencePricepropsList(index);
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder setNotInfluencePricepropsList(
          int index, PropsBean value) {
        copyOnWrite();
        instance.setNotInfluencePricepropsList(index, value);
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder setNotInfluencePricepropsList(
          int index, PropsBean.Builder builderForValue) {
        copyOnWrite();
        instance.setNotInfluencePricepropsList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder addNotInfluencePricepropsList(PropsBean value) {
        copyOnWrite();
        instance.addNotInfluencePricepropsList(value);
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder addNotInfluencePricepropsList(
          int index, PropsBean value) {
        copyOnWrite();
        instance.addNotInfluencePricepropsList(index, value);
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder addNotInfluencePricepropsList(
          PropsBean.Builder builderForValue) {
        copyOnWrite();
        instance.addNotInfluencePricepropsList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder addNotInfluencePricepropsList(
          int index, PropsBean.Builder builderForValue) {
        copyOnWrite();
        instance.addNotInfluencePricepropsList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder addAllNotInfluencePricepropsList(
          java.lang.Iterable<? extends PropsBean> values) {
        copyOnWrite();
        instance.addAllNotInfluencePricepropsList(values);
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder clearNotInfluencePricepropsList() {
        copyOnWrite();
        instance.clearNotInfluencePricepropsList();
        return this;
      }
      /**
       * <code>repeated .PropsBean notInfluencePricepropsList = 13;</code>
       */
      public Builder removeNotInfluencePricepropsList(int index) {
        copyOnWrite();
        instance.removeNotInfluencePricepropsList(index);
        return this;
      }

      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public java.util.List<Dish> getGarnishList() {
        // Read-only view of the builder's garnish list.
        return java.util.Collections.unmodifiableList(
            instance.getGarnishList());
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public int getGarnishCount() {
        return instance.getGarnishCount();
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Dish getGarnish(int index) {
        return instance.getGarnish(index);
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder setGarnish(
          int index, Dish value) {
        copyOnWrite();
        // Replaces a garnish after copyOnWrite.
        instance.setGarnish(index, value);
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder setGarnish(
          int index, Dish.Builder builderForValue) {
        copyOnWrite();
        instance.setGarnish(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder addGarnish(Dish value) {
        copyOnWrite();
        // Appends a garnish after copyOnWrite.
        instance.addGarnish(value);
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder addGarnish(
          int index, Dish value) {
        copyOnWrite();
        instance.addGarnish(index, value);
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder addGarnish(
          Dish.Builder builderForValue) {
        copyOnWrite();
        instance.addGarnish(builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder addGarnish(
          int index, Dish.Builder builderForValue) {
        copyOnWrite();
        instance.addGarnish(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder addAllGarnish(
          java.lang.Iterable<? extends Dish> values) {
        copyOnWrite();
        // Appends all given garnishes in order.
        instance.addAllGarnish(values);
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder clearGarnish() {
        copyOnWrite();
        instance.clearGarnish();
        return this;
      }
      /**
       * <code>repeated .Dish garnish = 14;</code>
       */
      public Builder removeGarnish(int index) {
        copyOnWrite();
        instance.removeGarnish(index);
        return this;
      }

      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public java.util.List<MenuAttrPrice> getPricePropsList() {
        // Read-only view of the builder's price entries.
        return java.util.Collections.unmodifiableList(
            instance.getPricePropsList());
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public int getPricePropsCount() {
        return instance.getPricePropsCount();
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public MenuAttrPrice getPriceProps(int index) {
        return instance.getPriceProps(index);
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder setPriceProps(
          int index, MenuAttrPrice value) {
        copyOnWrite();
        instance.setPriceProps(index, value);
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder setPriceProps(
          int index, MenuAttrPrice.Builder builderForValue) {
        copyOnWrite();
        instance.setPriceProps(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder addPriceProps(MenuAttrPrice value) {
        copyOnWrite();
        // Appends a price entry.
        instance.addPriceProps(value);
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder addPriceProps(
          int index, MenuAttrPrice value) {
        copyOnWrite();
        instance.addPriceProps(index, value);
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder addPriceProps(
          MenuAttrPrice.Builder builderForValue) {
        copyOnWrite();
        instance.addPriceProps(builderForValue);
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder addPriceProps(
          int index, MenuAttrPrice.Builder builderForValue) {
        copyOnWrite();
        instance.addPriceProps(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder addAllPriceProps(
          java.lang.Iterable<? extends MenuAttrPrice> values) {
        copyOnWrite();
        instance.addAllPriceProps(values);
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder clearPriceProps() {
        copyOnWrite();
        instance.clearPriceProps();
        return this;
      }
      /**
       * <code>repeated .MenuAttrPrice priceProps = 15;</code>
       */
      public Builder removePriceProps(int index) {
        copyOnWrite();
        instance.removePriceProps(index);
        return this;
      }

      /**
       * <code>int32 orderDishNum = 16;</code>
       */
      public int getOrderDishNum() {
        return instance.getOrderDishNum();
      }
      /**
       * <code>int32 orderDishNum = 16;</code>
       */
      public Builder setOrderDishNum(int value) {
        copyOnWrite();
        // Stored as given; nothing limits it to positive values.
        instance.setOrderDishNum(value);
        return this;
      }
      /**
       * <code>int32 orderDishNum = 16;</code>
       */
      public Builder clearOrderDishNum() {
        copyOnWrite();
        instance.clearOrderDishNum();
        return this;
      }

      /**
       * <code>string attrCombo = 17;</code>
       */
      public String getAttrCombo() {
        return instance.getAttrCombo();
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public com.google.protobuf.ByteString 
          getAttrComboBytes() {
        return instance.getAttrComboBytes();
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public Builder setAttrCombo(
          String value) {
        copyOnWrite();
        // Copy, then null check, then store.
        instance.setAttrCombo(value);
        return this;
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public Builder clearAttrCombo() {
        copyOnWrite();
        instance.clearAttrCombo();
        return this;
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public Builder setAttrComboBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAttrComboBytes(value);
        return this;
      }

      /**
       * <code>string extraAttrCombo = 18;</code>
       */
      public String getExtraAttrCombo() {
        return instance.getExtraAttrCombo();
      }
      /**
       * <code>string extraAttrCombo = 18;</code>
       */
      public com.google.protobuf.ByteString 
          getExtraAttrComboBytes() {
        return instance.getExtraAttrComboBytes();
      }
      /**
       * <code>string extraAttrCombo = 18;</code>
       */
      public Builder setExtraAttrCombo(
          String value) {
        copyOnWrite();
        instance.setExtraAttrCombo(value);
        return this;
      }
      /**
       * <code>string extraAttrCombo = 18;</code>
       */
      public Builder clearExtraAttrCombo() {
        copyOnWrite();
        instance.clearExtraAttrCombo();
        return this;
      }
      /**
       * <code>string extraAttrCombo = 18;</code>
       */
      public Builder setExtraAttrComboBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtraAttrComboBytes(value);
        return this;
      }

      /**
       * <code>int32 isLimit = 19;</code>
       */
      public int getIsLimit() {
        return instance.getIsLimit();
      }
      /**
       * <code>int32 isLimit = 19;</code>
       */
      public Builder setIsLimit(int value) {
        copyOnWrite();
        instance.setIsLimit(value);
        return this;
      }
      /**
       * <code>int32 isLimit = 19;</code>
       */
      public Builder clearIsLimit() {
        copyOnWrite();
        instance.clearIsLimit();
        return this;
      }

      /**
       * <code>int32 sort = 20;</code>
       */
      public int getSort() {
        return instance.getSort();
      }
      /**
       * <code>int32 sort = 20;</code>
       */
      public Builder setSort(int value) {
        copyOnWrite();
        instance.setSort(value);
        return this;
      }
      /**
       * <code>int32 sort = 20;</code>
       */
      public Builder clearSort() {
        copyOnWrite();
        instance.clearSort();
        return this;
      }

      /**
       * <code>string specialId = 21;</code>
       */
      public String getSpecialId() {
        return instance.getSpecialId();
      }
      /**
       * <code>string specialId = 21;</code>
       */
      public com.google.protobuf.ByteString 
          getSpecialIdBytes() {
        return instance.getSpecialIdBytes();
      }
      /**
       * <code>string specialId = 21;</code>
       */
      public Builder setSpecialId(
          String value) {
        copyOnWrite();
        // Copy, then null check, then store.
        instance.setSpecialId(value);
        return this;
      }
      /**
       * <code>string specialId = 21;</code>
       */
      public Builder clearSpecialId() {
        copyOnWrite();
        instance.clearSpecialId();
        return this;
      }
      /**
       * <code>string specialId = 21;</code>
       */
      public Builder setSpecialIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSpecialIdBytes(value);
        return this;
      }

      /**
       * <code>int32 presentPrice = 22;</code>
       */
      public int getPresentPrice() {
        return instance.getPresentPrice();
      }
      /**
       * <code>int32 presentPrice = 22;</code>
       */
      public Builder setPresentPrice(int value) {
        copyOnWrite();
        // Stored unchecked.
        instance.setPresentPrice(value);
        return this;
      }
      /**
       * <code>int32 presentPrice = 22;</code>
       */
      public Builder clearPresentPrice() {
        copyOnWrite();
        instance.clearPresentPrice();
        return this;
      }

      /**
       * <code>int32 orderSpecialPriceNum = 23;</code>
       */
      public int getOrderSpecialPriceNum() {
        return instance.getOrderSpecialPriceNum();
      }
      /**
       * <code>int32 orderSpecialPriceNum = 23;</code>
       */
      public Builder setOrderSpecialPriceNum(int value) {
        copyOnWrite();
        // Stored unchecked.
        instance.setOrderSpecialPriceNum(value);
        return this;
      }
      /**
       * <code>int32 orderSpecialPriceNum = 23;</code>
       */
      public Builder clearOrderSpecialPriceNum() {
        copyOnWrite();
        instance.clearOrderSpecialPriceNum();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Dish)
    }
    /**
     * The single hook through which the library creates, freezes, merges and parses Dish instances
     * and looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Dish();
        }
        case IS_INITIALIZED: {
          // Any non-null result counts as initialized; a Dish has no required fields.
          return DEFAULT_INSTANCE;
        }
        // Freezes the four lists of a built or parsed Dish.
        case MAKE_IMMUTABLE: {
          // makeImmutable freezes each list, not the messages inside it.
          propsList_.makeImmutable();
          notInfluencePricepropsList_.makeImmutable();
          garnish_.makeImmutable();
          // The last list; the scalar fields need no freezing.
          priceProps_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Serves both merging and equality, field by field.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Dish other = (Dish) arg1;
          // When merging, a string field takes other's value only if non-empty: merging dishId ""
          // into "12" keeps "12".
          dishId_ = visitor.visitString(!dishId_.isEmpty(), dishId_,
              !other.dishId_.isEmpty(), other.dishId_);
          dishName_ = visitor.visitString(!dishName_.isEmpty(), dishName_,
              !other.dishName_.isEmpty(), other.dishName_);
          // When merging, a dishPrice of 0 in other cannot clear a non-zero price.
          dishPrice_ = visitor.visitInt(dishPrice_ != 0, dishPrice_,
              other.dishPrice_ != 0, other.dishPrice_);
          dishUnit_ = visitor.visitString(!dishUnit_.isEmpty(), dishUnit_,
              !other.dishUnit_.isEmpty(), other.dishUnit_);
          dishType_ = visitor.visitInt(dishType_ != 0, dishType_,
              other.dishType_ != 0, other.dishType_);
          dishNo_ = visitor.visitString(!dishNo_.isEmpty(), dishNo_,
              !other.dishNo_.isEmpty(), other.dishNo_);
          groupType_ = visitor.visitInt(groupType_ != 0, groupType_,
              other.groupType_ != 0, other.groupType_);
          weighable_ = visitor.visitInt(weighable_ != 0, weighable_,
              other.weighable_ != 0, other.weighable_);
          isSoldOut_ = visitor.visitInt(isSoldOut_ != 0, isSoldOut_,
              other.isSoldOut_ != 0, other.isSoldOut_);
          classificationId_ = visitor.visitInt(classificationId_ != 0, classificationId_,
              other.classificationId_ != 0, other.classificationId_);
          classificationName_ = visitor.visitString(!classificationName_.isEmpty(), classificationName_,
              !other.classificationName_.isEmpty(), other.classificationName_);
          // Attributes are appended, not matched by name: merging [x] into [x] gives [x, x].
          propsList_= visitor.visitList(propsList_, other.propsList_);
          // The second attribute list is appended the same way.
          notInfluencePricepropsList_= visitor.visitList(notInfluencePricepropsList_, other.notInfluencePricepropsList_);
          // Garnishes are appended.
          garnish_= visitor.visitList(garnish_, other.garnish_);
          // Price entries are appended.
          priceProps_= visitor.visitList(priceProps_, other.priceProps_);
          // The remaining scalar fields follow the non-default-wins rule.
          orderDishNum_ = visitor.visitInt(orderDishNum_ != 0, orderDishNum_,
              other.orderDishNum_ != 0, other.orderDishNum_);
          attrCombo_ = visitor.visitString(!attrCombo_.isEmpty(), attrCombo_,
              !other.attrCombo_.isEmpty(), other.attrCombo_);
          extraAttrCombo_ = visitor.visitString(!extraAttrCombo_.isEmpty(), extraAttrCombo_,
              !other.extraAttrCombo_.isEmpty(), other.extraAttrCombo_);
          isLimit_ = visitor.visitInt(isLimit_ != 0, isLimit_,
              other.isLimit_ != 0, other.isLimit_);
          sort_ = visitor.visitInt(sort_ != 0, sort_,
              other.sort_ != 0, other.sort_);
          // An empty specialId in other leaves this one's id in place.
          specialId_ = visitor.visitString(!specialId_.isEmpty(), specialId_,
              !other.specialId_.isEmpty(), other.specialId_);
          presentPrice_ = visitor.visitInt(presentPrice_ != 0, presentPrice_,
              other.presentPrice_ != 0, other.presentPrice_);
          orderSpecialPriceNum_ = visitor.visitInt(orderSpecialPriceNum_ != 0, orderSpecialPriceNum_,
              other.orderSpecialPriceNum_ != 0, other.orderSpecialPriceNum_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Decodes one Dish's fields from the stream into this instance.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of this Dish's bytes, since readMessage limited the
              // stream to its length.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 ends the loop.
                case 0:
                  done = true;
                  break;
                // Unknown tags are skipped and dropped; an end-group tag also stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1, length-delimited.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  dishId_ = s;
                  break;
                }
                // Tag 18 = field 2; a later repeat overwrites.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  dishName_ = s;
                  break;
                }
                // Tag 24 = field 3, varint.
                case 24: {

                  dishPrice_ = input.readInt32();
                  break;
                }
                // Tag 34 = field 4.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  dishUnit_ = s;
                  break;
                }
                // Tag 40 = field 5.
                case 40: {

                  dishType_ = input.readInt32();
                  break;
                }
                // Tag 50 = field 6.
                case 50: {
                  String s = input.readStringRequireUtf8();

                  dishNo_ = s;
                  break;
                }
                // Tag 56 = field 7.
                case 56: {

                  groupType_ = input.readInt32();
                  break;
                }
                // Tag 64 = field 8.
                case 64: {

                  weighable_ = input.readInt32();
                  break;
                }
                // Tag 72 = field 9.
                case 72: {

                  isSoldOut_ = input.readInt32();
                  break;
                }
                // Tag 80 = field 10.
                case 80: {

                  classificationId_ = input.readInt32();
                  break;
                }
                // Tag 90 = field 11.
                case 90: {
                  String s = input.readStringRequireUtf8();

                  classificationName_ = s;
                  break;
                }
                // Tag 98 = field 12; the list is copied once if frozen, then each entry is
                // appended.
                case 98: {
                  if (!propsList_.isModifiable()) {
                    propsList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(propsList_);
                  }
                  // Parses one PropsBean inside the length read by readMessage.
                  propsList_.add(
                      input.readMessage(PropsBean.parser(), extensionRegistry));
                  break;
                }
                // Tag 106 = field 13, parsed with the same PropsBean parser into the second list.
                case 106: {
                  if (!notInfluencePricepropsList_.isModifiable()) {
                    notInfluencePricepropsList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(notInfluencePricepropsList_);
                  }
                  notInfluencePricepropsList_.add(
                      input.readMessage(PropsBean.parser(), extensionRegistry));
                  break;
                }
                // Tag 114 = field 14.
                case 114: {
                  if (!garnish_.isModifiable()) {
                    garnish_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(garnish_);
                  }
                  // Parses a nested Dish with this same parser; each level counts against the
                  // stream's recursion limit.
                  garnish_.add(
                      input.readMessage(Dish.parser(), extensionRegistry));
                  break;
                }
                // Tag 122 = field 15.
                case 122: {
                  if (!priceProps_.isModifiable()) {
                    priceProps_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(priceProps_);
                  }
                  priceProps_.add(
                      input.readMessage(MenuAttrPrice.parser(), extensionRegistry));
                  break;
                }
                // Tag 128 = field 16, the first two-byte tag; readTag returns the whole decoded
                // number, so the case is simply 128.
                case 128: {

                  orderDishNum_ = input.readInt32();
                  break;
                }
                // Tag 138 = field 17.
                case 138: {
                  String s = input.readStringRequireUtf8();

                  attrCombo_ = s;
                  break;
                }
                // Tag 146 = field 18.
                case 146: {
                  String s = input.readStringRequireUtf8();

                  extraAttrCombo_ = s;
                  break;
                }
                // Tag 152 = field 19.
                case 152: {

                  isLimit_ = input.readInt32();
                  break;
                }
                // Tag 160 = field 20.
                case 160: {

                  sort_ = input.readInt32();
                  break;
                }
                // Tag 170 = field 21.
                case 170: {
                  String s = input.readStringRequireUtf8();

                  specialId_ = s;
                  break;
                }
                // Tag 176 = field 22.
                case 176: {

                  presentPrice_ = input.readInt32();
                  break;
                }
                // Tag 184 = field 23.
                case 184: {

                  orderSpecialPriceNum_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException because dynamicMethod cannot throw checked exceptions;
            // the partly read Dish is attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse case falls through to here, so it returns DEFAULT_INSTANCE; the caller holds
        // the filled instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so one parser is built even under
          // races.
          if (PARSER == null) {    synchronized (Dish.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Dish>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Dish)
    private static final Dish DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen; it is the parse template.
      DEFAULT_INSTANCE = new Dish();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Dish getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Dish> PARSER;

    public static com.google.protobuf.Parser<Dish> parser() {
      // Returns the same lazily built parser through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link SpecialDish} and its Builder.
   */
  public interface SpecialDishOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SpecialDish)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string dishId = 2;</code>
     */
    String getDishId();
    /**
     * <code>string dishId = 2;</code>
     */
    com.google.protobuf.ByteString
        getDishIdBytes();

    /**
     * <code>string dishName = 3;</code>
     */
    String getDishName();
    /**
     * <code>string dishName = 3;</code>
     */
    com.google.protobuf.ByteString
        getDishNameBytes();

    /**
     * <code>int32 maxSalesSpecailNum = 4;</code>
     */
    int getMaxSalesSpecailNum();

    /**
     * <code>int32 originalPrice = 5;</code>
     */
    int getOriginalPrice();

    /**
     * <code>int32 presentPrice = 6;</code>
     */
    int getPresentPrice();

    /**
     * <code>int32 sort = 7;</code>
     */
    int getSort();

    /**
     * <code>.UnavailableType unavailableType = 8;</code>
     */
    int getUnavailableTypeValue();
    /**
     * <code>.UnavailableType unavailableType = 8;</code>
     */
    UnavailableType getUnavailableType();

    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    java.util.List<SpecialAttrCombo> 
        getSpecialAttrComboList();
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    SpecialAttrCombo getSpecialAttrCombo(int index);
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    int getSpecialAttrComboCount();

  }
  /**
   * A special-price offer on a dish.
   */
  public  static final class SpecialDish extends
      com.google.protobuf.GeneratedMessageLite<
          SpecialDish, SpecialDish.Builder> implements
      // @@protoc_insertion_point(message_implements:SpecialDish)
      SpecialDishOrBuilder {
    private int bitField0_;
    /**
     * The three strings start as "" and the list as the shared empty list; the int and enum fields
     * start at 0, which for the enum is AVAILABLE.
     */
    private SpecialDish() {
      id_ = "";
      dishId_ = "";
      dishName_ = "";
      specialAttrCombo_ = emptyProtobufList();
    }
    /**
     * Tag (1 << 3) | 2 = 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      // "" when absent.
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      // A new UTF-8 ByteString on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
        String value) {
      // Refusing null keeps id_ usable by isEmpty() in writeTo.
      if (value == null) {
        throw new NullPointerException();
      }
      
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      // Resets to "".
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for invalid UTF-8.
      checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    /**
     * Here dishId is field 2 (tag 18), while in Dish it is field 1, so the two messages' bytes are
     * not interchangeable.
     */
    public static final int DISHID_FIELD_NUMBER = 2;
    private String dishId_;
    /**
     * <code>string dishId = 2;</code>
     */
    public String getDishId() {
      // The dish id as sent; nothing here checks that it matches any Dish.
      return dishId_;
    }
    /**
     * <code>string dishId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDishIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishId_);
    }
    /**
     * <code>string dishId = 2;</code>
     */
    private void setDishId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishId_ = value;
    }
    /**
     * <code>string dishId = 2;</code>
     */
    private void clearDishId() {
      
      dishId_ = getDefaultInstance().getDishId();
    }
    /**
     * <code>string dishId = 2;</code>
     */
    private void setDishIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishId_ = value.toStringUtf8();
    }

    /**
     * Field 3, tag 26.
     */
    public static final int DISHNAME_FIELD_NUMBER = 3;
    private String dishName_;
    /**
     * <code>string dishName = 3;</code>
     */
    public String getDishName() {
      return dishName_;
    }
    /**
     * <code>string dishName = 3;</code>
     */
    public com.google.protobuf.ByteString
        getDishNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishName_);
    }
    /**
     * <code>string dishName = 3;</code>
     */
    private void setDishName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishName_ = value;
    }
    /**
     * <code>string dishName = 3;</code>
     */
    private void clearDishName() {
      
      dishName_ = getDefaultInstance().getDishName();
    }
    /**
     * <code>string dishName = 3;</code>
     */
    private void setDishNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishName_ = value.toStringUtf8();
    }

    /**
     * Varint field 4, tag 32.
     */
    public static final int MAXSALESSPECAILNUM_FIELD_NUMBER = 4;
    private int maxSalesSpecailNum_;
    /**
     * <code>int32 maxSalesSpecailNum = 4;</code>
     */
    public int getMaxSalesSpecailNum() {
      // The raw int; 0 when absent.
      return maxSalesSpecailNum_;
    }
    /**
     * <code>int32 maxSalesSpecailNum = 4;</code>
     */
    private void setMaxSalesSpecailNum(int value) {
      
      maxSalesSpecailNum_ = value;
    }
    /**
     * <code>int32 maxSalesSpecailNum = 4;</code>
     */
    private void clearMaxSalesSpecailNum() {
      
      maxSalesSpecailNum_ = 0;
    }

    /**
     * Varint field 5, tag 40.
     */
    public static final int ORIGINALPRICE_FIELD_NUMBER = 5;
    private int originalPrice_;
    /**
     * <code>int32 originalPrice = 5;</code>
     */
    public int getOriginalPrice() {
      // 0 when not sent.
      return originalPrice_;
    }
    /**
     * <code>int32 originalPrice = 5;</code>
     */
    private void setOriginalPrice(int value) {
      
      originalPrice_ = value;
    }
    /**
     * <code>int32 originalPrice = 5;</code>
     */
    private void clearOriginalPrice() {
      
      originalPrice_ = 0;
    }

    /**
     * Varint field 6, tag 48.
     */
    public static final int PRESENTPRICE_FIELD_NUMBER = 6;
    private int presentPrice_;
    /**
     * <code>int32 presentPrice = 6;</code>
     */
    public int getPresentPrice() {
      // 0 when not sent.
      return presentPrice_;
    }
    /**
     * <code>int32 presentPrice = 6;</code>
     */
    private void setPresentPrice(int value) {
      
      presentPrice_ = value;
    }
    /**
     * <code>int32 presentPrice = 6;</code>
     */
    private void clearPresentPrice() {
      
      presentPrice_ = 0;
    }

    /**
     * Varint field 7, tag 56.
     */
    public static final int SORT_FIELD_NUMBER = 7;
    private int sort_;
    /**
     * <code>int32 sort = 7;</code>
     */
    public int getSort() {
      return sort_;
    }
    /**
     * <code>int32 sort = 7;</code>
     */
    private void setSort(int value) {
      
      sort_ = value;
    }
    /**
     * <code>int32 sort = 7;</code>
     */
    private void clearSort() {
      
      sort_ = 0;
    }

    /**
     * Enum field 8, tag 64, stored as its raw int so unknown numbers survive.
     */
    public static final int UNAVAILABLETYPE_FIELD_NUMBER = 8;
    private int unavailableType_;
    /**
     * <code>.UnavailableType unavailableType = 8;</code>
     */
    public int getUnavailableTypeValue() {
      // The stored number as is, e.g. 7 even though no constant has that number.
      return unavailableType_;
    }
    /**
     * <code>.UnavailableType unavailableType = 8;</code>
     */
    public UnavailableType getUnavailableType() {
      // Maps the stored number to a constant; forNumber gives null for numbers outside 0 to 5.
      UnavailableType result = UnavailableType.forNumber(unavailableType_);
      // An unknown number such as 7 reads as UNRECOGNIZED here, while getUnavailableTypeValue
      // still gives 7.
      return result == null ? UnavailableType.UNRECOGNIZED : result;
    }
    /**
     * <code>.UnavailableType unavailableType = 8;</code>
     */
    private void setUnavailableTypeValue(int value) {
        // Stores any int unchecked, so 7 is kept and later written back.
        unavailableType_ = value;
    }
    /**
     * <code>.UnavailableType unavailableType = 8;</code>
     */
    private void setUnavailableType(UnavailableType value) {
      // Null is refused; a constant has to be given.
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the constant's number, e.g. 5 for WEEKEND_AND_HOLIDAY.
      unavailableType_ = value.getNumber();
    }
    /**
     * <code>.UnavailableType unavailableType = 8;</code>
     */
    private void clearUnavailableType() {
      
      // Resets to 0, which is AVAILABLE.
      unavailableType_ = 0;
    }

    /**
     * Field 9 of SpecialAttrCombo messages, tag (9 << 3) | 2 = 74.
     */
    public static final int SPECIALATTRCOMBO_FIELD_NUMBER = 9;
    private com.google.protobuf.Internal.ProtobufList<SpecialAttrCombo> specialAttrCombo_;
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    public java.util.List<SpecialAttrCombo> getSpecialAttrComboList() {
      // Frozen on built messages.
      return specialAttrCombo_;
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    public java.util.List<? extends SpecialAttrComboOrBuilder> 
        getSpecialAttrComboOrBuilderList() {
      return specialAttrCombo_;
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    public int getSpecialAttrComboCount() {
      // 0 when no options were sent.
      return specialAttrCombo_.size();
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    public SpecialAttrCombo getSpecialAttrCombo(int index) {
      return specialAttrCombo_.get(index);
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    public SpecialAttrComboOrBuilder getSpecialAttrComboOrBuilder(
        int index) {
      return specialAttrCombo_.get(index);
    }
    /**
     * Copies a frozen or shared list before changing it.
     */
    private void ensureSpecialAttrComboIsMutable() {
      if (!specialAttrCombo_.isModifiable()) {
        specialAttrCombo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(specialAttrCombo_);
       }
    }

    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void setSpecialAttrCombo(
        int index, SpecialAttrCombo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialAttrComboIsMutable();
      // Replaces an existing option; the index must exist.
      specialAttrCombo_.set(index, value);
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void setSpecialAttrCombo(
        int index, SpecialAttrCombo.Builder builderForValue) {
      ensureSpecialAttrComboIsMutable();
      specialAttrCombo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void addSpecialAttrCombo(SpecialAttrCombo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialAttrComboIsMutable();
      // Appends an option.
      specialAttrCombo_.add(value);
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void addSpecialAttrCombo(
        int index, SpecialAttrCombo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialAttrComboIsMutable();
      specialAttrCombo_.add(index, value);
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void addSpecialAttrCombo(
        SpecialAttrCombo.Builder builderForValue) {
      ensureSpecialAttrComboIsMutable();
      specialAttrCombo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void addSpecialAttrCombo(
        int index, SpecialAttrCombo.Builder builderForValue) {
      ensureSpecialAttrComboIsMutable();
      specialAttrCombo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void addAllSpecialAttrCombo(
        java.lang.Iterable<? extends SpecialAttrCombo> values) {
      ensureSpecialAttrComboIsMutable();
      // Appends all given options in order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, specialAttrCombo_);
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void clearSpecialAttrCombo() {
      // Assigns the shared empty list.
      specialAttrCombo_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
     */
    private void removeSpecialAttrCombo(int index) {
      ensureSpecialAttrComboIsMutable();
      // Removes the option at index and shifts the rest left.
      specialAttrCombo_.remove(index);
    }

    /**
     * Writes the nine fields in number order, skipping defaults.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!id_.isEmpty()) {
        // id "s1" becomes 10, 2, 's', '1'.
        output.writeString(1, getId());
      }
      if (!dishId_.isEmpty()) {
        output.writeString(2, getDishId());
      }
      if (!dishName_.isEmpty()) {
        output.writeString(3, getDishName());
      }
      if (maxSalesSpecailNum_ != 0) {
        // Tag 32 and the varint.
        output.writeInt32(4, maxSalesSpecailNum_);
      }
      if (originalPrice_ != 0) {
        // originalPrice 2800 becomes 40, 0xF0, 0x15.
        output.writeInt32(5, originalPrice_);
      }
      if (presentPrice_ != 0) {
        // Tag 48 and the varint.
        output.writeInt32(6, presentPrice_);
      }
      if (sort_ != 0) {
        output.writeInt32(7, sort_);
      }
      // AVAILABLE's number is 0, so an offer that is available carries no field 8, and a reader
      // takes the absence as AVAILABLE.
      if (unavailableType_ != UnavailableType.AVAILABLE.getNumber()) {
        // writeEnum writes the number as a varint; a stored 7 goes out as 64, 7.
        output.writeEnum(8, unavailableType_);
      }
      for (int i = 0; i < specialAttrCombo_.size(); i++) {
        // Each option is written under tag 74 with its own length.
        output.writeMessage(9, specialAttrCombo_.get(i));
      }
    }

    /**
     * Counts what writeTo emits: id "s1", originalPrice 2800 and unavailableType WEEKEND give 4 +
     * 3 + 2 = 9 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not computed; otherwise the cache is returned.
      if (size != -1) return size;

      size = 0;
      if (!id_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (!dishId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDishId());
      }
      if (!dishName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getDishName());
      }
      if (maxSalesSpecailNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, maxSalesSpecailNum_);
      }
      if (originalPrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, originalPrice_);
      }
      if (presentPrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, presentPrice_);
      }
      if (sort_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, sort_);
      }
      if (unavailableType_ != UnavailableType.AVAILABLE.getNumber()) {
        // computeEnumSize sizes the number as an int32 varint plus the tag.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, unavailableType_);
      }
      for (int i = 0; i < specialAttrCombo_.size(); i++) {
        // Each option adds tag, length and its own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, specialAttrCombo_.get(i));
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh offer
     * through MERGE_FROM_STREAM and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static SpecialDish parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpecialDish parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpecialDish parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpecialDish parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpecialDish parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpecialDish parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes; null at the end of the stream.
     */
    public static SpecialDish parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpecialDish parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpecialDish parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpecialDish parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default: empty strings, 0, AVAILABLE and an empty list.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SpecialDish prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SpecialDish}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SpecialDish, Builder> implements
        // @@protoc_insertion_point(builder_implements:SpecialDish)
        SpecialDishOrBuilder {
      // Construct using GetMenuRespMsg.SpecialDish.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string id = 1;</code>
       */
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          String value) {
        // copyOnWrite first, so an offer already built keeps its id.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string dishId = 2;</code>
       */
      public String getDishId() {
        return instance.getDishId();
      }
      /**
       * <code>string dishId = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getDishIdBytes() {
        return instance.getDishIdBytes();
      }
      /**
       * <code>string dishId = 2;</code>
       */
      public Builder setDishId(
          String value) {
        copyOnWrite();
        instance.setDishId(value);
        return this;
      }
      /**
       * <code>string dishId = 2;</code>
       */
      public Builder clearDishId() {
        copyOnWrite();
        instance.clearDishId();
        return this;
      }
      /**
       * <code>string dishId = 2;</code>
       */
      public Builder setDishIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishIdBytes(value);
        return this;
      }

      /**
       * <code>string dishName = 3;</code>
       */
      public String getDishName() {
        return instance.getDishName();
      }
      /**
       * <code>string dishName = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getDishNameBytes() {
        return instance.getDishNameBytes();
      }
      /**
       * <code>string dishName = 3;</code>
       */
      public Builder setDishName(
          String value) {
        copyOnWrite();
        instance.setDishName(value);
        return this;
      }
      /**
       * <code>string dishName = 3;</code>
       */
      public Builder clearDishName() {
        copyOnWrite();
        instance.clearDishName();
        return this;
      }
      /**
       * <code>string dishName = 3;</code>
       */
      public Builder setDishNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishNameBytes(value);
        return this;
      }

      /**
       * <code>int32 maxSalesSpecailNum = 4;</code>
       */
      public int getMaxSalesSpecailNum() {
        return instance.getMaxSalesSpecailNum();
      }
      /**
       * <code>int32 maxSalesSpecailNum = 4;</code>
       */
      public Builder setMaxSalesSpecailNum(int value) {
        copyOnWrite();
        // Stored unchecked, negatives included.
        instance.setMaxSalesSpecailNum(value);
        return this;
      }
      /**
       * <code>int32 maxSalesSpecailNum = 4;</code>
       */
      public Builder clearMaxSalesSpecailNum() {
        copyOnWrite();
        instance.clearMaxSalesSpecailNum();
        return this;
      }

      /**
       * <code>int32 originalPrice = 5;</code>
       */
      public int getOriginalPrice() {
        return instance.getOriginalPrice();
      }
      /**
       * <code>int32 originalPrice = 5;</code>
       */
      public Builder setOriginalPrice(int value) {
        copyOnWrite();
        instance.setOriginalPrice(value);
        return this;
      }
      /**
       * <code>int32 originalPrice = 5;</code>
       */
      public Builder clearOriginalPrice() {
        copyOnWrite();
        instance.clearOriginalPrice();
        return this;
      }

      /**
       * <code>int32 presentPrice = 6;</code>
       */
      public int getPresentPrice() {
        return instance.getPresentPrice();
      }
      /**
       * <code>int32 presentPrice = 6;</code>
       */
      public Builder setPresentPrice(int value) {
        copyOnWrite();
        // Stored unchecked.
        instance.setPresentPrice(value);
        return this;
      }
      /**
       * <code>int32 presentPrice = 6;</code>
       */
      public Builder clearPresentPrice() {
        copyOnWrite();
        instance.clearPresentPrice();
        return this;
      }

      /**
       * <code>int32 sort = 7;</code>
       */
      public int getSort() {
        return instance.getSort();
      }
      /**
       * <code>int32 sort = 7;</code>
       */
      public Builder setSort(int value) {
        copyOnWrite();
        instance.setSort(value);
        return this;
      }
      /**
       * <code>int32 sort = 7;</code>
       */
      public Builder clearSort() {
        copyOnWrite();
        instance.clearSort();
        return this;
      }

      /**
       * <code>.UnavailableType unavailableType = 8;</code>
       */
      public int getUnavailableTypeValue() {
        // The raw stored number.
        return instance.getUnavailableTypeValue();
      }
      /**
       * <code>.UnavailableType unavailableType = 8;</code>
       */
      public Builder setUnavailableTypeValue(int value) {
        // Copy-on-write, then stores any int without checking it.
        copyOnWrite();
        instance.setUnavailableTypeValue(value);
        return this;
      }
      /**
       * <code>.UnavailableType unavailableType = 8;</code>
       */
      public UnavailableType getUnavailableType() {
        // UNRECOGNIZED for numbers outside 0 to 5.
        return instance.getUnavailableType();
      }
      /**
       * <code>.UnavailableType unavailableType = 8;</code>
       */
      public Builder setUnavailableType(UnavailableType value) {
        // Copy-on-write; null throws NullPointerException after the copy.
        copyOnWrite();
        instance.setUnavailableType(value);
        return this;
      }
      /**
       * <code>.UnavailableType unavailableType = 8;</code>
       */
      public Builder clearUnavailableType() {
        // Resets to AVAILABLE's 0.
        copyOnWrite();
        instance.clearUnavailableType();
        return this;
      }

      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public java.util.List<SpecialAttrCombo> getSpecialAttrComboList() {
        // Read-only view of the builder's options.
        return java.util.Collections.unmodifiableList(
            instance.getSpecialAttrComboList());
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public int getSpecialAttrComboCount() {
        return instance.getSpecialAttrComboCount();
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public SpecialAttrCombo getSpecialAttrCombo(int index) {
        return instance.getSpecialAttrCombo(index);
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder setSpecialAttrCombo(
          int index, SpecialAttrCombo value) {
        copyOnWrite();
        instance.setSpecialAttrCombo(index, value);
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder setSpecialAttrCombo(
          int index, SpecialAttrCombo.Builder builderForValue) {
        copyOnWrite();
        instance.setSpecialAttrCombo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder addSpecialAttrCombo(SpecialAttrCombo value) {
        copyOnWrite();
        // Appends an option after copyOnWrite.
        instance.addSpecialAttrCombo(value);
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder addSpecialAttrCombo(
          int index, SpecialAttrCombo value) {
        copyOnWrite();
        instance.addSpecialAttrCombo(index, value);
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder addSpecialAttrCombo(
          SpecialAttrCombo.Builder builderForValue) {
        copyOnWrite();
        instance.addSpecialAttrCombo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder addSpecialAttrCombo(
          int index, SpecialAttrCombo.Builder builderForValue) {
        copyOnWrite();
        instance.addSpecialAttrCombo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder addAllSpecialAttrCombo(
          java.lang.Iterable<? extends SpecialAttrCombo> values) {
        copyOnWrite();
        // Appends all options with one copy.
        instance.addAllSpecialAttrCombo(values);
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder clearSpecialAttrCombo() {
        copyOnWrite();
        instance.clearSpecialAttrCombo();
        return this;
      }
      /**
       * <code>repeated .SpecialAttrCombo specialAttrCombo = 9;</code>
       */
      public Builder removeSpecialAttrCombo(int index) {
        copyOnWrite();
        instance.removeSpecialAttrCombo(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SpecialDish)
    }
    /**
     * The single hook through which the library creates, freezes, merges and parses SpecialDish
     * instances and looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SpecialDish();
        }
        case IS_INITIALIZED: {
          // Any non-null result counts as initialized.
          return DEFAULT_INSTANCE;
        }
        // Only the options list needs freezing.
        case MAKE_IMMUTABLE: {
          specialAttrCombo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Serves both merging and equality.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SpecialDish other = (SpecialDish) arg1;
          id_ = visitor.visitString(!id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          dishId_ = visitor.visitString(!dishId_.isEmpty(), dishId_,
              !other.dishId_.isEmpty(), other.dishId_);
          dishName_ = visitor.visitString(!dishName_.isEmpty(), dishName_,
              !other.dishName_.isEmpty(), other.dishName_);
          // When merging, a 0 in other keeps this value.
          maxSalesSpecailNum_ = visitor.visitInt(maxSalesSpecailNum_ != 0, maxSalesSpecailNum_,
              other.maxSalesSpecailNum_ != 0, other.maxSalesSpecailNum_);
          originalPrice_ = visitor.visitInt(originalPrice_ != 0, originalPrice_,
              other.originalPrice_ != 0, other.originalPrice_);
          presentPrice_ = visitor.visitInt(presentPrice_ != 0, presentPrice_,
              other.presentPrice_ != 0, other.presentPrice_);
          sort_ = visitor.visitInt(sort_ != 0, sort_,
              other.sort_ != 0, other.sort_);
          // The enum is merged as a plain int: other's unavailableType replaces this one only if
          // non-zero, so AVAILABLE (0) in other cannot reset WEEKEND (2).
          unavailableType_ = visitor.visitInt(unavailableType_ != 0, unavailableType_,    other.unavailableType_ != 0, other.unavailableType_);
          // Options are appended, not matched.
          specialAttrCombo_= visitor.visitList(specialAttrCombo_, other.specialAttrCombo_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Decodes one offer from the stream.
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  id_ = s;
                  break;
                }
                // Tag 18 = field 2.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  dishId_ = s;
                  break;
                }
                // Tag 26 = field 3.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  dishName_ = s;
                  break;
                }
                // Tag 32 = field 4.
                case 32: {

                  maxSalesSpecailNum_ = input.readInt32();
                  break;
                }
                // Tag 40 = field 5.
                case 40: {

                  originalPrice_ = input.readInt32();
                  break;
                }
                // Tag 48 = field 6.
                case 48: {

                  presentPrice_ = input.readInt32();
                  break;
                }
                // Tag 56 = field 7.
                case 56: {

                  sort_ = input.readInt32();
                  break;
                }
                // Tag 64 = field 8; readEnum reads the number as a varint.
                case 64: {
                  int rawValue = input.readEnum();

                  // Stores the raw number without checking it against forNumber, so an unknown
                  // value is kept and written back.
                  unavailableType_ = rawValue;
                  break;
                }
                // Tag 74 = field 9; copies a frozen list once, then appends each parsed option.
                case 74: {
                  if (!specialAttrCombo_.isModifiable()) {
                    specialAttrCombo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(specialAttrCombo_);
                  }
                  specialAttrCombo_.add(
                      input.readMessage(SpecialAttrCombo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with the partly read offer attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse case falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER.
          if (PARSER == null) {    synchronized (SpecialDish.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SpecialDish>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SpecialDish)
    private static final SpecialDish DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen; the parse template.
      DEFAULT_INSTANCE = new SpecialDish();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SpecialDish getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SpecialDish> PARSER;

    public static com.google.protobuf.Parser<SpecialDish> parser() {
      // Returns the single lazily built parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link SpecialAttrCombo} and its Builder.
   */
  public interface SpecialAttrComboOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SpecialAttrCombo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string optionName = 1;</code>
     */
    String getOptionName();
    /**
     * <code>string optionName = 1;</code>
     */
    com.google.protobuf.ByteString
        getOptionNameBytes();

    /**
     * <code>string attrName = 2;</code>
     */
    String getAttrName();
    /**
     * <code>string attrName = 2;</code>
     */
    com.google.protobuf.ByteString
        getAttrNameBytes();

    /**
     * <code>int32 influencePrice = 3;</code>
     */
    int getInfluencePrice();

    /**
     * <code>int32 multiSelect = 4;</code>
     */
    int getMultiSelect();

  }
  /**
   * A price-affecting option of a special-price offer.
   */
  public  static final class SpecialAttrCombo extends
      com.google.protobuf.GeneratedMessageLite<
          SpecialAttrCombo, SpecialAttrCombo.Builder> implements
      // @@protoc_insertion_point(message_implements:SpecialAttrCombo)
      SpecialAttrComboOrBuilder {
    /**
     * Both strings start as "" so no getter returns null; the ints start at 0.
     */
    private SpecialAttrCombo() {
      optionName_ = "";
      attrName_ = "";
    }
    /**
     * Tag (1 << 3) | 2 = 10.
     */
    public static final int OPTIONNAME_FIELD_NUMBER = 1;
    private String optionName_;
    /**
     * <code>string optionName = 1;</code>
     */
    public String getOptionName() {
      // "" when absent.
      return optionName_;
    }
    /**
     * <code>string optionName = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOptionNameBytes() {
      // A new UTF-8 ByteString per call.
      return com.google.protobuf.ByteString.copyFromUtf8(optionName_);
    }
    /**
     * <code>string optionName = 1;</code>
     */
    private void setOptionName(
        String value) {
      // Refuses null before storing.
      if (value == null) {
        throw new NullPointerException();
      }
      
      optionName_ = value;
    }
    /**
     * <code>string optionName = 1;</code>
     */
    private void clearOptionName() {
      
      // Resets to "".
      optionName_ = getDefaultInstance().getOptionName();
    }
    /**
     * <code>string optionName = 1;</code>
     */
    private void setOptionNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for invalid UTF-8.
      checkByteStringIsUtf8(value);
      
      optionName_ = value.toStringUtf8();
    }

    /**
     * Tag (2 << 3) | 2 = 18.
     */
    public static final int ATTRNAME_FIELD_NUMBER = 2;
    private String attrName_;
    /**
     * <code>string attrName = 2;</code>
     */
    public String getAttrName() {
      // "" when absent.
      return attrName_;
    }
    /**
     * <code>string attrName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getAttrNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(attrName_);
    }
    /**
     * <code>string attrName = 2;</code>
     */
    private void setAttrName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      attrName_ = value;
    }
    /**
     * <code>string attrName = 2;</code>
     */
    private void clearAttrName() {
      
      attrName_ = getDefaultInstance().getAttrName();
    }
    /**
     * <code>string attrName = 2;</code>
     */
    private void setAttrNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      attrName_ = value.toStringUtf8();
    }

    /**
     * Varint field 3, tag 24; PropsBean keeps influencePrice under field 3 too, but its
     * multiSelect sits at 2 where this message has attrName.
     */
    public static final int INFLUENCEPRICE_FIELD_NUMBER = 3;
    private int influencePrice_;
    /**
     * <code>int32 influencePrice = 3;</code>
     */
    public int getInfluencePrice() {
      // The raw int as sent.
      return influencePrice_;
    }
    /**
     * <code>int32 influencePrice = 3;</code>
     */
    private void setInfluencePrice(int value) {
      
      influencePrice_ = value;
    }
    /**
     * <code>int32 influencePrice = 3;</code>
     */
    private void clearInfluencePrice() {
      
      influencePrice_ = 0;
    }

    /**
     * Varint field 4, tag 32.
     */
    public static final int MULTISELECT_FIELD_NUMBER = 4;
    private int multiSelect_;
    /**
     * <code>int32 multiSelect = 4;</code>
     */
    public int getMultiSelect() {
      // The raw int; 0 when absent.
      return multiSelect_;
    }
    /**
     * <code>int32 multiSelect = 4;</code>
     */
    private void setMultiSelect(int value) {
      
      multiSelect_ = value;
    }
    /**
     * <code>int32 multiSelect = 4;</code>
     */
    private void clearMultiSelect() {
      
      multiSelect_ = 0;
    }

    /**
     * Writes the four fields in number order, skipping defaults.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!optionName_.isEmpty()) {
        // optionName "L" becomes 10, 1, 'L'.
        output.writeString(1, getOptionName());
      }
      if (!attrName_.isEmpty()) {
        output.writeString(2, getAttrName());
      }
      if (influencePrice_ != 0) {
        // Tag 24 and the varint.
        output.writeInt32(3, influencePrice_);
      }
      if (multiSelect_ != 0) {
        // Tag 32 and the varint.
        output.writeInt32(4, multiSelect_);
      }
    }

    /**
     * Counts what writeTo emits: optionName "L", attrName of two Chinese characters and
     * influencePrice 1 give 3 + 8 + 2 = 13 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!optionName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOptionName());
      }
      if (!attrName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getAttrName());
      }
      if (influencePrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, influencePrice_);
      }
      if (multiSelect_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, multiSelect_);
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh instance
     * and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static SpecialAttrCombo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpecialAttrCombo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpecialAttrCombo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpecialAttrCombo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpecialAttrCombo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpecialAttrCombo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length, then that many bytes; null at the end of the stream.
     */
    public static SpecialAttrCombo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpecialAttrCombo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpecialAttrCombo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpecialAttrCombo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default: two empty strings and two zeros.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * mergeFrom copies only non-default fields.
     */
    public static Builder newBuilder(SpecialAttrCombo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SpecialAttrCombo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SpecialAttrCombo, Builder> implements
        // @@protoc_insertion_point(builder_implements:SpecialAttrCombo)
        SpecialAttrComboOrBuilder {
      // Construct using GetMenuRespMsg.SpecialAttrCombo.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string optionName = 1;</code>
       */
      public String getOptionName() {
        return instance.getOptionName();
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getOptionNameBytes() {
        return instance.getOptionNameBytes();
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public Builder setOptionName(
          String value) {
        // copyOnWrite first, so a built option keeps its name.
        copyOnWrite();
        instance.setOptionName(value);
        return this;
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public Builder clearOptionName() {
        copyOnWrite();
        instance.clearOptionName();
        return this;
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public Builder setOptionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOptionNameBytes(value);
        return this;
      }

      /**
       * <code>string attrName = 2;</code>
       */
      public String getAttrName() {
        return instance.getAttrName();
      }
      /**
       * <code>string attrName = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getAttrNameBytes() {
        return instance.getAttrNameBytes();
      }
      /**
       * <code>string attrName = 2;</code>
       */
      public Builder setAttrName(
          String value) {
        copyOnWrite();
        instance.setAttrName(value);
        return this;
      }
      /**
       * <code>string attrName = 2;</code>
       */
      public Builder clearAttrName() {
        copyOnWrite();
        instance.clearAttrName();
        return this;
      }
      /**
       * <code>string attrName = 2;</code>
       */
      public Builder setAttrNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAttrNameBytes(value);
        return this;
      }

      /**
       * <code>int32 influencePrice = 3;</code>
       */
      public int getInfluencePrice() {
        return instance.getInfluencePrice();
      }
      /**
       * <code>int32 influencePrice = 3;</code>
       */
      public Builder setInfluencePrice(int value) {
        // Stored unchecked.
        copyOnWrite();
        instance.setInfluencePrice(value);
        return this;
      }
      /**
       * <code>int32 influencePrice = 3;</code>
       */
      public Builder clearInfluencePrice() {
        copyOnWrite();
        instance.clearInfluencePrice();
        return this;
      }

      /**
       * <code>int32 multiSelect = 4;</code>
       */
      public int getMultiSelect() {
        return instance.getMultiSelect();
      }
      /**
       * <code>int32 multiSelect = 4;</code>
       */
      public Builder setMultiSelect(int value) {
        copyOnWrite();
        instance.setMultiSelect(value);
        return this;
      }
      /**
       * <code>int32 multiSelect = 4;</code>
       */
      public Builder clearMultiSelect() {
        copyOnWrite();
        instance.clearMultiSelect();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SpecialAttrCombo)
    }
    /**
     * The single hook through which the library creates, merges and parses SpecialAttrCombo
     * instances and looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SpecialAttrCombo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No lists, so nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // When merging, each field takes other's value only if it is non-default.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SpecialAttrCombo other = (SpecialAttrCombo) arg1;
          optionName_ = visitor.visitString(!optionName_.isEmpty(), optionName_,
              !other.optionName_.isEmpty(), other.optionName_);
          attrName_ = visitor.visitString(!attrName_.isEmpty(), attrName_,
              !other.attrName_.isEmpty(), other.attrName_);
          // influencePrice 0 in other keeps this value.
          influencePrice_ = visitor.visitInt(influencePrice_ != 0, influencePrice_,
              other.influencePrice_ != 0, other.influencePrice_);
          multiSelect_ = visitor.visitInt(multiSelect_ != 0, multiSelect_,
              other.multiSelect_ != 0, other.multiSelect_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Decodes one option from the stream.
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  optionName_ = s;
                  break;
                }
                // Tag 18 = field 2.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  attrName_ = s;
                  break;
                }
                // Tag 24 = field 3.
                case 24: {

                  influencePrice_ = input.readInt32();
                  break;
                }
                // Tag 32 = field 4.
                case 32: {

                  multiSelect_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with the partly read option attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse case falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER.
          if (PARSER == null) {    synchronized (SpecialAttrCombo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SpecialAttrCombo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SpecialAttrCombo)
    private static final SpecialAttrCombo DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen.
      DEFAULT_INSTANCE = new SpecialAttrCombo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SpecialAttrCombo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SpecialAttrCombo> PARSER;

    public static com.google.protobuf.Parser<SpecialAttrCombo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link PropsConfig} and its Builder.
   */
  public interface PropsConfigOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PropsConfig)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string optionName = 1;</code>
     */
    String getOptionName();
    /**
     * <code>string optionName = 1;</code>
     */
    com.google.protobuf.ByteString
        getOptionNameBytes();

    /**
     * <code>int32 isAvailable = 2;</code>
     */
    int getIsAvailable();

  }
  /**
   * One option of a dish attribute.
   */
  public  static final class PropsConfig extends
      com.google.protobuf.GeneratedMessageLite<
          PropsConfig, PropsConfig.Builder> implements
      // @@protoc_insertion_point(message_implements:PropsConfig)
      PropsConfigOrBuilder {
    /**
     * optionName starts as ""; isAvailable starts at 0.
     */
    private PropsConfig() {
      optionName_ = "";
    }
    /**
     * Tag (1 << 3) | 2 = 10.
     */
    public static final int OPTIONNAME_FIELD_NUMBER = 1;
    private String optionName_;
    /**
     * <code>string optionName = 1;</code>
     */
    public String getOptionName() {
      // "" when absent.
      return optionName_;
    }
    /**
     * <code>string optionName = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOptionNameBytes() {
      // A new ByteString per call.
      return com.google.protobuf.ByteString.copyFromUtf8(optionName_);
    }
    /**
     * <code>string optionName = 1;</code>
     */
    private void setOptionName(
        String value) {
      // Refuses null before storing.
      if (value == null) {
        throw new NullPointerException();
      }
      
      optionName_ = value;
    }
    /**
     * <code>string optionName = 1;</code>
     */
    private void clearOptionName() {
      
      // Resets to "".
      optionName_ = getDefaultInstance().getOptionName();
    }
    /**
     * <code>string optionName = 1;</code>
     */
    private void setOptionNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for invalid UTF-8.
      checkByteStringIsUtf8(value);
      
      optionName_ = value.toStringUtf8();
    }

    /**
     * Varint field 2, tag 16.
     */
    public static final int ISAVAILABLE_FIELD_NUMBER = 2;
    private int isAvailable_;
    /**
     * <code>int32 isAvailable = 2;</code>
     */
    public int getIsAvailable() {
      // The raw int; 0 both when sent as 0 and when absent.
      return isAvailable_;
    }
    /**
     * <code>int32 isAvailable = 2;</code>
     */
    private void setIsAvailable(int value) {
      
      // Stored unchecked.
      isAvailable_ = value;
    }
    /**
     * <code>int32 isAvailable = 2;</code>
     */
    private void clearIsAvailable() {
      
      isAvailable_ = 0;
    }

    /**
     * Writes the two fields in number order, skipping defaults.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!optionName_.isEmpty()) {
        // optionName "S" becomes 10, 1, 'S'.
        output.writeString(1, getOptionName());
      }
      if (isAvailable_ != 0) {
        // isAvailable 1 becomes 16, 1.
        output.writeInt32(2, isAvailable_);
      }
    }

    /**
     * Counts what writeTo emits: "S" and 1 give 3 + 2 = 5 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!optionName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOptionName());
      }
      if (isAvailable_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, isAvailable_);
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh instance
     * and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static PropsConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropsConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropsConfig parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropsConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropsConfig parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PropsConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length, then that many bytes; null at the end of the stream.
     */
    public static PropsConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PropsConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PropsConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PropsConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from "" and 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PropsConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PropsConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropsConfig, Builder> implements
        // @@protoc_insertion_point(builder_implements:PropsConfig)
        PropsConfigOrBuilder {
      // Construct using GetMenuRespMsg.PropsConfig.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string optionName = 1;</code>
       */
      public String getOptionName() {
        return instance.getOptionName();
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getOptionNameBytes() {
        return instance.getOptionNameBytes();
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public Builder setOptionName(
          String value) {
        // copyOnWrite first, so a built option keeps its name.
        copyOnWrite();
        instance.setOptionName(value);
        return this;
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public Builder clearOptionName() {
        copyOnWrite();
        instance.clearOptionName();
        return this;
      }
      /**
       * <code>string optionName = 1;</code>
       */
      public Builder setOptionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOptionNameBytes(value);
        return this;
      }

      /**
       * <code>int32 isAvailable = 2;</code>
       */
      public int getIsAvailable() {
        return instance.getIsAvailable();
      }
      /**
       * <code>int32 isAvailable = 2;</code>
       */
      public Builder setIsAvailable(int value) {
        // Stored unchecked.
        copyOnWrite();
        instance.setIsAvailable(value);
        return this;
      }
      /**
       * <code>int32 isAvailable = 2;</code>
       */
      public Builder clearIsAvailable() {
        copyOnWrite();
        instance.clearIsAvailable();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PropsConfig)
    }
    /**
     * The single hook through which the library creates, merges and parses PropsConfig instances
     * and looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PropsConfig();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No lists, so nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // When merging, each field takes other's value only if it is non-default.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropsConfig other = (PropsConfig) arg1;
          optionName_ = visitor.visitString(!optionName_.isEmpty(), optionName_,
              !other.optionName_.isEmpty(), other.optionName_);
          // isAvailable 0 in other cannot overwrite 1.
          isAvailable_ = visitor.visitInt(isAvailable_ != 0, isAvailable_,
              other.isAvailable_ != 0, other.isAvailable_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Decodes one option from the stream.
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  optionName_ = s;
                  break;
                }
                // Tag 16 = field 2.
                case 16: {

                  isAvailable_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with the partly read option attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse case falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER.
          if (PARSER == null) {    synchronized (PropsConfig.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PropsConfig>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PropsConfig)
    private static final PropsConfig DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen.
      DEFAULT_INSTANCE = new PropsConfig();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropsConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropsConfig> PARSER;

    public static com.google.protobuf.Parser<PropsConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link PropsBean} and its Builder.
   */
  public interface PropsBeanOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PropsBean)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>int32 multiSelect = 2;</code>
     */
    int getMultiSelect();

    /**
     * <code>int32 influencePrice = 3;</code>
     */
    int getInfluencePrice();

    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    java.util.List<PropsConfig> 
        getPropsConfigListList();
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    PropsConfig getPropsConfigList(int index);
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    int getPropsConfigListCount();

  }
  /**
   * A dish attribute and its options.
   */
  public  static final class PropsBean extends
      com.google.protobuf.GeneratedMessageLite<
          PropsBean, PropsBean.Builder> implements
      // @@protoc_insertion_point(message_implements:PropsBean)
      PropsBeanOrBuilder {
    private int bitField0_;
    /**
     * name starts as "" and the options as the shared empty list; the ints start at 0.
     */
    private PropsBean() {
      name_ = "";
      propsConfigList_ = emptyProtobufList();
    }
    /**
     * Tag (1 << 3) | 2 = 10.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
      // "" when absent.
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setName(
        String value) {
      // Refuses null before storing.
      if (value == null) {
        throw new NullPointerException();
      }
      
      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {
      
      // Resets to "".
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for invalid UTF-8.
      checkByteStringIsUtf8(value);
      
      name_ = value.toStringUtf8();
    }

    /**
     * Varint field 2, tag 16; SpecialAttrCombo puts multiSelect at field 4 instead.
     */
    public static final int MULTISELECT_FIELD_NUMBER = 2;
    private int multiSelect_;
    /**
     * <code>int32 multiSelect = 2;</code>
     */
    public int getMultiSelect() {
      // The raw int; 0 when absent.
      return multiSelect_;
    }
    /**
     * <code>int32 multiSelect = 2;</code>
     */
    private void setMultiSelect(int value) {
      
      multiSelect_ = value;
    }
    /**
     * <code>int32 multiSelect = 2;</code>
     */
    private void clearMultiSelect() {
      
      multiSelect_ = 0;
    }

    /**
     * Varint field 3, tag 24.
     */
    public static final int INFLUENCEPRICE_FIELD_NUMBER = 3;
    private int influencePrice_;
    /**
     * <code>int32 influencePrice = 3;</code>
     */
    public int getInfluencePrice() {
      // The raw int; 0 when absent.
      return influencePrice_;
    }
    /**
     * <code>int32 influencePrice = 3;</code>
     */
    private void setInfluencePrice(int value) {
      
      influencePrice_ = value;
    }
    /**
     * <code>int32 influencePrice = 3;</code>
     */
    private void clearInfluencePrice() {
      
      influencePrice_ = 0;
    }

    /**
     * Field 4 of PropsConfig messages, tag (4 << 3) | 2 = 34.
     */
    public static final int PROPSCONFIGLIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<PropsConfig> propsConfigList_;
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    public java.util.List<PropsConfig> getPropsConfigListList() {
      // Frozen on built messages.
      return propsConfigList_;
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    public java.util.List<? extends PropsConfigOrBuilder> 
        getPropsConfigListOrBuilderList() {
      return propsConfigList_;
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    public int getPropsConfigListCount() {
      // 0 when no options were sent.
      return propsConfigList_.size();
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    public PropsConfig getPropsConfigList(int index) {
      return propsConfigList_.get(index);
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    public PropsConfigOrBuilder getPropsConfigListOrBuilder(
        int index) {
      return propsConfigList_.get(index);
    }
    /**
     * Copies a frozen or shared list once before changing it.
     */
    private void ensurePropsConfigListIsMutable() {
      if (!propsConfigList_.isModifiable()) {
        propsConfigList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(propsConfigList_);
       }
    }

    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void setPropsConfigList(
        int index, PropsConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropsConfigListIsMutable();
      // Replaces an existing option; the index must exist.
      propsConfigList_.set(index, value);
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void setPropsConfigList(
        int index, PropsConfig.Builder builderForValue) {
      ensurePropsConfigListIsMutable();
      propsConfigList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void addPropsConfigList(PropsConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropsConfigListIsMutable();
      // Appends an option, keeping wire order.
      propsConfigList_.add(value);
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void addPropsConfigList(
        int index, PropsConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropsConfigListIsMutable();
      // Inserts and shifts later options right.
      propsConfigList_.add(index, value);
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void addPropsConfigList(
        PropsConfig.Builder builderForValue) {
      ensurePropsConfigListIsMutable();
      propsConfigList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void addPropsConfigList(
        int index, PropsConfig.Builder builderForValue) {
      ensurePropsConfigListIsMutable();
      propsConfigList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void addAllPropsConfigList(
        java.lang.Iterable<? extends PropsConfig> values) {
      ensurePropsConfigListIsMutable();
      // Appends all given options in order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, propsConfigList_);
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void clearPropsConfigList() {
      // Assigns the shared empty list.
      propsConfigList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .PropsConfig propsConfigList = 4;</code>
     */
    private void removePropsConfigList(int index) {
      ensurePropsConfigListIsMutable();
      // Removes one option and shifts the rest left.
      propsConfigList_.remove(index);
    }

    /**
     * Writes the four fields in number order, skipping defaults.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!name_.isEmpty()) {
        // name "Size" becomes 10, 4, then the four bytes.
        output.writeString(1, getName());
      }
      if (multiSelect_ != 0) {
        // multiSelect 1 becomes 16, 1.
        output.writeInt32(2, multiSelect_);
      }
      if (influencePrice_ != 0) {
        // Tag 24 and the varint.
        output.writeInt32(3, influencePrice_);
      }
      for (int i = 0; i < propsConfigList_.size(); i++) {
        // Each option goes out under tag 34 with its own length.
        output.writeMessage(4, propsConfigList_.get(i));
      }
    }

    /**
     * Counts what writeTo emits: name "Size", multiSelect 1 and two options of 5 bytes each give 6
     * + 2 + 2 × (1 + 1 + 5) = 22 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getName());
      }
      if (multiSelect_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, multiSelect_);
      }
      if (influencePrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, influencePrice_);
      }
      for (int i = 0; i < propsConfigList_.size(); i++) {
        // Each option adds tag, length prefix and its size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, propsConfigList_.get(i));
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh
     * PropsBean, its options included, and throws InvalidProtocolBufferException on malformed
     * bytes.
     */
    public static PropsBean parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropsBean parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropsBean parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PropsBean parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PropsBean parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PropsBean parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length, then that many bytes; null at the end of the stream.
     */
    public static PropsBean parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PropsBean parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PropsBean parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PropsBean parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from "", zeros and an empty option list.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PropsBean prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PropsBean}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PropsBean, Builder> implements
        // @@protoc_insertion_point(builder_implements:PropsBean)
        PropsBeanOrBuilder {
      // Construct using GetMenuRespMsg.PropsBean.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string name = 1;</code>
       */
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setName(
          String value) {
        // copyOnWrite first, so a built attribute keeps its name.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>int32 multiSelect = 2;</code>
       */
      public int getMultiSelect() {
        return instance.getMultiSelect();
      }
      /**
       * <code>int32 multiSelect = 2;</code>
       */
      public Builder setMultiSelect(int value) {
        // Stored unchecked.
        copyOnWrite();
        instance.setMultiSelect(value);
        return this;
      }
      /**
       * <code>int32 multiSelect = 2;</code>
       */
      public Builder clearMultiSelect() {
        copyOnWrite();
        instance.clearMultiSelect();
        return this;
      }

      /**
       * <code>int32 influencePrice = 3;</code>
       */
      public int getInfluencePrice() {
        return instance.getInfluencePrice();
      }
      /**
       * <code>int32 influencePrice = 3;</code>
       */
      public Builder setInfluencePrice(int value) {
        copyOnWrite();
        instance.setInfluencePrice(value);
        return this;
      }
      /**
       * <code>int32 influencePrice = 3;</code>
       */
      public Builder clearInfluencePrice() {
        copyOnWrite();
        instance.clearInfluencePrice();
        return this;
      }

      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public java.util.List<PropsConfig> getPropsConfigListList() {
        // Read-only view of the builder's options.
        return java.util.Collections.unmodifiableList(
            instance.getPropsConfigListList());
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public int getPropsConfigListCount() {
        return instance.getPropsConfigListCount();
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public PropsConfig getPropsConfigList(int index) {
        return instance.getPropsConfigList(index);
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder setPropsConfigList(
          int index, PropsConfig value) {
        copyOnWrite();
        // Replaces an option after copyOnWrite.
        instance.setPropsConfigList(index, value);
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder setPropsConfigList(
          int index, PropsConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setPropsConfigList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder addPropsConfigList(PropsConfig value) {
        copyOnWrite();
        // Appends an option after copyOnWrite.
        instance.addPropsConfigList(value);
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder addPropsConfigList(
          int index, PropsConfig value) {
        copyOnWrite();
        instance.addPropsConfigList(index, value);
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder addPropsConfigList(
          PropsConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addPropsConfigList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder addPropsConfigList(
          int index, PropsConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addPropsConfigList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder addAllPropsConfigList(
          java.lang.Iterable<? extends PropsConfig> values) {
        copyOnWrite();
        // Appends all options with one copy.
        instance.addAllPropsConfigList(values);
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder clearPropsConfigList() {
        copyOnWrite();
        // Empties the options on this builder only.
        instance.clearPropsConfigList();
        return this;
      }
      /**
       * <code>repeated .PropsConfig propsConfigList = 4;</code>
       */
      public Builder removePropsConfigList(int index) {
        copyOnWrite();
        instance.removePropsConfigList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PropsBean)
    }
    /**
     * The single hook through which the library creates, freezes, merges and parses PropsBean
     * instances and looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PropsBean();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the options list of a built or parsed attribute.
        case MAKE_IMMUTABLE: {
          propsConfigList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Serves both merging and equality.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PropsBean other = (PropsBean) arg1;
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          multiSelect_ = visitor.visitInt(multiSelect_ != 0, multiSelect_,
              other.multiSelect_ != 0, other.multiSelect_);
          influencePrice_ = visitor.visitInt(influencePrice_ != 0, influencePrice_,
              other.influencePrice_ != 0, other.influencePrice_);
          // Options are appended when merging, not matched by name.
          propsConfigList_= visitor.visitList(propsConfigList_, other.propsConfigList_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Decodes one attribute from the stream.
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                // Tag 16 = field 2.
                case 16: {

                  multiSelect_ = input.readInt32();
                  break;
                }
                // Tag 24 = field 3.
                case 24: {

                  influencePrice_ = input.readInt32();
                  break;
                }
                // Tag 34 = field 4; the list is copied once if frozen.
                case 34: {
                  if (!propsConfigList_.isModifiable()) {
                    propsConfigList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(propsConfigList_);
                  }
                  // Parses one PropsConfig inside the length read by readMessage.
                  propsConfigList_.add(
                      input.readMessage(PropsConfig.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with the partly read attribute attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse case falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER.
          if (PARSER == null) {    synchronized (PropsBean.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PropsBean>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PropsBean)
    private static final PropsBean DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen.
      DEFAULT_INSTANCE = new PropsBean();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PropsBean getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropsBean> PARSER;

    public static com.google.protobuf.Parser<PropsBean> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link MenuAttrPrice} and its Builder.
   */
  public interface MenuAttrPriceOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MenuAttrPrice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string options = 2;</code>
     */
    String getOptions();
    /**
     * <code>string options = 2;</code>
     */
    com.google.protobuf.ByteString
        getOptionsBytes();

    /**
     * <code>int32 price = 3;</code>
     */
    int getPrice();

    /**
     * <code>int32 vipPrice = 4;</code>
     */
    int getVipPrice();

  }
  /**
   * Price of one option combination of a dish.
   */
  public  static final class MenuAttrPrice extends
      com.google.protobuf.GeneratedMessageLite<
          MenuAttrPrice, MenuAttrPrice.Builder> implements
      // @@protoc_insertion_point(message_implements:MenuAttrPrice)
      MenuAttrPriceOrBuilder {
    /**
     * Both strings start as ""; the prices start at 0.
     */
    private MenuAttrPrice() {
      id_ = "";
      options_ = "";
    }
    /**
     * Tag (1 << 3) | 2 = 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      // "" when absent.
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      // A new ByteString per call.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
        String value) {
      // Refuses null before storing.
      if (value == null) {
        throw new NullPointerException();
      }
      
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      // Resets to "".
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for invalid UTF-8.
      checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    /**
     * Tag (2 << 3) | 2 = 18.
     */
    public static final int OPTIONS_FIELD_NUMBER = 2;
    private String options_;
    /**
     * <code>string options = 2;</code>
     */
    public String getOptions() {
      // Kept as a single string; this class does not split it.
      return options_;
    }
    /**
     * <code>string options = 2;</code>
     */
    public com.google.protobuf.ByteString
        getOptionsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(options_);
    }
    /**
     * <code>string options = 2;</code>
     */
    private void setOptions(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      options_ = value;
    }
    /**
     * <code>string options = 2;</code>
     */
    private void clearOptions() {
      
      options_ = getDefaultInstance().getOptions();
    }
    /**
     * <code>string options = 2;</code>
     */
    private void setOptionsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      options_ = value.toStringUtf8();
    }

    /**
     * Varint field 3, tag 24.
     */
    public static final int PRICE_FIELD_NUMBER = 3;
    private int price_;
    /**
     * <code>int32 price = 3;</code>
     */
    public int getPrice() {
      // 0 both for a sent 0 and for an absent price.
      return price_;
    }
    /**
     * <code>int32 price = 3;</code>
     */
    private void setPrice(int value) {
      
      // Stored unchecked; a negative price takes ten varint bytes.
      price_ = value;
    }
    /**
     * <code>int32 price = 3;</code>
     */
    private void clearPrice() {
      
      price_ = 0;
    }

    /**
     * Varint field 4, tag 32.
     */
    public static final int VIPPRICE_FIELD_NUMBER = 4;
    private int vipPrice_;
    /**
     * <code>int32 vipPrice = 4;</code>
     */
    public int getVipPrice() {
      // 0 when absent.
      return vipPrice_;
    }
    /**
     * <code>int32 vipPrice = 4;</code>
     */
    private void setVipPrice(int value) {
      
      vipPrice_ = value;
    }
    /**
     * <code>int32 vipPrice = 4;</code>
     */
    private void clearVipPrice() {
      
      vipPrice_ = 0;
    }

    /**
     * Writes the four fields in number order, skipping defaults.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!id_.isEmpty()) {
        // id "p1" becomes 10, 2, 'p', '1'.
        output.writeString(1, getId());
      }
      if (!options_.isEmpty()) {
        // Tag 18, length, then the UTF-8 bytes.
        output.writeString(2, getOptions());
      }
      if (price_ != 0) {
        // price 1800 becomes 24, 0x88, 0x0E.
        output.writeInt32(3, price_);
      }
      if (vipPrice_ != 0) {
        // Tag 32 and the varint.
        output.writeInt32(4, vipPrice_);
      }
    }

    /**
     * Counts what writeTo emits: id "p1", price 1800 and vipPrice 1600 give 4 + 3 + 3 = 10 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!id_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (!options_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getOptions());
      }
      if (price_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, price_);
      }
      if (vipPrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, vipPrice_);
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh instance
     * and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static MenuAttrPrice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MenuAttrPrice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MenuAttrPrice parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MenuAttrPrice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MenuAttrPrice parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MenuAttrPrice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length, then that many bytes; null at the end of the stream.
     */
    public static MenuAttrPrice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MenuAttrPrice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MenuAttrPrice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MenuAttrPrice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from "" and zeros.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MenuAttrPrice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code MenuAttrPrice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MenuAttrPrice, Builder> implements
        // @@protoc_insertion_point(builder_implements:MenuAttrPrice)
        MenuAttrPriceOrBuilder {
      // Construct using GetMenuRespMsg.MenuAttrPrice.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string id = 1;</code>
       */
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          String value) {
        // copyOnWrite first, so a built entry keeps its id.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string options = 2;</code>
       */
      public String getOptions() {
        return instance.getOptions();
      }
      /**
       * <code>string options = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getOptionsBytes() {
        return instance.getOptionsBytes();
      }
      /**
       * <code>string options = 2;</code>
       */
      public Builder setOptions(
          String value) {
        copyOnWrite();
        instance.setOptions(value);
        return this;
      }
      /**
       * <code>string options = 2;</code>
       */
      public Builder clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
      }
      /**
       * <code>string options = 2;</code>
       */
      public Builder setOptionsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOptionsBytes(value);
        return this;
      }

      /**
       * <code>int32 price = 3;</code>
       */
      public int getPrice() {
        return instance.getPrice();
      }
      /**
       * <code>int32 price = 3;</code>
       */
      public Builder setPrice(int value) {
        copyOnWrite();
        // Stored unchecked.
        instance.setPrice(value);
        return this;
      }
      /**
       * <code>int32 price = 3;</code>
       */
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }

      /**
       * <code>int32 vipPrice = 4;</code>
       */
      public int getVipPrice() {
        return instance.getVipPrice();
      }
      /**
       * <code>int32 vipPrice = 4;</code>
       */
      public Builder setVipPrice(int value) {
        copyOnWrite();
        // Stored unchecked.
        instance.setVipPrice(value);
        return this;
      }
      /**
       * <code>int32 vipPrice = 4;</code>
       */
      public Builder clearVipPrice() {
        copyOnWrite();
        instance.clearVipPrice();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MenuAttrPrice)
    }
    /**
     * The single hook through which the library creates, merges and parses MenuAttrPrice instances
     * and looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MenuAttrPrice();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No lists, so nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // When merging, each field takes other's value only if it is non-default.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MenuAttrPrice other = (MenuAttrPrice) arg1;
          id_ = visitor.visitString(!id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          options_ = visitor.visitString(!options_.isEmpty(), options_,
              !other.options_.isEmpty(), other.options_);
          // A price of 0 in other cannot overwrite a non-zero price.
          price_ = visitor.visitInt(price_ != 0, price_,
              other.price_ != 0, other.price_);
          vipPrice_ = visitor.visitInt(vipPrice_ != 0, vipPrice_,
              other.vipPrice_ != 0, other.vipPrice_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Decodes one price entry from the stream.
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  id_ = s;
                  break;
                }
                // Tag 18 = field 2.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  options_ = s;
                  break;
                }
                // Tag 24 = field 3.
                case 24: {

                  price_ = input.readInt32();
                  break;
                }
                // Tag 32 = field 4.
                case 32: {

                  vipPrice_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with the partly read entry attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse case falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER.
          if (PARSER == null) {    synchronized (MenuAttrPrice.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<MenuAttrPrice>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:MenuAttrPrice)
    private static final MenuAttrPrice DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen.
      DEFAULT_INSTANCE = new MenuAttrPrice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MenuAttrPrice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MenuAttrPrice> PARSER;

    public static com.google.protobuf.Parser<MenuAttrPrice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link GroupInfo} and its Builder.
   */
  public interface GroupInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GroupInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string groupName = 2;</code>
     */
    String getGroupName();
    /**
     * <code>string groupName = 2;</code>
     */
    com.google.protobuf.ByteString
        getGroupNameBytes();

    /**
     * <code>int32 groupType = 3;</code>
     */
    int getGroupType();

    /**
     * <code>string intro = 4;</code>
     */
    String getIntro();
    /**
     * <code>string intro = 4;</code>
     */
    com.google.protobuf.ByteString
        getIntroBytes();

    /**
     * <code>string dishIds = 5;</code>
     */
    String getDishIds();
    /**
     * <code>string dishIds = 5;</code>
     */
    com.google.protobuf.ByteString
        getDishIdsBytes();

  }
  /**
   * A dish group and the ids of its dishes, comma separated.
   */
  public  static final class GroupInfo extends
      com.google.protobuf.GeneratedMessageLite<
          GroupInfo, GroupInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:GroupInfo)
      GroupInfoOrBuilder {
    /**
     * All four strings start as "" so no getter returns null; groupType starts at 0.
     */
    private GroupInfo() {
      id_ = "";
      groupName_ = "";
      intro_ = "";
      dishIds_ = "";
    }
    /**
     * Tag (1 << 3) | 2 = 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      // "" when absent.
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      // A new ByteString per call.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
        String value) {
      // Refuses null before storing.
      if (value == null) {
        throw new NullPointerException();
      }
      
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      // Resets to "".
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws IllegalArgumentException for invalid UTF-8.
      checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    /**
     * Tag (2 << 3) | 2 = 18.
     */
    public static final int GROUPNAME_FIELD_NUMBER = 2;
    private String groupName_;
    /**
     * <code>string groupName = 2;</code>
     */
    public String getGroupName() {
      // "" when absent.
      return groupName_;
    }
    /**
     * <code>string groupName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getGroupNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(groupName_);
    }
    /**
     * <code>string groupName = 2;</code>
     */
    private void setGroupName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      groupName_ = value;
    }
    /**
     * <code>string groupName = 2;</code>
     */
    private void clearGroupName() {
      
      groupName_ = getDefaultInstance().getGroupName();
    }
    /**
     * <code>string groupName = 2;</code>
     */
    private void setGroupNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      groupName_ = value.toStringUtf8();
    }

    /**
     * Varint field 3, tag 24; Dish carries groupType under field 7, so the numbers differ between
     * the two messages.
     */
    public static final int GROUPTYPE_FIELD_NUMBER = 3;
    private int groupType_;
    /**
     * <code>int32 groupType = 3;</code>
     */
    public int getGroupType() {
      // The raw int; 0 when absent.
      return groupType_;
    }
    /**
     * <code>int32 groupType = 3;</code>
     */
    private void setGroupType(int value) {
      
      groupType_ = value;
    }
    /**
     * <code>int32 groupType = 3;</code>
     */
    private void clearGroupType() {
      
      groupType_ = 0;
    }

    /**
     * Tag (4 << 3) | 2 = 34.
     */
    public static final int INTRO_FIELD_NUMBER = 4;
    private String intro_;
    /**
     * <code>string intro = 4;</code>
     */
    public String getIntro() {
      // "" when absent.
      return intro_;
    }
    /**
     * <code>string intro = 4;</code>
     */
    public com.google.protobuf.ByteString
        getIntroBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(intro_);
    }
    /**
     * <code>string intro = 4;</code>
     */
    private void setIntro(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      intro_ = value;
    }
    /**
     * <code>string intro = 4;</code>
     */
    private void clearIntro() {
      
      intro_ = getDefaultInstance().getIntro();
    }
    /**
     * <code>string intro = 4;</code>
     */
    private void setIntroBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      intro_ = value.toStringUtf8();
    }

    /**
     * Tag (5 << 3) | 2 = 42.
     */
    public static final int DISHIDS_FIELD_NUMBER = 5;
    private String dishIds_;
    /**
     * <code>string dishIds = 5;</code>
     */
    public String getDishIds() {
      // Returned as one string; splitting it is left to the caller.
      return dishIds_;
    }
    /**
     * <code>string dishIds = 5;</code>
     */
    public com.google.protobuf.ByteString
        getDishIdsBytes() {
      // A new ByteString per call; "1,2,3" gives 5 bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(dishIds_);
    }
    /**
     * <code>string dishIds = 5;</code>
     */
    private void setDishIds(
        String value) {
      // Refuses null; nothing checks the separator or the ids themselves.
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishIds_ = value;
    }
    /**
     * <code>string dishIds = 5;</code>
     */
    private void clearDishIds() {
      
      // Resets to "".
      dishIds_ = getDefaultInstance().getDishIds();
    }
    /**
     * <code>string dishIds = 5;</code>
     */
    private void setDishIdsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      // Stored after the UTF-8 check.
      dishIds_ = value.toStringUtf8();
    }

    /**
     * Writes the five fields in number order, skipping defaults.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!id_.isEmpty()) {
        // id "g1" becomes 10, 2, 'g', '1'.
        output.writeString(1, getId());
      }
      if (!groupName_.isEmpty()) {
        output.writeString(2, getGroupName());
      }
      if (groupType_ != 0) {
        // Tag 24 and the varint.
        output.writeInt32(3, groupType_);
      }
      if (!intro_.isEmpty()) {
        output.writeString(4, getIntro());
      }
      if (!dishIds_.isEmpty()) {
        // dishIds "1,2,3" becomes 42, 5, then the five bytes.
        output.writeString(5, getDishIds());
      }
    }

    /**
     * Counts what writeTo emits: id "g1", groupType 1 and dishIds "1,2,3" give 4 + 2 + 7 = 13
     * bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!id_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (!groupName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getGroupName());
      }
      if (groupType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, groupType_);
      }
      if (!intro_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getIntro());
      }
      if (!dishIds_.isEmpty()) {
        // A dishIds string over 127 bytes needs a two-byte length prefix.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getDishIds());
      }
      // Cached for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh group
     * and throws InvalidProtocolBufferException on malformed bytes.
     */
    public static GroupInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GroupInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GroupInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GroupInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length, then that many bytes; null at the end of the stream.
     */
    public static GroupInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GroupInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from empty strings and 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GroupInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GroupInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GroupInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:GroupInfo)
        GroupInfoOrBuilder {
      // Construct using GetMenuRespMsg.GroupInfo.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string id = 1;</code>
       */
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          String value) {
        // copyOnWrite first, so a built group keeps its id.
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string groupName = 2;</code>
       */
      public String getGroupName() {
        return instance.getGroupName();
      }
      /**
       * <code>string groupName = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getGroupNameBytes() {
        return instance.getGroupNameBytes();
      }
      /**
       * <code>string groupName = 2;</code>
       */
      public Builder setGroupName(
          String value) {
        copyOnWrite();
        instance.setGroupName(value);
        return this;
      }
      /**
       * <code>string groupName = 2;</code>
       */
      public Builder clearGroupName() {
        copyOnWrite();
        instance.clearGroupName();
        return this;
      }
      /**
       * <code>string groupName = 2;</code>
       */
      public Builder setGroupNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGroupNameBytes(value);
        return this;
      }

      /**
       * <code>int32 groupType = 3;</code>
       */
      public int getGroupType() {
        return instance.getGroupType();
      }
      /**
       * <code>int32 groupType = 3;</code>
       */
      public Builder setGroupType(int value) {
        copyOnWrite();
        // Stored unchecked.
        instance.setGroupType(value);
        return this;
      }
      /**
       * <code>int32 groupType = 3;</code>
       */
      public Builder clearGroupType() {
        copyOnWrite();
        instance.clearGroupType();
        return this;
      }

      /**
       * <code>string intro = 4;</code>
       */
      public String getIntro() {
        return instance.getIntro();
      }
      /**
       * <code>string intro = 4;</code>
       */
      public com.google.protobuf.ByteString 
          getIntroBytes() {
        return instance.getIntroBytes();
      }
      /**
       * <code>string intro = 4;</code>
       */
      public Builder setIntro(
          String value) {
        copyOnWrite();
        instance.setIntro(value);
        return this;
      }
      /**
       * <code>string intro = 4;</code>
       */
      public Builder clearIntro() {
        copyOnWrite();
        instance.clearIntro();
        return this;
      }
      /**
       * <code>string intro = 4;</code>
       */
      public Builder setIntroBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIntroBytes(value);
        return this;
      }

      /**
       * <code>string dishIds = 5;</code>
       */
      public String getDishIds() {
        return instance.getDishIds();
      }
      /**
       * <code>string dishIds = 5;</code>
       */
      public com.google.protobuf.ByteString 
          getDishIdsBytes() {
        return instance.getDishIdsBytes();
      }
      /**
       * <code>string dishIds = 5;</code>
       */
      public Builder setDishIds(
          String value) {
        copyOnWrite();
        // Copy, then null check, then store.
        instance.setDishIds(value);
        return this;
      }
      /**
       * <code>string dishIds = 5;</code>
       */
      public Builder clearDishIds() {
        copyOnWrite();
        instance.clearDishIds();
        return this;
      }
      /**
       * <code>string dishIds = 5;</code>
       */
      public Builder setDishIdsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishIdsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GroupInfo)
    }
    /**
     * The single hook through which the library creates, merges and parses GroupInfo instances and
     * looks up the parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GroupInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No lists, so nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // When merging, each field takes other's value only if it is non-default.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GroupInfo other = (GroupInfo) arg1;
          id_ = visitor.visitString(!id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          groupName_ = visitor.visitString(!groupName_.isEmpty(), groupName_,
              !other.groupName_.isEmpty(), other.groupName_);
          groupType_ = visitor.visitInt(groupType_ != 0, groupType_,
              other.groupType_ != 0, other.groupType_);
          intro_ = visitor.visitString(!intro_.isEmpty(), intro_,
              !other.intro_.isEmpty(), other.intro_);
          // dishIds is replaced whole, not joined: merging "4,5" into "1,2" gives "4,5", and ""
          // leaves "1,2".
          dishIds_ = visitor.visitString(!dishIds_.isEmpty(), dishIds_,
              !other.dishIds_.isEmpty(), other.dishIds_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Decodes one group from the stream.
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 = field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  id_ = s;
                  break;
                }
                // Tag 18 = field 2.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  groupName_ = s;
                  break;
                }
                // Tag 24 = field 3.
                case 24: {

                  groupType_ = input.readInt32();
                  break;
                }
                // Tag 34 = field 4.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  intro_ = s;
                  break;
                }
                // Tag 42 = field 5.
                case 42: {
                  String s = input.readStringRequireUtf8();

                  dishIds_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in RuntimeException with the partly read group attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The parse case falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER.
          if (PARSER == null) {    synchronized (GroupInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GroupInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GroupInfo)
    private static final GroupInfo DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen; the parse template.
      DEFAULT_INSTANCE = new GroupInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GroupInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GroupInfo> PARSER;

    public static com.google.protobuf.Parser<GroupInfo> parser() {
      // Returns the single lazily built parser through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
