/*
 * Implements Dagger's MembersInjector for PrinterActivity. The constructor, or create, stores
 * three providers. injectMembers then sets mPresenter, mModel and mSingleton with one get() call
 * each per injection. The static inject methods each set just one of those fields from the
 * provider passed in.
 */
package trade.juniu.printer.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.printer.model.PrinterModel;
import trade.juniu.printer.presenter.PrinterPresenter;
import trade.juniu.printer.singleton.PrinterSingleton;

public final class PrinterActivity_MembersInjector implements MembersInjector<PrinterActivity> {
  private final Provider<PrinterPresenter> mPresenterProvider;

  private final Provider<PrinterModel> mModelProvider;

  private final Provider<PrinterSingleton> mSingletonProvider;

  public PrinterActivity_MembersInjector(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<PrinterModel> mModelProvider,
      Provider<PrinterSingleton> mSingletonProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored and fails later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
    assert mSingletonProvider != null;
    this.mSingletonProvider = mSingletonProvider;
  }

  public static MembersInjector<PrinterActivity> create(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<PrinterModel> mModelProvider,
      Provider<PrinterSingleton> mSingletonProvider) {
    return new PrinterActivity_MembersInjector(
        mPresenterProvider, mModelProvider, mSingletonProvider);
  }

  @Override
  public void injectMembers(PrinterActivity instance) {
    // A null instance is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are called on every injection. Whether a call returns a new object or a shared
    // one depends on the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
    instance.mSingleton = mSingletonProvider.get();
  }

  public static void injectMPresenter(
      PrinterActivity instance, Provider<PrinterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMModel(
      PrinterActivity instance, Provider<PrinterModel> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }

  public static void injectMSingleton(
      PrinterActivity instance, Provider<PrinterSingleton> mSingletonProvider) {
    instance.mSingleton = mSingletonProvider.get();
  }
}
