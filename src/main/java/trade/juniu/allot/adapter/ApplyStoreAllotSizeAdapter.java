/*
 * Lists the sizes of one color for an allot request and collects a quantity for each. setNewData
 * puts a blank entry in front of a non-empty list whose first entry has a size, and position 0 is
 * always drawn as the whole-set ("one hand") row. Plus, minus and typed edits on row 0 go to the
 * listener's onAllEdit with a count. Other rows go to onAdd, onReduce or onEdit with their data
 * index. Each change is followed by onRefresh with the color index from the constructor. A typed
 * edit also marks its row as focused, so the next bind puts focus back on the same EditText.
 */
package trade.juniu.allot.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsSkuDetail;

/**
 * @desc: 申请调配选择码数Adapter
 */

public class ApplyStoreAllotSizeAdapter extends BaseQuickAdapter<GoodsSkuDetail, BaseViewHolder> {

    private OnAllotSizeClickListener onAllotSizeClickListener;      // 变化监听器

    // 颜色索引
    private int colorPosition;

    /**
     * colorPosition is only stored here and passed back unchanged with every onRefresh call, so
     * the listener knows which color's list changed.
     */
    public ApplyStoreAllotSizeAdapter(OnAllotSizeClickListener onAllotSizeClickListener, int colorPosition) {
        super(R.layout.item_apply_store_allot_size, new ArrayList<GoodsSkuDetail>());
        this.onAllotSizeClickListener = onAllotSizeClickListener;
        this.colorPosition = colorPosition;
    }

    @Override
    public void setNewData(List<GoodsSkuDetail> data) {
        // 添加一条数据用作全码操作(当码数存在的时候)
        if (data != null && data.size() > 0) {
            if (!TextUtils.isEmpty(data.get(0).getSize())) {
                // The list passed in is changed in place, so the caller's list also gains the
                // extra leading entry.
                data.add(0, new GoodsSkuDetail());
            }
        }
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuDetail item) {
        // Header views are subtracted so that 0 means the first data entry, which is the whole-set
        // row.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        if (position == 0) {
            convertHeader(helper, item);
        } else {
            convertNormal(helper, item, position);
        }

        // 保存焦点修改
        EditText editText = helper.getView(R.id.et_allot_count);
        // The focus flag is set by saveFocusPosition during a typed edit; without restoring it, a
        // rebind after onRefresh would drop the cursor from the field being typed in.
        if (item.isFocus()) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

        } else {
            editText.clearFocus();
        }
    }

    /**
     * 全码（一手）
     *
     * @param helper viewHolder
     * @param item   码数对象
     */
    private void convertHeader(BaseViewHolder helper, GoodsSkuDetail item) {
        helper.setText(R.id.tv_allot_size, R.string.tv_common_one_hand);
        helper.setText(R.id.et_allot_count, String.valueOf(item.getAllotCount()));

        ImageView ivAdd = helper.getView(R.id.iv_allot_add);
        ImageView ivReduce = helper.getView(R.id.iv_allot_reduce);
        ivAdd.setSelected(true);
        ivReduce.setSelected(true);

        ivAdd.setOnClickListener(view -> {
            // The whole-set row passes a count, not an index: the current count plus one, e.g. 2
            // becomes onAllEdit(3).
            onAllotSizeClickListener.onAllEdit(item.getAllotCount() + 1);
            onAllotSizeClickListener.onRefresh(colorPosition);
        });

        ivReduce.setOnClickListener(view -> {
            // The count stops at zero: at 0 a tap does nothing and no refresh is sent.
            if (item.getAllotCount() != 0) {
                onAllotSizeClickListener.onAllEdit(item.getAllotCount() - 1);
                onAllotSizeClickListener.onRefresh(colorPosition);
            }
        });

        EditText etAllotCount = helper.getView(R.id.et_allot_count);
        // The watcher gets index 0, so its edits go to onAllEdit rather than onEdit.
        etAllotCount.addTextChangedListener(new EditTextWatcher(0, etAllotCount, item));
    }

    /**
     * 正常码数
     *
     * @param helper   viewHolder
     * @param item     码数对象
     * @param position 码数位置（list）
     */
    private void convertNormal(BaseViewHolder helper, GoodsSkuDetail item, int position) {
        helper.setText(R.id.tv_allot_size, getSizeContent(item));
        helper.setText(R.id.et_allot_count, String.valueOf(item.getAllotCount()));

        ImageView ivAdd = helper.getView(R.id.iv_allot_add);
        ImageView ivReduce = helper.getView(R.id.iv_allot_reduce);
        ivAdd.setSelected(false);
        ivReduce.setSelected(false);

        ivAdd.setOnClickListener(view -> {
            onAllotSizeClickListener.onAdd(position);
            onAllotSizeClickListener.onRefresh(colorPosition);
        });

        ivReduce.setOnClickListener(view -> {
            onAllotSizeClickListener.onReduce(position);
            onAllotSizeClickListener.onRefresh(colorPosition);
        });

        EditText etAllotCount = helper.getView(R.id.et_allot_count);
        // position here is the data index including the leading whole-set entry, so the first real
        // size arrives at the listener as 1.
        etAllotCount.addTextChangedListener(new EditTextWatcher(position, etAllotCount, item));
    }

    // 获取码数内容
    private String getSizeContent(GoodsSkuDetail item) {
        // For example, size "M" with 12 in stock gives "M(12" followed by the piece unit string
        // and ")".
        StringBuilder sizeName = new StringBuilder();
        sizeName.append(item.getSize());
        sizeName.append("(")
                .append(item.getGoodsStockAmount())
                .append(mContext.getString(R.string.tv_common_piece))
                .append(")");
        return sizeName.toString();
    }

    // 保存焦点变化
    private void saveFocusPosition(int position) {
        // Exactly one entry is marked focused when position is in range; otherwise every flag is
        // cleared.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setFocus(true);
            } else {
                getData().get(i).setFocus(false);
            }
        }
    }

    class EditTextWatcher implements TextWatcher {

        int position;
        EditText editText;
        GoodsSkuDetail size;

        /**
         * Text captured just before each change, used to detect a real change and to restore the
         * old text when the new value is refused.
         */
        String beforeNumber;

        public EditTextWatcher(int position, EditText editText, GoodsSkuDetail size) {
            this.position = position;
            this.editText = editText;
            this.size = size;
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
            String afterNumberStr = s.toString();
            // setText below fires this watcher again; this comparison ends that loop. Typing "5"
            // after "0" gives "05", which is rewritten to "5", and the next pass sees "5" equal to
            // "5" and stops.
            if (!afterNumberStr.equals(beforeNumber)) {
                int afterNumber;
                if (TextUtils.isEmpty(afterNumberStr)) {
                    // A cleared field counts as 0 and is written back as "0".
                    afterNumber = 0;
                } else {
                    // Text that is not an integer, or is outside the int range, makes parseInt
                    // throw NumberFormatException.
                    afterNumber = Integer.parseInt(afterNumberStr);
                }

                // A negative value is refused: the previous text is put back with the cursor at
                // its end.
                if (afterNumber < 0) {
                    editText.setText(beforeNumber);
                    editText.setSelection(beforeNumber.length());
                } else {
                    // Writing the parsed number back removes leading zeros, e.g. "007" becomes
                    // "7", and the cursor is moved to the end.
                    editText.setText(afterNumber + "");
                    editText.setSelection((afterNumber + "").length());

                    // 保存焦点
                    saveFocusPosition(position);

                    // 设置修改
                    if (position != 0) {
                        // Rows other than 0 report their index and the new count; row 0 reports
                        // only the count.
                        onAllotSizeClickListener.onEdit(position, afterNumber);
                    } else {
                        onAllotSizeClickListener.onAllEdit(afterNumber);
                    }
                    onAllotSizeClickListener.onRefresh(colorPosition);
                }
            }
        }
    }

    /**
     * Positions are data indexes in which 0 is the whole-set row. onRefresh receives the
     * colorPosition given to the adapter.
     */
    public interface OnAllotSizeClickListener {
        void onAdd(int position);

        void onReduce(int position);

        void onEdit(int position, int count);

        void onRefresh(int colorPosition);

        void onAllEdit(int count);
    }
}
