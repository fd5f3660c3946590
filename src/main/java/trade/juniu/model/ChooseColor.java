/*
 * Carries a chosen color between screens as a Parcelable. writeToParcel writes colorId, colorName,
 * then original, and the Parcel constructor reads them back in that same order, so adding a field
 * means changing both at the same position.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的颜色（界面间传递）
 */
public class ChooseColor implements Parcelable {

    private String colorId;
    private String colorName;
    private boolean original;

    public ChooseColor() {
    }

    protected ChooseColor(Parcel in) {
        colorId = in.readString();
        colorName = in.readString();
        // original travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        original = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ChooseColor> CREATOR = new Creator<ChooseColor>() {
        @Override
        public ChooseColor createFromParcel(Parcel in) {
            return new ChooseColor(in);
        }

        @Override
        public ChooseColor[] newArray(int size) {
            return new ChooseColor[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorId);
        dest.writeString(colorName);
        dest.writeByte((byte) (original ? 1 : 0));
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
