/*
 * Builds AllotDetailPresenterImpl instances for Dagger from a members injector and providers for
 * the view, interactor and model. Construction only stores these dependencies. Each get() call
 * asks every provider for a value, creates a new presenter from them and runs the members injector
 * on it. Nothing is cached between calls.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotDetailInteractor;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.view.AllotDetailView;

public final class AllotDetailPresenterImpl_Factory implements Factory<AllotDetailPresenterImpl> {
  private final MembersInjector<AllotDetailPresenterImpl> allotDetailPresenterImplMembersInjector;

  private final Provider<AllotDetailView> viewProvider;

  private final Provider<AllotDetailInteractor> interactorProvider;

  private final Provider<AllotDetailModel> allotDetailModelProvider;

  public AllotDetailPresenterImpl_Factory(
      MembersInjector<AllotDetailPresenterImpl> allotDetailPresenterImplMembersInjector,
      Provider<AllotDetailView> viewProvider,
      Provider<AllotDetailInteractor> interactorProvider,
      Provider<AllotDetailModel> allotDetailModelProvider) {
    // These assertions check for null only when assertions are enabled at run time; with them off,
    // a null dependency fails inside get().
    assert allotDetailPresenterImplMembersInjector != null;
    this.allotDetailPresenterImplMembersInjector = allotDetailPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert allotDetailModelProvider != null;
    this.allotDetailModelProvider = allotDetailModelProvider;
  }

  /**
   * The presenter is fully constructed before injectMembers applies any remaining injection and
   * returns the same object.
   */
  @Override
  public AllotDetailPresenterImpl get() {
    return MembersInjectors.injectMembers(
        allotDetailPresenterImplMembersInjector,
        new AllotDetailPresenterImpl(
            viewProvider.get(), interactorProvider.get(), allotDetailModelProvider.get()));
  }

  /**
   * Static shortcut that builds the factory from the same four dependencies as the constructor.
   */
  public static Factory<AllotDetailPresenterImpl> create(
      MembersInjector<AllotDetailPresenterImpl> allotDetailPresenterImplMembersInjector,
      Provider<AllotDetailView> viewProvider,
      Provider<AllotDetailInteractor> interactorProvider,
      Provider<AllotDetailModel> allotDetailModelProvider) {
    return new AllotDetailPresenterImpl_Factory(
        allotDetailPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        allotDetailModelProvider);
  }
}
