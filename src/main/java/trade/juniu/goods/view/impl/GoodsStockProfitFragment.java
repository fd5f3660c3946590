/*
 * Shows a goods item's profit report as a web page, filtered by date range, employee and customer,
 * with pull-to-refresh and a banner asking for a missing cost price. initData reads the goods id,
 * and initView sets up the three filter tabs with their popups, the swipe layout and the first
 * page load. Every later filter change or refresh goes through loadStoreWebView, which builds a
 * new WebView and loads the URL that getUrl derives from the popups' current selections.
 * setGoodsDetail stores the detail, and the end of initView applies any detail stored before it
 * ran.
 */
package trade.juniu.goods.view.impl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.application.widget.ScreenCustomerPopupWindow;
import trade.juniu.application.widget.ScreenDatePopupWindow;
import trade.juniu.application.widget.ScreenEmployeesPopupWindow;
import trade.juniu.application.widget.ScreenPopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.model.GoodsDetail;
import trade.juniu.network.HttpUrl;

public class GoodsStockProfitFragment extends SimpleFragment{

    @BindView(R.id.stv_profit_time)
    ScreenTabView stvProfitTime;
    @BindView(R.id.stv_profit_employee)
    ScreenTabView stvProfitEmployee;
    @BindView(R.id.stv_profit_customer)
    ScreenTabView stvProfitCustomer;
    @BindView(R.id.fl_profit)
    FrameLayout flProfit;
    @BindView(R.id.ll_profit_cost)
    LinearLayout llProfitCost;
    @BindView(R.id.tv_profit_cost)
    TextView tvProfitCost;
    @BindView(R.id.srl_profit)
    SwipeRefreshLayout srlProfit;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private ScreenDatePopupWindow datePopupWindow;
    private ScreenEmployeesPopupWindow employeesPopupWindow;
    private ScreenCustomerPopupWindow customerPopupWindow;

    private String mGoodsId;
    private String mUserId;

    private WebView wvProfit;

    private GoodsDetail mGoodsDetail;

    public static GoodsStockProfitFragment newInstance(String goodsId) {

        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);

        GoodsStockProfitFragment fragment = new GoodsStockProfitFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_goods_stock_profit, null);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    protected void initData() {

        // Relies on the "goodsId" argument put in place by newInstance.
        mGoodsId = getArguments().getString("goodsId");

        mUserId = PreferencesUtil.getString(getContext(), "USER_ID");
    }


    @Override
    protected void initView() {

        // 筛选View初始化
        stvProfitTime.setScreenName(getString(R.string.tv_screen_time_all));
        stvProfitEmployee.setScreenName(getString(R.string.tv_screen_employees_all));
        stvProfitCustomer.setScreenName(getString(R.string.tv_screen_customer_all));

        // 初始化弹框
        datePopupWindow = new ScreenDatePopupWindow(this, stvProfitTime);
        employeesPopupWindow = new ScreenEmployeesPopupWindow(stvProfitEmployee);
        customerPopupWindow = new ScreenCustomerPopupWindow(stvProfitCustomer);

        // All three popups react the same way: any confirmed filter reloads the page using every
        // popup's current selection.
        employeesPopupWindow.setOnScreenItemClickListener(new SuccessListener());
        datePopupWindow.setOnScreenItemClickListener(new SuccessListener());
        customerPopupWindow.setOnScreenItemClickListener(new SuccessListener());


        initSwipeRefreshLayout();

        // Passing true lets getUrl default the employee filter to the logged-in user for role "1"
        // on this first load only.
        loadStoreWebView(true);

        if (mGoodsDetail != null) {
            setGoodsDetail(mGoodsDetail);
        }
    }

    protected void initSwipeRefreshLayout() {

        srlProfit.setColorSchemeResources(R.color.pinkDark);
        srlProfit.setOnRefreshListener(new RefreshListener());
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {

        // A fresh WebView is made on every load, and flProfit is emptied first so only the newest
        // one is shown.
        wvProfit = new WebView(getContext());

        wvProfit.getSettings().setJavaScriptEnabled(true);

        // WebViewClient
        JNWebViewClient mWebViewClient = new JNWebViewClient();
        wvProfit.setWebViewClient(mWebViewClient);

        flProfit.removeAllViews();
        flProfit.addView(wvProfit);

        // Pull-to-refresh only when the page is scrolled to the top
        wvProfit.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Without this, any downward swipe inside a scrolled page would start a refresh
                // instead of scrolling the page back up.
                if (wvProfit.getScrollY() == 0) {
                    srlProfit.setEnabled(true);
                } else {
                    srlProfit.setEnabled(false);
                }
            }
        });
    }

    @OnClick(R.id.tv_profit_cost)
    void cost() {
        // Does nothing until setGoodsDetail has supplied a detail.
        if (mGoodsDetail != null) {
            ExhibitActivity.startExhibitActivity(getActivity(), true, mGoodsDetail);
        }
    }

    @OnClick(R.id.iv_profit_cost)
    void costDelete() {
        // Only hides the banner in this view; the goods data is not changed.
        llProfitCost.setVisibility(View.GONE);
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {

            loadStoreWebView(false);

            // The spinner stops as soon as the reload is started, not when the page finishes
            // loading.
            srlProfit.setRefreshing(false);
        }
    }

    class SuccessListener implements ScreenPopupWindow.OnScreenSuccessListener {

        @Override
        public void onSuccess() {

            loadStoreWebView(false);
        }
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {
        mGoodsDetail = goodsDetail;

        // When the fragment is not visible only the detail is stored, and initView applies it once
        // the views are set up.
        if (isVisible()) {
            // A cost price counts as set unless it is empty or exactly "0"; for example, "0.00" is
            // not equal to "0", so it hides the banner.
            if (!TextUtils.isEmpty(goodsDetail.getGoodsCostPrice())&& !"0".equals(goodsDetail.getGoodsCostPrice())) {

                llProfitCost.setVisibility(View.GONE);
            } else {

                llProfitCost.setVisibility(View.VISIBLE);
                // The style serial fills the format string, and the result is rendered as HTML so
                // any markup in the string resource shows as styling.
                String strProfitCost = String.format(getString(R.string.tv_profit_cost) , goodsDetail.getGoodsStyleSerial());
                tvProfitCost.setText(Html.fromHtml(strProfitCost));
            }
        }
    }

    protected void loadStoreWebView(boolean firstStart) {

        // Rebuilding the WebView also registers the scroll listener on the new view.
        initWebView();

        wvProfit.loadUrl(getUrl(firstStart));

        // The URL is loaded first, then CommonUtil.clearWebview runs, and reload requests that
        // same URL again.
        CommonUtil.clearWebview(wvProfit);
        wvProfit.reload();
    }

    public String getUrl(boolean firstStart) {

        HttpUrl httpUrl = HttpUrl.getInstance();

        String role = PreferencesUtil.getString(getContext(), "ROLE");
        String employeesId;

        // The employee filter is fixed to the stored USER_ID only on the first load and only for
        // role "1". Later loads, and every other role, use employeesPopupWindow's selection.
        if (firstStart && "1".equals(role)) {
            employeesId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        } else {
            employeesId = employeesPopupWindow.getEmployeesId();
        }

        // The date bounds are read straight from the date popup's fields, so all three popups must
        // exist: getUrl cannot run before initView.
        String url = httpUrl.getGoodsProfit(mGoodsId, datePopupWindow.startTimestamp, datePopupWindow.endTimestamp, employeesId, customerPopupWindow.getCustomerId());

        return url;
    }
}
