/*
 * Footer row for LoadMoreListView. It inflates footer_common_listview into itself and switches
 * between two looks: a progress bar with a loading-more text, or a no-more-data text. updateView
 * picks the look from State. init must run before updateView, and both constructors run it.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import trade.juniu.R;

public class LoadMoreListViewFooter extends LinearLayout {
    public enum State {
        LOADING,
        NOT_LOADING
    }

    private ContentLoadingProgressBar clpFooter;
    private TextView tvFooterMore;
    private TextView tvFooterNoData;

    public LoadMoreListViewFooter(Context context) {
        this(context, null);
    }

    public LoadMoreListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public void updateView(State state) {
        // Hidden views use INVISIBLE, so the footer keeps the same height in both states.
        if(state == State.LOADING) {
            clpFooter.setVisibility(VISIBLE);
            tvFooterMore.setVisibility(VISIBLE);
            tvFooterNoData.setVisibility(INVISIBLE);
        }

        if(state == State.NOT_LOADING) {
            clpFooter.setVisibility(INVISIBLE);
            tvFooterMore.setVisibility(INVISIBLE);
            tvFooterNoData.setVisibility(VISIBLE);
        }
    }

    private void init() {
        // Inflated with this as parent, so the views looked up below are children of this layout.
        inflate(getContext(), R.layout.footer_common_listview, this);

        clpFooter = (ContentLoadingProgressBar) findViewById(R.id.clp_footer);
        tvFooterMore = (TextView) findViewById(R.id.tv_footer_more);
        tvFooterNoData = (TextView) findViewById(R.id.tv_footer_no_data);
    }
}
