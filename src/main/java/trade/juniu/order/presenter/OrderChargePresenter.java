/*
 * Declares the charge-off presenter: loading owed-remittance orders and summing their charges into
 * a double. It offers three ways to create a charge from the same list (a general entry, a normal
 * path and a continue path), and implementations define how they differ.
 */
package trade.juniu.order.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.ChargeOff.OweRemitOrderList;

public abstract class OrderChargePresenter extends BasePresenter {

    public abstract void getOweRemitOrderList(boolean showLoading);

    public abstract double getAllChargeSum(List<OweRemitOrderList> oweRemitOrderList);

    public abstract void createOrderCharge(List<OweRemitOrderList> oweRemitOrderList);

    public abstract void createOrderChargeNormal(List<OweRemitOrderList> oweRemitOrderList);

    public abstract void createOrderChargeContinue(List<OweRemitOrderList> oweRemitOrderList);
}
