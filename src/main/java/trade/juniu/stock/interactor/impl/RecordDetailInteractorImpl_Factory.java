/*
 * Stateless factory held as one enum constant; each get() still constructs a new
 * RecordDetailInteractorImpl.
 */
package trade.juniu.stock.interactor.impl;

import dagger.internal.Factory;

public enum RecordDetailInteractorImpl_Factory implements Factory<RecordDetailInteractorImpl> {
  INSTANCE;

  @Override
  public RecordDetailInteractorImpl get() {
    return new RecordDetailInteractorImpl();
  }

  public static Factory<RecordDetailInteractorImpl> create() {
    return INSTANCE;
  }
}
