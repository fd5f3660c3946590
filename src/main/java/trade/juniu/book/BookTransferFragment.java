/*
 * Shows the transfer book: getUrl builds the transfer URL from the date range, the chosen employee
 * and customer, and the category selection held by the shared popup windows.
 */
package trade.juniu.book;

import android.os.Bundle;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.network.HttpUrl;

/**
 * 转账
 */
public class BookTransferFragment extends BookBaseFragment {

    public static BookTransferFragment newInstance() {
        Bundle args = new Bundle();
        BookTransferFragment fragment = new BookTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getUrl(boolean firstStart) {
        HttpUrl httpUrl = HttpUrl.getInstance();
        String role = PreferencesUtil.getString(getContext(), "ROLE");
        String employeesId;
        // For role "1" the first load filters by the stored USER_ID. Loads after that use the
        // popup's employee, which may differ once the user picks someone else.
        if (firstStart && "1".equals(role)) {
            employeesId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        } else {
            employeesId = employeesPopupWindow.getEmployeesId();
        }
        String url = httpUrl.getBookTransfer(null,
                datePopupWindow.startTimestamp,
                datePopupWindow.endTimestamp,
                employeesId,
                customerPopupWindow.getCustomerId(),
                morePopupWindow.getCategorySelector());
        return url;
    }
}
