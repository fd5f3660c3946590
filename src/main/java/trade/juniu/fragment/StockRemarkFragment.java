/*
 * A dialog with one text field. Cancel only closes it; confirm closes it and then, if a callback
 * was set with setRemarkConfirmCallBack, passes the trimmed text to it. The callback is held only
 * in a field, so a dialog recreated by the system has none and confirm just closes it.
 */
package trade.juniu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import trade.juniu.R;

/**
 * 库存调整的备注输入框
 */
public class StockRemarkFragment extends DialogFragment {

    private RemarkConfirmCallBack mRemarkConfirmCallBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_remark, container, false);
        EditText etRemark = (EditText) view.findViewById(R.id.et_stock_remark);
        view.findViewById(R.id.tv_stock_remark_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_stock_remark_confirm).setOnClickListener(v -> {
            // The callback runs after dismiss; etRemark is still held by the lambda, so its text
            // can be read.
            dismiss();
            if (mRemarkConfirmCallBack != null) {
                // Trimmed, so input made only of spaces arrives as an empty string.
                mRemarkConfirmCallBack.onRemarkConfirm(etRemark.getText().toString().trim());
            }
        });
        return view;
    }

    public void setRemarkConfirmCallBack(RemarkConfirmCallBack remarkConfirmCallBack) {
        mRemarkConfirmCallBack = remarkConfirmCallBack;
    }

    public interface RemarkConfirmCallBack {
        void onRemarkConfirm(String remark);
    }
}
