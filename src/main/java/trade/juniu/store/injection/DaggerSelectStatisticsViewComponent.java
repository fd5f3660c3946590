/*
 * Implements SelectStatisticsViewComponent for SelectStatisticsActivity. A
 * SelectStatisticsViewModule backs the view, interactor and model providers, which in turn back
 * the presenter provider. The activity's injector gets the presenter and model providers.
 * Components are created only through the Builder, which requires both the module and an
 * AppComponent.
 */
package trade.juniu.store.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.interactor.SelectStatisticsInteractor;
import trade.juniu.store.model.SelectStatisticsModel;
import trade.juniu.store.presenter.SelectStatisticsPresenter;
import trade.juniu.store.view.SelectStatisticsView;
import trade.juniu.store.view.impl.SelectStatisticsActivity;
import trade.juniu.store.view.impl.SelectStatisticsActivity_MembersInjector;

public final class DaggerSelectStatisticsViewComponent implements SelectStatisticsViewComponent {
  private Provider<SelectStatisticsView> provideViewProvider;
  private Provider<SelectStatisticsInteractor> provideInteractorProvider;
  /**
   * Comes from SelectStatisticsViewModule_ProvideModelFactory and feeds both the presenter factory
   * and the activity injector.
   */
  private Provider<SelectStatisticsModel> provideModelProvider;
  private Provider<SelectStatisticsPresenter> providePresenterProvider;
  private MembersInjector<SelectStatisticsActivity> selectStatisticsActivityMembersInjector;

  /**
   * Runs the whole wiring once; after this no field changes.
   */
  private DaggerSelectStatisticsViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * No factory is wrapped in a caching provider here, so any reuse of objects depends on the
   * module's own methods.
   */
  private void initialize(final Builder builder) {  

    this.provideViewProvider =
        SelectStatisticsViewModule_ProvideViewFactory.create(builder.selectStatisticsViewModule);

    this.provideInteractorProvider =
        SelectStatisticsViewModule_ProvideInteractorFactory.create(
            builder.selectStatisticsViewModule);

    this.provideModelProvider =
        SelectStatisticsViewModule_ProvideModelFactory.create(builder.selectStatisticsViewModule);

    // Depends on the three providers assigned above, so it must come after them.
    this.providePresenterProvider =
        SelectStatisticsViewModule_ProvidePresenterFactory.create(
            builder.selectStatisticsViewModule,
            provideViewProvider,
            provideInteractorProvider,
            provideModelProvider);

    // Uses the same model provider as the presenter.
    this.selectStatisticsActivityMembersInjector =
        SelectStatisticsActivity_MembersInjector.create(
            providePresenterProvider, provideModelProvider);
  }

  @Override
  public void inject(SelectStatisticsActivity selectStatisticsActivity) {  
    selectStatisticsActivityMembersInjector.injectMembers(selectStatisticsActivity);
  }

  public static final class Builder {
    private SelectStatisticsViewModule selectStatisticsViewModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException for whichever required input is unset; the module is checked
     * first.
     */
    public SelectStatisticsViewComponent build() {  
      if (selectStatisticsViewModule == null) {
        throw new IllegalStateException(SelectStatisticsViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectStatisticsViewComponent(this);
    }

    public Builder selectStatisticsViewModule(SelectStatisticsViewModule selectStatisticsViewModule) {  
      // checkNotNull throws on null, so a stored module is never null.
      this.selectStatisticsViewModule = Preconditions.checkNotNull(selectStatisticsViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      // The same null rule applies to the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
