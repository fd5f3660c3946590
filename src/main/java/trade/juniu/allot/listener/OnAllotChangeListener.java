/*
 * Single-method callback with no arguments, which implementers receive to react to a change.
 */
package trade.juniu.allot.listener;

public interface OnAllotChangeListener {

    void onChange();
}
