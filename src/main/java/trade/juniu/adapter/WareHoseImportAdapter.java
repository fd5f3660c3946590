/*
 * Lists warehouse goods in a RecyclerView with an image, style serial, price and import icon per
 * row. onCreate inflates item_ware_house_goods into MyViewHolder. onBind fills it and attaches a
 * click handler to the import icon, which passes the row position to the OnImportListener stored
 * by setOnImportListener. That listener must therefore be set before any import icon is tapped.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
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
import trade.juniu.model.Goods;

public class WareHoseImportAdapter extends RecyclerViewAdapterHelper<Goods> {

    /**
     * Holds the single callback used by every row's import click.
     */
    private OnImportListener onImportListener;

    public WareHoseImportAdapter(List<Goods> list, Context context, LayoutInflater inflater) {
        super(list, context, inflater);
    }

    public interface OnImportListener {
        void onImportClickListener(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        SimpleDraweeView ivGoods;
        @BindView(R.id.iv_import)
        ImageView ivImport;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ware_house_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int RealPosition, final Goods goods) {
        // The cast relies on onCreate producing MyViewHolder. Any other holder type would throw
        // ClassCastException here.
        final MyViewHolder mHolder = (MyViewHolder) viewHolder;

        // url keeps its initial value when the image list is null or empty. Otherwise element 0 is
        // used.
        String url = "";
        if (goods.getGoodsImageInfo() != null && !goods.getGoodsImageInfo().isEmpty()) {
            url = goods.getGoodsImageInfo().get(0);
        }

        mHolder.ivGoods.setImageURI(Uri.parse(url));
        mHolder.tvStyle.setText(goods.getGoodsStyleSerial());
        // When isHiddenPrice is true the tv_hidden_price text replaces the price. Otherwise the
        // tv_common_rmb string is joined directly to the wholesale price.
        mHolder.tvPrice.setText(JuniuUtil.isHiddenPrice() ? context.getString(R.string.tv_hidden_price) :
                context.getString(R.string.tv_common_rmb) + goods.getGoodsWholesalePrice());

        // Each bind replaces the previous click listener, and the final RealPosition is captured,
        // so a recycled row reports its current position.
        mHolder.ivImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImportListener.onImportClickListener(RealPosition);
            }
        });
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one for all rows.
     */
    public void setOnImportListener(OnImportListener onImportListener) {
        this.onImportListener = onImportListener;
    }
}
