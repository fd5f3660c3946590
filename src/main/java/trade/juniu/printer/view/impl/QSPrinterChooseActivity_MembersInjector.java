/*
 * Implements Dagger's MembersInjector for QSPrinterChooseActivity and sets its mSingleton from a
 * provider. injectMembers rejects a null instance, then calls get() once per injection.
 * injectMSingleton sets the same field from the provider passed in.
 */
package trade.juniu.printer.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.printer.singleton.PrinterSingleton;

public final class QSPrinterChooseActivity_MembersInjector implements MembersInjector<QSPrinterChooseActivity> {
  private final Provider<PrinterSingleton> mSingletonProvider;

  public QSPrinterChooseActivity_MembersInjector(
      Provider<PrinterSingleton> mSingletonProvider) {
    // The assert runs only with Java assertions on. Otherwise a null provider is stored and fails
    // later, in injectMembers.
    assert mSingletonProvider != null;
    this.mSingletonProvider = mSingletonProvider;
  }

  public static MembersInjector<QSPrinterChooseActivity> create(
      Provider<PrinterSingleton> mSingletonProvider) {
    return new QSPrinterChooseActivity_MembersInjector(mSingletonProvider);
  }

  @Override
  public void injectMembers(QSPrinterChooseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSingleton = mSingletonProvider.get();
  }

  public static void injectMSingleton(
      QSPrinterChooseActivity instance, Provider<PrinterSingleton> mSingletonProvider) {
    instance.mSingleton = mSingletonProvider.get();
  }
}
