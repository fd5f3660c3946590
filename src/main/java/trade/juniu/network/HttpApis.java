/*
 * Declares a Retrofit service for the store-management backend: each abstract method maps one
 * relative URL and HTTP verb to a typed call returning an RxJava Observable of HttpResult, with a
 * payload of fastjson JSONObject, JSONArray, raw String or a model class. Retrofit builds the
 * request from the annotations when the proxy method is invoked, and the Observable from the
 * RxJava call adapter sends it. The interface keeps no state of its own. Most methods carry the
 * caller's user_id and store_id, in the path, the query or the form body, so every request is
 * self-contained. Read endpoints use query parameters, and write endpoints mostly send
 * form-encoded fields.
 */
package trade.juniu.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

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

/**
 * 定义HTTP请求相关接口
 */
public interface HttpApis {

    /************************************************************************************************************
     *
     * 一、公共相关接口
     *
     ***********************************************************************************************************/
    //获取验证码
    @FormUrlEncoded
    @POST("v1/user/captcha")
    Observable<HttpResult<String>> captcha(@Field("mobile") String mobile, @Field("type") String type, @Field("exists") String exists);

    //注册
    @FormUrlEncoded
    @POST("v1/user/register")
    Observable<HttpResult<JSONObject>> register(@Field("mobile") String mobile,
                                                @Field("password") String password,
                                                @Field("captcha") String captcha);

    //重置密码
    @FormUrlEncoded
    @POST("v1/user/reset-password")
    Observable<HttpResult<JSONObject>> resetPassword(@Field("mobile") String mobile,
                                                     @Field("captcha") String captcha,
                                                     @Field("oldpassword") String oldpassword,
                                                     @Field("newpassword") String newpassword);

    //登录
    @FormUrlEncoded
    @POST("v1/user/login")
    Observable<HttpResult<JSONObject>> login(@Field("mobile") String mobile,
                                             @Field("password") String password,
                                             @Field("device") String device);


    /**
     * Fetches advertisements keyed only by the device name, with no user or store identifier, so
     * it can be called before login. Because Retrofit omits a null query value, a null device_name
     * sends the bare path with no query string at all.
     */
    @GET("v3/store/get-advertisement")
    Observable<HttpResult<JSONArray>> getAdvertisement(@Query("device_name") String device_name);


    /************************************************************************************************************
     *
     * 二、 商品相关接口
     *
     ***********************************************************************************************************/


    //创建商品
    @FormUrlEncoded
    @POST("v3/goods/create-to-multiple-store")
    Observable<HttpResult<JSONObject>> createGoodsMultiStore(@FieldMap Map<String,String> goodsMap);
    //编辑商品
    @FormUrlEncoded
    @POST("v3/goods/{goods_id}/edit")
    Observable<HttpResult<JSONObject>> editGoodsMultiStore(@Path("goods_id") String goods_id, @FieldMap Map<String,String> map);


    //创建商品
    @FormUrlEncoded
    @POST("v2/goods/create")
    Observable<HttpResult<JSONObject>> createGoods(@FieldMap Map<String,String> goodsMap);

    //编辑商品
    @FormUrlEncoded
    @POST("v2/goods/{goods_id}/edit")
    Observable<HttpResult<JSONObject>> editGoods(@Path("goods_id") String goods_id, @FieldMap Map<String,String> map);

    //删除商品
    @FormUrlEncoded
    @POST("v2/goods/{goods_id}/delete")
    Observable<HttpResult<JSONObject>> deleteGoods(@Path("goods_id") String goods_id, @Field("user_id") String user_id, @Field("store_id") String store_id);

    //商品资料列表
    @GET("v2/goods/list")
    Observable<HttpResult<GoodsModel>> getGoodsList(@Query("user_id") String user_id, @Query("store_id") String store_id, @Query("sort_key") String sort_key,
                                            @Query("sort_asc") String sort_asc, @Query("goods_status") String goods_status, @Query("storage_category_id") String storage_category_id,
                                            @Query("page") int page, @Query("brand_id") String brand_id,@Query("age_id") String age_id,
                                            @Query("season_id") String season_id,  @Query("label_id") String label_id);

    //库存商品列表
    @GET("v2/goods/list")
    Observable<HttpResult<GoodsModel>> stockGoodsList(@Query("user_id") String user_id, @Query("store_id") String store_id, @Query("sort_key") String sort_key,
                                              @Query("sort_asc") String sort_asc, @Query("goods_status") String goods_status, @Query("storage_category_id") String storage_category_id,
                                              @Query("page_num") int page_num);

    //获取商品详情
    @GET("v2/goods/{goods_id}/detail")
    Observable<HttpResult<JSONObject>> goodsDetail(@Path("goods_id") String goods_id,@Query("user_id")String user_id, @Query("store_id") String store_id, @Query("hidden") int hidden);

    /**
     * 用于统计资料页面
     * @param store_id
     * @param user_id
     * @param start_timestamp
     * @param end_timestamp
     * @return
     */
    @GET("v3/store/{store_id}/stock/modi-statistics")
    Observable<HttpResult<String>> getBookStock(@Path("store_id") String store_id, @Query("user_id") String user_id, @Query("start_timestamp")
            String start_timestamp, @Query("end_timestamp") String end_timestamp);

    /**
     * 用于统计单个商品详情页面
     * @param user_id
     * @param store_id
     * @param goods_stock_type_list
     * @param start_timestamp
     * @param end_timestamp
     * @return
     */
    @GET("v1/order/book/stock/history")
    Observable<HttpResult<String>> getBookStockDetail(@Query("user_id") String user_id, @Query("store_id") String store_id, @Query("goods_stock_type_list")
            String goods_stock_type_list, @Query("start_timestamp") String start_timestamp, @Query("end_timestamp") String end_timestamp);

    /**
     * Posts a goods record to another store. goods_common_id is a primitive int and is always
     * sent, so 0 goes out as "0". The String fields are omitted from the form body when they are
     * null.
     */
    @FormUrlEncoded
    @POST("v3/goods/append-goods-to-other-store")
    Observable<HttpResult<String>> onExhibitOtherStore(@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("goods_common_id") int goods_common_id,
                                               @Field("other_store_id") String other_store_id);

    /**
     * The store id fills the path segment and is URL-encoded by Retrofit, so a "/" inside it would
     * become %2F rather than a new segment. A null path value makes Retrofit throw
     * IllegalArgumentException when the request is built. goods_style_serial narrows the boss's
     * store list to one style.
     */
    @GET("v3/store/{store_id}/boss-store-list")
    Observable<HttpResult<SelectExhibitStore>> getBossStoreList(@Path("store_id") String store_id, @Query("user_id") String user_id, @Query("goods_style_serial") String goods_style_serial);
    /*****************************************************************************************************************
     *
     * 三、图片上传相关接口
     *
     ****************************************************************************************************************/
    //获取七牛的上传凭证
    @GET("v1/user/token")
    Observable<HttpResult<JSONObject>> qiniuToken();

    /*****************************************************************************************************************
     *
     * 四、商家相关接口
     *
     ****************************************************************************************************************/

    //更新用户信息
    @FormUrlEncoded
    @POST("v1/user/profile/{user_id}")
    Observable<HttpResult<User>> userProfile(@Path("user_id") String user_id,
                                             @Field("username") String username,
                                             @Field("user_wechat") String user_wechat,
                                             @Field("avatar") String avatar,
                                             @Field("role") String role,
                                             @Field("apply_store_id") String apply_store_id,
                                             @Field("exit_store_id") String exit_store_id);
    //商户下所有门店
    @GET("v1/user/store")
    Observable<HttpResult<JSONObject>> getStores();

    //创建商铺
    @FormUrlEncoded
    @POST("v1/store/create")
    Observable<HttpResult<JSONObject>> createStore(@Field("store_name") String store_name,
                                                   @Field("store_logo") String store_logo,
                                                   @Field("province_city_area") String province_city_area,
                                                   @Field("store_address") String store_address,
                                                   @Field("store_phone") String store_phone,
                                                   @Field("store_wechat") String store_wechat);

    //获取模拟账号
    @GET("v2/user/simulated-account")
    Observable<HttpResult<JSONObject>> getSimulatedAccount();

    //获取店铺市场
    @GET("v2/store/market")
    Observable<HttpResult<JSONObject>> market();

    //初始化
    @POST("v1/store/initialize/{store_id}")
    Observable<HttpResult<JSONObject>> formatStore(@Path("store_id") String store_id);

    //删除
    @POST("v1/store/delete/{id}")
    Observable<HttpResult<JSONObject>> deleteStore(@Path("id") String id);

    //更新
    @FormUrlEncoded
    @POST("v1/store/update/{id}")
    Observable<HttpResult<JSONObject>> updateStoreInfo(@Path("id") String id, @Field("store_name") String store_name,
                                                       @Field("store_logo") String store_logo,
                                                       @Field("province_city_area") String province_city_area,
                                                       @Field("store_address") String store_address,
                                                       @Field("store_phone") String store_phone,
                                                       @Field("store_wechat") String store_wechat,
                                                       @Field("store_boss_wechat_img_content") String store_boss_wechat_img_content,
                                                       @Field("store_boss_wechat_img") String store_boss_wechat_img,
                                                       @Field("store_custom_qr") String store_custom_qr,
                                                       @Field("store_custom_qr_content") String store_custom_qr_content ,
                                                       @Field("store_custom_qr_title")String store_custom_qr_title
                                                       );
    //门店资料
    @GET("v1/store/profile/{store_id}")
    Observable<HttpResult<JSONObject>> storeProfile(@Path("store_id") String store_id);


    //获取员工
    @GET("v1/user/employees/{id}")
    Observable<HttpResult<JSONObject>> getEmployees(@Path("id") String id);

    //门店员工管理
    @FormUrlEncoded
    @POST("v1/store/manager/{user_id}")
    Observable<HttpResult<String>> employeeManage(@Path("user_id") String user_id, @FieldMap Map<String,String> goodsMap);


    //其他门店列表
    @GET("v3/store/{store_id}/other-store-list")
    Observable<HttpResult<JSONObject>> getOtherStoreList(@Path("store_id") String store_id,@Query("boss_id") String boss_id,@Query("user_id") String user_id);

    /**
     * allot_id is an int and is converted to its decimal text for the path, so for example 57
     * requests v3/allot/57/history-list. The response is decoded straight into a list of
     * AllotRecordList items.
     */
    @GET("v3/allot/{allot_id}/history-list")
    Observable<HttpResult<List<AllotRecordList>>> getAllotRecordList(@Path("allot_id") int allot_id);

    /**
     * allot_stock_inout is a primitive int, so it is always present in the query string. It
     * selects the direction of allot whose status list is returned, alongside store_id.
     */
    @GET("v3/allot/status-list")
    Observable<HttpResult<List<AllotItemStatus>>> getAllotStatusList(@Query("store_id") String store_id,
                                                              @Query("allot_stock_inout") int allot_stock_inout);

    /**
     * Lists allots with optional filters. Every String filter that is null is dropped from the
     * URL, while the two ints are always sent. For example, page=2, allot_stock_inout=1 and only
     * user_id and store_id set produce
     * v3/allot/list?user_id=..&store_id=..&allot_stock_inout=1&page=2. The time range is passed as
     * text, whatever format the caller supplies.
     */
    @GET("v3/allot/list")
    Observable<HttpResult<AllotCenterList>> getAllotList(@Query("user_id") String user_id, @Query("store_id")
                                                         String store_id, @Query("allot_stock_inout") int allot_stock_inout,
                                                         @Query("transaction_id") String transaction_id,
                                                         @Query("page") int page, @Query("status") String status,
                                                         @Query("start_timestamp") String start_timestamp,
                                                         @Query("end_timestamp") String end_timestamp,
                                                         @Query("filter_store_id") String filter_store_id,
                                                         @Query("allot_serial_id") String allot_serial_id);

    /**
     * Unlike getAllotGoodsList, which takes allot_id as a query parameter, the detail call puts
     * allot_id in the path. user_id, store_id and direction travel in the query. The result is
     * decoded into AllotDetailInfo.
     */
    @GET("v3/allot/{allot_id}")
    Observable<HttpResult<AllotDetailInfo>> getAllotDetail(@Path("allot_id") int allot_id, @Query("user_id")
                                                           String user_id, @Query("store_id") String store_id,
                                                           @Query("allot_stock_inout") int allot_stock_inout);

    /**
     * Reads the allot mark for one user and store. Both values are optional query parameters, and
     * Retrofit leaves out whichever is null.
     */
    @GET("v3/allot/mark")
    Observable<HttpResult<AllotMarkBean>> getAllotMark(@Query("user_id") String user_id, @Query("store_id") String store_id);

    /**
     * All four identifiers go in the query string here, with allot_id and allot_stock_inout as
     * always-present ints. The goods list comes back as a generic JSONObject, so the caller has to
     * pick out the fields it needs.
     */
    @GET("v3/allot/allot-goods-list")
    Observable<HttpResult<JSONObject>> getAllotGoodsList(@Query("allot_id") int allot_id,
                                                         @Query("allot_stock_inout") int allot_stock_inout,
                                                         @Query("store_id") String store_id,
                                                         @Query("user_id") String user_id);
    /**
     * The requesting store is in the path, and execute_store_id names the store the goods would
     * come from. customer_id is optional and omitted when null. page is an int and is always sent,
     * including 0.
     */
    @GET("v3/store/{store_id}/get-apply-for-allot-goods")
    Observable<HttpResult<JSONObject>> getApplyAllotGoods(@Path("store_id") String store_id, @Query("user_id") String user_id,
                                                          @Query("execute_store_id") String execute_store_id,
                                                          @Query("customer_id") String customer_id,
                                                          @Query("page") int page);

    /**
     * This call has no page parameter, so it fetches the store's apply-able goods as a single
     * typed list of ApplyStoreAllot rather than in pages.
     */
    @GET("v3/store/{store_id}/get-store-goods-for-apply")
    Observable<HttpResult<List<ApplyStoreAllot>>> getStoreAllotGoods(@Path("store_id") String store_id, @Query("user_id") String user_id,
                                                                     @Query("execute_store_id") String execute_store_id);

    /**
     * Returns customers owed goods for allots as a typed Customer list. It takes the same store
     * and user pair that most endpoints in this interface use.
     */
    @GET("v3/allot/owe-customer-list")
    Observable<HttpResult<List<Customer>>> getOweCustomer(@Query("store_id") String store_id, @Query("user_id")
                                                          String user_id);
    /**
     * Creates an allot order from twelve form fields. The colour-size matrix and remark matrix are
     * plain Strings, so the caller must serialize them before calling. Any field passed as null is
     * omitted from the body rather than sent empty, so the server receives only the fields that
     * are set.
     */
    @FormUrlEncoded
    @POST("v3/allot/create")
    Observable<HttpResult<JSONObject>> createAllotOrder(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                        @Field("order_goods_color_size_matrix") String order_goods_color_size_matrix,
                                                        @Field("goods_remark_content_matrix") String goods_remark_content_matrix,
                                                        @Field("execute_store_id") String execute_store_id,
                                                        @Field("address_name") String address_name,
                                                        @Field("customer_id") String customer_id,
                                                        @Field("initiative") String initiative,
                                                        @Field("exist_flag") String exist_flag,
                                                        @Field("remark") String remark,
                                                        @Field("remark_content") String remark_content,
                                                        @Field("allot_serial_id") String allot_serial_id);

    /**
     * allot_id and allot_type both fill path segments as ints, for example 12 and 1 giving
     * v3/allot/12/allot_order/1/check-modify. The String result carries whatever the server
     * reports about whether modification is allowed.
     */
    @GET("v3/allot/{allot_id}/allot_order/{allot_type}/check-modify")
    Observable<HttpResult<String>> getCheckModifyAllotOrder(@Path("allot_id") int allot_id, @Path("allot_type") int allot_type,
                                                       @Query("store_id") String store_id, @Query("user_id")
                                                               String user_id);

    /**
     * Same path shape as the check-modify call, but it POSTs a form. operate_type is an int that
     * is always sent. The matrix, remark, exist_flag and remark_content Strings are dropped from
     * the body when they are null.
     */
    @FormUrlEncoded
    @POST("v3/allot/{allot_id}/allot_order/{allot_type}/create")
    Observable<HttpResult<String>> createStockAllot(@Path("allot_id") int allot_id, @Path("allot_type") int allot_type,
                                                    @Field("operate_type") int operate_type, @Field("user_id") String user_id,
                                                    @Field("store_id") String store_id, @Field("order_goods_color_size_matrix") String order_goods_color_size_matrix,
                                                    @Field("remark") String remark, @Field("exist_flag") String exist_flag, @Field("remark_content") String remark_content);

    @POST("v3/allot/{allot_id}/revoke")
    @FormUrlEncoded
    Observable<HttpResult<String>> revokeAllot(@Path("allot_id") int allot_id, @Field("user_id") String user_id,
                                               @Field("store_id") String store_id);
    /**
     * Here allot_id is sent as a form field rather than in the path, next to the new address_name.
     * The server's reply is decoded as a JSONObject.
     */
    @POST("v3/allot/edit-address")
    @FormUrlEncoded
    Observable<HttpResult<JSONObject>> editAllotAddress(@Field("user_id") String user_id,
                                                        @Field("store_id") String store_id,
                                                        @Field("allot_id") int allot_id,
                                                        @Field("address_name") String address_name);

    /**
     * Creating an order-level remark sends the allot_id in the form body. The matching delete call
     * below instead takes the remark's own id in the path.
     */
    @FormUrlEncoded
    @POST("v3/allot/remark/create")
    Observable<HttpResult<String>> addAllotOrderRemark(@Field("store_id") String store_id,
                                                       @Field("user_id") String user_id, @Field("allot_id") int allot_id,
                                                       @Field("remark_content") String remark_content);

    /**
     * Deletes one order remark by its id, which goes in the path. The store and user identify the
     * caller, and no allot id is needed.
     */
    @FormUrlEncoded
    @POST("v3/allot/remark/{remark_id}/delete")
    Observable<HttpResult<String>> deleteAllotOrderRemark(@Field("store_id") String store_id,
                                                          @Field("user_id") String user_id,
                                                          @Path("remark_id") int remark_id);
    /**
     * A goods-level remark is keyed by both allot_id and goods_id. Both are ints and are always
     * sent, so a caller cannot leave either out.
     */
    @FormUrlEncoded
    @POST("v3/allot/goods/remark/create")
    Observable<HttpResult<String>> addAllotGoodsRemark(@Field("store_id") String store_id,
                                                       @Field("user_id") String user_id, @Field("allot_id") int allot_id,
                                                       @Field("goods_id") int goods_id, @Field("remark_content") String remark_content);

    /**
     * Counterpart of addAllotGoodsRemark. As with order remarks, deletion only needs the remark id
     * in the path plus the caller's store and user.
     */
    @FormUrlEncoded
    @POST("v3/allot/goods/remark/{remark_id}/delete")
    Observable<HttpResult<String>> deleteAllotGoodsRemark(@Field("store_id") String store_id,
                                                          @Field("user_id") String user_id,
                                                          @Path("remark_id") int remark_id);
    //权限模板列表
    @FormUrlEncoded
    @POST("v2/user/{user_id}/api/permissiontmp/list?")
    Observable<HttpResult<JSONArray>> getPermissionTemplate(@Path("user_id") String user_id,
                                                          @Field("store_id") String store_id);
    //删除权限模板
    @FormUrlEncoded
    @POST("v2/user/{user_id}/api/permissiontmp/delect")
    Observable<HttpResult<String>> deletePermissionTemplate(@Path("user_id") String user_id, @Field("tmp_id") int tmp_id);

    /**
     * user_id is used twice with different sources. The first argument fills the {user_id} path
     * segment, and puser_id is sent as a separate user_id query parameter, so both can differ. For
     * example, ("5", api, "9", "7") requests
     * v3/user/5/api/permission-value?api_id=..&store_id=9&user_id=7.
     */
    @GET("v3/user/{user_id}/api/permission-value")
    Observable<HttpResult<JSONObject>> getUserApiPermission(@Path("user_id") String user_id, @Query("api_id") String api_id,
                                                            @Query("store_id") String store_id, @Query("user_id") String puser_id);

    /**
     * Looks up the user's position within the given store. The user is identified in the path and
     * the store in the query.
     */
    @GET("v3/user/{user_id}/get-user-position")
    Observable<HttpResult<JSONObject>> getUserPosition(@Path("user_id") String user_id, @Query("store_id") String store_id);

    /**
     * Earlier-version permission lookup that takes the user in the path, with api_id and store_id
     * in the query. It has no second user_id, unlike getUserApiPermission.
     */
    @GET("v2/user/{user_id}/api/permission")
    Observable<HttpResult<JSONObject>> getUserPermission(@Path("user_id") String user_id, @Query("api_id") String api_id,
                                                  @Query("store_id") String store_id);

    /**
     * The applying user is in the path. accept_user_id and accept_store_id name the target of the
     * join request, and either one is omitted from the body if it is null.
     */
    @FormUrlEncoded
    @POST("v3/user/{user_id}/user-apply")
    Observable<HttpResult<String>> applyJoinStore(@Path("user_id") String user_id, @Field("accept_user_id") String accept_user_id,
                                                  @Field("accept_store_id") String accept_store_id);

    /**
     * Removes a join application. The path user is the caller, and apply_user_id in the body names
     * whose application to drop for accept_store_id.
     */
    @FormUrlEncoded
    @POST("v3/user/{user_id}/del-user-apply ")
    Observable<HttpResult<String>> deleteUserApply(@Path("user_id") String user_id, @Field("accept_store_id") String accept_store_id,
                                                   @Field("apply_user_id") String apply_user_id);

    /**
     * Returns pending applications for one accepting store, decoded into a typed list of
     * ApplyUserInfo.
     */
    @GET("v3/user/{user_id}/user-apply-list")
    Observable<HttpResult<List<ApplyUserInfo>>> getUserApplyList(@Path("user_id") String user_id, @Query("accept_store_id") String accept_store_id);

    /**
     * Fetches the goods list used for batch operations. Both identifiers go in the query, and the
     * result is a raw JSONObject.
     */
    @GET("v3/goods/goods-list-for-batch")
    Observable<HttpResult<JSONObject>> getBatchList(@Query("store_id") String store_id,
                                                    @Query("user_id") String user_id);
    /**
     * The Java parameter array_keys is sent under the form key goods_ids, so the string the caller
     * passes, such as a serialized id list, reaches the server as goods_ids.
     */
    @FormUrlEncoded
    @POST("v3/store/{store_id}/goods/multi-delete")
    Observable<HttpResult<String>> deleteBatch(@Path("store_id") String store_id, @Field("user_id") String user_id,
                                                     @Field("goods_ids") String array_keys);

    /**
     * Every price and category field is a nullable String, and Retrofit omits the null ones. A
     * caller changing only the wholesale price can therefore pass null for the rest, and only
     * user_id, store_id, goods_ids and goods_wholesale_price are posted.
     */
    @FormUrlEncoded
    @POST("v3/goods/batch-edit-goods")
    Observable<HttpResult<String>> editBatchGoods(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                  @Field("goods_ids") String goods_ids,
                                                  @Field("goods_wholesale_price") String goods_wholesale_price,
                                                  @Field("goods_cost_price") String goods_cost_price,
                                                  @Field("goods_price_vip3") String goods_price_vip3,
                                                  @Field("goods_price_vip2") String goods_price_vip2,
                                                  @Field("label_id") String label_id, @Field("season_id") String season_id,
                                                  @Field("age_id") String age_id, @Field("brand_id") String brand_id,
                                                  @Field("storage_category_id") String storage_category_id);

    /**
     * Two path segments carry the store and goods id. hidden and page are ints and are always in
     * the query. customer_id, goods_style_serial and transaction_id drop out when they are null.
     */
    @GET("v3/store/{store_id}/modify-return/goods/{goods_id}/detail")
    Observable<HttpResult<JSONObject>> getChangeReturnGoodsDetail(@Path("store_id") String store_id,
                                                                  @Path("goods_id") String goods_id,
                                                                  @Query("customer_id") String customer_id,
                                                                  @Query("goods_style_serial") String  goods_style_serial,
                                                                  @Query("user_id") String user_id,
                                                                  @Query("hidden") int hidden,
                                                                  @Query("transaction_id") String  transaction_id,
                                                                  @Query("page") int page);
    /**
     * Returns every colour defined for the store as a raw JSONObject. The store goes in the path
     * and the user in the query.
     */
    @GET("v3/store/{store_id}/get-store-all-colors")
    Observable<HttpResult<JSONObject>> getStoreAllColors(@Path("store_id") String store_id, @Query("user_id") String user_id);

    /**
     * This is the size counterpart of getStoreAllColors, but its reply is decoded into the typed
     * EditSize model instead of a JSONObject.
     */
    @GET("v3/store/{store_id}/get-store-all-sizes")
    Observable<HttpResult<EditSize>> getSizeList(@Path("store_id") String store_id, @Query("user_id") String user_id);

    /*****************************************************************************************************************
     *
     * 五、进销存管理接口
     *
     ****************************************************************************************************************/




    //修改商品库存
    @FormUrlEncoded
    @POST("v1/goods/add-goods-stock")
    Observable<HttpResult<JSONObject>> changeGoodsStock(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                        @Field("goods_stock_type") String goods_stock_type, @Field("goods_color_size_matrix") String goods_color_size_matrix,
                                                        @Field("remark") String remark, @Field("goods_id_list") String goods_id_list);

    //修改商品状态
    @FormUrlEncoded
    @POST("v2/goods/{goods_id}/status")
    Observable<HttpResult<JSONObject>> changeGoodsStatus(@Path("goods_id") String goods_id, @Field("store_id") String store_id, @Field("status_flag") String status_flag);

    //编辑库存记录
    @FormUrlEncoded
    @POST("v3/store/{store_id}/stock/edit")
    Observable<HttpResult<JSONObject>> edditGoodsStock(@Path("store_id") String store_id, @Field("user_id") String user_id, @Field("goods_stock_vary_history_id") String goods_stock_vary_history_id,
                                                       @Field("stock_label_id") String stock_label_id, @Field("remark") String remark,@Field("created_at") String  created_at);

    //增加商品库存
    @FormUrlEncoded
    @POST("v1/goods/add-goods-stock")
    Observable<HttpResult<JSONObject>> changeGoodsStock(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                        @Field("goods_stock_type") String goods_stock_type, @Field("goods_color_size_matrix") String goods_color_size_matrix,
                                                        @Field("remark") String remark, @Field("goods_id_list") String goods_id_list, @Field("stock_label_id") String stock_label_id,
                                                        @Field("goods_stock_vary_history_id") String goods_stock_vary_history_id,
                                                        @Field("created_at") String  created_at);

    //创建盘点
    @FormUrlEncoded
    @POST("v2/store/{store_id}/inventory/create")
    Observable<HttpResult<JSONObject>> createInventory(@Path("store_id") String store_id, @Field("user_id") String user_id);

    //检查库存记录是否可再编辑
    @GET("v2/store/{store_id}/stock/vary/history/{goods_stock_vary_history_id}/check-reedit")
    Observable<HttpResult<String>> checkStockHistoryReEditEnable(@Path("store_id") String store_id, @Path("goods_stock_vary_history_id") String goods_stock_vary_history_id,
                                                                 @Query("user_id") String user_id, @Query("changeType") String changeType);
    //获取商品库存列表
    @GET("v2/store/{store_id}/stock/list")
    Observable<HttpResult<JSONObject>> goodsStockList(@Path("store_id") String store_id, @Query("user_id") String user_id, @Query("sort_type") String sort_type, @Query("hidden") int hidden);

    //获取商品库存盘点历史记录列表
    @GET("v2/store/{store_id}/inventory/list")
    Observable<HttpResult<StockInventoryRecordEntity>> getStockInventoryRecordList(@Path("store_id") String store_id, @Query("user_id") String user_id);

    //完成盘点
    @FormUrlEncoded
    @POST("v2/store/{store_id}/inventory/{inventory_id}/finish")
    Observable<HttpResult<JSONObject>> postInventoryFinish(@Path("store_id") String store_id, @Path
            ("inventory_id") int inventory_id, @Field("user_id") String user_id, @Field("goods_inventory_adjust") String goods_inventory_adjust,
                                                           @Field("goods_color_size_matrix") String goods_color_size_matrix, @Field("goods_adjust_remark") String goods_adjust_remark,
                                                           @Field("exist_flag") String exist_flag, @Field("inventory_type") int inventory_type);

    /**
     * Same fields as postInventoryFinish, plus fix_type, posted to the v3 path. inventory_id and
     * inventory_type are ints and always sent. fix_type is omitted when it is null.
     */
    @FormUrlEncoded
    @POST("v3/store/{store_id}/inventory/{inventory_id}/finish")
    Observable<HttpResult<JSONObject>> postInventoryFinishToV3(@Path("store_id") String store_id, @Path
            ("inventory_id") int inventory_id, @Field("user_id") String user_id, @Field("goods_inventory_adjust") String goods_inventory_adjust,
                                                           @Field("goods_color_size_matrix") String goods_color_size_matrix, @Field("goods_adjust_remark") String goods_adjust_remark,
                                                           @Field("exist_flag") String exist_flag, @Field("inventory_type") int inventory_type, @Field("fix_type") String fix_type);

    //获取本次盘点结果报告
    @GET("v2/store/{store_id}/inventory/{inventory_id}/detail")
    Observable<HttpResult<InventoryDetailsEntity>> getInventoryRecordDetail(@Path("store_id") String store_id, @Path
            ("inventory_id") int inventory_id, @Query("user_id") String user_id);

    //获取盘点结果
    @GET("v3/store/{store_id}/inventory/{inventory_id}/result")
    Observable<HttpResult<InventoryResultEntity>> getInventoryResult(@Path("store_id") String store_id, @Path
            ("inventory_id") int inventory_id, @Query("user_id") String user_id);

    //库存统计
    @GET("v2/store/{store_id}/stock/statistics")
    Observable<HttpResult<StockStatisticsEntity>> getStockStatistics(@Path("store_id") String store_id, @Query("user_id") String user_id, @Query("goods_id_list") JSON goods_id_list,
                                                                     @Query("storage_category_id") String storage_category_id, @Query("brand_id") String brand_id, @Query("age_id") String age_id,
                                                                     @Query("season_id") String season_id, @Query("label_id") String label_id);
    //获取个体盘点列表
    @GET("v3/store/inventory/individual-list")
    Observable<HttpResult<JSONObject>> getIndividualList(@Query("user_id") String user_id,
                                                         @Query("store_id") String store_id, @Query("goods_inventory_id")
                                                                 String goods_inventory_id,
                                                         @Query("goods_inventory_individual_id") int goods_inventory_individual_id);
    //获取个体盘点详情
    @GET("v3/store/{store_id}/inventory/{inventory_id}/individual/{individual_id}/detail")
    Observable<HttpResult<IndividualDetailEntity>> getInventoryIndividualDetail(@Path("store_id") String store_id, @Path
            ("inventory_id") int inventory_id, @Path("individual_id") int individual_id,
                                                                                @Query("user_id") String user_id, @Query("individual_content_id") String individual_content_id);
    //更新个体盘点的数据
    @FormUrlEncoded
    @POST("v3/store/{store_id}/inventory/{inventory_id}/individual/{individual_id}/update")
    Observable<HttpResult<JSONObject>> updateInventory(@Path("store_id") String store_id, @Path("inventory_id") int inventory_id, @Path("individual_id") int individual_id,
                                               @Field("user_id") String user_id, @Field("goods_inventory_matrix") String goods_inventory_matrix, @Field("individual_content_id") String individual_content_id);

    //删除个体盘点的单个商品
    @FormUrlEncoded
    @POST("v3/store/inventory/individual/delete")
    Observable<HttpResult<String>> deletePersonalInventory(@Field("individual_content_id") int individual_content_id,
                                                                   @Field("user_id") String user_id, @Field
                                                                           ("goods_inventory_individual_id") int goods_inventory_individual_id,
                                                                   @Field("store_id") String store_id, @Field
                                                                           ("goods_inventory_id") int goods_inventory_id);


    /**
     * Updates only the finish time of an inventory. goods_inventory_id is an int and always
     * present, and finish_time is sent as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("v3/store/inventory/update-finish-time")
    Observable<HttpResult<String>> upadateInventoryTime(@Field("user_id") String user_id,
                                                        @Field("store_id") String store_id, @Field
                                                                ("goods_inventory_id") int goods_inventory_id, @Field
                                                                ("finish_time") String finish_time);

    //更新个体盘点中的商品
    @FormUrlEncoded
    @POST("v3/store/inventory/goods/update")
    Observable<HttpResult<String>> updatePersionInventory(@Field("array_key") int array_key,
                                                          @Field("goods_inventory_matrix") String goods_inventory_matrix,
                                                          @Field("goods_inventory_individual_id") int goods_inventory_individual_id,
                                                          @Field("individual_content_id") int individual_content_id,
                                                          @Field("user_id") String user_id, @Field
                                                                  ("store_id") String store_id, @Field
                                                                  ("goods_inventory_id") int goods_inventory_id);

    /*****************************************************************************************************************
     *
     * 六、商品库存
     *
     ****************************************************************************************************************/

    //获取仓库商品
    @GET("v2/goods/warehouse")
    Observable<HttpResult<JSONObject>> getWareHouseGoods(@Query("user_id") String user_id, @Query("store_id") String
            store_id);

    //门店商品选择列表
    @GET("v2/store/{store_id}/goods/select")
    Observable<HttpResult<JSONObject>> storeGoodsSelect(@Path("store_id") String store_id, @Query("user_id") String user_id, @Query("hidden") int hidden);

    /*****************************************************************************************************************
     *
     * 七、商品历史记录
     *
     ****************************************************************************************************************/

    //商品历史记录列表
    @GET("v1/goods/goods-stock-vary-history-list")
    Observable<HttpResult<StockRecordTotal>> goodsStockVaryHistoryList(@Query("user_id") String user_id,
                                                                       @Query("store_id") String store_id,
                                                                       @Query("goods_stock_type_list") String goods_stock_type_list,
                                                                       @Query("start_timestamp") String start_timestamp,
                                                                       @Query("end_timestamp") String end_timestamp,
                                                                       @Query("operate_user_id") String operate_user_id,
                                                                       @Query("page") String page,
                                                                       @Query("stock_label_ids")String stock_label_ids);

    //商品历史记录列表
    @GET("v1/goods/goods-stock-vary-list")
    Observable<HttpResult<StockRecordSingle>> goodsStockVaryList(@Query("user_id") String user_id,
                                                                 @Query("store_id") String store_id,
                                                                 @Query("goods_stock_type_list") String goods_stock_type_list,
                                                                 @Query("goods_style_serial") String goods_style_serial,
                                                                 @Query("start_timestamp") String start_timestamp,
                                                                 @Query("end_timestamp") String end_timestamp,
                                                                 @Query("operate_user_id") String operate_user_id,
                                                                 @Query("page") String page,@Query("stock_label_ids")String stock_label_ids);

    //商品历史记录详情
    @Deprecated
    @GET("v2/store/{store_id}/stock/vary/history/{goods_stock_vary_history_id}")
    Observable<HttpResult<String>> goodsStockVaryHistoryDetail(@Path("store_id") String store_id,
                                                               @Path("goods_stock_vary_history_id") String goods_stock_vary_history_id,
                                                               @Query("user_id") String user_id);

    //商品历史记录的子集（商品历史详情）
    @GET("v2/store/{store_id}/stock/vary/history/{goods_stock_vary_history_id}")
    Observable<HttpResult<GoodsStockVaryListEntity>> getGoodsStockVaryHistoryDetail(@Path("store_id") String store_id,
                                                                                   @Path("goods_stock_vary_history_id") String goods_stock_vary_history_id,
                                                                                   @Query("user_id") String user_id,
                                                                                   @Query("page") int page);

    //商品历史记录统计
    @GET("v2/store/{store_id}/stock/vary/history/{goods_stock_vary_history_id}/summary")
    Observable<HttpResult<JSONObject>> getStockSummary(@Path("store_id") String store_id,
                                                       @Path("goods_stock_vary_history_id") String goods_stock_vary_history_id,
                                                       @Query("user_id") String user_id);
    //检查库存记录是否可再编辑
    @GET("v2/store/{store_id}/stock/vary/history/{goods_stock_vary_history_id}/check-reedit")
    Observable<HttpResult<String>> getCheckReeditRecord(@Path("store_id") String store_id,
                                                        @Path("goods_stock_vary_history_id") String goods_stock_vary_history_id,
                                                        @Query("store_id") String query_store_id, @Query("user_id") String user_id);

    /**
     * Reads the detail of one stock entry by goods_stock_id. All three values are query
     * parameters, so a null one is simply absent from the URL.
     */
    @GET("v1/goods/goods-stock-vary-detail")
    Observable<HttpResult<String>> goodsStockVaryDetail(
            @Query("user_id") String user_id,
            @Query("store_id") String store_id,
            @Query("goods_stock_id") String goods_stock_id
    );

    /**
     * Deletes a stock-change history entry named in the path. The caller's user and store are sent
     * in the form body.
     */
    @FormUrlEncoded
    @POST("v2/goods/stock/{goods_stock_vary_history_id}/delete")
    Observable<HttpResult<JSONObject>> deleteStockChange(@Path("goods_stock_vary_history_id") String goods_stock_vary_history_id, @Field("user_id") String user_id,
                                                         @Field("store_id") String store_id);


    /**
     * Re-edits the created_at of a delivery stock record. The history id is in the path, and the
     * store, user and new timestamp are posted as form fields.
     */
    @FormUrlEncoded
    @POST("v2/goods/stock/{goods_stock_vary_history_id}/update_delivery_timestamp ")
    Observable<HttpResult<String>> reeditDeliveryCreateAt(@Path("goods_stock_vary_history_id") String goods_stock_vary_history_id, @Field("store_id") String store_id,
                                                          @Field("user_id") String user_id, @Field("created_at") String created_at);
    /*****************************************************************************************************************
     *
     * 八、行情模块
     *
     ****************************************************************************************************************/

    //调整欠款
    @FormUrlEncoded
    @POST("v2/transaction/adjust")
    Observable<HttpResult<JSONObject>> adjustOwePrice(@Field("store_id") String store_id, @Field("user_id") String user_id, @Field("customer_id") String customer_id,
                                                      @Field("customer_owe_money") String customer_owe_money, @Field("remark") String remark);


    /*****************************************************************************************************************
     *
     * 九、订单
     *
     ****************************************************************************************************************/

    @GET("v2/transaction/debt_history")
    Observable<HttpResult<JSONObject>> customerOweHistory(@Query("user_id") String user_id, @Query("store_id") String store_id, @Query("customer_id") String customer_id);

    //修改抹零金额
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/edit_small_change")
    Observable<HttpResult<String>> editTransactionSmallChange(@Path("transaction_id") String transaction_id,
                                                          @Field("user_id") String user_id, @Field("store_id") String store_id, @Field("small_change_amount") double small_change_amount);

    //获取创建的订单
    @GET("v2/transaction/list")
    Observable<HttpResult<JSONObject>> transactionList(@Query("user_id") String user_id, @Query("store_id") String store_id,
                                                       @Query("start_timestamp") String start_timestamp, @Query("end_timestamp") String end_timestamp, @Query("seller_user_id") String seller_user_id, @Query("filter_type") String filter_type,
                                                       @Query("goods_style_serial") String goods_style_serial, @Query("buyer_user_telephone") String buyer_user_telephone, @Query("buyer_user_name") String buyer_user_name, @Query("customer_id") String customer_id, @Query("page") String page);

    //设置跟单人
    @FormUrlEncoded
    @POST("v2/transaction/{transaction_id}/appoint")
    Observable<HttpResult<String>> setAppoint(@Path("transaction_id") String transaction_id, @Field("store_id") String store_id, @Field("user_id") String user_id,
                                              @Field("transaction_follower_user_id") String transaction_follower_user_id);


    //获取订单信息
    @GET("v3/transaction/{transaction_id}")
    Observable<HttpResult<JSONObject>> transaction(@Path("transaction_id") String transaction_id, @Query("user_id") String user_id, @Query("store_id") String store_id);

    //修改订单地址
    @FormUrlEncoded
    @POST("v2/transaction/{transaction_id}/address")
    Observable<HttpResult<String>> transactionAddress(@Path("transaction_id") String transaction_id, @Field("user_id") String user_id, @Field("store_id") String store_id, @Field("transaction_address") String transaction_address);

    /**
     * Fetches the operation data for one transaction. The transaction id is in the path, with the
     * user and store in the query.
     */
    @GET("v2/transaction/{transaction_id}/operation")
    Observable<HttpResult<JSONObject>> transactionOperation(@Path("transaction_id") String transaction_id, @Query("user_id") String user_id, @Query("store_id") String store_id);

    //删除订单
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/delete")
    Observable<HttpResult<String>> transactionDelete(@Path("transaction_id") String transaction_id, @Field("user_id") String user_id, @Field("store_id") String store_id);

    //未设置成本价的商品数
    @GET("v3/store/{store_id}/goods-count-without-cost-price")
    Observable<HttpResult<JSONObject>> getCostCount(@Path("store_id") String store_id);

    //商品欠货订单列表
    @GET("v1/order/book/owe/order-list-in-goods")
    Observable<HttpResult<JSONObject>> getBookOweGoods(@Query("user_id") String user_id, @Query("store_id") String store_id, @Query("goods_id") String goods_id);

    //商品访客列表
    @GET("v2/goods/visit_ist")
    Observable<HttpResult<GoodsVisitor>> getGoodsVisitorList(@Query("store_id") String store_id, @Query("page") int page, @Query("goods_id") String goods_id);

    //订单费用
    @FormUrlEncoded
    @POST("v3/transaction/fee")
    Observable<HttpResult<JSONObject>> transactionFee(@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("seller_user_id") String seller_user_id, @Field("seller_store_id") String seller_store_id,
                                                      @Field("customer_id") String customer_id, @Field("customer_name") String customer_name, @Field("customer_telephone") String customer_telephone,
                                                      @Field("deliver_type") String deliver_type, @Field("modify_goods_matrix") String modify_goods_matrix, @Field("return_goods_matrix") String return_goods_matrix);

    /************************************************************************************************************************
     *
     * 十、盒子
     *
     ***********************************************************************************************************************/
    @GET("v1/goods/{goods_id}/store/stock")
    Observable<HttpResult<JSONArray>> getOtherStoreStock(@Path("goods_id") String goods_id, @Query("user_id") String user_id, @Query("store_id") String store_id);

    /*******************************************************************************************************************
     *
     * 十一、创建最新订单的接口
     *
     ******************************************************************************************************************/

    //创建订单
    @FormUrlEncoded
    @POST("v3/transaction/create")
    Observable<HttpResult<String>> createOrder(@FieldMap Map<String, String> fieldMap);

    /**
     * Creating a sales-order remark passes the transaction id as a form field. Deleting one,
     * below, instead uses the remark id in the path.
     */
    @FormUrlEncoded
    @POST("v3/transaction/remark/create")
    Observable<HttpResult<String>> addSalesOrderRemark(@Field("store_id") String store_id, @Field
            ("user_id") String user_id, @Field("transaction_id") String transaction_id, @Field("remark_content") String remark_content);

    /**
     * remark_id is an int path value, so for example 31 posts to v3/transaction/remark/31/delete,
     * with the store and user in the body.
     */
    @FormUrlEncoded
    @POST("v3/transaction/remark/{remark_id}/delete")
    Observable<HttpResult<String>> deleteSalesOrderRemark(@Field("store_id") String store_id, @Field
            ("user_id") String user_id, @Path("remark_id") int remark_id);

    //保存微信访客详情
    @FormUrlEncoded
    @POST("v1/store/{store_id}/wechatDetail/edit")
    Observable<HttpResult<String>> saveWeChatDetail(@Path("store_id") String store_id, @Field("wechat_user_id") String wechat_user_id, @Field("remark") String remark,
                                                    @Field("is_black") String is_black, @Field("is_frequent_visitor") String is_frequent_visitor,
                                                    @Field("vip") int vip, @Field("label") org.json.JSONArray label);

    /**
     * Returns the store's order book summary as the typed OrderBook model, for one user and store.
     */
    @GET("v3/order/book")
    Observable<HttpResult<OrderBook>> book(@Query("user_id") String user_id, @Query("store_id") String store_id);

    //订单已收款列表
    @GET("v1/order/book/remittance")
    Observable<HttpResult<Cash>> getBookCashBean(@Query("user_id") String user_id, @Query("store_id") String store_id,
                                             @Query("start_timestamp") String start_timestamp, @Query("end_timestamp") String end_timestamp);
    //删除收款记录
    @FormUrlEncoded
    @POST("v1/store/{store_id}/customer/{customer_id}/remittance/delete")
    Observable<HttpResult<JSONObject>> deleteCashDetail(@Path("store_id") String store_id, @Path("customer_id") String customer_id,
                                                        @Field("user_id") String user_id, @Field("remittance_id") String remittance_id);
    //获取尾单模板
    @GET("v1/store/store-printer-footer-list")
    Observable<HttpResult<JSONObject>> getPageFooter(@Query("user_id") String user_id, @Query("store_id") String store_id);

    //账本流水
    @GET("v3/order/book/transfer")
    Observable<HttpResult<String>> getBookTransfer(@Query("user_id") String user_id,
                                           @Query("store_id") String store_id, @Query("operate_user_id") String operate_user_id,
                                           @Query("start_timestamp") String start_timestamp, @Query("end_timestamp") String end_timestamp);

    //账本商品流水详情
    @GET("v2/store/{store_id}/book/transfer/goods/{goods_id}")
    Observable<HttpResult<JSONObject>> bookTransferGoods(@Path("store_id") String store_id, @Path("goods_id") String goods_id,
                                                         @Query("user_id") String user_id, @Query("operate_user_id") String operate_user_id,
                                                         @Query("start_timestamp") String start_timestamp, @Query("end_timestamp") String end_timestamp);

    //获取门店的二维码
    @FormUrlEncoded
    @POST("/wechat/serve/qrcode/temporary")
    Observable<HttpResult<JSONObject>> getStoreQRCode(@Field("scene_id") String scene_id);

    //微信推送列表
    @POST("v1/store/{store_id}/pushWechat/list")
    Observable<HttpResult<PushEntity>> getPushWeChatList(@Path("store_id") String store_id);

    @POST("v1/store/{store_id}/pushWechat/push")
    Observable<HttpResult<JSONObject>> pushWeChat(@Path("store_id") String store_id, @Body JSON auth_ids);

    //获取订单打印详情
    @GET("v3/printer/store/{store_id}/transaction/{transaction_id}")
    Observable<HttpResult<JSONObject>> getOderPrinterDetails(@Path("store_id") String store_id, @Path("transaction_id") int transaction_id);

    /**
     * Pages through the store's followers. page is an int that is always sent, and each page is
     * decoded into FollowerUser.
     */
    @GET("v2/h5/store/follow/userlist")
    Observable<HttpResult<FollowerUser>> getFollowerUserList(@Query("store_id") String store_id, @Query("page") int page);

    /**
     * Despite being a read of follow counts, it is a form POST whose only field is store_id. A
     * null store_id would leave the form body without fields.
     */
    @FormUrlEncoded
    @POST("v2/h5/goods/followcount")
    Observable<HttpResult<JSONObject>> getFollowerBlack(@Field("store_id") String store_id);

    /**
     * A form POST with just store_id, whose reply is decoded into the StoreClickCount model.
     */
    @FormUrlEncoded
    @POST("v2/h5/goods/clickcount")
    Observable<HttpResult<StoreClickCount>> storeClickCount(@Field("store_id") String store_id);


    /**
     * Goods sales trend over a time range. The goods id is in the path, and the timestamps are
     * query text that is omitted when null, which leaves the range to the server.
     */
    @GET("v3/goods/{goods_id}/homepage/trend")
    Observable<HttpResult<String>> getGoodsDetailSalesTrend(@Path("goods_id") String goods_id, @Query
            ("user_id") String user_id, @Query("store_id") String store_id, @Query("start_timestamp") String
                                                                start_timestamp, @Query("end_timestamp") String end_timestamp);


    /**
     * Same path family as the trend call but without a time range. It returns the goods' customer
     * section as a raw String.
     */
    @GET("v3/goods/{goods_id}/homepage/customer")
    Observable<HttpResult<String>> getGoodsDetailClient(@Path("goods_id") String goods_id, @Query
            ("user_id") String user_id, @Query("store_id") String store_id);

    /**
     * This call is under the v2 path while its sibling homepage calls use v3. hidden is an int and
     * always sent.
     */
    @GET("v2/goods/{goods_id}/homepage/content")
    Observable<HttpResult<String>> getGoodsDetailStockOrder(@Path("goods_id") String goods_id, @Query
            ("user_id") String user_id, @Query("store_id") String store_id, @Query("hidden") int hidden);

    //切换值班状态
    @FormUrlEncoded
    @POST("v3/duty/{duty_id}/toggle-duty-state")
    Observable<HttpResult<String>> toggleDutyState(@Path("duty_id") int duty_id, @Field("user_id") String user_id,
                                                   @Field("store_id") String store_id, @Field("duty_state") int duty_state);

    //获取门店黑名单
    @GET("v2/h5/store/{store_id}/blacklist")

    Observable<HttpResult<BlackList>> getBlackList(@Path("store_id") String store_id, @Query("page") int page);

    /**
     * Pages the store's report list. page is a primitive int, so the first request must pass an
     * explicit starting value.
     */
    @GET("v2/store/{store_id}/report/list")
    Observable<HttpResult<JSONObject>> getReportList(@Path("store_id") String store_id, @Query("user_id") String user_id, @Query("page") int page);


    /**
     * Returns the owe summary of the order book as a JSONObject for the given user and store.
     */
    @GET("v1/order/book/owe")
    Observable<HttpResult<JSONObject>> getBookOwe(@Query("user_id") String user_id, @Query("store_id") String store_id);
    /**
     * 删除其他收付款记录
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("v3/others_remit/{order_remittance_id}/delete")
    Observable<HttpResult<String>> deleteOtherRemitHistory(@Path("order_remittance_id") int order_remittance_id,
                                                           @Field("user_id") String user_id,
                                                           @Field("store_id") String store_id,
                                                           @Field("remittance_type") int remittance_type);
    /**
     * 创建其他应收/应付款记录
     */
    @FormUrlEncoded
    @POST("v3/others_remit/create")
    Observable<HttpResult<String>> createOtherRemit(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                    @Field("remittance_type") int remittance_type,
                                                    @Field("remittance_amount") String remittance_amount,
                                                    @Field("refund_method_id") int refund_method_id, @Field("label_id") int label_id,
                                                    @Field("remark_info") String remark_info, @Field("created_at") String created_at, @Field("order_remittance_id") String order_remittance_id);
    /**
     * 获取收付款记录的信息
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @GET("v3/others_remit/{order_remit_refund_history_id}/detail")
    Observable<HttpResult<RemitRecordDetailResult>> getOtherRemitDetail(@Path("order_remit_refund_history_id") int order_remit_refund_history_id,
                                                                        @Query("user_id") String user_id,
                                                                        @Query("store_id") String store_id);
    /**
     * 创建收付款标签
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("v3/remit-method-label/create")
    Observable<HttpResult<String>> createRemitMethodLabel(@Field("user_id") String user_id,
                                                          @Field("store_id") String store_id,
                                                          @Field("label_type") int label_type,
                                                          @Field("label_name") String label_name);

    /**
     * 删除收付款标签
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("v3/remit-method-label/{label_id}/delete")
    Observable<HttpResult<String>> deleteRemitMethodLabel(@Path("label_id") int label_id,
                                                          @Field("user_id") String user_id,
                                                          @Field("store_id") String store_id);



    /**
     * 获取全部收付款标签
     *
     * @param store_id
     * @return
     */
    @GET("v3/remit-method-label/list")
    Observable<HttpResult<RemitLabelAllList>> getAllRemitMethodLabelList(@Query("user_id") String user_id,
                                                                         @Query("store_id") String store_id);

    /**
     * 按类型获取收付款标签
     *
     * @param store_id
     * @param label_type
     * @return
     */
    @GET("v3/remit-method-label/list")
    Observable<HttpResult<RemitMethodListResut>> getRemitMethodLabelList(@Query("user_id") String user_id,
                                                                         @Query("store_id") String store_id,
                                                                         @Query("label_type") int label_type);





    //添加访客标签
    @FormUrlEncoded
    @POST("v1/store/{store_id}/lable/add")
    Observable<HttpResult<JSONObject>> addVisitorLabel(@Path("store_id") String store_id, @Field("label_name") String label_name);

    /**
     * Looks up the store's retail customer record, which the caller reads out of the returned
     * JSONObject.
     */
    @GET("v3/store/{store_id}/customer/retail")
    Observable<HttpResult<JSONObject>> getRetailId(@Path("store_id") String store_id, @Query("user_id") String user_id);

    /**
     * page is a String here rather than an int, so a null page is omitted from the query instead
     * of being sent. transaction_id likewise drops out when null.
     */
    @GET("v3/store/{store_id}/customer/{customer_id}/modify/goods")
    Observable<HttpResult<JSONObject>> getChangeReturn(@Path("store_id") String store_id, @Path("customer_id") String customer_id,
                                           @Query("user_id") String user_id, @Query("page") String page,
                                           @Query("transaction_id") String transaction_id);



    /**
     * Asks whether a transaction can be re-edited. The transaction id is in the path, and store
     * and user are in the query.
     */
    @GET("v3/transaction/{transaction_id}/check-reedit")
    Observable<HttpResult<String>> getCheckReeditOrder(@Path("transaction_id") String transaction_id, @Query("store_id") String store_id,
                                               @Query("user_id") String user_id);



    /**
     * Checks one hidden SKU described by style serial, colour name and size value, all as query
     * text. Any null value is omitted from the request.
     */
    @GET("v3/store/{store_id}/get-check-hidden-sku-valid")
    Observable<HttpResult<String>> getCheckHiddenSkuValid(@Path("store_id") String store_id, @Query("user_id") String user_id,
                                                  @Query("size_value") String size_value,
                                                  @Query("color_name") String color_name,
                                                  @Query("goods_style_serial") String goods_style_serial);

    /**
     * Lists remittances in the order book, optionally narrowed by remittance_id and a time range.
     * Filters passed as null are left out.
     */
    @GET("v1/order/book/remittance/list")
    Observable<HttpResult<JSONObject>> getBookCashAccount(@Query("user_id") String user_id, @Query("store_id") String store_id,
                                              @Query("remittance_id") String remittance_id, @Query("start_timestamp")
                                                          String start_timestamp, @Query("end_timestamp") String end_timestamp);
    /**
     * Customer finance summary. The store and customer ids are both path segments, and each must
     * be non-null or Retrofit throws.
     */
    @GET("v1/store/{store_id}/customer/{customer_id}/finance")
    Observable<HttpResult<JSONObject>> getCustomerCash(@Path("store_id") String store_id, @Path("customer_id") String customer_id, @Query("user_id") String user_id);

    /**
     * Looks up a boss account by mobile number. This is one of the few calls that takes no user or
     * store identifier.
     */
    @GET("v1/user/boss")
    Observable<HttpResult<JSONObject>> boss(@Query("mobile") String mobile);

    /**
     * v3 customer profile. Unlike getCustomerCash it adds user_id to the query.
     */
    @GET("v3/store/{store_id}/customer/{customer_id}")
    Observable<HttpResult<JSONObject>> getCustomerInfo(@Path("store_id") String store_id,
                                                       @Path("customer_id") String customer_id,
                                                       @Query("user_id") String user_id);

    /**
     * 顾客交货记录
     */
    @GET("v3/store/{store_id}/customer/{customer_id}/delivery")
    Observable<HttpResult<JSONObject>> getCustomerDelivery(@Path("store_id") String store_id,
                                                           @Path("customer_id") String customer_id,
                                                           @Query("user_id") String user_id);

    /**
     * Returns the store's remit methods, the payee list managed by addPayee, editPayee and
     * deletePayee.
     */
    @GET("v1/store/remit-method")
    Observable<HttpResult<JSONObject>> getPayeeList(@Query("user_id") String user_id, @Query("store_id") String store_id);

    /**
     * Fetches one remittance record by order_remit_refund_history_id, passed as a query String
     * rather than a path int.
     */
    @GET("v1/order/book/remittance/detail")
    Observable<HttpResult<JSONObject>> getCashDetail(@Query("user_id") String user_id, @Query("store_id") String store_id,
                                         @Query("order_remit_refund_history_id") String order_remit_refund_history_id);

    /**
     * All form fields come from the map. Retrofit throws IllegalArgumentException for a null map,
     * or for any null key or value in it, so callers must drop unset entries before passing the
     * map.
     */
    @FormUrlEncoded
    @POST("v2/transaction/{transaction_id}/order/revoke")
    Observable<HttpResult<JSONObject>> transactionOrderRevoke(@Path("transaction_id") String transaction_id, @FieldMap Map<String, String> fields);

    /**
     * Same map contract as transactionOrderRevoke, but this one targets the return-goods revoke
     * under the v3 path.
     */
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/return/revoke")
    Observable<HttpResult<JSONObject>> transactionReturnGoodsRevoke(@Path("transaction_id") String transaction_id, @FieldMap Map<String, String> fields);



    /**
     * Lists the customers that can be chosen when collecting owed remittances.
     */
    @GET("v1/order/book/owe/remittance/customer")
    Observable<HttpResult<JSONObject>> getChooseCustomer(@Query("user_id") String user_id, @Query("store_id") String store_id);

    /**
     * 待收款界面
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @GET("v3/store/{store_id}/customer/{customer_id}/owe-remit-order-list")
    Observable<HttpResult<JSONObject>> getOweRemitOrderList(@Path("store_id") String store_id, @Path("customer_id") String customer_id,
                                                            @Query("user_id") String user_id, @Query("page") int page);
    /**
     * 客户欠货商品
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @GET("v2/store/{store_id}/customer/{customer_id}/owe/goods")
    Observable<HttpResult<String>> getCustomerOwe(@Path("store_id") String store_id, @Path("customer_id") String customer_id,
                                                  @Query("user_id") String user_id);

    /**
     * 添加订单商品备注
     *
     * @param user_id
     * @param store_id
     * @param order_id
     * @param goods_id
     * @param order_goods_remark_content
     * @return
     */
    @FormUrlEncoded
    @POST("v1/order/goods/remark/add")
    Observable<HttpResult<String>> addOrderGoodsRemark(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                           @Field("order_id") String order_id, @Field("goods_id") String goods_id,
                                                           @Field("order_goods_remark_content") String order_goods_remark_content);

    /**
     * Removes an order-goods remark. order_goods_remark_id is an int and always sent, unlike the
     * String ids passed by addOrderGoodsRemark.
     */
    @FormUrlEncoded
    @POST("v1/order/goods/remark/remove")
    Observable<HttpResult<String>> removeOrderGoodsRemark(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                              @Field("order_id") String order_id, @Field("order_goods_remark_id") int order_goods_remark_id);

    /**
     * 导入仓库商品
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v2/goods/append")
    Observable<HttpResult<JSONObject>> importWareHouseGoods(@FieldMap Map<String, String> params);

    /**
     * This overloads storeGoodsSelect. With four arguments, the call goes to the make-order
     * selection path and also sends customer_id, while the three-argument version calls
     * v2/store/{store_id}/goods/select.
     */
    @GET("v2/store/{store_id}/make-order/goods/select/list")
    Observable<HttpResult<JSONObject>> storeGoodsSelect(@Path("store_id") String store_id, @Query("user_id") String user_id, @Query("customer_id") String customer_id, @Query("hidden") int hidden);

    /**
     * 添加属性-style 和颜色
     *
     * @param store_id
     * @param type
     */
    @FormUrlEncoded
    @POST("v1/store/{store_id}/size/add")
    Observable<HttpResult<JSONObject>> addColorSize(@Path("store_id") String store_id, @Field("type") String type, @Field("name") String name, @Field("value") String value);

    //获取颜色尺码列表
    @GET("v1/store/{store_id}/size")
    Observable<HttpResult<JSONObject>> getColorList(@Path("store_id") String store_id);

    /**
     * goods_ids is a single query String, so a caller passing several goods has to join them into
     * one value before calling.
     */
    @GET("v3/store/{store_id}/make-order/goods/detail")
    Observable<HttpResult<JSONObject>> getReEditGoodsDetail(@Path("store_id") String store_id, @Query("goods_ids") String goods_ids, @Query("user_id") String user_id, @Query("customer_id") String customer_id, @Query("hidden") int hidden);

    //开单商品详情
    @GET("v2/store/{store_id}/make-order/goods/{goods_id}/detail")
    Observable<HttpResult<JSONObject>> makeOrderGoodsDetail(@Path("store_id") String store_id, @Path("goods_id") String goods_id, @Query("hidden") int hidden, @Query("customer_id") String customer_id);

    /**
     * 添加冲账单
     *
     * @param store_id
     * @param transaction_id
     */
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/add-charge-off-order")
    Observable<HttpResult<String>> addChargeOffOrder(@Path("transaction_id") String transaction_id, @Field("user_id") String user_id,
                                                         @Field("store_id") String store_id, @Field("exist_flag") String exist_flag, @Field("charge_off_matrix") String charge_off_matrix);

    /**
     * 删除冲账单
     *
     * @param transaction_id
     * @param charge_off_order
     * @param store_id
     * @param user_id
     */
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/charge_off_order/{charge_off_order}/delete")
    Observable<HttpResult<String>> deleteChargeOffOrder(@Path("transaction_id") int transaction_id, @Path("charge_off_order") int charge_off_order, @Field("store_id") String store_id, @Field("user_id")
            String user_id);

    /**
     * 删除现金记录
     *
     * @param transaction_id
     * @param order_remittance_id
     * @param store_id
     * @param user_id
     */
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/order_remittance/{order_remittance_id}/delete")
    Observable<HttpResult<String>> deleteCashRemittance(@Path("transaction_id") String transaction_id, @Path("order_remittance_id")
            String order_remittance_id, @Field("user_id") String user_id, @Field("store_id") String store_id);

    //修改收款
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/order_remittance/{order_remittance_id}/update")
    Observable<HttpResult<String>> editCashRemittance(@Path("transaction_id") String transaction_id, @Path("order_remittance_id")
            String order_remittance_id, @Field("user_id") String user_id, @Field("store_id") String store_id, @Field("remittance_amount") String remittance_amount,
                                                      @Field("remit_method_id") String remit_method_id, @Field("remit_method") String remit_method, @Field("created_at") String created_at);

    /**
     * v3 customer list under the same path shape as getCustomerList, which calls the v1 path.
     */
    @GET("v3/store/{store_id}/customer/list")
    Observable<HttpResult<JSONObject>> getCustomers(@Path("store_id") String store_id, @Query("user_id") String user_id);

    /**
     * Customer transfer history over a time range, optionally filtered by operate_user_id. Null
     * filters are omitted.
     */
    @GET("v2/store/{store_id}/customer/{customer_id}/transfer")
    Observable<HttpResult<JSONObject>> getCustomerTransfer(@Path("store_id") String store_id, @Path("customer_id") String customer_id,
                                               @Query("user_id") String user_id, @Query("operate_user_id") String operate_user_id,
                                               @Query("start_timestamp") String start_timestamp, @Query("end_timestamp") String end_timestamp);

    /**
     * Returns the goods of one delivery for a customer as raw String, selected by
     * order_delivery_id in the query.
     */
    @GET("v2/store/{store_id}/customer/{customer_id}/delivery/goods")
    Observable<HttpResult<String>> getDelivery(@Path("store_id") String store_id, @Path("customer_id") String customer_id,
                                               @Query("user_id") String user_id, @Query("order_delivery_id") String order_delivery_id);

    /**
     * v1 customer list. It has the same parameters as getCustomers but calls the older path.
     */
    @GET("v1/store/{store_id}/customer/list")
    Observable<HttpResult<JSONObject>> getCustomerList(@Path("store_id") String store_id, @Query("user_id") String user_id);

    @FormUrlEncoded
    @POST("v1/store/{store_id}/customer/add")
    Observable<HttpResult<JSONObject>> addCustomer(@Path("store_id") String store_id, @FieldMap Map<String, String> map);

    /**
     * Both the store and customer ids are in the path, and the changed fields go in the map. Any
     * null entry in the map causes IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("v1/store/{store_id}/customer/{customer_id}/update")
    Observable<HttpResult<JSONObject>> editCustomer(@Path("store_id") String store_id,
                                           @Path("customer_id") String customer_id, @FieldMap Map<String, String> map);


    /**
     * Reads the store's coupons as a raw String. The add, update and delete coupon calls below
     * write the same resource.
     */
    @GET("v1/store/{store_id}/coupon")
    Observable<HttpResult<String>> getFavorable(@Path("store_id") String store_id);

    /**
     * Adds a storage category by name. The returned JSONObject is whatever the server sends back
     * after the add.
     */
    @FormUrlEncoded
    @POST("v1/goods/add-storage-category")
    Observable<HttpResult<JSONObject>> addStorageCategory(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                          @Field("storage_category_name") String storage_category_name);

    /**
     * 获取商品库存统计类别
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("v1/goods/get-storage-category-list")
    Observable<HttpResult<JSONObject>> storageCategoryList(@Field("user_id") String user_id, @Field("store_id") String store_id);



    /**
     * Deletes the storage category named by storage_category_id, which is sent as a String form
     * field.
     */
    @FormUrlEncoded
    @POST("v1/goods/delete-storage-category")
    Observable<HttpResult<JSONObject>> deleteStorageCategory(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                                             @Field("storage_category_id") String  storage_category_id);



    /**
     * Edits a printer footer from a field map, so all keys and values must be non-null.
     */
    @FormUrlEncoded
    @POST("v1/store/edit-store-printer-footer")
    Observable<HttpResult<JSONObject>> editPagerFooter(@FieldMap Map<String, String> map);

    /**
     * Adds a payment method with a name and a colour. Either one is omitted from the body when it
     * is null.
     */
    @FormUrlEncoded
    @POST("v1/store/add-remit-method")
    Observable<HttpResult<JSONObject>> addPayee(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                   @Field("remit_method_name") String remit_method_name, @Field("remit_method_color") String remit_method_color);

    /**
     * Edits the payment method given by remit_method_id. A null name or colour is not sent at all,
     * rather than being sent as empty.
     */
    @FormUrlEncoded
    @POST("v1/store/edit-remit-method")
    Observable<HttpResult<JSONObject>> editPayee(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                    @Field("remit_method_id") String remit_method_id, @Field("remit_method_name") String remit_method_name,
                                    @Field("remit_method_color") String remit_method_color);

    /**
     * Deletes one payment method by its id.
     */
    @FormUrlEncoded
    @POST("v1/store/remove-remit-method")
    Observable<HttpResult<JSONObject>> deletePayee(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                      @Field("remit_method_id") String remit_method_id);

    /**
     * Adds a printer footer. The map follows the same non-null contract as editPagerFooter.
     */
    @FormUrlEncoded
    @POST("v1/store/add-store-printer-footer")
    Observable<HttpResult<JSONObject>> addPagerFooter(@FieldMap Map<String, String> map);

    /**
     * Removes a printer footer. Which entry is removed is identified only by what the caller puts
     * in the map.
     */
    @FormUrlEncoded
    @POST("v1/store/remove-store-printer-footer")
    Observable<HttpResult<JSONObject>> deletePagerFooter(@FieldMap Map<String, String> map);

    /**
     * Records a delivery from a field map. Every entry must be non-null, or Retrofit throws before
     * sending.
     */
    @FormUrlEncoded
    @POST("v1/order/delivery/add")
    Observable<HttpResult<JSONObject>> delivery(@FieldMap Map<String, String> map);

    /**
     * Creates a duty schedule. auto_toggle_duty is an int flag and is always sent. The two times
     * are Strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/duty/create")
    Observable<HttpResult<String>> createDuty(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                              @Field("on_duty_time") String on_duty_time, @Field("off_duty_time") String off_duty_time,
                                              @Field("auto_toggle_duty") int auto_toggle_duty);
    /**
     * 值班
     *
     * @param user_id
     * @param store_id
     * @return
     */
    @FormUrlEncoded
    @POST("v3/duty/show")
    Observable<HttpResult<JSONObject>> getDutyInfo(@Field("user_id") String user_id, @Field("store_id") String store_id);

    /**
     * Generic transaction revoke, separate from the order and return revokes. It uses the same
     * field-map contract.
     */
    @FormUrlEncoded
    @POST("v2/transaction/{transaction_id}/revoke")
    Observable<HttpResult<JSONObject>> transactionRevoke(@Path("transaction_id") String transaction_id, @FieldMap Map<String, String> fields);

    /**
     * Adds a stock label. type is posted beside name, and resetStockLabel also takes it to choose
     * the label set.
     */
    @FormUrlEncoded
    @POST("v1/store/{store_id}/stock/label/add")
    Observable<HttpResult<String>> addStockLabel(@Path("store_id") String store_id, @Field("name") String name, @Field("type") String type);

    /**
     * Resets the labels of the given type for the store. Only type is posted.
     */
    @FormUrlEncoded
    @POST("v1/store/{store_id}/stock/label/reset")
    Observable<HttpResult<String>> resetStockLabel(@Path("store_id") String store_id, @Field("type") String type);

    @POST("v1/store/{store_id}/stock/label/delete/{label_id}")
    Observable<HttpResult<String>> deleteStockLabel(@Path("store_id") String store_id, @Path("label_id") String label_id);

    /**
     * v1 stock label read, returned as a raw String. It needs no user id.
     */
    @GET("v1/store/{store_id}/stock/label")
    Observable<HttpResult<String>> getStockLabel(@Path("store_id") String store_id);

    /**
     * v3 stock label read, which adds user_id and decodes into a JSONObject.
     */
    @GET("v3/store/{store_id}/stock/label-list")
    Observable<HttpResult<JSONObject>> getStockLabelList(@Path("store_id") String store_id, @Query("user_id") String user_id);

    /**
     * 商店添加-style 和颜色
     *
     * @param store_id
     * @param type
     * @param data
     */
    @FormUrlEncoded
    @POST("v1/store/{store_id}/size/update")
    Observable<HttpResult<JSONObject>> updateColor(@Path("store_id") String store_id, @Field("type") String type, @Field("data") String data);

    //修改尺码
    @FormUrlEncoded
    @POST("v1/store/{store_id}/size_id/{size_id}/update")
    Observable<HttpResult<JSONObject>> editSize(@Path("store_id") String store_id, @Path("size_id") String size_id, @Field("size_value") String size_value);

    // 供货商
    @GET("v3/boss-supplier/list")
    Observable<HttpResult<BossSupplierResult>> getBossSuppliers(@Query("store_id") String store_id);

    /**
     * Unlike updateBossSupplierInfo, creation sends no user_id. It sends only the store and the
     * supplier's name, mobile and address.
     */
    @FormUrlEncoded
    @POST("v3/boss-supplier/create")
    Observable<HttpResult<String>> createBossSupplier(@Field("store_id") String store_id, @Field("boss_supplier_name") String boss_supplier_name, @Field("boss_supplier_mobile") String boss_supplier_mobile, @Field("boss_supplier_address") String boss_supplier_address);

    /**
     * category_type is an always-sent int that selects which category family the name is added to.
     * The same value must be passed to update, delete and list calls for that family.
     */
    @FormUrlEncoded
    @POST("v3/goods/add-category")
    Observable<HttpResult<JSONObject>> addCategory(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                       @Field("category_type") int category_type, @Field("category_name") String category_name);


    /**
     * Renames a category. Both category_type and category_id are ints, so neither can be left out
     * of the body.
     */
    @FormUrlEncoded
    @POST("v3/goods/update-category")
    Observable<HttpResult<JSONObject>> updateCategory(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                          @Field("category_type") int category_type, @Field("category_name") String category_name,
                                          @Field("category_id") int category_id);

    /**
     * Deletes a category by type and id, matching the identifiers used by addCategory and
     * updateCategory.
     */
    @FormUrlEncoded
    @POST("v3/goods/delete-category")
    Observable<HttpResult<JSONObject>> deleteCategory(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                          @Field("category_type") int category_type, @Field("category_id") int category_id);


    /**
     * Lists the categories of one category_type for the store. It is a form POST even though it
     * only reads.
     */
    @FormUrlEncoded
    @POST("v3/goods/get-category-list")
    Observable<HttpResult<JSONObject>> getCategoryList(@Field("user_id") String user_id, @Field("store_id") String store_id,
                                           @Field("category_type") int category_type);


    /**
     * Updates a supplier's name and mobile. boss_supplier_id is an int and always sent. Addresses
     * are changed through the separate address calls.
     */
    @FormUrlEncoded
    @POST("v3/boss-supplier/update")
    Observable<HttpResult<String>> updateBossSupplierInfo(@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("boss_supplier_id") int boss_supplier_id, @Field("boss_supplier_name") String boss_supplier_name, @Field("boss_supplier_mobile") String boss_supplier_mobile);
    /**
     * Appends an existing supplier to the store by boss_supplier_id, with no name or contact
     * fields.
     */
    @FormUrlEncoded
    @POST("v3/boss-supplier/append")
    Observable<HttpResult<String>> appendBossSupplier(@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("boss_supplier_id") int boss_supplier_id);

    /**
     * The supplier id is in the path and the new address is in the body. The reply is decoded into
     * a typed SupplierAddress rather than a String.
     */
    @FormUrlEncoded
    @POST("v3/boss-supplier/{boss_supplier_id}/address/add")
    Observable<HttpResult<SupplierAddress>> addSupplierAddress(@Path("boss_supplier_id") int boss_supplier_id,@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("boss_supplier_address") String boss_supplier_address);

    /**
     * Both the supplier id and the address id are int path segments. For example, 4 and 9 post to
     * v3/boss-supplier/4/address/9/update.
     */
    @FormUrlEncoded
    @POST("v3/boss-supplier/{boss_supplier_id}/address/{address_id}/update")
    Observable<HttpResult<String>> updateBossSupplierAddress(@Path("boss_supplier_id") int boss_supplier_id,
                                                             @Path("address_id") int address_id, @Field("user_id") String user_id,
                                                             @Field("store_id") String store_id,
                                                             @Field("boss_supplier_address") String boss_supplier_address);

    /**
     * Checks a supplier name for the store before creation. The answer is decoded into
     * CheckBossSupplier.
     */
    @GET("v3/boss-supplier/check")
    Observable<HttpResult<CheckBossSupplier>> checkBossSupplier(@Query("user_id") String user_id, @Query("store_id")
            String store_id, @Query("boss_supplier_name") String boss_supplier_name);

    /**
     * Reads one supplier's detail, with the int id in the path and the store and user in the
     * query.
     */
    @GET("v3/boss-supplier/{boss_supplier_id} ")
    Observable<HttpResult<JSONObject>> getBossSupplierDetail(@Path("boss_supplier_id") int boss_supplier_id, @Query("store_id") String store_id,
                                                             @Query("user_id") String user_id);

    /**
     * Deletes one supplier address. It is addressed like updateBossSupplierAddress but posts only
     * the caller's user and store.
     */
    @FormUrlEncoded
    @POST("v3/boss-supplier/{boss_supplier_id}/address/{address_id}/delete")
    Observable<HttpResult<String>> deleteBossSUpplierAddress(@Path("boss_supplier_id") int boss_supplier_id,
                                                         @Path("address_id") int address_id, @Field("user_id") String user_id,
                                                         @Field("store_id") String store_id);

    /**
     * 增加打印次数
     *
     * @param store_id
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/increase_print_count")
    Observable<HttpResult<JSONObject>> addPrintCount(@Path("transaction_id") int transaction_id, @Field("user_id") String user_id,
                                         @Field("store_id") String store_id, @Field("count") int count);



    //添加收款
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/add-remittance ")
    Observable<HttpResult<String>> addRemittance(@Path("transaction_id") String transaction_id, @FieldMap Map<String, String> map);

    //删除退款
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/order_refund/{order_refund_id}/delete")
    Observable<HttpResult<String>> deleteCashRefund(@Path("transaction_id") String transaction_id, @Path("order_refund_id")
            String order_refund_id, @Field("user_id") String user_id, @Field("store_id") String store_id);

    //修改退款
    @FormUrlEncoded
    @POST("v3/transaction/{transaction_id}/order_refund/{order_refund_id}/update")
    Observable<HttpResult<String>> editCashRefund(@Path("transaction_id") String transaction_id, @Path("order_refund_id")
            String order_refund_id, @Field("user_id") String user_id, @Field("store_id") String store_id, @Field("refund_amount") String refund_amount,
                                                  @Field("refund_method_id") String refund_method_id, @Field("refund_method") String refund_method, @Field("created_at") String created_at );

    /**
     * 检查款号
     *
     * @param store_id
     * @param style
     * @return
     */
    @FormUrlEncoded
    @POST("v2/goods/checkstyleserial")
    Observable<HttpResult<StyleCheckEntity>> checkGoodsStyle(@Field("user_id") String user_id, @Field("store_id") String store_id, @Field("goods_style_serial") String style);


    /**
     * Pages the store's marquee list. page is an int that is always sent, and each page is decoded
     * into TimeLine.
     */
    @GET("v1/store/{store_id}/marquee/list")
    Observable<HttpResult<TimeLine>> getTimeLineList(@Path("store_id") String store_id, @Query("page") int page);

    /**
     * Reads the current marquee view for the store into TimelineModel.
     */
    @GET("v1/store/{store_id}/marquee/view")
    Observable<HttpResult<TimelineModel>> timelineWatch(@Path("store_id") String store_id);

    /**
     * Adds a coupon from a template. values is a single String, so the caller serializes the
     * coupon settings before posting.
     */
    @POST("v1/store/{store_id}/coupon/add")
    @FormUrlEncoded
    Observable<HttpResult<String>> addFavorable(@Path("store_id") String store_id,  @Field("template_id") String template_id,@Field("values") String values);


    /**
     * Updates the coupon named in the path. Only values is posted, and it is omitted if it is
     * null.
     */
    @POST("v1/store/{store_id}/coupon/update/{coupon_id}")
    @FormUrlEncoded
    Observable<HttpResult<String>> updateFavorable(@Path("store_id") String store_id, @Path("coupon_id")
            String coupon_id,@Field("values") String values);


    /**
     * Deletes a coupon. Like deleteStockLabel, it is a POST with no body annotations, so an empty
     * body is sent.
     */
    @POST("v1/store/{store_id}/coupon/delete/{coupon_id}")
    Observable<HttpResult<String>> deleteFavorable(@Path("store_id") String store_id, @Path("coupon_id") String coupon_id);


    /**
     * Pages the store's visitor list into the Visitor model. page is a primitive int.
     */
    @GET("v1/store/{store_id}/visit/list")
    Observable<HttpResult<Visitor>> getVisitorList(@Path("store_id") String store_id, @Query("page") int page);

    /**
     * Reads one WeChat visitor's detail. wechat_user_id is a query value, and it is the same id
     * that saveWeChatDetail writes.
     */
    @GET("v1/store/{store_id}/wechatDetail")
    Observable<HttpResult<VisitorInfo>> getWeChatDetail(@Path("store_id") String store_id, @Query("wechat_user_id") String wechat_user_id);

    //添加客户地址
    @POST("v1/store/{store_id}/customer/{customer_id}/address/add")
    @FormUrlEncoded
    Observable<HttpResult<JSONObject>> addCustomerAddress(@Path("store_id") String store_id, @Path("customer_id") String customer_id, @FieldMap Map<String, String> params);

    //更新客户地址
    @POST("v1/store/{store_id}/customer/{customer_id}/address/{address_id}/update")
    @FormUrlEncoded
    Observable<HttpResult<JSONObject>> updateCustomerAddress(@Path("store_id") String store_id, @Path("customer_id") String customer_id, @Path("address_id") String address_id, @FieldMap Map<String, String> params);
}
