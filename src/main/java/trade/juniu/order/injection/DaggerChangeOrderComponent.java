/*
 * Builds the change-order dependencies and fills them into a ChangeOrderActivity. A caller gets a
 * Builder, sets a ChangeOrderModule and an AppComponent, then calls build. initialize turns the
 * module into view, interactor, view-model and presenter providers, then joins the presenter and
 * view-model providers into one members injector. Every inject call reuses that single injector,
 * so the providers are wired once per component.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.ChangeOrderInteractor;
import trade.juniu.order.model.ChangeOrderModel;
import trade.juniu.order.presenter.ChangeOrderPresenter;
import trade.juniu.order.view.ChangeOrderView;
import trade.juniu.order.view.impl.ChangeOrderActivity;
import trade.juniu.order.view.impl.ChangeOrderActivity_MembersInjector;

public final class DaggerChangeOrderComponent implements ChangeOrderComponent {
  private Provider<ChangeOrderView> provideViewProvider;

  private Provider<ChangeOrderInteractor> provideInteractorProvider;

  private Provider<ChangeOrderModel> provideViewModelProvider;

  private Provider<ChangeOrderPresenter> providePresenterProvider;

  private MembersInjector<ChangeOrderActivity> changeOrderActivityMembersInjector;

  private DaggerChangeOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = ChangeOrderModule_ProvideViewFactory.create(builder.changeOrderModule);

    this.provideInteractorProvider = ChangeOrderModule_ProvideInteractorFactory.create(builder.changeOrderModule);

    this.provideViewModelProvider = ChangeOrderModule_ProvideViewModelFactory.create(builder.changeOrderModule);

    // The view, interactor and view-model providers are assigned first because their current field
    // values are passed in here. Moving this statement up would hand the factory nulls.
    this.providePresenterProvider =
        ChangeOrderModule_ProvidePresenterFactory.create(
            builder.changeOrderModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // This comes last because it needs the finished presenter provider. The view-model provider is
    // handed to both the presenter factory and this injector.
    this.changeOrderActivityMembersInjector = ChangeOrderActivity_MembersInjector
      .create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(ChangeOrderActivity changeOrderActivity) {
    changeOrderActivityMembersInjector.injectMembers(changeOrderActivity);
  }

  public static final class Builder {
    private ChangeOrderModule changeOrderModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * Throws IllegalStateException naming the first unset input. The module is checked before the
     * AppComponent, so if neither is set the message names the module.
     */
    public ChangeOrderComponent build() {
      if (changeOrderModule == null) {
        throw new IllegalStateException(ChangeOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeOrderComponent(this);
    }

    /**
     * checkNotNull rejects null here, before build runs. A second call replaces the earlier
     * module.
     */
    public Builder changeOrderModule(ChangeOrderModule changeOrderModule) {
      this.changeOrderModule = Preconditions.checkNotNull(changeOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
