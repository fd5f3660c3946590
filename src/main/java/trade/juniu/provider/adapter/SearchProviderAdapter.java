/*
 * Shows each supplier bean as one line of text in an item_client_search row, writing the bean's
 * getShowInSearch() value into tv_client. The adapter sets no empty view or click handling of its
 * own.
 */
package trade.juniu.provider.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.supplier.BossSupplierBean;

public class SearchProviderAdapter extends BaseQuickAdapter<BossSupplierBean, BaseViewHolder> {

    public SearchProviderAdapter(List<BossSupplierBean> data) {
        super(R.layout.item_client_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BossSupplierBean item) {
        helper.setText(R.id.tv_client, item.getShowInSearch());
    }
}
