/*
 * Builds VisitorInfoPresenterImpl instances for Dagger. Each get() call takes a view, an
 * interactor and a model from its providers, constructs a new presenter, and runs the members
 * injector on it before returning it. The static create method wires the four dependencies into a
 * factory, which keeps no state besides them.
 */
package trade.juniu.store.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.store.interactor.VisitorInfoInteractor;
import trade.juniu.store.model.VisitorInfoModel;
import trade.juniu.store.view.VisitorInfoView;

public final class VisitorInfoPresenterImpl_Factory implements Factory<VisitorInfoPresenterImpl> {
  private final MembersInjector<VisitorInfoPresenterImpl> visitorInfoPresenterImplMembersInjector;

  private final Provider<VisitorInfoView> viewProvider;

  private final Provider<VisitorInfoInteractor> interactorProvider;

  private final Provider<VisitorInfoModel> modelProvider;

  public VisitorInfoPresenterImpl_Factory(
      MembersInjector<VisitorInfoPresenterImpl> visitorInfoPresenterImplMembersInjector,
      Provider<VisitorInfoView> viewProvider,
      Provider<VisitorInfoInteractor> interactorProvider,
      Provider<VisitorInfoModel> modelProvider) {
    // These null checks run only when assertions are enabled in the JVM.
    assert visitorInfoPresenterImplMembersInjector != null;
    this.visitorInfoPresenterImplMembersInjector = visitorInfoPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public VisitorInfoPresenterImpl get() {
    // No instance is cached, so each call queries every provider and yields a new presenter.
    return MembersInjectors.injectMembers(
        visitorInfoPresenterImplMembersInjector,
        new VisitorInfoPresenterImpl(
            viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but the result is returned typed as Factory.
   */
  public static Factory<VisitorInfoPresenterImpl> create(
      MembersInjector<VisitorInfoPresenterImpl> visitorInfoPresenterImplMembersInjector,
      Provider<VisitorInfoView> viewProvider,
      Provider<VisitorInfoInteractor> interactorProvider,
      Provider<VisitorInfoModel> modelProvider) {
    return new VisitorInfoPresenterImpl_Factory(
        visitorInfoPresenterImplMembersInjector, viewProvider, interactorProvider, modelProvider);
  }
}
