/*
 * Carries a count as a public mutable String, not a number, set at construction.
 */
package trade.juniu.model.EventBus;

public class CountEvent {

    public String count;

    public CountEvent(String count) {
        this.count = count;
    }
}
