/*
 * Declares a payee-selection presenter whose one operation loads the owed-remittance order list.
 */
package trade.juniu.order.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class PayeeSelectPresenter extends BasePresenter {

    public abstract void getOweRemitOrderList(boolean showLoading);
}
