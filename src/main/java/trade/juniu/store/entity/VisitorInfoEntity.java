/*
 * Visitor profile with name, avatar, remark, four flags, a vip level and two label lists, passed
 * between Android components through Parcelable. writeToParcel and the Parcel constructor write
 * and read fields in one fixed order. CREATOR is what the platform calls to rebuild an instance
 * from that stream. getSeletorLabelJSON turns the selected labels into a JSONArray of their ids.
 */
package trade.juniu.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONArray;

public class VisitorInfoEntity implements Parcelable {

    private String avatar;
    private String name;
    private String remark;
    private boolean isFrequentVisitor;
    private boolean isBlack;
    private boolean isFollower;
    private boolean isPushable;//是否可设置信息推送
    private int vip;
    /**
     * labelList and labelSelector are separate lists of LabelEntity; only labelSelector feeds
     * getSeletorLabelJSON.
     */
    private List<LabelEntity> labelList;
    private List<LabelEntity> labelSelector;

    public VisitorInfoEntity() {
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFrequentVisitor() {
        return isFrequentVisitor;
    }

    public void setFrequentVisitor(boolean frequentVisitor) {
        isFrequentVisitor = frequentVisitor;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    public boolean isPushable() {
        return isPushable;
    }

    public void setPushable(boolean pushable) {
        isPushable = pushable;
    }

    public List<LabelEntity> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelEntity> labelList) {
        this.labelList = labelList;
    }

    public List<LabelEntity> getLabelSelector() {
        return labelSelector;
    }

    public void setLabelSelector(List<LabelEntity> labelSelector) {
        this.labelSelector = labelSelector;
    }

    /**
     * Collects each selected label's id into a new org.json array in list order, so two selected
     * labels yield a two-element array. labelSelector must be set first, since the loop calls
     * size() on it; an empty list gives [].
     */
    public JSONArray getSeletorLabelJSON() {
        JSONArray json = new JSONArray();
        for (int i = 0; i < labelSelector.size(); i++) {
            json.put(labelSelector.get(i).getLabelId());
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isFrequentVisitor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollower ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPushable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vip);
        // Typed lists require LabelEntity to be Parcelable. A null list is written as a marker and
        // comes back as null rather than empty.
        dest.writeTypedList(this.labelList);
        dest.writeTypedList(this.labelSelector);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: three strings, four flag bytes, the vip
     * int, then the two lists. Moving any step would misplace every value after it.
     */
    protected VisitorInfoEntity(Parcel in) {
        this.avatar = in.readString();
        this.name = in.readString();
        this.remark = in.readString();
        this.isFrequentVisitor = in.readByte() != 0;
        this.isBlack = in.readByte() != 0;
        this.isFollower = in.readByte() != 0;
        this.isPushable = in.readByte() != 0;
        this.vip = in.readInt();
        this.labelList = in.createTypedArrayList(LabelEntity.CREATOR);
        this.labelSelector = in.createTypedArrayList(LabelEntity.CREATOR);
    }

    /**
     * The platform uses this to rebuild single instances and arrays; newArray only allocates
     * slots, all of them null.
     */
    public static final Creator<VisitorInfoEntity> CREATOR = new Creator<VisitorInfoEntity>() {
        @Override
        public VisitorInfoEntity createFromParcel(Parcel source) {
            return new VisitorInfoEntity(source);
        }

        @Override
        public VisitorInfoEntity[] newArray(int size) {
            return new VisitorInfoEntity[size];
        }
    };
}
