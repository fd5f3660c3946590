/*
 * Reads the remit_method_list field of a JSON object, parses it as a Payees array with fastjson,
 * and stores the result as the model's cash remit list.
 */
package trade.juniu.remit.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.model.Payees;
import trade.juniu.remit.interactor.CreatMillRemitInteractor;
import trade.juniu.remit.model.CreatMillRemitModel;

public final class CreatMillRemitInteractorImpl implements CreatMillRemitInteractor {

    @Inject
    public CreatMillRemitInteractorImpl() {
    }

    @Override
    public void getRemitList(CreatMillRemitModel model, JSONObject json) {
        // When the key is missing or null, the list becomes empty. When the key is present but
        // parsing yields null, the model keeps its previous list. The json argument must not be
        // null.
        if (json.getString("remit_method_list") != null) {
            String remitMethodListStr = json.getString("remit_method_list");
            List<Payees> remitMethodList = JSON.parseArray(remitMethodListStr, Payees.class);
            if (remitMethodList != null) {
                model.setCashRemitList(remitMethodList);
            }
        } else {
            model.setCashRemitList(Collections.<Payees>emptyList());
        }
    }
}
