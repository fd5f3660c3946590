/*
 * Declares one operation that fills a PayeeSelectModel from a JSONObject result, given a checked
 * flag, and returns a boolean.
 */
package trade.juniu.order.interactor;

import com.alibaba.fastjson.JSONObject;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.order.model.PayeeSelectModel;

public interface PayeeSelectInteractor extends BaseInteractor {

    boolean getPayeeSelectData(PayeeSelectModel model, JSONObject result, boolean isChecked);
}
