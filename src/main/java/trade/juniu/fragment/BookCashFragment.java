/*
 * Shows income and refund totals and a list of remit methods for a chosen date range. initView
 * sets up pull-to-refresh, the date popup and the list, then calls getTimes. getTimes turns
 * dateIndex into start and end timestamps and calls getNetWork. Each response goes to
 * parseResponse, which fills the totals, replaces mList and sets the date header. Popup position 5
 * opens a calendar dialog that sets the timestamps itself. dateIndex and the two timestamps are
 * shared state, sent with every request and passed to the detail screen.
 */
package trade.juniu.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.CashAdapter;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.book.CashDetailActivity;
import trade.juniu.model.Cash;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.remit.view.impl.CreateMillRemitActivity;

public class BookCashFragment extends SimpleFragment {

    @BindView(R.id.tv_cash_date)
    TextView tvCashDate;
    @BindView(R.id.iv_cash_arrows)
    ImageView ivCashArrows;
    @BindView(R.id.tv_cash_in)
    TextView tvCashIn;
    @BindView(R.id.tv_cash_out)
    TextView tvCashOut;
    @BindView(R.id.lv_cash)
    ListView lvCash;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.tv_account_detail)
    TextView tvAccountDetail;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;

    /**
     * Bounds of the current range, set by getTimes or by the calendar callback; parseResponse
     * allows them to be null or empty for a custom range.
     */
    private String start_timestamp;
    private String end_timestamp;

    /**
     * Position in book_date_choose_new, also used to index dateList for the header; 5 means a
     * custom range. It starts at 1, which getTimes loads first.
     */
    private int dateIndex = 1;

    private DatePopupWindow datePopup;

    /**
     * Backs mAdapter and item clicks; parseResponse may swap this reference for the response's own
     * list.
     */
    private List<Cash.OrderBookRemitMethodListBean> mList = new ArrayList<>();

    private CashAdapter mAdapter;

    private Animation mRotateAnimation;

    private List<String> dateList = new ArrayList<>();

    /**
     * Set in onAttach; parseResponse skips all updates while it is null.
     */
    private Context mContext = null;




    public static BookCashFragment newInstance() {
        return new BookCashFragment();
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
        View view = inflater.inflate(R.layout.fragment_cash, container, false);
        // Fills the @BindView fields that initView and parseResponse read.
        ButterKnife.bind(this, view);
        return view;
    }




    @Override
    protected void initData() {
        // Copied into dateList so that parseResponse can label the header by dateIndex.
        String[] date = getResources().getStringArray(R.array.book_date_choose_new);
        for (int i = 0; i < date.length; i++) {
            dateList.add(date[i]);
        }

        mRotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_bottom_top);

    }




    @Override
    protected void initView() {
        // 下拉刷新
        sflLayout.setColorSchemeResources(R.color.pinkDark);
        sflLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the current timestamps; it does not recompute them from
                // dateIndex.
                getNetWork();
            }
        });

        // 筛选时间
        datePopup = new DatePopupWindow(getContext(), llShow, dateIndex, new DatePopupWindow.OnItemChooseListener() {
            @Override
            public void onItemChoose(int position) {
                // Position 5 waits for the calendar to supply a range before loading; any other
                // position recomputes the timestamps and loads at once.
                dateIndex = position;
                if(dateIndex == 5){
                    showCalender();
                }else{
                    getTimes();
                }

            }
        }, R.array.book_date_choose_new);

        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops the arrow rotation that timeChoose started.
                ivCashArrows.clearAnimation();
            }
        });


        mAdapter = new CashAdapter(mList, getContext());

        lvCash.setAdapter(mAdapter);

        lvCash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes mList directly, so it relies on the adapter showing
                // mList in the same order.
                intentAccount(position);
            }
        });

        //流水明细
        tvAccountDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvAccountDetail.getPaint().setAntiAlias(true);//抗锯齿


        // First load, for the default dateIndex of 1.
        getTimes();

    }


    @OnClick(R.id.ll_time_choose)
    void timeChoose(View view) {
            // The arrow rotates while the popup is open; the popup's dismiss listener clears it.
            ivCashArrows.startAnimation(mRotateAnimation);
            datePopup.show(view);

    }




    @OnClick(R.id.tv_account_detail)
    void accountDetail() {
        // Passes null in place of a remit method id, whereas intentAccount passes the tapped
        // item's id.
        CashDetailActivity.startCashDetailActivity(getContext(), dateIndex, null, start_timestamp, end_timestamp);
    }


    @OnClick(R.id.ll_add_remit)
    void addRemit(){
        Intent intent = new Intent(getContext(),CreateMillRemitActivity.class);
        startActivity(intent);
    }


    /**
     * 流水明细
     */
    private void intentAccount(int position) {
        Cash.OrderBookRemitMethodListBean bean = mList.get(position);
        CashDetailActivity.startCashDetailActivity(getContext(), dateIndex, bean.getRemit_method_id(), start_timestamp, end_timestamp);

    }



    private void getTimes() {
        // Index 0 of the result is taken as the start and index 1 as the end.
        String[] times = DateUtil.getTimesNew(dateIndex, getContext());
        start_timestamp = times[0];
        end_timestamp = times[1];
        getNetWork();
    }

    /**
     * 获取网络数据
     */

    private void getNetWork() {

        HttpService httpService = HttpService.getInstance();

        Subscription subscription = httpService.getBookCashBean(start_timestamp, end_timestamp)
                .subscribe(new HttpSubscriber<Cash>() {
                    @Override
                    public void onNext(Cash cash) {
                        super.onNext(cash);
                        parseResponse(cash);
                    }
                });
        // Handed to SimpleFragment's addSubscrebe.
        addSubscrebe(subscription);

        // Hides the refresh spinner after a fixed one second, whether or not the request has
        // finished or failed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sflLayout.setRefreshing(false);
            }
        }, 1000);


    }

    private void parseResponse(Cash cash) {
        // Amounts are formatted by getDecimalDotTwo and prefixed with tv_common_rmb; when
        // isHiddenPrice is true, the hidden-price text is shown instead.
        String refundSum = JuniuUtil.getDecimalDotTwo(cash.getTotal_refund_amount_sum());
        if(mContext!=null) {
            tvCashOut.setText(JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price) : mContext.getString(R.string.tv_common_rmb) + refundSum);
            String remittanceSum = JuniuUtil.getDecimalDotTwo(cash.getTotal_remittance_amount_sum());
            tvCashIn.setText(JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price) : mContext.getString(R.string.tv_common_rmb) + remittanceSum);
            // If the response has no list, mList stays as this cleared list and the adapter shows
            // nothing.
            mList.clear();
            if(cash.getOrder_book_remit_method_list() != null){
                mList = cash.getOrder_book_remit_method_list();
            }
            // Drops entries whose remit_method_id is "0"; i-- re-checks the slot the next element
            // moved into. Example: ids ["0","0","3"]: at i=0 the first is removed and i returns to
            // 0, then the second is removed, and "3" is kept.
            for(int i = 0;i<mList.size();i++){
                if(mList.get(i).getRemit_method_id().equals("0")){
                    mList.remove(i);
                    i--;
                }
            }

            mAdapter.reloadList(mList);

            // For a custom range, empty timestamps show the "all" label at size 20; otherwise a
            // range string is shown at size 14.
            if (dateIndex == 5) {
                if(StringUtils.isNullOrEmpty(start_timestamp) || StringUtils.isNullOrEmpty(end_timestamp)){
                    tvCashDate.setText(R.string.tv_common_all);
                    tvCashDate.setTextSize(20);
                }else {
                    String timeInfo = DateUtil.getShowTime(start_timestamp, end_timestamp);
                    tvCashDate.setText(timeInfo);
                    tvCashDate.setTextSize(14);
                }
            } else {
                // Preset ranges show their label from dateList at dateIndex.
                tvCashDate.setText(dateList.get(dateIndex));
                tvCashDate.setTextSize(20);
            }
        }


    }

    private void showCalender() {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(getChildFragmentManager(), "CALENDAR_FRAGMENT");
        // The callback is set after the dialog is shown, and it runs only when a range is picked.
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                //刷新数据
                BookCashFragment.this.start_timestamp = startTimestamp;
                BookCashFragment.this.end_timestamp = endTimestamp;
                getNetWork();
            }
        });
    }



}
