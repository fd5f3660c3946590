/*
 * Backs a ListView-style AdapterView with one row per TransferGoodsCustomer: avatar or name head,
 * name, purchased quantity and VIP badge. getView inflates item_transfer_goods_customer only when
 * no recycled row is given. It caches a ButterKnife-bound ViewHolder in the row's tag and reuses
 * that holder on later calls. reloadList replaces the backing list, and setPosition and
 * setSelectPosition store an index in mPosition. Each of them calls notifyDataSetChanged so the
 * AdapterView requests its rows again.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.TransferGoodsCustomer;

public class TransferGoodsCustomerAdapter extends BaseAdapter {

    private Context mContext;
    private List<TransferGoodsCustomer> mList;
    private Animation mRotateAnimation;

    /**
     * Starts at -1 until setPosition or setSelectPosition stores an index.
     */
    private int mPosition = -1;

    public TransferGoodsCustomerAdapter(List<TransferGoodsCustomer> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        // The animation is loaded once, from the Context given to the constructor.
        this.mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);
    }

    public void setSelectPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The new list is kept by reference. getCount and getView read it once notifyDataSetChanged
     * triggers a redraw.
     */
    public void reloadList(List<TransferGoodsCustomer> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // mList must be non-null, both from the constructor and from any reloadList call.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the index, so the same customer gets a different id if reloadList
        // reorders the list.
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods_customer)
        SimpleDraweeView ivGoodsCustomer;
        @BindView(R.id.tv_head_goods_customer)
        TextView tvHeadGoodsCustomer;
        @BindView(R.id.tv_name_transfer_buyer)
        TextView tvNameTransferBuyer;
        @BindView(R.id.tv_sale_number_transfer_buyer)
        TextView tvSaleNumberTransferBuyer;
        @BindView(R.id.iv_transfer_buyer_down)
        ImageView ivTransferBuyerDown;
        @BindView(R.id.lv_goods_color)
        CustomListView lvGoodsColor;
        @BindView(R.id.rl_lv_show)
        RelativeLayout rlLvShow;
        @BindView(R.id.iv_buyer_vip)
        ImageView ivBuyerVip;

        /**
         * This holder is a plain object, so ButterKnife fills its fields from view and no
         * superclass is involved.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A null view means nothing to recycle. The row is inflated without attaching, and its
        // holder is stored in the tag so later calls skip the lookups.
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_goods_customer, viewGroup,
                    false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        }else {
            // A recycled row must come from this method, otherwise the tag is not a ViewHolder and
            // the cast fails.
            mHolder = (ViewHolder) view.getTag();
        }

        TransferGoodsCustomer customer= mList.get(i);

        // The purchased quantity is an int and is converted to a String below, so 12 reaches the
        // format as "12".
        int amountSum = customer.getBuyAmount();

        String name = customer.getCustomerName();
        String headUrl = customer.getCustomerWechatAvatar();

        // The avatar url and name go to both head views on every call, since a recycled row may
        // still show another customer.
        JuniuUtil.setCustomerAvatarOrName(headUrl, name, mHolder.ivGoodsCustomer, mHolder.tvHeadGoodsCustomer);

        mHolder.tvNameTransferBuyer.setText(name);
        mHolder.tvSaleNumberTransferBuyer.setText(mContext.getString(R.string.tv_customer_sales_number, String
                .valueOf(amountSum)));

        // The VIP value is mapped to a drawable resource id by getCustomerVipResourceId.
        mHolder.ivBuyerVip.setImageResource(JuniuUtil.getCustomerVipResourceId(customer.getVip()));
        return view;
    }
}
