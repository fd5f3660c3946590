/*
 * Loads one remittance record's detail into OtherRemitDetailModel and revokes that record.
 * getOtherRemitDetail must complete before revorkOtherRemit. Only getOtherRemitDetail copies the
 * remit type and remit id out of the detail into the model, and the revoke request reads those two
 * values. Nothing is fetched when the presenter starts.
 */
package trade.juniu.remit.presenter.impl;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.remit.RemitRecordDetailResult;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.remit.interactor.OtherRemitDetailInteractor;
import trade.juniu.remit.model.OtherRemitDetailModel;
import trade.juniu.remit.presenter.OtherRemitDetailPresenter;
import trade.juniu.remit.view.OtherRemitDetailView;

public final class OtherRemitDetailPresenterImpl extends OtherRemitDetailPresenter {
    private final OtherRemitDetailView mView;
    private final OtherRemitDetailInteractor mInteractor;
    private final OtherRemitDetailModel mOtherRemitDetailModel;

    @Inject
    public OtherRemitDetailPresenterImpl(OtherRemitDetailView view, OtherRemitDetailInteractor interactor, OtherRemitDetailModel otherRemitDetailModel) {
        mView = view;
        mInteractor = interactor;
        mOtherRemitDetailModel = otherRemitDetailModel;
    }

    @Override
    public void onStart(boolean isFirst) {

    }

    @Override
    public void getOtherRemitDetail() {
        Subscription subscription = HttpService.getInstance().getOtherRemitDetail(mOtherRemitDetailModel.getOtherRemitHistoryId()).compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<RemitRecordDetailResult>() {
            @Override
            public void onNext(RemitRecordDetailResult resut) {
                super.onNext(resut);
                // A null result skips the model update, but the view is still notified, so
                // onGetRemitDetail can run against whatever the model held before.
                if (resut != null) {
                    mOtherRemitDetailModel.setOtherRemitDetail(resut.getRemitRecordDetail());
                    mOtherRemitDetailModel.setRemitType(resut.getRemitRecordDetail().getRemitType());
                    // The detail's order remittance id becomes the model's remit id, which the
                    // revoke request sends.
                    mOtherRemitDetailModel.setRemitId(resut.getRemitRecordDetail().getOrderRemittanceId());
                }
                mView.onGetRemitDetail();
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void revorkOtherRemit() {
        Subscription subscription = HttpService.getInstance().deleteOtherRemitHistory(mOtherRemitDetailModel.getRemitId(), mOtherRemitDetailModel.getRemitType()).compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The server's message is toasted before the view is told the deletion succeeded.
                CommonUtil.toast(s);
                mView.onDeleteRemitSuccess();
            }
        });
        addSubscrebe(subscription);
    }
}
