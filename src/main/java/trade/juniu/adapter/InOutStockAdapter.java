/*
 * Shows one list row per ChooseGoods for a stock in or out operation: the goods image or name, the
 * style serial, the operation text and the absolute chosen count. Each row holds a nested
 * GoodsOperationColorAdapter that edits the counts per colour and size. Its CountCallBackImpl adds
 * up the row total, stores it back into the ChooseGoods and passes the change on to this adapter's
 * CountCallBack. Expand, delete and multi-add clicks all work on the shared mDataEntityList by the
 * position captured when the row was bound. Only one row stays expanded at a time, and deleting a
 * row zeroes its counts.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import trade.juniu.adapter.Callback.OnMultiAddClick;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

public class InOutStockAdapter extends BaseAdapter {

    /**
     * The raw operation type is turned into display text through JuniuUtil and is also passed to
     * each nested colour adapter.
     */
    private String mGoodsStockType;

    private Context mContext;

    /**
     * The list is kept by reference, so the deletes done here also shrink the caller's list.
     */
    private List<ChooseGoods> mDataEntityList;

    /**
     * This must be set before any size count changes, because CountCallBackImpl calls it without a
     * null check.
     */
    private CountCallBack mCountCallBack;
    /**
     * This is optional; multi-add clicks do nothing while it is null.
     */
    private OnMultiAddClick onMultiAddClick;

    public InOutStockAdapter(Context context,
                             String goodsStockType,
                             List<ChooseGoods> dataEntityList) {

        mContext = context;
        mGoodsStockType = goodsStockType;
        mDataEntityList = dataEntityList;
    }

    /**
     * Swaps in a new list and redraws, so every row rebinds its listeners against the new list.
     */
    public void notifyDataSetChanged(List<ChooseGoods> dataEntityList) {

        mDataEntityList = dataEntityList;
        notifyDataSetChanged();
    }

    public void setCountCallBack(CountCallBack countCallBack) {

        mCountCallBack = countCallBack;
    }

    public void setOnMultiAddClick(OnMultiAddClick onMultiAddClick) {
        this.onMultiAddClick = onMultiAddClick;
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it moves to a different goods item after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        ChooseGoods dataEntity = mDataEntityList.get(position);
        List<GoodsColor> goodsColorList = dataEntity.getColorSizeList();

        // A recycled row reuses the holder stored in its tag instead of looking up the views
        // again.
        if (convertView != null) {

            holder = (ViewHolder) convertView.getTag();

        } else {

            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_in_out_stock_listview,
                    viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        JuniuUtil.setGoodsImageOrName(dataEntity.getGoodsImageInfo(), dataEntity
                .getGoodsStyleSerial(), holder.ivInOutStock, holder.tvInOutStock);

        holder.tvInOutStockStyle.setText(dataEntity.getGoodsStyleSerial());

        // The same operation text is shown plainly in tvInOutStockType and, below, placed into a
        // formatted string resource for tvStockOperation.
        String stockOperation = JuniuUtil.getGoodsStockTypeText(mGoodsStockType);
        holder.tvInOutStockType.setText(stockOperation);

        // 商品总数量
        holder.tvInOutStockAmount.setText(String.valueOf(Math.abs(dataEntity.getChooseCount())));

        // 删除商品
        holder.ivInOutStockDelete.setOnClickListener(new DeleteClickListener(position));

        // 库存操作类型
        stockOperation = String.format(
                mContext.getString(R.string.tv_in_out_amount_type), stockOperation);
        // Shows the formatted operation label.
        holder.tvStockOperation.setText(stockOperation);

        // 展开 与 收起
        holder.rlInOutStock.setOnClickListener(new ExpandClickListener(position, holder));

        //一次多加
        holder.tvCommonChooseGoodsMultiAdd.setOnClickListener(new OnMultiClickListener(position));
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // between items.
        holder.tvCommonChooseGoodsMultiAdd.setVisibility(dataEntity.isShowMultiAdd() ? View.VISIBLE : View.INVISIBLE);

        // Whether a row is expanded is stored in ChooseGoods, not in the view, so a recycled row
        // shows the state of the goods it now holds.
        if (dataEntity.isExpand()) {

            // 展开布局
            changeExpandView(holder, View.VISIBLE, R.string.tv_common_hold, R.drawable.iv_common_blue_up);

        } else {

            // 收起布局
            changeExpandView(holder, View.GONE, R.string.tv_common_expand, R.drawable.iv_common_blue_down);
        }

        // The nested adapter is created only the first time a row view is bound. After that, the
        // same adapter is given the new colour list.
        if (holder.lvInOutStockColor.getAdapter() == null) {

            GoodsOperationColorAdapter goodsOperationColorAdapter = new
                    GoodsOperationColorAdapter(mContext, goodsColorList, mGoodsStockType,
                    101);
            goodsOperationColorAdapter.setCountCallBack(new CountCallBackImpl(position, holder));
            holder.lvInOutStockColor.setAdapter(goodsOperationColorAdapter);

        } else {
            GoodsOperationColorAdapter goodsOperationColorAdapter = (GoodsOperationColorAdapter) holder
                    .lvInOutStockColor.getAdapter();
            // The callback is replaced on every bind, so a recycled row reports count changes to
            // the goods it shows now and not to the one it showed before.
            goodsOperationColorAdapter.setCountCallBack(new CountCallBackImpl(position, holder));
            goodsOperationColorAdapter.notifyDataSetChanged(goodsColorList);
        }

        return convertView;
    }

    /**
     * 更改展开布局
     *
     * @param holder         相关控件对象
     * @param visibility     布局状态
     * @param holdOrExpand   <收起 或者 展开>
     * @param holdOrUpArrow  <收起箭头 或者 展开箭头>
     */
    private void changeExpandView(ViewHolder holder, int visibility,
                                  int holdOrExpand, int holdOrUpArrow) {

        // 展开布局
        holder.llInOutStock.setVisibility(visibility);

        // 展开 或者 收起
        String holdOrExpandText = mContext.getString(holdOrExpand);
        // Shows the label, either collapse or expand, that matches the visibility passed in.
        holder.tvInOutStockExpand.setText(holdOrExpandText);

        // 展开图标 或者 收起图标
        holder.ivInOutStockArrow.setImageResource(holdOrUpArrow);
    }

    /**
     * 展开或者收起监听器
     */
    private class ExpandClickListener implements View.OnClickListener {

        /**
         * The position is captured at bind time. Every notifyDataSetChanged rebinds the rows, so
         * it stays correct after a delete.
         */
        int position;
        ViewHolder holder;

        ExpandClickListener(int position, ViewHolder holder) {

            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {

            ChooseGoods chooseGoods = mDataEntityList.get(position);

            // 折叠其他
            for (ChooseGoods dataEntity : mDataEntityList) {

                // Compares references, so every other goods object is collapsed, even one that is
                // equal in content.
                if (dataEntity != chooseGoods) {

                    dataEntity.setExpand(false);
                }
            }

            // The toggle happens after the others are collapsed. If A is expanded and B is
            // clicked, A closes and B opens. Clicking A again instead leaves no row expanded.
            chooseGoods.setExpand(!chooseGoods.isExpand());
            notifyDataSetChanged();
        }
    }

    private class OnMultiClickListener implements View.OnClickListener {

        private int position;

        public OnMultiClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Hands the listener both the position and the goods, taken from the current list.
            if (onMultiAddClick != null) {
                onMultiAddClick.onMultiAddClick(position, mDataEntityList.get(position));
            }
        }
    }

    /**
     * 删除货号监听器
     */
    private class DeleteClickListener implements View.OnClickListener {

        private int position;

        DeleteClickListener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Removing the item moves every later item up one position. The notifyDataSetChanged
            // below rebinds their listeners with the new positions.
            ChooseGoods chooseGoods = mDataEntityList.get(position);

            // 删除货号
            mDataEntityList.remove(chooseGoods);

            // Clears the add flag, the total and every size count on the removed goods object.
            resetGoodsStatus(chooseGoods);

            notifyDataSetChanged();
        }

        private void resetGoodsStatus(ChooseGoods chooseGoods) {

            // 设置不选中 颜色尺码
            chooseGoods.setAdd(false);
            chooseGoods.setChooseCount(0);
            List<GoodsColor> goodsColorList = chooseGoods.getColorSizeList();

            for (GoodsColor goodsColor : goodsColorList) {

                List<GoodsSize> goodsSizeList = goodsColor.getSizeList();

                for (GoodsSize goodsSize : goodsSizeList) {

                    goodsSize.setCount(0);
                }
            }
        }
    }

    private class CountCallBackImpl implements GoodsOperationColorAdapter.CountCallBack {

        private int position;
        private ViewHolder holder;

        CountCallBackImpl(int position, ViewHolder holder) {

            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onCountChanged() {

            // Adds up the count of every size in every colour, except sizes named with the
            // one-hand string. A null size name is counted. For example, S=2, M=3 and one-hand=1
            // gives a total of 5.
            int totalCount = 0;

            String oneHand = mContext.getString(R.string.tv_common_one_hand);

            // The goods is looked up by the captured position, which getView refreshes whenever it
            // rebinds this row.
            ChooseGoods chooseGoods = mDataEntityList.get(position);

            List<GoodsColor> goodsColorList = chooseGoods.getColorSizeList();

            for (GoodsColor goodsColor : goodsColorList) {

                List<GoodsSize> goodsSizeList = goodsColor.getSizeList();

                for (GoodsSize goodsSize : goodsSizeList) {

                    String sizeName = goodsSize.getSize();

                    // 一手不参与 总数量 计算
                    if (sizeName == null || !sizeName.equals(oneHand)) {

                        totalCount += goodsSize.getCount();
                    }
                }
            }

            // 更新商品总数量
            mDataEntityList.get(position).setChooseCount(totalCount);
            // The stored total keeps its sign, while the row shows its absolute value, the same as
            // in getView.
            holder.tvInOutStockAmount.setText(String.valueOf(Math.abs(totalCount)));

            // 计算 单个货号 中选中数量时 回调
            mCountCallBack.onCountChanged();
        }
    }

    /**
     * 计算尺码中选中数量时 回调
     */
    public interface CountCallBack {

        /**
         * Called after a row's total has been recalculated and stored.
         */
        void onCountChanged();
    }

    /**
     * The fields are package-private so that the view binder in the same package can assign and
     * clear them.
     */
    static class ViewHolder {

        @BindView(R.id.iv_in_out_stock_delete)
        ImageView ivInOutStockDelete;
        @BindView(R.id.iv_in_out_stock)
        SimpleDraweeView ivInOutStock;
        @BindView(R.id.tv_in_out_stock)
        TextView tvInOutStock;
        @BindView(R.id.tv_in_out_stock_style)
        TextView tvInOutStockStyle;
        @BindView(R.id.tv_in_out_stock_type)
        TextView tvInOutStockType;
        @BindView(R.id.tv_in_out_stock_amount)
        TextView tvInOutStockAmount;
        @BindView(R.id.tv_in_out_stock_expand)
        TextView tvInOutStockExpand;
        @BindView(R.id.iv_in_out_stock_arrow)
        ImageView ivInOutStockArrow;
        @BindView(R.id.lv_in_out_stock_color)
        CustomListView lvInOutStockColor;
        @BindView(R.id.rl_in_out_stock)
        RelativeLayout rlInOutStock;
        @BindView(R.id.ll_in_out_stock)
        LinearLayout llInOutStock;
        @BindView(R.id.tv_stock_operation)
        TextView tvStockOperation;
        @BindView(R.id.tv_common_choose_goods_multi_add)
        TextView tvCommonChooseGoodsMultiAdd;

        ViewHolder(View itemView) {

            // Fills in every annotated field from the inflated row, and throws if any required
            // view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
