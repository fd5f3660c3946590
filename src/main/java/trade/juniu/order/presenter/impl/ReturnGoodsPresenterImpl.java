/*
 * Handles edits to a list of chosen goods on a return screen, without any network calls. The model
 * owns the list. The interactor does the counting, totals, checks and edits, and the presenter
 * tells the view which rows to redraw after each change.
 */
package trade.juniu.order.presenter.impl;

import java.util.List;

import javax.inject.Inject;

import trade.juniu.model.ChooseGoods;
import trade.juniu.order.interactor.ReturnGoodsInteractor;
import trade.juniu.order.model.ReturnGoodsModel;
import trade.juniu.order.presenter.ReturnGoodsPresenter;
import trade.juniu.order.view.ReturnGoodsView;

public final class ReturnGoodsPresenterImpl extends ReturnGoodsPresenter {

    private final ReturnGoodsView mView;

    private final ReturnGoodsInteractor mInteractor;

    private final ReturnGoodsModel mReturnGoodsModel;

    @Inject
    public ReturnGoodsPresenterImpl(ReturnGoodsView view, ReturnGoodsInteractor interactor, ReturnGoodsModel returnGoodsModel) {
        mView = view;
        mInteractor = interactor;
        mReturnGoodsModel = returnGoodsModel;
    }

    /**
     * Starting the screen does nothing; all work comes from the user's actions.
     */
    @Override
    public void onStart(boolean firstStart) {

    }

    @Override
    public int getChooseGoodsCount(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getChooseGoodsCount(chooseGoodsList);
    }

    @Override
    public double getChooseGoodsAmount(List<ChooseGoods> chooseGoodsList) {
        return mInteractor.getChooseGoodsAmount(chooseGoodsList);
    }

    @Override
    public void AddChooseGoods(ChooseGoods chooseGoods) {
        // The interactor receives whatever list the model returns. The view then refreshes the
        // list and only afterwards scrolls to the bottom.
        List<ChooseGoods> chooseGoodsList = mReturnGoodsModel.getChooseGoodsList();
        mInteractor.AddChooseGoods(chooseGoodsList, chooseGoods);
        mView.refreshChooseGoodsList();
        mView.scrollToRecyclerViewBottom();
    }

    @Override
    public void changeGoodsPrice(int position, double price) {
        // The position must be a valid index into the model's list, or List.get throws
        // IndexOutOfBoundsException before anything changes. Only that row's price is redrawn.
        ChooseGoods chooseGoods = mReturnGoodsModel.getChooseGoodsList().get(position);
        mInteractor.changeGoodsPrice(chooseGoods, price);
        mView.refreshGoodsItemPrice(position);
    }

    @Override
    public void AddGoodsRemark(int position, String remark) {
        // Uses the same index lookup as the price change, but redraws the whole row rather than
        // just its price.
        ChooseGoods chooseGoods = mReturnGoodsModel.getChooseGoodsList().get(position);
        mInteractor.AddGoodsRemark(chooseGoods, remark);
        mView.refreshChooseGoodsItem(position);
    }

    @Override
    public boolean isGoodsCountIllegal(List<ChooseGoods> chooseGoodsList) {
        // Checks the list that is passed in, which need not be the model's list.
        return mInteractor.isGoodsCountIllegal(chooseGoodsList);
    }

    @Override
    public void setGoodsChooseType(List<ChooseGoods> chooseGoodsList, int type) {
        // No view refresh follows, so the caller must redraw after changing the type.
        mInteractor.setGoodsChooseType(chooseGoodsList, type);
    }
}
