/*
 * Fills the two @Inject fields of AllotCenterActivity, its presenter and its model, from Dagger
 * providers. create wraps both providers in an injector. injectMembers later pulls one value from
 * each provider and writes it straight into the activity's package-private fields, presenter
 * first. The static injectMPresenter and injectMAllotCenterModel each set a single field from a
 * given provider and skip the null check on the instance.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;

public final class AllotCenterActivity_MembersInjector implements MembersInjector< AllotCenterActivity > {
    private final Provider< AllotCenterPresenter > mPresenterProvider;

    private final Provider< AllotCenterModel > mAllotCenterModelProvider;

    public AllotCenterActivity_MembersInjector ( Provider< AllotCenterPresenter > mPresenterProvider, Provider< AllotCenterModel > mAllotCenterModelProvider ) {
        // These asserts run only when assertions are enabled, so a null provider can otherwise
        // pass here and fail at its first get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAllotCenterModelProvider != null;
        this.mAllotCenterModelProvider = mAllotCenterModelProvider;
    }

    public static MembersInjector< AllotCenterActivity > create ( Provider< AllotCenterPresenter > mPresenterProvider, Provider< AllotCenterModel > mAllotCenterModelProvider ) {
        return new AllotCenterActivity_MembersInjector( mPresenterProvider, mAllotCenterModelProvider );
    }

    @Override
    public void injectMembers ( AllotCenterActivity instance ) {
        if ( instance == null ) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mAllotCenterModel = mAllotCenterModelProvider.get();
    }

    public static void injectMPresenter ( AllotCenterActivity instance, Provider< AllotCenterPresenter > mPresenterProvider ) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAllotCenterModel ( AllotCenterActivity instance, Provider< AllotCenterModel > mAllotCenterModelProvider ) {
        instance.mAllotCenterModel = mAllotCenterModelProvider.get();
    }
}
