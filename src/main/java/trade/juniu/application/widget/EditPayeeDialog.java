/*
 * Shows a payee editor as a DialogFragment. newInstance packs a title, a preset color and preset
 * text into arguments, and onCreateView reads them to fill an EditText and a color grid backed by
 * the color_choose_add_payee string array. mPosition tracks the chosen color index: it starts from
 * the preset color when that color is found and changes on each grid tap. Pressing ensure with
 * non-empty text reports the chosen color string and the text to OnEnsureClickListener and
 * dismisses; empty text shows a toast instead. onResume fixes the dialog width at 270dp.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ColorChooseAdapter;
import trade.juniu.application.utils.CommonUtil;

public class EditPayeeDialog extends DialogFragment {
    private Context mContext;
    private OnEnsureClickListener mListener;
    private List<String> mList;
    /**
     * Index into mList of the chosen color; it stays 0, the first color, when no preset matches.
     */
    private int mPosition = 0;

    public static EditPayeeDialog newInstance(String title, String color, String editStr) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("color", color);
        bundle.putString("editStr", editStr);

        EditPayeeDialog fragment = new EditPayeeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void setOnEnsureClickListener(OnEnsureClickListener onEnsureClickListener) {
        this.mListener = onEnsureClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removing the title bar and making the window background transparent lets the inflated
        // layout draw its own frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // getData reads resources through mContext, which is set in onAttach before onCreateView
        // runs.
        mList = getData();
        View vDialog = inflater.inflate(R.layout.alertview_payee_edit, container, false);
        String title = getArguments().getString("title");

        TextView tvTitle = (TextView) vDialog.findViewById(R.id.tv_alert_payee);
        tvTitle.setText(title);

        String editStr = getArguments().getString("editStr");
        EditText etPayee = (EditText) vDialog.findViewById(R.id.et_alert_payee_edit);

        // A null or empty preset shows a hint instead of text.
        if (TextUtils.isEmpty(editStr)) {
            etPayee.setHint(R.string.et_hint_pay_bank);
        } else {
            etPayee.setText(editStr);
        }

        String color = getArguments().getString("color");
        GridView gridView = (GridView) vDialog.findViewById(R.id.gridView_alert_payee_edit);
        ColorChooseAdapter adapter = new ColorChooseAdapter(mContext, mList);
        gridView.setAdapter(adapter);

        if (!TextUtils.isEmpty(color)) {
            // The loop does not stop at a match, so if the array held the same color twice, the
            // later index wins; with no match, mPosition keeps its earlier value.
            for (int i = 0; i < mList.size(); i++) {
                if (color.equals(mList.get(i))) {
                    mPosition = i;
                }
            }
            // Passes the starting index to the adapter so the grid can mark the preset color.
            adapter.getPosition(mPosition);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPosition = position;
                adapter.getPosition(position);
            }
        });

        TextView tvEnsure = (TextView) vDialog.findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remitName = etPayee.getText().toString();
                // Only empty text is refused; a name made only of spaces is accepted as it is.
                if (TextUtils.isEmpty(remitName)) {
                    CommonUtil.toast(mContext.getString(R.string.tv_write_account));
                } else {
                    // mListener must be set before ensure is pressed, because it is called without
                    // a null check.
                    mListener.OnClick(mList.get(mPosition), remitName);
                    dismiss();
                }
            }
        });

        TextView tvCancel = (TextView) vDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return vDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is set in onResume, after the dialog window exists. For example, 270dp on a
        // screen with density 3 gives 810px, and the height wraps the content.
        int width = SizeUtils.dp2px(mContext, 270);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //初始化数据
    private List<String> getData() {
        // Copies the array into a new ArrayList on each call, keeping resource order.
        String[] colors = mContext.getResources().getStringArray(R.array.color_choose_add_payee);

        List<String> mColors = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            mColors.add(colors[i]);
        }
        return mColors;
    }

    public interface OnEnsureClickListener {
        void OnClick(String color, String remitName);
    }

}
