/*
 * Carries two goods lists in one event object: the chosen goods and the change-return goods. The
 * constructor stores both list references as passed, without copying, so a receiver sees any later
 * edits the sender makes to them.
 */
package trade.juniu.model.EventBus;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;

public class ChangeOrderEvent {

    private List<ChooseGoods> chooseGoodsList;
    /**
     * This field is declared as ArrayList rather than List, so the constructor and setter accept
     * only that concrete class.
     */
    private ArrayList<ChangeReturnGoods> changeGoodsList;

    public ChangeOrderEvent(List<ChooseGoods> chooseGoodsList, ArrayList<ChangeReturnGoods> changeGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
        this.changeGoodsList = changeGoodsList;
    }

    public List<ChooseGoods> getChooseGoodsList() {
        return chooseGoodsList;
    }

    public void setChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }

    public ArrayList<ChangeReturnGoods> getChangeGoodsList() {
        return changeGoodsList;
    }

    public void setChangeGoodsList(ArrayList<ChangeReturnGoods> changeGoodsList) {
        this.changeGoodsList = changeGoodsList;
    }
}
