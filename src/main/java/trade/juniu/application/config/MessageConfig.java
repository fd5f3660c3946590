/*
 * Fixed Chinese texts: confirmation prompts for making a product private or public or hiding its
 * price, and the all, public and private labels used in shelf filters.
 */
package trade.juniu.application.config;

/**
 * 提示文字常量
 */
public class MessageConfig {

    public static final String PRIVATE_MESSAGE = "设为私密后，客户将看不到该商品，确定设为私密吗？";
    public static final String PUBLIC_MESSAGE = "设为公开后，客户可以看到该商品，确定设为公开吗？";
    public static final String HIDE_PRICE_MESSAGE = "隐藏价格后，客户将看不到该商品的价格，确定隐藏吗？";

    public static final String SHELF_CATEGORY_ALL = "全部分类";
    public static final String SHELF_STATUS_ALL = "全部";
    public static final String SHELF_STATUS_PUBLIC = "公开";
    public static final String SHELF_STATUS_PRIVATE = "私密";
}
