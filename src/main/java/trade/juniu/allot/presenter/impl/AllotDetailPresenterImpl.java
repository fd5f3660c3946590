/*
 * Drives the allot detail screen: it loads one allot order into the shared AllotDetailModel and
 * runs follow-up actions on it, such as revoking, confirming stock, editing the delivery address
 * and managing order and goods remarks. Every action is an HttpService request whose subscription
 * goes to addSubscrebe. getAllotDetail reads the allot id and stock type from the model, so those
 * must be set before it runs. Revoking and the four remark actions reload by calling
 * getAllotDetail again, which rewrites the model and tells the view to redraw.
 */
package trade.juniu.allot.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.allot.interactor.AllotDetailInteractor;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.presenter.AllotDetailPresenter;
import trade.juniu.allot.view.AllotDetailView;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.Address;
import trade.juniu.model.Customer;
import trade.juniu.model.Remark;
import trade.juniu.model.allot.AllotDetailInfo;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public final class AllotDetailPresenterImpl extends AllotDetailPresenter {

    private final AllotDetailView mView;
    private final AllotDetailInteractor mInteractor;
    private final AllotDetailModel mAllotDetailModel;

    @Inject
    public AllotDetailPresenterImpl(AllotDetailView view, AllotDetailInteractor interactor, AllotDetailModel model) {
        this.mView = view;
        this.mInteractor = interactor;
        mAllotDetailModel = model;
    }

    /**
     * Left empty, so starting the presenter loads nothing; the first getAllotDetail call has to
     * come from elsewhere.
     */
    @Override
    public void onStart(boolean isFirstStart) {

    }

    /**
     * show chooses whether the view's loading transformer displays progress. The reloads after
     * remark changes pass true, and the reload after revoking passes false.
     */
    @Override
    public void getAllotDetail(boolean show) {
        Subscription subscription = HttpService
                .getInstance()
                .getAllotDetail(mAllotDetailModel.getAllotId(), mAllotDetailModel.getAllotStockType())
                .compose(mView.<AllotDetailInfo>getLoadingTransformer(show))
                .subscribe(new HttpSubscriber<AllotDetailInfo>() {
                    @Override
                    public void onNext(AllotDetailInfo allotDetailInfo) {

                        // Header fields (serial, time, both stores, customer and address) are
                        // copied from the response into the model one by one before the view hears
                        // about them.
                        mAllotDetailModel.setAllotSerialId(allotDetailInfo.getAllotSerialId());
                        mAllotDetailModel.setAllotTimeStamp(allotDetailInfo.getCreatedAt());
                        mAllotDetailModel.setAllotInStoreName(allotDetailInfo.getApplyStoreName());
                        mAllotDetailModel.setAllotInStorePhone(allotDetailInfo.getApplyStorePhone());
                        mAllotDetailModel.setAllotOutStoreName(allotDetailInfo.getExecuteStoreName());
                        mAllotDetailModel.setAllotOutStorePhone(allotDetailInfo.getExecuteStorePhone());
                        mAllotDetailModel.setCustomerName(allotDetailInfo.getCustomerName());
                        mAllotDetailModel.setCustomerPhone(allotDetailInfo.getCustomerTelephone());
                        mAllotDetailModel.setCustomerId(allotDetailInfo.getCustomerId());
                        mAllotDetailModel.setCustomerAvtarUrl(allotDetailInfo.getCustomerWechatAvatar());
                        mAllotDetailModel.setCustomerAddress(allotDetailInfo.getAddressName());
                        mInteractor.setOrderGoodsRemarkList(allotDetailInfo);
                        mAllotDetailModel.setAllotInfo(allotDetailInfo);

                        // The status is stored before dealHeaderStatus runs, and that method is
                        // given both the model and the response.
                        mAllotDetailModel.setAllotStatus(allotDetailInfo.getStatus());
                        mAllotDetailModel.setHeaderApplyNumStr(
                                mInteractor.getHeaderApplyNumStr(mAllotDetailModel.getAllotStockType(),
                                        allotDetailInfo));
                        mInteractor.dealHeaderStatus(mAllotDetailModel, allotDetailInfo);
                        // The model's goods count comes from getExecuteNum, while its goods
                        // variety count comes from getGoodsCount.
                        mAllotDetailModel.setGoodsCounts(allotDetailInfo.getExecuteNum());
                        mAllotDetailModel.setGoodsVaryCounts(allotDetailInfo.getGoodsCount());
                        mAllotDetailModel.setInitiative(allotDetailInfo.getInitiative());
                        List<Remark> list = mInteractor.getOrderRemarkList(allotDetailInfo.getAllotRemarkList());
                        mAllotDetailModel.setOrderRemarkList(list);
                        // The view is told to redraw only after every field, including the order
                        // remark list, is in the model.
                        mView.updateAllotDetailInfo();

                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Revokes the allot whose id is in the model, then shows a success toast taken from a string
     * resource.
     */
    @Override
    public void revokeAllot() {
        Subscription subscription = HttpService.getInstance()
                .revokeAllot(mAllotDetailModel.getAllotId())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        CommonUtil.toast(
                                BaseApplication.getBaseApplicationContext().getString(R.string.toast_success_revoke_allot));
                        //撤销后刷新界面数据
                        getAllotDetail(false);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 调仓单的确认
     */
    @Override
    public void createStockAllot(String existFlag) {
        // Sends the model's allot id, the fixed arguments 3 and 1, a goods matrix built by the
        // interactor, a remark formatted from a string resource with the out-store name, the
        // caller's existFlag and a null last argument. getAllotInfo() is dereferenced directly, so
        // a detail must have loaded first.
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.createStockAllot(mAllotDetailModel
                .getAllotId(), 3,
                1, mInteractor.getCreateStockAllotMatrix(
                        mAllotDetailModel.getAllotInfo().getAllotOrderList()), String.format(
                                BaseApplication.getBaseApplicationContext().getString(
                                        R.string.tv_stock_allot_remark_in), mAllotDetailModel
                                        .getAllotOutStoreName()), existFlag, null)
                .compose(mView.<String>getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Success only notifies the view; unlike revoking and the remark actions,
                        // the detail is not reloaded here.
                        mView.inStockSuccess();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Reads the raw JSON response, takes its "store_customer_info" field and parses it with
     * fastjson into a Customer to get the address list. This method and checkModifyAllotOrder use
     * BaseSubscriber, while the others use HttpSubscriber.
     */
    @Override
    public void getCustomerAddressList(int customerId) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCustomerInfo(String.valueOf(customerId))
                .compose(mView.<JSONObject>getLoadingTransformer())
                .subscribe(new BaseSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        String customer_info = jsonObject.getString("store_customer_info");
                        Customer customer = JSON.parseObject(customer_info, Customer.class);
                        List<Address>  address = customer.getAddress();
                        // A customer with no addresses still opens the popup, with an empty list
                        // instead of null.
                        if (address == null) {
                            address = new ArrayList<Address>();
                        }
                        mView.showAddressPopupWindow(address);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * The subscriber overrides nothing, so any handling of the response is HttpSubscriber's own,
     * and no address list or detail is refreshed afterwards.
     */
    @Override
    public void addCustomerAddress(String customerId, String address) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addCustomerAddress(customerId, address)
                .subscribe(new HttpSubscriber<JSONObject>() {
                });
        addSubscrebe(subscription);
    }

    /**
     * Like addCustomerAddress, nothing here reacts to the response or reloads anything.
     */
    @Override
    public void updateCustomerAddress(String customerId, String addressId, String address) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.updateCustomerAddress(customerId, addressId, address)
                .subscribe(new HttpSubscriber<JSONObject>() {
                });
        addSubscrebe(subscription);
    }

    /**
     * Success shows a toast but does not reload the detail, so the model's customer address keeps
     * its old value until the next getAllotDetail.
     */
    @Override
    public void editAllotAddress(int allotId, String addressName) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.editAllotAddress(allotId, addressName)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject json) {
                        super.onNext(json);

                        CommonUtil.toast(
                                BaseApplication.getBaseApplicationContext().getString(R.string.toast_edit_allot_customer_address_success));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Asks the server whether the order may be modified. Only a successful reply opens the modify
     * screen, passing the caller's allotType and storeName through unchanged; the reply string
     * itself is not used.
     */
    @Override
    public void checkModifyAllotOrder(int allot_id, int allotType, String storeName) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCheckModifyAllotOrder(allot_id, allotType)
                .compose(mView.<String>getLoadingTransformer())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.startModifyAllotOrder(allotType, storeName);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * The server's reply string becomes the toast text. The detail then reloads with the loading
     * indicator, so the model's order remark list is refreshed.
     */
    @Override
    public void addAllotOrderRemark(int allot_id, String remark_content) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addAllotOrderRemark(allot_id, remark_content)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        CommonUtil.toast(str);
                        getAllotDetail(true);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same pattern as adding an order remark: toast the reply, then reload the detail with the
     * loading indicator.
     */
    @Override
    public void deleteAllotOrderRemark(int remark_id) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.deleteAllotOrderRemark(remark_id)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        CommonUtil.toast(str);
                        getAllotDetail(true);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * The remark is tied to both the order id and the order goods id. On success the reply is
     * shown as a toast and the detail reloads.
     */
    @Override
    public void addAllotGoodsRemark(int order_id, int order_goods_id, String remark_content) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addAllotGoodsRemark(order_id, order_goods_id, remark_content)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        CommonUtil.toast(str);
                        getAllotDetail(true);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same pattern as adding a goods remark: toast the reply, then reload with the loading
     * indicator.
     */
    @Override
    public void deleteAllotGoodsRemark(int remark_id) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.deleteAllotGoodsRemark(remark_id)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        CommonUtil.toast(str);
                        getAllotDetail(true);
                    }
                });
        addSubscrebe(subscription);
    }
}
