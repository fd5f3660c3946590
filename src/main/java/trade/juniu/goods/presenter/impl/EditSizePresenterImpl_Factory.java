/*
 * Builds EditSizePresenterImpl instances for the dependency graph. Each get call pulls a fresh
 * view, interactor and model from the three providers, constructs the presenter, and passes it
 * through the members injector before returning it.
 */
package trade.juniu.goods.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.goods.interactor.EditSizeInteractor;
import trade.juniu.goods.model.EditSizeModel;
import trade.juniu.goods.view.EditSizeView;

public final class EditSizePresenterImpl_Factory implements Factory<EditSizePresenterImpl> {
  private final MembersInjector<EditSizePresenterImpl> editSizePresenterImplMembersInjector;

  private final Provider<EditSizeView> viewProvider;

  private final Provider<EditSizeInteractor> interactorProvider;

  private final Provider<EditSizeModel> modelProvider;

  public EditSizePresenterImpl_Factory(
      MembersInjector<EditSizePresenterImpl> editSizePresenterImplMembersInjector,
      Provider<EditSizeView> viewProvider,
      Provider<EditSizeInteractor> interactorProvider,
      Provider<EditSizeModel> modelProvider) {
    // These assert statements run only when the JVM has assertions enabled; otherwise null
    // arguments are stored unchecked.
    assert editSizePresenterImplMembersInjector != null;
    this.editSizePresenterImplMembersInjector = editSizePresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditSizePresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // on an object that is already built.
    return MembersInjectors.injectMembers(
        editSizePresenterImplMembersInjector,
        new EditSizePresenterImpl(
            viewProvider.get(), interactorProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory through its Factory
   * interface.
   */
  public static Factory<EditSizePresenterImpl> create(
      MembersInjector<EditSizePresenterImpl> editSizePresenterImplMembersInjector,
      Provider<EditSizeView> viewProvider,
      Provider<EditSizeInteractor> interactorProvider,
      Provider<EditSizeModel> modelProvider) {
    return new EditSizePresenterImpl_Factory(
        editSizePresenterImplMembersInjector, viewProvider, interactorProvider, modelProvider);
  }
}
