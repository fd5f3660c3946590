/*
 * Shows the stock change records of one record type over a chosen time range, with a count and a
 * quantity total, and lets the user change the range or open a record. initData reads the type,
 * title, colour and starting range from the intent extras. initView wires pull-to-refresh and the
 * date popup, then makes the first request. Every reload, whether from a preset range, a calendar
 * pick, a pull-down or an OK result from the detail screen, goes through getNetWork. Its response
 * sets the shared totals fields, and loadTotalStockList then rebuilds the flat list and the
 * labels.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.StockTotalAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.StockRecordTotal;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.view.impl.RecordDetailActivity;

/**
 * 进出货账户明细页
 */

public class BookStockActivity extends SimpleActivity {

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }


    @BindView(R.id.tv_account_title)
    TextView tvAccountTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_stock_date)
    TextView tvStockDate;
    @BindView(R.id.iv_stock_arrows)
    ImageView ivStockArrows;
    @BindView(R.id.tv_stock_show_in)
    TextView tvStockShowIn;
    @BindView(R.id.tv_stock_in)
    TextView tvStockIn;
    @BindView(R.id.tv_stock_show_number)
    TextView tvStockShowNumber;
    @BindView(R.id.tv_stock_number)
    TextView tvStockNumber;

    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.lv_book_stock)
    ListView lvBookStock;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;
    /**
     * Rotates the arrow while the date popup is open; the popup's dismiss listener clears it.
     */
    private Animation mRotateAnimation;
    private Context mContext = this;
    private DatePopupWindow datePopup;
    /**
     * The range sent with each request comes from the extras, from DateUtil presets, or from the
     * calendar; with dateIndex 4, a null or empty value makes the date label show the "all" text.
     */
    private String start_timestamp;
    private String end_timestamp;
    /**
     * Labels from R.array.book_date_choose, looked up by dateIndex when a preset range is shown.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Flattened entries of all groups in the latest response; item clicks read it directly by list
     * position.
     */
    private List<StockRecordTotal.GoodsStockVaryHistoryListEntity.ListEntity> mTotalGoodsStockList = new ArrayList<>();
    private StockTotalAdapter mStockTotalAdapter;

    /**
     * Sent unchanged with every request and compared with "[2]" and "[4]" to choose which total is
     * shown.
     */
    private String typeList;
    /**
     * Index into dateList for preset ranges; the value 4 means a custom range picked in the
     * calendar.
     */
    private int dateIndex;
    /**
     * Totals copied as strings from the latest response before loadTotalStockList reads them.
     */
    private String amountCount;
    private String amountSum;
    private String amountNegativeSum;

    /**
     * Request code for the detail screen; an OK result with this code triggers a reload.
     */
    private static final int DELETE = 0x34a;

    @OnClick(R.id.ll_time_choose)
    void timeChoose(View v) {
        // The rotation started here stops in the popup's dismiss listener set in initView.
        ivStockArrows.startAnimation(mRotateAnimation);// 开始动画
        datePopup.show(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and fields are bound before super.onCreate runs, so the bound views
        // exist when initData and initView use them.
        setContentView(R.layout.activity_book_stock);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // The extras must be present, and color must be a string Color.parseColor accepts, such as
        // "#FF4081"; otherwise parsing throws IllegalArgumentException.
        Bundle bundle = getIntent().getExtras();
        start_timestamp = bundle.getString("start_timestamp");
        end_timestamp = bundle.getString("end_timestamp");
        typeList = bundle.getString("typeList");
        String title = bundle.getString("title");
        String color = bundle.getString("color");
        dateIndex = bundle.getInt("dateIndex");

        // One colour is applied to the title bar, the summary strip and the status bar.
        rlTitle.setBackgroundColor(Color.parseColor(color));
        llShow.setBackgroundColor(Color.parseColor(color));
        StatusBarUtil.setStatusBarColorDrawable(mContext, CommonUtil.turnHexToColorDrawable(color));
        tvAccountTitle.setText(title);
        // Both summary labels start with the page title followed by a fixed suffix.
        tvStockShowIn.setText(title + getString(R.string.tv_number_of_times));
        tvStockShowNumber.setText(title + getString(R.string.tv_common_count));

        // Copied into dateList so preset labels can be read by dateIndex.
        String[] date = getResources().getStringArray(R.array.book_date_choose);
        for (String aDate : date) {
            dateList.add(aDate);
        }

        mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);
    }

    @Override
    protected void initView() {
        super.initView();
        /* 刷新效果主题色*/
        sflLayout.setColorSchemeResources(R.color.pinkDark);
        // A pull-down reloads the current range without changing it.
        sflLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetWork();
            }
        });

        // 时间选择
        datePopup = new DatePopupWindow(mContext, llShow, dateIndex, new DatePopupWindow.OnItemChooseListener() {
            @Override
            public void onItemChoose(int index) {
                // Index 4 opens the calendar, which loads only once dates are picked; any other
                // index computes its range at once through DateUtil.
                dateIndex = index;
                if (dateIndex == 4) {
                    showCalender();
                } else {
                    getTimes();
                }
            }
        });
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the arrow rotation started in timeChoose.
                ivStockArrows.clearAnimation();// 动画结束
            }
        });

        // The first load uses the range passed in the extras.
        getNetWork();
    }

    private void getTimes() {
        // times[0] becomes the start of the range for the chosen preset, times[1] its end.
        String[] times = DateUtil.getTimes(dateIndex, mContext);
        start_timestamp = times[0];
        end_timestamp = times[1];
        getNetWork();
    }

    private void getNetWork() {
        sflLayout.setRefreshing(true);// 显示加载圈
        Subscription subscribe = HttpService.getInstance().getBookStockDetail(typeList, start_timestamp, end_timestamp)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        super.onNext(json);
                        // The totals are read by key from the raw JSON, and then the same string
                        // is parsed into StockRecordTotal for the list. The fields are set first
                        // because loadTotalStockList reads them.
                        JSONObject object = JSON.parseObject(json);
                        amountCount = object.getString("total_goods_stock_vary_history_count");
                        amountSum = object.getString("total_goods_stock_vary_amount_positive_sum");
                        amountNegativeSum = object.getString("total_goods_stock_vary_amount_negative_sum");
                        StockRecordTotal stockRecord = JSON.parseObject(json, StockRecordTotal.class);
                        loadTotalStockList(stockRecord);
                    }
                });
        sflLayout.setRefreshing(false);// 隐藏加载圈
        addSubscrebe(subscribe);
    }

    private void loadTotalStockList(StockRecordTotal stockRecord) {
        // Clearing first drops rows from the previous range; a null group list leaves the page
        // empty.
        mTotalGoodsStockList.clear();
        if (stockRecord.getGoodsStockVaryHistoryList() != null) {
            List<StockRecordTotal.GoodsStockVaryHistoryListEntity> goodsStockVaryHistoryList = stockRecord.getGoodsStockVaryHistoryList();
            for (int i = 0; i < goodsStockVaryHistoryList.size(); i++) {
                // The groups are flattened in order: groups with 2 and 3 entries give 5 rows.
                mTotalGoodsStockList.addAll(goodsStockVaryHistoryList.get(i).getList());
            }
        }
        // The adapter and click listener are created on the first response only; later responses
        // pass the refilled list to notifyDataSetChanged.
        if (mStockTotalAdapter == null) {
            mStockTotalAdapter = new StockTotalAdapter(mContext, mTotalGoodsStockList);
            lvBookStock.setAdapter(mStockTotalAdapter);
            lvBookStock.setOnItemClickListener(new ItemClickListener());
        } else {
            mStockTotalAdapter.notifyDataSetChanged(mTotalGoodsStockList);
        }
        // A custom range with both ends set shows DateUtil's range text at size 14. A custom range
        // with an end missing shows the "all" text at size 20. A preset, for example dateIndex 1,
        // shows dateList.get(1) at size 20.
        if (dateIndex == 4) {
            if (!StringUtils.isNullOrEmpty(start_timestamp) && !StringUtils.isNullOrEmpty(end_timestamp)) {
                String timeInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
                tvStockDate.setText(timeInfo);
                tvStockDate.setTextSize(14);
            } else {
                tvStockDate.setText(R.string.tv_common_all);
                tvStockDate.setTextSize(20);
            }
        } else {
            tvStockDate.setText(dateList.get(dateIndex));
            tvStockDate.setTextSize(20);
        }
        tvStockIn.setText(amountCount + getString(R.string.tv_amount_count_piece));
        // Types "[2]" and "[4]" show the negative sum, other types the positive sum, always as an
        // absolute value: "-35" is shown as 35 plus the piece suffix. parseInt needs a
        // whole-number string.
        if (typeList.equals("[2]") || typeList.equals("[4]")) {
            tvStockNumber.setText(Math.abs(Integer.parseInt(amountNegativeSum)) + getString(R.string.tv_stock_piece));// 出库

        } else {
            tvStockNumber.setText(Math.abs(Integer.parseInt(amountSum)) + getString(R.string.tv_stock_piece));// 入库
        }
        sflLayout.setRefreshing(false);// 隐藏加载圈
    }

    // 显示日历
    private void showCalender() {
        CalendarFragment calendar = new CalendarFragment();
        // The callback is set after show(); each date pick replaces the range and reloads.
        calendar.show(this.getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        calendar.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTime, String endTime) {
                start_timestamp = startTime;
                end_timestamp = endTime;
                getNetWork();
            }
        });
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(mContext, RecordDetailActivity.class);
            // Every extra for the detail screen is read from the row at the clicked position in
            // mTotalGoodsStockList.
            String goodsStockVaryHistoryId = mTotalGoodsStockList.get(position).getGoodsStockVaryHistoryId();
            intent.putExtra("goodsStockHistoryId", goodsStockVaryHistoryId);
            String goodsStockType = mTotalGoodsStockList.get(position).getGoodsStockType();
            intent.putExtra("goodsStockType", goodsStockType);
            // Only the first 16 characters of the timestamp are passed on; a shorter string makes
            // substring throw StringIndexOutOfBoundsException.
            String goodsStockTimestamp = mTotalGoodsStockList.get(position).getGoodsStockVaryHistoryTimestamp().substring(0, 16);
            intent.putExtra("goodsStockTimestamp", goodsStockTimestamp);
            String operateUserName = mTotalGoodsStockList.get(position).getOperateUserName();
            intent.putExtra("operateUserName", operateUserName);
            int goodsStockAmount = mTotalGoodsStockList.get(position).getGoodsStockVaryHistoryAmountVarySum();
            int goodsStyleCount = mTotalGoodsStockList.get(position).getGoodsStyleSerialCount();
            // The amount is sent as an absolute value in text, so -12 becomes "12"; the style
            // count is also sent as text.
            intent.putExtra("goodsStockAmount", String.valueOf(Math.abs(goodsStockAmount)));
            intent.putExtra("goodsStyleCount", String.valueOf(goodsStyleCount));
            String goodsRecordMark = mTotalGoodsStockList.get(position).getRemark();
            intent.putExtra("goodsRecordMark", goodsRecordMark);
            // Started with DELETE so that an OK result can trigger a reload of the list.
            startActivityForResult(intent, DELETE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the DELETE request reloads the list; any other result leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DELETE) {
                getNetWork();
            }
        }
    }
}
