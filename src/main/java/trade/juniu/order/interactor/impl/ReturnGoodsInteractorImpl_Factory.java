/*
 * Supplies ReturnGoodsInteractorImpl instances through Dagger's Factory interface. Each get()
 * constructs a new object and then runs the stored members injector on it, so fields declared for
 * injection, including any in GoodsCommonInteractorImpl, are set before it is returned. create()
 * wraps a given injector in a new factory.
 */
package trade.juniu.order.interactor.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReturnGoodsInteractorImpl_Factory implements Factory<ReturnGoodsInteractorImpl> {
  private final MembersInjector<ReturnGoodsInteractorImpl> returnGoodsInteractorImplMembersInjector;

  public ReturnGoodsInteractorImpl_Factory(
      MembersInjector<ReturnGoodsInteractorImpl> returnGoodsInteractorImplMembersInjector) {
    // A null injector is caught here only when assertions are enabled.
    assert returnGoodsInteractorImplMembersInjector != null;
    this.returnGoodsInteractorImplMembersInjector = returnGoodsInteractorImplMembersInjector;
  }

  @Override
  public ReturnGoodsInteractorImpl get() {
    return MembersInjectors.injectMembers(
        returnGoodsInteractorImplMembersInjector, new ReturnGoodsInteractorImpl());
  }

  public static Factory<ReturnGoodsInteractorImpl> create(
      MembersInjector<ReturnGoodsInteractorImpl> returnGoodsInteractorImplMembersInjector) {
    return new ReturnGoodsInteractorImpl_Factory(returnGoodsInteractorImplMembersInjector);
  }
}
