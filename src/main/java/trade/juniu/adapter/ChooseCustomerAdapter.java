/*
 * Builds the rows of a customer picker list on top of RecyclerViewAdapterHelper. onCreate inflates
 * a row and wraps it in MyViewHolder, and onBind fills that row from a Customer. Each row shows
 * the avatar or name placeholder, the name, a VIP badge, and the owed balance, coloured and
 * labelled by its sign.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RecyclerViewAdapterHelper;
import trade.juniu.model.Customer;

/**
 * 选择客户
 */
public class ChooseCustomerAdapter extends RecyclerViewAdapterHelper<Customer> {


    public ChooseCustomerAdapter(List<Customer> data, Context context, LayoutInflater inflater) {
        super(data, context, inflater);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_choose_customer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Customer data) {
        MyViewHolder mHolder = (MyViewHolder) viewHolder;
        //设置客户头像名称
        String customerWechatAvatar = data.getCustomerWechatAvatar();
        String customerName = data.getCustomerName();
        JuniuUtil.setCustomerAvatarOrName(customerWechatAvatar, customerName, mHolder.ivClient, mHolder.tvHeadClient);
        mHolder.tvNameClient.setText(customerName);
        //欠款
        String oweMoney = JuniuUtil.getDecimalDotTwo(String.valueOf(data.getCustomerOwe()));
        if (oweMoney.equals("0")) {// 0
            mHolder.tvOweMoney.setText("");
        } else if (oweMoney.contains("-")) { // -100.00
            mHolder.tvOweMoney.setTextColor(ContextCompat.getColor(context, R.color.greenDark));//负数显示绿色
            // When prices are hidden, the hidden-price text replaces the amount, and any minus is
            // stripped from whichever text is shown.
            mHolder.tvOweMoney.setText(context.getString(R.string.tv_owe2) +
                    (JuniuUtil.isHiddenPrice() ? context.getString(R.string.tv_hidden_price_without_label) : oweMoney).replace("-", ""));
        } else { // 100.00
            mHolder.tvOweMoney.setTextColor(ContextCompat.getColor(context, R.color.pinkDark));//正数显示红色
            mHolder.tvOweMoney.setText(context.getString(R.string.tv_owe1) +
                    (JuniuUtil.isHiddenPrice() ? context.getString(R.string.tv_hidden_price_without_label) : oweMoney));
        }
        
        // The badge is set from the customer's vip value on every bind, so a reused row never
        // keeps the previous customer's badge.
        mHolder.ivCustomerVip.setImageResource(JuniuUtil.getCustomerVipResourceId(data.getVip()));
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
       
        
        @BindView(R.id.iv_client) SimpleDraweeView ivClient;
        @BindView(R.id.tv_head_client) TextView tvHeadClient;
        @BindView(R.id.tv_name_client) TextView tvNameClient;
        @BindView(R.id.tv_owe_money) TextView tvOweMoney;
        @BindView(R.id.iv_customer_vip) ImageView ivCustomerVip;

         MyViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
