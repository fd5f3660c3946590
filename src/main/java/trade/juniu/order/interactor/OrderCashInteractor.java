/*
 * Declares helpers for the order cash screen: filling and returning an OrderCashModel, turning
 * remit OrderOperation entries into a JSONArray, and building the message text for deleting an
 * operation.
 */
package trade.juniu.order.interactor;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.OrderOperation;
import trade.juniu.order.model.OrderCashModel;

public  interface OrderCashInteractor extends BaseInteractor {

    OrderCashModel getCashData(OrderCashModel model);

    JSONArray getRemitMethodList(List<OrderOperation> remitList);

    String getDeleteMsg(OrderOperation delOrder);
}
