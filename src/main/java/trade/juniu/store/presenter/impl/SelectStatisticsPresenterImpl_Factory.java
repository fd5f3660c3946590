/*
 * Dagger Factory that produces SelectStatisticsPresenterImpl instances. It holds a members
 * injector and providers for the view, interactor and model. Each get() obtains a value from every
 * provider, constructs a new presenter with them in constructor order, and applies member
 * injection before returning the object. The static create() builds a factory from the same four
 * collaborators and returns it typed as Factory.
 */
package trade.juniu.store.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.store.interactor.SelectStatisticsInteractor;
import trade.juniu.store.model.SelectStatisticsModel;
import trade.juniu.store.view.SelectStatisticsView;

public final class SelectStatisticsPresenterImpl_Factory implements Factory<SelectStatisticsPresenterImpl> {
  /**
   * Runs after the constructor on every presenter this factory makes, so injected members can rely
   * on the constructor fields.
   */
  private final MembersInjector<SelectStatisticsPresenterImpl> selectStatisticsPresenterImplMembersInjector;

  private final Provider<SelectStatisticsView> viewProvider;

  private final Provider<SelectStatisticsInteractor> interactorProvider;

  private final Provider<SelectStatisticsModel> modelProvider;

  public SelectStatisticsPresenterImpl_Factory(
      MembersInjector<SelectStatisticsPresenterImpl> selectStatisticsPresenterImplMembersInjector,
      Provider<SelectStatisticsView> viewProvider,
      Provider<SelectStatisticsInteractor> interactorProvider,
      Provider<SelectStatisticsModel> modelProvider) {
    // These asserts guard against null collaborators only when assertions are enabled; without
    // them a null is stored and fails when get() dereferences it.
    assert selectStatisticsPresenterImplMembersInjector != null;
    this.selectStatisticsPresenterImplMembersInjector = selectStatisticsPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectStatisticsPresenterImpl get() {
    // Every call returns a fresh presenter; any sharing of instances has to happen in whatever
    // holds this factory.
    return MembersInjectors.injectMembers(
        selectStatisticsPresenterImplMembersInjector,
        new SelectStatisticsPresenterImpl(
            viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  public static Factory<SelectStatisticsPresenterImpl> create(
      MembersInjector<SelectStatisticsPresenterImpl> selectStatisticsPresenterImplMembersInjector,
      Provider<SelectStatisticsView> viewProvider,
      Provider<SelectStatisticsInteractor> interactorProvider,
      Provider<SelectStatisticsModel> modelProvider) {
    return new SelectStatisticsPresenterImpl_Factory(
        selectStatisticsPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        modelProvider);
  }
}
