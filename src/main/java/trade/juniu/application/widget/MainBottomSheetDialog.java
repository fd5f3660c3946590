/*
 * Builds the home screen's bottom sheet, with three actions and a close button. onCreate inflates
 * bottom_sheet_dialog_main, binds its click methods through ButterKnife, sets it as content and
 * sizes the window. Each action starts an activity and then dismisses the sheet. The context given
 * to the constructor must be a BaseActivity, because two actions cast it to call
 * overridePendingTransition.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ScreenUtils;

import trade.juniu.R;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.goods.view.impl.ExhibitActivity;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.store.view.impl.InviteCustomerActivity;

/**
 * 首页底边弹出框
 */
public class MainBottomSheetDialog extends BottomSheetDialog {
    private Context mContext;


    public MainBottomSheetDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content is set and bound before super.onCreate, and the window is then resized by
        // resetLayoutParameter.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dialog_main, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        resetLayoutParameter();

        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.tv_main_exhibit_goods)
    void turnToExhibitActivity() {
        // Dismisses right after starting the activity, with no permission check on this path.
        ExhibitActivity.startExhibitActivity(mContext, false, null);
        this.dismiss();
    }

    @OnClick(R.id.tv_main_create_order)
    void turnToCreateOrderActivity() {
        // The activity starts and the sheet closes only inside this callback, so if
        // verifyPermission does not call it, the sheet stays open.
        PermissionUtils.verifyPermission(mContext, "201", () -> {
            Intent intent = new Intent(mContext, CreateOrderActivity.class);
            // The slide-in animation is set right after startActivity so that it applies to this
            // transition.
            mContext.startActivity(intent);
            ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
            MainBottomSheetDialog.this.dismiss();
        });
    }

    @OnClick(R.id.tv_main_invite_customer)
    void turnToInviteCustomerActivity() {
        Intent intent = new Intent(mContext, InviteCustomerActivity.class);
        // Same transition as the create-order action, but started directly without a permission
        // check.
        mContext.startActivity(intent);
        ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
        this.dismiss();
    }

    @OnClick(R.id.iv_main_close_dialog)
    void closeDialog() {
        this.dismiss();
    }

    /**
     * 重置弹出框高度
     */
    private void resetLayoutParameter() {
        assert getWindow() != null;
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // The sheet's height is the screen height minus the status bar, for example 1920 - 72 =
        // 1848 px; the width fills the screen.
        int dialogHeight = ScreenUtils.getScreenHeight(mContext) - statusBarHeight;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
    }
}
