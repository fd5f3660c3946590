/*
 * Lists goods in a RecyclerView, one row per TransferGoods: style serial, sold quantity, sales
 * amount and a goods image. RecyclerViewAdapterHelper provides list and inflater and calls
 * onCreate, which inflates item_transfer_goods into a MyViewHolder. It then calls onBind, which
 * reads the entry at RealPosition from list and its goods detail to fill that holder.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RecyclerViewAdapterHelper;
import trade.juniu.model.TransferGoods;

public class TransferGoodsAdapter extends RecyclerViewAdapterHelper<TransferGoods> {

    public TransferGoodsAdapter(List<TransferGoods> list, Context context, LayoutInflater inflater) {

        super(list, context, inflater);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The row is not attached here; parent only provides layout params.
        View view = inflater.inflate(R.layout.item_transfer_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, TransferGoods data) {


        if (holder instanceof MyViewHolder) {
            // The row is read from list at RealPosition; the data argument is not consulted.
            TransferGoods transferGoods = list.get(RealPosition);
            // getGoods_detail must be non-null. The style serial and images come from it, while
            // both sums come from transferGoods.
            TransferGoods.GoodsDetailBean bean = transferGoods.getGoods_detail();

            String styleSerial = bean.getGoods_style_serial();
            // The quantity sum fills the tv_customer_sales_number format, using the Context of the
            // target view.
            String saleNumber = ((MyViewHolder)holder).tvSaleNumberTransferGoods.getContext().getString(R.string
                    .tv_customer_sales_number, transferGoods.getGoods_amount_sum());
            // The price sum is passed through getDecimalDotTwo before filling tv_sales_amount.
            String money = ((MyViewHolder)holder).tvMoneyTransferGoods.getContext().getString(R.string
                    .tv_sales_amount, JuniuUtil.getDecimalDotTwo(transferGoods.getGoods_total_price_sum ()));


            ((MyViewHolder) holder).tvNumberTransferGoods.setText(styleSerial);
            ((MyViewHolder) holder).tvMoneyTransferGoods.setText(money);
            ((MyViewHolder) holder).tvSaleNumberTransferGoods.setText(saleNumber);

            // A null list and an empty list take the same branch. Otherwise only element 0 is
            // shown, so a list of three image URLs displays the first.
            if (bean.getGoods_image_info() == null || bean.getGoods_image_info().size() == 0) {
                // no goods image: show the bundled placeholder drawable
                Uri placeHolderUri = Uri.parse("res://trade.juniu/2130837792");
                ((MyViewHolder) holder).ivTransferGoods.setImageURI(placeHolderUri);
            } else {
                ((MyViewHolder) holder).ivTransferGoods.setImageURI(Uri.parse(bean.getGoods_image_info().get(0)));
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_transfer_goods)
        SimpleDraweeView ivTransferGoods;
        @BindView(R.id.tv_number_transfer_goods)
        TextView tvNumberTransferGoods;
        @BindView(R.id.tv_sale_number_transfer_goods)
        TextView tvSaleNumberTransferGoods;
        @BindView(R.id.tv_money_transfer_goods)
        TextView tvMoneyTransferGoods;

        MyViewHolder(View view) {
            super(view);
            // The views are bound once per holder and reused whenever the RecyclerView recycles
            // it.
            ButterKnife.bind(this, view);
        }
    }
}
