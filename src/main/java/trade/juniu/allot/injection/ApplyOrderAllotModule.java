/*
 * Supplies the view, model, interactor and presenter for the order allot screen. The presenter is
 * built from the other three, so it shares this module's single view and model.
 */
package trade.juniu.allot.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.allot.interactor.ApplyOrderAllotInteractor;
import trade.juniu.allot.interactor.impl.ApplyOrderAllotInteractorImpl;
import trade.juniu.allot.model.ApplyOrderAllotModel;
import trade.juniu.allot.presenter.ApplyOrderAllotPresenter;
import trade.juniu.allot.presenter.impl.ApplyOrderAllotPresenterImpl;
import trade.juniu.allot.view.ApplyOrderAllotView;

@Module
public final class ApplyOrderAllotModule {

    private final ApplyOrderAllotView mView;
    /**
     * Created once per module instance, so every provideViewModel call returns this same object to
     * every consumer.
     */
    private final ApplyOrderAllotModel mApplyOrderAllotModel;

    public ApplyOrderAllotModule(@NonNull ApplyOrderAllotView view) {
        mView = view;
        mApplyOrderAllotModel = new ApplyOrderAllotModel();
    }

    @Provides
    public ApplyOrderAllotView provideView() {
        return mView;
    }

    @Provides
    public ApplyOrderAllotModel provideViewModel() {
        return mApplyOrderAllotModel;
    }

    @Provides
    public ApplyOrderAllotInteractor provideInteractor() {
        // Unlike the view and the model, a new interactor is built on each call.
        return new ApplyOrderAllotInteractorImpl();
    }

    @Provides
    public ApplyOrderAllotPresenter providePresenter(ApplyOrderAllotView view, ApplyOrderAllotInteractor interactor,
                                            ApplyOrderAllotModel applyOrderAllotModel) {
        // The presenter is handed to its view, interactor and model through the constructor, and a
        // new one is made per call.
        return new ApplyOrderAllotPresenterImpl(view, interactor, applyOrderAllotModel);
    }
}
