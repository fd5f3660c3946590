/*
 * ListView adapter for orders with goods still owed to a customer. getView inflates a row or
 * reuses a recycled one, keeping its ViewHolder in the view tag. It fills the owed piece count,
 * customer name, month and day of the order date, and an avatar or a name badge. It also fills a
 * nested colour/size list parsed from the order's delivery matrix. Each order's isHide flag
 * decides whether that nested list is open. reloadList and setSelectPosition each change adapter
 * state and then call notifyDataSetChanged so visible rows are rebuilt.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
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
import trade.juniu.model.GoodsColor;
import trade.juniu.model.OweGoodsOrder;

public class OweOrderAdapter extends BaseAdapter {
    private Context mContext;
    private List<OweGoodsOrder> mList;

    /**
     * Loaded once and shared by the arrow of every row.
     */
    private Animation mRotateAnimation;

    /**
     * -1 stands for no selected row.
     */
    private int mPosition = -1;

    public OweOrderAdapter(Context mContext, List<OweGoodsOrder> list) {
        this.mContext = mContext;
        this.mList = list;

        mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);
    }

    /**
     * Replaces the backing list reference. It must not be null, since getCount calls size on it.
     */
    public void reloadList(List<OweGoodsOrder> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable across reloadList.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A fresh row gets its holder stored as the tag. A recycled row reads the holder back,
        // which avoids repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_owe_order, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        OweGoodsOrder oweGoodsOrder = mList.get(pos);
        mHolder.tvOrderOweNumber.setText(mContext.getString(R.string.tv_owe3) + oweGoodsOrder.getGoods_owe_delivery_amount() + mContext.getString(R.string.tv_common_piece));

        // 没有头像的客户显示名字后两位
        String name = oweGoodsOrder.getOrder_basic_info().getBuyer_user_info().getCustomer_name();
        mHolder.tvOrderName.setText(name);
        // Keeps characters 5 through 9, which are the month and day with their dash for a
        // timestamp in year-month-day form with a four-digit year. A string shorter than 10
        // characters throws StringIndexOutOfBoundsException.
        String date = oweGoodsOrder.getOrder_basic_info().getOrder_create_timestamp().substring(5, 10);
        mHolder.tvOrderDate.setText(date);

        String url = oweGoodsOrder.getOrder_basic_info().getBuyer_user_info().getCustomer_wechat_avatar();
        // With no avatar URL, the text badge shows the last two characters of the name, so a
        // four-character name shows its third and fourth characters. Names of two characters or
        // fewer are shown whole.
        if (TextUtils.isEmpty(url)) {
            mHolder.ivHeadOweCustomer.setVisibility(View.GONE);
            if (name.length() > 2) {
                String elseName = name.substring(name.length() - 2, name.length());
                mHolder.tvHeadOweCustomer.setText(elseName);
            } else {
                mHolder.tvHeadOweCustomer.setText(name);
            }
        } else {
            mHolder.tvHeadOweCustomer.setVisibility(View.GONE);
            mHolder.ivHeadOweCustomer.setImageURI(Uri.parse(url));
        }

        String matrix = oweGoodsOrder.getGoods_owe_delivery_matrix();
        // A new AccountColorAdapter is built on every bind from the parsed matrix.
        List<GoodsColor> colorList = JuniuUtil.getOrderGoodsColorSizeList(matrix);
        AccountColorAdapter colorAdapter = new AccountColorAdapter(mContext, colorList);
        mHolder.lvGoodsColor.setAdapter(colorAdapter);
        boolean hide = oweGoodsOrder.isHide();
        // When isHide is true, the arrow runs the rotate animation and the nested list is shown.
        // When it is false, the animation is cleared and the list is hidden.
        if (hide) {
            mHolder.ivDown.startAnimation(mRotateAnimation);
            mHolder.rlLvShow.setVisibility(View.VISIBLE);
        } else {
            mHolder.ivDown.clearAnimation();
            mHolder.rlLvShow.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head_owe_customer)
        SimpleDraweeView ivHeadOweCustomer;
        @BindView(R.id.tv_head_owe_customer)
        TextView tvHeadOweCustomer;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_owe_number)
        TextView tvOrderOweNumber;
        @BindView(R.id.iv_down)
        ImageView ivDown;
        @BindView(R.id.lv_goods_color)
        CustomListView lvGoodsColor;
        @BindView(R.id.rl_lv_show)
        RelativeLayout rlLvShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
