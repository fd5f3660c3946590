/*
 * Carries a single edit-mode flag fixed at construction. No setter exists, so the flag cannot
 * change afterwards.
 */
package trade.juniu.model.EventBus;

public class ExhibitGoodsEvent {

    private boolean isEditModel;

    public ExhibitGoodsEvent(boolean isEditModel) {
        this.isEditModel = isEditModel;
    }

    public boolean isEditModel() {
        return isEditModel;
    }
}
