/*
 * Lists the color groups of SKUs for one goods entry. Each row shows the color name above a nested
 * DeliverSkuChildAdapter list of that group's sizes and counts. SkuList is the group holder filled
 * by DeliverContentAdapter's grouping, and the color-name backgrounds alternate by row.
 */
package trade.juniu.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.ClientDeliver;

public class DeliverSkuAdapter extends BaseQuickAdapter<DeliverSkuAdapter.SkuList, BaseViewHolder> {

    public DeliverSkuAdapter(List<SkuList> data) {
        super(R.layout.item_client_deliver_sku, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SkuList skuList) {

        holder.setText(R.id.tv_deliver_color, skuList.getColorName());
        RecyclerView recyclerView = holder.getView(R.id.rv_deliver_sku_child);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DeliverSkuChildAdapter deliverSkuChildAdapter = new DeliverSkuChildAdapter(skuList.getSkuList());
        recyclerView.setAdapter(deliverSkuChildAdapter);
        // Header rows are subtracted so the first data row is index 0 and gets whiteDark; the rows
        // after it alternate greyLight and whiteDark.
        int index = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (index % 2 == 0) {
            holder.setBackgroundRes(R.id.tv_deliver_color, R.color.whiteDark);
        } else {
            holder.setBackgroundRes(R.id.tv_deliver_color, R.color.greyLight);
        }
    }

    public static class SkuList {
        String colorName;
        List<ClientDeliver.DeliveryGoods.SkuInfo> skuList;

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        /**
         * The list is created on the first add, so a group that never had addSku called returns
         * null from getSkuList.
         */
        public void addSku(ClientDeliver.DeliveryGoods.SkuInfo skuInfo) {
            if (skuList == null) {
                skuList = new ArrayList<>();
            }
            skuList.add(skuInfo);
        }

        public List<ClientDeliver.DeliveryGoods.SkuInfo> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<ClientDeliver.DeliveryGoods.SkuInfo> skuList) {
            this.skuList = skuList;
        }
    }
}
