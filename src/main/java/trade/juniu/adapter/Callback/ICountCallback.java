/*
 * Listener contract whose single onDateChange method takes no arguments.
 */
package trade.juniu.adapter.Callback;

public interface ICountCallback {
    void onDateChange();
}
