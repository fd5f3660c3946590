package trade.juniu.provider.interactor.impl;

import dagger.internal.Factory;

/**
 * Enum singleton factory; the interactor has no constructor dependencies.
 */
public enum ProviderManagerInteractorImpl_Factory implements Factory<ProviderManagerInteractorImpl> {
  INSTANCE;

  @Override
  public ProviderManagerInteractorImpl get() {
    return new ProviderManagerInteractorImpl();
  }

  public static Factory<ProviderManagerInteractorImpl> create() {
    return INSTANCE;
  }
}
