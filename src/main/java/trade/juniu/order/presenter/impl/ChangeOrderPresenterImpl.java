/*
 * Drives the change-order screen. It pages history goods for the model's customer and transaction
 * from HttpService, stores them in the shared ChangeOrderModel, and has the interactor rebuild the
 * adapter list from that model. It also turns the chosen return and change goods into summary text
 * on the view. The paging position lives in the model's page number, which the response subscriber
 * advances only after a non-empty page, so each fetch asks for the next page.
 */
package trade.juniu.order.presenter.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.network.HttpService;
import trade.juniu.order.interactor.ChangeOrderInteractor;
import trade.juniu.order.model.ChangeOrderModel;
import trade.juniu.order.presenter.ChangeOrderPresenter;
import trade.juniu.order.view.ChangeOrderView;

public final class ChangeOrderPresenterImpl extends ChangeOrderPresenter {

    private final ChangeOrderView mView;
    private final ChangeOrderInteractor mInteractor;
    private final ChangeOrderModel mModel;

    @Inject
    public ChangeOrderPresenterImpl(ChangeOrderView view, ChangeOrderInteractor changeOrderInteractor,
                                    ChangeOrderModel changeOrderModel) {
        mView = view;
        mInteractor = changeOrderInteractor;
        mModel = changeOrderModel;
    }

    @Override
    public void onStart(boolean showLoading) {
        // Only a start with loading shown triggers a fetch; a silent start leaves the current data
        // as it is.
        if(showLoading) {
            getChangeGoods(showLoading);
        }
    }

    @Override
    public void getChangeGoods(boolean showLoading) {
        // Requests page pageNumber + 1, so a model at page 0 asks for "1". The model's customer
        // must be set, or getCustomer().getCustomerId() fails. The subscription is passed to
        // addSubscrebe.
        Subscription subscription = HttpService.getInstance().getChangeReturn(mModel.getCustomer().getCustomerId(),
                String.valueOf(mModel.getPageNumber()+1), mModel.getTransactionId())
                .compose(mView.getLoadingTransformer(showLoading))
                .subscribe(new ChangeGoodsSubscribe());
        addSubscrebe(subscription);
    }

    @Override
    public void addReturnGoodsToList(ArrayList<ChooseGoods> returnGoodsList, ChangeOrderModel model) {
        mInteractor.addReturnGoodsToList(returnGoodsList, model);
    }

    @Override
    public void addChangeGoodsToList(ArrayList<ChangeReturnGoods> changeGoodsList, ChangeOrderModel model) {
        mInteractor.addChangeGoodsToList(changeGoodsList, model);
    }

    @Override
    public void getAdapterList() {
        mInteractor.getAdapterList(mModel);
    }

    @Override
    public void getChooseGoodsAmount(List<ChooseGoods> returnGoodsList,
                                     List<ChangeReturnGoods> changeGoodsList) {
        // Return goods and change goods are totalled separately. Each text is formatted only when
        // its total is non-zero, so a side with nothing chosen contributes an empty string.
        int returnGoodsAmount = 0, returnStyleAmount = 0;
        double returnGoodsSum = 0d;
        int changeAddGoodsAmount = 0, changeReduceGoodsAmount = 0, changeStyleAmount = 0;
        double changeGoodsSum = 0d;

        if(returnGoodsList != null && returnGoodsList.size() > 0) {
            for(ChooseGoods goods: returnGoodsList) {
                returnGoodsAmount += goods.getChooseCount();
                returnGoodsSum += goods.getChooseCount() * goods.getGoodsWholesalePrice();
                if(goods.getChooseCount() != 0)
                    returnStyleAmount ++;
            }
        }

        if(changeGoodsList != null && changeGoodsList.size() > 0) {
            for(ChangeReturnGoods goods: changeGoodsList) {
                changeAddGoodsAmount += goods.getAddAmount();
                changeReduceGoodsAmount += goods.getReduceAmount();
                // Add and reduce amounts are both multiplied by the consultative price, which is
                // parsed from a string, and a non-numeric price throws NumberFormatException.
                // Example: add 3, reduce 2 and price "10" give (3 + 2) * 10 = 50.
                changeGoodsSum += (goods.getAddAmount() + goods.getReduceAmount())
                        * Double.parseDouble(goods.getConsultativePrice());
                if(goods.getAddAmount() != 0 || goods.getReduceAmount() != 0) {
                    changeStyleAmount++;
                }
            }
        }

        String goodsReturnText = "";
        if(returnGoodsAmount != 0) {
            goodsReturnText = String.format(mView.getResString(R.string.tv_order_return_amount),
                    returnGoodsAmount, JuniuUtil.getHideStrPrice(returnGoodsSum));
        }
        String goodsChangeText = "";
        if(changeAddGoodsAmount != 0 || changeReduceGoodsAmount != 0) {
            // Builds the count part as "+add/reduce": add 3 and reduce 2 give "+3/2", add 0 and
            // reduce 2 give "2", and add 3 and reduce 0 give "+3".
            if (changeAddGoodsAmount != 0) {
                goodsChangeText += "+" + changeAddGoodsAmount;
            }
            if (changeReduceGoodsAmount != 0) {
                if (!TextUtils.isEmpty(goodsChangeText)) {
                    goodsChangeText += "/";
                }
                goodsChangeText += changeReduceGoodsAmount;
            }

            goodsChangeText = String.format(mView.getResString(R.string.tv_order_change_amount),
                    goodsChangeText, JuniuUtil.getHideStrPrice(changeGoodsSum));
        }
        String styleReturnText = "";
        if(returnStyleAmount != 0)  {
            styleReturnText = String.format(mView.getResString(R.string.tv_order_return_style),
                    returnStyleAmount);
        }
        String styleChangeText = "";
        if(changeStyleAmount != 0) {
            // The full-width separator goes in only when both style texts are present.
            if (!TextUtils.isEmpty(styleReturnText)) {
                styleChangeText += "；";
            }
            styleChangeText += String.format(mView.getResString(R.string.tv_order_change_style),
                    changeStyleAmount);
        }

        mView.setGoodsText(goodsReturnText + goodsChangeText);
        mView.setStyleText(styleReturnText + styleChangeText);

    }

    /**
     * Handles one page of the history request. An empty page and a failure both end paging, while
     * a non-empty page is stored and advances the page number.
     */
    class ChangeGoodsSubscribe extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject response) {

            ArrayList<ChangeReturnGoods> goodsList = mInteractor.getChangeDoods(response);
            // An empty page means no more data: the interactor appends its title item, and the
            // view is told that loading is complete, the end is reached, and refreshing has
            // stopped.
            if(goodsList.size() == 0) {
                mInteractor.addAdapterItemTitle(mModel);

                mView.loadChangeOrderComplete();
                mView.loadChangeOrderEnd();
                mView.setRefreshing(false);
            }else {
                // Page 0 replaces the history list, as on a refresh, and later pages are appended.
                // The page number is bumped only after the adapter list is rebuilt.
                if(mModel.getPageNumber() == 0) {
                    mModel.setHistoryGoodsList(goodsList);
                }else {
                    mModel.getHistoryGoodsList().addAll(goodsList);
                }

                getAdapterList();
                mModel.setPageNumber(mModel.getPageNumber()+1);
                mView.loadChangeOrderComplete();
                mView.setRefreshing(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed request is handled like the end of the data, so the list still gets its
            // title item and paging stops.
            super.onError(e);

            mInteractor.addAdapterItemTitle(mModel);

            mView.loadChangeOrderComplete();
            mView.loadChangeOrderEnd();
            mView.setRefreshing(false);
        }
    }
}
