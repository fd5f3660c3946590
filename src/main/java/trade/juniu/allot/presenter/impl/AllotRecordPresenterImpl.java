/*
 * Loads the record list for one allot id from HttpService, stores it in the shared
 * AllotRecordModel, then asks the view to refresh its list. The model must already hold the allot
 * id when getAllotRecordList is called, and the view is only notified after the model holds the
 * new list.
 */
package trade.juniu.allot.presenter.impl;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.allot.interactor.AllotRecordInteractor;
import trade.juniu.allot.model.AllotRecordModel;
import trade.juniu.allot.presenter.AllotRecordPresenter;
import trade.juniu.allot.view.AllotRecordView;
import trade.juniu.model.allot.AllotRecordList;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public final class AllotRecordPresenterImpl extends AllotRecordPresenter {

    private final AllotRecordView mView;
    private final AllotRecordInteractor mInteractor;
    private final AllotRecordModel mAllotRecordModel;

    @Inject
    public AllotRecordPresenterImpl(AllotRecordView view, AllotRecordInteractor interactor,
                             AllotRecordModel allotRecordModel) {
        this.mView = view;
        this.mInteractor = interactor;
        this.mAllotRecordModel = allotRecordModel;
    }

    /**
     * Nothing happens on start, so the list is fetched only when getAllotRecordList is called.
     */
    @Override
    public void onStart(boolean firstStart) {

    }

    @Override
    public void getAllotRecordList() {
        HttpService httpService = HttpService.getInstance();
         // The allot id is read from the model when the request is built, not when the response
         // arrives.
         Subscription subscription = httpService.getAllotRecordList(mAllotRecordModel.getAllotId())
                 .compose(mView.getLoadingTransformer(true))
                 .subscribe(new HttpSubscriber<List<AllotRecordList>>() {
                     @Override
                     public void onNext(List<AllotRecordList> allotRecordLists) {
                         super.onNext(allotRecordLists);
                         // The model is updated before updateListView, so anything the view reads
                         // from the model during the refresh is already current.
                         mAllotRecordModel.setAllotRecordList(allotRecordLists);
                         mView.updateListView();
                     }
                 });
        // Registered through the inherited addSubscrebe; this class keeps no other reference to
        // the subscription.
        addSubscrebe(subscription);
    }
}
