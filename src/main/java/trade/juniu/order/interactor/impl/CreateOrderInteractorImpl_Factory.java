/*
 * Supplies CreateOrderInteractorImpl instances through Dagger's Factory interface. Each get()
 * builds a new object with the no-argument constructor and passes it through the stored members
 * injector, so field injection is done before the caller receives it. create() wraps a given
 * injector in a new factory.
 */
package trade.juniu.order.interactor.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateOrderInteractorImpl_Factory implements Factory<CreateOrderInteractorImpl> {
  private final MembersInjector<CreateOrderInteractorImpl> createOrderInteractorImplMembersInjector;

  public CreateOrderInteractorImpl_Factory(
      MembersInjector<CreateOrderInteractorImpl> createOrderInteractorImplMembersInjector) {
    // A null injector is caught here only when assertions are enabled.
    assert createOrderInteractorImplMembersInjector != null;
    this.createOrderInteractorImplMembersInjector = createOrderInteractorImplMembersInjector;
  }

  @Override
  public CreateOrderInteractorImpl get() {
    return MembersInjectors.injectMembers(
        createOrderInteractorImplMembersInjector, new CreateOrderInteractorImpl());
  }

  public static Factory<CreateOrderInteractorImpl> create(
      MembersInjector<CreateOrderInteractorImpl> createOrderInteractorImplMembersInjector) {
    return new CreateOrderInteractorImpl_Factory(createOrderInteractorImplMembersInjector);
  }
}
