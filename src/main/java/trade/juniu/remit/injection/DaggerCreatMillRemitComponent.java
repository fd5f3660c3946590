/*
 * Wires the create-mill-remit graph. A Builder collects a CreatMillRemitModule and an
 * AppComponent, and build checks that both are set. Initialize then links one factory for each
 * module method into providers. The presenter provider reads the view, interactor and model
 * providers, and the activity's members injector reads the presenter and model providers. The
 * presenter, interactor and model providers do not cache, so each presenter get builds a new
 * presenter with a new interactor, while the model stays the single instance held by the module.
 */
package trade.juniu.remit.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.remit.interactor.CreatMillRemitInteractor;
import trade.juniu.remit.model.CreatMillRemitModel;
import trade.juniu.remit.presenter.CreateMillRemitPresenter;
import trade.juniu.remit.view.CreatMillRemitView;
import trade.juniu.remit.view.impl.CreateMillRemitActivity;
import trade.juniu.remit.view.impl.CreateMillRemitActivity_MembersInjector;

public final class DaggerCreatMillRemitComponent implements CreatMillRemitComponent {
  private Provider<CreatMillRemitView> provideViewProvider;

  private Provider<CreatMillRemitInteractor> provideInteractorProvider;

  private Provider<CreatMillRemitModel> provideViewModelProvider;

  private Provider<CreateMillRemitPresenter> providePresenterProvider;

  private MembersInjector<CreateMillRemitActivity> createMillRemitActivityMembersInjector;

  private DaggerCreatMillRemitComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every factory is bound to the one module the builder holds, so they all share its view and
    // model.
    this.provideViewProvider = CreatMillRemitModule_ProvideViewFactory.create(builder.creatMillRemitModule);
    this.provideInteractorProvider = CreatMillRemitModule_ProvideInteractorFactory.create(builder.creatMillRemitModule);
    this.provideViewModelProvider = CreatMillRemitModule_ProvideViewModelFactory.create(builder.creatMillRemitModule);
    // This assignment must come after the three providers above are assigned, because their
    // current values are passed in; moved earlier, it would receive nulls.
    this.providePresenterProvider =
        CreatMillRemitModule_ProvidePresenterFactory.create(
            builder.creatMillRemitModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);
    // The activity is given the presenter provider and the model provider, which yields the
    // module's single model, the same instance the presenter is built with.
    this.createMillRemitActivityMembersInjector =
        CreateMillRemitActivity_MembersInjector.create(
            providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(CreateMillRemitActivity target) {
    createMillRemitActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private CreatMillRemitModule creatMillRemitModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreatMillRemitComponent build() {
      // Building fails fast with an IllegalStateException that names the missing part, so both
      // setters must be called before build.
      if (creatMillRemitModule == null) {
        throw new IllegalStateException(CreatMillRemitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatMillRemitComponent(this);
    }

    public Builder creatMillRemitModule(CreatMillRemitModule creatMillRemitModule) {
      // A null argument throws here at once, instead of surviving until build.
      this.creatMillRemitModule = Preconditions.checkNotNull(creatMillRemitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
