/*
 * Shows stock rows of goods, with at most one row expanded at a time to reveal its per-color stock
 * list. mSelectedPosition holds that row, or -1 for none. Clicking a row's arrow toggles it
 * through notifyDataSetChanged(int), and getView then redraws the rows. Only the selected row
 * shows the nested list, header and class panel and runs the shared rotate animation. The more
 * icon records its position before handing the clicked view to the IStockCallback.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IStockCallback;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.Stock;

public class StockAdapter extends BaseAdapter {
    /**
     * -1 means no row is expanded; any other value is the list position of the expanded row.
     */
    private int mSelectedPosition = -1;
    /**
     * Loaded once and shared by every row. Only the selected row starts it, and every other row
     * clears it.
     */
    private Animation mRotateAnimation;

    private IStockCallback mStockCallback;
    private Context mContext;
    private List<Stock> mDataEntityList;

    public StockAdapter(Context context, List<Stock> dataEntityList, IStockCallback stockCallback) {
        this.mContext = context;
        this.mDataEntityList = dataEntityList;
        this.mStockCallback = stockCallback;
        mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);
    }

    public void notifyDataSetChanged(List<Stock> dataEntityList) {
        this.mDataEntityList = dataEntityList;

        notifyDataSetChanged();

    }

    /**
     * 根据点击位置切换展开状态，再次点击同一位置则收起
     *
     * @param position 点击的位置
     */
    public void notifyDataSetChanged(int position) {
        // Toggles the expansion. With row 2 expanded, clicking row 2 sets -1 and collapses it,
        // while clicking row 3 moves the expansion to row 3.
        int selected = position;
        if (mSelectedPosition != selected)
            mSelectedPosition = selected;
        else mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Changes the expanded row without a redraw; the list shows the change on the next getView
     * pass.
     */
    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getView, this returns null for a position outside the list instead of throwing.
        if (mDataEntityList != null && position >= 0 && position < mDataEntityList.size()) {
            return mDataEntityList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Stock> getData() {
        return mDataEntityList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        Stock dataEntity = mDataEntityList.get(position);

        ViewHolder holder;

        // Recycled rows bring their holder in the tag; only new rows are inflated and bound.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_listview, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        int blackColor = ContextCompat.getColor(mContext, R.color.blackText);
        int greyColor = ContextCompat.getColor(mContext, R.color.greyText);
        int pinkColor = ContextCompat.getColor(mContext, R.color.pinkDark);

        holder.tvStockStyleName.setText(dataEntity.getGoodsStyleSerial());

        //图片显示与否
        if (dataEntity.getGoodsImageInfo() != null && dataEntity.getGoodsImageInfo().size() != 0) {
            // The first image entry is loaded as a URI string. Without images, a fixed placeholder
            // resource is shown with the style serial on top. Both branches set the overlay
            // visibility because rows are recycled.
            holder.ivStockImage.setImageURI(Uri.parse((String) dataEntity.getGoodsImageInfo().get(0)));
            holder.tvStockImage.setVisibility(View.INVISIBLE);
        } else {
            Uri placeHolderUri = Uri.parse("res://trade.juniu/2130837792");
            holder.ivStockImage.setImageURI(placeHolderUri);
            holder.tvStockImage.setText(dataEntity.getGoodsStyleSerial());
            holder.tvStockImage.setVisibility(View.VISIBLE);
        }
        //售罄显示与否
        if (dataEntity.getOutOfSize() == 1) {
            // Only an out-of-size value of exactly 1 shows the sold-out mark; any other value
            // hides it.
            holder.ivStockSellOut.setVisibility(View.VISIBLE);
        } else {
            holder.ivStockSellOut.setVisibility(View.INVISIBLE);
        }
        //现存多少
        int goodsStockAmount = dataEntity.getGoodsStockAmountSum();
        // The stock sum fills a format string. Zero or negative stock is drawn pink, and positive
        // stock black.
        String amountString = String.format(mContext.getString(R.string.tv_stock_amount), goodsStockAmount);
        holder.tvStockAmount.setText(amountString);
        if (goodsStockAmount > 0)
            holder.tvStockAmount.setTextColor(blackColor);
        else holder.tvStockAmount.setTextColor(pinkColor);
        //欠货多少
        int goodsOwnAmount = dataEntity.getGoodsOweDeliveryAmountSum();
        // The owed amount is written only when it is above zero; otherwise the text is emptied so
        // a recycled row shows nothing. The text is grey while owed is below stock and pink
        // otherwise. For example, stock 10 with 3 owed is grey, and stock 5 with 5 owed is pink.
        if (goodsOwnAmount > 0) {
            String oweString = String.format(mContext.getString(R.string.tv_stock_owe), goodsOwnAmount);
            holder.tvStockOwe.setText(oweString);
        } else {
            holder.tvStockOwe.setText("");
        }
        if (goodsOwnAmount < goodsStockAmount)
            holder.tvStockOwe.setTextColor(greyColor);
        else
            holder.tvStockOwe.setTextColor(pinkColor);
        //内部库存列表
        List<GoodsColor> stockColorList = dataEntity.getStockColorList();
        // The nested list keeps its adapter across recycling. A new row gets a StockColorAdapter.
        // A recycled row has its existing adapter, which the cast requires to be that type, handed
        // this row's color list.
        if (holder.lvStockColor.getAdapter() == null) {
            StockColorAdapter stockColorAdapter = new StockColorAdapter(mContext, stockColorList);
            holder.lvStockColor.setAdapter(stockColorAdapter);
        } else {
            StockColorAdapter stockColorAdapter = (StockColorAdapter) holder.lvStockColor.getAdapter();
            stockColorAdapter.notifyDataSetChanged(stockColorList);
        }
        //展开事件
        holder.llStockArrow.setOnClickListener(new StockClickListener(position));
        //更多事件
        holder.ivStockMore.setOnClickListener(new MoreClickListener(position));
        // The listeners above are replaced on each bind so they carry the current position. The
        // selected row expands and animates its arrow. Every other row collapses and clears the
        // arrow animation, which also resets rows recycled from the expanded one.
        if (position == mSelectedPosition) {
            holder.ivStockArrow.startAnimation(mRotateAnimation);
            holder.lvStockColor.setVisibility(View.VISIBLE);
            holder.viewStockHeader.setVisibility(View.VISIBLE);
            holder.llStockClass.setVisibility(View.VISIBLE);
            holder.tvStockArrow.setText(mContext.getString(R.string.tv_stock_close));
        } else {
            holder.ivStockArrow.clearAnimation();
            holder.lvStockColor.setVisibility(View.GONE);
            holder.viewStockHeader.setVisibility(View.GONE);
            holder.llStockClass.setVisibility(View.GONE);
            holder.tvStockArrow.setText(mContext.getString(R.string.tv_stock_open));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_stock_image)
        SimpleDraweeView ivStockImage;
        @BindView(R.id.tv_stock_image)
        TextView tvStockImage;
        @BindView(R.id.tv_stock_style_name)
        TextView tvStockStyleName;
        @BindView(R.id.iv_stock_sell_out)
        ImageView ivStockSellOut;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_stock_owe)
        TextView tvStockOwe;
        @BindView(R.id.ll_stock_arrow)
        LinearLayout llStockArrow;
        @BindView(R.id.tv_stock_arrow)
        TextView tvStockArrow;
        @BindView(R.id.iv_stock_arrow)
        ImageView ivStockArrow;
        @BindView(R.id.ll_stock)
        RelativeLayout llStock;
        @BindView(R.id.view_stock_header)
        View viewStockHeader;
        @BindView(R.id.lv_stock_color)
        CustomListView lvStockColor;
        @BindView(R.id.iv_stock_more)
        ImageView ivStockMore;
        @BindView(R.id.ll_stock_class)
        LinearLayout llStockClass;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class StockClickListener implements View.OnClickListener {
        int mPosition;

        public StockClickListener(int position) {

            mPosition = position;
        }

        @Override
        public void onClick(View view) {
            // Redraws the list with this row toggled between expanded and collapsed.
            notifyDataSetChanged(mPosition);
        }
    }

    class MoreClickListener implements View.OnClickListener {
        private int mPosition;

        public MoreClickListener(int position) {
            mPosition = position;

        }

        @Override
        public void onClick(View view) {
            //记录当前点击的position
            mSelectedPosition = mPosition;
            // mSelectedPosition is set without a redraw, so the expanded row changes only when the
            // list next redraws. The callback receives just the clicked view; the position is read
            // through getSelectedPosition.
            mStockCallback.onMoreClick(view);
        }
    }
}
