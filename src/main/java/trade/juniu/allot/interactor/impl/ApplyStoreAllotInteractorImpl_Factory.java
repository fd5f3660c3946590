/*
 * Dagger factory as a single-element enum: get builds a new interactor on each call, and create
 * hands back the one shared INSTANCE.
 */
package trade.juniu.allot.interactor.impl;

import dagger.internal.Factory;

public enum ApplyStoreAllotInteractorImpl_Factory implements Factory<ApplyStoreAllotInteractorImpl> {
  INSTANCE;

  @Override
  public ApplyStoreAllotInteractorImpl get() {
    return new ApplyStoreAllotInteractorImpl();
  }

  public static Factory<ApplyStoreAllotInteractorImpl> create() {
    return INSTANCE;
  }
}
