/*
 * Carries a goods id and a style serial, both as Strings. fastjson fills them from goods_id and
 * goods_style_serial, and Parcelable lets Android pass the object between components by writing
 * and reading the two strings.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Goods id and style serial.
 */
public class GoodsStyle implements Parcelable {
    @JSONField(name = "goods_id")
    private String goodsId;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStyleSerial() {
        return goodsStyleSerial;
    }

    public void setGoodsStyleSerial(String goodsStyleSerial) {
        this.goodsStyleSerial = goodsStyleSerial;
    }


    public static final Creator<GoodsStyle> CREATOR = new Creator<GoodsStyle>() {
        @Override
        public GoodsStyle createFromParcel(Parcel source) {
            return new GoodsStyle(source);
        }

        @Override
        public GoodsStyle[] newArray(int size) {
            return new GoodsStyle[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes goodsId first, then goodsStyleSerial; the Parcel constructor must read them back
        // in this same order, or the two values swap.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsStyleSerial);
    }

    public GoodsStyle() {
    }

    protected GoodsStyle(Parcel in) {
        this.goodsId = in.readString();
        this.goodsStyleSerial = in.readString();
    }
}
