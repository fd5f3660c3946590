package trade.juniu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.ClientDeliver;

/**
 * Shows one row per SKU with its size value and the absolute goods count, so -4 displays as 4.
 * Rows are striped opposite to DeliverSkuAdapter, counted after subtracting headers: index 0 is
 * greyLight and index 1 is whiteDark.
 */
public class DeliverSkuChildAdapter extends BaseQuickAdapter<ClientDeliver.DeliveryGoods.SkuInfo, BaseViewHolder> {

    public DeliverSkuChildAdapter(List<ClientDeliver.DeliveryGoods.SkuInfo> data) {
        super(R.layout.item_client_deliver_sku_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientDeliver.DeliveryGoods.SkuInfo skuInfo) {
        holder.setText(R.id.tv_deliver_size, skuInfo.getSizeValue());
        holder.setText(R.id.tv_deliver_count, Math.abs(skuInfo.getGoodsCount()) + "");

        int index = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (index % 2 == 1) {
            holder.setBackgroundRes(R.id.tv_deliver_size, R.color.whiteDark);
            holder.setBackgroundRes(R.id.tv_deliver_count, R.color.whiteDark);
        } else {
            holder.setBackgroundRes(R.id.tv_deliver_size, R.color.greyLight);
            holder.setBackgroundRes(R.id.tv_deliver_count, R.color.greyLight);
        }

    }
}
