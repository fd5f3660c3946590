/*
 * Dagger module wiring the label-manager screen's view, model, interactor and presenter. The view
 * and model are created once per module instance and handed out unchanged on every provide call.
 * The interactor and presenter are built anew on each call. The presenter gets the other three as
 * parameters, so Dagger resolves them through this module's own bindings.
 */
package trade.juniu.remit.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.remit.interactor.RemitLabelManagerInteractor;
import trade.juniu.remit.interactor.impl.RemitLabelManagerInteractorImpl;
import trade.juniu.remit.model.RemitLabelManagerModel;
import trade.juniu.remit.presenter.RemitLabelManagerPresenter;
import trade.juniu.remit.presenter.impl.RemitLabelManagerPresenterImpl;
import trade.juniu.remit.view.RemitLabelManagerView;

@Module
public final class RemitLabelManagerModule {

    private final RemitLabelManagerView mView;
    private final RemitLabelManagerModel mRemitLabelManagerModel;

    public RemitLabelManagerModule(@NonNull RemitLabelManagerView view) {
        mView = view;
        // The model is built here rather than in provideViewModel, so every injection through this
        // module shares one instance.
        mRemitLabelManagerModel = new RemitLabelManagerModel();
    }


    @Provides
    public RemitLabelManagerView provideView() {
        return mView;
    }

    @Provides
    public RemitLabelManagerModel provideViewModel() {
        return mRemitLabelManagerModel;
    }

    @Provides
    public RemitLabelManagerInteractor provideInteractor() {
        return new RemitLabelManagerInteractorImpl();
    }

    @Provides
    public RemitLabelManagerPresenter providePresenter(RemitLabelManagerView view, RemitLabelManagerInteractor interactor, RemitLabelManagerModel remitLabelManagerModel) {
        return new RemitLabelManagerPresenterImpl(view, interactor, remitLabelManagerModel);
    }
}
