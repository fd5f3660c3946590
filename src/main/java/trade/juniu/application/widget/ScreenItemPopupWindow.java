/*
 * Shows a single-choice list of ScreenItemEntity rows supplied by the caller and reports a pick
 * through onScreenCompleteListener. The selection lives in each entity's isSelect flag. A click
 * clears all flags, sets one, closes the popup and then notifies the listener, and getSelectItem
 * reads the flag back.
 */
package trade.juniu.application.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;

public class ScreenItemPopupWindow extends ScreenBasePopupWindow {

    private RecyclerView rvScreenItem;

    private ScreenItemAdapter itemAdapter;

    public ScreenItemPopupWindow(ScreenTabView tabView, List<ScreenItemEntity> entityList) {
        super(tabView, R.layout.popup_screen_item);
        // itemAdapter is created in initView, so that method must have run inside the super
        // constructor for this call to work.
        itemAdapter.setNewData(entityList);
    }

    @Override
    public void initView(View view) {
        rvScreenItem = (RecyclerView) view.findViewById(R.id.rv_screen_item);

        rvScreenItem.setLayoutManager(new LinearLayoutManager(view.getContext()));
        itemAdapter = new ScreenItemAdapter();
        rvScreenItem.setAdapter(itemAdapter);

        rvScreenItem.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selects first, closes next and only then notifies, so a listener calling
                // getSelectItem sees the new pick; with no listener set, the pick is still stored.
                onSelectItem(position);
                dismiss();
                if (onScreenCompleteListener != null) {
                    onScreenCompleteListener.onComplete();
                }
            }
        });
    }

    public ScreenItemEntity getSelectItem() {
        // Returns the first selected entity, or null when none is flagged, as with a list passed
        // in with every isSelect false.
        for (ScreenItemEntity entity : itemAdapter.getData()) {
            if (entity.isSelect()) {
                return entity;
            }
        }
        return null;
    }

    private void onSelectItem(int position) {
        // Clearing every flag first keeps at most one entity selected, even if the caller passed
        // several as selected.
        for (ScreenItemEntity entity : itemAdapter.getData()) {
            entity.setSelect(false);
        }

        itemAdapter.getData().get(position).setSelect(true);

        itemAdapter.notifyDataSetChanged();
    }


    class ScreenItemAdapter extends BaseQuickAdapter<ScreenItemEntity, BaseViewHolder> {

        public ScreenItemAdapter() {
            super(R.layout.item_screen_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, ScreenItemEntity entity) {
            // Subtracts header rows so the index matches the data list, which lets the divider be
            // hidden on the last row.
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            holder.setVisible(R.id.v_line, position != getData().size() - 1);
            TextView tvScreenTxt = holder.getView(R.id.tv_screen_txt);
            tvScreenTxt.setText(entity.getTxt());
            // The selected state on the label lets the layout style the chosen row.
            tvScreenTxt.setSelected(entity.isSelect());

        }
    }

    /**
     * One row: txt is the shown label, tag is an int the caller can read back through
     * getSelectItem, and isSelect is the selection flag.
     */
    public static class ScreenItemEntity {
        private String txt;

        private int tag;

        private boolean isSelect;

        public ScreenItemEntity(String txt, int tag, boolean isSelect) {
            this.txt = txt;
            this.tag = tag;
            this.isSelect = isSelect;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }


}
