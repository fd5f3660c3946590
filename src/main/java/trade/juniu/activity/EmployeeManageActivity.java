/*
 * Shows the current store's employees and pending join requests and lets the user act on them.
 * getEmployees fetches and sorts the employees, then always calls loadApplyList, which rebuilds
 * the request list from the server; pull-to-refresh, sticky EventBus events and a RESULT_OK return
 * all lead back to these two loaders. Each action on a request or employee calls HttpService,
 * sends the affected user a Hyphenate chat message and refetches the lists; quitting instead
 * clears the local user cache. The APPLY_LIST preference holds a saved copy of requests that the
 * event handlers and removeOperatedApply rewrite.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ApplyManageAdapter;
import trade.juniu.adapter.Callback.IBottomSheetCallback;
import trade.juniu.adapter.EmployeeManageAdapter;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.application.widget.CustomerSheetDialog;
import trade.juniu.application.widget.DeleteEnsureDialog;
import trade.juniu.model.ApplyUserInfo;
import trade.juniu.model.EMMessage.Apply;
import trade.juniu.model.EMMessage.Cancel;
import trade.juniu.model.Employee;
import trade.juniu.model.EventBus.ManagerEvent;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.view.impl.PermissionManageActivity;

/**
 * 员工管理Activity
 */
public class EmployeeManageActivity extends SimpleActivity {

    @BindView(R.id.tv_employee_manage_title)
    TextView tvEmployeeManageTitle;
    @BindView(R.id.tv_employee_manage_quit)
    TextView tvEmployeeManageQuit;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.lv_employee_manage_apply)
    CustomListView lvEmployeeManageApply;
    @BindView(R.id.lv_employee_manage_employee)
    CustomListView lvEmployeeManageEmployee;
    @BindView(R.id.srl_employee_manage)
    SwipeRefreshLayout srlEmployeeManage;

    /**
     * Role code read from preferences in initData; initView and the employee adapter use it, and
     * role "3" hides the quit button.
     */
    private String mOperateRole;

    /**
     * loadApplyList and removeOperatedApply mutate this list in place and pass it to the apply
     * adapter.
     */
    private List<Apply> mApplyRequestList = new LinkedList<>();
    private ApplyManageAdapter mApplyManageAdapter;

    private EmployeeManageAdapter mEmployeeManageAdapter;
    /**
     * Replaced wholesale on each getEmployees response; OperationClickListener indexes into it
     * with adapter positions.
     */
    private List<Employee> mEmployeeList = new ArrayList<>();

    /**
     * Action sheets for a manager (revoke manager, remove) and a plain employee (make manager,
     * remove); their item positions map to the calls in ManagerChooseListener and
     * EmployeeChooseListener.
     */
    private CustomerSheetDialog managerSheet;
    private CustomerSheetDialog employeeSheet;
    /**
     * Target of employeeManage, removeEmployee and the chat messages they send; both fields must
     * hold the chosen employee before those calls run.
     */
    private String mEmployeeId;
    private String mEmployeeMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so the fields are already set if the superclass
        // runs initView during its own onCreate.
        setContentView(R.layout.activity_employee_manage);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
        // Sticky events posted earlier are delivered right on registration, so each handler below
        // may run here, straight after setup.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mOperateRole = PreferencesUtil.getString(this, "ROLE");
    }

    @Override
    protected void initView() {
        String storeName = PreferencesUtil.getString(this, "STORE_NAME");
        tvEmployeeManageTitle.setText(storeName);
        // Hides the quit option for role "3".
        if (mOperateRole.equals("3")) {
            tvEmployeeManageQuit.setVisibility(View.GONE);
        }

        srlEmployeeManage.setColorSchemeResources(R.color.pinkDark);
        srlEmployeeManage.setOnRefreshListener(new RefreshListener());

        managerSheet = new CustomerSheetDialog(this, getString(R.string.tv_common_hint), new String[]{
                getString(R.string.tv_employee_manage_revoke_manager),
                getString(R.string.tv_employee_manage_remove)
        }, new ManagerChooseListener());

        employeeSheet = new CustomerSheetDialog(this, getString(R.string.tv_common_hint), new String[]{
                getString(R.string.tv_employee_manage_authorize_manager),
                getString(R.string.tv_employee_manage_remove)
        }, new EmployeeChooseListener());

        // Passing false for isSelectable keeps the header rows from being clickable list items.
        View applyHeaderView = LayoutInflater.from(this).inflate(R.layout.header_employee_manage_apply_listview, null, false);
        View employeeHeaderView = LayoutInflater.from(this).inflate(R.layout.header_employee_manage_employee_listview, null, false);

        lvEmployeeManageApply.addHeaderView(applyHeaderView, null, false);
        lvEmployeeManageEmployee.addHeaderView(employeeHeaderView, null, false);

        // First load; getEmployees also fetches the join requests.
        getEmployees();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_employee_manage_quit)
    public void onClick() {
        // quitStore runs only when the user confirms in the dialog.
        DeleteEnsureDialog dialog = new DeleteEnsureDialog(this, getString(R.string.tv_employee_manage_quit_message),null,
                () -> quitStore()
        );
        dialog.show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onApplyEvent(Apply apply) {
        //移除粘性事件,避免再次进入页面时重复接收
        EventBus.getDefault().removeStickyEvent(apply);
        // Example: an Apply for user 12 in store 5 is appended to the stored list only if no entry
        // already has both user 12 and store 5.
        int userId = apply.getUserInfo().getId();
        int storeId = apply.getStore().getStore_id();

        boolean isContain = false;
        //获取当前登录账号的所有申请记录
        String applyListString = PreferencesUtil.getString(this, "APPLY_LIST");
        // parseArray may return null for an absent list, which is replaced by an empty one.
        List<Apply> applyList = JSON.parseArray(applyListString, Apply.class);

        if (applyList == null) {
            applyList = new ArrayList<>();
        }

        for (Apply tempApply : applyList) {
            int tempUserId = tempApply.getUserInfo().getId();
            int tempStoreId = tempApply.getStore().getStore_id();

            if (userId == tempUserId && storeId == tempStoreId) {
                isContain = true;
            }
        }

        if (!isContain) {
            applyList.add(apply);
        }

        // The list is saved back even when unchanged, as a JSON string under APPLY_LIST.
        applyListString = JSON.toJSONString(applyList);
        PreferencesUtil.putString(this, "APPLY_LIST", applyListString);

        // The saved list is not what is shown: loadApplyList clears the visible list and refills
        // it from the server's request list.
        loadApplyList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCancelEvent(Cancel cancel) {
        EventBus.getDefault().removeStickyEvent(cancel);
        String mobile = cancel.getMobile();
        int storeId = cancel.getStore_id();

        //获取当前登录账号的所有申请记录
        String applyListString = PreferencesUtil.getString(this, "APPLY_LIST");
        List<Apply> applyList = JSON.parseArray(applyListString, Apply.class);

        if (applyList == null) {
            applyList = new ArrayList<>();
        }

        //不能一个Apply还没被遍历完,就在对应的list中删除该apply,这会导致遍历的问题
        List<Apply> tempApplyList = new ArrayList<>();
        tempApplyList.addAll(applyList);

        for (Apply tempApply : applyList) {
            String tempMobile = tempApply.getUserInfo().getMobile();
            int tempStoreId = tempApply.getStore().getStore_id();

            // Entries whose applicant mobile and store id both equal the cancel's are removed,
            // every match and not just the first.
            if (mobile.equals(tempMobile) && storeId == tempStoreId) {
                tempApplyList.remove(tempApply);
            }
        }

        // The pruned copy becomes the list saved, so a cancel for an unknown request leaves
        // APPLY_LIST as it was.
        applyList = tempApplyList;
        applyListString = JSON.toJSONString(applyList);
        PreferencesUtil.putString(this, "APPLY_LIST", applyListString);

        loadApplyList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onManagerEvent(ManagerEvent managerEvent) {
        // A manager change elsewhere triggers a full refetch of employees and requests.
        EventBus.getDefault().removeStickyEvent(managerEvent);
        getEmployees();
    }

    private void getEmployees() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getEmployees()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The employee array arrives as a JSON string under the "emplpyees" key
                        // and is parsed into Employee objects below.
                        String employeeListString = jsonObject.getString("emplpyees");

                        // Off-duty status is stored only when present, so a response without it
                        // leaves the previous value.
                        if (jsonObject.containsKey("off_duty_status")) {
                            PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(), "OFF_DUTY_STATUS", jsonObject.getIntValue("off_duty_status"));
                        }

                        mEmployeeList = JSON.parseArray(employeeListString, Employee.class);

                        // Sorts by role string, highest first, using String.compareTo: roles "3",
                        // "1", "2" end up "3", "2", "1".
                        Collections.sort(mEmployeeList, new Comparator<Employee>() {
                            @Override
                            public int compare(Employee o1, Employee o2) {
                                return o2.getRole().compareTo(o1.getRole());
                            }
                        });

                        // The adapter is created on the first response only; later responses hand
                        // it the new list, since mEmployeeList now refers to a different list
                        // object.
                        if (mEmployeeManageAdapter == null) {
                            mEmployeeManageAdapter = new EmployeeManageAdapter(EmployeeManageActivity.this, mEmployeeList, mOperateRole);
                            mEmployeeManageAdapter.setOperationClickListener(new OperationClickListener());
                            lvEmployeeManageEmployee.setAdapter(mEmployeeManageAdapter);
                        }
                        else {
                            mEmployeeManageAdapter.notifyDataSetChanged(mEmployeeList);
                        }

                        // Stops the swipe spinner started by RefreshListener; it is reset only
                        // when onNext runs.
                        srlEmployeeManage.setRefreshing(false);
                        JuniuUtil.shouldShowOffWorkNote(EmployeeManageActivity.this);
                    }
                });
        // loadApplyList starts right away, in parallel with this request, not after its response.
        addSubscrebe(subscription);
        loadApplyList();
    }

    /**
     * 退出当前店铺
     */
    private void quitStore() {
        String userId = PreferencesUtil.getString(this, "USER_ID");
        HttpService httpService = HttpService.getInstance();
        String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");
        // Sends the store id in the last argument of userProfile; on success the local user cache
        // is cleared.
        Subscription subscription = httpService.userProfile(userId, null, null, null, null, storeId)
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User userEntity) {
                        BaseApplication.logoutCleanUserCache();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 调用http接口完成申请
     *
     * @param userId  申请用户iD
     * @param storeId 申请员工所在店铺
     * @param apply   apply操作
     */
    private void acceptApply(String userId, String storeId, Apply apply) {
        HttpService httpService = HttpService.getInstance();
        // The store id goes in the fifth argument here, not the sixth used by quitStore and
        // removeEmployee.
        Subscription subscription = httpService.userProfile(userId, null, null, null, storeId, null)
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User userEntity) {
                        // On success the lists are refetched and the applicant gets an acceptance
                        // chat message whose text includes the current user's name.
                        getEmployees();
                        String username = PreferencesUtil.getString(EmployeeManageActivity.this, "USERNAME");
                        String resultMessage = String.format(getString(R.string.tv_employee_manage_apply_accept), username);
                        String applyResult = "yes";
                        sendApplyResultEMMessage(apply, resultMessage, applyResult);
                    }
                });
        addSubscrebe(subscription);
    }

    private void employeeManage(final String type) {
        // Body sends store_id and type; type "1" comes from the employee sheet's make-manager item
        // and "0" from the manager sheet's revoke item.
        String storeId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("store_id", storeId);
        bodyArgs.put("type", type);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.employeeManage(mEmployeeId, bodyArgs)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String dataString) {
                        getEmployees();
                        // The chat message is sent only after the server call succeeds.
                        sendEmployeeManagerEMMessage(type);
                    }
                });
        addSubscrebe(subscription);
    }

    private void removeEmployee() {
        HttpService httpService = HttpService.getInstance();
        String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");
        // Same userProfile call shape as quitStore, but for mEmployeeId instead of the logged-in
        // user.
        Subscription subscription = httpService.userProfile(mEmployeeId, null, null, null, null, storeId)
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        getEmployees();
                        sendRemoveEmployeeEMMessage();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 加载申请请求
     */
    private void loadApplyList() {
        if (mApplyRequestList == null) {
            mApplyRequestList = new ArrayList<>();
        }

        // Clears and hides the visible requests before the request starts, so stale entries are
        // not shown while waiting.
        mApplyRequestList.clear();

        showHideApplyListView();

        if (mApplyManageAdapter == null) {
            mApplyManageAdapter = new ApplyManageAdapter(this, mApplyRequestList);
            mApplyManageAdapter.setAcceptClickListener(new AcceptClickListener());
            mApplyManageAdapter.setRejectClickListener(new RejectClickListener());

            // The observer reruns showHideApplyListView whenever the adapter reports a change.
            mApplyManageAdapter.registerDataSetObserver(new ApplyDataSetObserver());

            lvEmployeeManageApply.setAdapter(mApplyManageAdapter);
        }
        else {
            mApplyManageAdapter.notifyDataSetChanged(mApplyRequestList);
        }

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getApplyUserList()
                .subscribe(new HttpSubscriber<List<ApplyUserInfo>>() {
                    @Override
                    public void onNext(List<ApplyUserInfo> applyUserInfos) {
                        super.onNext(applyUserInfos);

                        // A null response means no requests: the saved APPLY_LIST is emptied and
                        // the adapter gets an empty list.
                        if (applyUserInfos == null) {
                            PreferencesUtil.putString(EmployeeManageActivity.this, "APPLY_LIST", "");

                            showHideApplyListView();
                            mApplyManageAdapter.notifyDataSetChanged(Collections.<Apply>emptyList());
                        }
                        else {
                            // Converts each ApplyUserInfo into the Apply shape used by the adapter
                            // and the chat message, with an empty store logo.
                            List<Apply> serverApplyList = new ArrayList<>();

                            for (ApplyUserInfo applyUserInfo : applyUserInfos) {
                                Apply apply = new Apply();

                                Apply.StoreEntity storeEntity = new Apply.StoreEntity();
                                storeEntity.setStore_id(applyUserInfo.getStoreId());
                                storeEntity.setStore_name(applyUserInfo.getStoreName());
                                storeEntity.setStore_logo("");

                                apply.setStore(storeEntity);

                                Apply.UserInfoEntity userInfoEntity = new Apply.UserInfoEntity();
                                userInfoEntity.setAvatar(applyUserInfo.getApplyAvatar());
                                userInfoEntity.setMobile(applyUserInfo.getApplyMobile());
                                userInfoEntity.setId(applyUserInfo.getUserId());
                                userInfoEntity.setUsername(applyUserInfo.getUsername());

                                apply.setUserInfo(userInfoEntity);

                                serverApplyList.add(apply);
                            }

                            // An empty server list skips the copy; mApplyRequestList stays empty
                            // from the clear above, and the view stays hidden.
                            if (!serverApplyList.isEmpty()) {
                                mApplyRequestList.clear();
                                mApplyRequestList.addAll(serverApplyList);
                                mApplyManageAdapter.notifyDataSetChanged(mApplyRequestList);
                            }

                            showHideApplyListView();
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    private void showHideApplyListView() {
        // Visibility follows the list size: zero hides the request list, one or more shows it.
        if (mApplyRequestList.size() == 0) {
            lvEmployeeManageApply.setVisibility(View.GONE);
        }
        else {
            lvEmployeeManageApply.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除已经操作过的Apply
     *
     * @param position Apply索引
     */
    private void removeOperatedApply(int position) {
        // Position indexes mApplyRequestList; the remaining entries are then saved as the new
        // APPLY_LIST.
        mApplyRequestList.remove(position);
        mApplyManageAdapter.notifyDataSetChanged(mApplyRequestList);

        String applyListString = JSON.toJSONString(mApplyRequestList);
        PreferencesUtil.putString(this, "APPLY_LIST", applyListString);
    }

    /**
     * 发送审核申请结果环信消息
     *
     * @param apply         需要审核的申请
     * @param resultMessage 审核结果消息
     * @param applyResult   审核结果
     */
    private void sendApplyResultEMMessage(Apply apply, String resultMessage, String applyResult) {
        JSONObject userInfo = new JSONObject();

        // The sender's own mobile and name go into userInfo so the applicant can see who replied,
        // along with the store id, name and logo.
        String bossMobile = PreferencesUtil.getString(this, "MOBILE_filter");
        String bossUsername = PreferencesUtil.getString(this, "USERNAME");

        int storeId = apply.getStore().getStore_id();
        String storeName = apply.getStore().getStore_name();
        String storeLogo = apply.getStore().getStore_logo();

        userInfo.put("mobile", bossMobile);
        userInfo.put("username", bossUsername);

        userInfo.put("store_id", storeId);
        userInfo.put("store_name", storeName);
        userInfo.put("store_logo", storeLogo);

        String userInfoString = JSON.toJSONString(userInfo);
        // Hyphenate's setAttribute takes an org.json object, so the fastjson object is serialized
        // and re-parsed; if parsing fails the attribute is set to null.
        org.json.JSONObject userInfoJsonObject = null;
        try {
            userInfoJsonObject = new org.json.JSONObject(userInfoString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String applyMobile = apply.getUserInfo().getMobile();
        // The applicant's mobile is the chat recipient.
        EMMessage message = EMMessage.createTxtSendMessage(resultMessage, applyMobile);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setAttribute("msgType", "EMApplyStoreResultKey");
        message.setAttribute("result", applyResult);
        message.setAttribute("userInfo", userInfoJsonObject);

        EMClient.getInstance().chatManager().sendMessage(message);

        HttpService httpService = HttpService.getInstance();
        // After the message is sent, the request is deleted on the server and the lists are
        // refetched once that call completes.
        httpService.deleteUserApply(String.valueOf(storeId), String.valueOf(apply.getUserInfo().getId()))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getEmployees();
                    }
                });
    }

    /**
     * 发送员工设置为经理环信消息
     *
     * @param type 员工设置类型
     */
    private void sendEmployeeManagerEMMessage(String type) {
        // Only "1" and "0" send a message; any other type sends nothing.
        if (type.equals("1")) {
            String messageContent = getString(R.string.tv_employee_manage_authorize_manager);
            EMMessage message = EMMessage.createTxtSendMessage(messageContent, mEmployeeMobile);
            message.setChatType(EMMessage.ChatType.Chat);
            message.setAttribute("msgType", "EMSetManagerKey");
            message.setAttribute("userid", mEmployeeId);

            EMClient.getInstance().chatManager().sendMessage(message);
        }

        if (type.equals("0")) {
            String messageContent = getString(R.string.tv_employee_manage_revoke_manager);
            EMMessage message = EMMessage.createTxtSendMessage(messageContent, mEmployeeMobile);
            message.setChatType(EMMessage.ChatType.Chat);
            message.setAttribute("msgType", "EMDropManagerKey");
            // The employee id goes under "result" here, unlike the "userid" attribute of the
            // set-manager message.
            message.setAttribute("result", mEmployeeId);

            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }

    /**
     * 发送环信移除员工信息
     */
    private void sendRemoveEmployeeEMMessage() {
        // Sent to mEmployeeMobile, so it must still hold the removed employee's mobile when
        // removeEmployee's response arrives.
        String messageContent = getString(R.string.tv_employee_manage_remove_message);
        EMMessage message = EMMessage.createTxtSendMessage(messageContent, mEmployeeMobile);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setAttribute("msgType", "EMFiredByBossKey");
        message.setAttribute("result", "no");

        EMClient.getInstance().chatManager().sendMessage(message);
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // A pull-down refetches both employees and requests; getEmployees stops the spinner
            // when its response arrives.
            getEmployees();
        }
    }

    class AcceptClickListener implements ApplyManageAdapter.OnAcceptClickListener {

        @Override
        public void onAcceptClick(int position) {
            // The Apply is read before removeOperatedApply, because removal shifts later entries
            // down and the position would then point elsewhere.
            Apply apply = mApplyRequestList.get(position);
            // The request is removed locally right away, before the server call; the lists are
            // refetched if the accept succeeds.
            removeOperatedApply(position);

            String applyUserId = String.valueOf(apply.getUserInfo().getId());
            String storeId = String.valueOf(apply.getStore().getStore_id());
            acceptApply(applyUserId, storeId, apply);
        }
    }

    class RejectClickListener implements ApplyManageAdapter.OnRejectClickListener {

        @Override
        public void onRejectClick(int position) {
            Apply apply = mApplyRequestList.get(position);

            // Rejecting makes no separate server call; sendApplyResultEMMessage sends a "no"
            // result and deletes the request on the server.
            removeOperatedApply(position);

            String username = PreferencesUtil.getString(EmployeeManageActivity.this, "USERNAME");
            String resultMessage = String.format(getString(R.string.tv_employee_manage_apply_reject), username);
            String applyResult = "no";
            sendApplyResultEMMessage(apply, resultMessage, applyResult);
        }
    }

    class ApplyDataSetObserver extends DataSetObserver {

        /**
         * Fires when the adapter notifies a change, keeping the request list hidden whenever it is
         * empty.
         */
        @Override
        public void onChanged() {
            showHideApplyListView();
        }
    }

    class OperationClickListener implements EmployeeManageAdapter.OnOperationClickListener {

        @Override
        public void OnOperationClick(int position) {
            // Reads ROLE again from preferences rather than mOperateRole, so it reflects the value
            // stored when the click happens.
            Employee employee = mEmployeeList.get(position);
            String role = PreferencesUtil.getString(EmployeeManageActivity.this, "ROLE");
            //仅角色为3的用户可管理角色不为3的员工的权限
            if (!employee.getRole().equals("3") && role.equals("3")) {
                // Example: a role "3" user tapping an employee with role "1" opens the permission
                // screen; tapping another role "3" employee does nothing.
                PermissionManageActivity.startPermissionManageActivity(EmployeeManageActivity.this, employee.getId(), employee.getUsername(), employee.getRole(), employee.getMobile());
            }
        }
    }

    class ManagerChooseListener implements IBottomSheetCallback {

        @Override
        public void onSheetItemClick(int position) {
            // Position 0 revokes manager status (type "0"), 1 removes the employee; other
            // positions do nothing.
            switch (position) {
                case 0:
                    employeeManage("0");
                    break;
                case 1:
                    removeEmployee();
                    break;
            }
        }
    }

    class EmployeeChooseListener implements IBottomSheetCallback {

        @Override
        public void onSheetItemClick(int position) {
            // Position 0 grants manager status (type "1"), 1 removes the employee.
            switch (position) {
                case 0:
                    employeeManage("1");
                    break;
                case 1:
                    removeEmployee();
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen returning RESULT_OK triggers a refetch, regardless of requestCode.
        if (resultCode == RESULT_OK) {
            getEmployees();
        }
    }
}
