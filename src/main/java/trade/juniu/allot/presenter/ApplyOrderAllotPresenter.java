/*
 * Abstract BasePresenter for an allot applied from a customer order. It declares loading the
 * goods, reading, adding and updating customer addresses, creating the order from selected
 * ApplyOrderAllot items, and totalling that selection.
 */
package trade.juniu.allot.presenter;

import android.support.annotation.NonNull;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.allot.ApplyOrderAllot;

public abstract class ApplyOrderAllotPresenter extends BasePresenter{

    public abstract void getApplyAllotGoods(boolean isFirstRefresh,String customerName,String customerId,int storeGoodsId);
    public abstract void getCustomerAddress(String customerId);
    public abstract void addCustomerAddress(String customerId,String address);
    public abstract void updateCustomerAddress(String customerId,String addressId,String address);
    public abstract void createAllotOrder(List<ApplyOrderAllot> selectGoodsList,@NonNull String customerId,
                                          String addressId,String remark,String customerName);
    public abstract void getAllCount(List<ApplyOrderAllot> selectGoodsList);

}
