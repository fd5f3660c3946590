/*
 * Extends ListView with paging. A scroll listener asks needLoad whether the last row is visible;
 * if it is, startPullUpLoad shows the footer in its loading state, sets mIsPullUpLoading and calls
 * OnLoadMoreListener.onMoreLoading. The caller must answer with onLoadMoreFinished. Passing true
 * keeps the flag set, so no further loads fire and the footer shows its no-more-data text; passing
 * false hides the footer and allows loading again. Any change of scroll state also hides the soft
 * keyboard.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.blankj.utilcode.utils.KeyboardUtils;

import trade.juniu.application.view.impl.SimpleActivity;

public class LoadMoreListView extends ListView {
    /**
     * True while a load is running, and stays true for good once onLoadMoreFinished(true) has run.
     */
    private boolean mIsPullUpLoading;

    private OnLoadMoreListener mOnLoadMoreListener;
    private LoadMoreListViewFooter mFooterView;

    private AbsListView.OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Casts the context, so the list must be created inside a SimpleActivity.
            KeyboardUtils.hideSoftInput((SimpleActivity) getContext());
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if(needLoad(firstVisibleItem, visibleItemCount, totalItemCount)) {
                startPullUpLoad();
            }
        }
    };

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mIsPullUpLoading = false;

        mFooterView = new LoadMoreListViewFooter(getContext());
        // Added as a non-selectable footer, which getFooterViewsCount in needLoad counts.
        addFooterView(mFooterView, null, false);
        hideFooterView();

        setOnScrollListener(mOnScrollListener);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {

        mOnLoadMoreListener = listener;
    }

    /**
     * Puts this list's listener back after outside code has replaced it through
     * setOnScrollListener.
     */
    public void resetOnScrollListener() {
        setOnScrollListener(mOnScrollListener);
    }

    private boolean needLoad(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 20 data rows and one footer, totalItemCount is 21; firstVisibleItem 12
        // plus visibleItemCount 9 gives 21, so the end has been reached.
        boolean isAtListEnd = firstVisibleItem + visibleItemCount == totalItemCount;
        // When only header and footer views are counted and there are no data rows, a load is
        // never triggered.
        if (totalItemCount <= getHeaderViewsCount() + getFooterViewsCount()) {
            isAtListEnd = false;
        }

        return !mIsPullUpLoading && isAtListEnd;
    }

    public void onLoadMoreFinished(boolean hasNoMoreItems) {
        mIsPullUpLoading = hasNoMoreItems;

        if(hasNoMoreItems) {
            mFooterView.updateView(LoadMoreListViewFooter.State.NOT_LOADING);
        } else {
            hideFooterView();
        }
    }

    private void startPullUpLoad() {
        // Without a listener nothing happens and the flag stays false, so the check repeats on
        // every scroll callback.
        if(mOnLoadMoreListener != null) {
            showFooterView();
            mIsPullUpLoading = true;
            mOnLoadMoreListener.onMoreLoading();
        }
    }

    private void showFooterView() {
        if(mFooterView != null) {
            mFooterView.setVisibility(VISIBLE);
            mFooterView.updateView(LoadMoreListViewFooter.State.LOADING);
        }
    }

    private void hideFooterView() {
        if(mFooterView != null) {
            // INVISIBLE keeps the footer's space in the list instead of removing it.
            mFooterView.setVisibility(INVISIBLE);
        }
    }

    public interface OnLoadMoreListener {
        void onMoreLoading();
    }
}
