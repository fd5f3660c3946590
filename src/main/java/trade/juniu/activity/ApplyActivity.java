/*
 * Lets a user look up a shop owner by phone number and pick one of that owner's stores to apply
 * to. On start it requests the current user's profile. The mobile field, the contact picker result
 * and the search button all lead to search(), which validates the number and calls the boss
 * lookup; a reply fills the owner card and the store list. Tapping a store saves the chosen store,
 * the searched mobile, and the owner's role and name to preferences, then opens JoinActivity with
 * the owner's user id.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ApplyAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.model.Employee;
import trade.juniu.model.Store;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * <p>
 * 入职申请
 */

public class ApplyActivity extends SimpleActivity {
    @BindView(R.id.ll_apply_contact)
    LinearLayout llApplyContact;
    @BindView(R.id.et_apply_mobile)
    CustomEditText etApplyMobile;
    @BindView(R.id.lv_apply)
    ListView lvApply;
    @BindView(R.id.iv_apply_avatar)
    SimpleDraweeView ivApplyAvatar;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_apply_position)
    TextView tvApplyPosition;
    @BindView(R.id.ll_apply_result)
    LinearLayout llApplyResult;
    /**
     * These fields are filled only by the latest successful search and are read when a store row
     * is tapped; before any search they hold null or 0.
     */
    private List<Store> mStoreEntityList;
    private String mRole;
    private String mName;
    private ApplyAdapter mApplyAdapter;
    private String mApplyMobile;
    private int employeeUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and the bindings are set up before super.onCreate, so any view access during
        // the superclass's creation finds the bound fields.
        setContentView(R.layout.activity_apply);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        resetUserRole();
    }

    @Override
    protected void initView() {
        // The watcher brings the contact row back and hides old results whenever the field is
        // cleared.
        etApplyMobile.addTextChangedListener(new InputTextWatcher());
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnFocusChange(R.id.et_apply_mobile)
    void phone() {
        // The row is shown on any focus change, whether focus is gained or lost.
        llApplyContact.setVisibility(View.VISIBLE);
    }

    /**
     * 搜索
     */
    @OnClick(R.id.tv_apply_search)
    void search() {
        llApplyContact.setVisibility(View.GONE);
        // Only a number that CommonUtil.verifyUsername accepts triggers a lookup, and only then is
        // mApplyMobile updated; otherwise the call just hides the contact row.
        String mobile = etApplyMobile.getText().toString();
        if (CommonUtil.verifyUsername(mobile)) {
            mApplyMobile = etApplyMobile.getText().toString();
            searchShop(mobile);
        }
    }

    /**
     * 通讯录
     */
    @OnClick(R.id.ll_apply_contact)
    void contact() {
        Intent intent = new Intent(this, ContactActivity.class);
        // The result handler checks only RESULT_OK and ignores this request code.
        startActivityForResult(intent, 0);
    }


    /**
     * 重新获取用户角色信息
     */
    private void resetUserRole() {
        String userId = PreferencesUtil.getString(this, "USER_ID");
        HttpService httpService = HttpService.getInstance();
        // Requests the profile of the stored USER_ID with "1" as the fourth argument. The
        // subscription goes to addSubscrebe, like the other requests on this screen.
        Subscription subscription = httpService.userProfile(userId, null, null, "1", null, null).subscribe(new HttpSubscriber<User>() {
        });
        addSubscrebe(subscription);
    }

    /**
     * 搜索店铺老板
     *
     * @param mobile 联系方式
     */
    private void searchShop(String mobile) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.boss(mobile).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject dataObject) {
                loadSearchResult(dataObject);
            }

            @Override
            public void onError(Throwable e) {
                // The result panel is hidden after the base error handling, so an earlier result
                // does not stay on screen after a failed search.
                super.onError(e);
                llApplyResult.setVisibility(View.GONE);
            }
        });
        addSubscrebe(subscription);
    }

    /**
     * 加载搜索结果
     *
     * @param dataObject 数据
     */
    private void loadSearchResult(JSONObject dataObject) {
        // The reply's "boss" value is parsed as an Employee; an owner with an empty store list is
        // treated as no result.
        String employeeString = dataObject.getString("boss");
        Employee boss = JSON.parseObject(employeeString, Employee.class);

        if (boss.getStore().size() != 0) {
            Uri avatarUri = Uri.parse(boss.getAvatar());
            ivApplyAvatar.setImageURI(avatarUri);
            tvApplyName.setText(boss.getUsername());
            mRole = boss.getRole();
            mName = boss.getUsername();
            // The raw role is replaced by the label from JuniuUtil.userRoleSwitch. That label is
            // both displayed and later saved as APPLY_BOSS_ROLE.
            mRole = JuniuUtil.userRoleSwitch(mRole);
            employeeUserId = boss.getUserId();
            tvApplyPosition.setText(mRole);
            mStoreEntityList = boss.getStore();

            // The adapter and item listener are created on the first hit only; later searches pass
            // the new list to the adapter's notifyDataSetChanged overload.
            if (mApplyAdapter == null) {
                mApplyAdapter = new ApplyAdapter(this, mStoreEntityList);
                lvApply.setAdapter(mApplyAdapter);
                lvApply.setOnItemClickListener(new ItemClickListener());
            } else {
                mApplyAdapter.notifyDataSetChanged(mStoreEntityList);
            }
            llApplyResult.setVisibility(View.VISIBLE);
            CommonUtil.hideSoftInputKeyboard(this, etApplyMobile);
        } else {
            llApplyResult.setVisibility(View.GONE);
            CommonUtil.toast(getString(R.string.tv_apply_no_result));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The contact screen returns the number under "mobile". Putting it in the field and
            // calling search() runs the same validation and lookup as tapping search.
            String mobile = data.getStringExtra("mobile");
            etApplyMobile.setText(mobile);
            search();
        }
    }

    /**
     * position indexes mStoreEntityList, the same list given to the adapter, so a tap picks the
     * store shown in that row.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(ApplyActivity.this, JoinActivity.class);
            String applyStore = JSON.toJSONString(mStoreEntityList.get(position));
            PreferencesUtil.putString(ApplyActivity.this, "APPLY_STORE", applyStore);
            PreferencesUtil.putString(ApplyActivity.this, "APPLY_MOBILE", mApplyMobile);
            PreferencesUtil.putString(ApplyActivity.this, "APPLY_BOSS_ROLE", mRole);
            PreferencesUtil.putString(ApplyActivity.this, "APPLY_BOSS_NAME", mName);
            // APPLY_STATUS is reset to false every time a store is picked.
            PreferencesUtil.putBoolean(ApplyActivity.this, "APPLY_STATUS", false);
            intent.putExtra("employee_user_id", employeeUserId);
            startActivity(intent);
        }
    }


    class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only an empty field resets the screen. For example, deleting the last digit shows
            // the contact row again and hides the previous owner card.
            if (editable.length() == 0) {
                llApplyContact.setVisibility(View.VISIBLE);
                llApplyResult.setVisibility(View.GONE);
            }

        }
    }
}
