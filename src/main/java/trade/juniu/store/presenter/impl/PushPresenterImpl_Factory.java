/*
 * Dagger Factory that produces PushPresenterImpl instances from a members injector and providers
 * for the view, interactor and model. get() reads the three providers, constructs a new presenter
 * with them, and runs member injection on it before returning. create() is a static shortcut to
 * the constructor.
 */
package trade.juniu.store.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.store.interactor.PushInteractor;
import trade.juniu.store.model.PushModel;
import trade.juniu.store.view.PushView;

public final class PushPresenterImpl_Factory implements Factory<PushPresenterImpl> {
  /**
   * Applied to each presenter after construction; the constructor arguments are set before it
   * runs.
   */
  private final MembersInjector<PushPresenterImpl> pushPresenterImplMembersInjector;

  private final Provider<PushView> viewProvider;

  private final Provider<PushInteractor> interactorProvider;

  private final Provider<PushModel> pushModelProvider;

  public PushPresenterImpl_Factory(
      MembersInjector<PushPresenterImpl> pushPresenterImplMembersInjector,
      Provider<PushView> viewProvider,
      Provider<PushInteractor> interactorProvider,
      Provider<PushModel> pushModelProvider) {
    // Checked only when assertions are enabled; a null provider would otherwise surface as an
    // exception inside get().
    assert pushPresenterImplMembersInjector != null;
    this.pushPresenterImplMembersInjector = pushPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert pushModelProvider != null;
    this.pushModelProvider = pushModelProvider;
  }

  @Override
  public PushPresenterImpl get() {
    // A new presenter on every call; the provider values are not reused between calls.
    return MembersInjectors.injectMembers(
        pushPresenterImplMembersInjector,
        new PushPresenterImpl(
            viewProvider.get(), interactorProvider.get(), pushModelProvider.get()));
  }

  public static Factory<PushPresenterImpl> create(
      MembersInjector<PushPresenterImpl> pushPresenterImplMembersInjector,
      Provider<PushView> viewProvider,
      Provider<PushInteractor> interactorProvider,
      Provider<PushModel> pushModelProvider) {
    return new PushPresenterImpl_Factory(
        pushPresenterImplMembersInjector, viewProvider, interactorProvider, pushModelProvider);
  }
}
