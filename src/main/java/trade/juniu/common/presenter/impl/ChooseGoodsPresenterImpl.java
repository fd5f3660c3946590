/*
 * Loads the selectable goods list and single goods details over HTTP for the current customer,
 * reading the customer id and VIP level from the shared model. Each request passes through the
 * view's loading transformer and is registered with the base presenter through addSubscrebe. Its
 * subscriber reprices the result through the interactor, stores lists in the model and pushes them
 * to the view. The detail response is merged into the selling list that the list response stored
 * in the model.
 */
package trade.juniu.common.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.common.interactor.ChooseGoodsInteractor;
import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.presenter.ChooseGoodsPresenter;
import trade.juniu.common.view.ChooseGoodsView;
import trade.juniu.model.ChooseGoods;
import trade.juniu.network.HttpService;

public final class ChooseGoodsPresenterImpl extends ChooseGoodsPresenter {

    private final ChooseGoodsView mView;
    private final ChooseGoodsInteractor mInteractor;
    private final ChooseGoodsModel mChooseGoodsModel;

    @Inject
    public ChooseGoodsPresenterImpl(ChooseGoodsView view, ChooseGoodsInteractor interactor,
                                    ChooseGoodsModel chooseGoodsModel) {
        mView = view;
        mInteractor = interactor;
        mChooseGoodsModel = chooseGoodsModel;
    }

    @Override
    public void onStart(boolean isInitData) {
        // With isInitData false no request starts here; the list is then loaded later through
        // getStoreGoodsList.
        if (isInitData) {
            getStoreGoodsList();
        }
    }

    @Override
    public void getStoreGoodsList() {
        String customerId = mChooseGoodsModel.getCustomerId();
        Subscription subscription = HttpService.getInstance().storeGoodsSelect(customerId)
                .compose(mView.getLoadingTransformer())
                .subscribe(new StoreGoodsListSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void getChooseGoodsDetail(String goodsId) {
        Subscription subscription = HttpService.getInstance()
                .makeOrderGoodsDetail(goodsId, mChooseGoodsModel.getCustomerId())
                .compose(mView.getLoadingTransformer())
                .subscribe(new ChooseGoodsDetailSubscriber());
        addSubscrebe(subscription);
    }

    private final class StoreGoodsListSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject dataObject) {
            String goodsListString = dataObject.getString("goods_list_for_select");
            List<ChooseGoods> chooseGoodsList = JSON.parseArray(goodsListString,
                    ChooseGoods.class);
            // A missing goods_list_for_select key makes fastjson return null; substituting an
            // empty list keeps the steps below working and clears both lists.
            if (chooseGoodsList == null) {
                chooseGoodsList = new ArrayList<>();
            }

            String customerVip = mChooseGoodsModel.getCustomerVip();
            // Prices are adjusted for the customer's VIP level before the recent list is derived,
            // so that list is built from the adjusted items.
            mInteractor.resetGoodsPrice(chooseGoodsList, customerVip);

            // 刷新最近浏览列表
            List<ChooseGoods> recentGoodsList = mInteractor.getRecentGoodsList(chooseGoodsList);
            mChooseGoodsModel.setRecentGoodsList(recentGoodsList);
            mView.refreshRecentGoodsList(recentGoodsList);

            // The model keeps this list for ChooseGoodsDetailSubscriber, which later passes it to
            // updateChooseGoodsData; the view receives it after the interactor marks it against
            // the already-added goods ids.
            mChooseGoodsModel.setSellsGoodsList(chooseGoodsList);
            // 设置已创建商品状态
            mView.refreshSellsGoodsList(mInteractor.setChooseGoodsAdd(mChooseGoodsModel.getGoodsIds(), chooseGoodsList));
            // The full list also goes to the view, which forwards it only to an order-creation
            // host.
            mView.refreshChooseGoodsList(chooseGoodsList);
        }
    }

    private final class ChooseGoodsDetailSubscriber extends BaseSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject dataObject) {
            String goodsDetailString = dataObject.getString("goods_detail");
            ChooseGoods goodsDetail = JSON.parseObject(goodsDetailString, ChooseGoods.class);

            String customerVip = mChooseGoodsModel.getCustomerVip();
            // VIP pricing and colour/size data are reset on the detail before it is merged with
            // the stored selling goods and handed to the view.
            mInteractor.resetGoodsPrice(goodsDetail, customerVip);
            mInteractor.resetGoodsColorSize(goodsDetail);

            List<ChooseGoods> sellsGoodsList = mChooseGoodsModel.getSellsGoodsList();
            ChooseGoods chooseGoods = mInteractor.updateChooseGoodsData(sellsGoodsList, goodsDetail);
            mView.transferChooseGoods(chooseGoods);
        }
    }
}
