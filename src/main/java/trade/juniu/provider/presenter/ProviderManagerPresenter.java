/*
 * Abstract contract for the supplier-list presenter: load the list, read the selected supplier,
 * and clear all selections.
 */
package trade.juniu.provider.presenter;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.supplier.BossSupplierBean;

public abstract class ProviderManagerPresenter extends BasePresenter {

    public abstract void getProviderList(boolean resetPage);

    public abstract BossSupplierBean getSelectedProvider();

    public abstract void resetSelect();
}
