// Stand-in for the unpublished BaseRecyclerViewAdapterHelper library: only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import trade.juniu.R;

/**
 * RecyclerView adapter over a list: rows are inflated from one layout and filled in convert().
 * Rows in order: one header row (a LinearLayout holding the header views), the data, one footer
 * row, one load-more row. With no data and an empty view set: the header row and the empty view.
 * Positions handed to callers (getItem, listeners) are data positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOADING_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private View mEmptyView;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        // Only the status is reset here. The library's setNewData, when a load-more listener is
        // set, also turns load more back on. In this stub, load more stays off after
        // setEnableLoadMore(false), even when new data arrives.
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + start, newData.size());
        }
    }

    public void addData(int position, T item) {
        mData.add(position, item);
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + position);
        }
    }

    // ---------------------------------------------------------------- header / footer / empty

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** The LinearLayout that holds the header views; null until a header is added. */
    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        return addHeaderView(header, index, LinearLayout.VERTICAL);
    }

    /** Adds a header view at index (-1: last) of a header row laid out in the given orientation. */
    public int addHeaderView(View header, int index, int orientation) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newContainer(header.getContext(), orientation);
        }
        return addTo(mHeaderLayout, header, index);
    }

    public void setHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            addHeaderView(header);
        } else {
            mHeaderLayout.removeViewAt(0);
            detach(header);
            mHeaderLayout.addView(header, 0);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View header) {
        if (mHeaderLayout != null && header != null && header.getParent() == mHeaderLayout) {
            mHeaderLayout.removeView(header);
            notifyDataSetChanged();
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() != 0) {
            mHeaderLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newContainer(footer.getContext(), LinearLayout.VERTICAL);
        }
        return addTo(mFooterLayout, footer, -1);
    }

    /** The view shown in place of the rows while there is no data. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    private static LinearLayout newContainer(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        if (orientation == LinearLayout.VERTICAL) {
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    private int addTo(LinearLayout container, View view, int index) {
        detach(view);
        int childCount = container.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        container.addView(view, index);
        if (childCount == 0) {
            notifyDataSetChanged();
        }
        return index;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // ---------------------------------------------------------------- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        if (mLoadMoreEnable != enable) {
            mLoadMoreEnable = enable;
            notifyDataSetChanged();
        }
    }

    /** This page has arrived: the next one may be asked for. */
    public void loadMoreComplete() {
        setLoadMoreStatus(STATUS_DEFAULT);
    }

    /** No more pages. */
    public void loadMoreEnd() {
        setLoadMoreStatus(STATUS_END);
    }

    /** The page failed: a tap on the load-more row asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(STATUS_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        mLoadMoreStatus = status;
        if (getLoadMoreViewCount() != 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getLoadMoreViewCount() {
        return mLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // This stub keeps the header row above the empty view. The library by default shows the
        // empty view alone while the data is empty, and keeps the header only when
        // header-and-empty display is switched on.
        if (isEmptyShown()) {
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        if (dataPosition - mData.size() < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /** View type of a data row. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Row layout of a data view type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = mHeaderLayout;
                break;
            case FOOTER_VIEW:
                view = mFooterLayout;
                break;
            case EMPTY_VIEW:
                view = mEmptyLayout;
                break;
            case LOADING_VIEW:
                view = newLoadMoreView(mContext);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
                break;
        }
        detach(view);
        // This stub always builds a plain BaseViewHolder and casts it unchecked to K. The library
        // instead creates an instance of the adapter's own K subclass by reflection when it can,
        // so K subclasses of BaseViewHolder are not honoured here.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    private static View newLoadMoreView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        layout.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setPadding((int) (8 * density), 0, 0, 0);
        layout.addView(textView);
        return layout;
    }

    private void bindLoadMoreView(final K holder) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        View progressBar = layout.getChildAt(0);
        TextView textView = (TextView) layout.getChildAt(1);
        if (mLoadMoreStatus == STATUS_DEFAULT) {
            // 显示到底部时加载下一页
            mLoadMoreStatus = STATUS_LOADING;
            final RequestLoadMoreListener listener = mLoadMoreListener;
            holder.itemView.post(() -> {
                if (mLoadMoreStatus == STATUS_LOADING && listener == mLoadMoreListener) {
                    listener.onLoadMoreRequested();
                }
            });
        }
        progressBar.setVisibility(mLoadMoreStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        switch (mLoadMoreStatus) {
            case STATUS_FAIL:
                textView.setText(R.string.chad_load_more_fail);
                layout.setOnClickListener(v -> {
                    mLoadMoreStatus = STATUS_DEFAULT;
                    notifyItemChanged(holder.getLayoutPosition());
                });
                break;
            case STATUS_END:
                textView.setText(R.string.chad_load_more_end);
                layout.setOnClickListener(null);
                break;
            default:
                textView.setText(R.string.chad_load_more_loading);
                layout.setOnClickListener(null);
                break;
        }
    }
}
