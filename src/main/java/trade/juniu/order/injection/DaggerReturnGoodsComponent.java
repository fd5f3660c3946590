/*
 * Assembles the return-goods dependencies and fills them into a ReturnGoodsActivity. A Builder
 * must be given a ReturnGoodsModule and an AppComponent before build creates the component.
 * initialize makes view, interactor and view-model providers from the module, passes them to the
 * presenter factory, and then joins the presenter and view-model providers in one members
 * injector. inject forwards each activity to that injector.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.ReturnGoodsInteractor;
import trade.juniu.order.model.ReturnGoodsModel;
import trade.juniu.order.presenter.ReturnGoodsPresenter;
import trade.juniu.order.view.ReturnGoodsView;
import trade.juniu.order.view.impl.ReturnGoodsActivity;
import trade.juniu.order.view.impl.ReturnGoodsActivity_MembersInjector;

public final class DaggerReturnGoodsComponent implements ReturnGoodsComponent {
  private Provider<ReturnGoodsView> provideViewProvider;

  private Provider<ReturnGoodsInteractor> provideInteractorProvider;

  private Provider<ReturnGoodsModel> provideViewModelProvider;

  private Provider<ReturnGoodsPresenter> providePresenterProvider;

  private MembersInjector<ReturnGoodsActivity> returnGoodsActivityMembersInjector;

  private DaggerReturnGoodsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = ReturnGoodsModule_ProvideViewFactory.create(builder.returnGoodsModule);

    this.provideInteractorProvider = ReturnGoodsModule_ProvideInteractorFactory.create(builder.returnGoodsModule);

    this.provideViewModelProvider = ReturnGoodsModule_ProvideViewModelFactory.create(builder.returnGoodsModule);

    // This relies on the three provider fields above already holding values. Reordering would pass
    // nulls into the factory.
    this.providePresenterProvider =
        ReturnGoodsModule_ProvidePresenterFactory.create(
            builder.returnGoodsModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // This follows the presenter assignment it depends on. The view-model provider given here is
    // the same one the presenter factory received.
    this.returnGoodsActivityMembersInjector = ReturnGoodsActivity_MembersInjector
      .create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(ReturnGoodsActivity returnGoodsActivity) {
    returnGoodsActivityMembersInjector.injectMembers(returnGoodsActivity);
  }

  public static final class Builder {
    private ReturnGoodsModule returnGoodsModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * Each missing input raises IllegalStateException naming its type. With both missing, only the
     * module is reported, because it is checked first.
     */
    public ReturnGoodsComponent build() {
      if (returnGoodsModule == null) {
        throw new IllegalStateException(ReturnGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnGoodsComponent(this);
    }

    /**
     * checkNotNull rejects a null module right away. Calling again replaces the stored module, and
     * this returns the Builder for chaining.
     */
    public Builder returnGoodsModule(ReturnGoodsModule returnGoodsModule) {
      this.returnGoodsModule = Preconditions.checkNotNull(returnGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
