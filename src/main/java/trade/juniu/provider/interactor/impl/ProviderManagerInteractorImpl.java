/*
 * Implements the provider-list helpers over plain lists of supplier beans and keeps no state of
 * its own, so one instance can serve any list. Selection lives in each bean's select flag:
 * resetSelect clears it, getSelectedProvider reads it, and convertBossSupplier builds fresh beans
 * from server records.
 */
package trade.juniu.provider.interactor.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.model.supplier.BossSupplierResult;
import trade.juniu.provider.interactor.ProviderManagerInteractor;

public final class ProviderManagerInteractorImpl implements ProviderManagerInteractor {
    @Inject
    public ProviderManagerInteractorImpl() {
    }

    @Override
    public void resetSelect(List<BossSupplierBean> providerList) {
        // A null list throws from the for-each; an empty list leaves nothing to clear.
        for (BossSupplierBean bossSupplierBean : providerList) {
            bossSupplierBean.setSelect(false);
        }
    }

    @Override
    public BossSupplierBean getSelectedProvider(List<BossSupplierBean> providerList) {
        // The first flagged bean in list order wins if several are selected; null means none is
        // flagged or the list is empty.
        for (BossSupplierBean bossSupplierBean : providerList) {
            if (bossSupplierBean.isSelect())
                return bossSupplierBean;
        }
        return null;
    }

    @Override
    public List<BossSupplierBean> convertBossSupplier(List<BossSupplierResult.BossSupplier> bossSupplierList) {
        List<BossSupplierBean> bossSupplierBeans = new ArrayList<>();
        // A null input gives an empty list rather than null, so callers can iterate the result
        // directly; only id, mobile and store name are copied.
        if (bossSupplierList != null) {
            for (BossSupplierResult.BossSupplier bossSupplier : bossSupplierList) {
                BossSupplierBean bossSupplierBean = new BossSupplierBean();
                bossSupplierBean.setId(bossSupplier.getBossSupplierId());
                bossSupplierBean.setMobile(bossSupplier.getBossSupplierMobile());
                bossSupplierBean.setStoreName(bossSupplier.getBossSupplierName());
                bossSupplierBeans.add(bossSupplierBean);
            }
        }
        return bossSupplierBeans;
    }
}
