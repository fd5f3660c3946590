/*
 * Loads the suppliers for the provider-management screen and exposes selection over them.
 * getProviderList fetches every supplier, converts the records with the interactor, marks the
 * previously chosen one when in view mode, and pushes the result into the injected model, whose
 * list object is refilled in place. Selection reads and resets go through the interactor on that
 * same model list, so they see whatever the last load put there.
 */
package trade.juniu.provider.presenter.impl;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.model.supplier.BossSupplierResult;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.provider.interactor.ProviderManagerInteractor;
import trade.juniu.provider.model.ProviderManagerModel;
import trade.juniu.provider.presenter.ProviderManagerPresenter;
import trade.juniu.provider.view.ProviderManagerView;

/**
 * 供应商管理页面的实现
 */

public final class ProviderManagerPresenterImpl extends ProviderManagerPresenter {

    private final ProviderManagerView mView;
    private final ProviderManagerInteractor mInteractor;
    private final ProviderManagerModel mProviderManagerModel;

    @Inject
    public ProviderManagerPresenterImpl(ProviderManagerView view, ProviderManagerInteractor interactor, ProviderManagerModel model) {
        mView = view;
        mInteractor = interactor;
        mProviderManagerModel = model;
    }

    @Override
    public void onStart(boolean viewCreated) {
    }


    @Override
    public void getProviderList(boolean reset) {
        Subscription subscription = HttpService.getInstance()
                .getBossSuppliers()
                .compose(mView.<BossSupplierResult>getLoadingTransformer(reset))
                .subscribe(new HttpSubscriber<BossSupplierResult>() {
                    @Override
                    public void onNext(BossSupplierResult providerModels) {
                        super.onNext(providerModels);
                        // A null response still calls setNotMoreData(false) but keeps the existing
                        // list and skips the list refresh.
                        if (providerModels == null)
                            mView.setNotMoreData(false);
                        else {
                            List<BossSupplierBean> beans = mInteractor.convertBossSupplier(providerModels.getBossSupplierList());
                            // In view mode each bean's flag becomes whether its getBossSupplierId
                            // equals the model's selectedId; with selectedId 7, the bean reporting
                            // 7 is flagged and all others cleared. Outside view mode the flags
                            // stay as convertBossSupplier left them.
                            if (mProviderManagerModel.isViewMode()) {
                                for (BossSupplierBean bossSupplierBean : beans) {
                                    bossSupplierBean.setSelect(bossSupplierBean.getBossSupplierId() == mProviderManagerModel.getSelectedId());
                                }
                            }
                            // Setting the list before updateProviderList means the view reads the
                            // new contents when it refreshes.
                            mProviderManagerModel.setProviderList(beans);
                            mView.setNotMoreData(false);
                            mView.updateProviderList();
                        }
                    }
                });
        addSubscrebe(subscription);
    }


    @Override
    public void resetSelect() {
        // Flags are cleared on the model's list in place, and the view is then refreshed to show
        // it.
        mInteractor.resetSelect(mProviderManagerModel.getProviderList());
        mView.updateProviderList();
    }

    @Override
    public BossSupplierBean getSelectedProvider() {
        return mInteractor.getSelectedProvider(mProviderManagerModel.getProviderList());
    }
}
