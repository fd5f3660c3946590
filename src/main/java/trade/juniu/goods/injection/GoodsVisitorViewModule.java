/*
 * Supplies the view, model, interactor and presenter for the goods visitor fragment to Dagger. The
 * constructor keeps the given view and creates one GoodsVisitorModel, which provideViewModel
 * returns every time. A new interactor and a new presenter are made per request.
 */
package trade.juniu.goods.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.goods.interactor.GoodsVisitorInteractor;
import trade.juniu.goods.interactor.impl.GoodsVisitorInteractorImpl;
import trade.juniu.goods.model.GoodsVisitorModel;
import trade.juniu.goods.presenter.GoodsVisitorPresenter;
import trade.juniu.goods.presenter.impl.GoodsVisitorPresenterImpl;
import trade.juniu.goods.view.GoodsVisitorView;

@dagger.Module
public final class GoodsVisitorViewModule {

    private final GoodsVisitorView mView;
    private final GoodsVisitorModel mModel;

    public GoodsVisitorViewModule(@NonNull GoodsVisitorView view) {
        mView = view;
        mModel = new GoodsVisitorModel();
    }

    @Provides
    public GoodsVisitorView provideView() {
        return mView;
    }

    @Provides
    public GoodsVisitorModel provideViewModel() {
        return mModel;
    }

    @Provides
    public GoodsVisitorInteractor provideInteractor() {
        return new GoodsVisitorInteractorImpl();
    }

    @Provides
    public GoodsVisitorPresenter providePresenter(@NonNull GoodsVisitorView view, @NonNull
        GoodsVisitorInteractor interactor) {
        // Uses the mModel field directly instead of a model parameter, so the presenter shares the
        // instance that provideViewModel hands out.
        return new GoodsVisitorPresenterImpl(view, interactor, mModel);
    }

}
