/*
 * Shows a customer's owed goods as RecyclerView rows: a picture, the style, the owed amount and an
 * expandable nested list of colours. It overrides the helper base class's onCreate and onBind,
 * using the list, context and inflater inherited from it. Expansion follows each ClientGoods
 * item's hide flag: notifyItem flips that flag and asks for the row to be rebound, and onBind then
 * shows or collapses the colour panel.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.RecyclerViewAdapterHelper;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.ClientGoods;
import trade.juniu.model.GoodsColor;

public class ClientOweAdapter extends RecyclerViewAdapterHelper<ClientGoods> {
    /**
     * One animation instance is loaded once in the constructor and shared by the arrow icon of
     * every row.
     */
    private Animation mRotateAnimation;

    public ClientOweAdapter(List<ClientGoods> list, Context context, LayoutInflater inflater) {
        super(list, context, inflater);
        mRotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_bottom_top);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_client_owe, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_goods)
        SimpleDraweeView ivHeadGoods;
        @BindView(R.id.tv_style_goods)
        TextView tvStyleGoods;
        @BindView(R.id.tv_owe_number)
        TextView tvOweNumber;
        @BindView(R.id.iv_client_down)
        ImageView ivClientDown;
        @BindView(R.id.lv_client_color)
        CustomListView lvClientColor;
        @BindView(R.id.iv_client_bill)
        ImageView ivClientBill;
        @BindView(R.id.rl_lv_show)
        RelativeLayout rlLvShow;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int RealPosition, final ClientGoods data) {
        /* 给布局赋值 */
        final MyViewHolder mHolder = ((MyViewHolder) viewHolder);
        String goodsUrl = data.getGoodUrl();
        mHolder.ivHeadGoods.setImageURI(Uri.parse(goodsUrl));
        mHolder.tvStyleGoods.setText(data.getStyle());
        // The owed amount fills the tv_order_owe format string from resources, so the argument
        // must match that string's placeholder.
        mHolder.tvOweNumber.setText(String.format(context.getString(R.string.tv_order_owe), data.getOweAmount()));

        List<GoodsColor> colorList = data.getColorList();
        // A fresh colour adapter is built on every bind, so a recycled row always lists the
        // colours of the item it is now bound to.
        ClientOweColorAdapter colorAdapter = new ClientOweColorAdapter(context, colorList);
        mHolder.lvClientColor.setAdapter(colorAdapter);

        mHolder.ivClientBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.toast(mHolder.ivClientBill.getContext().getString(R.string.toast_checkout_source_order));
            }
        });

        // When the flag is true the arrow plays the rotate animation and the colour panel is
        // shown; otherwise the animation is cleared and the panel is set to GONE, taking no layout
        // space.
        if (data.isHide()) {
            mHolder.ivClientDown.startAnimation(mRotateAnimation);
            mHolder.rlLvShow.setVisibility(View.VISIBLE);
        } else {
            mHolder.ivClientDown.clearAnimation();
            mHolder.rlLvShow.setVisibility(View.GONE);
        }
    }

    public void notifyItem(int position) {
        // Reading and writing the same list entry toggles it, for example false becomes true;
        // notifyItemChanged then re-runs onBind for that position only.
        boolean flag = list.get(position).isHide();
        list.get(position).setHide(!flag);
        notifyItemChanged(position);
    }
}
