/*
 * Supplies ExhibitInteractorImpl through a single enum constant whose get call builds a new
 * instance each time.
 */
package trade.juniu.goods.interactor.impl;

import dagger.internal.Factory;

public enum ExhibitInteractorImpl_Factory implements Factory<ExhibitInteractorImpl> {
  INSTANCE;

  @Override
  public ExhibitInteractorImpl get() {
    return new ExhibitInteractorImpl();
  }

  public static Factory<ExhibitInteractorImpl> create() {
    return INSTANCE;
  }
}
