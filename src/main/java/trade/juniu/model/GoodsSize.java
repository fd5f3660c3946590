/*
 * Holds one size's figures for a goods item: count, amount, stock, own, return count, inventory,
 * stock totals, available stock, positive and negative stock, plus an SKU id and a focus flag. It
 * can travel between Android components as a Parcelable or be copied with clone. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. isFocus is never
 * written, so any instance rebuilt from a Parcel starts with focus false.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsSize implements Parcelable , Cloneable{
    private String size;
    private int count;
    private double amount;
    private int stock;
    private int own;
    private int returnCount;
    private String skuId;
    private int inventory;
    private int goodsStockAmount;
    private int availableAmount;    //可用库存
    private boolean isFocus = false;//该尺码是否具有焦点
    private int positiveAmount;     //正库存数
    private int negativAmount;      //负库存数

    public GoodsSize() {
    }

    /**
     * Reads strings, ints and a double positionally. A new field must be added at the same
     * position here and in writeToParcel, or every later value shifts into the wrong field.
     */
    protected GoodsSize(Parcel in) {
        size = in.readString();
        count = in.readInt();
        amount = in.readDouble();
        stock = in.readInt();
        own = in.readInt();
        returnCount = in.readInt();
        skuId = in.readString();
        inventory = in.readInt();
        goodsStockAmount = in.readInt();
        availableAmount = in.readInt();
        positiveAmount = in.readInt();
        negativAmount = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<GoodsSize> CREATOR = new Creator<GoodsSize>() {
        @Override
        public GoodsSize createFromParcel(Parcel in) {
            return new GoodsSize(in);
        }

        @Override
        public GoodsSize[] newArray(int size) {
            return new GoodsSize[size];
        }
    };

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getOwn() {
        return own;
    }

    public void setOwn(int own) {
        this.own = own;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public void setGoodsStockAmount(int goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public int getPositiveAmount() {
        return positiveAmount;
    }

    public void setPositiveAmount(int positiveAmount) {
        this.positiveAmount = positiveAmount;
    }

    public int getNegativAmount() {
        return negativAmount;
    }

    public void setNegativAmount(int negativAmount) {
        this.negativAmount = negativAmount;
    }

    public int getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(int availableAmount) {
        this.availableAmount = availableAmount;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * A shallow Object.clone copy. All fields are primitives or Strings, which cannot be changed,
     * so edits to the copy never reach the source. Because the class implements Cloneable, the
     * declared exception does not arise here. Being protected, it can be called only from this
     * package or from subclasses.
     */
    @Override
    protected GoodsSize clone() throws CloneNotSupportedException {
        GoodsSize clone = (GoodsSize) super.clone();
        return clone;
    }

    /**
     * Debug text only. It leaves out isFocus, positiveAmount and negativAmount, so those never
     * appear in logs built from it.
     */
    @Override
    public String toString() {
        return "GoodsSize{" +
                "size='" + size + '\'' +
                ", count=" + count +
                ", amount=" + amount +
                ", stock=" + stock +
                ", own=" + own +
                ", returnCount=" + returnCount +
                ", skuId='" + skuId + '\'' +
                ", inventory=" + inventory +
                ", goodsStockAmount=" + goodsStockAmount +
                ", availableAmount=" + availableAmount +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor. The flags argument is ignored, and
     * isFocus is left out, so focus is never carried across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size);
        dest.writeInt(count);
        dest.writeDouble(amount);
        dest.writeInt(stock);
        dest.writeInt(own);
        dest.writeInt(returnCount);
        dest.writeString(skuId);
        dest.writeInt(inventory);
        dest.writeInt(goodsStockAmount);
        dest.writeInt(availableAmount);
        dest.writeInt(positiveAmount);
        dest.writeInt(negativAmount);
    }
}
