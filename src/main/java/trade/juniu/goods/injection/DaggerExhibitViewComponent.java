/*
 * Builds the dependency graph for the exhibit screen and injects it into an ExhibitActivity.
 * Builder requires both an ExhibitViewModule and an AppComponent before build succeeds. initialize
 * creates view, interactor and view-model providers from the module, passes all three into the
 * presenter factory, and gives the presenter and view-model providers to the activity's members
 * injector. inject must run before the activity touches its injected fields.
 */
package trade.juniu.goods.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.interactor.ExhibitInteractor;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.presenter.ExhibitPresenter;
import trade.juniu.goods.view.ExhibitView;
import trade.juniu.goods.view.impl.ExhibitActivity;
import trade.juniu.goods.view.impl.ExhibitActivity_MembersInjector;

public final class DaggerExhibitViewComponent implements ExhibitViewComponent {
  private Provider<ExhibitInteractor> provideInteractorProvider;

  private Provider<ExhibitModel> provideViewModelProvider;

  private Provider<ExhibitView> provideViewProvider;

  private Provider<ExhibitPresenter> providePresenterProvider;

  private MembersInjector<ExhibitActivity> exhibitActivityMembersInjector;

  private DaggerExhibitViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three providers are created before the presenter provider because its factory takes each
   * of them. The same view-model provider object is then passed to the activity injector, so the
   * presenter and the activity obtain the view model from one provider.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = ExhibitViewModule_ProvideViewFactory.create(builder.exhibitViewModule);
    this.provideInteractorProvider =
        ExhibitViewModule_ProvideInteractorFactory.create(builder.exhibitViewModule);
    this.provideViewModelProvider =
        ExhibitViewModule_ProvideViewModelFactory.create(builder.exhibitViewModule);
    this.providePresenterProvider =
        ExhibitViewModule_ProvidePresenterFactory.create(builder.exhibitViewModule,
            provideViewProvider, provideInteractorProvider, provideViewModelProvider);
    this.exhibitActivityMembersInjector =
        ExhibitActivity_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  /**
   * Fills the activity's injectable fields from the presenter and view-model providers wired in
   * initialize.
   */
  @Override
  public void inject(ExhibitActivity activity) {
    exhibitActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExhibitViewModule exhibitViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * An unset module or AppComponent throws IllegalStateException naming the missing type;
     * otherwise each call returns a new component.
     */
    public ExhibitViewComponent build() {
      if (exhibitViewModule == null) {
        throw new IllegalStateException(ExhibitViewModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExhibitViewComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull and never reaches build.
     */
    public Builder exhibitViewModule(ExhibitViewModule exhibitViewModule) {
      this.exhibitViewModule = Preconditions.checkNotNull(exhibitViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
