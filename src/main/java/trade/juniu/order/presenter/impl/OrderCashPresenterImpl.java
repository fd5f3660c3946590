/*
 * Presenter for the order payment screen: it loads the store's remittance accounts into the
 * injected model, lets the user add a payee, and submits the finished order. createOrder gathers
 * the order fields from the model into one string map, strips empty values and posts the map. It
 * then reports the new transaction id, or a failure, to the view. Account loading runs on the
 * first start and again after each successful addPayee.
 */
package trade.juniu.order.presenter.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.Cash;
import trade.juniu.model.OrderOperation;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.interactor.OrderCashInteractor;
import trade.juniu.order.model.OrderCashModel;
import trade.juniu.order.presenter.OrderCashPresenter;
import trade.juniu.order.view.OrderCashView;

public final class OrderCashPresenterImpl extends OrderCashPresenter {

    private final OrderCashView mView;
    private final OrderCashInteractor mInteractor;
    private final OrderCashModel mModel;

    @Inject
    public OrderCashPresenterImpl(
            OrderCashView view,
            OrderCashInteractor interactor,
            OrderCashModel orderCashModel
    ) {
        mView = view;
        mInteractor = interactor;
        mModel = orderCashModel;
    }

    /**
     * Accounts are fetched only on the first start; later starts leave the list already held in
     * the model.
     */
    @Override
    public void onStart(boolean firstStart) {
        if (firstStart)
            getCashAccount();
    }

    @Override
    public void getCashAccount() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getBookCashBean(null, null)
                .subscribe(new HttpSubscriber<Cash>() {
                    @Override
                    public void onNext(Cash cash) {
                        // A null method list stays null and is stored in the model as it is.
                        List<Cash.OrderBookRemitMethodListBean> cashAccount = null;
                        if (cash.getOrder_book_remit_method_list() != null) {
                            cashAccount = cash.getOrder_book_remit_method_list();
                        }
                        if (cashAccount != null) {
                            // An account entry is removed when its remit method id equals the
                            // string "0", before the list reaches the model.
                            for (int i = 0; i < cashAccount.size(); i++) {
                                if ("0".equals(cashAccount.get(i).getRemit_method_id())) {
                                    cashAccount.remove(i);
                                }
                            }
                        }
                        // 设置数据
                        mModel.setCashAccountList(cashAccount);

                        // The view redraws the account list first and then recomputes the amount,
                        // both after the model has been updated.
                        mView.notifyCashChanged();
                        mView.onAmountChange();
                    }

                });

        addSubscrebe(subscription);
    }

    @Override
    public void addPayee(String payee, String cashAccount) {
        HttpService httpService = HttpService.getInstance();

        Subscription subscription = httpService.addPayee(cashAccount, payee)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // After the payee is saved, the account list is reloaded so the new payee
                        // appears. super.onNext keeps whatever HttpSubscriber does on success.
                        super.onNext(jsonObject);
                        getCashAccount();
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void createOrder(List<OrderOperation> cashList) {
        // The user and store ids come from preferences and are sent twice: as the acting user and
        // store, and as the seller.
        String userId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");
        String remarkMatrix = JuniuUtil.getRemarkContentMatrix(mModel.getOrderRemarkList(), userId);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("store_id", storeId);
        map.put("seller_user_id", userId);
        map.put("seller_store_id", storeId);
        map.put("customer_name", mModel.getCustomerName());
        map.put("transaction_address", mModel.getCustomerAddress());
        map.put("order_goods_color_size_matrix", mModel.getCreateOrderMatrix());
        map.put("order_goods_remark", mModel.getCreateOrderRemarkMatrix());
        map.put("order_goods_origin_price", mModel.getOriginPriceMatrix());
        map.put("deliver_type", mModel.getDeliverType());
        // A refund order sends the same account and amount strings under refund keys instead of
        // remit keys, so only one of the two pairs is put in the map.
        if (!mModel.isRefund()) {
            map.put("remit_method_id", mModel.getAccountString());
            map.put("remittance_amount", mModel.getAmountString());
        } else {
            map.put("refund_method_id", mModel.getAccountString());
            map.put("refund_amount", mModel.getAmountString());
        }
        map.put("small_change_amount", String.valueOf(mModel.getWipeAmount()));
        map.put("remark_content_matrix", remarkMatrix);
        map.put("modify_goods_matrix", mModel.getChangeOrderMatrix());
        map.put("return_goods_matrix", mModel.getReturnGoodsMatrix());
        map.put("return_goods_remark", mModel.getReturnGoodsRemarkMatrix());
        map.put("coupon", mModel.getGoodsCouponMatrix());
        map.put("customer_id", mModel.getCustomerId());
        map.put("customer_telephone", mModel.getCustomerMobile());
        map.put("exist_flag", mModel.getExistFlag());
        map.put("create_change_price", mModel.getCreateChangePriceGoodsIds());
        map.put("return_change_price", mModel.getReturnChangePriceGoodsIds());
        map.put("transaction_id", mModel.getTransactionId());
        // created_at prefers the model's insert time and falls back to its created-at value when
        // the insert time is null or empty.
        if (!TextUtils.isEmpty(mModel.getInsertTime())) {
            map.put("created_at", mModel.getInsertTime());
        } else {
            map.put("created_at", mModel.getCreatedAt());
        }
        // remit_method_list is added only for a non-empty cash list; for a null or empty list the
        // key is absent.
        if (cashList != null && cashList.size() > 0) {
            map.put("remit_method_list", mInteractor.getRemitMethodList(cashList).toJSONString());
        }
        // Removing from the values view writes through to the map, and each remove call drops one
        // matching entry, so these loops delete every key whose value is null or empty. Example:
        // with no customer phone, customer_telephone is left out of the request instead of being
        // sent blank.
        Collection<String> c = map.values();
        while (c.remove(null)) {
        }
        while (c.remove("")) {
        }
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.createOrder(map)
                .compose(mView.<String>getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    // The response body is a JSON string, and its transaction_id is handed to the
                    // view as the new order's id.
                    @Override
                    public void onNext(String data) {
                        String transactionId = JSON.parseObject(data).getString("transaction_id");
                        mView.createOrderSuccess(transactionId);
                    }

                    // onError does not call super.onError, so only the view's failure callback
                    // runs when a submit fails.
                    @Override
                    public void onError(Throwable e) {
                        mView.createOrderFail();
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public OrderCashModel getCashData(OrderCashModel model) {
        return mInteractor.getCashData(model);
    }

    @Override
    public String getDeleteMsg(OrderOperation order) {
        return mInteractor.getDeleteMsg(order);
    }
}
