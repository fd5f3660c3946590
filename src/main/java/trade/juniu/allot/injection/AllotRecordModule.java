/*
 * Supplies the transfer record view, model, interactor and presenter to AllotRecordComponent. The
 * caller passes in the view, and the constructor creates the model once, so every provide call on
 * one module instance returns those same two objects. Each provideInteractor call builds a new
 * AllotRecordInteractorImpl. providePresenter receives its three arguments from Dagger, which
 * obtains them through the other provide methods.
 */
package trade.juniu.allot.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.allot.interactor.AllotRecordInteractor;
import trade.juniu.allot.interactor.impl.AllotRecordInteractorImpl;
import trade.juniu.allot.model.AllotRecordModel;
import trade.juniu.allot.presenter.AllotRecordPresenter;
import trade.juniu.allot.presenter.impl.AllotRecordPresenterImpl;
import trade.juniu.allot.view.AllotRecordView;

/**
 * @desc 调拨记录 Module
 */
@dagger.Module
public final class AllotRecordModule {
    private final AllotRecordView mView;
    private final AllotRecordModel mAllotRecordModel;

    public AllotRecordModule(@NonNull AllotRecordView mView) {
        this.mView = mView;
        this.mAllotRecordModel = new AllotRecordModel();
    }

    @Provides
    public AllotRecordView provideView() {
        return mView;
    }

    @Provides
    public AllotRecordModel provideViewModel() {
        return mAllotRecordModel;
    }

    @Provides
    public AllotRecordInteractor provideInteractor() {
        return new AllotRecordInteractorImpl();
    }

    @Provides
    public AllotRecordPresenter providePresenter(AllotRecordView view, AllotRecordInteractor interactor, AllotRecordModel allotRecordModel) {
        return new AllotRecordPresenterImpl(view, interactor, allotRecordModel);
    }

}
