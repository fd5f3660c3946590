/*
 * Builds a CreateMillRemitPresenter on each get call. It draws a view, an interactor and a model
 * from its providers and passes them to the module's providePresenter. Nothing is cached, so two
 * get calls give two presenters, and a null from the module raises a NullPointerException.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.remit.interactor.CreatMillRemitInteractor;
import trade.juniu.remit.model.CreatMillRemitModel;
import trade.juniu.remit.presenter.CreateMillRemitPresenter;
import trade.juniu.remit.view.CreatMillRemitView;

public final class CreatMillRemitModule_ProvidePresenterFactory
    implements Factory<CreateMillRemitPresenter> {
  private final CreatMillRemitModule module;

  private final Provider<CreatMillRemitView> viewProvider;

  private final Provider<CreatMillRemitInteractor> interactorProvider;

  private final Provider<CreatMillRemitModel> creatMillRemitModelProvider;

  public CreatMillRemitModule_ProvidePresenterFactory(
      CreatMillRemitModule module,
      Provider<CreatMillRemitView> viewProvider,
      Provider<CreatMillRemitInteractor> interactorProvider,
      Provider<CreatMillRemitModel> creatMillRemitModelProvider) {
    // These asserts are checked only when assertions are enabled; without them, a null provider
    // fails later, inside get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert creatMillRemitModelProvider != null;
    this.creatMillRemitModelProvider = creatMillRemitModelProvider;
  }

  @Override
  public CreateMillRemitPresenter get() {
    // The providers are read in argument order: view, then interactor, then model. Each read
    // happens again on every get call.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), creatMillRemitModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateMillRemitPresenter> create(
      CreatMillRemitModule module,
      Provider<CreatMillRemitView> viewProvider,
      Provider<CreatMillRemitInteractor> interactorProvider,
      Provider<CreatMillRemitModel> creatMillRemitModelProvider) {
    // The static create method only wraps the constructor, so the same non-null rules apply to its
    // arguments.
    return new CreatMillRemitModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, creatMillRemitModelProvider);
  }
}
