/*
 * Lists stores to choose from for an exhibit. Each row has a name, a logo, a selection checkbox
 * and a label when the store already has the goods.
 */
package trade.juniu.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.goods.model.SelectExhibitStoreModel;

/**
 * @功能 选择展货总店
 */

public class SelectExhibitStoreAdapter extends BaseQuickAdapter<SelectExhibitStoreModel, BaseViewHolder> {

    public SelectExhibitStoreAdapter(List<SelectExhibitStoreModel> data) {
        super(R.layout.item_exhibit_select_store, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SelectExhibitStoreModel storeModel) {
        viewHolder.setText(R.id.tv_item_exhibit_select_store_name, storeModel.getStoreName());
        // Only an exist flag of exactly 1 shows the label; any other value hides it.
        viewHolder.setVisible(R.id.tv_store_has_goods_label, storeModel.getExistFlag() == 1);

        // The checkbox is reset from isSelect on each bind, so a click handler must update the
        // model for the tick to survive rebinding.
        viewHolder.setChecked(R.id.cb_store_select, storeModel.isSelect());
        viewHolder.addOnClickListener(R.id.cb_store_select);

        SimpleDraweeView storeLogo = viewHolder.getView(R.id.iv_logo);
        storeLogo.setImageURI(storeModel.getStoreLogo());
    }
}
