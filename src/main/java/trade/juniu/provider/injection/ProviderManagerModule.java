/*
 * Dagger module for the supplier management screen. It returns the caller's view, a single model
 * created in the constructor, a new interactor per request, and a presenter built from view,
 * interactor and model.
 */
package trade.juniu.provider.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.provider.interactor.ProviderManagerInteractor;
import trade.juniu.provider.interactor.impl.ProviderManagerInteractorImpl;
import trade.juniu.provider.model.ProviderManagerModel;
import trade.juniu.provider.presenter.ProviderManagerPresenter;
import trade.juniu.provider.presenter.impl.ProviderManagerPresenterImpl;
import trade.juniu.provider.view.ProviderManagerView;

@dagger.Module
public final class ProviderManagerModule {
    private final ProviderManagerView mView;
    private final ProviderManagerModel mProviderManagerModel;
    public ProviderManagerModule(@NonNull ProviderManagerView view) {
        mView = view;
        // Created once per module, so every consumer injected through this module, the activity
        // and the presenter alike, receives the same ProviderManagerModel.
        mProviderManagerModel = new ProviderManagerModel();
    }

    @Provides
    public ProviderManagerView provideView(){
        return mView;
    }

    @Provides
    public ProviderManagerModel provideViewModel(){
        return mProviderManagerModel;
    }

    @Provides
    public ProviderManagerInteractor provideInteractor(){
        // Each request builds a new ProviderManagerInteractorImpl; nothing is cached.
        return new ProviderManagerInteractorImpl();
    }

    @Provides
    public ProviderManagerPresenter providePresenter(ProviderManagerView view, ProviderManagerInteractor interactor, ProviderManagerModel providerManagerModel){
        // The presenter receives the view, interactor and model in that order, each supplied by
        // the providers above when the component calls this method.
        return new ProviderManagerPresenterImpl(view,interactor,providerManagerModel);
    }
}
