/*
 * Supplies the create-order screen's bindings: the view handed in, one model made with the module,
 * a new interactor on each request, and a presenter that combines the three. Its provider methods
 * are package-private, which works because Dagger's factories for them are in this same package.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.order.interactor.CreateOrderInteractor;
import trade.juniu.order.interactor.impl.CreateOrderInteractorImpl;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.CreateOrderPresenter;
import trade.juniu.order.presenter.impl.CreateOrderPresenterImpl;
import trade.juniu.order.view.CreateOrderView;

@dagger.Module
public final class CreateOrderViewModule {
    private final CreateOrderView mView;
    /**
     * Created once per module, so the presenter and any other injected consumer share this model.
     */
    private final CreateOrderModel mModel;

    public CreateOrderViewModule(@NonNull CreateOrderView view) {
        mView = view;
        mModel = new CreateOrderModel();
    }

    @Provides
    CreateOrderView provideView() {
        return mView;
    }

    @Provides
    CreateOrderModel provideViewModel() {
        return mModel;
    }

    @Provides
    CreateOrderInteractor provideInteractor() {
        return new CreateOrderInteractorImpl();
    }

    @Provides
    CreateOrderPresenter providePresenter(@NonNull CreateOrderView view,
                                          @NonNull CreateOrderInteractor interactor, @NonNull CreateOrderModel model) {
        return new CreateOrderPresenterImpl(view, interactor, model);
    }
}
