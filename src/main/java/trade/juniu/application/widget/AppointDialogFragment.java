/*
 * Bottom dialog that loads the store's employees from the server each time the dialog is created
 * and lets the user pick one by tapping a row. The selection is only an index into mList, and the
 * adapter redraws after each tap to move the check mark. Confirming closes the dialog and hands
 * the listener the employee at that index, or null when no row was tapped. Cancel and outside taps
 * only close it.
 */
package trade.juniu.application.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.DateChooseAdapter;
import trade.juniu.model.Employee;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 指定销售员：列出店员，选中一位后确定；未选时确定回调 null
 */
public class AppointDialogFragment extends DialogFragment {

    /**
     * Final and shared with the adapter, so a refresh clears and refills it in place instead of
     * replacing it.
     */
    private final List<Employee> mList = new ArrayList<>();
    /**
     * -1 until a row is tapped; only taps change it, so it is kept across list reloads.
     */
    private int mPosition = -1;
    private ArrayAdapter<Employee> mAdapter;
    private OnAppointConfirmListener mOnAppointConfirmListener;

    public static AppointDialogFragment newInstance() {
        return new AppointDialogFragment();
    }

    public void setOnAppointConfirmListener(OnAppointConfirmListener onAppointConfirmListener) {
        mOnAppointConfirmListener = onAppointConfirmListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AnimationDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_appoint, null);
        ListView lvAppoint = (ListView) view.findViewById(R.id.lv_appoint);
        mAdapter = new ArrayAdapter<Employee>(getContext(), 0, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The last flag is true for every row except the final one.
                return DateChooseAdapter.bindChooseItem(getContext(), convertView, parent,
                        getItem(position).getUsername(), position == mPosition, position != getCount() - 1);
            }
        };
        lvAppoint.setAdapter(mAdapter);
        lvAppoint.setOnItemClickListener((parent, v, position, id) -> {
            mPosition = position;
            mAdapter.notifyDataSetChanged();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The dialog is dismissed first and the listener runs after; dismissing does not touch
        // mList, so the chosen employee is still read from it.
        view.findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            dismiss();
            if (mOnAppointConfirmListener != null) {
                mOnAppointConfirmListener.onConfirm(mPosition >= 0 ? mList.get(mPosition) : null);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The full-width, wrap-height layout is applied from the show listener, once the dialog's
        // window is showing, rather than while building.
        dialog.setOnShowListener(d -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The request starts while the dialog is being built; rows appear when the response
        // arrives.
        getEmployees();
        return dialog;
    }

    private void getEmployees() {
        HttpService.getInstance().getEmployees().subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                // When the key is absent, getString gives null and parseArray returns null, so the
                // list is simply emptied.
                List<Employee> employees = JSON.parseArray(jsonObject.getString("emplpyees"), Employee.class);
                mList.clear();
                if (employees != null) {
                    mList.addAll(employees);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public interface OnAppointConfirmListener {
        void onConfirm(Employee employee);
    }
}
