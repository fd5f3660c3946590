/*
 * Loads a customer's orders page by page through getOweRemitOrderListet and then submits the
 * orders the user picks as a charge. The shared OrderChargeModel holds the page counter, total
 * pages, order list and customer fields. Each page response is merged into the model by the
 * interactor; then the counter moves on and the view is told whether more pages remain. A submit
 * takes one of two paths, chosen by the model's from-type. Both paths build a charge-off matrix
 * through the interactor and pass the server's string reply to the view.
 */
package trade.juniu.order.presenter.impl;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.ChargeOff.OweRemitOrderList;
import trade.juniu.network.HttpService;
import trade.juniu.order.interactor.OrderChargeInteractor;
import trade.juniu.order.model.OrderChargeModel;
import trade.juniu.order.presenter.OrderChargePresenter;
import trade.juniu.order.view.OrderChargeView;

public final class OrderChargePresenterImpl extends OrderChargePresenter {

    private final OrderChargeView      mView;
    private final OrderChargeInteractor mInteractor;

    private final OrderChargeModel mModel;

    @Inject
    public OrderChargePresenterImpl(OrderChargeView view, OrderChargeInteractor interactor, OrderChargeModel orderChargeModel){
        mView           = view;
        mInteractor     = interactor;
        mModel          = orderChargeModel;
    }

    @Override
    public void onStart(boolean firstStart) {
        // Only the first start triggers a load, so later restarts keep the pages already in the
        // model.
        if (firstStart) {
            getOweRemitOrderList(firstStart);
        }
    }

    @Override
    public void getOweRemitOrderList(boolean animaState) {
        HttpService httpService = HttpService.getInstance();
        // Asks for the page after the last one loaded, so a page number of 0 requests page 1. The
        // counter advances only in the subscriber's onNext, so after a failed request the next
        // call asks for the same page again.
        Subscription subscription = httpService.getOweRemitOrderListet(
                mModel.getCustomerId(),mModel.getPageNumber() + 1)
                .compose(mView.getLoadingTransformer(animaState))
                .subscribe(new OweRemitOrderSubscription());

        addSubscrebe(subscription);
    }

    @Override
    public double getAllChargeSum(List<OweRemitOrderList> oweRemitOrderLists) {
        // The total comes straight from the interactor each time and is not cached here.
        return mInteractor.getAllChargeSum(oweRemitOrderLists);
    }

    @Override
    public void createOrderCharge(List<OweRemitOrderList> oweRemitOrderLists) {
        // A from-type of exactly 1101 builds a new order through createOrderChargeNormal. Any
        // other value, such as 0, goes to createOrderChargeContinue instead.
        if(mModel.getFromType() == 1101){
            createOrderChargeNormal(oweRemitOrderLists);
        }else {
            createOrderChargeContinue(oweRemitOrderLists);
        }
    }

    @Override
    public void createOrderChargeNormal(List<OweRemitOrderList> oweRemitOrderLists){
        HttpService httpService = HttpService.getInstance();
        // The user and store ids are read from stored preferences. The same two values fill both
        // the user and the seller fields below.
        String userId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"USER_ID");
        String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"CURRENT_STORE_ID");
        Map<String, String> fieldMap = new ArrayMap<>();
        fieldMap.put("user_id", userId);
        fieldMap.put("store_id", storeId);
        fieldMap.put("seller_user_id", userId);
        fieldMap.put("seller_store_id", storeId);
        fieldMap.put("customer_id", mModel.getCustomerId());
        fieldMap.put("customer_name", mModel.getCustomerName());
        // TextUtils.isEmpty treats null and "" alike, so a missing telephone is left out of the
        // request instead of being sent blank.
        if (!TextUtils.isEmpty(mModel.getCustomerTelephone())) {
            fieldMap.put("customer_telephone", mModel.getCustomerTelephone());
        }
        // A wipe amount of zero is omitted. Any other value, for example 5, is sent as its
        // String.valueOf text.
        if (mModel.getWipeAmount() != 0) {
            fieldMap.put("small_change_amount", String.valueOf(mModel.getWipeAmount()));
        }
        fieldMap.put("remittance_amount", mModel.getRemittanceAmount());
        fieldMap.put("remit_method_id", mModel.getRemitMethodId());
        // The matrix is built from the list the caller passes, not from the model, so the caller
        // decides which orders are charged.
        fieldMap.put("charge_off_matrix", mInteractor.getChargeOffMatrix(oweRemitOrderLists));
        fieldMap.put("exist_flag", mView.getExistFlag());
        Subscription subscription = httpService.createOrder(fieldMap)
                .compose(mView.getLoadingTransformer())
                .subscribe(new CreateOrderChargeSubscribe());
        addSubscrebe(subscription);
    }

    @Override
    public void createOrderChargeContinue(List<OweRemitOrderList> oweRemitOrderLists){
        HttpService httpService = HttpService.getInstance();
        // This path sends only the model's transaction id, the view's exist flag and the matrix.
        // None of the customer or payment fields used by the normal path are sent.
        Subscription subscription = httpService.addChargeOffOrder(mModel.getTransactionId(),mView.getExistFlag(),mInteractor.getChargeOffMatrix(oweRemitOrderLists))
                .compose(mView.getLoadingTransformer())
                .subscribe(new CreateOrderChargeSubscribe());
        addSubscrebe(subscription);
    }

    class CreateOrderChargeSubscribe extends BaseSubscriber<String>{

        @Override
        public void onNext(String s) {
            // The raw string result goes to the view unchanged. Errors are left to BaseSubscriber.
            mView.orderChargeSuccess(s);
        }
    }

    class OweRemitOrderSubscription extends BaseSubscriber<JSONObject>{

        @Override
        public void onNext(JSONObject o) {
            mView.setRefreshing(false);
            // The third argument is true only while the page number is still 0, which lets the
            // interactor tell the first page apart from later ones.
            boolean empty = mInteractor.getPayeeSelectData(mModel, o, mModel.getPageNumber() == 0);
            // loadFailed fires when the interactor returns false and the model still has no
            // orders. The code below still runs, so paging advances either way.
            if(!empty && (mModel.getOrderList() == null || mModel.getOrderList().size() == 0)){
                mView.loadFailed();
            }
            // Advancing after the merge keeps the page number equal to the number of pages loaded.
            // For example, after page 3 of 3 it becomes 3, which meets the total, so loadEnd
            // fires.
            mModel.setPageNumber(mModel.getPageNumber() + 1);
            mView.loadComplete();
            if(mModel.getPageNumber() >= mModel.getTotalPageNumber()){
                mView.loadEnd();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Only the refresh indicator is cleared. The page number stays as it was, so the next
            // load retries the same page.
            mView.setRefreshing(false);
        }
    }
}
