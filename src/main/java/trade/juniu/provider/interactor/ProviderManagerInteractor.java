/*
 * Contract for the list helpers the provider-management presenter relies on: clearing every
 * selection flag, finding the selected supplier, and turning server supplier records into list
 * beans.
 */
package trade.juniu.provider.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.model.supplier.BossSupplierResult;

public interface ProviderManagerInteractor extends BaseInteractor {

    void resetSelect(List<BossSupplierBean> providerList);

    BossSupplierBean getSelectedProvider(List<BossSupplierBean> providerList);

    List<BossSupplierBean> convertBossSupplier(List<BossSupplierResult.BossSupplier> bossSupplier);
}
