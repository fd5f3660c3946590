/*
 * Fills ReturnGoodsActivity's mPresenter and mModel fields from two providers. injectMembers
 * rejects a null activity and then calls each provider's get once; the static helpers set one
 * field each from the given provider.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.model.ReturnGoodsModel;
import trade.juniu.order.presenter.ReturnGoodsPresenter;

/**
 * Sets the presenter and model fields of ReturnGoodsActivity from their providers.
 */
public final class ReturnGoodsActivity_MembersInjector implements MembersInjector<ReturnGoodsActivity> {
  private final Provider<ReturnGoodsPresenter> mPresenterProvider;

  private final Provider<ReturnGoodsModel> mModelProvider;

  public ReturnGoodsActivity_MembersInjector(Provider<ReturnGoodsPresenter> mPresenterProvider, Provider<ReturnGoodsModel> mModelProvider) {  
    // These asserts run only with JVM assertions enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ReturnGoodsActivity> create(Provider<ReturnGoodsPresenter> mPresenterProvider, Provider<ReturnGoodsModel> mModelProvider) {  
      return new ReturnGoodsActivity_MembersInjector(mPresenterProvider, mModelProvider);
  }

  @Override
  public void injectMembers(ReturnGoodsActivity instance) {  
    // A null activity is rejected before any provider is called, so no provider work runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so repeated injection may give new instances depending on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mModel = mModelProvider.get();
  }

  /**
   * Lets one field be injected on its own, without the other provider.
   */
  public static void injectMPresenter(ReturnGoodsActivity instance, Provider<ReturnGoodsPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Counterpart of injectMPresenter for the model field alone.
   */
  public static void injectMModel(ReturnGoodsActivity instance, Provider<ReturnGoodsModel> mModelProvider) {  
    instance.mModel = mModelProvider.get();
  }
}
