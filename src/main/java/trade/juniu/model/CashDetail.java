/*
 * Plain bean for one payment record parsed from JSON, with order, customer, operator and
 * payment-method ids, the amount and time as Strings, and a nested OrderDetail. No field has
 * @JSONField, so each JSON key matches the snake_case getter and setter names. The getters only
 * return what was set and never convert or default anything.
 */
package trade.juniu.model;

public class CashDetail {

	private String transaction_detail;
	private String order_remittance_id;
	private String order_id;
	/**
	 * Typed as Object, so the field holds whatever the parser produced for that key, such as null,
	 * a String or a number, and readers must check the type before casting; remark_info below
	 * works the same way.
	 */
	private Object operation_id;
	private String customer_id;
	/**
	 * Amount and timestamp are left as raw Strings; a caller that needs a number or a date must
	 * parse them and handle null when the key is absent.
	 */
	private String remittance_amount;   //付款金额
	private String remit_timestamp;     //付款时间
	private String operate_user_id;
	private Object remark_info;
	private String remit_type;
	/**
	 * Both the method name and its id are kept, and nothing here checks that they refer to the
	 * same method.
	 */
	private String remit_method;
	private String remit_method_id;
	private String order_remit_refund_history_id;
	private String remit_other_info;    //原始补录
	private String operate_delete;
	/**
	 * The nested object is parsed into its own bean, and this field is null when the record
	 * carries no order_detail.
	 */
	private OrderDetail order_detail;
	private String vip;

	public String getTransaction_detail() {
		return transaction_detail;
	}

	public void setTransaction_detail(String transaction_detail) {
		this.transaction_detail = transaction_detail;
	}

	public String getOrder_remittance_id() {
		return order_remittance_id;
	}

	public void setOrder_remittance_id(String order_remittance_id) {
		this.order_remittance_id = order_remittance_id;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public Object getOperation_id() {
		return operation_id;
	}

	public void setOperation_id(Object operation_id) {
		this.operation_id = operation_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public String getRemittance_amount() {
		return remittance_amount;
	}

	public void setRemittance_amount(String remittance_amount) {
		this.remittance_amount = remittance_amount;
	}

	public String getRemit_timestamp() {
		return remit_timestamp;
	}

	public void setRemit_timestamp(String remit_timestamp) {
		this.remit_timestamp = remit_timestamp;
	}

	public String getOperate_user_id() {
		return operate_user_id;
	}

	public void setOperate_user_id(String operate_user_id) {
		this.operate_user_id = operate_user_id;
	}

	public Object getRemark_info() {
		return remark_info;
	}

	public void setRemark_info(Object remark_info) {
		this.remark_info = remark_info;
	}

	public String getRemit_type() {
		return remit_type;
	}

	public void setRemit_type(String remit_type) {
		this.remit_type = remit_type;
	}

	public String getRemit_method() {
		return remit_method;
	}

	public void setRemit_method(String remit_method) {
		this.remit_method = remit_method;
	}

	public String getRemit_method_id() {
		return remit_method_id;
	}

	public void setRemit_method_id(String remit_method_id) {
		this.remit_method_id = remit_method_id;
	}

	public String getOrder_remit_refund_history_id() {
		return order_remit_refund_history_id;
	}

	public void setOrder_remit_refund_history_id(String order_remit_refund_history_id) {
		this.order_remit_refund_history_id = order_remit_refund_history_id;
	}

	public String getRemit_other_info() {
		return remit_other_info;
	}

	public void setRemit_other_info(String remit_other_info) {
		this.remit_other_info = remit_other_info;
	}

	public String getOperate_delete() {
		return operate_delete;
	}

	public void setOperate_delete(String operate_delete) {
		this.operate_delete = operate_delete;
	}

	public OrderDetail getOrder_detail() {
		return order_detail;
	}

	public void setOrder_detail(OrderDetail order_detail) {
		this.order_detail = order_detail;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}
}
