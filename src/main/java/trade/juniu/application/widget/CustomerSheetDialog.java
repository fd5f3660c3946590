/*
 * Bottom sheet that lists the given strings under an optional title, with a cancel row below them.
 * Picking a row passes its index to the IBottomSheetCallback and then closes the sheet. The
 * content is built in the constructor, and onCreate stretches the window to the screen height
 * minus the status bar.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.BottomSheetListAdapter;
import trade.juniu.adapter.Callback.IBottomSheetCallback;
import trade.juniu.application.utils.RecyclerViewAdapterHelper;
import trade.juniu.application.utils.StatusBarUtil;

public class CustomerSheetDialog extends BottomSheetDialog {

    private Context mContext;
    private IBottomSheetCallback callback;

    /**
     * The callback is required: a row tap calls it without a null check. The info array must also
     * be non-null, since its length is read.
     */
    public CustomerSheetDialog(@NonNull Context context, String title, String[] info, IBottomSheetCallback callback) {
        super(context);
        mContext = context;
        this.callback = callback;
        initDialog(title, info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a screen 1920 px tall with a 72 px status bar, the window gets 1848 px, so the sheet
        // can open up to just below the status bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        int dialogHeight = ScreenUtils.getScreenHeight(mContext) - statusBarHeight;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
    }

    private void initDialog(String title, String[] info) {
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_list_dialog, null);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        // The array is copied into a list because BottomSheetListAdapter takes a List.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < info.length; i++) {
            list.add(info[i]);
        }
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_info);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        BottomSheetListAdapter adapter = new BottomSheetListAdapter(list, mContext, LayoutInflater.from(mContext));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        adapter.setOnItemClickListener(new RecyclerViewAdapterHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The callback receives only the position, which indexes into the info array
                // passed to the constructor.
                callback.onSheetItemClick(position);
                dismiss();
            }
        });

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(dialog);
        // This must follow setContentView, since design_bottom_sheet is looked up through the
        // delegate and passed to BottomSheetBehavior.from.
        setBehaviorCallback();
    }

    private void setBehaviorCallback() {
        View view = getDelegate().findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the sheet is swiped fully down, the dialog is dismissed and the behavior is
                // put back to collapsed, so a later show of the same dialog does not start hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

}
