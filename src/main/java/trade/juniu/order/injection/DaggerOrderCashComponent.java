/*
 * Sets up the order-cash dependencies and fills them into an OrderCashActivity. A Builder must
 * receive an OrderCashModule and an AppComponent before build will create the component. During
 * construction, the module produces view, interactor and view-model providers, which go into the
 * presenter factory. A members injector then combines the presenter and view-model providers. Each
 * inject call passes one activity to that injector.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.OrderCashInteractor;
import trade.juniu.order.model.OrderCashModel;
import trade.juniu.order.presenter.OrderCashPresenter;
import trade.juniu.order.view.OrderCashView;
import trade.juniu.order.view.impl.OrderCashActivity;
import trade.juniu.order.view.impl.OrderCashActivity_MembersInjector;

public final class DaggerOrderCashComponent implements OrderCashComponent {
  private Provider<OrderCashView> provideViewProvider;

  private Provider<OrderCashInteractor> provideInteractorProvider;

  private Provider<OrderCashModel> provideViewModelProvider;

  private Provider<OrderCashPresenter> providePresenterProvider;

  private MembersInjector<OrderCashActivity> orderCashActivityMembersInjector;

  private DaggerOrderCashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = OrderCashModule_ProvideViewFactory.create(builder.orderCashModule);

    this.provideInteractorProvider = OrderCashModule_ProvideInteractorFactory.create(builder.orderCashModule);

    this.provideViewModelProvider = OrderCashModule_ProvideViewModelFactory.create(builder.orderCashModule);

    // This must follow the three assignments above, whose field values are captured when the
    // factory is created. Any earlier and it would receive nulls.
    this.providePresenterProvider =
        OrderCashModule_ProvidePresenterFactory.create(
            builder.orderCashModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // This is assigned last because it depends on the presenter provider. The view-model provider
    // reaches both the presenter and this injector.
    this.orderCashActivityMembersInjector = OrderCashActivity_MembersInjector
      .create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(OrderCashActivity orderCashActivity) {
    orderCashActivityMembersInjector.injectMembers(orderCashActivity);
  }

  public static final class Builder {
    private OrderCashModule orderCashModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * Missing inputs raise IllegalStateException with the type's canonical name. The module is
     * checked ahead of the AppComponent.
     */
    public OrderCashComponent build() {
      if (orderCashModule == null) {
        throw new IllegalStateException(OrderCashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCashComponent(this);
    }

    /**
     * checkNotNull stops a null module at the setter. A later call replaces an earlier one, and
     * the Builder is returned for chaining.
     */
    public Builder orderCashModule(OrderCashModule orderCashModule) {
      this.orderCashModule = Preconditions.checkNotNull(orderCashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
