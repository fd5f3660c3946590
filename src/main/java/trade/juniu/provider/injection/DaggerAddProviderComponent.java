/*
 * Implements AddProviderComponent. builder() collects an AddProviderModule and an AppComponent,
 * and build() refuses to proceed if either is missing. The constructor wires four providers: view,
 * interactor and model straight from the module, and the presenter on top of those three. inject()
 * then passes the presenter and model through AddProviderActivity's members injector. Every
 * binding wired here comes from the module.
 */
package trade.juniu.provider.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.provider.interactor.AddProviderInteractor;
import trade.juniu.provider.model.AddProviderModel;
import trade.juniu.provider.presenter.AddProviderPresenter;
import trade.juniu.provider.view.AddProviderView;
import trade.juniu.provider.view.impl.AddProviderActivity;
import trade.juniu.provider.view.impl.AddProviderActivity_MembersInjector;

public final class DaggerAddProviderComponent implements AddProviderComponent {
    private Provider<AddProviderView> provideViewProvider;
    private Provider<AddProviderInteractor> provideInteractorProvider;
    private Provider<AddProviderModel> provideViewModelProvider;
    private Provider<AddProviderPresenter> providePresenterProvider;
    private MembersInjector<AddProviderActivity> addProviderActivityMembersInjector;

    private DaggerAddProviderComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the presenter provider takes the three providers assigned above, and the
     * members injector takes the presenter provider, so each must exist before the next assignment
     * runs.
     */
    private void initialize(final Builder builder) {
        this.provideViewProvider =
                AddProviderModule_ProvideViewFactory.create(builder.addProviderModule);
        this.provideInteractorProvider =
                AddProviderModule_ProvideInteractorFactory.create(builder.addProviderModule);
        this.provideViewModelProvider =
                AddProviderModule_ProvideViewModelFactory.create(builder.addProviderModule);
        this.providePresenterProvider =
                AddProviderModule_ProvidePresenterFactory.create(
                        builder.addProviderModule,
                        provideViewProvider,
                        provideInteractorProvider,
                        provideViewModelProvider);
        // The activity gets its model from the same provider the presenter uses, so both end up
        // with the module's single AddProviderModel.
        this.addProviderActivityMembersInjector =
                AddProviderActivity_MembersInjector.create(
                        providePresenterProvider, provideViewModelProvider);
    }

    @Override
    public void inject(AddProviderActivity activity) {
        addProviderActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AddProviderModule addProviderModule;
        private AppComponent appComponent;

        private Builder() {}

        public AddProviderComponent build() {
            // Fails fast with an IllegalStateException naming the missing type. For example,
            // skipping appComponent(...) throws "trade.juniu.application.injection.AppComponent
            // must be set".
            if (addProviderModule == null) {
                throw new IllegalStateException(AddProviderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddProviderComponent(this);
        }

        public Builder addProviderModule(AddProviderModule addProviderModule) {
            // Setters reject null at once with a NullPointerException, so build() sees null only
            // when a setter was never called.
            this.addProviderModule = Preconditions.checkNotNull(addProviderModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
