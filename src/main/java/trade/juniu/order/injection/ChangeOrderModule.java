/*
 * Supplies the change-order screen's bindings: the view passed in, one model created with the
 * module, a new interactor on each request, and a presenter that joins those three. The only
 * constructor takes the view, so the component builder must be given a module instance explicitly.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.order.interactor.ChangeOrderInteractor;
import trade.juniu.order.interactor.impl.ChangeOrderInteractorImpl;
import trade.juniu.order.model.ChangeOrderModel;
import trade.juniu.order.presenter.ChangeOrderPresenter;
import trade.juniu.order.presenter.impl.ChangeOrderPresenterImpl;
import trade.juniu.order.view.ChangeOrderView;

/**
 * 商品换货退货模块
 *
 */
@dagger.Module
public final class ChangeOrderModule {
    private final ChangeOrderView mView;
    /**
     * Created once per module instance, so every presenter built from this module gets this same
     * model.
     */
    private final ChangeOrderModel mChangeOrderModel;

    public ChangeOrderModule(@NonNull ChangeOrderView view) {
        mView = view;
        mChangeOrderModel = new ChangeOrderModel();
    }

    @Provides
    public ChangeOrderView provideView() {
        return mView;
    }

    @Provides
    public ChangeOrderModel provideViewModel() {
        return mChangeOrderModel;
    }

    @Provides
    public ChangeOrderInteractor provideInteractor() {
        return new ChangeOrderInteractorImpl();
    }

    @Provides
    public ChangeOrderPresenter providePresenter(ChangeOrderView view, ChangeOrderInteractor interactor,
            ChangeOrderModel changeOrderModel) {
        return new ChangeOrderPresenterImpl(view, interactor, changeOrderModel);
    }
}
