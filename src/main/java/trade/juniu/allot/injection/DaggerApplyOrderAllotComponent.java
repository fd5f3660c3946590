/*
 * Builds the injection graph for ApplyOrderAllotActivity. A Builder collects an
 * ApplyOrderAllotModule and an AppComponent, and build() rejects either one if it is missing. The
 * constructor then wires providers from the module: the view, interactor and model providers feed
 * the presenter provider, and the presenter and model providers feed the members injector that
 * inject() applies to an activity. The same model provider is handed to both the presenter factory
 * and the activity injector.
 */
package trade.juniu.allot.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.ApplyOrderAllotInteractor;
import trade.juniu.allot.model.ApplyOrderAllotModel;
import trade.juniu.allot.presenter.ApplyOrderAllotPresenter;
import trade.juniu.allot.view.ApplyOrderAllotView;
import trade.juniu.allot.view.impl.ApplyOrderAllotActivity;
import trade.juniu.allot.view.impl.ApplyOrderAllotActivity_MembersInjector;
import trade.juniu.application.injection.AppComponent;

public final class DaggerApplyOrderAllotComponent implements ApplyOrderAllotComponent {
  private Provider<ApplyOrderAllotView> provideViewProvider;

  private Provider<ApplyOrderAllotInteractor> provideInteractorProvider;

  private Provider<ApplyOrderAllotModel> provideViewModelProvider;

  private Provider<ApplyOrderAllotPresenter> providePresenterProvider;

  private MembersInjector<ApplyOrderAllotActivity> applyOrderAllotActivityMembersInjector;

  private DaggerApplyOrderAllotComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        ApplyOrderAllotModule_ProvideViewFactory.create(builder.applyOrderAllotModule);

    this.provideInteractorProvider =
        ApplyOrderAllotModule_ProvideInteractorFactory.create(builder.applyOrderAllotModule);

    this.provideViewModelProvider =
        ApplyOrderAllotModule_ProvideViewModelFactory.create(builder.applyOrderAllotModule);

    // Must be created after the view, interactor and model providers, since it takes those fields
    // as arguments; any earlier and it would capture null fields.
    this.providePresenterProvider =
        ApplyOrderAllotModule_ProvidePresenterFactory.create(
            builder.applyOrderAllotModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // Built last because it needs the finished presenter provider; these two providers supply what
    // inject() sets on the activity.
    this.applyOrderAllotActivityMembersInjector =
        ApplyOrderAllotActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(ApplyOrderAllotActivity activity) {
    applyOrderAllotActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplyOrderAllotModule applyOrderAllotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters already refuse null, so these checks only fail when a setter was never called; for
     * example, build() straight after builder() throws for the module first.
     */
    public ApplyOrderAllotComponent build() {
      if (applyOrderAllotModule == null) {
        throw new IllegalStateException(
            ApplyOrderAllotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyOrderAllotComponent(this);
    }

    public Builder applyOrderAllotModule(ApplyOrderAllotModule applyOrderAllotModule) {
      // Rejects null with NullPointerException at once, so build() never sees a module that was
      // explicitly set to null.
      this.applyOrderAllotModule = Preconditions.checkNotNull(applyOrderAllotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
