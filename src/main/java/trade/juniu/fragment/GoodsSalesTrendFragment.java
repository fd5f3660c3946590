/*
 * Shows sales for one goods item over a chosen date range: a header with sales count and amount, a
 * list of sales per colour, and a list of customers who bought the item. initData reads the goods
 * id that newInstance stored, and initView sets up both lists, pull-to-refresh and a date bottom
 * sheet, then calls getTimes. getTimes turns dateIndex into start and end timestamps and fires
 * both requests. Each response fills its own list, and the empty image appears only when both
 * lists are empty. Choosing a preset range reloads both lists, while the custom entry (index 4)
 * opens a calendar whose selection reloads only the sales trend.
 */
package trade.juniu.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IBottomSheetCallback;
import trade.juniu.adapter.GoodsCustomerAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.CustomerSheetDialog;
import trade.juniu.goods.adapter.GoodsSalesColorAdapter;
import trade.juniu.goods.model.GoodsCustomerModel;
import trade.juniu.model.GoodsColor;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * goodsDetailSales fragment
 */

public class GoodsSalesTrendFragment extends SimpleFragment {

    @BindView(R.id.lv_goods_sales_detail)
    ListView lvGoodsSalesDetail;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;
    /**
     * Views from 100 to 108 live in the sales list header and are found by hand in initView, not
     * bound by ButterKnife, so they stay null until initView runs.
     */
    TextView tvDateChoose;
    ImageView ivDateChoose;
    TextView tvSalesNumber;
    TextView tvSalesAmount;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.lv_goods_client)
    ListView lvGoodsClient;
    LinearLayout llGoodsSalesTitle;

    private GoodsCustomerAdapter clientAdapter;
    private GoodsSalesColorAdapter mSalesColorAdapter;

    private String mGoodsId;

    private CustomerSheetDialog dateBottomSheet;

    /**
     * Start and end of the range sent with the sales trend request; set by getTimes or by the
     * calendar callback.
     */
    private String start_timestamp = null;
    private String end_timestamp = null;

    private List<GoodsColor> mGoodsColorList = new ArrayList<>();
    private Animation mAnimation;
    /**
     * Index into the book_date_choose entries and into dateList; it starts at the third entry, and
     * the value 4 means a custom range picked from the calendar.
     */
    private int dateIndex = 2;
    private List<String> dateList = new ArrayList<>();
    private List<GoodsCustomerModel> mGoodsCustomerList = new ArrayList<>();
    /**
     * Set in onAttach and used for inflating, resources and adapters, so view setup needs the
     * fragment to be attached.
     */
    private Context mContext;

    /**
     * The id is stored under "goodsId", the key that initData reads back.
     */
    public static GoodsSalesTrendFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsSalesTrendFragment fragment = new GoodsSalesTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_goods_sales_trend, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // getArguments is null unless arguments were set, so this relies on the fragment having
        // been built by newInstance.
        mGoodsId = getArguments().getString("goodsId");
    }

    @Override
    protected void initView() {
        clientAdapter = new GoodsCustomerAdapter(mContext, mGoodsCustomerList);
        View header = LayoutInflater
                .from(mContext)
                .inflate(R.layout.header_goods_client, null);
        // The header is added with isSelectable false before the adapter is set; it occupies the
        // first list position, ahead of the customer rows.
        lvGoodsClient.addHeaderView(header, null, false);
        lvGoodsClient.setAdapter(clientAdapter);
        sflLayout.setColorSchemeResources(R.color.pinkDark);

        // A refresh reloads both lists with the current timestamps and does not recompute them
        // from dateIndex.
        sflLayout.setOnRefreshListener(() -> {
            getGoodsDetailSalesTrend();
            getGoodsDetailClient();
        });
        // The arrow plays this animation while the date sheet is open, and the dismiss listener
        // below clears it.
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_bottom_top);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_goods_sales_trend, null);
        tvDateChoose = (TextView) headerView.findViewById(R.id.tv_date_choose);
        ivDateChoose = (ImageView) headerView.findViewById(R.id.iv_date_choose);
        tvSalesNumber = (TextView) headerView.findViewById(R.id.tv_sales_number);
        tvSalesAmount = (TextView) headerView.findViewById(R.id.tv_sales_amount);
        llGoodsSalesTitle = (LinearLayout) headerView.findViewById(R.id.ll_goods_sales_title);
        lvGoodsSalesDetail.addHeaderView(headerView, null, false);
        mSalesColorAdapter = new GoodsSalesColorAdapter(getContext(), mGoodsColorList);
        lvGoodsSalesDetail.setAdapter(mSalesColorAdapter);

        // dateList mirrors the same array that fills the sheet, so a sheet position maps directly
        // to its label in updateDateText.
        String[] dateArr = mContext.getResources().getStringArray(R.array.book_date_choose);
        for (int i = 0; i < dateArr.length; i++) {
            dateList.add(dateArr[i]);
        }
        dateBottomSheet = new CustomerSheetDialog(mContext,
                mContext.getString(R.string.tv_common_switch), dateArr, new DateChoose());

        tvDateChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateBottomSheet.show();
                ivDateChoose.startAnimation(mAnimation);
            }
        });

        dateBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ivDateChoose.clearAnimation();
            }
        });

        // Initial load, using dateIndex 2 set at field declaration.
        getTimes();


    }

    private void getTimes() {
        // The helper returns a two-element array: index 0 is the start timestamp and index 1 is
        // the end.
        String[] times = DateUtil.getTimes(dateIndex, mContext);
        start_timestamp = times[0];
        end_timestamp = times[1];
        getGoodsDetailSalesTrend();
        getGoodsDetailClient();
    }

    private void getGoodsDetailSalesTrend() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getGoodsDetailSalesTrend(mGoodsId, start_timestamp, end_timestamp)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        parseResponseSalesTrend(s);
                    }
                });

        addSubscrebe(subscription);
        // The refresh spinner is stopped after a fixed 1000 ms, whether or not the response has
        // arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sflLayout.setRefreshing(false);
            }
        },1000);

    }

    private void getGoodsDetailClient() {
        HttpService httpService = HttpService.getInstance();
        // Only the goods id is sent here, so the customer list does not follow the selected date
        // range.
        Subscription subscription = httpService.getGoodsDetailClient(mGoodsId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        parseResponseClient(s);
                    }
                });

        addSubscrebe(subscription);
    }

    private void parseResponseSalesTrend(String response) {
        JSONObject jsonObject = JSON.parseObject(response);
        // The hidden_price flag is saved to preferences before the amount is formatted further
        // down.
        if (jsonObject.containsKey("hidden_price")) {
            int hiddenPrice = jsonObject.getIntValue("hidden_price");
            PreferencesUtil.putInt(getContext(), "HIDDEN_PRICE", hiddenPrice);
        }
        JSONObject jsonData = jsonObject.getJSONObject("goods_info");
        JSONObject goodsTrend = jsonData.getJSONObject("goods_trend");
        // The list is cleared first so a response without sell_matrix leaves no stale rows; when
        // present, the field is replaced by a newly parsed list, which is then passed to the
        // adapter explicitly.
        mGoodsColorList.clear();
        if (goodsTrend.getString("sell_matrix") != null) {
            String sellMatrix = goodsTrend.getString("sell_matrix");
            mGoodsColorList = JuniuUtil.StringToSalesColorSizeList(sellMatrix);
        }
        // The column title row is shown only when there is at least one colour row.
        if (mGoodsColorList == null || mGoodsColorList.isEmpty()) {
            llGoodsSalesTitle.setVisibility(View.GONE);
        } else {
            llGoodsSalesTitle.setVisibility(View.VISIBLE);
        }
        mSalesColorAdapter.notifyDataSetChanged(mGoodsColorList);
        // The same both-empty check runs in parseResponseClient, so whichever of the two responses
        // arrives last decides whether the empty image shows.
        if (mGoodsColorList.size() == 0 && mGoodsCustomerList.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }

        String salesNumber = goodsTrend.getString("sell_amount");
        tvSalesNumber.setText(String.format(mContext.getString(R.string.tv_sales_number), salesNumber));
        String decimalDotTwo = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(goodsTrend.getDouble("price_total")));
        // When prices are hidden, a placeholder string takes the place of the formatted amount.
        tvSalesAmount.setText(String.format(mContext.getString(R.string.tv_sales_amount),
                JuniuUtil.isHiddenPrice() ?
                        getString(R.string.tv_hidden_price_without_label) : decimalDotTwo));
        // The date label is refreshed after each trend response, so it matches the range that was
        // just loaded.
        updateDateText();
    }

    private void parseResponseClient(String response) {
        JSONObject dataObject = JSON.parseObject(response);
        // A missing goods_customer key leaves the cleared list, which counts as empty in the check
        // below.
        mGoodsCustomerList.clear();
        if (dataObject.getString("goods_customer") != null) {
            String goodsCustomerStr = dataObject.getString("goods_customer");
            mGoodsCustomerList = JSON.parseArray(goodsCustomerStr, GoodsCustomerModel.class);
        }
        if (mGoodsColorList.size() == 0 && mGoodsCustomerList.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
        // The adapter receives the list instance, because the field may have been replaced by the
        // parsed array above.
        clientAdapter.reloadList(mGoodsCustomerList);
    }

    private void updateDateText() {
        String dateInfo;
        // Index 4 labels the range from the custom timestamps, or uses the "all" text when either
        // timestamp is null or empty; any other index uses its sheet label, for example index 1
        // uses dateList.get(1).
        if (dateIndex == 4) {
            if (StringUtils.isNullOrEmpty(start_timestamp) || StringUtils.isNullOrEmpty
                    (end_timestamp)) {
                dateInfo = mContext.getString(R.string.tv_common_all);
            } else {
                dateInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
            }
        } else {
            dateInfo = dateList.get(dateIndex);
        }
        tvDateChoose.setText(String.format(mContext.getString(R.string.tv_sales_detail_trend), dateInfo));
    }

    /**
     * Receives the position tapped in the date sheet, which is the same index as in dateArr and
     * dateList.
     */
    class DateChoose implements IBottomSheetCallback {

        @Override
        public void onSheetItemClick(int position) {
            // The index is stored before branching, so updateDateText later treats the range as
            // custom once the calendar path is taken.
            dateIndex = position;
            if (dateIndex == 4) {
                showCalender();
            } else {
                getTimes();
            }
        }
    }

    private void showCalender() {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(getChildFragmentManager(), "CALENDAR_FRAGMENT");
        // The callback overwrites both timestamps with the selected range and reloads only the
        // sales trend; that response then updates the date label through updateDateText.
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                start_timestamp = startTimestamp;
                end_timestamp = endTimestamp;
                getGoodsDetailSalesTrend();

            }
        });
    }
}
