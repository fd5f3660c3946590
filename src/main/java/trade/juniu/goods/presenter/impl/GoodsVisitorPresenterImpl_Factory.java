/*
 * Creates GoodsVisitorPresenterImpl objects on demand for Dagger. It keeps a members injector and
 * providers for the view, interactor and model. On each get() it asks every provider for a value,
 * calls the presenter's constructor with them, and then injects members into the new presenter.
 * The static create() method builds a factory from these four dependencies. The references are
 * final, so a factory always wires the same sources.
 */
package trade.juniu.goods.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.goods.interactor.GoodsVisitorInteractor;
import trade.juniu.goods.model.GoodsVisitorModel;
import trade.juniu.goods.view.GoodsVisitorView;

public final class GoodsVisitorPresenterImpl_Factory implements Factory<GoodsVisitorPresenterImpl> {
  private final MembersInjector<GoodsVisitorPresenterImpl> goodsVisitorPresenterImplMembersInjector;

  private final Provider<GoodsVisitorView> viewProvider;

  private final Provider<GoodsVisitorInteractor> interactorProvider;

  private final Provider<GoodsVisitorModel> modelProvider;

  public GoodsVisitorPresenterImpl_Factory(
      MembersInjector<GoodsVisitorPresenterImpl> goodsVisitorPresenterImplMembersInjector,
      Provider<GoodsVisitorView> viewProvider,
      Provider<GoodsVisitorInteractor> interactorProvider,
      Provider<GoodsVisitorModel> modelProvider) {
    // The null checks only apply when assertions are enabled. Otherwise a null is stored and
    // surfaces when get() uses it.
    assert goodsVisitorPresenterImplMembersInjector != null;
    this.goodsVisitorPresenterImplMembersInjector = goodsVisitorPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsVisitorPresenterImpl get() {
    // injectMembers runs on the new object and returns that same object, so member injection
    // always happens after the constructor.
    return MembersInjectors.injectMembers(
        goodsVisitorPresenterImplMembersInjector,
        new GoodsVisitorPresenterImpl(viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<GoodsVisitorPresenterImpl> create(
      MembersInjector<GoodsVisitorPresenterImpl> goodsVisitorPresenterImplMembersInjector,
      Provider<GoodsVisitorView> viewProvider,
      Provider<GoodsVisitorInteractor> interactorProvider,
      Provider<GoodsVisitorModel> modelProvider) {
    return new GoodsVisitorPresenterImpl_Factory(
        goodsVisitorPresenterImplMembersInjector, viewProvider, interactorProvider, modelProvider);
  }
}
