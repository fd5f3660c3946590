/*
 * Names the storage file and key under which local orders are kept as one JSON array.
 */
package trade.juniu.local.utils;

public class LocalConfig {

    public static final String LOCAL_FILE = "Local";      //本地文件
    public static final String LOCAL_CREATE_ORDER = "local_create_order";      //本地订单
}
