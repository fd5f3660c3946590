/*
 * Renders the operation history of one order as list rows. Each row shows the operation's status
 * icon, its description with an amount, the operator, the time, a cash indicator and a nested list
 * of the goods it touched. getView fills a recycled ViewHolder from the OrderOperation at that
 * position, and it looks at the earlier rows to decide whether the delete button appears. Delete
 * clicks go to an OnDeleteClickListener supplied by the caller, and re-edit clicks open
 * DeliverActivity. The customer id and name from the setters are read only when that re-edit
 * intent is built. The whole list can be swapped through notifyDataSetChanged(List).
 */
package trade.juniu.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.OrderOperationGoods;

public class OrderRecordAdapter extends BaseAdapter {
    private OnDeleteClickListener mDeleteClickListener;
    private Context mContext;
    private List<OrderOperation> mDataEntityList;
    private String mCustomerId;
    private String mCustomerName;
    /**
     * Passed unchanged to JuniuUtil.setCashMethodByOperationType for every row.
     */
    private String transactionType;

    public OrderRecordAdapter(Context mContext, List<OrderOperation> list, String type) {
        this.mContext = mContext;
        mDataEntityList = list;
        this.transactionType = type;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    /**
     * 刷新ListView列表
     */
    public void notifyDataSetChanged(List<OrderOperation> list) {
        // The caller's list reference replaces the old one rather than being copied, so later
        // changes the caller makes to it appear on the next redraw.
        mDataEntityList = list;
        notifyDataSetChanged();
    }

    public void setDeleteClickListener(OnDeleteClickListener listener) {
        mDeleteClickListener = listener;
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public OrderOperation getItem(int i) {
        return mDataEntityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id follows the row's place in the list, not the
        // operation itself.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        OrderOperation dataEntity = mDataEntityList.get(i);
        // A layout is inflated and a holder bound only for brand-new rows. Recycled rows reuse the
        // holder stored in the tag, so every view property below must be set on each call, or
        // values from an earlier position would remain visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_record_listview, viewGroup,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String recordType = dataEntity.getType();
        //设置记录状态图片
        int imageResource = JuniuUtil.getImageForRecordType(recordType);
        holder.ivOrderRecordStatus.setImageResource(imageResource);
        //设置订单操作描述
        String recordOperation = JuniuUtil.getTextForRecordType(recordType);
        //设置订单操作金额
        String recordAmountString = JuniuUtil.getAmountForRecordType(recordType, dataEntity);
        // 订单操作描述/订单操作金额
        holder.tvOrderRecordOperation.setText(recordOperation + "  " + recordAmountString);
        String operator;
        // For charge_off records the row shows the creating user. The same type also switches the
        // time source in getOperationTime.
        if ("charge_off".equals(recordType)) { //赊销显示使用者为创建者
            operator = dataEntity.getUserName();
        } else {//其他操作则显示使用者为操作者
            operator = dataEntity.getOperateUserName();
        }
        //操作用户
        holder.tvOrderRecordOperator.setText(operator);

        String OperateTimeStamp = getOperationTime(dataEntity);
        //转换时间搓
        OperateTimeStamp = JuniuUtil.getTimeFromMonthToMinute(OperateTimeStamp);
        //操作时间
        holder.tvOrderRecordTime.setText(OperateTimeStamp);

        //设置是否进账
        JuniuUtil.setCashMethodByOperationType(recordType, transactionType, dataEntity,
                holder.tvOrderRecordCash);

        //设置删除点击监听器
        holder.ivOrderRecordDelete.setOnClickListener(new DeleteClickListener(i));

        // Any nonzero operateDelete counts as deleted for the canceled marker.
        if (dataEntity.getOperateDelete() == 0) { // 没有被删除
            holder.ivOrderRecordCanceled.setVisibility(View.GONE);
        } else {
            holder.ivOrderRecordCanceled.setVisibility(View.VISIBLE);
        }

        // 当没有被删除的情况下
        if (dataEntity.getOperateDelete() == 0) {
            if (i == 0) {
                holder.ivOrderRecordDelete.setVisibility(View.VISIBLE);
            } else {// 取前面的，是否全部为删除状态
                if (isLastOperationDelete(i)) {
                    holder.ivOrderRecordDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.ivOrderRecordDelete.setVisibility(View.GONE);
                }
            }
        } else {//被删除
            holder.ivOrderRecordDelete.setVisibility(View.GONE);
        }
        //开单记录
        List<OrderOperationGoods> orderOperationGoodsList = new ArrayList<>();
        List<OrderOperationGoods> createOrderGoodsList= dataEntity.getCreateOrderGoodsInfo();
        if (createOrderGoodsList == null) {
            createOrderGoodsList = new ArrayList<>();
        }
        orderOperationGoodsList.addAll(createOrderGoodsList);
        // 发货记录
        List<OrderOperationGoods> deliveryGoodsList = dataEntity.getDeliveryGoodsList();
        if (deliveryGoodsList == null) {
            deliveryGoodsList = new ArrayList<>();
        }
        orderOperationGoodsList.addAll(deliveryGoodsList);
        // 修改记录
        List<OrderOperationGoods> changeGoodsList = dataEntity.getModificationGoodsList();
        if (changeGoodsList == null) {
            changeGoodsList = new ArrayList<>();
        }
        orderOperationGoodsList.addAll(changeGoodsList);
        // 退货记录
        List<OrderOperationGoods> returnGoodsGoodsList = dataEntity.getReturnGoodsGoodsList();
        if (returnGoodsGoodsList == null) {
            returnGoodsGoodsList = new ArrayList<>();
        }
        orderOperationGoodsList.addAll(returnGoodsGoodsList);

        // The nested list is hidden when all four sources were empty or null.
        if (orderOperationGoodsList.size() == 0) {
            holder.lvOrderDetailGoods.setVisibility(View.GONE);
        } else {
            holder.lvOrderDetailGoods.setVisibility(View.VISIBLE);
        }

        // The nested adapter is created only the first time a row view is bound. After that it is
        // reused across recycling and refilled with the current row's goods and its deleted flag.
        if (holder.lvOrderDetailGoods.getAdapter() == null) {
            OrderRecordGoodsAdapter orderRecordGoodsAdapter = new OrderRecordGoodsAdapter(
                    mContext, orderOperationGoodsList, dataEntity.getOperateDelete() == 1);
            holder.lvOrderDetailGoods.setAdapter(orderRecordGoodsAdapter);
        } else {
            OrderRecordGoodsAdapter orderRecordGoodsAdapter = (OrderRecordGoodsAdapter) holder.lvOrderDetailGoods.getAdapter();
            orderRecordGoodsAdapter.notifyDataSetChanged(orderOperationGoodsList,dataEntity.getOperateDelete() == 1);
        }

        // A fresh listener per bind captures this row's operation, whose delivery id the re-edit
        // intent carries.
        holder.tvOrderRecordReedit.setOnClickListener(new ReEditClickListener(dataEntity));

        // 未删除的发货记录可以重新编辑
        if (recordType != null && recordType.equals("order_delivery")
                && dataEntity.getOperateDelete() == 0) {
            holder.tvOrderRecordReedit.setVisibility(View.VISIBLE);
        } else {
            holder.tvOrderRecordReedit.setVisibility(View.GONE);
        }

        // 撤销显示
        holder.tvOrderRecordRevoke.setVisibility(TextUtils.isEmpty(dataEntity.getRevokeOperatorName()) ? View.GONE : View.VISIBLE);
        holder.tvOrderRecordRevoke.setText(String.format(mContext.getString(R.string.tv_order_record_revoke), dataEntity.getRevokeOperatorName()));
        // 删除过滤，如果订单中的项被标记，那么以下都相应的执行删除线
        holder.tvOrderRecordOperation.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the paint's whole flag set, so on a recycled row any earlier
        // strike-through is removed when operateDelete is not 1. Because this also clears
        // anti-aliasing, the next line turns it back on.
        holder.tvOrderRecordOperation.getPaint().setFlags(dataEntity.getOperateDelete() == 1 ? Paint.STRIKE_THRU_TEXT_FLAG : 0);
        holder.tvOrderRecordOperation.getPaint().setAntiAlias(true);
        return convertView;
    }

    //单据删除过滤：前面的记录是否全部为删除状态
    private boolean isLastOperationDelete(int currentPosition) {
        for (int i = 0; i < currentPosition; i++) {
            OrderOperation orderOperation = mDataEntityList.get(i);
            if (orderOperation.getOperateDelete() == 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * 获取操作时间，需要判断是否为赊销，赊销返回创建时间
     *
     * @param dataEntity
     * @return
     */
    private String getOperationTime(OrderOperation dataEntity) {
        String recordType = dataEntity.getType();
        if ("charge_off".equals(recordType)) {
            return dataEntity.getCreatedAt();
        }
        return dataEntity.getOperateTimestamp();
    }

    /**
     * 删除点击事件监听
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * 删除点击事件监听
     */
    private class DeleteClickListener implements View.OnClickListener {
        int position;

        DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Calls the listener registered through setDeleteClickListener with the position
            // captured for this row.
            mDeleteClickListener.onDeleteClick(position);
        }
    }

    /**
     * 重新编辑点击事件监听
     */
    private class ReEditClickListener implements View.OnClickListener {
        OrderOperation orderOperation;

        public ReEditClickListener(OrderOperation orderOperation) {
            this.orderOperation = orderOperation;
        }

        @Override
        public void onClick(View v) {
            // The customer fields are read at click time, so the latest values passed to the
            // setters are sent. mContext must be a BaseActivity for the cast below, and the result
            // returns to that activity under request code 0.
            Intent intent = new Intent(mContext, DeliverActivity.class);
            intent.putExtra("customerId", mCustomerId);
            intent.putExtra("name", mCustomerName);
            intent.putExtra("orderDeliverId", orderOperation.getOrderDeliveryId());
            ((BaseActivity) mContext).startActivityForResult(intent, 0);
        }
    }

    /**
     * These ids must exist in item_order_record_listview, the layout getView inflates.
     * ButterKnife.bind fills the fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_order_record_status)
        ImageView ivOrderRecordStatus;
        @BindView(R.id.tv_order_record_operation)
        TextView tvOrderRecordOperation;
        @BindView(R.id.tv_order_record_reedit)
        TextView tvOrderRecordReedit;
        @BindView(R.id.iv_order_record_delete)
        ImageView ivOrderRecordDelete;
        @BindView(R.id.iv_order_record_canceled)
        ImageView ivOrderRecordCanceled;
        @BindView(R.id.tv_order_record_operator)
        TextView tvOrderRecordOperator;
        @BindView(R.id.tv_order_record_time)
        TextView tvOrderRecordTime;
        @BindView(R.id.tv_order_record_cash)
        TextView tvOrderRecordCash;
        @BindView(R.id.lv_order_detail_goods)
        CustomListView lvOrderDetailGoods;
        @BindView(R.id.tv_order_record_revoke)
        TextView tvOrderRecordRevoke;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
