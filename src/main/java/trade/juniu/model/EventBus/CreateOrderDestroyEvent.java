/*
 * A data-free marker type with an explicit no-argument constructor; only its class carries
 * meaning.
 */
package trade.juniu.model.EventBus;

public class CreateOrderDestroyEvent {

    public CreateOrderDestroyEvent() {
    }
}
