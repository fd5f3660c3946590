/*
 * Declares the work behind a change-and-return order, mostly reading from or writing into a
 * ChangeReturnOrderModel: loading goods details from JSON, checking return and change goods,
 * editing one item's price or remark, producing adapter rows, and turning CROrder lists into a
 * string. Most methods return void, so their effects reach the caller through the model or the
 * ChooseGoods passed in.
 */
package trade.juniu.order.interactor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.entity.ChangeOrderEntity;
import trade.juniu.order.entity.ChangeReturnOrderEntity;
import trade.juniu.order.model.ChangeReturnOrderModel;

public interface ChangeReturnOrderInteractor extends BaseInteractor {

    void getGoodsDetails(ChangeReturnOrderModel model, JSONObject getData, String tag);

    void onChangePrice(String value, ChooseGoods goods);

    void onAddRemark(String remark, ChooseGoods singleGoods);

    void checkReturnGoods(ChangeReturnOrderModel model);

    void checkChangeGoods(ChangeReturnOrderModel model);

    List<ChangeReturnOrderEntity> getAdapterList(ChangeReturnOrderModel model);

    List<ChangeOrderEntity> getChangeGoodsAdapterData(List<ChangeReturnGoods> arrayList);

    List<ChangeReturnColorSize> getChangeColorSize(ChangeReturnOrderModel model, JSONArray getData);

    /**
     * Reports an int status for the selected color and size ids, checked against the given color
     * and size lists; the implementation decides what each value means.
     */
    int getColorSizeStatus(List<String> colorList, List<String> sizeList, String selectedColorId, String selectSizeId);

    void getCreateOrderData(ChangeReturnOrderModel model);

    void getReturnGoodsDetails(ChangeReturnOrderModel model, String tag, String typeTag);

    void getChangeGoodsDetails(ChangeReturnOrderModel model, JSONArray getData);

    String modelToJson(List<CROrder> mOrderDatas);
}
