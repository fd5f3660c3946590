/*
 * Shows a dimmed list of employees as a dropdown under an anchor view and reports which row is
 * chosen. initPopupWindow must be called before popUP or selectUser, because it stores the anchor
 * and the list and builds the content, adapter and window settings. A tap on a row marks it in the
 * adapter, notifies the listener with isClick true and closes the window. selectUser marks rows by
 * id from code and notifies with isClick false, without showing or closing anything. A tap on the
 * empty view also closes the popup.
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

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.RoleChooseAdapter;
import trade.juniu.model.Employee;

public class RolePopupWindow extends BasePopupWindow {
    private Context mContext;
    private RoleChooseAdapter mAdapter;
    private OnItemChooseListener onItemChooseListener;
    private LayoutInflater inflater;
    private View root;
    private ListView rootList;
    private View showView;
    private List<Employee> mList;

    public RolePopupWindow(Context context, OnItemChooseListener onItemChooseListener) {
        this.mContext = context;
        this.onItemChooseListener = onItemChooseListener;
    }

    /**
     * Without a listener, selections only update the adapter until setOnItemChooseListener
     * supplies one.
     */
    public RolePopupWindow(Context context) {
        this.mContext = context;
    }

    public void initPopupWindow(View showView, List<Employee> selectList) {
        this.showView = showView;
        this.mList = selectList;
        inflater = LayoutInflater.from(mContext);
        root = inflater.inflate(R.layout.popup_role_choose_transfer, null);
        rootList = (ListView) root.findViewById(R.id.lv_popup_transfer_role);
        View empty = root.findViewById(R.id.view_empty);
        empty.setOnClickListener(new EmptyClickListener());
        initWindow();
        initView();
    }

    private void initWindow() {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The MATCH_PARENT height together with the half-black background dims the area the
        // dropdown covers.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.black50));
        setBackgroundDrawable(dw);
    }

    private void initView() {
        mAdapter = new RoleChooseAdapter(mList, mContext);
        rootList.setAdapter(mAdapter);
        rootList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked before the listener runs, and the popup closes last.
                changePosition(position);
                if (onItemChooseListener != null) {
                    onItemChooseListener.onItemChoose(position, true);
                }
                popDismiss();
            }
        });
    }

    private void changePosition(int position) {
        mAdapter.changePosition(position);
    }

    private void popDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void popUP() {
        // Dismissing first means a call while the popup is open shows it again at the anchor,
        // rather than leaving the existing window as it was.
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(showView);
    }

    /**
     * Every employee whose id equals userId is marked and reported, so duplicate ids fire the
     * listener once per match, and no match changes nothing. userId must not be null, because
     * equals is called on it.
     */
    public void selectUser(String userId) {
        for (int i = 0; i < mList.size(); i++) {
            if (userId.equals(mList.get(i).getId())) {
                changePosition(i);
                if (onItemChooseListener != null) {
                    onItemChooseListener.onItemChoose(i, false);
                }
            }
        }
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
    }

    private class EmptyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            popDismiss();
        }
    }

    public interface OnItemChooseListener {
        /**
         * isClick is true for a user tap and false when the selection comes from selectUser.
         */
        void onItemChoose(int position, boolean isClick);
    }
}
