/*
 * Binds each owed style of one allotment order to a row showing its image, style serial, total
 * allot count, a select toggle and an expand toggle that reveals a nested size list. Every bind
 * builds a fresh ApplyOrderAllotSkuAdapter over the style's sku list, wired to an
 * ApplyAllotSkuListener that changes sku allot counts in place and then reports the style.
 * Selection and expansion are only read here; taps go out through OnApplyAllotStyleListener with
 * the row index and the orderPosition fixed at construction, leaving the host to update the model
 * and rebind.
 */
package trade.juniu.allot.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.listener.OnAllotSkuListener;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.allot.ApplyOrderAllot;

public class ApplyOrderAllotGoodsAdapter extends
        BaseQuickAdapter<ApplyOrderAllot.GoodsOweGoodsList, BaseViewHolder> {

    /**
     * Index of the parent order, sent with every callback so the host knows which order's adapter
     * fired.
     */
    private int orderPosition;

    /**
     * Created on the first bind, then shared by every nested sku list this adapter sets up.
     */
    private DividerItemDecoration dividerItemDecoration;

    private OnApplyAllotStyleListener onApplyAllotStyleListener;

    public ApplyOrderAllotGoodsAdapter(List<ApplyOrderAllot.GoodsOweGoodsList> data, OnApplyAllotStyleListener onApplyAllotStyleListener, int orderPosition) {
        super(R.layout.item_apply_order_allot_goods, data);
        this.onApplyAllotStyleListener = onApplyAllotStyleListener;
        this.orderPosition = orderPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyOrderAllot.GoodsOweGoodsList goods) {
        // Row index with header rows subtracted; the click lambdas and the sku listener capture it
        // as it was at bind time.
        final int position = holder.getLayoutPosition()-getHeaderLayoutCount();
        setAllotAvatar(holder, goods.getGoodsImageInfo());
        holder.setText(R.id.tv_allot_style, goods.getGoodsStyleSerial());
        holder.setText(R.id.tv_allot_count, goods.getAllotAllCount()+mContext.getString(R.string.tv_common_piece));
        holder.setChecked(R.id.tv_allot_select, goods.isSelect());
        holder.setOnClickListener(R.id.tv_allot_select, v -> {
            onApplyAllotStyleListener.onSelect(position, orderPosition);
        });
        holder.setVisible(R.id.tv_allot_select, goods.isExecuteGoodsExsit());
        holder.setVisible(R.id.tv_allot_expand, goods.isExecuteGoodsExsit());
        // The no-goods image is shown exactly when the select and expand controls are hidden.
        holder.setVisible(R.id.iv_allot_no_goods, !goods.isExecuteGoodsExsit());
        holder.setVisible(R.id.ll_allot_tab, goods.isExpand());
        holder.setVisible(R.id.rv_allot_sku, goods.isExpand());
        // The sku list is rebuilt on every bind even when collapsed, so visibility alone decides
        // whether it is seen.
        setSkuAdapter(holder, goods.getGoodsSkuList(), position);
        TextView tvAllotExpand = holder.getView(R.id.tv_allot_expand);
        tvAllotExpand.setText(goods.isExpand() ?
                                mContext.getString(R.string.tv_common_hold) : mContext.getString(R.string.tv_common_expand));
        tvAllotExpand.setSelected(goods.isExpand());
        tvAllotExpand.setOnClickListener(v -> {
            onApplyAllotStyleListener.onExpand(position, orderPosition);
        });
    }

    /**
     * 设置头像
     */
    private void setAllotAvatar(BaseViewHolder holder, List<String> imgs) {
        GoodsImageView givAllotAvatar = holder.getView(R.id.giv_allot_avatar);
        String url = "";
        // With a null or empty image list an empty string is parsed instead; only the first image
        // is ever shown.
        if (imgs != null && !imgs.isEmpty()) {
            url = imgs.get(0);
        }
        givAllotAvatar.setImageURI(Uri.parse(url));
    }

    /**
     * 设置尺码adapter
     */
    private void setSkuAdapter(BaseViewHolder holder, List<ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList> lists, int position) {
        RecyclerView rvAllotSku = holder.getView(R.id.rv_allot_sku);
        rvAllotSku.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter and listener per bind keep a recycled row from holding a previous style's
        // list or index.
        ApplyOrderAllotSkuAdapter adapter = new ApplyOrderAllotSkuAdapter(lists, new ApplyAllotSkuListener(lists, position));
        rvAllotSku.setAdapter(adapter);
        if(dividerItemDecoration == null) {
            dividerItemDecoration = new DividerItemDecoration(ContextCompat
                    .getDrawable(mContext, R.drawable.decoration_allot_sku),
                    SizeUtils.dp2px(mContext, 2),false);
        }
        // Removing before adding stops the shared decoration from stacking up each time a recycled
        // list is rebound.
        rvAllotSku.removeItemDecoration(dividerItemDecoration);
        rvAllotSku.addItemDecoration(dividerItemDecoration);
    }

    /**
     * 处理adapter中消耗事件
     */
    class ApplyAllotSkuListener implements OnAllotSkuListener {

        /**
         * The same list the nested adapter displays, so counts changed here appear when it
         * rebinds.
         */
        List<ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList> lists;
        int position;

        public ApplyAllotSkuListener(List<ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList> lists, int position) {
            this.lists = lists;
            this.position = position;
        }

        @Override
        public void onReduce(int sPosition) {
            // Floor at zero: at 0 a reduce tap does nothing and no callback fires.
            if (lists.get(sPosition).getAllotCount() > 0) {
                lists.get(sPosition).setAllotCount(lists.get(sPosition).getAllotCount() - 1);
                onApplyAllotStyleListener.onSkuChange(position, orderPosition);
            }
        }

        @Override
        public void onAdd(int sPosition) {
            // Ceiling at the owed quantity; e.g. with 3 owed and 3 allotted, add is ignored.
            if (lists.get(sPosition).getAllotCount() < lists.get(sPosition).getGoodsCount()) {
                lists.get(sPosition).setAllotCount(lists.get(sPosition).getAllotCount() + 1);
                onApplyAllotStyleListener.onSkuChange(position, orderPosition);
            }
        }

        @Override
        public void onEdit(int sPosition, int allot) {
            // Takes the value as given; the sku adapter's text watcher only passes values not
            // above getGoodsCount.
            lists.get(sPosition).setAllotCount(allot);
            onApplyAllotStyleListener.onSkuChange(position, orderPosition);
        }
    }

    /**
     * Each call carries both the style row index and the order index, so one host listener can
     * serve adapters for several orders.
     */
    public interface OnApplyAllotStyleListener {

        /**
         * 展开、合并尺码
         *
         * @param position
         */
        void onExpand(int position, int orderPosition);

        /**
         * 选中相应款式
         *
         * @param position
         */
        void onSelect(int position, int orderPosition);

        /**
         * 相应款式尺码增加、编辑、删除
         *
         * @param position
         */
        void onSkuChange(int position, int orderPosition);
    }
}
