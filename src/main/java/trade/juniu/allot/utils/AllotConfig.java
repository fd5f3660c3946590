package trade.juniu.allot.utils;

/**
 * 调拨相关配置
 */
public class AllotConfig {

    /**
     * 货号列表出调入
     */
    public static final int ALLOT_TYPE_IN = 3;

    /**
     * 货号列表出调出
     */
    public static final int ALLOT_TYPE_OUT = 2;

    /**
     * 申请出商调入
     */
    public static final int ALLOT_TYPE_APPLY = 1;

    /**
     * 调拨操作类型:新建/确认申请
     */
    public static final int OPERATION_TYPE_CREATE = 1;

    /**
     * 调拨操作类型:修改
     */
    public static final int OPERATION_TYPE_MODIFY = 2;

    /**
     * 调拨操作类型:取消
     */
    public static final int OPERATION_TYPE_CANCEL = 3;

    /**
     * 调出
     */
    public static final int ALLOT_STOCK_OUT = 2;

    /**
     * 调入
     */
    public static final int ALLOT_STOCK_IN = 1;

    /** 数量匹配：即申请数等于调入数 */
    public static final int ALLOT_STOCK_IN_MATCH_EXECUTE = 1;

    /** 数量不匹配：即申请数不等于调入数 */
    public static final int ALLOT_STOCK_IN_DISMATCH_EXECUTE = 0;

}
