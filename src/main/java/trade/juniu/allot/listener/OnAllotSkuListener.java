/*
 * Position-based callback with three actions for a list item, where onEdit also carries a count.
 */
package trade.juniu.allot.listener;

public interface OnAllotSkuListener {

    void onAdd(int position);

    void onEdit(int position, int count);

    void onReduce(int position);
}
