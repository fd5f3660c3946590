/*
 * Callback interface that hands its implementer an integer count.
 */
package trade.juniu.order.listener;

public interface OnDataChangeListener {

    void onChange(int count);
}
