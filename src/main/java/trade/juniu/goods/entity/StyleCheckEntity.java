/*
 * Holds the fields returned by a style serial check: the serial, a status code, a position, a
 * goods common id, an existence flag and an optional nested GoodsDetail. fastjson fills it by the
 * JSONField keys, and it crosses Android components as a Parcelable. GoodsDetail travels as its
 * own nested Parcelable, so it needs its own Parcelable support. writeToParcel and the Parcel
 * constructor share one positional field order that both must keep.
 */
package trade.juniu.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import trade.juniu.model.GoodsDetail;

public class StyleCheckEntity implements Parcelable {

    @JSONField(name = "goods_style_serial")
    private String goodsStyle;

    /**
     * Nested object parsed from the "goods_detail" key; it stays null when that key is absent, and
     * the Parcel code carries that null through.
     */
    @JSONField(name = "goods_detail")
    private GoodsDetail goodsDetail;

    @JSONField(name = "code")
    private int code;

    @JSONField(name = "goods_style_serial_pos")
    private int goodsStylePosition;

    @JSONField(name = "goods_common_id")
    private String goodsCommonId;

    @JSONField(name = "goods_style_serial_exist")
    private int goodsStyleExist;

    public String getGoodsStyle() {
        return goodsStyle;
    }

    public void setGoodsStyle(String goodsStyle) {
        this.goodsStyle = goodsStyle;
    }

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getGoodsStylePosition() {
        return goodsStylePosition;
    }

    public void setGoodsStylePosition(int goodsStylePosition) {
        this.goodsStylePosition = goodsStylePosition;
    }

    public String getGoodsCommonId() {
        return goodsCommonId;
    }

    public void setGoodsCommonId(String goodsCommonId) {
        this.goodsCommonId = goodsCommonId;
    }

    public int getGoodsStyleExist() {
        return goodsStyleExist;
    }

    public void setGoodsStyleExist(int goodsStyleExist) {
        this.goodsStyleExist = goodsStyleExist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The wire order is string, nested parcelable, int, int, string, int, and the reader depends
     * on exactly that. writeParcelable records the class of goodsDetail before its contents so the
     * reader can find the matching creator, and it writes a null marker when goodsDetail is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsStyle);
        dest.writeParcelable(this.goodsDetail, flags);
        dest.writeInt(this.code);
        dest.writeInt(this.goodsStylePosition);
        dest.writeString(this.goodsCommonId);
        dest.writeInt(this.goodsStyleExist);
    }

    public StyleCheckEntity() {
    }

    /**
     * Reads in the order writeToParcel wrote. GoodsDetail's class loader is passed so the nested
     * app class can be resolved when the object is rebuilt, and a null goodsDetail comes back as
     * null.
     */
    protected StyleCheckEntity(Parcel in) {
        this.goodsStyle = in.readString();
        this.goodsDetail = in.readParcelable(GoodsDetail.class.getClassLoader());
        this.code = in.readInt();
        this.goodsStylePosition = in.readInt();
        this.goodsCommonId = in.readString();
        this.goodsStyleExist = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate an array
     * whose slots all start null.
     */
    public static final Parcelable.Creator<StyleCheckEntity> CREATOR = new Parcelable.Creator<StyleCheckEntity>() {
        @Override
        public StyleCheckEntity createFromParcel(Parcel source) {
            return new StyleCheckEntity(source);
        }

        @Override
        public StyleCheckEntity[] newArray(int size) {
            return new StyleCheckEntity[size];
        }
    };
}
