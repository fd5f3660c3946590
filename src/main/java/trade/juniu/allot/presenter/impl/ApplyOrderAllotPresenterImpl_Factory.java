/*
 * Builds ApplyOrderAllotPresenterImpl instances for Dagger. get() takes a view, interactor and
 * model from their providers, constructs the presenter, and runs the members injector on it before
 * returning. The static create method is the usual way to obtain the factory. Each constructor
 * argument is null-checked with assert, which only applies when the JVM runs with assertions
 * enabled.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.ApplyOrderAllotInteractor;
import trade.juniu.allot.model.ApplyOrderAllotModel;
import trade.juniu.allot.view.ApplyOrderAllotView;

public final class ApplyOrderAllotPresenterImpl_Factory
    implements Factory<ApplyOrderAllotPresenterImpl> {
  /**
   * Applies any field or method injection to the presenter after its constructor has run.
   */
  private final MembersInjector<ApplyOrderAllotPresenterImpl>
      applyOrderAllotPresenterImplMembersInjector;
  private final Provider<ApplyOrderAllotView> viewProvider;
  private final Provider<ApplyOrderAllotInteractor> interactorProvider;
  private final Provider<ApplyOrderAllotModel> applyOrderAllotModelProvider;

  public ApplyOrderAllotPresenterImpl_Factory(
      MembersInjector<ApplyOrderAllotPresenterImpl> applyOrderAllotPresenterImplMembersInjector,
      Provider<ApplyOrderAllotView> viewProvider,
      Provider<ApplyOrderAllotInteractor> interactorProvider,
      Provider<ApplyOrderAllotModel> applyOrderAllotModelProvider) {
    assert applyOrderAllotPresenterImplMembersInjector != null;
    this.applyOrderAllotPresenterImplMembersInjector =
        applyOrderAllotPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert applyOrderAllotModelProvider != null;
    this.applyOrderAllotModelProvider = applyOrderAllotModelProvider;
  }

  @Override
  public ApplyOrderAllotPresenterImpl get() {
    // All three providers are asked for a value on every get(), so whether dependencies are shared
    // is decided by the providers.
    return MembersInjectors.injectMembers(
        applyOrderAllotPresenterImplMembersInjector,
        new ApplyOrderAllotPresenterImpl(
            viewProvider.get(), interactorProvider.get(), applyOrderAllotModelProvider.get()));
  }

  /**
   * Static entry point that passes all four dependencies straight to the constructor.
   */
  public static Factory<ApplyOrderAllotPresenterImpl> create(
      MembersInjector<ApplyOrderAllotPresenterImpl> applyOrderAllotPresenterImplMembersInjector,
      Provider<ApplyOrderAllotView> viewProvider,
      Provider<ApplyOrderAllotInteractor> interactorProvider,
      Provider<ApplyOrderAllotModel> applyOrderAllotModelProvider) {
    return new ApplyOrderAllotPresenterImpl_Factory(
        applyOrderAllotPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        applyOrderAllotModelProvider);
  }
}
