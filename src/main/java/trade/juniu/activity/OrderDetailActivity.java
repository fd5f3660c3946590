/*
 * Shows the full detail of one sales transaction and lets staff change it. initData reads the
 * "orderId" extra, then getOrderDetail fetches the transaction, parses "transaction_detail" into
 * an OrderDetail and passes it to loadOrderDetail. loadOrderDetail rebuilds the customer header,
 * the totals, the goods, return and change lists, the payments, the remarks and the charge-off
 * views, and stores ids and amounts in fields that later click handlers read. Most edits here send
 * one HttpService request and call getOrderDetail again on success, so the screen is redrawn from
 * the server's current state. Re-editing hands the order to another screen through intent extras
 * or a sticky EventBus event, and a sticky ReEditSuccessEvent, received while the screen is
 * started, triggers a reload.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SimpleArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.OrderDetailAdapter;
import trade.juniu.adapter.OrderDetailCashAdapter;
import trade.juniu.adapter.OrderDetailChangeOrderAdapter;
import trade.juniu.adapter.OrderDetailGoodsRemarkAdapter;
import trade.juniu.adapter.OrderDetailOrderRemarkAdapter;
import trade.juniu.allot.view.impl.AllotRelateOrderListActivity;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.ShareUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.AddressPopupWindow;
import trade.juniu.application.widget.AppointDialogFragment;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.NegativeInputFilter;
import trade.juniu.application.widget.OrderMorePopupWindow;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.model.Address;
import trade.juniu.model.Cash;
import trade.juniu.model.Customer;
import trade.juniu.model.Employee;
import trade.juniu.model.EventBus.ReEditOrder;
import trade.juniu.model.EventBus.ReEditSuccessEvent;
import trade.juniu.model.GoodsColorSize;
import trade.juniu.model.OrderDetail;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.Remark;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.network.HttpUrl;
import trade.juniu.order.adapter.OrderDetailChargeAdapter;
import trade.juniu.order.listener.OnWipeTextWatcherListener;
import trade.juniu.order.view.impl.ChangeOrderActivity;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.order.view.impl.OrderCashActivity;
import trade.juniu.order.view.impl.OrderChargeActivity;
import trade.juniu.order.widget.EditCashDialogFragment;
import trade.juniu.printer.view.impl.PrinterActivity;

public class OrderDetailActivity extends SimpleActivity {
    /**
     * ButterKnife.bind fills only the fields marked with BindView. The unmarked view fields below
     * sit inside list headers inflated at runtime, so initView assigns them by hand and they stay
     * null until initView has run.
     */
    @BindView(R.id.srl_order_detial)
    SwipeRefreshLayout srlOrderDetial;
    /**
     * Customer and amount views that loadOrderDetail fills on each load. All of them live in the
     * create-order list's header, not in the activity layout itself.
     */
    SimpleDraweeView ivOrderDetailAvatar;
    TextView tvOrderDetailAvatar;
    TextView tvOrderDetailName;
    ImageView ivOrderDetailVip;
    TextView tvOrderDetailOwe;
    TextView tvOrderDetailMobile;
    TextView tvOrderDetailAddress;
    TextView tvOrderDetailNumber;
    TextView tvOrderDetailTime;
    TextView tvOrderDetailCreateSeller;
    TextView tvOrderDetailCreateAppoint;
    TextView tvOrderDetailCreateOrderAmount;
    LinearLayout llOrderDetailCreateOrderAmount;
    TextView tvOrderDetailPayableAmount;
    TextView tvOrderDetailCashAmount;
    TextView tvOrderDetailFavorable;
    TextView tvOrderDetailWipe;
    TextView tvOrderDetailOweCount;
    ImageView ivOrderDetailDelete;
    ImageView ivOrderDetailSend;
    TextView tvOrderDetailExpand;
    RecyclerView rvOrderDetailCash;
    FrameLayout flOrderDetailCash;
    /**
     * The ordered-goods list also acts as the scroll container for the whole top block, because
     * initView inflates the customer, amount, payment, remark and charge-off views into its
     * header.
     */
    @BindView(R.id.lv_order_detail_create_order)
    CustomListView lvOrderDetailCreateOrder;
    TextView tvReturnGoodsCount;
    TextView tvReturnGoodsExpand;
    @BindView(R.id.lv_order_detail_return_goods)
    CustomListView lvOrderDetailReturnGoods;
    TextView tvOrderDetailChangeReturnAmount;
    @BindView(R.id.lv_order_detail_change_order)
    CustomListView lvOrderDetailChangeOrder;
    @BindView(R.id.tv_order_detail_more)
    TextView tvOrderDetailMore;
    @BindView(R.id.tv_order_detail_print)
    TextView tvOrderDetailPrint;
    TextView tvOrderDetailChangeCount;
    @BindView(R.id.tv_order_detail_allot_exist)
    TextView tvOrderDetailAllotExist;

    // 付款方式
    View vOrderDetailCash;
    // 订单备注
    View viewOrderDetailRemarkDivider;
    /**
     * Order remark list inside the create-order header. It is shown only when the loaded
     * transaction has at least one order remark.
     */
    CustomListView lvOrderDetailOrderRemark;

    /**
     * Created once in initView with the initial empty address list. AddressClickListener later
     * pushes the tapped customer's addresses into it through notifyDataSetChanged.
     */
    private AddressPopupWindow mAddressPopupWindow;
    /**
     * Both goods adapters are created again on every load, so references to them are valid only
     * after the first loadOrderDetail.
     */
    private OrderDetailAdapter mOrderDetailCreateOrderAdapter;
    private OrderDetailAdapter mOrderDetailReturnGoodsAdapter;
    private OrderDetailCashAdapter cashAdapter;
    private List<Address> mAddressList = new ArrayList<>();
    /**
     * Replaced on each load by the ordered goods from order info. Positions in this list are the
     * positions RemarkClickListener receives from the create-order adapter.
     */
    private List<OrderDetail.OrderInfo.OrderGoodsInfoV2> mCreateOrderGoodsList = new ArrayList<>();
    private List<OrderDetail.OrderInfo.OrderGoodsInfoV2> mReturnGoodsList = new ArrayList<>();
    /**
     * Null until getCashAccount succeeds. CashEditClickListener ignores taps on payment rows while
     * it is still null.
     */
    private List<Cash.OrderBookRemitMethodListBean> mCashAccountList;
    /**
     * Store customers keyed by display name and filled by getStoreCustomerList. A later customer
     * with the same name replaces an earlier one, and every lookup uses mCustomerName from the
     * last loaded detail.
     */
    private SimpleArrayMap<String, Customer> mCustomerMap = new SimpleArrayMap<>();
    private String mCustomerId;
    private String mCustomerName;
    private String mCustomerTelephone;
    /**
     * Transaction id taken from the intent's "orderId" extra. It keys the detail request and most
     * edits, and print parses it as an int.
     */
    private String mTransactionId;
    /**
     * Order id from the last load's order info. The goods remark add and remove requests need it.
     */
    private String mOrderId;
    /**
     * Goods id saved by RemarkClickListener before the remark dialog opens, because the dialog's
     * callback receives only the typed text.
     */
    private String mGoodsId;
    /**
     * Expand flags for the two goods lists. true means every row index was last passed to the
     * adapter as expanded.
     */
    private boolean mCreateOrderExpand;
    private boolean mReturnGoodsExpand;
    /**
     * Set on each load from the transaction's delete flag. print refuses to run while it is true.
     */
    private boolean mOrderDelete;
    /**
     * true from initData until the first detail response arrives. Every detail fetch passes it to
     * getLoadingTransformer.
     */
    private boolean mFirstStart;
    /**
     * The customer's owe money, parsed from the detail. A positive value is shown as owed and a
     * negative one as a refund, and startReEditOrder subtracts the transaction debt from it.
     */
    private double mOweAmount;
    /**
     * The latest parsed detail, null until the first response arrives. The record, delete and
     * re-edit handlers check it before use.
     */
    private OrderDetail orderDetail;
    /**
     * The raw transaction_detail JSON, kept alongside the parsed object.
     */
    private String orderDetailString;


    // 套餐界面部分布局
    LinearLayout llOrderDetailCharge;
    TextView tvOrderDetailChargeAllSum;
    TextView tvOrderDetailChargeBalanceSum;
    TextView tvOrderDetailChargeContinue;
    RecyclerView rvOrderDetailCharge;
    /**
     * Holds the charge-off records of a type "1" transaction. ChargeDeleteClickListener reads rows
     * back from it by position.
     */
    private OrderDetailChargeAdapter chargeAdapter;
    RelativeLayout rlOrderDetailCreate;

    // 已经核销部分布局
    RelativeLayout rlOrderDetailCharge;
    TextView tvOrderDetailChargeOperator;
    TextView tvOrderDetailChargeTime;
    TextView tvOrderDetailChargeSum;
    ImageView ivOrderDetailChargeDelete;

    /**
     * Order remarks converted from the latest detail. startReEditOrder also serializes this list
     * and hands it on.
     */
    List<Remark> mOrderRemarkList = new ArrayList<>();

    /**
     * Copies each server order remark into the shared Remark model, mapping createdAt onto the
     * remark time. A null source list is treated as empty, so callers always get a non-null list.
     */
    private List<Remark> getSalesOrderRemarkList(List<OrderDetail.RemarkList> originRemarkList) {
        List<Remark> salesOrderRemarkList = new ArrayList<>();
        originRemarkList = originRemarkList == null ? new ArrayList<OrderDetail.RemarkList>() : originRemarkList;
        for (OrderDetail.RemarkList originRemark : originRemarkList) {
            Remark salesOrderRemark = new Remark();
            salesOrderRemark.setRemarkId(originRemark.getRemarkId());
            salesOrderRemark.setUsername(originRemark.getUsername());
            salesOrderRemark.setRemarkContent(originRemark.getRemarkContent());
            salesOrderRemark.setRemarkTime(originRemark.getCreatedAt());
            salesOrderRemarkList.add(salesOrderRemark);
        }
        return salesOrderRemarkList;
    }

    /**
     * 将商品原始备注转换为通用备注模型
     */
    private void transformGoodsRemarkModel(List<OrderDetail.OrderInfo.OrderGoodsInfoV2> orderGoodsList) {
        // Converts in place: each goods item receives its own converted list through
        // setGoodsRemarkList, and an item with no remarks receives an empty list. A null goods
        // list is skipped entirely.
        if (orderGoodsList != null) {
            for (OrderDetail.OrderInfo.OrderGoodsInfoV2 orderGoods : orderGoodsList) {
                List<Remark> goodsRemarkList = new ArrayList<>();
                List<OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList> originRemarkList = orderGoods.getRemarkList();
                if (originRemarkList == null) {
                    originRemarkList = new ArrayList<>();
                }
                for (OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList originRemark : originRemarkList) {
                    Remark goodsRemark = new Remark();
                    // Goods remark ids arrive as strings. "17" becomes 17, while a null or
                    // non-numeric id makes Integer.parseInt throw NumberFormatException and the id
                    // stays 0.
                    int remarkId = 0;
                    try {
                        remarkId = Integer.parseInt(originRemark.getOrderGoodsRemarkId());
                    } catch (NumberFormatException e) {
                        // 备注 ID 无法解析时按 0 处理
                    }
                    goodsRemark.setRemarkId(remarkId);
                    goodsRemark.setRemarkContent(originRemark.getOrderGoodsRemarkContent());
                    goodsRemarkList.add(goodsRemark);
                }
                orderGoods.setGoodsRemarkList(goodsRemarkList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set and ButterKnife is bound before super.onCreate runs, so the
        // bound views already exist when the superclass's creation code executes.
        setContentView(R.layout.activity_order_detail);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The EventBus registration spans onStart to onStop. A sticky ReEditSuccessEvent posted
        // while the screen was stopped is delivered when it registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Marks the next detail fetch as the first one, then starts three independent requests
        // whose responses may arrive in any order.
        mFirstStart = true;
        mTransactionId = getIntent().getStringExtra("orderId");
        getOrderDetail();
        getCashAccount();
        getStoreCustomerList();
    }


    /**
     * The current small-change amount as text, with trailing decimal zeros removed and never
     * masked. It pre-fills the wipe editor, and OnEditSwipeAlertCallBack compares the edited value
     * against it to skip unchanged submissions.
     */
    private String swipeAmount = "";

    @Override
    protected void initView() {

        // 订单详情头部
        View createOrderHeaderView = LayoutInflater.from(this).inflate(R.layout.header_order_detail_create_order_listview, lvOrderDetailCreateOrder, false);
        ivOrderDetailAvatar = (SimpleDraweeView) ButterKnife.findById(createOrderHeaderView, R.id.iv_order_detail_avatar);
        tvOrderDetailAvatar = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_avatar);
        tvOrderDetailName = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_name);
        ivOrderDetailVip = (ImageView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_vip);
        tvOrderDetailOwe = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_owe);
        tvOrderDetailMobile = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_mobile);
        tvOrderDetailAddress = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_address);
        // The address label opens the address popup for the loaded customer.
        tvOrderDetailAddress.setOnClickListener(new AddressClickListener());
        tvOrderDetailNumber = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_number);
        tvOrderDetailTime = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_time);
        tvOrderDetailCreateSeller = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_create_seller);
        tvOrderDetailCreateAppoint = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_create_appoint);
        tvOrderDetailCreateOrderAmount = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_create_order_amount);
        llOrderDetailCreateOrderAmount = (LinearLayout) ButterKnife.findById(createOrderHeaderView, R.id.ll_order_detail_create_order_amount);
        tvOrderDetailPayableAmount = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_payable_amount);
        tvOrderDetailCashAmount = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_cash_amount);
        tvOrderDetailFavorable = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_favorable);
        tvOrderDetailWipe = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_wipe);
        tvOrderDetailOweCount = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_owe_count);
        ivOrderDetailDelete = (ImageView) ButterKnife.findById(createOrderHeaderView, R.id.iv_order_detail_delete);
        ivOrderDetailSend = (ImageView) ButterKnife.findById(createOrderHeaderView, R.id.iv_order_detail_send);
        tvOrderDetailExpand = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_expand);
        rvOrderDetailCash = (RecyclerView) ButterKnife.findById(createOrderHeaderView, R.id.rv_order_detail_cash);
        flOrderDetailCash = (FrameLayout) ButterKnife.findById(createOrderHeaderView, R.id.fl_order_detail_cash);
        vOrderDetailCash = ButterKnife.findById(createOrderHeaderView, R.id.v_order_detail_cash);
        tvOrderDetailChangeCount = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_change_count);


        // Listeners are attached only after all header views have been looked up, because each
        // handler reads those view fields.
        tvOrderDetailExpand.setOnClickListener(new CreateOrderExpandClickListener());
        ivOrderDetailAvatar.setOnClickListener(new AvatarClickListener());
        flOrderDetailCash.setOnClickListener(new AddCashClickListener());
        tvOrderDetailCreateAppoint.setOnClickListener(new AppointClickListener());

        // The header's record row opens the same record screen as the record button.
        LinearLayout llOrderDetailRecord = (LinearLayout) ButterKnife.findById(createOrderHeaderView, R.id.ll_order_detail_record);
        llOrderDetailRecord.setOnClickListener(new RecordClickListener());
        rlOrderDetailCreate = (RelativeLayout) ButterKnife.findById(createOrderHeaderView, R.id.rl_order_detail_create);
        // Passing false for isSelectable keeps the header out of list item clicks. The header is
        // added here, before loadOrderDetail sets the adapter.
        lvOrderDetailCreateOrder.addHeaderView(createOrderHeaderView, null, false);

        // 退货商品
        View returnGoodsHeaderView = LayoutInflater.from(this).inflate(R.layout.header_order_detail_return_goods_listview, lvOrderDetailReturnGoods, false);
        tvReturnGoodsCount = (TextView) ButterKnife.findById(returnGoodsHeaderView, R.id.tv_order_detail_return_goods_count);
        tvReturnGoodsExpand = (TextView) ButterKnife.findById(returnGoodsHeaderView, R.id.tv_order_detail_return_goods_expand);
        tvReturnGoodsExpand.setOnClickListener(new ReturnGoodsExpandClickListener());
        // The returned-goods header uses the one-argument addHeaderView, so unlike the other
        // headers it stays selectable.
        lvOrderDetailReturnGoods.addHeaderView(returnGoodsHeaderView);

        // 改退差价
        View changeOrderHeaderView = LayoutInflater.from(this).inflate(R.layout.header_order_detail_change_order_listview, lvOrderDetailChangeOrder, false);
        tvOrderDetailChangeReturnAmount = (TextView) ButterKnife.findById(changeOrderHeaderView, R.id.tv_order_detail_change_return_amount);
        // The change-return list gets a footer as well as a header, and both are added as
        // non-selectable.
        View changeOrderFooterView = LayoutInflater.from(this).inflate(R.layout.footer_order_detail_change_return_listview, lvOrderDetailChangeOrder, false);
        lvOrderDetailChangeOrder.addHeaderView(changeOrderHeaderView, null, false);
        lvOrderDetailChangeOrder.addFooterView(changeOrderFooterView, null, false);

        // 选择地址
        mAddressPopupWindow = new AddressPopupWindow(this, mAddressList);
        mAddressPopupWindow.setItemClickListener(new AddressItemClickListener());
        mAddressPopupWindow.setAddressAddCallback(new AddressAddCallback());
        mAddressPopupWindow.setAddressEditCallback(new AddressEditCallback());

        //付款数据初始化
        cashAdapter = new OrderDetailCashAdapter();
        rvOrderDetailCash.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        rvOrderDetailCash.addOnItemTouchListener(new CashEditClickListener());
        rvOrderDetailCash.setAdapter(cashAdapter);


        //抹零
        tvOrderDetailWipe.setOnClickListener(new OnEditWipeClickListener());


        // 订单备注
        TextView tvOrderDetailAddOrderRemark = (TextView) ButterKnife.findById(createOrderHeaderView, R.id.tv_order_detail_add_order_remark);
        tvOrderDetailAddOrderRemark.setOnClickListener(new AddOrderRemarkClickListener());
        viewOrderDetailRemarkDivider = ButterKnife.findById(createOrderHeaderView, R.id.view_order_detail_remark_divider);
        lvOrderDetailOrderRemark = (CustomListView) ButterKnife.findById(createOrderHeaderView, R.id.lv_order_detail_order_remark);

        // Pull-to-refresh runs the same three loads as initData.
        srlOrderDetial.setColorSchemeResources(R.color.pinkDark);
        srlOrderDetial.setOnRefreshListener(new UpdataRefreshListener());

        // Both charge-off blocks live in the create-order header, so they must be looked up from
        // that view here. loadOrderDetail later chooses which one to fill by transaction type.
        initCharge(createOrderHeaderView);
        initChargeWas(createOrderHeaderView);
    }

    /**
     * Looks up the package charge-off views and wires them: row taps go to
     * ChargeDeleteClickListener for deletion, and the continue button starts a new charge-off.
     */
    private void initCharge(View view) {
        llOrderDetailCharge = (LinearLayout) view.findViewById(R.id.ll_order_detail_charge);
        tvOrderDetailChargeAllSum = (TextView) view.findViewById(R.id.tv_order_detail_charge_all_sum);
        tvOrderDetailChargeBalanceSum = (TextView) view.findViewById(R.id.tv_order_detail_charge_balance_sum);
        tvOrderDetailChargeContinue = (TextView) view.findViewById(R.id.tv_order_detail_charge_continue);
        chargeAdapter = new OrderDetailChargeAdapter();
        rvOrderDetailCharge = (RecyclerView) view.findViewById(R.id.rv_order_detail_charge);
        rvOrderDetailCharge.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        rvOrderDetailCharge.addOnItemTouchListener(new ChargeDeleteClickListener());
        rvOrderDetailCharge.setAdapter(chargeAdapter);
        tvOrderDetailChargeContinue.setOnClickListener(new ChargeContinueClickListener());
    }

    /**
     * Only looks up the single-record views. loadOrderDetailChargeWas binds their click listeners
     * on each load, because the listeners capture the record being shown.
     */
    private void initChargeWas(View view) {
        rlOrderDetailCharge = (RelativeLayout) view.findViewById(R.id.rl_order_detail_charge);
        tvOrderDetailChargeOperator = (TextView) view.findViewById(R.id.tv_order_detail_charge_operator);
        tvOrderDetailChargeTime = (TextView) view.findViewById(R.id.tv_order_detail_charge_time);
        tvOrderDetailChargeSum = (TextView) view.findViewById(R.id.tv_order_detail_charge_sum);
        ivOrderDetailChargeDelete = (ImageView) view.findViewById(R.id.iv_order_detail_charge_delete);
    }

    class ChargeContinueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A charge-off can start only while the balance is positive. A balance of 0 or -20
            // shows a toast, while 150 opens OrderChargeActivity with request code 1102 and 150 as
            // the available amount. An OK result there reloads this screen through
            // onActivityResult.
            if (orderDetail.getChargeOffInfo().getTransactionBalance() <= 0) {
                CommonUtil.toast("当前结存小于等于0，无法进行核销");
            } else {
                OrderChargeActivity.startActivity(OrderDetailActivity.this, 1102,
                        mTransactionId, mCustomerId, mCustomerName,
                        orderDetail.getChargeOffInfo().getTransactionBalance(), null, null, 0.0);
            }
        }
    }

    class ChargeDeleteClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Either the amount text or the delete icon of a charge-off row asks for confirmation
            // before the row's record is deleted.
            if (view.getId() == R.id.tv_order_detail_charge_sum
                    || view.getId() == R.id.iv_order_detail_charge_delete) {
                showDeleteCharge((OrderDetail.ChargeOffList) chargeAdapter.getData().get(i));
            }
        }
    }

    @OnClick(R.id.iv_actionbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_order_detail_more)
    void more(View view) {
        OrderMorePopupWindow orderMorePopupWindow = new OrderMorePopupWindow(this);
        orderMorePopupWindow.setOrderMoreClickListener(new OrderMoreClickListener());
        // The popup drops below the anchor, shifted 100dp left and 10dp up, with both offsets
        // converted to pixels for this screen's density.
        orderMorePopupWindow.showAsDropDown(view, SizeUtils.dp2px(OrderDetailActivity.this, -100), SizeUtils.dp2px(OrderDetailActivity.this, -10));
    }

    // 动态记录
    @OnClick(R.id.btn_order_detail_record)
    void turnToOrderRecordActivity() {
        Intent intent = new Intent(this, OrderRecordActivity.class);
        // transactionType is added only once a detail has loaded. An OK result from the record
        // screen triggers a reload.
        intent.putExtra("transactionId", mTransactionId);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("customerId", mCustomerId);
        intent.putExtra("customerName", mCustomerName);
        if (orderDetail != null) {
            intent.putExtra("transactionType", orderDetail.getTransactionType());
        }
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tv_order_detail_print)
    void print() {
        // Printing is refused for deleted transactions. mTransactionId must be numeric, or
        // Integer.parseInt throws.
        if (!mOrderDelete) {
            PrinterActivity.startPrinterActivity(this, Integer.parseInt(mTransactionId));
        } else {
            CommonUtil.toast(getString(R.string.tv_order_detail_can_not_print));
        }
    }

    @OnClick(R.id.btn_order_detail_return_goods)
    void changeOrder() {
        // Gated by permission code "202". The callback looks up the customer by the current name;
        // SimpleArrayMap.get gives null when the customer list has not loaded or holds no such
        // name.
        PermissionUtils.verifyPermission(this, "202", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                Customer customer = mCustomerMap.get(mCustomerName);
                ChangeOrderActivity.startActivity(OrderDetailActivity.this, customer, false, null);
            }
        });
    }

    @OnClick(R.id.btn_order_detail_change_order)
    void returnGoods() {
        // Same permission code, customer lookup and target screen as changeOrder.
        PermissionUtils.verifyPermission(this, "202", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                Customer customer = mCustomerMap.get(mCustomerName);
                ChangeOrderActivity.startActivity(OrderDetailActivity.this, customer, false, null);
            }
        });
    }

    @OnClick(R.id.btn_order_detail_delivery)
    void delivery() {

        // Gated by code "205". Passes the loaded customer's id and name to DeliverActivity, and an
        // OK result from that screen reloads this one.
        PermissionUtils.verifyPermission(this, "205", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(OrderDetailActivity.this, DeliverActivity.class);
                intent.putExtra("customerId", mCustomerId);
                intent.putExtra("name", mCustomerName);
                startActivityForResult(intent, 0);
            }
        });
    }

    @OnClick(R.id.tv_order_detail_allot_exist)
    void gotoAllotList() {
        // The related-allot list is titled with the formatted creation date, a space and the
        // formatted daily serial. Building it needs orderDetail to be loaded.
        String number = getString(R.string.tv_order_number, orderDetail.getTransactionDailySerial());
        String date = DateUtil.dataStringChange(orderDetail.getCreatedAt());
        AllotRelateOrderListActivity.startActivity(this,
                orderDetail.getTransactionId(), date + " " + number);
    }

    class AvatarClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Avatar taps are gated by code "405" and open the homepage of the loaded customer id.
            PermissionUtils.verifyPermission(OrderDetailActivity.this, "405", new PermissionUtils.OnPermissionGrantedCallback() {
                @Override
                public void onPermissionGranted() {
                    Intent intent = new Intent(OrderDetailActivity.this, CustomerHomepageActivity.class);
                    intent.putExtra("customerId", mCustomerId);
                    startActivityForResult(intent, 0);
                }
            });
        }
    }

    class AddressClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reads the address list from the cached customer that matches the loaded name, and
            // replaces a null list with an empty one. Storing it back in mAddressList keeps the
            // list the popup shows the same list that AddressItemClickListener indexes into.
            mAddressList = mCustomerMap.get(mCustomerName).getAddress();
            if (mAddressList == null) {
                mAddressList = new ArrayList<>();
            }
            mAddressPopupWindow.notifyDataSetChanged(mAddressList);
            mAddressPopupWindow.show(findViewById(android.R.id.content));
        }
    }

    class AddressItemClickListener implements AddressPopupWindow.OnItemClickListener {
        @Override
        public void onItemChoose(int position) {
            // position indexes mAddressList, so it must match the list last pushed to the popup.
            String addressName = mAddressList.get(position).getAddressName();
            updateTransactionAddress(addressName);
        }

    }

    class AddressAddCallback implements AddressPopupWindow.OnAddressAddCallback {
        @Override
        public void onAddressAdd(String address) {
            // A new address is saved only when a customer id is present. After a successful save
            // the customer list is reloaded.
            if (!TextUtils.isEmpty(mCustomerId)) {
                addStoreCustomerAddress(address);
            }
        }
    }

    class AddressEditCallback implements AddressPopupWindow.OnAddressEditCallback {
        @Override
        public void onAddressEdit(String addressId, String address) {
            // Edits go to the server only when the customer id is non-null. After a successful
            // edit the customer list is reloaded.
            if (mCustomerId != null) {
                updateStoreCustomerAddress(addressId, address);
            }
        }
    }

    class CreateOrderExpandClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Toggles expansion. Collapsing passes an empty position list, while expanding passes
            // every index (0, 1, 2 for three goods) and swaps the arrow and label. setBounds is
            // needed because setCompoundDrawables draws each drawable with the bounds it already
            // has.
            if (mCreateOrderExpand) {
                Drawable expandDrawable = ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.iv_common_down);
                expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumHeight());
                tvOrderDetailExpand.setText(getString(R.string.tv_order_detail_expand));
                tvOrderDetailExpand.setCompoundDrawables(null, null, expandDrawable, null);
                mOrderDetailCreateOrderAdapter.setExpandPositionList(new ArrayList<Integer>());
                mCreateOrderExpand = false;
            } else {
                Drawable holdDrawable = ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.iv_common_up);
                holdDrawable.setBounds(0, 0, holdDrawable.getMinimumWidth(), holdDrawable.getMinimumHeight());
                tvOrderDetailExpand.setText(getString(R.string.tv_order_detail_hold));
                tvOrderDetailExpand.setCompoundDrawables(null, null, holdDrawable, null);
                List<Integer> expandPositionList = new ArrayList<>();
                for (int i = 0; i < mCreateOrderGoodsList.size(); i++) {
                    expandPositionList.add(i);
                }
                mOrderDetailCreateOrderAdapter.setExpandPositionList(expandPositionList);
                mCreateOrderExpand = true;
            }
        }

    }

    class ReturnGoodsExpandClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Same toggle for the returned-goods list, with the indices taken from
            // mReturnGoodsList's size.
            if (mReturnGoodsExpand) {
                Drawable expandDrawable = ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.iv_common_down);
                expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumHeight());
                tvReturnGoodsExpand.setText(getString(R.string.tv_order_detail_expand));
                tvReturnGoodsExpand.setCompoundDrawables(null, null, expandDrawable, null);
                mOrderDetailReturnGoodsAdapter.setExpandPositionList(new ArrayList<Integer>());
                mReturnGoodsExpand = false;
            } else {
                Drawable holdDrawable = ContextCompat.getDrawable(OrderDetailActivity.this, R.drawable.iv_common_up);
                holdDrawable.setBounds(0, 0, holdDrawable.getMinimumWidth(), holdDrawable.getMinimumHeight());
                tvReturnGoodsExpand.setText(getString(R.string.tv_order_detail_hold));
                tvReturnGoodsExpand.setCompoundDrawables(null, null, holdDrawable, null);
                List<Integer> expandPositionList = new ArrayList<>();
                for (int i = 0; i < mReturnGoodsList.size(); i++) {
                    expandPositionList.add(i);
                }
                mOrderDetailReturnGoodsAdapter.setExpandPositionList(expandPositionList);
                mReturnGoodsExpand = true;
            }
        }

    }

    class UpdataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The refresh spinner is stopped only by getOrderDetail's success or error handler.
            getOrderDetail();
            getCashAccount();
            getStoreCustomerList();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReEditEvent(ReEditSuccessEvent event) {
        // The subscription is sticky, so an event posted while the screen was stopped still
        // arrives when onStart registers again. Removing the event keeps it from being delivered
        // again on later registrations.
        EventBus.getDefault().removeStickyEvent(event);
        getOrderDetail();
    }

    private void getOrderDetail() {
        HttpService httpService = HttpService.getInstance();
        // Fetches the transaction and rebuilds the screen. This is the reload path most edits here
        // call on success, and both success and failure stop the pull-to-refresh spinner.
        Subscription subscription = httpService.transaction(mTransactionId)
                .compose(this.<JSONObject>getLoadingTransformer(mFirstStart))
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        srlOrderDetial.setRefreshing(false);
                        mFirstStart = false;

                        // The optional hidden_price flag is saved under HIDDEN_PRICE before
                        // loadOrderDetail renders anything.
                        if (jsonObject.containsKey("hidden_price")) {
                            int hiddenPrice = jsonObject.getIntValue("hidden_price");
                            PreferencesUtil.putInt(OrderDetailActivity.this, "HIDDEN_PRICE", hiddenPrice);
                        }
                        // The field is assigned before loadOrderDetail runs, because
                        // loadOrderDetailCharge, loadOrderDetailChargeWas and the click handlers
                        // read the field rather than the parameter.
                        orderDetailString = jsonObject.getString("transaction_detail");
                        orderDetail = JSON.parseObject(orderDetailString, OrderDetail.class);
                        loadOrderDetail(orderDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlOrderDetial.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    private void getStoreCustomerList() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCustomers()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Entries are added or replaced by name. After an address add or edit,
                        // this reload replaces the cached customer so the popup later shows the
                        // server's addresses.
                        String customers = jsonObject.getString("store_customer_list");
                        List<Customer> customerList = JSON.parseArray(customers, Customer.class);
                        for (Customer customer : customerList) {
                            String customerName = customer.getCustomerName();
                            mCustomerMap.put(customerName, customer);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    private void updateStoreCustomerAddress(String addressId, String address) {
        // The request body carries the user id from preferences and the new address text. The
        // address id in the path selects which of the customer's addresses changes.
        String userId = PreferencesUtil.getString(this, "USER_ID");
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("user_id", userId);
        bodyArgs.put("address", address);

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.updateCustomerAddress(mCustomerId, addressId, bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        getStoreCustomerList();
                    }
                });
        addSubscrebe(subscription);
    }

    private void addStoreCustomerAddress(String address) {
        // Adds an address to the loaded customer with the same body shape as the edit request,
        // then reloads the customer cache.
        String userId = PreferencesUtil.getString(this, "USER_ID");
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("user_id", userId);
        bodyArgs.put("address", address);

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addCustomerAddress(mCustomerId, bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        getStoreCustomerList();
                    }
                });
        addSubscrebe(subscription);
    }

    private void updateTransactionAddress(final String addressName) {
        HttpService httpService = HttpService.getInstance();
        // The address label changes only after the server accepts the new transaction address.
        // addressName is final so the callback can read it.
        Subscription subscription = httpService.transactionAddress(mTransactionId, addressName)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        tvOrderDetailAddress.setText(addressName);
                    }
                });
        addSubscrebe(subscription);
    }

    private void deleteTransaction() {
        HttpService httpService = HttpService.getInstance();
        // Invalidates the transaction. On success it hides the more menu, sets RESULT_OK for
        // whatever started this screen, and reloads so the deleted state appears. Errors are only
        // printed.
        Subscription subscription = httpService.transactionDelete(mTransactionId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // 更新订单列表删除状态标志
                        tvOrderDetailMore.setVisibility(View.GONE);
                        setResult(RESULT_OK);
                        getOrderDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
        addSubscrebe(subscription);
    }

    private void addOrderGoodsRemark(String goodsId, String remarkContent) {
        HttpService httpService = HttpService.getInstance();
        // Adds a remark to one goods line of the order identified by mOrderId, which comes from
        // the last load's order info, then reloads.
        Subscription subscription = httpService.addOrderGoodsRemark(mOrderId, goodsId, remarkContent)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        setResult(RESULT_OK);
                        getOrderDetail();
                    }
                });
        addSubscrebe(subscription);
    }

    private void removeOrderGoodsRemark(int remarkId) {
        HttpService httpService = HttpService.getInstance();
        // Removes a goods remark by its integer id, which is 0 when the server id could not be
        // parsed.
        Subscription subscription = httpService.removeOrderGoodsRemark(mOrderId, remarkId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        setResult(RESULT_OK);
                        getOrderDetail();
                    }
                });
        addSubscrebe(subscription);
    }

    private void setAppoint(Employee employee) {
        HttpService httpService = HttpService.getInstance();
        // The employee must be non-null, because its id is read here. AppointConfirmListener
        // filters out null before calling.
        Subscription subscription = httpService.setAppoint(mTransactionId, employee.getId())
                .subscribe(new AppointSubscribe(employee));
        addSubscrebe(subscription);
    }


    /**
     * Keeps the chosen employee so the success handler can name them in the confirmation alert
     * after the server accepts the appointment.
     */
    class AppointSubscribe extends BaseSubscriber<String> {
        private Employee employee;

        private AppointSubscribe(Employee employee) {
            this.employee = employee;
        }

        @Override
        public void onNext(String s) {
            setResult(RESULT_OK);
            showAppointAlertView(employee.getUsername());
            getOrderDetail();
        }
    }

    /**
     * 加载订单详情
     *
     * @param orderDetail 订单详情实体
     */
    private void loadOrderDetail(final OrderDetail orderDetail) {

        // The allot label shows only when the allot flag equals 1. loadOrderDetail rebuilds every
        // section from this one detail and updates mCustomerId, mCustomerName, mOweAmount,
        // mOrderId and both goods lists for later handlers.
        tvOrderDetailAllotExist.setVisibility(
                orderDetail.getAllotExist() == 1 ? View.VISIBLE : View.GONE);

        final OrderDetail.CustomerInfo buyerUserInfo = orderDetail.getCustomerInfo();
        String customerAvatar = buyerUserInfo.getCustomerWechatAvatar();
        mCustomerName = buyerUserInfo.getCustomerName();
        mCustomerId = buyerUserInfo.getCustomerId();
        mCustomerTelephone = buyerUserInfo.getCustomerTelephone();
        String customerMobile = buyerUserInfo.getCustomerTelephone();
        // Owe money arrives as a string and is parsed to a double. Its sign decides between the
        // owe and refund labels below.
        mOweAmount = Double.parseDouble(buyerUserInfo.getCustomerOweMoney());
        String customerAddress = orderDetail.getTransactionAddress();
        String orderNumber = orderDetail.getTransactionDailySerial();
        String orderTime = orderDetail.getCreatedAt();
        String createUserName = orderDetail.getCreateUserName();
        String appointUserName = orderDetail.getSellerUserName();

        // Defaults for a transaction without order info: zero counts and an empty discount string,
        // which hide the amount row and the discount label.
        int orderGoodsCount = 0;
        double orderTotalPrice = 0;
        String orderPrivilegePrice = "";
        int orderOweCount = 0;
        if (orderDetail.getOrderInfo() != null) {
            mOrderId = orderDetail.getOrderInfo().getOrderId();
            orderGoodsCount = orderDetail.getOrderInfo().getOrderCreateGoodsAmount();
            orderTotalPrice = orderDetail.getOrderInfo().getOrderCreateTotalPrice();
            orderPrivilegePrice = orderDetail.getOrderInfo().getOrderPrivilegePrice();
            orderOweCount = orderDetail.getOrderInfo().getOrderOweDeliveryAmount();
            mCreateOrderGoodsList = orderDetail.getOrderInfo().getOrderGoodsInfoV2();
            transformGoodsRemarkModel(mCreateOrderGoodsList);
        }
        double orderPayableAmount = orderDetail.getTransactionFee();
        double cashAmount = orderDetail.getRemitAmount();
        double orderAmountRefund = orderDetail.getRefundAmount();
        double wipeAmount = orderDetail.getSmallChangeAmount();
        // Counts of goods added and removed by changes, plus the return count, all taken from
        // change-return info.
        int changeAddCount = orderDetail.getChangeReturnInfo().getModificationGoodsPositiveAmount();
        int changeReduceCount = orderDetail.getChangeReturnInfo().getModificationGoodsNegativeAmount();
        int returnCount = orderDetail.getChangeReturnInfo().getReturnGoodsAmount();


        tvOrderDetailName.setText(mCustomerName);
        String customerVip = orderDetail.getCustomerInfo().getVip();
        int vipResourceId = JuniuUtil.getCustomerVipResourceId(customerVip);
        ivOrderDetailVip.setImageResource(vipResourceId);


        JuniuUtil.setCustomerAvatarOrName(customerAvatar, mCustomerName, ivOrderDetailAvatar, tvOrderDetailAvatar);
        JuniuUtil.setCustomerMobile(customerMobile, tvOrderDetailMobile);

        // 欠款
        if (mOweAmount > 0) {
            String customerOwe = CommonUtil.getRoundHalfUpString(mOweAmount);
            String owe = JuniuUtil.getDecimalDotTwo(customerOwe);
            customerOwe = String.format(getString(R.string.tv_create_order_owe), JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : owe);
            tvOrderDetailOwe.setText(customerOwe);
            tvOrderDetailOwe.setTextColor(ContextCompat.getColor(this, R.color.pink));
        }
        if (mOweAmount == 0) {
            tvOrderDetailOwe.setText("");
        }
        // 退款
        if (mOweAmount < 0) {
            String customerRefund = CommonUtil.getRoundHalfUpString(Math.abs(mOweAmount));
            String refund = JuniuUtil.getDecimalDotTwo(customerRefund);
            customerRefund = String.format(getString(R.string.tv_create_order_refund), JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : refund);
            tvOrderDetailOwe.setText(customerRefund);
            tvOrderDetailOwe.setTextColor(ContextCompat.getColor(this, R.color.greenDark));
        }
        // An empty address leaves the label's existing text in place.
        if (!TextUtils.isEmpty(customerAddress)) {
            tvOrderDetailAddress.setText(customerAddress);
        }

        // The formatted serial is shown on its own and again after the month-to-second time.
        orderNumber = String.format(getString(R.string.tv_order_number), orderNumber);
        tvOrderDetailNumber.setText(orderNumber);
        orderTime = JuniuUtil.getTimeFromMonthToSecond(orderTime);
        tvOrderDetailTime.setText(orderTime + " " + orderNumber);
        createUserName = String.format(getString(R.string.tv_order_detail_seller), createUserName);
        tvOrderDetailCreateSeller.setText(createUserName);
        appointUserName = String.format(getString(R.string.tv_order_detail_appoint), appointUserName);
        tvOrderDetailCreateAppoint.setText(appointUserName);

        // For example, 3 goods models totalling 24 pieces at 1200 show the price, 3 and 24. A zero
        // total, zero pieces or a null goods list hides the row instead.
        if (orderTotalPrice == 0 || orderGoodsCount == 0 || mCreateOrderGoodsList == null) {
            llOrderDetailCreateOrderAmount.setVisibility(View.GONE);
        } else {
            llOrderDetailCreateOrderAmount.setVisibility(View.VISIBLE);
            int goodsModelCount = mCreateOrderGoodsList.size();

            String payAmount = CommonUtil.getRoundHalfUpString(orderTotalPrice);
            String pay = JuniuUtil.getDecimalDotTwo(payAmount);
            String createOrderAmount = String.format(getString(R.string.tv_order_detail_total),
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : pay, goodsModelCount, orderGoodsCount);
            tvOrderDetailCreateOrderAmount.setText(createOrderAmount);
        }

        // 应收金额
        String orderPayableAmountString = CommonUtil.getRoundHalfUpString(Math.abs(orderPayableAmount));
        String desOrderPayableAmountString = JuniuUtil.getDecimalDotTwo(orderPayableAmountString);
        if (orderPayableAmount >= 0) {
            orderPayableAmountString = String.format(getString(R.string.tv_order_detail_pay_amount), JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : desOrderPayableAmountString);
        } else {
            orderPayableAmountString = String.format(getString(R.string.tv_order_return), JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : desOrderPayableAmountString);
        }
        tvOrderDetailPayableAmount.setText(orderPayableAmountString);

        // 优惠
        if (TextUtils.isEmpty(orderPrivilegePrice) || orderPrivilegePrice.equals("0")) {
            tvOrderDetailFavorable.setVisibility(View.GONE);
        } else {
            orderPrivilegePrice = String.format(getString(R.string.tv_order_detail_favorable), JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : orderPrivilegePrice);
            tvOrderDetailFavorable.setText(orderPrivilegePrice);
            tvOrderDetailFavorable.setVisibility(View.VISIBLE);
        }
        // 抹零
        swipeAmount = JuniuUtil.removeDecimalZero(CommonUtil.getRoundHalfUpString(wipeAmount));
        String smallChangeAmount = JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : JuniuUtil.removeDecimalZero(CommonUtil.getRoundHalfUpString(wipeAmount));
        smallChangeAmount = String.format(getString(R.string.tv_order_detail_wipe), smallChangeAmount);
        tvOrderDetailWipe.setText(smallChangeAmount);
        tvOrderDetailWipe.setVisibility(View.VISIBLE);
        // 已删除的订单显示删除提示，补货订单显示欠货数量
        if (orderDetail.getTransactionDelete() == 0) {
            if (orderOweCount != 0) {
                String orderOweCountString = String.format(getString(R.string.tv_order_detail_owe_count), orderOweCount);
                tvOrderDetailOweCount.setText(orderOweCountString);
                ivOrderDetailSend.setVisibility(View.GONE);
            } else {
                int visible = llOrderDetailCreateOrderAmount.getVisibility();
                tvOrderDetailOweCount.setText("");
                ivOrderDetailSend.setVisibility(visible);
            }
            mOrderDelete = false;
            tvOrderDetailCreateOrderAmount.getPaint().setFlags(0);
        } else {
            // Any nonzero delete flag shows the delete mark, hides the send icon and the more
            // menu, strikes through the amount and empties mCreateOrderGoodsList, so the
            // create-order adapter built below gets no goods.
            ivOrderDetailDelete.setVisibility(View.VISIBLE);
            ivOrderDetailSend.setVisibility(View.GONE);
            tvOrderDetailMore.setVisibility(View.GONE);
            tvOrderDetailCreateOrderAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mCreateOrderGoodsList = new ArrayList<>();
            mReturnGoodsList = new ArrayList<>();
            mOrderDelete = true;
        }
        //去除锯齿
        tvOrderDetailCreateOrderAmount.getPaint().setAntiAlias(true);

        // 退货数量
        tvReturnGoodsCount.setText(getString(R.string.tv_order_return_count, returnCount));

        // 改退差价
        String changeCount = JuniuUtil.getChangeCountString(changeAddCount, changeReduceCount);
        changeCount = getString(R.string.tv_order_change_count, changeCount);
        tvOrderDetailChangeReturnAmount.setText(changeCount);

        List<GoodsColorSize> goodsList = JuniuUtil.getChangOrderGoodsList(orderDetail);

        // The change-return adapter is rebuilt on every load, and its list is hidden when the
        // adapter has no rows.
        OrderDetailChangeOrderAdapter orderDetailChangeOrderAdapter = new OrderDetailChangeOrderAdapter(this, goodsList);
        lvOrderDetailChangeOrder.setAdapter(orderDetailChangeOrderAdapter);

        if (orderDetailChangeOrderAdapter.getCount() == 0) {
            lvOrderDetailChangeOrder.setVisibility(View.GONE);

        } else {
            lvOrderDetailChangeOrder.setVisibility(View.VISIBLE);

        }

        // Guards against order info that carried a null goods list, so the adapter always receives
        // a list.
        if (mCreateOrderGoodsList == null) {
            mCreateOrderGoodsList = new ArrayList<>();
        }


        int type = OrderDetailAdapter.COLOR_SIZE_TYPE.CREATE_ORDER_TYPE.ordinal();
        // The create-order adapter gets the type ordinal plus the create and return change prices.
        // The remark listeners must be attached before rows are tapped.
        mOrderDetailCreateOrderAdapter = new OrderDetailAdapter(this, type, mCreateOrderGoodsList, orderDetail.getCreateChangePrice(), orderDetail.getReturnChangePrice());

        mOrderDetailCreateOrderAdapter.setOnRemarkClickListener(new RemarkClickListener());
        mOrderDetailCreateOrderAdapter.setRemarkDeleteListener(new RemarkDeleteListener());

        lvOrderDetailCreateOrder.setAdapter(mOrderDetailCreateOrderAdapter);

        // The whole create-order section hides when the adapter reports no rows.
        if (mOrderDetailCreateOrderAdapter.getCount() == 0) {
            rlOrderDetailCreate.setVisibility(View.GONE);

        } else {
            rlOrderDetailCreate.setVisibility(View.VISIBLE);
        }

        // Returned goods come from JuniuUtil and have their remarks converted before the null
        // guard. transformGoodsRemarkModel tolerates null, so this order is safe.
        mReturnGoodsList = JuniuUtil.getReturnGoodsList(orderDetail);

        transformGoodsRemarkModel(mReturnGoodsList);

        if (mReturnGoodsList == null) {
            mReturnGoodsList = new ArrayList<>();
        }


        int type2 = OrderDetailAdapter.COLOR_SIZE_TYPE.RETURN_GOODS_TYPE.ordinal();
        mOrderDetailReturnGoodsAdapter = new OrderDetailAdapter(this, type2, mReturnGoodsList, orderDetail.getCreateChangePrice(), orderDetail.getReturnChangePrice());
        // Returned goods get empty remark callbacks, so tapping or deleting their remarks does
        // nothing on this screen.
        mOrderDetailReturnGoodsAdapter.setOnRemarkClickListener(new OrderDetailAdapter.OnRemarkClickListener() {
            @Override
            public void onRemarkClick(int position) {
                // empty
            }
        });
        mOrderDetailReturnGoodsAdapter.setRemarkDeleteListener(new OrderDetailGoodsRemarkAdapter.RemarkDeleteListener() {
            @Override
            public void onDelete(Remark remark) {
                // empty
            }
        });
        lvOrderDetailReturnGoods.setAdapter(mOrderDetailReturnGoodsAdapter);

        if (mOrderDetailReturnGoodsAdapter.getCount() == 0) {
            lvOrderDetailReturnGoods.setVisibility(View.GONE);

        } else {
            lvOrderDetailReturnGoods.setVisibility(View.VISIBLE);

        }


        //付款金额for循环累加
        List<OrderOperation> list = JSON.parseArray(orderDetail.getOrderOperations(), OrderOperation.class);
        List<OrderOperation> orderOperationList = new ArrayList<>();
        double count = 0;
        for (OrderOperation operation : list) {
            if (operation.getType().equals("refund") && operation.getOperateDelete() != 1) {
                count -= Double.parseDouble(operation.getAmount());
                orderOperationList.add(operation);
            } else if (operation.getType().equals("remittance") && operation.getOperateDelete() != 1) {
                count += Double.parseDouble(operation.getAmount());
                orderOperationList.add(operation);
            }
        }
        String cashAmountString = CommonUtil.getRoundHalfUpString(Math.abs(count));
        cashAmountString = JuniuUtil.getDecimalDotTwo(cashAmountString);
        // A non-negative net uses the remittance text together with the balance due. For
        // transaction types where showTransactionDebt is false, an amount-only text replaces it.
        if (count >= 0) {
            tvOrderDetailCashAmount.setTextColor(ContextCompat.getColor(this, R.color.blackText));
            tvOrderDetailCashAmount.setText(String.format(getString(R.string.tv_order_detail_remittance), JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : cashAmountString, JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label)
                    : JuniuUtil.removeDecimalZero(CommonUtil.getRoundHalfUpString(orderDetail.getTransactionBalanceDue()))));

            if (!JuniuUtil.showTransactionDebt(orderDetail.getTransactionType())) {
                tvOrderDetailCashAmount.setText(getString(R.string.tv_order_detail_remit_amount, JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : cashAmountString));
            }

        } else {
            // A negative net is shown in green with the refund text and the balance due. Again,
            // types without debt display switch to an amount-only refund text.
            tvOrderDetailCashAmount.setTextColor(ContextCompat.getColor(this, R.color.green7B));
            tvOrderDetailCashAmount.setText(String.format(getString(R.string.tv_order_detail_refund), JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : cashAmountString, JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label)
                    : orderDetail.getTransactionBalanceDue()));

            if (!JuniuUtil.showTransactionDebt(orderDetail.getTransactionType())) {
                tvOrderDetailCashAmount.setText(getString(R.string.tv_order_detail_refund_amount_str, JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : cashAmountString));
            }
        }
        // The payment list and its divider depend on whether any listed operation remained after
        // filtering.
        cashAdapter.setNewData(orderOperationList);

        if (orderOperationList == null || orderOperationList.size() == 0) {
            vOrderDetailCash.setVisibility(View.GONE);
        } else {
            vOrderDetailCash.setVisibility(View.VISIBLE);
        }



        // 订单备注列表
        mOrderRemarkList = getSalesOrderRemarkList(orderDetail.getRemarkList());
        if (mOrderRemarkList == null || mOrderRemarkList.size() == 0) {
            viewOrderDetailRemarkDivider.setVisibility(View.GONE);
            lvOrderDetailOrderRemark.setVisibility(View.GONE);
        } else {
            viewOrderDetailRemarkDivider.setVisibility(View.VISIBLE);
            lvOrderDetailOrderRemark.setVisibility(View.VISIBLE);
            OrderDetailOrderRemarkAdapter orderRemarkAdapter = new OrderDetailOrderRemarkAdapter(this, mOrderRemarkList);
            orderRemarkAdapter.setRemarkDeleteClickCallback(new OrderRemarkDeleteClickCallback());
            lvOrderDetailOrderRemark.setAdapter(orderRemarkAdapter);
        }


        // Transaction type "1" fills the package charge-off block with its totals and all records.
        // Any other type shows at most the first charge-off record.
        if ("1".equals(orderDetail.getTransactionType())) {
            loadOrderDetailCharge();
        } else {
            loadOrderDetailChargeWas();
        }

        // For example, positive 3 with negative -2 gives "改单:+3/-2件", and only negative -2 gives
        // "改单:-2件". The slash appears only when both counts are nonzero, and the negative count is
        // printed through Math.abs.
        if (orderDetail.getOrderInfo() != null
                && (orderDetail.getOrderInfo().getModificationNegativeAmount() != 0
                || orderDetail.getOrderInfo().getModificationPositiveAmount() != 0)) {
            tvOrderDetailChangeCount.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("改单:");
            if (orderDetail.getOrderInfo().getModificationPositiveAmount() != 0) {
                sb.append("+").append(orderDetail.getOrderInfo().getModificationPositiveAmount());
            }

            if (orderDetail.getOrderInfo().getModificationNegativeAmount() != 0) {
                if (orderDetail.getOrderInfo().getModificationPositiveAmount() != 0) {
                    sb.append("/");
                }
                sb.append("-").append(Math.abs(orderDetail.getOrderInfo().getModificationNegativeAmount()));
            }
            sb.append("件");

            tvOrderDetailChangeCount.setText(sb.toString());
        }

        // 打印次数
        int printCount = orderDetail.getPrintCount();
        String printString = printCount == 0 ? "" : " (" + printCount + ")";
        tvOrderDetailPrint.setText(getString(R.string.tv_common_printer) + printString);

    }

    class OrderRemarkDeleteClickCallback implements OrderDetailOrderRemarkAdapter.OnRemarkDeleteClickCallback {

        @Override
        public void onRemarkDeleteClick(Remark remark) {
            // Deletes an order remark by its id, shows the server's result text as a toast, then
            // reloads.
            Subscription subscription = HttpService.getInstance()
                    .deleteSalesOrderRemark(remark.getRemarkId())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String result) {
                            CommonUtil.toast(result);
                            getOrderDetail();
                        }
                    });
            addSubscrebe(subscription);
        }

    }

    class AddOrderRemarkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A blank remark is dropped silently. Any other text is added as an order remark of
            // the loaded transaction.
            RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance();
            remarkDialogFragment.setConfirmClickListener(new RemarkDialogFragment.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String remarkContent) {
                    if (!TextUtils.isEmpty(remarkContent)) {
                        // 添加订单备注
                        addSalesOrderRemark(remarkContent);
                    }
                }
            });
            remarkDialogFragment.show(getSupportFragmentManager(), "REMARK_DIALOG_FRAGMENT");
        }

        private void addSalesOrderRemark(String remarkContent) {
            // The server's result message is shown as a toast before the reload.
            Subscription subscription = HttpService.getInstance()
                    .addSalesOrderRemark(orderDetail.getTransactionId(), remarkContent)
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String result) {
                            CommonUtil.toast(result);
                            getOrderDetail();
                        }
                    });
            addSubscrebe(subscription);
        }

    }

    class RemarkAddAlertViewCallback implements EditAlertView.IEditAlertViewCallback {
        @Override
        public void onAlertItemClick(String remarkContent) {
            // Reads the goods id that RemarkClickListener stored just before opening this dialog.
            addOrderGoodsRemark(mGoodsId, remarkContent);
        }
    }

    class RemarkDeleteListener implements OrderDetailGoodsRemarkAdapter.RemarkDeleteListener {
        @Override
        public void onDelete(Remark remark) {
            // Deletes the tapped goods remark by the integer id set in transformGoodsRemarkModel.
            removeOrderGoodsRemark(remark.getRemarkId());
        }
    }

    /**
     * 为下单商品添加备注
     */
    class RemarkClickListener implements OrderDetailAdapter.OnRemarkClickListener {
        @Override
        public void onRemarkClick(int position) {
            // position indexes mCreateOrderGoodsList, the list the create-order adapter was built
            // from. The goods id is kept in a field for RemarkAddAlertViewCallback.
            mGoodsId = mCreateOrderGoodsList.get(position).getGoodsId();
            EditAlertView editAlertView = new EditAlertView(OrderDetailActivity.this,
                    getString(R.string.tv_create_order_remark_title), new RemarkAddAlertViewCallback());
            editAlertView.show();
        }
    }

    /**
     * 加载套餐已使用
     */
    private void loadOrderDetailCharge() {
        // Shows the used charge-off sum and the remaining balance, both formatted with
        // getStringPrice, and gives the adapter the full record list.
        llOrderDetailCharge.setVisibility(View.VISIBLE);
        rvOrderDetailCharge.setVisibility(View.VISIBLE);
        tvOrderDetailChargeAllSum.setText(String.format(getString(R.string.tv_payee_select_charge_off),
                JuniuUtil.getStringPrice(orderDetail.getChargeOffInfo().getChargeOffAmountSum())));
        tvOrderDetailChargeBalanceSum.setText(String.format(getString(R.string.tv_order_charge_leave),
                JuniuUtil.getStringPrice(orderDetail.getChargeOffInfo().getTransactionBalance())));
        chargeAdapter.setNewData(orderDetail.getChargeOffListList());
    }

    /**
     * 获取是否使用套餐
     */
    private void loadOrderDetailChargeWas() {

        // A null or empty record list hides the block. Otherwise only the first record is shown,
        // and its two click listeners are bound again on each load to capture that record.
        if (orderDetail.getChargeOffListList() == null || orderDetail.getChargeOffListList().isEmpty()) {
            rlOrderDetailCharge.setVisibility(View.GONE);
        } else {
            rlOrderDetailCharge.setVisibility(View.VISIBLE);
            final OrderDetail.ChargeOffList entity = orderDetail.getChargeOffListList().get(0);
            tvOrderDetailChargeOperator.setText(String.format(getString(R.string.tv_order_detail_charge_operator),
                    entity.getUsername()));
            // The time reads as the formatted remittance creation time followed by "#" and the
            // record's daily serial.
            tvOrderDetailChargeTime.setText(DateUtil.dataFormatMdhms(entity.getRemittanceTransactionCreatedAt()) + " #" + entity.getTransactionDailySerial());
            tvOrderDetailChargeSum.setText(String.format(getString(R.string.tv_order_detail_charge_sum_was),
                    JuniuUtil.getStringPrice(entity.getChargeOffAmount())));

            tvOrderDetailChargeSum.setOnClickListener(v -> showDeleteCharge(entity));

            ivOrderDetailChargeDelete.setOnClickListener(v -> showDeleteCharge(entity));
        }
    }

    /**
     * 删除核销记录
     */
    private void deleteOrderCharge(OrderDetail.ChargeOffList entity) {
        HttpService httpService = HttpService.getInstance();
        // Deletes the record by its transaction id and charge-off order id, shows the loading
        // indicator, and reloads on success.
        Subscription subscription = httpService.deleteChargeOffOrder(entity.getTransactionId(), entity.getChargeOffOrderId())
                .compose(this.<String>getLoadingTransformer())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        getOrderDetail();
                    }
                });
        addSubscrebe(subscription);
    }

    private void showDeleteCharge(final OrderDetail.ChargeOffList entity) {
        // The confirmation has a cancel entry and one destructive delete entry. The callback
        // deletes only for position 0, which is that entry's index.
        AlertView alertView = new AlertView("提示", "是否删除该核销记录", "取消", new String[]{"删除"},
                null, this, AlertView.Style.Alert, (o, position) -> {
            if (position == 0) {
                deleteOrderCharge(entity);
            }
        });
        alertView.show();
    }

    private void getShareBitmap() {
        String mShopLogoUrl = PreferencesUtil.getString(this, "STORE_LOGO");
        // With a stored store logo, a thumbnail query is appended and the image is downloaded
        // asynchronously; sharing happens only in the success callback. Without a logo, the
        // launcher icon is decoded and shared right away.
        if (!TextUtils.isEmpty(mShopLogoUrl)) {
            mShopLogoUrl = mShopLogoUrl + "?imageView2/1/w/100/h/100/q/100";
            FrescoUtils.downloadImageBitmap(mShopLogoUrl, new FrescoSubscriber<Bitmap>() {
                @Override
                public void onDownloadSuccess(Bitmap bitmap) {
                    shareOrder(bitmap);
                }
            });

        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getBaseApplicationContext().getResources(), R.drawable.ic_launcher);
            shareOrder(bitmap);
        }
    }

    private void shareOrder(Bitmap bitmap) {
        // Creates the WeChat API with the application context and shares a web page for this
        // transaction. The title and description are built from the store name and user name kept
        // in preferences, and targetScene 0 is passed as is.
        IWXAPI mApi = WXAPIFactory.createWXAPI(BaseApplication.getBaseApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        int targetScene = 0;
        String mStoreName = PreferencesUtil.getString(this, "STORE_NAME");
        String userName = PreferencesUtil.getString(this, "USERNAME");
        // 微信分享
        String mShareUrl = HttpUrl.getInstance().getShareOrderUrl(mTransactionId);
        String mShareTitle = getString(R.string.tv_history_store) + mStoreName + getString(R.string.tv_order_store);
        String mShareDescription = mStoreName + "-" + userName + "-" + getString(R.string.tv_order_details);
        ShareUtils.shareWebPageToWechat(mApi, mShareUrl, mShareTitle, mShareDescription, bitmap, targetScene);
    }

    class OrderMoreClickListener implements OrderMorePopupWindow.OnOrderMoreClickListener {

        @Override
        public void onShareClick() {
            // Share needs no permission check. Delete and re-edit each go through their own
            // permission code first.
            getShareBitmap();
        }

        @Override
        public void onDeleteClick() {
            PermissionUtils.verifyPermission(OrderDetailActivity.this, "206", new PermissionUtils.OnPermissionGrantedCallback() {
                @Override
                public void onPermissionGranted() {
                    clickDelete();
                }
            });

        }

        @Override
        public void onReEditClick() {
            PermissionUtils.verifyPermission(OrderDetailActivity.this, "210", new PermissionUtils.OnPermissionGrantedCallback() {
                @Override
                public void onPermissionGranted() {
                    clickReEdit();
                }
            });
        }

    }

    private void showAppointAlertView(String appointName) {
        // A confirmation with a single button that names the newly appointed employee.
        String noticeInfo = getString(R.string.tv_alert_have_asign_order, appointName);

        new AlertView(getString(R.string.tv_common_hint), noticeInfo, null, new String[]{getString(R.string.common_ensure)},
                null, this, AlertView.Style.Alert, null)
                .show();
    }

    class AppointConfirmListener implements AppointDialogFragment.OnAppointConfirmListener {
        @Override
        public void onConfirm(Employee employee) {

            // A null employee means nothing was picked, so a toast is shown and no request is
            // sent.
            if (employee == null) {
                CommonUtil.toast(getString(R.string.tv_create_order_appoint));
            } else {
                setAppoint(employee);
            }
        }
    }

    class AppointClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Deleted transactions (flag 1) are refused before the "204" permission check runs.
            if (orderDetail.getTransactionDelete() == 1) {
                CommonUtil.toast(getString(R.string.toast_edit_forbidden_by_delete_order));
                return;
            }

            PermissionUtils.verifyPermission(OrderDetailActivity.this, "204", new PermissionUtils.OnPermissionGrantedCallback() {
                @Override
                public void onPermissionGranted() {

                    AppointDialogFragment appointDialogFragment = AppointDialogFragment.newInstance();
                    appointDialogFragment.setOnAppointConfirmListener(new AppointConfirmListener());
                    appointDialogFragment.show(getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
                }
            });
        }
    }

    class AddCashClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The amount passed is the negated owe money minus the small change: owe "150" with
            // small change 5 gives -150 - 5 = -155. The cash screen uses request code 102, and an
            // OK result reloads here.
            double customerOweMoney = -Double.parseDouble(orderDetail.getCustomerInfo().getCustomerOweMoney());
            double smallChangeAmount = orderDetail.getSmallChangeAmount();
            customerOweMoney = customerOweMoney - smallChangeAmount;
            CashActivity.startCashActivity(OrderDetailActivity.this, 102, orderDetail.getCustomerInfo().getCustomerId(),
                    orderDetail.getCustomerInfo().getCustomerName(),
                    orderDetail.getCustomerInfo().getCustomerTelephone(), customerOweMoney, orderDetail.getTransactionId(), orderDetail.getSmallChangeAmount());
        }
    }


    class RecordClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Puts the same extras as turnToOrderRecordActivity.
            Intent intent = new Intent(OrderDetailActivity.this, OrderRecordActivity.class);
            intent.putExtra("transactionId", mTransactionId);
            intent.putExtra("orderId", mOrderId);
            intent.putExtra("customerId", mCustomerId);
            intent.putExtra("customerName", mCustomerName);
            if (orderDetail != null) {
                intent.putExtra("transactionType", orderDetail.getTransactionType());
            }
            startActivityForResult(intent, 0);
        }
    }

    /**
     * 作废订单操作
     */
    private void clickDelete() {

        // Nothing happens before a detail has loaded. Re-edit status 0, 3 and 4 each show their
        // own refusal; 1 and 2 open the invalidate confirmation; any other status shows a generic
        // refusal.
        if (orderDetail != null) {
            if (orderDetail.getReeditStatus() == 0) {
                CommonUtil.toast(getString(R.string.tv_order_delete_cancel));
            } else if (orderDetail.getReeditStatus() == 3) {
                CommonUtil.toast(getString(R.string.tv_order_delete_delete));
            } else if (orderDetail.getReeditStatus() == 4) {
                CommonUtil.toast(getString(R.string.tv_order_delete_deliver));
            } else if (orderDetail.getReeditStatus() == 1 || orderDetail.getReeditStatus() == 2) {

                String title = getString(R.string.tv_order_detail_delete_title);
                String msg = getString(R.string.tv_order_detail_delete_message);
                // Cancel and invalidate are passed as the two "other" buttons, so
                // DeleteClickListener sees invalidate as position 1.
                AlertView deleteAlertView = new AlertView(title, msg, null, null,
                        new String[]{getString(R.string.tv_common_cancel), getString(R.string.tv_common_invalid)}, this,
                        AlertView.Style.Alert,
                        new DeleteClickListener());
                deleteAlertView.show();
            } else {
                CommonUtil.toast(getString(R.string.tv_order_delete_not));
            }
        }


    }

    /**
     * 删除作废订单
     */
    class DeleteClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // Position 1 is the invalidate button, and any other position dismisses without a
            // request.
            if (position == 1) {
                deleteTransaction();
            }
        }
    }

    /**
     * 重新编辑订单操作
     */
    private void clickReEdit() {

        // Status 0, 2, 3 and 4 show their own refusals. Every other status, including 1, goes on
        // to the server check.
        if (orderDetail != null) {
            if (orderDetail.getReeditStatus() == 0) {
                CommonUtil.toast(getString(R.string.tv_order_reedit_cancel));
            } else if (orderDetail.getReeditStatus() == 2) {
                CommonUtil.toast(getString(R.string.tv_order_reedit_change));
            } else if (orderDetail.getReeditStatus() == 3) {
                CommonUtil.toast(getString(R.string.tv_order_reedit_delete));
            } else if (orderDetail.getReeditStatus() == 4) {
                CommonUtil.toast(getString(R.string.tv_order_reedit_deliver));
            } else {
                checkReedit();
            }
        }
    }

    /**
     * 再次确认重新编辑订单
     */
    private void checkReedit() {
        HttpService httpService = HttpService.getInstance();
        // The server check runs first, and the confirmation opens only when it succeeds. The
        // message changes when order info exists and nothing is owed for delivery.
        Subscription subscription = httpService.getCheckReeditOrder(mTransactionId)
                .compose(this.<String>getLoadingTransformer())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                        String title = getString(R.string.tv_common_hint);
                        String msg = getString(R.string.tv_order_reedit_title);
                        if (orderDetail.getOrderInfo() != null && orderDetail.getOrderInfo().getOrderOweDeliveryAmount() == 0) {
                            title = getString(R.string.tv_order_reedit_send);
                            msg = getString(R.string.tv_order_reedit_revoke);
                        }
                        AlertView alertView = new AlertView(title, msg, null, null,
                                new String[]{getString(R.string.tv_common_cancel), getString(R.string.common_ensure)},
                                OrderDetailActivity.this, AlertView.Style.Alert, (o, position) -> {
                            // Position 1 is the confirm button.
                            if (position == 1) {
                                startReEditOrder();
                            }
                        });
                        alertView.show();
                    }

                });
        addSubscrebe(subscription);
    }

    private void startReEditOrder() {
        // The owe amount handed on is mOweAmount minus the transaction debt, so 200 and 80 give
        // 120. Payment operations are parsed again from JSON into an ArrayList so they can travel
        // as a parcelable extra, and the remarks are serialized to JSON.
        double customerOweMoney = mOweAmount;
        ArrayList<OrderOperation> cashInfo = new ArrayList<>(JSON.parseArray(orderDetail.getOrderOperations(), OrderOperation.class));
        String orderRemarkString = JSON.toJSONString(mOrderRemarkList);
        // Type "1" opens OrderCashActivity with extras and fromType 103. Other types open
        // CreateOrderActivity with fromType 102 and post a sticky ReEditOrder, which stays
        // available until removed, so the new screen still receives it if it registers after
        // startActivity returns.
        if ("1".equals(orderDetail.getTransactionType())) {
            Intent intent = new Intent(this, OrderCashActivity.class);
            intent.putExtra("transactionId", orderDetail.getTransactionId());
            intent.putExtra("customerId", mCustomerId);
            intent.putExtra("customerMobile", mCustomerTelephone);
            intent.putExtra("customerName", mCustomerName);
            intent.putExtra("createdAt", orderDetail.getCreatedAt());
            intent.putParcelableArrayListExtra("cashInfo", cashInfo);
            intent.putExtra("oweAmount", customerOweMoney - orderDetail.getTransactionDebt());
            intent.putExtra("orderRemark", orderRemarkString);
            intent.putExtra("fromType", 103);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CreateOrderActivity.class);
            intent.putExtra("fromType", 102);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
            ReEditOrder editOrder = new ReEditOrder();
            Customer customer = new Customer();
            customer.setCustomerId(orderDetail.getCustomerInfo().getCustomerId());
            customer.setVip(orderDetail.getCustomerInfo().getVip());
            customer.setCustomerName(orderDetail.getCustomerInfo().getCustomerName());
            customer.setCustomerTelephone(orderDetail.getCustomerInfo().getCustomerTelephone());
            customer.setCustomerOwe(customerOweMoney - orderDetail.getTransactionDebt());
            customer.setCustomerWechatAvatar(orderDetail.getCustomerInfo().getCustomerWechatAvatar());
            editOrder.setCustomer(customer);
            editOrder.setTransactionAddress(orderDetail.getTransactionAddress());
            editOrder.setCreateGoodsList(mCreateOrderGoodsList);
            editOrder.setReturnGoodsList(mReturnGoodsList);
            editOrder.setTransactionId(orderDetail.getTransactionId());
            editOrder.setCreatedAt(orderDetail.getCreatedAt());
            editOrder.setOrderRemarkList(mOrderRemarkList);
            editOrder.setCashInfo(cashInfo);
            editOrder.setDeliverType(orderDetail.getDeliverType());
            EventBus.getDefault().postSticky(editOrder);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK, whatever its request code, reloads the detail and the
        // payment accounts; the customer cache is not reloaded.
        if (resultCode == RESULT_OK) {
            getOrderDetail();
            getCashAccount();
        }
    }

    class DeleteAlertItemClickListener implements OnItemClickListener {

        /**
         * Keeps the payment row's position for the callback, which reads the row back from
         * cashAdapter when the user confirms.
         */
        int cashPosition;

        public DeleteAlertItemClickListener(int cashPosition) {
            this.cashPosition = cashPosition;
        }

        @Override
        public void onItemClick(Object o, int position) {
            // Position 1 confirms. The row's type picks the refund or remittance delete request,
            // and other types are ignored.
            if (position == 1) {
                OrderOperation orderOperation = cashAdapter.getItem(cashPosition);
                if (orderOperation.getType().equals("refund")) {
                    deleteCashRefund(mTransactionId, orderOperation);
                } else if (orderOperation.getType().equals("remittance")) {
                    deleteCasRemittance(mTransactionId, orderOperation);
                }
            }
        }
    }

    class EditAlertItemClickListener implements OnItemClickListener {
        int cashPosition;

        public EditAlertItemClickListener(int cashPosition) {
            this.cashPosition = cashPosition;
        }

        @Override
        public void onItemClick(Object o, int position) {
            // Position 1 confirms. The row's type picks the refund or remittance edit request, and
            // other types are ignored.
            if (position == 1) {
                OrderOperation orderOperation = cashAdapter.getItem(cashPosition);
                if (orderOperation.getType().equals("refund")) {
                    editCashRefund(mTransactionId, orderOperation);
                } else if (orderOperation.getType().equals("remittance")) {
                    editCashRemittance(mTransactionId, orderOperation);
                }
            }
        }
    }

    public void showDeleteView(final int position) {
        // The title asks whether to delete, the message comes from getDeleteMsg, and confirm is
        // the second button.
        new AlertView(getString(R.string.tv_alert_title_ask_delete_record), getDeleteMsg(cashAdapter.getItem(position)), null, null,
                new String[]{getString(R.string.tv_common_cancel), getString(R.string.common_ensure)}, this, AlertView.Style.Alert,
                new DeleteAlertItemClickListener(position)).show();
    }

    /**
     * 获取款项删除，操作的类型和操作金额
     */
    public String getDeleteMsg(OrderOperation orderOperation) {
        // Builds the method name followed by the formatted amount, masked when prices are hidden.
        // Types other than remittance and refund return null.
        if (orderOperation.getType().equals("remittance")) {
            return orderOperation.getRemitMethod() + getString(R.string.tv_order_remit,
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : orderOperation.getAmount());
        } else if (orderOperation.getType().equals("refund")) {//款项编辑、款项删除的显示
            return orderOperation.getRefundMethod() + getString(R.string.tv_order_detail_refund_amount_str,
                    JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : orderOperation.getAmount());
        }
        return null;
    }

    private void deleteCasRemittance(String transactionId, OrderOperation orderOperation) {
        HttpService httpService = HttpService.getInstance();
        // Deletes a remittance by its remittance id, then shows a success toast and reloads.
        Subscription subscription = httpService.deleteCashRemittance(transactionId, orderOperation.getOrderRemittanceId())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        CommonUtil.toast(getString(R.string.toast_delee_remit_success));
                        getOrderDetail();
                    }
                });

        addSubscrebe(subscription);
    }

    private void deleteCashRefund(String transactionId, OrderOperation orderOperation) {
        HttpService httpService = HttpService.getInstance();
        // Deletes a refund by its refund id, then shows a success toast and reloads.
        Subscription subscription = httpService.deleteCashRefund(transactionId, orderOperation.getOrderRefundId())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        CommonUtil.toast(getString(R.string.toast_delete_refund_success));
                        getOrderDetail();
                    }
                });
        addSubscrebe(subscription);
    }

    private void editCashRefund(String transactionId, OrderOperation orderOperation) {
        HttpService httpService = HttpService.getInstance();
        // Sends the amount, method id, method name and timestamp held by the adapter's operation
        // at the confirmed position, then reloads.
        Subscription subscription = httpService.editCashRefund(transactionId, orderOperation.getOrderRefundId(), orderOperation.getAmount(),
                orderOperation.getRefundMethodId(), orderOperation.getRefundMethod(), orderOperation.getOperateTimestamp())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        CommonUtil.toast(getString(R.string.toast_edit_refund_success));
                        getOrderDetail();
                    }
                });
        addSubscrebe(subscription);
    }

    private void editCashRemittance(String transactionId, OrderOperation orderOperation) {
        HttpService httpService = HttpService.getInstance();
        // Same as editCashRefund, but using the remittance id and remit method fields.
        Subscription subscription = httpService.editCashRemittance(transactionId, orderOperation.getOrderRemittanceId(), orderOperation.getAmount(),
                orderOperation.getRemitMethodId(), orderOperation.getRemitMethod(), orderOperation.getOperateTimestamp())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        CommonUtil.toast(getString(R.string.toast_edit_remit_success));
                        getOrderDetail();
                    }
                });
        addSubscrebe(subscription);
    }


    public void getCashAccount() {
        HttpService httpService = HttpService.getInstance();
        // Loads the remit accounts with both arguments null. A response without a list leaves
        // mCashAccountList null, which keeps payment editing disabled.
        Subscription subscription = httpService.getBookCashBean(null, null)
                .subscribe(new HttpSubscriber<Cash>() {
                    @Override
                    public void onNext(Cash cash) {
                        List<Cash.OrderBookRemitMethodListBean> orderBookRemitMethodListBeanList = null;
                        if (cash.getOrder_book_remit_method_list() != null) {
                            orderBookRemitMethodListBeanList = cash.getOrder_book_remit_method_list();
                        }
                        if (orderBookRemitMethodListBeanList != null) {
                            // Walks the list by index and removes entries whose remit method id is
                            // "0" before storing it.
                            for (int i = 0; i < orderBookRemitMethodListBeanList.size(); i++) {
                                if ("0".equals(orderBookRemitMethodListBeanList.get(i).getRemit_method_id())) {
                                    orderBookRemitMethodListBeanList.remove(i);
                                }
                            }
                        }

                        mCashAccountList = orderBookRemitMethodListBeanList;
                    }
                });
        addSubscrebe(subscription);
    }

    class EditCashClickListener implements EditCashDialogFragment.OnEditCashClickListener {

        @Override
        public void delete(int position, OrderOperation orderOperation) {
            // Deleting from the edit dialog goes through the same confirmation as showDeleteView.
            showDeleteView(position);
        }

        @Override
        public void ensure(int poition, OrderOperation orderOperation) {


            // Asks for confirmation before the edit is sent. EditAlertItemClickListener then reads
            // the operation back from the adapter at the same position.
            new AlertView(getString(R.string.tv_alert_ask_for_edit), null, null, null,
                    new String[]{getString(R.string.tv_common_cancel), getString(R.string.common_ensure)}, OrderDetailActivity.this,
                    AlertView.Style.Alert, new EditAlertItemClickListener(poition))
                    .show();
        }
    }

    class CashEditClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Only taps on a row's amount view open the editor, and only after mCashAccountList
            // has loaded.
            if (view.getId() == R.id.tv_order_cash_amount) {
                if (mCashAccountList != null)
                {
                    EditCashDialogFragment cashDialogFragment = EditCashDialogFragment.newInstance(i, mCashAccountList, cashAdapter.getItem(i));
                    cashDialogFragment.setOnEditCashClickListener(new EditCashClickListener());
                    cashDialogFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
                }

            }
        }
    }

    class OnEditSwipeAlertCallBack implements EditAlertView.IEditAlertViewCallback {

        /**
         * The cap from the permission value. A negative cap means any amount is accepted.
         */
        double maxValue;

        public OnEditSwipeAlertCallBack(double maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public void onAlertItemClick(String beizhu) {

            double smallChange;
            // With cap 10, an input of 12 shows the max-value toast and stops. With cap -1, 12 is
            // accepted. If parsing throws, the amount sent becomes 0.
            try {
                beizhu = JuniuUtil.getDecimalDotTwo(beizhu);
                smallChange = Double.parseDouble(beizhu);
                if (smallChange > maxValue && maxValue >= 0) {
                    CommonUtil.toast(R.string.tv_wipe_max_value_toast);
                    return;
                }

            } catch (Exception e) {
                smallChange = 0;
            }

            // The request is sent only when the normalized text differs from the current
            // swipeAmount, and success reloads the detail.
            if (!swipeAmount.equals(beizhu)) {
                Subscription subscription =  HttpService.getInstance()
                        .editTransactionSmallChange(orderDetail.getTransactionId(), smallChange).subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                CommonUtil.toast(R.string.toast_edit_small_success);
                                getOrderDetail();
                            }
                        });
                addSubscrebe(subscription);
            }

        }
    }

    class OnEditWipeClickListener implements View.OnClickListener {
        private OnEditWipeClickListener() {
        }

        @Override
        public void onClick(final View v) {
            // Fetches the permission value for code "701" and reads its maxValue as the cap for
            // the editor.
            PermissionUtils.getPermissionValue(OrderDetailActivity.this, "701", new PermissionUtils.OnPermissionsCallback() {
                @Override
                public void onPermissionVerified(JSONObject wipeZeroValue) {
                    double smallChangeMax = wipeZeroValue.getDoubleValue("maxValue");

                    showEditSwipeAlert(smallChangeMax);
                }
            });
        }

        private void showEditSwipeAlert(double smallChangeMax) {
            EditAlertView editAlertView = new EditAlertView(OrderDetailActivity.this,
                    getString(R.string.tv_order_cash_wipe_title), new OnEditSwipeAlertCallBack(smallChangeMax));
            editAlertView.showEditTextLabel(R.string.tv_common_rmb);
            // The max-value hint is shown only when the cap is non-negative, matching the check in
            // OnEditSwipeAlertCallBack.
            if (smallChangeMax >= 0) {
                editAlertView.setTextHint(String.format(getString(R.string.tv_wipe_max_value_hint), JuniuUtil.getStringPrice(smallChangeMax)));
            }
            editAlertView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            editAlertView.show();
            editAlertView.getEtAlert().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Input is limited to decimal numbers of at most 10 characters, filtered through
            // NegativeInputFilter.
            editAlertView.getEtAlert().setFilters(new InputFilter[]{new NegativeInputFilter(), new InputFilter.LengthFilter(10)});
            // The watcher's flag is true when the small change is negative, or when it is zero and
            // the transaction fee is negative, since && binds tighter than ||.
            editAlertView.setTextWatcher(new OnWipeTextWatcherListener(editAlertView.getEtAlert(), orderDetail.getSmallChangeAmount() < 0
                    || orderDetail.getSmallChangeAmount() == 0 && orderDetail.getTransactionFee() < 0));

            // The editor is pre-filled with the current unmasked amount after the watcher has been
            // attached.
            editAlertView.setEtAlert(swipeAmount);
        }

    }


}
