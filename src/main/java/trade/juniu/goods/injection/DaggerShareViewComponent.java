/*
 * Builds the dependency graph for the share screen and injects it into a ShareActivity. Builder
 * must receive a ShareViewModule and an AppComponent before build returns a component. initialize
 * creates view, interactor and view-model providers from the module, passes all three to the
 * presenter factory, and hands the presenter and view-model providers to the activity's members
 * injector. inject must run before the activity uses those fields.
 */
package trade.juniu.goods.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.interactor.ShareInteractor;
import trade.juniu.goods.model.ShareModel;
import trade.juniu.goods.presenter.SharePresenter;
import trade.juniu.goods.view.ShareView;
import trade.juniu.goods.view.impl.ShareActivity;
import trade.juniu.goods.view.impl.ShareActivity_MembersInjector;

public final class DaggerShareViewComponent implements ShareViewComponent {
  private Provider<ShareInteractor> provideInteractorProvider;

  private Provider<ShareModel> provideViewModelProvider;

  private Provider<ShareView> provideViewProvider;

  private Provider<SharePresenter> providePresenterProvider;

  private MembersInjector<ShareActivity> shareActivityMembersInjector;

  /**
   * Reached only through Builder.build, so both required inputs are already set; the assert runs
   * only when assertions are enabled.
   */
  private DaggerShareViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory is the last provider created because it takes the view, interactor and
   * view-model providers. The activity injector receives the same view-model provider object, so
   * the activity and presenter share one provider for the view model.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        ShareViewModule_ProvideViewFactory.create(builder.shareViewModule);
    this.provideInteractorProvider =
        ShareViewModule_ProvideInteractorFactory.create(builder.shareViewModule);
    this.provideViewModelProvider =
        ShareViewModule_ProvideViewModelFactory.create(builder.shareViewModule);
    this.providePresenterProvider =
        ShareViewModule_ProvidePresenterFactory.create(builder.shareViewModule, provideViewProvider, provideInteractorProvider, provideViewModelProvider);
    this.shareActivityMembersInjector =
        ShareActivity_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  /**
   * Fills the activity's injected fields from the presenter and view-model providers.
   */
  @Override
  public void inject(ShareActivity activity) {
    shareActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShareViewModule shareViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing the module or the AppComponent throws IllegalStateException naming that type; each
     * successful call returns a separate component.
     */
    public ShareViewComponent build() {
      if (shareViewModule == null) {
        throw new IllegalStateException(ShareViewModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareViewComponent(this);
    }

    /**
     * A null module is rejected at once by checkNotNull, before build is reached.
     */
    public Builder shareViewModule(ShareViewModule shareViewModule) {
      this.shareViewModule = Preconditions.checkNotNull(shareViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
