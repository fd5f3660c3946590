/*
 * Fills a CreateOrderActivity's presenter and order model from two providers. injectMembers
 * rejects a null activity with NullPointerException, then sets the presenter before the model.
 * Each static helper sets one field on its own, without the null check.
 */
package trade.juniu.order.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.CreateOrderPresenter;

public final class CreateOrderActivity_MembersInjector
    implements MembersInjector<CreateOrderActivity> {
  private final Provider<CreateOrderPresenter> mPresenterProvider;

  private final Provider<CreateOrderModel> mCreateOrderModelProvider;

  public CreateOrderActivity_MembersInjector(
      Provider<CreateOrderPresenter> mPresenterProvider,
      Provider<CreateOrderModel> mCreateOrderModelProvider) {
    // These asserts guard the providers only when JVM assertions are enabled; a null provider
    // otherwise surfaces at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCreateOrderModelProvider != null;
    this.mCreateOrderModelProvider = mCreateOrderModelProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<CreateOrderPresenter> mPresenterProvider,
      Provider<CreateOrderModel> mCreateOrderModelProvider) {
    return new CreateOrderActivity_MembersInjector(mPresenterProvider, mCreateOrderModelProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers again, so whether repeated injections share one
    // model depends on how the provider supplies it.
    instance.mPresenter = mPresenterProvider.get();
    instance.mCreateOrderModel = mCreateOrderModelProvider.get();
  }

  public static void injectMPresenter(
      CreateOrderActivity instance, Provider<CreateOrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMCreateOrderModel(
      CreateOrderActivity instance, Provider<CreateOrderModel> mCreateOrderModelProvider) {
    instance.mCreateOrderModel = mCreateOrderModelProvider.get();
  }
}
