/*
 * Supplies the transfer detail view, model, interactor and presenter to AllotDetailComponent. The
 * caller passes in the view, and the constructor creates the model once, so every provide call on
 * one module instance returns those same two objects. Each provideInteractor call builds a new
 * AllotDetailInteractorImpl. providePresenter receives its three arguments from Dagger, which
 * obtains them through the other provide methods.
 */
package trade.juniu.allot.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.allot.interactor.AllotDetailInteractor;
import trade.juniu.allot.interactor.impl.AllotDetailInteractorImpl;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.presenter.AllotDetailPresenter;
import trade.juniu.allot.presenter.impl.AllotDetailPresenterImpl;
import trade.juniu.allot.view.AllotDetailView;

/**
 * @desc 调拨详情 Module
 */
@dagger.Module
public final class AllotDetailModule {
    private final AllotDetailView mView;
    private final AllotDetailModel mAllotDetailModel;

    public AllotDetailModule(@NonNull AllotDetailView mView) {
        this.mView = mView;
        this.mAllotDetailModel = new AllotDetailModel();
    }

    @Provides
    public AllotDetailView provideView() {
        return mView;
    }

    @Provides
    public AllotDetailModel provideViewModel() {
        return mAllotDetailModel;
    }

    @Provides
    public AllotDetailInteractor provideInteractor() {
        return new AllotDetailInteractorImpl();
    }

    @Provides
    public AllotDetailPresenter providePresenter(AllotDetailView view, AllotDetailInteractor interactor, AllotDetailModel allotDetailModel) {
        return new AllotDetailPresenterImpl(view, interactor, allotDetailModel);
    }

}
