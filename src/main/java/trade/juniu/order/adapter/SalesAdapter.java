/*
 * Renders each ChooseGoods as a sales row: a selection mark taken from isSelect, the first goods
 * image, the style serial, the chosen count, and one of two labels picked by ifCount.
 */
package trade.juniu.order.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.ChooseGoods;

public class SalesAdapter extends BaseQuickAdapter<ChooseGoods, BaseViewHolder> {

    public SalesAdapter() {
        super(R.layout.item_sales, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseGoods item) {
        ImageView ivSales = (ImageView) helper.getView(R.id.iv_sales_select);
        ivSales.setSelected(item.isSelect());

        GoodsImageView avatar = (GoodsImageView) helper.getView(R.id.iv_sales_avatar);
        String url = "";
        // Only the first image is used; with a null or empty image list the url stays empty.
        if (item.getGoodsImageInfo()!= null && item.getGoodsImageInfo().size()!=0) {
            url = item.getGoodsImageInfo().get(0);
        }
        avatar.setImageURI(Uri.parse(url));
        helper.setText(R.id.iv_sales_style, item.getGoodsStyleSerial());
        helper.setText(R.id.tv_sales_count, String.format(mContext.getString(R.string.tv_sales_count), item.getChooseCount()));

        // Exactly one of the two labels is visible: an ifCount of 0 shows the not-selected label,
        // and any other value shows the template.
        helper.setVisible(R.id.tv_sales_not_select, item.getIfCount() == 0);
        helper.setVisible(R.id.tv_sales_template, item.getIfCount() != 0);
        // For a nonzero ifCount the template is filled with thenValue and ifCount; at 0 the text
        // is cleared, so a recycled row does not keep the previous item's text while hidden.
        helper.setText(R.id.tv_sales_template, item.getIfCount() == 0 ? "" : mContext.getString(R.string.tv_favorable_wholesale, item.getThenValue(), item.getIfCount()));
    }
}
