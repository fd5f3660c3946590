/*
 * Generic base for a tab-triggered filter popup whose content is a single RecyclerView of T items.
 * The constructor wires the tab's click to show the popup, loads store and user ids from
 * preferences, and builds the list and a full-screen window. Employee popups are shown only behind
 * permission "510". Subclasses supply getType and override convert to draw rows and itemClick to
 * react to taps. Dismissing always tells the tab to change.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;

public abstract class ScreenPopupWindow<T> extends BasePopupWindow {

    public final static int TYPE_DATE = 101;
    public final static int TYPE_CUSTOMER = 102;
    public final static int TYPE_EMPLOYEE = 103;
    public final static int TYPE_CASH = 104;
    public final static int TYPE_MORE = 105;
    public final static int TYPE_CHANGE = 106;

    public Context mContext;
    public ScreenTabView mTabView;

    public String mStoreId;            //店铺id
    public String mUserId;             //店员id

    private OnScreenSuccessListener onScreenSuccessListener;  //请求成功时调用

    public ScreenAdapter mAdapter;

    /**
     * Everything is set up from the constructor, including the overridable initView, so a subclass
     * override runs before that subclass's own field initializers.
     */
    public ScreenPopupWindow(ScreenTabView tabView, int itemLayoutId) {
        this.mTabView = tabView;
        this.mContext = tabView.getContext();
        tabView.setOnScreenClickListener(new ScreenClickListener());

        // Read once per instance; later changes to these preferences are not seen by this popup.
        mStoreId = PreferencesUtil.getString(mContext, "CURRENT_STORE_ID");
        mUserId = PreferencesUtil.getString(mContext, "USER_ID");

        initView(itemLayoutId);
    }

    @Override
    public void dismiss() {
        // Guarding super.dismiss allows calling this while hidden, but mTabView.change() still
        // runs on every call.
        if (isShowing()) {
            super.dismiss();
        }
        mTabView.change();
    }

    abstract public int getType();

    public void initView(int itemLayoutId) {
        RecyclerView recyclerView = new RecyclerView(mContext);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ScreenAdapter(itemLayoutId, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new ItemClickListener());

        initWindow(recyclerView);
    }

    private class ScreenClickListener implements ScreenTabView.OnScreenClickListener {
        @Override
        public void OnScreenClick() {
            // Only the employee popup requires permission "510"; on denial the tab is changed and
            // nothing is shown.
            if (getType() != TYPE_EMPLOYEE) {
                show(mTabView);
            } else {
                PermissionUtils.verifyPermission(mContext, "510", () -> show(mTabView), () -> mTabView.change());
            }
        }
    }

    protected class ItemClickListener extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The adapter is built with a List of T, so the unchecked cast matches the data passed
            // through setNewData.
            itemClick(position, (T) adapter.getData().get(position));
        }
    }

    public void itemClick(int position, T item) {

    }

    class ScreenAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public ScreenAdapter(int layoutResId, List<T> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, T item) {
            // Subtracting the header count turns the layout position into an index into the data
            // list.
            ScreenPopupWindow.this.convert(holder.getLayoutPosition() - getHeaderLayoutCount(), holder, item);
        }
    }

    /**
     * 在这里设置Item显示
     *
     * @param position layout position
     * @param holder   viewHolder
     * @param item     data
     */
    public void convert(int position, BaseViewHolder holder, T item) {

    }

    /**
     * The window covers the whole screen, with the black50 color behind the list, and is focusable
     * and touchable so it takes input while shown.
     */
    public void initWindow(View view) {
        setContentView(view);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.black50));
        setBackgroundDrawable(dw);
    }


    /**
     * 设置adapter数据
     *
     * @param list
     */
    public void setNewData(List<T> list) {
        mAdapter.setNewData(list);
    }

    /**
     * 在这里设置title文字
     *
     * @param str
     */
    public void setTabText(String str) {
        mTabView.getScreenName().setText(str);
    }

    /**
     * 请求成功调用
     */
    public void onSuccess() {
        // Does nothing until a listener is registered through setOnScreenItemClickListener.
        if (onScreenSuccessListener != null) {
            onScreenSuccessListener.onSuccess();
        }
    }

    public void setOnScreenItemClickListener(OnScreenSuccessListener listener) {
        onScreenSuccessListener = listener;
    }


    public interface OnScreenSuccessListener {
        void onSuccess();
    }
}
