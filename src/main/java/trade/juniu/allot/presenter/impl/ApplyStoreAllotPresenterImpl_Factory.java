/*
 * Builds ApplyStoreAllotPresenterImpl instances for Dagger. get() takes a view, interactor and
 * model from their providers, constructs the presenter, and runs the members injector on the
 * result before returning it. The static create method wraps the four dependencies into a factory.
 * The null checks in the constructor are asserts, so they only apply when the JVM runs with
 * assertions enabled.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.ApplyStoreAllotInteractor;
import trade.juniu.allot.model.ApplyStoreAllotModel;
import trade.juniu.allot.view.ApplyStoreAllotView;

public final class ApplyStoreAllotPresenterImpl_Factory
    implements Factory<ApplyStoreAllotPresenterImpl> {
  /**
   * Applies any field or method injection to the presenter once its constructor has finished.
   */
  private final MembersInjector<ApplyStoreAllotPresenterImpl>
      applyStoreAllotPresenterImplMembersInjector;
  private final Provider<ApplyStoreAllotView> viewProvider;
  private final Provider<ApplyStoreAllotInteractor> interactorProvider;
  private final Provider<ApplyStoreAllotModel> applyStoreAllotModelProvider;

  public ApplyStoreAllotPresenterImpl_Factory(
      MembersInjector<ApplyStoreAllotPresenterImpl> applyStoreAllotPresenterImplMembersInjector,
      Provider<ApplyStoreAllotView> viewProvider,
      Provider<ApplyStoreAllotInteractor> interactorProvider,
      Provider<ApplyStoreAllotModel> applyStoreAllotModelProvider) {
    assert applyStoreAllotPresenterImplMembersInjector != null;
    this.applyStoreAllotPresenterImplMembersInjector =
        applyStoreAllotPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert applyStoreAllotModelProvider != null;
    this.applyStoreAllotModelProvider = applyStoreAllotModelProvider;
  }

  @Override
  public ApplyStoreAllotPresenterImpl get() {
    // Each get() queries all three providers again, so whether dependencies are shared depends on
    // the providers, not on this factory.
    return MembersInjectors.injectMembers(
        applyStoreAllotPresenterImplMembersInjector,
        new ApplyStoreAllotPresenterImpl(
            viewProvider.get(), interactorProvider.get(), applyStoreAllotModelProvider.get()));
  }

  /**
   * Static entry point that forwards the four dependencies to the constructor unchanged.
   */
  public static Factory<ApplyStoreAllotPresenterImpl> create(
      MembersInjector<ApplyStoreAllotPresenterImpl> applyStoreAllotPresenterImplMembersInjector,
      Provider<ApplyStoreAllotView> viewProvider,
      Provider<ApplyStoreAllotInteractor> interactorProvider,
      Provider<ApplyStoreAllotModel> applyStoreAllotModelProvider) {
    return new ApplyStoreAllotPresenterImpl_Factory(
        applyStoreAllotPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        applyStoreAllotModelProvider);
  }
}
