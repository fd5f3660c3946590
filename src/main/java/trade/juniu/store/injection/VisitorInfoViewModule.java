/*
 * Dagger module that keeps the given view and a model it creates itself. It supplies the view, a
 * new interactor on each request, and a presenter combining them.
 */
package trade.juniu.store.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.store.interactor.VisitorInfoInteractor;
import trade.juniu.store.interactor.impl.VisitorInfoInteractorImpl;
import trade.juniu.store.model.VisitorInfoModel;
import trade.juniu.store.presenter.VisitorInfoPresenter;
import trade.juniu.store.presenter.impl.VisitorInfoPresenterImpl;
import trade.juniu.store.view.VisitorInfoView;

@dagger.Module
public final class VisitorInfoViewModule {

    private final VisitorInfoView mView;

    private final VisitorInfoModel mModel;

    public VisitorInfoViewModule(@NonNull VisitorInfoView view){
        mView = view;
        // The model has no provider method, so it reaches the presenter only through this field.
        mModel = new VisitorInfoModel();
    }

    @Provides
    public VisitorInfoView provideView(){
        return mView;
    }

    @Provides
    public VisitorInfoInteractor provideInteractor(){
        return new VisitorInfoInteractorImpl();
    }

    @Provides
    public VisitorInfoPresenter providePresenter(@NonNull VisitorInfoView view,
                                          @NonNull VisitorInfoInteractor interactor){
        // The field mModel is used directly rather than a parameter, so every presenter from this
        // module shares that one model.
        return new VisitorInfoPresenterImpl(view, interactor, mModel);
    }

}
