/*
 * Implements ProviderManagerComponent for the supplier management screen. The builder must receive
 * a ProviderManagerModule and an AppComponent before build() succeeds. initialize() then chains
 * four providers from the module: view, interactor, model, and a presenter made from the first
 * three. inject() uses the presenter and model providers to fill ProviderManagerActivity's
 * members. No binding wired here draws on AppComponent.
 */
package trade.juniu.provider.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.provider.interactor.ProviderManagerInteractor;
import trade.juniu.provider.model.ProviderManagerModel;
import trade.juniu.provider.presenter.ProviderManagerPresenter;
import trade.juniu.provider.view.ProviderManagerView;
import trade.juniu.provider.view.impl.ProviderManagerActivity;
import trade.juniu.provider.view.impl.ProviderManagerActivity_MembersInjector;

public final class DaggerProviderManagerComponent implements ProviderManagerComponent {
    private Provider<ProviderManagerView> provideViewProvider;
    private Provider<ProviderManagerInteractor> provideInteractorProvider;
    private Provider<ProviderManagerModel> provideViewModelProvider;
    private Provider<ProviderManagerPresenter> providePresenterProvider;
    private MembersInjector<ProviderManagerActivity> providerManagerActivityMembersInjector;

    private DaggerProviderManagerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: the presenter factory needs the three providers
     * set just before it, and the members injector needs the presenter provider.
     */
    private void initialize(final Builder builder) {
        this.provideViewProvider =
                ProviderManagerModule_ProvideViewFactory.create(builder.providerManagerModule);
        this.provideInteractorProvider =
                ProviderManagerModule_ProvideInteractorFactory.create(builder.providerManagerModule);
        this.provideViewModelProvider =
                ProviderManagerModule_ProvideViewModelFactory.create(builder.providerManagerModule);
        this.providePresenterProvider =
                ProviderManagerModule_ProvidePresenterFactory.create(
                        builder.providerManagerModule,
                        provideViewProvider,
                        provideInteractorProvider,
                        provideViewModelProvider);
        // The activity and the presenter read the model from one provider, which returns the
        // module's single ProviderManagerModel, so they work on the same instance.
        this.providerManagerActivityMembersInjector =
                ProviderManagerActivity_MembersInjector.create(
                        providePresenterProvider, provideViewModelProvider);
    }

    @Override
    public void inject(ProviderManagerActivity activity) {
        // Each call pushes fresh values from the two providers into the given activity; the
        // component holds no reference to the activity afterwards.
        providerManagerActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ProviderManagerModule providerManagerModule;
        private AppComponent appComponent;

        private Builder() {}

        public ProviderManagerComponent build() {
            // Checks run in a fixed order, so when both parts are missing the message names
            // ProviderManagerModule first.
            if (providerManagerModule == null) {
                throw new IllegalStateException(
                        ProviderManagerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProviderManagerComponent(this);
        }

        public Builder providerManagerModule(ProviderManagerModule providerManagerModule) {
            // Null is rejected here with a NullPointerException, so build() can only see null for
            // a setter that was never called.
            this.providerManagerModule = Preconditions.checkNotNull(providerManagerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
