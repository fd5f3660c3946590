/*
 * Supplies a SharePresenter on request by pulling a ShareView, ShareInteractor and ShareModel from
 * three providers and passing them to the module's providePresenter method. The constructor only
 * stores its four collaborators. All the work happens in get, which runs again on every call, so
 * nothing is cached here.
 */
package trade.juniu.goods.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.goods.interactor.ShareInteractor;
import trade.juniu.goods.model.ShareModel;
import trade.juniu.goods.presenter.SharePresenter;
import trade.juniu.goods.view.ShareView;

public final class ShareViewModule_ProvidePresenterFactory implements Factory<SharePresenter> {
    private final ShareViewModule module;
    private final Provider<ShareView> viewProvider;
    private final Provider<ShareInteractor> interactorProvider;
    private final Provider<ShareModel> shareModelProvider;

    /**
     * Each assert runs only when the JVM has assertions enabled; otherwise a null argument is
     * stored and surfaces later as an exception inside get.
     */
    public ShareViewModule_ProvidePresenterFactory(ShareViewModule module, Provider<ShareView> viewProvider, Provider<ShareInteractor> interactorProvider, Provider<ShareModel> shareModelProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert shareModelProvider != null;
        this.shareModelProvider = shareModelProvider;
    }

    @Override
    public SharePresenter get() {
        // Providers are read in argument order: view, interactor, then model. A null result from
        // the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), interactorProvider.get(), shareModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharePresenter> create(ShareViewModule module, Provider<ShareView> viewProvider, Provider<ShareInteractor> interactorProvider, Provider<ShareModel> shareModelProvider) {
        return new ShareViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, shareModelProvider);
    }
}
