/*
 * Implements CustomerViewComponent by wiring provider chains from a CustomerViewModule. The view
 * and interactor providers feed the presenter provider, which in turn feeds one members injector
 * per activity type. The Builder must receive both the module and an AppComponent before build.
 * The private constructor then runs initialize once, and each inject call passes the activity to
 * its prebuilt injector.
 */
package trade.juniu.store.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.interactor.CustomerInteractor;
import trade.juniu.store.presenter.CustomerPresenter;
import trade.juniu.store.view.CustomerView;
import trade.juniu.store.view.impl.BlackListActivity;
import trade.juniu.store.view.impl.BlackListActivity_MembersInjector;
import trade.juniu.store.view.impl.StoreFollowerActivity;
import trade.juniu.store.view.impl.StoreFollowerActivity_MembersInjector;
import trade.juniu.store.view.impl.StoreVisitorActivity;
import trade.juniu.store.view.impl.StoreVisitorActivity_MembersInjector;
import trade.juniu.store.view.impl.TimeLineActivity;
import trade.juniu.store.view.impl.TimeLineActivity_MembersInjector;

public final class DaggerCustomerViewComponent implements CustomerViewComponent {
  /**
   * Set once in initialize and never reassigned; the inject methods rely on them being non-null,
   * which the private constructor ensures.
   */
  private Provider<CustomerView> provideViewProvider;
  private Provider<CustomerInteractor> provideInteractorProvider;
  private Provider<CustomerPresenter> providePresenterProvider;
  private MembersInjector<StoreVisitorActivity> storeVisitorActivityMembersInjector;
  private MembersInjector<TimeLineActivity> timeLineActivityMembersInjector;
  private MembersInjector<StoreFollowerActivity> storeFollowerActivityMembersInjector;
  private MembersInjector<BlackListActivity> blackListActivityMembersInjector;

  private DaggerCustomerViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each provider must exist before any factory that takes it as an argument,
   * so view and interactor come before presenter, and presenter comes before the four injectors.
   */
  private void initialize(final Builder builder) {  

    this.provideViewProvider = CustomerViewModule_ProvideViewFactory.create(builder.customerViewModule);

    this.provideInteractorProvider =
        CustomerViewModule_ProvideInteractorFactory.create(builder.customerViewModule);

    this.providePresenterProvider =
        CustomerViewModule_ProvidePresenterFactory.create(
            builder.customerViewModule, provideViewProvider, provideInteractorProvider);

    // All four injectors share one presenter provider; the binding has no caching wrapper, so each
    // injection obtains a presenter through a new providePresenter call.
    this.storeVisitorActivityMembersInjector =
        StoreVisitorActivity_MembersInjector.create(providePresenterProvider);

    this.timeLineActivityMembersInjector =
        TimeLineActivity_MembersInjector.create(providePresenterProvider);

    this.storeFollowerActivityMembersInjector =
        StoreFollowerActivity_MembersInjector.create(providePresenterProvider);

    this.blackListActivityMembersInjector =
        BlackListActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(StoreVisitorActivity storeVisitorActivity) {  
    storeVisitorActivityMembersInjector.injectMembers(storeVisitorActivity);
  }

  @Override
  public void inject(TimeLineActivity timeLineActivity) {  
    timeLineActivityMembersInjector.injectMembers(timeLineActivity);
  }

  @Override
  public void inject(StoreFollowerActivity storeFollowerActivity) {  
    storeFollowerActivityMembersInjector.injectMembers(storeFollowerActivity);
  }

  @Override
  public void inject(BlackListActivity blackListActivity) {  
    blackListActivityMembersInjector.injectMembers(blackListActivity);
  }

  /**
   * Collects the module and the AppComponent; the setters reject null at once, while build rejects
   * any input that was never set.
   */
  public static final class Builder {
    private CustomerViewModule customerViewModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    public CustomerViewComponent build() {  
      // Example: calling build after only customerViewModule(...) passes this check and then fails
      // on the AppComponent check with an IllegalStateException naming that class.
      if (customerViewModule == null) {
        throw new IllegalStateException(CustomerViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerViewComponent(this);
    }

    public Builder customerViewModule(CustomerViewModule customerViewModule) {  
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null module fails
      // here rather than at build.
      this.customerViewModule = Preconditions.checkNotNull(customerViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
