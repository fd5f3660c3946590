/*
 * Shows a web-rendered book page under a strip of four filter tabs (date, employee, customer,
 * more), each opening its own popup. onCreateView inflates and binds the views, then init labels
 * the tabs, builds the popups, hooks their callbacks and does the first load. Each filter pick,
 * completed "more" screen or pull-to-refresh calls loadStoreWebView(false), which swaps in a fresh
 * WebView and loads the address a subclass builds in getUrl. Links using the juniu scheme are
 * caught by BookWebViewClient and opened as native screens.
 */
package trade.juniu.book;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.activity.CustomerHomepageActivity;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.CostHintTextView;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenCustomerPopupWindow;
import trade.juniu.application.widget.ScreenDatePopupWindow;
import trade.juniu.application.widget.ScreenEmployeesPopupWindow;
import trade.juniu.application.widget.ScreenMorePopupWindow;
import trade.juniu.application.widget.ScreenPopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.goods.view.impl.GoodsActivity;
import trade.juniu.model.EventBus.GoodsEvent;
import trade.juniu.remit.view.impl.OtherRemitDetailActivity;

public abstract class BookBaseFragment
        extends SimpleFragment
{

    /**
     * Set in onCreateView and used in onDestroyView; after unbind the bound view fields below are
     * null.
     */
    Unbinder unbinder;

    /**
     * Not bound from the layout: built in code on each load and kept as the only child of flBook.
     */
    WebView wvBook;

    @BindView(R.id.stv_book_date)
    ScreenTabView stvBookDate;

    public ScreenDatePopupWindow datePopupWindow;

    @BindView(R.id.stv_book_employee)
    ScreenTabView stvBookEmployee;

    public ScreenEmployeesPopupWindow employeesPopupWindow;

    @BindView(R.id.stv_book_customer)
    ScreenTabView stvBookCustomer;

    public ScreenCustomerPopupWindow customerPopupWindow;

    @BindView(R.id.stv_book_more)
    ScreenTabView stvBookMore;

    public ScreenMorePopupWindow morePopupWindow;

    @BindView(R.id.fl_book)
    FrameLayout flBook;

    @BindView(R.id.ll_book_tab)
    LinearLayout llBookTab;

    @BindView(R.id.srl_book)
    SwipeRefreshLayout srlBook;

    @BindView(R.id.ctv_book)
    CostHintTextView ctvBook;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_book, container, false);
        // Binding has to come before init, which dereferences the bound tabs, srlBook and flBook.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // From here on the bound fields are null, yet listeners such as the scroll listener can
        // still fire, which is why that listener tests srlBook for null.
        unbinder.unbind();
    }

    protected void init()
    {
        //初始化筛选栏
        stvBookDate.setScreenName(getString(R.string.tv_book_date_today));
        stvBookEmployee.setScreenName(getString(R.string.tv_screen_employees_all));
        stvBookCustomer.setScreenName(getString(R.string.tv_screen_customer_all));
        stvBookMore.setScreenName(getString(R.string.tv_screen_more));
        //弹窗
        datePopupWindow = new ScreenDatePopupWindow(this, stvBookDate);
        employeesPopupWindow = new ScreenEmployeesPopupWindow(stvBookEmployee);
        customerPopupWindow = new ScreenCustomerPopupWindow(stvBookCustomer);
        morePopupWindow = new ScreenMorePopupWindow(stvBookMore, false, false);
        //监听
        datePopupWindow.setOnScreenItemClickListener(new ScuessListener());
        employeesPopupWindow.setOnScreenItemClickListener(new ScuessListener());
        customerPopupWindow.setOnScreenItemClickListener(new ScuessListener());
        morePopupWindow.setOnScreenCompleteListener(new CompleteListener());
        // 设置webview
        initSwipeRefreshLayout();
        // Only this first load passes true; every later reload passes false.
        loadStoreWebView(true);
    }

    /**
     * Any pick in the date, employee or customer popup reloads the page with the current filter
     * choices.
     */
    class ScuessListener
            implements ScreenPopupWindow.OnScreenSuccessListener
    {

        @Override
        public void onSuccess()
        {
            loadStoreWebView(false);
        }
    }

    class CompleteListener
            implements ScreenBasePopupWindow.OnScreenCompleteListener
    {

        @Override
        public void onComplete()
        {
            loadStoreWebView(false);
        }
    }

    protected void initSwipeRefreshLayout()
    {
        srlBook.setColorSchemeResources(R.color.pinkDark);
        srlBook.setOnRefreshListener(new RefreshListener());
    }

    class RefreshListener
            implements SwipeRefreshLayout.OnRefreshListener
    {

        @Override
        public void onRefresh()
        {
            // loadUrl returns at once while the page loads in the background, so the spinner is
            // stopped right away rather than when the page finishes.
            loadStoreWebView(false);
            srlBook.setRefreshing(false);
        }
    }

    @SuppressLint ("SetJavaScriptEnabled")
    protected void initWebView()
    {
        // The previous WebView is emptied and destroyed before a new one replaces it, so flBook
        // never holds more than one.
        if (wvBook != null)
        {
            wvBook.removeAllViews();
            wvBook.destroy();
            wvBook = null;
        }
        wvBook = new WebView(getContext());

        WebSettings webSettings = wvBook.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE each load goes to the network, so a filter change never shows a
        // cached page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvBook.setWebViewClient(new BookWebViewClient());
        flBook.removeAllViews();
        flBook.addView(wvBook);
        // 仅在页面滚动到顶部时允许下拉刷新
        wvBook.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
                {

                    @Override
                    public void onScrollChanged()
                    {

                        // srlBook is null once the view is unbound, while this listener may still
                        // be called.
                        if (srlBook != null)
                        {
                            // For example, at scrollY 0 pulling down triggers refresh; at scrollY
                            // 120 refresh is disabled, so the drag scrolls the page instead.
                            if (wvBook.getScrollY() == 0)
                            {
                                srlBook.setEnabled(true);
                            } else
                            {
                                srlBook.setEnabled(false);
                            }
                        }
                    }
                });
    }

    /**
     * Subclasses build the page address from their own state; isFirstLoad is true only for the
     * call from init.
     */
    abstract public String getUrl(boolean isFirstLoad);

    protected void loadStoreWebView(boolean isFirstLoad)
    {
        // A fresh WebView per load means history and scroll position from the previous page do not
        // carry over.
        initWebView();
        String url = getUrl(isFirstLoad);
        wvBook.loadUrl(url);
        Logger.t("BookBaseFragment").d(url);
        CommonUtil.clearWebview(wvBook);
        wvBook.reload();
    }

    class BookWebViewClient
            extends JNWebViewClient
    {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning true tells the WebView this URL was handled here and must not be loaded;
            // for every other scheme false is returned and it loads normally.
            boolean isSchemeRegister = false;
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equals("juniu"))
            {
                isSchemeRegister = true;
                String id = uri.getQueryParameter("goodsId");
                if (!TextUtils.isEmpty(id))
                {//商品
                    // Posted sticky so the event stays held and GoodsActivity can still receive it
                    // after it registers, even though it starts later.
                    EventBus.getDefault()
                            .postSticky(new GoodsEvent());
                    Intent intent = new Intent(getContext(), GoodsActivity.class);
                    intent.putExtra("goodsId", id);
                    startActivity(intent);
                } else
                {
                    id = uri.getQueryParameter("customerId");
                    if (!TextUtils.isEmpty(id))
                    {
                        final String customerId = id;
                        // The customer page opens only in the callback run once code 405 is
                        // granted; the id is copied into a final local so the anonymous callback
                        // can use it.
                        PermissionUtils.verifyPermission(getActivity(), "405",
                                new PermissionUtils.OnPermissionGrantedCallback()
                                {
                                    @Override
                                    public void onPermissionGranted()
                                    {
                                        //客户
                                        Intent intent =
                                                new Intent(getContext(), CustomerHomepageActivity.class);
                                        intent.putExtra("customerId", customerId);
                                        startActivity(intent);
                                    }
                                });

                    } else
                    {
                        id = uri.getQueryParameter("transactionId");
                        if (!TextUtils.isEmpty(id))
                        {
                            //账单
                            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                            // The transaction id travels under the extra key "orderId", not
                            // "transactionId".
                            intent.putExtra("orderId", id);
                            startActivity(intent);
                        } else
                        {
                            id = uri.getQueryParameter("remitHistoryId");
                            if (!TextUtils.isEmpty(id))
                            {
                                // The id is trimmed before parsing, so " 42 " becomes 42; a juniu
                                // link carrying none of the four parameters opens nothing yet
                                // still counts as handled.
                                OtherRemitDetailActivity.newInstance(getActivity(), Integer.parseInt(id.trim()));
                            }
                        }
                    }

                }
            }
            return isSchemeRegister;
        }
    }

}
