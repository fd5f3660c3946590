/*
 * Builds ChooseGoodsPresenterImpl instances for dependency injection. Each get() asks the three
 * providers for a view, an interactor and a model, passes them to the constructor, then runs the
 * members injector on the new object. Nothing is cached, so every call creates a new presenter.
 */
package trade.juniu.common.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.common.interactor.ChooseGoodsInteractor;
import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.view.ChooseGoodsView;

public final class ChooseGoodsPresenterImpl_Factory implements Factory<ChooseGoodsPresenterImpl> {
  private final MembersInjector<ChooseGoodsPresenterImpl>
      chooseGoodsPresenterImplMembersInjector;

  private final Provider<ChooseGoodsView> viewProvider;

  private final Provider<ChooseGoodsInteractor> interactorProvider;

  private final Provider<ChooseGoodsModel> chooseGoodsModelProvider;

  public ChooseGoodsPresenterImpl_Factory(
      MembersInjector<ChooseGoodsPresenterImpl>
          chooseGoodsPresenterImplMembersInjector,
      Provider<ChooseGoodsView> viewProvider,
      Provider<ChooseGoodsInteractor> interactorProvider,
      Provider<ChooseGoodsModel> chooseGoodsModelProvider) {
    // These null checks are asserts, so they run only when Java assertions are enabled; otherwise
    // a null provider fails later inside get().
    assert chooseGoodsPresenterImplMembersInjector != null;
    this.chooseGoodsPresenterImplMembersInjector =
        chooseGoodsPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert chooseGoodsModelProvider != null;
    this.chooseGoodsModelProvider = chooseGoodsModelProvider;
  }

  @Override
  public ChooseGoodsPresenterImpl get() {
    // Constructor injection happens first, then field and method injection through the members
    // injector, which returns the same instance.
    return MembersInjectors.injectMembers(
        chooseGoodsPresenterImplMembersInjector,
        new ChooseGoodsPresenterImpl(
            viewProvider.get(), interactorProvider.get(), chooseGoodsModelProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ChooseGoodsPresenterImpl> create(
      MembersInjector<ChooseGoodsPresenterImpl>
          chooseGoodsPresenterImplMembersInjector,
      Provider<ChooseGoodsView> viewProvider,
      Provider<ChooseGoodsInteractor> interactorProvider,
      Provider<ChooseGoodsModel> chooseGoodsModelProvider) {
    return new ChooseGoodsPresenterImpl_Factory(
        chooseGoodsPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        chooseGoodsModelProvider);
  }
}
