/*
 * Wires the other-remit-detail graph. A Builder collects an OtherRemitDetailModule and an
 * AppComponent, and build checks that both are set. Initialize links one factory for each module
 * method into providers. The presenter provider reads the view, interactor and model providers,
 * and the activity's members injector reads the presenter and model providers. The interactor,
 * model and presenter providers do not cache, so each presenter get builds a new presenter around
 * a new interactor, while the model is always the single instance kept by the module.
 */
package trade.juniu.remit.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.remit.interactor.OtherRemitDetailInteractor;
import trade.juniu.remit.model.OtherRemitDetailModel;
import trade.juniu.remit.presenter.OtherRemitDetailPresenter;
import trade.juniu.remit.view.OtherRemitDetailView;
import trade.juniu.remit.view.impl.OtherRemitDetailActivity;
import trade.juniu.remit.view.impl.OtherRemitDetailActivity_MembersInjector;

public final class DaggerOtherRemitDetailComponent implements OtherRemitDetailComponent {
  private Provider<OtherRemitDetailView> provideViewProvider;

  private Provider<OtherRemitDetailInteractor> provideInteractorProvider;

  private Provider<OtherRemitDetailModel> provideViewModelProvider;

  private Provider<OtherRemitDetailPresenter> providePresenterProvider;

  private MembersInjector<OtherRemitDetailActivity> otherRemitDetailActivityMembersInjector;

  private DaggerOtherRemitDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // All factories here are bound to the builder's one module, so they share the view and model
    // that module holds.
    this.provideViewProvider = OtherRemitDetailModule_ProvideViewFactory.create(builder.otherRemitDetailModule);
    this.provideInteractorProvider = OtherRemitDetailModule_ProvideInteractorFactory.create(builder.otherRemitDetailModule);
    this.provideViewModelProvider = OtherRemitDetailModule_ProvideViewModelFactory.create(builder.otherRemitDetailModule);
    // This assignment depends on the three providers above being assigned first, since their
    // current values are captured; if they were reordered, it would capture nulls.
    this.providePresenterProvider =
        OtherRemitDetailModule_ProvidePresenterFactory.create(
            builder.otherRemitDetailModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);
    // The activity gets the presenter provider and the model provider, which yields the module's
    // single model, so the activity and the presenter see one model.
    this.otherRemitDetailActivityMembersInjector =
        OtherRemitDetailActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(OtherRemitDetailActivity target) {
    otherRemitDetailActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private OtherRemitDetailModule otherRemitDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public OtherRemitDetailComponent build() {
      // build rejects a missing module or AppComponent with an IllegalStateException naming it;
      // both setters must run before build.
      if (otherRemitDetailModule == null) {
        throw new IllegalStateException(
            OtherRemitDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherRemitDetailComponent(this);
    }

    public Builder otherRemitDetailModule(OtherRemitDetailModule otherRemitDetailModule) {
      // A null argument is rejected at once, not later at build.
      this.otherRemitDetailModule = Preconditions.checkNotNull(otherRemitDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
