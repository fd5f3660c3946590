/*
 * Builds ExhibitPresenterImpl objects through Dagger's Factory contract. Each get() call takes a
 * view, an interactor and a model from the three providers and passes them to the constructor. It
 * then gives the new object to the members injector, so field and method injection runs after
 * construction. The four collaborators are fixed when the factory is made, and the factory keeps
 * no other state.
 */
package trade.juniu.goods.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import trade.juniu.goods.interactor.ExhibitInteractor;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.view.ExhibitView;

public final class ExhibitPresenterImpl_Factory implements Factory<ExhibitPresenterImpl> {
  private final MembersInjector<ExhibitPresenterImpl> exhibitPresenterImplMembersInjector;

  private final Provider<ExhibitView> viewProvider;

  private final Provider<ExhibitInteractor> interactorProvider;

  private final Provider<ExhibitModel> exhibitModelProvider;

  public ExhibitPresenterImpl_Factory(
      MembersInjector<ExhibitPresenterImpl> exhibitPresenterImplMembersInjector,
      Provider<ExhibitView> viewProvider,
      Provider<ExhibitInteractor> interactorProvider,
      Provider<ExhibitModel> exhibitModelProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored anyway and only fails later, as a NullPointerException inside get().
    assert exhibitPresenterImplMembersInjector != null;
    this.exhibitPresenterImplMembersInjector = exhibitPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert exhibitModelProvider != null;
    this.exhibitModelProvider = exhibitModelProvider;
  }

  @Override
  public ExhibitPresenterImpl get() {
    // Construction happens before member injection, so injected members are still unset while the
    // constructor runs. injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        exhibitPresenterImplMembersInjector,
        new ExhibitPresenterImpl(viewProvider.get(), interactorProvider.get(), exhibitModelProvider.get()));
  }

  /**
   * A static equivalent of the constructor that returns the result as the Factory interface type;
   * callers use this instead of new.
   */
  public static Factory<ExhibitPresenterImpl> create(
      MembersInjector<ExhibitPresenterImpl> exhibitPresenterImplMembersInjector,
      Provider<ExhibitView> viewProvider,
      Provider<ExhibitInteractor> interactorProvider,
      Provider<ExhibitModel> exhibitModelProvider) {
    return new ExhibitPresenterImpl_Factory(
        exhibitPresenterImplMembersInjector, viewProvider, interactorProvider, exhibitModelProvider);
  }
}
