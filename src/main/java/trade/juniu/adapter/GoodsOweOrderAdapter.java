/*
 * Turns a list of Order records into rows of an Android ListView, one item_order_listview layout
 * per row. getView reuses a recycled row through the ViewHolder kept in its tag, then fills it
 * from the Order: number, time, amounts, counts, remarks, status markers, avatar, date header, VIP
 * badge, creator, seller and debt, with string formatting done by JuniuUtil and CommonUtil. Each
 * visible/hidden choice is set in both branches, so a recycled row does not keep the previous
 * order's state. A row's date header depends on the order just before it in the same list, so the
 * list order decides where headers appear. reloadList swaps the list and asks the view to redraw.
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

/**
 * As a BaseAdapter it is driven by the ListView, which calls getCount, getItem and getView against
 * whatever list is held at that moment.
 */
public class GoodsOweOrderAdapter extends BaseAdapter{

    private Context              mContext;
    /**
     * Read by every adapter method, including by getView for the previous row's date; replaced
     * only by reloadList.
     */
    private List<Order>          mDataEntityList;

    public GoodsOweOrderAdapter(Context context, List<Order> dataEntityList) {
        mContext = context;
        mDataEntityList = dataEntityList;
    }

    /**
     * 刷新列表
     */
    public void reloadList(List<Order> dataEntityList) {
        // notifyDataSetChanged after the swap makes the ListView query getCount and getView again;
        // without it the rows already on screen would keep the old orders.
        mDataEntityList = dataEntityList;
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
        // Ids are just positions, so the same order gets a different id after a reload that
        // changes its place.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final Order dataEntity = mDataEntityList.get(position);
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag set below; only a new row
        // inflates the layout and binds its views once.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing the parent with attachToRoot false applies the layout's parameters for the
            // list without adding the row to the parent here; the ListView adds it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_listview, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // 订单号
        String orderNumber = dataEntity.getTransactionDailySerial();
        // The tv_order_number template receives the daily serial, not the order's id.
        orderNumber = String.format(mContext.getString(R.string.tv_order_number), orderNumber);
        holder.tvOrderNumber.setText(orderNumber);

        // 订单时间
        String orderTime = dataEntity.getCreatedAt();
        orderTime = JuniuUtil.getTimeFromMonthToMinute(orderTime);
        holder.tvOrderTime.setText(orderTime);

        // 订单价格
        double orderAmount = dataEntity.getTransactionFee();
        // The sign picks the template and the magnitude is what gets printed. For example, a fee
        // of -25.5 becomes "25.5", passes through getDecimalDotTwo and fills tv_order_return,
        // while 25.5 fills tv_order_amount.
        String orderAmountString = String.valueOf(Math.abs(orderAmount));
        orderAmountString = JuniuUtil.getDecimalDotTwo(orderAmountString);
        if (orderAmount >= 0) {
            // When prices are hidden, the tv_hidden_price_without_label text replaces the number
            // in either template.
            orderAmountString = String.format(mContext.getString(R.string.tv_order_amount),
                    JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : orderAmountString);
        } else {
            orderAmountString = mContext.getString(R.string.tv_order_return, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : orderAmountString);
        }
        holder.tvOrderAmount.setText(orderAmountString);

        // 汇款
        double remitAmount = dataEntity.getRemitAmount();
        String remitAmountString = JuniuUtil.getDecimalDotTwo(String.valueOf(remitAmount));
        remitAmountString = String.format(mContext.getString(R.string.tv_order_remit),
                JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : remitAmountString);
        // This remit text is always written first, so a row with no refund keeps it.
        holder.tvOrderCashAmount.setText(remitAmountString);

        // 退款
        double refundAmount = dataEntity.getRefundAmount();
        // A nonzero refund overwrites the remit text just set. If a remit also exists, the already
        // formatted remit string is nested into tv_remit_return_amount next to the refund. If not,
        // only tv_order_refund is shown. Both results go through Html.fromHtml, so these templates
        // are treated as HTML.
        if (refundAmount != 0) {
            String refundAmountString = JuniuUtil.getDecimalDotTwo(String.valueOf(refundAmount));
            if (remitAmount != 0 ) {
                refundAmountString = JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : refundAmountString;
                refundAmountString = mContext.getString(R.string.tv_remit_return_amount, remitAmountString, refundAmountString);
                holder.tvOrderCashAmount.setText(Html.fromHtml(refundAmountString));
            } else {
                holder.tvOrderCashAmount.setText(Html.fromHtml(mContext.getString(R.string.tv_order_refund, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : refundAmountString)));
            }
        }

        // 订单数量
        int orderCreateCount = dataEntity.getOrderCreateGoodsAmount();
        // INVISIBLE rather than GONE keeps the count's space, so the neighbouring views stay in
        // place when the count is zero.
        if (orderCreateCount != 0) {
            holder.tvOrderCreateCount.setVisibility(View.VISIBLE);
            String orderCount = String.format(mContext.getString(R.string.tv_order_count), orderCreateCount);
            holder.tvOrderCreateCount.setText(orderCount);
        } else {
            holder.tvOrderCreateCount.setVisibility(View.INVISIBLE);
        }

        // 订单改变数量
        int orderAddCount = dataEntity.getSelfModifyPositiveAmount();
        int orderReduceCount = dataEntity.getSelfModifyNegativeAmount();
        String changeCountString = JuniuUtil.getChangeCountString(orderAddCount, orderReduceCount);
        // An empty result from getChangeCountString, for example when both counts yield nothing to
        // show, removes the label with GONE; otherwise the text is wrapped in
        // tv_order_change_count.
        if (!TextUtils.isEmpty(changeCountString)) {
            holder.tvOrderChange.setVisibility(View.VISIBLE);
            changeCountString = String.format(mContext.getString(R.string.tv_order_change_count), changeCountString);
            holder.tvOrderChange.setText(changeCountString);
        } else {
            holder.tvOrderChange.setVisibility(View.GONE);
        }

        // 订单退货数量
        int orderReturnCount = dataEntity.getReturnGoodsAmount();
        if (orderReturnCount != 0) {
            holder.tvOrderReturn.setVisibility(View.VISIBLE);
            String returnCountString = String.format(mContext.getString(R.string.tv_order_return_count), orderReturnCount);
            holder.tvOrderReturn.setText(returnCountString);
        } else {
            holder.tvOrderReturn.setVisibility(View.GONE);
        }

        // 订单改动数量
        int modificationNegativeCount = dataEntity.getModificationNegativeAmount();
        int modificationPositiveCount = dataEntity.getModificationPositiveAmount();
        // The icon depends only on whether either count is nonzero; for example, counts of 0 and 2
        // show it.
        if (modificationNegativeCount == 0 && modificationPositiveCount == 0) {
            holder.ivOrderChange.setVisibility(View.GONE);
        } else {
            holder.ivOrderChange.setVisibility(View.VISIBLE);
        }

        // 客户名字
        String customerName = dataEntity.getCustomerInfo().getCustomerName();
        holder.tvOrderCustomer.setText(customerName);

        // 欠货数量
        int orderOwe = Integer.parseInt(dataEntity.getGoodsOweDeliveryAmount());
        // 交易类型
        String transactionType = dataEntity.getTransactionType();

        // 设置备注
        List<GoodsRemark> createOrderRemarkList = dataEntity.getOrderGoodsRemarkInfo();
        List<GoodsRemark> returnGoodsRemarkList = dataEntity.getReturnGoodsRemarkInfo();
        // Null remark lists are replaced by empty ones so RemarkAdapter always gets two lists. A
        // new RemarkAdapter is built on each call because the row may have shown another order
        // before.
        if (null == createOrderRemarkList) {
            createOrderRemarkList = new ArrayList<>();
        }
        if (null == returnGoodsRemarkList) {
            returnGoodsRemarkList = new ArrayList<>();
        }
        RemarkAdapter remarkAdapter = new RemarkAdapter(mContext, createOrderRemarkList, returnGoodsRemarkList);
        holder.lvOrderRemark.setAdapter(remarkAdapter);
        // Only the create-order remarks decide visibility: a row with return remarks alone leaves
        // the remark list GONE.
        if (createOrderRemarkList.size() != 0) {
            holder.lvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            holder.lvOrderRemark.setVisibility(View.GONE);
        }

        // 判断是否欠货和删除状态，按交易类型显示已现结和已送货
        if (dataEntity.getTransactionDelete() == 0) {
            // orderOwe comes from Integer.parseInt on the owed-delivery string, so a non-numeric
            // or null value throws NumberFormatException earlier in this call.
            if (orderOwe == 0) {
                holder.tvOrderOwe.setVisibility(View.INVISIBLE);
                holder.ivOrderDelete.setVisibility(View.INVISIBLE);

                // Type "1" shows the cash marker and removes the amount layout; any other type
                // hides the marker and shows the amounts.
                if (transactionType.equals("1")) {
                    holder.tvOrderCash.setVisibility(View.VISIBLE);
                    holder.llOrderAmount.setVisibility(View.GONE);
                } else {
                    holder.tvOrderCash.setVisibility(View.INVISIBLE);
                    holder.llOrderAmount.setVisibility(View.VISIBLE);
                }

                // The type has to occur inside "4567"; for example "5" shows the delivered marker
                // and "1" hides it.
                if ("4567".contains(transactionType)) {
                    holder.tvOrderSend.setVisibility(View.VISIBLE);
                } else {
                    holder.tvOrderSend.setVisibility(View.INVISIBLE);
                }
            } else {
                // While goods are owed, the owed count replaces both the delivered and cash
                // markers.
                String orderOweString = String.format(mContext.getString(R.string.tv_order_owe), orderOwe);
                holder.tvOrderOwe.setText(orderOweString);
                holder.tvOrderOwe.setVisibility(View.VISIBLE);

                holder.tvOrderSend.setVisibility(View.INVISIBLE);
                holder.tvOrderCash.setVisibility(View.INVISIBLE);
                holder.ivOrderDelete.setVisibility(View.INVISIBLE);
            }
        } else {
            // For a deleted order, the delete icon is the only status marker shown.
            holder.tvOrderOwe.setVisibility(View.INVISIBLE);
            holder.tvOrderSend.setVisibility(View.INVISIBLE);
            holder.tvOrderCash.setVisibility(View.INVISIBLE);
            holder.ivOrderDelete.setVisibility(View.VISIBLE);
        }

        //客户图像
        String customerAvatar = dataEntity.getCustomerInfo().getCustomerWechatAvatar();
        // There are three avatar cases, in order. A non-empty avatar URL is loaded into the image.
        // A customer whose name equals tv_customer_retail gets a fixed image. Anyone else gets a
        // fixed background with a short text from the name over it.
        if (!TextUtils.isEmpty(customerAvatar)) {
            //有头像,用图片
            Uri uri = Uri.parse(customerAvatar);
            holder.ivOrderImage.setImageURI(uri);
            holder.tvOrderImage.setVisibility(View.INVISIBLE);
        } else if (mContext.getString(R.string.tv_customer_retail).equals(customerName)) {
            //如果是零售客户,设置零售客户头像
            Uri uri = Uri.parse("res://trade.juniu/2130837826");
            holder.ivOrderImage.setImageURI(uri);
            holder.tvOrderImage.setVisibility(View.INVISIBLE);
        } else {
            //没有头像,用字
            Uri uri = Uri.parse("res://trade.juniu/2131558502");
            // Only this branch shows tvOrderImage. customerName is overwritten here, after its
            // earlier uses, with the result of getLastTwoLettersOfName.
            customerName = JuniuUtil.getLastTwoLettersOfName(customerName);
            holder.ivOrderImage.setImageURI(uri);
            holder.tvOrderImage.setVisibility(View.VISIBLE);
            holder.tvOrderImage.setText(customerName);
        }

        //显示时间
        String orderDate = JuniuUtil.getDateFromTimeStamp(dataEntity.getCreatedAt());
        // The first row always shows its date. For example, with rows dated A, A, B, row 0 shows
        // header A, row 1 shows only the divider and row 2 shows header B.
        if (position == 0) {
            holder.tvOrderDate.setText(orderDate);
            holder.tvOrderDate.setVisibility(View.VISIBLE);
            holder.viewOrderDivider.setVisibility(View.GONE);
        } else{
            // 与上一条订单同一天则只显示分割线
            String lastOrderDate = JuniuUtil.getDateFromTimeStamp(mDataEntityList.get(position - 1).getCreatedAt());
            // Days are compared as the text from getDateFromTimeStamp, so two orders share a
            // header whenever that text is equal.
            if (!orderDate.equals(lastOrderDate)) {
                holder.tvOrderDate.setText(orderDate);
                holder.tvOrderDate.setVisibility(View.VISIBLE);
                holder.viewOrderDivider.setVisibility(View.GONE);
            } else {
                holder.tvOrderDate.setVisibility(View.GONE);
                holder.viewOrderDivider.setVisibility(View.VISIBLE);
            }
        }

        //vip
        int vip = dataEntity.getCustomerInfo().getVip();
        int res;
        // VIP levels 0 and 1 share the v1 badge, and 2 and 3 get their own badges. Any other value
        // uses resource 0, which leaves the image view empty.
        if (vip == 1 || vip == 0) {
            res = R.drawable.iv_common_v1_medium;
        } else if (vip == 2) {
            res = R.drawable.iv_common_v2_medium;
        } else if (vip == 3) {
            res = R.drawable.iv_common_v3_medium;
        } else {
            res = 0;
        }
        holder.ivOrderVip.setImageResource(res);

        //改价
        boolean isShowChangePrice = JuniuUtil.isShowChangePrice(dataEntity.getCreateChangePrice(), dataEntity.getReturnChangePrice());
        // isShowChangePrice looks at the create-side and return-side change-price values together;
        // neither alone decides.
        holder.ivOrderChangePrice.setVisibility(isShowChangePrice ? View.VISIBLE : View.GONE);

        //没有汇款金额和退款金额, 并且没有被删除, 显示不收款图标
        int notRecive = dataEntity.getRemitAmount() == 0 && dataEntity.getTransactionDelete() == 0 && refundAmount == 0 ? View.VISIBLE : View.GONE;
        // The not-received icon needs all three at once: zero remit, not deleted, zero refund. For
        // example, a remit of 0 with a refund of 5 hides it.
        holder.ivOrderNotRecive.setVisibility(notRecive);

        //创建人
        holder.tvOrderCreate.setText(String.format(mContext.getString(R.string.tv_order_create),
                dataEntity.getCreateUserName()));

        //经手人
        holder.tvOrderAppoint.setText(String.format(mContext.getString(R.string.tv_order_appoint),
                dataEntity.getSellerUserName()));

        // 显示欠款
        if (JuniuUtil.showTransactionDebt(dataEntity.getTransactionType())) {
            // The debt is rounded half-up to a string, then removeMoneyDecimal formats it, unless
            // prices are hidden, in which case the hidden label is shown instead.
            holder.tvCurrentOrderOwe.setVisibility(View.VISIBLE);
            String oweValue = CommonUtil.getRoundHalfUpString(dataEntity.getTransactionDebt());
            oweValue = JuniuUtil.removeMoneyDecimal(oweValue);
            holder.tvCurrentOrderOwe.setText(mContext.getString(R.string.tv_current_order_owe, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price_without_label) : oweValue));
        } else {
            holder.tvCurrentOrderOwe.setVisibility(View.GONE);
        }

        // The same row view, new or recycled, is handed back to the ListView.
        return convertView;
    }

    /**
     * Keeps the row's views so getView reaches them without lookups. The fields are
     * package-private so that the generated binder in this package can assign them.
     */
    static class ViewHolder {

        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;// 订单号
        @BindView(R.id.tv_order_owe)
        TextView tvOrderOwe;// 欠货数量/已欠货
        @BindView(R.id.tv_order_send)
        TextView tvOrderSend;// 已送货
        @BindView(R.id.tv_order_cash)
        TextView tvOrderCash;// 已现结
        @BindView(R.id.iv_order_image)
        SimpleDraweeView ivOrderImage;// 客户头像
        @BindView(R.id.tv_order_image)
        TextView tvOrderImage;// 客户头像
        @BindView(R.id.tv_order_customer)
        TextView tvOrderCustomer;// 客户名字
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;// 订单时间
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;// 开单金额
        @BindView(R.id.tv_order_cash_amount)
        TextView tvOrderCashAmount; // 现结金额
        @BindView(R.id.tv_order_create_count)
        TextView tvOrderCreateCount; // 数量
        @BindView(R.id.iv_order_delete)
        ImageView ivOrderDelete; // 删除图片
        @BindView(R.id.lv_order_remark)
        ListView lvOrderRemark; // 备注listview
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate; // 日期显示
        @BindView(R.id.view_order_divider)
        View viewOrderDivider;
        @BindView(R.id.tv_order_return)
        TextView tvOrderReturn; // 退货数量
        @BindView(R.id.tv_order_change)
        TextView tvOrderChange; // 改单数量
        @BindView(R.id.iv_order_change)
        ImageView ivOrderChange; // 有改动图片
        @BindView(R.id.ll_order_amount)
        LinearLayout llOrderAmount; // 价格布局
        @BindView(R.id.iv_order_vip)
        ImageView ivOrderVip; // VIP
        @BindView(R.id.iv_order_change_price)
        ImageView ivOrderChangePrice; // 改价
        @BindView(R.id.iv_order_not_recive)
        ImageView ivOrderNotRecive; // 不收款
        @BindView(R.id.tv_order_create)
        TextView tvOrderCreate; // 创建人
        @BindView(R.id.tv_order_appoint)
        TextView tvOrderAppoint; // 经手人
        @BindView(R.id.tv_current_order_owe)
        TextView tvCurrentOrderOwe; // 显示欠款

        ViewHolder(View view) {
            // Runs once per inflated row. Binding fails if the layout lacks any annotated id.
            ButterKnife.bind(this, view);
        }
    }
    
}
