/*
 * Reads the payee-selection response into a PayeeSelectModel: customer debt and telephone, total
 * page count, then the page of owing orders appended to the model's list. The parsing matches
 * OrderChargeInteractorImpl.getPayeeSelectData key for key and differs only in the model type it
 * fills.
 */
package trade.juniu.order.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.model.ChargeOff.OweRemitOrderList;
import trade.juniu.order.interactor.PayeeSelectInteractor;
import trade.juniu.order.model.PayeeSelectModel;

public final class PayeeSelectInteractorImpl implements PayeeSelectInteractor {

    @Inject
    public PayeeSelectInteractorImpl() {
    }

    @Override
    public boolean getPayeeSelectData(PayeeSelectModel model,
                                      JSONObject response, boolean isRefresh) {
        JSONObject object = response.getJSONObject("customer_owe_info");
        model.setCustomerOweMoney(object.getDoubleValue("customer_owe_money"));
        model.setCustomerTelephone(object.getString("customer_telephone"));
        JSONObject orderObject = response.getJSONObject("owe_remit_order_list");
        model.setTotalPageNumber(orderObject.getIntValue("total_pages"));
        String orderList = orderObject.getString("order_list");
        // An empty order_list returns false without touching the list, though customer fields and
        // page count are already set.
        if (TextUtils.isEmpty(orderList)) {
            return false;
        } else {
            List<OweRemitOrderList> oweRemitOrderLists = JSON.parseArray(orderList, OweRemitOrderList.class);
            // Refresh swaps in a new empty list so the parsed page replaces previous results.
            if (isRefresh) {
                model.setOrderList(new ArrayList<>());
            }
            model.addOrderList(oweRemitOrderLists);
        }
        return true;
    }
}
