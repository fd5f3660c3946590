package trade.juniu.store.interactor.impl;

import dagger.internal.Factory;

/**
 * Singleton factory that returns a new interactor per call.
 */
public enum PushInteractorImpl_Factory implements Factory<PushInteractorImpl> {
  INSTANCE;

  @Override
  public PushInteractorImpl get() {
    return new PushInteractorImpl();
  }

  public static Factory<PushInteractorImpl> create() {
    return INSTANCE;
  }
}
