/*
 * Abstract BasePresenter declaring a single void, argument-free getAllotRecordList operation.
 */
package trade.juniu.allot.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class AllotRecordPresenter extends BasePresenter {

    public abstract void getAllotRecordList();
}
