/*
 * Groups the sizes that belong to one color of a goods item; Goods parcels lists of these. Cloning
 * makes a deep copy of the size list, so a copy's sizes can be changed without touching the
 * original's.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色，尺码列表
 */

public class GoodsColor implements Parcelable, Cloneable {

    private String color;                           //颜色标记
    private List<GoodsSize> sizeList;               //尺码标记

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<GoodsSize> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<GoodsSize> sizeList) {
        this.sizeList = sizeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        // writeList tags each element with its own type, so readList needs GoodsSize's class
        // loader to rebuild the elements.
        dest.writeList(this.sizeList);
    }

    public GoodsColor() {
    }

    protected GoodsColor(Parcel in) {
        this.color = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first.
        this.sizeList = new ArrayList<>();
        in.readList(this.sizeList, GoodsSize.class.getClassLoader());
    }

    public static final Creator<GoodsColor> CREATOR = new Creator<GoodsColor>() {
        @Override
        public GoodsColor createFromParcel(Parcel source) {
            return new GoodsColor(source);
        }

        @Override
        public GoodsColor[] newArray(int size) {
            return new GoodsColor[size];
        }
    };

    @Override
    protected GoodsColor clone() throws CloneNotSupportedException {

        // super.clone copies the fields shallowly, so the loop replaces the shared size list with
        // new copies from each GoodsSize's own clone. sizeList must be non-null here or the loop
        // throws a NullPointerException.
        GoodsColor o = (GoodsColor) super.clone();
        List<GoodsSize> goodsSizeList = new ArrayList<>();
        for (GoodsSize size : o.getSizeList()){
            goodsSizeList.add(size.clone());
        }
        o.setSizeList(goodsSizeList);

        return o;
    }

    @Override
    public String toString() {
        return "GoodsColor{" +
                "color='" + color + '\'' +
                ", sizeList=" + sizeList +
                '}';
    }
}
