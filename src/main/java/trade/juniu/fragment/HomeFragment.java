/*
 * Drives the home screen. It shows store and account details read from preferences, and fetches
 * order book totals, the user's role and the allot count through HttpService. Taps on its tiles
 * become activity launches or EventBus posts, several of them gated by
 * PermissionUtils.verifyPermission. Join applications arrive as sticky EventBus events and are
 * kept as a JSON list under the APPLY_LIST preference, whose size is the message badge count.
 * onStart loads data and fills the views before registering for events and onStop unregisters, so
 * event handlers run only between those two calls.
 */
package trade.juniu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.SizeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.AboutActivity;
import trade.juniu.activity.ChooseCustomerActivity;
import trade.juniu.activity.EmployeeManageActivity;
import trade.juniu.activity.MineActivity;
import trade.juniu.activity.MoreActivity;
import trade.juniu.activity.NoviceGuideActivity;
import trade.juniu.activity.PurchaseActivity;
import trade.juniu.activity.StockActivity;
import trade.juniu.allot.view.impl.AllotCenterActivity;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.book.BookNewActivity;
import trade.juniu.model.EMMessage.Apply;
import trade.juniu.model.EMMessage.Cancel;
import trade.juniu.model.EventBus.JoinEvent;
import trade.juniu.model.EventBus.ManagerEvent;
import trade.juniu.model.EventBus.OrderEvent;
import trade.juniu.model.EventBus.OweEvent;
import trade.juniu.model.EventBus.StoreEvent;
import trade.juniu.model.OrderBook;
import trade.juniu.model.allot.AllotMarkBean;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.printer.view.impl.PrinterActivity;
import trade.juniu.provider.view.impl.ProviderManagerActivity;
import trade.juniu.remit.view.impl.CreateMillRemitActivity;
import trade.juniu.store.view.impl.DailyReportActivity;
import trade.juniu.store.view.impl.StoreManageActivity;
import trade.juniu.store.view.impl.StorePreviewActivity;
import trade.juniu.work.OffWorkNoteActivity;
import trade.juniu.work.OffWorkSettingsActivity;

/**
 * 首页
 */
public class HomeFragment extends SimpleFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and nulled when that binding is cleared, so they
     * hold views only between those two points.
     */
    @BindView(R.id.srl_home) SwipeRefreshLayout srlHome;
    @BindView(R.id.iv_home_logo) SimpleDraweeView ivHomeLogo;
    @BindView(R.id.tv_home_name) TextView tvHomeName;
    @BindView(R.id.tv_home_role) TextView tvHomeRole;
    @BindView(R.id.tv_home_trade_amount) TextView tvHomeTradeAmount;
    @BindView(R.id.tv_home_order_count) TextView tvHomeOrderCount;
    @BindView(R.id.tv_home_owe_amount) TextView tvHomeOweAmount;
    @BindView(R.id.tv_home_owe_count) TextView tvHomeOweCount;
    @BindView(R.id.rl_transfer) RelativeLayout rlTransfer;
    @BindView(R.id.rl_order) RelativeLayout rlOrder;
    @BindView(R.id.rl_owe_money) RelativeLayout rlOweMoney;
    @BindView(R.id.rl_owe_good) RelativeLayout rlOweGood;

    @BindView(R.id.tv_home_message_count) TextView tvHomeMessageCount;
    @BindView(R.id.tv_home_store_left_days) TextView tvHomeStoreLeftDays;
    @BindView(R.id.iv_home_avatar) SimpleDraweeView ivHomeAvatar;
    @BindView(R.id.tv_home_username_mobile) TextView tvHomeUsernameMobile;
    @BindView(R.id.tv_home_bottom_left_days) TextView tvHomeBottomLeftDays;
    @BindView(R.id.tv_home_version) TextView tvHomeVersion;
    @BindView(R.id.tv_home_store_id) TextView tvHomeStoreId;
    @BindView(R.id.tv_home_owe_amount_text) TextView tvHomeOweAmountText;
    @BindView(R.id.tv_home_stock_manage) TextView tvHomeStockManage;
    @BindView(R.id.tv_home_allot_count) TextView tvHomeAllotCount;//首页－调拨待确认的个数

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before the next lines, since srlHome is null until the binding runs.
        ButterKnife.bind(this, view);

        srlHome.setColorSchemeResources(R.color.pinkDark);
        srlHome.setOnRefreshListener(new RefreshListener());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Data and views are reloaded on every start, not only the first, so returning from
        // another activity shows fresh totals and preference values.
        initData1();
        initView1();
        // Registering last means sticky events already posted are delivered now, after initView1
        // has filled the views. It must stay paired with the unregister in onStop, because
        // EventBus rejects registering the same object twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on every resume, so the badge reflects APPLY_LIST after another screen has
        // changed it; on a fresh start the count is therefore computed twice.
        loadMessageCount();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to visible triggers the guide check; onStart does not.
        if (!hidden) {
            initNoviceGuide();
        }
    }

    private void initNoviceGuide() {
        // Defaults to true, so the guide is requested until something stores false under this key;
        // nothing in this class writes it.
        boolean isNeedGuide = PreferencesUtil.getBoolean(getContext(), "GUIDE_TYPE_STORE",
                true);
        if (isNeedGuide) {
            // Posting to the view's queue delays the measurement until after layout, when the
            // on-screen Y positions are meaningful.
            getView().post(() -> {
                // One Y offset per highlighted area, in this order: the transfer tile raised by 6
                // dp, the owe-money tile as is, and the stock tile raised by 30 dp.
                int[] location = new int[3];
                //转销售单
                int locationY = CommonUtil.getLocationY(rlTransfer)
                        - SizeUtils.dp2px(getContext(), 6);
                location[0] = locationY;

                int talkLocationY = CommonUtil.getLocationY(rlOweMoney);
                location[1] = talkLocationY;

                int tempLocationY = CommonUtil.getLocationY(tvHomeStockManage)
                        - SizeUtils.dp2px(getContext(), 30);
                location[2] = tempLocationY;
                NoviceGuideActivity.startNoviceGuideActivity(getActivity(),
                        104, location);
            });
        }
    }

    private void initData1() {
        // The three network requests run independently and may finish in any order; each updates
        // its own views from its callback.
        getOrderBook();
        getUserPosition();
        loadMessageCount();
        getAllotMark();
    }

    private void initView1() {
        { // 店名
            // Store logo, name and id come from values already saved in preferences, so this block
            // makes no network call.
            String storeLogo = PreferencesUtil.getString(getContext(), "STORE_LOGO");
            ivHomeLogo.setImageURI(Uri.parse(storeLogo));
            String storeName = PreferencesUtil.getString(getContext(), "STORE_NAME");
            tvHomeName.setText(storeName);
            String storeId = PreferencesUtil.getString(getContext(), "CURRENT_STORE_ID");
            // The raw id is formatted into the tv_home_store_id string resource before display.
            storeId = getString(R.string.tv_home_store_id, storeId);
            tvHomeStoreId.setText(storeId);
        }

        { // 账号
            String userAvatar = PreferencesUtil.getString(getContext(), "AVATAR");
            ivHomeAvatar.setImageURI(Uri.parse(userAvatar));
            String username = PreferencesUtil.getString(getContext(), "USERNAME");
            String mobile = PreferencesUtil.getString(getContext(), "MOBILE_filter");
            // Shown as the username, a hyphen, then the MOBILE_filter value; a missing value
            // prints as the text null, because String.format renders null that way.
            tvHomeUsernameMobile.setText(String.format("%s-%s", username, mobile));
        }

        { // 导航栏天数
            String storeExpireDate = PreferencesUtil.getString(getContext(), "STORE_EXPIRE_DATE");
            // getLeftDays turns the stored expiry value into a day count, and the bottom label
            // always shows it.
            int storeLeftDays = JuniuUtil.getLeftDays(storeExpireDate);
            tvHomeBottomLeftDays.setText(getString(R.string.tv_common_days, storeLeftDays));
            // Fifteen days or fewer, including negative counts, shows the warning. For example, 10
            // shows it, while 16 hides it with GONE so it takes no space.
            if (storeLeftDays <= 15) {
                String storeLeftText = getString(R.string.tv_home_store_left_days, storeLeftDays);
                tvHomeStoreLeftDays.setText(storeLeftText);
                tvHomeStoreLeftDays.setVisibility(View.VISIBLE);
            } else {
                tvHomeStoreLeftDays.setVisibility(View.GONE);
            }
        }

        { // 版本号
            String appVersion = PreferencesUtil.getString(getContext(), "VERSION");
            // An empty or absent version leaves whatever text the view already had.
            if (!TextUtils.isEmpty(appVersion)) {
                appVersion = String.format(getString(R.string.tv_about_version), appVersion);
                tvHomeVersion.setText(appVersion);
            }
        }
    }

    /**
     * 记账本功能
     */
    @OnClick(R.id.tv_home_account)
    void account() {
        // Opens the same screen as the transfer tile.
        BookNewActivity.startBookNewActivity(getContext());
    }

    /**
     * 进货
     */
    @OnClick(R.id.tv_home_stock_manage)
    void stockManage() {
        // The lambda runs only if the permission check passes. Inside it, the IS_BUY_STOCK
        // preference decides between opening StockActivity and showing a function-not-open toast.
        PermissionUtils.verifyPermission(getActivity(), "300", () -> {
            boolean isBuyStock = PreferencesUtil.getBoolean(getContext(), "IS_BUY_STOCK");
            if (isBuyStock) {
                Intent intent = new Intent(getContext(), StockActivity.class);
                startActivity(intent);
            } else {
                CommonUtil.toast(getString(R.string.tv_common_function_not_open));
            }
        });
    }

    /**
     *  首页－日报表、跳转日报表界面
     */
    @OnClick(R.id.tv_home_daily)
    void turnToDailyActivity() {
        PermissionUtils.verifyPermission(getActivity(), "505", () -> {
            DailyReportActivity.startDailyReportActivity(getContext(), null);
        });
    }

    /**
     *  首页－员工管理、跳转员工管理界面
     */
    @OnClick(R.id.tv_home_employee_manage)
    void employeeManage() {
        Intent intent = new Intent(getContext(), EmployeeManageActivity.class);
        startActivity(intent);
    }

    /**
     * 供应商
     */
    @OnClick(R.id.tv_home_boss_supplier)
    void supplier() {
        Intent intent = new Intent(getContext(), ProviderManagerActivity.class);
        startActivity(intent);
    }

    /**
     * 调拨
     */
    @OnClick(R.id.tv_home_allot)
    void allot() {
        Intent intent = new Intent(getContext(), AllotCenterActivity.class);
        startActivity(intent);
    }

    /**
     *  打印机
     */
    @OnClick(R.id.tv_home_printer)
    void printer() {
        PrinterActivity.startPrinterActivity(getContext(), 0);
    }

    /**
     *  更多
     */
    @OnClick(R.id.tv_home_more)
    void more() {
        Intent intent = new Intent(getContext(), MoreActivity.class);
        startActivity(intent);
    }

    /**
     * 微店预览
     */
    @OnClick(R.id.tv_home_wechat_store)
    void turnToStorePreviewActivity() {
        PermissionUtils.verifyPermission(getContext(), "513", () -> {
            Intent intent = new Intent(getContext(), StorePreviewActivity.class);
            startActivity(intent);
        });
    }

    /**
     *  收付款、跳转收付款界面
     */
    @OnClick(R.id.tv_home_remit )
    void remit() {
        Intent intent = new Intent(getContext(), CreateMillRemitActivity.class);
        startActivity(intent);
    }

    /**
     *  获取下班申请设置
     */
    @OnClick(R.id.tv_more_get_off_work)
    void getOffWorkSettings() {
        PermissionUtils.verifyPermission(getContext(), "601", () -> {
            Intent intent = new Intent(getContext(), OffWorkSettingsActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 跳转记账本界面
     */
    @OnClick(R.id.rl_transfer)
    void transfer() {
        // Shares its destination with account(), so the transfer tile and the account button both
        // lead to BookNewActivity.
        BookNewActivity.startBookNewActivity(getContext());
    }

    /**
     *  跳转到点货界面--》销售单
     */
    @OnClick(R.id.rl_order)
    void orderNow() {
        // Starts no activity itself: it posts an OrderEvent and leaves navigation to whichever
        // subscriber handles it.
        EventBus.getDefault().post(new OrderEvent());
    }

    /**
     * 跳转到选择客户界面
     */
    @OnClick(R.id.rl_owe_money)
    void oweMoney() {
        PermissionUtils.verifyPermission(getActivity(), "502", () -> {
            Intent intent = new Intent(getContext(), ChooseCustomerActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 跳转到销售单界面
     */
    @OnClick(R.id.rl_owe_good)
    void oweGoods() {
        // Follows the same pattern as orderNow, posting an OweEvent.
        EventBus.getDefault().post(new OweEvent());
    }

    /**
     * Bound to two views, and also called from the first button of the join-result dialog.
     */
    @OnClick({R.id.rl_shop_manage, R.id.tv_home_switch_store})
    void switchStore() {
        Intent intent = new Intent(getContext(), StoreManageActivity.class);
        // Started for a result with request code 0. The transition override must follow the start
        // call, so the new screen slides in from the bottom while this one stays.
        startActivityForResult(intent, 0);
        getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
    }

    /**
     * 跳转到我界面
     */
    @OnClick(R.id.rl_home_mine)
    void turnToMineActivity() {
        Intent intent = new Intent(getContext(), MineActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到购买界面
     */
    @OnClick(R.id.rl_home_store_left_day)
    void turnToPurchaseActivity() {
        Intent intent = new Intent(getContext(), PurchaseActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到关于界面
     */
    @OnClick(R.id.rl_home_about)
    void turnToAboutActivity() {
        Intent intent = new Intent(getContext(), AboutActivity.class);
        startActivity(intent);
    }

    /**
     * 登出
     */
    @OnClick(R.id.rl_home_logout)
    void logout() {
        BaseApplication.logoutCleanUserCache();
    }

    /**
     *  注册消息监听，刷新门店信息
     */
    @Subscribe
    public void onStoreEvent(StoreEvent storeEvent) {
        // Uses the default posting thread mode and is not sticky, so it runs on the poster's
        // thread and only while registered between onStart and onStop.
        ivHomeLogo.setImageURI(Uri.parse(storeEvent.mStoreLogo));
        tvHomeName.setText(storeEvent.mStoreName);
    }

    /**
     * 注册消息监听，刷新申请红点
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onApplyEvent(Apply apply) {
        // Removed before handling so the same application is not delivered again the next time
        // onStart registers.
        EventBus.getDefault().removeStickyEvent(apply);

        {
            // An application is identified by the pair of user id and store id.
            int userId = apply.getUserInfo().getId();
            int storeId = apply.getStore().getStore_id();
            boolean isContain = false;

            String applyListString = PreferencesUtil.getString(getContext(), "APPLY_LIST");
            List<Apply> applyList = JSON.parseArray(applyListString, Apply.class);
            // parseArray yields null for an empty or missing string, so a fresh list is used then.
            if (applyList == null) {
                applyList = new ArrayList<>();
            }
            // The loop does not stop at a match; it only records whether one exists. For example,
            // with a stored pair (7, 3), an application for (7, 3) is skipped and one for (7, 4)
            // is appended, making the badge 2.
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
            // The list is written back even when nothing was added.
            applyListString = JSON.toJSONString(applyList);
            PreferencesUtil.putString(getContext(), "APPLY_LIST", applyListString);
        }

        // Refreshes the badge from the preference just written.
        loadMessageCount();
    }

    /**
     * 注册消息监听，刷新申请红点
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCancelEvent(Cancel cancel) {
        // Removed for the same reason as in onApplyEvent.
        EventBus.getDefault().removeStickyEvent(cancel);

        {
            // Cancellations match on mobile and store id, not on user id; the mobile must be
            // non-null because equals is called on it.
            String mobile = cancel.getMobile();
            int storeId = cancel.getStore_id();

            String applyListString = PreferencesUtil.getString(getContext(), "APPLY_LIST");
            List<Apply> applyList = JSON.parseArray(applyListString, Apply.class);
            if (applyList == null) {
                applyList = new ArrayList<>();
            }
            // Removals go into a copy, because removing from applyList while iterating over it
            // would throw ConcurrentModificationException. Every stored entry matching both values
            // is dropped.
            List<Apply> tempApplyList = new ArrayList<>();
            tempApplyList.addAll(applyList);
            for (Apply tempApply : applyList) {
                String tempMobile = tempApply.getUserInfo().getMobile();
                int tempStoreId = tempApply.getStore().getStore_id();
                if (mobile.equals(tempMobile) && storeId == tempStoreId) {
                    tempApplyList.remove(tempApply);
                }
            }
            applyList = tempApplyList;
            applyListString = JSON.toJSONString(applyList);
            PreferencesUtil.putString(getContext(), "APPLY_LIST", applyListString);
        }

        loadMessageCount();
    }

    /**
     * 注册消息监听，刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onManagerEvent(ManagerEvent managerEvent) {
        // This sticky event is never removed, so it is delivered again at every registration in
        // onStart, re-running initView1 each time.
        initView1();
    }

    /**
     * 注册消息监听，通过或拒绝
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJoinEvent(JoinEvent joinEvent) {
        // Removed so the dialog is not shown again on the next registration.
        EventBus.getDefault().removeStickyEvent(joinEvent);

        {
            String result = joinEvent.getResult();
            // Only the exact strings yes and no show a dialog, and any other result is ignored.
            // result must be non-null, since equals is called on it.
            if (result.equals("yes")) {
                // The agree title formats the store name into its resource string, whereas the
                // refuse title below appends the name to the end.
                new AlertView(String.format(getString(R.string.tv_apply_agree_title),
                        joinEvent.getStoreName()),
                        getString(R.string.tv_apply_agree_info),
                        null,
                        null,
                        new String[]{getString(R.string.tv_apply_check), getString(R.string.tv_apply_ok)},
                        getContext(),
                        AlertView.Style.Alert,
                        new ApplyAlertViewClickListener())
                        .show();
            } else if (result.equals("no")) {
                new AlertView(getString(R.string.tv_apply_refuse_title) + joinEvent.getStoreName(),
                        getString(R.string.tv_apply_refuse_info),
                        null,
                        null,
                        new String[]{getString(R.string.tv_apply_check), getString(R.string.tv_apply_ok)},
                        getContext(),
                        AlertView.Style.Alert,
                        new ApplyAlertViewClickListener())
                        .show();
            }
        }
    }

    private void loadMessageCount() {
        {
            int count;
            String applyListString = PreferencesUtil.getString(getContext(), "APPLY_LIST");
            List<Apply> applyList = JSON.parseArray(applyListString, Apply.class);
            if (applyList == null) {
                applyList = new ArrayList<>();
            }
            // The badge count is simply the number of stored applications.
            count = applyList.size();
            // Zero uses INVISIBLE rather than GONE, so the badge keeps its space; its text is
            // still set, to 0.
            if (count <= 0) {
                tvHomeMessageCount.setVisibility(View.INVISIBLE);
            } else {
                tvHomeMessageCount.setVisibility(View.VISIBLE);
            }
            tvHomeMessageCount.setText(String.valueOf(count));
        }
    }

    class ApplyAlertViewClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // Position 0 is the first button, the check button, which opens store switching; the
            // other button triggers nothing here.
            if (position == 0) {
                switchStore();
            }
        }
    }

    /**
     * 刷新事件监听器
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Only these two requests are repeated, so the allot count and message badge stay as
            // they are. The spinner is stopped by getOrderBook's callbacks, not by
            // getUserPosition.
            getOrderBook();
            getUserPosition();
        }
    }

    /**
     * 获取账目簿信息
     */
    private void getOrderBook() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.book()
                .subscribe(new HttpSubscriber<OrderBook>() {

            @Override
            public void onCompleted() {
                // Completion and error both stop the refresh spinner, so it does not stay spinning
                // after a failed request.
                srlHome.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                srlHome.setRefreshing(false);
            }

            @Override
            public void onNext(OrderBook orderBook) {
                loadOrderBook(orderBook);
            }
        });
        addSubscrebe(subscription);
    }

    /**
     * 获取岗位
     */
    public void getUserPosition() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getUserPosition()
                .subscribe(new HttpSubscriber<JSONObject>() {

            @Override
            public void onNext(JSONObject jsonObject) {
                // The position text is formatted into the tv_home_role resource string.
                String userPosition = jsonObject.getString("position");
                tvHomeRole.setText(String.format(getString(R.string.tv_home_role), userPosition));
                // off_duty_status is saved only when the response contains it; otherwise the
                // previously stored value stays.
                if (jsonObject.containsKey("off_duty_status")) {
                    int offDutyStatus = jsonObject.getIntValue("off_duty_status");
                    PreferencesUtil.putInt(getContext(), "OFF_DUTY_STATUS", offDutyStatus);
                }
            }
        });
        addSubscrebe(subscription);
    }

    /**
     * 填充数据
     *
     * @param orderBook 账目簿数据
     */
    private void loadOrderBook(OrderBook orderBook) {

        // Amounts are hidden when the book limit flag equals 1 or prices are hidden. The same test
        // guards the owe amount below, while the two counts further down are shown in every case.
        if (orderBook.getIsBookLimits() == 1 || JuniuUtil.isHiddenPrice()) {
            tvHomeTradeAmount.setText(R.string.tv_home_fragment_hide);
        } else {
            double tradeAmount = orderBook.getOrderTotalPriceSum();
            // The sign is taken off before rounding and added back by hand. For example, -12.5
            // formats 12.5 and shows as -¥ followed by that string, while 12.5 shows as ¥ followed
            // by it.
            String tradeAmountString = CommonUtil.getRoundHalfUpString(Math.abs(tradeAmount));
            tradeAmountString = JuniuUtil.getDecimalDotTwo(tradeAmountString);
            if(tradeAmount < 0){
                tvHomeTradeAmount.setText(String.format("-¥%s", tradeAmountString));
            }else{
                tvHomeTradeAmount.setText(String.format("¥%s", tradeAmountString));
            }
        }

        if (orderBook.getIsBookLimits() == 1 || JuniuUtil.isHiddenPrice()) {
            // The hidden state resets the color to black but leaves tvHomeOweAmountText with its
            // previous label.
            tvHomeOweAmount.setText(R.string.tv_home_fragment_hide);
            tvHomeOweAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.blackText));
        } else {
            double ownAmount = orderBook.getTotalOrderOweRemittanceAmount();
            String ownAmountString = CommonUtil.getRoundHalfUpString(Math.abs(ownAmount));
            ownAmountString = JuniuUtil.getDecimalDotTwo(ownAmountString);
            // The owe amount never shows a minus sign; the sign instead picks the label and color
            // below.
            tvHomeOweAmount.setText(String.format("%s%s", getString(R.string.tv_common_rmb), ownAmountString));
            // A negative value means a return amount, shown in green; zero and positive values
            // show the owe label in cyan.
            if(ownAmount < 0){
                tvHomeOweAmountText.setText(getString(R.string.tv_home_return_amount_number));
                tvHomeOweAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.greenDark));
            }else{
                tvHomeOweAmountText.setText(getString(R.string.tv_home_owe_amount_number));
                tvHomeOweAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.cyanDark));
            }
        }

        int orderCount = orderBook.getTodayOrderCount();
        tvHomeOrderCount.setText(String.valueOf(orderCount));

        int ownCount = orderBook.getTotalOrderOweDeliveryAmount();
        tvHomeOweCount.setText(String.valueOf(ownCount));

        // Checked on each order book load, so every start or pull-to-refresh in the off-duty state
        // opens OffWorkNoteActivity again.
        if (JuniuUtil.isOffDutyState()) {
            getActivity().startActivity(new Intent(getContext(), OffWorkNoteActivity.class));
        }
    }

    /**
     * 获取 首页－调拨待确认个数
     */
    private void getAllotMark() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getAllotMark()
                .subscribe(new HttpSubscriber<AllotMarkBean>() {
                    @Override
                    public void onNext(AllotMarkBean allotMark) {
                        // The base handler runs first, before the badge is updated.
                        super.onNext(allotMark);

                        // A null body hides the badge. Otherwise a count of 0 hides it and any
                        // other count shows it, with the text set in both cases.
                        if (allotMark == null) {
                            tvHomeAllotCount.setVisibility(View.GONE);
                        } else {
                            tvHomeAllotCount.setVisibility(
                                    (allotMark.getAllotUnfinishedCount() == 0) ? View.GONE
                                            : View.VISIBLE);
                            tvHomeAllotCount.setText(String.valueOf(allotMark.getAllotUnfinishedCount()));
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
