/*
 * Holds a material record with an id, a second id, a name, a type, an ingredient and a percentage.
 * fastjson fills it through the JSONField keys. Android data binding observes it through the
 * Bindable getters, and each setter stores its value before calling notifyPropertyChanged so bound
 * views read the new value. It crosses Android components as a Parcelable, where writeToParcel and
 * the Parcel constructor must use one field order and CREATOR rebuilds instances.
 */
package trade.juniu.goods.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MaterialEntity extends BaseObservable implements Parcelable {

    @JSONField(name = "percentage")
    private String percentage;

    @JSONField(name = "type")
    private String type;

    @JSONField(name = "material_id")
    private int materialId;

    /**
     * The JSON key "name" lands in nameX, and the getter and setter keep that spelling, so
     * bindings and callers must use nameX.
     */
    @JSONField(name = "name")
    private String nameX;

    @JSONField(name = "goods_common_material_id")
    private int goodsCommonMaterialId;

    @JSONField(name = "ingredient")
    private String ingredient;

    @Bindable
    public String getPercentage() {
        return percentage;
    }

    /**
     * The field is assigned before the change notification so that an observer calling
     * getPercentage during the callback already sees the new value; every setter below follows the
     * same store-then-notify order.
     */
    public void setPercentage(String percentage) {
        this.percentage = percentage;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(113);
    }

    @Bindable
    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getNameX() {
        return nameX;
    }

    public void setNameX(String nameX) {
        this.nameX = nameX;
        notifyPropertyChanged(66);
    }

    @Bindable
    public int getGoodsCommonMaterialId() {
        return goodsCommonMaterialId;
    }

    public void setGoodsCommonMaterialId(int goodsCommonMaterialId) {
        this.goodsCommonMaterialId = goodsCommonMaterialId;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getIngredient() {
        return ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
        notifyPropertyChanged(50);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values positionally: percentage, type, materialId, nameX, goodsCommonMaterialId,
     * ingredient. The Parcel constructor reads them back in that order, so a field added, removed
     * or moved here without the same change there shifts every later read; for example, swapping
     * type and materialId would make the reader take an int from a string slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.percentage);
        dest.writeString(this.type);
        dest.writeInt(this.materialId);
        dest.writeString(this.nameX);
        dest.writeInt(this.goodsCommonMaterialId);
        dest.writeString(this.ingredient);
    }

    public MaterialEntity() {
    }

    /**
     * Mirrors writeToParcel exactly; a string that was null when written comes back as null.
     */
    protected MaterialEntity(Parcel in) {
        this.percentage = in.readString();
        this.type = in.readString();
        this.materialId = in.readInt();
        this.nameX = in.readString();
        this.goodsCommonMaterialId = in.readInt();
        this.ingredient = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate a typed
     * array whose slots all start null.
     */
    public static final Parcelable.Creator<MaterialEntity> CREATOR = new Parcelable.Creator<MaterialEntity>() {
        @Override
        public MaterialEntity createFromParcel(Parcel source) {
            return new MaterialEntity(source);
        }

        @Override
        public MaterialEntity[] newArray(int size) {
            return new MaterialEntity[size];
        }
    };
}
