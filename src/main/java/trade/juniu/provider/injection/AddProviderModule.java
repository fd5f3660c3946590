/*
 * Dagger module that supplies the add-supplier screen's MVP parts: the view given by the caller,
 * one model created with the module, a new interactor on each request, and a presenter built from
 * those three.
 */
package trade.juniu.provider.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.provider.interactor.AddProviderInteractor;
import trade.juniu.provider.interactor.impl.AddProviderInteractorImpl;
import trade.juniu.provider.model.AddProviderModel;
import trade.juniu.provider.presenter.AddProviderPresenter;
import trade.juniu.provider.presenter.impl.AddProviderPresenterImpl;
import trade.juniu.provider.view.AddProviderView;

@dagger.Module
public final class AddProviderModule {
    private final AddProviderView mView;
    private final AddProviderModel mAddProviderModel;
    public AddProviderModule(@NonNull AddProviderView view) {
        mView = view;
        // The model is created once here, so the activity and the presenter injected through this
        // module share the same AddProviderModel instance.
        mAddProviderModel = new AddProviderModel();
    }

    @Provides
    public AddProviderView provideView(){
        return mView;
    }

    @Provides
    public AddProviderModel provideViewModel(){
        return mAddProviderModel;
    }

    @Provides
    public AddProviderInteractor provideInteractor(){
        // Not cached: each call builds a new AddProviderInteractorImpl.
        return new AddProviderInteractorImpl();
    }

    @Provides
    public AddProviderPresenter providePresenter(AddProviderView view, AddProviderInteractor interactor,AddProviderModel addProviderModel){
        return new AddProviderPresenterImpl(view,interactor,addProviderModel);
    }
}
