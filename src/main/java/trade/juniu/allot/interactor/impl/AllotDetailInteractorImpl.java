/*
 * Prepares allot-detail data for display and submission. dealHeaderStatus writes header text, text
 * color and background into AllotDetailModel from the allot's status, initiative flag and the
 * model's stock type, while getHeaderApplyNumStr builds the quantity caption.
 * getCreateStockAllotMatrix turns each order line's executed color and size counts into a JSON
 * string through getColorSizeMatrix. The remark helpers map raw remark records to Remark objects,
 * returning order remarks and storing goods remarks back on each order line.
 */
package trade.juniu.allot.interactor.impl;

import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.interactor.AllotDetailInteractor;
import trade.juniu.allot.model.AllotDetailModel;
import trade.juniu.allot.model.CreateStockAllotModel;
import trade.juniu.application.BaseApplication;
import trade.juniu.model.Remark;
import trade.juniu.model.allot.AllotDetailInfo;

public final class AllotDetailInteractorImpl implements AllotDetailInteractor {
    @Inject
    public AllotDetailInteractorImpl() {
    }

    /**
     * The background is reset to 0 first, so statuses that set none, such as 3 or 5, do not keep
     * an earlier drawable. Text color is set only in branches that produce text, so cases leaving
     * strRes empty also leave the earlier color. The header string is always written, empty when
     * nothing matched, while the last-step label is only set, for status 4, and never cleared
     * here.
     */
    @Override
    public void dealHeaderStatus(AllotDetailModel mAllotDetailModel, AllotDetailInfo allotDetailInfo) {
        String strRes = "";
        mAllotDetailModel.setStatusHeaderBackgroundRes(0);
        switch (allotDetailInfo.getStatus()) {
            // Status 1: stock type 1 gets grey text with no background; type 2 shows the apply
            // count in white on yellow.
            case 1:
                if (mAllotDetailModel.getAllotStockType() == 1) {
                    strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_a_wait_for_execute_allot);
                    mAllotDetailModel.setStatusHeaderTextColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.greyText));
                } else if (mAllotDetailModel.getAllotStockType() == 2) {
                    strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_b_wait_for_execute_allot, allotDetailInfo.getApplyNum());
                    mAllotDetailModel.setStatusHeaderTextColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.white));
                    mAllotDetailModel.setStatusHeaderBackgroundRes(R.drawable.tv_common_yellow_bg);
                }
                break;

            // Status 2 gives no header when initiative is 1. Otherwise type 1 shows the executed
            // count in white on blue; type 2 uses black text and picks the no-match string when
            // executed and applied counts differ, e.g. executed 8 of applied 10.
            case 2:
                if (allotDetailInfo.getInitiative() != 1) {
                    if (mAllotDetailModel.getAllotStockType() == 1) {
                        strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_wait_for_instock_allot, allotDetailInfo.getExecuteNum());
                        mAllotDetailModel.setStatusHeaderTextColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.white));
                        mAllotDetailModel.setStatusHeaderBackgroundRes(R.drawable.tv_common_blue_bg);
                    } else if (mAllotDetailModel.getAllotStockType() == 2) {
                        if (allotDetailInfo.getExecuteNum() != allotDetailInfo.getApplyNum()) {
                            strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_b_had_execute_allot_no_match, allotDetailInfo.getExecuteNum());
                        } else {
                            strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_b_had_execute_allot, allotDetailInfo.getExecuteNum());
                        }
                        mAllotDetailModel.setStatusHeaderTextColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.blackText));
                    }
                }
                break;

            // Status 3 shows the received count only when initiative is not 1.
            case 3:
                if (allotDetailInfo.getInitiative() != 1) {
                    strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_finish_allot_detail, allotDetailInfo.getReceiveNum());
                    mAllotDetailModel.setStatusHeaderTextColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.blackText));
                }
                break;

            // Status 4 ignores stock type and initiative, uses a red background and is the only
            // case that sets the last-step label.
            case 4:
                strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_instock_receive_diff);
                mAllotDetailModel.setStatusHeaderTextColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.white));
                mAllotDetailModel.setStatusHeaderBackgroundRes(R.drawable.tv_common_red_bg);
                mAllotDetailModel.setTvLastStepViewStr(R.string.tv_allot_instock_exception);
                break;

            case 5:
                strRes = BaseApplication.getBaseApplicationContext().getString(R.string.tv_allot_cancel_allot);
                mAllotDetailModel.setStatusHeaderTextColor(ContextCompat.getColor(BaseApplication.getBaseApplicationContext(), R.color.greyText));
                break;
            // Unknown statuses end with an empty header and the background already cleared.
            default:
                break;
        }
        mAllotDetailModel.setHeaderStatusStr(strRes);
    }

    /**
     * Produces one model per order line in input order, including lines whose matrix is empty
     * because every SKU executed zero, and returns the JSON array string of those models.
     */
    @Override
    public String getCreateStockAllotMatrix(List<AllotDetailInfo.AllotOrderList> allotOrderLists) {
        List<CreateStockAllotModel> modelList = new ArrayList<>();
        for (AllotDetailInfo.AllotOrderList allot : allotOrderLists) {
            CreateStockAllotModel model = new CreateStockAllotModel();
            model.setGoodsId(allot.getGoodsId());
            model.setColorSizeMatrix(getColorSizeMatrix(allot.getAllotColorSizeInfo()));
            modelList.add(model);
        }
        return JSON.toJSONString(modelList);
    }

    /**
     * Initiative allots show the executed count, worded by stock type 1 or 2 and empty for any
     * other type; others always show the applied count. This reads isInitiative, whereas
     * dealHeaderStatus compares getInitiative with 1.
     */
    @Override
    public String getHeaderApplyNumStr(int allotStockType, AllotDetailInfo allotDetailInfo) {
        return allotDetailInfo.isInitiative() ?
                (allotStockType == 1 ?
                        BaseApplication.getBaseApplicationContext().getString(R.string.tv_header_allot_num_a_initiative, allotDetailInfo.getExecuteNum()) :
                        (allotStockType == 2 ?
                                BaseApplication.getBaseApplicationContext().getString(R.string.tv_header_allot_num_b_initiative, allotDetailInfo.getExecuteNum()) : "")) :
                BaseApplication.getBaseApplicationContext().getString(R.string.tv_header_apply_allot_num, allotDetailInfo.getApplyNum());
    }

    /**
     * Null input yields an empty list; each remark keeps id, user name, content and creation time.
     */
    @Override
    public List<Remark> getOrderRemarkList(List<AllotDetailInfo.AllotRemarkList> allotRemarkList) {
        List<Remark> remarkList = new ArrayList<>();
        if (allotRemarkList != null) {
            for (AllotDetailInfo.AllotRemarkList allotRemark : allotRemarkList) {
                Remark remark = new Remark();
                remark.setRemarkId(allotRemark.getRemarkId());
                remark.setUsername(allotRemark.getUserName());
                remark.setRemarkContent(allotRemark.getRemarkContent());
                remark.setRemarkTime(allotRemark.getCreatedAt());
                remarkList.add(remark);
            }
        }
        return remarkList;
    }

    /**
     * Mutates the given info: every order line gets a non-null goods remark list, empty when its
     * raw list is null, and a null order list leaves the info unchanged. No user name is copied
     * for goods remarks.
     */
    @Override
    public void setOrderGoodsRemarkList(AllotDetailInfo allotDetailInfo) {
        List<AllotDetailInfo.AllotOrderList> allotOrderList = allotDetailInfo.getAllotOrderList();
        if (allotOrderList != null) {
            for (AllotDetailInfo.AllotOrderList allotOrder : allotOrderList) {
                List<AllotDetailInfo.AllotOrderList.AllotGoodsRemarkList> originGoodsRemarkList = allotOrder.getAllotGoodsRemarkList();
                if (originGoodsRemarkList == null) {
                    originGoodsRemarkList = new ArrayList<>();
                }
                List<Remark> goodsRemarkList = new ArrayList<>();
                for (AllotDetailInfo.AllotOrderList.AllotGoodsRemarkList originGoodsRemark : originGoodsRemarkList) {
                    Remark remark = new Remark();
                    remark.setRemarkId(originGoodsRemark.getRemarkId());
                    remark.setRemarkContent(originGoodsRemark.getRemarkContent());
                    remark.setRemarkTime(originGoodsRemark.getCreatedAt());
                    goodsRemarkList.add(remark);
                }
                allotOrder.setGoodsRemarkList(goodsRemarkList);
            }
        }
    }

    /**
     * Builds an object keyed by color name, then size value, holding the executed count as a
     * string; e.g. Red/M 3 and Red/L 0 give {"Red":{"M":"3"}}.
     */
    public JSONObject getColorSizeMatrix(List<AllotDetailInfo.AllotOrderList.AllotColorSizeInfo> list) {
        JSONObject color = new JSONObject();
        for (AllotDetailInfo.AllotOrderList.AllotColorSizeInfo sku : list) {
            // Zero counts are skipped, so a color appears only if at least one of its sizes was
            // executed.
            if (sku.getExecuteCount() == 0) continue;
            if (!color.containsKey(sku.getColorName())) {
                color.put(sku.getColorName(), new JSONObject());
            }

            JSONObject size = color.getJSONObject(sku.getColorName());
            // A repeated color and size pair overwrites the earlier count instead of adding to it.
            size.put(sku.getSizeValue(), sku.getExecuteCount() + "");
        }

        return color;
    }
}
