/*
 * A Dagger Factory that builds a PayeeSelectPresenterImpl from a view, interactor and model
 * provider and then applies a members injector. Every call to get yields a fresh presenter.
 */
package trade.juniu.order.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.order.interactor.PayeeSelectInteractor;
import trade.juniu.order.model.PayeeSelectModel;
import trade.juniu.order.view.PayeeSelectView;

public final class PayeeSelectPresenterImpl_Factory implements Factory<PayeeSelectPresenterImpl> {
  private final MembersInjector<PayeeSelectPresenterImpl> payeeSelectPresenterImplMembersInjector;

  private final Provider<PayeeSelectView> viewProvider;

  private final Provider<PayeeSelectInteractor> interactorProvider;

  private final Provider<PayeeSelectModel> payeeSelectModelProvider;

  public PayeeSelectPresenterImpl_Factory(
      MembersInjector<PayeeSelectPresenterImpl> payeeSelectPresenterImplMembersInjector,
      Provider<PayeeSelectView> viewProvider,
      Provider<PayeeSelectInteractor> interactorProvider,
      Provider<PayeeSelectModel> payeeSelectModelProvider) {
    // These checks are Java asserts, so they are skipped unless assertions are enabled. A null
    // provider would then surface only when get calls it.
    assert payeeSelectPresenterImplMembersInjector != null;
    this.payeeSelectPresenterImplMembersInjector = payeeSelectPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert payeeSelectModelProvider != null;
    this.payeeSelectModelProvider = payeeSelectModelProvider;
  }

  @Override
  public PayeeSelectPresenterImpl get() {
    // Each of the three providers is called once per get, in the constructor's order of view,
    // interactor, model. The members injector then completes the new instance before it is
    // returned.
    return MembersInjectors.injectMembers(
        payeeSelectPresenterImplMembersInjector,
        new PayeeSelectPresenterImpl(
            viewProvider.get(), interactorProvider.get(), payeeSelectModelProvider.get()));
  }

  /**
   * A static shortcut that only forwards to the constructor, with no caching or scoping added.
   */
  public static Factory<PayeeSelectPresenterImpl> create(
      MembersInjector<PayeeSelectPresenterImpl> payeeSelectPresenterImplMembersInjector,
      Provider<PayeeSelectView> viewProvider,
      Provider<PayeeSelectInteractor> interactorProvider,
      Provider<PayeeSelectModel> payeeSelectModelProvider) {
    return new PayeeSelectPresenterImpl_Factory(
        payeeSelectPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        payeeSelectModelProvider);
  }
}
