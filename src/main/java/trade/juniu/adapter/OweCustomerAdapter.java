/*
 * Shows customers with outstanding balances in a RecyclerView, one OweCustomer per row. Each row
 * shows the customer's name, signed balance, count of pieces still owed, VIP badge and avatar. The
 * base helper supplies the list, context and inflater. onCreate inflates a row holder, and onBind
 * fills that holder from the item it is given.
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
import trade.juniu.model.OweCustomer;

/**
 * 欠款顾客
 */

public class OweCustomerAdapter extends RecyclerViewAdapterHelper<OweCustomer> {


    public OweCustomerAdapter(List<OweCustomer> list, Context context,LayoutInflater inflater) {
        super(list, context,inflater);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_owe_customer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, OweCustomer data) {
        MyViewHolder mHolder = (MyViewHolder) viewHolder;
        //名称
        String name = data.getCustomerName();
        mHolder.tvNameOweBuyer.setText(name);
        // 欠款
        String customerOweMoney = JuniuUtil.getDecimalDotTwo(data.getCustomerOweMoney());
        // The formatted balance text decides which case applies. Exactly "0" clears the field.
        // Text containing a minus sign is shown in green after the tv_owe2 label, with the minus
        // removed. Anything else is shown in pink after the tv_owe1 label. Example: text -12.5
        // displays as tv_owe2 followed by 12.5.
        if (customerOweMoney.equals("0")) {
            mHolder.tvOweMoneyCustomer.setText("");
        } else if (customerOweMoney.contains("-")) {
            mHolder.tvOweMoneyCustomer.setTextColor(ContextCompat.getColor(context, R.color.greenDark));
            mHolder.tvOweMoneyCustomer.setText(context.getString(R.string.tv_owe2) + customerOweMoney.replace("-", ""));
        } else {
            mHolder.tvOweMoneyCustomer.setTextColor(ContextCompat.getColor(context, R.color.pinkDark));
            mHolder.tvOweMoneyCustomer.setText(context.getString(R.string.tv_owe1) + customerOweMoney);
        }
        //欠款件数
        mHolder.tvOweGoodsCustomer.setText(context.getString(R.string.tv_owe3) + data.getOweDeliveryAmount() + context.getString(R.string.tv_common_piece));
        // 设置账户等级
        mHolder.ivBuyerVip.setImageResource(JuniuUtil.getCustomerVipResourceId(data.getVip()));
        // 头像，没有头像时显示名称
        String url = data.getCustomerWechatAvatar();
        JuniuUtil.setCustomerAvatarOrName(url, name, mHolder.ivHeadOweCustomer, mHolder.tvHeadOweCustomer);
    }


    /**
     * These ids must exist in item_owe_customer, the layout onCreate inflates. ButterKnife.bind
     * fills the fields once each holder is constructed.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_owe_customer)
        SimpleDraweeView ivHeadOweCustomer;
        @BindView(R.id.tv_head_owe_customer)
        TextView tvHeadOweCustomer;
        @BindView(R.id.tv_name_owe_buyer)
        TextView tvNameOweBuyer;
        @BindView(R.id.tv_owe_money_customer)
        TextView tvOweMoneyCustomer;
        @BindView(R.id.tv_owe_goods_customer)
        TextView tvOweGoodsCustomer;
        @BindView(R.id.iv_buyer_vip)
        ImageView ivBuyerVip;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
