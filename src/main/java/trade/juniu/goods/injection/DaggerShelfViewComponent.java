/*
 * Builds the dependency graph for the shelf list and injects it into a ShelfFragment. Builder
 * requires a ShelfViewModule and an AppComponent, and build throws if either is missing.
 * initialize obtains view, interactor and view-model providers from the module's factories, passes
 * all three into the presenter factory, and gives the presenter and view-model providers to the
 * fragment's members injector. inject then fills the fragment's fields.
 */
package trade.juniu.goods.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.interactor.ShelfInteractor;
import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.presenter.ShelfPresenter;
import trade.juniu.goods.view.ShelfView;
import trade.juniu.goods.view.impl.ShelfFragment;
import trade.juniu.goods.view.impl.ShelfFragment_MembersInjector;

public final class DaggerShelfViewComponent implements ShelfViewComponent {
  private Provider<ShelfInteractor> provideInteractorProvider;

  private Provider<ShelfModel> provideViewModelProvider;

  private Provider<ShelfView> provideViewProvider;

  private Provider<ShelfPresenter> providePresenterProvider;

  private MembersInjector<ShelfFragment> shelfFragmentMembersInjector;

  /**
   * Private, so components come only from Builder.build after its checks; the assert runs only
   * when assertions are enabled.
   */
  private DaggerShelfViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three module providers are assigned before the presenter provider because its factory
   * takes each of them, and the injector comes last. Passing the same view-model provider object
   * to both presenter and fragment means they draw the view model from one provider.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        ShelfViewModule_ProvideViewFactory.create(builder.shelfViewModule);
    this.provideInteractorProvider =
        ShelfViewModule_ProvideInteractorFactory.create(builder.shelfViewModule);
    this.provideViewModelProvider =
        ShelfViewModule_ProvideViewModelFactory.create(builder.shelfViewModule);
    this.providePresenterProvider =
        ShelfViewModule_ProvidePresenterFactory.create(
            builder.shelfViewModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);
    this.shelfFragmentMembersInjector =
        ShelfFragment_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  /**
   * Takes a fragment rather than an activity; call it before the fragment reads its presenter or
   * view-model field.
   */
  @Override
  public void inject(ShelfFragment fragment) {
    shelfFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShelfViewModule shelfViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when neither is set the exception names
     * ShelfViewModule.
     */
    public ShelfViewComponent build() {
      if (shelfViewModule == null) {
        throw new IllegalStateException(ShelfViewModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShelfViewComponent(this);
    }

    /**
     * checkNotNull throws for a null module at this call, so build's null check only catches a
     * setter that was never called.
     */
    public Builder shelfViewModule(ShelfViewModule shelfViewModule) {
      this.shelfViewModule = Preconditions.checkNotNull(shelfViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
