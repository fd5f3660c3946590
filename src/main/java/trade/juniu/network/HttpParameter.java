/*
 * Holds the key names used for request parameters, as string constants. Each value is the exact
 * key sent on the wire. Renaming a Java constant only affects callers, but changing its string
 * changes what the server receives.
 */
package trade.juniu.network;

/**
 * 这里规定的全局变量的数值要与服务器的变量名对应
 */
public class HttpParameter {
    /*TOKEN*/
    public static final String TOKEN = "token";
    /**
     * Key names are lower snake case as a rule; the exceptions below keep the server's spelling as
     * they stand.
     */
    public static final String TMP_ID = "tmp_id";
    /*定位标签id*/
    public static final String STOCK_LABEL_IDS = "stock_label_ids";
    /*定位标签id*/
    public static final String STOCK_LABEL_ID = "stock_label_id";
    /*次*/
    public static final String COUNT = "count";
    /*员工*/
    public static final String EMPLOYEE = "employee_id";
    /*位置*/
    public static final String ADDRESS = "address";
    /*id*/
    public static final String ID = "id";
    /**
     * Like the other keys here, this is a plain string; nothing in this class checks how it is
     * paired with a value.
     */
    public static final String ARRAY_KEY = "array_key";
    /*店铺id*/
    public static final String STORE_ID = "store_id";
    /**
     * Shares the "store_" prefix with STORE_ID but is a separate key, so the two are not
     * interchangeable.
     */
    public static final String STORE_MARKET_ID = "store_market_id";
    /*变更类型*/
    public static final String CHANGE_TYPE = "changeType";
    /*日期*/
    public static final String CREATED_AT = "created_at";
    /**
     * Declared as a bare constant with no other use shown in this class.
     */
    public static final String API_ID = "api_id";
    /**
     * Same text as the "code" field that HttpInterceptor reads from each response body, where any
     * value other than 0 fails the call.
     */
    public static final String CODE = "code";
    /**
     * STATUS and the *_STATUS keys below are distinct keys and are not aliases of one another.
     */
    public static final String STATUS = "status";
    /**
     * VALUE and VALUES are separate keys; the plural is not derived from the singular.
     */
    public static final String VALUE = "value";
    public static final String VALUES = "values";
    /**
     * A login or display value keyed as "username", distinct from NAME and the other *_NAME keys.
     */
    public static final String USERNAME = "username";
    /**
     * SORT_ASC, SORT_KEY and SORT_TYPE are three independent keys; this class does not tie them
     * together.
     */
    public static final String SORT_ASC = "sort_asc";
    public static final String SORT_KEY = "sort_key";
    public static final String SORT_TYPE = "sort_type";

    /**
     * 商品相关
     */
    /*商品废弃状态*/
    public static final String GOODS_STATUS = "goods_status";
    /*商品名称*/
    public static final String GOODS_NAME = "goods_name";
    /*品牌ID*/
    public static final String BRAND_ID = "brand_id";
    /*商品图片*/
    public static final String GOODS_IMAGE_INFO = "goods_image_info";
    /*商品视频*/
    public static final String GOODS_VIDEO_INFO = "goods_video_info";
    /*颜色尺码颜色*/
    public static final String GOODS_COLOR_SIZE_MATRIX = "goods_color_size_matrix";
    /*商品序列号*/
    public static final String GOODS_STYLE_SERIAL = "goods_style_serial";
    /*商品货号*/
    public static final String GOODS_COMMON_ID = "goods_common_id";
    /*成本价*/
    public static final String GOODS_COST_PRICE = "goods_cost_price";
    /**
     * Keys ending in "_adjust", "_matrix" or "_list" here are plain strings; any structure in
     * their values is up to the caller.
     */
    public static final String GOODS_INVENTORY_ADJUST = "goods_inventory_adjust";
    /*场景*/
    public static final String SCENE_ID = "scene_id";
    /**
     * Differs from RETURN_CHANGE_PRICE only in prefix; each key is sent exactly as written.
     */
    public static final String CREATE_CHANGE_PRICE = "create_change_price";
    /**
     * GOODS_INVENTORY_MATRIX and MODIFY_GOODS_MATRIX are separate keys, not variants of one
     * another.
     */
    public static final String GOODS_INVENTORY_MATRIX = "goods_inventory_matrix";
    public static final String MODIFY_GOODS_MATRIX = "modify_goods_matrix";
    /*商品描述*/
    public static final String GOODS_DESCRIPTION = "goods_description";
    /*类目ID*/
    public static final String CATEGORY_ID = "category_id";
    /*尺码ID*/
    public static final String SIZE_ID = "size_id";
    /*红包*/
    public static final String COUPON = "coupon";
    /**
     * Same text as the "msg" field that HttpInterceptor reads as the error message when a response
     * code is not 0.
     */
    public static final String MSG = "msg";
    /**
     * Declared with no inline comment; its string is the only definition here.
     */
    public static final String SMALL_CHANGE_AMOUNT = "small_change_amount";
    /**
     * The name is kept exactly as the server spells it.
     */
    public static final String CARRIED_STARD = "carried_stard";
    /*店铺名称*/
    public static final String STORE_NAME = "store_name";
    /*店铺手机*/
    public static final String STORE_PHONE = "store_phone";
    /*店铺二维码内容*/
    public static final String STORE_CUSTOM_QR_CONTENT = "store_custom_qr_content";
    /*店铺二维码标题*/
    public static final String STORE_CUSTOM_QR_TITLE = "store_custom_qr_title";
    /*店铺地址*/
    public static final String STORE_ADDRESS = "store_address";
    /*店铺老板微信*/
    public static final String STORE_WECHAT = "store_wechat";
    /*商品id*/
    public static final String GOODS_ID = "goods_id";
    /**
     * COLOR_ID_LIST and SIZE_ID_LIST follow the same "_id_list" pattern but are independent keys.
     */
    public static final String COLOR_ID_LIST = "color_id_list";
    /*尺码值*/
    public static final String SIZE_VALUE = "size_value";
    /*页面数量*/
    public static final String PAGE_NUM = "page_num";
    /**
     * Distinct from the STORE_CUSTOM_QR_CONTENT and STORE_CUSTOM_QR_TITLE keys above.
     */
    public static final String STORE_CUSTOM_QR = "store_custom_qr";
    /*颜色*/
    public static final String COLOR_NAME = "color_name";
    /**
     * Plural list key alongside SIZE_ID; both may be used, and neither replaces the other.
     */
    public static final String SIZE_ID_LIST = "size_id_list";
    public static final String SIZE_TEMPLATE_ID = "size_template_id";
    /*商品价格是否可见*/
    public static final String HIDDEN_PRICE = "hidden_price";
    /**
     * Shares the "inventory" word with several goods keys below but is its own key.
     */
    public static final String INVENTORY_ID = "inventory_id";
    public static final String STORE_PRINTER_FOOTER_ID = "store_printer_footer_id";
    /*库存id*/
    public static final String GOODS_STOCK_ID = "goods_stock_id";
    /**
     * This key and GOODS_INVENTORY_ID differ only by the "_individual" part.
     */
    public static final String GOODS_INVENTORY_INDIVIDUAL_ID = "goods_inventory_individual_id";
    public static final String GOODS_INVENTORY_ID = "goods_inventory_id";
    /*调拨id*/
    public static final String ALLOT_ID = "allot_id";
    /**
     * Companion key to ALLOT_ID and ALLOT_SERIAL_ID; each is sent on its own.
     */
    public static final String ALLOT_TYPE = "allot_type";
    /*盘点存货类型*/
    public static final String INVENTORY_TYPE = "inventory_type";
    /*调拨流水号*/
    public static final String ALLOT_SERIAL_ID = "allot_serial_id";
    /**
     * One of several store-id keys (STORE_ID, OTHER_STORE_ID, EXIT_STORE_ID and more); pick the
     * one the endpoint expects.
     */
    public static final String OTHER_STORE_ID = "other_store_id";
    /*出库*/
    public static final String EXIT_STORE_ID = "exit_store_id";
    /**
     * Separate from ALLOT_SERIAL_ID and GOODS_STYLE_SERIAL despite the similar wording.
     */
    public static final String SERIAL_NUM = "serial_num";
    /*移动库存*/
    public static final String GOODS_STOCK_VARY_HISTORY_ID = "goods_stock_vary_history_id";
    /*移动库存*/
    public static final String ALLOT_STOCK_INOUT = "allot_stock_inout";
    /**
     * OPERATION_ID, OPERATION_TYPE and OPERATE_TYPE further down are three different keys.
     */
    public static final String OPERATION_ID = "operation_id";
    public static final String OPERATION_TYPE = "operation_type";
    public static final String INDIVIDUAL_CONTENT_ID = "individual_content_id";
    /*状态标识*/
    public static final String EXIST_FLAG = "exist_flag";
    /*类目名称*/
    public static final String CATEGORY_NAME = "category_name";
    /*标签id*/
    public static final String LABEL_ID = "label_id";
    /*标签名称*/
    public static final String LABEL_NAME = "label_name";
    /*类目名称*/
    public static final String STORAGE_CATEGORY_NAME = "storage_category_name";
    /*标签id列表*/
    public static final String LABEL_IDS = "label_ids";
    /**
     * GOODS_IDS and GOODS_ID_LIST are two distinct keys for similar-looking data; they are not
     * aliases.
     */
    public static final String GOODS_IDS = "goods_ids";
    /**
     * LABEL, LABEL_TYPE, LABEL_ID and LABEL_IDS are all separate keys.
     */
    public static final String LABEL = "label";
    public static final String LABEL_TYPE = "label_type";
    public static final String GOODS_ID_LIST = "goods_id_list";
    /*类目ID*/
    public static final String STORAGE_CATEGORY_ID = "storage_category_id";
    /**
     * DUTY_ID, DUTY_STATE, ON_DUTY_TIME and OFF_DUTY_TIME are independent keys.
     */
    public static final String DUTY_ID = "duty_id";
    /*营业状态*/
    public static final String DUTY_STATE = "duty_state";
    public static final String ON_DUTY_TIME = "on_duty_time";
    /*登录方式*/
    public static final String CODE_TYPE = "code_type";
    /*登录密码*/
    public static final String PASSWORD = "password";
    /**
     * START_TIMESTAMP and END_TIMESTAMP form a pair of independent keys; this class enforces no
     * order between them.
     */
    public static final String START_TIMESTAMP = "start_timestamp";
    public static final String END_TIMESTAMP = "end_timestamp";
    /*页数*/
    public static final String PAGE = "page";
    /*主动*/
    public static final String INITIATIVE = "initiative";
    /**
     * A bare key with no constraint on its value in this class.
     */
    public static final String LEVEL = "level";
    public static final String DELIVER_TYPE = "deliver_type";
    public static final String MOQ = "moq";
    /*昵称*/
    public static final String NAME = "name";
    /*类型*/
    public static final String TYPE = "type";
    /*图标*/
    public static final String AVATAR = "avatar";
    /**
     * Distinct from CATEGORY_ID and CATEGORY_NAME.
     */
    public static final String CATEGORY_TYPE = "category_type";
    /**
     * A generic key with the text "data".
     */
    public static final String DATA = "data";
    public static final String HIDDEN = "hidden";
    public static final String EXISTS = "exists";
    /*vip*/
    public static final String VIP = "vip";
    /**
     * Numbered price keys; there is no "vip1" constant in this class.
     */
    public static final String GOODS_PRICE_VIP2 = "goods_price_vip2";
    public static final String GOODS_PRICE_VIP3 = "goods_price_vip3";
    /*接收的商店ID*/
    public static final String ACCEPT_STORE_ID = "accept_store_id";
    /*申请的商店ID*/
    public static final String APPLY_STORE_ID = "apply_store_id";
    /*产地*/
    public static final String PLACE_OF_ORIGIN = "place_of_origin";
    /*材质*/
    public static final String MATERIAL = "material";
    /*价格状态*/
    public static final String PRICE_STATUS = "price_status";
    /**
     * Distinct from SIZE_TEMPLATE_ID above.
     */
    public static final String TEMPLATE_ID = "template_id";
    public static final String SHIPMENT_PERIOD = "shipment_period";
    /*备注*/
    public static final String REMARK = "remark";
    /**
     * REMARK, REMARK_INFO, REMARK_CONTENT and REMARK_ID are separate keys.
     */
    public static final String REMARK_INFO = "remark_info";
    public static final String REMARK_CONTENT_MATRIX = "remark_content_matrix";
    public static final String INSPECTOR_NAME = "inspector_name";
    public static final String GOODS_WHOLESALE_PRICE = "goods_wholesale_price";
    public static final String GOODS_REMARK_CONTENT_MATRIX = "goods_remark_content_matrix";
    /**
     * GOODS_STOCK_TYPE and GOODS_STOCK_TYPE_LIST are singular and list forms of the same concept,
     * sent under separate keys.
     */
    public static final String GOODS_STOCK_TYPE = "goods_stock_type";
    public static final String GOODS_STOCK_TYPE_LIST = "goods_stock_type_list";
    /*接受用户ID*/
    public static final String ACCEPT_USER_ID = "accept_user_id";
    /**
     * Counterpart of ACCEPT_USER_ID, as APPLY_STORE_ID is to ACCEPT_STORE_ID.
     */
    public static final String APPLY_USER_ID = "apply_user_id";
    /*完成时间*/
    public static final String FINISH_TIME = "finish_time";
    /*用户ID*/
    public static final String USER_ID = "user_id";
    /**
     * "version", "user_id", "android" and "token" here also match the header names HttpInterceptor
     * adds to every request.
     */
    public static final String VERSION = "version";
    /*设备编号*/
    public static final String DEVICE = "device";
    /*设备的名称*/
    public static final String DEVICE_NAME = "device_name";
    /*安卓*/
    public static final String ANDROID = "android";
    /*是否色码价一致*/
    public static final String IS_MATCH = "is_match";
    /**
     * CUSTOMER_TELEPHONE is a different key from MOBILE and BUYER_USER_TELEPHONE.
     */
    public static final String CUSTOMER_TELEPHONE = "customer_telephone";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String ADDRESS_ID = "address_id";
    /*状态标识*/
    public static final String STATUS_FLAG = "status_flag";
    /**
     * Distinct from USER_ID, ACCEPT_USER_ID and APPLY_USER_ID.
     */
    public static final String OPERATE_USER_ID = "operate_user_id";
    public static final String STORE_LOGO = "store_logo";
    public static final String STORE_BOSS_WECHAT_IMG = "store_boss_wechat_img";
    /**
     * The value is "store_boss_wechat_img_content", so callers must use the constant name exactly
     * as it is written.
     */
    public static final String STORE_BOSS_WECHAT_IMG_CONTNT = "store_boss_wechat_img_content";
    public static final String USER_WECHAT = "user_wechat";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String DESIGNER_COMMON_STYLE_SERIAL = "designer_common_style_serial";
    public static final String GOODS_ADJUST_REMARK = "goods_adjust_remark";
    public static final String BUYER_USER_NAME = "buyer_user_name";
    public static final String BUYER_USER_TELEPHONE = "buyer_user_telephone";
    /**
     * ORDER_ID and the order_* keys that follow are each sent as their own field.
     */
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_REMITTANCE_ID = "order_remittance_id";
    /*金额*/
    public static final String REMITTANCE_AMOUNT = "remittance_amount";
    public static final String REMIT_METHOD_ID = "remit_method_id";
    public static final String SELLER_USER_ID = "seller_user_id";
    public static final String SELLER_STORE_ID = "seller_store_id";
    /*手机号*/
    public static final String MOBILE = "mobile";
    /**
     * Declared with no inline comment.
     */
    public static final String CUSTOMER_OWE_MONEY = "customer_owe_money";
    public static final String ORDER_DELIVERY_ID = "order_delivery_id";
    /*地址*/
    public static final String TRANSACTION_ADDRESS = "transaction_address";
    /**
     * Key for the follower user id in a transaction, separate from the TRANSACTION_ID key.
     */
    public static final String TRANSACTION_FOLLOWER_USER_ID = "transaction_follower_user_id";
    public static final String REMARK_CONTENT = "remark_content";
    public static final String LOGISTICS_TYPE = "logistics_type";
    public static final String CASH_ACCOUNT = "cash_account";
    public static final String OFF_DUTY_TIME = "off_duty_time";
    public static final String CUSTOMER_ADDRESS_LIST = "customer_address_list";
    public static final String IS_BLACK = "is_black";
    public static final String OFF_DUTY_STATUS = "off_duty_status";
    public static final String REFUND_AMOUNT = "refund_amount";
    public static final String ORDER_REFUND_ID = "order_refund_id";
    /**
     * REMIT_METHOD, REMIT_METHOD_ID, REMIT_METHOD_LIST, REMIT_METHOD_NAME and REMIT_METHOD_COLOR
     * are all separate keys.
     */
    public static final String REMIT_METHOD = "remit_method";
    public static final String REMIT_METHOD_LIST = "remit_method_list";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String ORDER_REMIT_REFUND_HISTORY_ID = "order_remit_refund_history_id";
    public static final String SEASON_ID = "season_id";
    public static final String AGE_ID = "age_id";
    public static final String FILTER_TYPE = "filter_type";
    public static final String FILTER_STORE_ID = "filter_store_id";
    /**
     * An "is_" key like IS_MATCH and IS_BLACK.
     */
    public static final String IS_FREQUENT_VISITOR = "is_frequent_visitor";
    /*地址*/
    public static final String CUSTOMER_ADDRESS = "customer_address";
    public static final String RETURN_GOODS_REMARK = "return_goods_remark";
    public static final String ORDER_GOODS_REMARK = "order_goods_remark";
    /*报表id*/
    public static final String REPORT_ID = "report_id";
    /**
     * The key string is kept exactly as written.
     */
    public static final String CLASS_OF_SAFETY_TECHNOLOGY = "class_of_safety_technology";
    public static final String RETURN_CHANGE_PRICE = "return_change_price";
    public static final String EXECUTE_STORE_ID = "execute_store_id";
    public static final String OPERATE_TYPE = "operate_type";
    public static final String REFUND_TYPE = "refund_type";
    public static final String REMITTANCE_TYPE = "remittance_type";
    /**
     * REMITTANCE_ID is distinct from ORDER_REMITTANCE_ID.
     */
    public static final String REMITTANCE_ID = "remittance_id";
    /*位置信息*/
    public static final String ADDRESS_NAME = "address_name";
    public static final String DESIGNER_NAME = "designer_name";
    public static final String CUSTOMER_REMIT = "customer_remit";
    public static final String ADDRESS_LIST = "address_list";
    /**
     * A bare key named "role".
     */
    public static final String ROLE = "role";
    public static final String BOSS_SUPPLIER_NAME = "boss_supplier_name";
    public static final String BOSS_ID = "boss_id";
    public static final String INDIVIDUAL_ID = "individual_id";
    public static final String REFUND_METHOD = "refund_method";
    public static final String REFUND_METHOD_ID = "refund_method_id";
    public static final String COUPON_ID = "coupon_id";
    /**
     * One combined key rather than three separate province, city and area keys.
     */
    public static final String PROVINCE_CITY_AREA = "province_city_area";
    public static final String FIX_TYPE = "fix_type";
    public static final String ORDER_GOODS_MATRIX = "order_goods_matrix";
    public static final String RETURN_GOODS_MATRIX = "return_goods_matrix";
    /**
     * BOSS_SUPPLIER_SERIAL, BOSS_SUPPLIER_MOBILE, BOSS_SUPPLIER_ADDRESS, BOSS_SUPPLIER_NAME and
     * BOSS_SUPPLIER_ID are separate keys.
     */
    public static final String BOSS_SUPPLIER_SERIAL = "boss_supplier_serial";
    public static final String BOSS_SUPPLIER_MOBILE = "boss_supplier_mobile";
    public static final String BOSS_SUPPLIER_ADDRESS = "boss_supplier_address";
    public static final String REMARK_ID = "remark_id";
    public static final String REMIT_METHOD_NAME = "remit_method_name";
    public static final String REMIT_METHOD_COLOR = "remit_method_color";
    /*备注*/
    public static final String ORDER_GOODS_REMARK_ID = "order_goods_remark_id";
    /*备注*/
    public static final String ORDER_GOODS_REMARK_CONTENT = "order_goods_remark_content";
    /**
     * These order_goods_* keys are separate from the goods_* keys above.
     */
    public static final String ORDER_GOODS_ORIGIN_PRICE = "order_goods_origin_price";
    public static final String ORDER_GOODS_COLOR_SIZE_MATRIX = "order_goods_color_size_matrix";
    public static final String BOSS_SUPPLIER_ID = "boss_supplier_id";
    /**
     * Distinct from CHARGE_OFF_ORDER below.
     */
    public static final String CHARGE_OFF_MATRIX = "charge_off_matrix";
    /*是否启动自助签到*/
    public static final String AUTO_TOGGLE_DUTY = "auto_toggle_duty";
    /*微信用户的openids*/
    public static final String WECHAT_USER_SERVE_OPENIDS = "wechat_user_serve_openids";
    /**
     * Separate from WECHAT_USER_SERVE_OPENIDS above.
     */
    public static final String WECHAT_USER_ID = "wechat_user_id";
    /*储值抵款*/
    public static final String CHARGE_OFF_ORDER = "charge_off_order";
    /*旧密码*/
    public static final String OLD_PASSWORD = "oldpassword";
    /*新密码*/
    public static final String NEW_PASSWORD = "newpassword";
    /**
     * A bare key named "captcha".
     */
    public static final String CAPTCHA = "captcha";
    /*定金*/
    public static final String PAYMENT_EARNEST = "payment_earnest";
}
