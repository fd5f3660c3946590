/*
 * Fills the presenter and model fields of a ChooseAllotGoodsFragment from two Providers it holds
 * from construction. injectMembers rejects a null fragment and calls get on each provider for
 * every call. Each static inject method sets one field from a given provider and does not check
 * the fragment for null.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.ChooseAllotGoodsModel;
import trade.juniu.allot.presenter.ChooseAllotGoodsPresenter;

public final class ChooseAllotGoodsFragment_MembersInjector implements MembersInjector<ChooseAllotGoodsFragment> {
  private final Provider<ChooseAllotGoodsPresenter> mPresenterProvider;

  private final Provider<ChooseAllotGoodsModel> mChooseAllotGoodsModelProvider;

  public ChooseAllotGoodsFragment_MembersInjector(Provider<ChooseAllotGoodsPresenter> mPresenterProvider, Provider<ChooseAllotGoodsModel> mChooseAllotGoodsModelProvider) {  
    // These asserts check the providers only when the JVM runs with assertions enabled; otherwise
    // a null provider fails at its first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mChooseAllotGoodsModelProvider != null;
    this.mChooseAllotGoodsModelProvider = mChooseAllotGoodsModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, which returns the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<ChooseAllotGoodsFragment> create(Provider<ChooseAllotGoodsPresenter> mPresenterProvider, Provider<ChooseAllotGoodsModel> mChooseAllotGoodsModelProvider) {  
      return new ChooseAllotGoodsFragment_MembersInjector(mPresenterProvider, mChooseAllotGoodsModelProvider);
  }

  @Override
  public void injectMembers(ChooseAllotGoodsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mChooseAllotGoodsModel = mChooseAllotGoodsModelProvider.get();
  }

  public static void injectMPresenter(ChooseAllotGoodsFragment instance, Provider<ChooseAllotGoodsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMChooseAllotGoodsModel(ChooseAllotGoodsFragment instance, Provider<ChooseAllotGoodsModel> mChooseAllotGoodsModelProvider) {
    instance.mChooseAllotGoodsModel = mChooseAllotGoodsModelProvider.get();
  }
}
