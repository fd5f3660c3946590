/*
 * Shows one row per colour and size of a style: stock label, owed count, an editable allot count
 * with add and reduce buttons, and alternating backgrounds. Add and reduce go straight to the
 * OnAllotSkuListener, which enforces the bounds, while typed input is checked and normalised by
 * AllotTextWatcher before being stored and reported through onEdit. Each action first marks its
 * row as the focused sku, and convert reads that flag to put focus back on that row's field at the
 * next bind.
 */
package trade.juniu.allot.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.listener.OnAllotSkuListener;
import trade.juniu.application.widget.CLEditText;
import trade.juniu.model.allot.ApplyOrderAllot;

/**
 * 类描述：申请单调拨订单调拨尺码adapter
 */

public class ApplyOrderAllotSkuAdapter extends
        BaseQuickAdapter<ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList, BaseViewHolder> {

    private OnAllotSkuListener onAllotSkuListener;

    public ApplyOrderAllotSkuAdapter(List<ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList> data, OnAllotSkuListener onAllotSkuListener) {
        super(R.layout.item_apply_order_allot_sku, data);
        this.onAllotSkuListener = onAllotSkuListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList sku) {
        int position = holder.getLayoutPosition()-getHeaderLayoutCount();
        setAllotSkuBg(holder);
        holder.setText(R.id.tv_allot_size, mContext.getString(R.string.tv_item_deliver_color_size_stock,
                sku.getColorName(), sku.getSizeValue(), sku.getGoodsStockAmount()));
        holder.setText(R.id.tv_allot_owe, String.valueOf(sku.getGoodsCount()));
        CLEditText etAllotCount = holder.getView(R.id.et_allot_count);
        // The new watcher is added only after setText, so writing the stored count is not reported
        // as a user edit.
        etAllotCount.clearTextChangedListeners();
        etAllotCount.setText(String.valueOf(sku.getAllotCount()));
        etAllotCount.addTextChangedListener(new AllotTextWatcher(position, sku, etAllotCount));
        // Only the row flagged by saveFocusPosition takes focus; every other row drops it.
        if (sku.isFocus()) {
            etAllotCount.setFocusable(true);
            etAllotCount.setFocusableInTouchMode(true);
            etAllotCount.requestFocus();
        } else {
            etAllotCount.clearFocus();
        }
        holder.setOnClickListener(R.id.iv_allot_reduce, v -> {
            saveFocusPosition(position);
            onAllotSkuListener.onReduce(position);
        });
        holder.setOnClickListener(R.id.iv_allot_add, v -> {
            saveFocusPosition(position);
            onAllotSkuListener.onAdd(position);
        });
    }

    /**
     * 设置奇偶背景
     * @param helper
     */
    private void setAllotSkuBg(BaseViewHolder helper) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Rows 0, 1, 2 get whiteGrey, whiteDark, whiteGrey.
        if (position % 2 == 0) {
            helper.setBackgroundRes(R.id.ll_allot_sku_bg, R.color.whiteGrey);
        } else {
            helper.setBackgroundRes(R.id.ll_allot_sku_bg, R.color.whiteDark);
        }
    }

    class AllotTextWatcher implements TextWatcher {

        int position;

        ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList sku;

        /**
         * Text just before each change, used to detect a real change and as the value restored
         * when input exceeds the owed count.
         */
        String beforeNumber;

        CLEditText editText;

        public AllotTextWatcher(int position, ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList sku, CLEditText editText) {
            this.position = position;
            this.sku = sku;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeNumber = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // setText below re-enters this watcher; the loop ends once the text equals its value
            // just before the change.
            if (!text.equals(beforeNumber)) {
                int afterNumber;
                // Empty input counts as 0, so the field is rewritten to show 0.
                if (TextUtils.isEmpty(text)) {
                    afterNumber = 0;
                } else {
                    afterNumber = Integer.parseInt(text);
                }
                // Above the owed count the previous text comes back; e.g. owed 10, typing 3 into
                // 35 reverts the field to 3.
                if (afterNumber > sku.getGoodsCount()) {
                    editText.setText(beforeNumber);
                    editText.setSelection(beforeNumber.length());
                } else {
                    // Rewriting the parsed number normalises the text, e.g. 07 becomes 7, with the
                    // cursor at its end.
                    editText.setText(afterNumber + "");
                    editText.setSelection((afterNumber + "").length());
                    sku.setAllotCount(afterNumber);
                    saveFocusPosition(position);
                    onAllotSkuListener.onEdit(position, afterNumber);
                }
            }
        }
    }

    /**
     * 保存focus后的位置
     * @param position
     */
    private void saveFocusPosition(int position) {
        // Sets focus on the one matching index and clears it everywhere else; a position outside
        // the list clears every flag.
        for (int i = 0; i < getData().size() ; i++) {
            if (i == position) {
                getData().get(i).setFocus(true);
            } else {
                getData().get(i).setFocus(false);
            }
        }
    }

}
