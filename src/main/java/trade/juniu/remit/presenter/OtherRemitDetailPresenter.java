/*
 * Abstract presenter contract for loading one remittance record's detail and revoking that record.
 */
package trade.juniu.remit.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class OtherRemitDetailPresenter extends BasePresenter {
    public abstract void getOtherRemitDetail();
    public abstract void revorkOtherRemit();
}
