/*
 * Screen that pushes one goods item to chosen followers through the presenter's pushWeChat call.
 * onCreate binds the layout to the injected PushModel, reads the goods from the intent and sets up
 * the follower grid. The presenter then calls back through loadLabelList, updateFollowList,
 * onStartPush and PushWeChatSucceed. Clicks on labels, the frequent-visitor switch and the start
 * button write selections into PushModel and ask the presenter for fresh data. PushModel is the
 * shared state: its all, label and last follower lists decide what is shown and who receives the
 * push.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.PushDialog;
import trade.juniu.databinding.ActivityPushBinding;
import trade.juniu.store.adapter.PushAdapter;
import trade.juniu.store.entity.PushEntity;
import trade.juniu.store.injection.DaggerPushViewComponent;
import trade.juniu.store.injection.PushViewModule;
import trade.juniu.store.model.PostPushModel;
import trade.juniu.store.model.PushModel;
import trade.juniu.store.presenter.PushPresenter;
import trade.juniu.store.view.PushView;

/**
 * 类描述：微信推送
 */
public class PushActivity extends BaseActivity implements PushView, PushDialog.IClick {

    /**
     * Filled by the Dagger component built in setupComponent, together with mPushModel.
     */
    @Inject
    PushPresenter mPresenter;

    @Inject
    PushModel mPushModel;

    /**
     * Set in onCreate; every view access in this class goes through it.
     */
    private ActivityPushBinding mBinding;

    private PushAdapter mAdapter;
    /**
     * Backing list of the adapter; updateFollowList clears and refills this same instance rather
     * than replacing it.
     */
    private List<PushEntity.FollowList> mFollowList = new ArrayList<>();
    /**
     * Label views keyed by numeric label id, with key -1 reserved for the "all" label; it is
     * created in initGoods, so labels must not arrive before onCreate has run.
     */
    private SparseArray<View> labelArray;

    /**
     * Null when the launching intent has no "goodsId" extra; it is sent unchanged in the push
     * request.
     */
    private String goodsId;

    // RecyclerView列数
    private int mRecyclerViewItemCount = 6;

    // 店铺剩余营销次数
    private int mSurplusCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_push);
        mBinding.setViewModel(mPushModel);
        // ButterKnife binds the click handlers against the data-binding root, so it has to follow
        // setContentView.
        ButterKnife.bind(this, mBinding.getRoot());

        StatusBarUtil.setStatusBarColor(this, R.color.cyanGrey);

        // 初始化商品
        initGoods();

        // 初始化推送粉丝
        initRecyclerView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus gain, so the sizes and the column count are recomputed each time the
        // window regains focus.
        if (hasFocus) {
            // 动态计算商品图片的高度
            ViewGroup.LayoutParams layoutParams = mBinding.ivPushGoodsImage.getLayoutParams();
            int width = mBinding.ivPushGoodsImage.getWidth();
            // Keeps a 3:2 image ratio using integer math, e.g. a width of 900 px gives a height of
            // 600 px.
            int height = width * 2 / 3;
            layoutParams.height = height;
            mBinding.ivPushGoodsImage.setLayoutParams(layoutParams);

            // 动态计算获取粉丝列表每行展示几个粉丝
            int childWidth = SizeUtils.dp2px(this, 38);
            int parentWidth = mBinding.rvPushFollower.getMeasuredWidth();
            // Integer division gives whole columns, e.g. a 1080 px list with 38 dp = 114 px at
            // density 3 gives 9 columns; until this runs the default of 6 applies.
            mRecyclerViewItemCount = parentWidth / childWidth;
            GridLayoutManager layoutManager = new GridLayoutManager(this, mRecyclerViewItemCount);
            mBinding.rvPushFollower.setLayoutManager(layoutManager);
        }
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerPushViewComponent.builder().appComponent(parentComponent).pushViewModule(new
                PushViewModule(this))
                .build().inject(this);
    }

    @Override
    public void loadLabelList(List<PushEntity.LableList> labelList) {
        // 标签集合
        showLabelView(labelList);
    }

    @Override
    public void updateFollowList(List<PushEntity.FollowList> followList) {
        // 粉丝集合
        mFollowList.clear();
        // Shows at most two rows, e.g. with 9 columns and 25 followers only the first 18 are
        // shown.
        if (followList.size() > mRecyclerViewItemCount * 2) {
            // 最多展示两行
            mFollowList.addAll(followList.subList(0, mRecyclerViewItemCount * 2));
        } else {
            mFollowList.addAll(followList);
        }
        mAdapter.setNewData(mFollowList);

        // The count text uses the full list size, not the trimmed display list.
        mBinding.tvPushNumber.setText(getString(R.string.tv_push_number, followList.size()));
    }

    @Override
    public void PushWeChatSucceed() {
        // 微信群推
        int count = mPushModel.getLastFollowList().size();
        CommonUtil.toast(getString(R.string.push_count, count));
        // mSurplusCount was last set by onStartPush; the decremented value and the current time
        // are stored in preferences.
        mSurplusCount -= 1;
        PreferencesUtil.putInt(this, "PUSH_SURPLUS_COUNT", mSurplusCount);
        PreferencesUtil.putString(this, "LAST_PUSH_TIME", DateUtil.getStringDate());
        finish();
    }

    @OnClick(R.id.iv_common_back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_push_start)
    public void startPush(View view) {
        // 点击推送
        if (mPushModel.getAllFollowList().size() == 0) {
            CommonUtil.toast(getString(R.string.push_none));
            return;
        }

        if (mPushModel.getLastFollowList().size() == 0) {
            CommonUtil.toast(getString(R.string.push_select_none));
            return;
        }

        PushDialog pushDialog = new PushDialog();
        // This activity receives the dialog's callback through PushDialog.IClick.
        pushDialog.setClick(this);
        pushDialog.show(getSupportFragmentManager(), "push");
    }

    @OnClick(R.id.sc_visitor_frequent)
    public void changeVisitorFrequent(View view) {
        // 原有的推送列表为空时，不做反应
        if (mPushModel.getAllFollowList() == null || mPushModel.getAllFollowList().size()
                == 0) {
            return;
        }

        mPushModel.setIsFrequentVisitor(mBinding.scVisitorFrequent.isChecked());
        mPresenter.getFrequentVisitor();
    }

    @Override
    public void onStartPush(boolean canPush, boolean isTimeOut, int surplusCount) {
        // The remaining count is stored even when the push is refused below.
        mSurplusCount = surplusCount;

        // 微信推送
        List<String> wechatOpenIdList = new ArrayList<>();
        List<PushEntity.FollowList> lastFollowList = mPushModel.getLastFollowList();
        // The request carries the openids of the last selected follower list, in list order.
        for (PushEntity.FollowList bean : lastFollowList) {
            wechatOpenIdList.add(bean.getWechatUserServeOpenid());
        }

        PostPushModel postPushModel = new PostPushModel();
        postPushModel.setGoods_id(goodsId);
        postPushModel.setWechat_user_serve_openids(wechatOpenIdList);
        // fastjson turns the request model into a JSON tree that the presenter sends.
        JSON data = (JSON) JSON.toJSON(postPushModel);

        // 内部账号不受推送限制
        boolean isPostern = PreferencesUtil.getBoolean(this, "IS_POSTERN", false);
        // The IS_POSTERN preference skips every limit; otherwise all three conditions must hold.
        if (isPostern) {
            mPresenter.pushWeChat(data);
        } else if (canPush && !isTimeOut && surplusCount > 0) {
            mPresenter.pushWeChat(data);
        } else if (surplusCount <= 0) {
            CommonUtil.toast(getString(R.string.push_number_none));
        } else if (isTimeOut) {
            CommonUtil.toast(getString(R.string.push_time_out));
        } else if (!canPush) {
            CommonUtil.toast(getString(R.string.push_in_interval_time));
        }
    }

    private void initRecyclerView() {
        // 初始化粉丝列表
        mAdapter = new PushAdapter(mFollowList);
        // Starts with the default column count; onWindowFocusChanged later replaces the layout
        // manager with a measured one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, mRecyclerViewItemCount);

        mBinding.rvPushFollower.setLayoutManager(layoutManager);
        mBinding.rvPushFollower.setAdapter(mAdapter);
    }

    private void initGoods() {
        // 初始化商品
        Intent intent = getIntent();
        // getStringExtra returns null for any missing extra, and those nulls are passed to both
        // the views and the model.
        goodsId = intent.getStringExtra("goodsId");
        String goodsName = intent.getStringExtra("goodsName");
        String goodsImage = intent.getStringExtra("goodsImage");

        mBinding.tvPushGoodsName.setText(goodsName);
        mBinding.ivPushGoodsImage.setImageURI(goodsImage);

        mPushModel.setGoodsId(goodsId);
        mPushModel.setGoodsName(goodsName);
        mPushModel.setGoodsImage(goodsImage);

        // 标签集合
        labelArray = new SparseArray<>();
    }

    /**
     * 显示顾客标签
     */
    private void showLabelView(List<PushEntity.LableList> labelList) {
        // 重置Label
        labelArray.clear();
        // 全部
        labelArray.put(-1, getAllLabel());

        // SparseArray keeps keys sorted, so labels end up ordered by numeric id and a repeated id
        // replaces the earlier view; a non-numeric id makes parseInt throw NumberFormatException.
        for (int i = 0; i < labelList.size(); i++) {
            PushEntity.LableList label = labelList.get(i);
            labelArray.put(Integer.parseInt(label.getLabelId()), getLabeView(label));
        }
        // 刷新标签
        refreshLabelView();
    }

    private void refreshLabelView() {
        // 重置标签布局
        mBinding.lvPushLabel.removeAllViews();

        for (int i = 0; i < labelArray.size(); i++) {
            int key = labelArray.keyAt(i);
            // Negative keys are inserted at index 0; -1 is the largest negative key, so it is
            // inserted last among them and the "all" label always becomes child 0, which
            // LabelClickListener relies on.
            if (key >= 0) {
                mBinding.lvPushLabel.addView(labelArray.get(key));

            } else {
                mBinding.lvPushLabel.addView(labelArray.get(key), 0);

            }
        }
    }

    private View getAllLabel() {
        // "All" uses id -1 and starts selected, matching the initial full follower list.
        View view = getLabeView(new PushEntity.LableList(-1, getString(R.string.tv_common_all)));
        view.setSelected(true);
        return view;
    }

    private View getLabeView(PushEntity.LableList label) {
        // 顾客标签
        TextView labelView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_label,
                null);
        labelView.setText(label.getLabelName());
        // The integer tag is what LabelClickListener and getSelectorLabel read back as the label
        // id.
        labelView.setTag(Integer.parseInt(label.getLabelId()));
        labelView.setSelected(false);
        labelView.setOnClickListener(new LabelClickListener());

        return labelView;
    }

    class LabelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // 处理选择标签逻辑
            if (!(view.getTag() instanceof Integer) || (Integer) (view.getTag()) < 0) {
                view.setSelected(true);

                mPushModel.setLabelFollowList(mPushModel.getAllFollowList());
                mPushModel.setLastFollowList(mPushModel.getAllFollowList());

                updateFollowList(mPushModel.getAllFollowList());

                // 点击全部，把其他的标签都设置未选中
                for (int i = 1; i < mBinding.lvPushLabel.getChildCount(); i++) {
                    mBinding.lvPushLabel.getChildAt(i).setSelected(false);
                }
            } else {
                // 点击其他标签
                view.setSelected(!view.isSelected());
                // 把"全部"标签设置未选中
                mBinding.lvPushLabel.getChildAt(0).setSelected(false);
                // 重新请求数据
                getSelectorLabel();
            }
        }
    }

    private List<PushEntity.LableList> getSelectorLabel() {
        // 处理查询条件-标签内容
        List<PushEntity.LableList> labelList = new ArrayList<>();
        // Collects each selected child's id tag and text; this relies on every child being a
        // TextView carrying an Integer tag.
        for (int i = 0; i < mBinding.lvPushLabel.getChildCount(); i++) {
            TextView labelView = (TextView) mBinding.lvPushLabel.getChildAt(i);
            if (labelView.isSelected()) {
                labelList.add(new PushEntity.LableList((Integer) labelView.getTag(),
                        labelView.getText().toString()));
            }
        }
        mPushModel.setSelectLabelList(labelList);

        // 刷新列表
        mPresenter.getLabelFollowList();

        return labelList;
    }
}
