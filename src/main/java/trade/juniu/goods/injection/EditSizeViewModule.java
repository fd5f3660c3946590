/*
 * Supplies the view, model, interactor and presenter for the edit-size screen to Dagger. The view
 * comes from the constructor, and each module instance creates one EditSizeModel. A new interactor
 * and a new presenter are built on every request.
 */
package trade.juniu.goods.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.goods.interactor.EditSizeInteractor;
import trade.juniu.goods.interactor.impl.EditSizeInteractorImpl;
import trade.juniu.goods.model.EditSizeModel;
import trade.juniu.goods.presenter.EditSizePresenter;
import trade.juniu.goods.presenter.impl.EditSizePresenterImpl;
import trade.juniu.goods.view.EditSizeView;

@dagger.Module
public final class EditSizeViewModule {

    private final EditSizeView mView;
    /**
     * This instance is created once in the constructor and is shared by provideViewModel and every
     * presenter this module builds.
     */
    private final EditSizeModel mModel;

    public EditSizeViewModule(@NonNull EditSizeView view) {
        mView = view;
        mModel = new EditSizeModel();
    }

    @Provides
    public EditSizeView provideView() {
        return mView;
    }

    @Provides
    public EditSizeModel provideViewModel() {
        return mModel;
    }

    @Provides
    public EditSizeInteractor provideInteractor() {
        return new EditSizeInteractorImpl();
    }

    @Provides
    public EditSizePresenter providePresenter(@NonNull EditSizeView view, @NonNull
        EditSizeInteractor interactor) {
        // Passes the mModel field directly rather than taking a model parameter, so the presenter
        // holds the same instance that provideViewModel returns.
        return new EditSizePresenterImpl(view, interactor, mModel);
    }
}
