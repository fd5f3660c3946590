/*
 * Dagger Factory that produces DeliverSuccessPresenterImpl instances. It holds a members injector
 * plus one Provider per constructor argument. Each get() pulls a value from every provider,
 * constructs a new presenter with them, and then runs member injection on that object before
 * returning it. The static create() wraps the same four collaborators in a new factory.
 */
package trade.juniu.store.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.store.interactor.DeliverSuccessInteractor;
import trade.juniu.store.model.DeliverSuccessModel;
import trade.juniu.store.view.DeliverSuccessView;

public final class DeliverSuccessPresenterImpl_Factory implements Factory<DeliverSuccessPresenterImpl> {
  /**
   * Applied after construction, so any field or method injection the presenter needs happens on
   * the already-built object.
   */
  private final MembersInjector<DeliverSuccessPresenterImpl> deliverSuccessPresenterImplMembersInjector;

  private final Provider<DeliverSuccessView> viewProvider;

  private final Provider<DeliverSuccessInteractor> interactorProvider;

  private final Provider<DeliverSuccessModel> deliverSuccessModelProvider;

  public DeliverSuccessPresenterImpl_Factory(
      MembersInjector<DeliverSuccessPresenterImpl> deliverSuccessPresenterImplMembersInjector,
      Provider<DeliverSuccessView> viewProvider,
      Provider<DeliverSuccessInteractor> interactorProvider,
      Provider<DeliverSuccessModel> deliverSuccessModelProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at get() time.
    assert deliverSuccessPresenterImplMembersInjector != null;
    this.deliverSuccessPresenterImplMembersInjector = deliverSuccessPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert deliverSuccessModelProvider != null;
    this.deliverSuccessModelProvider = deliverSuccessModelProvider;
  }

  @Override
  public DeliverSuccessPresenterImpl get() {
    // Every call constructs a new presenter and nothing is cached here, so two calls give two
    // separate instances with separately provided view, interactor and model.
    return MembersInjectors.injectMembers(
        deliverSuccessPresenterImplMembersInjector,
        new DeliverSuccessPresenterImpl(
            viewProvider.get(), interactorProvider.get(), deliverSuccessModelProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it returns the factory typed as Factory so callers
   * depend only on get().
   */
  public static Factory<DeliverSuccessPresenterImpl> create(
      MembersInjector<DeliverSuccessPresenterImpl> deliverSuccessPresenterImplMembersInjector,
      Provider<DeliverSuccessView> viewProvider,
      Provider<DeliverSuccessInteractor> interactorProvider,
      Provider<DeliverSuccessModel> deliverSuccessModelProvider) {
    return new DeliverSuccessPresenterImpl_Factory(
        deliverSuccessPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        deliverSuccessModelProvider);
  }
}
