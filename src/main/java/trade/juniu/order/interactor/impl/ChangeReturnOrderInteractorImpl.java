/*
 * Turns the server response for an exchange/return order into editable state held in
 * ChangeReturnOrderModel, then turns that state into adapter rows and, on submit, into a JSON
 * matrix. getGoodsDetails drives the load in four steps. First it parses the returned goods into a
 * ChooseGoods with color/size lists. Next it flattens order_list into ChangeReturnGoods rows, each
 * color/size tagged with a status taken from the color and size lists just stored. Finally it
 * restores items already picked from the model's create lists. getCreateOrderData writes the
 * current picks back into those create lists so a later load can restore them, while
 * getAdapterList builds display rows grouped under per-order headers.
 */
package trade.juniu.order.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChangeReturn.CRGoods;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.model.GoodsStock;
import trade.juniu.order.entity.ChangeOrderEntity;
import trade.juniu.order.entity.ChangeReturnOrderEntity;
import trade.juniu.order.interactor.ChangeReturnOrderInteractor;
import trade.juniu.order.model.ChangeReturnOrderModel;

/**
 * interactor的实现类
 */
public final class ChangeReturnOrderInteractorImpl implements ChangeReturnOrderInteractor {

    /**
     * Has no fields; every method works only on the model or arguments it is given.
     */
    @Inject
    public ChangeReturnOrderInteractorImpl() {
    }

    /**
     * 获取换货单单明细
     *
     * @param data 请求到的数据
     */
    @Override
    public void getGoodsDetails(ChangeReturnOrderModel mModel, JSONObject data, String customerVip) {
        // A null response leaves the model untouched. Order matters: the return goods fill the
        // model's color and size lists, which getChangeGoodsDetails reads through
        // getChangeColorSize, and only after both lists exist do the two check steps swap in items
        // the user edited earlier.
        if (data != null) {
            //处理退货订单详情
            getReturnGoodsDetails(mModel, data.getString("goods_detail"), customerVip);
            //处理换货订单详情
            getChangeGoodsDetails(mModel, data.getJSONArray("order_list"));
            //检查退货商品列表并设置已选状态
            checkReturnGoods(mModel);
            //检查换货商品列表并设置已选状态
            checkChangeGoods(mModel);
        }
    }

    /**
     * 获取退货单的商品明细
     *
     * @param data 请求到的数据
     */
    @Override
    public void getReturnGoodsDetails(ChangeReturnOrderModel mModel, String data, String customerVip) {
        // A null or empty goods_detail string leaves the model's return goods, color list and size
        // list unchanged.
        if (!TextUtils.isEmpty(data)) {
            // Flat lists of every color and every size seen across all SKUs, duplicates included;
            // getColorSizeStatus later tests membership in them.
            List<String> goodsColorList = new ArrayList<>();
            List<String> goodsSizeList = new ArrayList<>();

            ChooseGoods goods = JSON.parseObject(data, ChooseGoods.class);

            //根据会员类型设置商品价格
            double goodsPrice = JuniuUtil.getGoodsPriceByCustomerVip(goods, customerVip);
            // The price chosen for the customer's VIP level overwrites the wholesale price, so
            // later edits start from that level's price.
            goods.setGoodsWholesalePrice(goodsPrice);

            List<String> skuList = goods.getGoodsSkuContentList();
            // Without SKU content the goods get no color/size list, and the model receives empty
            // color and size lists.
            if (skuList != null && skuList.size() > 0) {

                List<GoodsColor> colorList = new ArrayList<>();

                for (int i = 0; i < skuList.size(); i++) {
                    // Each SKU entry is itself a JSON array string holding one GoodsStock per size
                    // of a single color.
                    JSONArray colorJson = JSON.parseArray(skuList.get(i));
                    // The color ends up as the one on the last stock entry of the array; it stays
                    // null if the array is empty.
                    String color = null;
                    GoodsColor goodsColor = new GoodsColor();
                    List<GoodsSize> sizeList = new ArrayList<>();
                    for (int j = 0; j < colorJson.size(); j++) {
                        GoodsStock goodsStock = JSON.parseObject(colorJson.getString(j), GoodsStock.class);
                        GoodsSize goodsSize = new GoodsSize();
                        color = goodsStock.getColor();
                        goodsSize.setSize(goodsStock.getSize());
                        // Only real sizes are collected here; the one-hand row added below is not,
                        // so status checks never match that label.
                        goodsSizeList.add(goodsStock.getSize());
                        goodsSize.setAmount(goodsStock.getSellAmount());
                        goodsSize.setSkuId(String.valueOf(goodsStock.getGoodsSkuId()));
                        goodsSize.setAvailableAmount(goodsStock.getAvailableAmount());
                        goodsSize.setGoodsStockAmount(goodsStock.getGoodsStockAmount());
                        //欠货参数设置
                        goodsSize.setOwn(goodsStock.getOweDeliveryAmount());
                        sizeList.add(goodsSize);
                    }

                    //插入一手尺码
                    if (sizeList.size() > 1) {
                        // When a color has two or more sizes, an extra row with only its size
                        // label set goes in at index 0; e.g. sizes S, M become [one-hand, S, M],
                        // while a single size gets no extra row.
                        GoodsSize goodsSize = new GoodsSize();
                        goodsSize.setSize(BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_one_hand));
                        sizeList.add(0, goodsSize);
                    }

                    // All sizes of the color go into one GoodsColor, and the color name is also
                    // appended to the flat color list.
                    goodsColor.setColor(color);

                    //color list
                    goodsColorList.add(color);

                    //size list
                    goodsColor.setSizeList(sizeList);

                    colorList.add(goodsColor);
                }
                //设置颜色尺码颜色总列表
                goods.setColorSizeList(colorList);

            }
            //设置颜色编辑列表
            mModel.setGoodsColorList(goodsColorList);
            //设置尺码编辑列表
            mModel.setGoodsSizeList(goodsSizeList);
            //设置商品详情
            mModel.setReturnGoodsDetails(goods);
        }
    }

    /**
     * 获取换货单商品列表
     *
     * @param data 请求到的数据
     */
    @Override
    public void getChangeGoodsDetails(ChangeReturnOrderModel mModel, JSONArray data) {
        // Rows built here are appended to any list already in the model rather than replacing it.
        ArrayList<ChangeReturnGoods> goodsList = new ArrayList<>();
        // A null or empty order_list adds nothing and leaves the model list as it was, possibly
        // null; checkChangeGoods covers the null case.
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                JSONObject orderInfo = data.getJSONObject(i);
                // Order id, time and daily serial are read once per order and copied onto every
                // goods row of it, which keeps rows of one order adjacent for
                // getChangeGoodsAdapterData's grouping.
                String orderId = orderInfo.getString("order_id");
                String createTimestamp = orderInfo.getString("order_create_timestamp");
                String transactionDailySerial = orderInfo.getString("transaction_daily_serial");
                JSONArray goodsArray = orderInfo.getJSONArray("order_goods_info");
                if (goodsArray != null && goodsArray.size() != 0) {
                    for (int j = 0; j < goodsArray.size(); j++) {
                        JSONObject goodsInfo = goodsArray.getJSONObject(j);
                        ChangeReturnGoods goods = new ChangeReturnGoods();
                        goods.setOrderId(orderId);
                        goods.setTime(createTimestamp);
                        goods.setConsultativePrice(goodsInfo.getString("consultative_price"));
                        goods.setStyle(goodsInfo.getString("goods_style_serial"));
                        goods.setTransactionDailySerial(transactionDailySerial);
                        goods.setGoodId(goodsInfo.getString("goods_id"));
                        goods.setOrderAmount(goodsInfo.getString("goods_sell_amount_sum"));
                        // Each color/size row gets its status from the model's color and size
                        // lists, so getReturnGoodsDetails must have set them first.
                        goods.setEntityList(getChangeColorSize(mModel, goodsInfo.getJSONArray("goods_order_content_list")));
                        // goods_delete is read as an int, and any nonzero value marks the goods
                        // deleted.
                        goods.setDelete(goodsInfo.getIntValue("goods_delete") != 0);
                        //设置商品是否有赠送优惠
                        goods.setGoodsWithPrivilege(goodsInfo.getString("goods_with_privilege"));
                        JSONArray imageArray = goodsInfo.getJSONArray("goods_image_info");
                        // Only the first image is used; goods without images keep no URL.
                        if (imageArray != null && imageArray.size() > 0) {
                            goods.setUrl(imageArray.getString(0));
                        }
                        goodsList.add(goods);
                    }
                }
            }
            // The list is created on demand so the addAll below never runs on null.
            if(mModel.getChangeGoodsDetailsList() == null){
                mModel.setChangeGoodsDetailsList(new ArrayList<>());
            }
            mModel.getChangeGoodsDetailsList().addAll(goodsList);
        }
    }



    /**
     * 检查退货商品列表已选状态并改变为已选状态
     *
     * @param mModel 控制器本地数据
     */
    @Override
    public void checkReturnGoods(ChangeReturnOrderModel mModel) {
        // Matching is by goods id: if the freshly loaded return goods matches one in the create
        // list, that earlier edited object replaces it, keeping the user's picks. The loop doesn't
        // break, so with duplicate ids the last match wins.
        if (mModel.getReturnGoodsDetails() != null && mModel.getCreateReturnGoodsDetailsList() != null) {
            for (ChooseGoods goods : mModel.getCreateReturnGoodsDetailsList()) {
                if (goods.getGoodsId().equals(mModel.getReturnGoodsDetails().getGoodsId())) {
                    //替换当前选择的退货商品
                    mModel.setReturnGoodsDetails(goods);
                }
            }
        }
    }


    /**
     * 检查换货商品列表已选状态并改变为已选状态
     *
     * @param mModel 控制器本地数据
     */
    @Override
    public void checkChangeGoods(ChangeReturnOrderModel mModel) {
        // Rebuilds the change list as all create-list goods first, in their order, then each
        // loaded goods whose order id and goods id pair is not among them; e.g. create [A1],
        // loaded [A1, A2, B1] gives [A1 (edited), A2, B1].
        ArrayList<ChangeReturnGoods> editList = new ArrayList<>();
        ArrayList<ChangeReturnGoods> noList = new ArrayList<>();
        if (mModel.getCreateChangeGoodsDetailsList() != null) {
            editList.addAll(mModel.getCreateChangeGoodsDetailsList());
        }
        // When nothing was loaded, the change list becomes just a copy of the create list,
        // possibly empty.
        if (mModel.getChangeGoodsDetailsList() == null) {
            mModel.setChangeGoodsDetailsList(editList);
        } else {
            for (int i = 0; i < mModel.getChangeGoodsDetailsList().size(); i++) {
                ChangeReturnGoods chooseChangeGoods = mModel.getChangeGoodsDetailsList().get(i);
                boolean isEdit = false;
                //比较退上来的商品是否在已编辑好的列表中
                if (mModel.getCreateChangeGoodsDetailsList() != null) {
                    for (ChangeReturnGoods createChangeGoods : mModel.getCreateChangeGoodsDetailsList()) {
                        // A goods counts as edited only when both order id and goods id match,
                        // since the same goods can appear in several orders.
                        if (createChangeGoods.getOrderId().equals(chooseChangeGoods.getOrderId()) && createChangeGoods.getGoodId().equals(chooseChangeGoods.getGoodId())) {
                            isEdit = true;
                        }
                    }
                }

                //如果没有在编辑列表中
                if (!isEdit) {
                    noList.add(chooseChangeGoods);
                }
            }
            editList.addAll(noList);
            mModel.setChangeGoodsDetailsList(editList);
        }
    }

    /**
     * 颜色尺码的接口处理
     *
     * @param data 请求到的数据
     */
    @Override
    public List<ChangeReturnColorSize> getChangeColorSize(ChangeReturnOrderModel mModel, JSONArray data) {
        // data is an array of arrays: one inner array per color, each holding one object per size.
        List<ChangeReturnColorSize> colorSizeList = new ArrayList<>();
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                JSONArray colorJson = data.getJSONArray(i);
                for (int j = 0; j < colorJson.size(); j++) {
                    JSONObject sizeJson = colorJson.getJSONObject(j);
                    ChangeReturnColorSize colorSize = new ChangeReturnColorSize();
                    colorSize.setColor(sizeJson.getString("color"));
                    colorSize.setSize(sizeJson.getString("size"));
                    colorSize.setDeliverAmount(sizeJson.getInteger("delivery_amount"));
                    // owe_delivery_amount fills both the current and the original owe amount, so
                    // the two start out equal.
                    colorSize.setOweAmount(sizeJson.getInteger("owe_delivery_amount"));
                    colorSize.setOweOriginalAmount(sizeJson.getInteger("owe_delivery_amount"));
                    colorSize.setOrderAmount(sizeJson.getInteger("sell_amount"));
                    //设置颜色尺码状态，如果商品存在可编辑状态
                    int colorSizeStatus = getColorSizeStatus(mModel.getGoodsColorList(), mModel.getGoodsSizeList(), colorSize.getColor(), colorSize.getSize());
                    colorSize.setColorSizeStatus(colorSizeStatus);
                    colorSizeList.add(colorSize);
                }
            }
        }
        return colorSizeList;
    }

    /**
     * 根据model返回适配器需要显示的数据
     *
     * @param changeReturnOrderModel 控制器对应的model
     */
    @Override
    public List<ChangeReturnOrderEntity> getAdapterList(ChangeReturnOrderModel changeReturnOrderModel) {
        // Rows are built in a fixed order: return title, return goods, change title, then either
        // one no-data row or the change goods grouped by order.
        List<ChangeReturnOrderEntity> entityList = new ArrayList<>();

        //插入退货标题
        entityList.add(new ChangeReturnOrderEntity(R.drawable.iv_order_title_return_text));

        //插入退货数据
        entityList.add(new ChangeReturnOrderEntity(changeReturnOrderModel.getReturnGoodsDetails()));

        //插入换货标题
        entityList.add(new ChangeReturnOrderEntity(R.drawable.iv_order_title_change_text));

        //插入换货数据
        List<ChangeOrderEntity> changeList = getChangeGoodsAdapterData(changeReturnOrderModel.getChangeGoodsDetailsList());
        if (changeList.size() == 0) {
            // The empty-list text row passes false as the second argument, while order headers
            // below pass true.
            entityList.add(new ChangeReturnOrderEntity(BaseApplication
                    .getBaseApplicationContext().getString(R.string.tv_order_not_change_data), false));
        }
        for (ChangeOrderEntity goods : changeList) {
            //1105为换货商品条目，其余为订单标题
            if (goods.getItemType() == 1105) {
                entityList.add(new ChangeReturnOrderEntity((ChangeReturnGoods) goods.getData()));
            } else {
                entityList.add(new ChangeReturnOrderEntity((String) goods.getData(), true));
            }
        }
        return entityList;
    }

    /**
     * 构造列表接口
     *
     * @param goodsList 源数据
     */
    @Override
    public List<ChangeOrderEntity> getChangeGoodsAdapterData(List<ChangeReturnGoods> goodsList) {
        List<ChangeOrderEntity> dataList = new ArrayList<>();
        if (goodsList != null) {
            for (int i = 0; i < goodsList.size(); i++) {
                ChangeReturnGoods goods = goodsList.get(i);
                // A header row is emitted whenever the order id differs from the previous row's,
                // so grouping holds only when rows of one order are adjacent; e.g. order ids [A,
                // A, B, A] get headers before rows 0, 2 and 3.
                if (i == 0 || !goods.getOrderId().equals(goodsList.get(i - 1).getOrderId())) {
                    // Header text is the converted order time, a space, '#', then the daily
                    // serial.
                    dataList.add(new ChangeOrderEntity(String.format("%1$s #%2$s",
                            DateUtil.dataStringChange(goods.getTime()), goods.getTransactionDailySerial())));
                    dataList.add(new ChangeOrderEntity(goods));
                } else {
                    dataList.add(new ChangeOrderEntity(goods));
                }
            }
        }
        return dataList;
    }

    /**
     * 改变成交单价
     *
     * @param price 单价
     */
    @Override
    public void onChangePrice(String price, ChooseGoods chooseGoods) {
        // The price string is first rounded to two decimals by JuniuUtil and then parsed; if the
        // result is not numeric, parseDouble throws before any field of chooseGoods changes.
        double goodsPrice = Double.parseDouble(JuniuUtil.getDecimalDotTwo(price));
        chooseGoods.setPriceEdit(true);
        //修改价格重置折扣
        chooseGoods.setDiscount(1.0);

        //修改价格重置优惠劵
        chooseGoods.setCouponId(null);

        // The wholesale price field now holds the typed deal price, replacing the VIP-level price
        // set when the goods were loaded.
        chooseGoods.setGoodsWholesalePrice(goodsPrice);
    }

    /**
     * 添加备注信息
     *
     * @param remark 备注信息
     */
    @Override
    public void onAddRemark(String remark, ChooseGoods chooseGoods) {
        // Remarks accumulate: each call appends, duplicates included, after creating the list if
        // it is null.
        List<String> remarkList = chooseGoods.getCreateOrderRemarkList();
        if (remarkList == null) {
            chooseGoods.setCreateOrderRemarkList(new ArrayList<>());
            // The list is read back from the goods so the append lands in the list the goods
            // actually holds.
            remarkList = chooseGoods.getCreateOrderRemarkList();
        }
        remarkList.add(remark);
    }


    /**
     * 获取颜色尺码的状态
     *
     * @param goodsColorList 商品已编辑的颜色
     * @param goodsSizeList  商品已编辑的尺码
     * @param color          颜色
     * @param size           尺码
     */
    @Override
    public int getColorSizeStatus(List<String> goodsColorList, List<String> goodsSizeList, String color, String size) {
        //0：颜色尺码都存在，1：颜色不存在，2：尺码不存在，3：都不存在
        int colorSizeStatus = 0;
        //如果颜色尺码在编辑的商品中不存在
        if (!goodsColorList.contains(color)) {
            // The two checks add separate flags, 1 for color and 2 for size, so a missing color
            // plus a missing size gives 1 + 2 = 3. Both lists must be non-null, and when they are
            // empty every row gets 3.
            colorSizeStatus = 1;

        }
        if (!goodsSizeList.contains(size)) {
            colorSizeStatus = colorSizeStatus + 2;
        }
        return colorSizeStatus;
    }


    /**
     * 将model转为json字符串
     *
     * @param list 源数据
     */
    @Override
    public String modelToJson(List<CROrder> list) {
        // Output is an object keyed by order id; each value is an array of goods objects with
        // goods_id, delta_price, origin_price and color_size_matrix, which maps color to an object
        // of size to count, e.g. {"O1":[{..., "color_size_matrix":{"Red":{"S":2}}}]}.
        JSONObject orderMatrix = new JSONObject();
        for (CROrder crOrder : list) {
            String orderId = crOrder.getOrderId();
            JSONArray goodsArray = new JSONArray();
            List<CRGoods> goodsList = crOrder.getGoodsList();
            for (CRGoods crGoods : goodsList) {
                JSONObject goods = new JSONObject();
                goods.put("goods_id", crGoods.getGoodsId());
                goods.put("delta_price", crGoods.getDeltaPrice());
                goods.put("origin_price", crGoods.getOriginPrice());
                JSONObject color = new JSONObject();
                List<GoodsColor> colorList = crGoods.getColorList();
                for (GoodsColor goodsColor : colorList) {
                    JSONObject size = new JSONObject();
                    List<GoodsSize> sizeList = goodsColor.getSizeList();
                    for (GoodsSize goodsSize : sizeList) {
                        size.put(goodsSize.getSize(), goodsSize.getCount());
                    }
                    // A repeated color or size key overwrites the earlier one, and an order id
                    // appearing twice keeps only its last goods array.
                    color.put(goodsColor.getColor(), size);
                }
                goods.put("color_size_matrix", color);
                goodsArray.add(goods);
            }
            orderMatrix.put(orderId, goodsArray);
        }
        return orderMatrix.toString();
    }

    /**
     * Copies the current picks into the create lists, which checkReturnGoods and checkChangeGoods
     * read on the next load.
     */
    @Override
    public void getCreateOrderData(ChangeReturnOrderModel mModel) {
        //处理退货列表
        if (mModel.getCreateReturnGoodsDetailsList() == null) {
            mModel.setCreateReturnGoodsDetailsList(new ArrayList<>());
        }
        // Return goods with a zero choose count are not added, though an earlier saved entry for
        // the same goods stays in the list.
        if (mModel.getReturnGoodsDetails() != null && mModel.getReturnGoodsDetails().getChooseCount() != 0) {
            boolean isSet = false;
            for (int i = 0; i < mModel.getCreateReturnGoodsDetailsList().size(); i++) {
                ChooseGoods goods = mModel.getCreateReturnGoodsDetailsList().get(i);
                if (goods.getGoodsId().equals(mModel.getReturnGoodsDetails().getGoodsId())) {
                    // An entry with the same goods id is replaced in place; a new one goes to the
                    // front, so the newest return goods comes first.
                    mModel.getCreateReturnGoodsDetailsList().set(i, mModel.getReturnGoodsDetails());
                    isSet = true;
                    break;
                }
            }
            if (!isSet) {
                mModel.getCreateReturnGoodsDetailsList().add(0, mModel.getReturnGoodsDetails());
            }
        }

        //处理换货列表
        if (mModel.getCreateChangeGoodsDetailsList() == null) {
            mModel.setCreateChangeGoodsDetailsList(new ArrayList<>());
        }

        if (mModel.getChangeGoodsDetailsList() != null && mModel.getChangeGoodsDetailsList().size() > 0) {
            //把换货列表可编辑的商品加入总列表
            for (ChangeReturnGoods goods : mModel.getChangeGoodsDetailsList()) {
                // Only goods with a nonzero add or reduce amount count as edited and are saved;
                // untouched goods are skipped, and an earlier saved entry for them is not removed.
                if (goods.getAddAmount() != 0 || goods.getReduceAmount() != 0) {

                    boolean isSet = false;
                    for (int i = 0; i < mModel.getCreateChangeGoodsDetailsList().size(); i++) {
                        ChangeReturnGoods createChangeGoods = mModel.getCreateChangeGoodsDetailsList().get(i);
                        // Matching uses the order id and goods id pair, the same key
                        // checkChangeGoods uses when restoring.
                        if (createChangeGoods.getOrderId().equals(goods.getOrderId()) && createChangeGoods.getGoodId().equals(goods.getGoodId())) {
                            mModel.getCreateChangeGoodsDetailsList().set(i, goods);
                            isSet = true;
                            break;
                        }
                    }
                    if (!isSet) {
                        mModel.getCreateChangeGoodsDetailsList().add(0, goods);
                    }
                }
            }
        }
    }
}
