/*
 * Provides the payee selection screen's view, model, interactor and presenter to
 * PayeeSelectComponent, combining the first three into the presenter.
 */
package trade.juniu.order.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.order.interactor.PayeeSelectInteractor;
import trade.juniu.order.interactor.impl.PayeeSelectInteractorImpl;
import trade.juniu.order.model.PayeeSelectModel;
import trade.juniu.order.presenter.PayeeSelectPresenter;
import trade.juniu.order.presenter.impl.PayeeSelectPresenterImpl;
import trade.juniu.order.view.PayeeSelectView;

@Module
public final class PayeeSelectModule {

    private final PayeeSelectView mView;
    /**
     * Made once when the module is constructed, so each provideViewModel call on this module
     * yields the very same model object.
     */
    private final PayeeSelectModel mPayeeSelectModel;

    public PayeeSelectModule(@NonNull PayeeSelectView view) {
        mView = view;
        mPayeeSelectModel = new PayeeSelectModel();
    }

    @Provides
    public PayeeSelectView provideView() {
        return mView;
    }

    @Provides
    public PayeeSelectModel provideViewModel() {
        return mPayeeSelectModel;
    }

    /**
     * A fresh interactor is built on each call, while the view and model returned here stay the
     * same for the module's lifetime.
     */
    @Provides
    public PayeeSelectInteractor provideInteractor() {
        return new PayeeSelectInteractorImpl();
    }

    @Provides
    public PayeeSelectPresenter providePresenter(
            PayeeSelectView view,
            PayeeSelectInteractor interactor,
            PayeeSelectModel payeeSelectModel
    ) {
        return new PayeeSelectPresenterImpl(view, interactor, payeeSelectModel);
    }
}
