/*
 * Declares the receipt-footer operations: turning a store JSON object into footer entities sorted
 * by type, rendering them as plain text for Bluetooth printing or as a JSON array for PC printing,
 * and reading a supplier phone from JSON.
 */
package trade.juniu.printer.interactor;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.PageFooter;
import trade.juniu.printer.entity.PageFooterEntity;

/**
 * @ClassName PrinterInteractor
 * @Description 小票尾部
 */

public interface PrinterInteractor extends BaseInteractor {

    /**
     * 获取小票尾部数据
     */
    List<PageFooterEntity> getFooterList(JSONObject dataArray);

    PageFooterEntity getFooterEntity(PageFooter model);

    /**
     * 小票尾部字符串
     */
    String getFooterString(String address, List<PageFooterEntity> listData);

    String getFooterPc(String address, List<PageFooterEntity> listData);

    String getSupplierPhone(JSONObject suppliersDataDTO);
}
