/*
 * Has no fields or methods, so only its class carries any meaning.
 */
package trade.juniu.model.EventBus;

public class InventoryDetailsEvent {
}
