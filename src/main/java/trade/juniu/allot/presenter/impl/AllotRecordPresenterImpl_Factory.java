/*
 * Builds AllotRecordPresenterImpl instances for Dagger. Each get() pulls a view, interactor and
 * model from the three providers, passes them to the constructor, then runs the members injector
 * on the new object before returning it. The static create method wraps the four dependencies into
 * a factory. The constructor checks each dependency for null with assert, which only takes effect
 * when the JVM runs with assertions enabled.
 */
package trade.juniu.allot.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotRecordInteractor;
import trade.juniu.allot.model.AllotRecordModel;
import trade.juniu.allot.view.AllotRecordView;

public final class AllotRecordPresenterImpl_Factory implements Factory<AllotRecordPresenterImpl> {
  /**
   * Runs after construction, so any field or method injection on the presenter is applied to an
   * object that is already built.
   */
  private final MembersInjector<AllotRecordPresenterImpl> allotRecordPresenterImplMembersInjector;
  private final Provider<AllotRecordView> viewProvider;
  private final Provider<AllotRecordInteractor> interactorProvider;
  private final Provider<AllotRecordModel> allotRecordModelProvider;

  public AllotRecordPresenterImpl_Factory(
      MembersInjector<AllotRecordPresenterImpl> allotRecordPresenterImplMembersInjector,
      Provider<AllotRecordView> viewProvider,
      Provider<AllotRecordInteractor> interactorProvider,
      Provider<AllotRecordModel> allotRecordModelProvider) {
    assert allotRecordPresenterImplMembersInjector != null;
    this.allotRecordPresenterImplMembersInjector = allotRecordPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert allotRecordModelProvider != null;
    this.allotRecordModelProvider = allotRecordModelProvider;
  }

  @Override
  public AllotRecordPresenterImpl get() {
    // The providers are queried on every call, so whether the view, interactor and model are
    // shared or fresh depends on their providers, not on this factory.
    return MembersInjectors.injectMembers(
        allotRecordPresenterImplMembersInjector,
        new AllotRecordPresenterImpl(
            viewProvider.get(), interactorProvider.get(), allotRecordModelProvider.get()));
  }

  /**
   * Static entry point that simply forwards all four dependencies to the constructor.
   */
  public static Factory<AllotRecordPresenterImpl> create(
      MembersInjector<AllotRecordPresenterImpl> allotRecordPresenterImplMembersInjector,
      Provider<AllotRecordView> viewProvider,
      Provider<AllotRecordInteractor> interactorProvider,
      Provider<AllotRecordModel> allotRecordModelProvider) {
    return new AllotRecordPresenterImpl_Factory(
        allotRecordPresenterImplMembersInjector,
        viewProvider,
        interactorProvider,
        allotRecordModelProvider);
  }
}
