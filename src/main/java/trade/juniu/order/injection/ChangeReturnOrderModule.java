/*
 * Supplies the bindings for the change-return-order screen: the view given at construction, one
 * model made with the module, a new interactor per request, and a presenter built by
 * ChangeReturnGoodsPresenterImpl from those three. The only constructor needs the view, so the
 * component builder has to receive this module explicitly.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.order.interactor.ChangeReturnOrderInteractor;
import trade.juniu.order.interactor.impl.ChangeReturnOrderInteractorImpl;
import trade.juniu.order.model.ChangeReturnOrderModel;
import trade.juniu.order.presenter.ChangeReturnOrderPresenter;
import trade.juniu.order.presenter.impl.ChangeReturnGoodsPresenterImpl;
import trade.juniu.order.view.ChangeReturnOrderView;

/**
 * 商品换货退货模块
 *
 */
@dagger.Module
public final class ChangeReturnOrderModule {

    private final ChangeReturnOrderView mView;

    /**
     * One instance per module, and each presenter built through this module receives this same
     * model.
     */
    private final ChangeReturnOrderModel mChangeReturnGoodsModel;

    public ChangeReturnOrderModule(@NonNull ChangeReturnOrderView view) {
        mView = view;
        mChangeReturnGoodsModel = new ChangeReturnOrderModel();
    }

    @Provides
    public ChangeReturnOrderView provideView() {
        return mView;
    }

    @Provides
    public ChangeReturnOrderModel provideViewModel() {
        return mChangeReturnGoodsModel;
    }

    @Provides
    public ChangeReturnOrderInteractor provideInteractor() {
        // This method has no scope annotation, so each presenter request gets its own interactor.
        return new ChangeReturnOrderInteractorImpl();
    }

    @Provides
    public ChangeReturnOrderPresenter providePresenter(ChangeReturnOrderView view,
                                                       ChangeReturnOrderInteractor interactor,
                                                       ChangeReturnOrderModel changeReturnGoodsModel) {
        return new ChangeReturnGoodsPresenterImpl(view, interactor, changeReturnGoodsModel);
    }
}
