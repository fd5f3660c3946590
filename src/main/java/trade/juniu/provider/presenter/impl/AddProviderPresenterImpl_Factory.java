/*
 * Builds a new AddProviderPresenterImpl on each get(), taking the view, interactor and model from
 * three providers in constructor order, then runs the members injector on the result. The
 * constructor and create only store their arguments, so no provider is called until get().
 */
package trade.juniu.provider.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.provider.interactor.AddProviderInteractor;
import trade.juniu.provider.model.AddProviderModel;
import trade.juniu.provider.view.AddProviderView;

public final class AddProviderPresenterImpl_Factory implements Factory<AddProviderPresenterImpl> {
  private final MembersInjector<AddProviderPresenterImpl> addProviderPresenterImplMembersInjector;
  private final Provider<AddProviderView> viewProvider;
  private final Provider<AddProviderInteractor> interactorProvider;
  private final Provider<AddProviderModel> addProviderModelProvider;

  public AddProviderPresenterImpl_Factory(
      MembersInjector<AddProviderPresenterImpl> addProviderPresenterImplMembersInjector,
      Provider<AddProviderView> viewProvider,
      Provider<AddProviderInteractor> interactorProvider,
      Provider<AddProviderModel> addProviderModelProvider) {
    // Java assertions run only when they are enabled, so with them off a null argument is stored
    // without complaint and fails later, at get().
    assert addProviderPresenterImplMembersInjector != null;
    this.addProviderPresenterImplMembersInjector = addProviderPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert addProviderModelProvider != null;
    this.addProviderModelProvider = addProviderModelProvider;
  }

  @Override
  public AddProviderPresenterImpl get() {
    // Each call asks every provider again, so whether view, interactor or model instances are
    // shared depends on how those providers are scoped; the injector then fills any injected
    // fields and returns the same instance.
    return MembersInjectors.injectMembers(
        addProviderPresenterImplMembersInjector,
        new AddProviderPresenterImpl(
            viewProvider.get(), interactorProvider.get(), addProviderModelProvider.get()));
  }

  public static Factory<AddProviderPresenterImpl> create(
      MembersInjector<AddProviderPresenterImpl> addProviderPresenterImplMembersInjector,
      Provider<AddProviderView> viewProvider,
      Provider<AddProviderInteractor> interactorProvider,
      Provider<AddProviderModel> addProviderModelProvider) {
    return new AddProviderPresenterImpl_Factory(
        addProviderPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        addProviderModelProvider);
  }
}
