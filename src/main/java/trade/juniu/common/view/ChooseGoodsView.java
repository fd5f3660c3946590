/*
 * Lists what the goods chooser's presenter and host screens call on its UI: starting a load for a
 * customer, refreshing the recent and selling lists, passing on a chosen item, and marking
 * already-added goods ids.
 */
package trade.juniu.common.view;

import android.support.annotation.UiThread;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;

@UiThread
public interface ChooseGoodsView extends BaseView {

    void getStoreGoodsList(Customer customer);

    void refreshRecentGoodsList(List<ChooseGoods> chooseGoodsList);

    void refreshSellsGoodsList(List<ChooseGoods> sellsGoodsList);

    void refreshChooseGoodsList(List<ChooseGoods> chooseGoodsList);

    void transferChooseGoods(ChooseGoods chooseGoods);

    void setGoodsIds(JSONArray goodsIds);

    void setAdapterSelectId();
}
