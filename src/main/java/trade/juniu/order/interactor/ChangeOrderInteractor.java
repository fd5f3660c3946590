/*
 * Declares the operations that fill a ChangeOrderModel's list data: parsing ChangeReturnGoods from
 * a JSONObject, mapping them to ChangeOrderEntity rows, and adding change goods or chosen return
 * goods into the model.
 */
package trade.juniu.order.interactor;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.entity.ChangeOrderEntity;
import trade.juniu.order.model.ChangeOrderModel;

public interface ChangeOrderInteractor extends BaseInteractor {

    void getAdapterList(ChangeOrderModel model);

    void addAdapterItemTitle(ChangeOrderModel model);

    List<ChangeOrderEntity> getChangeGoodsAdapterData(List<ChangeReturnGoods> arrayList);

    /**
     * getChangeDoods returns the concrete ArrayList type that addChangeGoodsToList accepts, so its
     * result can be passed straight in.
     */
    ArrayList<ChangeReturnGoods> getChangeDoods(JSONObject json);

    void addChangeGoodsToList(ArrayList<ChangeReturnGoods> goodsList, ChangeOrderModel model);

    void addReturnGoodsToList(ArrayList<ChooseGoods> goodsList, ChangeOrderModel model);

    void setNewData(ChangeOrderModel model, List<ChangeOrderEntity> mChangeOrderDatas);
}
