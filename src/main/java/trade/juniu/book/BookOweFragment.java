/*
 * Shows the owe book in the shared book web view, with the tab row hidden and pull to refresh set
 * up.
 */
package trade.juniu.book;

import android.os.Bundle;
import android.view.View;

import trade.juniu.network.HttpUrl;

/**
 * 往来
 */
public class BookOweFragment extends BookBaseFragment {

    public static BookOweFragment newInstance() {
        Bundle args = new Bundle();
        BookOweFragment fragment = new BookOweFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        llBookTab.setVisibility(View.GONE);

        initSwipeRefreshLayout();
        loadStoreWebView(false);
    }

    /**
     * firstStart is ignored, so the URL is the same on every load.
     */
    @Override
    public String getUrl(boolean firstStart) {
        HttpUrl httpUrl = HttpUrl.getInstance();
        return httpUrl.getBookOweCount();
    }

}
