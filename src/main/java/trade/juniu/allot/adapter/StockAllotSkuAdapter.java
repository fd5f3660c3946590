/*
 * Binds each colour-and-size row of a stock transfer order into item_stock_allot_sku and turns the
 * row's minus, plus and typed quantity into calls on OnAllotSkuListener. convert shows the out
 * numbers when allotType is 2 and the in numbers otherwise, paints alternating row backgrounds,
 * and attaches a fresh AllotTextWatcher. Focus is kept as a flag on the data items.
 * saveFocusPosition marks one row before every listener call, and the next bind of that row
 * requests focus, so the edited field keeps the cursor after the list refreshes.
 */
package trade.juniu.allot.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.listener.OnAllotSkuListener;
import trade.juniu.application.widget.CLEditText;
import trade.juniu.model.allot.AllotDetailInfo;

public class StockAllotSkuAdapter extends BaseQuickAdapter<AllotDetailInfo.AllotOrderList.AllotColorSizeInfo, BaseViewHolder> {

    /**
     * The value 2 selects convertOut; any other value selects convertIn.
     */
    private int allotType;

    private OnAllotSkuListener onAllotSkuListener;

    public StockAllotSkuAdapter(int type, List<AllotDetailInfo.AllotOrderList.AllotColorSizeInfo> data, OnAllotSkuListener onAllotSkuListener) {
        super(R.layout.item_stock_allot_sku, data);
        this.allotType = type;
        this.onAllotSkuListener = onAllotSkuListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllotDetailInfo.AllotOrderList.AllotColorSizeInfo item) {
        // Index into getData() with header rows subtracted. It is captured at bind time, so the
        // watcher and click handlers below keep using this index until the row is bound again.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        setAllotSkuBg(helper);
        if (allotType == 2) {
            convertOut(helper, item);
        } else {
            convertIn(helper, item);
        }
        CLEditText editText = helper.getView(R.id.et_allot_count);
        // Views are recycled, so earlier watchers are cleared before this row's watcher is
        // attached; otherwise typing here could update another row's item. The count text was
        // already set above, before the new watcher existed, so binding itself does not fire
        // onEdit.
        editText.clearTextChangedListeners();
        editText.addTextChangedListener(new AllotTextWatcher(position, item, editText));
        // Only the row flagged by saveFocusPosition takes focus, and every other bound row drops
        // it.
        if (item.isFocus()) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
        helper.setOnClickListener(R.id.iv_allot_reduce, v -> {
            // The flag is set before the listener call, so if the listener refreshes the list,
            // this row regains focus when it is bound again.
            saveFocusPosition(position);
            onAllotSkuListener.onReduce(position);
        });
        helper.setOnClickListener(R.id.iv_allot_add, v -> {
            saveFocusPosition(position);
            onAllotSkuListener.onAdd(position);
        });
    }

    private void convertIn(BaseViewHolder helper, AllotDetailInfo.AllotOrderList.AllotColorSizeInfo item) {
        helper.setText(R.id.tv_allot_size, mContext.getString(R.string.tv_item_deliver_color_size_stock,
                item.getColorName(), item.getSizeValue(), item.getApplyCount()));
        helper.setText(R.id.tv_allot_owe, String.valueOf(item.getExecuteCount()));
        helper.setText(R.id.et_allot_count, String.valueOf(item.getAllotCount()));
        // For example, executeCount 5 with allotCount 5 shows black, and allotCount 3 shows
        // pinkDark.
        int color = (item.getExecuteCount() == item.getAllotCount() ? R.color.blackText : R.color.pinkDark);
        helper.setTextColor(R.id.et_allot_count, ContextCompat.getColor(mContext, color));
    }

    private void convertOut(BaseViewHolder helper, AllotDetailInfo.AllotOrderList.AllotColorSizeInfo item) {
        helper.setText(R.id.tv_allot_size, mContext.getString(R.string.tv_item_deliver_color_size_stock,
                item.getColorName(), item.getSizeValue(), item.getGoodsStockAmount()));
        helper.setText(R.id.tv_allot_owe, String.valueOf(item.getApplyCount()));
        helper.setText(R.id.et_allot_count, String.valueOf(item.getAllotCount()));
        // Here the target is applyCount: apply 4 with allot 4 shows black, and any other count
        // shows blueTagText.
        int color = (item.getApplyCount() == item.getAllotCount() ? R.color.blackText : R.color.blueTagText);
        helper.setTextColor(R.id.et_allot_count, ContextCompat.getColor(mContext, color));
    }

    private void setAllotSkuBg(BaseViewHolder helper) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Even data positions, counted after headers, get whiteGrey and odd ones get whiteDark.
        helper.setBackgroundRes(R.id.ll_allot_sku_bg, (position % 2 == 0 ? R.color.whiteGrey : R.color.whiteDark));
    }

    private void saveFocusPosition(int position) {
        // When position is in range, exactly one item ends with focus true. An out-of-range
        // position such as -1 leaves every item false.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setFocus(true);
            } else {
                getData().get(i).setFocus(false);
            }
        }
    }

    class AllotTextWatcher implements TextWatcher {

        int position;
        AllotDetailInfo.AllotOrderList.AllotColorSizeInfo item;
        CLEditText editText;
        /**
         * Holds the text as it was before the current edit. afterTextChanged compares against it
         * to tell a real change from a repeat.
         */
        String beforeNumber;

        public AllotTextWatcher(int position, AllotDetailInfo.AllotOrderList.AllotColorSizeInfo item, CLEditText editText) {
            this.position = position;
            this.item = item;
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
            int number;
            String textNumber = s.toString();
            // The setText below re-enters this watcher, and this check ends that loop. Trace:
            // typed "05" becomes 5 and is written back as "5". The nested call sees "5" after "05"
            // and writes "5" again. The next nested call sees unchanged text and stops.
            if (!textNumber.equals(beforeNumber)) {
                // An emptied field counts as 0 and is rewritten as "0".
                if (TextUtils.isEmpty(textNumber)) {
                    number = 0;
                } else {
                    number = Integer.parseInt(textNumber);
                }
                // Writing the parsed number back drops leading zeros, so "007" shows as "7". The
                // selection then puts the cursor after the last digit.
                editText.setText("" + number);
                editText.setSelection(("" + number).length());
                // The item is updated before onEdit, so the data list already holds the new count
                // when the listener runs.
                item.setAllotCount(number);
                saveFocusPosition(position);
                onAllotSkuListener.onEdit(position, number);
            }
        }
    }
}
