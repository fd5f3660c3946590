/*
 * Supplies the cash screen's view, model, interactor and presenter bindings to OrderCashComponent,
 * and assembles the presenter from the other three.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.order.interactor.OrderCashInteractor;
import trade.juniu.order.interactor.impl.OrderCashInteractorImpl;
import trade.juniu.order.model.OrderCashModel;
import trade.juniu.order.presenter.OrderCashPresenter;
import trade.juniu.order.presenter.impl.OrderCashPresenterImpl;
import trade.juniu.order.view.OrderCashView;

@Module
public final class OrderCashModule {

    private final OrderCashView mView;
    /**
     * Created once per module instance, so every provideViewModel call on this module returns the
     * same model object.
     */
    private final OrderCashModel mOrderCashModel;

    public OrderCashModule(@NonNull OrderCashView view) {
        mView = view;
        mOrderCashModel = new OrderCashModel();
    }

    @Provides
    public OrderCashView provideView() {
        return mView;
    }

    @Provides
    public OrderCashModel provideViewModel() {
        return mOrderCashModel;
    }

    /**
     * Returns a new interactor on each call, unlike the view and model, which stay fixed for the
     * module's life.
     */
    @Provides
    public OrderCashInteractor provideInteractor() {
        return new OrderCashInteractorImpl();
    }

    @Provides
    public OrderCashPresenter providePresenter(
            OrderCashView view,
            OrderCashInteractor interactor,
            OrderCashModel orderCashModel
    ) {
        return new OrderCashPresenterImpl(view, interactor, orderCashModel);
    }
}
