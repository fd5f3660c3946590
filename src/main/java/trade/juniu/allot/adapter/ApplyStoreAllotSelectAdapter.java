/*
 * Shows goods to choose from for a store allot, each row with image, style serial, price, stock
 * text and a mark shown when the item is selected. Goods for which isExecuteGoodsExsit is false
 * are drawn at 0.6 alpha with a no-goods badge. When allotStockType is 2 those rows also swap the
 * price for an exhibit-goods entry, whose clicks go to the adapter's child click listener.
 */
package trade.juniu.allot.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.ApplyStoreAllot;

public class ApplyStoreAllotSelectAdapter extends BaseQuickAdapter<ApplyStoreAllot, BaseViewHolder> {

    /**
     * Fixed at construction and only compared with 2 in setExecuteGoodsExsit.
     */
    private int allotStockType;

    public ApplyStoreAllotSelectAdapter(int allotStockType) {
        super(R.layout.item_apply_store_allot_select, new ArrayList<>());
        this.allotStockType = allotStockType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyStoreAllot item) {
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        setGoodsAvatar(helper, item);
        setGoodsStock(helper, item);
        helper.setText(R.id.tv_allot_name, item.getGoodsStyleSerial());
        // The price is shown after the currency string.
        helper.setText(R.id.tv_allot_pirce, mContext.getString(R.string.tv_common_rmb)+item.getGoodsWholesalePrice());
        helper.setVisible(R.id.tv_allot_select, item.isSelect());

        setExecuteGoodsExsit(helper, item);

        // v_line is hidden when position equals getItemCount() minus one; getItemCount also counts
        // header and footer views, so this is the last goods row only when there are none.
        helper.setVisible(R.id.v_line, position != getItemCount()-1);
    }

    private void setGoodsAvatar(BaseViewHolder helper, ApplyStoreAllot item) {
        GoodsImageView givAllotAvatar = helper.getView(R.id.giv_allot_avatar);
        String url = "";
        if (item.getGoodsImageInfo()!=null && item.getGoodsImageInfo().size() > 0) {
            url = item.getGoodsImageInfo().get(0);
        }
        givAllotAvatar.setImageURI(Uri.parse(url));
    }

    private void setGoodsStock(BaseViewHolder helper, ApplyStoreAllot item) {
        String stock = mContext.getString(R.string.tv_item_apply_allot_stock, item.getGoodsStockAmount());
        // The owed amount is appended only when it is not zero; stock 10 with owe 0 shows just the
        // stock text.
        if (item.getGoodsOweSum() != 0) {
            stock += mContext.getString(R.string.tv_stock_owe, item.getGoodsOweSum());
        }
        helper.setText(R.id.tv_allot_stock, stock);
    }

    private void setExecuteGoodsExsit(BaseViewHolder helper, ApplyStoreAllot item) {
        // Goods for which isExecuteGoodsExsit is true stay fully opaque; the others are dimmed to
        // 0.6 across image, name, stock and price.
        float alpha = item.isExecuteGoodsExsit() ? 1.0f : 0.6f;
        helper.setAlpha(R.id.giv_allot_avatar, alpha);
        helper.setAlpha(R.id.tv_allot_name, alpha);
        helper.setAlpha(R.id.tv_allot_stock, alpha);
        helper.setAlpha(R.id.tv_allot_pirce, alpha);
        ImageView ivAllotNoGoods = helper.getView(R.id.iv_allot_no_goods);
        ivAllotNoGoods.setVisibility(item.isExecuteGoodsExsit() ? View.GONE : View.VISIBLE);
        // 类型为2且无该商品时，隐藏价格并显示陈列商品入口
        if (allotStockType == 2 && !item.isExecuteGoodsExsit()) {
            // Puts the badge 133dp from the right edge in this case.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAllotNoGoods.getLayoutParams();
            params.rightMargin = SizeUtils.dp2px(mContext, 133f);
            helper.setVisible(R.id.tv_allot_pirce, false);
            helper.setVisible(R.id.tv_allot_exhibit_goods, true);
            helper.addOnClickListener(R.id.tv_allot_exhibit_goods);
        } else {
            // Rows are recycled, so price and exhibit entry must be reset here or a row could keep
            // the other branch's state.
            helper.setVisible(R.id.tv_allot_pirce, true);
            helper.setVisible(R.id.tv_allot_exhibit_goods, false);
        }
    }
}
