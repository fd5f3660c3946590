/*
 * Supplies the customer screens' dependencies for CustomerViewComponent. The view passed to the
 * constructor is returned as is, each interactor request builds a new CustomerInteractorImpl, and
 * each presenter is assembled from the view, the interactor and one model object that the module
 * keeps.
 */
package trade.juniu.store.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.store.interactor.CustomerInteractor;
import trade.juniu.store.interactor.impl.CustomerInteractorImpl;
import trade.juniu.store.model.CustomerModel;
import trade.juniu.store.presenter.CustomerPresenter;
import trade.juniu.store.presenter.impl.CustomerPresenterImpl;
import trade.juniu.store.view.CustomerView;

/**
 * 客户视图依赖模块
 */
@dagger.Module
public final class CustomerViewModule {

    private final CustomerView mView;

    /**
     * Created once per module instance, so every presenter this module builds shares this one
     * model.
     */
    private final CustomerModel mModel;

    public CustomerViewModule(@NonNull CustomerView view) {
        mView = view;
        mModel = new CustomerModel();
    }

    @Provides
    public CustomerView provideView() {
        return mView;
    }

    @Provides
    public CustomerInteractor provideInteractor() {
        return new CustomerInteractorImpl();
    }

    @Provides
    public CustomerPresenter providePresenter(@NonNull CustomerView customerView,
                                              @NonNull CustomerInteractor interactor) {
        return new CustomerPresenterImpl(customerView, interactor, mModel);
    }

}
