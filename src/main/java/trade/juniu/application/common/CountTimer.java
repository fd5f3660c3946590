/*
 * Counts down 60 seconds in 1-second ticks, disabling the TextView and showing the seconds left
 * through the tv_count_timer format; onFinish enables it again and restores the given text
 * resource.
 */
package trade.juniu.application.common;

import android.os.CountDownTimer;
import android.widget.TextView;

import trade.juniu.R;

/**
 * 获取验证码按钮的60秒倒计时，结束后恢复原文字
 */
public class CountTimer extends CountDownTimer {

    private TextView mTextView;
    private int mTextRes;

    public CountTimer(TextView textView, int textRes) {
        super(60 * 1000, 1000);
        mTextView = textView;
        mTextRes = textRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates, so 59400 ms left shows as 59.
        mTextView.setText(mTextView.getContext().getString(R.string.tv_count_timer, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(mTextRes);
    }
}
