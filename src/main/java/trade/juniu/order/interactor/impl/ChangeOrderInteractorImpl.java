/*
 * Turns an order-history JSON response into flat goods rows and groups them under per-order
 * headers for display. It also merges newly chosen return and change goods into the two pending
 * selection lists held by ChangeOrderModel. getChangeDoods parses the response,
 * getChangeGoodsAdapterData groups its rows, and addReturnGoodsToList and addChangeGoodsToList
 * edit the model's lists in place. getAdapterList and setNewData then rebuild the model's goods
 * list with selections placed before history. The passed model is the only shared, mutable state
 * between calls.
 */
package trade.juniu.order.interactor.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.entity.ChangeOrderEntity;
import trade.juniu.order.interactor.ChangeOrderInteractor;
import trade.juniu.order.model.ChangeOrderModel;

/**
 * Holds no fields, so every method works only on its arguments or on the passed ChangeOrderModel.
 */
public final class ChangeOrderInteractorImpl implements ChangeOrderInteractor {

    @Inject
    public ChangeOrderInteractorImpl() {}

    /**
     * Each goods entry inside each order of order_list becomes one ChangeReturnGoods that repeats
     * the order's id, create timestamp and daily serial, so an order with 3 goods gives 3 rows
     * sharing those values; a null dataJSON or a missing or empty order_list gives an empty list.
     */
    @Override
    public ArrayList<ChangeReturnGoods> getChangeDoods(JSONObject dataJSON) throws JSONException {
        ArrayList<ChangeReturnGoods> goodsList = new ArrayList<>();
        if (dataJSON != null) {
            //订单数组
            JSONArray orderJSON = dataJSON.getJSONArray("order_list");
            if (orderJSON != null && orderJSON.size() != 0) {
                for (int i = 0; i < orderJSON.size(); i++) {
                    JSONObject order = orderJSON.getJSONObject(i);
                    String orderId = order.getString("order_id");
                    String time = order.getString("order_create_timestamp");
                    String serial = order.getString("transaction_daily_serial");
                    JSONArray goodsJSONArray = order.getJSONArray("order_goods_info");
                    // An order without goods adds no rows at all instead of an empty placeholder.
                    if (goodsJSONArray == null || goodsJSONArray.size() == 0) continue;
                    for (int j = 0; j < goodsJSONArray.size(); j++) {
                        JSONObject goodsJSON = goodsJSONArray.getJSONObject(j);
                        ChangeReturnGoods goods = new ChangeReturnGoods();
                        goods.setOrderId(orderId);
                        goods.setTime(time);
                        goods.setStyle(goodsJSON.getString("goods_style_serial"));
                        goods.setTransactionDailySerial(serial);
                        goods.setGoodId(goodsJSON.getString("goods_id"));
                        goods.setOrderAmount(goodsJSON.getString("goods_sell_amount_sum"));
                        // fastjson's getIntValue reads a missing key as 0, so goods without
                        // goods_delete count as not deleted, and any nonzero value marks them
                        // deleted.
                        goods.setDelete(goodsJSON.getIntValue("goods_delete") != 0);
                        goods.setGoodsWithPrivilege(goodsJSON.getString("goods_with_privilege"));
                        JSONArray imageJSON = goodsJSON.getJSONArray("goods_image_info");
                        // Only the first image entry becomes the URL; with no images the URL is
                        // left unset.
                        if (imageJSON != null && imageJSON.size() > 0) {
                            goods.setUrl(imageJSON.getString(0));
                        }
                        goodsList.add(goods);
                    }
                }
            }
        }
        return goodsList;
    }

    /**
     * Expects rows of one order to be adjacent, as getChangeDoods produces them, and emits a
     * header whenever the order id differs from the previous row; e.g. orders A, A, B give header
     * A, item, item, header B, item.
     */
    @Override
    public List<ChangeOrderEntity> getChangeGoodsAdapterData(List<ChangeReturnGoods> goodsList) {
        List<ChangeOrderEntity> dataList = new ArrayList<>();
        if (goodsList != null) {
            for (int i = 0; i < goodsList.size(); i++) {
                ChangeReturnGoods changeGoods = goodsList.get(i);
                // Index 0 always takes the header branch; later rows need a non-null order id
                // because equals is called on it.
                if (0 != i && changeGoods.getOrderId().equals(goodsList.get(i - 1).getOrderId())) {
                    dataList.add(new ChangeOrderEntity(changeGoods, true));
                } else {
                    // Header text is the converted timestamp, a space, '#', then the transaction
                    // daily serial.
                    dataList.add(new ChangeOrderEntity(String.format("%1$s #%2$s",
                        DateUtil.dataStringChange(changeGoods.getTime()),
                        changeGoods.getTransactionDailySerial())));
                    dataList.add(new ChangeOrderEntity(changeGoods, true));
                }
            }
        }
        return dataList;
    }

    /**
     * Makes sure the goods list exists and, only when it is empty, puts one entity built from the
     * int 1 at position 0; a non-empty list is left as it is.
     */
    @Override
    public void addAdapterItemTitle(ChangeOrderModel model) {
        if (model.getGoodsList() == null) {
            model.setGoodsList(new ArrayList<>());
        }
        if (model.getGoodsList().size() == 0) {
            model.getGoodsList().add(0, new ChangeOrderEntity(1));
        }
    }

    /**
     * Order of the rebuilt list is selected return goods, then selected change goods, then
     * historyList unchanged; historyList must not be null because addAll is called on it.
     */
    @Override
    public void setNewData(ChangeOrderModel model, List<ChangeOrderEntity> historyList) {
        List<ChangeOrderEntity> temp = new ArrayList<>();
        if (model.getCreateReturnGoodsDetailsList() != null) {
            for (ChooseGoods chooseGoods : model.getCreateReturnGoodsDetailsList()) {
                temp.add(new ChangeOrderEntity(chooseGoods));
            }
        }
        if (model.getCreateChangeGoodsDetailsList() != null) {
            for (ChangeReturnGoods changeGoods : model.getCreateChangeGoodsDetailsList()) {
                temp.add(new ChangeOrderEntity(changeGoods));
            }
        }
        temp.addAll(historyList);
        model.setGoodsList(temp);
    }

    /**
     * Matches new return goods to existing ones by goods id only: a match with choose count 0
     * removes the entry, any other count replaces it, and only the first match is touched because
     * of the break.
     */
    @Override
    public void addReturnGoodsToList(ArrayList<ChooseGoods> list, ChangeOrderModel model) {
        if (list == null || list.size() == 0) return;
        for (ChooseGoods addReturnGoods : list) {
            boolean isHave = false;
            if (model.getCreateReturnGoodsDetailsList() != null
                && model.getCreateReturnGoodsDetailsList().size() > 0) {
                for (int i = 0; i < model.getCreateReturnGoodsDetailsList().size(); i++) {
                    //上一界面选择退货商品增加在退货列表中
                    ChooseGoods returnGoods = model.getCreateReturnGoodsDetailsList().get(i);
                    if (returnGoods.getGoodsId().equals(addReturnGoods.getGoodsId())) {
                        if (addReturnGoods.getChooseCount() == 0) {
                            // The loop breaks right after the removal, so the shifted indices are
                            // never read again.
                            model.getCreateReturnGoodsDetailsList().remove(i);
                        } else {
                            model.getCreateReturnGoodsDetailsList().set(i, addReturnGoods);
                        }
                        isHave = true;
                        break;
                    }
                }
            }
            // Unmatched goods with a count of 0 or less are dropped; new ones go to index 0, so
            // the latest additions come first.
            if (!isHave && addReturnGoods.getChooseCount() > 0) {
                if (model.getCreateReturnGoodsDetailsList() == null) {
                    model.setCreateReturnGoodsDetailsList(new ArrayList<>());
                }
                model.getCreateReturnGoodsDetailsList().add(0, addReturnGoods);
            }
        }
    }

    /**
     * Same merge as for return goods, but a match needs both goods id and order id, so the same
     * goods from two orders stays as two entries, and an entry is removed when both add and reduce
     * amounts are 0.
     */
    @Override
    public void addChangeGoodsToList(ArrayList<ChangeReturnGoods> list, ChangeOrderModel model) {
        if (list == null || list.size() == 0) return;
        for (ChangeReturnGoods addChangeGoods : list) {
            boolean isHave = false;
            if (model.getCreateChangeGoodsDetailsList() != null
                && model.getCreateChangeGoodsDetailsList().size() > 0) {
                for (int i = 0; i < model.getCreateChangeGoodsDetailsList().size(); i++) {
                    ChangeReturnGoods changeGoods = model.getCreateChangeGoodsDetailsList().get(i);
                    if (changeGoods.getGoodId().equals(addChangeGoods.getGoodId())
                        && changeGoods.getOrderId().equals(addChangeGoods.getOrderId())) {
                        if (addChangeGoods.getAddAmount() == 0
                            && addChangeGoods.getReduceAmount() == 0) {
                            model.getCreateChangeGoodsDetailsList().remove(i);
                        } else {
                            model.getCreateChangeGoodsDetailsList().set(i, addChangeGoods);
                        }
                        isHave = true;
                        break;
                    }
                }
            }
            // An unmatched item is kept if either amount is nonzero, e.g. add 0 and reduce 2 is
            // inserted at the front.
            if (!isHave && (addChangeGoods.getAddAmount() != 0 || addChangeGoods.getReduceAmount() != 0)) {
                if (model.getCreateChangeGoodsDetailsList() == null) {
                    model.setCreateChangeGoodsDetailsList(new ArrayList<>());
                }
                model.getCreateChangeGoodsDetailsList().add(0, addChangeGoods);
            }
        }
    }

    /**
     * Replaces the goods list with return selections, change selections built with false, one
     * entity from the int 1, then the grouped history rows; a null history list adds no rows.
     */
    @Override
    public void getAdapterList(ChangeOrderModel model) {
        List<ChangeOrderEntity> list = new ArrayList<>();
        if (model.getCreateReturnGoodsDetailsList() != null) {
            for (int i = 0; i < model.getCreateReturnGoodsDetailsList().size(); i++) {
                list.add(new ChangeOrderEntity(model.getCreateReturnGoodsDetailsList().get(i)));
            }
        }
        if (model.getCreateChangeGoodsDetailsList() != null) {
            for (int i = 0; i < model.getCreateChangeGoodsDetailsList().size(); i++) {
                list.add(new ChangeOrderEntity(model.getCreateChangeGoodsDetailsList().get(i), false));
            }
        }
        list.add(new ChangeOrderEntity(1));
        list.addAll(getChangeGoodsAdapterData(model.getHistoryGoodsList()));
        model.setGoodsList(list);
    }
}
