/*
 * Shows one stock-take record, loaded from HttpService by the inventoryId extra: the title,
 * creator, counted and remaining amounts, finish time, and the list of people taking part in the
 * count. initData reads the extras and calls onRefresh, and InventoryRecordDetailSubscriber stores
 * the response in mInventoryDetail, mList, mIsFinish and mIndividualId and updates the views. The
 * click handlers read that shared state to choose among the in-progress alert, personal counting,
 * the result screen, a settlement record and a two-step time picker. Reloads come from
 * swipe-to-refresh, a sticky InventoryDetailsEvent received while resumed, a RESULT_OK from the
 * result screen, and a successful time update.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.TimePickerDialogFragment;
import trade.juniu.model.EventBus.InventoryDetailsEvent;
import trade.juniu.network.HttpService;
import trade.juniu.stock.view.impl.RecordDetailActivity;
import trade.juniu.store.adapter.InventoryDetailAdapter;
import trade.juniu.store.entity.InventoryDetailsEntity;

/**
 * 进销存模块-->开启盘点-->盘点详情界面
 */

public class InventoryDetailsActivity extends SimpleActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The ViewBinder fills these fields during ButterKnife.bind and sets them back to null on
     * unbind.
     */
    @BindView(R.id.activity_inventory_details)
    LinearLayout mActivityInventoryDetails;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.tv_inventory_details_title)
    TextView mTvInventoryDetailsTitle;
    @BindView(R.id.tv_inventory_details_creater)
    TextView mTvInventoryDetailsCreater;
    @BindView(R.id.tv_inventory_details_title_right)
    TextView mTvInventoryDetailsTitleRight;
    @BindView(R.id.rl_stock_inventory_title)
    RelativeLayout mRlStockInventoryTitle;
    @BindView(R.id.iv_inventory_details_finish)
    ImageView mIvInventoryDetailsFinish;
    @BindView(R.id.tv_inventory_details_1)
    TextView mTvInventoryDetails1;
    @BindView(R.id.tv_inventory_details_residue)
    TextView mTvInventoryDetailsResidue;
    @BindView(R.id.tv_inventory_details_selected)
    TextView mTvInventoryDetailsSelected;
    @BindView(R.id.tv_inventory_details_2)
    TextView mTvInventoryDetails2;
    @BindView(R.id.tv_inventory_details_person_number)
    TextView mTvInventoryDetailsPersonNumber;
    @BindView(R.id.view_inventory_details_line)
    View mViewInventoryDetailsLine;
    @BindView(R.id.rv_inventory_person)
    RecyclerView mRvInventoryPerson;
    @BindView(R.id.tv_start_inventory)
    TextView mTvStartInventory;
    @BindView(R.id.srl_inventory_details)
    SwipeRefreshLayout mSrlInventoryDetails;
    @BindView(R.id.tv_inventory_details_time)
    TextView mTvInventoryDetailsTime;
    /**
     * This is null until the first load completes; after that it is replaced on every reload, and
     * the click handlers branch on its beingOnInventory and inventoryFinish values.
     */
    private InventoryDetailsEntity.GoodsInventoryDetail mInventoryDetail;

    /**
     * Each response replaces this with its own individual list, which can be null, and item click
     * positions index into it.
     */
    private List<InventoryDetailsEntity.GoodsInventoryDetail.GoodsInventoryIndividualList> mList = new ArrayList<>();
    private InventoryDetailAdapter mAdapter;
    private List<InventoryDetailsEntity.GoodsInventoryDetail.GoodsInventoryIndividualList.OperateUserInfo> mUserInfoList = new ArrayList<>();
    /**
     * Set from inventoryFinish == 1 on each load, and passed to the result screen as isFinish.
     */
    private boolean mIsFinish;
    /**
     * Read from the inventoryId extra, defaulting to 0 when the extra is absent, and used in every
     * server request.
     */
    private int mInventoryId;
    /**
     * The stock history id from the last load, sent to the settlement record screen.
     */
    private String mInventoryAdjustId;
    /**
     * Set once the result screen returns RESULT_OK; it makes onBack pass RESULT_OK on to whoever
     * opened this screen.
     */
    private boolean needRefresh;
    private String mCreateUserId;
    /**
     * Holds the current user's own individual id if they appear in the loaded list; otherwise it
     * is 0.
     */
    private int mIndividualId;
    private String mInventoryName;


    /**
     * The event is posted sticky, so an instance that is paused still receives it in
     * updateInventoryDate when it next registers in onResume.
     */
    public static void updateActivity() {
        EventBus.getDefault().postSticky(new InventoryDetailsEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_details);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(InventoryDetailsActivity.this, R.color.cyanDark);

        // The layout is set and bound before super.onCreate, so the annotated fields are already
        // filled when the base class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is tied to the resumed state and undone in onPause, so events are handled
        // only while this screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void initData() {
        // Both ids must be set before onRefresh below, which sends mInventoryId to the server.
        mInventoryId = getIntent().getIntExtra("inventoryId", 0);
        mCreateUserId = getIntent().getStringExtra("createUserId");
        onRefresh();
    }

    @Override
    protected void initView() {

        mInventoryName = getIntent().getStringExtra("creater");
        mTvInventoryDetailsTitle.setText(getIntent().getStringExtra("title"));
        mTvInventoryDetailsCreater.setText(mInventoryName);

        mSrlInventoryDetails.setColorSchemeResources(R.color.pinkDark);
        mSrlInventoryDetails.setOnRefreshListener(this);
        // The adapter starts with the empty list; each load later hands it the new list through
        // setNewData.
        mAdapter = new InventoryDetailAdapter(mList, this);
        mRvInventoryPerson.setAdapter(mAdapter);
        mRvInventoryPerson.setLayoutManager(new LinearLayoutManager(this));
        mRvInventoryPerson.addItemDecoration(new DividerItemDecoration(BaseApplication
                .getBaseApplicationContext(), 1, R.drawable
                .statistics_dialog_divider));
        // Row taps are caught with a touch listener on the RecyclerView, and they reach
        // onSimpleItemClick below.
        mRvInventoryPerson.addOnItemTouchListener(new InventoryDetailsOnItemOnClickListener());

        //盘点时间修改

        mTvInventoryDetailsTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags above replaced all of the paint's flags with the underline flag alone, so
        // anti-aliasing is switched back on here.
        mTvInventoryDetailsTime.getPaint().setAntiAlias(true);
    }

    /**
     * @Description: 为盘点详情设置监听
     */
    class InventoryDetailsOnItemOnClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

        /**
         * While a count is in progress, only the alert is shown; otherwise the tapped row's entry
         * opens personal counting with that entry's ids, username and operator id, plus the
         * finished flag taken from mInventoryDetail.
         */
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            //盘点正在结算-->设置弹窗
            if (mInventoryDetail != null && mInventoryDetail.getBeingOnInventory() == 1) {//正在盘点
                showBeingAlertView();
            } else {
                //获取点击的条目bean
                InventoryDetailsEntity.GoodsInventoryDetail.GoodsInventoryIndividualList
                        bean = mList.get(position);
                PersonalInventoryActivity
                        .startActivity(InventoryDetailsActivity.this,
                                bean.getGoodsInventoryId(),
                                bean.getGoodsInventoryIndividualId(),
                                bean.getOperateUserInfo().getUsername(),
                                mInventoryDetail.getInventoryFinish() == 1,
                                bean.getOperateUserId());

            }
        }
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        // The system back key also goes through onBack, so needRefresh is reported either way.
        onBack();
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_common_back)
    public void onBack() {
        // RESULT_OK is set only after the result screen has reported a change; otherwise the
        // result is left unset.
        if (needRefresh) {
            setResult(RESULT_OK);
        }
        this.finish();
    }


    /**
     * 进入盘点结果
     */
    @OnClick({R.id.tv_inventory_details_selected, R.id.tv_inventory_details_2})
    public void gotoInventoryResult() {

        // The result screen opens only after PermissionUtils grants the permission with code
        // "304"; request code 1 ties its return to the reload branch in onActivityResult.
        PermissionUtils.verifyPermission(this, "304", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {

                // 进入盘点结果
                Intent intent =
                        new Intent(InventoryDetailsActivity.this, InventoryResultActivity
                                .class);
                intent.putExtra("inventoryId", mInventoryId);
                intent.putExtra("isFinish", mIsFinish);
                startActivityForResult(intent, 1);
            }
        });

    }

    /**
     * 标题右侧按钮：已完结的盘点查看结算记录，否则进入盘点结果
     */
    @OnClick(R.id.tv_inventory_details_title_right)
    public void click() {

        // As with every handler here, an in-progress count shows only the alert; otherwise a
        // finished count opens its settlement record and an unfinished one goes to the result
        // screen.
        if (mInventoryDetail != null && mInventoryDetail.getBeingOnInventory() == 1) {//正在盘点
            showBeingAlertView();
        } else {
            //已完结的盘点不能再结算
            if (mInventoryDetail.getInventoryFinish() == 1) {
                //结算记录详情
                Intent intent = new Intent(this, RecordDetailActivity.class);
                // The settlement record screen receives the history id from the last load, type
                // "3", the createUserName extra given to this screen, and a flag saying it was
                // opened from here.
                intent.putExtra("goodsStockHistoryId", mInventoryAdjustId);
                intent.putExtra("goodsStockType", "3");
                intent.putExtra("operateUserName", getIntent().getStringExtra("createUserName"));
                intent.putExtra("fromInventory", true);
                startActivity(intent);
            } else {
                gotoInventoryResult();
            }

        }
    }

    /**
     * @return void
     * @Description: 开始盘点
     */
    @OnClick(R.id.tv_start_inventory)
    public void updateInventoryIndividual() {
        // This opens personal counting for the current user, passing mIndividualId, which is 0
        // unless the last load found the user in the list.
        if (mInventoryDetail != null && mInventoryDetail.getBeingOnInventory() == 1) {//正在盘点
            showBeingAlertView();
        } else {
            String userId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext
                    (), "USER_ID");
            // The stored USER_ID must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise.
            PersonalInventoryActivity
                    .startActivity(this, mInventoryId, mIndividualId, mInventoryName, mInventoryDetail.getInventoryFinish() == 1, Integer.parseInt(userId));
        }

    }

    /**
     * @return void
     * @Description: 更改盘点时间
     */
    @OnClick(R.id.tv_inventory_details_time)
    void changeInventoryTime() {
        // Nothing happens when no detail has been loaded yet or when the count is finished,
        // because the time picker is offered only for an unfinished count.
        if (mInventoryDetail != null && mInventoryDetail.getBeingOnInventory() == 1) {//正在盘点
            showBeingAlertView();
        } else if (mInventoryDetail != null &&
                mInventoryDetail.getInventoryFinish() != 1) {
            showChangeTimeDialog();
        }
    }

    /**
     * @param event
     * @return void
     * @Description: 接收刷新盘点详情的通知
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateInventoryDate(InventoryDetailsEvent event) {
        // The sticky event is removed before reloading, so it is not delivered again on the next
        // onResume registration.
        EventBus.getDefault().removeStickyEvent(event);
        onRefresh();
    }

    /**
     * 获取盘点详情数据
     */
    @Override
    public void onRefresh() {
        // The request's result arrives in InventoryRecordDetailSubscriber.onNext, and the
        // subscription is handed to addSubscrebe.
        Subscription subscription = HttpService.getInstance()
                .getInventoryRecordDetail(mInventoryId)
                .compose(getLoadingTransformer())
                .subscribe(new InventoryRecordDetailSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * @return void
     * @Description: 正在盘点弹窗
     */
    private void showBeingAlertView() {
        //设置弹框
        AlertView alertView = new AlertView(getString(R.string.tv_common_hint), getString(R
                .string.tv_inventory_details_being), getString(R.string.tv_common_cancel), new
                String[]{getString(R.string.tv_inventory_details_refresh)}, null,
                this, AlertView.Style.Alert, new com.bigkoo
                .alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Index 0 is the only entry in the extra-buttons array, the refresh button, so
                // choosing it reloads the details.
                if (position == 0) {
                    onRefresh();
                }
            }
        });
        alertView.show();
    }

    /**
     * @return void
     * @Description: 显示更改时间dialog
     */
    private void showChangeTimeDialog() {
        // The dialog starts with show type 1101 and the next label; the listener switches it to
        // 1102 after the first pick.
        final TimePickerDialogFragment timePickerDialog = TimePickerDialogFragment.newInstance
                (1101, getString(R.string.tv_common_next));
        timePickerDialog.show(getSupportFragmentManager(), "TimePicker");
        timePickerDialog.setOnTimePickerListener(new TimePickerDialogFragment
                .OnTimePickerListener() {
            // These two fields persist across onSelect calls and record which step has been
            // completed; after both are set, further calls do nothing.
            String dateYMD = null;
            String dateHMS = null;

            @Override
            public void onSelect(Calendar calendar) {
                // The first selection keeps only the date part, then changes the same dialog to
                // its second type and relabels the submit button.
                if (TextUtils.isEmpty(dateYMD)) {
                    // Calendar.MONTH counts from 0, so 1 is added; month value 0 becomes "1", with
                    // no zero padding.
                    dateYMD = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) +
                            1) + "-"
                            + calendar.get(Calendar.DATE);
                    timePickerDialog.setShowType(1102);
                    timePickerDialog.setSubmitText(getResString(R.string
                            .tv_common_complete_change));
                } else if (TextUtils.isEmpty(dateHMS)) {
                    // The parts are not zero padded either; hour 9, minute 5, second 0 give
                    // "9:5:0".
                    dateHMS = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar
                            .MINUTE
                    ) + ":" +
                            calendar.get(Calendar.SECOND);
                    timePickerDialog.dismiss();
                    // The date and time strings are joined with a space and parsed with the
                    // yyyy-MM-dd HH:mm:ss pattern, and the value from DateUtil.getTimeStamp is
                    // divided by 1000 before it is sent.
                    long timeStamp = DateUtil.getTimeStamp(dateYMD + " " +
                            dateHMS, "yyyy-MM-dd HH:mm:ss") / 1000;
                    upadateInventoryTime(timeStamp);
                }
            }
        });
    }

    /**
     * @return void
     * @Description: 更新盘点时间
     */
    private void upadateInventoryTime(long time) {
        // The time is sent as a decimal string of the long computed in the picker.
        Subscription subscription = HttpService.getInstance()
                .upadateInventoryTime(mInventoryId, String.valueOf(time))
                .compose(getLoadingTransformer())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        // A successful update reloads the details, so the view shows the time as
                        // stored on the server.
                        InventoryDetailsActivity.this.onRefresh();
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * @Description: 获取开启盘点结果并刷新盘点详情
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the result screen neither
        // reloads nor sets needRefresh.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 1 comes from gotoInventoryResult; besides reloading, it sets
                // needRefresh so onBack later reports RESULT_OK.
                case 1:
                    onRefresh();
                    needRefresh = true;
                    break;
            }
            // Any RESULT_OK reloads the details here, whatever the request code.
            onRefresh();
        }
    }

    /**
     * Applies one server response to the shared fields and to every view, and is created anew for
     * each onRefresh.
     */
    class InventoryRecordDetailSubscriber extends BaseSubscriber<InventoryDetailsEntity> {
        @Override
        public void onNext(InventoryDetailsEntity entity) {


            //获取盘点详情
            mInventoryDetail = entity.getGoodsInventoryDetail();
            // The history id is kept for the settlement record screen opened by click.
            mInventoryAdjustId = mInventoryDetail.getGoodsStockVaryHistoryId();
            //盘点人员列表
            mList = entity.getGoodsInventoryDetail().getGoodsInventoryIndividualList();
            // The adapter gets the same list that mList now refers to, so row positions in the
            // click listener index the displayed entries.
            mAdapter.setNewData(mList);
            //剩余库存量
            mTvInventoryDetailsResidue.setText(getString(R.string
                            .tv_inventory_details_residue,
                    entity.getGoodsInventoryDetail()
                            .getGoodsSerialIdAmountUnfinished()));
            //已盘库存量
            mTvInventoryDetailsSelected.setText(getString(R.string
                            .tv_inventory_details_selected,
                    entity.getGoodsInventoryDetail().getGoodsSerialIdAmount(),
                    entity.getGoodsInventoryDetail().getGoodsInventoryAmount()));

            // A null individual list is shown as 0 people.
            if (mList != null) {
                mTvInventoryDetailsPersonNumber.setText(getString(R.string
                        .tv_inventory_details_person_number, mList.size()));
            } else {
                mTvInventoryDetailsPersonNumber.setText(getString(R.string
                        .tv_inventory_details_person_number, 0));
            }

            String userId = PreferencesUtil.getString(InventoryDetailsActivity.this, "USER_ID");
            // The label depends on whether the user appears in the list. For ids 5 and 7 with user
            // "7", the first pass sets start if the user is the creator and join otherwise, and
            // the second pass matches, sets continue with that entry's id, and breaks. With no
            // match, every pass picks the same start or join label. An empty or null list leaves
            // both the label and mIndividualId unchanged.
            if (mInventoryDetail.getGoodsInventoryIndividualList() != null) {
                for (InventoryDetailsEntity.GoodsInventoryDetail.GoodsInventoryIndividualList bean : mInventoryDetail.getGoodsInventoryIndividualList()) {
                    // The numeric operator id is turned into a string so it can be compared with
                    // the stored USER_ID string.
                    if (userId.equals("" + bean.getOperateUserId())) {
                        //继续盘点
                        mTvStartInventory.setText(R.string.continue_individual);
                        mIndividualId = bean.getGoodsInventoryIndividualId();
                        break;
                    } else if (userId.equals(mCreateUserId)) {
                        //开始盘点
                        mTvStartInventory.setText(R.string.start_individual);
                        mIndividualId = 0;
                    } else {
                        //加入盘点
                        mTvStartInventory.setText(R.string.join_inventory);
                        mIndividualId = 0;
                    }
                }
            }
            // finish==1 盘点完成
            int isFinish = entity.getGoodsInventoryDetail().getInventoryFinish();
            // A finished count shows the finish icon, hides the start button and sets the finished
            // text on the title-right button.
            if (isFinish == 1) {
                mIsFinish = true;
                mIvInventoryDetailsFinish.setVisibility(View.VISIBLE);
                mTvStartInventory.setVisibility(View.GONE);
                if (mInventoryDetail.getInventoryFinish() == 1) {
                    mTvInventoryDetailsTitleRight.setText(R.string
                            .tv_inventory_detail_title_right_finish);
                } else {
                    mTvInventoryDetailsTitleRight.setVisibility(View.GONE);
                }
            } else {
                // For an unfinished count only the finish icon is hidden; the start and
                // title-right buttons keep their current visibility.
                mIsFinish = false;
                mIvInventoryDetailsFinish.setVisibility(View.GONE);
            }
            // This stops the swipe spinner only if the load came from a pull, and it leaves other
            // loads untouched.
            if (mSrlInventoryDetails.isRefreshing()) {
                mSrlInventoryDetails.setRefreshing(false);
            }
            // The in-progress alert is shown again on every load that reports a count in progress,
            // including loads started from the alert's own refresh button.
            if (entity.getGoodsInventoryDetail().getBeingOnInventory() == 1) {
                showBeingAlertView();
            }
            String finishTime = entity.getGoodsInventoryDetail().getFinishTime();
            mTvInventoryDetailsTime.setVisibility(View.VISIBLE);
            // The time view is made visible on every load and shows finishTime formatted by
            // DateUtil.dataFormatYMdhms.
            mTvInventoryDetailsTime.setText(DateUtil.dataFormatYMdhms(finishTime));

        }
    }

}
