/*
 * Shows chosen goods in a RecyclerView, using an order row layout for created goods and a shared
 * row for exchanged or returned goods, picked by each entry's choose type. Binding reads a
 * ChooseGoods entry and fills prices, counts, discount, coupon, history price, remarks and a
 * nested color/size list. It installs click listeners that capture the row's position. Those
 * listeners mutate the list and its entries and report through CountCallBack so the host can
 * recompute totals. More, item and history-price clicks go to the host's listeners. The count
 * callback must be set before any data change or click.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.order.adapter.ChangeReturnColorAdapter;
import trade.juniu.order.adapter.CreateOrderRemarkAdapter;

public class ChooseGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Every bind and listener indexes this list by position. getItemCount needs it non-null, while
     * getData replaces a null with an empty list.
     */
    private List<ChooseGoods> mDataEntityList;
    /**
     * Dereferenced without a null check by data changes, expand, delete and count edits.
     */
    private CountCallBack mCountCallBack;
    private OnMoreClickListener mMoreClickListener;
    private OnItemClickListener mItemClickListener;
    private OnHistoryPriceClickListener mHistoryPriceClickListener;

    /**
     * Color resource id used for the count text and handed to the nested color/size adapter.
     */
    private int mCountColor;

    public ChooseGoodsAdapter(Context context, List<ChooseGoods> data, int countColor) {
        mContext = context;
        mDataEntityList = data;
        mCountColor = countColor;
    }

    /**
     * Swaps in a new list, redraws every row and then asks the host to recompute totals.
     */
    public void notifyDataSetChanged(List<ChooseGoods> dataEntities) {
        mDataEntityList = dataEntities;
        notifyDataSetChanged();

        mCountCallBack.onCountChanged(null, null);
    }

    /**
     * Redraws one row so its price line is rebuilt from the model, then triggers a totals recount.
     */
    public void notifyItemPriceChanged(int position) {
        notifyItemChanged(position);

        mCountCallBack.onCountChanged(null, null);
    }

    public void setCountCallBack(CountCallBack callBack) {
        mCountCallBack = callBack;
    }

    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        mMoreClickListener = moreClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setHistoryPriceClickListener(OnHistoryPriceClickListener historyPriceClickListener) {
        mHistoryPriceClickListener = historyPriceClickListener;
    }

    /**
     * Never returns null: a missing list is replaced by an empty one that is kept as the adapter's
     * data.
     */
    public List<ChooseGoods> getData() {
        if (mDataEntityList == null) {
            mDataEntityList = new ArrayList<>();
        }

        return mDataEntityList;
    }

    @Override
    public int getItemCount() {
        return mDataEntityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The choose type doubles as the view type, so onCreateViewHolder can compare it with the
        // enum ordinals.
        return mDataEntityList.get(position).getChooseType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only the create type gets the order row. Every other type, exchange or return, shares
        // the change/return layout.
        if (viewType == AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_order_recycleview, parent, false);
            viewHolder = new CreateViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_return_recycleview, parent, false);
            viewHolder = new ChangeReturnViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the entry's type, selects the binding path. This matches because
        // each view type always creates the same holder class.
        if (holder instanceof CreateViewHolder) {
            onBindCrateOrderViewHolder((CreateViewHolder) holder, position);
        } else {
            onBindChangeReturnViewHolder((ChangeReturnViewHolder) holder, position);
        }
    }

    private void onBindCrateOrderViewHolder(final CreateViewHolder holder, final int position) {
        // Binds an order row: image, style number, price line, delete/more/expand listeners,
        // discount, coupon, history price, remarks, and the nested color/size editor whose count
        // changes update this row.
        ChooseGoods dataEntity = mDataEntityList.get(position);
        List<GoodsColor> goodsColorList = dataEntity.getColorSizeList();

        // 商品image/name
        JuniuUtil.setGoodsImageOrName(dataEntity.getGoodsImageInfo(), dataEntity.getGoodsStyleSerial(),
                holder.ivCreateOrder, holder.tvCreateOrder);
        // 商品款号
        holder.tvCreateOrderStyle.setText(dataEntity.getGoodsStyleSerial());
        // 商品批发价/商品数量/总价
        calculateGoodsTotalPrice(holder, dataEntity);

        // 商品删除
        holder.ivCreateOrderDelete.setOnClickListener(new DeleteClickListener(position));
        // 商品更多
        holder.ivCreateOrderMore.setOnClickListener(new MoreClickListener(position));
        // 商品颜色尺码展开/收起
        holder.rlCreateOrder.setOnClickListener(new ExpandClickListener(position, holder));
        // The expanded state lives on the model, so a recycled row shows the state of the entry it
        // now holds.
        if (dataEntity.isExpand()) {
            changeExpandView(holder, View.VISIBLE, R.string.tv_common_hold, R.drawable.iv_common_blue_up);
        } else {
            changeExpandView(holder, View.GONE, R.string.tv_common_expand, R.drawable.iv_common_blue_down);
        }

        // 商品历史批发价格
        holder.tvCreateOrderHistoryPrice.setOnClickListener(new HistoryPriceClickListener(position));

        // 商品折扣/商品优惠
        double discount = dataEntity.getDiscount();
        // A discount label appears only when the value is strictly between 0 and 1 and the price
        // was not edited by hand. For example, 0.85 shows a label, while 0, 1.0 or an edited price
        // leave the view INVISIBLE so the layout keeps its space.
        if (discount > 0.0 && discount < 1.0) {
            if (!dataEntity.isPriceEdit()) {
                String discountStr = JuniuUtil.getStringDiscountFromDouble(discount);
                discountStr = mContext.getString(R.string.tv_common_discount, discountStr);

                holder.tvCreateOrderDiscount.setVisibility(View.VISIBLE);
                holder.tvCreateOrderDiscount.setText(discountStr);
            } else {
                holder.tvCreateOrderDiscount.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvCreateOrderDiscount.setVisibility(View.INVISIBLE);
        }

        // A non-empty coupon id switches the row to coupon text built from its value and required
        // count, and hides the amount line. Without a coupon the text is cleared and the amount
        // returns; both branches are needed because rows are recycled.
        if (!TextUtils.isEmpty(dataEntity.getCouponId())) {
            int ifCount = dataEntity.getIfCount();
            String needCountStr = String.valueOf(ifCount);

            String thenValue = dataEntity.getThenValue();
            String couponStringValue = mContext.getString(R.string.tv_favorable_wholesale,
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : thenValue, needCountStr);

            holder.tvCreateOrderCoupon.setVisibility(View.VISIBLE);
            holder.tvCreateOrderCoupon.setText(couponStringValue);

            holder.tvCreateOrderAmount.setVisibility(View.GONE);
        } else {
            holder.tvCreateOrderCoupon.setVisibility(View.GONE);
            holder.tvCreateOrderCoupon.setText("");

            holder.tvCreateOrderAmount.setVisibility(View.VISIBLE);
        }

        // 商品历史批发价格
        double historyPrice = dataEntity.getHistoryPrice();
        String historyPriceStr = null;
        // A history price of 0 counts as none and hides the label. Otherwise it is rounded half up
        // and forced to two decimals, or replaced by the hidden-price text, before going into the
        // label.
        if (historyPrice != 0) {
            historyPriceStr = CommonUtil.getRoundHalfUpString(historyPrice);
            historyPriceStr = JuniuUtil.getDecimalDotTwo(historyPriceStr);
        }

        if (!TextUtils.isEmpty(historyPriceStr)) {
            historyPriceStr = mContext.getString(R.string.tv_create_order_history_price,
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : historyPriceStr);
            holder.tvCreateOrderHistoryPrice.setText(historyPriceStr);
            holder.tvCreateOrderHistoryPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvCreateOrderHistoryPrice.setVisibility(View.GONE);
        }

        // 订单备注
        List<String> remarkList = dataEntity.getCreateOrderRemarkList();
        // A null remark list becomes an empty one for display only; it is not stored back on the
        // model.
        if (remarkList == null) {
            remarkList = new ArrayList<>();
        }
        // A fresh remark adapter is built on every bind. Its delete listener removes items from
        // the model's remark list at this row's position.
        CreateOrderRemarkAdapter adapter = new CreateOrderRemarkAdapter(mContext, remarkList);
        adapter.setRemarkDeleteListener(new RemarkDeleteClickListener(position));
        holder.lvCreateOrderRemark.setAdapter(adapter);

        // 商品颜色数量尺码
        GoodsOperationColorAdapter goodsOperationColorAdapter = new GoodsOperationColorAdapter(mContext,
                goodsColorList, "1", mCountColor, 102);

        // Count changes inside the color/size list recompute this row's total count and price
        // through the captured position and holder.
        goodsOperationColorAdapter.setCountCallBack(new CountCallBackImpl(position, holder));

        holder.lvCreateOrderColor.setAdapter(goodsOperationColorAdapter);
    }

    private void onBindChangeReturnViewHolder(ChangeReturnViewHolder holder, final int position) {
        // Binds an exchange/return row. The choose type decides the badge icon, the count and
        // amount text, their colors, and whether remarks are shown.
        ChooseGoods dataEntity = mDataEntityList.get(position);
        // 商品image/name
        JuniuUtil.setGoodsImageOrName(dataEntity.getGoodsImageInfo(), dataEntity.getGoodsStyleSerial(),
                holder.ivChangeReturn, holder.tvChangeReturn);
        // 商品款号
        holder.tvChangeReturnStyle.setText(dataEntity.getGoodsStyleSerial());

        // 商品颜色尺码展开/收起
        holder.tvChangeReturnExpand.setOnClickListener(new ExpandClickListener(position, holder));

        // 商品详情
        holder.rlChangeReturn.setOnClickListener(new ItemClickListener(position));

        // 商品删除
        holder.ivCreateOrderDelete.setOnClickListener(new DeleteClickListener(position));

        // 商品颜色尺码展开/收起
        if (dataEntity.isExpand()) {
            changeExpandView(holder, View.VISIBLE, R.string.tv_common_hold, R.drawable.iv_common_blue_up);
        } else {
            changeExpandView(holder, View.GONE, R.string.tv_common_expand, R.drawable.iv_common_blue_down);
        }

        // 商品 换货/退货
        if (dataEntity.getChooseType() == AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal()) {
            holder.ivChangeReturnType.setImageResource(R.drawable.iv_create_order_change_order);
        } else {
            holder.ivChangeReturnType.setImageResource(R.drawable.iv_create_order_return_goods);
        }

        // 商品总数量
        if (dataEntity.getChooseType() == AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal()) {
            // For an exchange, the count text is built from both the added and the reduced counts
            // and shown in the gold color.
            String countStr = JuniuUtil.getChangeOrderCountString(dataEntity.getAddCount(), dataEntity.getReduceCount());
            holder.tvChangeReturnCount.setText(countStr);
            holder.tvChangeReturnCount.setTextColor(ContextCompat.getColor(mContext, R.color.goldText));
        } else {
            holder.tvChangeReturnCount.setText(mContext.getString(R.string.tv_create_order_return_goods_count, dataEntity.getChooseCount()));
            holder.tvChangeReturnCount.setTextColor(ContextCompat.getColor(mContext, R.color.greenDark));
        }

        // 商品总金额
        if (dataEntity.getChooseType() == AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal()) {
            // The amount is the sum of the added and reduced counts times the wholesale price. Its
            // absolute value is formatted, and its sign picks the positive or negative template.
            // For example, a sum of -2 at price 15 gives -30, shown as 30.00 in the negative
            // template. A result of exactly 0 also takes the negative template.
            double changeOrderAmount = (dataEntity.getAddCount() + dataEntity.getReduceCount()) * dataEntity.getGoodsWholesalePrice();
            String changeOrderAmountStr;
            String changeOrderAmountString = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(Math.abs(changeOrderAmount)));
            if (changeOrderAmount > 0) {
                changeOrderAmountStr = mContext.getString(R.string.tv_common_amount_positive, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : changeOrderAmountString);
            } else {
                changeOrderAmountStr = mContext.getString(R.string.tv_common_amount_negative, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : changeOrderAmountString);
            }
            holder.tvChangeReturnAmount.setText(changeOrderAmountStr);
            holder.tvChangeReturnAmount.setTextColor(ContextCompat.getColor(mContext, R.color.goldText));
        } else {
            // A return always uses the negative template, built from the chosen count times the
            // wholesale price. For example, 3 at 20 gives 60.00.
            double returnAmount = dataEntity.getChooseCount() * dataEntity.getGoodsWholesalePrice();
            String returnAmountString = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(returnAmount));
            holder.tvChangeReturnAmount.setText(mContext.getString(R.string.tv_common_amount_negative, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : returnAmountString));
            holder.tvChangeReturnAmount.setTextColor(ContextCompat.getColor(mContext, R.color.greenDark));
        }

        // 商品备注
        if (dataEntity.getChooseType() == AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal()) {
            // Exchange rows hide the remark list; only return rows show and bind remarks.
            holder.lvChangeReturnRemark.setVisibility(View.GONE);
        } else {
            // 订单备注
            List<String> remarkList = dataEntity.getCreateOrderRemarkList();
            if (remarkList == null) {
                remarkList = new ArrayList<>();
            }
            CreateOrderRemarkAdapter adapter = new CreateOrderRemarkAdapter(mContext, remarkList);
            adapter.setRemarkDeleteListener(new RemarkDeleteClickListener(position));
            holder.lvChangeReturnRemark.setVisibility(View.VISIBLE);
            holder.lvChangeReturnRemark.setAdapter(adapter);
        }

        // 商品颜色数量尺码
        int chooseType = dataEntity.getChooseType();
        List<GoodsColor> goodsColorList = dataEntity.getColorSizeList();
        // The nested list receives the choose type along with the colors. Unlike the order row, it
        // gets no count callback, so nothing here changes totals.
        ChangeReturnColorAdapter returnGoodsColorAdapter = new ChangeReturnColorAdapter(mContext, chooseType, goodsColorList);
        holder.lvChangeReturnColorSize.setAdapter(returnGoodsColorAdapter);
    }

    /**
     * 计算商品的总价/批发价/数量 展示
     */
    private void calculateGoodsTotalPrice(final CreateViewHolder holder, ChooseGoods dataEntity) {
        double wholesalePrice = dataEntity.getGoodsWholesalePrice();
        int count = dataEntity.getChooseCount();

        holder.tvCreateOrderCount.setText(String.valueOf(count));
        // 0 means no count color was supplied, so the layout's own text color stays.
        if (mCountColor != 0) {
            holder.tvCreateOrderCount.setTextColor(ContextCompat.getColor(mContext, mCountColor));
        }

        // The total is not rounded here; the format rounds both values to two decimals. For
        // example, price 12.5 and count 4 give x ¥12.50= ¥50.00.
        double totalPrice = wholesalePrice * count;

        // In hidden-price mode the whole price line becomes a fixed string, while the count above
        // is still shown.
        if (JuniuUtil.isHiddenPrice()) {
            holder.tvCreateOrderAmount.setText(R.string.tv_item_create_order_hidden_price);
        } else {
            holder.tvCreateOrderAmount.setText(String.format("x ¥%.2f= ¥%.2f", wholesalePrice, totalPrice));
        }
    }

    /**
     * 改变展开/收起view
     */
    private void changeExpandView(CreateViewHolder holder, int visibility, int stringResource, int resourceId) {
        // An order row toggles the whole block holding its color editor, while the change/return
        // overload toggles only its color/size list.
        holder.llCreateOrder.setVisibility(visibility);
        String str = mContext.getString(stringResource);
        holder.tvCreateOrderExpand.setText(str);
        holder.ivCreateOrderArrow.setImageResource(resourceId);
    }

    /**
     * 改变展开/收起view
     */
    private void changeExpandView(ChangeReturnViewHolder holder, int visibility, int stringResource, int resourceId) {
        holder.lvChangeReturnColorSize.setVisibility(visibility);
        String str = mContext.getString(stringResource);
        holder.tvChangeReturnExpand.setText(str);
        holder.ivChangeReturnArrow.setImageResource(resourceId);
    }

    public interface CountCallBack {
        /**
         * Receives (null, null) for a plain recount, and the removed entry's order and goods ids
         * after a deletion.
         */
        void onCountChanged(String orderId, String goodsId);
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position, View view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnHistoryPriceClickListener {
        /**
         * Receives the position and that entry's history price, read at click time.
         */
        void onHistoryPriceClick(int position, double price);
    }

    /*
    * 颜色尺码回调
    * */
    private class CountCallBackImpl implements GoodsOperationColorAdapter.CountCallBack {

        int position;
        CreateViewHolder holder;

        CountCallBackImpl(int position, CreateViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onCountChanged() {
            // Recounts from the model rather than the views by summing every size count across all
            // colors, skipping sizes whose name equals the one-hand label. For example, sizes
            // holding 2 and 3 plus a one-hand entry of 1 give 5.
            int count = 0;
            String oneHand = mContext.getString(R.string.tv_common_one_hand);

            // With no entries there is no row to update, so nothing is reported to the host.
            if (mDataEntityList == null || mDataEntityList.size() == 0) {
                return;
            }

            ChooseGoods chooseGoods;
            List<GoodsColor> goodsColorList = mDataEntityList.get(position).getColorSizeList();

            for (GoodsColor goodsColor : goodsColorList) {
                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    String size = goodsSize.getSize();
                    if (size != null && size.equals(oneHand)) {
                        continue;
                    }

                    count += goodsSize.getCount();
                }
            }

            // The new total is written to the model before the price line and host totals are
            // refreshed, so both read the updated count.
            chooseGoods = mDataEntityList.get(position);
            chooseGoods.setChooseCount(count);
            calculateGoodsTotalPrice(holder, chooseGoods);

            // 总数量
            mCountCallBack.onCountChanged(null, null);
        }
    }

    private class DeleteClickListener implements View.OnClickListener {

        private int position;

        DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The entry is fetched before removal so its ids can be reported and its state reset
            // afterwards.
            ChooseGoods chooseGoods = mDataEntityList.get(position);
            mDataEntityList.remove(position);
            mCountCallBack.onCountChanged(chooseGoods.getOrderId(), chooseGoods.getGoodsId());
            // Uses a full refresh rather than a single removal because every row's listeners
            // captured their positions at bind time, and rows after the deleted one have shifted.
            notifyDataSetChanged();
            // Clears the removed entry's selection state: add flag, price edit, count, discount,
            // coupon, remarks and every size count, skipping null color or size lists.
            resetGoodsStatus(chooseGoods);
        }

        private void resetGoodsStatus(ChooseGoods chooseGoods) {
            chooseGoods.setAdd(false);
            chooseGoods.setPriceEdit(false);
            chooseGoods.setChooseCount(0);
            chooseGoods.setDiscount(0.0);
            chooseGoods.setCouponId(null);

            chooseGoods.setCreateOrderRemarkList(new ArrayList<String>());
            List<GoodsColor> goodsColorList = chooseGoods.getColorSizeList();
            if (goodsColorList != null) {
                for (GoodsColor goodsColor : goodsColorList) {
                    if (goodsColor.getSizeList() != null) {
                        for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                            goodsSize.setCount(0);
                        }
                    }
                }
            }
        }
    }

    private class MoreClickListener implements View.OnClickListener {

        private int position;

        MoreClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Passes the clicked view along with the position captured at bind time.
            mMoreClickListener.onMoreClick(position, v);
        }
    }

    private class ExpandClickListener implements View.OnClickListener {

        int position;

        RecyclerView.ViewHolder holder;

        ExpandClickListener(int position, RecyclerView.ViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Works as an accordion: any other expanded entry, compared by reference, is collapsed
            // and redrawn before this one is toggled.
            ChooseGoods chooseGoods = mDataEntityList.get(position);
            for (int i = 0; i < mDataEntityList.size(); i++) {
                ChooseGoods tmpChooseGoods = mDataEntityList.get(i);
                if (tmpChooseGoods != chooseGoods && tmpChooseGoods.isExpand()) {
                    tmpChooseGoods.setExpand(false);
                    notifyItemChanged(i);
                }
            }

            chooseGoods.setExpand(!chooseGoods.isExpand());
            notifyItemChanged(position);

            // 总数量
            mCountCallBack.onCountChanged(null, null);
        }
    }

    private class RemarkDeleteClickListener implements CreateOrderRemarkAdapter.RemarkDeleteListener {

        int position;

        public RemarkDeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onDelete(int remarkPosition) {
            ChooseGoods chooseGoods = mDataEntityList.get(position);
            // Only the model's remark list changes here; this listener does not redraw the row.
            chooseGoods.getCreateOrderRemarkList().remove(remarkPosition);
        }
    }

    private class ItemClickListener implements View.OnClickListener {

        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Forwards the position captured at bind time without reading the model.
            mItemClickListener.onItemClick(position);
        }
    }

    private class HistoryPriceClickListener implements View.OnClickListener {

        private int position;

        public HistoryPriceClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The price is read from the model at click time, so changes made after binding are
            // reflected.
            ChooseGoods chooseGoods = mDataEntityList.get(position);
            double history_price = chooseGoods.getHistoryPrice();

            mHistoryPriceClickListener.onHistoryPriceClick(position, history_price);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching view binder, so
     * the order row layout must contain every id below.
     */
    static class CreateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_create_order)
        TextView tvCreateOrder;
        @BindView(R.id.iv_create_order)
        SimpleDraweeView ivCreateOrder;
        @BindView(R.id.tv_create_order_style)
        TextView tvCreateOrderStyle;
        @BindView(R.id.tv_create_order_count)
        TextView tvCreateOrderCount;
        @BindView(R.id.tv_create_order_amount)
        TextView tvCreateOrderAmount;
        @BindView(R.id.iv_create_order_more)
        ImageView ivCreateOrderMore;
        @BindView(R.id.tv_create_order_expand)
        TextView tvCreateOrderExpand;
        @BindView(R.id.iv_create_order_arrow)
        ImageView ivCreateOrderArrow;
        @BindView(R.id.rl_create_order)
        RelativeLayout rlCreateOrder;
        @BindView(R.id.lv_create_order_remark)
        ListView lvCreateOrderRemark;
        @BindView(R.id.lv_create_order_color)
        CustomListView lvCreateOrderColor;
        @BindView(R.id.ll_create_order)
        LinearLayout llCreateOrder;
        @BindView(R.id.iv_create_order_delete)
        ImageView ivCreateOrderDelete;
        @BindView(R.id.tv_create_order_history_price)
        TextView tvCreateOrderHistoryPrice;
        @BindView(R.id.tv_create_order_discount)
        TextView tvCreateOrderDiscount;
        @BindView(R.id.tv_create_order_coupon)
        TextView tvCreateOrderCoupon;

        CreateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound the same way from the change/return layout. Its delete icon reuses the order row's
     * delete id.
     */
    static class ChangeReturnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_change_return)
        TextView tvChangeReturn;
        @BindView(R.id.iv_change_return)
        SimpleDraweeView ivChangeReturn;
        @BindView(R.id.tv_change_return_style)
        TextView tvChangeReturnStyle;
        @BindView(R.id.tv_change_return_count)
        TextView tvChangeReturnCount;
        @BindView(R.id.tv_change_return_amount)
        TextView tvChangeReturnAmount;
        @BindView(R.id.tv_change_return_expand)
        TextView tvChangeReturnExpand;
        @BindView(R.id.iv_change_return_arrow)
        ImageView ivChangeReturnArrow;
        @BindView(R.id.rl_change_return)
        RelativeLayout rlChangeReturn;
        @BindView(R.id.lv_change_return_color_size)
        CustomListView lvChangeReturnColorSize;
        @BindView(R.id.lv_change_return_remark)
        CustomListView lvChangeReturnRemark;
        @BindView(R.id.iv_change_return_type)
        ImageView ivChangeReturnType;
        @BindView(R.id.iv_create_order_delete)
        ImageView ivCreateOrderDelete;

        ChangeReturnViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
