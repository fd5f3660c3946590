/*
 * Builds a new ProviderManagerPresenterImpl on each get() from three providers, which supply the
 * view, interactor and model in the constructor's order, and then hands the instance to the
 * members injector. The constructor and create only store what they are given, so nothing is
 * resolved until get().
 */
package trade.juniu.provider.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.provider.interactor.ProviderManagerInteractor;
import trade.juniu.provider.model.ProviderManagerModel;
import trade.juniu.provider.view.ProviderManagerView;

public final class ProviderManagerPresenterImpl_Factory implements Factory<ProviderManagerPresenterImpl> {
  private final MembersInjector<ProviderManagerPresenterImpl> providerManagerPresenterImplMembersInjector;
  private final Provider<ProviderManagerView> viewProvider;
  private final Provider<ProviderManagerInteractor> interactorProvider;
  private final Provider<ProviderManagerModel> providerManagerModelProvider;

  public ProviderManagerPresenterImpl_Factory(
      MembersInjector<ProviderManagerPresenterImpl> providerManagerPresenterImplMembersInjector,
      Provider<ProviderManagerView> viewProvider,
      Provider<ProviderManagerInteractor> interactorProvider,
      Provider<ProviderManagerModel> providerManagerModelProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is kept
    // and fails only once get() uses it.
    assert providerManagerPresenterImplMembersInjector != null;
    this.providerManagerPresenterImplMembersInjector = providerManagerPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert providerManagerModelProvider != null;
    this.providerManagerModelProvider = providerManagerModelProvider;
  }

  @Override
  public ProviderManagerPresenterImpl get() {
    // Every call pulls fresh values from all three providers, so whether the presenter shares a
    // model or view with other objects depends on the providers' scoping; the injector fills any
    // injected fields and returns that same presenter.
    return MembersInjectors.injectMembers(
        providerManagerPresenterImplMembersInjector,
        new ProviderManagerPresenterImpl(
            viewProvider.get(), interactorProvider.get(), providerManagerModelProvider.get()));
  }

  public static Factory<ProviderManagerPresenterImpl> create(
      MembersInjector<ProviderManagerPresenterImpl> providerManagerPresenterImplMembersInjector,
      Provider<ProviderManagerView> viewProvider,
      Provider<ProviderManagerInteractor> interactorProvider,
      Provider<ProviderManagerModel> providerManagerModelProvider) {
    return new ProviderManagerPresenterImpl_Factory(
        providerManagerPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        providerManagerModelProvider);
  }
}
