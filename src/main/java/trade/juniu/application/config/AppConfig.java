/*
 * Holds app-wide constants, here the goods item type enum.
 */
package trade.juniu.application.config;

/**
 * 应用常量
 */
public class AppConfig {

    /**
     * 开单界面商品条目类型：开单、换货、退货
     */
    public enum GOODS_ITEM_TYPE {
        ITEM_TYPE_CREATE, ITEM_TYPE_CHANGE, ITEM_TYPE_RETURN
    }
}
