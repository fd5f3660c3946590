/*
 * Supplies the invite-customer screen's view, model, interactor and presenter, with
 * providePresenter joining the other three.
 */
package trade.juniu.store.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.store.interactor.InviteCustomerInteractor;
import trade.juniu.store.interactor.impl.InviteCustomerInteractorImpl;
import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.presenter.InviteCustomerPresenter;
import trade.juniu.store.presenter.impl.InviteCustomerPresenterImpl;
import trade.juniu.store.view.InviteCustomerView;

@dagger.Module
public final class InviteCustomerViewModule {

  private final InviteCustomerView mView;

  private final InviteCustomerModel mInviteCustomerModel;

  /**
   * NonNull is only a lint hint; a null view is not rejected here and would flow out of
   * provideView.
   */
  public InviteCustomerViewModule(@NonNull InviteCustomerView view) {

    mView = view;

    // Created once, so every provideViewModel call and every presenter built from this module
    // share one model.
    mInviteCustomerModel = new InviteCustomerModel();
  }

  @Provides
  public InviteCustomerView provideView() {

    return mView;
  }

  @Provides
  public InviteCustomerModel provideViewModel() {

    return mInviteCustomerModel;
  }

  @Provides
  public InviteCustomerInteractor provideInteractor() {

    // Returns a fresh interactor per call, unlike the view and model.
    return new InviteCustomerInteractorImpl();
  }

  @Provides
  public InviteCustomerPresenter providePresenter(@NonNull InviteCustomerView view,
      @NonNull InviteCustomerInteractor interactor,
      @NonNull InviteCustomerModel inviteCustomerModel) {

    return new InviteCustomerPresenterImpl(view, interactor, inviteCustomerModel);
  }
}
