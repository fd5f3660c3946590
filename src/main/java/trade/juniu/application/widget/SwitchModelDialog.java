/*
 * Shows a fixed-size, untitled dialog that asks the user to confirm a switch between two app
 * modes, picked by a "flag" string. newInstance stores the flag in the fragment arguments, and
 * onCreateView reads it back (default "0") to choose both the background image and what the
 * confirm button does. Confirming with "0" saves true under "SWITCH_MODE" and opens
 * BillingActivity; "1" saves false and opens MainActivity, both with a horizontal flip transition.
 * The window size is applied in onResume, after the dialog window exists.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;

import trade.juniu.R;
import trade.juniu.activity.BillingActivity;
import trade.juniu.activity.MainActivity;
import trade.juniu.application.utils.PreferencesUtil;

public class SwitchModelDialog extends DialogFragment {

    /**
     * Set in onAttach and used for dp conversion, preferences and intents, so it is only valid
     * once the fragment is attached.
     */
    private Context mContext;
    private String mFlag;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The flag goes through the arguments bundle rather than a field, so Android keeps it when it
     * recreates the fragment.
     */
    public static SwitchModelDialog newInstance(String flag) {
        Bundle args = new Bundle();
        args.putString("flag", flag);
        SwitchModelDialog fragment = new SwitchModelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 260 by 330 dp converted to pixels, so at a density of 2 the window is about 520 by 660
        // px.
        int width = SizeUtils.dp2px(mContext, 260);
        int height = SizeUtils.dp2px(mContext, 330);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the content view is added, which DialogFragment
        // does after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        final Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own drawable show without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View vDialog = inflater.inflate(R.layout.dialog_switch_model, null);

        RelativeLayout rlSwitch = (RelativeLayout) vDialog.findViewById(R.id.rl_switch_model);
        TextView tvCancel = (TextView) vDialog.findViewById(R.id.tv_cancel);
        TextView tvEnsure = (TextView) vDialog.findViewById(R.id.tv_ensure);

        // "0" switches to billing mode, "1" back to normal mode
        mFlag = getArguments().getString("flag", "0");
        // Any other flag keeps the layout's default background, and confirm then only dismisses.
        if (mFlag.equals("0")) {
            rlSwitch.setBackgroundResource(R.drawable.iv_switch_model_billing);
        } else if (mFlag.equals("1")) {
            rlSwitch.setBackgroundResource(R.drawable.iv_switch_model_normal);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                switch (mFlag) {
                    case "0":
                        PreferencesUtil.putBoolean(mContext, "SWITCH_MODE", true);
                        intent = new Intent(mContext, BillingActivity.class);
                        startActivity(intent);
                        // The transition must be set right after startActivity to apply to that
                        // launch.
                        getActivity().overridePendingTransition(R.anim.flip_horizontal_in, R.anim.flip_horizontal_out);

                        break;
                    case "1":
                        PreferencesUtil.putBoolean(mContext, "SWITCH_MODE", false);
                        intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.flip_horizontal_in, R.anim.flip_horizontal_out);

                        break;
                }
                // Runs for every flag value, including ones no case matched.
                dismiss();
            }
        });

        return vDialog;
    }
}
