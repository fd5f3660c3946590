/*
 * Builds the stock allot graph for StockAllotActivity. The Builder needs a StockAllotModule and an
 * AppComponent, and build() checks both. The constructor turns the module into view, interactor
 * and model factories, then adds a presenter factory over those three and a members injector over
 * the presenter and model factories. No provider caches its result, so each presenter request runs
 * StockAllotModule.providePresenter again, while the model comes from the one instance the module
 * holds.
 */
package trade.juniu.allot.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.StockAllotInteractor;
import trade.juniu.allot.model.StockAllotModel;
import trade.juniu.allot.presenter.StockAllotPresenter;
import trade.juniu.allot.view.StockAllotView;
import trade.juniu.allot.view.impl.StockAllotActivity;
import trade.juniu.allot.view.impl.StockAllotActivity_MembersInjector;
import trade.juniu.application.injection.AppComponent;

/**
 * 库存调拨Dagger注入器
 */
public final class DaggerStockAllotComponent implements StockAllotComponent {
  private Provider<StockAllotView> provideViewProvider;

  private Provider<StockAllotInteractor> provideInteractorProvider;

  private Provider<StockAllotModel> provideViewModelProvider;

  private Provider<StockAllotPresenter> providePresenterProvider;

  private MembersInjector<StockAllotActivity> stockAllotActivityMembersInjector;

  private DaggerStockAllotComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = StockAllotModule_ProvideViewFactory.create(builder.stockAllotModule);

    this.provideInteractorProvider =
        StockAllotModule_ProvideInteractorFactory.create(builder.stockAllotModule);

    this.provideViewModelProvider =
        StockAllotModule_ProvideViewModelFactory.create(builder.stockAllotModule);

    // Depends on the three providers above, so it must be assigned after them; each get() builds a
    // new presenter with a new interactor but the module's single model.
    this.providePresenterProvider =
        StockAllotModule_ProvidePresenterFactory.create(
            builder.stockAllotModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // The injector draws from the same model provider as the presenter factory, and that provider
    // always yields the module's one model instance.
    this.stockAllotActivityMembersInjector =
        StockAllotActivity_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(StockAllotActivity activity) {
    stockAllotActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StockAllotModule stockAllotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset dependency, checking the module before
     * the AppComponent.
     */
    public StockAllotComponent build() {
      if (stockAllotModule == null) {
        throw new IllegalStateException(StockAllotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockAllotComponent(this);
    }

    public Builder stockAllotModule(StockAllotModule stockAllotModule) {
      this.stockAllotModule = Preconditions.checkNotNull(stockAllotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
