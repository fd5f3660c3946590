/*
 * Produces GoodsCategoryPresenterImpl objects for Dagger. The constructor stores one members
 * injector and three providers. Each get() pulls a fresh view, interactor and model from those
 * providers, builds the presenter with them, and then runs member injection on the result.
 * create() is the static entry point that wires these collaborators together. The factory holds
 * nothing besides the four references, which stay fixed once it is built.
 */
package trade.juniu.goods.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.goods.interactor.GoodsCategoryInteractor;
import trade.juniu.goods.model.GoodsCategoryModel;
import trade.juniu.goods.view.GoodsCategoryView;

public final class GoodsCategoryPresenterImpl_Factory implements Factory<GoodsCategoryPresenterImpl> {
  private final MembersInjector<GoodsCategoryPresenterImpl> goodsCategoryPresenterImplMembersInjector;

  private final Provider<GoodsCategoryView> viewProvider;

  private final Provider<GoodsCategoryInteractor> interactorProvider;

  private final Provider<GoodsCategoryModel> modelProvider;

  public GoodsCategoryPresenterImpl_Factory(
      MembersInjector<GoodsCategoryPresenterImpl> goodsCategoryPresenterImplMembersInjector,
      Provider<GoodsCategoryView> viewProvider,
      Provider<GoodsCategoryInteractor> interactorProvider,
      Provider<GoodsCategoryModel> modelProvider) {
    // These checks only take effect with JVM assertions enabled. Without them, a null provider is
    // accepted here and only fails when get() calls it.
    assert goodsCategoryPresenterImplMembersInjector != null;
    this.goodsCategoryPresenterImplMembersInjector = goodsCategoryPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsCategoryPresenterImpl get() {
    // The order is constructor first, then injectMembers, which returns the very instance it
    // received, so members are injected only after the constructor has finished.
    return MembersInjectors.injectMembers(
        goodsCategoryPresenterImplMembersInjector,
        new GoodsCategoryPresenterImpl(viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the Factory interface type.
   */
  public static Factory<GoodsCategoryPresenterImpl> create(
      MembersInjector<GoodsCategoryPresenterImpl> goodsCategoryPresenterImplMembersInjector,
      Provider<GoodsCategoryView> viewProvider,
      Provider<GoodsCategoryInteractor> interactorProvider,
      Provider<GoodsCategoryModel> modelProvider) {
    return new GoodsCategoryPresenterImpl_Factory(
        goodsCategoryPresenterImplMembersInjector, viewProvider, interactorProvider, modelProvider);
  }
}
