/*
 * Implements InviteCustomerViewComponent by turning an InviteCustomerViewModule into a provider
 * graph for InviteCustomerActivity. The view, interactor and view-model providers all read from
 * the module and feed the presenter provider. inject then passes the activity to an injector that
 * holds the presenter and view-model providers. The Builder makes sure the module and the
 * AppComponent are both supplied.
 */
package trade.juniu.store.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.interactor.InviteCustomerInteractor;
import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.presenter.InviteCustomerPresenter;
import trade.juniu.store.view.InviteCustomerView;
import trade.juniu.store.view.impl.InviteCustomerActivity;
import trade.juniu.store.view.impl.InviteCustomerActivity_MembersInjector;

public final class DaggerInviteCustomerViewComponent implements InviteCustomerViewComponent {
  private Provider<InviteCustomerView> provideViewProvider;
  private Provider<InviteCustomerInteractor> provideInteractorProvider;
  /**
   * No caching wrapper is applied, so every get reaches the module's provideViewModel; the
   * presenter factory and the activity injector each draw from it separately.
   */
  private Provider<InviteCustomerModel> provideViewModelProvider;
  private Provider<InviteCustomerPresenter> providePresenterProvider;
  private MembersInjector<InviteCustomerActivity> inviteCustomerActivityMembersInjector;

  private DaggerInviteCustomerViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Runs once from the constructor; the presenter provider needs the view, interactor and
   * view-model providers already assigned, so those three come first.
   */
  private void initialize(final Builder builder) {  

    this.provideViewProvider =
        InviteCustomerViewModule_ProvideViewFactory.create(builder.inviteCustomerViewModule);

    this.provideInteractorProvider =
        InviteCustomerViewModule_ProvideInteractorFactory.create(builder.inviteCustomerViewModule);

    this.provideViewModelProvider =
        InviteCustomerViewModule_ProvideViewModelFactory.create(builder.inviteCustomerViewModule);

    this.providePresenterProvider =
        InviteCustomerViewModule_ProvidePresenterFactory.create(
            builder.inviteCustomerViewModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // Built last because it takes the finished presenter provider.
    this.inviteCustomerActivityMembersInjector =
        InviteCustomerActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  /**
   * Delegates straight to the prebuilt injector; no provider is created here.
   */
  @Override
  public void inject(InviteCustomerActivity inviteCustomerActivity) {  
    inviteCustomerActivityMembersInjector.injectMembers(inviteCustomerActivity);
  }

  public static final class Builder {
    private InviteCustomerViewModule inviteCustomerViewModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Example: builder().inviteCustomerViewModule(m).build() without appComponent throws an
     * IllegalStateException naming AppComponent.
     */
    public InviteCustomerViewComponent build() {  
      if (inviteCustomerViewModule == null) {
        throw new IllegalStateException(InviteCustomerViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteCustomerViewComponent(this);
    }

    public Builder inviteCustomerViewModule(InviteCustomerViewModule inviteCustomerViewModule) {  
      // checkNotNull refuses null at once.
      this.inviteCustomerViewModule = Preconditions.checkNotNull(inviteCustomerViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
