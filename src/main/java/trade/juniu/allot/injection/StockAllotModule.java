/*
 * Supplies the stock allot bindings: the view passed in, one model per module, a new interactor
 * per request, and a presenter built from those three.
 */
package trade.juniu.allot.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.allot.interactor.StockAllotInteractor;
import trade.juniu.allot.interactor.impl.StockAllotInteractorImpl;
import trade.juniu.allot.model.StockAllotModel;
import trade.juniu.allot.presenter.StockAllotPresenter;
import trade.juniu.allot.presenter.impl.StockAllotPresenterImpl;
import trade.juniu.allot.view.StockAllotView;

/**
 * 库存调拨组件上下文
 */
@dagger.Module
public final class StockAllotModule {

    private final StockAllotView mView;
    private final StockAllotModel mStockAllotModel;

    public StockAllotModule(@NonNull StockAllotView view) {
        mView = view;
        // Created once here, so every provideViewModel() call returns this same instance and the
        // presenter and the activity share one model.
        mStockAllotModel = new StockAllotModel();
    }

    @Provides
    public StockAllotView provideView() {
        return mView;
    }

    @Provides
    public StockAllotModel provideViewModel() {
        return mStockAllotModel;
    }

    @Provides
    public StockAllotInteractor provideInteractor() {
        // Returns a new interactor on each call; nothing here caches it.
        return new StockAllotInteractorImpl();
    }

    @Provides
    public StockAllotPresenter providePresenter(StockAllotView view, StockAllotInteractor interactor,
            StockAllotModel stockAllotModel) {
        return new StockAllotPresenterImpl(view, interactor, stockAllotModel);
    }
}
