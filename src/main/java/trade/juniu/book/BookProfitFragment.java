/*
 * Shows the profit book. initData asks ctvBook for the cost count, and getUrl builds the profit
 * URL from the date, employee, customer and category selections held by the shared popup windows.
 */
package trade.juniu.book;

import android.os.Bundle;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.network.HttpUrl;

/**
 * 利润
 */
public class BookProfitFragment extends BookBaseFragment {

    public static BookProfitFragment newInstance() {
        Bundle args = new Bundle();
        BookProfitFragment fragment = new BookProfitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        ctvBook.getCostCount();
    }

    @Override
    public String getUrl(boolean firstStart) {
        HttpUrl httpUrl = HttpUrl.getInstance();
        String role = PreferencesUtil.getString(getContext(), "ROLE");
        String employeesId;
        // The stored USER_ID is used only on the first load and only for role "1", so such a user
        // first sees their own figures. Any later load, or any other role, takes the employee
        // chosen in employeesPopupWindow.
        if (firstStart && "1".equals(role)) {
            employeesId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        } else {
            employeesId = employeesPopupWindow.getEmployeesId();
        }
        String url = httpUrl.getBookProfit(null,
                datePopupWindow.startTimestamp,
                datePopupWindow.endTimestamp,
                employeesId,
                customerPopupWindow.getCustomerId(),
                morePopupWindow.getCategorySelector());
        return url;
    }
}
