/*
 * Carries one int id for an individual inventory record, set at construction and changeable
 * through the setter. Because the field is a primitive, it can never be null.
 */
package trade.juniu.model.EventBus;

public class PersonalInventoryEvent {

    private int goodsInventoryIndividualId;

    public PersonalInventoryEvent(int goodsInventoryIndividualId) {
        this.goodsInventoryIndividualId = goodsInventoryIndividualId;
    }

    public int getGoodsInventoryIndividualId() {
        return goodsInventoryIndividualId;
    }

    public void setGoodsInventoryIndividualId(int goodsInventoryIndividualId) {
        this.goodsInventoryIndividualId = goodsInventoryIndividualId;
    }
}
