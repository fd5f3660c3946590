/*
 * Wires the remit-label-manager graph. A Builder takes a RemitLabelManagerModule and an
 * AppComponent, and build refuses to proceed unless both are set. Initialize turns each module
 * method into a provider through its factory's create call. The presenter provider is chained to
 * the view, interactor and model providers, and the activity's members injector receives the
 * presenter and model providers. Inject hands each target to that members injector, so calling
 * inject before build is impossible: the constructor is private and runs initialize at once.
 */
package trade.juniu.remit.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.remit.interactor.RemitLabelManagerInteractor;
import trade.juniu.remit.model.RemitLabelManagerModel;
import trade.juniu.remit.presenter.RemitLabelManagerPresenter;
import trade.juniu.remit.view.RemitLabelManagerView;
import trade.juniu.remit.view.impl.RemitLabelManagerActivity;
import trade.juniu.remit.view.impl.RemitLabelManagerActivity_MembersInjector;

public final class DaggerRemitLabelManagerComponent implements RemitLabelManagerComponent {
  private Provider<RemitLabelManagerView> provideViewProvider;

  private Provider<RemitLabelManagerInteractor> provideInteractorProvider;

  private Provider<RemitLabelManagerModel> provideViewModelProvider;

  private Provider<RemitLabelManagerPresenter> providePresenterProvider;

  private MembersInjector<RemitLabelManagerActivity> remitLabelManagerActivityMembersInjector;

  private DaggerRemitLabelManagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every factory is created against the same module the builder collected, so all providers
    // draw from one module.
    this.provideViewProvider = RemitLabelManagerModule_ProvideViewFactory.create(builder.remitLabelManagerModule);
    this.provideInteractorProvider = RemitLabelManagerModule_ProvideInteractorFactory.create(builder.remitLabelManagerModule);
    this.provideViewModelProvider = RemitLabelManagerModule_ProvideViewModelFactory.create(builder.remitLabelManagerModule);
    // The view, interactor and model providers must already be assigned here, because their
    // current values are passed in; moving this statement earlier would hand over nulls.
    this.providePresenterProvider =
        RemitLabelManagerModule_ProvidePresenterFactory.create(
            builder.remitLabelManagerModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);
    // The activity is given both the presenter provider and the model provider.
    this.remitLabelManagerActivityMembersInjector =
        RemitLabelManagerActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(RemitLabelManagerActivity target) {
    remitLabelManagerActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private RemitLabelManagerModule remitLabelManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public RemitLabelManagerComponent build() {
      // A missing module or AppComponent makes build throw an IllegalStateException that names it.
      if (remitLabelManagerModule == null) {
        throw new IllegalStateException(
            RemitLabelManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemitLabelManagerComponent(this);
    }

    public Builder remitLabelManagerModule(RemitLabelManagerModule remitLabelManagerModule) {
      // Null arguments throw at once here, before build is ever reached.
      this.remitLabelManagerModule = Preconditions.checkNotNull(remitLabelManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
