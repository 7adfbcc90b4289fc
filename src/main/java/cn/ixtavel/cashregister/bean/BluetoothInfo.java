/*
 * A Bluetooth device whose identity is its address only. equals and hashCode ignore name and
 * status. A device seen again with a new name or status therefore matches the stored record in
 * list lookups or hash sets, and two records with no address count as equal.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 蓝牙设备：status "2" 已配对，"3" 新发现；同一地址为同一设备
 */
public class BluetoothInfo {

    private String name;
    private String address;
    private String status;

    public BluetoothInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also lets a subclass instance equal a BluetoothInfo with the same address.
        if (!(o instanceof BluetoothInfo)) {
            return false;
        }
        String other = ((BluetoothInfo) o).address;
        return address == null ? other == null : address.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the same address rule as equals, so equal objects always give the same hash.
        return address == null ? 0 : address.hashCode();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
