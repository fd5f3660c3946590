/*
 * Lets the user pick a work start or end time on a 24-hour picker and returns it to the calling
 * activity in the "time" extra. newInstance starts the screen for a result, passing the kind of
 * time and the already chosen opposite bound; onCreate reads these back and titles the screen by
 * kind. On save, a start time must be earlier than the end time and an end time later than the
 * start time, and equal times are refused, each with an alert that keeps the screen open. Cancel
 * finishes with RESULT_OK but no "time" extra.
 */
package trade.juniu.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;

public class TimeSelectActivity extends BaseActivity {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title_select_time)
    TextView tvTitleSelectTime;
    @BindView(R.id.timepicker)
    TimePicker timepicker;


    /**
     * Any type other than ON_WORK_TYPE is handled as an end time, both in the title and in the
     * checks in saveTime.
     */
    public static final int ON_WORK_TYPE = 0;//上班时间
    public static final int OFF_WORK_TYPE = 1;//下班时间
    private int type;
    /**
     * The opposite bound in "HH:mm" form; when it is null or empty, saveTime accepts any picked
     * time.
     */
    private String otherTime;
    private String lastSelectTime;


    /**
     * The extra keys written here must match the ones read in onCreate.
     */
    public static void newInstance(Activity activity, int requestCode, int type,
                                   String otherTime, String lastSelectTime) {
        Intent intent = new Intent(activity, TimeSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("otherTime", otherTime);
        intent.putExtra("last", lastSelectTime);
        activity.startActivityForResult(intent, requestCode);
    }

    @Nullable
    @Override
    protected BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarCyanDark(this);
        setContentView(R.layout.activity_time_select);
        ButterKnife.bind(this);
        // A missing type extra falls back to a start time.
        type = getIntent().getIntExtra("type", ON_WORK_TYPE);
        otherTime = getIntent().getStringExtra("otherTime");
        lastSelectTime = getIntent().getStringExtra("last");
        tvTitleSelectTime.setText(type == ON_WORK_TYPE ? R.string.tv_title_select_on_work_time :
                R.string.tv_title_select_off_work_time);
        timepicker.setIs24HourView(true);
    }

    @OnClick(R.id.iv_common_back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * The result is still RESULT_OK, so a caller can tell cancel from save only by the absent
     * "time" extra.
     */
    @OnClick(R.id.tv_cancel_time)
    public void onCancelSelect() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tv_save)
    public void saveTime() {
        // The hour is not zero-padded but the minute is, so 9 hours 5 minutes becomes "9:05";
        // parsing with "HH" still accepts the single-digit hour.
        String time = timepicker.getHour() + ":";
        int m = timepicker.getMinute();
        if (m < 10) {
            time += "0" + m;
        } else {
            time += m;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            // Both strings are parsed with the same pattern onto the same base date, so comparing
            // the Date values compares only the time of day. For example, a start pick of 18:00
            // against otherTime "17:30" is after it and raises the alert.
            Date modifyDate = sdf.parse(time);
            if (type == ON_WORK_TYPE) {
                if (!TextUtils.isEmpty(otherTime)) {
                    Date off = sdf.parse(otherTime);
                    if (modifyDate.after(off)) {
                        showAlertMsg(R.string.error_on_after_off_time);
                        return;
                    } else if (modifyDate.compareTo(off) == 0) {
                        showAlertMsg(R.string.error_same_on_off_work_time);
                        return;
                    }
                }
            } else {
                if (!TextUtils.isEmpty(otherTime)) {
                    Date on = sdf.parse(otherTime);
                    if (modifyDate.before(on)) {
                        showAlertMsg(R.string.error_off_before_on_time);
                        return;
                    } else if (modifyDate.compareTo(on) == 0) {
                        showAlertMsg(R.string.error_same_on_off_work_time);
                        return;
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.putExtra("time", time);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows an untitled alert with a single acknowledge button and no listener, so dismissing it
     * leaves the picker open for another try.
     */
    private void showAlertMsg(@StringRes int strRes) {
        new AlertView(null, getString(strRes),
                getString(R.string.tv_common_know), null, null, this, AlertView.Style.Alert, null).show();
    }
}
