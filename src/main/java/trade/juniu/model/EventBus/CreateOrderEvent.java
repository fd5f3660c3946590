/*
 * Carries the list of ChooseGoods as the payload. The constructor stores the list reference
 * without copying it, and the setter may replace it later.
 */
package trade.juniu.model.EventBus;

import java.util.List;

import trade.juniu.model.ChooseGoods;

public class CreateOrderEvent {

    private List<ChooseGoods> chooseGoodsList;

    public CreateOrderEvent(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }

    public List<ChooseGoods> getChooseGoodsList() {
        return chooseGoodsList;
    }

    public void setChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }
}
