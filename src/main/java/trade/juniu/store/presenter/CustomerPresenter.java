/*
 * Declares the customer-list presenter contract: load a page, reset and reload from the first
 * page, and patch one item in a given list.
 */
package trade.juniu.store.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.VisitorInfoEntity;

public abstract class CustomerPresenter extends BasePresenter {
    public abstract void getCustomerList(boolean firstStart);

    public abstract void refreshCustomerList();

    public abstract void refreshItemData(int weChatId, VisitorInfoEntity entity, List<CustomerEntity> list);
}
