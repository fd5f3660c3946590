/*
 * Wires the payee-selection dependencies into a PayeeSelectActivity. A caller builds through
 * Builder, supplying a PayeeSelectModule and an AppComponent, and build insists on both.
 * initialize derives view, interactor and view-model providers from the module and passes all
 * three to the presenter factory. It then builds a members injector from the presenter and
 * view-model providers, and inject hands each activity to that injector.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.PayeeSelectInteractor;
import trade.juniu.order.model.PayeeSelectModel;
import trade.juniu.order.presenter.PayeeSelectPresenter;
import trade.juniu.order.view.PayeeSelectView;
import trade.juniu.order.view.impl.PayeeSelectActivity;
import trade.juniu.order.view.impl.PayeeSelectActivity_MembersInjector;

public final class DaggerPayeeSelectComponent implements PayeeSelectComponent {
  private Provider<PayeeSelectView> provideViewProvider;

  private Provider<PayeeSelectInteractor> provideInteractorProvider;

  private Provider<PayeeSelectModel> provideViewModelProvider;

  private Provider<PayeeSelectPresenter> providePresenterProvider;

  private MembersInjector<PayeeSelectActivity> payeeSelectActivityMembersInjector;

  private DaggerPayeeSelectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = PayeeSelectModule_ProvideViewFactory.create(builder.payeeSelectModule);

    this.provideInteractorProvider = PayeeSelectModule_ProvideInteractorFactory
      .create(builder.payeeSelectModule);

    this.provideViewModelProvider = PayeeSelectModule_ProvideViewModelFactory
      .create(builder.payeeSelectModule);

    // The view, interactor and view-model fields are passed by their current value, so they must
    // already be assigned when this line runs.
    this.providePresenterProvider =
        PayeeSelectModule_ProvidePresenterFactory.create(builder.payeeSelectModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // This is created last because it needs the presenter provider. It shares the view-model
    // provider with the presenter factory.
    this.payeeSelectActivityMembersInjector = PayeeSelectActivity_MembersInjector
      .create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(PayeeSelectActivity payeeSelectActivity) {
    payeeSelectActivityMembersInjector.injectMembers(payeeSelectActivity);
  }

  public static final class Builder {
    private PayeeSelectModule payeeSelectModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * Throws IllegalStateException for the first unset input, module before AppComponent, with the
     * message built from the canonical class name.
     */
    public PayeeSelectComponent build() {
      if (payeeSelectModule == null) {
        throw new IllegalStateException(PayeeSelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayeeSelectComponent(this);
    }

    /**
     * checkNotNull rejects null at the call instead of at build. The last module set is the one
     * used.
     */
    public Builder payeeSelectModule(PayeeSelectModule payeeSelectModule) {
      this.payeeSelectModule = Preconditions.checkNotNull(payeeSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
