/*
 * Supplies the delivery-success screen's view, model, interactor and presenter, combining the
 * first three in providePresenter.
 */
package trade.juniu.store.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.store.interactor.DeliverSuccessInteractor;
import trade.juniu.store.interactor.impl.DeliverSuccessInteractorImpl;
import trade.juniu.store.model.DeliverSuccessModel;
import trade.juniu.store.presenter.DeliverSuccessPresenter;
import trade.juniu.store.presenter.impl.DeliverSuccessPresenterImpl;
import trade.juniu.store.view.DeliverSuccessView;

@dagger.Module
public final class DeliverSuccessModule {

    private final DeliverSuccessView mView;

    private final DeliverSuccessModel mDeliverSuccessModel;

    /**
     * NonNull here is only a lint hint: nothing checks view at runtime, so a null would be stored
     * and later returned by provideView.
     */
    public DeliverSuccessModule(@NonNull DeliverSuccessView view) {

        mView = view;

        // Made once per module, so provideViewModel returns this same object on every call, and
        // every presenter from this module shares it.
        mDeliverSuccessModel = new DeliverSuccessModel();
    }

    @Provides
    public DeliverSuccessView provideView() {

        return mView;
    }

    @Provides
    public DeliverSuccessModel provideViewModel() {

        return mDeliverSuccessModel;
    }

    @Provides
    public DeliverSuccessInteractor provideInteractor() {

        // A new interactor on each call; nothing is cached.
        return new DeliverSuccessInteractorImpl();
    }

    @Provides
    public DeliverSuccessPresenter providePresenter(DeliverSuccessView view,
                                                    DeliverSuccessInteractor interactor,
                                                    DeliverSuccessModel deliverSuccessModel) {

        return new DeliverSuccessPresenterImpl(view, interactor, deliverSuccessModel);
    }
}
