/*
 * Maps pages of AllotCenterItem records into AllotCenterEntity display rows and accumulates them
 * across pages in AllotCenterModel. convertData resolves status text, drawable and color through
 * JuniuUtil, picks store and count strings from resources by the initiative flag and management
 * type, and copies goods and order remarks into Remark lists. dealPageNumber then receives the
 * converted page, replaces or extends the model's shown list, and advances the page index. The
 * model is the only shared state; the class holds no fields.
 */
package trade.juniu.allot.interactor.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.interactor.AllotCenterInteractor;
import trade.juniu.allot.model.AllotCenterEntity;
import trade.juniu.allot.model.AllotCenterModel;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.Remark;
import trade.juniu.model.allot.AllotCenterItem;

public final class AllotCenterInteractorImpl implements AllotCenterInteractor {
    @Inject
    public AllotCenterInteractorImpl() {
    }

    /**
     * Returns an immutable empty list for null input, otherwise one entity per item in input
     * order. A management type other than 1 or 2 leaves the store format unset while every other
     * field is still filled.
     */
    @Override
    public List<AllotCenterEntity> convertData(List<AllotCenterItem> pageContent, int allotMangerType) {
        List<AllotCenterEntity> targetList;

        if (pageContent == null) {
            targetList = Collections.emptyList();
        } else {
            targetList = new ArrayList<>(pageContent.size());
            for (final AllotCenterItem item : pageContent) {
                AllotCenterEntity entity = new AllotCenterEntity();
                entity.setAllotId(item.getAllotId());
                entity.setAllotSerialId(item.getAllotSerialId());
                entity.setTimeStamp(item.getCreatedAt());
                entity.setApplyName(item.getUsername());
                // The status label uses the management type, status and both the apply and execute
                // counts; the background and text color on the next lines use the initiative flag
                // instead of the counts.
                entity.setStatusStr(JuniuUtil.getAllotStatusName(allotMangerType, item.getStatus(),
                        item.getApplyNum(), item.getExecuteNum()));
                entity.setBackgroundRes(JuniuUtil.getAllotStatusDrawable(allotMangerType, item.getStatus(), item.getInitiative()));
                entity.setStatusColor(JuniuUtil.getAllotStatusTextColor(allotMangerType, item.getStatus(), item.getInitiative()));
                // Only initiative allots get the active-allot label; the others get an empty
                // string, not null.
                entity.setAllotTypeStr(item.getInitiative() ? BaseApplication.getBaseApplicationContext().getString(R.string.tv_active_allot) : "");
                entity.setStoreImageUrl(item.getStoreLogo());
                entity.setAllotState(item.getStatus());
                // Initiative allots pair the goods count with the executed quantity,
                // non-initiative ones with the applied quantity; within each branch types 1 and 2
                // pick different store wording.
                if (item.getInitiative()) {
                    if (allotMangerType == 1) {
                        entity.setAllotStoreFormat(BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_center_a_store_format_initiative, item.getStoreName()));
                    } else if (allotMangerType == 2) {
                        entity.setAllotStoreFormat(BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_center_store_format_initiative, item.getStoreName()));
                    }
                    entity.setAllotCount(BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_center_goods_amount,
                            item.getGoodsCount(), item.getExecuteNum()));
                } else {
                    if (allotMangerType == 1) {
                        entity.setAllotStoreFormat(BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_center_allot_receive_store_name, item.getStoreName()));
                    } else if (allotMangerType == 2) {
                        entity.setAllotStoreFormat(BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_center_allot_apply_store_name, item.getStoreName()));
                    }
                    entity.setAllotCount(BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_center_goods_amount,
                            item.getGoodsCount(), item.getApplyNum()));
                }
                entity.setStorePhone(item.getStorePhone());
                // The received amount is stored as text, e.g. receiveNum 12 becomes "12".
                entity.setInStockAmount(String.valueOf(item.getReceiveNum()));
                // Customer info counts as present only for a nonzero id; the name, phone and
                // address are copied either way.
                entity.setHadCustomerInfo(item.getCustomerId() != 0);
                entity.setCustomerName(item.getCustomerName());
                entity.setCustomerPhone(item.getCustomerTelephone());
                entity.setCustomerAddress(item.getAddressName());
                List<AllotCenterItem.AllotGoodsRemarkList> originGoodsRemarkList = item.getAllotGoodsRemarkList();
                // A null goods remark list is treated as empty, so each entity gets a non-null,
                // possibly empty list.
                if (originGoodsRemarkList == null) {
                    originGoodsRemarkList = new ArrayList<>();
                }
                List<Remark> goodsRemarkList = new ArrayList<>();
                for (AllotCenterItem.AllotGoodsRemarkList originGoodsRemark : originGoodsRemarkList) {
                    Remark goodsRemark = new Remark();
                    goodsRemark.setRemarkId(originGoodsRemark.getRemarkId());
                    goodsRemark.setGoodsStyle(originGoodsRemark.getGoodsStyleSerial());
                    goodsRemark.setRemarkContent(originGoodsRemark.getRemarkContent());
                    goodsRemarkList.add(goodsRemark);
                }
                entity.setGoodsRemarkList(goodsRemarkList);
                List<AllotCenterItem.AllotOrderRemarkList> originOrderRemarkList = item.getAllotOrderRemarkList();
                // Same null-to-empty handling for order remarks, which carry a username where
                // goods remarks carry the style serial.
                if (originOrderRemarkList == null) {
                    originOrderRemarkList = new ArrayList<>();
                }
                List<Remark> orderRemarkList = new ArrayList<>();
                for (AllotCenterItem.AllotOrderRemarkList originOrderRemark : originOrderRemarkList) {
                    Remark orderRemark = new Remark();
                    orderRemark.setRemarkId(originOrderRemark.getRemarkId());
                    orderRemark.setUsername(originOrderRemark.getUsername());
                    orderRemark.setRemarkContent(originOrderRemark.getRemarkContent());
                    orderRemarkList.add(orderRemark);
                }
                entity.setOrderRemarkList(orderRemarkList);
                targetList.add(entity);
            }
        }
        return targetList;
    }

    /**
     * The page index advances on every call, empty page or not. E.g. index 0 with 20 rows shows
     * those 20 and moves to 1; index 1 with 5 rows shows 25 and moves to 2; an empty page then
     * only sets the no-more-data flag, keeps the 25 and moves to 3. convertData never returns
     * null, which the isEmpty call relies on.
     */
    @Override
    public void dealPageNumber(AllotCenterModel mAllotCenterModel, List<AllotCenterEntity> result) {
        if (result.isEmpty()) {
            mAllotCenterModel.setHasNoMoreData(true);
            mAllotCenterModel.setPageIndex(mAllotCenterModel.getPageIndex() + 1);
        } else {
            // Page 0 replaces whatever was shown, so starting again from index 0 drops earlier
            // rows.
            if (mAllotCenterModel.getPageIndex() == 0) {
                mAllotCenterModel.setCurrentShowAllotList(result);
            } else if (mAllotCenterModel.getCurrentShowAllotList() != null) {
                List<AllotCenterEntity> entityList = mAllotCenterModel.getCurrentShowAllotList();
                // Appends into a fresh copy, so the list object previously stored in the model is
                // not mutated and the model gets a new reference.
                List<AllotCenterEntity> entityList1 = new ArrayList<>(entityList);
                entityList1.addAll(result);
                mAllotCenterModel.setCurrentShowAllotList(entityList1);
            } else {
                // A later page with no prior list simply becomes the shown list.
                mAllotCenterModel.setCurrentShowAllotList(result);
            }
            mAllotCenterModel.setPageIndex(mAllotCenterModel.getPageIndex() + 1);
        }
    }
}
