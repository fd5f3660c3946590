/*
 * Shows the about screen: the stored version string, links to the agreement and experience
 * screens, and a hidden switch. The switch is reached by tapping the icon repeatedly and then
 * entering a passcode in a dialog. It flips the IS_POSTERN boolean preference. Both initView and
 * the dialog callback read that flag to choose the title text, so the title matches the saved
 * value on every visit.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.EditAlertView;

public class AboutActivity extends SimpleActivity {

    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;

    /**
     * Counts icon taps toward opening the passcode dialog. Taps raise it from 0 to 5, and a timer
     * task resets it to 0.
     */
    private int mClickCount = 0;
    private Timer mTimer = new Timer();

    /**
     * setContentView and ButterKnife.bind come before super.onCreate, so the bound views already
     * exist if the base class calls initView from there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        String appVersion = PreferencesUtil.getString(this, "VERSION");
        // An empty or missing VERSION preference leaves the text view as the layout defines it,
        // instead of formatting an empty version.
        if (!TextUtils.isEmpty(appVersion)) {
            appVersion = String.format(getString(R.string.tv_about_version), appVersion);
            tvAboutVersion.setText(appVersion);
        }

        if (PreferencesUtil.getBoolean(AboutActivity.this, "IS_POSTERN", false)) {
            tvCommonTitle.setText(R.string.about_postern_oen);
        }
    }

    @OnClick({R.id.iv_common_back})
    void back() {
        finish();
    }

    @OnClick({R.id.iv_about_icon})
    void openPostern() {

        // Example: taps one to four raise the count from 0 to 4. The fifth tap makes it 5 and
        // schedules a reset two seconds later. A sixth tap before that reset opens the dialog, and
        // a tap after the reset starts counting again from 1.
        if (mClickCount < 4) {
            mClickCount++;
        } else if (mClickCount == 4) {
            mClickCount++;
            TimerTask task = new TimerTask() {
                public void run() {
                    mClickCount = 0;
                }
            };
            // The reset runs on the Timer's own thread rather than the main thread, and the single
            // Timer is reused for every fifth tap.
            mTimer.schedule(task, 2000);
        } else {

            EditAlertView editAlertView = new EditAlertView(this, getString(R.string.about_postern_hint),
                    new PushEditClickListener());
            editAlertView.show();
        }

    }

    @OnClick({R.id.rl_about_agreement})
    void agreement() {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.rl_about_experience})
    void experience() {
        Intent intent = new Intent(this, ExperienceActivity.class);
        startActivity(intent);
    }

    class PushEditClickListener implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {

            // Any other input does nothing. The matching passcode toggles the flag, so entering it
            // twice turns the mode on and then off again.
            if ("POSTERN_PASSCODE".equals(inputText)) {

                if (PreferencesUtil.getBoolean(AboutActivity.this, "IS_POSTERN", false)) {
                    CommonUtil.toast(getString(R.string.close_postern_success));
                    PreferencesUtil.putBoolean(AboutActivity.this, "IS_POSTERN", false);
                    tvCommonTitle.setText(R.string.tv_about_title);
                } else {
                    CommonUtil.toast(getString(R.string.open_postern_success));
                    PreferencesUtil.putBoolean(AboutActivity.this, "IS_POSTERN", true);
                    tvCommonTitle.setText(R.string.about_postern_oen);
                }
            }
        }
    }


}
