/*
 * Fills the two @Inject fields of AllotDetailActivity, its presenter and its model, from Dagger
 * providers. create wraps both providers in an injector. injectMembers then calls get() on each
 * provider once and assigns the results directly to the activity's package-private fields,
 * presenter before model. The static injectMPresenter and injectMAllotDetailModel each set one
 * field from a supplied provider and do not check the instance for null.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.presenter.AllotDetailPresenter;

public final class AllotDetailActivity_MembersInjector implements MembersInjector< AllotDetailActivity > {
    private final Provider< AllotDetailPresenter > mPresenterProvider;

    private final Provider< AllotDetailModel > mAllotDetailModelProvider;

    public AllotDetailActivity_MembersInjector ( Provider< AllotDetailPresenter > mPresenterProvider, Provider< AllotDetailModel > mAllotDetailModelProvider ) {
        // The asserts are active only when assertions are enabled; without them a null provider is
        // stored and fails later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAllotDetailModelProvider != null;
        this.mAllotDetailModelProvider = mAllotDetailModelProvider;
    }

    public static MembersInjector< AllotDetailActivity > create ( Provider< AllotDetailPresenter > mPresenterProvider, Provider< AllotDetailModel > mAllotDetailModelProvider ) {
        return new AllotDetailActivity_MembersInjector( mPresenterProvider, mAllotDetailModelProvider );
    }

    @Override
    public void injectMembers ( AllotDetailActivity instance ) {
        if ( instance == null ) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mAllotDetailModel = mAllotDetailModelProvider.get();
    }

    public static void injectMPresenter ( AllotDetailActivity instance, Provider< AllotDetailPresenter > mPresenterProvider ) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAllotDetailModel ( AllotDetailActivity instance, Provider< AllotDetailModel > mAllotDetailModelProvider ) {
        instance.mAllotDetailModel = mAllotDetailModelProvider.get();
    }
}
