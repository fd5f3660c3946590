/*
 * Holds one coupon's six text fields and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the fields in a fixed order and the protected Parcel constructor reads them
 * back in that same order. CREATOR calls that constructor, so a new field must be added at the
 * same position in both places.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券Model
 */

public class Coupon implements Parcelable {

    // 优惠券模板ID
    private String template_id;
    // 优惠券所属门店ID
    private String store_id;
    // 优惠券超出优惠规则
    private String else_value;
    // 优惠券ID
    private String coupon_id;
    // 优惠券优惠条件
    private String then_value;
    // 优惠券满足条件
    private String if_value;

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getElse_value() {
        return else_value;
    }

    public void setElse_value(String else_value) {
        this.else_value = else_value;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getThen_value() {
        return then_value;
    }

    public void setThen_value(String then_value) {
        this.then_value = then_value;
    }

    public String getIf_value() {
        return if_value;
    }

    public void setIf_value(String if_value) {
        this.if_value = if_value;
    }

    public Coupon() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel keeps no field names, so this write order is the whole format; null strings are
        // written and read back as null.
        dest.writeString(this.template_id);
        dest.writeString(this.store_id);
        dest.writeString(this.else_value);
        dest.writeString(this.coupon_id);
        dest.writeString(this.then_value);
        dest.writeString(this.if_value);
    }

    /**
     * Reads must match the write order exactly. Swapping two reads silently swaps their values
     * instead of failing.
     */
    protected Coupon(Parcel in) {
        this.template_id = in.readString();
        this.store_id = in.readString();
        this.else_value = in.readString();
        this.coupon_id = in.readString();
        this.then_value = in.readString();
        this.if_value = in.readString();
    }

    /**
     * Android finds this through the public static final field named CREATOR, so renaming it
     * breaks unparceling.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new Coupon[size];
        }
    };
}
