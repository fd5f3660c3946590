/*
 * Implements StockStatisticsViewComponent for StockStatisticsActivity by wiring providers from a
 * StockStatisticsViewModule. The view, interactor and view-model providers feed a presenter
 * provider, and the activity injector holds the presenter and view-model providers. The Builder
 * checks both the module and an AppComponent. The private constructor runs initialize once, and
 * inject reuses the injector it built.
 */
package trade.juniu.store.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.interactor.StockStatisticsInteractor;
import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.presenter.StockStatisticsPresenter;
import trade.juniu.store.view.StockStatisticsView;
import trade.juniu.store.view.impl.StockStatisticsActivity;
import trade.juniu.store.view.impl.StockStatisticsActivity_MembersInjector;

public final class DaggerStockStatisticsViewComponent implements StockStatisticsViewComponent {
  private Provider<StockStatisticsView> provideViewProvider;
  private Provider<StockStatisticsInteractor> provideInteractorProvider;
  /**
   * Given to two users, the presenter factory and the activity injector, without any caching
   * wrapper.
   */
  private Provider<StockStatisticsModel> provideViewModelProvider;
  private Provider<StockStatisticsPresenter> providePresenterProvider;
  private MembersInjector<StockStatisticsActivity> stockStatisticsActivityMembersInjector;

  private DaggerStockStatisticsViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Dependencies set the order: view, interactor and view model before the presenter, and the
   * presenter before the injector; reordering would hand a null field to a factory.
   */
  private void initialize(final Builder builder) {  

    this.provideViewProvider =
        StockStatisticsViewModule_ProvideViewFactory.create(builder.stockStatisticsViewModule);

    this.provideInteractorProvider =
        StockStatisticsViewModule_ProvideInteractorFactory.create(
            builder.stockStatisticsViewModule);

    this.provideViewModelProvider =
        StockStatisticsViewModule_ProvideViewModelFactory.create(builder.stockStatisticsViewModule);

    this.providePresenterProvider =
        StockStatisticsViewModule_ProvidePresenterFactory.create(
            builder.stockStatisticsViewModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // Final step, since it needs the completed presenter provider together with the view-model
    // provider.
    this.stockStatisticsActivityMembersInjector =
        StockStatisticsActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  /**
   * Forwards the activity to the injector prepared in initialize.
   */
  @Override
  public void inject(StockStatisticsActivity stockStatisticsActivity) {  
    stockStatisticsActivityMembersInjector.injectMembers(stockStatisticsActivity);
  }

  /**
   * Holds the inputs until build; both start null, and the setters reject null.
   */
  public static final class Builder {
    private StockStatisticsViewModule stockStatisticsViewModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Example: with only appComponent set, build throws an IllegalStateException naming
     * StockStatisticsViewModule.
     */
    public StockStatisticsViewComponent build() {  
      if (stockStatisticsViewModule == null) {
        throw new IllegalStateException(StockStatisticsViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockStatisticsViewComponent(this);
    }

    public Builder stockStatisticsViewModule(StockStatisticsViewModule stockStatisticsViewModule) {  
      // Fails fast on null through checkNotNull.
      this.stockStatisticsViewModule = Preconditions.checkNotNull(stockStatisticsViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      // Returns this so calls can be chained before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
