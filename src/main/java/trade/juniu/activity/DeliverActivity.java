/*
 * Shows the goods still owed to one customer, lets the user choose quantities per size, and
 * submits them as a delivery. getNetWork loads the order list, and parseResponse turns it into
 * DeliverEntity rows, each with per colour and size DeliverItemEntity rows, in mList, which the
 * adapter shows. Edits come back through deliverChange and the select-all checkbox, and
 * getDeliverSum recomputes each row's total from its size rows. On confirm, a stock check may ask
 * first; ensure then groups non-zero quantities by order, goods and colour, and deliver sends them
 * as a JSON matrix. On success the result event is posted and the screen closes.
 */
package trade.juniu.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IDeliverChangeCallBack;
import trade.juniu.adapter.DeliverAdapter;
import trade.juniu.allot.view.impl.ApplyOrderAllotActivity;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.StoreListDialogFragment;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.ChangeReturn.CRGoods;
import trade.juniu.model.ChangeReturn.CROrder;
import trade.juniu.model.ChangeReturn.CROrderGoodsInfo;
import trade.juniu.model.Delivery.DeliverEntity;
import trade.juniu.model.Delivery.DeliverItemEntity;
import trade.juniu.model.EventBus.ClientOweEvent;
import trade.juniu.model.EventBus.DeliverSuccessEvent;
import trade.juniu.model.GoodStockOwe;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.SizeEntity;
import trade.juniu.model.StoreApply;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.view.impl.DeliverSuccessActivity;

public class DeliverActivity extends SimpleActivity implements IDeliverChangeCallBack{

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.rb_all_deliver)
    CheckBox rbAllDeliver;
    @BindView(R.id.rv_deliver)
    RecyclerView rvDeliver;
    @BindView(R.id.tv_deliver_info)
    TextView tvDeliverInfo;
    @BindView(R.id.tv_deliver_ensure)
    TextView tvDeliverEnsure;
    @BindView(R.id.srl_deliver)
    SwipeRefreshLayout srlDeliver;
    @BindView(R.id.tv_deliver_allot)
    TextView tvDeliveryAllot;
    /**
     * Bound to the view with id iv_set_delivery_time; shows either the chosen delivery time or the
     * default label.
     */
    @BindView(R.id.iv_set_delivery_time)
    TextView tvSetDeliveryTime;

    private DeliverAdapter mAdapter;
    private LinearLayoutManager manager;
    private Context mContext = this;
    /**
     * Rows shown by the adapter; they are replaced on each load and edited in place by the
     * checkbox and the adapter callback.
     */
    private List<DeliverEntity> mList = new ArrayList<>();
    private CalendarFragment calendarFragment;
    private StoreListDialogFragment storeListDialogFragment;
    /**
     * Manual delivery time as converted by DateUtil; null or empty means none is chosen, and then
     * no created_at is sent.
     */
    private String mSetDeliveryTime;
    private String mCustomerId;
    private String mCustomerName;
    private String mUserId;
    private String mStoreId;
    private String mOrderDeliverId;
    /**
     * Creation timestamp of the last order read by parseResponse; it sets the calendar's start the
     * first time the picker opens.
     */
    private String mOrderCreateAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and bindings are set before the base onCreate runs, so any of its steps that read
        // the bound fields find them assigned.
        setContentView(R.layout.activity_deliver);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @OnClick(R.id.iv_common_back)
    public void onBackPressed() {
        // Back is ignored while the progress dialog is showing, which keeps the screen open during
        // a submission.
        if (!mProgressDialog.isShowing())
            finish();
    }

    @OnClick(R.id.tv_deliver_allot)
    void allot(){
        // The store dialog is created once and reused, so its listener is attached only at
        // creation.
        if (storeListDialogFragment == null) {
            storeListDialogFragment = StoreListDialogFragment.newInstance(1);
            storeListDialogFragment.setOnStoreListClickListener(new StoreListClickListener());
        }
        storeListDialogFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
    }

    @OnClick(R.id.iv_set_delivery_time)
    void setDeliveryTime(){
        if (calendarFragment == null) {
            // Created only on the first tap, so a later reload that changes mOrderCreateAt does
            // not move this calendar's start.
            calendarFragment = CalendarFragment.newInstance(JuniuUtil.getSelectCalendarTime(mOrderCreateAt),103);
        }
        // An empty end timestamp clears the manual time and restores the default label. Otherwise
        // the converted date is stored and shown, and deliver later sends it as created_at.
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                if (TextUtils.isEmpty(endTimestamp)){
                    mSetDeliveryTime = null;
                    tvSetDeliveryTime.setText(R.string.tv_manual_delivery_time);
                }else {
                    mSetDeliveryTime = DateUtil.dataStringChange(endTimestamp);
                    tvSetDeliveryTime.setText(mSetDeliveryTime);
                }
            }
        });
        calendarFragment.show(getSupportFragmentManager(), "calendar");
    }

    /**
     * Opens the allot screen for the picked store, carrying this customer's id and name.
     */
    class StoreListClickListener implements StoreListDialogFragment.OnStoreListClickListener {

        @Override
        public void onStoreClick(StoreApply store) {
            ApplyOrderAllotActivity.startApplyOrderAllotActivity(DeliverActivity.this,String.valueOf(store.getStoreId()),store.getStoreName(),mCustomerId,mCustomerName);
        }
    }

    @Override
    protected void initData() {
        // customerId and orderDeliverId select which list getNetWork requests; orderDeliverId is
        // also sent on submit when it is not empty.
        mCustomerId = getIntent().getStringExtra("customerId");
        mCustomerName = getIntent().getStringExtra("name");
        mOrderDeliverId = getIntent().getStringExtra("orderDeliverId");
        tvClientName.setText(mCustomerName);
        mUserId = PreferencesUtil.getString(this,"USER_ID");
        mStoreId = PreferencesUtil.getString(this,"CURRENT_STORE_ID");
    }

    @Override
    protected void initView() {
        srlDeliver.setColorSchemeResources(R.color.pinkDark);
        // A pull to refresh reloads the whole list and replaces any quantities the user has
        // already entered.
        srlDeliver.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetWork();
            }
        });
        manager = new LinearLayoutManager(mContext);
        mAdapter = new DeliverAdapter(mContext, mList);
        rvDeliver.setLayoutManager(manager);
        rvDeliver.setAdapter(mAdapter);

        /**
         * checkBox逻辑
         */
        rbAllDeliver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // An empty list makes the checkbox do nothing. Checking it sets every row and
                // every size to its owed amount; unchecking sets them all to 0.
                if (mList != null && mList.size() != 0) {
                    if (isChecked) {
                        for (int i = 0; i < mList.size(); i++) {
                            DeliverEntity deliverEntity = mList.get(i);
                            deliverEntity.setDeliverAmount(deliverEntity.getOweAmount());
                            deliverEntity.setAllDeliver(true);
                            List<DeliverItemEntity> list = deliverEntity.getList();
                            for (int j = 0; j < list.size(); j++) {
                                list.get(j).setDeliverNumber(list.get(j).getOweAmount());
                            }
                        }
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            DeliverEntity deliverEntity = mList.get(i);
                            deliverEntity.setDeliverAmount(0);
                            deliverEntity.setAllDeliver(false);
                            List<DeliverItemEntity> list = deliverEntity.getList();
                            for (int j = 0; j < list.size(); j++) {
                                list.get(j).setDeliverNumber(0);
                            }
                        }
                    }
                    // setDeliverSum recomputes each row's total from its size rows, so the row
                    // totals set above are written again from the same numbers.
                    mAdapter.reloadList(mList);
                    setDeliverSum();
                }
            }
        });
        // The first load starts only after the adapter is attached, so parseResponse can reload
        // it.
        getNetWork();

        /**
         *  确定
         */
        RxUtil.preventDoubleClick(tvDeliverEnsure, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isGoodsStockNegative()){
                    showGoodsStockNegativeDialog();
                }else {
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    ensure();
                }
            }
        });
    }

    @Override
    public void deliverChange(int position) {

        // getDeliverSum runs first because it rewrites every row's deliver amount from its size
        // rows; the itemDeliver read just below is then current.
        int deliverAmount = getDeliverSum();
        TextView textView = (TextView) manager.findViewByPosition(position)
                .findViewById(R.id.tv_deliver_amount);
        int itemDeliver = mList.get(position).getDeliverAmount();

        int oweAmount = mList.get(position).getOweAmount();
        // Keeps the all-delivered flag in step with the quantity. With 5 owed, dropping to 3
        // clears the flag, and reaching 5 again sets it; each change redraws only that row.
        if (itemDeliver < oweAmount && mList.get(position).isAllDeliver()){
            mList.get(position).setAllDeliver(false);
            mAdapter.notifyItemChanged(position);
        }else if (itemDeliver == oweAmount && !mList.get(position).isAllDeliver()){
            mList.get(position).setAllDeliver(true);
            mAdapter.notifyItemChanged(position);
        }

        // A row with nothing chosen shows a blank count instead of zero.
        if (itemDeliver == 0){
            textView.setText("");
        } else {
            textView.setText(getString(R.string.tv_delivery_count,itemDeliver));
        }
        tvDeliverInfo.setText(getString(R.string.tv_current_delivery_goods_piece,deliverAmount));
    }

    void ensure(){
        srlDeliver.setRefreshing(true);
        // Only orders with a non-zero total are sent. A set removes duplicates when one order has
        // several goods, and its iteration order is not fixed.
        Set<String> orderIdSet = new HashSet<>();
        for (DeliverEntity deliverEntity : mList){
            if (deliverEntity.getDeliverAmount() != 0){
                orderIdSet.add(deliverEntity.getOrderId());
            }
        }
        List<CROrder> deliverList = new ArrayList<>();
        for (String orderId : orderIdSet) {
            CROrder order = new CROrder();
            order.setOrderId(orderId);
            List<CRGoods> goodsList = new ArrayList<>();
            for (DeliverEntity deliverEntity : mList){
                if (deliverEntity.getOrderId().equals(orderId)){
                    if (deliverEntity.getDeliverAmount() != 0){
                        CRGoods goods = new CRGoods();
                        goods.setGoodsId(deliverEntity.getGoodId());
                        // Distinct colours that have at least one size with a non-zero quantity.
                        // Each becomes one GoodsColor listing only its non-zero sizes.
                        Set<String> colorSet = new HashSet<>();
                        List<DeliverItemEntity> list = deliverEntity.getList();
                        for (DeliverItemEntity deliverItemEntity : list){
                            if (deliverItemEntity.getDeliverNumber() != 0){
                                String color = deliverItemEntity.getColor();
                                colorSet.add(color);
                            }
                        }
                        List<GoodsColor> goodsColorList = new ArrayList<>();
                        for (String color : colorSet){
                             GoodsColor goodsColor = new GoodsColor();
                             goodsColor .setColor(color);
                            List<GoodsSize> goodsSizeList = new ArrayList<>();
                            for (DeliverItemEntity deliverItemEntity : list){
                                if (deliverItemEntity.getDeliverNumber() != 0){
                                    if (deliverItemEntity.getColor().equals(color)){
                                        GoodsSize goodsSize = new GoodsSize();
                                        goodsSize.setSize(deliverItemEntity.getSize());
                                        goodsSize.setCount(deliverItemEntity.getDeliverNumber());
                                        goodsSizeList.add(goodsSize);
                                    }
                                }
                            }
                            goodsColor.setSizeList(goodsSizeList);
                            goodsColorList.add(goodsColor);
                        }
                        goods.setColorList(goodsColorList);
                        goodsList.add(goods);
                    }
                }
                order.setGoodsList(goodsList);
            }
            deliverList.add(order);
        }
       // If nothing is chosen, the refresh spinner and the progress dialog are stopped and a toast
       // asks the user to choose goods, since no request is made.
       if (deliverList.size() != 0){
           deliver(deliverList);
       }else {
           if (srlDeliver.isRefreshing()){
               srlDeliver.setRefreshing(false);
           }
           CommonUtil.toast(getString(R.string.toast_choose_delivery_goods));
           if (mProgressDialog.isShowing()){
               mProgressDialog.dismiss();
           }
       }
    }

    /**
     * 发货
     * @param deliverList 发货信息
     */
    private void deliver(List<CROrder> deliverList) {

        // Builds one object keyed by order id, for example
        // {"A":[{"goods_id":"7","color_size_matrix":{"red":{"S":2,"M":1}}}]} for 2 of size S and 1
        // of size M in red.
        JSONObject orderMatrix = new JSONObject();
        for (CROrder crOrder : deliverList){

            String orderId = crOrder.getOrderId();
            List<CRGoods> goodsList = crOrder.getGoodsList();
            JSONArray goodsArray = new JSONArray();
            for (CRGoods crGoods : goodsList){
                JSONObject  goodsObject = new JSONObject();
                String goodsId = crGoods.getGoodsId();
                List<GoodsColor> colorList = crGoods.getColorList();
                JSONObject colorSizeObject = new JSONObject();

                for (GoodsColor goodsColor : colorList){
                    String color = goodsColor.getColor();
                    List<GoodsSize> sizeList = goodsColor.getSizeList();
                    JSONObject size = new JSONObject();
                    for (GoodsSize goodsSize : sizeList){
                        // Size names are keys, so two entries with the same size in one colour
                        // keep only the later count.
                        size.put(goodsSize.getSize(),goodsSize.getCount());
                    }
                    colorSizeObject.put(color,size);
                }

                goodsObject.put("color_size_matrix",colorSizeObject);
                goodsObject.put("goods_id",goodsId);
                goodsArray.add(goodsObject);
            }
            orderMatrix.put(orderId,goodsArray);
        }
        String matrix = orderMatrix.toString();

        Map<String ,String> bodyArgs = new HashMap<>();
        bodyArgs.put("user_id",mUserId);
        bodyArgs.put("store_id",mStoreId);
        // The delivery id is sent only when the screen was opened with one.
        if (!TextUtils.isEmpty(mOrderDeliverId))
            bodyArgs.put("order_delivery_id",mOrderDeliverId);
        bodyArgs.put("order_goods_matrix",matrix);
        bodyArgs.put("exist_flag", getExistFlag());
        if (!TextUtils.isEmpty(mSetDeliveryTime)){
            bodyArgs.put("created_at", mSetDeliveryTime);
        }

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.delivery(bodyArgs)
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        mProgressDialog.dismiss();
                    }
                })
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // On success the result screen is started, the caller gets RESULT_OK,
                        // listeners are told that the customer's owed goods changed, and this
                        // screen closes.
                        deliverSuccess(jsonObject);
                        setResult(RESULT_OK);
                        EventBus.getDefault().post(new ClientOweEvent());
                        finish();
                    }
                });
        addSubscrebe(subscription);
        // The spinner stops as soon as the request is started, not when it finishes; the progress
        // dialog covers the wait.
        srlDeliver.setRefreshing(false);
    }

    /**
     * 获取列表信息
     */
    private void getNetWork(){
        // The spinner stays on until parseResponse turns it off.
        srlDeliver.setRefreshing(true);
        HttpService  httpService = HttpService.getInstance();
        Subscription subscription = httpService.getDelivery(mCustomerId,mOrderDeliverId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        parseResponse(s);
                    }
                });
        addSubscrebe(subscription);
    }

    private void parseResponse(String response){
        JSONObject data = JSON.parseObject(response);
        List<DeliverEntity> deliverEntityList = new ArrayList<>();

        // Orders without order_goods_info and goods whose goods_delete is not "0" are skipped.
        if (data.getString("order_list") != null){
            JSONArray orderList = JSON.parseArray(data.getString("order_list"));
            for (int i =0 ; i < orderList.size();i++){

                JSONObject order = orderList.getJSONObject(i);
                if (order.getString("order_goods_info") != null){
                    
                    String orderId = order.getString("order_id");
                    String orderCreateTime = order.getString("order_create_timestamp");
                    // Overwritten for each order, so the last order in the list wins.
                    mOrderCreateAt = orderCreateTime;
                    String orderGoodsInfoStr = order.getString("order_goods_info");
                    List<CROrderGoodsInfo> orderGoodsInfoList = JSON.parseArray(orderGoodsInfoStr, CROrderGoodsInfo.class);

                    for (CROrderGoodsInfo orderGoodsInfo : orderGoodsInfoList){

                        if (orderGoodsInfo.getGoodsDelete().equals("0")){
                            int goodsOrderDeliveryAmount = resetGoodsOrderDeliveryAmount(orderGoodsInfo);
                            // Owed total for the goods, plus the quantities already recorded as
                            // delivered for it. Goods whose total is 0 get no row.
                            int goodsOweSum = orderGoodsInfo.getGoodsOweDeliveryAmountSum() + goodsOrderDeliveryAmount;
                            if (goodsOweSum !=0){
    
                                DeliverEntity deliverEntity = new DeliverEntity();
                                int goodsId = orderGoodsInfo.getGoodsId();
                                String url = "";
                                if (orderGoodsInfo.getGoodsImageInfo() != null){
                                    // Only the first image is used; with no image info the URL
                                    // stays empty.
                                    url = (String) orderGoodsInfo.getGoodsImageInfo().get(0);
                                }
                                String goodsStyleSerial = orderGoodsInfo.getGoodsStyleSerial();
                                int deliverAmount = 0;
                                List<DeliverItemEntity> deliverItemEntityList = new ArrayList<>();
    
                                if (orderGoodsInfo.getGoodsOrderContentList() != null){
                                    String contentListStr = orderGoodsInfo.getGoodsOrderContentList();
                                    JSONArray contentList = JSON.parseArray(contentListStr);
    
                                    for (int j = 0 ; j < contentList.size(); j++){
                                        List<GoodStockOwe> goodStockOweList = JSON.parseArray(contentList.getString(j), GoodStockOwe.class);
                                        
                                        for (GoodStockOwe goodStockOwe : goodStockOweList){
    
                                            // Each size's already-delivered quantity is added back
                                            // to its owed and stock counts and pre-filled as the
                                            // deliver number. With 3 owed, 10 in stock and 2
                                            // delivered, the row shows 5 owed, 12 in stock and 2
                                            // to deliver.
                                            int orderDeliverAmount = goodStockOwe.getOrderDeliveryAmount();
                                            deliverAmount = orderDeliverAmount + deliverAmount;
                                            //商品剩余欠货库存
                                            int goodsOweDeliverAmount = goodStockOwe.getOweDeliveryAmount();
                                            goodStockOwe.setOweDeliveryAmount(goodsOweDeliverAmount + orderDeliverAmount);
    
                                            // Sizes still owing nothing after that adjustment get
                                            // no row.
                                            if (goodStockOwe.getOweDeliveryAmount() != 0){
                                                //商品库存
                                                int goodsStockAmount = goodStockOwe.getStockAmount();
                                                goodStockOwe.setStockAmount(goodsStockAmount + orderDeliverAmount);
    
                                                DeliverItemEntity deliverItemEntity = new DeliverItemEntity();
                                                deliverItemEntity.setColor(goodStockOwe.getColor());
                                                deliverItemEntity.setSize(goodStockOwe.getSize());
                                                deliverItemEntity.setOweAmount(goodStockOwe.getOweDeliveryAmount());
                                                deliverItemEntity.setStockAmount(goodStockOwe.getStockAmount());
                                                deliverItemEntity.setDeliverNumber(orderDeliverAmount);
                                                deliverItemEntityList.add(deliverItemEntity);
                                            }
                                        }
                                    }
                                }
                                deliverEntity.setTime(orderCreateTime);
                                deliverEntity.setUrl(url);
                                deliverEntity.setGoodId(goodsId + "");
                                deliverEntity.setStyle(goodsStyleSerial);
                                deliverEntity.setOrderId(orderId);
                                deliverEntity.setOweAmount(goodsOweSum);
                                deliverEntity.setList(deliverItemEntityList);
                                deliverEntity.setDeliverAmount(deliverAmount);
                                deliverEntityList.add(deliverEntity);
                            }
                        }

                    }
                }
            }
        }
        // The list is changed in place rather than reassigned, so the adapter and the checkbox
        // listener keep the same list.
        mList.clear();
        mList.addAll(deliverEntityList);
        if (srlDeliver.isRefreshing()){
            srlDeliver.setRefreshing(false);
        }
        // An empty list means the customer is owed nothing, so the alert's only button closes the
        // screen.
        if (mList.size() == 0){

            new AlertView(getString(R.string.tv_alert_title_customer_all_goods_sent), null, null, new String[]{getString(R.string.common_ensure)}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    finish();
                }
            }).show();
        }else {
            mAdapter.reloadList(mList);
        }
        setDeliverSum();
    }

    /**
     * Sums order_delivery_amount over every entry in every content group; a missing content list
     * gives 0.
     */
    private int resetGoodsOrderDeliveryAmount(CROrderGoodsInfo orderGoodsInfo) {
        int  goodsOweDeliveryAmount = 0;
        if (orderGoodsInfo.getGoodsOrderContentList() != null){
            String contentListStr = orderGoodsInfo.getGoodsOrderContentList();
            JSONArray contentList = JSON.parseArray(contentListStr);
            for (int j = 0 ; j < contentList.size(); j++){
                List<GoodStockOwe> goodStockOweList = JSON.parseArray(contentList.getString(j),GoodStockOwe.class);
                for (GoodStockOwe goodStockOwe : goodStockOweList){
                    goodsOweDeliveryAmount += goodStockOwe.getOrderDeliveryAmount();
                }
            }
        }
        return goodsOweDeliveryAmount;
    }

    /**
     * Also writes each row's total back to its entity, so callers may rely on the row totals
     * afterwards. Sizes 2, 0 and 3 give a row total of 5.
     */
    private int getDeliverSum(){
        int deliverAmount = 0;
        for (int i = 0 ; i < mList.size(); i++){

            int itemDeliver = 0;
            DeliverEntity deliverEntity = mList.get(i);
            List<DeliverItemEntity> list = deliverEntity.getList();

            for (DeliverItemEntity itemEntity : list){
                itemDeliver += itemEntity.getDeliverNumber();
            }

            deliverEntity.setDeliverAmount(itemDeliver);
            deliverAmount += itemDeliver;
        }
        return deliverAmount;
    }

    private void setDeliverSum(){
        int deliverAmount = getDeliverSum();
        tvDeliverInfo.setText(getString(R.string.tv_current_delivery_goods_piece,deliverAmount));
    }


    //进入发货成功页面
    private void deliverSuccess(JSONObject data) {
        // Both lists are parsed from JSON strings in the response and handed over in one event.
        String  strSku =data.getString("store_goods_sku");
        List<SizeEntity> skuList = JSON.parseArray(strSku,SizeEntity.class);
        String strStock = data.getString("goods_stock_vary_history_detail");
        List<GoodsStockVaryListEntity> stockList = JSON.parseArray(strStock,GoodsStockVaryListEntity.class);
        DeliverSuccessEvent event = new DeliverSuccessEvent();
        event.setSkuList(skuList);
        event.setStockList(stockList);
        // Posted sticky before the next screen starts, so that screen can still receive it after
        // it subscribes.
        EventBus.getDefault().postSticky(event);
        DeliverSuccessActivity.startDeliverSuccessActivity(this);
    }

    /**
     * 是否欠货发货
     */
    private boolean isGoodsStockNegative(){
        // True as soon as any size would be delivered beyond its stock: stock 2 with 3 to deliver
        // gives -1, which is true.
        for (DeliverEntity deliverEntity : mList){
            for (DeliverItemEntity deliverItemEntity : deliverEntity.getList()){
                if (deliverItemEntity.getStockAmount() - deliverItemEntity.getDeliverNumber() < 0){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 提示是否欠货发货
     */
    private void showGoodsStockNegativeDialog(){
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_deliver_negative_hint), null, null, new String[]{getString(R.string.tv_common_cancel), getString(R.string.tv_common_confirm)}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 1 is the confirm button; cancel just closes the dialog and nothing is
                // sent.
                if (position == 1){
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    ensure();
                }
            }
        }).show();
    }
}
