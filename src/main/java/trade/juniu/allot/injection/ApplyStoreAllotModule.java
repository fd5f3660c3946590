/*
 * Supplies the view, model, interactor and presenter for the store allot screen. The presenter is
 * built from the other three, so it shares this module's single view and model.
 */
package trade.juniu.allot.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.allot.interactor.ApplyStoreAllotInteractor;
import trade.juniu.allot.interactor.impl.ApplyStoreAllotInteractorImpl;
import trade.juniu.allot.model.ApplyStoreAllotModel;
import trade.juniu.allot.presenter.ApplyStoreAllotPresenter;
import trade.juniu.allot.presenter.impl.ApplyStoreAllotPresenterImpl;
import trade.juniu.allot.view.ApplyStoreAllotView;

@Module
public final class ApplyStoreAllotModule {

    private final ApplyStoreAllotView mView;
    /**
     * Created once per module instance, so every provideViewModel call returns this same object to
     * every consumer.
     */
    private final ApplyStoreAllotModel mApplyStoreAllotModel;

    public ApplyStoreAllotModule(@NonNull ApplyStoreAllotView view) {
        mView = view;
        mApplyStoreAllotModel = new ApplyStoreAllotModel();
    }

    @Provides
    public ApplyStoreAllotView provideView() {
        return mView;
    }

    @Provides
    public ApplyStoreAllotModel provideViewModel() {
        return mApplyStoreAllotModel;
    }

    @Provides
    public ApplyStoreAllotInteractor provideInteractor() {
        // Unlike the view and the model, a new interactor is built on each call.
        return new ApplyStoreAllotInteractorImpl();
    }

    @Provides
    public ApplyStoreAllotPresenter providePresenter(ApplyStoreAllotView view, ApplyStoreAllotInteractor interactor,
                                            ApplyStoreAllotModel applyStoreAllotModel) {
        // The presenter is handed to its view, interactor and model through the constructor, and a
        // new one is made per call.
        return new ApplyStoreAllotPresenterImpl(view, interactor, applyStoreAllotModel);
    }
}
