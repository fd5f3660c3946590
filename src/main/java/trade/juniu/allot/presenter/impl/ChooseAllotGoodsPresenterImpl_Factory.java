/*
 * Dagger factory that assembles ChooseAllotGoodsPresenterImpl. It keeps a members injector and one
 * provider per constructor argument. Each get() pulls a view, an interactor and a model from those
 * providers, constructs the presenter, then runs member injection on it. The static create() is
 * only a named wrapper around the constructor.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.ChooseAllotGoodsInteractor;
import trade.juniu.allot.model.ChooseAllotGoodsModel;
import trade.juniu.allot.view.ChooseAllotGoodsView;

public final class ChooseAllotGoodsPresenterImpl_Factory implements Factory<ChooseAllotGoodsPresenterImpl> {
  private final MembersInjector<ChooseAllotGoodsPresenterImpl> chooseAllotGoodsPresenterImplMembersInjector;
  private final Provider<ChooseAllotGoodsView> viewProvider;
  private final Provider<ChooseAllotGoodsInteractor> interactorProvider;
  private final Provider<ChooseAllotGoodsModel> chooseAllotGoodsModelProvider;

  /**
   * These null checks are Java asserts, so they run only when assertions are enabled in the JVM.
   */
  public ChooseAllotGoodsPresenterImpl_Factory(
      MembersInjector<ChooseAllotGoodsPresenterImpl> chooseAllotGoodsPresenterImplMembersInjector, Provider<ChooseAllotGoodsView> viewProvider, Provider<ChooseAllotGoodsInteractor> interactorProvider, Provider<ChooseAllotGoodsModel> chooseAllotGoodsModelProvider) {  
    assert chooseAllotGoodsPresenterImplMembersInjector != null;
    this.chooseAllotGoodsPresenterImplMembersInjector = chooseAllotGoodsPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert chooseAllotGoodsModelProvider != null;
    this.chooseAllotGoodsModelProvider = chooseAllotGoodsModelProvider;
  }

  @Override
  public ChooseAllotGoodsPresenterImpl get() {  
    // The providers are queried in constructor-argument order on every call. injectMembers applies
    // the members injector to the new object and returns that same instance, so any injected
    // members are filled before the caller receives it.
    return MembersInjectors.injectMembers(chooseAllotGoodsPresenterImplMembersInjector, new ChooseAllotGoodsPresenterImpl(viewProvider.get(), interactorProvider.get(), chooseAllotGoodsModelProvider.get()));
  }

  public static Factory<ChooseAllotGoodsPresenterImpl> create(
      MembersInjector<ChooseAllotGoodsPresenterImpl> chooseAllotGoodsPresenterImplMembersInjector, Provider<ChooseAllotGoodsView> viewProvider, Provider<ChooseAllotGoodsInteractor> interactorProvider, Provider<ChooseAllotGoodsModel> chooseAllotGoodsModelProvider) {  
    return new ChooseAllotGoodsPresenterImpl_Factory(chooseAllotGoodsPresenterImplMembersInjector, viewProvider, interactorProvider, chooseAllotGoodsModelProvider);
  }
}
