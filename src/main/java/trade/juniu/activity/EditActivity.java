/*
 * Edits one profile field: the name when the "type" extra is "type_name", otherwise the WeChat id,
 * prefilled from the "value" extra. save trims the input, rejects an empty value and sends it to
 * userProfile in the matching slot. After success it stores the value locally and closes.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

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
 * 修改个人信息: type_name 姓名 / type_wechat 微信号
 */
public class EditActivity extends SimpleActivity {

    /**
     * Any other type, including a missing one, is treated as the WeChat field, both for the title
     * and in save.
     */
    private static final String TYPE_NAME = "type_name";

    private String mType;
    private EditText etEditContent;

    /**
     * Started with startActivity, so the caller gets no result back. The new value is kept only in
     * preferences.
     */
    public static void skip(Activity activity, String type, String value) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_edit_title)).setText(TYPE_NAME.equals(mType) ? R.string.tv_edit_name : R.string.tv_edit_wechat);
        etEditContent = (EditText) findViewById(R.id.et_edit_content);
        etEditContent.setText(getIntent().getStringExtra("value"));
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_edit_save).setOnClickListener(v -> save());
    }

    private void save() {
        String value = etEditContent.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            CommonUtil.toast(getString(R.string.toast_complete_info));
            return;
        }
        boolean isName = TYPE_NAME.equals(mType);
        String userId = PreferencesUtil.getString(this, "USER_ID");
        // Only one of the two field arguments is non-null. For example, a name edit sends value as
        // the second argument and null as the third; the remaining arguments are always null.
        Subscription subscription = HttpService.getInstance()
                .userProfile(userId, isName ? value : null, isName ? null : value, null, null, null, null)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        // Storing and closing happen only in onNext, so nothing is stored locally
                        // unless the server call succeeds.
                        PreferencesUtil.putString(EditActivity.this, isName ? "USERNAME" : "user_wechat", value);
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }
}
