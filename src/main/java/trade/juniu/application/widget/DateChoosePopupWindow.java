/*
 * Full-screen dimmed popup that drops down from an anchor view and lists strings through
 * TransferDateChooseAdapter. Choosing a row reports its index to the listener given at
 * construction and closes the popup, and tapping the empty area only closes it. The constructor
 * stores state only: initPopupWindow must be called before popUP or changePosition, because it
 * creates the content view, the list and mAdapter.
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
import android.widget.PopupWindow;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.TransferDateChooseAdapter;

/**
 * 底部时间定位弹窗
 */

public class DateChoosePopupWindow extends PopupWindow {

    private Context mContext;
    private LayoutInflater inflater;

    private OnItemChooseListener onItemChooseListener;
    private TransferDateChooseAdapter mAdapter;
    private View showView;
    private List<String> mList;

    private ListView rootList;
    private View root;

    public DateChoosePopupWindow(Context context, OnItemChooseListener onItemChooseListener) {
        super(context);
        this.onItemChooseListener = onItemChooseListener;
        mContext = context;
    }

    /**
     * The anchor and the list are kept in fields, so popUP and the adapter both depend on this
     * call having run.
     */
    public void initPopupWindow(View showview, List<String> mList) {
        showView = showview;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
        root = inflater.inflate(R.layout.popup_date_choose_transfer, null);
        rootList = (ListView) root.findViewById(R.id.lv_popup_transfer);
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

    private void initWindow() {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow可触摸
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.black50));
        setBackgroundDrawable(dw);

    }

    private void initView() {
        mAdapter = new TransferDateChooseAdapter(mList, mContext);
        rootList.setAdapter(mAdapter);
        rootList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is called before the popup closes, and the adapter's highlight is
                // not changed here; callers use changePosition for that.
                onItemChooseListener.onItemChoose(position);
                popDismiss();
            }
        });
    }


    /**
     * Forwards the selected index to the adapter, which exists only after initPopupWindow.
     */
    public void changePosition(int position) {
        mAdapter.positionChange(position);
    }

    private void popDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Any showing instance is dismissed first, so a repeated call shows the popup again below
     * showView.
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
