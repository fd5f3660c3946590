/*
 * Abstract BasePresenter for the allot center, whose three void operations take no arguments and
 * are filled in by AllotCenterPresenterImpl.
 */
package trade.juniu.allot.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class AllotCenterPresenter extends BasePresenter {

    public abstract void updateAllotType();

    public abstract void getAllotStatusList();

    public abstract void filterStatusDifferentCount();
}
