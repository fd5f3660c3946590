/*
 * Supplies the view, model, interactor and presenter for the share screen to Dagger. The view is
 * fixed at construction, and one ShareModel is created per module and returned for every model
 * request. Each interactor or presenter request builds a new instance.
 */
package trade.juniu.goods.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.goods.interactor.ShareInteractor;
import trade.juniu.goods.interactor.impl.ShareInteractorImpl;
import trade.juniu.goods.model.ShareModel;
import trade.juniu.goods.presenter.SharePresenter;
import trade.juniu.goods.presenter.impl.SharePresenterImpl;
import trade.juniu.goods.view.ShareView;

@dagger.Module
public final class ShareViewModule {

    private final ShareView mView;
    private final ShareModel mShareModel;

    public ShareViewModule(@NonNull ShareView view) {
        mView = view;
        mShareModel = new ShareModel();
    }

    @Provides
    public ShareView provideView() {
        return mView;
    }

    @Provides
    public ShareModel provideViewModel() {
        return mShareModel;
    }

    @Provides
    public ShareInteractor provideInteractor() {
        return new ShareInteractorImpl();
    }

    @Provides
    public SharePresenter providePresenter(@NonNull ShareView view, @NonNull
        ShareInteractor interactor, @NonNull ShareModel shareModel) {
        // The shareModel parameter is resolved through provideViewModel, so each presenter
        // receives the module's single mShareModel.
        return new SharePresenterImpl(view, interactor, shareModel);
    }
}
