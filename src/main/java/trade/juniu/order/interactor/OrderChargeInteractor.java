/*
 * Declares three operations over selected OweRemitOrderList entries: producing a matrix string,
 * summing their charges as a double, and loading payee choices from a JSONObject into an
 * OrderChargeModel, which returns a boolean flag.
 */
package trade.juniu.order.interactor;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.ChargeOff.OweRemitOrderList;
import trade.juniu.order.model.OrderChargeModel;

/**
 * Describe: 订单核销模块
 */

public interface OrderChargeInteractor extends BaseInteractor {
    String getChargeOffMatrix(List<OweRemitOrderList> selectedList);

    boolean getPayeeSelectData(OrderChargeModel model, JSONObject result, boolean remitPage);

    double getAllChargeSum(List<OweRemitOrderList> selectedList);

}
