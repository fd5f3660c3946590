/*
 * Supplies the charge screen's view, model, interactor and presenter to OrderChargeComponent; the
 * presenter is built from the other three bindings.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.order.interactor.OrderChargeInteractor;
import trade.juniu.order.interactor.impl.OrderChargeInteractorImpl;
import trade.juniu.order.model.OrderChargeModel;
import trade.juniu.order.presenter.OrderChargePresenter;
import trade.juniu.order.presenter.impl.OrderChargePresenterImpl;
import trade.juniu.order.view.OrderChargeView;

@Module
public final class OrderChargeModule {

    private final OrderChargeView mView;
    /**
     * Built once in the constructor, so all provideViewModel calls on one module hand out the same
     * model instance the presenter receives.
     */
    private final OrderChargeModel mOrderChargeModel;

    public OrderChargeModule(@NonNull OrderChargeView view) {
        mView = view;
        mOrderChargeModel = new OrderChargeModel();
    }

    @Provides
    public OrderChargeView provideView() {
        return mView;
    }

    @Provides
    public OrderChargeModel provideViewModel() {
        return mOrderChargeModel;
    }

    /**
     * Creates a new interactor per call, whereas the view and model stay fixed for as long as the
     * module lives.
     */
    @Provides
    public OrderChargeInteractor provideInteractor() {
        return new OrderChargeInteractorImpl();
    }

    @Provides
    public OrderChargePresenter providePresenter(
            OrderChargeView view,
            OrderChargeInteractor interactor,
            OrderChargeModel orderChargeModel
    ) {
        return new OrderChargePresenterImpl(view, interactor, orderChargeModel);
    }
}
