/*
 * Wraps a single ChooseGoods as the payload. The constructor keeps the given reference, and the
 * setter can replace it afterwards.
 */
package trade.juniu.model.EventBus;

import trade.juniu.model.ChooseGoods;

public class ChooseGoodsEvent {

    public ChooseGoodsEvent(ChooseGoods chooseGoods) {
        this.chooseGoods = chooseGoods;
    }

    private ChooseGoods chooseGoods;

    public ChooseGoods getChooseGoods() {
        return chooseGoods;
    }

    public void setChooseGoods(ChooseGoods chooseGoods) {
        this.chooseGoods = chooseGoods;
    }
}
