/*
 * Prepares the order-charge dependencies and injects them into an OrderChargeActivity. Builder
 * gathers an OrderChargeModule and an AppComponent, and build rejects a missing one. The
 * constructor creates providers for view, interactor and view model from the module, feeds them
 * into the presenter factory, then combines the presenter and view-model providers into a members
 * injector. That injector is what inject calls for each activity.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.OrderChargeInteractor;
import trade.juniu.order.model.OrderChargeModel;
import trade.juniu.order.presenter.OrderChargePresenter;
import trade.juniu.order.view.OrderChargeView;
import trade.juniu.order.view.impl.OrderChargeActivity;
import trade.juniu.order.view.impl.OrderChargeActivity_MembersInjector;

public final class DaggerOrderChargeComponent implements OrderChargeComponent {
  private Provider<OrderChargeView> provideViewProvider;

  private Provider<OrderChargeInteractor> provideInteractorProvider;

  private Provider<OrderChargePresenter> providePresenterProvider;

  /**
   * This field is declared after the presenter provider, but what matters is the assignment order
   * in initialize, where it is set first.
   */
  private Provider<OrderChargeModel> provideViewModelProvider;

  private MembersInjector<OrderChargeActivity> orderChargeActivityMembersInjector;

  private DaggerOrderChargeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = OrderChargeModule_ProvideViewFactory.create(builder.orderChargeModule);

    this.provideInteractorProvider = OrderChargeModule_ProvideInteractorFactory
      .create(builder.orderChargeModule);

    this.provideViewModelProvider = OrderChargeModule_ProvideViewModelFactory
      .create(builder.orderChargeModule);

    // The view-model provider is created just above so the factory receives a non-null reference
    // alongside the view and interactor providers.
    this.providePresenterProvider =
        OrderChargeModule_ProvidePresenterFactory.create(
            builder.orderChargeModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // This depends on the presenter provider being in place. The view-model provider is passed
    // here as well as to the presenter factory.
    this.orderChargeActivityMembersInjector = OrderChargeActivity_MembersInjector
      .create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(OrderChargeActivity orderChargeActivity) {
    orderChargeActivityMembersInjector.injectMembers(orderChargeActivity);
  }

  public static final class Builder {
    private OrderChargeModule orderChargeModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * The module is checked first, then the AppComponent. Each absent input throws
     * IllegalStateException naming its type.
     */
    public OrderChargeComponent build() {
      if (orderChargeModule == null) {
        throw new IllegalStateException(OrderChargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderChargeComponent(this);
    }

    /**
     * checkNotNull fails immediately on null. A repeated call swaps in the newer module.
     */
    public Builder orderChargeModule(OrderChargeModule orderChargeModule) {
      this.orderChargeModule = Preconditions.checkNotNull(orderChargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
