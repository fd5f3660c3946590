/*
 * Binds AllotCenterEntity records to rows of a BaseQuickAdapter. Each row gets applicant and time,
 * serial id, a status badge, store avatar, allot store, count, type, a customer block, and two
 * nested ListViews for goods and order remarks. The context constructor builds a custom empty view
 * and hides it; setNewData later shows it only for a null or empty list. The store phone number is
 * kept as the phone icon's tag, and taps on that icon go through the base adapter's child-click
 * listener.
 */
package trade.juniu.allot.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.model.AllotCenterEntity;
import trade.juniu.allot.model.AllotGoodsRemark;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.Remark;

public class AllotCenterAdapter extends BaseQuickAdapter<AllotCenterEntity, BaseViewHolder> {

    /**
     * Uses the caller's row layout and installs no custom empty view.
     */
    public AllotCenterAdapter(int layoutResId, List<AllotCenterEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Reuses a shared empty layout but swaps in an allot-specific image and hint text before
     * registering it as the empty view.
     */
    public AllotCenterAdapter(Context context, List<AllotCenterEntity> data) {
        super(R.layout.item_allot_center_record, data);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_client_deliver_empty, null);
        ImageView iv = (ImageView) emptyView.findViewById(R.id.iv_empty);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv_empty_hint);
        iv.setImageResource(R.drawable.iv_allot_record_empty);
        tv.setText(R.string.tv_empty_allot_list);
        setEmptyView(emptyView);
        // Starts hidden, so the hint appears only once setNewData receives no data.
        getEmptyView().setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllotCenterEntity centerItem) {
        // Header is the formatted applicant string, a space, then DateUtil.dataFormatMdhm of the
        // timestamp.
        String time = String.format(mContext.getString(R.string.tv_item_transfer_center_apply_info), centerItem.getApplyName())
                + " " + DateUtil.dataFormatMdhm(centerItem.getTimeStamp());
        helper.setText(R.id.tv_item_transfer_center_timestamp, time);
        helper.setText(R.id.tv_item_transfer_center_number, centerItem.getAllotSerialId());
        helper.setText(R.id.tv_item_transfer_center_state, centerItem.getStatusStr());

        TextView tvState = (TextView) helper.getView(R.id.tv_item_transfer_center_state);
        // A background resource id of 0 means none is set, so the badge falls back to a plain
        // white background.
        if (centerItem.getBackgroundRes() != 0) {
            tvState.setBackgroundResource(centerItem.getBackgroundRes());
        } else {
            tvState.setBackgroundColor(ContextCompat.getColor(tvState.getContext(), R.color.white));
        }

        // A status color of 0 also means unset and falls back to greyText. A nonzero value is
        // resolved as a color resource id, not used as a raw ARGB value.
        if (centerItem.getStatusColor() == 0)
            tvState.setTextColor(ContextCompat.getColor(tvState.getContext(), R.color.greyText));
        else
            tvState.setTextColor(ContextCompat.getColor(tvState.getContext(), centerItem.getStatusColor()));

        // State 5 replaces the status badge with the cancel image; any other state shows the badge
        // and hides that image.
        if (centerItem.getAllotState() == 5) {
            helper.getView(R.id.iv_allot_item_cancel).setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_allot_item_cancel).setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        }

        Context context = tvState.getContext();

        GoodsImageView imageView = helper.getView(R.id.iv_item_transfer_center_avatar);
        imageView.setImageURI(centerItem.getStoreImageUrl());

        View phoneIcon = helper.getView(R.id.iv_item_transfer_center_phone);
        // The phone number is stored on the icon's tag so a child-click handler can read it from
        // the clicked view.
        phoneIcon.setTag(centerItem.getStorePhone());

        //调拨店铺名称
        helper.setText(R.id.tv_item_transfer_center_apply_info, centerItem.getAllotStoreFormat());
        //调拨数量
        helper.setText(R.id.tv_allot_stock_total_amount, centerItem.getAllotCount());
        //设置调拨类型
        helper.setText(R.id.tv_item_allot_type, centerItem.getAllotTypeStr());

        View ll = helper.getView(R.id.ll_item_transfer_center_client_info);
        // The whole customer block is hidden when the name is empty, yet the name line below is
        // still formatted either way.
        if (TextUtils.isEmpty(centerItem.getCustomerName())) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_item_transfer_center_client_name, context.getString(R.string.tv_customer_name_allot_item,
                centerItem.getCustomerName()));
        if (!TextUtils.isEmpty(centerItem.getCustomerPhone()))
            helper.setText(R.id.tv_item_transfer_center_client_phone_number, context.getString(R.string.tv_customer_phone_allot_item,
                    centerItem.getCustomerPhone()));

        // Address text and its view are switched on together only when an address exists.
        if (!TextUtils.isEmpty(centerItem.getCustomerAddress())) {
            helper.setText(R.id.tv_item_transfer_center_client_address, context.getString(R.string.tv_customer_address_allot_item,
                    centerItem.getCustomerAddress()));
            helper.getView(R.id.tv_item_transfer_center_client_address).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_transfer_center_client_address).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_item_transfer_center_phone);

        //商品备注
        ListView lvGoodsRemark = helper.getView(R.id.lv_allot_goods_remark);
        // The whole goods-remark list is wrapped in one AllotGoodsRemark, so the nested adapter
        // always receives a one-element list. A null or empty list hides the ListView instead.
        if (centerItem.getGoodsRemarkList() != null && centerItem.getGoodsRemarkList().size() != 0) {
            lvGoodsRemark.setVisibility(View.VISIBLE);
            List<AllotGoodsRemark> list = new ArrayList<>();
            AllotGoodsRemark goodsRemark = new AllotGoodsRemark();
            goodsRemark.setRemarkList(centerItem.getGoodsRemarkList());
            list.add(goodsRemark);
            // A fresh nested adapter is created on every bind rather than reused.
            GoodsRemarkAdapter goodsRemarkAdapter = new GoodsRemarkAdapter(context, list);
            lvGoodsRemark.setAdapter(goodsRemarkAdapter);
        } else {
            lvGoodsRemark.setVisibility(View.GONE);
        }

        //单据备注
        ListView lvOrderRemark = helper.getView(R.id.lv_allot_order_remark);
        List<Remark> orderRemarkList = centerItem.getOrderRemarkList();
        if (orderRemarkList != null && orderRemarkList.size() != 0) {
            lvOrderRemark.setVisibility(View.VISIBLE);
            // Order remarks go straight to the nested adapter, one row per Remark.
            OrderRemarkAdapter orderRemarkAdapter = new OrderRemarkAdapter(context, orderRemarkList);
            lvOrderRemark.setAdapter(orderRemarkAdapter);
        } else {
            lvOrderRemark.setVisibility(View.GONE);
        }
        //订单备注分界线
        View line = helper.getView(R.id.view_allot_order_line);
        // Uses the same null-or-empty test as the order remarks, so the divider shows exactly when
        // that list does.
        if (orderRemarkList != null && orderRemarkList.size() != 0) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNewData(List<AllotCenterEntity> data) {
        // After replacing the data, an empty ArrayList or null makes the empty view visible, while
        // a one-item list hides it.
        super.setNewData(data);
        if (data != null && !data.isEmpty()) getEmptyView().setVisibility(View.GONE);
        else getEmptyView().setVisibility(View.VISIBLE);
    }
}
