/*
 * Shows one employee's permissions in a web page and lets the user remove that employee from the
 * store. The launcher passes id, name, role and mobile as extras and starts the screen for a
 * result with request code 101. onCreate builds the title, sets up the WebView and loads a URL
 * built from the employee id. Links with the juniu scheme are caught to open the template screen
 * or to close this one. Confirming the remove dialog calls the profile endpoint; on success it
 * sends a chat message to the employee's mobile, sets RESULT_OK and finishes.
 */
package trade.juniu.store.view.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.network.HttpUrl;

public class PermissionManageActivity extends SimpleActivity {
    @BindView(R.id.wv_permission_manage)
    WebView wvPermissionManage;
    @BindView(R.id.tv_permission_manage_name)
    TextView tvPermissionManageName;
    /**
     * Namespaced extra keys shared by the launcher and the readers in this class.
     */
    private static final String EMPLOYEE_ID = "trade.juniu.store.EMPLOYEE_ID";
    private static final String EMPLOYEE_NAME = "trade.juniu.store.EMPLOYEE_NAME";
    private static final String EMPLOYEE_ROLE = "trade.juniu.store.EMPLOYEE_ROLE";
    private static final String EMPLOYEE_MOBILE = "trade.juniu.store.EMPLOYEE_MOBILE";
    /**
     * The employee id builds the web URL and the removal request; the mobile is the chat
     * recipient.
     */
    private String mUserId;
    private String mEmployeeMobile;


    public static void startPermissionManageActivity(Activity context,
                                                     String employeeId,
                                                     String employeeName,
                                                     String employeeRole,
                                                     String employeeMobile) {
        Intent intent = new Intent(context, PermissionManageActivity.class);
        intent.putExtra(EMPLOYEE_ID, employeeId);
        intent.putExtra(EMPLOYEE_NAME, employeeName);
        intent.putExtra(EMPLOYEE_ROLE, employeeRole);
        intent.putExtra(EMPLOYEE_MOBILE, employeeMobile);
        // The caller receives RESULT_OK for request 101 only after a successful removal.
        context.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_permission_manage);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // These run after super.onCreate; loadStoreWebView needs mUserId to be set already by
        // initData.
        initTitle();
        initWebView();
        loadStoreWebView();
    }

    @Override
    protected void initData() {
        mUserId = getIntent().getStringExtra(EMPLOYEE_ID);
        mEmployeeMobile = getIntent().getStringExtra(EMPLOYEE_MOBILE);
    }

    private void initTitle() {
        String employeeName = getIntent().getStringExtra(EMPLOYEE_NAME);
        String employeeRole = getIntent().getStringExtra(EMPLOYEE_ROLE);
        String userRole = JuniuUtil.userRoleSwitch(employeeRole);
        // Joins the mapped role and the name with a colon, as in "role:name".
        String title = String.format("%s:%s", userRole, employeeName);
        tvPermissionManageName.setText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The page gets JavaScript and automatic window opening, and all its navigation passes
        // through WebClient.
        wvPermissionManage.getSettings().setJavaScriptEnabled(true);
        wvPermissionManage.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvPermissionManage.setWebViewClient(new WebClient());
    }

    /**
     * Bound to the back icon as well, so the icon and the system back key act the same.
     */
    @OnClick(R.id.iv_common_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_permission_manage_remove)
    void showRemoveEmployee() {
        // Buttons are cancel at index 0 and continue at index 1; ItemClickListener reads that
        // index.
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_permission_manage_hint),
                null, null,
                new String[]{getString(R.string.tv_goods_delete_cancel), getString(R.string.tv_goods_delete_continue)},
                this, AlertView.Style.Alert, new ItemClickListener())
                .show();
    }

    private void loadStoreWebView() {
        HttpUrl httpUrl = HttpUrl.getInstance();
        String url = httpUrl.getPermissionManageUrl(mUserId);
        wvPermissionManage.loadUrl(url);
    }

    class WebClient extends JNWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (uri.getScheme().equals("juniu")) {
                if (uri.getAuthority().equals("turnToPermissionTemplate")) {
                    Intent intent = new Intent();
                    intent.setClass(PermissionManageActivity.this, PermissionTemplateActivity.class);
                    PermissionManageActivity.this.startActivity(intent);
                }

                if (uri.getAuthority().equals("closePermissionTemplate")) {
                    PermissionManageActivity.this.finish();
                }
            }
            return true;
        }

    }

    private void removeEmployee() {
        HttpService httpService = HttpService.getInstance();
        // The store id comes from preferences under CURRENT_STORE_ID, the same key
        // sendRemoveEmployeeEMMessage reads.
        String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");
        // Only the employee id, the fourth argument and the store id are filled in; the other
        // parameters are null.
        Subscription subscription = httpService
                .userProfile(mUserId, null, null, "1", null, storeId)
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        //发送环信消息，通知踢掉员工
                        sendRemoveEmployeeEMMessage();
                        // The result and the finish come only after onNext, so the caller's
                        // RESULT_OK means the server call succeeded.
                        PermissionManageActivity.this.setResult(RESULT_OK);
                        PermissionManageActivity.this.finish();
                    }
                });
        addSubscrebe(subscription);
    }

    private void sendRemoveEmployeeEMMessage() {
        String content = getString(R.string.tv_employee_manage_remove_message);
        // The employee's mobile is used as the chat recipient.
        EMMessage message = EMMessage.createTxtSendMessage(content, mEmployeeMobile);
        message.setChatType(EMMessage.ChatType.Chat);
        // The attributes carry the message type, a result flag and the store id and name, so the
        // receiver can tell which store sent it.
        message.setAttribute("msgType", "EMFiredByBossKey");
        message.setAttribute("result", "no");
        String storeId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
        String storeName = PreferencesUtil.getString(this, "STORE_NAME");
        message.setAttribute("store_id", storeId);
        message.setAttribute("store_name", storeName);

        EMClient.getInstance().chatManager().sendMessage(message);
    }

    class ItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // Only the continue button at index 1 starts removal; index 0 does nothing here.
            if (position == 1) {
                removeEmployee();
            }
        }
    }
}
