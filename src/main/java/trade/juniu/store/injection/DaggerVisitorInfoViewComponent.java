/*
 * Wires the visitor-info screen. A Builder collects a VisitorInfoViewModule and an AppComponent,
 * and build refuses to go on if either is missing. The private constructor then links the module's
 * factories into providers. The presenter provider draws on the view and interactor providers, and
 * the members injector draws on the presenter provider, so inject hands VisitorInfoActivity a
 * presenter built through that chain. All providers are set up once in initialize and reused by
 * every inject call.
 */
package trade.juniu.store.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.store.interactor.VisitorInfoInteractor;
import trade.juniu.store.presenter.VisitorInfoPresenter;
import trade.juniu.store.view.VisitorInfoView;
import trade.juniu.store.view.impl.VisitorInfoActivity;
import trade.juniu.store.view.impl.VisitorInfoActivity_MembersInjector;

public final class DaggerVisitorInfoViewComponent implements VisitorInfoViewComponent {
  private MembersInjector<VisitorInfoActivity> visitorInfoActivityMembersInjector;

  private Provider<VisitorInfoView> provideViewProvider;

  private Provider<VisitorInfoInteractor> provideInteractorProvider;

  private Provider<VisitorInfoPresenter> providePresenterProvider;

  private DaggerVisitorInfoViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        VisitorInfoViewModule_ProvideViewFactory.create(builder.visitorInfoViewModule);

    this.provideInteractorProvider =
        VisitorInfoViewModule_ProvideInteractorFactory.create(builder.visitorInfoViewModule);

    // The view and interactor providers must already be assigned here, because this factory takes
    // them as arguments; swapping the order would pass nulls.
    this.providePresenterProvider =
        VisitorInfoViewModule_ProvidePresenterFactory.create(
            builder.visitorInfoViewModule, provideViewProvider, provideInteractorProvider);

    // Built from the presenter provider, so it has to come last; each injectMembers call draws
    // from that provider.
    this.visitorInfoActivityMembersInjector =
        VisitorInfoActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(VisitorInfoActivity activity) {
    visitorInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VisitorInfoViewModule visitorInfoViewModule;

    private AppComponent appComponent;

    private Builder() {}

    public VisitorInfoViewComponent build() {
      // Both checks run before the constructor, so initialize only ever reads a set module.
      if (visitorInfoViewModule == null) {
        throw new IllegalStateException(
                VisitorInfoViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorInfoViewComponent(this);
    }


    public Builder visitorInfoViewModule(VisitorInfoViewModule visitorInfoViewModule) {
      // Rejects null when it is set, so a bad argument fails at this call and not later in build.
      this.visitorInfoViewModule = Preconditions.checkNotNull(visitorInfoViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
