/*
 * Supplies the push screen's view, model, interactor and presenter, the last built from the other
 * three.
 */
package trade.juniu.store.injection;

import android.support.annotation.NonNull;

import dagger.Provides;

import trade.juniu.store.interactor.PushInteractor;
import trade.juniu.store.interactor.impl.PushInteractorImpl;
import trade.juniu.store.model.PushModel;
import trade.juniu.store.presenter.PushPresenter;
import trade.juniu.store.presenter.impl.PushPresenterImpl;
import trade.juniu.store.view.PushView;

@dagger.Module
public final class PushViewModule {

  private final PushView    mView;
  private final PushModel   mModel;

  public PushViewModule(@NonNull PushView view) {

    mView = view;
    // One model per module, returned by every provideViewModel call and so shared by the
    // presenters it feeds.
    mModel = new PushModel();
  }

  @Provides
  public PushView provideView() {

    return mView;
  }

  @Provides
  public PushModel provideViewModel() {

    return mModel;
  }

  @Provides
  public PushInteractor provideInteractor() {

    // New instance on each call.
    return new PushInteractorImpl();
  }

  @Provides
  public PushPresenter providePresenter(@NonNull PushView view,
      @NonNull PushInteractor interactor, PushModel pushModel) {

    return new PushPresenterImpl(view, interactor, pushModel);
  }
}
