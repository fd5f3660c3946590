/*
 * Parcelable pair of a label id and a label name. writeToParcel and the Parcel constructor must
 * use the same order, the int id first and then the string name. CREATOR rebuilds instances and
 * arrays from a Parcel.
 */
package trade.juniu.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客户标签
 */
public class LabelEntity implements Parcelable {

    private int labelId;
    private String labelName;

    public LabelEntity() {
    }

    public LabelEntity(int labelId, String labelName) {
        this.labelId = labelId;
        this.labelName = labelName;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the Parcel constructor would mix up the fields when
        // the entity is read back.
        dest.writeInt(this.labelId);
        dest.writeString(this.labelName);
    }

    protected LabelEntity(Parcel in) {
        this.labelId = in.readInt();
        this.labelName = in.readString();
    }

    public static final Creator<LabelEntity> CREATOR = new Creator<LabelEntity>() {
        @Override
        public LabelEntity createFromParcel(Parcel source) {
            return new LabelEntity(source);
        }

        @Override
        public LabelEntity[] newArray(int size) {
            return new LabelEntity[size];
        }
    };
}
