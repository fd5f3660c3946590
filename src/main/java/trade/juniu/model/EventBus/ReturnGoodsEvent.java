/*
 * Wraps a list of ChooseGoods as the payload. The constructor stores the caller's list reference
 * rather than a copy, so later edits to that list show through.
 */
package trade.juniu.model.EventBus;

import java.util.List;

import trade.juniu.model.ChooseGoods;

public class ReturnGoodsEvent {

    private List<ChooseGoods> chooseGoodsList;

    public ReturnGoodsEvent(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }

    public List<ChooseGoods> getChooseGoodsList() {
        return chooseGoodsList;
    }

    public void setChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }

}
