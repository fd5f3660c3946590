/*
 * Declares the largest presenter contract in the order flow, for composing an order from a list of
 * ChooseGoods. Its operations fall into groups: counting and pricing the list, editing one goods'
 * price or remark, looking up and maintaining customer addresses, building request payloads from
 * the list, and reloading goods from an existing order to edit it again. Some methods take an int
 * mode or chooseType, whose values are defined only by implementations. The CreateOrderModel is
 * either set through setCreateOrderModel or passed to the methods that read it.
 */
package trade.juniu.order.presenter;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.Address;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.OrderDetail;
import trade.juniu.order.model.CreateOrderModel;

public abstract class CreateOrderPresenter extends BasePresenter {

    public abstract void setCreateOrderModel(CreateOrderModel model);

    public abstract CreateOrderModel getLocalGoodsData(CreateOrderModel model);

    public abstract void changeGoodsPrice(ChooseGoods goods, double price);

    public abstract void AddChooseGoods(List<ChooseGoods> list, ChooseGoods goods);

    public abstract void AddGoodsRemark(ChooseGoods goods, String remark);

    public abstract int getChooseGoodsCount(List<ChooseGoods> list);

    public abstract double getChooseGoodsAmount(List<ChooseGoods> list);

    public abstract int getChangeOrderAddCount(List<ChooseGoods> list);

    public abstract int getChangeOrderReduceCount(List<ChooseGoods> list);

    public abstract boolean isGoodsCountIllegal(List<ChooseGoods> list);

    public abstract void addCustomerAddress(String customerName, String customerAddress);

    public abstract void updateCustomerAddress(String customerId, String customerName, String customerAddress);

    public abstract void getRetailId();

    /**
     * The create-order and return-goods matrices come back as fastjson JSONArray, while the
     * origin-price, coupon and remark matrices come back as String, so callers handle both forms.
     */
    public abstract JSONArray getCreateOrderMatrix(List<ChooseGoods> list);

    public abstract String getOriginPriceMatrix(List<ChooseGoods> list);

    public abstract String getGoodsCouponMatrix(List<ChooseGoods> list);

    public abstract void getCustomerAddress(String customerId);

    public abstract void getChangeOrderAmount(CreateOrderModel model);

    public abstract String isDataFormat(JSONArray changePriceMatrix);

    public abstract long getChangeLastTime(List<ChooseGoods> list);

    public abstract void setGoodsChooseType(List<ChooseGoods> list, int chooseType);

    public abstract void replaceChooseGoodsToList(List<ChooseGoods> list, boolean isReturn);

    public abstract void addChangeGoodsToList(List<ChangeReturnGoods> changeGoodsList);

    public abstract List<ChooseGoods> getSingleTypeGoodsList(List<ChooseGoods> list, int mode);

    public abstract void removeSingleTypeGoods(List<ChooseGoods> list,int mode);

    public abstract String getCreateChangePriceGoodsId(List<ChooseGoods> list);

    public abstract String getReturnChangePriceGoodsId(List<ChooseGoods> list);

    public abstract String getGoodsRemarkMatrix(List<ChooseGoods> list);

    public abstract List<ChooseGoods> getDeepCopyChooseGoodsList(List<ChooseGoods> list);

    public abstract int getAddressPosition(String address, List<Address> addressList);

    /**
     * Takes the sold goods and the returned goods of an existing order as two separate lists,
     * together with its customer and transaction id.
     */
    public abstract void getReEditGoodsDetail(Customer customer, String transactionId,
                                            List<OrderDetail.OrderInfo.OrderGoodsInfoV2> bodyList,
                                            List<OrderDetail.OrderInfo.OrderGoodsInfoV2> returnBodyList);

    public abstract JSONArray getReturnGoodsMatrix(List<ChooseGoods> list);

    public abstract String getModifyStr();
}
