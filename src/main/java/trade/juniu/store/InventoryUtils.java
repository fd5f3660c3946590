/*
 * Holds the integer flags that mark an inventory count as partial or global.
 */
package trade.juniu.store;

public class InventoryUtils {

    /**
     * 局部盘点标志
     */
    public static final int INVENTORY_PARTIAL_FLAG = 0;
    /**
     * 全局盘点标志
     */
    public static final int INVENTORY_GLOBAL_FLAG = 2;

}
