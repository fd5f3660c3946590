/*
 * Feeds a ListView of account transfer records, one row per Account.ListBean. Row views are
 * recycled through a ViewHolder kept in the view's tag. Each bind fills the amount line with
 * wording and colour picked by remit type, and strikes the amount through for deleted records. It
 * also shows either the avatar image or a short text badge from the customer name. It then sets a
 * click handler that opens CashDetailActivity with the row's values in a Bundle.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.activity.CashDetailActivity;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.Account;

public class AccountCustomerAdapter extends BaseAdapter {

    /**
     * Stored as passed with no copy, so later changes to the caller's list appear on the next
     * getCount and getView.
     */
    private List<Account.ListBean> mList;
    private Context mContext;

    public AccountCustomerAdapter(List<Account.ListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        /** 顾客名字 */
        final String customerName;
        /** 操作人名字 */
        final String clerkName;
        /** 转账方式 */
        final String cardName;
        /** 转账时间 */
        final String timestamp;
        /** 展示的时间 */
        String timeTransfer;
        /** 类型 1:转入 其他:转出 */
        final String remitType;
        /** 交易金额 */
        final  String money;
        /** 是否标记为已删除 1:已删除 */
        final String operateDelete;
        /** 标识转入转出 1转入，2转出 */
        String deleteTransferType = null;
        /** 标识删除项 1未删除,2已删除 */
        String deleteType;
        /** 顾客头像 */
        String customerUrl = "";
        /** remit id */
        final String remirRefundHistoryId;
        /** 顾客id */
        final String customerId;

        /** ViewHolder的初始化 */
        ViewHolder mHolder;
        // Inflating with the parent but without attaching gives correct layout params. Keeping the
        // holder in the tag lets recycled views skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account_customer_listview, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        /** 数据处理 */
        Account.ListBean listBean = mList.get(position);

        customerName = listBean.getBuyer_user_name();
        clerkName = listBean.getOperate_user_name();
        cardName = listBean.getRemit_method_name();
        timestamp = listBean.getRemit_refund_history_timestamp();
        // Keeps characters 11 to 15. For a timestamp laid out as yyyy-MM-dd HH:mm:ss this gives
        // HH:mm. A string shorter than 16 characters throws here.
        timeTransfer = timestamp.substring(11, 16);
        remitType = listBean.getRemit_type();
        money = JuniuUtil.getDecimalDotTwo(listBean.getRemit_refund_amount());
        operateDelete = listBean.getOperate_delete();
        // Starts as "1" (not deleted) and becomes "2" below only when operate_delete is "1".
        deleteType = "1";

        /** 进行数据设置 */
        mHolder.tvWayTransfer.setText(mContext.getString(R.string.tv_way_transfer) + cardName);
        mHolder.tvNameClerk.setText(clerkName);
        mHolder.tvTimeTransfer.setText(timeTransfer);
        /** 说明是转入 */
        if (remitType.equals("1")) {
            deleteTransferType = "1";
            mHolder.tvMoneyCustomer.setText(customerName + mContext.getString(R.string.tv_account_pay) + money);
            mHolder.tvMoneyCustomer.setTextColor(ContextCompat.getColor(mContext, R.color.blackText));
        } else {
            // Every remit_type other than "1", empty included, is treated as outgoing: "2", refund
            // wording and pink text.
            deleteTransferType = "2";
            mHolder.tvMoneyCustomer.setText(mContext.getString(R.string.tv_account_refund) + customerName + mContext.getString(R.string.tv_account_line_rmb) + money);
            mHolder.tvMoneyCustomer.setTextColor(ContextCompat.getColor(mContext, R.color.pinkDark));
        }
         /** 已经删除,设置删除线,并标记删除类型*/
        if (operateDelete.equals("1")) {
            deleteType  = "2";
            mHolder.tvMoneyCustomer.getPaint().setAntiAlias(true);
            mHolder.tvMoneyCustomer.getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Recycled views keep the strike-through from an earlier deleted row, so the flags are
            // reset here. Because setFlags(0) also clears anti-aliasing, it is turned on again
            // afterwards.
            mHolder.tvMoneyCustomer.getPaint().setFlags(0);
            mHolder.tvMoneyCustomer.getPaint().setAntiAlias(true);
        }
        /** 加载图片 */
        if (listBean.getBuyer_user_info() == null || TextUtils.isEmpty(listBean.getBuyer_user_info().getCustomer_wechat_avatar())) {
            // With no buyer info, customerUrl stays "". Otherwise it takes the avatar value, which
            // in this branch is null or empty.
            if (listBean.getBuyer_user_info() != null) {
                customerUrl = listBean.getBuyer_user_info().getCustomer_wechat_avatar();
            }
            mHolder.ivHeadCustomer.setVisibility(View.GONE);
            mHolder.tvHeadCustomer.setVisibility(View.VISIBLE);
            // The badge shows the last two characters, e.g. "ABCD" gives "CD". Names of two
            // characters or fewer are shown whole.
            if (customerName.length() > 2) {
                mHolder.tvHeadCustomer.setText(customerName.substring(customerName.length() - 2, customerName.length()));
            } else {
                mHolder.tvHeadCustomer.setText(customerName);
            }
        } else {
            mHolder.ivHeadCustomer.setVisibility(View.VISIBLE);
            mHolder.tvHeadCustomer.setVisibility(View.GONE);
            customerUrl = listBean.getBuyer_user_info().getCustomer_wechat_avatar();
            // Only reached with a non-empty avatar string, so parse gets real text.
            mHolder.ivHeadCustomer.setImageURI(Uri.parse(customerUrl));
        }

        remirRefundHistoryId = listBean.getOrder_remit_refund_history_id();
        customerId = listBean.getCustomer_id();
        /** 点击监听,跳转页面 */
        final String finalCustomerUrl = customerUrl;
        // The anonymous listener can only capture final locals, so the non-final values are copied
        // into finals first.
        final String finalDeleteTransferType = deleteTransferType;
        final String finalDeleteType = deleteType;
        // A new listener replaces the one set on this view's previous bind, so a recycled row
        // opens its current record.
        mHolder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CashDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("remitRefundId", remirRefundHistoryId);
                bundle.putString("customerUrl", finalCustomerUrl);
                bundle.putString("customerName", customerName);
                bundle.putString("customerId", customerId);
                bundle.putString("clerkName", clerkName);
                bundle.putString("remitMethod", cardName);
                /** finalDeleteTransferType 1 转入，2转出 */
                bundle.putString("remitType", finalDeleteTransferType);
                bundle.putString("remittanceAmount", money);
                // The full timestamp is passed on, not the HH:mm shown in the row.
                bundle.putString("remitTime", timestamp);
                bundle.putString("deleteType", finalDeleteType);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * ButterKnife writes these fields directly, so they must stay non-private. The constructor's
     * bind call fills them from itemView.
     */
    static class ViewHolder {

        @BindView(R.id.iv_head_customer)
        SimpleDraweeView ivHeadCustomer;
        @BindView(R.id.tv_head_customer)
        TextView tvHeadCustomer;
        @BindView(R.id.tv_money_customer)
        TextView tvMoneyCustomer;
        @BindView(R.id.tv_way_transfer)
        TextView tvWayTransfer;
        @BindView(R.id.tv_name_clerk)
        TextView tvNameClerk;
        @BindView(R.id.tv_time_transfer)
        TextView tvTimeTransfer;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
