/*
 * Shows goods as list rows with an image or name, style serial, price, stock and add markers, and
 * filters them by style serial. mDataEntityList is what the list displays. mSellsGoodsList is a
 * private copy filled by setSellsGoodsList. ItemFilter searches only that copy and then swaps its
 * result in as the displayed list, so setSellsGoodsList must be called before filtering or every
 * search comes back empty. mIsInoutStock chooses wholesale or origin price. mShowMultiAdd hides
 * the price, switches the stock text and enables the multi-add button, which reports clicks
 * through the OnMultiAddClick callback.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.Callback.OnMultiAddClick;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChooseGoods;

public class ChooseGoodsSellsAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChooseGoods> mDataEntityList;// 用于显示的数据源
    /**
     * Owned by the adapter and never replaced, only cleared and refilled, so the filter always
     * reads the latest cached set.
     */
    private List<ChooseGoods> mSellsGoodsList = new ArrayList<>();// 缓存的数据源
    /**
     * Goods ids already added; getView matches each row's id against it, and a null list marks no
     * row.
     */
    private List<String> mAddGoodsList;// 已添加货品的ID集合
    private boolean mIsInoutStock;
    private boolean mShowMultiAdd;
    private OnMultiAddClick onMultiAddClick;

    public ChooseGoodsSellsAdapter(Context context, List<ChooseGoods> dataExpandList) {
        mContext = context;
        mDataEntityList = dataExpandList;
    }

    public ChooseGoodsSellsAdapter(Context context, List<ChooseGoods> dataExpandList, boolean isInoutStock) {
        mContext = context;
        mDataEntityList = dataExpandList;
        mIsInoutStock = isInoutStock;
        // In/out-stock mode turns multi-add on by default; setShowMultiAdd can override it later.
        mShowMultiAdd = isInoutStock;
    }

    /**
     * Takes the caller's list by reference as the new display source, then redraws.
     */
    public void notifyDataSetChanged(List<ChooseGoods> dataEntityList) {
        mDataEntityList = dataEntityList;
        notifyDataSetChanged();
    }

    /**
     * Copies the items, so later changes to the passed list do not reach the filter's cache until
     * this is called again.
     */
    public void setSellsGoodsList(List<ChooseGoods> list) {
        mSellsGoodsList.clear();
        mSellsGoodsList.addAll(list);
    }

    public void setAddGoodsList(List<String> goodsList) {
        this.mAddGoodsList = goodsList;
        // Redraw so the add markers match the new ids at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public ChooseGoods getItem(int position) {
        return mDataEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever filtering reorders or shrinks the
        // list.
        return position;
    }

    public Filter getFilter() {
        return new ItemFilter();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ChooseGoods dataEntity = mDataEntityList.get(position);
        // Recycled rows already carry their holder in the tag; only new rows are inflated and
        // bound.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_common_choose_goods_listview,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // 货品款号
        String goodsStyle = dataEntity.getGoodsStyleSerial();
        // 设置货品图片或名称
        JuniuUtil.setGoodsImageOrName(dataEntity.getGoodsImageInfo(),
                goodsStyle, holder.ivCommonChooseGoodsImage, holder.tvCommonChooseGoodsImage);
        //设置货品款号
        holder.tvCommonChooseGoodsStyle.setText(goodsStyle);

        // 货品价格
        if (mShowMultiAdd) {
            // In multi-add mode the price is hidden and the price branch below is skipped.
            holder.tvCommonChooseGoodsPrice.setVisibility(View.GONE);
        } else {
            holder.tvCommonChooseGoodsPrice.setVisibility(View.VISIBLE);
            String mOriginPrice;
            if (mIsInoutStock)
                mOriginPrice = String.valueOf(dataEntity.getGoodsWholesalePrice());
            else
                mOriginPrice = String.valueOf(dataEntity.getOriginPrice());
            // Whichever price was chosen is normalised by getDecimalDotTwo before it is displayed.
            mOriginPrice = JuniuUtil.getDecimalDotTwo(mOriginPrice);
            // When prices are hidden, the label replaces the whole text, including the shelf-price
            // prefix.
            if (JuniuUtil.isHiddenPrice()) {
                holder.tvCommonChooseGoodsPrice.setText(mContext.getString(R.string.tv_hidden_price));
            } else {
                holder.tvCommonChooseGoodsPrice.setText(mContext.getString(R.string.tv_shelf_price) + mOriginPrice);
            }
        }

        // 库存信息
        if (mShowMultiAdd && 0 != dataEntity.getGoodsOweDeliveryAmountSum()) {
            // Owed-delivery text appears only in multi-add mode when the owed sum is nonzero;
            // every other case shows the plain stock sum.
            holder.tvCommonChooseGoodsStock.setText(mContext.getString(R.string.tv_in_out_stock_owe_info,
                    dataEntity.getGoodsStockAmountSum(), dataEntity.getGoodsOweDeliveryAmountSum()));

        } else {
            holder.tvCommonChooseGoodsStock.setText(mContext.getString(R.string.tv_in_out_search)
                    + dataEntity.getGoodsStockAmountSum());
        }

        // indexOf compares by equals, so a row counts as added when its goods id appears anywhere
        // in mAddGoodsList.
        if (mAddGoodsList != null && mAddGoodsList.indexOf(dataEntity.getGoodsId()) != -1) {
            holder.tvCommonChooseGoodsAdd.setVisibility(View.VISIBLE);
            if (mShowMultiAdd) {
                holder.tvCommonChoosGoodsMultiAdd.setVisibility(View.VISIBLE);
                // The listener is set again on each bind because rows are recycled; it captures
                // this bind's position and item, and it does nothing when no callback is set.
                holder.tvCommonChoosGoodsMultiAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onMultiAddClick != null)
                            onMultiAddClick.onMultiAddClick(position, dataEntity);
                    }
                });
            }
        } else {
            // INVISIBLE rather than GONE keeps the markers' space, so row layout does not shift.
            holder.tvCommonChooseGoodsAdd.setVisibility(View.INVISIBLE);
            holder.tvCommonChoosGoodsMultiAdd.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Matches the search text case-insensitively against each cached item's style serial and shows
     * the matches.
     */
    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // NOTE: this function is *always* called from a background thread,
            // and
            // not the UI thread.
            List<ChooseGoods> searchList = new ArrayList<>();
            // 不区分大小写
            String filterContent = constraint.toString().toLowerCase();
            // An empty constraint restores the whole cache; otherwise the match is a substring
            // test, so "ab" matches "XAB12".
            if (!TextUtils.isEmpty(filterContent)) {
                for (ChooseGoods goodsEntity : mSellsGoodsList) {
                    String goodsStyle = goodsEntity.getGoodsStyleSerial();
                    if (goodsStyle.toLowerCase().contains(filterContent)) {
                        searchList.add(goodsEntity);
                    }
                }
            } else {
                searchList.addAll(mSellsGoodsList);
            }
            // The result is a fresh list, so later changes to mSellsGoodsList do not change what
            // is shown.
            filterResults.values = searchList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // NOTE: this function is *always* called from the UI thread.
            mDataEntityList = (List<ChooseGoods>) results.values;
            // Reassigns the same list and redraws it on the UI thread.
            notifyDataSetChanged(mDataEntityList);
        }
    }

    /**
     * Does not redraw by itself; the new mode shows up on the next getView.
     */
    public void setShowMultiAdd(boolean showMultiAdd) {
        this.mShowMultiAdd = showMultiAdd;
    }

    /**
     * Fields are filled by the generated ViewBinder when the constructor binds this holder to a
     * row view.
     */
    static class ViewHolder {

        @BindView(R.id.iv_common_choose_goods_image)
        SimpleDraweeView ivCommonChooseGoodsImage;
        // 图片文字
        @BindView(R.id.tv_common_choose_goods_image)
        TextView tvCommonChooseGoodsImage;
        // 款号
        @BindView(R.id.tv_common_choose_goods_style)
        TextView tvCommonChooseGoodsStyle;
        // 添加
        @BindView(R.id.tv_common_choose_goods_add)
        TextView tvCommonChooseGoodsAdd;
        // 库存信息
        @BindView(R.id.tv_common_choose_goods_stock)
        TextView tvCommonChooseGoodsStock;
        // 货品价格
        @BindView(R.id.tv_common_choose_goods_price)
        TextView tvCommonChooseGoodsPrice;
        // 连续添加
        @BindView(R.id.tv_common_choose_goods_multi_add)
        TextView tvCommonChoosGoodsMultiAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null is allowed; the multi-add click handler checks for it before calling.
     */
    public void setOnMultiAddClick(OnMultiAddClick onMultiAddClick) {
        this.onMultiAddClick = onMultiAddClick;
    }
}
