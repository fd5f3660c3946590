/*
 * Provides the duty settings screen. It loads the current duty record from the server and shows
 * the duty state as an image with a hint. It also shows an auto switch, with on-work and off-work
 * time rows that are visible only while the switch is on. Tapping the status image sends a request
 * to flip the duty state, the time rows open TimeSelectActivity, and its results come back through
 * onActivityResult. Save sends the auto flag and both times as they appear on screen. Two fields
 * link the steps: getDutyInfo fills dutyId and onDutyState, and the toggle reads and updates them.
 * The main controls stay disabled until a duty record arrives.
 */
package trade.juniu.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.model.Duty;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class OffWorkSettingsActivity extends BaseActivity {

    @BindView(R.id.iv_common_back)
    ImageView              ivCommonBack;
    @BindView(R.id.iv_work_status)
    ImageView              ivWorkStatus;
    @BindView(R.id.tv_hint_for_hit_off_work)
    TextView               tvHintForHitOffWork;
    @BindView(R.id.switch_auto)
    SwitchCompat           switchAuto;
    @BindView(R.id.tv_on_work_time)
    TextView               tvOnWorkTime;
    @BindView(R.id.rl_on_work_time_set)
    RelativeLayout         rlOnWorkTimeSet;
    @BindView(R.id.tv_off_work_time)
    TextView               tvOffWorkTime;
    @BindView(R.id.rl_off_work_time_set)
    RelativeLayout         rlOffWorkTimeSet;
    @BindView(R.id.tv_save_settings)
    TextView               tvSaveSettings;

    /**
     * The duty state as last reported by the server. A value of 0 selects the on-work image and
     * hint; any other value selects the off-work ones.
     */
    private int                    onDutyState         = 0;
    /**
     * Set to -1 until a duty record loads. The toggle refuses to send any request while this is
     * negative.
     */
    private int                    dutyId = -1;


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
        setContentView(R.layout.activity_off_work_settings);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);

        // Keeps the visibility of the time rows in step with the switch, including changes made by
        // setChecked when the data loads.
        switchAuto.setOnCheckedChangeListener((buttonView, isChecked) -> updateTimeInfo(isChecked));
        // The listener fires only on later changes, so the initial state is applied by hand here.
        updateTimeInfo(switchAuto.isChecked());

        // throttleFirst passes the first click and drops any more for 5 seconds. For example,
        // clicks at 0 s, 2 s and 6 s run the handler at 0 s and 6 s only.
        RxView.clicks(ivWorkStatus)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onIvWorkStatusClicked();
                });

        // The controls start disabled, so toggle, auto switch and save cannot be used before
        // getDutyInfo delivers a record.
        setEnableView(false);
        getDutyInfo();

    }

    /**
     * Only these three controls are switched on and off. The back button and the time rows stay
     * clickable at all times.
     */
    public void setEnableView(boolean enableView) {
        ivWorkStatus.setEnabled(enableView);
        switchAuto.setEnabled(enableView);
        tvSaveSettings.setEnabled(enableView);
    }
    private void updateTimeInfo(boolean isAutoOn) {
        // Both rows use GONE rather than INVISIBLE, so they take no space while auto is off.
        rlOffWorkTimeSet.setVisibility(isAutoOn ? View.VISIBLE : View.GONE);
        rlOnWorkTimeSet.setVisibility(isAutoOn ? View.VISIBLE : View.GONE);
    }
    private void getDutyInfo() {
        Subscription subscription = HttpService.getInstance().getDutyInfo()
                                               .compose(getLoadingTransformer())
                                               .subscribe(new HttpSubscriber<JSONObject>() {

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       super.onError(e);
                                                       setEnableView(false);
                                                   }

                                                   @Override
                                                   public void onNext(JSONObject jsonObject) {
                                                       super.onNext(jsonObject);
                                                       if (jsonObject.containsKey("duty")) {
                                                           // Controls are enabled only when the response holds
                                                           // a "duty" object. A response without one leaves
                                                           // them disabled.
                                                           setEnableView(true);
                                                           Duty duty = JSON.parseObject(jsonObject.getJSONObject("duty").toJSONString(), Duty.class);
                                                           // When the loaded flag differs from the current
                                                           // switch state, setChecked triggers the listener,
                                                           // which shows or hides the time rows.
                                                           switchAuto.setChecked(duty.isAuto());
                                                           setDutyStateDrawable(duty.getDutyState());
                                                           dutyId = duty.getDutyId();
                                                           onDutyState = duty.getDutyState();

                                                           // The hint text depends on isOnDuty(), while the
                                                           // image depends on getDutyState(); both come from
                                                           // the same record.
                                                           tvHintForHitOffWork.setText(duty.isOnDuty() ? R.string.tv_hint_hit_for_off_work : R.string.tv_hint_hit_for_on_work);

                                                           // Times are copied only for an auto duty, and only
                                                           // when they are not empty, so an empty server value
                                                           // leaves the current text unchanged.
                                                           if(duty.isAuto()){
                                                               if(!TextUtils.isEmpty(duty.getOnDutyTime())){
                                                                   tvOnWorkTime.setText(duty.getOnDutyTime());
                                                               }
                                                               if(!TextUtils.isEmpty(duty.getOffDutyTime())){
                                                                   tvOffWorkTime.setText(duty.getOffDutyTime());
                                                               }
                                                           }
                                                       }
                                                   }

                                               });
        addSubscrebe(subscription);
    }

    @OnClick(R.id.iv_common_back)
    public void onIvCommonBackClicked() {
        onBackPressed();
    }


    public void onIvWorkStatusClicked() {
        if (dutyId < 0) {
            CommonUtil.toast(R.string.error_duty_id_null);
        } else {
            // A state of 1 flips to 0. Any other value, such as 0 or 2, flips to 1.
            int toState = onDutyState == 1 ? 0 : 1;
            HttpService.getInstance().toggleDutyState(dutyId, toState)
                       .subscribe(new HttpSubscriber<String>(){

                           @Override
                           public void onError(Throwable e) {
                               super.onError(e);
                               // On failure, onDutyState has not changed, so the image and hint
                               // are redrawn in the state they had before the tap.
                               setDutyStateDrawable(onDutyState);
                               tvHintForHitOffWork.setText(onDutyState==0?R.string.tv_hint_hit_for_on_work:R.string.tv_hint_hit_for_off_work);
                           }

                           @Override
                           public void onNext(String s) {
                               super.onNext(s);
                               JSONObject jsonObject = JSON.parseObject(s);
                               // If the response lacks "duty_state", onDutyState keeps its old
                               // value and the redraw below shows no change.
                               if(jsonObject.containsKey("duty_state")){
                                   onDutyState=jsonObject.getIntValue("duty_state");
                               }
                               setDutyStateDrawable(onDutyState);
                               // Here the hint follows onDutyState == 0, whereas the initial load
                               // chose it from isOnDuty().
                               tvHintForHitOffWork.setText(onDutyState==0?R.string.tv_hint_hit_for_on_work:R.string.tv_hint_hit_for_off_work);
                           }
                       });

        }

    }

    @OnClick(R.id.tv_save_settings)
    public void saveWorkTime() {
        // The times are sent exactly as they appear on screen. They can be empty if they were
        // never loaded or picked, and auto is sent as 1 or 0.
        String onTime = tvOnWorkTime.getText().toString();
        String offTime = tvOffWorkTime.getText().toString();
        boolean isAuto = switchAuto.isChecked();
        HttpService.getInstance().createDuty(isAuto ? 1 : 0, onTime, offTime)
                   .subscribe(new HttpSubscriber<String>() {

                       @Override
                   public void onNext(String s) {
                       super.onNext(s);
                            CommonUtil.toast(R.string.toast_save_wrok_time_success);
                           // Even when the on-work time is empty, the success toast has already
                           // appeared. An alert then explains the empty time, and the screen
                           // closes only after the user presses its button; otherwise the screen
                           // closes at once.
                           if(TextUtils.isEmpty(onTime)) {
                               AlertView alertView = new AlertView(null,
                                                                   getString(R.string.hint_error_empty_on_work_time),
                                                                   getString(R.string.tv_common_know), null, null, OffWorkSettingsActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                                   @Override
                                   public void onItemClick(Object o, int position) {
                                       OffWorkSettingsActivity.this.finish();
                                   }
                               });
                               alertView.show();
                           }else{
                               OffWorkSettingsActivity.this.finish();
                           }
                   }

               });
    }


    private void showAlertMsg(final @StringRes int msg) {

        AlertView alertView = new AlertView(null, null, getString(R.string.tv_common_know), null, null, this, AlertView.Style.Alert, null);
        alertView.show();
    }


    @OnClick({R.id.rl_on_work_time_set, R.id.tv_on_work_time})
    public void onWorkTimeSet(View view) {
        // Passes request code 2012 and a third argument of 0; the off-work picker uses 1. The
        // off-work time is passed first and the current on-work time second.
        TimeSelectActivity.newInstance(this, 2012, 0, tvOffWorkTime.getText()
                                                                   .toString(), tvOnWorkTime.getText()
                                                                                             .toString());
    }


    @OnClick({R.id.rl_off_work_time_set, R.id.tv_off_work_time})
    public void onOffWorkTimeSet(View view) {
        // Mirrors onWorkTimeSet: it passes request code 2011 and 1, with the on-work time first
        // and the current off-work time second.
        TimeSelectActivity.newInstance(this, 2011, 1, tvOnWorkTime.getText()
                                                                  .toString(), tvOffWorkTime.getText()
                                                                                            .toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, leaves both time texts unchanged.
        if (resultCode == RESULT_OK && data != null) {

            String time = data.getStringExtra("time");
            // 2011: off-work time picker, 2012: on-work time picker
            if (requestCode == 2011) {
                tvOffWorkTime.setText(time);
            } else if (requestCode == 2012) {
                tvOnWorkTime.setText(time);
            }

        }
    }
    private void setDutyStateDrawable(int dutyState){
        // A state of 0 shows iv_get_on_work; any other state value shows iv_get_off_work.
        ivWorkStatus.setImageDrawable(
                ContextCompat.getDrawable(this, dutyState==0?R.drawable.iv_get_on_work:R.drawable.iv_get_off_work));
    }
}
