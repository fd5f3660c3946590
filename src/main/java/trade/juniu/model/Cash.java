/*
 * Holds a cash summary parsed from JSON: overall remittance and refund totals as Strings, a list
 * of per-payment-method beans and a hidden-price flag. Setting the flag also stores it in shared
 * preferences under HIDDEN_PRICE. The nested per-method bean implements Parcelable so it can
 * travel in Android Intents or Bundles, and its write order and read order must stay in step.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;

public class Cash {

    private String total_remittance_amount_sum;
    private String total_refund_amount_sum;
    /**
     * Null when the response has no list, while an empty JSON array gives an empty list, so
     * callers iterating it need to handle both.
     */
    private List<OrderBookRemitMethodListBean> order_book_remit_method_list; // 收款方式列表
    @JSONField(name = "hidden_price")
    private int hiddenPrice;

    public String getTotal_remittance_amount_sum() {
        return total_remittance_amount_sum;
    }

    public void setTotal_remittance_amount_sum(String total_remittance_amount_sum) {
        this.total_remittance_amount_sum = total_remittance_amount_sum;
    }

    public String getTotal_refund_amount_sum() {
        return total_refund_amount_sum;
    }

    public void setTotal_refund_amount_sum(String total_refund_amount_sum) {
        this.total_refund_amount_sum = total_refund_amount_sum;
    }

    public List<OrderBookRemitMethodListBean> getOrder_book_remit_method_list() {
        return order_book_remit_method_list;
    }

    public void setOrder_book_remit_method_list(List<OrderBookRemitMethodListBean> order_book_remit_method_list) {
        this.order_book_remit_method_list = order_book_remit_method_list;
    }

    public int getHiddenPrice() {
        return hiddenPrice;
    }

    /**
     * Stores the field first, then writes this.hiddenPrice under HIDDEN_PRICE. If parsing fills
     * the bean through setters, a response carrying hidden_price updates the preference as a side
     * effect, while a missing key leaves the field at 0 and the preference unchanged.
     */
    public void setHiddenPrice(int hiddenPrice) {
        this.hiddenPrice = hiddenPrice;
        // also kept in preferences
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(), "HIDDEN_PRICE", this.hiddenPrice);
    }

    public static class OrderBookRemitMethodListBean implements Parcelable {

        private String remit_method_id;
        private String remit_method_name;
        private String remit_method_color;
        private String remittance_amount_sum;
        private String refund_amount_sum;
        private double orderCashAmount;     //该收款方式对应的汇总金额

        public OrderBookRemitMethodListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: five Strings, then one
         * double. Reordering either side silently swaps values, for example putting the name into
         * the id.
         */
        protected OrderBookRemitMethodListBean(Parcel in) {
            remit_method_id = in.readString();
            remit_method_name = in.readString();
            remit_method_color = in.readString();
            remittance_amount_sum = in.readString();
            refund_amount_sum = in.readString();
            orderCashAmount = in.readDouble();
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild the bean from a
         * Parcel; newArray returns an array of nulls of the requested size.
         */
        public static final Creator<OrderBookRemitMethodListBean> CREATOR = new Creator<OrderBookRemitMethodListBean>() {
            @Override
            public OrderBookRemitMethodListBean createFromParcel(Parcel in) {
                return new OrderBookRemitMethodListBean(in);
            }

            @Override
            public OrderBookRemitMethodListBean[] newArray(int size) {
                return new OrderBookRemitMethodListBean[size];
            }
        };

        public String getRemit_method_id() {
            return remit_method_id;
        }

        public void setRemit_method_id(String remit_method_id) {
            this.remit_method_id = remit_method_id;
        }

        public String getRemit_method_name() {
            return remit_method_name;
        }

        public void setRemit_method_name(String remit_method_name) {
            this.remit_method_name = remit_method_name;
        }

        public String getRemit_method_color() {
            return remit_method_color;
        }

        public void setRemit_method_color(String remit_method_color) {
            this.remit_method_color = remit_method_color;
        }

        public String getRemittance_amount_sum() {
            return remittance_amount_sum;
        }

        public void setRemittance_amount_sum(String remittance_amount_sum) {
            this.remittance_amount_sum = remittance_amount_sum;
        }

        public String getRefund_amount_sum() {
            return refund_amount_sum;
        }

        public void setRefund_amount_sum(String refund_amount_sum) {
            this.refund_amount_sum = refund_amount_sum;
        }

        public double getOrderCashAmount() {
            return orderCashAmount;
        }

        public void setOrderCashAmount(double orderCashAmount) {
            this.orderCashAmount = orderCashAmount;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(remit_method_id);
            dest.writeString(remit_method_name);
            dest.writeString(remit_method_color);
            dest.writeString(remittance_amount_sum);
            dest.writeString(refund_amount_sum);
            dest.writeDouble(orderCashAmount);
        }
    }
}
