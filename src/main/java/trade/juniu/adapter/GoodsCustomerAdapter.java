/*
 * Lists the customers who bought a goods item: an avatar-or-name badge set by
 * JuniuUtil.setCustomerAvatarOrName, the name, the bought quantity in a formatted string and a VIP
 * level icon. reloadList replaces the data through the base class.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.goods.model.GoodsCustomerModel;

/**
 * 商品详情的购买客户列表：头像、名称、等级、购买件数
 */
public class GoodsCustomerAdapter extends ListBaseAdapter<GoodsCustomerModel> {

    public GoodsCustomerAdapter(Context context, List<GoodsCustomerModel> list) {
        super(context, list);
    }

    /**
     * A null list shows no rows since getCount returns 0.
     */
    public void reloadList(List<GoodsCustomerModel> list) {
        notifyDataSetChanged(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_goods_customer, parent, false);
        }
        GoodsCustomerModel customer = mList.get(position);
        JuniuUtil.setCustomerAvatarOrName(customer.getCustomerWechatAvatar(), customer.getCustomerName(),
                (SimpleDraweeView) convertView.findViewById(R.id.iv_goods_customer),
                (TextView) convertView.findViewById(R.id.tv_head_goods_customer));
        ((TextView) convertView.findViewById(R.id.tv_name_transfer_buyer)).setText(customer.getCustomerName());
        ((TextView) convertView.findViewById(R.id.tv_sale_number_transfer_buyer)).setText(
                mContext.getString(R.string.tv_customer_sales_number, String.valueOf(customer.getBuyAmount())));
        ((ImageView) convertView.findViewById(R.id.iv_buyer_vip)).setImageResource(JuniuUtil.getCustomerVipResourceId(customer.getVip()));
        return convertView;
    }
}
