/*
 * Binds each color/size row of one exchanged goods item, showing its label, its ordered count and
 * an editable owed quantity with minus and plus buttons. Every edit, whether typed or tapped,
 * writes oweAmount and changeOwe (oweAmount minus oweOriginalAmount) back into the row's
 * ChangeReturnColorSize and passes the row position to the listener given at construction. Rows
 * whose colorSizeStatus is non-zero are labelled as deleted and made read-only. A per-row focus
 * flag lets the field being typed in take focus back after the parent list rebinds.
 */
package trade.juniu.order.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.order.listener.OnDataChangeListener;

public class ChangeOrderSkuAdapter extends BaseQuickAdapter<ChangeReturnColorSize, BaseViewHolder> {
    /**
     * Receives the row index after every quantity change; ChangeReturnOrderAdapter passes a
     * ChangeDataChangeListener here, which recomputes the goods' totals and redraws the outer
     * list.
     */
    private OnDataChangeListener onDataChangeListener;
    public ChangeOrderSkuAdapter(OnDataChangeListener onDataChangeListener) {
        super(R.layout.item_change_return_order_change_sku, new ArrayList<>());
        this.onDataChangeListener = onDataChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeReturnColorSize item) {
        // Header views are subtracted so the value indexes getData(), which setFocus relies on.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        convertAmount(helper, position, item);
        helper.setText(R.id.tv_order_color_size, item.getColor() + item.getSize());
        helper.setText(R.id.tv_order_count, String.valueOf(item.getOrderAmount()));
        helper.setOnClickListener(R.id.iv_order_reduce, (View view) -> {
            // The button stops at zero, so tapping cannot make the owed amount negative; with
            // original 5 and owe 5, one tap gives owe 4 and changeOwe -1.
            if (item.getOweAmount() > 0) {
                item.setOweAmount(item.getOweAmount() - 1);
                item.setChangeOwe(item.getOweAmount() - item.getOweOriginalAmount());
                onDataChangeListener.onChange(position);
            }
        });
        helper.setOnClickListener(R.id.iv_order_add, (View view) -> {
            // Adding has no upper limit; with original 5, two taps give owe 7 and changeOwe 2.
            item.setOweAmount(item.getOweAmount() + 1);
            item.setChangeOwe(item.getOweAmount() - item.getOweOriginalAmount());
            onDataChangeListener.onChange(position);
        });
        // Runs after the click listeners are set so that, for deleted rows, it can clear them
        // again.
        isColorSizeStatus(helper, item);

    }

    /**
     * Only status-0 rows are made focusable here; for other rows isColorSizeStatus turns focus off
     * afterwards.
     */
    private void convertAmount(BaseViewHolder helper, int position, ChangeReturnColorSize colorSize) {
        EditText etOrderAmount = helper.getView(R.id.et_order_amount);
        int oweAmount = colorSize.getOweAmount();
        etOrderAmount.setText(String.valueOf(oweAmount));
        if (colorSize.getColorSizeStatus() == 0) {
            etOrderAmount.setFocusableInTouchMode(true);
            etOrderAmount.setFocusable(true);
            // Puts focus and the cursor back at the end of the field the user was editing, because
            // an edit redraws the parent list and rebuilds this row.
            if (colorSize.isFocus()) {
                etOrderAmount.requestFocus();
                etOrderAmount.setSelection(etOrderAmount.getText().toString().length());
            }
        }
        // Grey when the owed amount equals its original (changeOwe 0), orange once it differs.
        etOrderAmount.setTextColor(colorSize.getChangeOwe() == 0 ? ContextCompat.getColor(mContext, R.color.greyText) : ContextCompat.getColor(mContext, R.color.orangeFF8d));
        etOrderAmount.addTextChangedListener(new TextWatcher() {
            // Holds the text from before the edit, so edits that leave the text the same can be
            // ignored.
            String beforeText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String afterText = s.toString();
                // Identical text is skipped, so a rewrite that changes nothing does not report a
                // change again.
                if (!beforeText.equals(afterText)) {
                    // Drops leading zeros by rewriting the field: typing 05 makes it show 5. The
                    // rewrite fires this watcher again with the new text.
                    if (afterText.startsWith("0")) {
                        if (TextUtils.isEmpty(afterText)) {
                            afterText = "0";
                        }
                        etOrderAmount.setText(String.valueOf(Integer.parseInt(afterText)));
                    }
                    afterText = TextUtils.isEmpty(afterText) ? "0" : afterText; // 数量为空时转为0
                    // Non-digit text would make parseInt throw; an empty field has already become
                    // 0 on the line above.
                    colorSize.setOweAmount(Integer.parseInt(afterText));
                    colorSize.setChangeOwe(colorSize.getOweAmount() - colorSize.getOweOriginalAmount());
                    onDataChangeListener.onChange(position);
                    // Flags this row as the focused one before the parent redraw reaches the focus
                    // check in convertAmount.
                    setFocus(position);
                }
            }
        });
    }

    /**
     * Deleted rows keep their values visible, but the buttons lose their listeners and the field
     * cannot take focus.
     */
    private void isColorSizeStatus(BaseViewHolder helper, ChangeReturnColorSize colorSize) {
        if (colorSize.getColorSizeStatus() != 0) {
            helper.setText(R.id.tv_order_color_size, colorSize.getColor() + colorSize.getSize() + " (已删除无法修改)");
            helper.setOnClickListener(R.id.iv_order_reduce, null);
            helper.setOnClickListener(R.id.iv_order_add, null);
            EditText etOrderAmount = helper.getView(R.id.et_order_amount);
            etOrderAmount.setFocusable(false);
            etOrderAmount.setFocusableInTouchMode(false);
        }
    }

    /**
     * Clears the flag on every row first, so at most one row is flagged afterwards.
     */
    private void setFocus(int position) {
        for (ChangeReturnColorSize changeColorSize : getData()) {
            changeColorSize.setFocus(false);
        }
        getData().get(position).setFocus(true);
    }
}
