/*
 * Lists goods colors, and each color row holds a nested RecyclerView of sizes bound by a
 * ModifyInventorySizeAdapter. When any size count changes, the color row is rebound and the
 * listener given at construction is told, so the owner can recompute totals.
 */
package trade.juniu.store.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;

/**
 * @desscription:修改商品盘点
 */
public class ModifyInventoryAdapter extends BaseQuickAdapter<GoodsColor, BaseViewHolder>{

    private ModifyInventorySizeAdapter.OnChangeListener onChangeListener;

    public ModifyInventoryAdapter(ModifyInventorySizeAdapter.OnChangeListener onChangeListener){
        super(R.layout.item_modify_inventory, new ArrayList<>());
        this.onChangeListener = onChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsColor entity){
        // This index is captured so the size callback below can refresh this color row.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_inventory_color, entity.getColor());
        RecyclerView rvModifyInventorySize = helper.getView(R.id.rv_modify_inventory_size);
        rvModifyInventorySize.setLayoutManager(new LinearLayoutManager(mContext));
        ModifyInventorySizeAdapter sizeAdapter = new ModifyInventorySizeAdapter();
        rvModifyInventorySize.setAdapter(sizeAdapter);
        sizeAdapter.setNewData(entity.getSizeList());
        // Each size change rebinds this color row, which builds a new size adapter over the same
        // size list, and then the change is forwarded to the outer listener.
        sizeAdapter.setOnChangeListener(() -> {
            // 刷新总份数
            notifyItemChanged(position);
            onChangeListener.onChange();
        });

    }
}
