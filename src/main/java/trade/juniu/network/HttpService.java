/*
 * Wraps the Retrofit API interface HttpApis in one shared object that sends the app's HTTP
 * requests and returns each one as an RxJava Observable. The private constructor builds a single
 * OkHttpClient, gives it to a Retrofit instance rooted at a host string resource, and creates the
 * HttpApis proxy that the request methods forward to. Many request methods add the current user id
 * and store id, read from preferences at call time, to the caller's arguments. Each request method
 * composes rxScheduler, which takes the data out of the HttpResult envelope, runs the call on the
 * I/O scheduler and delivers results on the Android main thread. Nothing is sent until the
 * returned Observable is subscribed.
 */
package trade.juniu.network;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.goods.entity.StyleCheckEntity;
import trade.juniu.model.ApplyStoreAllot;
import trade.juniu.model.ApplyUserInfo;
import trade.juniu.model.BlackList;
import trade.juniu.model.Cash;
import trade.juniu.model.Customer;
import trade.juniu.model.EditSize;
import trade.juniu.model.FollowerUser;
import trade.juniu.model.GoodsModel;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.GoodsVisitor;
import trade.juniu.model.OrderBook;
import trade.juniu.model.SelectExhibitStore;
import trade.juniu.model.StockRecordSingle;
import trade.juniu.model.StockRecordTotal;
import trade.juniu.model.StoreClickCount;
import trade.juniu.model.TimeLine;
import trade.juniu.model.TimelineModel;
import trade.juniu.model.User;
import trade.juniu.model.Visitor;
import trade.juniu.model.VisitorInfo;
import trade.juniu.model.allot.AllotCenterList;
import trade.juniu.model.allot.AllotDetailInfo;
import trade.juniu.model.allot.AllotItemStatus;
import trade.juniu.model.allot.AllotMarkBean;
import trade.juniu.model.allot.AllotRecordList;
import trade.juniu.model.remit.RemitLabelAllList;
import trade.juniu.model.remit.RemitMethodListResut;
import trade.juniu.model.remit.RemitRecordDetailResult;
import trade.juniu.model.supplier.BossSupplierResult;
import trade.juniu.model.supplier.CheckBossSupplier;
import trade.juniu.model.supplier.SupplierAddress;
import trade.juniu.store.entity.IndividualDetailEntity;
import trade.juniu.store.entity.InventoryDetailsEntity;
import trade.juniu.store.entity.InventoryResultEntity;
import trade.juniu.store.entity.PushEntity;
import trade.juniu.store.entity.StockInventoryRecordEntity;
import trade.juniu.store.entity.StockStatisticsEntity;
import trade.juniu.store.entity.VisitorInfoEntity;

/**
 * Keeps no per-request state. Its fields are set once during construction, so one instance serves
 * every caller. Code outside the class reaches it only through getInstance, because the
 * constructor is private.
 */
public class HttpService {

  /**
   * Retrofit generates this proxy from HttpApis. Each of its calls returns an Observable of
   * HttpResult that the methods below unwrap with rxScheduler.
   */
  private HttpApis mHttpApis;
  private Retrofit mRetrofit;
  private OkHttpClient mOkHttpClient;
  /**
   * Field initializers run before the constructor body, so the host is already set when
   * initRetrofit reads it. It is read once from BaseApplication's context at construction time.
   * Retrofit rejects a base URL whose path does not end in a slash, so the resource value must
   * keep its trailing slash.
   */
  private String mBaseUrl =
      BaseApplication.getBaseApplicationContext().getString(trade.juniu.R.string.network_host);

  /**
   * 单例模式
   */
  private HttpService() {
    // The order matters: initRetrofit hands mOkHttpClient to the Retrofit builder, so the client
    // must be built first. Swapping these two calls would pass null to the builder.
    initOkHttpClient();
    initRetrofit();
    mHttpApis = mRetrofit.create(HttpApis.class);
  }

  public static HttpService getInstance() {
    // The JVM initializes singletonHolder the first time its field is read. So the instance is
    // built lazily on the first getInstance call, and only once even when several threads make
    // that first call together.
    return HttpService.singletonHolder.instance;
  }

  /**
   * Returns the same client Retrofit sends through. Raw requests made with it share its
   * interceptor, timeouts, connection pool and retry setting.
   */
  public OkHttpClient getOkHttpClient() {
    return mOkHttpClient;
  }

  private void initOkHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Added as an application interceptor, so it sees every request sent through this client,
    // including each Retrofit call.
    builder.addInterceptor(new HttpInterceptor());
    // Connect, read and write each get their own 60-second limit. The limits apply to each phase,
    // not to the whole call, so a request can take longer than 60 seconds overall as long as no
    // single phase stalls that long.
    builder.connectTimeout(60, TimeUnit.SECONDS);
    builder.readTimeout(60, TimeUnit.SECONDS);
    builder.writeTimeout(60, TimeUnit.SECONDS);
    // With this on, OkHttp may retry quietly after certain connection failures, such as a stale
    // pooled connection, before any error reaches the subscriber.
    builder.retryOnConnectionFailure(true);
    mOkHttpClient = builder.build();
  }

  private void initRetrofit() {
    // The RxJava adapter lets HttpApis methods return Observables. The fastjson converter parses
    // response bodies into HttpResult and the model types. The shared client is attached so that
    // Retrofit sends through it rather than building its own.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(mBaseUrl)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(FastJsonConverterFactory.create())
        .client(mOkHttpClient);
    mRetrofit = retrofitBuilder.build();
  }

  /**
   * A new Transformer is built on each call so that T is inferred per request method; for example,
   * book() gets a Transformer from HttpResult<OrderBook> to OrderBook. The map step runs on the
   * thread where upstream emits, which is the I/O thread here, so HttpResultFunc never runs on the
   * main thread.
   */
  private <T> Observable.Transformer<HttpResult<T>, T> rxScheduler() {
    return new Observable.Transformer<HttpResult<T>, T>() {
      @Override
      public Observable<T> call(Observable<HttpResult<T>> observable) {
        // subscribeOn runs the Retrofit call on the I/O pool when someone subscribes.
        // unsubscribeOn moves cancelling the call off the caller's thread. observeOn delivers
        // onNext, onError and onCompleted on the Android main thread, so subscribers can update
        // views directly.
        return observable.map(new HttpResultFunc<T>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
      }
    };
  }

  /**
   * Read from preferences on each call, not cached, so once the stored id changes the next request
   * uses the new value. Request methods call this while building their Observable, so the id is
   * fixed when the method is called, not when the Observable is later subscribed.
   */
  private String getUserId() {
    return PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),
        "USER_ID");
  }

  /**
   * Has the same timing as getUserId: the store id is taken when the request method is called. An
   * Observable built before a store switch still carries the old store id when it is subscribed.
   */
  private String getStoreId() {
    return PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),
        "CURRENT_STORE_ID");
  }

  private String getToken() {
    return PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "TOKEN", "");
  }

  /**
   * Unwraps the envelope by returning getData() as it is. It reads no other field of HttpResult,
   * so whatever the data holds, null included, is passed to onNext.
   */
  private class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> httpResult) {
      T data = httpResult.getData();
      return data;
    }
  }

  /**
   * Like every request method here, it only builds the Observable. Each subscription sends a new
   * request through the Retrofit adapter, so subscribing twice sends the request twice.
   */
  public Observable<OrderBook> book() {
    return mHttpApis.book(getUserId(), getStoreId()).compose(rxScheduler());
  }

  /**
   * Reads no stored ids, so it does not depend on USER_ID or CURRENT_STORE_ID having been saved.
   * The returned JSONObject is whatever data the envelope carries.
   */
  public Observable<JSONObject> login(String username, String password, String device) {
    return mHttpApis.login(username, password, device).compose(rxScheduler());
  }

  public Observable<String> captcha(String mobile, String typeStr) {
    // The second argument is always the literal "message". Callers choose only the mobile number
    // and typeStr.
    return mHttpApis.captcha(mobile, "message", typeStr).compose(rxScheduler());
  }


  /**
   * Like login, it sends only its own arguments and none of the stored ids.
   */
  public Observable<JSONObject> register(String username, String password, String captcha) {
    return mHttpApis.register(username, password, captcha).compose(rxScheduler());
  }

  public Observable<JSONObject> goodsStockList(String sorttypeStr) {
    // Stored ids go in store-then-user order here, and a constant 0 is always sent last. Callers
    // can only pick the sort type.
    return mHttpApis.goodsStockList(getStoreId(), getUserId(), sorttypeStr, 0)
        .compose(rxScheduler());
  }

  public Observable<StockRecordTotal> goodsStockVaryHistoryList(String typeStrList,
      String startTime, String endTime, String operateUserId, String page, String labelIds) {
    // The page is a String here, while goodsList and several others take an int page. Both are
    // passed to HttpApis unchanged.
    return mHttpApis
        .goodsStockVaryHistoryList(getUserId(), getStoreId(), typeStrList, startTime, endTime,
            operateUserId, page, labelIds)
        .compose(rxScheduler());
  }

  public Observable<StockRecordSingle> goodsStockVaryList(String typeStrList, String goodsStyle,
      String startTime, String endTime, String operateUserId, String page, String lableIds) {
    // Same argument order as goodsStockVaryHistoryList, with goodsStyle added after the type list
    // to narrow the query to one style.
    return mHttpApis
        .goodsStockVaryList(getUserId(), getStoreId(), typeStrList, goodsStyle, startTime, endTime,
            operateUserId, page, lableIds)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> goodsDetail(String goodsId) {
    // Sends a constant 0 after the two stored ids, as goodsStockList does.
    return mHttpApis.goodsDetail(goodsId, getUserId(), getStoreId(), 0)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> transactionList(String startTimestamp,
      String endTimestamp,
      String sellerUserId,
      String filtertypeStr,
      String goodsStyleSerial,
      String buyUserTelephone,
      String buyUserName,
      String customerId,
      String page) {
    // The stored user and store ids are put before the caller's nine filters, which go through
    // unchanged and in order. Empty filters are forwarded as given.
    return mHttpApis
        .transactionList(getUserId(), getStoreId(), startTimestamp, endTimestamp, sellerUserId,
            filtertypeStr, goodsStyleSerial, buyUserTelephone, buyUserName, customerId,
            page)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> transaction(String transactionId) {
    return mHttpApis
        .transaction(transactionId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> transactionFee(String customerId, String customerName,
      String customerMobile, String modifyGoodsMatrix, String returnGoodsMatrix) {
    // The stored user id and store id are each passed twice, filling the first four positions. A
    // constant "0" follows the customer mobile. The two goods matrices are strings the caller has
    // already built.
    return mHttpApis
        .transactionFee(getUserId(), getStoreId(), getUserId(), getStoreId(),
            customerId,
            customerName,
            customerMobile,
            "0",
            modifyGoodsMatrix,
            returnGoodsMatrix)
        .compose(rxScheduler());
  }

  public Observable<String> transactionAddress(String transactionId, String transactionAddress) {
    return mHttpApis
        .transactionAddress(transactionId, getUserId(), getStoreId(), transactionAddress)
        .compose(rxScheduler());
  }

  public Observable<String> transactionDelete(String transactionId) {
    return mHttpApis
        .transactionDelete(transactionId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> customerOweHistory(String customerId) {
    return mHttpApis.customerOweHistory(getUserId(), getStoreId(), customerId)
        .compose(rxScheduler());
  }

  public Observable<StyleCheckEntity> checkGoodsStyle(String goodsStyle) {
    return mHttpApis.checkGoodsStyle(getUserId(), getStoreId(), goodsStyle).compose(rxScheduler());
  }


  public Observable<JSONObject> market() {
    return mHttpApis.market().compose(rxScheduler());
  }


  public Observable<JSONObject> deleteCashDetail(String customerId, String remittanceId) {
    // Store id comes first here and user id third, with the customer id between them. This differs
    // from the user-then-store order most methods use.
    return mHttpApis
        .deleteCashDetail(getStoreId(), customerId, getUserId(), remittanceId)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> deleteStockChange(String stockHistoryId) {
    return mHttpApis.deleteStockChange(stockHistoryId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }


  public Observable<String> addOrderGoodsRemark(String orderId, String goodsId, String remarkContent) {
    // orderId and goodsId are Strings; the matching remove call below identifies the remark by an
    // int id instead.
    return mHttpApis.addOrderGoodsRemark(getUserId(), getStoreId(), orderId, goodsId,
        remarkContent)
        .compose(rxScheduler());
  }


  public Observable<String> removeOrderGoodsRemark(String orderId, int remarkId) {
    return mHttpApis.removeOrderGoodsRemark(getUserId(), getStoreId(), orderId,
        remarkId).compose(rxScheduler());
  }


  public Observable<GoodsModel> goodsList(String sortKey, String sortAsc,
      String goodsStatus, String storageCategoryId, int page, String brandId, String ageId,
      String seasonId, String labelId) {
    // Forwards to getGoodsList. The stored ids are put before the caller's sort and filter values,
    // which are sent unchanged.
    return mHttpApis.getGoodsList(getUserId(), getStoreId(), sortKey, sortAsc, goodsStatus,
        storageCategoryId, page, brandId, ageId, seasonId, labelId).compose(rxScheduler());
  }


  public Observable<GoodsModel> stockGoodsList(String sortKey, String sortAsc,
      String goodsStatus, String storageCategoryId, int pageNum) {
    // Same leading arguments as goodsList, but without the brand, age, season and label filters.
    return mHttpApis
        .stockGoodsList(getUserId(), getStoreId(), sortKey, sortAsc, goodsStatus, storageCategoryId,
            pageNum)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> storeGoodsSelect() {
    // This overload sends no customer id. The one below adds it between the stored ids and the
    // constant 0, so Java picks the endpoint variant by argument count.
    return mHttpApis.storeGoodsSelect(getStoreId(), getUserId(), 0).compose(rxScheduler());
  }


  public Observable<JSONObject> storeGoodsSelect(String customerId) {
    return mHttpApis.storeGoodsSelect(getStoreId(), getUserId(), customerId, 0)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> makeOrderGoodsDetail(String goodsId, String customerId) {
    // Sends the stored store id but no user id, with a constant 0 placed between goodsId and
    // customerId.
    return mHttpApis.makeOrderGoodsDetail(getStoreId(), goodsId, 0, customerId).compose(rxScheduler());
  }


  public Observable<String> getGoodsDetailSalesTrend(String goodsId, String startTimestamp,
      String endTimestamp) {
    return mHttpApis
        .getGoodsDetailSalesTrend(goodsId, getUserId(), getStoreId(), startTimestamp,
            endTimestamp).compose(rxScheduler());
  }

  public Observable<JSONObject> getColorList() {
    return mHttpApis.getColorList(getStoreId()).compose(rxScheduler());
  }


  /**
   * Every colour and size call here is scoped to the stored store id only. typeStr and data are
   * passed as the caller built them.
   */
  public Observable<JSONObject> updateColor(String typeStr, String data) {
    return mHttpApis.updateColor(getStoreId(), typeStr, data).compose(rxScheduler());
  }


  public Observable<JSONObject> addColorSize(String typeStr, String name, String value) {
    return mHttpApis.addColorSize(getStoreId(), typeStr, name, value).compose(rxScheduler());
  }


  public Observable<JSONObject> getPayeeList() {
    return mHttpApis.getPayeeList(getUserId(), getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> deletePayee(String id) {
    return mHttpApis.deletePayee(getUserId(), getStoreId(), id).compose(rxScheduler());
  }


  public Observable<JSONObject> editPayee(String id, String name, String color) {
    return mHttpApis.editPayee(getUserId(), getStoreId(), id, name, color)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> addPayee(String name, String color) {
    return mHttpApis.addPayee(getUserId(), getStoreId(), name, color)
        .compose(rxScheduler());
  }


  public Observable<String> getStockLabel() {
    // The stock label calls send only the stored store id plus their own arguments, with no user
    // id.
    return mHttpApis.getStockLabel(getStoreId()).compose(rxScheduler());
  }


  public Observable<String> deleteStockLabel(String lableId) {
    return mHttpApis.deleteStockLabel(getStoreId(), lableId).compose(rxScheduler());
  }


  public Observable<String> resetStockLabel(String typeStr) {
    return mHttpApis.resetStockLabel(getStoreId(), typeStr).compose(rxScheduler());
  }


  public Observable<String> addStockLabel(String name, String typeStr) {
    return mHttpApis.addStockLabel(getStoreId(), name, typeStr).compose(rxScheduler());
  }


  public Observable<String> getFavorable() {
    // The favorable calls are scoped by store id alone. values is forwarded as an already encoded
    // string.
    return mHttpApis.getFavorable(getStoreId()).compose(rxScheduler());
  }


  public Observable<String> deleteFavorable(String couponId) {
    return mHttpApis.deleteFavorable(getStoreId(), couponId).compose(rxScheduler());
  }


  public Observable<String> updateFavorable(String couponId, String values) {
    return mHttpApis.updateFavorable(getStoreId(), couponId, values).compose(rxScheduler());
  }


  public Observable<String> addFavorable(String templateId, String values) {
    return mHttpApis.addFavorable(getStoreId(), templateId, values).compose(rxScheduler());
  }


  public Observable<String> getBookTransfer(String operateUserId, String startTime,
      String endTime) {
    return mHttpApis
        .getBookTransfer(getUserId(), getStoreId(), operateUserId, startTime, endTime)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getEmployees() {
    return mHttpApis.getEmployees(getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> bookTransferGoods(String goodsId, String operateUserId,
      String startTime,
      String endTime) {
    // Store id leads here, and the stored user id sits between goodsId and operateUserId.
    return mHttpApis
        .bookTransferGoods(getStoreId(), goodsId, getUserId(), operateUserId, startTime, endTime)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getBookOwe(String userId, String storeId) {
    return mHttpApis.getBookOwe(getUserId(), getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> getBookOweGoods(String userId, String storeId, String goodsId) {
    // The user and store ids come from the arguments, not from preferences, so the caller decides
    // which user and store are queried.
    return mHttpApis.getBookOweGoods(userId, storeId, goodsId).compose(rxScheduler());
  }


  public Observable<Cash> getBookCashBean(String startTime, String endTime) {
    return mHttpApis.getBookCashBean(getUserId(), getStoreId(), startTime, endTime)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getBookCashAccount(String remittanceId, String startTime,
      String endTime) {
    return mHttpApis
        .getBookCashAccount(getUserId(), getStoreId(), remittanceId, startTime, endTime)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getCashDetail(String remitRefundId) {
    return mHttpApis.getCashDetail(getUserId(), getStoreId(), remitRefundId)
        .compose(rxScheduler());
  }


  public Observable<String> getBookStock(String startTime, String endTime) {
    // Store-then-user order, as in goodsStockList. getBookStockDetail below uses user-then-store
    // order.
    return mHttpApis.getBookStock(getStoreId(), getUserId(), startTime, endTime)
        .compose(rxScheduler());
  }

  public Observable<String> getBookStockDetail(String typeStrList, String startTime,
      String endTime) {
    return mHttpApis
        .getBookStockDetail(getUserId(), getStoreId(), typeStrList, startTime, endTime)
        .compose(rxScheduler());
  }


  public Observable<String> getGoodsDetailClient(String goodsId) {
    return mHttpApis.getGoodsDetailClient(goodsId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }


  public Observable<String> getGoodsDetailStockOrder(String goodsId) {
    // Sends a constant 0 after the stored ids.
    return mHttpApis.getGoodsDetailStockOrder(goodsId, getUserId(), getStoreId(), 0)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> deleteGoods(String goodsId) {
    return mHttpApis.deleteGoods(goodsId, getUserId(), getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> getChangeReturn(String customerId, String page,
      String transactionId) {
    // page is a String and is placed after the stored user id.
    return mHttpApis
        .getChangeReturn(getStoreId(), customerId, getUserId(), page, transactionId)
        .compose(rxScheduler());
  }


  public Observable<String> getDelivery(String customerId, String orderId) {
    return mHttpApis.getDelivery(getStoreId(), customerId, getUserId(), orderId)
        .compose(rxScheduler());
  }


  public Observable<String> getCustomerOwe(String customerId) {
    return mHttpApis.getCustomerOwe(getStoreId(), customerId, getUserId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getCustomerTransfer(String customerId, String operateUserId,
      String startTime, String endTime) {
    return mHttpApis
        .getCustomerTransfer(getStoreId(), customerId, getUserId(), operateUserId, startTime,
            endTime)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getWareHouseGoods() {
    // Takes no arguments; the request is scoped only by the stored user and store ids.
    return mHttpApis.getWareHouseGoods(getUserId(), getStoreId()).compose(rxScheduler());
  }

  public Observable<JSONObject> getChooseCustomer() {
    return mHttpApis.getChooseCustomer(getUserId(), getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> getPageFooter() {
    return mHttpApis.getPageFooter(getUserId(), getStoreId())
        .compose(rxScheduler());
  }


  public Observable<JSONObject> deletePageFooter(Map<String, String> fieldMap) {
    // Writes the ids into the caller's own map, replacing any user_id or store_id already in it.
    // The caller sees this change afterwards, and the map must be mutable: an unmodifiable map
    // throws UnsupportedOperationException on put.
    fieldMap.put("user_id", getUserId());
    fieldMap.put("store_id", getStoreId());

    // Forwards to deletePagerFooter; the HttpApis names use "Pager".
    return mHttpApis.deletePagerFooter(fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> addPageFooter(Map<String, String> fieldMap) {
    // Sends the map without adding anything, unlike deletePageFooter. The request carries only the
    // fields the caller put in.
    return mHttpApis.addPagerFooter(fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> getCustomers() {
    return mHttpApis.getCustomerList(getStoreId(), getUserId()).compose(rxScheduler());
  }


  public Observable<JSONObject> addCustomer(Map<String, String> fieldMap) {
    // Only user_id goes into the map. The store id is passed to HttpApis as its own argument.
    fieldMap.put("user_id", getUserId());

    return mHttpApis.addCustomer(getStoreId(), fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> editCustomer(String customerId, Map<String, String> fieldMap) {
    fieldMap.put("user_id", getUserId());
    // The store id is passed to HttpApis twice: inside the map and as the first argument.
    fieldMap.put("store_id", getStoreId());

    return mHttpApis.editCustomer(getStoreId(), customerId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> addCustomerAddress(String customerId, String address) {
    // Builds a new map, so nothing the caller owns is changed. The map overload below instead
    // writes user_id into the map it is given.
    Map<String, String> fieldMap = new HashMap<>();
    fieldMap.put("user_id", getUserId());
    fieldMap.put("address", address);

    return mHttpApis.addCustomerAddress(getStoreId(), customerId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> addCustomerAddress(String customerId,
      Map<String, String> fieldMap) {
    // Writes user_id into the caller's map, overwriting any value already there. Any address
    // fields must already be in the map.
    fieldMap.put("user_id", getUserId());

    return mHttpApis.addCustomerAddress(getStoreId(), customerId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> updateCustomerAddress(String customerId, String addressId,
      String address) {
    // Same pattern as the String overload of addCustomerAddress, with addressId naming the entry
    // to update.
    Map<String, String> fieldMap = new HashMap<>();
    fieldMap.put("user_id", getUserId());
    fieldMap.put("address", address);

    return mHttpApis.updateCustomerAddress(getStoreId(), customerId, addressId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> updateCustomerAddress(String customerId, String addressId,
      Map<String, String> fieldMap) {
    // Mutates the caller's map in the same way as the map overload of addCustomerAddress.
    fieldMap.put("user_id", getUserId());

    return mHttpApis.updateCustomerAddress(getStoreId(), customerId, addressId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getCustomerInfo(String customerId) {
    // The stored store id leads and the user id trails, with customerId between them;
    // getCustomerCash and getCustomerDelivery use the same layout.
    return mHttpApis.getCustomerInfo(getStoreId(), customerId, getUserId()).compose(rxScheduler());
  }


  public Observable<JSONObject> getCustomerCash(String customerId) {
    return mHttpApis.getCustomerCash(getStoreId(), customerId, getUserId()).compose(rxScheduler());
  }


  public Observable<JSONObject> getCustomerDelivery(String customerId) {
    return mHttpApis.getCustomerDelivery(getStoreId(), customerId, getUserId())
        .compose(rxScheduler());
  }


  public Observable<JSONObject> resetPassword(String mobile, String captcha, String oldPassword,
      String newPassword) {
    return mHttpApis.resetPassword(mobile, captcha, oldPassword, newPassword)
        .compose(rxScheduler());
  }


  public Observable<User> userProfile(String userId, String username, String avatar,
      String role, String storeId, String exitStoreId) {
    // Forwards null in the wechat slot. For example, a call with six Strings (id, name, avatar,
    // role, store, exitStore) resolves to this overload, while the seven-String overload below
    // sends a real wechat value. Every id here comes from the caller, not from preferences.
    return mHttpApis.userProfile(userId, username, null, avatar, role, storeId, exitStoreId)
        .compose(rxScheduler());
  }


  public Observable<User> userProfile(String userId, String username, String wechat,
      String avatar, String role, String storeId, String exitStoreId) {
    return mHttpApis.userProfile(userId, username, wechat, avatar, role, storeId, exitStoreId)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> storeProfile() {
    return mHttpApis.storeProfile(getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> qiniuToken() {
    // Sends no ids at all; the response data is returned as a JSONObject.
    return mHttpApis.qiniuToken().compose(rxScheduler());
  }


  public Observable<JSONObject> boss(String mobile) {
    return mHttpApis.boss(mobile).compose(rxScheduler());
  }


  public Observable<JSONObject> createStore(String storeName, String storeLogo,
      String provinceCityArea,
      String storeAddress, String storePhone, String storeWechat) {
    // Creating a store sends no stored ids; everything comes from the six arguments.
    return mHttpApis
        .createStore(storeName, storeLogo, provinceCityArea, storeAddress, storePhone, storeWechat)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> updateStoreInfo(String storeName, String storeLogo,
      String provinceCityArea,
      String storeAddress, String storePhone, String storeWechat,
      String storeWechatImgContent, String storeWechatImg,
      String storeCustomQr, String storeCustomQrContent,
      String storeCustomQrTitle) {
    // The stored store id is put before the caller's eleven values, which are sent unchanged and
    // in order.
    return mHttpApis.updateStoreInfo(getStoreId(), storeName, storeLogo, provinceCityArea,
        storeAddress, storePhone, storeWechat, storeWechatImgContent,
        storeWechatImg, storeCustomQr, storeCustomQrContent,
        storeCustomQrTitle)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> editPageFooter(Map<String, String> fieldMap) {
    // Forwards to editPagerFooter with the map untouched, like addPageFooter.
    return mHttpApis.editPagerFooter(fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> importWareHouseGoods(Map<String, String> fieldMap) {
    // Mutates the caller's map with both ids before sending, as deletePageFooter does.
    fieldMap.put("user_id", getUserId());
    fieldMap.put("store_id", getStoreId());
    return mHttpApis.importWareHouseGoods(fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> delivery(Map<String, String> fieldMap) {
    // The map is sent as given, with no ids added.
    return mHttpApis.delivery(fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> getStores() {
    return mHttpApis.getStores().compose(rxScheduler());
  }


  public Observable<JSONObject> deleteStore(String storeId) {
    // The store id comes from the argument, so this can target a store other than the current one.
    return mHttpApis.deleteStore(storeId).compose(rxScheduler());
  }


  public Observable<JSONObject> formatStore(String storeId) {
    return mHttpApis.formatStore(storeId).compose(rxScheduler());
  }


  public Observable<String> employeeManage(String userId, Map<String, String> fieldMap) {
    // userId comes from the caller and the map is forwarded untouched.
    return mHttpApis.employeeManage(userId, fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> storageCategoryList() {
    return mHttpApis.storageCategoryList(getUserId(), getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> deleteStorageCategory(String storageCategoryId) {
    return mHttpApis.deleteStorageCategory(getUserId(), getStoreId(), storageCategoryId)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> addStorageCategory(String storageCategoryName) {
    return mHttpApis.addStorageCategory(getUserId(), getStoreId(), storageCategoryName)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> createGoods(Map<String, String> fieldMap) {
    fieldMap.put("user_id", getUserId());
    fieldMap.put("store_id", getStoreId());
    // After both ids are written into the caller's map, the request goes to createGoodsMultiStore,
    // not to a single-store call.
    return mHttpApis.createGoodsMultiStore(fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> editGoods(String goodsId, Map<String, String> fieldMap) {
    fieldMap.put("user_id", getUserId());
    fieldMap.put("store_id", getStoreId());
    // Same map handling as createGoods, then forwards to editGoodsMultiStore with goodsId as a
    // separate argument.
    return mHttpApis.editGoodsMultiStore(goodsId, fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> changeGoodsStock(String goodsStockType, String goodsColorSizeMatrix,
      String remark, String existFlag) {
    return mHttpApis
        .changeGoodsStock(getUserId(), getStoreId(), goodsStockType, goodsColorSizeMatrix, remark,
            existFlag).compose(rxScheduler());
  }


  /**
   * Deprecated overload that also sends stockLabelId, goodsStockVaryHistoryId and createAt. The
   * four-argument version above sends none of these.
   */
  @Deprecated
  public Observable<JSONObject> changeGoodsStock(String goodsStockType, String goodsColorSizeMatrix,
      String remark, String existFlag, String stockLabelId,
      String goodsStockVaryHistoryId, String createAt) {
    return mHttpApis
        .changeGoodsStock(getUserId(), getStoreId(), goodsStockType, goodsColorSizeMatrix, remark,
            existFlag, stockLabelId, goodsStockVaryHistoryId, createAt).compose(rxScheduler());
  }


  /**
   * Deprecated. It returns the raw data as a String, while getGoodsStockVaryHistoryDetail below
   * parses it into GoodsStockVaryListEntity and takes a page number.
   */
  @Deprecated
  public Observable<String> goodsStockVaryHistoryDetail(String goodsStockVaryHistoryId) {
    return mHttpApis.goodsStockVaryHistoryDetail(getStoreId(), goodsStockVaryHistoryId, getUserId())
        .compose(rxScheduler());
  }


  public Observable<GoodsStockVaryListEntity> getGoodsStockVaryHistoryDetail(
      String goodsStockVaryHistoryId, int page) {
    return mHttpApis
        .getGoodsStockVaryHistoryDetail(getStoreId(), goodsStockVaryHistoryId, getUserId(), page)
        .compose(rxScheduler());
  }


  public Observable<String> goodsStockVaryDetail(String goodsStockId) {
    return mHttpApis.goodsStockVaryDetail(getUserId(), getStoreId(), goodsStockId)
        .compose(rxScheduler());
  }


  public Observable<String> createOrder(Map<String, String> fieldMap) {
    return mHttpApis.createOrder(fieldMap).compose(rxScheduler());
  }


  public Observable<JSONObject> createInventory() {
    return mHttpApis.createInventory(getStoreId(), getUserId()).compose(rxScheduler());
  }


  public Observable<JSONObject> transactionOperation(String transactionId) {
    // transactionOperation, and the three revoke methods after it, take the transaction id as its
    // own argument. The revoke methods forward the caller's map untouched.
    return mHttpApis.transactionOperation(transactionId, getUserId(), getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> transactionRevoke(String transactionId,
      Map<String, String> fieldMap) {
    return mHttpApis.transactionRevoke(transactionId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> transactionOrderRevoke(String transactionId,
      Map<String, String> fieldMap) {
    return mHttpApis.transactionOrderRevoke(transactionId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> transactionReturnGoodsRevoke(String transactionId,
      Map<String, String> fieldMap) {
    return mHttpApis.transactionReturnGoodsRevoke(transactionId, fieldMap)
        .compose(rxScheduler());
  }


  public Observable<StoreClickCount> storeClickCount() {
    // storeClickCount, timelineWatch and the paged visitor lists below are scoped only by the
    // stored store id.
    return mHttpApis.storeClickCount(getStoreId()).compose(rxScheduler());
  }


  public Observable<JSONObject> changeGoodsStatus(String goodsId, String status) {
    // status is forwarded as given. No user id is sent.
    return mHttpApis.changeGoodsStatus(goodsId, getStoreId(), status)
        .compose(rxScheduler());
  }

  public Observable<TimelineModel> timelineWatch() {
    return mHttpApis.timelineWatch(getStoreId())
        .compose(rxScheduler());
  }

  public Observable<FollowerUser> getFollowerUserList(int page) {
    return mHttpApis.getFollowerUserList(getStoreId(), page)
        .compose(rxScheduler());
  }

  public Observable<Visitor> getVisitorList(int page) {
    return mHttpApis.getVisitorList(getStoreId(), page)
        .compose(rxScheduler());
  }

  public Observable<BlackList> getBlackList(int page) {
    return mHttpApis.getBlackList(getStoreId(), page)
        .compose(rxScheduler());
  }

  public Observable<GoodsVisitor> getGoodsVisitorList(int page, String goodsId) {
    return mHttpApis.getGoodsVisitorList(getStoreId(), page, goodsId)
        .compose(rxScheduler());
  }

  public Observable<TimeLine> getTimeLineList(int page) {
    return mHttpApis.getTimeLineList(getStoreId(), page)
        .compose(rxScheduler());
  }

  public Observable<VisitorInfo> getWeChatDetail(String weChatId) {
    return mHttpApis.getWeChatDetail(getStoreId(), weChatId)
        .compose(rxScheduler());
  }

  public Observable<String> saveWeChatDetail(String weChatId, VisitorInfoEntity entity) {
    // The booleans are turned into the codes the API takes: true becomes "2" and false becomes
    // "1". A visitor who is black-listed but not frequent sends "2" then "1". The labels go as the
    // JSON string the entity builds.
    return mHttpApis.saveWeChatDetail(getStoreId(), weChatId, entity.getRemark(),
        entity.isBlack() ? "2" : "1", entity.isFrequentVisitor() ? "2" : "1",
        entity.getVip(), entity.getSeletorLabelJSON())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> addVisitorLabel(String labelName) {
    return mHttpApis.addVisitorLabel(getStoreId(), labelName)
        .compose(rxScheduler());
  }

  public Observable<EditSize> getSizeList() {
    return mHttpApis.getSizeList(getStoreId(), getUserId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> editSize(String sizeId, String value) {
    return mHttpApis.editSize(getStoreId(), sizeId, value)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getStoreQRCode() {
    return mHttpApis.getStoreQRCode(getStoreId())
        .compose(rxScheduler());
  }

  public Observable<PushEntity> getPushWeChatList() {
    return mHttpApis.getPushWeChatList(getStoreId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> pushWeChat(JSON data) {
    // The fastjson JSON value is handed to HttpApis as it is, together with the stored store id.
    return mHttpApis.pushWeChat(getStoreId(), data)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getFollowerBlack() {
    return mHttpApis.getFollowerBlack(getStoreId())
        .compose(rxScheduler());
  }

  public Observable<StockStatisticsEntity> getStockStatistics(JSON goodsIdList,
      String storageCategoryId, String brandId, String ageId, String seasonId, String labelId) {
    // goodsIdList is a fastjson JSON value. The filter strings follow it unchanged.
    return mHttpApis.getStockStatistics(getStoreId(), getUserId(), goodsIdList, storageCategoryId,
        brandId, ageId, seasonId, labelId)
        .compose(rxScheduler());
  }

  public Observable<StockInventoryRecordEntity> getStockInventoryRecordList() {
    return mHttpApis.getStockInventoryRecordList(getStoreId(), getUserId())
        .compose(rxScheduler());
  }

  public Observable<InventoryDetailsEntity> getInventoryRecordDetail(int goodsInventoryId) {
    // goodsInventoryId is an int here, while getIndividualList takes it as a String.
    return mHttpApis.getInventoryRecordDetail(getStoreId(), goodsInventoryId, getUserId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> updateInventory(int inventoryId, int individualId,
      String inventoryMatrix, String individualContentId) {
    // inventoryMatrix and individualContentId are strings prepared by the caller. The stored user
    // id sits between individualId and the matrix.
    return mHttpApis
        .updateInventory(getStoreId(), inventoryId, individualId, getUserId(), inventoryMatrix,
            individualContentId)
        .compose(rxScheduler());
  }

  public Observable<IndividualDetailEntity> getInventoryIndividualDetail(int inventoryId,
      int individualId, String individualContentId) {
    return mHttpApis
        .getInventoryIndividualDetail(getStoreId(), inventoryId, individualId, getUserId(),
            individualContentId)
        .compose(rxScheduler());
  }

  public Observable<InventoryResultEntity> getInventoryResult(int goodsInventoryId) {
    return mHttpApis.getInventoryResult(getStoreId(), goodsInventoryId, getUserId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> postInventoryFinish(int goodsInventoryId, String adjust,
      String goodsColorSizeMatrix, String goodsAdjustRemark, String existFlag, int type) {
    // Stored store id first, then the inventory id, then the stored user id, then the caller's
    // values in order.
    return mHttpApis
        .postInventoryFinish(getStoreId(), goodsInventoryId, getUserId(), adjust,
            goodsColorSizeMatrix, goodsAdjustRemark, existFlag, type)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> adjustOwePrice(String customerId, String price, String remark) {
    return mHttpApis.adjustOwePrice(getStoreId(), getUserId(), customerId, price, remark)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getUserPermission(String apiIds) {
    // apiIds is a single String, so several ids must already be joined by the caller.
    return mHttpApis.getUserPermission(getUserId(), apiIds, getStoreId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getSimulatedAccount() {
    return mHttpApis.getSimulatedAccount()
        .compose(rxScheduler());
  }

  public Observable<JSONArray> getPermissionTemplate() {
    // The envelope's data must be a JSON array, because T is JSONArray here.
    return mHttpApis.getPermissionTemplate(getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<String> deletePermissionTemplate(int tmpId) {
    // Sends the stored user id but no store id.
    return mHttpApis.deletePermissionTemplate(getUserId(), tmpId)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getReportList(int page) {
    return mHttpApis.getReportList(getStoreId(), getUserId(), page)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getCategoryList(int categoryType) {
    // categoryType picks which category list is returned. It is an int passed straight through,
    // and the add, update and delete calls below take the same value.
    return mHttpApis.getCategoryList(getUserId(), getStoreId(), categoryType)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> updateCategory(int categoryType, String categoryName,
      int categoryId) {
    return mHttpApis
        .updateCategory(getUserId(), getStoreId(), categoryType, categoryName, categoryId)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> addCategory(int categoryType, String categoryName) {
    return mHttpApis.addCategory(getUserId(), getStoreId(), categoryType, categoryName)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> deleteCategory(int categoryType, int categoryId) {
    return mHttpApis.deleteCategory(getUserId(), getStoreId(), categoryType, categoryId)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getBatchList() {
    return mHttpApis.getBatchList(getStoreId(), getUserId())
        .compose(rxScheduler());
  }

  public Observable<String> editBatchGoods(String goodsIds, String wholePrice, String costPrice,
      String retailPrice, String packPrice, String labelId, String seasonId,
      String ageId, String brandId, String storageId) {
    // goodsIds is one String covering several goods. Each price and category field is sent as
    // given.
    return mHttpApis.editBatchGoods(getUserId(), getStoreId(), goodsIds, wholePrice, costPrice,
        retailPrice, packPrice, labelId, seasonId, ageId, brandId, storageId)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getRetailId() {
    return mHttpApis.getRetailId(getStoreId(), getUserId()).compose(rxScheduler());
  }

  public Observable<JSONObject> getStockLabelList() {
    return mHttpApis.getStockLabelList(getStoreId(), getUserId()).compose(rxScheduler());
  }

  public Observable<JSONObject> getCostCount() {
    return mHttpApis.getCostCount(getStoreId()).compose(rxScheduler());
  }

  public Observable<String> setAppoint(String transactionId, String appoint) {
    // appoint is forwarded unchanged. Store id comes before user id here.
    return mHttpApis.setAppoint(transactionId, getStoreId(), getUserId(), appoint)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getOtherStoreList(String bossId) {
    // bossId comes from the caller and sits between the two stored ids.
    return mHttpApis.getOtherStoreList(getStoreId(), bossId, getUserId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getUserPosition() {
    return mHttpApis.getUserPosition(getUserId(), getStoreId()).compose(rxScheduler());
  }

  public Observable<String> addRemittance(String transactionId, Map<String, String> fieldMap) {
    // Forwards the caller's map untouched, with the transaction id sent separately.
    return mHttpApis.addRemittance(transactionId, fieldMap).compose(rxScheduler());
  }

  public Observable<JSONObject> getReEditGoodsDetail(String goodsIds, String customerId) {
    // Sends a constant 0 last, after customerId.
    return mHttpApis.getReEditGoodsDetail(getStoreId(), goodsIds, getUserId(), customerId, 0)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> edditGoodsStock(String goodsStockHistoryId, String stockLabelId,
      String remark, String createAt) {
    // Forwards to edditGoodsStock; the stored ids come first.
    return mHttpApis
        .edditGoodsStock(getStoreId(), getUserId(), goodsStockHistoryId, stockLabelId, remark,
            createAt)
        .compose(rxScheduler());
  }

  public Observable<String> deleteBatch(String goodsIds) {
    return mHttpApis
        .deleteBatch(getStoreId(), getUserId(), goodsIds)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getApplyAllotGoods(String executeStoreId, String customerId,
      int page) {
    // page is an int here.
    return mHttpApis
        .getApplyAllotGoods(getStoreId(), getUserId(), executeStoreId, customerId, page)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> createAllotOrder(String storeId,
      @NonNull String matrix, String goodsRemarkMatrix, @NonNull String executeStoreId,
      String addressName, String customerId,
      String initiative, String existFlag, String remark, String orderRemarkContent,
      String allotSerialId) {
    return mHttpApis
        .createAllotOrder(getUserId(), storeId, matrix, goodsRemarkMatrix, executeStoreId,
            addressName, customerId,
            initiative, existFlag, remark, orderRemarkContent, allotSerialId)
        .compose(rxScheduler());
  }

  public Observable<List<AllotItemStatus>> getAllotStatusList(int allotStockInout) {
    // T is a List here, so the envelope's data is parsed as an array of AllotItemStatus.
    return mHttpApis
        .getAllotStatusList(getStoreId(), allotStockInout)
        .compose(rxScheduler());
  }

  public Observable<AllotCenterList> getAllotList(int allotStockInout, String transactionId,
      int pageNumber, String status, String startTimeStamp, String endTimeStamp,
      String filterStoreId, String allotSerialId) {
    // Stored user and store ids come first, then the caller's eight filters in order.
    return mHttpApis
        .getAllotList(getUserId(), getStoreId(), allotStockInout, transactionId, pageNumber, status,
            startTimeStamp, endTimeStamp, filterStoreId, allotSerialId)
        .compose(rxScheduler());
  }

  public Observable<AllotDetailInfo> getAllotDetail(int allotId, int allotStockInout) {
    return mHttpApis
        .getAllotDetail(allotId, getUserId(), getStoreId(), allotStockInout)
        .compose(rxScheduler());
  }

  public Observable<String> createStockAllot(int allotId, int alloType, int operateType,
      String matrix, String label, String existFlag, String remarkContent) {
    // allotId, alloType and operateType are ints and come before the stored ids. The matrix and
    // label are strings built by the caller.
    return mHttpApis
        .createStockAllot(allotId, alloType, operateType, getUserId(), getStoreId(), matrix, label,
            existFlag, remarkContent)
        .compose(rxScheduler());
  }

  public Observable<List<AllotRecordList>> getAllotRecordList(int allotId) {
    // Sends only allotId, with no stored ids.
    return mHttpApis
        .getAllotRecordList(allotId)
        .compose(rxScheduler());
  }

  public Observable<String> revokeAllot(int allotId) {
    return mHttpApis
        .revokeAllot(allotId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getAllotGoodsList(int allotId, int allotStockInout) {
    return mHttpApis
        .getAllotGoodsList(allotId, allotStockInout, getStoreId(), getUserId())
        .compose(rxScheduler());
  }

  public Observable<List<Customer>> getOweCustomer() {
    return mHttpApis
        .getOweCustomer(getStoreId(), getUserId())
        .compose(rxScheduler());
  }


  public Observable<List<ApplyStoreAllot>> getStoreAllotGoods(String executeStoreId) {
    // The envelope's data is read as a list of ApplyStoreAllot.
    return mHttpApis
        .getStoreAllotGoods(getStoreId(), getUserId(), executeStoreId)
        .compose(rxScheduler());
  }

  public Observable<AllotMarkBean> getAllotMark() {
    return mHttpApis
        .getAllotMark(getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<JSONObject> editAllotAddress(int allotId, String addressName) {
    return mHttpApis
        .editAllotAddress(getUserId(), getStoreId(), allotId, addressName)
        .compose(rxScheduler());
  }

  public Observable<String> reeditDeliveryCreateAt(String historyId, String createAt) {
    // The stored store id sits between historyId and the user id.
    return mHttpApis
        .reeditDeliveryCreateAt(historyId, getStoreId(), getUserId(), createAt)
        .compose(rxScheduler());
  }

  public Observable<String> applyJoinStore(String acceptUserId, String acceptStoreId) {
    // Sends the stored user id but no stored store id; the target store comes from acceptStoreId.
    return mHttpApis
        .applyJoinStore(getUserId(), acceptUserId, acceptStoreId)
        .compose(rxScheduler());
  }

  public Observable<List<ApplyUserInfo>> getApplyUserList() {
    return mHttpApis
        .getUserApplyList(getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<String> deleteUserApply(String acceptStoreId, String applyUserId) {
    return mHttpApis
        .deleteUserApply(getUserId(), acceptStoreId, applyUserId)
        .compose(rxScheduler());
  }

  public Observable<String> deleteCashRemittance(String transactionId, String orderRemittanceId) {
    // The delete and edit calls for remittances and refunds all pass the transaction id and record
    // id first, then the stored ids.
    return mHttpApis
        .deleteCashRemittance(transactionId, orderRemittanceId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<String> deleteCashRefund(String transactionId, String orderRefundId) {
    return mHttpApis
        .deleteCashRefund(transactionId, orderRefundId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<String> editCashRemittance(String transactionId, String orderRemittanceId,
      String remittanceAmount, String remitMethodId, String remitMethod, String createdAt) {
    return mHttpApis
        .editCashRemittance(transactionId, orderRemittanceId, getUserId(), getStoreId(),
            remittanceAmount, remitMethodId, remitMethod, createdAt)
        .compose(rxScheduler());
  }

  public Observable<String> editCashRefund(String transactionId, String orderRefundId,
      String refundAmount, String refundMethodId, String refundMethod, String createdAt) {
    return mHttpApis
        .editCashRefund(transactionId, orderRefundId, getUserId(), getStoreId(),
            refundAmount, refundMethodId, refundMethod, createdAt)
        .compose(rxScheduler());
  }

  public Observable<String> onExhibitOtherStore(int goodsCommonId, String otherStoreId) {
    return mHttpApis
        .onExhibitOtherStore(getUserId(), getStoreId(), goodsCommonId, otherStoreId)
        .compose(rxScheduler());
  }

  public Observable<SelectExhibitStore> getBossStoreListWithGoodsStyle(String goodsStyleSerial) {
    // Forwards to getBossStoreList, filtered by goodsStyleSerial.
    return mHttpApis
        .getBossStoreList(getStoreId(), getUserId(), goodsStyleSerial)
        .compose(rxScheduler());
  }

  public Observable<String> editTransactionSmallChange(String transactionId, double smallChange) {
    // smallChange is sent as a double.
    return mHttpApis
        .editTransactionSmallChange(transactionId, getUserId(), getStoreId(), smallChange)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getOderPrinterDetails(int transactionId) {
    // Sends the stored store id and an int transaction id, with no user id.
    return mHttpApis
        .getOderPrinterDetails(getStoreId(), transactionId)
        .compose(rxScheduler());
  }

  public Observable<BossSupplierResult> getBossSuppliers() {
    return mHttpApis
        .getBossSuppliers(getStoreId())
        .compose(rxScheduler());
  }

  public Observable<String> createBossSupplier(String bossSupplierName, String bossSupplierMobile,
      String address) {
    // Sends the stored store id but no user id. updateBossSupplier below sends both.
    return mHttpApis
        .createBossSupplier(getStoreId(), bossSupplierName, bossSupplierMobile, address)
        .compose(rxScheduler());
  }

  public Observable<String> updateBossSupplier(int bossSupplierId, String bossSupplierName,
      String bossSupplierMobile) {
    // Forwards to updateBossSupplierInfo, with the stored ids before the supplier fields.
    return mHttpApis
        .updateBossSupplierInfo(getUserId(), getStoreId(), bossSupplierId, bossSupplierName,
            bossSupplierMobile)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getBossSupplierDetail(int bossSupplierId) {
    return mHttpApis
        .getBossSupplierDetail(bossSupplierId, getStoreId(), getUserId())
        .compose(rxScheduler());
  }

  public Observable<SupplierAddress> addBossSupplierAddress(int bossSupplierId, String address) {
    // Forwards to addSupplierAddress. The data is parsed into a SupplierAddress object, not a
    // String.
    return mHttpApis
        .addSupplierAddress(bossSupplierId, getUserId(), getStoreId(), address)
        .compose(rxScheduler());
  }

  public Observable<String> updateBossSupplierAddress(int bossSupplierId, int addressId,
      String address) {
    return mHttpApis
        .updateBossSupplierAddress(bossSupplierId, addressId, getUserId(), getStoreId(), address)
        .compose(rxScheduler());
  }

  public Observable<String> deleteBossSupplierAddress(int bossSupplierId, int addressId) {
    // Forwards to deleteBossSUpplierAddress; both ids are ints.
    return mHttpApis
        .deleteBossSUpplierAddress(bossSupplierId, addressId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<CheckBossSupplier> checkBossSupplierName(String name) {
    // Forwards to checkBossSupplier with the name to check.
    return mHttpApis
        .checkBossSupplier(getUserId(), getStoreId(), name)
        .compose(rxScheduler());
  }

  public Observable<String> appendBossSuppplier(int bossSupplierId) {
    return mHttpApis
        .appendBossSupplier(getUserId(), getStoreId(), bossSupplierId)
        .compose(rxScheduler());
  }

  public Observable<String> toggleDutyState(int dutyId, int dutyState) {
    // dutyId and dutyState are ints, and the stored ids sit between them.
    return mHttpApis
        .toggleDutyState(dutyId, getUserId(), getStoreId(), dutyState)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getDutyInfo() {
    return mHttpApis
        .getDutyInfo(getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<String> createDuty(int autoState, String onTime, String offTime) {
    // Reorders its arguments: autoState comes first in this signature but is sent last, after
    // onTime and offTime.
    return mHttpApis
        .createDuty(getUserId(), getStoreId(), onTime, offTime, autoState)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getChangeReturnGoodsDetail(String goodsId,
      String customerId,
      String style,
      String transactionId,
      int page) {
    // A constant 0 is placed between the stored user id and transactionId. page is sent last.
    return mHttpApis
        .getChangeReturnGoodsDetail(getStoreId(),
            goodsId,
            customerId,
            style,
            getUserId(),
            0,
            transactionId,
            page)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getStoreAllColors() {
    // Scoped only by the stored store and user ids.
    return mHttpApis.getStoreAllColors(getStoreId(),
        getUserId())
        .compose(rxScheduler());
  }

  public Observable<String> getCheckHiddenSkuValid(String sizeValue, String colorName,
      String goodsStyle) {
    // Passes the size value, colour name and goods style as given, after the stored ids.
    return mHttpApis.getCheckHiddenSkuValid(getStoreId(),
        getUserId(),
        sizeValue,
        colorName, goodsStyle)
        .compose(rxScheduler());
  }


  public Observable<String> getCheckModifyAllotOrder(int allotId, int allotType) {
    // allotId and allotType are ints and come before the stored ids.
    return mHttpApis.getCheckModifyAllotOrder(
        allotId, allotType,
        getStoreId(), getUserId())
        .compose(rxScheduler());
  }

  public Observable<String> getCheckReeditOrder(String transactionId) {
    return mHttpApis.getCheckReeditOrder(
        transactionId,
        getStoreId(),
        getUserId())
        .compose(rxScheduler());
  }

  public Observable<String> getCheckReeditRecord(String historyId) {
    // The stored store id is sent twice, first and third, with historyId between the two copies.
    return mHttpApis.getCheckReeditRecord(
        getStoreId(),
        historyId,
        getStoreId(),
        getUserId())
        .compose(rxScheduler());
  }

  public Observable<String> createRemitMethodLabel(int labelType, String labelName) {
    // labelType is an int, and the same value is used by getRemitMethodList below.
    return mHttpApis
        .createRemitMethodLabel(getUserId(), getStoreId(),
            labelType, labelName)
        .compose(rxScheduler());
  }

  public Observable<String> deleteRemitMethodLabel(int labelId) {
    return mHttpApis
        .deleteRemitMethodLabel(labelId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<RemitMethodListResut> getRemitMethodList(int labelType) {
    return mHttpApis
        .getRemitMethodLabelList(getUserId(), getStoreId(), labelType)
        .compose(rxScheduler());
  }

  public Observable<RemitLabelAllList> getRemitMethodAllList() {
    return mHttpApis
        .getAllRemitMethodLabelList(getUserId(), getStoreId())
        .compose(rxScheduler());
  }


  public Observable<String> createOtherRemit(String remitAmount, int remitType,
      int remitMethodId, int labelId, String remark, String createAt,
      String remitId) {
    // remitType and remitAmount swap places on the way to HttpApis: the amount comes first in this
    // signature, the type first in the call. remitId is a String, while remitMethodId and labelId
    // are ints.
    return mHttpApis.createOtherRemit(getUserId(), getStoreId(), remitType, remitAmount,
        remitMethodId, labelId, remark, createAt, remitId)
        .compose(rxScheduler());
  }

  public Observable<RemitRecordDetailResult> getOtherRemitDetail(int remitId) {
    return mHttpApis
        .getOtherRemitDetail(remitId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }

  public Observable<String> deleteOtherRemitHistory(int remitHistoryId, int remitType) {
    // remitType travels with the history id, so the caller must pass the same type used when the
    // record was created.
    return mHttpApis
        .deleteOtherRemitHistory(remitHistoryId, getUserId(), getStoreId(), remitType)
        .compose(rxScheduler());
  }

  public Observable<String> addAllotOrderRemark(int allotId, String remarkContent) {
    // The allot and sales-order remark methods below all send the stored store id first and user
    // id second.
    return mHttpApis
        .addAllotOrderRemark(getStoreId(), getUserId(), allotId, remarkContent)
        .compose(rxScheduler());
  }

  public Observable<String> deleteAllotOrderRemark(int remarkId) {
    return mHttpApis
        .deleteAllotOrderRemark(getStoreId(), getUserId(), remarkId)
        .compose(rxScheduler());
  }

  public Observable<String> addAllotGoodsRemark(int allotId, int goodsId, String remarkContent) {
    return mHttpApis
        .addAllotGoodsRemark(getStoreId(), getUserId(), allotId, goodsId, remarkContent)
        .compose(rxScheduler());
  }

  public Observable<String> deleteAllotGoodsRemark(int remarkId) {
    return mHttpApis
        .deleteAllotGoodsRemark(getStoreId(), getUserId(), remarkId)
        .compose(rxScheduler());
  }

  public Observable<String> addSalesOrderRemark(String transactionId, String remarkContent) {
    return mHttpApis
        .addSalesOrderRemark(getStoreId(), getUserId(), transactionId, remarkContent)
        .compose(rxScheduler());
  }

  public Observable<String> deleteSalesOrderRemark(int remarkId) {
    return mHttpApis
        .deleteSalesOrderRemark(getStoreId(), getUserId(), remarkId)
        .compose(rxScheduler());
  }


  public Observable<String> checkStockHistoryReEditEnable(String historyId, String changeType) {
    // changeType is forwarded as a String after the stored user id.
    return mHttpApis
        .checkStockHistoryReEditEnable(getStoreId(), historyId, getUserId(), changeType)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getOweRemitOrderListet(String customerId, int page) {
    // Forwards to getOweRemitOrderList. page is an int.
    return mHttpApis.getOweRemitOrderList(
        getStoreId(),
        customerId,
        getUserId(),
        page)
        .compose(rxScheduler());
  }


  public Observable<String> deleteChargeOffOrder(int transactionId, int chargeOffOrder) {
    // Both arguments are ints here, while addChargeOffOrder below takes its transaction id as a
    // String.
    return mHttpApis
        .deleteChargeOffOrder(transactionId, chargeOffOrder, getStoreId(), getUserId())
        .compose(rxScheduler());
  }


  public Observable<String> addChargeOffOrder(String transactionId, String existFlag,
      String chargeOffMatrix) {
    // chargeOffMatrix is a string the caller builds. existFlag comes before it.
    return mHttpApis
        .addChargeOffOrder(transactionId, getUserId(), getStoreId(), existFlag, chargeOffMatrix)
        .compose(rxScheduler());
  }


  public Observable<JSONObject> getUserApiPermission(String apiId) {
    // The stored user id is sent twice, first and last.
    return mHttpApis
        .getUserApiPermission(getUserId(), apiId, getStoreId(), getUserId())
        .compose(rxScheduler());
  }


  public Observable<JSONObject> postInventoryFinishToV3(int goodsInventoryId, String adjust,
      String goodsColorSizeMatrix, String goodsAdjustRemark, String existFlag, int type) {
    // Sends the same arguments as postInventoryFinish plus a constant "1" at the end.
    return mHttpApis
        .postInventoryFinishToV3(getStoreId(), goodsInventoryId, getUserId(), adjust,
            goodsColorSizeMatrix, goodsAdjustRemark, existFlag, type, "1")
        .compose(rxScheduler());
  }

  public Observable<JSONArray> getOtherStoreStock(String goodsId) {
    // The envelope's data must be a JSON array here.
    return mHttpApis.getOtherStoreStock(goodsId, getUserId(), getStoreId())
        .compose(rxScheduler());
  }


  public Observable<JSONObject> addPrintCount(int transactionId, int count) {
    // count is an int forwarded unchanged.
    return mHttpApis
        .addPrintCount(transactionId, getUserId(), getStoreId(), count)
        .compose(rxScheduler());
  }

  public Observable<String> upadateInventoryTime(int goodsInventoryId, String finishTime) {
    // Forwards to upadateInventoryTime. finishTime is a String.
    return mHttpApis.upadateInventoryTime(
        getUserId(),
        getStoreId(),
        goodsInventoryId,
        finishTime)
        .compose(rxScheduler());
  }

  public Observable<JSONObject> getIndividualList(String userId, String goodsInventoryId,
      int goodsInventoryIndividualId) {
    // userId comes from the caller, while the store id is the stored one.
    return mHttpApis.getIndividualList(
        userId,
        getStoreId(),
        goodsInventoryId,
        goodsInventoryIndividualId)
        .compose(rxScheduler());
  }

  public Observable<String> updatePersionInventory(int arrayKey, String matrix,
      int goodsInventoryIndividualId, int individualContentId, int goodsInventoryId) {
    // Forwards to updatePersionInventory. The stored ids are placed between individualContentId
    // and goodsInventoryId.
    return mHttpApis.updatePersionInventory(
        arrayKey,
        matrix,
        goodsInventoryIndividualId,
        individualContentId,
        getUserId(),
        getStoreId(),
        goodsInventoryId)
        .compose(rxScheduler());
  }

  public Observable<String> deletePersonalInventory(int individualContentId,
      int goodsInventoryIndividualId, int goodsInventoryId) {
    // The stored user id comes second and the store id fourth, each between two inventory ids.
    return mHttpApis.deletePersonalInventory(
        individualContentId,
        getUserId(),
        goodsInventoryIndividualId,
        getStoreId(),
        goodsInventoryId)
        .compose(rxScheduler());
  }

  public Observable<JSONArray> getAdvertisement(String deviceName) {
    // Sends only deviceName, with no stored ids. The data must be a JSON array.
    return mHttpApis.getAdvertisement(deviceName).compose(rxScheduler());
  }

  public Observable<JSONObject> getStockSummary(String goodsStockVaryHistoryId) {
    // Stored store id first, then the history id, then the stored user id.
    return mHttpApis.getStockSummary(
        getStoreId(),
        goodsStockVaryHistoryId,
        getUserId())
        .compose(rxScheduler());
  }


  /**
   * Initialization-on-demand holder: this class is not initialized until getInstance reads
   * instance, and the JVM's class initialization runs that construction only once.
   */
  private static class singletonHolder {

    private static final HttpService instance = new HttpService();
  }
}
