/*
 * Parcelable holder of a Bluetooth device's name and address, so lists of devices can travel in
 * Intent extras.
 */
package trade.juniu.printer.library.QS;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 蓝牙打印机设备
 */
public class Device implements Parcelable {

    private String deviceName;

    private String deviceAddress;

    public Device() {
    }

    protected Device(Parcel in) {
        // Reads the fields in the same order writeToParcel writes them, name then address.
        // Changing one order without the other swaps the values.
        deviceName = in.readString();
        deviceAddress = in.readString();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(deviceAddress);
    }

    /**
     * Used by the platform to rebuild Device objects, for example from
     * getParcelableArrayListExtra.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
