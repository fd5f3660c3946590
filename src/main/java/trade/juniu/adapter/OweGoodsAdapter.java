/*
 * Lists goods that are still owed, one OweGoods per row in the item_transfer_goods layout. Each
 * row shows the goods picture, style serial, owed piece count and stock piece count. onBind reads
 * the nested goods info from each item and places the counts between string resources.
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
import trade.juniu.application.utils.RecyclerViewAdapterHelper;
import trade.juniu.model.OweGoods;

/**
 * 欠款货品
 */

public class OweGoodsAdapter extends RecyclerViewAdapterHelper<OweGoods> {


    public OweGoodsAdapter(List<OweGoods> list, Context context,LayoutInflater inflater) {
        super(list, context,inflater);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_transfer_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, OweGoods data) {
        MyViewHolder mHolder = (MyViewHolder) viewHolder;
        // Every row reads from the nested goods info, so each OweGoods must carry it.
        OweGoods.GoodsInfoBean goodsInfo = data.getGoods_info();
        // 货品图片
        if (goodsInfo.getGoods_image_info() != null && goodsInfo.getGoods_image_info().size() != 0) {
            // The entry is cast to String, so the image list must hold URI strings that Uri.parse
            // can read.
            mHolder.ivTransferGoods.setImageURI(Uri.parse((String) goodsInfo.getGoods_image_info().get(0)));
        } else {
            Uri placeHolderUri = Uri.parse("res://trade.juniu/2130837792");
            mHolder.ivTransferGoods.setImageURI(placeHolderUri);
        }
        //货品编号
        mHolder.tvNumberTransferGoods.setText(goodsInfo.getGoods_style_serial());
        // 欠款件数
        mHolder.tvSaleNumberTransferGoods.setText(context.getString(R.string.tv_owe3) + data.getOwe_amount() + context.getString(R.string.tv_common_piece));
        //现存件数
        mHolder.tvMoneyTransferGoods.setText(context.getString(R.string.tv_owe4) + goodsInfo.getGoods_stock_amount() + context.getString(R.string.tv_common_piece));
    }


    /**
     * These ids must exist in item_transfer_goods, which onCreate inflates for every row.
     */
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
            ButterKnife.bind(this, view);
        }
    }
}
