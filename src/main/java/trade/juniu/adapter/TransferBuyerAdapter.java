/*
 * Shows buyers in a RecyclerView, one row per TransferBuyer: name, goods quantity, sales amount,
 * VIP badge, and an avatar or name head. The base RecyclerViewAdapterHelper supplies list and
 * inflater and drives the two callbacks. onCreate inflates item_transfer_buyer and wraps it in
 * MyViewHolder, whose constructor binds the views once. onBind then fills those views for one
 * position.
 */
package trade.juniu.adapter;

import android.content.Context;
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
import trade.juniu.model.TransferBuyer;

public class TransferBuyerAdapter extends RecyclerViewAdapterHelper<TransferBuyer> {

    public TransferBuyerAdapter(List<TransferBuyer> list, Context context, LayoutInflater inflater) {
        super(list, context, inflater);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_transfer_buyer)
        SimpleDraweeView ivTransferBuyer;
        @BindView(R.id.tv_head_transfer_buyer)
        TextView tvHeadTransferBuyer;
        @BindView(R.id.tv_name_transfer_buyer)
        TextView tvNameTransferBuyer;
        @BindView(R.id.tv_sale_number_transfer_buyer)
        TextView tvSaleNumberTransferBuyer;
        @BindView(R.id.tv_money_transfer_buyer)
        TextView tvMoneyTransferBuyer;
        @BindView(R.id.iv_buyer_vip)
        ImageView ivBuyerVip;

        MyViewHolder(View view) {
            super(view);
            // Binding here means the view lookups happen once per holder, not on every onBind.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_transfer_buyer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder mHolder, int RealPosition, TransferBuyer data) {
        if (mHolder instanceof MyViewHolder) {
            // Name, quantity, amount and avatar come from list at RealPosition, while the VIP
            // badge further down reads the data argument.
            TransferBuyer transferBuyer = list.get(RealPosition);

            String name = transferBuyer.getBuyer_user_name();

            // The Context comes from the bound view itself. The goods quantity sum fills the
            // tv_customer_sales_number format.
            String saleNumber = ((MyViewHolder) mHolder).tvSaleNumberTransferBuyer.getContext
                    ().getString(R.string.tv_customer_sales_number, transferBuyer.getOrder_goods_amount_sum());

            // The summed order price is passed through getDecimalDotTwo before it fills
            // tv_sales_amount.
            String saleMoney = ((MyViewHolder) mHolder).tvMoneyTransferBuyer.getContext().getString(R
                    .string.tv_sales_amount, JuniuUtil.getDecimalDotTwo(transferBuyer
                    .getOrder_total_price_sum()));

            // getBuyer_user_info must be non-null for this row, or this line throws before any
            // view is updated.
            String url = transferBuyer.getBuyer_user_info().getCustomer_wechat_avatar();

            ((MyViewHolder) mHolder).tvNameTransferBuyer.setText(name);
            ((MyViewHolder) mHolder).tvSaleNumberTransferBuyer.setText(saleNumber);
            ((MyViewHolder) mHolder).tvMoneyTransferBuyer.setText(saleMoney);

            ((MyViewHolder) mHolder).ivBuyerVip.setImageResource(JuniuUtil
                    .getCustomerVipResourceId(data.getBuyer_user_info().getVip()));

            // Runs on every bind with both the image view and the head text view, so a recycled
            // holder is refreshed with the current buyer's url and name.
            JuniuUtil.setCustomerAvatarOrName(url, name, ((MyViewHolder) mHolder).ivTransferBuyer,
                    ((MyViewHolder) mHolder).tvHeadTransferBuyer);


        }
    }
}
