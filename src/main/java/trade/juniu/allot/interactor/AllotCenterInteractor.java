/*
 * Declares the allot-center operations: turning raw allot records into display entities, then
 * merging each converted page into the list model.
 */
package trade.juniu.allot.interactor;

import java.util.List;

import trade.juniu.allot.model.AllotCenterEntity;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.allot.AllotCenterItem;

public interface AllotCenterInteractor extends BaseInteractor {
    /**
     * 转换底层的调拨记录
     *
     * @param pageContent     业务内容
     * @param allotMangerType 调拨管理类型
     */
    List<AllotCenterEntity> convertData(List<AllotCenterItem> pageContent, int allotMangerType);

    /**
     * Takes a page already converted by convertData and updates the model's paging state and shown
     * list.
     */
    void dealPageNumber(AllotCenterModel mAllotCenterModel, List<AllotCenterEntity> result);
}
