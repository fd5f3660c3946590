/*
 * Dagger Factory that produces InviteCustomerPresenterImpl instances. It stores a members injector
 * and providers for the view, interactor and model. Each get() reads all three providers, calls
 * the presenter's constructor with them in that order, and runs member injection on the new object
 * before returning it. The static create() builds a factory from the same four collaborators.
 */
package trade.juniu.store.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.store.interactor.InviteCustomerInteractor;
import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.view.InviteCustomerView;

public final class InviteCustomerPresenterImpl_Factory implements Factory<InviteCustomerPresenterImpl> {
  /**
   * Run on each new presenter after the constructor, so constructor arguments are always set
   * before any injected members.
   */
  private final MembersInjector<InviteCustomerPresenterImpl> inviteCustomerPresenterImplMembersInjector;

  private final Provider<InviteCustomerView> viewProvider;

  private final Provider<InviteCustomerInteractor> interactorProvider;

  private final Provider<InviteCustomerModel> inviteCustomerModelProvider;

  public InviteCustomerPresenterImpl_Factory(
      MembersInjector<InviteCustomerPresenterImpl> inviteCustomerPresenterImplMembersInjector,
      Provider<InviteCustomerView> viewProvider,
      Provider<InviteCustomerInteractor> interactorProvider,
      Provider<InviteCustomerModel> inviteCustomerModelProvider) {
    // Assertions are usually disabled at runtime, so these checks catch a null collaborator only
    // in builds that enable them.
    assert inviteCustomerPresenterImplMembersInjector != null;
    this.inviteCustomerPresenterImplMembersInjector = inviteCustomerPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert inviteCustomerModelProvider != null;
    this.inviteCustomerModelProvider = inviteCustomerModelProvider;
  }

  @Override
  public InviteCustomerPresenterImpl get() {
    // No caching: every call yields a distinct presenter, and each provider is asked for a value
    // again.
    return MembersInjectors.injectMembers(
        inviteCustomerPresenterImplMembersInjector,
        new InviteCustomerPresenterImpl(
            viewProvider.get(), interactorProvider.get(), inviteCustomerModelProvider.get()));
  }

  /**
   * Thin wrapper over the constructor that exposes the result only as Factory.
   */
  public static Factory<InviteCustomerPresenterImpl> create(
      MembersInjector<InviteCustomerPresenterImpl> inviteCustomerPresenterImplMembersInjector,
      Provider<InviteCustomerView> viewProvider,
      Provider<InviteCustomerInteractor> interactorProvider,
      Provider<InviteCustomerModel> inviteCustomerModelProvider) {
    return new InviteCustomerPresenterImpl_Factory(
        inviteCustomerPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        inviteCustomerModelProvider);
  }
}
