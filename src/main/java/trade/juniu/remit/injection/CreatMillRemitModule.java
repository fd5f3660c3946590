/*
 * Supplies the create-mill-remit screen's view, model, interactor and presenter. The view comes
 * from the constructor, the model is made once for each module, and the presenter is built from
 * the other three.
 */
package trade.juniu.remit.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.remit.interactor.CreatMillRemitInteractor;
import trade.juniu.remit.interactor.impl.CreatMillRemitInteractorImpl;
import trade.juniu.remit.model.CreatMillRemitModel;
import trade.juniu.remit.presenter.CreateMillRemitPresenter;
import trade.juniu.remit.presenter.impl.CreateMillRemitPresenterImpl;
import trade.juniu.remit.view.CreatMillRemitView;

@dagger.Module
public final class CreatMillRemitModule {
    private final CreatMillRemitView mView;
    private final CreatMillRemitModel mCreatMillRemitModel;

    public CreatMillRemitModule(@NonNull CreatMillRemitView view) {
        mView = view;
        // The model is created once here, so every provideViewModel call on this module returns
        // the same instance and any holders of it share state.
        mCreatMillRemitModel = new CreatMillRemitModel();
    }

    @Provides
    public CreatMillRemitView provideView() {
        return mView;
    }

    @Provides
    public CreatMillRemitModel provideViewModel() {
        return mCreatMillRemitModel;
    }

    @Provides
    public CreatMillRemitInteractor provideInteractor() {
        // Unlike the view and the model, each call returns a new interactor.
        return new CreatMillRemitInteractorImpl();
    }

    @Provides
    public CreateMillRemitPresenter providePresenter(CreatMillRemitView view, CreatMillRemitInteractor interactor, CreatMillRemitModel creatMillRemitModel) {
        return new CreateMillRemitPresenterImpl(view, interactor, creatMillRemitModel);
    }
}
