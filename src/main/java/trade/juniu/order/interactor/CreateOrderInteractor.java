/*
 * Declares the goods handling for building an order, on top of GoodsCommonInteractor. Some methods
 * merge chosen or change goods into a CreateOrderModel. Others deep-copy the goods list or derive
 * strings, positions, counts, a time and JSON arrays from a List of ChooseGoods. An int type
 * selects one kind of goods for extraction or removal.
 */
package trade.juniu.order.interactor;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import trade.juniu.common.interactor.GoodsCommonInteractor;
import trade.juniu.model.Address;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.OrderDetail;
import trade.juniu.order.model.CreateOrderModel;

public interface CreateOrderInteractor extends GoodsCommonInteractor {

    /**
     * scanCode tells the implementation whether the goods came from scanning a code; the
     * implementation decides how that changes the replacement.
     */
    void replaceChooseGoodsToList(CreateOrderModel model, List<ChooseGoods> chooseGoodsList,
                                  boolean scanCode);

    void addChangeGoodsToList(CreateOrderModel model, List<ChangeReturnGoods> changeGoodsList);

    List<ChooseGoods> getDeepCopyChooseGoodsList(List<ChooseGoods> chooseGoodsList);

    String getCreateChangePriceGoodsId(List<ChooseGoods> changeGoodsList);

    String getReturnChangePriceGoodsId(List<ChooseGoods> changeGoodsList);

    int getCreateGoodsPosition(List<ChooseGoods> changeGoodsList, String newGoodsId);

    String getOriginPriceMatrix(List<ChooseGoods> changeGoodsList);

    String getGoodsRemarkMatrix(List<ChooseGoods> changeGoodsList);

    String getGoodsCouponMatrix(List<ChooseGoods> changeGoodsList);

    JSONArray getCreateOrderMatrix(List<ChooseGoods> changeGoodsList);

    /**
     * getSingleTypeGoodsList and removeSingleTypeGoods take the same int type selector, so a
     * caller can pull out one kind of goods and also strip that kind from the list.
     */
    List<ChooseGoods> getSingleTypeGoodsList(List<ChooseGoods> changeGoodsList, int type);

    JSONArray getReturnGoodsMatrix(List<ChooseGoods> changeGoodsList);

    void removeSingleTypeGoods(List<ChooseGoods> changeGoodsList, int type);

    ChooseGoods getReEditGoods(Customer customer, int goodsPosition, ChooseGoods goods,
                               OrderDetail.OrderInfo.OrderGoodsInfoV2 orderGoodsInfoV2);

    int getChangeOrderAddCount(List<ChooseGoods> changeGoodsList);

    int getChangeOrderReduceCount(List<ChooseGoods> changeGoodsList);

    long getChangeLastTime(List<ChooseGoods> changeGoodsList);

    int getAddressPosition(String currentAddressId, List<Address> addressList);

    String modelToJson(List<CROrder> mOrderDatas);

    String isDataFormat(JSONArray items);

    String getModifyStr(CreateOrderModel model);

    /**
     * Returns a CreateOrderModel that may or may not be the instance passed in, so callers should
     * keep using the returned reference.
     */
    CreateOrderModel getLocalGoodsData(CreateOrderModel mModel);
}
