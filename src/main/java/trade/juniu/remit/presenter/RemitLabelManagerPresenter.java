/*
 * Abstract presenter contract for listing remittance method labels, creating one by name, and
 * deleting one by id.
 */
package trade.juniu.remit.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class RemitLabelManagerPresenter extends BasePresenter {
    public abstract void getRemitLabelList();
    public abstract void createRemitLabel(String labelName);
    public abstract void deleteRemitLabel(int id);
}
