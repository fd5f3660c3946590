/*
 * Wires the record-detail screen's object graph. A builder collects a RecordDetailModule and an
 * AppComponent, and build() rejects either one if it is missing. initialize() then chains
 * per-binding factories, so the presenter factory pulls the view, interactor and model from their
 * own providers. The resulting members injector hands the presenter and model into a
 * RecordDetailActivity when inject is called. Providers are created once per component, but each
 * get() calls back into the module, so how instances are shared depends on what the module methods
 * return.
 */
package trade.juniu.stock.injection;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import trade.juniu.application.injection.AppComponent;
import trade.juniu.stock.interactor.RecordDetailInteractor;
import trade.juniu.stock.model.RecordDetailModel;
import trade.juniu.stock.presenter.RecordDetailPresenter;
import trade.juniu.stock.view.RecordDetailView;
import trade.juniu.stock.view.impl.RecordDetailActivity;
import trade.juniu.stock.view.impl.RecordDetailActivity_MembersInjector;

public final class DaggerRecordDetailComponent implements RecordDetailComponent {
  private Provider<RecordDetailView> provideViewProvider;

  private Provider<RecordDetailInteractor> provideInteractorProvider;

  private Provider<RecordDetailModel> provideViewModelProvider;

  private Provider<RecordDetailPresenter> providePresenterProvider;

  private MembersInjector<RecordDetailActivity> recordDetailActivityMembersInjector;

  private DaggerRecordDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter factory takes the three providers as arguments, so they must
   * be assigned before it is created, and the members injector in turn needs the presenter and
   * model providers.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider = RecordDetailModule_ProvideViewFactory.create(builder.recordDetailModule);

    this.provideInteractorProvider = RecordDetailModule_ProvideInteractorFactory.create(builder.recordDetailModule);

    this.provideViewModelProvider =
        RecordDetailModule_ProvideViewModelFactory.create(builder.recordDetailModule);

    this.providePresenterProvider =
        RecordDetailModule_ProvidePresenterFactory.create(
            builder.recordDetailModule,
            provideViewProvider,
            provideInteractorProvider,
            provideViewModelProvider);

    // The model provider goes to the activity as well as the presenter. Because the module returns
    // one stored RecordDetailModel, the activity and the presenter end up holding the same
    // instance.
    this.recordDetailActivityMembersInjector =
        RecordDetailActivity_MembersInjector.create(providePresenterProvider, provideViewModelProvider);
  }

  @Override
  public void inject(RecordDetailActivity activity) {
    recordDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecordDetailModule recordDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before this. A missing module or app component fails here with
     * an IllegalStateException that names the missing class, instead of failing later during
     * injection.
     */
    public RecordDetailComponent build() {
      if (recordDetailModule == null) {
        throw new IllegalStateException(RecordDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordDetailComponent(this);
    }

    public Builder recordDetailModule(RecordDetailModule recordDetailModule) {
      // checkNotNull makes a null argument fail at the setter call rather than at build().
      this.recordDetailModule = Preconditions.checkNotNull(recordDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
