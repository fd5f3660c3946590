/*
 * Dagger MembersInjector that sets BxlPrinterChooseActivity.mSingleton from a Provider each time
 * injectMembers runs.
 */
package trade.juniu.printer.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.printer.singleton.PrinterSingleton;

public final class BxlPrinterChooseActivity_MembersInjector implements MembersInjector<BxlPrinterChooseActivity> {
  private final Provider<PrinterSingleton> mSingletonProvider;

  public BxlPrinterChooseActivity_MembersInjector(Provider<PrinterSingleton> mSingletonProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert mSingletonProvider != null;
    this.mSingletonProvider = mSingletonProvider;
  }

  public static MembersInjector<BxlPrinterChooseActivity> create(Provider<PrinterSingleton> mSingletonProvider) {
    return new BxlPrinterChooseActivity_MembersInjector(mSingletonProvider);
  }

  @Override
  public void injectMembers(BxlPrinterChooseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one PrinterSingleton depends
    // on the provider's scope.
    instance.mSingleton = mSingletonProvider.get();
  }

  public static void injectMSingleton(
          BxlPrinterChooseActivity instance, Provider<PrinterSingleton> mSingletonProvider) {
    instance.mSingleton = mSingletonProvider.get();
  }
}
