package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Coupon;

/**
 * 促销优惠列表（满件批发价），可标记选中的一行
 */
public class CouponAdapter extends BaseAdapter {

    private List<Coupon> mCouponList;
    private Context mContext;
    private int mSelectedPosition = -1;

    public CouponAdapter(List<Coupon> couponList, Context context) {
        mCouponList = couponList;
        mContext = context;
    }

    public void notifyDataSetChanged(List<Coupon> couponList) {
        notifyDataSetChanged(couponList, -1);
    }

    public void notifyDataSetChanged(List<Coupon> couponList, int selectedPosition) {
        mCouponList = couponList;
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCouponList.size();
    }

    @Override
    public Coupon getItem(int position) {
        return mCouponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        }
        Coupon coupon = mCouponList.get(position);
        TextView tvCoupon = (TextView) convertView.findViewById(R.id.tv_coupon_text);
        tvCoupon.setText(mContext.getString(R.string.tv_favorable_wholesale, coupon.getThen_value(), coupon.getIf_value()));
        tvCoupon.setSelected(position == mSelectedPosition);
        return convertView;
    }
}
