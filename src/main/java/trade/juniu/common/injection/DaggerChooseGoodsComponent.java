/*
 * Component implementation that wires the choose-goods providers and injects ChooseGoodsFragment.
 * Builder collects the module and the AppComponent, and build checks both. The constructor then
 * runs initialize once to create the providers from the module. inject hands the fragment to a
 * members injector that sets its presenter and model from those providers.
 */
package trade.juniu.common.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.common.interactor.ChooseGoodsInteractor;
import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.presenter.ChooseGoodsPresenter;
import trade.juniu.common.view.ChooseGoodsView;
import trade.juniu.common.view.impl.ChooseGoodsFragment;
import trade.juniu.common.view.impl.ChooseGoodsFragment_MembersInjector;

public final class DaggerChooseGoodsComponent implements ChooseGoodsComponent {
  private Provider<ChooseGoodsView> provideViewProvider;
  private Provider<ChooseGoodsInteractor> provideInteractorProvider;
  private Provider<ChooseGoodsModel> provideViewModelProvider;
  private Provider<ChooseGoodsPresenter> providePresenterProvider;
  private MembersInjector<ChooseGoodsFragment> chooseGoodsFragmentMembersInjector;

  private DaggerChooseGoodsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter factory and the members injector capture the provider fields
   * by value when they are created. Each field must therefore be assigned before it is passed on,
   * or the consumer would hold null.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ChooseGoodsModule_ProvideViewFactory.create(builder.chooseGoodsModule);

    this.provideInteractorProvider =
        ChooseGoodsModule_ProvideInteractorFactory.create(builder.chooseGoodsModule);

    this.provideViewModelProvider =
        ChooseGoodsModule_ProvideViewModelFactory.create(builder.chooseGoodsModule);

    this.providePresenterProvider =
        ChooseGoodsModule_ProvidePresenterFactory.create(
            builder.chooseGoodsModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // The fragment receives its model from the same provider the presenter uses, so both refer to
    // the module's single model.
    this.chooseGoodsFragmentMembersInjector = ChooseGoodsFragment_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(ChooseGoodsFragment fragment) {
    chooseGoodsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChooseGoodsModule chooseGoodsModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one throws IllegalStateException naming the unset
     * type, before any provider is created.
     */
    public ChooseGoodsComponent build() {
      if (chooseGoodsModule == null) {
        throw new IllegalStateException(
            ChooseGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseGoodsComponent(this);
    }

    public Builder chooseGoodsModule(ChooseGoodsModule chooseGoodsModule) {
      // Passing null throws NullPointerException here, at the setter, rather than at build.
      this.chooseGoodsModule = Preconditions.checkNotNull(chooseGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
