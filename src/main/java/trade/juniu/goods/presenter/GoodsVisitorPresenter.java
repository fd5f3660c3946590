/*
 * Declares the presenter contract for a goods visitor list: loading and refreshing the visiting
 * customers, and refreshing one row at a position from its original entity and fresh customer
 * data.
 */
package trade.juniu.goods.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.VisitorInfoEntity;

public abstract class GoodsVisitorPresenter extends BasePresenter {

    /**
     * 获取访问顾客列表
     */
    public abstract void getVisitorList();

    /**
     * 刷新顾客列表
     */
    public abstract void refreshVisitorList();

    /**
     * 刷新指定的某个顾客数据
     */
    public abstract void refreshItemData(int position, VisitorInfoEntity originalEntity, List<CustomerEntity> refreshList);

}
