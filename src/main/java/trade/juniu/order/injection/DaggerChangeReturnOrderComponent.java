/*
 * Wires the change-return-order dependencies into a ChangeReturnOrderActivity. Builder collects a
 * ChangeReturnOrderModule and an AppComponent, and build refuses to go on until both are present.
 * The constructor then derives providers from the module: the view, interactor and view-model
 * providers feed the presenter factory, and the presenter and view-model providers feed one
 * members injector. inject only delegates to that injector, so one component can serve several
 * activities with the same providers.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.ChangeReturnOrderInteractor;
import trade.juniu.order.model.ChangeReturnOrderModel;
import trade.juniu.order.presenter.ChangeReturnOrderPresenter;
import trade.juniu.order.view.ChangeReturnOrderView;
import trade.juniu.order.view.impl.ChangeReturnOrderActivity;
import trade.juniu.order.view.impl.ChangeReturnOrderActivity_MembersInjector;

public final class DaggerChangeReturnOrderComponent implements ChangeReturnOrderComponent {
  private Provider<ChangeReturnOrderView> provideViewProvider;

  private Provider<ChangeReturnOrderInteractor> provideInteractorProvider;

  private Provider<ChangeReturnOrderModel> provideViewModelProvider;

  private Provider<ChangeReturnOrderPresenter> providePresenterProvider;

  private MembersInjector<ChangeReturnOrderActivity> changeReturnOrderActivityMembersInjector;

  /**
   * This is private, so instances come only from Builder.build after both inputs have passed its
   * checks.
   */
  private DaggerChangeReturnOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = ChangeReturnOrderModule_ProvideViewFactory.create(builder.changeReturnOrderModule);

    this.provideInteractorProvider = ChangeReturnOrderModule_ProvideInteractorFactory.create(builder.changeReturnOrderModule);

    this.provideViewModelProvider = ChangeReturnOrderModule_ProvideViewModelFactory.create(builder.changeReturnOrderModule);

    // This depends on the three providers above already being assigned, since their field values
    // are captured when the factory is created.
    this.providePresenterProvider =
        ChangeReturnOrderModule_ProvidePresenterFactory.create(
            builder.changeReturnOrderModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // This is created after the presenter provider, which it needs. It receives the same
    // view-model provider instance the presenter factory got.
    this.changeReturnOrderActivityMembersInjector = ChangeReturnOrderActivity_MembersInjector
      .create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(ChangeReturnOrderActivity changeReturnOrderActivity) {
    changeReturnOrderActivityMembersInjector.injectMembers(changeReturnOrderActivity);
  }

  public static final class Builder {
    private ChangeReturnOrderModule changeReturnOrderModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * Each unset input raises IllegalStateException with that type's canonical name. The module is
     * tested first.
     */
    public ChangeReturnOrderComponent build() {
      if (changeReturnOrderModule == null) {
        throw new IllegalStateException(ChangeReturnOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeReturnOrderComponent(this);
    }

    /**
     * A null argument fails right away through checkNotNull instead of surfacing later in build.
     * Calling this twice keeps only the last module.
     */
    public Builder changeReturnOrderModule(ChangeReturnOrderModule changeReturnOrderModule) {
      this.changeReturnOrderModule = Preconditions.checkNotNull(changeReturnOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
