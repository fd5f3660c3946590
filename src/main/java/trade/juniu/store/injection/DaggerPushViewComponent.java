/*
 * Implements PushViewComponent by wiring a PushViewModule into providers that supply PushActivity.
 * The module feeds the view, interactor and view-model providers, and these three feed the
 * presenter provider. The activity injector takes the presenter and view-model providers. A
 * Builder must receive the module and an AppComponent before build creates the component.
 */
package trade.juniu.store.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.interactor.PushInteractor;
import trade.juniu.store.model.PushModel;
import trade.juniu.store.presenter.PushPresenter;
import trade.juniu.store.view.PushView;
import trade.juniu.store.view.impl.PushActivity;
import trade.juniu.store.view.impl.PushActivity_MembersInjector;

public final class DaggerPushViewComponent implements PushViewComponent {
  private Provider<PushView> provideViewProvider;
  private Provider<PushInteractor> provideInteractorProvider;
  /**
   * Shared by the presenter factory and the activity injector; no caching wrapper sits around it.
   */
  private Provider<PushModel> provideViewModelProvider;
  private Provider<PushPresenter> providePresenterProvider;
  private MembersInjector<PushActivity> pushActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerPushViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignments follow the dependencies. Moving the presenter line above any of its three inputs
   * would pass a null provider to its factory.
   */
  private void initialize(final Builder builder) {  

    this.provideViewProvider = PushViewModule_ProvideViewFactory.create(builder.pushViewModule);

    this.provideInteractorProvider =
        PushViewModule_ProvideInteractorFactory.create(builder.pushViewModule);

    this.provideViewModelProvider =
        PushViewModule_ProvideViewModelFactory.create(builder.pushViewModule);

    this.providePresenterProvider =
        PushViewModule_ProvidePresenterFactory.create(
            builder.pushViewModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // Takes the presenter provider and the view-model provider, both assigned above.
    this.pushActivityMembersInjector =
        PushActivity_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  /**
   * Forwards to the injector built in initialize.
   */
  @Override
  public void inject(PushActivity pushActivity) {  
    pushActivityMembersInjector.injectMembers(pushActivity);
  }

  public static final class Builder {
    private PushViewModule pushViewModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * A missing module is reported before the AppComponent is checked.
     */
    public PushViewComponent build() {  
      if (pushViewModule == null) {
        throw new IllegalStateException(PushViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushViewComponent(this);
    }

    public Builder pushViewModule(PushViewModule pushViewModule) {  
      // A null module throws a NullPointerException here instead of being stored.
      this.pushViewModule = Preconditions.checkNotNull(pushViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
