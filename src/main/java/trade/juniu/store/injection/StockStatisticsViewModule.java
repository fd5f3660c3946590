/*
 * Dagger module that keeps the view handed to its constructor and one model it creates itself. It
 * supplies both, along with a fresh interactor, and builds the presenter from all three.
 */
package trade.juniu.store.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.store.interactor.StockStatisticsInteractor;
import trade.juniu.store.interactor.impl.StockStatisticsInteractorImpl;
import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.presenter.StockStatisticsPresenter;
import trade.juniu.store.presenter.impl.StockStatisticsPresenterImpl;
import trade.juniu.store.view.StockStatisticsView;

@dagger.Module
public final class StockStatisticsViewModule {

    private final StockStatisticsView mView;

    private final StockStatisticsModel mModel;

    public StockStatisticsViewModule(@NonNull StockStatisticsView view){

        mView = view;

        // The model is made once per module, so every request for StockStatisticsModel through
        // this module gets this same instance.
        mModel = new StockStatisticsModel();
    }

    @Provides
    public StockStatisticsView provideView(){
        return mView;
    }

    @Provides
    public StockStatisticsModel provideViewModel(){
        return mModel;
    }

    @Provides
    public StockStatisticsInteractor provideInteractor(){
        // A new interactor is built on each request, as this method carries no scope annotation.
        return new StockStatisticsInteractorImpl();
    }

    @Provides
    public StockStatisticsPresenter providePresenter(@NonNull StockStatisticsView view,
                                              @NonNull StockStatisticsInteractor interactor,
                                              StockStatisticsModel viewModel){
        // Dagger fills these parameters from the provider methods above, so the presenter gets the
        // module's single shared model.
        return new StockStatisticsPresenterImpl(view, interactor, viewModel);
    }

}
