/*
 * Shows one goods item's sales over a chosen date range: a header with its name, image, sell
 * matrix as a color list, sold count and total price, above a list of the customers who bought it.
 * initData reads the goods id, date index and timestamps from the intent extras. initView then
 * builds the header, adapters and date popup and makes the first request. Every swipe refresh,
 * popup choice or calendar pick ends in getNetData, and parseResponse turns its response into the
 * lists and header texts. The date index and the start and end timestamps are state shared by the
 * popup, the calendar and the request.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.AccountGapColorAdapter;
import trade.juniu.adapter.TransferGoodsCustomerAdapter;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.TransferGoodsCustomer;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 描述：调动类
 */
public class TransferGoodsActivity extends SimpleActivity {

    @BindView(R.id.lv_transfer_goods_customer)
    ListView lvTransferGoodsCustomer;
    @BindView(R.id.tv_transfer_customer_title)
    TextView tvTransferCustomerTitle;
    @BindView(R.id.iv_date_choose)
    ImageView ivDateChoose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.srl_transfer_goods)
    SwipeRefreshLayout srlTransferGoods;

    private String mGoodsId;
    private String mName;
    private String mUri;
    /**
     * Index of the date popup choice; 4 means a custom range picked from the calendar, and any
     * other value must be a valid index into dateList because parseResponse reads its label.
     */
    private int dateIndex;
    private String operate_user_id;
    /**
     * Start and end of the queried range, first taken from the extras and later replaced by
     * DateUtil.getTimes or a calendar pick; either may be null or empty, which parseResponse
     * labels with the "all" strings when dateIndex is 4.
     */
    private String start_timestamp;
    private String end_timestamp;
    private String mUserId;
    private String mStoreId;
    private DatePopupWindow datePopup;
    private Animation mRotateAnimation;
    private Context mContext = this;
    private AccountGapColorAdapter colorAdapter;
    private TransferGoodsCustomerAdapter customerAdapter;
    private TextView tvTransferDetail;
    private TextView tvSaleNumberTransferGoods;
    private TextView tvMoneyTransferGoods;
    private List<TransferGoodsCustomer> customerList = new ArrayList<>();
    private List<GoodsColor> colorList = new ArrayList<>();
    private List<String> dateList = new ArrayList<>();
    /**
     * Passed to getLoadingTransformer on each request and set to false once a request's
     * subscription is unsubscribed, so only requests made before that get true.
     */
    private boolean mFirstStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate runs, so the bound
        // fields are already filled during the superclass's own onCreate work.
        setContentView(R.layout.activity_transfer_goods);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        mGoodsId = bundle.getString("goodsId");
        mName = bundle.getString("name");
        mUri = bundle.getString("uri");
        dateIndex = bundle.getInt("index");
        operate_user_id = bundle.getString("operateUserId");
        start_timestamp = bundle.getString("start_timestamp");
        end_timestamp = bundle.getString("end_timestamp");
        mUserId = PreferencesUtil.getString(this, "USER_ID");
        mStoreId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
        mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);
        // Copies the date labels into dateList so parseResponse can show the label at dateIndex.
        String[] date = getResources().getStringArray(R.array.book_date_choose);
        for (int i = 0; i < date.length; i++) {
            dateList.add(date[i]);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        srlTransferGoods.setColorSchemeResources(R.color.pinkDark);
        srlTransferGoods.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetData();
            }
        });

        // Entry 4 opens the calendar and waits for its callback to set the range; any other entry
        // computes the range through getTimes and fetches at once.
        datePopup = new DatePopupWindow(mContext, rlTitle, dateIndex, (int position) -> {
            dateIndex = position;
            if (dateIndex == 4) {
                showCalender();
            } else {
                getTimes();
            }
        });
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the rotation started in timeChoose whenever the popup closes.
                ivDateChoose.clearAnimation();
            }
        });

        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_transfer_goods, null);
        TextView tvTransferGoodsName = (TextView) headView.findViewById(R.id.tv_transfer_goods_name);
        tvTransferDetail = (TextView) headView.findViewById(R.id.tv_transfer_detail);
        ImageView ivTransferGoods = (ImageView) headView.findViewById(R.id.iv_transfer_goods);
        CustomListView lvTransferGoodsColor = (CustomListView) headView.findViewById(R.id.lv_transfer_goods_color);
        tvSaleNumberTransferGoods = (TextView) headView.findViewById(R.id.tv_sale_number_transfer_goods);
        tvMoneyTransferGoods = (TextView) headView.findViewById(R.id.tv_money_transfer_goods);

        tvTransferGoodsName.setText(mName);
        if (!TextUtils.isEmpty(mUri)) {
            ivTransferGoods.setImageURI(Uri.parse(mUri));
        }

        colorAdapter = new AccountGapColorAdapter(mContext, colorList);
        lvTransferGoodsColor.setAdapter(colorAdapter);

        // The header is added as unselectable and takes list position 0, so customer rows start at
        // position 1.
        lvTransferGoodsCustomer.addHeaderView(headView, null, false);
        customerAdapter = new TransferGoodsCustomerAdapter(customerList, mContext);
        lvTransferGoodsCustomer.setAdapter(customerAdapter);
        lvTransferGoodsCustomer.setOnItemClickListener((parent, view, position, id) -> {

            PermissionUtils.verifyPermission(TransferGoodsActivity.this, "405", () -> {
                //跳转到选中客户的资料页
                Intent intent = new Intent(mContext, CustomerHomepageActivity.class);
                // Subtracting one skips the header: tapping the first customer row gives position
                // 1 and index 0. customerList is the list last assigned in parseResponse, the same
                // one the adapter holds.
                String customerId = customerList.get(position - 1).getCustomerId();
                intent.putExtra("customerId", customerId);
                startActivity(intent);
            });
        });

        getNetData();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_transfer_customer_title)
    void timeChoose(View view) {
        ivDateChoose.startAnimation(mRotateAnimation);
        datePopup.show(view);
    }

    private void getTimes() {
        // DateUtil.getTimes returns the start at index 0 and the end at index 1 for the current
        // dateIndex; they replace the stored range before the refetch.
        String[] times = DateUtil.getTimes(dateIndex, mContext);
        start_timestamp = times[0];
        end_timestamp = times[1];

        getNetData();
    }

    private void getNetData() {
        // The refresh indicator is turned on for the request, switched off right after
        // subscribing, and switched off again in parseResponse when a response arrives.
        srlTransferGoods.setRefreshing(true);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.bookTransferGoods(mGoodsId, operate_user_id, start_timestamp, end_timestamp)
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Each response reaches the HttpSubscriber superclass before it is parsed.
                        super.onNext(jsonObject);
                        parseResponse(jsonObject);
                    }
                });
        addSubscrebe(subscription);
        srlTransferGoods.setRefreshing(false);
    }

    private void parseResponse(JSONObject data) {
        // The old list is cleared and then replaced by the parsed one, and the adapter is reloaded
        // with the new list so it and the click handler share the same items.
        customerList.clear();
        String customerString = data.getString("goods_customer");
        customerList = JSON.parseArray(customerString, TransferGoodsCustomer.class);
        customerAdapter.reloadList(customerList);

        JSONObject goodsInfo = data.getJSONObject("goods_trend");
        // total_price is formatted by JuniuUtil.getDecimalDotTwo, sell_amount is shown as
        // received, and sell_matrix is parsed into a new color list for the header's color
        // adapter.
        String priceSum = JuniuUtil.getDecimalDotTwo(goodsInfo.getString("total_price"));
        String amountSum = goodsInfo.getString("sell_amount");
        String matrixSum = goodsInfo.getString("sell_matrix");
        colorList = JuniuUtil.StringToGoodsColorSizeList(matrixSum);
        colorAdapter.notifyDataSetChanged(colorList);

        // For a calendar range with both timestamps present, both texts show DateUtil.getShowTime
        // of the range; otherwise they fall back to the "all" strings.
        if (dateIndex == 4) {
            if (!StringUtils.isNullOrEmpty(start_timestamp) && !StringUtils.isNullOrEmpty(end_timestamp)) {
                String timeInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
                tvTransferDetail.setText(getString(R.string.tv_sales_amount_detail, timeInfo));
                tvTransferCustomerTitle.setText(getString(R.string.tv_time_info_transaction, timeInfo));
            } else {
                tvTransferDetail.setText(getString(R.string.tv_sales_amount_detail, getString(R.string.tv_common_all)));
                tvTransferCustomerTitle.setText(R.string.tv_all_transactions);
            }
        } else {
            // For a preset range, the label at dateIndex fills both texts; for example, index 0
            // shows the first book_date_choose entry.
            tvTransferDetail.setText(getString(R.string.tv_sales_amount_detail, dateList.get(dateIndex)));
            tvTransferCustomerTitle.setText(getString(R.string.tv_time_info_transaction, dateList.get(dateIndex)));
        }

        tvSaleNumberTransferGoods.setText(getString(R.string.tv_sales_number, amountSum));
        tvMoneyTransferGoods.setText(getString(R.string.tv_sales_amount, priceSum));
        srlTransferGoods.setRefreshing(false);
    }

    /**
     * Opens a CalendarFragment dialog whose callback is set after show; each pick stores the range
     * and refetches, while dateIndex stays 4.
     */
    private void showCalender() {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                start_timestamp = startTimestamp;
                end_timestamp = endTimestamp;
                getNetData();
            }
        });
    }

}
