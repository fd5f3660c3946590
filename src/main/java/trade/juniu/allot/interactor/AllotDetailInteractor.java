/*
 * Declares the allot-detail helpers that fill the detail model's header state, build quantity
 * captions and JSON strings, and map raw remark records into Remark objects.
 */
package trade.juniu.allot.interactor;

import java.util.List;

import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.Remark;
import trade.juniu.model.allot.AllotDetailInfo;

public interface AllotDetailInteractor extends BaseInteractor {
    /**
     * 处理头部的状态显示
     */
    void dealHeaderStatus(AllotDetailModel mAllotDetailModel, AllotDetailInfo allotDetailInfo);

    String getCreateStockAllotMatrix(List<AllotDetailInfo.AllotOrderList> allotOrderList);

    /**
     * 获取头部申请数量的文本
     */
    String getHeaderApplyNumStr(int allotStockType, AllotDetailInfo allotDetailInfo);

    List<Remark> getOrderRemarkList(List<AllotDetailInfo.AllotRemarkList> allotRemarkList);

    /**
     * Returns nothing; the goods remarks are meant to be written back onto the order lines of the
     * given info.
     */
    void setOrderGoodsRemarkList(AllotDetailInfo allotDetailInfo);
}
