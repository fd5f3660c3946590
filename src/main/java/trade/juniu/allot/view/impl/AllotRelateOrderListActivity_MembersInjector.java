/*
 * Fills the two @Inject fields of AllotRelateOrderListActivity from Dagger providers, using the
 * same AllotCenterPresenter and AllotCenterModel types that the allot center screen uses. create
 * wraps both providers in an injector. injectMembers pulls one value from each and writes them
 * into the activity's package-private fields, presenter first. The static injectMPresenter and
 * injectMAllotCenterModel each assign a single field from a supplied provider and skip the null
 * check on the instance.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;

public final class AllotRelateOrderListActivity_MembersInjector implements MembersInjector< AllotRelateOrderListActivity > {
    private final Provider< AllotCenterPresenter > mPresenterProvider;

    private final Provider< AllotCenterModel > mAllotCenterModelProvider;

    public AllotRelateOrderListActivity_MembersInjector ( Provider< AllotCenterPresenter > mPresenterProvider, Provider< AllotCenterModel > mAllotCenterModelProvider ) {
        // The asserts are checked only when assertions are enabled; otherwise a null provider is
        // stored and fails later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAllotCenterModelProvider != null;
        this.mAllotCenterModelProvider = mAllotCenterModelProvider;
    }

    public static MembersInjector< AllotRelateOrderListActivity > create ( Provider< AllotCenterPresenter > mPresenterProvider, Provider< AllotCenterModel > mAllotCenterModelProvider ) {
        return new AllotRelateOrderListActivity_MembersInjector( mPresenterProvider, mAllotCenterModelProvider );
    }

    @Override
    public void injectMembers ( AllotRelateOrderListActivity instance ) {
        if ( instance == null ) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mAllotCenterModel = mAllotCenterModelProvider.get();
    }

    public static void injectMPresenter ( AllotRelateOrderListActivity instance, Provider< AllotCenterPresenter > mPresenterProvider ) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAllotCenterModel ( AllotRelateOrderListActivity instance, Provider< AllotCenterModel > mAllotCenterModelProvider ) {
        instance.mAllotCenterModel = mAllotCenterModelProvider.get();
    }
}
