/*
 * A screen that lists stores fetched from the server, lets the user switch the current store, and
 * adds, deletes, formats or quits stores depending on the saved role. initData reads ids, phone
 * and role from preferences. initView then builds the labels, dialogs and adapter and starts the
 * first load. Every successful change ends in getNetData, whose response replaces mList and
 * refills the adapter. Deleting and formatting pass through two dialogs, with deletePosition and
 * editType carrying the choice between them. Tapping a row saves that store as current, posts a
 * ShopManageEvent and closes the screen.
 */
package trade.juniu.store.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.AddShopActivity;
import trade.juniu.activity.ChooseActivity;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DeleteEnsureDialog;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.model.EventBus.ShopManageEvent;
import trade.juniu.model.Store;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.adapter.StoreManageAdapter;

public class StoreManageActivity extends SimpleActivity implements StoreManageAdapter.OnDeleteShopListener {
    private Context mContext = this;
    /**
     * Request code checked in onActivityResult; a RESULT_OK return from AddShopActivity triggers a
     * reload.
     */
    private static final int ADD_SHOP = 0x33b;
    public static final int APPLY_SHOP = 0x33c;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.lv_store_manage)
    ListView lvStoreManage;
    @BindView(R.id.ll_shop_add)
    LinearLayout llShopAdd;
    @BindView(R.id.ll_shop_delete)
    LinearLayout llShopDelete;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.srl_store_manage)
    SwipeRefreshLayout srlStoreManage;
    @BindView(R.id.tv_shop_add)
    TextView tvShopAdd;
    @BindView(R.id.tv_shop_delete)
    TextView tvShopDelete;

    private StoreManageAdapter mAdapter;
    /**
     * Replaced as a whole by each parseResponse, so adapter positions always index into the latest
     * loaded list.
     */
    private List<Store> mList = new ArrayList<>();
    /**
     * Row chosen in onDeleteShop; deleteShop and formatShop read it later, once the phone check
     * passes.
     */
    private int deletePosition;
    /**
     * True while the list is in delete mode; it drives both the adapter state and the visibility
     * of the complete button.
     */
    private boolean deleteFlag;
    private String mUserId;
    private String mStoreId;
    private String mPhone;
    private EditAlertView phoneDialog;
    private String mRole;
    /**
     * Taken from the first store of each loaded list and null until a load succeeds; add passes it
     * on for roles other than "3".
     */
    private String mBossId;

    /**
     * Passed to getLoadingTransformer. It turns false once the first request's subscription ends,
     * so later reloads call the transformer with false.
     */
    private boolean mFirstStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view bindings are in place before super.onCreate, so anything that
        // super.onCreate sets off already finds the bound views.
        setContentView(R.layout.activity_store_manage);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Also bound to the toolbar back arrow; it closes the screen with a slide-down exit animation.
     */
    @OnClick(R.id.iv_common_back)
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

    @OnClick(R.id.ll_shop_add)
    void add() {
        // Role "3" opens AddShopActivity and waits for its result; any other role opens the apply
        // screen with mBossId instead.
        if (mRole.equals("3")) {
            Intent intent = new Intent(mContext, AddShopActivity.class);
            startActivityForResult(intent, ADD_SHOP);

        } else {
            StoreApplyActivity.startShopApplyActivity(this, mBossId);
        }
    }

    @OnClick(R.id.ll_shop_delete)
    void delete() {
        // Entering delete mode switches the adapter's rows and shows the complete button; complete
        // undoes both.
        deleteFlag = true;
        mAdapter.stateChange(deleteFlag);
        hideComplete();
    }

    @OnClick(R.id.tv_complete)
    void complete() {
        deleteFlag = false;
        mAdapter.stateChange(deleteFlag);
        hideComplete();
    }

    @Override
    protected void initData() {
        // initView reads mRole and mStoreId, so these reads must already have run when it starts.
        mUserId = PreferencesUtil.getString(this, "USER_ID");
        mStoreId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
        mPhone = PreferencesUtil.getString(this, "MOBILE_filter");
        mRole = PreferencesUtil.getString(mContext, "ROLE");
    }

    @Override
    protected void initView() {
        // Role sets only the labels here; the matching behaviour lives in add and onDeleteShop.
        if (mRole.equals("3")) {
            tvShopAdd.setText(R.string.tv_shop_add);
            tvShopDelete.setText(R.string.tv_shop_delete);

        } else {
            tvShopAdd.setText(R.string.tv_shop_add_apply);
            tvShopDelete.setText(R.string.tv_shop_delete_out);
        }
        phoneDialog = new EditAlertView(this, getString(R.string.tv_edit_alert_title_input_mobile), new EditAlertViewCallback());

        srlStoreManage.setColorSchemeResources(R.color.pinkDark);
        // A pull reloads the same list as the first load.
        srlStoreManage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetData();
            }
        });

        // deleteFlag starts false, so the complete button starts hidden.
        hideComplete();
        mAdapter = new StoreManageAdapter(mContext, mList, mStoreId);
        lvStoreManage.setAdapter(mAdapter);
        lvStoreManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The store is saved as current before the screen closes, so the ShopManageEvent
                // is posted first.
                changeSaveInfo(position);
                onBackPressed();
            }
        });

        getNetData();
    }

    private void hideComplete() {
        if (deleteFlag) {
            tvComplete.setVisibility(View.VISIBLE);
        } else {
            tvComplete.setVisibility(View.GONE);
        }
    }

    private void getNetData() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getStores()
                .compose(this.getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        parseResponse(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error whose message matches the no-store text opens ChooseActivity
                        // and closes this screen; other errors get only HttpSubscriber's handling.
                        if (getString(R.string.tv_no_store).equals(e.getMessage())) {
                            Intent intent = new Intent(mContext, ChooseActivity.class);
                            startActivity(intent);
                            StoreManageActivity.this.finish();
                        }
                    }
                });
        addSubscrebe(subscription);
        // Runs right after subscribing, not from the callbacks, so it does not wait for the
        // response.
        srlStoreManage.setRefreshing(false);
    }

    private void parseResponse(JSONObject data) {
        // Expects a "store" array with at least one entry, since both the boss id and the
        // current-store fallback read index 0.
        String listStr = data.getString("store");
        mList = JSON.parseArray(listStr, Store.class);
        mBossId = mList.get(0).getBossId();
        // Set when the store just deleted or formatted was the current one. With mStoreId "A" and
        // row A deleted, for example, the reload makes the first listed store current and saves it
        // through changeSaveInfo.
        if (mIsCurrentShop) {
            mStoreId = mList.get(0).getStoreId();
            changeSaveInfo(0);
        }
        mAdapter.reloadList(mList, mStoreId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled add or apply leaves the list as it is.
        if (requestCode == ADD_SHOP && -1 == resultCode) {
            getNetData();

        }
        if (requestCode == APPLY_SHOP && -1 == resultCode) {
            getNetData();
        }
    }

    private void changeSaveInfo(int clickPosition) {
        // Saves the store in preferences and through JuniuUtil, then posts ShopManageEvent for
        // subscribers elsewhere; the mStoreId field is not changed here.
        Store store = mList.get(clickPosition);
        String storeId = store.getStoreId();
        PreferencesUtil.putString(mContext, "CURRENT_STORE_ID", storeId);
        trade.juniu.application.utils.JuniuUtil.saveStoreInfo(store);
        EventBus.getDefault().post(new ShopManageEvent());
    }

    private int editType;

    @Override
    public void onDeleteShop(int position, int type) {
        editType = type;
        String title = "";
        String info = "";
        if (type == 1) {
            if (mRole.equals("3")) {
                title = getString(R.string.tv_store_cancel_title);
                // The format string takes the action word twice, followed by the store name.
                info = String.format(getString(R.string.tv_delete_shop), getString(R.string.tv_store_cancel), getString(R.string.tv_store_cancel), mList.get(position).getStoreName());

            } else {
                title = getString(R.string.tv_store_quit_title);
                info = getString(R.string.tv_store_quit_info);
            }
        } else if (type == 2) {
            title = getString(R.string.tv_store_init_title);
            info = String.format(getString(R.string.tv_delete_shop), getString(R.string.tv_store_init), getString(R.string.tv_store_init), mList.get(position).getStoreName());
        }

        noticeDialog = new DeleteEnsureDialog(mContext, title, info,
                () -> {
                    if (type == 1 && !mRole.equals("3")) {
                        quitStore(mList.get(position).getStoreId());

                    } else {
                        // deleting or formatting needs the phone number confirmed first
                        phoneDialog.show();
                    }
                }
        );
        noticeDialog.show();
        deletePosition = position;
    }

    private DeleteEnsureDialog noticeDialog;
    private boolean mIsCurrentShop;

    private void deleteShop() {
        mIsCurrentShop = false;
        String storeId = mList.get(deletePosition).getStoreId();
        // Compared with the id from preferences or from the last reload, so parseResponse knows
        // whether to choose a new current store.
        mIsCurrentShop = storeId.equals(mStoreId);
        // The indicator stays on until the reload, or the error handler, turns it off.
        srlStoreManage.setRefreshing(true);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.deleteStore(storeId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        CommonUtil.toast(getString(R.string.tv_common_delete_success));
                        getNetData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlStoreManage.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same flow as deleteShop, but it calls formatStore and shows the format toast.
     */
    private void formatShop() {
        mIsCurrentShop = false;
        String storeId = mList.get(deletePosition).getStoreId();
        mIsCurrentShop = storeId.equals(mStoreId);
        srlStoreManage.setRefreshing(true);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.formatStore(storeId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        CommonUtil.toast(getString(R.string.tv_format_success));
                        getNetData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        srlStoreManage.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    private void quitStore(String storeId) {

        String userId = PreferencesUtil.getString(this, "USER_ID");

        HttpService httpService = HttpService.getInstance();
        // The only profile value sent besides the user id is storeId; the other arguments are
        // null.
        Subscription subscription = httpService.userProfile(userId, null, null, null, null, storeId)
                .subscribe(new QuitStoreSubscrebe(storeId));
        addSubscrebe(subscription);
    }

    class EditAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            // mPhone comes from the "MOBILE_filter" preference; any mismatching input only shows
            // the verify-failed toast and starts nothing.
            if (inputText.equals(mPhone)) {
                if (editType == 1) {
                    deleteShop();
                } else if (editType == 2) {
                    formatShop();
                }
            } else {
                CommonUtil.toast(R.string.toast_identify_verify_fail);
            }
        }
    }

    /**
     * Handles the quit response: quitting the store saved as current clears the user cache, while
     * quitting any other store reloads the list.
     */
    class QuitStoreSubscrebe extends BaseSubscriber<User> {
        private String storeId;

        public QuitStoreSubscrebe(String storeId) {
            this.storeId = storeId;
        }

        @Override
        public void onNext(User user) {
            // Reads the preference rather than the activity field, so a store chosen by a row tap
            // is the one compared.
            String mStoreId = PreferencesUtil.getString(StoreManageActivity.this, "CURRENT_STORE_ID");

            if (storeId.equals(mStoreId)) {
                //清空用户信息
                BaseApplication.logoutCleanUserCache();

            } else {
                getNetData();
            }
        }
    }
}
