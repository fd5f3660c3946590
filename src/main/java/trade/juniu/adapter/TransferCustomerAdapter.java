/*
 * Shows a customer's purchases per style: image, style number and sold amount, with a nested color
 * list under each row. The nested list is visible when the item's isHide flag is true, and a fresh
 * AccountGapColorAdapter for that style's colors is set on every bind.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.ClientGoods;

/**
 * 客户交易明细: 每款商品的购买数量, 点开显示颜色尺码
 */
public class TransferCustomerAdapter extends ListBaseAdapter<ClientGoods> {

    public TransferCustomerAdapter(List<ClientGoods> list, Context context) {
        super(context, list);
    }

    public void reloadList(List<ClientGoods> list) {
        notifyDataSetChanged(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_customer_listview, parent, false);
        }
        // The image URL is parsed with Uri.parse on each bind and handed to the SimpleDraweeView
        // to load.
        ClientGoods goods = mList.get(position);
        ((SimpleDraweeView) convertView.findViewById(R.id.iv_transfer_customer_goods)).setImageURI(Uri.parse(goods.getGoodUrl()));
        ((TextView) convertView.findViewById(R.id.tv_transfer_customer_style)).setText(goods.getStyle());
        ((TextView) convertView.findViewById(R.id.tv_transfer_customer_amount)).setText(
                mContext.getString(R.string.tv_customer_sales_number, String.valueOf(goods.getSellAmount())));
        CustomListView lvColor = (CustomListView) convertView.findViewById(R.id.lv_transfer_customer_color);
        // isHide true shows the colors and false hides them, so flipping the flag and redrawing
        // expands or collapses that row.
        lvColor.setVisibility(goods.isHide() ? View.VISIBLE : View.GONE);
        lvColor.setAdapter(new AccountGapColorAdapter(mContext, goods.getColorList()));
        return convertView;
    }
}
