/*
 * Abstract BasePresenter listing the actions of the allot detail screen: reloading, revoking,
 * confirming stock, looking up and editing customer addresses, and adding or deleting order and
 * goods remarks. AllotDetailPresenterImpl carries out each one as an asynchronous network call.
 * Every method returns void, so any result reaches the screen through the view or the model.
 */
package trade.juniu.allot.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class AllotDetailPresenter extends BasePresenter {

    public abstract void getAllotDetail(boolean show);

    public abstract void revokeAllot();

    public abstract void createStockAllot(String existFlag);

    public abstract void getCustomerAddressList(int customerId);

    public abstract void addCustomerAddress(String customerId, String address);

    public abstract void updateCustomerAddress(String customerId, String addressId, String address);

    public abstract void editAllotAddress(int allotId, String addressName);

    public abstract void checkModifyAllotOrder(int allotId, int allotType, String storeName);

    public abstract void addAllotOrderRemark(int allotId, String remarkContent);

    public abstract void deleteAllotOrderRemark(int remarkId);

    public abstract void addAllotGoodsRemark(int allotId, int allotOrderGoodsId, String remarkContent);

    public abstract void deleteAllotGoodsRemark(int remarkId);
}
