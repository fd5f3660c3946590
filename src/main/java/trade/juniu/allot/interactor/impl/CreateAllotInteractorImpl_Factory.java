/*
 * Dagger factory held as one enum constant; every get() constructs a new
 * CreateAllotInteractorImpl, and no dependencies need supplying.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum CreateAllotInteractorImpl_Factory implements Factory<CreateAllotInteractorImpl> {
  INSTANCE;

  @Override
  public CreateAllotInteractorImpl get() {  
    return new CreateAllotInteractorImpl();
  }

  public static Factory<CreateAllotInteractorImpl> create() {
    return INSTANCE;
  }
}
