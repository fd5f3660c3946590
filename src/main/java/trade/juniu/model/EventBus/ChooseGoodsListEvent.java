/*
 * Wraps a list of ChooseGoods as the payload. The reference is stored as passed, with no copy, so
 * a null or empty list goes through unchanged.
 */
package trade.juniu.model.EventBus;

import java.util.List;

import trade.juniu.model.ChooseGoods;

public class ChooseGoodsListEvent {

    public ChooseGoodsListEvent(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }

    private List<ChooseGoods> chooseGoodsList;

    public List<ChooseGoods> getChooseGoodsList() {
        return chooseGoodsList;
    }

    public void setChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }
}
