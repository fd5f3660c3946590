/*
 * Carries out the record-detail operations by calling the shared HttpService with the history id
 * held in the injected RecordDetailModel. Each response is written back into that model, and then
 * RecordDetailView is told to refresh, navigate or report an error. Every Subscription goes to the
 * base presenter's addSubscrebe. Paging works like this: getGoodsStockVaryHistoryDetail requests
 * the next page, and the inner subscriber either replaces or appends the rows, fills the header
 * fields from the response, advances the page count and signals the end of load-more. The model's
 * goodsStockHistoryId must be set before any of these calls.
 */
package trade.juniu.stock.presenter.impl;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JSONUtil;
import trade.juniu.model.GoodsStockDetailEntity;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.interactor.RecordDetailInteractor;
import trade.juniu.stock.model.RecordDetailModel;
import trade.juniu.stock.presenter.RecordDetailPresenter;
import trade.juniu.stock.view.RecordDetailView;

/** 进销存 管理 记录Presenter */
@SuppressWarnings("ConstantConditions")
public final class RecordDetailPresenterImpl extends RecordDetailPresenter {

    private final RecordDetailView mView;

    private final RecordDetailInteractor mInteractor;

    /**
     * The store every response writes to and the source of the history id and type code that
     * requests send.
     */
    private final RecordDetailModel mModel;

    @Inject
    public RecordDetailPresenterImpl(RecordDetailView view, RecordDetailInteractor interactor,
                                     RecordDetailModel recordDetailModel) {
        this.mView = view;
        this.mInteractor = interactor;
        this.mModel = recordDetailModel;
    }

    /**
     * Nothing loads on start, so the view has to call getGoodsStockVaryHistoryDetail itself to
     * show data.
     */
    @Override
    public void onStart(boolean recreate) {

    }

    @Override
    public void getGoodsStockVaryHistoryDetail(boolean animator, boolean isRefresh) {
        // A refresh restarts paging: page goes back to 0, so the request below asks for page 1.
        if (isRefresh) {
            mModel.setPage(0);
        }

        HttpService httpService = HttpService.getInstance();
        // Server pages start at 1: with two pages loaded, page is 2 and page 3 is requested. The
        // count only moves when a response arrives, so a failed request can be retried for the
        // same page.
        Subscription subscription = httpService.getGoodsStockVaryHistoryDetail(mModel.getGoodsStockHistoryId(), mModel
                .getPage() + 1)
                .compose(mView.getLoadingTransformer(animator))
                .subscribe(new GetGoodsStockVaryHistoryDetailSubscription(isRefresh));
        addSubscrebe(subscription);
    }

    @Override
    public void deleteStockChange() {
        HttpService httpService = HttpService.getInstance();
        // Deletes the record named by the model's history id. Success and failure both go to the
        // view after the base subscriber's own handling.
        Subscription subscription = httpService
                .deleteStockChange(mModel.getGoodsStockHistoryId())
                .compose(mView.getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        mView.onDeleteStockChangeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onDeleteStockChangeFailed(e);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void reeditStock(String label, String remark, String changeTime) {

        HttpService httpService = HttpService.getInstance();
        // Sends the new label, remark and change time for the record. The result body is ignored,
        // and success or failure is only reported to the view.
        Subscription subscription = httpService
                .edditGoodsStock(mModel.getGoodsStockHistoryId(), label, remark, changeTime)
                .compose(mView.getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject s) {
                        super.onNext(s);
                        mView.onReeditStockRecordSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onReeditStockRecordFailed(e);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void reeditDeliveryDate(String datetime) {

        HttpService httpService = HttpService.getInstance();
        // On success this only shows a toast and does not reload the record. Errors reuse the
        // record re-edit failure callback.
        Subscription subscription = httpService
                .reeditDeliveryCreateAt(mModel.getGoodsStockHistoryId(), datetime)
                .compose(mView.getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String jsonObject) {
                        super.onNext(jsonObject);
                        CommonUtil.toast(R.string.toast_edit_delivery_time_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onReeditStockRecordFailed(e);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void checkStockHistoryReEditEnable() {
        // The history id and type code are read before the request. There is no onError override,
        // so failures get only HttpSubscriber's default handling.
        String historyId = mModel.getGoodsStockHistoryId();
        String stockType = mModel.getGoodsStockType();

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService
                .checkStockHistoryReEditEnable(historyId, stockType)
                .compose(mView.getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        // The type is read again when the response arrives, and the response body
                        // is not used. With "1" or "2" the in/out stock screen opens, with "4" the
                        // delivery screen opens, and any other code leads nowhere.
                        String stockType = mModel.getGoodsStockType();
                        if (stockType.equals("1") || stockType.equals("2")) {
                            mView.turnToInoutStockActivity();
                        }

                        if (stockType.equals("4")) {
                            mView.turnToDeliverActivity();
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /** 获取库存概况 */
    @Override
    public void getStockSummary() {
        HttpService httpService = HttpService.getInstance();

        // Unlike the other requests, this one is not composed with the view's loading transformer.
        Subscription subscription = httpService
                .getStockSummary(mModel.getGoodsStockHistoryId())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The JSONObject is turned back into a string and parsed again into the
                        // typed entity.
                        GoodsStockDetailEntity entity = JSONUtil.getClassByStr(jsonObject.toJSONString(),
                                GoodsStockDetailEntity.class);
                        mModel.setRemark(entity.getRemark());
                        // The new amount comes from the interactor, using both the summary entity
                        // and the amount already in the model.
                        mModel.setGoodsStockAmount(
                                mInteractor.getGoodsStockAmount(entity, mModel.getGoodsStockAmount()));
                        mView.updateRecordDetailView();
                    }
                });

        addSubscrebe(subscription);
    }

    /** 调拨出入库 查看单据 */
    @Override
    public void checkReedit(String historyId) {
        HttpService httpService = HttpService.getInstance();

        // Uses the historyId argument rather than the model's. Any successful response, whatever
        // its content, shows the alert that leads to the transfer detail.
        Subscription subscription = httpService.getCheckReeditRecord(historyId)
                .compose(mView.getLoadingTransformer())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.showAlertGotoAllotDetail();
                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * Merges one page of history rows into the shared model. isRefresh decides whether the page
     * replaces the list or is appended to it.
     */
    public final class GetGoodsStockVaryHistoryDetailSubscription extends BaseSubscriber<GoodsStockVaryListEntity> {
        boolean isRefresh;

        public GetGoodsStockVaryHistoryDetailSubscription(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        @Override
        public void onNext(GoodsStockVaryListEntity entity) {
            List<GoodsStockVaryListEntity.GoodsStockVaryList> stockVaryDetailList = entity.getGoodsStockVaryList();

            if (isRefresh) {
                // A refresh replaces the list outright, even with null when the response has no
                // list.
                mModel.setGoodsStockVaryListList(stockVaryDetailList);
            } else {
                // The append path creates an empty list first, so a null page still leaves a
                // non-null list behind.
                if (mModel.getGoodsStockVaryListList() == null) {
                    mModel.setGoodsStockVaryListList(new ArrayList<>());
                }
                if (stockVaryDetailList != null) {
                    mModel.getGoodsStockVaryListList().addAll(stockVaryDetailList);
                }
            }

            // Header fields are only updated from a page that has rows, so an empty later page
            // keeps what earlier pages set. The first row supplies the transfer id, transfer type,
            // store name and stock type.
            if (stockVaryDetailList != null && !stockVaryDetailList.isEmpty()) {
                mModel.setOrderDeliverId(mInteractor.getOrderDeliverId(entity));
                mModel.setCustomerId(mInteractor.getOrderCustomerId(entity));
                mModel.setCustomerName(mInteractor.getOrderCustomerName(entity));
                mModel.setTransactionId(mInteractor.getOrderTransactionId(entity));
                mModel.setOperationDelete(mInteractor.getGoodsStockOperationDelete(entity));
                mModel.setGoodsStockTimestamp(mInteractor.getGoodsStockVaryHistoryTimestamp(entity));
                mModel.setGoodsRecordRemark(mInteractor.getGoodsStockRemark(entity));
                mModel.setStockLabelName(mInteractor.getGoodsStockLableName(entity));
                // The raw amount and style count are read from the model, not from the response.
                mModel.setRecordTotalCount(mInteractor.getRecordTotalCount(entity, mModel.getRawGoosStockAmount(),
                        mModel.getGoodsStyleCount()));
                mModel.setReeditStatus(mInteractor.getGoodsStockReeditStatus(entity));
                mModel.setGoodsStockVaryListEntity(entity);
                mModel.setSkuMap(mInteractor.getSkuMap(entity.getSizeList()));
                mModel.setAllotId(stockVaryDetailList.get(0).getAllotId());
                mModel.setAllotStockType(stockVaryDetailList.get(0).getAllotStockInout());
                mModel.setStoreName(stockVaryDetailList.get(0).getStoreName());
                // The numeric type becomes its string code here, so 4 becomes "4", the form that
                // isReeditableRecordType and checkStockHistoryReEditEnable compare.
                mModel.setGoodsStockType(stockVaryDetailList.get(0).getGoodsStockType() + "");
                mModel.setStockRecordSerial(mInteractor.getStockRecordSerial(entity));
            }

            // Page advances even for an empty page. After a refresh it goes from 0 to 1, and the
            // next load-more asks for page 2.
            mModel.setPage(mModel.getPage() + 1);
            mView.updateRecordDetailView();
            // A null or empty page ends load-more. Any page with rows only completes the current
            // load so more can be requested.
            if (stockVaryDetailList == null || stockVaryDetailList.isEmpty()) {
                mView.loadMoreEnd();
            } else {
                mView.loadMoreComplete();
            }
        }
    }
}
