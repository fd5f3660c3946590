/*
 * Creates a PayeeSelectPresenter from the view, interactor and model supplied by three providers,
 * passing them to PayeeSelectModule.providePresenter. Keeping providers rather than objects
 * postpones building those parts until get is invoked.
 */
package trade.juniu.order.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.order.interactor.PayeeSelectInteractor;
import trade.juniu.order.model.PayeeSelectModel;
import trade.juniu.order.presenter.PayeeSelectPresenter;
import trade.juniu.order.view.PayeeSelectView;

public final class PayeeSelectModule_ProvidePresenterFactory
    implements Factory<PayeeSelectPresenter> {
  private final PayeeSelectModule module;

  private final Provider<PayeeSelectView> viewProvider;

  private final Provider<PayeeSelectInteractor> interactorProvider;

  private final Provider<PayeeSelectModel> payeeSelectModelProvider;

  /**
   * These asserts take effect only with Java assertions switched on; otherwise a null provider is
   * accepted here and causes a NullPointerException once get uses it.
   */
  public PayeeSelectModule_ProvidePresenterFactory(
      PayeeSelectModule module,
      Provider<PayeeSelectView> viewProvider,
      Provider<PayeeSelectInteractor> interactorProvider,
      Provider<PayeeSelectModel> payeeSelectModelProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert payeeSelectModelProvider != null;
    this.payeeSelectModelProvider = payeeSelectModelProvider;
  }

  /**
   * Each get queries all three providers again and calls the module, whose providePresenter
   * constructs a new PayeeSelectPresenterImpl, so every call returns a separate presenter; a null
   * outcome fails the not-null check.
   */
  @Override
  public PayeeSelectPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(), interactorProvider.get(), payeeSelectModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayeeSelectPresenter> create(
      PayeeSelectModule module,
      Provider<PayeeSelectView> viewProvider,
      Provider<PayeeSelectInteractor> interactorProvider,
      Provider<PayeeSelectModel> payeeSelectModelProvider) {
    return new PayeeSelectModule_ProvidePresenterFactory(
        module, viewProvider, interactorProvider, payeeSelectModelProvider);
  }
}
