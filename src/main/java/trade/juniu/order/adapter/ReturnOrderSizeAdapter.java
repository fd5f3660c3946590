/*
 * Shows one row per size with the sold amount, an editable count and add and reduce buttons, and
 * writes every change back into the GoodsSize objects it was given. Button taps and typing follow
 * the same path: the count is updated, then onDataChange may copy a one-hand count to all sizes
 * and notifies the listener, and then the focus flag moves to the edited row. The focus flag lives
 * on the data, so on a later bind convert requests keyboard focus for the flagged field. Each
 * listener keeps the position and entity captured at bind time.
 */
package trade.juniu.order.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.model.GoodsSize;
import trade.juniu.order.listener.OnDataChangeListener;

public class ReturnOrderSizeAdapter extends BaseQuickAdapter<GoodsSize, BaseViewHolder> {

    private OnDataChangeListener onDataChangeListener;

    public ReturnOrderSizeAdapter(OnDataChangeListener onDataChangeListener) {
        super(R.layout.item_change_return_order_return_size, new ArrayList<>());

        this.onDataChangeListener = onDataChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsSize entity) {

        int position = holder.getLayoutPosition() - getHeaderLayoutCount();

        convertAddReduceBg(holder, position);

        holder.setText(R.id.tv_order_size, entity.getSize());
        holder.setText(R.id.tv_order_sold, String.valueOf(entity.getAvailableAmount()));
        holder.setText(R.id.et_order_amount, String.valueOf(entity.getCount()));

        holder.setOnClickListener(R.id.iv_order_reduce, new ReduceClickListener(position, entity));
        holder.setOnClickListener(R.id.iv_order_add, new AddClickListener(position, entity));

        EditText etGoodsAmount = holder.getView(R.id.et_order_amount);
        etGoodsAmount.addTextChangedListener(new AmountTextWatcher(position, entity, etGoodsAmount));
        // Places the cursor after the current count so typing appends to it.
        etGoodsAmount.setSelection(etGoodsAmount.getText().toString().length());

        // Only the row flagged by setFocus asks for focus; rows without the flag are left as they
        // are.
        if (entity.isFocus()) {
            etGoodsAmount.setFocusable(true);
            etGoodsAmount.setFocusableInTouchMode(true);
            etGoodsAmount.requestFocus();
        }
    }

    /**
     * Both buttons are marked selected only on the first row, and only when the adapter reports at
     * least two items; with a single item, or on any later row, both are unselected.
     */
    private void convertAddReduceBg(BaseViewHolder holder, int position) {
        ImageView tvGoodsAdd = holder.getView(R.id.iv_order_add);
        ImageView tvGoodsReduce = holder.getView(R.id.iv_order_reduce);
        if (position == 0 && getItemCount() >= 2) {
            tvGoodsAdd.setSelected(true);
            tvGoodsReduce.setSelected(true);
        } else {
            tvGoodsAdd.setSelected(false);
            tvGoodsReduce.setSelected(false);
        }
    }

    /**
     * Runs after every count change; the listener receives the position captured at bind time even
     * when the branch below also changed other rows.
     */
    private void onDataChange(int position, GoodsSize sizeEntity) {
        // A "one hand" size applies its count to every size
        if (mContext.getString(R.string.tv_common_one_hand).equals(sizeEntity.getSize())) {
            // For example, typing 3 on the one-hand row sets the count of every size in this list
            // to 3, that row included.
            for (GoodsSize goodsSize : getData()) {
                goodsSize.setCount(sizeEntity.getCount());
            }
        }

        onDataChangeListener.onChange(position);
    }

    /**
     * All flags are cleared before the given one is set, so exactly one row ends up flagged;
     * position must still be a valid index into the current data.
     */
    private void setFocus(int position) {
        for (GoodsSize goodsSize : getData()) {
            goodsSize.setFocus(false);
        }

        getData().get(position).setFocus(true);
    }

    class AddClickListener implements View.OnClickListener {
        private int position;
        private GoodsSize goodsSize;

        public AddClickListener(int position, GoodsSize goodsSize) {
            this.position = position;
            this.goodsSize = goodsSize;
        }

        @Override
        public void onClick(View v) {
            goodsSize.setCount(goodsSize.getCount() + 1);
            onDataChange(position, goodsSize);
            setFocus(position);
        }
    }

    class ReduceClickListener implements View.OnClickListener {
        private int position;
        private GoodsSize goodsSize;

        public ReduceClickListener(int position, GoodsSize goodsSize) {
            this.position = position;
            this.goodsSize = goodsSize;
        }

        @Override
        public void onClick(View v) {
            // The count cannot go below 0: a tap at 0 changes nothing, notifies no one and leaves
            // focus where it is.
            if (goodsSize.getCount() > 0) {
                goodsSize.setCount(goodsSize.getCount() - 1);
                onDataChange(position, goodsSize);
                setFocus(position);
            }
        }
    }

    class AmountTextWatcher implements TextWatcher {
        private int position;
        private GoodsSize goodsSize;
        private EditText etOrderAmount;
        /**
         * Text captured before the edit, so afterTextChanged can ignore calls where the text did
         * not actually change.
         */
        private String beforeText;

        public AmountTextWatcher(int position, GoodsSize goodsSize, EditText etOrderAmount) {
            this.position = position;
            this.goodsSize = goodsSize;
            this.etOrderAmount = etOrderAmount;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String afterText = s.toString();
            // Equal text means nothing changed, so the count, the listener and the focus are left
            // alone.
            if (!beforeText.equals(afterText)) {
                // Strip leading zeros from the entered amount
                if (afterText.startsWith("0")) {
                    if (TextUtils.isEmpty(afterText)) {
                        afterText = "0";
                    }

                    // For example, "05" is parsed to 5 and written back as "5"; that setText runs
                    // this watcher again, and that nested pass stores 5 before this pass continues
                    // and stores 5 again below.
                    etOrderAmount.setText(String.valueOf(Integer.parseInt(afterText)));
                }

                // A cleared field counts as 0, so deleting every digit sets the count to 0 rather
                // than failing to parse.
                if (TextUtils.isEmpty(afterText)) {
                    afterText = "0";
                }
                goodsSize.setCount(Integer.parseInt(afterText));
                onDataChange(position, goodsSize);
                setFocus(position);
            }
        }
    }
}
