/*
 * Wires the allot record graph. initialize builds view, interactor and model providers from the
 * builder's AllotRecordModule, feeds them into the presenter provider, and hands the presenter and
 * model providers to the members injector for AllotRecordActivity. No provider is cached here, so
 * each injection calls the module's provide methods again.
 */
package trade.juniu.allot.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.allot.interactor.AllotRecordInteractor;
import trade.juniu.allot.model.AllotRecordModel;
import trade.juniu.allot.presenter.AllotRecordPresenter;
import trade.juniu.allot.view.AllotRecordView;
import trade.juniu.allot.view.impl.AllotRecordActivity;
import trade.juniu.allot.view.impl.AllotRecordActivity_MembersInjector;
import trade.juniu.application.injection.AppComponent;

public final class DaggerAllotRecordComponent implements AllotRecordComponent {
    private Provider<AllotRecordView> provideViewProvider;

    private Provider<AllotRecordInteractor> provideInteractorProvider;

    private Provider<AllotRecordModel> provideViewModelProvider;

    private Provider<AllotRecordPresenter> providePresenterProvider;

    private MembersInjector<AllotRecordActivity>
            allotRecordActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerAllotRecordComponent(Builder builder) {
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
                AllotRecordModule_ProvideViewFactory.create(builder.allotRecordModule);
        this.provideInteractorProvider =
                AllotRecordModule_ProvideInteractorFactory.create(builder.allotRecordModule);
        this.provideViewModelProvider =
                AllotRecordModule_ProvideViewModelFactory.create(builder.allotRecordModule);
        this.providePresenterProvider =
                AllotRecordModule_ProvidePresenterFactory.create(
                        builder.allotRecordModule,
                        provideViewProvider,
                        provideInteractorProvider,
                        provideViewModelProvider);
        this.allotRecordActivityMembersInjector =
                AllotRecordActivity_MembersInjector.create(
                        providePresenterProvider, provideViewModelProvider);
    }

    @Override
    public void inject(AllotRecordActivity activity) {
        // Sets the activity's injected members from the presenter and model providers; call it
        // before the activity uses them.
        allotRecordActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AllotRecordModule allotRecordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input; the module is checked
         * before AppComponent.
         */
        public AllotRecordComponent build() {
            if (allotRecordModule == null) {
                throw new IllegalStateException(
                        AllotRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllotRecordComponent(this);
        }

        public Builder allotRecordModule(AllotRecordModule allotRecordModule) {
            // Null is rejected at once with NullPointerException, so build's null checks catch
            // only setters that were never called.
            this.allotRecordModule = Preconditions.checkNotNull(allotRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
