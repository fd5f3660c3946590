/*
 * Provides the choose-customer dependencies to a ChooseCustomerFragment. Unlike the order screens,
 * no view model is involved: the module yields only a view provider and an interactor provider,
 * both feed the presenter factory, and the fragment's members injector takes just the presenter
 * provider. Builder must receive a ChooseCustomerViewModule and an AppComponent before build
 * succeeds. After that, each inject call passes a fragment to the one injector built in
 * initialize.
 */
package trade.juniu.order.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.order.interactor.ChooseCustomerInteractor;
import trade.juniu.order.presenter.ChooseCustomerPresenter;
import trade.juniu.order.view.ChooseCustomerView;
import trade.juniu.order.view.impl.ChooseCustomerFragment;
import trade.juniu.order.view.impl.ChooseCustomerFragment_MembersInjector;

public final class DaggerChooseCustomerViewComponent implements ChooseCustomerViewComponent {
  private Provider<ChooseCustomerView> provideViewProvider;

  private Provider<ChooseCustomerInteractor> provideInteractorProvider;

  private Provider<ChooseCustomerPresenter> providePresenterProvider;

  private MembersInjector<ChooseCustomerFragment> chooseCustomerFragmentMembersInjector;

  private DaggerChooseCustomerViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = ChooseCustomerViewModule_ProvideViewFactory.create(builder.chooseCustomerViewModule);

    this.provideInteractorProvider = ChooseCustomerViewModule_ProvideInteractorFactory.create(builder.chooseCustomerViewModule);

    // The presenter factory takes two providers here, view and interactor. Both must be assigned
    // above before this runs, or nulls would be passed in.
    this.providePresenterProvider =
        ChooseCustomerViewModule_ProvidePresenterFactory.create(
            builder.chooseCustomerViewModule,
            provideViewProvider,
            provideInteractorProvider);

    // The only dependency handed to the fragment injector is the presenter provider, so this
    // statement has to follow the one above.
    this.chooseCustomerFragmentMembersInjector = ChooseCustomerFragment_MembersInjector
      .create(providePresenterProvider);
  }

  @Override
  public void inject(ChooseCustomerFragment chooseCustomerFragment) {
    chooseCustomerFragmentMembersInjector.injectMembers(chooseCustomerFragment);
  }

  public static final class Builder {
    private ChooseCustomerViewModule chooseCustomerViewModule;
    private AppComponent appComponent;
    private Builder() {}
    
    /**
     * Throws IllegalStateException for a missing module first, then for a missing AppComponent.
     * The instance is created only once both are set.
     */
    public ChooseCustomerViewComponent build() {
      if (chooseCustomerViewModule == null) {
        throw new IllegalStateException(ChooseCustomerViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseCustomerViewComponent(this);
    }

    /**
     * checkNotNull refuses null here. Each call returns the same Builder so setters can be
     * chained, and a repeat call overwrites the module.
     */
    public Builder chooseCustomerViewModule(ChooseCustomerViewModule chooseCustomerViewModule) {
      this.chooseCustomerViewModule = Preconditions.checkNotNull(chooseCustomerViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
