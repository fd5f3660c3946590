/*
 * Renders each delivered goods entry as a card with its style code, a signed count shown as a
 * delivery or a return, an arrow, and a collapsible size breakdown per color. convert fills each
 * card. When the entry has SKU info, getSkuList folds consecutive SKUs of the same color into
 * DeliverSkuAdapter.SkuList groups. These groups feed a nested DeliverSkuAdapter, which lists
 * sizes through DeliverSkuChildAdapter. The operate value given at construction only switches the
 * text color.
 */
package trade.juniu.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.ClientDeliver;

public class DeliverContentAdapter extends BaseQuickAdapter<ClientDeliver.DeliveryGoods, BaseViewHolder> {

    /**
     * When this is 1, the style and count text use greyText; any other value uses blackText.
     */
    private int operateDelete;

    public DeliverContentAdapter(List<ClientDeliver.DeliveryGoods> data, int operate) {
        super(R.layout.item_client_deliver_content, data);
        operateDelete = operate;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClientDeliver.DeliveryGoods deliver) {
        // Only the first image URL is shown; when there is none, the image view is not touched.
        if (deliver.getGoodsImageInfo() != null && deliver.getGoodsImageInfo().size() > 0) {
            GoodsImageView goodsImageView = holder.getView(R.id.giv_deliver_avatar);
            goodsImageView.setImageURI(Uri.parse(deliver.getGoodsImageInfo().get(0)));
        }

        int colorBlack;
        if (operateDelete == 1) {
            colorBlack = R.color.greyText;
        } else {
            colorBlack = R.color.blackText;
        }
        holder.setText(R.id.tv_deliver_style, deliver.getGoodsStyleSerial());
        holder.setTextColor(R.id.tv_deliver_style, ContextCompat.getColor(mContext, colorBlack));

        TextView tvDeliverGoodsCount = holder.getView(R.id.tv_deliver_count);
        String strCount;
        // Positive counts take the return label, zero or negative counts take the deliver label,
        // and the magnitude is printed: 5 shows as return 5, and -3 shows as deliver 3.
        if (deliver.getGoodsCount() > 0) {
            strCount = mContext.getString(R.string.tv_return_count);
        } else {
            strCount = mContext.getString(R.string.tv_deliver_count);
        }
        tvDeliverGoodsCount.setText(String.format(strCount, Math.abs(deliver.getGoodsCount())));
        tvDeliverGoodsCount.setTextColor(ContextCompat.getColor(mContext, colorBlack));
        int drawable = deliver.isShow() ? R.drawable.iv_common_up : R.drawable.iv_account_down;
        Drawable drawableIcon = ContextCompat.getDrawable(mContext, drawable);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawableIcon.setBounds(0, 0, drawableIcon.getMinimumWidth(), drawableIcon.getMinimumHeight());
        tvDeliverGoodsCount.setCompoundDrawables(null, null, drawableIcon, null);
        // Routes taps on the count text to the base adapter's child click handling, so the host
        // decides what a tap on the arrow does.
        holder.addOnClickListener(R.id.tv_deliver_count);

        if (deliver.getSkuInfo() != null && deliver.getSkuInfo().size() > 0) {
            holder.setVisible(R.id.rv_deliver_sku, true);
            RecyclerView recyclerView = holder.getView(R.id.rv_deliver_sku);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            DeliverSkuAdapter deliverSkuAdapter = new DeliverSkuAdapter(getSkuList(deliver.getSkuInfo()));
            recyclerView.setAdapter(deliverSkuAdapter);
        } else {
            holder.setVisible(R.id.rv_deliver_sku, false);
        }
        // Applied last, so the SKU list's visibility follows isShow() alone; the branch above only
        // decides whether a fresh SKU adapter is attached.
        holder.setVisible(R.id.rv_deliver_sku, deliver.isShow() ? true : false);
    }

    // Groups consecutive skus with the same color name into one entry
    private List<DeliverSkuAdapter.SkuList> getSkuList(List<ClientDeliver.DeliveryGoods.SkuInfo> dataList) {
        List<DeliverSkuAdapter.SkuList> skuList = new ArrayList<>();
        String colorName = "";
        DeliverSkuAdapter.SkuList sku = null;
        // Example: colors red, red, blue, red give three groups (red with two SKUs, blue with one,
        // red with one), because only adjacent repeats merge. An empty input returns an empty
        // list.
        for (ClientDeliver.DeliveryGoods.SkuInfo skuInfo : dataList) {
            if (sku != null && colorName.equals(skuInfo.getColorName())) {
                sku.setColorName(skuInfo.getColorName());
                sku.addSku(skuInfo);
            } else {
                // A finished group is added only when a new color starts, and the last group is
                // added after the loop.
                if (sku != null) {
                    skuList.add(sku);
                }
                sku = new DeliverSkuAdapter.SkuList();
                sku.setColorName(skuInfo.getColorName());
                sku.addSku(skuInfo);
            }
            colorName = skuInfo.getColorName();
        }
        if (sku != null) {
            skuList.add(sku);
        }
        return skuList;
    }

}
