/*
 * Loads a customer's orders page by page for a payee selection screen, using the same request and
 * paging scheme as the charge presenter but with no submit step. PayeeSelectModel holds the page
 * counter, total pages, order list and the customer owe-money value. Each response is merged by
 * the interactor; the owe-money value is then pushed to the view and paging advances.
 */
package trade.juniu.order.presenter.impl;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.network.HttpService;
import trade.juniu.order.interactor.PayeeSelectInteractor;
import trade.juniu.order.model.PayeeSelectModel;
import trade.juniu.order.presenter.PayeeSelectPresenter;
import trade.juniu.order.view.PayeeSelectView;

public final class PayeeSelectPresenterImpl extends PayeeSelectPresenter {

    private final PayeeSelectView mView;
    private final PayeeSelectInteractor mInteractor;

    private final PayeeSelectModel mModel;

    @Inject
    public PayeeSelectPresenterImpl(PayeeSelectView view, PayeeSelectInteractor interactor, PayeeSelectModel payeeSelectModel) {
        mView       = view;
        mInteractor = interactor;
        mModel      = payeeSelectModel;
    }

    @Override
    public void onStart(boolean firstStart) {
        // Only the first start loads, so returning to the screen keeps the pages already fetched.
        if (firstStart) {
            getOweRemitOrderList(firstStart);
        }
    }

    @Override
    public void getOweRemitOrderList(boolean animaState) {
        HttpService httpService = HttpService.getInstance();
        // Requests the page number plus one, so a model at page 2 asks for page 3.
        Subscription subscription = httpService.getOweRemitOrderListet(
                mModel.getCustomerId(), mModel.getPageNumber() + 1)
                .compose(mView.getLoadingTransformer(animaState))
                .subscribe(new OweRemitOrderSubscription());

        addSubscrebe(subscription);
    }

    class OweRemitOrderSubscription extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject o) {
            mView.setRefreshing(false);
            boolean empty = mInteractor.getPayeeSelectData(mModel, o, mModel.getPageNumber() == 0);
            // The view gets the model's owe-money value after every successful response, whatever
            // the interactor returns.
            mView.setCustomerOweMoney(mModel.getCustomerOweMoney());
            // When the interactor returns true, this whole block is skipped and only the paging
            // steps below run.
            if(!empty) {
                if(mModel.getOrderList() == null || mModel.getOrderList().size() == 0){
                    mView.loadFailed();
                }else{
                    // On the first page with a non-empty list, the model's list is replaced by a
                    // new empty ArrayList and the view gets loadComplete then loadFailed.
                    // loadComplete is called once more below.
                    if(mModel.getPageNumber() == 0){
                        mModel.setOrderList(new ArrayList<>());
                        mView.loadComplete();
                        mView.loadFailed();
                    }
                }
            }
            // The counter moves only on success. Once it reaches the model's total page number,
            // loadEnd stops further loads.
            mModel.setPageNumber(mModel.getPageNumber() + 1);
            mView.loadComplete();
            if(mModel.getPageNumber() >= mModel.getTotalPageNumber()){
                mView.loadEnd();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed request only clears refreshing and leaves the page counter unchanged.
            mView.setRefreshing(false);
        }
    }
}
