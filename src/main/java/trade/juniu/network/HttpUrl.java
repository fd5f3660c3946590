/*
 * Builds the addresses of web pages that the app opens or shares, all on one base host read once
 * when the shared instance is created. Each public method joins the base, a wap/sellerVer or
 * wap/buyerVer route and query parameters. The store id, user id and token are re-read from
 * preferences on every call, so a URL reflects whoever is signed in at the moment it is built. The
 * report builders share one pattern: token, store_id and user_id first, then optional filters
 * added only when non-empty, with date strings in yyyy-MM-dd HH:mm:ss turned into second-level
 * stamps. Values are joined as given, with no URL encoding.
 */
package trade.juniu.network;

import android.text.TextUtils;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;

public class HttpUrl {

    /**
     * Host prefix for every URL; the routes appended to it start without a slash, so the resource
     * value must end with '/' to form a valid path.
     */
    private String mBaseUrl;

    /**
     * Prefers the network_host_web string and falls back to network_host only when the first is
     * null or empty; through getInstance this choice is made once for the life of the process.
     */
    public HttpUrl() {
        mBaseUrl = BaseApplication.getBaseApplicationContext().getString(R.string.network_host_web);
        if (TextUtils.isEmpty(mBaseUrl)) {
            mBaseUrl = BaseApplication.getBaseApplicationContext().getString(R.string.network_host);
        }
    }

    /**
     * Returns the one lazily created instance: the holder class is initialised on the first call,
     * which defers reading resources until then, and class initialisation guarantees the
     * constructor runs once even with concurrent callers.
     */
    public static HttpUrl getInstance() {
        return singletonHolder.instance;
    }

    private static class singletonHolder {
        private static final HttpUrl instance = new HttpUrl();
    }

    private String getUserId() {
        return PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
    }

    private String getStoreId() {
        return PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");
    }

    /**
     * Unlike the two getters above, this passes an explicit empty default, so a missing token
     * yields "token=" in the URLs.
     */
    private String getToken() {
        return PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "TOKEN", "");
    }

    /**
     * 店铺预览地址
     */
    public String getStorePreviewUrl() {
        return mBaseUrl + "wap/sellerVer#/storePreview?"
                + "store_id=" + getStoreId()
                + "&user_id=" + getUserId();

    }

    /**
     * 商品详情地址
     *
     * @param goodsId 商品id
     */
    public String getGoodsDetailsUrl(String goodsId) {
        return mBaseUrl + "wap/sellerVer#/goodsDetail?goods_id=" + goodsId
                + "&store_id=" + getStoreId()
                + "&user_id=" + getUserId();
    }

    /**
     * 分享
     * 分享商品地址
     * id=0_store_id_goods_id
     * */
    public String getShareGoodsUrl(String goodsId) {
        // The leading digit of id selects the buyer page type (0 goods, 1 store, 2 bill, 3 order),
        // followed by underscore-joined ids; for example, store 12 and goods 34 give id=0_12_34.
        return mBaseUrl + "wap/buyerVer?id=0_" + getStoreId() + "_" + goodsId;
    }

    /**
     * 分享
     * 分享店铺地址
     * id=1_store_id
     * */
    public String getShareStoreUrl() {
        return mBaseUrl + "wap/buyerVer?id=1_" + getStoreId();
    }

    /**
     * 分享
     * 分享对账页面
     * id=2_store_id_customer_id_user_id
     * */
    public String getShareBillUrl(String customerId) {
        // The field order differs by type: the bill link puts the customer before the user, while
        // the order link puts the user before the transaction id.
        return mBaseUrl + "wap/buyerVer?id=2_" + getStoreId() + "_" + customerId + "_" + getUserId();
    }

    /**
     * 分享
     * 分享订单页面
     * id=3_store_id_user_id_transaction_id
     * */
    public String getShareOrderUrl(String transactionId) {
        return mBaseUrl + "wap/buyerVer?id=3_" + getStoreId() + "_" + getUserId() + "_" + transactionId;
    }

    /**
     * 员工权限管理
     *
     * @param userId 员工id
     */
    public String getPermissionManageUrl(String userId) {
        // The userId argument is the staff member being edited and goes in user_id; the signed-in
        // user from preferences goes in boss_id.
        return mBaseUrl + "wap/sellerVer#/clerkPermissions?"
                + "user_id=" + userId
                + "&boss_id=" + getUserId()
                + "&store_id=" + getStoreId()
                + "&token=" + getToken();
    }

    /**
     * 订货模版
     * @param goodsId  商品id
     * @param start_timstamp 开始时间（yyyy-MM-dd HH:mm:ss），以秒级时间戳传递
     * @param end_timstamp 结束时间（yyyy-MM-dd HH:mm:ss），以秒级时间戳传递
     * @param helpUser 下单员id
     * @param customer_id 客户id
     * @param classList 类别筛选，原样追加到地址末尾
     */
    public String getBookTransfer(String goodsId, String start_timstamp, String end_timstamp, String helpUser, String customer_id, String classList) {
        StringBuilder url = new StringBuilder();
        url.append(mBaseUrl).append("wap/sellerVer#/trade?");
        url.append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        // Each filter is appended only when non-empty, so an empty string and null both mean no
        // filter.
        if (!TextUtils.isEmpty(goodsId)){
            url.append("&").append("goods_id").append("=").append(goodsId);
        }
        // Both dates must be given together; if either is empty, neither stamp is sent. Each date
        // string is parsed with the yyyy-MM-dd HH:mm:ss pattern, and the result of
        // DateUtil.getTimeStamp is divided by 1000 to give the second-level stamp described above.
        if (!TextUtils.isEmpty(start_timstamp) && !TextUtils.isEmpty(end_timstamp)) {
            url.append("&").append("start_timestamp").append("=").append((DateUtil.getTimeStamp(start_timstamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
            url.append("&").append("end_timestamp").append("=").append((DateUtil.getTimeStamp(end_timstamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
        }
        if (!TextUtils.isEmpty(helpUser)){
            url.append("&").append("employee_id").append("=").append(helpUser);
        }
        if (!TextUtils.isEmpty(customer_id)){
            url.append("&").append("customer_id").append("=").append(customer_id);
        }

        // classList is appended with no separator or key, so the caller must supply its own
        // leading '&' and parameter name.
        if (!TextUtils.isEmpty(classList)){
            url.append(classList);
        }
        return url.toString();
    }
/**
     * 欠款客户
     */
    public String getBookOweCount() {
        StringBuilder url = new StringBuilder();
        url.append(mBaseUrl).append("wap/sellerVer#/oweCount?");
        url.append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        return url.toString();
    }

    /**
     * 收款账户
     *
     * @param goods_id  商品ID
     * @param start_timestamp 开始时间
     * @param end_timestamp 结束时间
     * @param helpUser   下单员ID
     * @param customer_id 客户ID
     * @param cash_account 收款账户
     * @param customer_remit  客户汇款账户
     * @param classlist 标签id
     */
    public String getBookCash(String goods_id, String start_timestamp, String end_timestamp, String helpUser, String customer_id, String cash_account, String customer_remit, String classlist) {
        StringBuilder url = new StringBuilder();
        // The route already carries showRemit=1 after '?', which is why token is prefixed with '&'
        // here, unlike in the other builders.
        url.append(mBaseUrl).append("wap/sellerVer#/cash?showRemit=1");
        url.append("&").append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        if (!TextUtils.isEmpty(goods_id)){
            url.append("&").append("goods_id").append("=").append(goods_id);
        }
        if (!TextUtils.isEmpty(start_timestamp) && !TextUtils.isEmpty(end_timestamp)) {
            url.append("&").append("start_timestamp").append("=").append((DateUtil.getTimeStamp(start_timestamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
            url.append("&").append("end_timestamp").append("=").append((DateUtil.getTimeStamp(end_timestamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
        }
        if (!TextUtils.isEmpty(helpUser)){
            url.append("&").append("employee_id").append("=").append(helpUser);
        }
        if (!TextUtils.isEmpty(customer_id)){
            url.append("&").append("customer_id").append("=").append(customer_id);
        }
        if (!TextUtils.isEmpty(cash_account)){
            url.append("&").append("cash_account").append("=").append(cash_account);
        }
        if(!TextUtils.isEmpty(customer_remit)){
            url.append("&").append("customer_remit").append("=").append(customer_remit);
        }
        // Here the category filter gets the key label_ids, whereas getBookTransfer and
        // getBookProfit append theirs raw.
        if(!TextUtils.isEmpty(classlist)){
            url.append("&").append("label_ids").append("=").append(classlist);
        }
        return url.toString();
    }

    /**
     * 进销存（商品毛利）
     *
     * @param classList 筛选条件，原样追加到地址末尾
     */
    public String getBookProfit(String goodsId, String start_timestamp, String end_timestamp, String helpUser, String customer_id, String classList) {
        StringBuilder url = new StringBuilder();
        url.append(mBaseUrl).append("wap/sellerVer#/profit?");
        url.append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        if (!TextUtils.isEmpty(goodsId)){
            url.append("&").append("goods_id").append("=").append(goodsId);
        }
        if (!TextUtils.isEmpty(start_timestamp) && !TextUtils.isEmpty(end_timestamp)) {
            url.append("&").append("start_timestamp").append("=").append((DateUtil.getTimeStamp(start_timestamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
            url.append("&").append("end_timestamp").append("=").append((DateUtil.getTimeStamp(end_timestamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
        }
        if (!TextUtils.isEmpty(helpUser)){
            url.append("&").append("employee_id").append("=").append(helpUser);
        }
        if (!TextUtils.isEmpty(customer_id)){
            url.append("&").append("customer_id").append("=").append(customer_id);
        }
        if (!TextUtils.isEmpty(classList)){
            url.append(classList);
        }
        return url.toString();
    }


    /**
     * 进销存（店铺毛利）
     */
    public String getGoodsProfit(String goodsId, String start_timestamp, String end_timestamp, String helpUser, String customer_id) {
        StringBuilder url = new StringBuilder();
        // Same filters as getBookProfit, but on the profitList route and without the appended
        // category string.
        url.append(mBaseUrl).append("wap/sellerVer#/profitList?");
        url.append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        if (!TextUtils.isEmpty(goodsId)){
            url.append("&").append("goods_id").append("=").append(goodsId);
        }
        if (!TextUtils.isEmpty(start_timestamp) && !TextUtils.isEmpty(end_timestamp)) {
            url.append("&").append("start_timestamp").append("=").append((DateUtil.getTimeStamp(start_timestamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
            url.append("&").append("end_timestamp").append("=").append((DateUtil.getTimeStamp(end_timestamp, "yyyy-MM-dd HH:mm:ss")) / 1000);
        }
        if (!TextUtils.isEmpty(helpUser)){
            url.append("&").append("employee_id").append("=").append(helpUser);
        }
        if (!TextUtils.isEmpty(customer_id)){
            url.append("&").append("customer_id").append("=").append(customer_id);
        }
        return url.toString();
    }


    /**
     * 日报表
     */
    public String getDailyReport(String report_id) {
        StringBuilder url = new StringBuilder();
        url.append(mBaseUrl).append("wap/sellerVer#/dailyReport?");
        url.append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        // Tests only for null, so an empty report_id still produces a trailing "report_id=".
        if (report_id != null){
            url.append("&").append("report_id").append("=").append(report_id);
        }
        return url.toString();
    }


    /**
     * 新增员工权限
     *
     * @param tmpId 权限模板id
     */
    public String getPermissionEditUrl(String tmpId) {
        String url = mBaseUrl + "wap/sellerVer#/newClerkPermissions?"
                + "user_id=" + getUserId()
                + "&store_id=" + getStoreId()
                + "&token=" + getToken();
        // tmp_id is added only for a non-empty template id; otherwise the URL ends after the
        // token.
        if(!TextUtils.isEmpty(tmpId)){
            url += "&tmp_id=" + tmpId;
        }
        return url;
    }

    /**
     * 对账单
     *
     * @param customerId 客户Id
     * @param startTime  开始日期
     * @param endTime    结束日期
     * */
    public String getCheckBillUrl(String customerId, String startTime, String endTime) {
        StringBuilder url = new StringBuilder();
        url.append(mBaseUrl).append("wap/sellerVer#/checkBill?");
        url.append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        // customer_id is appended without a check; a null customerId becomes the text "null"
        // through StringBuilder.append.
        url.append("&").append("customer_id").append("=").append(customerId);
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url.append("&").append("start_timestamp").append("=").append((DateUtil.getTimeStamp(startTime, "yyyy-MM-dd HH:mm:ss")) / 1000);
            url.append("&").append("end_timestamp").append("=").append((DateUtil.getTimeStamp(endTime, "yyyy-MM-dd HH:mm:ss")) / 1000);
        }
        return url.toString();
    }

    /**
     * 导出对账单
     */
    public String getExportBillUrl(String customerId, String startTime, String endTime) {
        StringBuilder url = new StringBuilder();
        // Same parameters as getCheckBillUrl; only the route differs.
        url.append(mBaseUrl).append("wap/sellerVer#/exportBill?");
        url.append("token").append("=").append(getToken());
        url.append("&").append("store_id").append("=").append(getStoreId());
        url.append("&").append("user_id").append("=").append(getUserId());
        url.append("&").append("customer_id").append("=").append(customerId);
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url.append("&").append("start_timestamp").append("=").append((DateUtil.getTimeStamp(startTime, "yyyy-MM-dd HH:mm:ss")) / 1000);
            url.append("&").append("end_timestamp").append("=").append((DateUtil.getTimeStamp(endTime, "yyyy-MM-dd HH:mm:ss")) / 1000);
        }
        return url.toString();
    }
}
