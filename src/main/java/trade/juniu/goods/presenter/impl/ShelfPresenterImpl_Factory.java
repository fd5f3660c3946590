/*
 * Dagger factory that builds ShelfPresenterImpl. Each get() takes fresh instances from the view,
 * interactor and model providers and passes them to the constructor. It then runs the members
 * injector on the new presenter before returning it. The asserts reject null arguments only when
 * JVM assertions are enabled.
 */
package trade.juniu.goods.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.goods.interactor.ShelfInteractor;
import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.view.ShelfView;

public final class ShelfPresenterImpl_Factory implements Factory<ShelfPresenterImpl> {
  /**
   * Applied after construction, so injected members are set only once the constructor has
   * finished.
   */
  private final MembersInjector<ShelfPresenterImpl> shelfPresenterImplMembersInjector;
  private final Provider<ShelfView> viewProvider;
  private final Provider<ShelfInteractor> interactorProvider;
  private final Provider<ShelfModel> shelfModelProvider;

  public ShelfPresenterImpl_Factory(
      MembersInjector<ShelfPresenterImpl> shelfPresenterImplMembersInjector,
      Provider<ShelfView> viewProvider,
      Provider<ShelfInteractor> interactorProvider,
      Provider<ShelfModel> shelfModelProvider) {
    assert shelfPresenterImplMembersInjector != null;
    this.shelfPresenterImplMembersInjector = shelfPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert shelfModelProvider != null;
    this.shelfModelProvider = shelfModelProvider;
  }

  @Override
  public ShelfPresenterImpl get() {
    // Provider order matches the constructor's parameter order: view, interactor, model.
    return MembersInjectors.injectMembers(
        shelfPresenterImplMembersInjector,
        new ShelfPresenterImpl(
            viewProvider.get(), interactorProvider.get(), shelfModelProvider.get()));
  }

  /**
   * Static entry point; it simply forwards its four arguments to the constructor.
   */
  public static Factory<ShelfPresenterImpl> create(
      MembersInjector<ShelfPresenterImpl> shelfPresenterImplMembersInjector,
      Provider<ShelfView> viewProvider,
      Provider<ShelfInteractor> interactorProvider,
      Provider<ShelfModel> shelfModelProvider) {
    return new ShelfPresenterImpl_Factory(
        shelfPresenterImplMembersInjector, viewProvider, interactorProvider, shelfModelProvider);
  }
}
