/*
 * Supplies the customer-choosing fragment's bindings: the view passed in, a new interactor per
 * request, and a presenter built from both. Unlike the order modules, it keeps no model. The
 * constructor takes the view, so the component builder must be given this module.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.order.interactor.ChooseCustomerInteractor;
import trade.juniu.order.interactor.impl.ChooseCustomerInteractorImpl;
import trade.juniu.order.presenter.ChooseCustomerPresenter;
import trade.juniu.order.presenter.impl.ChooseCustomerPresenterImpl;
import trade.juniu.order.view.ChooseCustomerView;

@dagger.Module
public final class ChooseCustomerViewModule {

    private final ChooseCustomerView mView;

    public ChooseCustomerViewModule(@NonNull ChooseCustomerView view) {
        mView = view;
    }

    @Provides
    public ChooseCustomerView provideView() {
        return mView;
    }

    @Provides
    public ChooseCustomerInteractor provideInteractor() {
        return new ChooseCustomerInteractorImpl();
    }

    @Provides
    public ChooseCustomerPresenter providePresenter(@NonNull ChooseCustomerView view,
                                                    @NonNull ChooseCustomerInteractor interactor) {
        return new ChooseCustomerPresenterImpl(view, interactor);
    }
}
