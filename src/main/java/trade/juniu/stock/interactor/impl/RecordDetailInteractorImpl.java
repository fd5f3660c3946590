/*
 * Reads display values out of stock-change records for the record-detail screen. Order getters
 * walk the order detail and its nested basic and buyer info, returning an empty string when a link
 * is null. Record getters read the first element of the vary list. Amount text combines positive
 * and negative counts with localized strings, and the serial joins a formatted date with a daily
 * number.
 */
package trade.juniu.stock.interactor.impl;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.GoodsStockDetailEntity;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.SizeEntity;
import trade.juniu.printer.utlis.PrinterUtil;
import trade.juniu.stock.interactor.RecordDetailInteractor;

public final class RecordDetailInteractorImpl implements RecordDetailInteractor {

    @Inject
    public RecordDetailInteractorImpl() {
    }

    @Override
    public String getOrderDeliverId(GoodsStockVaryListEntity entity) {
        return entity.getOrderDetail() != null && entity.getOrderDetail() != null
                ? entity.getOrderDetail().getOrderDeliveryId() :"";
    }

    @Override
    public String getOrderCustomerId(GoodsStockVaryListEntity entity) {
        // Each link (order detail, basic info, buyer info) is null-checked in turn, so a record
        // without an order or buyer yields an empty string instead of throwing.
        return entity.getOrderDetail() != null
                && entity.getOrderDetail().getOrderBasicInfo() != null
                && entity.getOrderDetail().getOrderBasicInfo().getBuyerUserInfo() != null
                ? entity.getOrderDetail().getOrderBasicInfo().getBuyerUserInfo().getCustomerId() : "";
    }

    @Override
    public String getOrderCustomerName(GoodsStockVaryListEntity entity) {
        return entity.getOrderDetail() != null
                && entity.getOrderDetail().getOrderBasicInfo() != null
                && entity.getOrderDetail().getOrderBasicInfo().getBuyerUserInfo() != null
                ? entity.getOrderDetail().getOrderBasicInfo().getBuyerUserInfo().getCustomerName() : "";
    }

    /**
     * A basic-info transaction id of 0 counts as absent; for example, basic info with id 0 and an
     * order id of 57 yields "57".
     */
    @Override
    public String getOrderTransactionId(GoodsStockVaryListEntity entity) {
        // Falls back to the order's own transaction id when the basic info has none
        return entity.getOrderDetail() != null
                ? String.valueOf(entity.getOrderDetail()
                .getOrderBasicInfo() == null || entity.getOrderDetail().getOrderBasicInfo().getTransactionId() == 0
                ? entity.getOrderDetail().getTransactionId() : entity.getOrderDetail()
                .getOrderBasicInfo().getTransactionId()) : "";
    }

    @Override
    public String getGoodsStockAmount(GoodsStockDetailEntity entity, String thread) {

        // With positive 5 and negative 2 the text is "+5/(-2)". If either count is 0, the absolute
        // value of their sum is used instead, so 0 and -3 give "3".
        int negativeCount = entity.getNegativeCount();
        int count = entity.getPositiveCount();
        StringBuilder gooodsAmount = new StringBuilder();
        if (negativeCount != 0 && count != 0) {
            gooodsAmount.append("+").append(Math.abs(count)).
                    append("/(-").append(Math.abs(negativeCount)).append(")");

        } else {
            gooodsAmount.append(Math.abs(negativeCount + count));
        }
        // Both branches are followed by the unit string, a slash, the style serial count and the
        // style string.
        gooodsAmount.append(BaseApplication.getBaseApplicationContext().getString(
                R.string.tv_common_piece)).append("/").append(entity.getStyleSerialCount()).
                append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_record_detail_style));

        return gooodsAmount.toString();
    }

    @Override
    public int getGoodsStockOperationDelete(GoodsStockVaryListEntity entity) {
        // This and the other unguarded first-element getters assume a non-null, non-empty vary
        // list; on an empty list, get(0) throws.
        return entity.getGoodsStockVaryList().get(0).getOperateDelete();
    }

    @Override
    public String getRemark(GoodsStockVaryListEntity entity) {
        return entity.getGoodsStockVaryList().get(0).getRemark();
    }

    @Override
    public String getGoodsStockVaryHistoryTimestamp(GoodsStockVaryListEntity entity) {
        return entity.getGoodsStockVaryList().get(0).getGoodsStockVaryHistoryTimestamp();
    }

    @Override
    public String getGoodsStockRemark(GoodsStockVaryListEntity entity) {
        return entity.getGoodsStockVaryList().get(0).getRemark();
    }

    @Override
    public String getRecordTotalCount(GoodsStockVaryListEntity entity, String totalAmount, String recordStyleCount) {
        // Only a delete flag of 1 with both strings present produces text; for example, "12" and
        // "3" give "12/3".
        if (getGoodsStockOperationDelete(entity) == 1) {
            if (!TextUtils.isEmpty(totalAmount) && !TextUtils.isEmpty(recordStyleCount)) {
                return totalAmount + "/" + recordStyleCount;
            }
        }
        return "";
    }

    @Override
    public int getGoodsStockReeditStatus(GoodsStockVaryListEntity entity){
        return entity.getReeditStatus();
    }

    @Override
    public String getGoodsStockLableName(GoodsStockVaryListEntity entity){
        return entity.getGoodsStockVaryList().get(0).getStockLabelName();
    }

    @Override
    public String getStockRecordSerial(GoodsStockVaryListEntity entity){
        String serial = "";
        // Guards against a null or empty list, returning an empty serial in that case.
        if(entity.getGoodsStockVaryList() != null && entity.getGoodsStockVaryList().size() != 0) {
            String stockRecordTime = entity.getGoodsStockVaryList().get(0)
                    .getGoodsStockTimestamp();
            stockRecordTime = DateUtil.dataFormatYmd(stockRecordTime);
            int serialNumber = entity.getGoodsStockVaryList().get(0).getHistoryDailySerial();
            // The result reads as the formatted date, a hyphen, then the daily number, such as
            // "<date>-4".
            serial = stockRecordTime + "-" + serialNumber;
        }
        return serial;
    }

    @Override
    public HashMap<String, Integer> getSkuMap(List<SizeEntity> sizeEntities){
        // Delegates to PrinterUtil, so this screen builds its SKU map the same way that helper
        // does.
        HashMap<String, Integer> allSkuMap = PrinterUtil.getSkuMap(sizeEntities);
        return allSkuMap;
    }
}
