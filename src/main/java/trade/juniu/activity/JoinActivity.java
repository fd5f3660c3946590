/*
 * Screen where a user applies to join one store, can cancel the application or phone the approver,
 * and enters the store once accepted. initData reads the chosen store, stored as JSON, and the
 * approver's details from preferences, plus an employee user id from the Intent. initView fills in
 * the store details and picks one of two button layouts from the saved APPLY_STATUS flag. Applying
 * sends a message through ApplyPresenter, and only that send's success callback switches to the
 * pending layout; cancelling sends a chat text directly through EMClient. The approver's answer
 * arrives as a sticky JoinEvent on the main thread, which either shows the enter button and saves
 * the store id or resets to the not-applied layout.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.ApplyPresenter;
import trade.juniu.application.common.LoginPresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.EMMessage.Apply;
import trade.juniu.model.EventBus.JoinEvent;
import trade.juniu.model.Store;

public class JoinActivity extends SimpleActivity {

    @BindView(R.id.iv_join_logo)
    SimpleDraweeView ivJoinLogo;
    @BindView(R.id.tv_join_name)
    TextView tvJoinName;
    @BindView(R.id.tv_join_market)
    TextView tvJoinMarket;
    @BindView(R.id.tv_join_address)
    TextView tvJoinAddress;
    @BindView(R.id.iv_join_apply)
    ImageView ivJoinApply;
    @BindView(R.id.iv_join_contact)
    ImageView ivJoinContact;
    @BindView(R.id.iv_join_cancel)
    ImageView ivJoinCancel;
    @BindView(R.id.tv_join_apply)
    TextView tvJoinApply;
    @BindView(R.id.iv_join_enter)
    ImageView ivJoinEnter;
    @BindView(R.id.iv_join_back)
    ImageView ivJoinBack;
    @BindView(R.id.tv_join_logout)
    TextView tvJoinLogout;

    private Store mStoreEntity;
    private String mApplyMobile;
    private String mBossName;
    private String mBossRole;
    private boolean mApplyStatus;
    private int mEmployeeUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view bindings are set up before super.onCreate runs, so any view access
        // reached from the base class finds the fields already assigned.
        setContentView(R.layout.activity_join);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
        // Because onJoinEvent is sticky, a JoinEvent posted before this screen existed is still
        // delivered when it registers here; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // 初始化 “进入”
        initStoreEnter();
    }

    @Override
    protected void initData() {
        // True means an application is pending. apply, cancel and a rejection all write this flag
        // back, so the pending state survives leaving and reopening the screen.
        mApplyStatus = PreferencesUtil.getBoolean(this, "APPLY_STATUS");
        mBossName = PreferencesUtil.getString(this, "APPLY_BOSS_NAME");
        mBossRole = PreferencesUtil.getString(this, "APPLY_BOSS_ROLE");
        mApplyMobile = PreferencesUtil.getString(this, "APPLY_MOBILE");
        String applyStore = PreferencesUtil.getString(this, "APPLY_STORE");
        // The store chosen earlier is kept as JSON under APPLY_STORE; initView, sendApplyMessage,
        // sendCancelMessage and the accept branch of onJoinEvent all read from this parsed Store.
        mStoreEntity = JSON.parseObject(applyStore, Store.class);

        // 获取员工用户 ID
        mEmployeeUserId = getIntent().getIntExtra("employee_user_id", 0);
    }

    @Override
    protected void initView() {
        //初始化 UI
        Uri logoUri = Uri.parse(mStoreEntity.getStoreLogo());
        ivJoinLogo.setImageURI(logoUri);

        tvJoinName.setText(mStoreEntity.getStoreName());
        tvJoinMarket.setText(mStoreEntity.getStoreMarketName());
        tvJoinAddress.setText(mStoreEntity.getStoreAddress());

        // The format string receives the approver's role as its first argument and the approver's
        // name as its second.
        String waitString = String.format(getString(R.string.tv_join_wait), mBossRole, mBossName);
        tvJoinApply.setText(waitString);

        // Chooses the pending layout or the not-applied layout from the saved flag; neither layout
        // method touches the enter button.
        if (mApplyStatus) {
            setApplyTrueView();
        } else {
            setApplyFalseView();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化 “进入”
     */
    private void initStoreEnter() {

        // Tapping enter logs in again with the saved MOBILE_filter and PASSWORD, passing true as
        // the third argument where LauncherActivity passes false.
        RxUtil.preventDoubleClick(ivJoinEnter, aVoid -> {

            LoginPresenter loginPresenter = new LoginPresenter(this);
            String mobile = PreferencesUtil.getString(this, "MOBILE_filter");
            String password = PreferencesUtil.getString(this, "PASSWORD");
            loginPresenter.userLogin(mobile, password, true);
        });
    }


    @Override
    public void onBackPressed() {
        // While an application is pending, the system back press does nothing, and the pending
        // layout also hides the back arrow, so the user has to cancel or log out.
        if (!mApplyStatus) {
            super.onBackPressed();
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_join_back)
    void back() {
        finish();
    }

    /**
     * 退出
     */
    @OnClick(R.id.tv_join_logout)
    void logout() {
        BaseApplication.logoutCleanUserCache();
    }

    /**
     * 联系管理员
     */
    @OnClick(R.id.iv_join_contact)
    void contact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the approver's number filled in; it does not place the
        // call itself.
        intent.setData(Uri.parse("tel:" + mApplyMobile));
        startActivity(intent);
    }

    /**
     * 申请
     */
    @OnClick(R.id.iv_join_apply)
    void apply() {
        // The flag is saved as true at once, but the view switches to the pending layout only from
        // ApplyMessageCallBack.onSuccess; an error leaves the not-applied layout showing.
        mApplyStatus = true;
        PreferencesUtil.putBoolean(this, "APPLY_STATUS", mApplyStatus);
        sendApplyMessage();
    }

    /**
     * 取消
     */
    @OnClick(R.id.iv_join_cancel)
    void cancel() {
        // Unlike apply, cancel switches the layout and saves the flag before sending, without
        // waiting for the message to go out.
        mApplyStatus = false;
        setApplyFalseView();
        PreferencesUtil.putBoolean(this, "APPLY_STATUS", mApplyStatus);
        sendCancelMessage();
    }

    /**
     * 接受进入指定商行的结果
     *
     * @param joinEvent trade.juniu.model.EventBus.JoinEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJoinEvent(JoinEvent joinEvent) {

        // 移除粘性事件
        EventBus.getDefault().removeStickyEvent(joinEvent);
        // Only "yes" and "no" change anything; any other result leaves the screen and preferences
        // untouched.
        String result = joinEvent.getResult();

        /*
         * 同意进入指定商行
         */
        if (result.equals("yes")) {

            // Acceptance hides the apply-related controls and shows enter. mApplyStatus stays
            // true, so the back press remains blocked until the user enters or logs out.
            ivJoinApply.setVisibility(View.GONE);
            ivJoinContact.setVisibility(View.GONE);
            ivJoinCancel.setVisibility(View.GONE);
            tvJoinApply.setVisibility(View.GONE);
            ivJoinEnter.setVisibility(View.VISIBLE);

            CommonUtil.toast(getString(R.string.tv_join_accept));

            // 存储商行 ID
            PreferencesUtil.putString(this, "CURRENT_STORE_ID", mStoreEntity.getStoreId());
            PreferencesUtil.putString(this, "ROLE", "1");
        }

        /*
         * 拒绝进入指定商行
         */
        if (result.equals("no")) {
            // A rejection resets to the not-applied layout and saves the cleared flag, like
            // cancel, but sends no message.
            mApplyStatus = false;
            setApplyFalseView();
            PreferencesUtil.putBoolean(this, "APPLY_STATUS", mApplyStatus);

            CommonUtil.toast(getString(R.string.tv_join_reject));
        }
    }

    /**
     * Not-applied layout: the back arrow and apply button are shown, and logout, contact, cancel
     * and the waiting text are hidden.
     */
    private void setApplyFalseView() {
        ivJoinBack.setVisibility(View.VISIBLE);
        tvJoinLogout.setVisibility(View.GONE);

        ivJoinApply.setVisibility(View.VISIBLE);
        ivJoinContact.setVisibility(View.GONE);
        ivJoinCancel.setVisibility(View.GONE);
        tvJoinApply.setVisibility(View.GONE);
    }

    /**
     * Pending layout: the exact inverse of setApplyFalseView for the same six views.
     */
    private void setApplyTrueView() {
        ivJoinBack.setVisibility(View.GONE);
        tvJoinLogout.setVisibility(View.VISIBLE);

        ivJoinApply.setVisibility(View.GONE);
        ivJoinContact.setVisibility(View.VISIBLE);
        ivJoinCancel.setVisibility(View.VISIBLE);
        tvJoinApply.setVisibility(View.VISIBLE);
    }

    /**
     * Passed to ApplyPresenter.sendApplyMessage. Success switches to the pending layout; errors
     * and progress are ignored, so a failed send leaves the not-applied layout.
     */
    class ApplyMessageCallBack implements EMCallBack {

        @Override
        public void onSuccess() {
            setApplyTrueView();
        }

        @Override
        public void onError(int i, String s) {

        }

        @Override
        public void onProgress(int i, String s) {

        }
    }

    /**
     * 发送申请加入商行信息
     */
    private void sendApplyMessage() {

        // 商行信息
        Apply.StoreEntity storeEntity = new Apply.StoreEntity();
        // manager_id is always sent as 0; the store's state, boss id and store id are kept as
        // strings in Store and parsed to ints here, e.g. "12" becomes 12, while a non-numeric
        // value makes parseInt throw.
        storeEntity.setManager_id(0);
        Integer storeState = Integer.parseInt(mStoreEntity.getStoreState());
        storeEntity.setStore_state(storeState);
        Integer bossId = Integer.parseInt(mStoreEntity.getBossId());
        storeEntity.setBoss_id(bossId);
        Integer storeId = Integer.parseInt(mStoreEntity.getStoreId());
        storeEntity.setStore_id(storeId);
        storeEntity.setStore_name(mStoreEntity.getStoreName());
        storeEntity.setStore_phone(mStoreEntity.getStorePhone());
        storeEntity.setStore_market_city(mStoreEntity.getStoreMarketCity());
        storeEntity.setStore_market_name(mStoreEntity.getStoreMarketName());
        storeEntity.setStore_address(mStoreEntity.getStoreAddress());

        // 个人信息
        Apply.UserInfoEntity userInfoEntity = new Apply.UserInfoEntity();
        String userId = PreferencesUtil.getString(this, "USER_ID");
        // USER_ID is also stored as a string and parsed the same way for the applicant's id.
        userInfoEntity.setId(Integer.parseInt(userId));
        String mobile = PreferencesUtil.getString(this, "MOBILE_filter");
        userInfoEntity.setMobile(mobile);
        String username = PreferencesUtil.getString(this, "USERNAME");
        userInfoEntity.setUsername(username);
        String avatar = PreferencesUtil.getString(this, "AVATAR");
        userInfoEntity.setAvatar(avatar);

        ApplyPresenter applyPresenter = new ApplyPresenter(this);
        // The apply message is addressed to the approver's mobile, and the employee user id from
        // the launching Intent is passed along with it.
        applyPresenter.sendApplyMessage(mApplyMobile, storeEntity, userInfoEntity, new ApplyMessageCallBack(),
                mEmployeeUserId);
    }

    /**
     * 发送取消申请加入商行信息
     */
    private void sendCancelMessage() {

        String mobile = PreferencesUtil.getString(this, "MOBILE_filter");
        String cancelMessage = getString(R.string.tv_join_cancel);
        String storeId = mStoreEntity.getStoreId();

        // The cancel notice is a one-to-one text addressed to the approver's mobile. It has no
        // callback, since the view was already reset in cancel.
        EMMessage message = EMMessage.createTxtSendMessage(cancelMessage, mApplyMobile);
        message.setChatType(EMMessage.ChatType.Chat);
        // These attributes tell the receiver that this is a cancelled application, and identify
        // the applicant's mobile and the store.
        message.setAttribute("msgType", "EMCancelApplyToJoinStoreKey");
        message.setAttribute("mobile", mobile);
        message.setAttribute("store_id", storeId);
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
