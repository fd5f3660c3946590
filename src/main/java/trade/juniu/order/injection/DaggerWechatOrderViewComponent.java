/*
 * Builds the objects that fill a WechatOrderFragment's injected members. The Builder collects a
 * WechatOrderViewModule and an AppComponent and refuses to build until both are set. It then hands
 * itself to the private constructor, which wires the providers once in initialize. Each inject
 * call runs the members injector, which draws a presenter from the presenter provider. That
 * provider is made from the module together with the view and interactor providers.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.WechatOrderInteractor;
import trade.juniu.order.presenter.WechatOrderPresenter;
import trade.juniu.order.view.WechatOrderView;
import trade.juniu.order.view.impl.WechatOrderFragment;
import trade.juniu.order.view.impl.WechatOrderFragment_MembersInjector;

public final class DaggerWechatOrderViewComponent implements WechatOrderViewComponent {
  private Provider<WechatOrderView> provideViewProvider;

  private Provider<WechatOrderInteractor> provideInteractorProvider;

  private Provider<WechatOrderPresenter> providePresenterProvider;

  private MembersInjector<WechatOrderFragment> wechatOrderFragmentMembersInjector;

  private DaggerWechatOrderViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view and interactor providers must exist before the presenter provider
   * is created, because create receives those provider references. The members injector in turn
   * needs the presenter provider, so reordering these assignments would pass null fields along.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider = WechatOrderViewModule_ProvideViewFactory.create(builder.wechatOrderViewModule);

    this.provideInteractorProvider = WechatOrderViewModule_ProvideInteractorFactory.create(builder.wechatOrderViewModule);

    this.providePresenterProvider =
        WechatOrderViewModule_ProvidePresenterFactory.create(
            builder.wechatOrderViewModule, provideViewProvider, provideInteractorProvider);

    this.wechatOrderFragmentMembersInjector =
        WechatOrderFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(WechatOrderFragment wechatOrderFragment) {
    wechatOrderFragmentMembersInjector.injectMembers(wechatOrderFragment);
  }

  public static final class Builder {
    private WechatOrderViewModule wechatOrderViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the missing type, for example
     * "trade.juniu.order.injection.WechatOrderViewModule must be set", when either setter was
     * skipped; a null argument to a setter is rejected earlier by checkNotNull.
     */
    public WechatOrderViewComponent build() {
      if (wechatOrderViewModule == null) {
        throw new IllegalStateException(
            trade.juniu.order.injection.WechatOrderViewModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            trade.juniu.application.injection.AppComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerWechatOrderViewComponent(this);
    }

    public Builder wechatOrderViewModule(WechatOrderViewModule wechatOrderViewModule) {
      this.wechatOrderViewModule = Preconditions.checkNotNull(wechatOrderViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
