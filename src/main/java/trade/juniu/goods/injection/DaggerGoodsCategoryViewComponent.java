/*
 * Builds the dependency graph for the goods category screen and injects it into a
 * GoodsCategoryActivity. Builder needs a GoodsCategoryViewModule and an AppComponent, and build
 * checks that both are present. initialize asks the module's factories for view, interactor and
 * model providers, feeds all three into the presenter factory, and gives the presenter and model
 * providers to the activity's members injector. inject then copies those into the activity.
 */
package trade.juniu.goods.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.interactor.GoodsCategoryInteractor;
import trade.juniu.goods.model.GoodsCategoryModel;
import trade.juniu.goods.presenter.GoodsCategoryPresenter;
import trade.juniu.goods.view.GoodsCategoryView;
import trade.juniu.goods.view.impl.GoodsCategoryActivity;
import trade.juniu.goods.view.impl.GoodsCategoryActivity_MembersInjector;

public final class DaggerGoodsCategoryViewComponent implements GoodsCategoryViewComponent {
  private Provider<GoodsCategoryInteractor> provideInteractorProvider;

  private Provider<GoodsCategoryModel> provideModelProvider;

  private Provider<GoodsCategoryView> provideViewProvider;

  private Provider<GoodsCategoryPresenter> providePresenterProvider;

  private MembersInjector<GoodsCategoryActivity> goodsCategoryActivityMembersInjector;

  /**
   * Only reachable through Builder.build, so the builder passed in already holds both required
   * inputs; the assert runs only when assertions are enabled.
   */
  private DaggerGoodsCategoryViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unlike its siblings, this module's model provider is named provideModelProvider. It is
   * assigned before the presenter provider because the presenter factory takes it alongside the
   * view and interactor providers, and the same provider object is reused for the activity
   * injector, so presenter and activity draw their model from one provider.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        GoodsCategoryViewModule_ProvideViewFactory.create(builder.goodsCategoryViewModule);
    this.provideInteractorProvider =
        GoodsCategoryViewModule_ProvideInteractorFactory.create(builder.goodsCategoryViewModule);
    this.provideModelProvider =
        GoodsCategoryViewModule_ProvideModelFactory.create(builder.goodsCategoryViewModule);
    this.providePresenterProvider =
        GoodsCategoryViewModule_ProvidePresenterFactory.create(
            builder.goodsCategoryViewModule,
            provideViewProvider,
            provideInteractorProvider,
            provideModelProvider);
    this.goodsCategoryActivityMembersInjector =
        GoodsCategoryActivity_MembersInjector.create(providePresenterProvider, provideModelProvider);
  }

  /**
   * Call this before the activity reads its presenter or model field; until then those fields are
   * unset.
   */
  @Override
  public void inject(GoodsCategoryActivity activity) {
    goodsCategoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GoodsCategoryViewModule goodsCategoryViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, so when neither is set the exception
     * names the module.
     */
    public GoodsCategoryViewComponent build() {
      if (goodsCategoryViewModule == null) {
        throw new IllegalStateException(
            GoodsCategoryViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsCategoryViewComponent(this);
    }

    /**
     * checkNotNull throws at this call for a null module, before build is reached.
     */
    public Builder goodsCategoryViewModule(GoodsCategoryViewModule goodsCategoryViewModule) {
      this.goodsCategoryViewModule = Preconditions.checkNotNull(goodsCategoryViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
