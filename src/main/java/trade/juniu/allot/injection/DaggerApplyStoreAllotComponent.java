/*
 * Assembles the injection graph for ApplyStoreAllotActivity. A Builder takes an
 * ApplyStoreAllotModule and an AppComponent, build() refuses to go on if either is missing, and
 * the private constructor then creates providers from the module. The view, interactor and model
 * providers are combined into the presenter provider, and the presenter and model providers into
 * the members injector that inject() runs on each activity passed in.
 */
package trade.juniu.allot.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.ApplyStoreAllotInteractor;
import trade.juniu.allot.model.ApplyStoreAllotModel;
import trade.juniu.allot.presenter.ApplyStoreAllotPresenter;
import trade.juniu.allot.view.ApplyStoreAllotView;
import trade.juniu.allot.view.impl.ApplyStoreAllotActivity;
import trade.juniu.allot.view.impl.ApplyStoreAllotActivity_MembersInjector;
import trade.juniu.application.injection.AppComponent;

public final class DaggerApplyStoreAllotComponent implements ApplyStoreAllotComponent {
  private Provider<ApplyStoreAllotView> provideViewProvider;

  private Provider<ApplyStoreAllotInteractor> provideInteractorProvider;

  private Provider<ApplyStoreAllotModel> provideViewModelProvider;

  private Provider<ApplyStoreAllotPresenter> providePresenterProvider;

  private MembersInjector<ApplyStoreAllotActivity> applyStoreAllotActivityMembersInjector;

  private DaggerApplyStoreAllotComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ApplyStoreAllotModule_ProvideViewFactory.create(builder.applyStoreAllotModule);

    this.provideInteractorProvider =
        ApplyStoreAllotModule_ProvideInteractorFactory.create(builder.applyStoreAllotModule);

    this.provideViewModelProvider =
        ApplyStoreAllotModule_ProvideViewModelFactory.create(builder.applyStoreAllotModule);

    // Assigned only after the view, interactor and model providers exist, because it captures
    // those fields; any earlier and it would capture nulls.
    this.providePresenterProvider =
        ApplyStoreAllotModule_ProvidePresenterFactory.create(
            builder.applyStoreAllotModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // Shares the model provider with the presenter factory, so the activity and the presenter draw
    // from the same provider.
    this.applyStoreAllotActivityMembersInjector =
        ApplyStoreAllotActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(ApplyStoreAllotActivity activity) {
    applyStoreAllotActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplyStoreAllotModule applyStoreAllotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null at once, so these checks only catch a setter that was never called; the
     * module is checked before the AppComponent.
     */
    public ApplyStoreAllotComponent build() {
      if (applyStoreAllotModule == null) {
        throw new IllegalStateException(
            ApplyStoreAllotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyStoreAllotComponent(this);
    }

    public Builder applyStoreAllotModule(ApplyStoreAllotModule applyStoreAllotModule) {
      // Preconditions.checkNotNull throws NullPointerException here on a null module, before
      // build() is reached.
      this.applyStoreAllotModule = Preconditions.checkNotNull(applyStoreAllotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
