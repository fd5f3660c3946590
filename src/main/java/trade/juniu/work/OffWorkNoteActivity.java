/*
 * Shows the screen a user sees while off duty. It greets the user with the stored user and store
 * names and offers two actions: log out, or switch to store management. Pulling to refresh
 * requests the duty info from the server and closes this screen unless the duty record still
 * reports an off-duty status of 1. Back presses do not simply close the screen: two presses within
 * two seconds are needed, and they end the whole process. The activity uses no presenter and does
 * no dependency injection, so all work is done directly in its own methods.
 */
package trade.juniu.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.model.Duty;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.view.impl.StoreManageActivity;

public class OffWorkNoteActivity extends BaseActivity {


    @BindView(R.id.tv_user_name)
    TextView  tvUserName;
    @BindView(R.id.tv_store_name)
    TextView  tvStoreName;
    @BindView(R.id.tv_logout)
    TextView  tvLogout;
    @BindView(R.id.tv_exchange_store)
    TextView  tvExchangeStore;
    @BindView(R.id.srl_fresh_state)
    SwipeRefreshLayout srlFreshState;
    /**
     * Time of the last back press. It starts at 0, so the first press always lands in the hint
     * branch, because any current time minus 0 exceeds 2000.
     */
    private long      mExitTime;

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
        setContentView(R.layout.activity_off_work_note);
        ButterKnife.bind(this);

        // Both names are read from preferences under fixed keys and formatted into string
        // resources. They are set once here and not refreshed by the pull-to-refresh.
        tvStoreName.setText(getString(R.string.tv_off_work_store_name, PreferencesUtil.getString(this, "STORE_NAME")));
        tvUserName.setText(getString(R.string.tv_hello_user, PreferencesUtil.getString(this, "USERNAME")));
        srlFreshState.setColorSchemeColors(ContextCompat.getColor(this, R.color.pinkBlack));
        srlFreshState.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWorkState();
                // The spinner is forced off after 1500 ms whether or not the request has finished.
                // A successful response may stop it sooner in onNext.
                srlFreshState.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srlFreshState.setRefreshing(false);
                    }
                }, 1500);
            }
        });

    }

    @OnClick(R.id.tv_logout)
    public void logoOut() {
        // Clearing the user cache is left to BaseApplication. This activity does not finish itself
        // here.
        BaseApplication.logoutCleanUserCache();
    }

    @OnClick(R.id.tv_exchange_store)
    public void exchangeStore() {
        Intent intent = new Intent(this, StoreManageActivity.class);
        startActivity(intent);
        // Finishing means Back from store management does not return to this screen.
        finish();
    }

    private void getWorkState() {
        Subscription subscription = HttpService.getInstance().getDutyInfo()
                                               .compose(getLoadingTransformer())
                                               .subscribe(new HttpSubscriber<JSONObject>() {

                                                   @Override
                                                   public void onNext(JSONObject jsonObject) {
                                                       super.onNext(jsonObject);
                                                       srlFreshState.setRefreshing(false);
                                                       // A response without a "duty" key leaves the screen
                                                       // open.
                                                       if (jsonObject.containsKey("duty")) {
                                                           Duty duty = JSON.parseObject(jsonObject.getJSONObject("duty").toJSONString(), Duty.class);
                                                           // Only an off-duty status of exactly 1 keeps the
                                                           // screen open. For example, a status of 0 or 2
                                                           // closes it.
                                                           if (duty.getOffDutyStatus() != 1) {
                                                               finish();
                                                           }
                                                       }
                                                   }

                                               });
        // The subscription is handed to BaseActivity through addSubscrebe rather than kept in a
        // field here.
        addSubscrebe(subscription);

    }

    @Override
    public void onBackPressed() {
        exitAppOnBackPressed();
    }

    private void exitAppOnBackPressed() {
        // Example: mExitTime is 0 and a press comes at 10000 ms. The gap of 10000 is more than
        // 2000, so the hint is shown and 10000 is recorded. A press at 11500 has a gap of 1500 and
        // exits. A press at 12500 instead would have a gap of 2500, so it would show the hint
        // again and reset the time.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            CommonUtil.toast(getString(R.string.tv_main_exit_hint));
            mExitTime = System.currentTimeMillis();
        } else {
            // The tracked activities are finished first, then the process is killed. System.exit
            // follows as a second way to end it.
            BaseApplication.finishActivityInList();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
