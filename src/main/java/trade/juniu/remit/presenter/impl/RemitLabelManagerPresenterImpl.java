/*
 * Keeps the model's label list in step with the server for the remit type stored in
 * RemitLabelManagerModel. getRemitLabelList replaces the list contents and asks the view to
 * redraw. Creating or deleting a label sends its request and, on success, calls getRemitLabelList
 * again, so the view reflects the server after each successful change. Nothing loads when the
 * presenter starts.
 */
package trade.juniu.remit.presenter.impl;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.remit.RemitMethodListResut;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.remit.interactor.RemitLabelManagerInteractor;
import trade.juniu.remit.model.RemitLabelManagerModel;
import trade.juniu.remit.presenter.RemitLabelManagerPresenter;
import trade.juniu.remit.view.RemitLabelManagerView;

public final class RemitLabelManagerPresenterImpl extends RemitLabelManagerPresenter {
    private final RemitLabelManagerView mView;
    private final RemitLabelManagerInteractor mInteractor;
    private final RemitLabelManagerModel mRemitLabelManagerModel;

    @Inject
    public RemitLabelManagerPresenterImpl(RemitLabelManagerView view, RemitLabelManagerInteractor interactor, RemitLabelManagerModel remitLabelManagerModel) {
        mView = view;
        mInteractor = interactor;
        mRemitLabelManagerModel = remitLabelManagerModel;
    }

    @Override
    public void onStart(boolean isFirst) {

    }

    @Override
    public void getRemitLabelList() {
        Subscription subscription = HttpService.getInstance().getRemitMethodList(mRemitLabelManagerModel.getRemitType()).compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<RemitMethodListResut>() {
            @Override
            public void onNext(RemitMethodListResut remitMethodListResut) {
                super.onNext(remitMethodListResut);
                // Clearing before refilling stops repeated reloads from stacking entries. A null
                // result or null list leaves the list empty, and the view still redraws. Unlike
                // the create screen, no extra entry is appended.
                mRemitLabelManagerModel.getLabelList().clear();
                if (remitMethodListResut != null && remitMethodListResut.getRemitMethodLabelList() != null) {
                    mRemitLabelManagerModel.getLabelList().addAll(remitMethodListResut.getRemitMethodLabelList());
                }
                mView.updateList();
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void createRemitLabel(String labelName) {
        // Unlike the list and delete calls, this request is not composed with the view's loading
        // transformer.
        Subscription subscription = HttpService.getInstance().createRemitMethodLabel(mRemitLabelManagerModel.getRemitType(), labelName).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                getRemitLabelList();
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void deleteRemitLabel(int id) {
        // Deletion is by label id alone, and the remit type is not sent.
        Subscription subscription = HttpService.getInstance().deleteRemitMethodLabel(id).compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // The server's message is toasted before the list is reloaded.
                CommonUtil.toast(s);
                getRemitLabelList();
            }
        });
        addSubscrebe(subscription);
    }


}
