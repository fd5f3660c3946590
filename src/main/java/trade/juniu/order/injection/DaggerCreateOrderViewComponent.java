/*
 * Assembles the create-order dependencies and injects them into a CreateOrderActivity. The caller
 * sets a CreateOrderViewModule and an AppComponent on a Builder and calls build, which checks
 * both. The constructor then creates module-backed providers for the view, interactor and view
 * model, passes all three into the presenter factory, and joins the presenter and view-model
 * providers into a members injector. inject simply forwards each activity to that injector.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.CreateOrderInteractor;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.CreateOrderPresenter;
import trade.juniu.order.view.CreateOrderView;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.order.view.impl.CreateOrderActivity_MembersInjector;

public final class DaggerCreateOrderViewComponent implements CreateOrderViewComponent {
  private Provider<CreateOrderView> provideViewProvider;

  private Provider<CreateOrderInteractor> provideInteractorProvider;

  private Provider<CreateOrderModel> provideViewModelProvider;

  private Provider<CreateOrderPresenter> providePresenterProvider;

  private MembersInjector<CreateOrderActivity> createOrderActivityMembersInjector;

  private DaggerCreateOrderViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = CreateOrderViewModule_ProvideViewFactory.create(builder.createOrderViewModule);

    this.provideInteractorProvider = CreateOrderViewModule_ProvideInteractorFactory.create(builder.createOrderViewModule);

    this.provideViewModelProvider = CreateOrderViewModule_ProvideViewModelFactory.create(builder.createOrderViewModule);

    // The three providers passed here are read from fields, so the statements assigning them must
    // run before this one.
    this.providePresenterProvider =
        CreateOrderViewModule_ProvidePresenterFactory.create(
            builder.createOrderViewModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // This is built from the presenter provider just assigned. It also receives the view-model
    // provider, which the presenter factory was given too.
    this.createOrderActivityMembersInjector = CreateOrderActivity_MembersInjector
      .create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(CreateOrderActivity createOrderActivity) {
    createOrderActivityMembersInjector.injectMembers(createOrderActivity);
  }

  public static final class Builder {
    private CreateOrderViewModule createOrderViewModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * If the module is unset the exception names CreateOrderViewModule. Otherwise, if the
     * AppComponent is unset, it names AppComponent. Only after both checks does it construct the
     * component.
     */
    public CreateOrderViewComponent build() {
      if (createOrderViewModule == null) {
        throw new IllegalStateException(CreateOrderViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateOrderViewComponent(this);
    }

    /**
     * Null is rejected here by checkNotNull. The latest non-null module wins if this is called
     * more than once.
     */
    public Builder createOrderViewModule(CreateOrderViewModule createOrderViewModule) {
      this.createOrderViewModule = Preconditions.checkNotNull(createOrderViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
