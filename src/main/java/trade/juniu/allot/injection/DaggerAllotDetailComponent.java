/*
 * Wires the allot detail graph. initialize builds view, interactor and model providers from the
 * builder's AllotDetailModule, feeds them into the presenter provider, and hands the presenter and
 * model providers to the members injector for AllotDetailActivity. No provider is cached here, so
 * each injection calls the module's provide methods again.
 */
package trade.juniu.allot.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotDetailInteractor;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.presenter.AllotDetailPresenter;
import trade.juniu.allot.view.AllotDetailView;
import trade.juniu.allot.view.impl.AllotDetailActivity;
import trade.juniu.allot.view.impl.AllotDetailActivity_MembersInjector;
import trade.juniu.application.injection.AppComponent;

public final class DaggerAllotDetailComponent implements AllotDetailComponent {
    private Provider<AllotDetailView> provideViewProvider;

    private Provider<AllotDetailInteractor> provideInteractorProvider;

    private Provider<AllotDetailModel> provideViewModelProvider;

    private Provider<AllotDetailPresenter> providePresenterProvider;

    private MembersInjector<AllotDetailActivity>
            allotDetailActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerAllotDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. The presenter provider must be created after the three providers it receives,
     * and the injector after the presenter provider, because each create call captures the field's
     * current value. Only the module is read here.
     */
    private void initialize(final Builder builder) {
        this.provideViewProvider =
                AllotDetailModule_ProvideViewFactory.create(builder.allotDetailModule);
        this.provideInteractorProvider =
                AllotDetailModule_ProvideInteractorFactory.create(builder.allotDetailModule);
        this.provideViewModelProvider =
                AllotDetailModule_ProvideViewModelFactory.create(builder.allotDetailModule);
        this.providePresenterProvider =
                AllotDetailModule_ProvidePresenterFactory.create(
                        builder.allotDetailModule,
                        provideViewProvider,
                        provideInteractorProvider,
                        provideViewModelProvider);
        this.allotDetailActivityMembersInjector =
                AllotDetailActivity_MembersInjector.create(
                        providePresenterProvider, provideViewModelProvider);
    }

    @Override
    public void inject(AllotDetailActivity activity) {
        // Sets the activity's injected members from the presenter and model providers; call it
        // before the activity uses them.
        allotDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AllotDetailModule allotDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input; the module is checked
         * before AppComponent.
         */
        public AllotDetailComponent build() {
            if (allotDetailModule == null) {
                throw new IllegalStateException(
                        AllotDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllotDetailComponent(this);
        }

        public Builder allotDetailModule(AllotDetailModule allotDetailModule) {
            // Null is rejected at once with NullPointerException, so build's null checks catch
            // only setters that were never called.
            this.allotDetailModule = Preconditions.checkNotNull(allotDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
