/*
 * Declares the checkout presenter contract: loading cash accounts, filling an OrderCashModel,
 * adding a payee by id and name, building a delete message for an OrderOperation, and creating the
 * order from a list of operations.
 */
package trade.juniu.order.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.OrderOperation;
import trade.juniu.order.model.OrderCashModel;

public abstract class OrderCashPresenter extends BasePresenter {

    public abstract void getCashAccount();

    public abstract OrderCashModel getCashData(OrderCashModel model);

    public abstract void addPayee(String payeeId, String payeeName);

    public abstract String getDeleteMsg(OrderOperation orderOperation);

    public abstract void createOrder(List<OrderOperation> oweRemitOrderList);
}
