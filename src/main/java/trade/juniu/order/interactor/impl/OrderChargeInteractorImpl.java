/*
 * Reads a paged owe-remittance response into an OrderChargeModel and summarizes the charge-off
 * amounts held per order. getPayeeSelectData fills customer debt, telephone and page count, then
 * appends the parsed page of orders. getAllChargeSum adds up every order's chargeSum, and
 * getChargeOffMatrix serializes orders with a non-zero amount into a JSON array string of
 * transaction id and amount pairs.
 */
package trade.juniu.order.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.model.ChargeOff.OweRemitOrderList;
import trade.juniu.order.interactor.OrderChargeInteractor;
import trade.juniu.order.model.OrderChargeModel;

public final class OrderChargeInteractorImpl implements OrderChargeInteractor {

    @Inject
    public OrderChargeInteractorImpl() {
    }

    @Override
    public boolean getPayeeSelectData(OrderChargeModel model,
                                      JSONObject response, boolean isRefresh) {
        // Both customer_owe_info and owe_remit_order_list must be present; if either is missing,
        // the getter calls on the null object throw NullPointerException.
        JSONObject object = response.getJSONObject("customer_owe_info");
        model.setCustomerOweMoney(object.getDoubleValue("customer_owe_money"));
        model.setCustomerTelephone(object.getString("customer_telephone"));
        JSONObject orderObject = response.getJSONObject("owe_remit_order_list");
        model.setTotalPageNumber(orderObject.getIntValue("total_pages"));
        String orderList = orderObject.getString("order_list");
        // An empty order_list returns false and leaves the list unchanged even when isRefresh is
        // true, although customer fields and page count are already updated.
        if (TextUtils.isEmpty(orderList)) {
            return false;
        } else {
            List<OweRemitOrderList> oweRemitOrderLists = JSON.parseArray(orderList, OweRemitOrderList.class);
            // Refresh installs a new empty list first, so the parsed page replaces earlier results
            // instead of extending them.
            if (isRefresh) {
                model.setOrderList(new ArrayList<>());
            }
            model.addOrderList(oweRemitOrderLists);
        }
        return true;
    }


    @Override
    public double getAllChargeSum(List<OweRemitOrderList> list) {
        double chargeSum = 0;
        for (OweRemitOrderList orderList : list) {
            chargeSum = chargeSum + orderList.getChargeSum();
        }
        return chargeSum;
    }

    @Override
    public String getChargeOffMatrix(List<OweRemitOrderList> list) {
        JSONArray jsonArray = new JSONArray();
        for (OweRemitOrderList orderList : list) {
            // Zero charges are skipped: with amounts 30, 0 and 20 the array holds two entries,
            // while getAllChargeSum returns 50.
            if (orderList.getChargeSum() != 0) {
                JSONObject js = new JSONObject();
                js.put("transaction_id", orderList.getTransactionId());
                js.put("charge_off_amount", orderList.getChargeSum());
                jsonArray.add(js);
            }
        }
        return jsonArray.toJSONString();
    }
}
