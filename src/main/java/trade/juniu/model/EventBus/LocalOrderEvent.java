/*
 * Wraps one CreateOrderModel as the payload in a package-private field. The constructor stores the
 * reference as given, and the setter may swap it.
 */
package trade.juniu.model.EventBus;

import trade.juniu.order.model.CreateOrderModel;

public class LocalOrderEvent {

    CreateOrderModel createOrderModel;

    public LocalOrderEvent(CreateOrderModel createOrderModel) {
        this.createOrderModel = createOrderModel;
    }

    public CreateOrderModel getCreateOrderModel() {
        return createOrderModel;
    }

    public void setCreateOrderModel(CreateOrderModel createOrderModel) {
        this.createOrderModel = createOrderModel;
    }
}
