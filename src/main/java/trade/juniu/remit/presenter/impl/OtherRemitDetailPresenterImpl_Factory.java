/*
 * Factory that builds OtherRemitDetailPresenterImpl from a view, interactor and model provider and
 * then applies a MembersInjector. On each get(), all three providers are queried afresh and a new
 * presenter is constructed from their values. The injector is applied to that object before it is
 * returned, so callers never receive an instance that has skipped member injection.
 */
package trade.juniu.remit.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.remit.interactor.OtherRemitDetailInteractor;
import trade.juniu.remit.model.OtherRemitDetailModel;
import trade.juniu.remit.view.OtherRemitDetailView;

public final class OtherRemitDetailPresenterImpl_Factory
    implements Factory<OtherRemitDetailPresenterImpl> {
  private final MembersInjector<OtherRemitDetailPresenterImpl>
      otherRemitDetailPresenterImplMembersInjector;
  private final Provider<OtherRemitDetailView> viewProvider;
  private final Provider<OtherRemitDetailInteractor> interactorProvider;
  private final Provider<OtherRemitDetailModel> otherRemitDetailModelProvider;

  public OtherRemitDetailPresenterImpl_Factory(
      MembersInjector<OtherRemitDetailPresenterImpl> otherRemitDetailPresenterImplMembersInjector,
      Provider<OtherRemitDetailView> viewProvider,
      Provider<OtherRemitDetailInteractor> interactorProvider,
      Provider<OtherRemitDetailModel> otherRemitDetailModelProvider) {
    // These checks run only with Java assertions enabled. Without them a null argument is kept and
    // only surfaces when get() uses it.
    assert otherRemitDetailPresenterImplMembersInjector != null;
    this.otherRemitDetailPresenterImplMembersInjector =
        otherRemitDetailPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert otherRemitDetailModelProvider != null;
    this.otherRemitDetailModelProvider = otherRemitDetailModelProvider;
  }

  @Override
  public OtherRemitDetailPresenterImpl get() {
    // The constructor gets the provider values first, and member injection then completes the same
    // instance.
    return MembersInjectors.injectMembers(
        otherRemitDetailPresenterImplMembersInjector,
        new OtherRemitDetailPresenterImpl(
            viewProvider.get(), interactorProvider.get(), otherRemitDetailModelProvider.get()));
  }

  /**
   * Static convenience that wraps the constructor and exposes the result as a Factory.
   */
  public static Factory<OtherRemitDetailPresenterImpl> create(
      MembersInjector<OtherRemitDetailPresenterImpl> otherRemitDetailPresenterImplMembersInjector,
      Provider<OtherRemitDetailView> viewProvider,
      Provider<OtherRemitDetailInteractor> interactorProvider,
      Provider<OtherRemitDetailModel> otherRemitDetailModelProvider) {
    return new OtherRemitDetailPresenterImpl_Factory(
        otherRemitDetailPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        otherRemitDetailModelProvider);
  }
}
