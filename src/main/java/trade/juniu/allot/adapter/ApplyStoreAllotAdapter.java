/*
 * Shows the goods chosen for a store allot request, one row per goods with image, style serial,
 * total count, a sku panel that can be folded and a remark list. Only the row whose goods id
 * equals goodsId shows its sku panel, so the caller opens a row by calling setGoodsId and then
 * refreshing. Count edits made in the nested colour and size lists come back through
 * AllotChangeListener, which recomputes the item's total, redraws the row and then tells the outer
 * listener. Remarks typed into a dialog are added to the item and the row is redrawn.
 */
package trade.juniu.allot.adapter;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.OrderDetailGoodsRemarkAdapter;
import trade.juniu.allot.listener.OnAllotChangeListener;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.model.ApplyStoreAllot;
import trade.juniu.model.GoodsSkuDetail;
import trade.juniu.model.Remark;

public class ApplyStoreAllotAdapter extends BaseQuickAdapter<ApplyStoreAllot, BaseViewHolder> {

    private OnAllotChangeListener onAllotChangeListener;
    /**
     * Goods id of the open row; with -1 every row is folded unless some goods has id -1.
     */
    private int goodsId = -1;

    public ApplyStoreAllotAdapter(OnAllotChangeListener onAllotChangeListener) {
        super(R.layout.item_apply_store_allot, new ArrayList<>());
        this.onAllotChangeListener = onAllotChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyStoreAllot item) {
        // Header views are subtracted so position indexes mData; the listener built in setAdapter
        // keeps this value.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        setGoodsAvatar(helper, item);
        setAdapter(helper, item, position);
        helper.setText(R.id.tv_allot_name, item.getGoodsStyleSerial());
        helper.setText(R.id.tv_allot_count, item.getAllotCount() + mContext.getString(R.string.tv_common_piece));
        helper.addOnClickListener(R.id.iv_allot_delete);
        // Open or folded is worked out again on every bind, and the expand label and selected
        // state follow the same test; clicks on tv_allot_expand only go to the adapter's child
        // click listener, which must change goodsId.
        helper.setVisible(R.id.ll_allot_sku, goodsId == item.getGoodsId());
        TextView tvAllotExpand = helper.getView(R.id.tv_allot_expand);
        tvAllotExpand.setText(goodsId == item.getGoodsId() ? mContext.getString(R.string.tv_common_hold) : mContext.getString(R.string.tv_common_expand));
        tvAllotExpand.setSelected(goodsId == item.getGoodsId());
        helper.addOnClickListener(R.id.tv_allot_expand);

        ListView lvAllotGoodsRemark = helper.getView(R.id.lv_allot_goods_remark);
        List<Remark> goodsRemarkList = item.getGoodsRemarkList();
        if (goodsRemarkList == null) {
            goodsRemarkList = new ArrayList<>();
        }
        // A new remark adapter is built on every bind over the item's own list, or over an empty
        // list when the item has none.
        final OrderDetailGoodsRemarkAdapter remarkAdapter = new OrderDetailGoodsRemarkAdapter(mContext, goodsRemarkList);
        remarkAdapter.setRemarkDeleteListener(new OrderDetailGoodsRemarkAdapter.RemarkDeleteListener() {
            @Override
            public void onDelete(Remark remark) {
                // Removes from the model's list, so the deletion is still there after the row is
                // bound again.
                item.getGoodsRemarkList().remove(remark);
                remarkAdapter.notifyDataSetChanged();
            }
        });
        lvAllotGoodsRemark.setAdapter(remarkAdapter);
        // The list is hidden when it has no remarks.
        if (goodsRemarkList.size() != 0) {
            lvAllotGoodsRemark.setVisibility(View.VISIBLE);
        } else {
            lvAllotGoodsRemark.setVisibility(View.GONE);
        }

        TextView tvAllotAddRemark = helper.getView(R.id.tv_allot_add_remark);
        tvAllotAddRemark.setOnClickListener(new AddRemarkClickListener(item));
    }

    private void setGoodsAvatar(BaseViewHolder helper, ApplyStoreAllot item) {
        GoodsImageView givAllotAvatar = helper.getView(R.id.giv_allot_avatar);
        // An empty string is parsed when the goods has no images; otherwise the first image is
        // shown.
        String url = "";
        if (item.getGoodsImageInfo()!=null && item.getGoodsImageInfo().size() > 0) {
            url = item.getGoodsImageInfo().get(0);
        }
        givAllotAvatar.setImageURI(Uri.parse(url));
    }

    private void setAdapter(BaseViewHolder helper, ApplyStoreAllot item, int position) {
        RecyclerView rvAllotColor = helper.getView(R.id.rv_allot_color);
        rvAllotColor.setLayoutManager(new LinearLayoutManager(mContext));
        // The colour adapter works on the item's own sku lists, so count changes land in the model
        // without copying.
        ApplyStoreAllotColorAdapter colorAdapter = new ApplyStoreAllotColorAdapter(item.getSkuList(), new AllotChangeListener(position, item));
        rvAllotColor.setAdapter(colorAdapter);
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Sums allotCount over every sku entry of every colour, skipping entries whose size is empty,
     * and stores it on the item; for sizes S=2 and M=3 plus one entry with an empty size holding
     * 4, the total is 5.
     */
    private void getAllCount(ApplyStoreAllot item) {
        int allCount = 0;
        for (ArrayList<GoodsSkuDetail> color : item.getSkuList()) {
            for (GoodsSkuDetail size : color) {
                if (!TextUtils.isEmpty(size.getSize())) {
                    allCount += size.getAllotCount();
                }
            }
        }
        item.setAllotCount(allCount);
    }

    /**
     * Opens a remark dialog for one goods; confirmed text that is not empty is added and the row
     * is redrawn.
     */
    class AddRemarkClickListener implements View.OnClickListener {

        private ApplyStoreAllot allotGoods;

        public AddRemarkClickListener(ApplyStoreAllot allotGoods) {
            this.allotGoods = allotGoods;
        }

        @Override
        public void onClick(View v) {
            RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance();
            remarkDialogFragment.setConfirmClickListener(new RemarkDialogFragment.OnConfirmClickListener() {

                @Override
                public void onConfirmClick(String remarkContent) {
                    if (!TextUtils.isEmpty(remarkContent)) {
                        addAllotGoodsRemark(allotGoods, remarkContent);
                        // The row position is looked up in mData when the dialog is confirmed,
                        // because rows can move while it is open.
                        int goodsPosition = mData.indexOf(allotGoods);
                        notifyItemChanged(goodsPosition);
                    }
                }
            });
            // mContext must be a BaseActivity, or the cast throws.
            remarkDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(),
                    "REMARK_DIALOG_FRAGMENT");
        }

        private void addAllotGoodsRemark(ApplyStoreAllot allotGoods, String remarkContent) {
            Remark goodsRemark = new Remark();
            goodsRemark.setRemarkContent(remarkContent);
            if (allotGoods != null) {
                List<Remark> goodsRemarkList = allotGoods.getGoodsRemarkList();
                if (goodsRemarkList == null) {
                    goodsRemarkList = new ArrayList<>();
                }
                goodsRemarkList.add(goodsRemark);
            }
        }
    }

    /**
     * Links one row's colour adapter to this adapter; the position is the one captured when the
     * row was bound.
     */
    class AllotChangeListener implements OnAllotChangeListener {

        int position;
        ApplyStoreAllot goods;

        public AllotChangeListener(int position, ApplyStoreAllot goods) {
            this.position = position;
            this.goods = goods;
        }

        @Override
        public void onChange() {
            // The total is recomputed before notifyItemChanged so the redrawn row shows the new
            // count, and only then is the outer listener told.
            getAllCount(goods);
            notifyItemChanged(position);
            onAllotChangeListener.onChange();
        }
    }
}
