package trade.juniu.order.model;

/**
 * 客户欠款单列表（与核销共用字段）
 */
public class PayeeSelectModel extends OrderChargeModel {
}
