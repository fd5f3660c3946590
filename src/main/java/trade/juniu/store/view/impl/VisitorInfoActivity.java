/*
 * Shows one visitor's profile and lets the user edit it: avatar, name, status badges, remark,
 * frequent and black-list switches, VIP level, and labels. The user id arrives in the launching
 * intent and is exposed through getWeChatId. Data comes back through loadVisitorInfoData,
 * addLabelSuccess and saveSuccess. Each user edit is pushed to the injected presenter as it
 * happens, and save only asks the presenter to persist. saveSuccess then returns the id and entity
 * to the caller as RESULT_OK and closes. Labels are kept in a SparseArray keyed by label id, with
 * key -1 reserved for an "add label" chip that opens an input dialog.
 */
package trade.juniu.store.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.LabelView;
import trade.juniu.store.entity.LabelEntity;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.injection.DaggerVisitorInfoViewComponent;
import trade.juniu.store.injection.VisitorInfoViewModule;
import trade.juniu.store.presenter.VisitorInfoPresenter;
import trade.juniu.store.view.VisitorInfoView;

public final class VisitorInfoActivity extends BaseActivity implements VisitorInfoView {

    /**
     * Intent extra key under which saveSuccess returns the saved entity to the caller.
     */
    public final static String VISITOR_INFO_OK = "visitor_info_ok";

    /**
     * Assigned by the inject call in setupComponent; every handler below dereferences it.
     */
    @Inject
    VisitorInfoPresenter mPresenter;

    // 微信用户Id
    private int mWeChatId;

    // 头部-微信头像
    @BindView(R.id.iv_visitor_avatar)
    SimpleDraweeView ivVisitorAvatar;

    // 头部-微信标识
    @BindView(R.id.iv_visitor_wechat)
    ImageView ivVisitorWechat;

    // 头部-微信名称
    @BindView(R.id.tv_visitor_name)
    TextView tvVisitorName;

    // 头部-关注
    @BindView(R.id.tv_visitor_follow)
    TextView tvVisitorFollow;

    // 头部-可推送
    @BindView(R.id.tv_visitor_pushable)
    TextView tvVisitorPushable;

    // 头部-老顾客
    @BindView(R.id.tv_visitor_frequent)
    TextView tvVisitorFrequent;

    // 头部-黑名单
    @BindView(R.id.tv_visitor_black)
    TextView tvVisitorBlack;

    // 备注
    @BindView(R.id.et_visitor_remark)
    EditText etVisitorRemark;

    // 是否老顾客
    @BindView(R.id.sc_visitor_frequent)
    SwitchCompat scVisitorFrequent;

    // 是否黑名单
    @BindView(R.id.sc_visitor_black)
    SwitchCompat scVisitorBlack;

    // 标签
    @BindView(R.id.lv_visitor_lable)
    LabelView lvVisitorLable;

    // VIP等级
    @BindView(R.id.rb_visitor_vip1)
    RadioButton rbVisitorVip1;
    @BindView(R.id.rb_visitor_vip2)
    RadioButton rbVisitorVip2;
    @BindView(R.id.rb_visitor_vip3)
    RadioButton rbVisitorVip3;

    /**
     * Label views keyed by label id, with -1 for the add chip. SparseArray keeps keys in ascending
     * order, so iteration follows id order.
     */
    private SparseArray<View> labelArray;

    /**
     * Created on first use by showAddLabelDialog and reused afterwards.
     */
    private EditAlertView eavAddLabel;

    private EditText etLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_info);
        // Binding must follow setContentView, or the required views cannot be found.
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        initData();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerVisitorInfoViewComponent
                .builder()
                .appComponent(parentComponent)
                .visitorInfoViewModule(new VisitorInfoViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Falls back to 0 when the caller passed no id.
        mWeChatId = getIntent().getIntExtra("wechat_user_id", 0);
        // Created here, so showLabelView and addLabelSuccess must not run before onCreate.
        labelArray = new SparseArray<>();
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * 保存
     */
    @OnClick(R.id.tv_category_complete)
    void save() {
        // Closing is left to saveSuccess, so the screen stays open if saving does not succeed.
        mPresenter.saveWeChatDetail();
    }

    /**
     * 设置是否黑名单
     */
    @OnClick(R.id.sc_visitor_black)
    void setBlack() {
        // By the time a click listener runs, the switch has already toggled, so isChecked is the
        // new state.
        mPresenter.setBlack(scVisitorBlack.isChecked());
    }

    /**
     * 设置是否老顾客
     */
    @OnClick(R.id.sc_visitor_frequent)
    void setFrequent() {
        mPresenter.setFrequent(scVisitorFrequent.isChecked());
    }

    /**
     * 修改VIP等级
     */
    @OnClick({R.id.rb_visitor_vip1, R.id.rb_visitor_vip2, R.id.rb_visitor_vip3})
    void changeVip(View view) {
        // Branches on the clicked id; a view with any other id leaves the VIP level unchanged.
        if (view.getId() == R.id.rb_visitor_vip1) {
            mPresenter.setVip(1);
        } else if (view.getId() == R.id.rb_visitor_vip2) {
            mPresenter.setVip(2);
        } else if (view.getId() == R.id.rb_visitor_vip3) {
            mPresenter.setVip(3);
        }
    }

    /**
     * 编辑备注
     */
    @OnTextChanged(R.id.et_visitor_remark)
    void editRemark() {
        // Fires on every keystroke and also on the setText in loadVisitorInfoData, so the
        // presenter receives the loaded remark as well.
        mPresenter.setRemark(etVisitorRemark.getText().toString());
    }

    @Override
    public int getWeChatId() {
        return mWeChatId;
    }

    @Override
    public void loadVisitorInfoData(VisitorInfoEntity entity) {
        ivVisitorAvatar.setImageURI(Uri.parse(entity.getAvatar()));
        tvVisitorName.setText(entity.getName());
        // Each badge is shown only when its flag is true; the pushable badge is not touched here.
        tvVisitorFrequent.setVisibility(entity.isFrequentVisitor() ? View.VISIBLE : View.GONE);
        tvVisitorBlack.setVisibility(entity.isBlack() ? View.VISIBLE : View.GONE);
        tvVisitorFollow.setVisibility(entity.isFollower() ? View.VISIBLE : View.GONE);

        // Programmatic setChecked does not trigger the click listeners, so loading does not echo
        // these values back to the presenter.
        scVisitorBlack.setChecked(entity.isBlack());
        scVisitorFrequent.setChecked(entity.isFrequentVisitor());
        // Null or empty remarks become an empty string.
        etVisitorRemark.setText(TextUtils.isEmpty(entity.getRemark()) ? "" : entity.getRemark());
        setVip(entity.getVip());
        showLabelView(entity);
    }

    @Override
    public void saveSuccess(VisitorInfoEntity entity) {
        Intent intent = new Intent();
        // Returns the same id the screen was opened with, so the caller can match the result.
        intent.putExtra("wechat_user_id", mWeChatId);
        intent.putExtra(VISITOR_INFO_OK, entity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void addLabelSuccess(String label, int id) {
        // append is quick when id exceeds every existing key, and otherwise behaves like put, so a
        // repeated id replaces its view. The new label starts unselected.
        labelArray.append(id, getLabeView(new LabelEntity(id, label)));
        refreshLabelView();
    }

    /**
     * 显示增加标签弹框
     */
    private void showAddLabelDialog() {
        if (eavAddLabel == null) {
            eavAddLabel = new EditAlertView(this, getString(R.string.tv_visitor_info_add_label), new ItemClickListener());
        }
        eavAddLabel.show();
    }

    /**
     * 显示标签布局
     */
    private void showLabelView(VisitorInfoEntity entity) {

        lvVisitorLable.setVisibility(View.VISIBLE);

        // Clearing first makes a reload replace the old labels rather than merge with them.
        labelArray.clear();
        labelArray.put(-1, getAddLabel());

        for (int i = 0; i < entity.getLabelList().size(); i++) {
            LabelEntity label = entity.getLabelList().get(i);
            // If two labels share an id, the later one wins.
            labelArray.put(label.getLabelId(), getLabeView(label));
        }
        for (int i = 0; i < entity.getLabelSelector().size(); i++) {
            int labelId = entity.getLabelSelector().get(i).getLabelId();
            // Selected ids that are not in the label list are skipped.
            if (labelArray.get(labelId) != null) {
                labelArray.get(labelId).setSelected(true);
            }
        }
        refreshLabelView();
    }

    /**
     * 刷新标签布局
     */
    private void refreshLabelView() {
        // Children are removed before re-adding, because a view that still has a parent cannot be
        // added again.
        lvVisitorLable.removeAllViews();
        for (int i = 0; i < labelArray.size(); i++) {
            int key = labelArray.keyAt(i);
            // Negative keys are inserted at the front. For keys -1, 3, 7: -1 goes to index 0, then
            // 3 and 7 are appended, giving add chip, 3, 7.
            if (key >= 0) {
                lvVisitorLable.addView(labelArray.get(key));
            } else {
                lvVisitorLable.addView(labelArray.get(key), 0);
            }
        }
    }

    /**
     * 获取添加单个新标签布局
     */
    private View getAddLabel() {
        // Tag -1 marks this chip, and LabelClickListener treats any negative tag as a request to
        // open the add dialog.
        return getLabeView(new LabelEntity(-1, getString(R.string.tv_visitor_add_label)));
    }

    /**
     * 获取单个标签
     */
    private View getLabeView(LabelEntity label) {
        TextView labelView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_label, null);
        labelView.setText(label.getLabelName());
        // The id is stored as a boxed Integer, which getSelectorLabel and LabelClickListener cast
        // back.
        labelView.setTag(label.getLabelId());
        labelView.setSelected(false);
        labelView.setOnClickListener(new LabelClickListener());
        return labelView;
    }

    /**
     * 获取已选择的标签
     */
    private List<LabelEntity> getSelectorLabel() {
        List<LabelEntity> labelList = new ArrayList<>();
        // Reads the displayed children rather than labelArray. The add chip starts unselected and
        // its click never toggles it, so it is never included.
        for (int i = 0; i < lvVisitorLable.getChildCount(); i++) {
            TextView labelView = (TextView) lvVisitorLable.getChildAt(i);
            if(labelView.isSelected()) {
                labelList.add(new LabelEntity((Integer) labelView.getTag(), labelView.getText().toString()));
            }
        }
        return labelList;
    }

    /**
     * 设置Vip等级
     */
    public void setVip(int vip) {
        // Level 0 is shown as level 1. Any value outside 0 to 3 leaves the radio buttons as they
        // were.
        if (vip == 0 || vip == 1) {
            rbVisitorVip1.setChecked(true);
        } else if (vip == 2) {
            rbVisitorVip2.setChecked(true);
        } else if (vip == 3) {
            rbVisitorVip3.setChecked(true);
        }
    }

    /**
     * 添加标签
     */
    class ItemClickListener implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String label) {
            // Surrounding spaces are dropped, and blank input sends nothing to the presenter.
            label = label.trim();
            if (!TextUtils.isEmpty(label)) {
                mPresenter.addVisitorLabel(label);
            }
        }
    }

    /**
     * 标签点击：切换选中状态或弹出添加标签框
     */
    class LabelClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            // Chips with an id of 0 or more toggle their selection, while the -1 add chip opens
            // the dialog instead.
            if(v.getTag() instanceof Integer && ((Integer) v.getTag()) >= 0) {
                v.setSelected(!v.isSelected());
                // Runs after the toggle, so the full list sent to the presenter includes the
                // change just made.
                mPresenter.setSelectorLabel(getSelectorLabel());
            } else {
                showAddLabelDialog();
            }
        }
    }
}
