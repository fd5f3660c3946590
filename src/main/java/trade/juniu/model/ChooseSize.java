/*
 * Carries a chosen size between screens as a Parcelable. writeToParcel and the Parcel constructor
 * must walk sizeId, sizeName, sizeValue and original in the same order. Parcel stores no field
 * names, so swapping two string writes would silently swap their values on the reading side.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的尺码（界面间传递）
 */
public class ChooseSize implements Parcelable {

    private String sizeId;
    private String sizeName;
    private String sizeValue;
    private boolean original;

    public ChooseSize() {
    }

    protected ChooseSize(Parcel in) {
        sizeId = in.readString();
        sizeName = in.readString();
        sizeValue = in.readString();
        // The flag is encoded as byte 1 for true and 0 for false, and reading compares against
        // zero.
        original = in.readByte() != 0;
    }

    public static final Creator<ChooseSize> CREATOR = new Creator<ChooseSize>() {
        @Override
        public ChooseSize createFromParcel(Parcel in) {
            return new ChooseSize(in);
        }

        @Override
        public ChooseSize[] newArray(int size) {
            return new ChooseSize[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sizeId);
        dest.writeString(sizeName);
        dest.writeString(sizeValue);
        dest.writeByte((byte) (original ? 1 : 0));
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getSizeValue() {
        return sizeValue;
    }

    public void setSizeValue(String sizeValue) {
        this.sizeValue = sizeValue;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
