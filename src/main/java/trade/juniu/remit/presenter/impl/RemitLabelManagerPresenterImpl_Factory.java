/*
 * Factory that produces RemitLabelManagerPresenterImpl instances for injection. It stores a
 * MembersInjector and three providers. Each get() reads a view, interactor and model from the
 * providers at call time, constructs a new presenter with them, runs member injection on it and
 * returns it. Two calls therefore give two separate presenter objects, though the providers decide
 * whether they share a view or model.
 */
package trade.juniu.remit.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.remit.interactor.RemitLabelManagerInteractor;
import trade.juniu.remit.model.RemitLabelManagerModel;
import trade.juniu.remit.view.RemitLabelManagerView;

public final class RemitLabelManagerPresenterImpl_Factory
    implements Factory<RemitLabelManagerPresenterImpl> {
  private final MembersInjector<RemitLabelManagerPresenterImpl>
      remitLabelManagerPresenterImplMembersInjector;
  private final Provider<RemitLabelManagerView> viewProvider;
  private final Provider<RemitLabelManagerInteractor> interactorProvider;
  private final Provider<RemitLabelManagerModel> remitLabelManagerModelProvider;

  public RemitLabelManagerPresenterImpl_Factory(
      MembersInjector<RemitLabelManagerPresenterImpl> remitLabelManagerPresenterImplMembersInjector,
      Provider<RemitLabelManagerView> viewProvider,
      Provider<RemitLabelManagerInteractor> interactorProvider,
      Provider<RemitLabelManagerModel> remitLabelManagerModelProvider) {
    // A null argument is caught here only when Java assertions are on. Otherwise it is stored and
    // fails when get() dereferences it.
    assert remitLabelManagerPresenterImplMembersInjector != null;
    this.remitLabelManagerPresenterImplMembersInjector =
        remitLabelManagerPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert remitLabelManagerModelProvider != null;
    this.remitLabelManagerModelProvider = remitLabelManagerModelProvider;
  }

  @Override
  public RemitLabelManagerPresenterImpl get() {
    // The instance is fully constructed before the members injector touches it, and the injected
    // object is what get() returns.
    return MembersInjectors.injectMembers(
        remitLabelManagerPresenterImplMembersInjector,
        new RemitLabelManagerPresenterImpl(
            viewProvider.get(), interactorProvider.get(), remitLabelManagerModelProvider.get()));
  }

  /**
   * Static factory method that mirrors the constructor's arguments and returns the new factory as
   * its interface type.
   */
  public static Factory<RemitLabelManagerPresenterImpl> create(
      MembersInjector<RemitLabelManagerPresenterImpl> remitLabelManagerPresenterImplMembersInjector,
      Provider<RemitLabelManagerView> viewProvider,
      Provider<RemitLabelManagerInteractor> interactorProvider,
      Provider<RemitLabelManagerModel> remitLabelManagerModelProvider) {
    return new RemitLabelManagerPresenterImpl_Factory(
        remitLabelManagerPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        remitLabelManagerModelProvider);
  }
}
