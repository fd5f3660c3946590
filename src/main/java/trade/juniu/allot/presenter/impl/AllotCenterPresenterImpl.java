/*
 * Loads pages of allot records for the allot center screen and keeps paging, totals and status
 * options in the shared AllotCenterModel. Each list request reads its filters from the model and
 * asks HttpService for the page after the model's current page index; every subscription goes to
 * addSubscrebe. AllotListSubscriber handles both list requests, and because the view update
 * methods take no arguments, results are written into the model before those methods are called.
 */
package trade.juniu.allot.presenter.impl;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.allot.interactor.AllotCenterInteractor;
import trade.juniu.allot.model.AllotCenterEntity;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.allot.presenter.AllotCenterPresenter;
import trade.juniu.allot.view.AllotCenterView;
import trade.juniu.model.allot.AllotCenterList;
import trade.juniu.model.allot.AllotItemStatus;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public final class AllotCenterPresenterImpl extends AllotCenterPresenter {

    private final AllotCenterView mView;
    private final AllotCenterInteractor mInteractor;
    private final AllotCenterModel mAllotCenterModel;

    @Inject
    public AllotCenterPresenterImpl(AllotCenterView view, AllotCenterInteractor interactor, AllotCenterModel model) {
        this.mView = view;
        this.mInteractor = interactor;
        mAllotCenterModel = model;
    }

    /**
     * Only the first start triggers a load; later starts leave the current list as it is.
     */
    @Override
    public void onStart(boolean isFirstStart) {
        if (isFirstStart) {
            updateAllotType();
        }
    }

    /**
     * 查询进销调列表
     */
    @Override
    public void updateAllotType() {
        // Asks for page getPageIndex() + 1 (index 0 requests page 1), with every filter taken from
        // the model, so callers change filters by setting them on the model first.
        Subscription subscription = HttpService
                .getInstance()
                .getAllotList(
                        mAllotCenterModel.getAllotStockType(),
                        mAllotCenterModel.getTransactionId(),
                        mAllotCenterModel.getPageIndex() + 1,
                        mAllotCenterModel.getFilterStatus(),
                        mAllotCenterModel.getFilterStartTimeStamp(),
                        mAllotCenterModel.getFilterEndTimeStamp(),
                        mAllotCenterModel.getFilterStoreId(),
                        mAllotCenterModel.getAllotSerialId()
                )
                .subscribe(new AllotListSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Stores the status options for the current stock type in the model; no view method is called
     * here.
     */
    @Override
    public void getAllotStatusList() {
        Subscription subscription = HttpService
                .getInstance()
                .getAllotStatusList(
                        mAllotCenterModel.getAllotStockType()
                )
                .subscribe(new HttpSubscriber<List<AllotItemStatus>>() {
                    @Override
                    public void onNext(List<AllotItemStatus> allotItemStatuses) {
                        super.onNext(allotItemStatuses);
                        mAllotCenterModel.setAllotStatusList(allotItemStatuses);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same request as updateAllotType except that the status filter is fixed to "4" in place of
     * the model's filter status. The refresh flag set here is cleared again in
     * AllotListSubscriber.onNext.
     */
    @Override
    public void filterStatusDifferentCount() {
        mAllotCenterModel.setRefresh(true);
        Subscription subscription = HttpService
                .getInstance()
                .getAllotList(
                        mAllotCenterModel.getAllotStockType(),
                        mAllotCenterModel.getTransactionId(),
                        mAllotCenterModel.getPageIndex() + 1,
                        "4",
                        mAllotCenterModel.getFilterStartTimeStamp(),
                        mAllotCenterModel.getFilterEndTimeStamp(),
                        mAllotCenterModel.getFilterStoreId(),
                        mAllotCenterModel.getAllotSerialId()
                ).subscribe(new AllotListSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Shared result handler for both list requests: totals and the differing count are saved on
     * every response, while only a non-empty page advances paging.
     */
    class AllotListSubscriber extends HttpSubscriber<AllotCenterList> {
        @Override
        public void onNext(AllotCenterList allotCenterList) {
            super.onNext(allotCenterList);
            //此处应先将刷新置为false
            mAllotCenterModel.setRefresh(false);
            List<AllotCenterEntity> data = mInteractor.convertData(allotCenterList.getAllotList(), mAllotCenterModel.getAllotStockType());
            mAllotCenterModel.setDifferentCount(allotCenterList.getDifferentCount());
            mAllotCenterModel.setAllotInSum(allotCenterList.getAllotInSum());
            mAllotCenterModel.setAllotOutSum(allotCenterList.getAllotOutSum());
            // A non-empty page lets the interactor update paging before the list and load-more
            // views are refreshed. A null or empty page ends load-more and marks the model as
            // having no more data.
            if (data != null && !data.isEmpty()) {
                //更新页数
                mInteractor.dealPageNumber(mAllotCenterModel, data);
                mView.updateAllotList();
                mView.updateLoadMoreComplete();
            } else {
                mView.updateLoadMoreEnd();
                //无更多可加载
                mAllotCenterModel.setHasNoMoreData(true);
            }
            // Runs in both branches, so the differing-count display refreshes even when no rows
            // came back.
            mView.updateDifferentCount();
        }
    }
}
