/*
 * Collects the user's name after sign-up and saves it to the server profile of the user id stored
 * in preferences under USER_ID. Once the server accepts the name, it is also stored locally under
 * USERNAME, ChooseActivity opens, and this screen finishes so that back does not return to it.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 注册后的基本信息: 填写姓名后选择创建或加入店铺
 */
public class BasicActivity extends SimpleActivity {

    private EditText etBasicName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_basic);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        etBasicName = (EditText) findViewById(R.id.et_basic_name);
        findViewById(R.id.tv_basic_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String username = etBasicName.getText().toString().trim();
        // An empty or whitespace-only name shows the hint text as a toast and sends nothing.
        if (TextUtils.isEmpty(username)) {
            CommonUtil.toast(getString(R.string.tv_basic_name_hint));
            return;
        }
        String userId = PreferencesUtil.getString(this, "USER_ID");
        // Only the name is sent. The other four profile fields are passed as null.
        Subscription subscription = HttpService.getInstance().userProfile(userId, username, null, null, null, null)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        // The name is stored locally only after the server succeeds, so a failed
                        // request leaves the stored name unchanged.
                        PreferencesUtil.putString(BasicActivity.this, "USERNAME", username);
                        startActivity(new Intent(BasicActivity.this, ChooseActivity.class));
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }
}
