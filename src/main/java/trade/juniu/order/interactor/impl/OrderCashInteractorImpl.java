/*
 * Turns an order's cash operation records into display text and request payloads. getCashData
 * filters a model's operations down to live remittances and refunds, builds a localized summary
 * string and derives the signed wipe amount from the small_change entry. getDeleteMsg builds the
 * label text for one remittance or refund, and getRemitMethodList converts operations into
 * ReEditCashEntity objects serialized as a fastjson array. All text comes from string resources
 * through the application context, so that context must be available before any of these methods
 * run. The class keeps no state between calls.
 */
package trade.juniu.order.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.model.OrderOperation;
import trade.juniu.order.entity.ReEditCashEntity;
import trade.juniu.order.interactor.OrderCashInteractor;
import trade.juniu.order.model.OrderCashModel;

public final class OrderCashInteractorImpl implements OrderCashInteractor {

    @Inject
    public OrderCashInteractorImpl() {
    }

    @Override
    public OrderCashModel getCashData(OrderCashModel model) {
        // Null or empty cash info returns the model untouched, so its wipe amount, summary string
        // and list keep their earlier values.
        if (model.getCashInfo() == null || model.getCashInfo().size() == 0) {
            return model;
        }
        ArrayList<OrderOperation> orderOperations = new ArrayList<>();
        // Holds the amount of the last live small_change operation; a later one overwrites an
        // earlier one.
        String cashInfo = null;
        StringBuilder builder = new StringBuilder();
        builder.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_source_order_remit_refund_detail));
        for (OrderOperation operation : model.getCashInfo()) {
            // Only operations whose delete flag is 0 are used; flagged ones are left out of both
            // the summary and the rebuilt list.
            if (operation.getOperateDelete() == 0) {
                // Each live operation needs a non-null type, since equals is called on it.
                if (operation.getType().equals("small_change")) {
                    cashInfo = operation.getAmount();
                }
                if (operation.getType().equals("remittance")) {
                    // Each remittance appends method, localized label and amount, then a
                    // full-width semicolon as separator, e.g. method "cash" with amount "100" adds
                    // "cash", the label text, "100；".
                    builder.append(operation.getRemitMethod()).append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_commit_remit_amount)).append(operation.getAmount()).append("；");
                    orderOperations.add(operation);
                }
                if (operation.getType().equals("refund")) {
                    builder.append(operation.getRefundMethod()).append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_refund_amount)).append(operation.getAmount()).append("；");
                    orderOperations.add(operation);
                }
            }

        }
        // The wipe sentence is added only for a non-empty amount other than the exact string "0";
        // "0.00" still passes this test.
        if (!TextUtils.isEmpty(cashInfo) && !cashInfo.equals("0")) {
            builder.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_order_cash_wipe, cashInfo));
        }
        // Missing small change counts as "0", so parseDouble below is not given null or an empty
        // string.
        cashInfo = TextUtils.isEmpty(cashInfo) ? "0" : cashInfo;
        // The wipe amount takes the sign of the order total, not of the stored amount: total -50
        // with small change "3" gives -3.0, total 0 or above gives 3.0.
        if (model.getTotalAmount() >= 0) {
            model.setWipeAmount(Math.abs(Double.parseDouble(cashInfo)));
        } else {
            model.setWipeAmount(-Math.abs(Double.parseDouble(cashInfo)));
        }
        model.setCashInfoStr(builder.toString());
        // The model's list is replaced by the live remittances and refunds only, so small_change
        // and deleted entries are gone from it after this call.
        model.setCashInfo(orderOperations);
        return model;
    }

    @Override
    public String getDeleteMsg(OrderOperation data) {
        // Any type other than remittance or refund returns null.
        String message = null;
        if (data.getType().equals("remittance")) {
            message = BaseApplication.getBaseApplicationContext().getString(R.string.tv_item_order_cash_remit_method_amount_label, data.getRemitMethod(), data.getAmount());
        } else if (data.getType().equals("refund")) {
            message = BaseApplication.getBaseApplicationContext().getString(R.string.tv_item_order_cash_refund_method_amount_label, data.getRefundMethod(), data.getAmount());
        }
        return message;
    }

    @Override
    public JSONArray getRemitMethodList(List<OrderOperation> cashInfo) {
        ArrayList<ReEditCashEntity> reEditCashEntities = new ArrayList<>();
        for (OrderOperation operation : cashInfo) {
            ReEditCashEntity reEditCashEntity = new ReEditCashEntity();
            reEditCashEntity.setOperateUserName(operation.getOperateUserName());
            reEditCashEntity.setRemitMethodColor(operation.getRemitMethodColor());
            reEditCashEntity.setOrderCreateTotalPrice(operation.getOrderCreateTotalPrice());
            reEditCashEntity.setRemitMethod(operation.getRemitMethod());
            reEditCashEntity.setRefundMethod(operation.getRefundMethod());
            reEditCashEntity.setAmount(operation.getAmount());
            // Id strings are parsed as ints, with null or empty mapped to 0; a non-numeric id
            // throws NumberFormatException.
            reEditCashEntity.setRemitMethodId(TextUtils.isEmpty(operation.getRemitMethodId()) ? 0 : Integer.parseInt(operation.getRemitMethodId()));
            reEditCashEntity.setRefundMethodId(TextUtils.isEmpty(operation.getRefundMethodId()) ? 0 : Integer.parseInt(operation.getRefundMethodId()));
            reEditCashEntity.setOrderId(TextUtils.isEmpty(operation.getOrderId()) ? 0 : Integer.parseInt(operation.getOrderId()));
            reEditCashEntity.setType(operation.getType());
            reEditCashEntity.setOperateDelete(operation.getOperateDelete());
            reEditCashEntity.setOrderCreateGoodsAmount(operation.getOrderCreateGoodsAmount());
            reEditCashEntity.setOrderRemittanceId(TextUtils.isEmpty(operation.getOrderRemittanceId()) ? 0 : Integer.parseInt(operation.getOrderRemittanceId()));
            reEditCashEntity.setOperateTimestamp(operation.getOperateTimestamp());
            reEditCashEntity.setOrderRefundId(TextUtils.isEmpty(operation.getOrderRefundId()) ? 0 : Integer.parseInt(operation.getOrderRefundId()));
            reEditCashEntities.add(reEditCashEntity);
        }
        // An empty input list yields null rather than an empty array, so callers must handle null.
        JSONArray array = reEditCashEntities.size() == 0 ? null : (JSONArray) JSON.toJSON(reEditCashEntities);
        return array;
    }
}
