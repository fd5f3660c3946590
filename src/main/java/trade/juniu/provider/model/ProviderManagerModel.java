/*
 * State for the supplier-list screen: the suppliers shown, a view-mode flag, and the id of the
 * supplier to mark as selected while view mode is on.
 */
package trade.juniu.provider.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.supplier.BossSupplierBean;

/**
 * 供应商管理页面的 ViewModel
 */

public class ProviderManagerModel extends BaseObservable {

    private List<BossSupplierBean> providerList = new ArrayList<>();
    private boolean viewMode;

    public List<BossSupplierBean> getProviderList() {
        return providerList;
    }

    public void setProviderList(List<BossSupplierBean> list) {
        if (this.providerList == null) {
            this.providerList = list;
        } else {
            // The existing list object is refilled in place rather than replaced, so holders of
            // the getProviderList reference see the new contents; a null argument throws in
            // addAll.
            this.providerList.clear();
            this.providerList.addAll(list);
        }
    }

    public void setViewMode(boolean viewMode) {
        this.viewMode = viewMode;
    }

    public boolean isViewMode() {
        return viewMode;
    }

    private int selectedId;

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public int getSelectedId() {
        return selectedId;
    }
}
