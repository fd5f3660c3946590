/*
 * Gives ReturnGoodsComponent the return goods screen's view, model, interactor and presenter,
 * where the presenter is assembled from the other three bindings.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.order.interactor.ReturnGoodsInteractor;
import trade.juniu.order.interactor.impl.ReturnGoodsInteractorImpl;
import trade.juniu.order.model.ReturnGoodsModel;
import trade.juniu.order.presenter.ReturnGoodsPresenter;
import trade.juniu.order.presenter.impl.ReturnGoodsPresenterImpl;
import trade.juniu.order.view.ReturnGoodsView;

@Module
public final class ReturnGoodsModule {

    private final ReturnGoodsView mView;
    /**
     * Instantiated once in the constructor, so all provideViewModel calls on a given module return
     * this same model that the presenter is handed.
     */
    private final ReturnGoodsModel mReturnGoodsModel;

    public ReturnGoodsModule(@NonNull ReturnGoodsView view) {
        mView = view;
        mReturnGoodsModel = new ReturnGoodsModel();
    }

    @Provides
    public ReturnGoodsView provideView() {
        return mView;
    }

    @Provides
    public ReturnGoodsModel provideViewModel() {
        return mReturnGoodsModel;
    }

    /**
     * Constructs a new interactor every time it is called, in contrast to the view and model,
     * which the module holds fixed.
     */
    @Provides
    public ReturnGoodsInteractor provideInteractor() {
        return new ReturnGoodsInteractorImpl();
    }

    @Provides
    public ReturnGoodsPresenter providePresenter(
            ReturnGoodsView view,
            ReturnGoodsInteractor interactor,
            ReturnGoodsModel returnGoodsModel) {
        return new ReturnGoodsPresenterImpl(view, interactor, returnGoodsModel);
    }
}
