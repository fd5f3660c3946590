/*
 * Binds each Order to an item_order_listview row in the order list. convert sets the serial, time,
 * amount, cash and refund text, then calls one private helper per area: owed money, changed and
 * returned counts, the change icon, goods remarks, status labels, avatar, day header, vip badge,
 * order balance, order remarks and charge-off total. The two display flags are read from
 * preferences in the constructor and can be replaced through the setters. Whenever prices are
 * hidden, a placeholder string is put in place of each amount. orderDate reads the previous data
 * item, so the row it draws depends on how the list is ordered.
 */
package trade.juniu.order.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.RemarkAdapter;
import trade.juniu.allot.adapter.OrderRemarkAdapter;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.GoodsRemark;
import trade.juniu.model.Order;
import trade.juniu.model.Remark;

public class OrderCommonAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * Controls whether the customer's total owed money is shown; oweMoney reads it.
     */
    private boolean isShowOweMoney;

    /**
     * Controls whether orderOwe shows this order's balance due for the transaction types
     * JuniuUtil.showTransactionDebt accepts.
     */
    private boolean isShowBalance;

    public OrderCommonAdapter() {
        super(R.layout.item_order_listview, new ArrayList<>());
        // Owed money is hidden by default and the order balance is shown by default when the
        // preference has never been saved.
        isShowOweMoney = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),
                "DEFAULT_SETTING_CUSTOMER_OWE", false);
        isShowBalance = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),
                "DEFAULT_SETTING_ORDER_BALANCE", true);
    }

    /**
     * This only changes the field. Rows that are already bound keep the old state until they are
     * bound again.
     */
    public void setShowOweMoney(boolean isShowOweMoney) {
        this.isShowOweMoney = isShowOweMoney;
    }

    public void setShowBalance(boolean isShowBalance) {
        this.isShowBalance = isShowBalance;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order dataEntity) {
        // Subtracting the header count turns the layout position into an index into getData();
        // orderDate needs that index to reach the previous order.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();

        String orderNumber = dataEntity.getTransactionDailySerial();
        orderNumber = String.format(mContext.getString(R.string.tv_order_number), orderNumber);
        holder.setText(R.id.tv_order_number, orderNumber);
        String orderTime = dataEntity.getCreatedAt();
        orderTime = JuniuUtil.getTimeFromMonthToMinute(orderTime);
        holder.setText(R.id.tv_order_time, orderTime);
        double orderAmount = dataEntity.getTransactionFee();
        // The absolute value is formatted so the sign is expressed by the choice of string
        // resource rather than a minus sign. For example, a fee of -35.5 is formatted from 35.5
        // and goes through tv_order_return.
        String orderAmountString = CommonUtil.getRoundHalfUpString(Math.abs(orderAmount));
        String decimalDotTwo = JuniuUtil.getDecimalDotTwo(orderAmountString);
        String orderAmountString1;
        // A zero fee counts as a sale and uses tv_order_amount.
        if (orderAmount >= 0) {
            orderAmountString1 = String.format(mContext.getString(R.string.tv_order_amount),
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
        } else {
            orderAmountString1 = String.format(mContext.getString(R.string.tv_order_return),
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
        }
        holder.setText(R.id.tv_order_amount, orderAmountString1);
        double remitAmount = dataEntity.getRemitAmount();
        String remitAmountString = CommonUtil.getRoundHalfUpString(remitAmount);
        String decimalDotTwo1 = JuniuUtil.getDecimalDotTwo(remitAmountString);
        final String remitAmountString1 = String.format(mContext.getString(R.string.tv_order_remit),
                JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : decimalDotTwo1);
        double refundAmount = dataEntity.getRefundAmount();

        // Remit text is set first as the default. It is overwritten below whenever a refund
        // exists.
        holder.setText(R.id.tv_order_cash_amount, remitAmountString1);

        if (refundAmount != 0) {
            String refundAmountString = CommonUtil.getRoundHalfUpString(refundAmount);
            String refundAmountString1 = JuniuUtil.getDecimalDotTwo(refundAmountString);
            // If there is both a remit and a refund, both go into one HTML string. If there is
            // only a refund, the refund-only resource is used. The remit part was already built
            // with the hidden-price placeholder.
            if (remitAmount != 0) {
                if (JuniuUtil.isHiddenPrice()) {
                    refundAmountString1 = mContext.getString(R.string.tv_hidden_price_without_label);
                }
                holder.setText(R.id.tv_order_cash_amount,
                        Html.fromHtml(mContext.getString(R.string.tv_remit_return_amount, remitAmountString1, refundAmountString1)));

            } else {
                holder.setText(R.id.tv_order_cash_amount,
                        Html.fromHtml(mContext.getString(R.string.tv_order_refund,
                                JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : refundAmountString1)));
            }
        }
        int orderCreateCount = dataEntity.getOrderCreateGoodsAmount();
        TextView tvOrderCreateCount = (TextView) holder.getView(R.id.tv_order_create_count);
        // The create count uses INVISIBLE rather than GONE, so its space in the row is kept when
        // the count is zero.
        if (orderCreateCount != 0) {
            tvOrderCreateCount.setVisibility(View.VISIBLE);
            String orderCount = String.format(mContext.getString(R.string.tv_order_count), orderCreateCount);
            holder.setText(R.id.tv_order_amount, orderAmountString1);
            tvOrderCreateCount.setText(orderCount);
        } else {
            tvOrderCreateCount.setVisibility(View.INVISIBLE);
        }

        //设置欠款
        oweMoney(holder, dataEntity);
        // 设置变动件数
        changeGoodsView(holder, dataEntity, orderAmountString1);
        // 退货件数
        returnGoodsView(holder, dataEntity, orderAmountString1);
        // 修改订单icon
        changeOrderIcon(holder, dataEntity);
        // 客户名称
        String customerName = dataEntity.getCustomerInfo().getCustomerName();
        holder.setText(R.id.tv_order_customer, customerName);
        // 商品备注
        goodsRemark(holder, dataEntity);
        // 设置订单的状态
        orderStatus(holder, dataEntity);
        // 设置客户头像
        customerAvatar(holder, dataEntity, customerName);
        // 日期设置
        orderDate(holder, dataEntity, position);
        // 设置vip
        vip(holder, dataEntity);
        // 修改价格的图标显示
        boolean isShowChangePrice = JuniuUtil.isShowChangePrice(dataEntity.getCreateChangePrice(), dataEntity.getReturnChangePrice());
        holder.setVisible(R.id.iv_order_change_price, isShowChangePrice);
        // 未收款标记：未撤销、无收款、无退款、无冲销且金额不为0
        holder.setVisible(R.id.iv_order_not_recive,
                dataEntity.getRemitAmount() == 0 &&
                        dataEntity.getTransactionDelete() == 0 &&
                        refundAmount == 0 &&
                        dataEntity.getChargeOffAmountSum() == 0.0 &&
                        dataEntity.getTransactionFee() != 0.0
        );

        // 设置经办人，指派人，撤销人
        String createPerson = TextUtils.isEmpty(dataEntity.getCreateUserName()) ? "" :
                String.format(mContext.getString(R.string.tv_order_create), dataEntity.getCreateUserName()) + " ";
        String appointPerson = TextUtils.isEmpty(dataEntity.getSellerUserName()) ? "" :
                String.format(mContext.getString(R.string.tv_order_appoint), dataEntity.getSellerUserName()) + " ";
        String revokePersion = TextUtils.isEmpty(dataEntity.getRevokeOperatorName()) ? "" :
                String.format(mContext.getString(R.string.tv_order_revoke), dataEntity.getRevokeOperatorName() + " ");

        holder.setText(R.id.tv_order_create, createPerson + appointPerson + revokePersion);

        // 小票打印次数
        holder.setText(R.id.tv_order_printer_count,
                String.format(mContext.getString(R.string.tv_order_printer_count), dataEntity.getPrintCount()));
        // Orders never printed show their count in grey; any printed order shows it in black.
        holder.setTextColor(R.id.tv_order_printer_count, dataEntity.getPrintCount() == 0 ?
                ContextCompat.getColor(mContext, R.color.greyText) : ContextCompat.getColor(mContext, R.color.blackText));

        //赊购金额
        orderOwe(holder, dataEntity);

        //订单备注
        orderRemark(holder,dataEntity);

        //已冲销抹零
        chargeOff(holder, dataEntity);
    }

    /**
     * 显示欠款信息
     *
     * @param dataEntity 数据实体类
     */
    private void oweMoney(BaseViewHolder helper, Order dataEntity) {
        // The badge shows only when the setting is on and the amount is non-zero. A positive
        // amount is drawn pink with the owe text. A negative amount is drawn green with the return
        // text and its absolute value, so -20 shows as 20.
        double oweMoney = dataEntity.getCustomerInfo().getCustomerOweMoney();
        helper.setVisible(R.id.tv_order_owe_money, isShowOweMoney && oweMoney != 0);
        if (isShowOweMoney && oweMoney != 0) {
            if (oweMoney >= 0) {
                helper.setTextColor(R.id.tv_order_owe_money, ContextCompat.getColor(mContext, R.color.pinkDark));
                helper.setText(R.id.tv_order_owe_money, String.format(mContext.getString(R.string.tv_order_owe_money_owe),
                        JuniuUtil.getStringPrice(oweMoney)));
            } else {
                helper.setTextColor(R.id.tv_order_owe_money, ContextCompat.getColor(mContext, R.color.greenDark));
                helper.setText(R.id.tv_order_owe_money, String.format(mContext.getString(R.string.tv_order_owe_money_return),
                        JuniuUtil.getStringPrice(Math.abs(oweMoney))));
            }
        }
    }

    /**
     * 设置变更件数的显示
     *
     * @param dataEntity           数据实体类
     * @param orderAmountString    金额
     */
    private void changeGoodsView(BaseViewHolder helper, Order dataEntity, String orderAmountString) {
        // The self-modified added and removed counts are combined by
        // JuniuUtil.getChangeCountString. An empty result means there is nothing to show.
        int orderAddCount = dataEntity.getSelfModifyPositiveAmount();
        int orderReduceCount = dataEntity.getSelfModifyNegativeAmount();
        String changeCountString = JuniuUtil.getChangeCountString(orderAddCount, orderReduceCount);
        TextView tvOrderChange = (TextView) helper.getView(R.id.tv_order_change);
        if (!TextUtils.isEmpty(changeCountString)) {
            tvOrderChange.setVisibility(View.VISIBLE);
            changeCountString = String.format(mContext.getString(R.string.tv_order_change_count), changeCountString);
            helper.setText(R.id.tv_order_amount, orderAmountString);
            tvOrderChange.setText(changeCountString);
        } else {
            // Unlike the create and return counts, the change label collapses with GONE and frees
            // its space.
            tvOrderChange.setVisibility(View.GONE);
        }

    }

    /**
     * 退货件数
     *
     * @param dataEntity           数据实体类
     * @param orderAmountString    金额
     */
    private void returnGoodsView(BaseViewHolder helper, Order dataEntity, String orderAmountString) {
        int orderReturnCount = dataEntity.getReturnGoodsAmount();
        TextView tvOrderReturn = (TextView) helper.getView(R.id.tv_order_return);
        // A non-zero returned goods count shows the return label. Zero makes it INVISIBLE, which
        // keeps its space.
        if (orderReturnCount != 0) {
            tvOrderReturn.setVisibility(View.VISIBLE);
            String returnCountString = String.format(mContext.getString(R.string.tv_order_return_count), orderReturnCount);
            helper.setText(R.id.tv_order_amount, orderAmountString);
            tvOrderReturn.setText(returnCountString);
        } else {
            tvOrderReturn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 修改订单icon,判断是否修改了商品数量
     *
     * @param dataEntity 数据实体类
     */
    private void changeOrderIcon(BaseViewHolder helper, Order dataEntity) {
        int modificationNegativeCount = dataEntity.getModificationNegativeAmount();
        int modificationPositiveCount = dataEntity.getModificationPositiveAmount();
        ImageView ivOrderChange = (ImageView) helper.getView(R.id.iv_order_change);
        // The change icon shows when either modification count is non-zero, whatever its sign.
        if (modificationNegativeCount != 0 || modificationPositiveCount != 0) {
            ivOrderChange.setVisibility(View.VISIBLE);
        } else {
            ivOrderChange.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 顾客名称下面的banner， 显示商品备注（开单备注、退货备注）
     *
     * @param dataEntity 数据实体类
     */
    private void goodsRemark(BaseViewHolder helper, Order dataEntity) {

        List<GoodsRemark> createOrderRemarkList = dataEntity.getOrderGoodsRemarkInfo();

        List<GoodsRemark> returnGoodsRemarkList = dataEntity.getReturnGoodsRemarkInfo();

        // Null remark lists are replaced with empty ones, so RemarkAdapter always receives two
        // lists.
        if (createOrderRemarkList == null) {
            createOrderRemarkList = new ArrayList<>();
        }

        if (returnGoodsRemarkList == null) {
            returnGoodsRemarkList = new ArrayList<>();
        }

        // A new adapter is built on every bind, because the recycled row may still hold the
        // previous order's remarks.
        RemarkAdapter remarkAdapter = new RemarkAdapter(mContext, createOrderRemarkList, returnGoodsRemarkList);

        CustomListView lvOrderGoodsRemark = (CustomListView) helper.getView(R.id.lv_order_goods_remark);
        // Visibility follows the create remark list alone. A row that has only return remarks has
        // the list gone.
        lvOrderGoodsRemark.setVisibility(createOrderRemarkList.size() != 0 ? View.VISIBLE : View.GONE);
        lvOrderGoodsRemark.setAdapter(remarkAdapter);

    }

    /**
     * 设置订单的状态。1.是未分配完的，2.是线上订单未提货的，3.表示普通订单
     *
     * @param dataEntity 数据实体类
     */
    private void orderStatus(BaseViewHolder helper, Order dataEntity) {
        int orderOwe = dataEntity.getOrderOweDeliveryAmount();
        String transactionType = dataEntity.getTransactionType();
        TextView tvOrderOwe = (TextView) helper.getView(R.id.tv_order_owe);
        ImageView ivOrderDelete = (ImageView) helper.getView(R.id.iv_order_delete);
        TextView tvOrderCash = (TextView) helper.getView(R.id.tv_order_cash);
        LinearLayout llOrderAmount = (LinearLayout) helper.getView(R.id.ll_order_amount);
        TextView tvOrderSend = (TextView) helper.getView(R.id.tv_order_send);

        //1:显示欠货
        //2:快速收银显示,快速退款不显示现金
        //3:在线订单需要自提
        //4:自提不显示在线订单提示
        if (dataEntity.getTransactionDelete() == 0) {
            if (orderOwe == 0) {
                tvOrderOwe.setVisibility(View.INVISIBLE);
                ivOrderDelete.setVisibility(View.INVISIBLE);
                // With nothing owed, transaction type "1" shows the cash label in place of the
                // amount block. Every other type shows the amount block.
                if (transactionType.equals("1")) {
                    tvOrderCash.setVisibility(View.VISIBLE);
                    llOrderAmount.setVisibility(View.GONE);
                } else {
                    tvOrderCash.setVisibility(View.INVISIBLE);
                    llOrderAmount.setVisibility(View.VISIBLE);
                }
                // The send label shows for transaction types "4", "5", "6" and "7" when nothing is
                // owed.
                if ("4567".contains(transactionType)) {
                    tvOrderSend.setVisibility(View.VISIBLE);
                } else {
                    tvOrderSend.setVisibility(View.INVISIBLE);
                }
            } else {
                // When goods are still owed, the owed-delivery count takes over and the cash and
                // send labels are hidden.
                String orderOweString = String.format(mContext.getString(R.string.tv_order_owe), orderOwe);
                tvOrderOwe.setText(orderOweString);
                tvOrderOwe.setVisibility(View.VISIBLE);
                tvOrderSend.setVisibility(View.INVISIBLE);
                tvOrderCash.setVisibility(View.INVISIBLE);
                ivOrderDelete.setVisibility(View.INVISIBLE);
                llOrderAmount.setVisibility(View.VISIBLE);
            }
        } else {
            tvOrderOwe.setVisibility(View.INVISIBLE);
            tvOrderSend.setVisibility(View.INVISIBLE);
            tvOrderCash.setVisibility(View.INVISIBLE);
            ivOrderDelete.setVisibility(View.VISIBLE);
            llOrderAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置客户头像
     *
     * @param dataEntity   数据类型
     * @param customerName 客户名称
     */
    private void customerAvatar(BaseViewHolder helper, Order dataEntity, String customerName) {
        String customerAvatar = dataEntity.getCustomerInfo().getCustomerWechatAvatar();
        ImageView ivOrderImage = (ImageView) helper.getView(R.id.iv_order_image);
        TextView tvOrderImage = (TextView) helper.getView(R.id.tv_order_image);
        // A non-empty avatar string is parsed as a URI and shown directly, and the initials text
        // is hidden.
        if (!TextUtils.isEmpty(customerAvatar)) {
            ivOrderImage.setImageURI(Uri.parse(customerAvatar));
            tvOrderImage.setVisibility(View.INVISIBLE);
        } else {
            String customerRetail = mContext.getString(R.string.tv_customer_retail);
            // The retail customer is recognised by comparing the name with the tv_customer_retail
            // string. It gets a fixed resource image and no initials.
            if (customerRetail.equals(customerName)) {
                Uri retailAvatarUri = Uri.parse("res://trade.juniu/2130837851");
                ivOrderImage.setImageURI(retailAvatarUri);
                tvOrderImage.setVisibility(View.INVISIBLE);
            } else {
                //如果没有客户头像
                Uri placeHolderUri = Uri.parse("res://trade.juniu/2131558505");
                // Any other customer without an avatar gets a placeholder image with the last two
                // letters of the name drawn over it.
                String lastTwoLettersOfName = JuniuUtil.getLastTwoLettersOfName(customerName);
                ivOrderImage.setImageURI(placeHolderUri);
                tvOrderImage.setVisibility(View.VISIBLE);
                tvOrderImage.setText(lastTwoLettersOfName);
            }
        }
    }

    /**
     * 日期设置
     *
     * @param dataEntity 数据实体类
     * @param position   当前位置
     */
    private void orderDate(BaseViewHolder helper, Order dataEntity, int position) {
        String orderDate = dataEntity.getCreatedAt();
        orderDate = JuniuUtil.getDateFromTimeStamp(orderDate);
        TextView tvOrderDate = (TextView) helper.getView(R.id.tv_order_date);
        View viewOrderDivider = helper.getView(R.id.view_order_divider);
        // The first row always shows its date. Later rows show the date only when it differs from
        // the previous data item's date. For example, two orders on the same day show the date
        // above the first and a divider above the second. This grouping relies on orders of one
        // day sitting next to each other in the list.
        if (position == 0) {
            tvOrderDate.setText(orderDate);
            tvOrderDate.setVisibility(View.VISIBLE);
            viewOrderDivider.setVisibility(View.GONE);
        } else {
            // Reads the previous item from getData(), which is why position must exclude headers.
            String lastOrderDate = getData().get(position - 1).getCreatedAt();
            lastOrderDate = JuniuUtil.getDateFromTimeStamp(lastOrderDate);
            if (orderDate.equals(lastOrderDate)) {
                tvOrderDate.setVisibility(View.GONE);
                viewOrderDivider.setVisibility(View.VISIBLE);
            } else {
                tvOrderDate.setText(orderDate);
                tvOrderDate.setVisibility(View.VISIBLE);
                viewOrderDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置vip或非vip会员等级
     *
     * @param dataEntity 数据实体类
     */
    private void vip(BaseViewHolder helper, Order dataEntity) {
        int vip = dataEntity.getCustomerInfo().getVip();
        int resId = 0;
        // vip values 0 and 1 both map to the v1 badge, 2 to v2 and 3 to v3. Any other value passes
        // resId 0.
        if (vip == 1 || vip == 0) {
            resId = R.drawable.iv_common_v1_medium;
        } else if (vip == 2) {
            resId = R.drawable.iv_common_v2_medium;
        } else if (vip == 3) {
            resId = R.drawable.iv_common_v3_medium;
        }
        helper.setImageResource(R.id.iv_order_vip, resId);
    }

    /**
     * 显示本单余额，本单欠款显示
     *
     * @param holder    holder
     * @param dataEntity    订单信息
     */
    private void orderOwe(BaseViewHolder holder, Order dataEntity) {
        TextView tvCurrentOrderOwe = holder.getView(R.id.tv_current_order_owe);
        // The balance-due branch is checked first, so a type-"1" order reaches the balance branch
        // only when this one fails. The amount is rounded half up and then passed through
        // removeMoneyDecimal.
        if (isShowBalance && JuniuUtil.showTransactionDebt(dataEntity.getTransactionType())) {
            tvCurrentOrderOwe.setVisibility(View.VISIBLE);
            String s = JuniuUtil.removeMoneyDecimal(CommonUtil.getRoundHalfUpString(dataEntity.getTransactionBalanceDue()));
            tvCurrentOrderOwe.setText(tvCurrentOrderOwe.getContext().getString(R.string.tv_current_order_owe, JuniuUtil.isHiddenPrice() ?
                    mContext.getString(R.string.tv_hidden_price_without_label) : s));
        } else if ("1".equals(dataEntity.getTransactionType())) {
            tvCurrentOrderOwe.setVisibility(View.VISIBLE);
            String s = JuniuUtil.removeMoneyDecimal(CommonUtil.getRoundHalfUpString(dataEntity.getTransactionBalance()));
            tvCurrentOrderOwe.setText(tvCurrentOrderOwe.getContext().getString(R.string.tv_current_order_balance, JuniuUtil.isHiddenPrice() ?
                    mContext.getString(R.string.tv_hidden_price_without_label) : s));
        } else {
            // All other orders hide the line and free its space.
            tvCurrentOrderOwe.setVisibility(View.GONE);
        }
    }

    /**
     * 展示订单的备注说明
     *
     * @param holder holder
     * @param dataEntity 添加的备注数据
     */
    private void orderRemark(BaseViewHolder holder, Order dataEntity) {

        List<Remark> orderRemarkList = dataEntity.getOrderRemarkList();

        ListView lvOrderRemark = (ListView) holder.getView(R.id.lv_order_remark);
        // A null or empty remark list hides both the remark list and the dashed divider above it.
        // Otherwise a fresh OrderRemarkAdapter is attached on each bind.
        if (orderRemarkList != null && orderRemarkList.size() != 0) {
            lvOrderRemark.setVisibility(View.VISIBLE);
            OrderRemarkAdapter orderRemarkAdapter = new OrderRemarkAdapter(mContext, orderRemarkList);
            lvOrderRemark.setAdapter(orderRemarkAdapter);
        } else {
            lvOrderRemark.setVisibility(View.GONE);
        }

        holder.setVisible(R.id.view_order_dash_middle, orderRemarkList != null && orderRemarkList.size() != 0);

    }

    private void chargeOff(BaseViewHolder holder, Order dataEntity) {
        // Type "1" orders use the tv_order_detail_charge wording and every other type uses
        // tv_order_detail_charge_order. The text is set for every order, including a charge-off
        // sum of zero.
        holder.setText(R.id.tv_order_detail_charge, String.format(mContext.getString(dataEntity.getTransactionType().equals("1")
                        ? R.string.tv_order_detail_charge : R.string.tv_order_detail_charge_order),
                JuniuUtil.getStringPrice(dataEntity.getChargeOffAmountSum())));
    }
}
