/*
 * Drives the change-and-return goods screen: it pages goods details from HttpService into the
 * shared ChangeReturnOrderModel, hands parsing, price, remark and order-building work to the
 * interactor, and turns the adapter entities into summary texts for the view. The model is the
 * state that every step shares. Its page counter moves only when a response arrives, so calling
 * getGoodsDetails with isRefresh true is how loading starts over from the first page. Network
 * subscriptions are registered through addSubscrebe from the parent presenter.
 */
package trade.juniu.order.presenter.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.network.HttpService;
import trade.juniu.order.entity.ChangeReturnOrderEntity;
import trade.juniu.order.interactor.ChangeReturnOrderInteractor;
import trade.juniu.order.model.ChangeReturnOrderModel;
import trade.juniu.order.presenter.ChangeReturnOrderPresenter;
import trade.juniu.order.view.ChangeReturnOrderView;

public final class ChangeReturnGoodsPresenterImpl extends ChangeReturnOrderPresenter {

    private final ChangeReturnOrderView mView;
    private final ChangeReturnOrderInteractor mInteractor;
    /**
     * Holds the goods id, customer, style, transaction id and the last loaded page; the request
     * reads this instance and the response handler writes to it.
     */
    private final ChangeReturnOrderModel   mModel;

    @Inject
    public ChangeReturnGoodsPresenterImpl(
            ChangeReturnOrderView view,
            ChangeReturnOrderInteractor changeReturnGoodsInteractor,
            ChangeReturnOrderModel changeReturnGoodsModel
    ) {
        mView = view;
        mInteractor = changeReturnGoodsInteractor;
        mModel = changeReturnGoodsModel;
    }

    /**
     * Nothing is loaded on start; the view must call getGoodsDetails itself.
     */
    @Override
    public void onStart(boolean firstStart) {
    }

    @Override
    public void getGoodsDetails(boolean isShow, boolean isRefresh) {

        HttpService httpService = HttpService.getInstance();

        // Resetting to 0 makes the request below ask for page 1; without a refresh it asks for the
        // page after the last one loaded.
        if (isRefresh) {
            mModel.setPage(0);
        }

        // isShow only selects the loading transformer from the view. The page is advanced in
        // GoodsDetailsSubscription.onNext and not here, so a call that gets no response leaves it
        // unchanged and the next call asks for the same page again.
        Subscription subscrebe = httpService.getChangeReturnGoodsDetail(
                mModel.getGoodsId(),
                mModel.getCustomer().getCustomerId(),
                mModel.getGoodsStyle(),
                mModel.getTransactionId(),
                mModel.getPage() + 1
        )
                .compose(mView.getLoadingTransformer(isShow))
                .subscribe(new GoodsDetailsSubscription());

        addSubscrebe(subscrebe);
    }

    @Override
    public List<ChangeReturnOrderEntity> getAdapterList() {
        return mInteractor.getAdapterList(mModel);
    }

    @Override
    public void getChooseGoodsAmount(List<ChangeReturnOrderEntity> entityList) {

        // 退货款号数量
        int returnGoodsAmount = 0;
        // 退货款式数量
        int returnStyleAmount = 0;
        // 退货金额
        double returnGoodsSum = 0;

        // 换货加货数量
        int changeAddGoodsAmount = 0;
        // 换货减货数量
        int changeReduceGoodsAmount = 0;
        // 换货款式数量
        int changeStyleAmount = 0;
        // 换货金额
        double changeGoodsSum = 0;

        // Each entity adds to at most one side, and entities of any other item type are skipped. A
        // style counts only if it has a non-zero quantity.
        for (ChangeReturnOrderEntity entity : entityList) {

            // 1121: return item
            if (entity.getItemType() == 1121) {

                ChooseGoods goods = entity.getReturnGoods();
                returnGoodsAmount += goods.getChooseCount();
                returnGoodsSum += goods.getChooseCount() * goods.getGoodsWholesalePrice();

                if (goods.getChooseCount() != 0) {
                    returnStyleAmount += 1;
                }

            }

            // 1122: change item
            if (entity.getItemType() == 1122) {

                ChangeReturnGoods goods = entity.getChangeGoods();
                changeAddGoodsAmount += goods.getAddAmount();
                changeReduceGoodsAmount += goods.getReduceAmount();
                // The consultative price is a string and must parse as a number. Example: add 3,
                // reduce 2 and price "10.5" give (3 + 2) × 10.5 = 52.5 added to the sum.
                changeGoodsSum += (goods.getAddAmount() + goods.getReduceAmount()) * Double.parseDouble(goods.getConsultativePrice());

                if (goods.getAddAmount() != 0 ||
                        goods.getReduceAmount() != 0) {
                    changeStyleAmount += 1;
                }

            }

        }

        // 退货文本
        String goodsReturnText = "";
        if (returnGoodsAmount != 0) {
            goodsReturnText = String.format(mView.getResString(R.string.tv_order_return_amount), returnGoodsAmount, JuniuUtil.getHideStrPrice(returnGoodsSum));
        }

        String goodsChangeText = "";
        if (changeAddGoodsAmount != 0 ||
                changeReduceGoodsAmount != 0) {

            // Builds the quantity part. Add 3 with reduce 2 gives "+3/2", add 3 alone gives "+3"
            // and reduce 2 alone gives "2"; the slash is added only when an add part is already
            // present.
            if (changeAddGoodsAmount != 0) {
                goodsChangeText += "+" + changeAddGoodsAmount;
            }

            if (changeReduceGoodsAmount != 0) {

                if (!TextUtils.isEmpty(goodsChangeText)) {
                    goodsChangeText += "/";
                }

                goodsChangeText += changeReduceGoodsAmount;
            }

            // 换货文本
            goodsChangeText = String.format(mView.getResString(R.string.tv_order_change_amount), goodsChangeText, JuniuUtil.getHideStrPrice(changeGoodsSum));
        }

        // 退货款式文本
        String styleReturnText = "";
        if (returnStyleAmount != 0) {
            styleReturnText = String.format(mView.getResString(R.string.tv_order_return_style), returnStyleAmount);
        }

        // 换货款式文本
        String styleChangeText = "";
        if (changeStyleAmount != 0) {
            // The full-width separator goes only between two parts, so a change-only summary does
            // not start with it.
            if (!TextUtils.isEmpty(styleReturnText)) {
                styleChangeText += "；";
            }

            styleChangeText += String.format(mView.getResString(R.string.tv_order_change_style), changeStyleAmount);
        }

        // Both texts are set even when they are empty, which clears any earlier summary.
        mView.setGoodsText(goodsReturnText + goodsChangeText);
        mView.setStyleText(styleReturnText + styleChangeText);
    }

    @Override
    public void onChangePrice(String price, ChooseGoods goods) {
        mInteractor.onChangePrice(price, goods);
    }

    @Override
    public void onAddRemark(String remark, ChooseGoods goods) {
        mInteractor.onAddRemark(remark, goods);
    }

    @Override
    public String modelToJson(List<CROrder> list) {
        return mInteractor.modelToJson(list);
    }

    @Override
    public void getCreateOrderData() {
        mInteractor.getCreateOrderData(mModel);
    }

    /**
     * Handles each details response. It advances the page, lets the interactor merge the JSON into
     * the model using the customer's vip value, then reports that loading is complete. A missing
     * or null order_list marks the end of the data, which the view learns through loadEnd.
     */
    class GoodsDetailsSubscription extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            mModel.setPage(mModel.getPage() + 1);

            mInteractor.getGoodsDetails(mModel, jsonObject, mModel.getCustomer().getVip());
            mView.loadComplete();

            if (jsonObject.get("order_list") == null) {
                mView.loadEnd();
            }
        }
    }
}
