/*
 * Wires the allot center graph. initialize turns the builder's AllotCenterModule into providers,
 * feeds the view, interactor and model providers into the presenter provider, and hands the
 * presenter and model providers to members injectors. AllotCenterActivity and
 * AllotRelateOrderListActivity are both filled from the same providers, so both draw on one module
 * instance. No provider is cached here, so each injection calls the module's provide methods
 * again.
 */
package trade.juniu.allot.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotCenterInteractor;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;
import trade.juniu.allot.view.AllotCenterView;
import trade.juniu.allot.view.impl.AllotCenterActivity;
import trade.juniu.allot.view.impl.AllotCenterActivity_MembersInjector;
import trade.juniu.allot.view.impl.AllotRelateOrderListActivity;
import trade.juniu.allot.view.impl.AllotRelateOrderListActivity_MembersInjector;
import trade.juniu.application.injection.AppComponent;

public final class DaggerAllotCenterComponent implements AllotCenterComponent {
    private Provider<AllotCenterView> provideViewProvider;

    private Provider<AllotCenterInteractor> provideInteractorProvider;

    private Provider<AllotCenterModel> provideViewModelProvider;

    private Provider<AllotCenterPresenter> providePresenterProvider;

    private MembersInjector<AllotCenterActivity>
            allotCenterActivityMembersInjector;

    private MembersInjector<AllotRelateOrderListActivity>
            allotRelateOrderListActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerAllotCenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. The presenter provider must be created after the three providers it receives,
     * and the injectors after the presenter provider, because each create call captures the
     * field's value at that moment; a field still null would be captured as null. Only the module
     * is read here, not AppComponent.
     */
    private void initialize(final Builder builder) {
        this.provideViewProvider =
                AllotCenterModule_ProvideViewFactory.create(builder.allotCenterModule);
        this.provideInteractorProvider =
                AllotCenterModule_ProvideInteractorFactory.create(builder.allotCenterModule);
        this.provideViewModelProvider =
                AllotCenterModule_ProvideViewModelFactory.create(builder.allotCenterModule);
        this.providePresenterProvider =
                AllotCenterModule_ProvidePresenterFactory.create(
                        builder.allotCenterModule,
                        provideViewProvider,
                        provideInteractorProvider,
                        provideViewModelProvider);
        this.allotCenterActivityMembersInjector =
                AllotCenterActivity_MembersInjector.create(
                        providePresenterProvider, provideViewModelProvider);
        this.allotRelateOrderListActivityMembersInjector =
                AllotRelateOrderListActivity_MembersInjector.create(
                        providePresenterProvider, provideViewModelProvider);
    }

    @Override
    public void inject(AllotCenterActivity activity) {
        // Sets the activity's injected members from the presenter and model providers; call it
        // before the activity uses them.
        allotCenterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AllotRelateOrderListActivity activity) {
        // Uses the same presenter and model providers as AllotCenterActivity, so both activities
        // are served by one module.
        allotRelateOrderListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AllotCenterModule allotCenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input; the module is checked
         * before AppComponent.
         */
        public AllotCenterComponent build() {
            if (allotCenterModule == null) {
                throw new IllegalStateException(
                        AllotCenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllotCenterComponent(this);
        }

        public Builder allotCenterModule(AllotCenterModule allotCenterModule) {
            // Null is rejected at once with NullPointerException, so build's null checks catch
            // only setters that were never called.
            this.allotCenterModule = Preconditions.checkNotNull(allotCenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
