/*
 * Dagger factory for CreateAllotPresenterImpl. It holds a members injector plus providers for the
 * view, interactor and model. Every get() builds a new presenter from fresh provider values and
 * then passes it through member injection. The static create() simply forwards to the constructor.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.CreateAllotInteractor;
import trade.juniu.allot.model.CreateAllotModel;
import trade.juniu.allot.view.CreateAllotView;

public final class CreateAllotPresenterImpl_Factory implements Factory<CreateAllotPresenterImpl> {
  private final MembersInjector<CreateAllotPresenterImpl> createAllotPresenterImplMembersInjector;
  private final Provider<CreateAllotView> viewProvider;
  private final Provider<CreateAllotInteractor> interactorProvider;
  private final Provider<CreateAllotModel> createAllotModelProvider;

  /**
   * The asserts guard against null dependencies only when the JVM runs with assertions enabled;
   * otherwise the nulls are stored.
   */
  public CreateAllotPresenterImpl_Factory(
      MembersInjector<CreateAllotPresenterImpl> createAllotPresenterImplMembersInjector, Provider<CreateAllotView> viewProvider, Provider<CreateAllotInteractor> interactorProvider, Provider<CreateAllotModel> createAllotModelProvider) {  
    assert createAllotPresenterImplMembersInjector != null;
    this.createAllotPresenterImplMembersInjector = createAllotPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert createAllotModelProvider != null;
    this.createAllotModelProvider = createAllotModelProvider;
  }

  @Override
  public CreateAllotPresenterImpl get() {  
    // Argument order matches the presenter constructor: view, interactor, model. injectMembers
    // returns the same object after filling any injected members, so each call yields a distinct,
    // fully injected presenter.
    return MembersInjectors.injectMembers(createAllotPresenterImplMembersInjector, new CreateAllotPresenterImpl(viewProvider.get(), interactorProvider.get(), createAllotModelProvider.get()));
  }

  public static Factory<CreateAllotPresenterImpl> create(
      MembersInjector<CreateAllotPresenterImpl> createAllotPresenterImplMembersInjector, Provider<CreateAllotView> viewProvider, Provider<CreateAllotInteractor> interactorProvider, Provider<CreateAllotModel> createAllotModelProvider) {  
    return new CreateAllotPresenterImpl_Factory(createAllotPresenterImplMembersInjector, viewProvider, interactorProvider, createAllotModelProvider);
  }
}
