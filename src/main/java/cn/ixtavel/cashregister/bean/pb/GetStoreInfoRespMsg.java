/*
 * Defines a read-only response message holding store settings (six int32 fields and six string
 * fields, numbered 1 to 12) and converts it to and from the protobuf binary format. The nested
 * Builder is the only way to change values: each Builder setter calls copyOnWrite and then one of
 * the message's private setters, and build hands out the finished message. Parsing goes through
 * the protobuf lite runtime, which calls back into dynamicMethod to create an empty instance and
 * fill it from the input stream. writeTo and getSerializedSize leave out any field still at 0 or
 * "", so an all-default message encodes to zero bytes. One shared, immutable DEFAULT_INSTANCE
 * supplies the default values, the starting point for new Builders and the lazily created parser.
 */
package cn.ixtavel.cashregister.bean.pb;

/*
* 获取店铺配置信息
* */
public final class GetStoreInfoRespMsg {
  /**
   * The outer class only groups the message types, and its private constructor keeps it from being
   * instantiated.
   */
  private GetStoreInfoRespMsg() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged; no extension fields are
   * declared here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can take
   * either one; string fields are offered both as String and as UTF-8 ByteString.
   */
  public interface GetStoreInfoRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>int32 businessMode = 2;</code>
     */
    int getBusinessMode();

    /**
     * <code>int32 deskSwitchStatus = 3;</code>
     */
    int getDeskSwitchStatus();

    /**
     * <code>int32 orderPayMode = 4;</code>
     */
    int getOrderPayMode();

    /**
     * <pre>
     &#47;&#47;自动退出
     * </pre>
     *
     * <code>string autoLeaveTime = 5;</code>
     */
    String getAutoLeaveTime();
    /**
     * <pre>
     &#47;&#47;自动退出
     * </pre>
     *
     * <code>string autoLeaveTime = 5;</code>
     */
    com.google.protobuf.ByteString
        getAutoLeaveTimeBytes();

    /**
     * <pre>
     &#47;&#47;店铺名
     * </pre>
     *
     * <code>string shopName = 6;</code>
     */
    String getShopName();
    /**
     * <pre>
     &#47;&#47;店铺名
     * </pre>
     *
     * <code>string shopName = 6;</code>
     */
    com.google.protobuf.ByteString
        getShopNameBytes();

    /**
     * <code>int32 payWay = 7;</code>
     */
    int getPayWay();

    /**
     * <code>int32 isFreeDish = 8;</code>
     */
    int getIsFreeDish();

    /**
     * <code>string businessOT = 9;</code>
     */
    String getBusinessOT();
    /**
     * <code>string businessOT = 9;</code>
     */
    com.google.protobuf.ByteString
        getBusinessOTBytes();

    /**
     * <code>string businessCT = 10;</code>
     */
    String getBusinessCT();
    /**
     * <code>string businessCT = 10;</code>
     */
    com.google.protobuf.ByteString
        getBusinessCTBytes();

    /**
     * <pre>
     &#47;&#47;服务app端的url
     * </pre>
     *
     * <code>string appNodeUrl = 11;</code>
     */
    String getAppNodeUrl();
    /**
     * <pre>
     &#47;&#47;服务app端的url
     * </pre>
     *
     * <code>string appNodeUrl = 11;</code>
     */
    com.google.protobuf.ByteString
        getAppNodeUrlBytes();

    /**
     * <code>string npsUrl = 12;</code>
     */
    String getNpsUrl();
    /**
     * <code>string npsUrl = 12;</code>
     */
    com.google.protobuf.ByteString
        getNpsUrlBytes();
  }
  /**
   * The immutable message itself; after a Builder hands it out, its fields only change through the
   * runtime's merge and parse paths on fresh instances.
   */
  public  static final class GetStoreInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetStoreInfoResp, GetStoreInfoResp.Builder> implements
      GetStoreInfoRespOrBuilder {
    /**
     * Starts every string field at "" so none is ever null; writeTo, getSerializedSize and the
     * VISIT merge call isEmpty on these fields without a null check. The int fields rely on Java's
     * default of 0.
     */
    private GetStoreInfoResp() {
      autoLeaveTime_ = "";
      shopName_ = "";
      businessOT_ = "";
      businessCT_ = "";
      appNodeUrl_ = "";
      npsUrl_ = "";
    }
    /**
     * Field numbers become part of each wire tag (number shifted left three bits, plus the wire
     * type), so changing one makes data already encoded with the old number unreadable as this
     * field.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * 0 doubles as "not set": writeTo skips it and a merge does not copy it.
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

      // Private, so only the nested Builder can call it, and it does so only after copyOnWrite has
      // given it a private copy.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {

      // Resetting to 0 makes the field vanish from the encoded output, since writeTo skips zero
      // values.
      returnCode_ = 0;
    }

    public static final int BUSINESSMODE_FIELD_NUMBER = 2;
    private int businessMode_;
    /**
     * <code>int32 businessMode = 2;</code>
     */
    public int getBusinessMode() {
      // Returned as stored; no range is checked here or in the setter, so any int32, negative
      // included, round-trips.
      return businessMode_;
    }
    /**
     * <code>int32 businessMode = 2;</code>
     */
    private void setBusinessMode(int value) {

      businessMode_ = value;
    }
    /**
     * <code>int32 businessMode = 2;</code>
     */
    private void clearBusinessMode() {

      // Same default as an unset field, so after clearing, getBusinessMode cannot tell a cleared
      // value from one never set.
      businessMode_ = 0;
    }

    public static final int DESKSWITCHSTATUS_FIELD_NUMBER = 3;
    private int deskSwitchStatus_;
    /**
     * <code>int32 deskSwitchStatus = 3;</code>
     */
    public int getDeskSwitchStatus() {
      return deskSwitchStatus_;
    }
    /**
     * <code>int32 deskSwitchStatus = 3;</code>
     */
    private void setDeskSwitchStatus(int value) {

      // Any int32 value is accepted; the class gives no meaning to particular values.
      deskSwitchStatus_ = value;
    }
    /**
     * <code>int32 deskSwitchStatus = 3;</code>
     */
    private void clearDeskSwitchStatus() {

      deskSwitchStatus_ = 0;
    }

    public static final int ORDERPAYMODE_FIELD_NUMBER = 4;
    private int orderPayMode_;
    /**
     * <code>int32 orderPayMode = 4;</code>
     */
    public int getOrderPayMode() {
      return orderPayMode_;
    }
    /**
     * <code>int32 orderPayMode = 4;</code>
     */
    private void setOrderPayMode(int value) {

      orderPayMode_ = value;
    }
    /**
     * <code>int32 orderPayMode = 4;</code>
     */
    private void clearOrderPayMode() {

      // Clearing costs nothing on the wire: the next getSerializedSize and writeTo leave field 4
      // out.
      orderPayMode_ = 0;
    }

    public static final int AUTOLEAVETIME_FIELD_NUMBER = 5;
    /**
     * Never null: the constructor, the setters' null checks and the parser keep it a real String.
     */
    private String autoLeaveTime_;
    /**
     * <pre>
     &#47;&#47;自动退出
     * </pre>
     *
     * <code>string autoLeaveTime = 5;</code>
     */
    public String getAutoLeaveTime() {
      return autoLeaveTime_;
    }
    /**
     * <pre>
     &#47;&#47;自动退出
     * </pre>
     *
     * <code>string autoLeaveTime = 5;</code>
     */
    public com.google.protobuf.ByteString
        getAutoLeaveTimeBytes() {
      // Encodes the String to a new UTF-8 ByteString on every call; nothing is cached, so repeated
      // calls repeat the work.
      return com.google.protobuf.ByteString.copyFromUtf8(autoLeaveTime_);
    }
    /**
     * <pre>
     &#47;&#47;自动退出
     * </pre>
     *
     * <code>string autoLeaveTime = 5;</code>
     */
    private void setAutoLeaveTime(
        String value) {
      // Rejects null up front because later writeTo and getSerializedSize call isEmpty on this
      // field and would fail there instead.
      if (value == null) {
    throw new NullPointerException();
  }

      autoLeaveTime_ = value;
    }
    /**
     * <pre>
     &#47;&#47;自动退出
     * </pre>
     *
     * <code>string autoLeaveTime = 5;</code>
     */
    private void clearAutoLeaveTime() {

      // Copies the default instance's value, which is "" from the constructor, so clearing and
      // never setting give the same result.
      autoLeaveTime_ = getDefaultInstance().getAutoLeaveTime();
    }
    /**
     * <pre>
     &#47;&#47;自动退出
     * </pre>
     *
     * <code>string autoLeaveTime = 5;</code>
     */
    private void setAutoLeaveTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8, so the String stored afterwards always converts back
  // to the same bytes.
  checkByteStringIsUtf8(value);

      // The field keeps only the decoded String; the ByteString passed in is not held.
      autoLeaveTime_ = value.toStringUtf8();
    }

    public static final int SHOPNAME_FIELD_NUMBER = 6;
    /**
     * Holds the name as a Java String; its encoded size is counted in UTF-8 bytes, not characters.
     */
    private String shopName_;
    /**
     * <pre>
     &#47;&#47;店铺名
     * </pre>
     *
     * <code>string shopName = 6;</code>
     */
    public String getShopName() {
      return shopName_;
    }
    /**
     * <pre>
     &#47;&#47;店铺名
     * </pre>
     *
     * <code>string shopName = 6;</code>
     */
    public com.google.protobuf.ByteString
        getShopNameBytes() {
      // For a two-character Chinese name this returns 6 bytes, since each such character takes 3
      // bytes in UTF-8.
      return com.google.protobuf.ByteString.copyFromUtf8(shopName_);
    }
    /**
     * <pre>
     &#47;&#47;店铺名
     * </pre>
     *
     * <code>string shopName = 6;</code>
     */
    private void setShopName(
        String value) {
      // Null is refused here; an empty string is the way to leave this field unset.
      if (value == null) {
    throw new NullPointerException();
  }

      shopName_ = value;
    }
    /**
     * <pre>
     &#47;&#47;店铺名
     * </pre>
     *
     * <code>string shopName = 6;</code>
     */
    private void clearShopName() {

      // Resets to "" through the default instance, so field 6 is left out of the next encoding.
      shopName_ = getDefaultInstance().getShopName();
    }
    /**
     * <pre>
     &#47;&#47;店铺名
     * </pre>
     *
     * <code>string shopName = 6;</code>
     */
    private void setShopNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other Bytes setters; invalid bytes never reach shopName_.
  checkByteStringIsUtf8(value);

      shopName_ = value.toStringUtf8();
    }

    public static final int PAYWAY_FIELD_NUMBER = 7;
    /**
     * Like the other int fields, 0 means unset and is not written.
     */
    private int payWay_;
    /**
     * <code>int32 payWay = 7;</code>
     */
    public int getPayWay() {
      return payWay_;
    }
    /**
     * <code>int32 payWay = 7;</code>
     */
    private void setPayWay(int value) {

      payWay_ = value;
    }
    /**
     * <code>int32 payWay = 7;</code>
     */
    private void clearPayWay() {

      payWay_ = 0;
    }

    public static final int ISFREEDISH_FIELD_NUMBER = 8;
    /**
     * Stored as a plain int32, not a boolean, so values other than 0 and 1 are kept and encoded as
     * given.
     */
    private int isFreeDish_;
    /**
     * <code>int32 isFreeDish = 8;</code>
     */
    public int getIsFreeDish() {
      return isFreeDish_;
    }
    /**
     * <code>int32 isFreeDish = 8;</code>
     */
    private void setIsFreeDish(int value) {

      // No check on the value; whatever is passed is written as a varint.
      isFreeDish_ = value;
    }
    /**
     * <code>int32 isFreeDish = 8;</code>
     */
    private void clearIsFreeDish() {

      isFreeDish_ = 0;
    }

    public static final int BUSINESSOT_FIELD_NUMBER = 9;
    /**
     * Never null, for the same reason as the other string fields: writeTo calls isEmpty on it.
     */
    private String businessOT_;
    /**
     * <code>string businessOT = 9;</code>
     */
    public String getBusinessOT() {
      return businessOT_;
    }
    /**
     * <code>string businessOT = 9;</code>
     */
    public com.google.protobuf.ByteString
        getBusinessOTBytes() {
      // Returns a new UTF-8 encoding each time rather than a stored byte form.
      return com.google.protobuf.ByteString.copyFromUtf8(businessOT_);
    }
    /**
     * <code>string businessOT = 9;</code>
     */
    private void setBusinessOT(
        String value) {
      // A null here throws before the field changes, so a failed call leaves the old value in
      // place.
      if (value == null) {
    throw new NullPointerException();
  }

      businessOT_ = value;
    }
    /**
     * <code>string businessOT = 9;</code>
     */
    private void clearBusinessOT() {

      // After clearing, getBusinessOT returns "" and field 9 is no longer encoded.
      businessOT_ = getDefaultInstance().getBusinessOT();
    }
    /**
     * <code>string businessOT = 9;</code>
     */
    private void setBusinessOTBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The check runs before the assignment, so bytes that fail it leave the previous value
  // untouched.
  checkByteStringIsUtf8(value);

      businessOT_ = value.toStringUtf8();
    }

    public static final int BUSINESSCT_FIELD_NUMBER = 10;
    /**
     * Kept in the same form as businessOT_: a never-null String that is encoded only when
     * non-empty.
     */
    private String businessCT_;
    /**
     * <code>string businessCT = 10;</code>
     */
    public String getBusinessCT() {
      return businessCT_;
    }
    /**
     * <code>string businessCT = 10;</code>
     */
    public com.google.protobuf.ByteString
        getBusinessCTBytes() {
      // Encodes on demand; callers that need bytes repeatedly should keep the result rather than
      // call again.
      return com.google.protobuf.ByteString.copyFromUtf8(businessCT_);
    }
    /**
     * <code>string businessCT = 10;</code>
     */
    private void setBusinessCT(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // The stored reference is the caller's String; Strings are immutable, so no copy is needed.
      businessCT_ = value;
    }
    /**
     * <code>string businessCT = 10;</code>
     */
    private void clearBusinessCT() {

      // Restores "" from the default instance.
      businessCT_ = getDefaultInstance().getBusinessCT();
    }
    /**
     * <code>string businessCT = 10;</code>
     */
    private void setBusinessCTBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects non-UTF-8 input so every stored value can be written with writeString.
  checkByteStringIsUtf8(value);

      businessCT_ = value.toStringUtf8();
    }

    public static final int APPNODEURL_FIELD_NUMBER = 11;
    /**
     * Never null; "" stands for not set and is left out when encoding.
     */
    private String appNodeUrl_;
    /**
     * <pre>
     &#47;&#47;服务app端的url
     * </pre>
     *
     * <code>string appNodeUrl = 11;</code>
     */
    public String getAppNodeUrl() {
      return appNodeUrl_;
    }
    /**
     * <pre>
     &#47;&#47;服务app端的url
     * </pre>
     *
     * <code>string appNodeUrl = 11;</code>
     */
    public com.google.protobuf.ByteString
        getAppNodeUrlBytes() {
      // Builds a ByteString from the current String on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(appNodeUrl_);
    }
    /**
     * <pre>
     &#47;&#47;服务app端的url
     * </pre>
     *
     * <code>string appNodeUrl = 11;</code>
     */
    private void setAppNodeUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Replaces any earlier value; there is no merge of string contents.
      appNodeUrl_ = value;
    }
    /**
     * <pre>
     &#47;&#47;服务app端的url
     * </pre>
     *
     * <code>string appNodeUrl = 11;</code>
     */
    private void clearAppNodeUrl() {

      // Returns the field to "" so it disappears from the encoded output.
      appNodeUrl_ = getDefaultInstance().getAppNodeUrl();
    }
    /**
     * <pre>
     &#47;&#47;服务app端的url
     * </pre>
     *
     * <code>string appNodeUrl = 11;</code>
     */
    private void setAppNodeUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validation happens before decoding, so only well-formed UTF-8 becomes a String here.
  checkByteStringIsUtf8(value);

      appNodeUrl_ = value.toStringUtf8();
    }

    public static final int NPSURL_FIELD_NUMBER = 12;
    /**
     * Last field by number; its tag byte is 98 (12 shifted left three bits, plus wire type 2).
     */
    private String npsUrl_;
    /**
     * <code>string npsUrl = 12;</code>
     */
    public String getNpsUrl() {
      return npsUrl_;
    }
    /**
     * <code>string npsUrl = 12;</code>
     */
    public com.google.protobuf.ByteString
        getNpsUrlBytes() {
      // Fresh UTF-8 bytes per call, like the other Bytes getters.
      return com.google.protobuf.ByteString.copyFromUtf8(npsUrl_);
    }
    /**
     * <code>string npsUrl = 12;</code>
     */
    private void setNpsUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Assignment happens only after the null check has passed.
      npsUrl_ = value;
    }
    /**
     * <code>string npsUrl = 12;</code>
     */
    private void clearNpsUrl() {

      // Resets to the shared default of "".
      npsUrl_ = getDefaultInstance().getNpsUrl();
    }
    /**
     * <code>string npsUrl = 12;</code>
     */
    private void setNpsUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Ensures the stored String always encodes back to exactly the bytes the caller gave.
  checkByteStringIsUtf8(value);

      npsUrl_ = value.toStringUtf8();
    }

    /**
     * Emits fields in ascending field-number order and skips every field at its default; each
     * condition here must match the one in getSerializedSize, or the precomputed size would not
     * equal the bytes written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // A zero int is omitted entirely; a reader that sees no field 1 gets 0 back, which is the
      // same value.
      if (returnCode_ != 0) {
        output.writeInt32(1, returnCode_);
      }
      if (businessMode_ != 0) {
        output.writeInt32(2, businessMode_);
      }
      if (deskSwitchStatus_ != 0) {
        output.writeInt32(3, deskSwitchStatus_);
      }
      if (orderPayMode_ != 0) {
        output.writeInt32(4, orderPayMode_);
      }
      // Example: with only shopName set to "A", nothing is written except field 6: tag byte 50,
      // length byte 1 and the byte for 'A', three bytes in total.
      if (!autoLeaveTime_.isEmpty()) {
        output.writeString(5, getAutoLeaveTime());
      }
      if (!shopName_.isEmpty()) {
        output.writeString(6, getShopName());
      }
      if (payWay_ != 0) {
        output.writeInt32(7, payWay_);
      }
      if (isFreeDish_ != 0) {
        output.writeInt32(8, isFreeDish_);
      }
      if (!businessOT_.isEmpty()) {
        output.writeString(9, getBusinessOT());
      }
      if (!businessCT_.isEmpty()) {
        output.writeString(10, getBusinessCT());
      }
      if (!appNodeUrl_.isEmpty()) {
        output.writeString(11, getAppNodeUrl());
      }
      if (!npsUrl_.isEmpty()) {
        // With every field at its default, no branch runs and the output is empty.
        output.writeString(12, getNpsUrl());
      }
    }

    /**
     * Computes the encoded length once and caches it in memoizedSerializedSize; reuse is sound
     * because a built message no longer changes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks "not computed yet"; any other value is the cached size from an earlier call.
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // Example: returnCode 200 costs 3 bytes, one for the tag and two for the varint, because
        // 200 needs eight bits and a varint byte carries seven; a negative int32 costs 11 bytes,
        // since its varint is sign-extended to 10 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (businessMode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, businessMode_);
      }
      if (deskSwitchStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, deskSwitchStatus_);
      }
      if (orderPayMode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, orderPayMode_);
      }
      if (!autoLeaveTime_.isEmpty()) {
        // computeStringSize counts tag, length prefix and UTF-8 bytes: a two-character Chinese
        // value adds 1 + 1 + 6 = 8 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getAutoLeaveTime());
      }
      if (!shopName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getShopName());
      }
      if (payWay_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, payWay_);
      }
      if (isFreeDish_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, isFreeDish_);
      }
      if (!businessOT_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getBusinessOT());
      }
      if (!businessCT_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getBusinessCT());
      }
      if (!appNodeUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getAppNodeUrl());
      }
      if (!npsUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getNpsUrl());
      }
      // Stored before returning so later calls return at the check above without recomputing.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE and the input to the protobuf lite runtime,
     * which creates an empty message and fills it through dynamicMethod's MERGE_FROM_STREAM case;
     * malformed input ends in InvalidProtocolBufferException.
     */
    public static GetStoreInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetStoreInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same parse from a byte array; the whole array must hold exactly one message.
     */
    public static GetStoreInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetStoreInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must contain only this message.
     */
    public static GetStoreInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetStoreInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * follow each other in one stream.
     */
    public static GetStoreInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStoreInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * For callers that already own a CodedInputStream; parsing continues until a zero tag or the
     * end of that stream.
     */
    public static GetStoreInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetStoreInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The Builder starts out wrapping the shared default instance; copyOnWrite copies it before
     * the first change, so the default itself is never modified.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * mergeFrom copies only the prototype's fields that are non-zero or non-empty, which, starting
     * from an all-default builder, gives a builder equal to the prototype.
     */
    public static Builder newBuilder(GetStoreInfoResp prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one message in the inherited field instance; getters read it directly, and every
     * mutator first calls copyOnWrite so a message already returned by build stays unchanged.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetStoreInfoResp, Builder> implements
        GetStoreInfoRespOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.GetStoreInfoRespMsg.GetStoreInfoResp.newBuilder()
      private Builder() {
        // Passing DEFAULT_INSTANCE lets the base Builder create its working copy from it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 returnCode = 1;</code>
       */
      public int getReturnCode() {
        // Reads straight from the wrapped message, so it reflects every earlier setter call on
        // this builder.
        return instance.getReturnCode();
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder setReturnCode(int value) {
        // Must come before the setter: if instance was already handed out by build, this swaps in
        // a fresh copy so the built message is not changed.
        copyOnWrite();
        // Delegates to the message's private setter, which the nested Builder is allowed to call.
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
       * <code>int32 businessMode = 2;</code>
       */
      public int getBusinessMode() {
        return instance.getBusinessMode();
      }
      /**
       * <code>int32 businessMode = 2;</code>
       */
      public Builder setBusinessMode(int value) {
        copyOnWrite();
        instance.setBusinessMode(value);
        return this;
      }
      /**
       * <code>int32 businessMode = 2;</code>
       */
      public Builder clearBusinessMode() {
        copyOnWrite();
        instance.clearBusinessMode();
        return this;
      }

      /**
       * <code>int32 deskSwitchStatus = 3;</code>
       */
      public int getDeskSwitchStatus() {
        return instance.getDeskSwitchStatus();
      }
      /**
       * <code>int32 deskSwitchStatus = 3;</code>
       */
      public Builder setDeskSwitchStatus(int value) {
        copyOnWrite();
        instance.setDeskSwitchStatus(value);
        return this;
      }
      /**
       * <code>int32 deskSwitchStatus = 3;</code>
       */
      public Builder clearDeskSwitchStatus() {
        copyOnWrite();
        instance.clearDeskSwitchStatus();
        return this;
      }

      /**
       * <code>int32 orderPayMode = 4;</code>
       */
      public int getOrderPayMode() {
        return instance.getOrderPayMode();
      }
      /**
       * <code>int32 orderPayMode = 4;</code>
       */
      public Builder setOrderPayMode(int value) {
        copyOnWrite();
        instance.setOrderPayMode(value);
        return this;
      }
      /**
       * <code>int32 orderPayMode = 4;</code>
       */
      public Builder clearOrderPayMode() {
        copyOnWrite();
        instance.clearOrderPayMode();
        return this;
      }

      /**
       * <pre>
       &#47;&#47;自动退出
       * </pre>
       *
       * <code>string autoLeaveTime = 5;</code>
       */
      public String getAutoLeaveTime() {
        return instance.getAutoLeaveTime();
      }
      /**
       * <pre>
       &#47;&#47;自动退出
       * </pre>
       *
       * <code>string autoLeaveTime = 5;</code>
       */
      public com.google.protobuf.ByteString
          getAutoLeaveTimeBytes() {
        return instance.getAutoLeaveTimeBytes();
      }
      /**
       * <pre>
       &#47;&#47;自动退出
       * </pre>
       *
       * <code>string autoLeaveTime = 5;</code>
       */
      public Builder setAutoLeaveTime(
          String value) {
        // copyOnWrite runs before the message setter's null check, so a null value throws only
        // after the copy has been made; the field itself keeps its old value.
        copyOnWrite();
        instance.setAutoLeaveTime(value);
        return this;
      }
      /**
       * <pre>
       &#47;&#47;自动退出
       * </pre>
       *
       * <code>string autoLeaveTime = 5;</code>
       */
      public Builder clearAutoLeaveTime() {
        copyOnWrite();
        instance.clearAutoLeaveTime();
        return this;
      }
      /**
       * <pre>
       &#47;&#47;自动退出
       * </pre>
       *
       * <code>string autoLeaveTime = 5;</code>
       */
      public Builder setAutoLeaveTimeBytes(
          com.google.protobuf.ByteString value) {
        // An invalid UTF-8 value throws from the message setter, and the builder's field keeps its
        // previous value.
        copyOnWrite();
        instance.setAutoLeaveTimeBytes(value);
        return this;
      }

      /**
       * <pre>
       &#47;&#47;店铺名
       * </pre>
       *
       * <code>string shopName = 6;</code>
       */
      public String getShopName() {
        return instance.getShopName();
      }
      /**
       * <pre>
       &#47;&#47;店铺名
       * </pre>
       *
       * <code>string shopName = 6;</code>
       */
      public com.google.protobuf.ByteString
          getShopNameBytes() {
        return instance.getShopNameBytes();
      }
      /**
       * <pre>
       &#47;&#47;店铺名
       * </pre>
       *
       * <code>string shopName = 6;</code>
       */
      public Builder setShopName(
          String value) {
        copyOnWrite();
        instance.setShopName(value);
        return this;
      }
      /**
       * <pre>
       &#47;&#47;店铺名
       * </pre>
       *
       * <code>string shopName = 6;</code>
       */
      public Builder clearShopName() {
        copyOnWrite();
        instance.clearShopName();
        return this;
      }
      /**
       * <pre>
       &#47;&#47;店铺名
       * </pre>
       *
       * <code>string shopName = 6;</code>
       */
      public Builder setShopNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Same validation path as setShopName plus the UTF-8 check; the stored value is the
        // decoded String.
        instance.setShopNameBytes(value);
        return this;
      }

      /**
       * <code>int32 payWay = 7;</code>
       */
      public int getPayWay() {
        return instance.getPayWay();
      }
      /**
       * <code>int32 payWay = 7;</code>
       */
      public Builder setPayWay(int value) {
        // Each set call returns this, so calls can be chained before build.
        copyOnWrite();
        instance.setPayWay(value);
        return this;
      }
      /**
       * <code>int32 payWay = 7;</code>
       */
      public Builder clearPayWay() {
        copyOnWrite();
        instance.clearPayWay();
        return this;
      }

      /**
       * <code>int32 isFreeDish = 8;</code>
       */
      public int getIsFreeDish() {
        return instance.getIsFreeDish();
      }
      /**
       * <code>int32 isFreeDish = 8;</code>
       */
      public Builder setIsFreeDish(int value) {
        copyOnWrite();
        instance.setIsFreeDish(value);
        return this;
      }
      /**
       * <code>int32 isFreeDish = 8;</code>
       */
      public Builder clearIsFreeDish() {
        copyOnWrite();
        instance.clearIsFreeDish();
        return this;
      }

      /**
       * <code>string businessOT = 9;</code>
       */
      public String getBusinessOT() {
        return instance.getBusinessOT();
      }
      /**
       * <code>string businessOT = 9;</code>
       */
      public com.google.protobuf.ByteString
          getBusinessOTBytes() {
        return instance.getBusinessOTBytes();
      }
      /**
       * <code>string businessOT = 9;</code>
       */
      public Builder setBusinessOT(
          String value) {
        // Replaces the value only in this builder's private copy.
        copyOnWrite();
        instance.setBusinessOT(value);
        return this;
      }
      /**
       * <code>string businessOT = 9;</code>
       */
      public Builder clearBusinessOT() {
        copyOnWrite();
        instance.clearBusinessOT();
        return this;
      }
      /**
       * <code>string businessOT = 9;</code>
       */
      public Builder setBusinessOTBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are validated and decoded by the message setter; nothing else happens in the
        // builder.
        copyOnWrite();
        instance.setBusinessOTBytes(value);
        return this;
      }

      /**
       * <code>string businessCT = 10;</code>
       */
      public String getBusinessCT() {
        return instance.getBusinessCT();
      }
      /**
       * <code>string businessCT = 10;</code>
       */
      public com.google.protobuf.ByteString
          getBusinessCTBytes() {
        return instance.getBusinessCTBytes();
      }
      /**
       * <code>string businessCT = 10;</code>
       */
      public Builder setBusinessCT(
          String value) {
        copyOnWrite();
        instance.setBusinessCT(value);
        return this;
      }
      /**
       * <code>string businessCT = 10;</code>
       */
      public Builder clearBusinessCT() {
        copyOnWrite();
        instance.clearBusinessCT();
        return this;
      }
      /**
       * <code>string businessCT = 10;</code>
       */
      public Builder setBusinessCTBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessCTBytes(value);
        return this;
      }

      /**
       * <pre>
       &#47;&#47;服务app端的url
       * </pre>
       *
       * <code>string appNodeUrl = 11;</code>
       */
      public String getAppNodeUrl() {
        return instance.getAppNodeUrl();
      }
      /**
       * <pre>
       &#47;&#47;服务app端的url
       * </pre>
       *
       * <code>string appNodeUrl = 11;</code>
       */
      public com.google.protobuf.ByteString
          getAppNodeUrlBytes() {
        return instance.getAppNodeUrlBytes();
      }
      /**
       * <pre>
       &#47;&#47;服务app端的url
       * </pre>
       *
       * <code>string appNodeUrl = 11;</code>
       */
      public Builder setAppNodeUrl(
          String value) {
        // Null throws NullPointerException from the message setter.
        copyOnWrite();
        instance.setAppNodeUrl(value);
        return this;
      }
      /**
       * <pre>
       &#47;&#47;服务app端的url
       * </pre>
       *
       * <code>string appNodeUrl = 11;</code>
       */
      public Builder clearAppNodeUrl() {
        copyOnWrite();
        instance.clearAppNodeUrl();
        return this;
      }
      /**
       * <pre>
       &#47;&#47;服务app端的url
       * </pre>
       *
       * <code>string appNodeUrl = 11;</code>
       */
      public Builder setAppNodeUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppNodeUrlBytes(value);
        return this;
      }

      /**
       * <code>string npsUrl = 12;</code>
       */
      public String getNpsUrl() {
        return instance.getNpsUrl();
      }
      /**
       * <code>string npsUrl = 12;</code>
       */
      public com.google.protobuf.ByteString
          getNpsUrlBytes() {
        return instance.getNpsUrlBytes();
      }
      /**
       * <code>string npsUrl = 12;</code>
       */
      public Builder setNpsUrl(
          String value) {
        // Same pattern as every other setter: copy if needed, then set on the private copy.
        copyOnWrite();
        instance.setNpsUrl(value);
        return this;
      }
      /**
       * <code>string npsUrl = 12;</code>
       */
      public Builder clearNpsUrl() {
        copyOnWrite();
        instance.clearNpsUrl();
        return this;
      }
      /**
       * <code>string npsUrl = 12;</code>
       */
      public Builder setNpsUrlBytes(
          com.google.protobuf.ByteString value) {
        // Last mutator; like the others it returns this for chaining.
        copyOnWrite();
        instance.setNpsUrlBytes(value);
        return this;
      }
    }
    /**
     * Single dispatch point the protobuf lite runtime calls instead of separate overridden
     * methods; each case answers one request from the base class.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Gives the runtime an empty, mutable message with "" strings and 0 ints, used as the
        // target of parsing and copying.
        case NEW_MUTABLE_INSTANCE: {
          return new GetStoreInfoResp();
        }
        // A non-null answer means the message counts as initialized; no field here is required, so
        // the check cannot fail.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: the message has no repeated or map fields, only immutable ints and
        // Strings.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Returns a Builder wrapping the default instance, the same starting point as newBuilder.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Walks every field pair of this and other; the visitor decides what each pair yields.
        // With the merge visitor, a field of other that is non-zero or non-empty replaces this
        // field, and one at its default leaves this field alone.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetStoreInfoResp other = (GetStoreInfoResp) arg1;
          // Example merge: this.returnCode_ 5 with other.returnCode_ 0 stays 5; with
          // other.returnCode_ 7 it becomes 7.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          businessMode_ = visitor.visitInt(businessMode_ != 0, businessMode_, other.businessMode_ != 0, other.businessMode_);
          deskSwitchStatus_ = visitor.visitInt(deskSwitchStatus_ != 0, deskSwitchStatus_, other.deskSwitchStatus_ != 0, other.deskSwitchStatus_);
          orderPayMode_ = visitor.visitInt(orderPayMode_ != 0, orderPayMode_, other.orderPayMode_ != 0, other.orderPayMode_);
          // For strings the "is set" flag is non-emptiness, so an empty string in other never
          // wipes a value in this.
          autoLeaveTime_ = visitor.visitString(!autoLeaveTime_.isEmpty(), autoLeaveTime_, !other.autoLeaveTime_.isEmpty(), other.autoLeaveTime_);
          shopName_ = visitor.visitString(!shopName_.isEmpty(), shopName_, !other.shopName_.isEmpty(), other.shopName_);
          payWay_ = visitor.visitInt(payWay_ != 0, payWay_, other.payWay_ != 0, other.payWay_);
          isFreeDish_ = visitor.visitInt(isFreeDish_ != 0, isFreeDish_, other.isFreeDish_ != 0, other.isFreeDish_);
          businessOT_ = visitor.visitString(!businessOT_.isEmpty(), businessOT_, !other.businessOT_.isEmpty(), other.businessOT_);
          businessCT_ = visitor.visitString(!businessCT_.isEmpty(), businessCT_, !other.businessCT_.isEmpty(), other.businessCT_);
          appNodeUrl_ = visitor.visitString(!appNodeUrl_.isEmpty(), appNodeUrl_, !other.appNodeUrl_.isEmpty(), other.appNodeUrl_);
          npsUrl_ = visitor.visitString(!npsUrl_.isEmpty(), npsUrl_, !other.npsUrl_.isEmpty(), other.npsUrl_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          // Returns this so the runtime gets the visited message back.
          return this;
        }
        // Reads tagged fields until the input runs out or an end-group tag stops skipField; a
        // field that appears more than once keeps its last value.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag is the field number shifted left three bits plus the wire type, so all
              // twelve tags fit in one byte.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                // Unknown fields are skipped and dropped, so data written with newer field numbers
                // still parses; skipField returns false at an end-group tag, which also stops the
                // loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 8 is field 1 with wire type 0 (varint): 1 shifted left three bits is 8.
                case 8: {

                  returnCode_ = input.readInt32();
                  break;
                }
                case 16: {

                  businessMode_ = input.readInt32();
                  break;
                }
                case 24: {

                  deskSwitchStatus_ = input.readInt32();
                  break;
                }
                case 32: {

                  orderPayMode_ = input.readInt32();
                  break;
                }
                // 42 is field 5 with wire type 2 (length-delimited): 5 × 8 + 2.
                case 42: {
                  // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so
                  // stored strings are always well-formed.
                  String s = input.readStringRequireUtf8();

                  autoLeaveTime_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  shopName_ = s;
                  break;
                }
                // 56 is field 7 as a varint: 7 × 8 + 0.
                case 56: {

                  payWay_ = input.readInt32();
                  break;
                }
                case 64: {

                  isFreeDish_ = input.readInt32();
                  break;
                }
                // 74 is field 9 as length-delimited: 9 × 8 + 2; 82, 90 and 98 follow the same rule
                // for fields 10 to 12.
                case 74: {
                  String s = input.readStringRequireUtf8();

                  businessOT_ = s;
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  businessCT_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  appNodeUrl_ = s;
                  break;
                }
                // 98 = 12 × 8 + 2, the largest tag here and still under 128, so a single byte.
                case 98: {
                  String s = input.readStringRequireUtf8();

                  npsUrl_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped in an unchecked exception because dynamicMethod declares no checked ones;
            // setUnfinishedMessage attaches whatever was parsed before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException so callers
            // see one exception type, with the partial message attached as well.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through once stream merging ends, since that case has no return of
        // its own.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class: the unsynchronized check keeps later calls cheap,
          // and the second check inside the lock ensures only one parser is created when several
          // threads arrive together.
          if (PARSER == null) {    synchronized (GetStoreInfoResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetStoreInfoResp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Any other request is not supported by this message.
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    /**
     * Created once when the class loads and shared everywhere: default values for clear methods,
     * the start of every Builder and the template for parsing.
     */
    private static final GetStoreInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetStoreInfoResp();
      // Made immutable before anyone can reach it, so sharing it across threads and builders does
      // not let its values change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always the same object, with every int at 0 and every string "".
     */
    public static GetStoreInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a thread that sees PARSER non-null also sees the fully constructed parser, which
     * the double-checked locking in GET_PARSER needs.
     */
    private static volatile com.google.protobuf.Parser<GetStoreInfoResp> PARSER;

    /**
     * getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the same
     * lazily created parser every time.
     */
    public static com.google.protobuf.Parser<GetStoreInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
