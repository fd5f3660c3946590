/*
 * Renders the change/return order screen as a mixed list of header images, returned goods,
 * exchanged goods, time titles and no-data rows, keyed by item types 1120 to 1124. Each goods row
 * holds a nested RecyclerView of sizes, built afresh on each bind with an inner listener that
 * captures the outer position and goods object. When a size changes, the inner listener recomputes
 * that goods' totals (return count without the one-hand size, or added and reduced exchange
 * amounts), redraws this whole list and passes the outer position to the listener given at
 * construction. Clicks on more, history price and expand are registered as child clicks for the
 * hosting screen to handle.
 */
package trade.juniu.order.adapter;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.order.entity.ChangeReturnOrderEntity;
import trade.juniu.order.listener.OnDataChangeListener;

public class ChangeReturnOrderAdapter extends BaseMultiItemQuickAdapter<ChangeReturnOrderEntity, BaseViewHolder> {
    /**
     * Receives the outer list position of a goods row whose sizes were edited.
     */
    private OnDataChangeListener onDataChangeListener;
    public ChangeReturnOrderAdapter(OnDataChangeListener onDataChangeListener) {
        super(new ArrayList<>());
        // These type codes must match ChangeReturnOrderEntity.getItemType(), because convert
        // branches on the same numbers.
        addItemType(1120, R.layout.header_change_return_order); //头
        addItemType(1121, R.layout.item_change_return_order_return); //退货
        addItemType(1122, R.layout.item_change_return_order_change); //换货
        addItemType(1123, R.layout.item_change_time); //时间
        addItemType(1124, R.layout.item_change_not_data); //暂无退货商品
        this.onDataChangeListener = onDataChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeReturnOrderEntity item) {
        // Header views are subtracted so the index matches the data list; the inner listeners
        // capture this value.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (item.getItemType() == 1120) {
            convertTitle(helper, item);
        } else if (item.getItemType() == 1121){
            convertReturn(helper, position, item.getReturnGoods());
        } else if (item.getItemType() == 1122) {
            convertChange(helper, position, item.getChangeGoods());
        } else if (item.getItemType() == 1124) {
            convertNotData(helper, item.getNoDataText());
        } else {
            // Any type not matched above, 1123 included, is bound as a time title.
            convertTime(helper, item.getTimeTitleText());
        }

        // Only the two goods row types have the expandable size section.
        if (item.getItemType() == 1121 || item.getItemType() == 1122) {
            convertCommonExpand(helper, item.isExpand());
        }
    }

    private void convertTitle(BaseViewHolder helper, ChangeReturnOrderEntity item) {
        FrameLayout flChangeReturnOrder = helper.getView(R.id.fl_change_return_order);
        // Adds 10dp of top padding only when the header shows the exchange title image; every
        // other header image gets none.
        flChangeReturnOrder.setPadding(0,item.getTitleImgId() == R.drawable.iv_order_title_change_text ? SizeUtils.dp2px(mContext, 10) : 0, 0, 0);
        helper.setImageResource(R.id.iv_change_return_order, item.getTitleImgId());
    }

    private void convertReturn(BaseViewHolder helper, int position, ChooseGoods item) {
        //头像
        convertCommonAvatar(helper, item.getGoodsImageInfo(), "");
        //价格
        convertReturnPrice(helper, item);
        //sku
        convertReturnAdapter(helper, position, item);
        //备注
        converReturnRemark(helper, item);
        helper.setBackgroundRes(R.id.rl_change_return_order, R.drawable.bg_change_return_order_bottom);
        helper.setText(R.id.tv_order_style, item.getGoodsStyleSerial());
        helper.setText(R.id.tv_order_count, String.valueOf(item.getChooseCount()));
        // A history price of 0 hides the link, but its text is still set.
        helper.setVisible(R.id.tv_order_history_price, item.getHistoryPrice() != 0);
        helper.setText(R.id.tv_order_history_price, String.format(mContext.getString(R.string.tv_change_price_history), JuniuUtil.getHideStrPrice(item.getHistoryPrice())));
        // Shows the not-sent badge only when notDeliveryBefore equals 1.
        helper.setVisible(R.id.iv_change_return_order_no_send, item.getNotDeliveryBefore() == 1);
        // Registered as child clicks, so the hosting screen handles them through the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.iv_order_more);
        helper.addOnClickListener(R.id.tv_order_history_price);
    }

    private void convertChange(BaseViewHolder helper, int position, ChangeReturnGoods item) {
        //头像
        convertCommonAvatar(helper, null, item.getUrl());
        //sku
        convertChangeAdapter(helper, position, item);
        //改变数量
        converChangeAmount(helper, item);
        //删除
        converChangeDelete(helper, item);
        // Only the last row of the list gets the bottom background; earlier exchange rows are
        // plain white.
        helper.setBackgroundRes(R.id.rl_change_return_order, position == getItemCount() - 1 ? R.drawable.bg_change_return_order_bottom : R.color.white);
        helper.setText(R.id.tv_order_style, item.getStyle());
        helper.setText(R.id.tv_order_amount, item.getOrderAmount() + "件");
    }

    private void convertTime(BaseViewHolder helper, String timeTitleText) {
        helper.setText(R.id.tv_change_goods_time, timeTitleText);
    }

    private void convertNotData(BaseViewHolder helper, String timeTitleText) {
        helper.setText(R.id.tv_order_no_data, timeTitleText);
    }

    /**
     * The first entry of a non-empty image list wins; otherwise the URL is used, with null turned
     * into an empty string before Uri.parse.
     */
    private void convertCommonAvatar(BaseViewHolder helper, List<String> images, String imagUrl) {
        SimpleDraweeView ivGoodsAvatar = helper.getView(R.id.iv_order_avatar);
        imagUrl = TextUtils.isEmpty(imagUrl) ? "" : imagUrl;
        ivGoodsAvatar.setImageURI(Uri.parse(images != null && images.size() > 0 ? images.get(0) : imagUrl));
    }

    private void convertCommonExpand(BaseViewHolder helper, boolean isExpand) {
        // Both the size header and the size list follow the item's expand flag.
        helper.setVisible(R.id.ll_order_sku, isExpand);
        helper.setVisible(R.id.rv_order_sku, isExpand);
        helper.addOnClickListener(R.id.tv_order_expand);
        TextView tvGoodsExpand = helper.getView(R.id.tv_order_expand);
        tvGoodsExpand.setText(!isExpand ? mContext.getString(R.string.tv_common_expand) : mContext.getString(R.string.tv_common_hold));
        tvGoodsExpand.setSelected(isExpand);
    }

    private void convertReturnPrice(BaseViewHolder helper, ChooseGoods item) {
        double goodsPrice = item.getGoodsWholesalePrice();
        int itemCount = item.getChooseCount();
        // For example, a price of 12.5 and a count of 4 display as "x ¥12.50= ¥50.00", unless
        // prices are hidden.
        double amount = goodsPrice * itemCount;
        if (JuniuUtil.isHiddenPrice()){
            helper.setText(R.id.tv_order_price, R.string.tv_item_create_order_hidden_price);
        }else {
            helper.setText(R.id.tv_order_price, String.format("x ¥%.2f= ¥%.2f", goodsPrice, amount));
        }
    }

    private void converReturnRemark(BaseViewHolder helper, ChooseGoods item) {
        CustomListView clvOrderRemark = helper.getView(R.id.clv_order_remark);
        // A null or empty remark list hides the list view; otherwise a fresh remark adapter is
        // attached, whose deletes edit this goods' list.
        if (item.getCreateOrderRemarkList() != null && item.getCreateOrderRemarkList().size() > 0) {
            CreateOrderRemarkAdapter createOrderRemarkAdapter = new CreateOrderRemarkAdapter(mContext, item.getCreateOrderRemarkList());
            createOrderRemarkAdapter.setRemarkDeleteListener(new RemarkDeleteClickListener(item));
            clvOrderRemark.setAdapter(createOrderRemarkAdapter);
            clvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            clvOrderRemark.setVisibility(View.GONE);
        }
    }

    private void converChangeAmount(BaseViewHolder helper, ChangeReturnGoods item) {
        // The slash appears only when something was added. With addAmount 3 and reduceAmount -2
        // the text reads (+3/-2); with only the reduction it reads (-2); with both 0 the text is
        // empty.
        String addString = item.getAddAmount() == 0 ? "" : "+" + item.getAddAmount();
        String reduceString = item.getAddAmount() == 0 ? "" : "/";
        reduceString = item.getReduceAmount() == 0 ? "" : reduceString + item.getReduceAmount();
        if (TextUtils.isEmpty(addString) && TextUtils.isEmpty(reduceString)) {
            helper.setText(R.id.tv_order_amount_change, "");
        } else {
            helper.setText(R.id.tv_order_amount_change, "(" + addString + reduceString + ")");
        }
    }

    private void converChangeDelete(BaseViewHolder helper, ChangeReturnGoods item) {
        String itemDelete = "";
        // Deletion takes priority over the privilege note. Any privilege value other than "0",
        // null included, marks the goods as not editable.
        if (item.isDelete()) {
            itemDelete = "(已删除)";
        } else if (!"0".equals(item.getGoodsWithPrivilege())) {
            itemDelete = "(含优惠不可改单)";
        }
        helper.setText(R.id.tv_order_delete, itemDelete);
    }

    private void convertReturnAdapter(BaseViewHolder helper, int position, ChooseGoods item) {
        // The listener captures this bind's position and goods object, so size edits update
        // exactly this goods.
        ReturnOrderColorAdapter colorAdapter = new ReturnOrderColorAdapter(new ReturnDataChangeListener(position, item));
        colorAdapter.setNewData(item.getColorSizeList());
        RecyclerView rvGoodsSku = helper.getView(R.id.rv_order_sku);
        rvGoodsSku.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsSku.setAdapter(colorAdapter);
    }

    private void convertChangeAdapter(BaseViewHolder helper, int position, ChangeReturnGoods item) {
        ChangeOrderSkuAdapter colorAdapter = new ChangeOrderSkuAdapter(new ChangeDataChangeListener(position, item));
        colorAdapter.setNewData(item.getEntityList());
        RecyclerView rvGoodsSku = helper.getView(R.id.rv_order_sku);
        rvGoodsSku.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsSku.setAdapter(colorAdapter);
    }

    /**
     * Handles size edits inside a returned goods row: it rebuilds the returned count, then
     * notifies the outer listener.
     */
    class ReturnDataChangeListener implements OnDataChangeListener {
        int position;
        ChooseGoods chooseGoods;

        public ReturnDataChangeListener(int position, ChooseGoods item) {
            this.position = position;
            this.chooseGoods = item;
        }

        @Override
        public void onChange(int colorPosition) {
            // colorPosition is not used; the count is rebuilt from every size of the goods.
            int allAmount = getReturnAllAmount(chooseGoods);
            chooseGoods.setChooseCount(allAmount); // 重新赋值已使用中的商品数量（不包括单手）
            // Redraws the whole list so the count and the price total of this row reflect the new
            // amount.
            notifyDataSetChanged();
            onDataChangeListener.onChange(position);
        }
    }

    // 计算退货商品总数量(不包括单手)
    private int getReturnAllAmount(ChooseGoods chooseGoods) {
        // Sums the counts of every size except the one whose text equals the one-hand string; for
        // example S 2, M 3 and one-hand 1 give 5. Null goods give 0.
        int allAmount = 0;
        if (chooseGoods != null) {
            List<GoodsColor> colorSizeList = chooseGoods.getColorSizeList();
            for (GoodsColor goodsColor : colorSizeList) {
                List<GoodsSize> sizeList = goodsColor.getSizeList();
                for (GoodsSize goodsSize : sizeList) {
                    if (!mContext.getString(R.string.tv_common_one_hand).equals(goodsSize.getSize())) {
                        allAmount = allAmount + goodsSize.getCount();
                    }
                }
            }
        }
        return allAmount;
    }

    /**
     * Handles size edits inside an exchanged goods row: it refreshes the added and reduced totals
     * that converChangeAmount shows.
     */
    class ChangeDataChangeListener implements OnDataChangeListener {
        int position;
        ChangeReturnGoods changeGoods;

        public ChangeDataChangeListener(int position, ChangeReturnGoods item) {
            this.position = position;
            this.changeGoods = item;
        }

        @Override
        public void onChange(int colorPosition) {
            getChangeAllAmount(changeGoods); // 重新计算新增和减少的总数量
            notifyDataSetChanged();
            onDataChangeListener.onChange(position);
        }
    }

    // 计算换货新增和减少的商品总数量
    private void getChangeAllAmount(ChangeReturnGoods changeGoods) {
        // Positive changes add to one total and the rest to the other, so the reduction stays zero
        // or negative; changes +2, -1, 0 and -3 give add 2 and reduce -4.
        int addAllAmount = 0;
        int reduceAllAmount = 0;
        if (changeGoods != null) {
            List<ChangeReturnColorSize> entityList = changeGoods.getEntityList();
            for (ChangeReturnColorSize colorSize : entityList) {
                int changeOwe = colorSize.getChangeOwe();
                if (changeOwe > 0) {
                    addAllAmount = addAllAmount + changeOwe;
                } else {
                    reduceAllAmount = reduceAllAmount + changeOwe;
                }
            }
            changeGoods.setAddAmount(addAllAmount);
            changeGoods.setReduceAmount(reduceAllAmount);
        }
    }

    /**
     * 退货原因监听事件
     */
    private class RemarkDeleteClickListener implements CreateOrderRemarkAdapter.RemarkDeleteListener {
        private ChooseGoods chooseGoods;
        public RemarkDeleteClickListener(ChooseGoods chooseGoods) {
            this.chooseGoods = chooseGoods;
        }

        @Override
        public void onDelete(int position) {
            // Removes by index from the goods' own remark list; this adapter is not redrawn here.
            chooseGoods.getCreateOrderRemarkList().remove(position);
        }
    }
}
