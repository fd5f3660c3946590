/*
 * Shows a list of Order objects as rows of a RecyclerView, with one item_order_listview layout per
 * row. onCreate inflates the row and wraps it in MyViewHolder, whose fields ButterKnife fills.
 * onBind reads the order at the position from the shared list and writes texts, images and
 * visibilities into the holder. Money goes through JuniuUtil formatting, and it is replaced by a
 * hidden-price label whenever JuniuUtil.isHiddenPrice() is true. A row also depends on the row
 * before it: the date header is shown only when the day differs from the previous order's, so the
 * order of the list decides the grouping.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RecyclerViewAdapterHelper;
import trade.juniu.model.GoodsRemark;
import trade.juniu.model.Order;

/**
 * The inherited list, context and inflater fields from RecyclerViewAdapterHelper are the only
 * state used here.
 */
public class ClientTransferAdapter extends RecyclerViewAdapterHelper<Order> {

    /**
     * onBind indexes list directly, including position - 1, so the list passed in must hold the
     * orders in display order.
     */
    public ClientTransferAdapter(List<Order> list, Context context, LayoutInflater inflater) {

        super(list, context, inflater);

    }

    /**
     * 加载列表组件布局
     *
     * @param parent   父视图
     * @param viewType 视图类型
     * @return 返回组件VIEW
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent still
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_order_listview, parent, false);
        RecyclerView.ViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Order data) {
        // A holder of any other type is left as it is, with nothing bound.
        if (!(holder instanceof MyViewHolder)) {
            return;
        }
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The order is taken from list by position, the same list later read at position - 1 for
        // the date header.
        Order dataEntity = list.get(position);
        String orderNumber = dataEntity.getTransactionDailySerial();
        // Inserts the daily serial into the tv_order_number format resource.
        orderNumber = String.format(context.getString(R.string.tv_order_number), orderNumber);
        myViewHolder.tvOrderNumber.setText(orderNumber);
        String orderTime = dataEntity.getCreatedAt();
        orderTime = JuniuUtil.getTimeFromMonthToMinute(orderTime);
        myViewHolder.tvOrderTime.setText(orderTime);
        double orderAmount = dataEntity.getTransactionFee();
        String hiddenPriceStr = context.getString(R.string.tv_hidden_price_without_label);
        // The sign selects the label and only the magnitude is printed: a fee of -120.5 becomes
        // "120.5", is formatted by getDecimalDotTwo, and then goes into the tv_order_return
        // resource.
        String orderAmountString = String.valueOf(Math.abs(orderAmount));
        orderAmountString = JuniuUtil.getDecimalDotTwo(orderAmountString);
        // Zero takes the sale label, so only strictly negative fees show as returns.
        if (orderAmount >= 0) {
            orderAmountString = String.format(context.getString(R.string.tv_order_amount), JuniuUtil.isHiddenPrice() ? hiddenPriceStr : orderAmountString);
        } else {
            orderAmountString = String.format(context.getString(R.string.tv_order_return), JuniuUtil.isHiddenPrice() ? hiddenPriceStr : orderAmountString);
        }
        myViewHolder.tvOrderAmount.setText(orderAmountString);

        double remitAmount = dataEntity.getRemitAmount();
        String remitAmountDecimal = JuniuUtil.getDecimalDotTwo(String.valueOf(remitAmount));
        // The remit line is always written first, so the refund branch below can replace it and
        // reuse remitAmountString in the combined text.
        String remitAmountString = String.format(context.getString(R.string.tv_order_remit), JuniuUtil.isHiddenPrice() ? hiddenPriceStr : remitAmountDecimal);
        myViewHolder.tvOrderCashAmount.setText(remitAmountString);
        double refundAmount = dataEntity.getRefundAmount();
        // With a nonzero refund the remit text is overwritten. If remit is also nonzero, both go
        // into tv_remit_return_amount. Otherwise only the refund goes into tv_order_refund. A zero
        // refund keeps the plain remit line.
        if (refundAmount != 0) {
            String refundAmountString = JuniuUtil.getDecimalDotTwo(String.valueOf(refundAmount));
            if (remitAmount != 0) {
                if (JuniuUtil.isHiddenPrice()) {
                    refundAmountString = context.getString(R.string.tv_hidden_price_without_label);
                }
                // getString with arguments formats the resource in one step, using the already
                // formatted remit line and the refund value, or the hidden label.
                refundAmountString = context.getString(R.string.tv_remit_return_amount, remitAmountString,
                        refundAmountString);
                // The result is rendered through Html.fromHtml, so any HTML markup in the
                // formatted resource becomes styled text instead of showing as literal tags.
                myViewHolder.tvOrderCashAmount.setText(Html.fromHtml(refundAmountString));
            } else {
                refundAmountString = String.format(context.getString(R.string.tv_order_refund), JuniuUtil.isHiddenPrice() ? hiddenPriceStr : refundAmountString);
                myViewHolder.tvOrderCashAmount.setText(Html.fromHtml(refundAmountString));
            }
        }

        //设置开单件数
        int orderCreateCount = dataEntity.getOrderCreateGoodsAmount();
        // A zero create count removes the view with GONE, so it takes no space in the row.
        if (orderCreateCount != 0) {
            myViewHolder.tvOrderCreateCount.setVisibility(View.VISIBLE);
            String orderCount = String.format(context.getString(R.string.tv_order_count),
                    orderCreateCount);
            myViewHolder.tvOrderCreateCount.setText(orderCount);
        } else {
            myViewHolder.tvOrderCreateCount.setVisibility(View.GONE);
        }
        int orderAddCount = dataEntity.getSelfModifyPositiveAmount();
        int orderReduceCount = dataEntity.getSelfModifyNegativeAmount();
        String changeCountString = JuniuUtil.getChangeCountString(orderAddCount, orderReduceCount);
        // getChangeCountString yields an empty string when there is nothing to show, and the view
        // is then hidden.
        if (!TextUtils.isEmpty(changeCountString)) {
            myViewHolder.tvOrderChange.setVisibility(View.VISIBLE);
            changeCountString = String.format(BaseApplication.getBaseApplicationContext().getString(
                    R.string.tv_order_change_count), changeCountString);
            myViewHolder.tvOrderChange.setText(changeCountString);
        } else {
            myViewHolder.tvOrderChange.setVisibility(View.GONE);
        }
        //设置退货件数
        int orderReturnCount = dataEntity.getReturnGoodsAmount();
        // A zero return count uses INVISIBLE rather than GONE, so the view keeps its space and the
        // row layout does not shift.
        if (orderReturnCount != 0) {
            myViewHolder.tvOrderReturn.setVisibility(View.VISIBLE);
            String returnCountString = String.format(BaseApplication.getBaseApplicationContext().getString(
                    R.string.tv_order_return_count), orderReturnCount);
            myViewHolder.tvOrderReturn.setText(returnCountString);
        } else {
            myViewHolder.tvOrderReturn.setVisibility(View.INVISIBLE);
        }
        //设置添加或删减修改件数
        int modificationNegativeCount = dataEntity.getModificationNegativeAmount();
        int modificationPositiveCount = dataEntity.getModificationPositiveAmount();
        // The change icon appears if either modification count is nonzero, whichever its sign.
        if (modificationNegativeCount != 0 || modificationPositiveCount != 0) {
            myViewHolder.ivOrderChange.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ivOrderChange.setVisibility(View.GONE);
        }

        // getCustomerInfo() must be non-null; it is dereferenced here and again for the avatar and
        // the VIP level.
        String customerName = dataEntity.getCustomerInfo().getCustomerName();
        myViewHolder.tvOrderCustomer.setText(customerName);

        int orderOwe = dataEntity.getOrderOweDeliveryAmount();
        String transactionType = dataEntity.getTransactionType();
        //开单备注
        List<GoodsRemark> createOrderRemarkList = dataEntity.getOrderGoodsRemarkInfo();
        //退货备注
        List<GoodsRemark> returnGoodsRemarkList = dataEntity.getReturnGoodsRemarkInfo();
        // Null remark lists are replaced by empty ones, so RemarkAdapter and the size() check
        // below get a list either way.
        if (createOrderRemarkList == null) {
            createOrderRemarkList = new ArrayList<>();
        }
        if (returnGoodsRemarkList == null) {
            returnGoodsRemarkList = new ArrayList<>();
        }
        RemarkAdapter remarkAdapter = new RemarkAdapter(
                BaseApplication.getBaseApplicationContext(), createOrderRemarkList, returnGoodsRemarkList);
        myViewHolder.lvOrderRemark.setAdapter(remarkAdapter);
        // Visibility depends only on the create-remark list, so a row with return remarks but no
        // create remarks hides the list.
        if (createOrderRemarkList.size() != 0) {
            myViewHolder.lvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.lvOrderRemark.setVisibility(View.GONE);
        }

        // Every branch below sets each status view it touches, because RecyclerView reuses holders
        // and an untouched view keeps the state left from an earlier order.
        if (dataEntity.getTransactionDelete() == 0) {
            //无欠货
            if (orderOwe == 0) {
                //待发货布局都不显示
                myViewHolder.tvOrderOwe.setVisibility(View.INVISIBLE);
                myViewHolder.ivOrderDelete.setVisibility(View.INVISIBLE);
                //只有是现金订单才显示现结标识
                if (transactionType.equals("1")) {
                    // Type "1" shows the cash marker and hides llOrderAmount; any other type does
                    // the reverse.
                    myViewHolder.tvOrderCash.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).llOrderAmount.setVisibility(View.GONE);
                } else {
                    myViewHolder.tvOrderCash.setVisibility(View.INVISIBLE);
                    ((MyViewHolder) holder).llOrderAmount.setVisibility(View.VISIBLE);
                }
                // String.contains matches a transactionType that is one of 4, 5, 6 or 7, or a run
                // of them such as "56". transactionType must be non-null, as the equals call above
                // also requires.
                if ("4567".contains(transactionType)) {
                    myViewHolder.tvOrderSend.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.tvOrderSend.setVisibility(View.INVISIBLE);
                }
            } else {
                // With goods still owed, only the owe count is shown among the four status views.
                String orderOweString = String.format(context.getString(R.string.tv_order_owe), orderOwe);
                myViewHolder.tvOrderOwe.setText(orderOweString);
                myViewHolder.tvOrderOwe.setVisibility(View.VISIBLE);
                myViewHolder.tvOrderSend.setVisibility(View.INVISIBLE);
                myViewHolder.tvOrderCash.setVisibility(View.INVISIBLE);
                myViewHolder.ivOrderDelete.setVisibility(View.INVISIBLE);
            }
        } else {
            // A nonzero delete flag shows only the delete marker and hides the owe, send and cash
            // views.
            myViewHolder.tvOrderOwe.setVisibility(View.INVISIBLE);
            myViewHolder.tvOrderSend.setVisibility(View.INVISIBLE);
            myViewHolder.tvOrderCash.setVisibility(View.INVISIBLE);
            myViewHolder.ivOrderDelete.setVisibility(View.VISIBLE);
        }

        String customerAvatar = dataEntity.getCustomerInfo().getCustomerWechatAvatar();
        // A non-empty avatar URI is loaded into the drawee, and the initials text is hidden so it
        // does not cover the picture.
        if (!TextUtils.isEmpty(customerAvatar)) {
            myViewHolder.ivOrderImage.setImageURI(Uri.parse(customerAvatar));
            myViewHolder.tvOrderImage.setVisibility(View.INVISIBLE);
        } else {
            String customerRetail = context.getString(R.string.tv_customer_retail);
            // A name equal to the tv_customer_retail string gets a fixed bundled image with no
            // initials. customerName must be non-null for this equals call.
            if (customerName.equals(customerRetail)) {
                Uri uri = Uri.parse("res://trade.juniu/2130837826");
                myViewHolder.ivOrderImage.setImageURI(uri);
                myViewHolder.tvOrderImage.setVisibility(View.INVISIBLE);
            } else {
                Uri uri = Uri.parse("res://trade.juniu/2131558502");
                // Other customers get a bundled placeholder image, with the last two letters of
                // the name drawn over it in tvOrderImage.
                customerName = JuniuUtil.getLastTwoLettersOfName(customerName);
                myViewHolder.ivOrderImage.setImageURI(uri);
                myViewHolder.tvOrderImage.setVisibility(View.VISIBLE);
                myViewHolder.tvOrderImage.setText(customerName);
            }
        }
        String orderDate = JuniuUtil.getDateFromTimeStamp(dataEntity.getCreatedAt());
        // The first row always shows its date header and no divider.
        if (position == 0) {
            myViewHolder.tvOrderDate.setText(orderDate);
            myViewHolder.tvOrderDate.setVisibility(View.VISIBLE);
            myViewHolder.viewOrderDivider.setVisibility(View.GONE);
        } else {
            String lastOrderDate = list.get(position - 1).getCreatedAt();
            lastOrderDate = JuniuUtil.getDateFromTimeStamp(lastOrderDate);
            // If the previous order has the same date, the header is hidden and a divider is shown
            // instead. For example, rows 3 and 4 on one day show the header only on row 3.
            if (orderDate.equals(lastOrderDate)) {
                myViewHolder.tvOrderDate.setVisibility(View.GONE);
                myViewHolder.viewOrderDivider.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvOrderDate.setText(orderDate);
                myViewHolder.tvOrderDate.setVisibility(View.VISIBLE);
                myViewHolder.viewOrderDivider.setVisibility(View.GONE);
            }
        }
        //Vip等级图标
        int id = 0;
        int vip = dataEntity.getCustomerInfo().getVip();
        // Levels 0 and 1 share the v1 icon. Any level outside 0 to 3 leaves id at 0.
        if (vip == 1 || vip == 0) {
            id = R.drawable.iv_common_v1_medium;
        } else if (vip == 2) {
            id = R.drawable.iv_common_v2_medium;
        } else if (vip == 3) {
            id = R.drawable.iv_common_v3_medium;
        }
        myViewHolder.ivOrderVip.setImageResource(id);

        //改价Icon
        boolean isShowChangePrice = JuniuUtil.isShowChangePrice(dataEntity.getCreateChangePrice(),
                dataEntity.getReturnChangePrice());
        // JuniuUtil.isShowChangePrice decides from both the create and the return change-price
        // values whether the icon is shown.
        myViewHolder.ivOrderChangePrice.setVisibility(isShowChangePrice ? View.VISIBLE : View.GONE);

        //欠款icon
        int notReciveVisibility = (dataEntity.getRemitAmount() == 0 && dataEntity.getTransactionDelete() == 0 && refundAmount == 0) ? View.VISIBLE : View.GONE;
        // The not-received icon needs all three conditions at once: zero remit, a zero delete flag
        // and zero refund.
        myViewHolder.ivOrderNotRecive.setVisibility(notReciveVisibility);

        //开单员/指定店员
        myViewHolder.tvOrderCreate.setText(String.format(BaseApplication.getBaseApplicationContext()
                .getString(R.string.tv_order_create), dataEntity.getCreateUserName()));
        // The appointed seller name is filled into tv_order_appoint in the same way as the creator
        // name above.
        myViewHolder.tvOrderAppoint.setText(String.format(BaseApplication.getBaseApplicationContext()
                .getString(R.string.tv_order_appoint), dataEntity.getSellerUserName()));

        //显示本单欠款
        if (JuniuUtil.showTransactionDebt(dataEntity.getTransactionType())) {
            myViewHolder.tvCurrentOrderOwe.setVisibility(View.VISIBLE);
            // The debt is rounded half-up to a string first, then passed through
            // removeMoneyDecimal, and it is replaced by the hidden label when prices are hidden.
            String currentOweString = JuniuUtil.removeMoneyDecimal(CommonUtil.getRoundHalfUpString(
                    dataEntity.getTransactionDebt()));
            myViewHolder.tvCurrentOrderOwe.setText(context.getString(R.string.tv_current_order_owe,
                    JuniuUtil.isHiddenPrice() ? hiddenPriceStr : currentOweString));
        } else {
            myViewHolder.tvCurrentOrderOwe.setVisibility(View.GONE);
        }
    }

    /**
     * Holds one row's views, which are filled once in the constructor and reused every time onBind
     * runs for this holder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_owe)
        TextView tvOrderOwe;
        @BindView(R.id.tv_order_send)
        TextView tvOrderSend;
        @BindView(R.id.tv_order_cash)
        TextView tvOrderCash;
        @BindView(R.id.iv_order_image)
        SimpleDraweeView ivOrderImage;
        @BindView(R.id.tv_order_image)
        TextView tvOrderImage;
        @BindView(R.id.tv_order_customer)
        TextView tvOrderCustomer;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_order_cash_amount)
        TextView tvOrderCashAmount;
        @BindView(R.id.tv_order_create_count)
        TextView tvOrderCreateCount;
        @BindView(R.id.iv_order_delete)
        ImageView ivOrderDelete;
        @BindView(R.id.lv_order_remark)
        ListView lvOrderRemark;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.view_order_divider)
        View viewOrderDivider;
        @BindView(R.id.tv_order_return)
        TextView tvOrderReturn;
        @BindView(R.id.tv_order_change)
        TextView tvOrderChange;
        @BindView(R.id.iv_order_change)
        ImageView ivOrderChange;
        @BindView(R.id.ll_order_amount)
        LinearLayout llOrderAmount;
        @BindView(R.id.iv_order_vip)
        ImageView ivOrderVip;
        @BindView(R.id.iv_order_change_price)
        ImageView ivOrderChangePrice;
        @BindView(R.id.iv_order_not_recive)
        ImageView ivOrderNotRecive;
        @BindView(R.id.tv_order_create)
        TextView tvOrderCreate;
        @BindView(R.id.tv_order_appoint)
        TextView tvOrderAppoint;
        @BindView(R.id.tv_current_order_owe)
        TextView tvCurrentOrderOwe;

        MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind uses the matching ClientTransferAdapter$MyViewHolder$$ViewBinder to
            // fill the fields. The returned Unbinder is not kept, so these fields are never
            // cleared through it.
            ButterKnife.bind(this, view);
        }
    }
}
