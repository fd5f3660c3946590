/*
 * A small popup offering re-edit and cancel actions, each of which notifies an optional listener
 * and then closes the popup. An optional label passed at construction replaces the re-edit text.
 * Size, touch handling and animation are fixed when the popup is built in initView.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SizeUtils;

import trade.juniu.R;

public class RecordMorePopupWindow extends PopupWindow {
    private OnRecordMoreClickListener onRecordMoreClickListener;
    private Context mContext;
    private String editLabel;

    public RecordMorePopupWindow(Context context) {
        this.mContext = context;
        initView();
    }

    public RecordMorePopupWindow(Context context, String editLabel) {
        this.mContext = context;
        // Assigned before initView because initView reads it to relabel the re-edit view.
        this.editLabel = editLabel;
        initView();
    }

    private void initView() {
        // 加载视图
        final View mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_record_more, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);

        // A null or empty label keeps the layout's default text.
        if (!TextUtils.isEmpty(editLabel)) {
            ((TextView) mContentView.findViewById(R.id.tv_record_more_reedit)).setText(editLabel);
        }

        // 设置宽高
        setWidth(SizeUtils.dp2px(mContext, 160.0F));
        // Fixed sizes of 160 by 104 dp are converted to pixels for the current screen density.
        setHeight(SizeUtils.dp2px(mContext, 104.0F));

        // 设置属性
        setOutsideTouchable(true);
        setTouchable(true);
        // Being focusable with outside touches enabled and a background set lets a tap outside the
        // popup dismiss it.
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // A transparent drawable is used instead of none, so the popup still has a background for
        // outside-touch dismissal without drawing anything.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.tv_record_more_reedit)
    void reedit() {
        if (onRecordMoreClickListener != null) {
            onRecordMoreClickListener.onReEditClick();
        }

        // Closes even when no listener is set.
        dismiss();
    }

    @OnClick(R.id.tv_record_more_cancel)
    void cancel() {
        if (onRecordMoreClickListener != null) {
            onRecordMoreClickListener.onCancelClick();
        }

        dismiss();
    }

    public void setOnRecordMoreClickListener(OnRecordMoreClickListener onRecordMoreClickListener) {
        this.onRecordMoreClickListener = onRecordMoreClickListener;
    }

    public interface OnRecordMoreClickListener {
        void onReEditClick();
        void onCancelClick();
    }
}
