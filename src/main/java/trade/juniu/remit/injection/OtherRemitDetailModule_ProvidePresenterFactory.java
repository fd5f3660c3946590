/*
 * Builds an OtherRemitDetailPresenter on each get call. It draws a view, an interactor and a model
 * from its providers and hands them to the module's providePresenter. Nothing is cached, so two
 * get calls give two presenters, and a null from the module raises a NullPointerException.
 */
package trade.juniu.remit.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.remit.interactor.OtherRemitDetailInteractor;
import trade.juniu.remit.model.OtherRemitDetailModel;
import trade.juniu.remit.presenter.OtherRemitDetailPresenter;
import trade.juniu.remit.view.OtherRemitDetailView;

public final class OtherRemitDetailModule_ProvidePresenterFactory
    implements Factory<OtherRemitDetailPresenter> {
  private final OtherRemitDetailModule module;

  private final Provider<OtherRemitDetailView> viewProvider;

  private final Provider<OtherRemitDetailInteractor> interactorProvider;

  private final Provider<OtherRemitDetailModel> otherRemitDetailModelProvider;

  public OtherRemitDetailModule_ProvidePresenterFactory(
      OtherRemitDetailModule module,
      Provider<OtherRemitDetailView> viewProvider,
      Provider<OtherRemitDetailInteractor> interactorProvider,
      Provider<OtherRemitDetailModel> otherRemitDetailModelProvider) {
    // These asserts are checked only with assertions enabled; without them, a null provider fails
    // later, inside get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert otherRemitDetailModelProvider != null;
    this.otherRemitDetailModelProvider = otherRemitDetailModelProvider;
  }

  @Override
  public OtherRemitDetailPresenter get() {
    // The providers are read in argument order: view, then interactor, then model. All three are
    // read again on each get call.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), otherRemitDetailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherRemitDetailPresenter> create(
      OtherRemitDetailModule module,
      Provider<OtherRemitDetailView> viewProvider,
      Provider<OtherRemitDetailInteractor> interactorProvider,
      Provider<OtherRemitDetailModel> otherRemitDetailModelProvider) {
    // The static create method just wraps the constructor, so its arguments must obey the same
    // non-null rules.
    return new OtherRemitDetailModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, otherRemitDetailModelProvider);
  }
}
