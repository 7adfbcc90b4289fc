/*
 * Accumulates byte arrays into one growing array. Each add copies the old contents and the new
 * chunk into a fresh array and returns this for chaining; getByte returns null before the first
 * add.
 */
package cn.ixtavel.cashregister.print.dataformat;

/**
 * byte[]多次累积合持有
 */
public class ByteMerger {

    byte[] byteData;

    public ByteMerger add(byte[] mergeData) {
        if (byteData == null) {
            byteData = new byte[0];
        }
        byte[] result = new byte[byteData.length + mergeData.length];
        System.arraycopy(byteData, 0, result, 0, byteData.length);
        System.arraycopy(mergeData, 0, result, byteData.length, mergeData.length);
        byteData = result;
        return this;
    }

    public byte[] getByte() {
        return byteData;
    }

}
