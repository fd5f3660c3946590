/*
 * Shows a stock-movement summary for a chosen date range and lets the user open the record list
 * for each kind of movement. The range comes from a popup of preset choices or, for choice index
 * 4, from a calendar dialog. Either path stores start_timestamp and end_timestamp and then calls
 * getNetData, which requests the summary and hands the JSON to parseResponse to fill the labels.
 * dateIndex and the two timestamps are shared state read by the header text, the refresh action
 * and every drill-down click. initData must run before any response is parsed or the header is
 * clicked, since it fills dateList and loads the arrow animation.
 */
package trade.juniu.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.StockRecordActivity;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.model.BookStock;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class BookStockFragment extends SimpleFragment {

    /**
     * These fields are package-visible because the generated view binder assigns them directly and
     * nulls them on unbind.
     */
    @BindView(R.id.tv_stock_date)
    TextView tvStockDate;
    @BindView(R.id.iv_stock_arrows)
    ImageView ivStockArrows;
    @BindView(R.id.tv_stock_in)
    TextView tvStockIn;
    @BindView(R.id.tv_stock_out)
    TextView tvStockOut;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.tv_stock_detail)
    TextView tvStockDetail;
    @BindView(R.id.tv_stock_add)
    TextView tvStockAdd;
    @BindView(R.id.tv_stock_sub)
    TextView tvStockSub;
    @BindView(R.id.tv_stock_deliver)
    TextView tvStockDeliver;
    @BindView(R.id.tv_stock_return)
    TextView tvStockReturn;
    @BindView(R.id.tv_stock_adjust)
    TextView tvStockAdjust;
    @BindView(R.id.fl_add)
    LinearLayout flAdd;
    @BindView(R.id.fl_sub)
    LinearLayout flSub;
    @BindView(R.id.fl_deliver)
    LinearLayout flDeliver;
    @BindView(R.id.fl_return)
    LinearLayout flReturn;
    @BindView(R.id.fl_adjust)
    LinearLayout flAdjust;
    @BindView(R.id.srl_stock)
    SwipeRefreshLayout srlStock;
    @BindView(R.id.tv_stock_allot_in)
    TextView tvStockAllotIn;
    @BindView(R.id.tv_stock_allot_out)
    TextView tvStockAllotOut;
    @BindView(R.id.fl_allot_stock_in)
    LinearLayout flAllotStockIn;
    @BindView(R.id.fl_allot_stock_out)
    LinearLayout flAllotStockOut;
    /**
     * Static, so the last chosen range index is shared by every instance of this fragment and
     * survives its recreation; it is also the initial selection handed to the popup.
     */
    private static int dateIndex = 0;
    // 记录起始时间
    private String start_timestamp = null;
    /**
     * Both stay null until getTimes or the calendar callback sets them; parseResponse treats null
     * or empty as no range.
     */
    private String end_timestamp = null;
    // 日期选项列表
    private List<String> dateList = new ArrayList<>();
    // 箭头动画
    private Animation mRotateAnimation;
    // 时间选择弹窗
    private DatePopupWindow datePopup;
    // 是否第一次加载
    private boolean mFirstStart = false;

    public static BookStockFragment newInstance() {
        return new BookStockFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied; the bind call then fills the annotated fields and hooks timeChoose to its
        // click.
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_stock, null);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    protected void initData() {
        super.initData();
        // 下拉刷新
        srlStock.setColorSchemeResources(R.color.pinkDark);
        // A pull gesture refetches with the stored timestamps as they are; it does not recompute
        // the range from dateIndex.
        srlStock.setOnRefreshListener(BookStockFragment.this::getNetData);
        // 箭头动画初始化
        mRotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_bottom_top);
        // parseResponse indexes these entries by dateIndex, so their order must match the popup's
        // positions.
        String[] date = getResources().getStringArray(R.array.book_date_choose);
        for (int i = 0; i < date.length; i++) {
            dateList.add(date[i]);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Selecting position 4 defers to the calendar, which sets the timestamps itself; any other
        // position lets DateUtil derive them from the index.
        datePopup = new DatePopupWindow(getContext(), llShow, dateIndex, new DatePopupWindow.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                dateIndex = position;
                if (dateIndex == 4) {
                    showCalender();
                } else {
                    getTimes();
                }
            }
        });
        // 添加消失监听
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the arrow rotation started in timeChoose, however the popup is closed.
                ivStockArrows.clearAnimation();
            }
        });
        // 下划线
        tvStockDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvStockDetail.getPaint().setAntiAlias(true);
        // The listeners read dateIndex and the timestamps when clicked, not now, so they pass the
        // range most recently loaded or chosen.
        clickIntent();
        // 加载当前日期范围的数据
        getTimes();
    }

    /**
     * Called from the generated binder's click listener, which is why it is not private.
     */
    @OnClick(R.id.ll_time_choose)
    void timeChoose() {
        // 开始箭头动画
        ivStockArrows.startAnimation(mRotateAnimation);
        datePopup.show(llShow);
    }


    /**
     * 添加所有点击事件
     */
    private void clickIntent() {
        // Each row opens the record screen with the same range arguments and differs only in the
        // final bracketed string; the detail link passes null there instead.
        tvStockDetail.setOnClickListener((v) -> StockRecordActivity.startStockRecordActivity(getContext(), null, dateIndex, start_timestamp, end_timestamp, null));
        flAdd.setOnClickListener((v) -> StockRecordActivity.startStockRecordActivity(getContext(), null, dateIndex, start_timestamp, end_timestamp, "[1]"));
        flSub.setOnClickListener((v) -> StockRecordActivity.startStockRecordActivity(getContext(), null, dateIndex, start_timestamp, end_timestamp, "[2]"));
        flDeliver.setOnClickListener((v) -> StockRecordActivity.startStockRecordActivity(getContext(), null, dateIndex, start_timestamp, end_timestamp, "[4]"));
        flReturn.setOnClickListener((v) -> StockRecordActivity.startStockRecordActivity(getContext(), null, dateIndex, start_timestamp, end_timestamp, "[5]"));
        flAdjust.setOnClickListener((v) -> StockRecordActivity.startStockRecordActivity(getContext(), null, dateIndex, start_timestamp, end_timestamp, "[3]"));
        flAllotStockIn.setOnClickListener(v ->
                StockRecordActivity.startStockRecordActivity(this.getContext(), null, dateIndex, start_timestamp, end_timestamp, "[6]")
        );
        flAllotStockOut.setOnClickListener(v ->
                StockRecordActivity.startStockRecordActivity(this.getContext(), null, dateIndex, start_timestamp, end_timestamp, "[7]")
        );
    }

    /**
     * 根据下标获取选择的日期
     */
    private void getTimes() {
        // The returned array is read as start at index 0 and end at index 1.
        String[] times = DateUtil.getTimes(dateIndex, getContext());
        start_timestamp = times[0];
        end_timestamp = times[1];
        getNetData();
    }

    private void getNetData() {
        // mFirstStart is passed to both transformers and reset to false when the request is
        // unsubscribed; nothing shown here sets it to true.
        Subscription subscription = HttpService
                .getInstance()
                .getBookStock(start_timestamp, end_timestamp)
                .compose(RxUtil.refreshScheduler(srlStock, mFirstStart))
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        parseResponse(s);
                    }
                });
        // Registers the request with the base class through addSubscrebe.
        addSubscrebe(subscription);
        // Whatever the request does, the refresh spinner is turned off one second after this call;
        // the Handler posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlStock.setRefreshing(false);
            }
        }, 1000);
    }

    private void parseResponse(String response) {
        BookStock data = JSON.parseObject(response, BookStock.class);
        // Index 4 is the calendar choice: the header shows the formatted range in smaller text, or
        // the "all" label when either timestamp is null or empty. Any other index shows its preset
        // label from dateList.
        if (dateIndex == 4) {
            if (!StringUtils.isNullOrEmpty(start_timestamp) && !StringUtils.isNullOrEmpty(end_timestamp)) {
                String timeInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
                tvStockDate.setText(timeInfo);
                tvStockDate.setTextSize(14);
            } else {
                // 查询全部记录
                tvStockDate.setText(R.string.tv_common_all);
                tvStockDate.setTextSize(20);
            }
        } else {
            tvStockDate.setText(dateList.get(dateIndex));
            tvStockDate.setTextSize(20);
        }
        String addSum = data.getTotal_goods_stock_amount_vary_add_sum();
        String subSum = data.getTotal_goods_stock_amount_vary_sub_sum();
        // The out total is shown without a sign, e.g. "-12" becomes "12"; a null total is left as
        // is and prints as "null".
        if (subSum != null) {
            subSum = subSum.replace("-", "");
        }
        tvStockIn.setText(addSum + getContext().getString(R.string.tv_common_piece));
        tvStockOut.setText(subSum + getContext().getString(R.string.tv_common_piece));
        // 接口数据为空时，UI显示为0
        if (data.getGoods_stock_type_add_statistics() != null) {
            // Each category block falls back to 0 with the piece unit when the server omits that
            // category; a present positive sum gets a leading "+".
            tvStockAdd.setText("+" + data.getGoods_stock_type_add_statistics().getGoods_stock_amount_vary_positive_sum() + getContext().getString(R.string.tv_common_piece));
        } else {
            tvStockAdd.setText("0" + getContext().getString(R.string.tv_common_piece));
        }
        if (data.getGoods_stock_type_sub_statistics() != null) {
            // Every minus is stripped and a single one prefixed, so "-7" and "7" both display as
            // "-7" followed by the unit.
            String subNumber = data.getGoods_stock_type_sub_statistics().getGoods_stock_amount_vary_negative_sum().replace("-", "");
            tvStockSub.setText("-" + subNumber + getContext().getString(R.string.tv_common_piece));
        } else {
            tvStockSub.setText("0" + getContext().getString(R.string.tv_common_piece));
        }
        if (data.getGoods_stock_type_deliver_statistics() != null) {
            String deliverNumber = data.getGoods_stock_type_deliver_statistics().getGoods_stock_amount_vary_negative_sum().replace("-", "");
            tvStockDeliver.setText("-" + deliverNumber + getContext().getString(R.string.tv_common_piece));
        } else {
            tvStockDeliver.setText("0" + getContext().getString(R.string.tv_common_piece));
        }
        if (data.getGoods_stock_type_return_goods_statistics() != null) {
            tvStockReturn.setText("+" + data.getGoods_stock_type_return_goods_statistics().getGoods_stock_amount_vary_positive_sum() + getContext().getString(R.string.tv_common_piece));
        } else {
            tvStockReturn.setText("0" + getContext().getString(R.string.tv_common_piece));
        }
        if (data.getGoods_stock_type_adjust_statistics() != null) {
            BookStock.GoodsStockTypeAdjustStatisticsBean adjustStatisticsBean = data.getGoods_stock_type_adjust_statistics();
            // Shows both parts, e.g. positive "5" and negative "-3" give "+5", the unit, "(-3",
            // the unit and ")"; here the negative sum keeps its own sign.
            tvStockAdjust.setText("+" + adjustStatisticsBean.getGoods_stock_amount_vary_positive_sum() + getContext().getString(R.string.tv_common_piece) + "(" + adjustStatisticsBean.getGoods_stock_amount_vary_negative_sum() + getContext().getString(R.string.tv_common_piece) + ")");
        } else {
            tvStockAdjust.setText("+0" + getContext().getString(R.string.tv_common_piece) + "(-0" + getContext().getString(R.string.tv_common_piece) + ")");
        }
        // TextUtils.isEmpty is true for both null and empty strings, so either falls back to 0.
        if (!TextUtils.isEmpty(data.getGoodsStockTypeAllotInput())) {
            String string = data.getGoodsStockTypeAllotInput() + getString(R.string.tv_common_piece);
            tvStockAllotIn.setText(string);
        } else {
            tvStockAllotIn.setText("0" + getContext().getString(R.string.tv_common_piece));
        }
        if (!TextUtils.isEmpty(data.getGoodsStockTypeAllotOutput())) {
            String string = data.getGoodsStockTypeAllotOutput() + getString(R.string.tv_common_piece);
            tvStockAllotOut.setText(string);
        } else {
            tvStockAllotOut.setText("0" + getContext().getString(R.string.tv_common_piece));
        }
        // Runs after every parsed response, whichever range was requested.
        JuniuUtil.shouldShowOffWorkNote(getActivity());
    }

    private void showCalender() {
        // The callback stores the chosen range and refetches. dateIndex is already 4 from the
        // popup, so parseResponse shows that range in the header.
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(getChildFragmentManager(), "CALENDAR_FRAGMENT");
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                start_timestamp = startTimestamp;
                end_timestamp = endTimestamp;
                getNetData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
