/*
 * Shows one person's entries in an inventory count: style and goods totals plus a list of entries,
 * loaded from HttpService.getIndividualList. startActivity packs the ids into intent extras, and
 * initData reads them back with 0 or false as defaults. initView then builds the adapter and
 * starts the first load. Later reloads come from pull to refresh or from a sticky
 * PersonalInventoryEvent posted through updateActivity, which is received only while the activity
 * is resumed. IndividualListSubscribe fills in the totals and the list, and shows the header once
 * list data arrives.
 */
package trade.juniu.store.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.EventBus.PersonalInventoryEvent;
import trade.juniu.model.PersonalInventoryList;
import trade.juniu.network.HttpService;
import trade.juniu.store.adapter.PersonalInventoryAdapter;

public class PersonalInventoryActivity extends SimpleActivity {

    /**
     * The extra keys written here, including "persionId", must match the keys initData reads back,
     * or the values fall back to their defaults.
     */
    public static void startActivity(Context context, int inventoryId, int persionId, String personalName, boolean inventoryFinish, int operateUserId) {
        Intent intent = new Intent(context, PersonalInventoryActivity.class);
        intent.putExtra("inventoryId", inventoryId);
        intent.putExtra("persionId", persionId);
        intent.putExtra("personalName", personalName);
        intent.putExtra("inventoryFinish", inventoryFinish);
        intent.putExtra("operateUserId", operateUserId);
        context.startActivity(intent);
    }


    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.tv_common_depict)
    TextView tvCommonDepict;
    @BindView(R.id.tv_individual_style_sum)
    TextView tvIndividualStyleSum;
    @BindView(R.id.tv_individual_goods_sum)
    TextView tvIndividualGoodsSum;
    @BindView(R.id.rv_personal_inventory)
    RecyclerView rvPersonalInventory;
    @BindView(R.id.srl_personal_inventory)
    SwipeRefreshLayout srlPersonalInventory;

    private int mInventoryId;
    private int mPersonalId;
    private String mPersonalName;
    PersonalInventoryAdapter mInventoryAdapter;
    private boolean mInventoryFinish;
    private String mUserId;
    private int mOperateUserId;


    /**
     * 更新活动的事件
     */
    public static void updateActivity() {
        // Zero means no specific id, so the receiver keeps its current mPersonalId.
        updateActivity(0);
    }

    /**
     * 更新活动的事件，可指定个别ID
     */
    public static void updateActivity(int goodsInventoryIndividualId) {
        // Posting it as sticky keeps the event around until this activity registers in onResume,
        // so an update sent while the activity is paused still triggers a reload.
        EventBus.getDefault().postSticky(new PersonalInventoryEvent(goodsInventoryIndividualId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_inventory);
        // The views are bound before the superclass's onCreate runs.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        mInventoryId = getIntent().getIntExtra("inventoryId", 0);
        mPersonalId = getIntent().getIntExtra("persionId", 0);
        mPersonalName = getIntent().getStringExtra("personalName");
        mInventoryFinish = getIntent().getBooleanExtra("inventoryFinish", false);
        mOperateUserId = getIntent().getIntExtra("operateUserId", 0);
        // The stored user id is compared with mOperateUserId as text to decide whether this viewer
        // is the operator.
        mUserId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
    }

    @Override
    protected void initView() {
        tvCommonTitle.setText(getString(R.string.individual_detail_title));
        tvCommonDepict.setText(String.format(getString(R.string.tv_item_inventory_detail_user_name), mPersonalName));


        srlPersonalInventory.setColorSchemeResources(R.color.pinkDark);
        srlPersonalInventory.setOnRefreshListener(() -> getIndividualList(false));


        mInventoryAdapter = new PersonalInventoryAdapter();
        //是否已填写个别
        mInventoryAdapter.addHeaderView(getHeaderView());
        // The footer for adding entries appears only when the count is unfinished and the
        // logged-in user is the operator. For example, USER_ID "12" with operateUserId 12 passes
        // the check.
        if (!mInventoryFinish && mUserId.equals(String.valueOf(mOperateUserId)))
            mInventoryAdapter.addFooterView(getFooterView());
        // The header stays hidden until a response carries a non-empty list.
        mInventoryAdapter.getHeaderLayout().setVisibility(View.GONE); //未填写
        rvPersonalInventory.setLayoutManager(new LinearLayoutManager(this));
        rvPersonalInventory.addOnItemTouchListener(new ItemClickListener());
        rvPersonalInventory.setAdapter(mInventoryAdapter);

        // Passing true marks this as the initial load; pull to refresh passes false to
        // getLoadingTransformer instead.
        getIndividualList(true);
    }


    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateInventoryDate(PersonalInventoryEvent event) {
        // Removing the sticky event stops it from being delivered again at the next onResume
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getGoodsInventoryIndividualId() != 0) mPersonalId = event.getGoodsInventoryIndividualId();
        getIndividualList(true);
    }

    //获取个别列表
    private void getIndividualList(boolean firstStart) {
        HttpService httpService = HttpService.getInstance();
        // mOperateUserId and mInventoryId are sent as strings, while mPersonalId is sent as an
        // int.
        Subscription subscription = httpService.getIndividualList(String.valueOf(mOperateUserId), String.valueOf(mInventoryId), mPersonalId)
                .compose(getLoadingTransformer(firstStart))
                .subscribe(new IndividualListSubscribe());
        addSubscrebe(subscription);
    }


    /**
     * 头部
     *
     * @return View
     */
    private View getHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_personal_inventory, null);
        return view;
    }

    /**
     * 尾部
     *
     * @return View
     */
    private View getFooterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_personal_inventory, null);
        view.setOnClickListener(v ->
                UpdateInventoryActivity.startActivity(this, mInventoryId, 0, 0));
        return view;
    }


    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            PersonalInventoryList entity = mInventoryAdapter.getData().get(position);
            // The last argument is true when the count is finished or the viewer is not the
            // operator.
            IndividualDetailActivity.startActivity(PersonalInventoryActivity.this, mInventoryId, entity.getGoodsInventoryIndividualId(), entity.getUsername(), entity.getIndividualContentId(),
                    mInventoryFinish || !mUserId.equals(String.valueOf(mOperateUserId))); //已完成或非操作人
        }

    }

    class IndividualListSubscribe extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            srlPersonalInventory.setRefreshing(false);
            /*获取款式总数*/
            int styleSum = jsonObject.getIntValue("inventory_individual_serial_sum");
            tvIndividualStyleSum.setText(String.format(getString(R.string.tv_individual_goods_serial_number), styleSum));
            /*获取商品总数*/
            int goodsSum = jsonObject.getIntValue("inventory_individual_goods_sum");
            tvIndividualGoodsSum.setText(String.format(getString(R.string.tv_individual_amount), goodsSum));

            //数据填充
            String inventoryIndividualList = jsonObject.getString("inventory_individual_list");
            // When the list string is null or empty, the adapter keeps its earlier rows and the
            // header stays as it was.
            if (!TextUtils.isEmpty(inventoryIndividualList)) {

                List<PersonalInventoryList> personalInventoryList = JSON.parseArray(inventoryIndividualList, PersonalInventoryList.class);
                mInventoryAdapter.setNewData(personalInventoryList);
                mInventoryAdapter.getHeaderLayout().setVisibility(View.VISIBLE); //已填写
            }
        }
    }
}
