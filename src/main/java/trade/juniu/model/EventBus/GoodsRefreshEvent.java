/*
 * Carries no data, only an explicit no-argument constructor, so its class alone is the signal.
 */
package trade.juniu.model.EventBus;

public class GoodsRefreshEvent {
    public GoodsRefreshEvent() {
    }
}
