/*
 * Holds the shelf screen's view and a single ShelfModel, and wires them together with a fresh
 * ShelfInteractorImpl into a ShelfPresenterImpl.
 */
package trade.juniu.goods.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.goods.interactor.ShelfInteractor;
import trade.juniu.goods.interactor.impl.ShelfInteractorImpl;
import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.presenter.ShelfPresenter;
import trade.juniu.goods.presenter.impl.ShelfPresenterImpl;
import trade.juniu.goods.view.ShelfView;

@dagger.Module
public final class ShelfViewModule {
    private final ShelfView mView;
    private final ShelfModel mShelfModel;

    public ShelfViewModule(@NonNull ShelfView view) {
        mView = view;
        // The model is created once per module, so every ShelfModel request through this module,
        // including the presenter's, gets the same instance.
        mShelfModel = new ShelfModel();
    }

    @Provides
    public ShelfView provideView() {
        return mView;
    }

    @Provides
    public ShelfModel provideViewModel() {
        return mShelfModel;
    }

    @Provides
    public ShelfInteractor provideInteractor() {
        // Unlike the view and the model, a new interactor is built on every call.
        return new ShelfInteractorImpl();
    }

    @Provides
    public ShelfPresenter providePresenter(@NonNull ShelfView view, @NonNull ShelfInteractor interactor,
                                           ShelfModel shelfModel) {
        return new ShelfPresenterImpl(view, interactor, shelfModel);
    }
}
