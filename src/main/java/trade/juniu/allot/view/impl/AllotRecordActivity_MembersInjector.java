/*
 * Fills the two @Inject fields of AllotRecordActivity, its presenter and its model, from Dagger
 * providers. create wraps both providers in an injector. injectMembers then takes one value from
 * each provider and writes it into the activity's package-private fields, presenter first. The
 * static injectMPresenter and injectMAllotRecordModel each assign a single field from a given
 * provider without checking the instance for null.
 */
package trade.juniu.allot.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.allot.model.AllotRecordModel;
import trade.juniu.allot.presenter.AllotRecordPresenter;

public final class AllotRecordActivity_MembersInjector implements MembersInjector< AllotRecordActivity > {
    private final Provider< AllotRecordPresenter > mPresenterProvider;

    private final Provider< AllotRecordModel > mAllotRecordModelProvider;

    public AllotRecordActivity_MembersInjector ( Provider< AllotRecordPresenter > mPresenterProvider, Provider< AllotRecordModel > mAllotRecordModelProvider ) {
        // These asserts run only when assertions are enabled, so a null provider may otherwise be
        // accepted and fail at its first get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAllotRecordModelProvider != null;
        this.mAllotRecordModelProvider = mAllotRecordModelProvider;
    }

    public static MembersInjector< AllotRecordActivity > create ( Provider< AllotRecordPresenter > mPresenterProvider, Provider< AllotRecordModel > mAllotRecordModelProvider ) {
        return new AllotRecordActivity_MembersInjector( mPresenterProvider, mAllotRecordModelProvider );
    }

    @Override
    public void injectMembers ( AllotRecordActivity instance ) {
        if ( instance == null ) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        instance.mPresenter = mPresenterProvider.get();
        instance.mAllotRecordModel = mAllotRecordModelProvider.get();
    }

    public static void injectMPresenter ( AllotRecordActivity instance, Provider< AllotRecordPresenter > mPresenterProvider ) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAllotRecordModel ( AllotRecordActivity instance, Provider< AllotRecordModel > mAllotRecordModelProvider ) {
        instance.mAllotRecordModel = mAllotRecordModelProvider.get();
    }
}
