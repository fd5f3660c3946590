/*
 * Builds AllotCenterPresenterImpl instances for Dagger from a members injector and three
 * providers. The constructor only stores these dependencies. Each get() call asks every provider
 * for a value, constructs a new presenter and runs the members injector on it. No instance is
 * cached here.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotCenterInteractor;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.view.AllotCenterView;

public final class AllotCenterPresenterImpl_Factory implements Factory<AllotCenterPresenterImpl> {
  private final MembersInjector<AllotCenterPresenterImpl> allotCenterPresenterImplMembersInjector;

  private final Provider<AllotCenterView> viewProvider;

  private final Provider<AllotCenterInteractor> interactorProvider;

  private final Provider<AllotCenterModel> allotCenterModelProvider;

  public AllotCenterPresenterImpl_Factory(
      MembersInjector<AllotCenterPresenterImpl> allotCenterPresenterImplMembersInjector,
      Provider<AllotCenterView> viewProvider,
      Provider<AllotCenterInteractor> interactorProvider,
      Provider<AllotCenterModel> allotCenterModelProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, when get() calls it.
    assert allotCenterPresenterImplMembersInjector != null;
    this.allotCenterPresenterImplMembersInjector = allotCenterPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert allotCenterModelProvider != null;
    this.allotCenterModelProvider = allotCenterModelProvider;
  }

  /**
   * Constructor injection comes first, then injectMembers applies any field or method injection to
   * the new object and returns it.
   */
  @Override
  public AllotCenterPresenterImpl get() {
    return MembersInjectors.injectMembers(
        allotCenterPresenterImplMembersInjector,
        new AllotCenterPresenterImpl(
            viewProvider.get(), interactorProvider.get(), allotCenterModelProvider.get()));
  }

  /**
   * Static entry point that takes the same four dependencies as the constructor.
   */
  public static Factory<AllotCenterPresenterImpl> create(
      MembersInjector<AllotCenterPresenterImpl> allotCenterPresenterImplMembersInjector,
      Provider<AllotCenterView> viewProvider,
      Provider<AllotCenterInteractor> interactorProvider,
      Provider<AllotCenterModel> allotCenterModelProvider) {
    return new AllotCenterPresenterImpl_Factory(
        allotCenterPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        allotCenterModelProvider);
  }
}
