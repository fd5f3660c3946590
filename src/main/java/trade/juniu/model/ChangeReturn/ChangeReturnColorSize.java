/*
 * Carries one color and size row with its order, owe, original owe, delivered and change counts, a
 * focus flag and a status code. Android can pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same ten fields in the same order,
 * because a Parcel holds values without names.
 */
package trade.juniu.model.ChangeReturn;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeReturnColorSize implements Parcelable {
    private String color;
    private String size;
    private int orderAmount;
    private int oweAmount;
    private int oweOriginalAmount;

    private int deliverAmount;

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate arrays of them. The
     * field must stay public static and be named CREATOR.
     */
    public static final Creator<ChangeReturnColorSize> CREATOR = new Creator<ChangeReturnColorSize>() {
        @Override
        public ChangeReturnColorSize createFromParcel(Parcel in) {
            return new ChangeReturnColorSize(in);
        }

        @Override
        public ChangeReturnColorSize[] newArray(int size) {
            return new ChangeReturnColorSize[size];
        }
    };

    public int getChangeOwe() {
        return changeOwe;
    }

    public void setChangeOwe(int changeOwe) {
        this.changeOwe = changeOwe;
    }

    public int getChangeDeliver() {
        return changeDeliver;
    }

    public void setChangeDeliver(int changeDeliver) {
        this.changeDeliver = changeDeliver;
    }

    /**
     * Declared below their accessors, yet both change counts are still written and read as the
     * seventh and eighth parcel values.
     */
    private int changeOwe;

    private int changeDeliver;

    private boolean isFocus;
    private int colorSizeStatus;

    public ChangeReturnColorSize() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later read.
     */
    protected ChangeReturnColorSize(Parcel in) {
        color = in.readString();
        size = in.readString();
        orderAmount = in.readInt();
        oweAmount = in.readInt();
        oweOriginalAmount = in.readInt();
        deliverAmount = in.readInt();
        changeOwe = in.readInt();
        changeDeliver = in.readInt();
        // The boolean travels as a byte, and any nonzero byte reads back as true.
        isFocus = in.readByte() != 0;
        colorSizeStatus = in.readInt();
    }


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(int oweAmount) {
        this.oweAmount = oweAmount;
    }

    public int getDeliverAmount() {
        return deliverAmount;
    }

    public void setDeliverAmount(int deliverAmount) {
        this.deliverAmount = deliverAmount;
    }

    public int getColorSizeStatus() {
        return colorSizeStatus;
    }

    public void setColorSizeStatus(int colorSizeStatus) {
        this.colorSizeStatus = colorSizeStatus;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public int getOweOriginalAmount() {
        return oweOriginalAmount;
    }

    public void setOweOriginalAmount(int oweOriginalAmount) {
        this.oweOriginalAmount = oweOriginalAmount;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(size);
        dest.writeInt(orderAmount);
        dest.writeInt(oweAmount);
        dest.writeInt(oweOriginalAmount);
        dest.writeInt(deliverAmount);
        dest.writeInt(changeOwe);
        dest.writeInt(changeDeliver);
        // Writes 1 for true and 0 for false, matching the read in the constructor.
        dest.writeByte((byte) (isFocus ? 1 : 0));
        dest.writeInt(colorSizeStatus);
    }

}
