/*
 * Adapter for size entries that shows each value with a mask over hidden ones and implements
 * MyItemTouchCallback.ItemTouchAdapter. Drag moves reorder the backing list by swapping
 * neighbours, and onSwiped removes the row at that position; position 0 is never moved.
 */
package trade.juniu.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;

import trade.juniu.R;
import trade.juniu.application.widget.MyItemTouchCallback;
import trade.juniu.goods.entity.EditSizeEntity;

/**
 * @功能 尺码模板编辑：点击切换隐藏，长按拖动排序
 */
public class EditSizeAdapter extends BaseQuickAdapter<EditSizeEntity, BaseViewHolder>
        implements MyItemTouchCallback.ItemTouchAdapter {

    public EditSizeAdapter() {
        // Starts empty; rows are supplied later through the base adapter's data methods.
        super(R.layout.item_size_edit, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, EditSizeEntity entity) {
        holder.setText(R.id.tv_size_edit_value, entity.getValue());
        // 隐藏的尺码显示遮罩
        holder.setVisible(R.id.v_size_edit_mask, entity.getHidden() == 1);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // 第一项为"添加"，不参与排序
        if (fromPosition == 0 || toPosition == 0) {
            return;
        }
        // Neighbour swaps shift every row in between by one: moving 1 to 4 swaps (1,2), (2,3),
        // (3,4), so the dragged row lands at 4 and rows 2 to 4 move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        // One move notification matches the single visual move made by the swap loop.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // Removes from the backing list before notifying, so the RecyclerView animates against the
        // new data.
        getData().remove(position);
        notifyItemRemoved(position);
    }
}
