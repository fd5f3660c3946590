/*
 * Supplies SharePresenterImpl objects for Dagger. get() builds a presenter from the current view,
 * interactor and share model providers, and then passes it through the members injector so member
 * injection follows construction. The static create() method assembles a factory from the four
 * dependencies. Each of these is stored once in a final field.
 */
package trade.juniu.goods.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.goods.interactor.ShareInteractor;
import trade.juniu.goods.model.ShareModel;
import trade.juniu.goods.view.ShareView;

public final class SharePresenterImpl_Factory implements Factory<SharePresenterImpl> {
  private final MembersInjector<SharePresenterImpl> sharePresenterImplMembersInjector;

  private final Provider<ShareView> viewProvider;

  private final Provider<ShareInteractor> interactorProvider;

  private final Provider<ShareModel> shareModelProvider;

  public SharePresenterImpl_Factory(
      MembersInjector<SharePresenterImpl> sharePresenterImplMembersInjector,
      Provider<ShareView> viewProvider,
      Provider<ShareInteractor> interactorProvider,
      Provider<ShareModel> shareModelProvider) {
    // These asserts are active only with JVM assertions on. Otherwise a null dependency is
    // accepted and fails later, inside get().
    assert sharePresenterImplMembersInjector != null;
    this.sharePresenterImplMembersInjector = sharePresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert shareModelProvider != null;
    this.shareModelProvider = shareModelProvider;
  }

  @Override
  public SharePresenterImpl get() {
    // Because injectMembers returns its argument, the same presenter that was constructed is the
    // one returned.
    return MembersInjectors.injectMembers(
        sharePresenterImplMembersInjector,
        new SharePresenterImpl(viewProvider.get(), interactorProvider.get(), shareModelProvider.get()));
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<SharePresenterImpl> create(
      MembersInjector<SharePresenterImpl> sharePresenterImplMembersInjector,
      Provider<ShareView> viewProvider,
      Provider<ShareInteractor> interactorProvider,
      Provider<ShareModel> shareModelProvider) {
    return new SharePresenterImpl_Factory(
        sharePresenterImplMembersInjector, viewProvider, interactorProvider, shareModelProvider);
  }
}
