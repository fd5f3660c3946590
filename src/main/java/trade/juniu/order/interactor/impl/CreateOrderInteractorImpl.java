/*
 * Turns the goods chosen while creating, returning or changing an order into the JSON strings and
 * arrays that an order request carries, and reshapes goods data between the order screens. Each
 * builder walks the ChooseGoods list once, copies ids, prices and colour/size lists into helper
 * models (OriginPrice, Goods, OrderGoodsRemark, CROrder), and serializes them with fastjson.
 * getCreateOrderMatrix and getReturnGoodsMatrix also write a colour/size list with the one-hand
 * entry back onto each input item, so callers see their items changed. Items are told apart by
 * chooseType, compared with the ordinals of ITEM_TYPE_CREATE, ITEM_TYPE_RETURN and
 * ITEM_TYPE_CHANGE. getReEditGoods rebuilds an item's colour/size grid from SKU JSON when an
 * existing order is edited again, and getModifyStr groups change goods by order id and hands them
 * to modelToJson.
 */
package trade.juniu.order.interactor.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.common.interactor.impl.GoodsCommonInteractorImpl;
import trade.juniu.model.Address;
import trade.juniu.model.ChangeReturn.CRGoods;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.model.GoodsSkuDetail;
import trade.juniu.model.OrderDetail;
import trade.juniu.model.OriginPrice;
import trade.juniu.order.entity.OrderGoodsRemark;
import trade.juniu.order.interactor.CreateOrderInteractor;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.utils.ChooseGoodsComparator;

import static trade.juniu.application.config.AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE;
import static trade.juniu.application.config.AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE;
import static trade.juniu.application.config.AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN;

/**
 * Declares no fields of its own, and every method shown here works only on its arguments and the
 * models they reach.
 */
public final class CreateOrderInteractorImpl extends GoodsCommonInteractorImpl implements CreateOrderInteractor {

    @Inject
    public CreateOrderInteractorImpl() {
    }

    /**
     * 获取创建订单时，商品原价矩阵
     */
    @Override
    public String getOriginPriceMatrix(List<ChooseGoods> chooseGoodsList) {
        // Adds one OriginPrice per item, in list order, with the price turned into a string by
        // String.valueOf, so 12.5 becomes "12.5". An empty list gives "[]".
        List<OriginPrice> originPriceList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            String price = String.valueOf(chooseGoods.getOriginPrice());
            String goodsId = chooseGoods.getGoodsId();
            OriginPrice originPrice = new OriginPrice(price, goodsId);
            originPriceList.add(originPrice);
        }
        return JSON.toJSONString(originPriceList);
    }

    /**
     * 获取创建订单的数据格式
     */
    @Override
    public JSONArray getCreateOrderMatrix(List<ChooseGoods> chooseGoodsList) {
        List<Goods> orderGoodsList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            String goodsId = chooseGoods.getGoodsId();
            String goodsStyle = chooseGoods.getGoodsStyleSerial();
            // The discount is sent as a formatted string, not as the raw double.
            String discount = CommonUtil.getDoubleDecimalToStr(chooseGoods.getDiscount());
            List<GoodsColor> goodsColorList = new ArrayList<>();
            List<GoodsColor> chooseGoodsColorSizeList = chooseGoods.getColorSizeList();
            // Copies the item's list into a new list, so the one-hand removal below runs on a
            // separate list and not on the item's own list. The GoodsColor elements are still the
            // same objects in both lists.
            goodsColorList.addAll(chooseGoodsColorSizeList);
            // 移除选中货品中的一手
            goodsColorList = JuniuUtil.removeOneHandFromGoodsColorSize(goodsColorList);
            Goods orderGoods = new Goods();
            orderGoods.setColorSizeList(goodsColorList);
            orderGoods.setGoodsId(goodsId);
            orderGoods.setGoodsStyleSerial(goodsStyle);
            orderGoods.setConsultativePrice(chooseGoods.getGoodsWholesalePrice());
            orderGoods.setDiscount(discount);
            // 给货品采购总数list添加一手
            chooseGoodsColorSizeList = JuniuUtil.getGoodsColorSizeWithOneHand(chooseGoodsColorSizeList);
            chooseGoods.setColorSizeList(chooseGoodsColorSizeList);

            orderGoodsList.add(orderGoods);
        }
        // JuniuUtil turns the assembled Goods list into the JSONArray used for the create-order
        // request.
        return JuniuUtil.getCreateOrderMatrix(orderGoodsList);
    }

    /**
     * 获取创建退货单的数据格式
     */
    @Override
    public JSONArray getReturnGoodsMatrix(List<ChooseGoods> chooseGoodsList) {
        List<Goods> orderGoodsList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            String goodsId = chooseGoods.getGoodsId();
            String goodsStyle = chooseGoods.getGoodsStyleSerial();
            int chooseCount = chooseGoods.getChooseCount();
            double goodsPrice = chooseGoods.getGoodsWholesalePrice();
            // Total is choose count times wholesale price, worked out in double and then rounded
            // half-up to a string. For example, 3 × 19.9 is about 59.7 before rounding. The next
            // line then formats that string to two decimals.
            String totalPrice = CommonUtil.getRoundHalfUpString(chooseCount * goodsPrice);
            totalPrice = JuniuUtil.getDecimalDotTwo(totalPrice);
            List<GoodsColor> goodsColorList = new ArrayList<>();
            List<GoodsColor> chooseGoodsColorSizeList = chooseGoods.getColorSizeList();
            // As in the create matrix, the removal works on a copied list. The item's own list is
            // replaced after the Goods copy has been built.
            goodsColorList.addAll(chooseGoodsColorSizeList);
            // 移除选中货品中的一手
            goodsColorList = JuniuUtil.removeOneHandFromGoodsColorSize(goodsColorList);
            Goods orderGoods = new Goods();
            orderGoods.setGoodsId(goodsId);
            orderGoods.setGoodsStyleSerial(goodsStyle);
            orderGoods.setColorSizeList(goodsColorList);
            orderGoods.setGoodsChooseCount(String.valueOf(chooseCount));
            orderGoods.setGoodsTotalPrice(totalPrice);
            // 给货品采购总数list添加一手
            chooseGoodsColorSizeList = JuniuUtil.getGoodsColorSizeWithOneHand(chooseGoodsColorSizeList);
            chooseGoods.setColorSizeList(chooseGoodsColorSizeList);

            orderGoodsList.add(orderGoods);
        }
        return JuniuUtil.getReturnGoodsMatrix(orderGoodsList);
    }

    /**
     * 不同商品备注矩阵
     */
    @Override
    public String getGoodsRemarkMatrix(List<ChooseGoods> chooseGoodsList) {
        // Adds one remark entry per item, including items whose remark list is empty.
        List<OrderGoodsRemark> orderGoodsRemarkList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            OrderGoodsRemark orderGoodsRemark = new OrderGoodsRemark();
            orderGoodsRemark.setGoodsId(chooseGoods.getGoodsId());
            orderGoodsRemark.setRemarkList(chooseGoods.getCreateOrderRemarkList());
            orderGoodsRemarkList.add(orderGoodsRemark);
        }
        return JSON.toJSONString(orderGoodsRemarkList);
    }

    /**
     * 单品优惠券矩阵
     */
    @Override
    public String getGoodsCouponMatrix(List<ChooseGoods> chooseGoodsList) {
        JSONArray couponArray = new JSONArray();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            JSONObject couponObject = new JSONObject();
            String couponId = chooseGoods.getCouponId();
            String goodsId = chooseGoods.getGoodsId();
            // Only items with a non-empty coupon id put anything into the object, so the size
            // check below drops items without a coupon.
            if (!TextUtils.isEmpty(couponId)) {
                couponObject.put("coupon_id", couponId);
                couponObject.put("goods_id", goodsId);
            }
            if (couponObject.size() != 0) {
                couponArray.add(couponObject);
            }
        }
        // Returns null rather than "[]" when no item has a coupon. With two items where only the
        // second has a coupon, the result is a one-element array.
        return couponArray.size() != 0 ? JSON.toJSONString(couponArray) : null;
    }

    /**
     * 获取指定类型的货品列表 -- eg:只取创建订单goodsItem
     */
    @Override
    public List<ChooseGoods> getSingleTypeGoodsList(List<ChooseGoods> chooseGoodsList, int goodsType) {
        // Keeps the input order and the same item objects. The result is a filtered view, not a
        // copy.
        List<ChooseGoods> singleTypeGoodsList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            if (chooseGoods.getChooseType() == goodsType) singleTypeGoodsList.add(chooseGoods);
        }
        return singleTypeGoodsList;
    }

    /**
     * 删除指定goodsItem -- 删除创建Item，直接进行改单或退货
     */
    @Override
    public void removeSingleTypeGoods(List<ChooseGoods> chooseGoodsList, int goodsType) {
        // Matching items are collected first and removed afterwards, because removing inside the
        // for-each loop would throw ConcurrentModificationException. removeAll matches items by
        // equals().
        List<ChooseGoods> typeGoodsList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            if (chooseGoods.getChooseType() == goodsType) typeGoodsList.add(chooseGoods);
        }
        chooseGoodsList.removeAll(typeGoodsList);
    }

    /* 对List<ChooseGoods>对象进行深拷贝（消除引用关系）*/
    @Override
    public List<ChooseGoods> getDeepCopyChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        // How deep the copy goes depends on ChooseGoods.clone(). An item whose clone throws is
        // logged and left out, so the result can be shorter than the input.
        List<ChooseGoods> typeGoodsList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            ChooseGoods chooseGoodsClone = null;
            try {
                chooseGoodsClone = chooseGoods.clone();
                typeGoodsList.add(chooseGoodsClone);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return typeGoodsList;
    }

    /**
     * 获取改单中的 "增加" 货品总数
     */
    @Override
    public int getChangeOrderAddCount(List<ChooseGoods> chooseGoodsList) {
        // Adds up addCount over every item, whatever its type. An empty list gives 0.
        int addGoodsCount = 0;
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            int count = chooseGoods.getAddCount();
            addGoodsCount += count;
        }
        return addGoodsCount;
    }

    /**
     * 获取改单中的 "减少" 货品总数
     */
    @Override
    public int getChangeOrderReduceCount(List<ChooseGoods> chooseGoodsList) {
        // Adds up reduceCount over every item, whatever its type. An empty list gives 0.
        int reduceGoodsCount = 0;
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            int count = chooseGoods.getReduceCount();
            reduceGoodsCount += count;
        }
        return reduceGoodsCount;
    }

    /**
     * 修改单品批发价格的货品id
     */
    @Override
    public String getCreateChangePriceGoodsId(List<ChooseGoods> chooseGoodsList) {
        // Picks only create items whose wholesale price differs exactly (double !=) from their
        // origin price. Goods ids must be numeric text, because Integer.parseInt throws
        // NumberFormatException otherwise.
        List<Integer> goodsIdList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            if (chooseGoods.getChooseType() == ITEM_TYPE_CREATE.ordinal() &&
                    chooseGoods.getGoodsWholesalePrice() != chooseGoods.getOriginPrice()) {
                goodsIdList.add(Integer.parseInt(chooseGoods.getGoodsId()));
            }
        }
        return JSON.toJSONString(goodsIdList);
    }

    /**
     * 修改单品批发价格的货品id
     */
    @Override
    public String getReturnChangePriceGoodsId(List<ChooseGoods> chooseGoodsList) {
        // For return items there is an extra rule: an origin price of 0 means no comparison price,
        // so such items are never reported as price-changed.
        List<Integer> goodsIdList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            if (chooseGoods.getChooseType() == ITEM_TYPE_RETURN.ordinal() &&
                    (chooseGoods.getGoodsWholesalePrice() != chooseGoods.getOriginPrice()) &&
                    (chooseGoods.getOriginPrice() != 0)) {
                goodsIdList.add(Integer.parseInt(chooseGoods.getGoodsId()));
            }
        }
        return JSON.toJSONString(goodsIdList);
    }

    /**
     * 接口返回对应 "地址" 在列表中的位置
     */
    @Override
    public int getAddressPosition(String address, List<Address> addressList) {
        // Returns the index of the first address whose name equals the given text. It returns -1
        // when the text is null or empty, or when no name matches.
        if (!TextUtils.isEmpty(address)) {
            for (int i = 0; i < addressList.size(); i++) {
                if (address.equals(addressList.get(i).getAddressName())) return i;
            }
        }
        return -1;
    }

    /**
     * 重新编辑数据，获得对应的json数据
     *
     * @param customer       新客户模型
     * @param type           商品类型
     * @param chooseGoods    选择需要数据对应的模型
     * @param goodsInfoV     商品详情的模型
     * @return 解析后数据
     */
    @Override
    public ChooseGoods getReEditGoods(Customer customer, int type, ChooseGoods chooseGoods, OrderDetail.OrderInfo.OrderGoodsInfoV2 goodsInfoV) {
        // The origin price is taken from the price for this customer's VIP level, and chooseCount
        // starts at the quantity already sold in the order.
        chooseGoods.setOriginPrice(JuniuUtil.getGoodsPriceByCustomerVip(chooseGoods, customer.getVip()));
        chooseGoods.setChooseType(type);
        chooseGoods.setGoodsSellAmountSum(goodsInfoV.getGoodsSellAmountSum());
        chooseGoods.setChooseCount(goodsInfoV.getGoodsSellAmountSum());
        chooseGoods.setDiscount(goodsInfoV.getDiscount());
        // A non-zero discount marks the price as edited. A consultative price of 0 leaves the
        // current wholesale price in place.
        if (goodsInfoV.getDiscount() != 0) chooseGoods.setPriceEdit(true);
        if (goodsInfoV.getConsultativePrice() != 0)
            chooseGoods.setGoodsWholesalePrice(goodsInfoV.getConsultativePrice());
        // 获取基础sku数据
        List<GoodsSkuDetail> allSku = new ArrayList<>();
        // Each content string is a JSON array of GoodsSkuDetail. They are joined into one flat
        // list of every SKU the goods has.
        for (String str : chooseGoods.getGoodsSkuContentList()) {
            allSku.addAll(JSON.parseArray(str, GoodsSkuDetail.class));
        }
        // 获取创建或退货sku数据
        List<GoodsSkuDetail> reSku = new ArrayList<>();
        // These are the SKUs recorded on the existing order, parsed the same way.
        for (String str : goodsInfoV.getGoodsOrderContentList()) {
            reSku.addAll(JSON.parseArray(str, GoodsSkuDetail.class));
        }
        // 开始进行穿插，生成最终数据
        List<GoodsColor> colorList = new ArrayList<>();
        GoodsColor goodsColor = new GoodsColor();
        List<GoodsSize> sizeList = new ArrayList<>();
        // There is no increment, because each pass removes element i (always 0). The loop
        // therefore takes the front SKU until allSku is empty, and it uses up that list.
        for (int i = 0; i < allSku.size(); ) {

            GoodsSkuDetail all = allSku.get(i);
            GoodsSkuDetail re = null;
            // Finds the first order SKU with the same colour id and size id and removes it. Each
            // order SKU can then pair with at most one base SKU.
            for (int j = 0; j < reSku.size(); j++) {
                if (all.getColorId() == reSku.get(j).getColorId() &&
                        all.getSizeId() == reSku.get(j).getSizeId()) {
                    re = reSku.remove(j);
                    break;
                }
            }

            // A matched order SKU overrides the base SKU's delivery and stock amounts.
            if (re != null) {
                all.setDeliveryAmount(re.getDeliveryAmount());
                all.setStockAmount(re.getStockAmount());
            }

            // Groups adjacent SKUs by colour name. When the colour changes, the finished group
            // gets a one-hand size at index 0 and is stored. For red, red, blue this gives red
            // [one-hand, S, M] followed by blue. If the same colour is not contiguous, it shows up
            // as two groups.
            if (!TextUtils.isEmpty(goodsColor.getColor())
                    && !goodsColor.getColor().equals(all.getColor())) {
                GoodsSize goodsSize = new GoodsSize();
                String oneHand = BaseApplication.getBaseApplicationContext()
                        .getString(R.string.tv_common_one_hand);
                goodsSize.setSize(oneHand);
                sizeList.add(0, goodsSize);
                goodsColor.setSizeList(sizeList);
                colorList.add(goodsColor);

                sizeList = new ArrayList<>();
                goodsColor = new GoodsColor();
            }

            goodsColor.setColor(all.getColor());

            // Amount, owed, stock and SKU id come from the base SKU. Only the count comes from the
            // order SKU.
            GoodsSize goodsSize = new GoodsSize();
            goodsSize.setSize(all.getSize());
            goodsSize.setAmount(all.getSellAmount());
            goodsSize.setOwn(all.getOweDeliveryAmount());
            goodsSize.setStock(all.getGoodsStockAmount());
            goodsSize.setSkuId(String.valueOf(all.getGoodsSkuId()));
            if (re != null) {
                // Create items take the count from the order SKU's sellAmount, and every other
                // type takes it from amount. Sizes with no matching order SKU keep the default
                // count.
                if (type == ITEM_TYPE_CREATE.ordinal()) {
                    goodsSize.setCount(re.getSellAmount());
                } else {
                    goodsSize.setCount(re.getAmount());
                }
            }

            sizeList.add(goodsSize);
            allSku.remove(i);
        }

        // Closes the last colour group in the same way. If allSku was empty, the list gets one
        // GoodsColor with no colour name and only the one-hand size.
        GoodsSize goodsSize = new GoodsSize();
        String oneHand = BaseApplication.getBaseApplicationContext()
                .getString(R.string.tv_common_one_hand);
        goodsSize.setSize(oneHand);
        sizeList.add(0, goodsSize);
        goodsColor.setSizeList(sizeList);
        colorList.add(goodsColor);
        // 最后data复制完毕

        chooseGoods.setColorSizeList(colorList);
        return chooseGoods;
    }

    /**
     * 获取创建或退货数据
     */
    @Override
    public CreateOrderModel getLocalGoodsData(CreateOrderModel model) {
        // The JSON round trip gives a model separate from the input. Its goods list is then
        // replaced by the input's own create and return items, which are not copied.
        String json = JSON.toJSONString(model);
        CreateOrderModel createModel = JSON.parseObject(json, CreateOrderModel.class);
        List<String> createStr = new ArrayList<>();
        List<String> returnStr = new ArrayList<>();
        List<ChooseGoods> goodsList = new ArrayList<>();
        for (ChooseGoods goods : model.getChooseGoodsList()) {
            // Counts distinct style serials per type, not items, and drops change items. Two
            // create items of one style plus one return item give a create count of 1 and a return
            // count of 1.
            if (goods.getChooseType() == ITEM_TYPE_CREATE.ordinal()) {
                if (!createStr.contains(goods.getGoodsStyleSerial())) {
                    createStr.add(goods.getGoodsStyleSerial());
                }
                goodsList.add(goods);
            } else if (goods.getChooseType() == ITEM_TYPE_RETURN.ordinal()) {
                if (!returnStr.contains(goods.getGoodsStyleSerial())) {
                    returnStr.add(goods.getGoodsStyleSerial());
                }
                goodsList.add(goods);
            }
        }
        createModel.setChooseGoodsList(goodsList);
        createModel.setCreateAllCount(createStr.size());
        createModel.setReturenAllCount(returnStr.size());
        return createModel;
    }

    /**
     * 产看变化单中最后一个变化单时间
     *
     * @param changeList 变化单列表
     * @return 时间戳
     */
    @Override
    public long getChangeLastTime(List<ChooseGoods> changeList) {
        // Returns the latest date among change items, parsed with "yyyy-MM-dd", so only the day
        // counts. It returns 0 when there are no change items.
        long lastTime = 0;
        for (ChooseGoods change : changeList) {
            if (change.getChooseType() == ITEM_TYPE_CHANGE.ordinal()) {
                long time = DateUtil.getTimeStamp(DateUtil.dataStringChange(change.getGoodsCommonTimestamp()), "yyyy-MM-dd");
                if (time > lastTime) lastTime = time;
            }
        }
        return lastTime;
    }

    /**
     * 判断订单数据是否登单正确
     * @param jsonArray 商品数据
     * @return 为空则正确，反之错误
     */
    @Override
    public String isDataFormat(JSONArray jsonArray) {
        // Returns the first non-empty goods_style found in the array. An empty string means no
        // object carried one.
        for (int i = 0; i < jsonArray.size(); i++) {
            String string = jsonArray.getJSONObject(i)
                    .getString("goods_style");
            if (!TextUtils.isEmpty(string)) return string;
        }
        return "";
    }

    /**
     * 获取当前id货品在列表中的位置
     */
    @Override
    public int getCreateGoodsPosition(List<ChooseGoods> goodsList, String goodsId) {
        // Looks only at create items with an equal goods id. It falls back to 0 when none matches.
        int changeOrderType = ITEM_TYPE_CREATE.ordinal();
        for (int i = 0; i < goodsList.size(); i++) {
            ChooseGoods goods = goodsList.get(i);
            if (goods.getChooseType() == changeOrderType && goods.getGoodsId().equals(goodsId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 同订单来回切换时，进行关联商品的总数量更替
     *  @param model      创建或退货的模型
     * @param goodsList  需要替换进去的商品列表
     * @param isChange   true 为修改Item；反之退货Item
     */
    @Override
    public void replaceChooseGoodsToList(CreateOrderModel model, List<ChooseGoods> goodsList, boolean isChange) {

        int changeOrderType;
        if (isChange) {
            changeOrderType = ITEM_TYPE_CHANGE.ordinal();
        } else {
            changeOrderType = ITEM_TYPE_RETURN.ordinal();
        }

        // A null goods list is replaced by an empty one, so the removal and addAll below can run.
        if (model.getChooseGoodsList() == null) model.setChooseGoodsList(new ArrayList<>());
        // 删除所有改单或者退货商品列表
        for (int i = 0; i < model.getChooseGoodsList().size(); i++) {
            // Removes every item of the chosen type. The i-- keeps the index on the element that
            // slid into the removed slot, so back-to-back matches are not skipped.
            if (model.getChooseGoodsList().get(i).getChooseType() == changeOrderType) {
                model.getChooseGoodsList().remove(i);
                i--;
            }
        }
        // The new items are appended and the whole list is re-sorted with ChooseGoodsComparator,
        // so the other types keep their places relative to the comparator's order.
        model.getChooseGoodsList().addAll(goodsList);
        Collections.sort(model.getChooseGoodsList(), new ChooseGoodsComparator());
    }

    /**
     * 向列表中添加商品 -- 改单或退货商品
     *
     * @param model 创建或变化的模型
     * @param goodsList 选择的商品信息
     */
    @Override
    public void addChangeGoodsToList(CreateOrderModel model, List<ChangeReturnGoods> goodsList) {
        // Stores the list as given without copying it. At runtime it must be an ArrayList, or the
        // cast throws ClassCastException.
        model.setChangeReturnList((ArrayList<ChangeReturnGoods>) goodsList);
    }

    /**
     * 将商品进行分类 -- 改单或退货
     *
     * @param model 创建或变化的模型
     * @return 解析好的数据
     */
    @Override
    public String getModifyStr(CreateOrderModel model) {
        // Collects the ids of orders that have at least one goods line with a non-zero add, reduce
        // or return amount. A HashSet is used, so the order of the output is not fixed.
        Set<String> orderIdSet = new HashSet<>();
        if (model.getChangeReturnList() != null) {
            for (ChangeReturnGoods changeReturnGoods : model.getChangeReturnList()) {
                if (changeReturnGoods.getAddAmount() == 0
                        && changeReturnGoods.getReduceAmount() == 0
                        && changeReturnGoods.getReturnAmount() == 0) continue;
                orderIdSet.add(changeReturnGoods.getOrderId());
            }
        }


        List<CROrder> modifyOrderList = new ArrayList<>();
        List<CROrder> returnOrderList = new ArrayList<>();
        for (String orderId : orderIdSet) {
            CROrder crOrderModify = new CROrder();
            crOrderModify.setOrderId(orderId);
            List<CRGoods> modifyGoodsList = new ArrayList<>();

            CROrder crOrderReturn = new CROrder();
            crOrderReturn.setOrderId(orderId);
            List<CRGoods> returnGoodsList = new ArrayList<>();

            // Reaching this point means the set above is non-empty, which can only happen when the
            // change/return list is not null.
            for (ChangeReturnGoods changeReturnGoods : model.getChangeReturnList()) {
                if (changeReturnGoods.getOrderId().equals(orderId)) {
                    List<ChangeReturnColorSize> entityList = changeReturnGoods.getEntityList();

                    // 这里进行增加和减少商品，所以需要将 "+" 和 "-" 合并
                    if (changeReturnGoods.getAddAmount() != 0 || changeReturnGoods.getReduceAmount() != 0) {
                        CRGoods modifyGoods = new CRGoods();
                        modifyGoods.setGoodsId(changeReturnGoods.getGoodId());
                        modifyGoods.setOriginPrice(changeReturnGoods.getConsultativePrice());
                        List<GoodsColor> goodsColorList = new ArrayList<>();
                        Set<String> colorSet = new HashSet<>();
                        for (ChangeReturnColorSize changeReturnColorSize : entityList) {
                            if (changeReturnColorSize.getChangeOwe() != 0) {
                                String color = changeReturnColorSize.getColor();
                                colorSet.add(color);
                            }
                        }
                        for (String color : colorSet) {
                            GoodsColor goodsColor = new GoodsColor();
                            goodsColor.setColor(color);
                            List<GoodsSize> goodsSizeList = new ArrayList<>();
                            for (ChangeReturnColorSize changeReturnColorSize : entityList) {
                                if (changeReturnColorSize.getChangeOwe() != 0 &&
                                        changeReturnColorSize.getColor().equals(color)) {
                                    GoodsSize goodsSize = new GoodsSize();
                                    goodsSize.setSize(changeReturnColorSize.getSize());
                                    goodsSize.setCount(changeReturnColorSize.getChangeOwe());
                                    goodsSizeList.add(goodsSize);
                                }
                            }
                            goodsColor.setSizeList(goodsSizeList);
                            goodsColorList.add(goodsColor);
                        }
                        modifyGoods.setColorList(goodsColorList);
                        modifyGoodsList.add(modifyGoods);
                    }

                    // 这里进行退货商品
                    if (changeReturnGoods.getReturnAmount() != 0) {
                        CRGoods returnGoods = new CRGoods();
                        returnGoods.setGoodsId(changeReturnGoods.getGoodId());
                        returnGoods.setOriginPrice(changeReturnGoods.getConsultativePrice());
                        List<GoodsColor> goodsColorList = new ArrayList<>();
                        Set<String> colorSet = new HashSet<>();
                        for (ChangeReturnColorSize changeReturnColorSize : entityList) {
                            if (changeReturnColorSize.getChangeDeliver() != 0) {
                                String color = changeReturnColorSize.getColor();
                                colorSet.add(color);
                            }
                        }
                        for (String color : colorSet) {
                            GoodsColor goodsColor = new GoodsColor();
                            goodsColor.setColor(color);
                            List<GoodsSize> goodsSizeList = new ArrayList<>();
                            for (ChangeReturnColorSize changeReturnColorSize : entityList) {
                                if (changeReturnColorSize.getChangeDeliver() != 0 &&
                                        changeReturnColorSize.getColor().equals(color)) {
                                    GoodsSize goodsSize = new GoodsSize();
                                    goodsSize.setSize(changeReturnColorSize.getSize());
                                    goodsSize.setCount(changeReturnColorSize.getChangeDeliver());
                                    goodsSizeList.add(goodsSize);
                                }
                            }
                            goodsColor.setSizeList(goodsSizeList);
                            goodsColorList.add(goodsColor);
                        }
                        returnGoods.setColorList(goodsColorList);
                        returnGoodsList.add(returnGoods);
                    }
                }
            }
            // 把modify和returnGoods list放入对应的order
            if (!modifyGoodsList.toString().equals("[]")) {
                crOrderModify.setGoodsList(modifyGoodsList);
                modifyOrderList.add(crOrderModify);
            }
            if (!returnGoodsList.toString().equals("[]")) {
                crOrderReturn.setGoodsList(returnGoodsList);
                returnOrderList.add(crOrderReturn);
            }
        }
        // The result maps each order id that has add or reduce changes to its goods array.
        String modifyStr = modelToJson(modifyOrderList);
        return modifyStr;
    }

    /**
     * 解析数据为需要的json串
     */
    @Override
    public String modelToJson(List<CROrder> list) {
        // Builds {orderId: [{goods_id, delta_price, origin_price, color_size_matrix: {colour:
        // {size: count}}}]}. For red S 2 and M 1 this gives {"red":{"S":2,"M":1}}. A repeated
        // colour or size name keeps only the last count put.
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
                    color.put(goodsColor.getColor(), size);
                }
                goods.put("color_size_matrix", color);
                goodsArray.add(goods);
            }
            orderMatrix.put(orderId, goodsArray);
        }
        return orderMatrix.toString();
    }

}
