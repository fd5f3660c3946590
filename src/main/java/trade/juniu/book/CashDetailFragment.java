/*
 * Shows cash book details filtered by a date range and an optional cash account passed in as
 * arguments. newInstance packs these values into a Bundle, and init reads them back, labels the
 * four screen views, builds a popup window for each with a listener, presets the date and cash
 * account, and loads the web view as a first start. getUrl then joins the popups' current
 * selections into the cash URL, with first-load rules for the employee and the cash account.
 */
package trade.juniu.book;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.ScreenCashPopupWindow;
import trade.juniu.application.widget.ScreenCustomerPopupWindow;
import trade.juniu.application.widget.ScreenDatePopupWindow;
import trade.juniu.application.widget.ScreenEmployeesPopupWindow;
import trade.juniu.network.HttpUrl;

public class CashDetailFragment extends BookBaseFragment {

    private int mDataIndex;
    private String mCashId;
    private String mStartTimestamp;
    private String mEndTimestamp;
    /**
     * Built on stvBookMore; getUrl reads the cash account, the customer selection and the label
     * ids from it.
     */
    public ScreenCashPopupWindow cashPopupWindow;

    public static CashDetailFragment newInstance(int dataIndex,
                                                 String cashId,
                                                 String startTimestamp,
                                                 String endTimestamp) {

        Bundle args = new Bundle();
        args.putInt("dataIndex", dataIndex);
        args.putString("cashId", cashId);
        args.putString("startTimestamp", startTimestamp);
        args.putString("endTimestamp", endTimestamp);
        CashDetailFragment fragment = new CashDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // dataIndex falls back to 0 when it is absent, and the string values are null when absent.
        mDataIndex = getArguments().getInt("dataIndex", 0);
        mCashId = getArguments().getString("cashId");
        mStartTimestamp = getArguments().getString("startTimestamp");
        mEndTimestamp = getArguments().getString("endTimestamp");

        stvBookDate.setScreenName(getString(R.string.tv_book_date_today));
        stvBookEmployee.setScreenName(getString(R.string.tv_screen_employees_all));
        stvBookCustomer.setScreenName(getString(R.string.tv_screen_customer_all));
        stvBookMore.setScreenName(getString(R.string.tv_screen_more));

        datePopupWindow = new ScreenDatePopupWindow(this, stvBookDate);
        employeesPopupWindow = new ScreenEmployeesPopupWindow(stvBookEmployee);
        customerPopupWindow = new ScreenCustomerPopupWindow(stvBookCustomer);
        cashPopupWindow = new ScreenCashPopupWindow(stvBookMore);

        datePopupWindow.setOnScreenItemClickListener(new ScuessListener());
        employeesPopupWindow.setOnScreenItemClickListener(new ScuessListener());
        customerPopupWindow.setOnScreenItemClickListener(new ScuessListener());
        cashPopupWindow.setOnScreenItemClickListener(new ScuessListener());


        // Index 5 is the only case that passes the start and end timestamps; every other index is
        // handed over alone.
        if (mDataIndex != 5) {
            datePopupWindow.setData(mDataIndex);
        } else {
            datePopupWindow.setData(mDataIndex, mStartTimestamp, mEndTimestamp);
        }

        // A null or empty cashId skips preselecting an account in the cash popup.
        if (!TextUtils.isEmpty(mCashId)) {
            cashPopupWindow.setCash(mCashId);
        }
        initSwipeRefreshLayout();
        loadStoreWebView(true);
    }

    @Override
    public String getUrl(boolean firstStart) {
        HttpUrl httpUrl = HttpUrl.getInstance();

        String role = PreferencesUtil.getString(getContext(), "ROLE");
        String employeesId;
        if (firstStart && "1".equals(role)) {
            employeesId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        } else {
            employeesId = employeesPopupWindow.getEmployeesId();
        }
        String cashAccount;
        // On the first load, a preselected id is sent as a one-element JSON array of its int
        // value, so "12" becomes [12]. A non-numeric id throws NumberFormatException here. Later
        // loads use whatever the popup reports.
        if (firstStart && !TextUtils.isEmpty(cashPopupWindow.mCashId)) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(Integer.parseInt(cashPopupWindow.mCashId));

            cashAccount = jsonArray.toJSONString();
        } else {
            cashAccount = cashPopupWindow.getCashAccount();
        }
        String labelIds = cashPopupWindow.getSelectedLabelIds();

        return httpUrl.getBookCash(null,
                datePopupWindow.startTimestamp,
                datePopupWindow.endTimestamp,
                employeesId,
                customerPopupWindow.getCustomerId(),
                cashAccount,
                cashPopupWindow.getCustomerSelected(),
                labelIds);

    }

}
