/*
 * Full-screen dimmed popup that lists the entries of a string-array resource below an anchor view,
 * with one entry marked through DateChooseAdapter. Both constructors store the anchor and the
 * index, then build everything through initPopupWindow. Choosing a row notifies the listener,
 * moves the adapter's mark and dismisses. Every dismissal, including the one inside popUP, resets
 * a ScreenTabView anchor through change(false).
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.DateChooseAdapter;

/**
 * 底部时间定位弹窗
 */

public class DatePopupWindow extends BasePopupWindow {

    private Context mContext;
    private LayoutInflater inflater;

    private OnItemChooseListener onItemChooseListener;
    private DateChooseAdapter mAdapter;
    private View showView;
    private List<String> mList = new ArrayList<>();
    private int index;

    private ListView rootList;
    private View root;

    /**
     * Uses R.array.book_date_choose as the entries, and index as the position the adapter starts
     * with.
     */
    public DatePopupWindow(Context context, View showview, int index, OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
        mContext = context;
        this.index = index;
        showView = showview;
        inflater = LayoutInflater.from(mContext);
        initPopupWindow(R.array.book_date_choose);
    }

    /**
     * Same as the other constructor, but the entries come from the arrayId resource.
     */
    public DatePopupWindow(Context context, View showview, int index, OnItemChooseListener onItemChooseListener, int arrayId) {
        this.onItemChooseListener = onItemChooseListener;
        mContext = context;
        this.index = index;
        showView = showview;
        inflater = LayoutInflater.from(mContext);
        initPopupWindow(arrayId);
    }

    /**
     * The anchor is reset through change(false) only when it is a ScreenTabView; any other anchor
     * is left untouched.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (showView instanceof ScreenTabView) {
            ((ScreenTabView) showView).change(false);
        }

    }

    /**
     * Entries are appended to mList rather than replacing it, so a second call adds the array
     * again before the content view is rebuilt.
     */
    public void initPopupWindow(int arrayId) {
        String[] date = mContext.getResources().getStringArray(arrayId);

        for (int i = 0; i < date.length; i++) {
            mList.add(date[i]);
        }
        root = inflater.inflate(R.layout.popup_date_choose, null);
        rootList = (ListView) root.findViewById(R.id.lv_popup_date);
        View mEmptyView = root.findViewById(R.id.view_empty);
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDismiss();
            }
        });

        initWindow();
        initView();
    }

    private void initView() {
        mAdapter = new DateChooseAdapter(mList, mContext, index);
        rootList.setAdapter(mAdapter);
        rootList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemChooseListener.onItemChoose(position);
                // The listener runs first and sees the old mark still in the adapter, which is
                // only then moved to the tapped row.
                mAdapter.changePosition(position);
                popDismiss();
            }
        });
    }

    private void initWindow() {
        //设置弹窗内容view
        setContentView(root);
        //设置弹窗宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow可触摸
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        //背景
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.black50));
        setBackgroundDrawable(dw);

    }

    public void popDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Dismissing first also runs the ScreenTabView reset in dismiss before the popup is shown
     * again under showView.
     */
    public void popUP() {
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(showView);
    }

    public interface OnItemChooseListener {
        void onItemChoose(int position);
    }
}
