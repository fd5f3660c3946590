/*
 * Supplies the transfer centre's view, model, interactor and presenter to AllotCenterComponent.
 * The caller passes in the view, and the constructor creates the model once, so every provide call
 * on one module instance returns those same two objects. Each provideInteractor call builds a new
 * AllotCenterInteractorImpl. providePresenter receives its three arguments from Dagger, which
 * obtains them through the other provide methods.
 */
package trade.juniu.allot.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.allot.interactor.AllotCenterInteractor;
import trade.juniu.allot.interactor.impl.AllotCenterInteractorImpl;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;
import trade.juniu.allot.presenter.impl.AllotCenterPresenterImpl;
import trade.juniu.allot.view.AllotCenterView;

/**
 * @desc 调拨中心 Module
 */
@dagger.Module
public final class AllotCenterModule {
    private final AllotCenterView mView;
    private final AllotCenterModel mAllotCenterModel;

    public AllotCenterModule(@NonNull AllotCenterView mView) {
        this.mView = mView;
        this.mAllotCenterModel = new AllotCenterModel();
    }

    @Provides
    public AllotCenterView provideView() {
        return mView;
    }

    @Provides
    public AllotCenterModel provideViewModel() {
        return mAllotCenterModel;
    }

    @Provides
    public AllotCenterInteractor provideInteractor() {
        return new AllotCenterInteractorImpl();
    }

    @Provides
    public AllotCenterPresenter providePresenter(AllotCenterView view, AllotCenterInteractor interactor, AllotCenterModel allotCenterModel) {
        return new AllotCenterPresenterImpl(view, interactor, allotCenterModel);
    }

}
