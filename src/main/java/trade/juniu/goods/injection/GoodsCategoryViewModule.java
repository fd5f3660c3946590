/*
 * Supplies the view, model, interactor and presenter for the goods category screen to Dagger. The
 * view is given at construction, and one GoodsCategoryModel is built per module. That model is
 * returned by provideModel and reaches the presenter through its model parameter. Interactors and
 * presenters are created anew on each request.
 */
package trade.juniu.goods.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.goods.interactor.GoodsCategoryInteractor;
import trade.juniu.goods.interactor.impl.GoodsCategoryInteractorImpl;
import trade.juniu.goods.model.GoodsCategoryModel;
import trade.juniu.goods.presenter.GoodsCategoryPresenter;
import trade.juniu.goods.presenter.impl.GoodsCategoryPresenterImpl;
import trade.juniu.goods.view.GoodsCategoryView;

@dagger.Module
public final class GoodsCategoryViewModule {

    private final GoodsCategoryView mView;
    private final GoodsCategoryModel mModel;

    public GoodsCategoryViewModule(@NonNull GoodsCategoryView view) {
        mView = view;
        mModel = new GoodsCategoryModel();
    }

    @Provides
    public GoodsCategoryView provideView() {
        return mView;
    }

    @Provides
    public GoodsCategoryModel provideModel() {
        // Always returns the instance built in the constructor, so the screen and its presenters
        // share a single model per module.
        return mModel;
    }

    @Provides
    public GoodsCategoryInteractor provideInteractor() {
        return new GoodsCategoryInteractorImpl();
    }

    @Provides
    public GoodsCategoryPresenter providePresenter(@NonNull GoodsCategoryView view, @NonNull
        GoodsCategoryInteractor interactor, @NonNull GoodsCategoryModel model) {
        // The model parameter is resolved by Dagger through provideModel, so the presenter
        // receives the module's mModel.
        return new GoodsCategoryPresenterImpl(view, interactor, model);
    }

}
