/*
 * Dagger factory whose single enum instance returns a newly built SelectStatisticsInteractorImpl
 * from every get() call.
 */
package trade.juniu.store.interactor.impl;

import dagger.internal.Factory;

public enum SelectStatisticsInteractorImpl_Factory implements Factory<SelectStatisticsInteractorImpl> {
  INSTANCE;

  @Override
  public SelectStatisticsInteractorImpl get() {
    return new SelectStatisticsInteractorImpl();
  }

  public static Factory<SelectStatisticsInteractorImpl> create() {
    return INSTANCE;
  }
}
