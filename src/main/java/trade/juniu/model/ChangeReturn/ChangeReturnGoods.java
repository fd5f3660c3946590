/*
 * Carries one goods line together with its color and size rows, so Android components can hand the
 * whole line around as a Parcelable. The nested ChangeReturnColorSize list is written and read
 * through that class's own parcel methods, so the layouts of both classes must stay in step.
 * Besides ids, serials and price text, it holds hide, delete and privilege flags and add, reduce
 * and return counts. toString prints all sixteen fields.
 */
package trade.juniu.model.ChangeReturn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChangeReturnGoods implements Parcelable {
    private String time;
    private String url;
    private String transactionDailySerial;

    /**
     * goodsWithPrivilege is text while isPrivilege is a separate boolean. Nothing here keeps the
     * two in sync, so set both when one changes.
     */
    private String goodsWithPrivilege;


    /**
     * May be null: writeTypedList then records the list as absent and createTypedArrayList gives
     * null back, so readers must check before iterating.
     */
    private List<ChangeReturnColorSize> entityList;//颜色尺码实体列表

    private String goodId;//商品ID
    /**
     * Kept as a string, unlike the int add, reduce and return counts below.
     */
    private String orderAmount;
    private String orderId; //订单ID
    private String consultativePrice; //商议价
    private String style; //款号
    private boolean isHide; //是否被隐藏
    private boolean isDelete;


    private boolean isPrivilege;

    /**
     * The three count fields are declared after these accessors. Their placement does not matter,
     * but each is parceled as an int after the three flags.
     */
    public int getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(int addAmount) {
        this.addAmount = addAmount;
    }

    public int getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(int reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public int getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(int returnAmount) {
        this.returnAmount = returnAmount;
    }

    //新增数量

    private int addAmount;
    //减少数量
    private int reduceAmount;

    //退货数量
    private int returnAmount;


    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ChangeReturnColorSize> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<ChangeReturnColorSize> entityList) {
        this.entityList = entityList;
    }


    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getConsultativePrice() {
        return consultativePrice;
    }

    public void setConsultativePrice(String consultativePrice) {
        this.consultativePrice = consultativePrice;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isPrivilege() {
        return isPrivilege;
    }

    public void setPrivilege(boolean privilege) {
        isPrivilege = privilege;
    }

    public String getGoodsWithPrivilege() {
        return goodsWithPrivilege;
    }

    public void setGoodsWithPrivilege(String goodsWithPrivilege) {
        this.goodsWithPrivilege = goodsWithPrivilege;
    }

    public String getTransactionDailySerial() {
        return transactionDailySerial;
    }

    public void setTransactionDailySerial(String transactionDailySerial) {
        this.transactionDailySerial = transactionDailySerial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // ChangeReturnColorSize does not override toString, so each list element prints as its
        // class name and hash code.
        return "ChangeReturnGoods{" +
                "time='" + time + '\'' +
                ", url='" + url + '\'' +
                ", entityList=" + entityList +
                ", goodId='" + goodId + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", orderId='" + orderId + '\'' +
                ", consultativePrice='" + consultativePrice + '\'' +
                ", style='" + style + '\'' +
                ", isHide=" + isHide +
                ", isDelete=" + isDelete +
                ", isPrivilege=" + isPrivilege +
                ", addAmount=" + addAmount +
                ", reduceAmount=" + reduceAmount +
                ", returnAmount=" + returnAmount +
                ", goodsWithPrivilege='" + goodsWithPrivilege + '\'' +
                ", transactionDailySerial='" + transactionDailySerial + '\'' +
                '}';
    }

    /**
     * Rebuilds objects through the Parcel constructor; Android finds it by the exact public static
     * name CREATOR.
     */
    public static final Parcelable.Creator<ChangeReturnGoods> CREATOR = new Parcelable.Creator<ChangeReturnGoods>() {
        @Override
        public ChangeReturnGoods createFromParcel(Parcel source) {
            return new ChangeReturnGoods(source);
        }

        @Override
        public ChangeReturnGoods[] newArray(int size) {
            return new ChangeReturnGoods[size];
        }
    };


    /**
     * Needed alongside the Parcel constructor so callers can build an empty object and fill it
     * through setters.
     */
    public ChangeReturnGoods() {
    }

    /**
     * Reads the sixteen values in the same order writeToParcel writes them. That order differs
     * from the field declarations: transactionDailySerial and goodsWithPrivilege come last.
     */
    protected ChangeReturnGoods(Parcel in) {
        this.time = in.readString();
        this.url = in.readString();
        // Builds each row with ChangeReturnColorSize.CREATOR, so that class's ten-field layout is
        // consumed here, in the middle of this parcel.
        this.entityList = in.createTypedArrayList(ChangeReturnColorSize.CREATOR);
        this.goodId = in.readString();
        this.orderAmount = in.readString();
        this.orderId = in.readString();
        this.consultativePrice = in.readString();
        this.style = in.readString();
        // Three flags in a row, each a byte where nonzero means true.
        this.isHide = in.readByte() != 0;
        this.isDelete = in.readByte() != 0;
        this.isPrivilege = in.readByte() != 0;
        this.addAmount = in.readInt();
        this.reduceAmount = in.readInt();
        this.returnAmount = in.readInt();
        this.goodsWithPrivilege = in.readString();
        this.transactionDailySerial = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.url);
        // Writes the list size, or -1 for null, then hands each row to its own writeToParcel.
        dest.writeTypedList(this.entityList);
        dest.writeString(this.goodId);
        dest.writeString(this.orderAmount);
        dest.writeString(this.orderId);
        dest.writeString(this.consultativePrice);
        dest.writeString(this.style);
        dest.writeByte(this.isHide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPrivilege ? (byte) 1 : (byte) 0);
        dest.writeInt(this.addAmount);
        dest.writeInt(this.reduceAmount);
        dest.writeInt(this.returnAmount);
        // These two go last. A new field must be added at the same position here and in the
        // constructor.
        dest.writeString(this.goodsWithPrivilege);
        dest.writeString(this.transactionDailySerial);
    }
}
