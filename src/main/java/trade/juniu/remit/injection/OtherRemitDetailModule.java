/*
 * Supplies the other-remit-detail screen's view, model, interactor and presenter. The view comes
 * from the constructor, the model is made once for each module, and the presenter is assembled
 * from the other three.
 */
package trade.juniu.remit.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.remit.interactor.OtherRemitDetailInteractor;
import trade.juniu.remit.interactor.impl.OtherRemitDetailInteractorImpl;
import trade.juniu.remit.model.OtherRemitDetailModel;
import trade.juniu.remit.presenter.OtherRemitDetailPresenter;
import trade.juniu.remit.presenter.impl.OtherRemitDetailPresenterImpl;
import trade.juniu.remit.view.OtherRemitDetailView;

@dagger.Module
public final class OtherRemitDetailModule {
    private final OtherRemitDetailView mView;
    private final OtherRemitDetailModel mOtherRemitDetailModel;

    public OtherRemitDetailModule(@NonNull OtherRemitDetailView view) {
        mView = view;
        // The model is created once, so every provideViewModel call on this module returns this
        // same instance and its holders share state.
        mOtherRemitDetailModel = new OtherRemitDetailModel();
    }

    @Provides
    public OtherRemitDetailView provideView() {
        return mView;
    }

    @Provides
    public OtherRemitDetailModel provideViewModel() {
        return mOtherRemitDetailModel;
    }

    @Provides
    public OtherRemitDetailInteractor provideInteractor() {
        // A new interactor is returned on each call, unlike the view and model, which are fixed
        // for the module's life.
        return new OtherRemitDetailInteractorImpl();
    }

    @Provides
    public OtherRemitDetailPresenter providePresenter(OtherRemitDetailView view, OtherRemitDetailInteractor interactor, OtherRemitDetailModel otherRemitDetailModel) {
        return new OtherRemitDetailPresenterImpl(view, interactor, otherRemitDetailModel);
    }
}
