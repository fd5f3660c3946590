/*
 * Fills each row of an order list from an Order. getView inflates a row or reuses a recycled one,
 * keeps its ViewHolder in the view tag, then writes the serial number, time, amounts, item counts,
 * remarks, status labels, avatar, date header, VIP badge, staff names and current debt. The
 * backing list is shared by reference with the caller, and notifyDataSetChanged(List) swaps it
 * before redrawing. Each row also reads the order at position - 1 to decide whether to show a date
 * header, so list order decides where headers appear. Money values are replaced by one masking
 * label whenever JuniuUtil.isHiddenPrice() is true.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.GoodsRemark;
import trade.juniu.model.Order;

public class OrderAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied; getCount and getView read it directly, so it must be
     * non-null, and changes to it show only after a notify call.
     */
    private List<Order> mDataEntityList;

    public OrderAdapter(Context context, List<Order> dataEntityList) {
        this.mContext = context;
        this.mDataEntityList = dataEntityList;
    }

    /**
     * Replaces the backing list, then calls BaseAdapter's notifyDataSetChanged so the list view
     * asks again for counts and rows.
     */
    public void notifyDataSetChanged(List<Order> dataEntityList) {
        this.mDataEntityList = dataEntityList;
        notifyDataSetChanged();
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
        // The position serves as the id, so an id follows the slot, not the order, when the data
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        Order dataEntity = mDataEntityList.get(position);
        ViewHolder holder;
        // A recycled row already carries its holder in the tag; a new row is inflated without
        // attaching to the parent and gets a holder that binds all views once. Because rows are
        // reused, each view whose visibility is changed below needs it set on every path.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_listview, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        //单号
        String orderNumber = dataEntity.getTransactionDailySerial();
        // tv_order_number is a format string with one slot, filled with the daily serial.
        orderNumber = String.format(mContext.getString(R.string.tv_order_number), orderNumber);
        holder.tvOrderNumber.setText(orderNumber);

        //时间
        String orderTime = dataEntity.getCreatedAt();
        orderTime = JuniuUtil.getTimeFromMonthToMinute(orderTime);
        holder.tvOrderTime.setText(orderTime);

        double orderAmount = dataEntity.getTransactionFee();
        // The sign is dropped before formatting and instead picks the label below: -12.5 and 12.5
        // both format 12.5, the first under tv_order_return, the second under tv_order_amount.
        String orderAmountString = CommonUtil.getRoundHalfUpString(Math.abs(orderAmount));
        String decimalDotTwo = JuniuUtil.getDecimalDotTwo(orderAmountString);
        String orderAmountString1;
        // Zero counts as a sale, not a return.
        if (orderAmount >= 0) {
            orderAmountString1 = String.format(mContext.getString(R.string.tv_order_amount), JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
        } else {
            orderAmountString1 = String.format(mContext.getString(R.string.tv_order_return), JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : decimalDotTwo);
        }
        holder.tvOrderAmount.setText(orderAmountString1);

        double remitAmount = dataEntity.getRemitAmount();
        String remitAmountString = CommonUtil.getRoundHalfUpString(remitAmount);
        String decimalDotTwo1 = JuniuUtil.getDecimalDotTwo(remitAmountString);
        String remitAmountString1 = String.format(mContext.getString(R.string.tv_order_remit), JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : decimalDotTwo1);
        double refundAmount = dataEntity.getRefundAmount();
        // The plain remit text is set first and stays unless the order has a refund.
        holder.tvOrderCashAmount.setText(remitAmountString1);
        // With a non-zero refund, a non-zero remit shows both amounts through
        // tv_remit_return_amount, otherwise only the refund through tv_order_refund; both results
        // are rendered as HTML.
        if (refundAmount != 0) {
            String refundAmountString = CommonUtil.getRoundHalfUpString(refundAmount);
            String refundAmountString1 = JuniuUtil.getDecimalDotTwo(refundAmountString);
            if (remitAmount != 0) {
                String tmpAmount = JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : refundAmountString1;
                String remitString = mContext.getString(R.string.tv_remit_return_amount, remitAmountString1, tmpAmount);
                holder.tvOrderCashAmount.setText(Html.fromHtml(remitString));
            } else {
                holder.tvOrderCashAmount.setText(Html.fromHtml(mContext.getString(R.string.tv_order_refund, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : refundAmountString1)));
            }
        }

        //销售数量
        int orderCreateCount = dataEntity.getOrderCreateGoodsAmount();
        // A zero count hides the text with INVISIBLE, which keeps its space in the layout.
        if (orderCreateCount != 0) {
            holder.tvOrderCreateCount.setVisibility(View.VISIBLE);
            String orderCount = String.format(mContext.getString(R.string.tv_order_count), orderCreateCount);
            holder.tvOrderCreateCount.setText(orderCount);
        } else {
            holder.tvOrderCreateCount.setVisibility(View.INVISIBLE);
        }

        //加减数量
        int orderAddCount = dataEntity.getSelfModifyPositiveAmount();
        int orderReduceCount = dataEntity.getSelfModifyNegativeAmount();
        // An empty string from getChangeCountString means there is no change to show, and the view
        // is removed with GONE.
        String changeCountString = JuniuUtil.getChangeCountString(orderAddCount, orderReduceCount);
        if (!TextUtils.isEmpty(changeCountString)) {
            holder.tvOrderChange.setVisibility(View.VISIBLE);
            changeCountString = String.format(mContext.getString(R.string.tv_order_change_count), changeCountString);
            holder.tvOrderChange.setText(changeCountString);
        } else {
            holder.tvOrderChange.setVisibility(View.GONE);
        }

        //退货数量
        int orderReturnCount = dataEntity.getReturnGoodsAmount();
        if (orderReturnCount != 0) {
            holder.tvOrderReturn.setVisibility(View.VISIBLE);
            String returnCountString = String.format(mContext.getString(R.string.tv_order_return_count), orderReturnCount);
            holder.tvOrderReturn.setText(returnCountString);
        } else {
            holder.tvOrderReturn.setVisibility(View.INVISIBLE);
        }

        //修改图标
        int modificationNegativeCount = dataEntity.getModificationNegativeAmount();
        int modificationPositiveCount = dataEntity.getModificationPositiveAmount();
        // The edit icon shows when either modification amount is non-zero, negative values
        // included.
        if (modificationNegativeCount == 0 && modificationPositiveCount == 0) {
            holder.ivOrderChange.setVisibility(View.INVISIBLE);
        } else {
            holder.ivOrderChange.setVisibility(View.VISIBLE);
        }

        //顾客
        String customerName = dataEntity.getCustomerInfo().getCustomerName();
        holder.tvOrderCustomer.setText(customerName);

        //欠货数量
        int orderOwe = dataEntity.getOrderOweDeliveryAmount();
        //底部标签
        String transactionType = dataEntity.getTransactionType();

        //备注
        List<GoodsRemark> createOrderRemarkList = dataEntity.getOrderGoodsRemarkInfo();
        List<GoodsRemark> returnGoodsRemarkList = dataEntity.getReturnGoodsRemarkInfo();
        // Null remark lists are replaced with empty ones so RemarkAdapter always receives two
        // lists.
        if (createOrderRemarkList == null) {
            createOrderRemarkList = new ArrayList<>();
        }
        if (returnGoodsRemarkList == null) {
            returnGoodsRemarkList = new ArrayList<>();
        }
        // A new RemarkAdapter is built on every bind, recycled rows included.
        RemarkAdapter remarkAdapter = new RemarkAdapter(mContext, createOrderRemarkList, returnGoodsRemarkList);
        holder.lvOrderRemark.setAdapter(remarkAdapter);
        // Visibility follows only the create-order remarks; an order with return remarks alone
        // keeps the list GONE.
        if (createOrderRemarkList.size() != 0) {
            holder.lvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            holder.lvOrderRemark.setVisibility(View.GONE);
        }

        //是否逻辑删除
        if (dataEntity.getTransactionDelete() == 0) {
            // With nothing owed, type "1" shows the cash label in place of the amount block; every
            // other type shows the amount block.
            if (orderOwe == 0) {
                holder.tvOrderOwe.setVisibility(View.INVISIBLE);
                holder.ivOrderDelete.setVisibility(View.INVISIBLE);
                if (transactionType.equals("1")) {
                    holder.tvOrderCash.setVisibility(View.VISIBLE);
                    holder.llOrderAmount.setVisibility(View.GONE);
                } else {
                    holder.tvOrderCash.setVisibility(View.INVISIBLE);
                    holder.llOrderAmount.setVisibility(View.VISIBLE);
                }
                // contains matches any substring of "4567", so "5" or "67" show the send label
                // while "8" hides it.
                if ("4567".contains(transactionType)) {
                    holder.tvOrderSend.setVisibility(View.VISIBLE);
                } else {
                    holder.tvOrderSend.setVisibility(View.INVISIBLE);
                }
            } else {
                // An outstanding quantity hides the send, cash and delete labels and shows only
                // the owe text, with the count as its format argument.
                String orderOweString = String.format(mContext.getString(R.string.tv_order_owe), orderOwe);
                holder.tvOrderOwe.setText(orderOweString);
                holder.tvOrderOwe.setVisibility(View.VISIBLE);
                holder.tvOrderSend.setVisibility(View.INVISIBLE);
                holder.tvOrderCash.setVisibility(View.INVISIBLE);
                holder.ivOrderDelete.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvOrderOwe.setVisibility(View.INVISIBLE);
            holder.tvOrderSend.setVisibility(View.INVISIBLE);
            holder.tvOrderCash.setVisibility(View.INVISIBLE);
            holder.ivOrderDelete.setVisibility(View.VISIBLE);
            holder.llOrderAmount.setVisibility(View.VISIBLE);
        }

        //头像
        String customerAvatar = dataEntity.getCustomerInfo().getCustomerWechatAvatar();
        // A non-empty avatar URL wins; otherwise a customer whose name equals the
        // tv_customer_retail string gets a fixed resource image, and anyone else gets a
        // placeholder with text drawn over it.
        if (!TextUtils.isEmpty(customerAvatar)) {
            holder.ivOrderImage.setImageURI(Uri.parse(customerAvatar));
            holder.tvOrderImage.setVisibility(View.INVISIBLE);
        } else if (mContext.getString(R.string.tv_customer_retail).equals(customerName)) {
            Uri retailAvatarUri = Uri.parse("res://trade.juniu/2130837826");
            holder.ivOrderImage.setImageURI(retailAvatarUri);
            holder.tvOrderImage.setVisibility(View.INVISIBLE);
        } else {
            Uri placeHolderUri = Uri.parse("res://trade.juniu/2131558502");
            // customerName is reused here; the customer name view was already set above, so the
            // shortened value reaches only the overlay text.
            customerName = JuniuUtil.getLastTwoLettersOfName(customerName);
            holder.ivOrderImage.setImageURI(placeHolderUri);
            holder.tvOrderImage.setVisibility(View.VISIBLE);
            holder.tvOrderImage.setText(customerName);
        }

        //日期
        String orderDate = JuniuUtil.getDateFromTimeStamp(dataEntity.getCreatedAt());
        // The first row always shows its date header. Later rows compare their date with the
        // previous order's: three orders on one day followed by one on the next day give headers
        // on rows 0 and 3 and dividers on rows 1 and 2.
        if (position == 0) {
            holder.tvOrderDate.setText(orderDate);
            holder.tvOrderDate.setVisibility(View.VISIBLE);
            holder.viewOrderDivider.setVisibility(View.GONE);
        } else {
            String lastOrderDate = JuniuUtil.getDateFromTimeStamp(mDataEntityList.
                    get(position - 1).getCreatedAt());
            if (orderDate.equals(lastOrderDate)) {
                holder.tvOrderDate.setVisibility(View.GONE);
                holder.viewOrderDivider.setVisibility(View.VISIBLE);
            } else {
                holder.tvOrderDate.setText(orderDate);
                holder.tvOrderDate.setVisibility(View.VISIBLE);
                holder.viewOrderDivider.setVisibility(View.GONE);
            }
        }

        // vip 图标资源
        int resId = 0;
        // 0 and 1 share the first badge; any value other than 0 to 3 leaves resId at 0.
        int vip = dataEntity.getCustomerInfo().getVip();
        switch (vip) {
            case 1:
            case 0:
                resId = R.drawable.iv_common_v1_medium;
                break;
            case 2:
                resId = R.drawable.iv_common_v2_medium;
                break;
            case 3:
                resId = R.drawable.iv_common_v3_medium;
                break;
        }
        holder.ivOrderVip.setImageResource(resId);

        // 改价图标
        boolean isShowChangePrice = JuniuUtil.isShowChangePrice(
                dataEntity.getCreateChangePrice(),
                dataEntity.getReturnChangePrice());
        // The decision comes from JuniuUtil.isShowChangePrice applied to the create and return
        // change-price values; GONE frees the icon's space when it returns false.
        holder.ivOrderChangePrice.setVisibility(isShowChangePrice ? View.VISIBLE : View.GONE);

        // 未清状态
        int notReciveVisibility = (dataEntity.getRemitAmount() == 0
                && dataEntity.getTransactionDelete() == 0
                && refundAmount == 0) ? View.VISIBLE : View.GONE;
        holder.ivOrderNotRecive.setVisibility(notReciveVisibility);

        // The creator's and the seller's names each fill the single slot of their own format
        // string.
        holder.tvOrderCreate.setText(String.format(mContext.getString(R.string.tv_order_create), dataEntity.getCreateUserName()));
        holder.tvOrderAppoint.setText(String.format(mContext.getString(R.string.tv_order_appoint), dataEntity.getSellerUserName()));

        //当前欠款
        if (JuniuUtil.showTransactionDebt(dataEntity.getTransactionType())) {
            holder.tvCurrentOrderOwe.setVisibility(View.VISIBLE);
            String s = JuniuUtil.removeMoneyDecimal(CommonUtil.getRoundHalfUpString(dataEntity.getTransactionDebt()));
            // The format string is read through the text view's own context, while the masking
            // label comes from mContext.
            holder.tvCurrentOrderOwe.setText(holder.tvCurrentOrderOwe.getContext().getString(R.string.tv_current_order_owe,
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : s));
        } else {
            holder.tvCurrentOrderOwe.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The fields are filled when the constructor calls ButterKnife.bind; each annotated id must
     * exist in the item_order_listview layout, or binding fails while the row is being created.
     */
    static class ViewHolder {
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
        @BindView(R.id.iv_order_vip)
        ImageView ivOrderVip;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
