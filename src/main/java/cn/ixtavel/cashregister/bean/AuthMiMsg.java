/*
 * Holds one push message and is filled field by field through setters. Every scalar value is a
 * String, including counts, prices and flags. Callers must therefore compare these as text or
 * parse them, and must handle null for any field the message left out. The nested SoundConfigBean
 * holds the voice prompt settings. Its SoundListBean entries are Parcelable, so a sound list can
 * be put in an Intent or Bundle, but AuthMiMsg and SoundConfigBean themselves cannot. toString
 * prints only part of the fields.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 推送消息内容（JSON），bizType 区分消息类型
 */
public class AuthMiMsg {

    /**
     * A String, so a type check compares text, and a message with no type gives null.
     */
    private String bizType;
    private String entId;
    private String entName;
    private String appNodeUrl;
    private String microwebUrl;
    private String npsUrl;
    /**
     * Not included in toString, so it does not appear in logged messages.
     */
    private String tokenId;
    private String deskSwitchStatus;
    private String orderId;
    private String orderNo;
    private String deskType;
    private String deskNo;
    /**
     * num, totalPrice and amount are text. They must be parsed before any arithmetic, and a null
     * or non-numeric value fails at that step.
     */
    private String num;
    private String totalPrice;
    private String amount;
    /**
     * A flag kept as text, like the print flags below, so it is tested by comparing strings.
     */
    private String weighableFlag;
    private String payType;
    private String payWay;
    private String payMethod;
    private String paymentId;
    private String notifyTitle;
    private String dialogContent;
    private String fontSize;
    /**
     * Kept as text, like the other flags; null if the message did not carry it.
     */
    private String autoPrintReceipt;
    private String autoPrintKitchenOrder;
    private String kitchenPrintStyle;
    /**
     * Null until set, so a caller must check it before reading isPlay or the sound list.
     */
    private SoundConfigBean soundConfig;

    public AuthMiMsg() {
    }

    /**
     * Prints bizType, entId, the order and desk fields, payWay, paymentId and totalPrice. Fields
     * that are null print as 'null' inside the quotes. The URLs, tokenId, dialog text and sound
     * settings are left out.
     */
    @Override
    public String toString() {
        return "AuthMiMsg{" +
                "bizType='" + bizType + '\'' +
                ", entId='" + entId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", deskType='" + deskType + '\'' +
                ", deskNo='" + deskNo + '\'' +
                ", payWay='" + payWay + '\'' +
                ", paymentId='" + paymentId + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                '}';
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getAppNodeUrl() {
        return appNodeUrl;
    }

    public void setAppNodeUrl(String appNodeUrl) {
        this.appNodeUrl = appNodeUrl;
    }

    public String getMicrowebUrl() {
        return microwebUrl;
    }

    public void setMicrowebUrl(String microwebUrl) {
        this.microwebUrl = microwebUrl;
    }

    public String getNpsUrl() {
        return npsUrl;
    }

    public void setNpsUrl(String npsUrl) {
        this.npsUrl = npsUrl;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getDeskSwitchStatus() {
        return deskSwitchStatus;
    }

    public void setDeskSwitchStatus(String deskSwitchStatus) {
        this.deskSwitchStatus = deskSwitchStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWeighableFlag() {
        return weighableFlag;
    }

    public void setWeighableFlag(String weighableFlag) {
        this.weighableFlag = weighableFlag;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getAutoPrintReceipt() {
        return autoPrintReceipt;
    }

    public void setAutoPrintReceipt(String autoPrintReceipt) {
        this.autoPrintReceipt = autoPrintReceipt;
    }

    public String getAutoPrintKitchenOrder() {
        return autoPrintKitchenOrder;
    }

    public void setAutoPrintKitchenOrder(String autoPrintKitchenOrder) {
        this.autoPrintKitchenOrder = autoPrintKitchenOrder;
    }

    public String getKitchenPrintStyle() {
        return kitchenPrintStyle;
    }

    public void setKitchenPrintStyle(String kitchenPrintStyle) {
        this.kitchenPrintStyle = kitchenPrintStyle;
    }

    public SoundConfigBean getSoundConfig() {
        return soundConfig;
    }

    public void setSoundConfig(SoundConfigBean soundConfig) {
        this.soundConfig = soundConfig;
    }

    /**
     * 语音提示：isPlay 为 1 时依次播放 soundList
     */
    public static class SoundConfigBean {

        /**
         * An int, so a value that was never set stays 0, and under the rule above nothing plays.
         */
        private int isPlay;
        /**
         * Null until set, even when isPlay is 1, so it must be checked before looping over it.
         */
        private ArrayList<SoundListBean> soundList;

        public SoundConfigBean() {
        }

        public int getIsPlay() {
            return isPlay;
        }

        public void setIsPlay(int isPlay) {
            this.isPlay = isPlay;
        }

        public ArrayList<SoundListBean> getSoundList() {
            return soundList;
        }

        public void setSoundList(ArrayList<SoundListBean> soundList) {
            this.soundList = soundList;
        }

        /**
         * 一段语音：raw 资源名；interruptable 为 "0" 时不可打断
         */
        public static class SoundListBean implements Parcelable {

            private String resourceName;
            /**
             * Kept as text, so the check is a string comparison; null counts as something other
             * than "0".
             */
            private String interruptable;

            public SoundListBean() {
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getInterruptable() {
                return interruptable;
            }

            public void setInterruptable(String interruptable) {
                this.interruptable = interruptable;
            }

            /**
             * Reads the two strings in the order writeToParcel wrote them. Changing one side alone
             * swaps resourceName and interruptable.
             */
            protected SoundListBean(Parcel in) {
                this.resourceName = in.readString();
                this.interruptable = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.resourceName);
                dest.writeString(this.interruptable);
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so no content flags are needed.
                return 0;
            }

            /**
             * Android finds this field by its name, CREATOR, to rebuild SoundListBean from a
             * Parcel, such as in an ArrayList taken out of an Intent.
             */
            public static final Creator<SoundListBean> CREATOR = new Creator<SoundListBean>() {
                @Override
                public SoundListBean createFromParcel(Parcel in) {
                    return new SoundListBean(in);
                }

                @Override
                public SoundListBean[] newArray(int size) {
                    // Returns an array of nulls of the given length, which the Parcel code then
                    // fills.
                    return new SoundListBean[size];
                }
            };
        }
    }
}
