/*
 * Stateless Dagger factory kept as a single enum constant; each get() builds a new, separate
 * interactor rather than reusing one.
 */
package trade.juniu.provider.interactor.impl;

import dagger.internal.Factory;

public enum AddProviderInteractorImpl_Factory implements Factory<AddProviderInteractorImpl> {
  INSTANCE;

  @Override
  public AddProviderInteractorImpl get() {
    return new AddProviderInteractorImpl();
  }

  public static Factory<AddProviderInteractorImpl> create() {
    return INSTANCE;
  }
}
