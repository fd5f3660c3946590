/*
 * Implements DeliverSuccessComponent by building providers from a DeliverSuccessModule and
 * injecting DeliverSuccessActivity. The view, interactor and view-model providers feed the
 * presenter provider. The activity's injector receives both the presenter provider and the
 * view-model provider. build requires the module and an AppComponent.
 */
package trade.juniu.store.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.interactor.DeliverSuccessInteractor;
import trade.juniu.store.model.DeliverSuccessModel;
import trade.juniu.store.presenter.DeliverSuccessPresenter;
import trade.juniu.store.view.DeliverSuccessView;
import trade.juniu.store.view.impl.DeliverSuccessActivity;
import trade.juniu.store.view.impl.DeliverSuccessActivity_MembersInjector;

public final class DaggerDeliverSuccessComponent implements DeliverSuccessComponent {
  private Provider<DeliverSuccessView> provideViewProvider;
  private Provider<DeliverSuccessInteractor> provideInteractorProvider;
  /**
   * Passed to both the presenter factory and the activity injector. There is no caching wrapper,
   * so whether the two end up with the same model object depends on DeliverSuccessModule's
   * provideViewModel.
   */
  private Provider<DeliverSuccessModel> provideViewModelProvider;
  private Provider<DeliverSuccessPresenter> providePresenterProvider;
  private MembersInjector<DeliverSuccessActivity> deliverSuccessActivityMembersInjector;

  private DaggerDeliverSuccessComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are built before the code that uses them: the three inputs first, then the
   * presenter, then the injector, which needs both the presenter and the view model.
   */
  private void initialize(final Builder builder) {  

    this.provideViewProvider =
        DeliverSuccessModule_ProvideViewFactory.create(builder.deliverSuccessModule);

    this.provideInteractorProvider =
        DeliverSuccessModule_ProvideInteractorFactory.create(builder.deliverSuccessModule);

    this.provideViewModelProvider =
        DeliverSuccessModule_ProvideViewModelFactory.create(builder.deliverSuccessModule);

    this.providePresenterProvider =
        DeliverSuccessModule_ProvidePresenterFactory.create(
            builder.deliverSuccessModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // The injector takes the presenter and view-model providers and uses them each time inject
    // runs.
    this.deliverSuccessActivityMembersInjector =
        DeliverSuccessActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(DeliverSuccessActivity deliverSuccessActivity) {  
    deliverSuccessActivityMembersInjector.injectMembers(deliverSuccessActivity);
  }

  public static final class Builder {
    private DeliverSuccessModule deliverSuccessModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The module is checked first, so when neither input was set the error names
     * DeliverSuccessModule.
     */
    public DeliverSuccessComponent build() {  
      if (deliverSuccessModule == null) {
        throw new IllegalStateException(DeliverSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverSuccessComponent(this);
    }

    public Builder deliverSuccessModule(DeliverSuccessModule deliverSuccessModule) {  
      // A null argument fails here with a NullPointerException rather than later in build.
      this.deliverSuccessModule = Preconditions.checkNotNull(deliverSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
