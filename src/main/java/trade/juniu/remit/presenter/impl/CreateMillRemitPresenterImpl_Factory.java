/*
 * Factory that assembles CreateMillRemitPresenterImpl from three providers and a MembersInjector.
 * Each get() asks the providers for a view, an interactor and a model at that moment and passes
 * them to the constructor. It then runs member injection on the new instance and returns it, so
 * every call yields a distinct presenter object.
 */
package trade.juniu.remit.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.remit.interactor.CreatMillRemitInteractor;
import trade.juniu.remit.model.CreatMillRemitModel;
import trade.juniu.remit.view.CreatMillRemitView;

public final class CreateMillRemitPresenterImpl_Factory implements Factory<CreateMillRemitPresenterImpl> {
  private final MembersInjector<CreateMillRemitPresenterImpl> createMillRemitPresenterImplMembersInjector;
  private final Provider<CreatMillRemitView> viewProvider;
  private final Provider<CreatMillRemitInteractor> interactorProvider;
  private final Provider<CreatMillRemitModel> creatMillRemitModelProvider;

  public CreateMillRemitPresenterImpl_Factory(
      MembersInjector<CreateMillRemitPresenterImpl> createMillRemitPresenterImplMembersInjector,
      Provider<CreatMillRemitView> viewProvider,
      Provider<CreatMillRemitInteractor> interactorProvider,
      Provider<CreatMillRemitModel> creatMillRemitModelProvider) {
    // These asserts reject null only when Java assertions are enabled. Otherwise a null provider
    // is stored and fails only when get() calls it.
    assert createMillRemitPresenterImplMembersInjector != null;
    this.createMillRemitPresenterImplMembersInjector = createMillRemitPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert creatMillRemitModelProvider != null;
    this.creatMillRemitModelProvider = creatMillRemitModelProvider;
  }

  @Override
  public CreateMillRemitPresenterImpl get() {
    // Constructor injection happens first, and member injection is then applied to the already
    // built object.
    return MembersInjectors.injectMembers(
        createMillRemitPresenterImplMembersInjector,
        new CreateMillRemitPresenterImpl(
            viewProvider.get(), interactorProvider.get(), creatMillRemitModelProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<CreateMillRemitPresenterImpl> create(
      MembersInjector<CreateMillRemitPresenterImpl> createMillRemitPresenterImplMembersInjector,
      Provider<CreatMillRemitView> viewProvider,
      Provider<CreatMillRemitInteractor> interactorProvider,
      Provider<CreatMillRemitModel> creatMillRemitModelProvider) {
    return new CreateMillRemitPresenterImpl_Factory(
        createMillRemitPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        creatMillRemitModelProvider);
  }
}
