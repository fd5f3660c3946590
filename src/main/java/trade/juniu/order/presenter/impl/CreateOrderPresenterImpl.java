/*
 * Presenter for the order-creation screen: most methods pass the view's chosen-goods lists
 * straight to the interactor for counts, totals and JSON matrices, and the rest fetch data through
 * the shared HttpService and push the results into the view. Goods edits run through the
 * interactor first and then trigger a view refresh, so the view redraws data that has already
 * changed. Each network call hands its Subscription to addSubscrebe from the base presenter. The
 * injected model holds the order state: setCreateOrderModel fills it, and
 * replaceChooseGoodsToList, addChangeGoodsToList, getModifyStr and getChangeOrderAmount read or
 * change it through the interactor.
 */
package trade.juniu.order.presenter.impl;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.config.AppConfig;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.Address;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.OrderDetail;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.interactor.CreateOrderInteractor;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.CreateOrderPresenter;
import trade.juniu.order.view.CreateOrderView;

/**
 * Holds three injected collaborators, all final and marked non-null, assigned once in the
 * constructor.
 */
public final class CreateOrderPresenterImpl extends CreateOrderPresenter {

    private final
    @NonNull
    CreateOrderInteractor mInteractor;

    private final
    @NonNull
    CreateOrderModel mModel;

    private final
    @NonNull
    CreateOrderView mView;

    /**
     * Only stores the collaborators and calls none of them, so building the presenter does not
     * touch the view.
     */
    @Inject
    public CreateOrderPresenterImpl(
            @NonNull CreateOrderView view,
            @NonNull CreateOrderInteractor interactor,
            @NonNull CreateOrderModel model
    ) {
        mView = view;
        mInteractor = interactor;
        mModel = model;
    }

    /**
     * The counts, totals and matrix getters below are pure delegation: the view passes its current
     * list and gets back the interactor's value unchanged.
     */
    @Override
    public int getChooseGoodsCount(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getChooseGoodsCount(chooseGoodsList);
    }

    @Override
    public double getChooseGoodsAmount(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getChooseGoodsAmount(chooseGoodsList);
    }

    /**
     * Adds the goods through the interactor, refreshes the list, and then scrolls to the goods.
     * The position is looked up by goods id in the model's choose-goods list rather than in the
     * list argument.
     */
    @Override
    public void AddChooseGoods(List<ChooseGoods> list, ChooseGoods chooseGoods) {
        mInteractor.AddChooseGoods(list, chooseGoods);
        mView.refreshChooseGoodsList();
        int position = mInteractor.getCreateGoodsPosition(mModel.getChooseGoodsList(), chooseGoods.getGoodsId());
        mView.scrollRecyclerViewToPosition(position);
    }

    /**
     * Only that item's price is redrawn afterwards, not the whole list.
     */
    @Override
    public void changeGoodsPrice(ChooseGoods chooseGoods, double price) {
        mInteractor.changeGoodsPrice(chooseGoods, price);
        mView.refreshGoodsItemPrice(chooseGoods);
    }

    /**
     * The remark is stored through the interactor first, so the single-item refresh shows the new
     * remark.
     */
    @Override
    public void AddGoodsRemark(ChooseGoods chooseGoods, String remarkContent) {
        mInteractor.AddGoodsRemark(chooseGoods, remarkContent);
        mView.refreshChooseGoodsItem(chooseGoods);
    }

    @Override
    public boolean isGoodsCountIllegal(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.isGoodsCountIllegal(chooseGoodsList);
    }

    @Override
    public String getOriginPriceMatrix(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getOriginPriceMatrix(chooseGoodsList);
    }

    @Override
    public JSONArray getCreateOrderMatrix(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getCreateOrderMatrix(chooseGoodsList);
    }

    @Override
    public JSONArray getReturnGoodsMatrix(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getReturnGoodsMatrix(chooseGoodsList);
    }

    @Override
    public String getGoodsRemarkMatrix(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getGoodsRemarkMatrix(chooseGoodsList);
    }

    @Override
    public String getGoodsCouponMatrix(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getGoodsCouponMatrix(chooseGoodsList);
    }

    @Override
    public List<ChooseGoods> getSingleTypeGoodsList(List<ChooseGoods> chooseGoodsList,
                                                    int goodsItemType) {
        return mInteractor.getSingleTypeGoodsList(chooseGoodsList, goodsItemType);
    }

    @Override
    public List<ChooseGoods> getDeepCopyChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getDeepCopyChooseGoodsList(chooseGoodsList);
    }

    @Override
    public void removeSingleTypeGoods(List<ChooseGoods> chooseGoodsList, int goodsItemType) {
        mInteractor.removeSingleTypeGoods(chooseGoodsList, goodsItemType);
    }

    @Override
    public void setGoodsChooseType(List<ChooseGoods> chooseGoodsList, int goodsItemType) {
        mInteractor.setGoodsChooseType(chooseGoodsList, goodsItemType);
    }

    @Override
    public int getChangeOrderAddCount(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getChangeOrderAddCount(chooseGoodsList);
    }

    @Override
    public int getChangeOrderReduceCount(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getChangeOrderReduceCount(chooseGoodsList);
    }

    @Override
    public String getCreateChangePriceGoodsId(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getCreateChangePriceGoodsId(chooseGoodsList);
    }

    @Override
    public String getReturnChangePriceGoodsId(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getReturnChangePriceGoodsId(chooseGoodsList);
    }

    /**
     * Asks the server for the retail customer and passes its customer_id to the view. The view's
     * loading transformer wraps the request. If the key is missing, getString yields a null id.
     */
    @Override
    public void getRetailId() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getRetailId()
                .compose(mView.<JSONObject>getLoadingTransformer())
                .subscribe(new BaseSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        String customerId = jsonObject.getString("customer_id");
                        mView.setRetailCustomerId(customerId);
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public int getAddressPosition(String addressId, List<Address> addressList) {
        return mInteractor.getAddressPosition(addressId, addressList);
    }

    /**
     * Reloads full goods details so an existing order can be re-edited. The goods ids are sent
     * with the customer's id, and no loading transformer is applied to this request.
     */
    @Override
    public void getReEditGoodsDetail(Customer customer, String goodsIds, List<OrderDetail.OrderInfo.OrderGoodsInfoV2> createGoodsLists, List<OrderDetail.OrderInfo.OrderGoodsInfoV2> returnGoodsLists) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getReEditGoodsDetail(goodsIds, customer.getCustomerId())
                .subscribe(new BaseSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // When the response has no detail_list, the view is not called at all.
                        JSONArray detailList = jsonObject.getJSONArray("detail_list");
                        if (detailList != null) {
                            List<ChooseGoods> createList = new ArrayList<>();
                            List<ChooseGoods> returnList = new ArrayList<>();
                            // Each detail entry is matched by goods id against the order's sale
                            // lines and, separately, against its return lines. Only the first
                            // match in each list is used, because of the break. Example: details A
                            // and B, with sales [A] and returns [A, B], give createList [A] and
                            // returnList [A, B].
                            for (int i = 0; i < detailList.size(); i++) {
                                String goodsId = detailList.getJSONObject(i).getString("goods_id");
                                for (int j = 0; j < createGoodsLists.size(); j++) {
                                    if (createGoodsLists.get(j).getGoodsId().equals(goodsId)) {
                                        // A ChooseGoods is parsed anew for each match, so a goods
                                        // id found in both lists gives two separate objects. Each
                                        // object is then typed by the GOODS_ITEM_TYPE ordinal and
                                        // given that order line's remark names.
                                        ChooseGoods chooseGoods = JSON.parseObject(detailList.getString(i), ChooseGoods.class);
                                        chooseGoods = mInteractor.getReEditGoods(customer, AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal(), chooseGoods, createGoodsLists.get(j));
                                        chooseGoods.setCreateOrderRemarkList(JuniuUtil.getRemarkName(createGoodsLists.get(j).getRemarkList()));
                                        createList.add(chooseGoods);
                                        break;
                                    }
                                }
                                for (int k = 0; k < returnGoodsLists.size(); k++) {
                                    if (returnGoodsLists.get(k).getGoodsId().equals(goodsId)) {
                                        ChooseGoods chooseGoods = JSON.parseObject(detailList.getString(i), ChooseGoods.class);
                                        chooseGoods = mInteractor.getReEditGoods(customer, AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal(), chooseGoods, returnGoodsLists.get(k));
                                        chooseGoods.setCreateOrderRemarkList(JuniuUtil.getRemarkName(returnGoodsLists.get(k).getRemarkList()));
                                        returnList.add(chooseGoods);
                                        break;
                                    }
                                }
                            }
                            // Sale lines come first, then return lines, each group in detail_list
                            // order. With the example above, the view receives A (sale), A
                            // (return), B (return).
                            List<ChooseGoods> list = new ArrayList<>();
                            list.addAll(createList);
                            list.addAll(returnList);
                            mView.getReEditGoodsDetail(list);
                        }
                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * Copies the customer, address, existence flag, deliver type, counts and from-type into the
     * injected model one field at a time, so the other methods keep using the same model instance.
     * The goods list and the change/return list are not stored in the model here; they are handed
     * to the view instead.
     */
    @Override
    public void setCreateOrderModel(CreateOrderModel orderModel) {
        mModel.setCustomer(orderModel.getCustomer());
        mModel.setOrderAddress(orderModel.getOrderAddress());
        mModel.setCustomerExist(orderModel.isCustomerExist());
        mModel.setDeliverType(orderModel.getDeliverType());
        mModel.setChooseGoodsCount(orderModel.getChooseGoodsCount());
        mModel.setCreateOrderCount(orderModel.getCreateOrderCount());
        mModel.setFromType(orderModel.getFromType());
        mView.getReEditGoodsDetail(orderModel.getChooseGoodsList());
        mView.setChangeReturnList(orderModel.getChangeReturnList());
    }

    @Override
    public CreateOrderModel getLocalGoodsData(CreateOrderModel model) {
        return mInteractor.getLocalGoodsData(model);
    }

    @Override
    public long getChangeLastTime(List<ChooseGoods> changeList) {
        return mInteractor.getChangeLastTime(changeList);
    }

    @Override
    public String isDataFormat(JSONArray dataArray) {
        return mInteractor.isDataFormat(dataArray);
    }

    /**
     * Unlike the list-only helpers, these three pass the injected model, so the interactor works
     * on the screen's own order state.
     */
    @Override
    public void replaceChooseGoodsToList(List<ChooseGoods> goodsList, boolean isUndo) {
        mInteractor.replaceChooseGoodsToList(mModel, goodsList, isUndo);
    }

    @Override
    public void addChangeGoodsToList(List<ChangeReturnGoods> changeReturnGoods) {
        mInteractor.addChangeGoodsToList(mModel, changeReturnGoods);
    }

    @Override
    public String getModifyStr() {
        return mInteractor.getModifyStr(mModel);
    }

    /**
     * Loads the customer's stored info under the view's loading transformer and shows the
     * addresses. store_customer_info is parsed as a Customer. A null address list is replaced with
     * an empty one, so the popup still opens, just with no rows.
     */
    @Override
    public void getCustomerAddress(String customerId) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCustomerInfo(customerId)
                .compose(mView.<JSONObject>getLoadingTransformer())
                .subscribe(new BaseSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        String customerStr = jsonObject.getString("store_customer_info");
                        Customer customer = JSON.parseObject(customerStr, Customer.class);
                        List<Address> addressList = customer.getAddress();
                        if (addressList == null) {
                            addressList = new ArrayList<>();
                        }
                        mView.showAddressPopupWindow(addressList);
                    }
                });

        addSubscrebe(subscription);

    }

    /**
     * Asks the server for the transaction fee of a change order. The customer's id, name and phone
     * come from the argument, but the change matrix is built from the injected model, not from the
     * argument.
     */
    @Override
    public void getChangeOrderAmount(CreateOrderModel createOrderModel) {
        HttpService httpService = HttpService.getInstance();
        String customerId = createOrderModel.getCustomer().getCustomerId();
        String customerName = createOrderModel.getCustomer().getCustomerName();
        String customerMobile = createOrderModel.getCustomer().getCustomerTelephone();
        String changeMatrix = mInteractor.getModifyStr(mModel);
        // No return goods are sent: the return matrix is always an empty JSON object.
        String returnMatrix = "{}";
        Subscription subscription = httpService
                .transactionFee(customerId, customerName, customerMobile, changeMatrix, returnMatrix)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // getDoubleValue gives 0 when the key is missing, so the view then
                        // receives 0.
                        double changeReturnAmount = jsonObject.getDoubleValue("transaction_fee");
                        mView.setChangeReturnAmount(changeReturnAmount);
                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * The address calls fire and forget: the subscriber overrides nothing, so only
     * HttpSubscriber's own handling runs, and nothing here refreshes the view or the address list.
     */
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
}
