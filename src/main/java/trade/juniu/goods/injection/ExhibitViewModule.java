/*
 * Supplies the view, model, interactor and presenter for the exhibit screen to Dagger. The view is
 * fixed at construction, and each module creates one ExhibitModel, so every model request returns
 * that object. Each interactor or presenter request builds a new instance.
 */
package trade.juniu.goods.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.goods.interactor.ExhibitInteractor;
import trade.juniu.goods.interactor.impl.ExhibitInteractorImpl;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.presenter.ExhibitPresenter;
import trade.juniu.goods.presenter.impl.ExhibitPresenterImpl;
import trade.juniu.goods.view.ExhibitView;

@dagger.Module
public final class ExhibitViewModule {

    private final ExhibitView mView;
    private final ExhibitModel mExhibitModel;

    public ExhibitViewModule(@NonNull ExhibitView view) {
        mView = view;
        mExhibitModel = new ExhibitModel();
    }

    @Provides
    public ExhibitView provideView() {
        return mView;
    }

    @Provides
    public ExhibitModel provideViewModel() {
        return mExhibitModel;
    }

    @Provides
    public ExhibitInteractor provideInteractor() {
        return new ExhibitInteractorImpl();
    }

    @Provides
    public ExhibitPresenter providePresenter(@NonNull ExhibitView view, @NonNull
        ExhibitInteractor interactor, @NonNull ExhibitModel exhibitModel) {
        // The model arrives as a parameter, so Dagger resolves it through provideViewModel. For
        // this module, that is always mExhibitModel.
        return new ExhibitPresenterImpl(view, interactor, exhibitModel);
    }

}
