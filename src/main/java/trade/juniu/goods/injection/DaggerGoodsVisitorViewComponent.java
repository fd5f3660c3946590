/*
 * Builds the dependency graph for the goods visitor fragment and injects it into a
 * GoodsVisitorFragment. Builder requires a GoodsVisitorViewModule and an AppComponent. Unlike the
 * other components here, the module supplies no model, only view and interactor providers that
 * feed the presenter factory. The fragment's members injector receives just the presenter
 * provider, so inject supplies the fragment's presenter and nothing else.
 */
package trade.juniu.goods.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.interactor.GoodsVisitorInteractor;
import trade.juniu.goods.presenter.GoodsVisitorPresenter;
import trade.juniu.goods.view.GoodsVisitorView;
import trade.juniu.goods.view.impl.GoodsVisitorFragment;
import trade.juniu.goods.view.impl.GoodsVisitorFragment_MembersInjector;

public final class DaggerGoodsVisitorViewComponent implements GoodsVisitorViewComponent {
  private Provider<GoodsVisitorInteractor> provideInteractorProvider;

  private Provider<GoodsVisitorView> provideViewProvider;

  private Provider<GoodsVisitorPresenter> providePresenterProvider;

  private MembersInjector<GoodsVisitorFragment> goodsVisitorFragmentMembersInjector;

  /**
   * Private and called only from Builder.build after both inputs have been checked; the assert
   * runs only when assertions are enabled.
   */
  private DaggerGoodsVisitorViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and interactor providers must exist before the presenter factory is called, since it
   * takes both; the injector is created last from the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        GoodsVisitorViewModule_ProvideViewFactory.create(builder.goodsVisitorViewModule);
    this.provideInteractorProvider =
        GoodsVisitorViewModule_ProvideInteractorFactory.create(builder.goodsVisitorViewModule);
    this.providePresenterProvider =
        GoodsVisitorViewModule_ProvidePresenterFactory.create(
            builder.goodsVisitorViewModule, provideViewProvider, provideInteractorProvider);
    this.goodsVisitorFragmentMembersInjector =
        GoodsVisitorFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Takes a fragment, not an activity; the fragment should call this before using its presenter.
   */
  @Override
  public void inject(GoodsVisitorFragment fragment) {
    goodsVisitorFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GoodsVisitorViewModule goodsVisitorViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required input is still unset, checking the
     * module first.
     */
    public GoodsVisitorViewComponent build() {
      if (goodsVisitorViewModule == null) {
        throw new IllegalStateException(
            GoodsVisitorViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsVisitorViewComponent(this);
    }

    /**
     * checkNotNull throws immediately for a null module, so build's null check only catches a
     * setter that was never called.
     */
    public Builder goodsVisitorViewModule(GoodsVisitorViewModule goodsVisitorViewModule) {
      this.goodsVisitorViewModule = Preconditions.checkNotNull(goodsVisitorViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
