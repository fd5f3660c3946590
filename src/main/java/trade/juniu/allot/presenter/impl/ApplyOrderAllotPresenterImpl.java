/*
 * Drives the screen that builds an allot order from customers' owed goods. It pages goods from
 * HttpService into the view, looks up and edits customer addresses, totals the selected pieces and
 * styles, and submits the order. Paging state lives in ApplyOrderAllotModel: each successful page
 * response advances the model's page by one and records total_pages, and callers continue paging
 * by passing mModel.getPage(). The order remark and serial id are read from the model at submit
 * time, and the submitting store comes from the CURRENT_STORE_ID preference.
 */
package trade.juniu.allot.presenter.impl;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.allot.interactor.ApplyOrderAllotInteractor;
import trade.juniu.allot.model.ApplyOrderAllotModel;
import trade.juniu.allot.presenter.ApplyOrderAllotPresenter;
import trade.juniu.allot.view.ApplyOrderAllotView;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.Address;
import trade.juniu.model.Customer;
import trade.juniu.model.allot.ApplyOrderAllot;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public final class ApplyOrderAllotPresenterImpl extends ApplyOrderAllotPresenter {

    private final ApplyOrderAllotView mView;
    private final ApplyOrderAllotInteractor mInteractor;
    private final ApplyOrderAllotModel mModel;

    @Inject
    public ApplyOrderAllotPresenterImpl(ApplyOrderAllotView mView, ApplyOrderAllotInteractor mInteractor,
                                        ApplyOrderAllotModel mModel) {
        this.mView = mView;
        this.mInteractor = mInteractor;
        this.mModel = mModel;
    }

    @Override
    public void onStart(boolean firstStart) {

        // Only the first start triggers the initial page load; later starts leave the loaded list
        // as it is.
        if(firstStart){

            // 加载商品数据
            getApplyAllotGoods(firstStart, mModel.getStoreId(), mModel.getCustomerId(), mModel.getPage());

        }

    }

    @Override
    public void getApplyAllotGoods(boolean firstStart, String executeStoreId, String customerId, int page) {

        HttpService httpService = HttpService.getInstance();
        // firstStart is forwarded to getLoadingTransformer, so the view's loading behaviour can
        // differ between the first page and later pages.
        Subscription subscription = httpService.getApplyAllotGoods(executeStoreId, customerId, page)
                .compose(mView.getLoadingTransformer(firstStart))
                .subscribe(new ApplyAllotGoodsSubscribe());
        addSubscrebe(subscription);

    }

    @Override
    public void getCustomerAddress(String customerId) {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCustomerInfo(customerId)
                .compose(mView.getLoadingTransformer())
                .subscribe(new BaseSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {

                        // The customer arrives as a JSON string under store_customer_info and is
                        // parsed a second time into Customer.
                        String customerStr = jsonObject.getString("store_customer_info");
                        Customer customer = JSON.parseObject(customerStr, Customer.class);
                        List<Address> addressList = customer.getAddress();
                        // A customer with no addresses still opens the popup, with an empty list
                        // instead of null.
                        if(addressList == null){
                            addressList = new ArrayList<>();
                        }
                        mView.showAddressPopupWindow(addressList);

                    }

                });
        addSubscrebe(subscription);

    }

    @Override
    public void addCustomerAddress(String customerId, String address) {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addCustomerAddress(customerId, address)
                .subscribe(new HttpSubscriber<JSONObject>() {



                });
        addSubscrebe(subscription);

    }

    @Override
    public void updateCustomerAddress(String customerId, String addressId, String address) {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.updateCustomerAddress(customerId, addressId, address)
                .subscribe(new HttpSubscriber<JSONObject>() {

                });
        addSubscrebe(subscription);

    }

    @Override
    public void createAllotOrder(List<ApplyOrderAllot> list, @NonNull String executeStoreId, String addressName,
                                 String customerId, String existFlag) {

        // The current store from preferences goes first, and executeStoreId is passed separately
        // as the fourth argument.
        String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");

        HttpService httpService = HttpService.getInstance();
        // The interactor turns the list into the matrix argument. The nulls leave the third,
        // seventh and ninth arguments empty; ApplyStoreAllotPresenterImpl fills those positions
        // with a goods remark matrix, a "1" flag and a remark.
        Subscription subscription = httpService.createAllotOrder(storeId, mInteractor.getCreateAllotMatrix(list), null,
                executeStoreId, addressName, customerId, null, existFlag, null, mModel.getOrderRemarkContent(),
                mModel.getAllotSerialId())
                .compose(mView.getLoadingTransformer())
                .subscribe(new CreateAllotSubscribe());
        addSubscrebe(subscription);

    }

    @Override
    public void getAllCount(List<ApplyOrderAllot> list) {

        // Sums allot counts over every goods line of every order and counts each style serial
        // once, however many lines carry it. Example: lines (A,3), (A,2), (B,0), (C,1) give 6
        // pieces and 2 styles, because B's zero line is skipped entirely.
        int pieceAllCount = 0;

        List<String> styleList = new ArrayList<>();
        for(ApplyOrderAllot allot : list){

            for(ApplyOrderAllot.GoodsOweGoodsList goods : allot.getGoodsOweGoodsList()){

                if(goods.getAllotAllCount() != 0){

                    pieceAllCount += goods.getAllotAllCount();
                    if(!styleList.contains(goods.getGoodsStyleSerial())){

                        styleList.add(goods.getGoodsStyleSerial());

                    }

                }

            }

        }
        mView.setPieceAllotCount(pieceAllCount);
        mView.setStyleAllotCount(styleList.size());

    }

    class ApplyAllotGoodsSubscribe extends BaseSubscriber<JSONObject>{

        @Override
        public void onNext(JSONObject jsonObject) {

            // The page is incremented before it is compared with total_pages. With a counter
            // starting at 0 and total_pages 3, the third response raises the page to 3 and
            // triggers loadAllotListEnd.
            mModel.setPage(mModel.getPage() + 1);
            mModel.setTotalPages(jsonObject.getIntValue("total_pages"));

            String dataStr = jsonObject.getString("order_owe_goods_list");
            List<ApplyOrderAllot> allotList = JSON.parseArray(dataStr, ApplyOrderAllot.class);
            mView.loadAllotList(allotList);
            // loadAllotListComplete runs for every page, and loadAllotListEnd is added only once
            // no pages remain.
            mView.loadAllotListComplete();

            if(mModel.getPage() >= mModel.getTotalPages()){

                mView.loadAllotListEnd();

            }

        }

        @Override
        public void onError(Throwable e) {
            mView.loadAllotListFailed();
        }

    }

    class CreateAllotSubscribe extends BaseSubscriber<JSONObject>{

        @Override
        public void onNext(JSONObject jsonObject) {

            // fastjson's getIntValue gives 0 when allot_id is missing, and that 0 is still passed
            // to createAllotOrderSuccess.
            int allotId = jsonObject.getIntValue("allot_id");
            mView.createAllotOrderSuccess(allotId);

        }

    }

}
