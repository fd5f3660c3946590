/*
 * Lists promotion rules as one text per coupon, formatted from its then and if values into a
 * string resource. At most one row is highlighted through the view's selected state, and the
 * selected index is supplied together with each new list.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Coupon;

/**
 * 促销优惠列表（满件批发价），可标记选中的一行
 */
public class CouponAdapter extends ListBaseAdapter<Coupon> {

    /**
     * -1 matches no position, so nothing is highlighted.
     */
    private int mSelectedPosition = -1;

    public CouponAdapter(List<Coupon> couponList, Context context) {
        super(context, couponList);
    }

    @Override
    public void notifyDataSetChanged(List<Coupon> couponList) {
        notifyDataSetChanged(couponList, -1);
    }

    public void notifyDataSetChanged(List<Coupon> couponList, int selectedPosition) {
        mList = couponList;
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public Coupon getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        }
        Coupon coupon = mList.get(position);
        TextView tvCoupon = (TextView) convertView.findViewById(R.id.tv_coupon_text);
        tvCoupon.setText(mContext.getString(R.string.tv_favorable_wholesale, coupon.getThen_value(), coupon.getIf_value()));
        tvCoupon.setSelected(position == mSelectedPosition);
        return convertView;
    }
}
