/*
 * Contract for filling a CreatMillRemitModel's payee list from a fastjson object.
 */
package trade.juniu.remit.interactor;

import com.alibaba.fastjson.JSONObject;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.remit.model.CreatMillRemitModel;

public interface CreatMillRemitInteractor extends BaseInteractor {
    void getRemitList(CreatMillRemitModel model, JSONObject json);
}
