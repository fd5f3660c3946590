/*
 * Shows one customer's transfer summary and goods list for a selectable time range. initData reads
 * the customer, date index and start/end timestamps from the launching intent's extras, and
 * initView builds the list header, the date popup and the refresh handler, then makes the first
 * request. getNetData sends customerId, operate_user_id and the two timestamps to
 * HttpService.getCustomerTransfer, and parseResponse fills the header totals, rebuilds mList and
 * sets the range titles. Popup position 4 gets its range from a calendar dialog, and every other
 * position gets it from DateUtil.getTimes; both paths store the timestamps and then call
 * getNetData.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.TransferCustomerAdapter;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.ClientGoods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsInfo;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class TransferCustomerActivity extends SimpleActivity {
    @BindView(R.id.lv_customer)
    ListView lvCustomer;
    @BindView(R.id.tv_transfer_customer_title)
    TextView tvTransferCustomerTitle;
    @BindView(R.id.iv_date_choose)
    ImageView ivDateChoose;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.srl_transfer_customer)
    SwipeRefreshLayout srlTransferCustomer;

    private Animation mRotateAnimation;
    private Context mContext = this;
    private DatePopupWindow datePopup;
    /**
     * Null until set from the extras, the calendar or getTimes, and sent to the request unchanged.
     * When dateIndex is 4 and either timestamp is null or empty, parseResponse shows the all-time
     * labels.
     */
    private String start_timestamp = null;
    private String end_timestamp = null;
    private String vip;
    private String operate_user_id;
    private String mUserId;
    private String mStoreId;
    private TransferCustomerAdapter mAdapter;
    private List<ClientGoods> mList = new ArrayList<>();
    private TextView tvSaleNumberTransferCustomer;
    private TextView tvMoneyTransferCustomer;
    LinearLayout llTransferInfo;
    TextView tvTransferSaleNumber;
    TextView tvTransferPriceSum;
    TextView tvTransferSaleData;
    //当前按照哪天（月）查询
    private int dateIndex;
    /**
     * Labels from the book_date_choose array; parseResponse looks them up by dateIndex for every
     * position except 4.
     */
    private List<String> dateList = new ArrayList<>();
    private String customerId;
    private String customerName;
    private String customerUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields
        // already exist when the superclass code runs.
        setContentView(R.layout.activity_transfer_customer);
        StatusBarUtil.setStatusBarCyanDark(this);

        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();

        // The activity relies on these extras; getInt leaves dateIndex at 0 when "index" is
        // missing.
        Bundle bundle = getIntent().getExtras();
        customerId = bundle.getString("customerId");
        customerName = bundle.getString("name");
        customerUri = bundle.getString("uri");
        dateIndex = bundle.getInt("index");
        operate_user_id = bundle.getString("operateUserId");
        start_timestamp = bundle.getString("start_timestamp");
        end_timestamp = bundle.getString("end_timestamp");
        vip = bundle.getString("vip");

        mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);

        String[] date = getResources().getStringArray(R.array.book_date_choose);
        for (int i = 0; i < date.length; i++) {
            dateList.add(date[i]);
        }

        // Read from preferences here but not used by the request below.
        mUserId = PreferencesUtil.getString(this, "USER_ID");
        mStoreId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
    }

    @Override
    protected void initView() {
        srlTransferCustomer.setColorSchemeResources(R.color.pinkDark);
        //下拉刷新
        srlTransferCustomer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetData();
            }
        });

        datePopup = new DatePopupWindow(mContext, rlShow, dateIndex, new DatePopupWindow.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                // The chosen position is stored before any reload, because parseResponse reads
                // dateIndex to decide which title text to show.
                dateIndex = position;
                //自定义时间段，通过日历选择
                if (dateIndex == 4) {
                    showCalender();
                }else {
                    // Positions other than 4 are turned into a start/end pair by DateUtil, and the
                    // list is then reloaded.
                    getTimes();
                }
            }
        });
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the arrow rotation that timeChoose starts, whether the popup closes after
                // a choice or without one.
                ivDateChoose.clearAnimation();
            }
        });

        final View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_transfer_customer, null);
        tvSaleNumberTransferCustomer = (TextView) headView.findViewById(R.id.tv_sale_number_transfer_customer);
        TextView tvHeadName = (TextView) headView.findViewById(R.id.tv_head_name);
        SimpleDraweeView ivTransferCustomer = (SimpleDraweeView) headView.findViewById(R.id.iv_transfer_customer);
        TextView tvTransferCustomerName = (TextView) headView.findViewById(R.id.tv_transfer_customer_name);
        tvMoneyTransferCustomer = (TextView) headView.findViewById(R.id.tv_money_transfer_customer);
        ImageView ivTransferVip = (ImageView) headView.findViewById(R.id.iv_transfer_vip);
        llTransferInfo = (LinearLayout) headView.findViewById(R.id.ll_transfer_info);
        tvTransferSaleData = (TextView) headView.findViewById(R.id.tv_transfer_sale_data);
        tvTransferSaleNumber = (TextView) headView.findViewById(R.id.tv_transfer_sale_number);
        tvTransferPriceSum = (TextView) headView.findViewById(R.id.tv_transfer_price_sum);

        RelativeLayout rlHead = (RelativeLayout) headView.findViewById(R.id.rl_head);
        rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The customer homepage opens from the grant callback of PermissionUtils, checked
                // with code "405".
                PermissionUtils.verifyPermission(TransferCustomerActivity.this, "405", new PermissionUtils.OnPermissionGrantedCallback() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(mContext, CustomerHomepageActivity.class);
                        intent.putExtra("customerId", customerId);
                        startActivity(intent);
                    }
                });
            }
        });

        // The header counts as list position 0, and passing false makes it non-selectable, so the
        // goods rows start at position 1.
        lvCustomer.addHeaderView(headView, null, false);
        mAdapter = new TransferCustomerAdapter(mList, mContext);
        lvCustomer.setAdapter(mAdapter);
        lvCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Because of the header, the adapter position is shifted by one: tapping the first
                // goods row gives i = 1 and toggles mList.get(0). The adapter is then told to
                // redraw.
                boolean hide = mList.get(i - 1).isHide();
                mList.get(i - 1).setHide(!hide);
                mAdapter.notifyDataSetChanged();
            }
        });

        JuniuUtil.setCustomerAvatarOrName(customerUri, customerName,
                ivTransferCustomer, tvHeadName);
        tvTransferCustomerName.setText(customerName);
        // The VIP icon is always shown, and its image is picked from the vip extra.
        ivTransferVip.setVisibility(View.VISIBLE);
        ivTransferVip.setImageResource(JuniuUtil.getCustomerVipResourceId(vip));
        getNetData();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_transfer_customer_title)
    void timeChoose() {
        ivDateChoose.startAnimation(mRotateAnimation);
        datePopup.show(rlShow);
    }

    private void getTimes() {
        // times[0] becomes the start timestamp and times[1] the end timestamp.
        String[] times = DateUtil.getTimes(dateIndex, mContext);
        start_timestamp = times[0];
        end_timestamp = times[1];
        getNetData();
    }

    /**
     * 获取网络数据
     */
    public void getNetData(){
        // The spinner is switched on for the request. parseResponse also switches it off when a
        // response arrives.
        srlTransferCustomer.setRefreshing(true);

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCustomerTransfer(customerId,operate_user_id,start_timestamp,end_timestamp)
                .subscribe(new HttpSubscriber<JSONObject>(){
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        parseResponse(jsonObject);
                    }
                });
        // The subscription is handed to the base class through addSubscrebe.
        addSubscrebe(subscription);

        srlTransferCustomer.setRefreshing(false);
    }

    private void parseResponse(JSONObject data){
        // Both header areas show the same transfer_info sums. The goods count is shown with a
        // piece suffix, and the total price goes through JuniuUtil.getDecimalDotTwo.
        JSONObject customer = data.getJSONObject("transfer_info");
        tvSaleNumberTransferCustomer.setText(getString(R.string.tv_sales_number, customer.getString("order_goods_amount_sum")));
        tvMoneyTransferCustomer.setText(getString(R.string.tv_sales_amount, JuniuUtil.getDecimalDotTwo(customer.getString("order_total_price_sum"))));
        tvTransferSaleNumber.setText(customer.getString("order_goods_amount_sum") + getString(R.string.tv_common_piece));
        tvTransferPriceSum.setText(getString(R.string.tv_sales_amount, JuniuUtil.getDecimalDotTwo(customer.getString("order_total_price_sum"))));

        // Clearing first makes each refresh replace the rows instead of appending to them. If
        // transfer_goods_list is absent, the list ends up empty.
        mList.clear();
        if (data.getString("transfer_goods_list") != null) {
            String goodsList = data.getString("transfer_goods_list");
            List<GoodsInfo> list = JSON.parseArray(goodsList, GoodsInfo.class);
            for (GoodsInfo goodsInfo : list) {
                int goodsSellAmountSum = goodsInfo.getGoodsSellAmountSum();
                // Goods whose sold amount sums to 0 get no row.
                if (goodsSellAmountSum != 0) {
                    ClientGoods clientGoods = new ClientGoods();
                    clientGoods.setSellAmount(goodsSellAmountSum);//要货数量
                    clientGoods.setStyle(goodsInfo.getGoodsStyleSerial());
                    String url = "";
                    // Only the first image is used, and the URL is an empty string when there is
                    // no image info.
                    if (goodsInfo.getGoodsImageInfo() != null) {
                        url = goodsInfo.getGoodsImageInfo().get(0);
                    }
                    clientGoods.setGoodUrl(url);
                    String goodsTransferContentStr = goodsInfo.getGoodsTransferContentList();//颜色尺码清单列表

                    // The per-goods color and size content string is turned into the color list
                    // that each row displays.
                    List<GoodsColor> clientTransferList = JuniuUtil.getClientTransferList(goodsTransferContentStr);
                    clientGoods.setColorList(clientTransferList);
                    mList.add(clientGoods);
                }
            }
        }
        // The adapter receives the same mList instance it was constructed with.
        mAdapter.reloadList(mList);

        // For the custom range (4), missing timestamps mean an all-time query, so both titles use
        // the all-transactions texts. Otherwise both titles use the range text formatted by
        // DateUtil.getShowTime. Any other index uses its label, so dateIndex 1 shows the second
        // entry of book_date_choose.
        if (dateIndex == 4) {
            if (StringUtils.isNullOrEmpty(start_timestamp) || StringUtils.isNullOrEmpty(end_timestamp)) {
                tvTransferSaleData.setText(R.string.tv_all_sales_amount);
                tvTransferCustomerTitle.setText(R.string.tv_all_transactions);

            }else {
                String timeInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
                tvTransferSaleData.setText(getString(R.string.tv_time_info_sale_amount, timeInfo));
                tvTransferCustomerTitle.setText(getString(R.string.tv_time_info_transaction, timeInfo));
            }
        } else {
            tvTransferCustomerTitle.setText(getString(R.string.tv_time_info_transaction, dateList.get(dateIndex)));
            tvTransferSaleData.setText(getString(R.string.tv_time_info_sale_amount, dateList.get(dateIndex)));
        }

        srlTransferCustomer.setRefreshing(false);
    }

    private void showCalender(){
        CalendarFragment calendarFragment = new CalendarFragment();
        // The calendar callback stores the picked timestamps and reloads. dateIndex stays 4, so
        // parseResponse shows the range text for those timestamps.
        calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected( String startTimestamp,  String endTimestamp) {
                start_timestamp = startTimestamp;
                end_timestamp = endTimestamp;

                getNetData();
            }
        });
    }
}
