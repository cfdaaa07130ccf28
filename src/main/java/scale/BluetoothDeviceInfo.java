/*
 * Immutable record of a Bluetooth device's address, its name and an auto-connect flag.
 */
package scale;

public class BluetoothDeviceInfo {
    private final String address;
    private final String name;
    private final boolean autoConnect;

    /**
     * The two-argument form sets the auto-connect flag to false.
     */
    public BluetoothDeviceInfo(String address, String name) {
        this(address, name, false);
    }

    public BluetoothDeviceInfo(String address, String name, boolean autoConnect) {
        this.address = address;
        this.name = name;
        this.autoConnect = autoConnect;
    }

    public String getAddress() {
        return this.address;
    }

    public String getName() {
        return this.name;
    }

    public boolean isAutoConnect() {
        return this.autoConnect;
    }

    /**
     * Address and name decide equality, each compared null-safely. The auto-connect flag is
     * ignored, so two objects that differ only in it are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            BluetoothDeviceInfo that = (BluetoothDeviceInfo) o;
            if (this.address != null ? !this.address.equals(that.address) : that.address != null) {
                return false;
            } else {
                return this.name != null ? this.name.equals(that.name) : that.name == null;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the same two fields as equals, with null counting as 0, so equal objects hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = this.address != null ? this.address.hashCode() : 0;
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }
}
