/*
 * Creates an InviteCustomerPresenter on demand from three providers fixed at construction: view,
 * interactor and model. Each get asks every provider again and passes the results to
 * InviteCustomerViewModule.providePresenter. Whether presenters share a view or model therefore
 * depends on what those providers return.
 */
package trade.juniu.store.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.store.interactor.InviteCustomerInteractor;
import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.presenter.InviteCustomerPresenter;
import trade.juniu.store.view.InviteCustomerView;

public final class InviteCustomerViewModule_ProvidePresenterFactory implements Factory<InviteCustomerPresenter> {
  private final InviteCustomerViewModule module;

  private final Provider<InviteCustomerView> viewProvider;

  private final Provider<InviteCustomerInteractor> interactorProvider;

  private final Provider<InviteCustomerModel> inviteCustomerModelProvider;

  public InviteCustomerViewModule_ProvidePresenterFactory(InviteCustomerViewModule module, Provider<InviteCustomerView> viewProvider, Provider<InviteCustomerInteractor> interactorProvider, Provider<InviteCustomerModel> inviteCustomerModelProvider) {  
    // These asserts only run with assertions enabled; without them a null provider is accepted
    // here and fails at get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert inviteCustomerModelProvider != null;
    this.inviteCustomerModelProvider = inviteCustomerModelProvider;
  }

  @Override
  public InviteCustomerPresenter get() {  
    // Argument order is view, interactor, model, matching providePresenter; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), interactorProvider.get(), inviteCustomerModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteCustomerPresenter> create(InviteCustomerViewModule module, Provider<InviteCustomerView> viewProvider, Provider<InviteCustomerInteractor> interactorProvider, Provider<InviteCustomerModel> inviteCustomerModelProvider) {  
    return new InviteCustomerViewModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, inviteCustomerModelProvider);
  }
}
