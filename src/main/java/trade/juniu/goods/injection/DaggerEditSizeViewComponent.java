/*
 * Builds the dependency graph for the edit-size screen and injects it into an EditSizeActivity.
 * Builder collects an EditSizeViewModule and an AppComponent, and build refuses to continue unless
 * both are set. initialize then wires providers from the module's factories: view and interactor
 * feed the presenter, and the presenter and view-model providers feed the activity's members
 * injector. inject hands an activity to that injector, so it must be called before the activity
 * uses those fields.
 */
package trade.juniu.goods.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.goods.interactor.EditSizeInteractor;
import trade.juniu.goods.model.EditSizeModel;
import trade.juniu.goods.presenter.EditSizePresenter;
import trade.juniu.goods.view.EditSizeView;
import trade.juniu.goods.view.impl.EditSizeActivity;
import trade.juniu.goods.view.impl.EditSizeActivity_MembersInjector;

public final class DaggerEditSizeViewComponent implements EditSizeViewComponent {
  private Provider<EditSizeInteractor> provideInteractorProvider;

  private Provider<EditSizeModel> provideViewModelProvider;

  private Provider<EditSizeView> provideViewProvider;

  private Provider<EditSizePresenter> providePresenterProvider;

  private MembersInjector<EditSizeActivity> editSizeActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing inputs;
   * the assert runs only when assertions are enabled.
   */
  private DaggerEditSizeViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation order follows the dependencies: the presenter factory takes the view and interactor
   * providers, so both are assigned first, and the members injector needs the presenter and
   * view-model providers, so it comes last. Unlike the exhibit, category, share and shelf
   * components, this presenter is not given the view-model provider.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        EditSizeViewModule_ProvideViewFactory.create(builder.editSizeViewModule);
    this.provideInteractorProvider =
        EditSizeViewModule_ProvideInteractorFactory.create(builder.editSizeViewModule);
    this.providePresenterProvider =
        EditSizeViewModule_ProvidePresenterFactory.create(
            builder.editSizeViewModule, provideViewProvider, provideInteractorProvider);
    this.provideViewModelProvider =
        EditSizeViewModule_ProvideViewModelFactory.create(builder.editSizeViewModule);
    this.editSizeActivityMembersInjector =
        EditSizeActivity_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(EditSizeActivity activity) {
    editSizeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EditSizeViewModule editSizeViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing either input throws IllegalStateException naming the absent type; for example,
     * setting only the module fails on the AppComponent check. Every successful call builds a
     * fresh component.
     */
    public EditSizeViewComponent build() {
      if (editSizeViewModule == null) {
        throw new IllegalStateException(
            EditSizeViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditSizeViewComponent(this);
    }

    /**
     * checkNotNull rejects a null module at this call, so the null check in build only catches a
     * setter that was never called.
     */
    public Builder editSizeViewModule(EditSizeViewModule editSizeViewModule) {
      this.editSizeViewModule = Preconditions.checkNotNull(editSizeViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
