/*
 * Abstract BasePresenter for requesting goods from another store, covering goods loading, search
 * and deletion within the selection, piece totals, detail lookup and order creation. Unlike the
 * other presenters here, several operations return values (a count, a filtered list, a flag, a
 * position) instead of reporting only through a view.
 */
package trade.juniu.allot.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.ApplyStoreAllot;

public abstract class ApplyStoreAllotPresenter extends BasePresenter {

    public abstract void getStoreAllotGoods();

    public abstract void onExhibitOtherStore(ApplyStoreAllot applyStoreAllot);

    public abstract int getPieceAllCount(List<ApplyStoreAllot> selectGoodsList);

    public abstract List<ApplyStoreAllot> getSearchSelectGoods(String searchStr);

    public abstract boolean isSelectGoodsCount();

    public abstract void getAllotGoodsDetails(ApplyStoreAllot applyStoreAllot);

    public abstract void deleteSelectGoods(List<ApplyStoreAllot> selectGoodsList, ApplyStoreAllot applyStoreAllot);

    public abstract void createAllotOrder(String remark);

    public abstract int getGoodsPosition(int goodsId);
}
