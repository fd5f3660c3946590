/*
 * Asks the user to confirm a push while showing how many pushes remain. On confirm it hands the
 * caller three facts: whether enough time has passed since the last push, whether the current time
 * is outside the allowed hours, and the remaining count. The last push time and remaining count
 * are read from preferences in onCreateView, so pushEnsure relies on that having run. This class
 * never writes either value back.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.Date;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;

public class PushDialog extends DialogFragment {
    /**
     * Set in onAttach and used for the preference reads that happen later in onCreateView.
     */
    private Context mContext;
    @BindView(R.id.tv_push_dialog_number) TextView mTvPushDialogNumber;

    private Date lastPushTime, nowTime;
    private long intervalTime;//间隔推送时间

    private int surplusCount = 0;//剩余推送
    private boolean canPush = false;
    private boolean isTimeOut = false;
    private IClick mClick;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View vDialog = inflater.inflate(R.layout.dialog_push, null);
        ButterKnife.bind(this, vDialog);

        // With no stored time the default is the epoch, so the gap below is huge and the count is
        // reset to 2.
        String pushTime = PreferencesUtil.getString(mContext, "LAST_PUSH_TIME", "1970-01-01 00:00:00");
        surplusCount = PreferencesUtil.getInt(mContext, "PUSH_SURPLUS_COUNT", 2);
        lastPushTime = DateUtil.strToDateLong(pushTime);
        nowTime = DateUtil.getNow();

        //间隔的整天数大于1时，重新给剩余推送次数
        intervalTime = nowTime.getTime() - lastPushTime.getTime();
        // Integer division counts whole days, so the count resets only after two full days: 47
        // hours gives 1 and keeps the stored count, while 48 hours gives 2 and resets it.
        if ((intervalTime / (24 * 60 * 60 * 1000)) > 1) {
            surplusCount = 2;
        }
        mTvPushDialogNumber.setText(getString(R.string.tv_push_dialog_number, surplusCount));
        return vDialog;
    }

    @OnClick(R.id.tv_push_dialog_ensure)
    public void pushEnsure(View view) {
        if (mClick != null) {
            //推送时间检测，间隔时间多久；是否在8--20点
            nowTime = DateUtil.getNow();
            intervalTime = nowTime.getTime() - lastPushTime.getTime();
            // This also counts whole minutes, so 10 minutes 59 seconds gives 10, which is not over
            // 10, and the push is refused; 11 minutes is the first value allowed.
            if ((intervalTime / (60 * 1000)) > 10) {
                canPush = true;//间隔超过10分钟，可以允许推送
            } else {
                canPush = false;//未超过10分钟，不允许推送
            }

            try {
                isTimeOut = DateUtil.isInDate(nowTime, getString(R.string.eight_oclock), getString(R.string.twenty_oclock));
                // isInDate reports being inside the window, so the flag is inverted to mean
                // outside it.
                isTimeOut = !isTimeOut;
            } catch (ParseException e) {
                e.printStackTrace();
                // If the window strings cannot be parsed, the time is treated as within hours
                // rather than blocking the push.
                isTimeOut = false;
            }

            mClick.onStartPush(canPush, isTimeOut, surplusCount);
        }
        // Dismisses whether or not a listener is set, so confirming without one simply closes the
        // dialog.
        this.dismiss();
    }

    @OnClick(R.id.tv_push_dialog_cancel)
    public void pushCancel(View view) {
        this.dismiss();
    }

    public void setClick(IClick click) {
        this.mClick = click;
    }

    public interface IClick {
        void onStartPush(boolean canPush, boolean isTimeOut, int surplusCount);
    }
}
