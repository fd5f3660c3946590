/*
 * UI-thread contract for the order-creation screen. It switches between the customer and goods
 * pickers and refreshes the chosen goods as a whole list, one item or a scroll position. It
 * formats total strings for create, change and return modes, and receives retail customer, change
 * or return amount and address data.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.Address;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;

@UiThread
public interface CreateOrderView extends BaseView {

    void showChooseCustomerFragment();

    void showChooseGoodsFragment();

    void refreshGoodsItemPrice(ChooseGoods chooseGoods);

    void refreshChooseGoodsList();

    void refreshChooseGoodsItem(ChooseGoods chooseGoods);

    void scrollRecyclerViewToPosition(int position);

    void onCustomerChanged();

    void onCustomerMobileFocused();

    void onCustomerNameFocused();

    String getCreateOrderTotalString(int goodsCount, double amount);

    String getChangeOrderTotalString(int goodsCount, int styleCount, double amount);

    String getReturnGoodsTotalString(int goodsCount, double amount);

    /**
     * Combines the total, discount and received amounts into one display string.
     */
    String getTotalAmountString(double totalAmount, double discountAmount, double receivedAmount);

    /**
     * Receives a list of already chosen goods so they can be edited again.
     */
    void getReEditGoodsDetail(List<ChooseGoods> chooseGoodses);

    void setRetailCustomerId(String retailCustomerId);

    void setRetailCustomerData();

    /**
     * Takes the customer id and name needed to open the change or return order screen.
     */
    void startChangeReturnOrderActivity(String customerId, String customerName);

    void setChangeReturnAmount(double amount);

    /**
     * Declared with ArrayList rather than List, so callers must pass that concrete type.
     */
    void setChangeReturnList(ArrayList<ChangeReturnGoods> goodses);

    void showAddressPopupWindow(List<Address> addressList);

    void onCustomerAddressClick();
}
