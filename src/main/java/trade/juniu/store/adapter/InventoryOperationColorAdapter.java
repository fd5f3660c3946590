/*
 * Makes each size cell editable: a CountWatcher writes the typed number into its GoodsSize and
 * then notifies InventoryCallBack. When the edited size is the one-hand size, the number is copied
 * to every size of that color, both in the model and in the other cells' text. mUpdating is shared
 * by all watchers, so while it is set the setText calls made by the copy return early.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 盘点颜色尺码编辑：每个颜色一行（同个人盘点明细），逐个尺码填写盘点数量；修改"一手"时该颜色所有尺码同步
 */
public class InventoryOperationColorAdapter extends IndividualOperationColorAdapter {

    private InventoryCallBack mInventoryCallBack;
    /**
     * True only while the one-hand copy loop runs.
     */
    private boolean mUpdating;

    public InventoryOperationColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }

    public void setInventoryCallBack(InventoryCallBack inventoryCallBack) {
        mInventoryCallBack = inventoryCallBack;
    }

    @Override
    protected View getSizeView(GoodsColor goodsColor, GoodsSize goodsSize, LinearLayout llSize) {
        View sizeView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_color_size_edit, llSize, false);
        ((TextView) sizeView.findViewById(R.id.tv_inventory_color_size)).setText(goodsSize.getSize());
        EditText etCount = (EditText) sizeView.findViewById(R.id.et_inventory_color_count);
        // The text is set before the watcher is attached, so filling a cell neither changes the
        // model nor fires the callback.
        etCount.setText(String.valueOf(goodsSize.getInventory()));
        etCount.addTextChangedListener(new CountWatcher(goodsColor, goodsSize, llSize));
        return sizeView;
    }

    private class CountWatcher implements TextWatcher {

        private GoodsColor goodsColor;
        private GoodsSize goodsSize;
        private LinearLayout llSize;

        CountWatcher(GoodsColor goodsColor, GoodsSize goodsSize, LinearLayout llSize) {
            this.goodsColor = goodsColor;
            this.goodsSize = goodsSize;
            this.llSize = llSize;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mUpdating) {
                return;
            }
            // Empty text counts as 0; for example, clearing "12" stores 0.
            int inventory = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
            goodsSize.setInventory(inventory);
            // 一手：该颜色下所有尺码同为此数量
            if (mContext.getString(R.string.tv_common_one_hand).equals(goodsSize.getSize())) {
                mUpdating = true;
                List<GoodsSize> sizeList = goodsColor.getSizeList();
                // Child i of llSize must be the cell for sizeList index i, which holds because
                // cells are added in list order. The focused cell, which is the one being typed
                // in, keeps its text, but its model value is still set. For example, typing 3 in
                // the one-hand cell of a color with S, M and L sets all of them to 3.
                for (int i = 0; i < sizeList.size(); i++) {
                    sizeList.get(i).setInventory(inventory);
                    EditText etCount = (EditText) llSize.getChildAt(i).findViewById(R.id.et_inventory_color_count);
                    if (!etCount.hasFocus()) {
                        etCount.setText(String.valueOf(inventory));
                    }
                }
                mUpdating = false;
            }
            // Called once per user edit, after any copying, and not for the mirrored cells.
            if (mInventoryCallBack != null) {
                mInventoryCallBack.onInventoryChanged();
            }
        }
    }

    public interface InventoryCallBack {
        void onInventoryChanged();
    }
}
