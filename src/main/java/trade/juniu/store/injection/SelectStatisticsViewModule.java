/*
 * Supplies the select-statistics screen's view, model, interactor and presenter, with
 * providePresenter combining the other three.
 */
package trade.juniu.store.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.store.interactor.SelectStatisticsInteractor;
import trade.juniu.store.interactor.impl.SelectStatisticsInteractorImpl;
import trade.juniu.store.model.SelectStatisticsModel;
import trade.juniu.store.presenter.SelectStatisticsPresenter;
import trade.juniu.store.presenter.impl.SelectStatisticsPresenterImpl;
import trade.juniu.store.view.SelectStatisticsView;

@dagger.Module
public final class SelectStatisticsViewModule {

    private final SelectStatisticsView mView;

    private final SelectStatisticsModel mModel;

    /**
     * NonNull is a lint hint only; a null view is stored without any check.
     */
    public SelectStatisticsViewModule(@NonNull SelectStatisticsView view) {

        mView = view;

        // Built once per module; provideModel returns this same instance on each call, so
        // presenters from this module share it.
        mModel = new SelectStatisticsModel();
    }

    @Provides
    public SelectStatisticsView provideView() {

        return mView;
    }

    @Provides
    public SelectStatisticsModel provideModel() {
        return mModel;
    }

    @Provides
    public SelectStatisticsInteractor provideInteractor() {

        // A new interactor for every call.
        return new SelectStatisticsInteractorImpl();
    }

    @Provides
    public SelectStatisticsPresenter providePresenter(@NonNull SelectStatisticsView view,
                                                      @NonNull SelectStatisticsInteractor interactor,
                                                      SelectStatisticsModel model) {

        return new SelectStatisticsPresenterImpl(view, interactor, model);
    }
}
