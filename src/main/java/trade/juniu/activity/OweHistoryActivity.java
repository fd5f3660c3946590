/*
 * Shows one customer's debt history fetched from the server and filters it on the device by time
 * range: all, today, this month or a span picked in a calendar. getNetWork() fills mList with the
 * full list; onScreen() records the chosen filter and sets startTimestamp/endTimestamp in seconds,
 * and onScreenData() gives the adapter either mList or the in-range subset from getScreenData().
 * The pair "0"/"0" means no filter, and it also decides whether a pull to refresh refetches or
 * only refilters. A popup menu leads to sharing a bill link to WeChat or opening
 * OweAdjustActivity, whose returned entry is put at the top of the list.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.OweHistoryAdapter;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.ShareUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.OweMorePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.OweHistory;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.network.HttpUrl;

public class OweHistoryActivity extends SimpleActivity {

    @BindView(R.id.iv_common_back) ImageView ivCommonBack;
    @BindView(R.id.rv_owe_history) RecyclerView rvOweHistory;
    @BindView(R.id.rv_refresh) SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rb_owe_all) RadioButton rbOweAll;
    @BindView(R.id.rb_owe_today) RadioButton rbOweToday;
    @BindView(R.id.rb_owe_month) RadioButton rbOweMonth;
    @BindView(R.id.rb_owe_calendar) RadioButton rbOweCalendar;

    /**
     * True until the first history request unsubscribes, so only that first load gets the
     * first-start behaviour of the refresh and loading transformers.
     */
    private boolean mFirstStart = true;
    private Context mContext = this;
    private String mCustomerId;
    private String mCustomerName;
    private OweHistoryAdapter mAdapter;
    private List<OweHistory> mList = new ArrayList<>();
    private CalendarFragment calendarFragment;

    /**
     * Last filter applied by onScreen(); it starts at 0, which matches none of the TIME_
     * constants, so the first onScreen(TIME_ALL) always runs.
     */
    private int lastType;
    private final int TIME_ALL = 101;
    private final int TIME_TODAY = 102;
    private final int TIME_MONTH = 103;
    private final int TIME_CALENDA = 104;
    /**
     * Filter bounds as decimal strings of seconds since the epoch; "0" in either one means no
     * filter.
     */
    private String startTimestamp = "0";
    private String endTimestamp = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content and view binding come before super.onCreate, so the bound fields are already set
        // for any code that runs from it.
        setContentView(R.layout.activity_owe_history);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(OweHistoryActivity.this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mCustomerId = getIntent().getStringExtra("customerId");
        mCustomerName = getIntent().getStringExtra("customerName");

        srlRefresh.setColorSchemeResources(R.color.pinkDark);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no range active a swipe refetches the whole history; with a range it only
                // refilters mList locally, and since no request runs, the spinner is stopped here
                // by hand.
                if("0".equals(startTimestamp) || "0".equals(endTimestamp)){
                    getNetWork();
                }else {
                    onScreenData();
                    srlRefresh.setRefreshing(false);
                }
            }
        });

        getNetWork();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mAdapter = new OweHistoryAdapter(new ArrayList<>());
        rvOweHistory.setLayoutManager(manager);
        rvOweHistory.setAdapter(mAdapter);
        rvOweHistory.addOnItemTouchListener(new ItemClickListener());

        rbOweAll.setChecked(true);

        calendarFragment = new CalendarFragment();
        calendarFragment.setCalendarCallBack(new CalendarCall());

        // This runs before any data has arrived, so it sets both bounds to "0" and hands the
        // adapter the still empty mList.
        onScreen(TIME_ALL);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_owe_more)
    void more(View view) {
        OweMorePopupWindow oweMorePopupWindow = new OweMorePopupWindow(this);
        oweMorePopupWindow.setOnOweMoreClickListener(new OweMoreClickListener());
        // Negative offsets shift the popup 140dp to the left and 10dp up from the anchor's lower
        // left corner.
        oweMorePopupWindow.showAsDropDown(view, SizeUtils.dp2px(this, -140.0F), SizeUtils.dp2px(this, -10.0F));
    }

    @OnClick(R.id.rb_owe_all)
    void onAll() {
        onScreen(TIME_ALL);
    }

    @OnClick(R.id.rb_owe_today)
    void onToday() {
        onScreen(TIME_TODAY);
    }

    @OnClick(R.id.rb_owe_month)
    void onMonth() {
        onScreen(TIME_MONTH);
    }

    @OnClick({R.id.rb_owe_calendar, R.id.ll_owe_calendar})
    void onCalendar() {
        onScreen(TIME_CALENDA);
    }

    private void getNetWork() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.customerOweHistory(mCustomerId)
                .compose(RxUtil.refreshScheduler(srlRefresh, mFirstStart))
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Each response replaces mList and shows it unfiltered; after the first
                        // load a refetch only starts when no range is active, so that matches the
                        // current filter.
                        String transactionDebtList = jsonObject.getString("transaction_debt_list");
                        mList = JSON.parseArray(transactionDebtList, OweHistory.class);
                        mAdapter.setNewData(mList);
                    }
                });
        addSubscrebe(subscription);
    }

    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // id：不是订单就是调整信息id
            int id = mAdapter.getItem(position).getTransactionId();
            // Rows of view type 1 open nothing; any other row is treated as an order, and its
            // transaction id is sent as a string, so 57 becomes "57".
            if (mAdapter.getItemViewType(position) != 1) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderId", id+"");
                startActivity(intent);
            }
        }
    }

    class CalendarCall implements CalendarFragment.CalendarCallBack {
        @Override
        public void onDateSelected(String startTimestamp, String endTimestamp) {
            // Picked dates arrive as "yyyy-MM-dd HH:mm:ss" strings; they are turned into
            // milliseconds and divided by 1000, so 1500000000000 ms is stored as "1500000000".
            if(!TextUtils.isEmpty(startTimestamp) && !TextUtils.isEmpty(endTimestamp)){
                OweHistoryActivity.this.startTimestamp = ""+DateUtil.getTimeStamp(startTimestamp, "yyyy-MM-dd HH:mm:ss")/1000;
                OweHistoryActivity.this.endTimestamp = ""+DateUtil.getTimeStamp(endTimestamp,"yyyy-MM-dd HH:mm:ss")/1000;
                rbOweCalendar.setText(DateUtil.getShowTime(startTimestamp, endTimestamp));
                rbOweCalendar.setTextSize(13);
            }else {
                // An empty pick clears the filter and restores the default label, so
                // onScreenData() below shows the full mList.
                OweHistoryActivity.this.startTimestamp = "0";
                OweHistoryActivity.this.endTimestamp = "0";
                rbOweCalendar.setText(getString(R.string.rb_owe_calendar));
                rbOweCalendar.setTextSize(14);
            }

            onScreenData();
        }
    }

    class OweMoreClickListener implements OweMorePopupWindow.OnOweMoreClickListener {

        @Override
        public void onShareClick() {
            // The share starts only from the callback that verifyPermission receives.
            PermissionUtils.verifyPermission(OweHistoryActivity.this, "404", () -> {
                getShareBitmap();
            });
        }

        @Override
        public void onEditClick() {
            PermissionUtils.verifyPermission(OweHistoryActivity.this, "403", () -> {
                Intent intent = new Intent();
                intent.setClass(OweHistoryActivity.this, OweAdjustActivity.class);
                intent.putExtra("customerName", mCustomerName);
                intent.putExtra("customerId", mCustomerId);
                // onActivityResult does not check this request code, only the result code.
                OweHistoryActivity.this.startActivityForResult(intent, 1);
            });
        }
    }

    private void getShareBitmap() {
        String storeAvatar = PreferencesUtil.getString(OweHistoryActivity.this, "STORE_LOGO");
        if (!TextUtils.isEmpty(storeAvatar)) {
            // The query string is appended to the stored logo URL, and the download result goes to
            // shareBill asynchronously.
            String imageUrl = storeAvatar + "?imageView2/1/w/100/h/100/q/100";
            FrescoUtils.downloadImageBitmap(imageUrl, new FrescoSubscriber<Bitmap>() {
                @Override
                public void onDownloadSuccess(Bitmap bitmap) {
                    shareBill(bitmap);
                }
            });
        } else {
            // Without a stored logo the app icon is shared instead, synchronously.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
            shareBill(bitmap);
        }
    }

    private void shareBill(Bitmap bitmap) {
        IWXAPI mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        String mShareTitle;
        String mShareDescription;
        String mShareUrl;
        int targetScene = 0;
        String storeName = PreferencesUtil.getString(OweHistoryActivity.this, "STORE_NAME");
        String userName = PreferencesUtil.getString(OweHistoryActivity.this, "USERNAME");
        mShareUrl = HttpUrl.getInstance().getShareBillUrl(mCustomerId);
        // startTimestamp and endTimestamp are never empty in this class, so the range is always
        // appended: with no filter the URL ends in _0_0, and for 1000 to 2000 seconds it ends in
        // _1000_2000.
        if(!TextUtils.isEmpty(startTimestamp) && !TextUtils.isEmpty(endTimestamp)){
            mShareUrl = String.format("%s_%s_%s", mShareUrl, startTimestamp, endTimestamp);
        }


        mShareTitle = getString(R.string.tv_history_store) + storeName + getString(R.string.tv_history_store_bill);
        mShareDescription = storeName + "-" + userName + "-" + getString(R.string.tv_history_bill);
        ShareUtils.shareWebPageToWechat(mApi, mShareUrl, mShareTitle, mShareDescription, bitmap, targetScene);
    }

    private void getTime(int i) {
        String[] time = DateUtil.getTimes(i, OweHistoryActivity.this);
        // The call sites pass 0 for today and 3 for this month; time[0] and time[1] are the start
        // and end strings, converted from milliseconds to seconds as in CalendarCall.
        startTimestamp = ""+DateUtil.getTimeStamp(time[0], "yyyy-MM-dd HH:mm:ss")/1000;
        endTimestamp = ""+DateUtil.getTimeStamp(time[1], "yyyy-MM-dd HH:mm:ss")/1000;
    }

    //筛选
    private void onScreen(int type){
        // Tapping the same preset again does nothing, but the calendar case always passes so the
        // picker reopens on each tap.
        if(lastType != type || type == TIME_CALENDA){
            lastType = type;
            // Checked state is set by hand here: a preset unchecks the calendar button, and the
            // calendar unchecks all three presets.
            if(type != TIME_CALENDA){
                rbOweCalendar.setChecked(false);
            }else {
                rbOweAll.setChecked(false);
                rbOweToday.setChecked(false);
                rbOweMonth.setChecked(false);
                // The label is reset before the picker opens; CalendarCall sets the range text
                // again once dates are chosen.
                rbOweCalendar.setText(getString(R.string.rb_owe_calendar));
                rbOweCalendar.setTextSize(14);
            }
            switch (type) {
                case TIME_ALL:
                    startTimestamp = "0";
                    endTimestamp = "0";
                    onScreenData();
                    break;
                case TIME_TODAY:
                    getTime(0);
                    onScreenData();
                    break;
                case TIME_MONTH:
                    getTime(3);
                    onScreenData();
                    break;
                case TIME_CALENDA:
                    // Nothing is refiltered here; CalendarCall.onDateSelected sets the bounds and
                    // calls onScreenData() after the pick.
                    calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
                    break;
            }
        }
    }

    //筛选数据
    private void onScreenData(){
        if("0".equals(startTimestamp) || "0".equals(endTimestamp)){
            mAdapter.setNewData(mList);
        }else {
            mAdapter.setNewData(getScreenData());
        }
    }

    //获取符合条件的数据
    private List<OweHistory> getScreenData(){
        List<OweHistory> listData = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            OweHistory entity = mList.get(i);
            // Both bounds are inclusive: with start 1000 and end 2000, an entry created at 2000 is
            // kept and one at 2001 is dropped.
            long createdAt = DateUtil.getTimeStamp(entity.getCreatedAt(), "yyyy-MM-dd HH:mm:ss")/1000;
            long start = Long.parseLong(startTimestamp);
            long end = Long.parseLong(endTimestamp);
            if(createdAt >= start && createdAt <= end){
                listData.add(entity);
            }
        }
        return listData;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The OK result is passed on to this activity's caller, and the adjustment entry is put at
        // index 0 of the adapter's data whatever filter is active.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            OweHistory oweHistory = data.getParcelableExtra("adjust");
            mAdapter.addData(0, oweHistory);
            mAdapter.notifyDataSetChanged();
        }
    }
}
