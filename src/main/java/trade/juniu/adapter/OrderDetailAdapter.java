/*
 * Renders each goods line of an order as a list row: image or name, style serial, parsed color and
 * size entries, remarks, piece count, price text, discount and owed-delivery amount.
 * mColorSizeType, compared with COLOR_SIZE_TYPE ordinals, decides whether the content strings are
 * parsed and shown as a created order or as a return. Expansion state lives in
 * mExpandPositionList, which getView reads and ItemClickListener changes before redrawing the
 * whole list. Remark taps go out through OnRemarkClickListener, and rows are recycled through a
 * ViewHolder stored in each row's tag.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.config.AppConfig;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.OrderDetail;
import trade.juniu.model.Remark;
import trade.juniu.order.adapter.ChangeReturnColorAdapter;

public class OrderDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds an ordinal of COLOR_SIZE_TYPE: 0 for creating an order and 1 for returns. getView
     * compares it against these ordinals in several places, so reordering the enum constants
     * changes which path runs.
     */
    private int mColorSizeType;
    private List<OrderDetail.OrderInfo.OrderGoodsInfoV2> mDataEntityList;
    /**
     * Positions whose color and size list is shown. It starts empty, so every row begins
     * collapsed. A list passed to setExpandPositionList is stored as the same object, so the row
     * clicks below add to and remove from the caller's list.
     */
    private List<Integer> mExpandPositionList = new ArrayList<>();
    /**
     * Both change-price strings are only handed to JuniuUtil.isShowChangePrice, to decide whether
     * a row without a coupon shows the price-change icon.
     */
    private String mCreateChangePrice;
    private String mReturnChangePrice;
    private OnRemarkClickListener mOnRemarkClickListener;
    /**
     * Given to a remark adapter only when that adapter is first created for a row view. It must be
     * set before the list first draws rows if it is to reach all of them.
     */
    private OrderDetailGoodsRemarkAdapter.RemarkDeleteListener mRemarkDeleteListener;

    public OrderDetailAdapter(Context context, int colorSizeType, List<OrderDetail.OrderInfo.OrderGoodsInfoV2> entityList,
                              String createPrice, String returnPrice) {
        mContext = context;
        mColorSizeType = colorSizeType;
        mDataEntityList = entityList;
        mCreateChangePrice = createPrice;
        mReturnChangePrice = returnPrice;
    }

    /**
     * Swaps in a new list reference and redraws. getCount and getView read whatever list is
     * current, so a null list fails on the next draw.
     */
    public void notifyDataSetChanged(List<OrderDetail.OrderInfo.OrderGoodsInfoV2> entityList) {
        mDataEntityList = entityList;
        notifyDataSetChanged();
    }

    public void setExpandPositionList(List<Integer> positionList) {
        mExpandPositionList = positionList;
        notifyDataSetChanged();
    }

    public void setOnRemarkClickListener(OnRemarkClickListener onRemarkClickListener) {
        mOnRemarkClickListener = onRemarkClickListener;
    }

    public void setRemarkDeleteListener(OrderDetailGoodsRemarkAdapter.RemarkDeleteListener remarkDeleteListener) {
        mRemarkDeleteListener = remarkDeleteListener;
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they don't follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OrderDetail.OrderInfo.OrderGoodsInfoV2 dataEntity = mDataEntityList.get(position);

        ViewHolder holder;

        // A recycled row already carries its ViewHolder in the tag. Only a fresh inflate builds a
        // holder, which binds its views once.
        if (convertView != null) {

            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_create_order_listview,
                    parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }

        // 设置图片或文字
        JuniuUtil.setGoodsImageOrName(dataEntity.getGoodsImageInfo(), dataEntity.getGoodsStyleSerial(),
                holder.ivOrderDetailImage, holder.tvOrderDetailImage);


        // 设置货号
        holder.tvOrderDetailStyle.setText(dataEntity.getGoodsStyleSerial());

        // 设置颜色尺码
        List<String> goodsColorStringList = dataEntity.getGoodsOrderContentList();
        List<GoodsColor> goodsColorList;

        // Create-order rows and return rows are parsed from the same content strings by different
        // parsers. The chosen list feeds the piece count and, later, the color adapter.
        if (mColorSizeType == COLOR_SIZE_TYPE.CREATE_ORDER_TYPE.ordinal()) {

            goodsColorList = JuniuUtil.getCreateOrderColorSizeList(goodsColorStringList);

        } else {

            goodsColorList = JuniuUtil.getReturnGoodsColorSizeList(goodsColorStringList);
        }


        List<Remark> goodsRemarkList = dataEntity.getGoodsRemarkList();

        // A missing remark list becomes empty, so the remark adapter always receives a list.
        if (goodsRemarkList == null) {
            goodsRemarkList = new ArrayList<>();
        }

        // 设置下单件(退货件)数量
        int totalCount = JuniuUtil.getTotalCountFromColorList(goodsColorList);

        OrderDetail.OrderInfo.OrderGoodsInfoV2.CouponInfo couponInfo = dataEntity.getCouponInfo();

        // Coupon rows show the wholesale-offer text, with thenValue replaced by the hidden-price
        // label when prices are hidden. They also show a total of count times consultative price,
        // e.g. 12 pieces at 25.5 give 306, both passed through half-up rounding and
        // removeDecimalZero.
        if (couponInfo != null) {

            String thenValue = couponInfo.getThenValue();

            couponInfo.getElseValue();
            String ifValue = couponInfo.getIfValue();

            // 优惠描述
            String couponString = String.format(mContext.getString(R.string.tv_favorable_wholesale),
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : thenValue, ifValue);

            holder.tvOrderDetailCoupon.setText(couponString);

            holder.tvOrderDetailCoupon.setVisibility(View.VISIBLE);


            // 总金额
            double coupon = totalCount * dataEntity.getConsultativePrice();

            String couponPriceString = String.format(mContext.getString(R.string.tv_order_detail_coupon_amount),
                    JuniuUtil.removeDecimalZero(CommonUtil.getRoundHalfUpString(dataEntity.getConsultativePrice())),
                    JuniuUtil.removeDecimalZero(CommonUtil.getRoundHalfUpString(coupon)));

            holder.tvOrderDetailAmount.setText(Html.fromHtml(couponPriceString));


        } else {

            // Without a coupon, the unit and total prices are each rounded half up and then
            // formatted by getDecimalDotTwo, or replaced by the hidden-price label when prices are
            // hidden.
            holder.tvOrderDetailCoupon.setVisibility(View.GONE);

            // 批发价
            double wholeSalePrice = dataEntity.getConsultativePrice();

            // 总金额
            double totalPrice = totalCount * wholeSalePrice;

            String wholeSalePriceString;

            if (JuniuUtil.isHiddenPrice()) {

                wholeSalePriceString = mContext.getString(R.string.tv_hidden_price_without_label);

            } else {

                wholeSalePriceString = CommonUtil.getRoundHalfUpString(wholeSalePrice);
            }

            wholeSalePriceString = JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) :
                    JuniuUtil.getDecimalDotTwo(wholeSalePriceString);

            String totalPriceString;

            if (JuniuUtil.isHiddenPrice()) {

                totalPriceString = mContext.getString(R.string.tv_hidden_price_without_label);

            } else {

                totalPriceString = CommonUtil.getRoundHalfUpString(totalPrice);

            }

            totalPriceString = JuniuUtil.getDecimalDotTwo(totalPriceString);

            // splitPositiveNegative folds the modified-quantity amounts into one string. When it
            // is null or empty nothing is added; otherwise it appears in front of the prices as
            // "(改…)".
            String changeCount = JuniuUtil.splitPositiveNegative(dataEntity.getModificationGoodsPositiveAmount(), dataEntity.getModificationGoodsNegativAmount());
            if (TextUtils.isEmpty(changeCount)) {
                changeCount = "";
            } else {
                changeCount = "(改" + changeCount + ")";
            }

            totalPriceString = String.format(mContext.getString(R.string.tv_order_detail_amount), changeCount, wholeSalePriceString,
                    totalPriceString);

            holder.tvOrderDetailAmount.setText(Html.fromHtml(totalPriceString));

            holder.tvOrderDetailAmount.setTextColor(ContextCompat.getColor(mContext, R.color.greyText));
        }

        holder.tvOrderDetailCount.setText(String.valueOf(totalCount));

        // A new listener per bind captures the current position, so a recycled view never toggles
        // the row it showed before.
        holder.rlOrderDetail.setOnClickListener(new ItemClickListener(position, holder));
        //设置折扣
        double discount = dataEntity.getDiscount();
        // Only a discount strictly between 0 and 1 is shown: 0.85 is shown, while 0 and 1 are not.
        // INVISIBLE rather than GONE keeps the view's space reserved.
        if (discount > 0.000 && discount < 1.000) {
            String discoutString = JuniuUtil.getStringDiscountFromDouble(discount);
            discoutString = mContext.getString(R.string.tv_common_discount, discoutString);
            holder.tvOrderDetailDiscount.setVisibility(View.VISIBLE);
            holder.tvOrderDetailDiscount.setText(discoutString);
        } else {
            holder.tvOrderDetailDiscount.setVisibility(View.INVISIBLE);
        }

        // 颜色尺码列表
        if (mColorSizeType == COLOR_SIZE_TYPE.CREATE_ORDER_TYPE.ordinal()) {
            // The color adapter is rebuilt on every bind from the freshly parsed list. Return rows
            // use the return item type.
            OrderDetailColorAdapter orderDetailColorAdapter = new OrderDetailColorAdapter(mContext, goodsColorList);
            holder.lvOrderDetailColor.setAdapter(orderDetailColorAdapter);
        } else {
            int chooseType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
            ChangeReturnColorAdapter returnGoodsColorAdapter = new ChangeReturnColorAdapter(mContext, chooseType, goodsColorList);
            holder.lvOrderDetailColor.setAdapter(returnGoodsColorAdapter);
        }

        // 备注列表
        if (holder.lvOrderDetailRemark.getAdapter() == null) {
            OrderDetailGoodsRemarkAdapter remarkAdapter = new OrderDetailGoodsRemarkAdapter(mContext, goodsRemarkList);
            remarkAdapter.setRemarkDeleteListener(mRemarkDeleteListener);
            holder.lvOrderDetailRemark.setAdapter(remarkAdapter);
        } else {
            OrderDetailGoodsRemarkAdapter remarkAdapter = (OrderDetailGoodsRemarkAdapter) holder.lvOrderDetailRemark.getAdapter();
            remarkAdapter.notifyDataSetChanged(goodsRemarkList);
        }

        // Expanded rows show the color list and the collapse text with an up arrow, and the title
        // strip above the list appears only for create-order rows. Collapsed rows hide both and
        // show the expand text with a down arrow.
        if (mExpandPositionList.contains(position)) {

            if (mColorSizeType == COLOR_SIZE_TYPE.CREATE_ORDER_TYPE.ordinal()) {

                holder.llOrderDetailTitle.setVisibility(View.VISIBLE);

            } else {

                holder.llOrderDetailTitle.setVisibility(View.GONE);
            }

            holder.lvOrderDetailColor.setVisibility(View.VISIBLE);

            String holdString = mContext.getString(R.string.tv_common_hold);

            holder.tvOrderDetailExpand.setText(holdString);

            holder.ivOrderDetailArrow.setImageResource(R.drawable.iv_common_blue_up);

        } else {

            holder.llOrderDetailTitle.setVisibility(View.GONE);

            holder.lvOrderDetailColor.setVisibility(View.GONE);

            String expandString = mContext.getString(R.string.tv_common_expand);

            holder.tvOrderDetailExpand.setText(expandString);

            holder.ivOrderDetailArrow.setImageResource(R.drawable.iv_common_blue_down);
        }

        // 退货不需要备注按钮
        holder.tvOrderDetailRemark.setVisibility(mColorSizeType == COLOR_SIZE_TYPE.RETURN_GOODS_TYPE.ordinal() ?
                View.INVISIBLE : View.VISIBLE);

        // Remark taps report only the row position; the registered listener decides what to do
        // with it.
        holder.tvOrderDetailRemark.setOnClickListener(new RemarkClickListener(position));

        // 设置是否显示改价图标
        boolean isShowPriceChange;

        // Coupon rows never show the price-change icon. Other rows ask JuniuUtil, using the two
        // change-price strings and the goods id.
        if (couponInfo != null) {

            isShowPriceChange = false;

        } else {

            isShowPriceChange = JuniuUtil.isShowChangePrice(mCreateChangePrice, mReturnChangePrice,
                    dataEntity.getGoodsId());

        }

        holder.ivOrderPriceChange.setVisibility(isShowPriceChange ? View.VISIBLE : View.GONE);

        // The owed count is formatted into the text on every bind, even when the view is hidden
        // for a zero sum.
        holder.tvOrderDetailOwe.setVisibility(dataEntity.getGoodsOweDeliveryAmountSum() == 0 ? View.GONE : View.VISIBLE);

        holder.tvOrderDetailOwe.setText(String.format(mContext.getString(R.string.tv_order_detail_owe_amount),
                dataEntity.getGoodsOweDeliveryAmountSum()));

        return convertView;
    }

    /**
     * Only the ordinals of these constants are used, through mColorSizeType.
     */
    public enum COLOR_SIZE_TYPE {

        CREATE_ORDER_TYPE, // 创建订单类型
        RETURN_GOODS_TYPE; // 换货退货
    }

    public interface OnRemarkClickListener {

        void onRemarkClick(int position);
    }


    // 折叠监听
    class ItemClickListener implements View.OnClickListener {

        /**
         * Fixed when the row is bound; getView creates a fresh listener each time, so this stays
         * current.
         */
        int position;
        ViewHolder holder;

        public ItemClickListener(int position, ViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            // Toggles this position in the expanded set. Integer.valueOf makes remove drop the
            // matching value; remove(int) would remove by index and could drop the wrong entry or
            // throw.
            if (mExpandPositionList.contains(position)) {

                mExpandPositionList.remove(Integer.valueOf(position));

            } else {
                mExpandPositionList.add(position);
            }

            // Redraws every row so that getView applies the new expanded state.
            notifyDataSetChanged();

        }
    }

    private class RemarkClickListener implements View.OnClickListener {

        int position;

        RemarkClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // With no listener registered, remark taps do nothing.
            if (mOnRemarkClickListener != null) {
                mOnRemarkClickListener.onRemarkClick(position);
            }
        }
    }

    /**
     * Field names and types must match the binder, which assigns these fields directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_order_detail_image)
        SimpleDraweeView ivOrderDetailImage;

        @BindView(R.id.tv_order_detail_image)
        TextView tvOrderDetailImage;

        @BindView(R.id.tv_order_detail_style)
        TextView tvOrderDetailStyle;

        @BindView(R.id.tv_order_detail_coupon)
        TextView tvOrderDetailCoupon;

        @BindView(R.id.tv_order_detail_remark)
        TextView tvOrderDetailRemark;

        @BindView(R.id.tv_order_detail_count)
        TextView tvOrderDetailCount;

        @BindView(R.id.tv_order_detail_amount)
        TextView tvOrderDetailAmount;

        @BindView(R.id.tv_order_detail_expand)
        TextView tvOrderDetailExpand;

        @BindView(R.id.rl_order_detail)
        RelativeLayout rlOrderDetail;

        @BindView(R.id.lv_order_detail_remark)
        CustomListView lvOrderDetailRemark;

        @BindView(R.id.lv_order_detail_color)
        CustomListView lvOrderDetailColor;

        @BindView(R.id.iv_order_detail_arrow)
        ImageView ivOrderDetailArrow;

        @BindView(R.id.ll_order_detail_title)
        LinearLayout llOrderDetailTitle;

        @BindView(R.id.tv_order_detail_discount)
        TextView tvOrderDetailDiscount;

        @BindView(R.id.iv_order_price_change)
        ImageView ivOrderPriceChange;

        @BindView(R.id.tv_order_detail_owe)
        TextView tvOrderDetailOwe;

        ViewHolder(View view) {

            // Fills every annotated field from the inflated row, so a missing id fails here, right
            // after the inflate in getView.
            ButterKnife.bind(this, view);
        }
    }
}
