/*
 * Hosts a four-tab screen. Four fragments declared in the layout (shelf, order, store, client) are
 * switched by showing one and hiding the rest, with the status bar colour changed per tab and the
 * shelf tab shown first. The activity listens on the default EventBus, registering in onCreate and
 * unregistering in onDestroy, for events that remove a store, jump to the order or customer tab,
 * or finish a goods display. On creation and on each return it compares the stored store expiry
 * date against a day threshold and may open NoticeActivity. initData fetches the shop category
 * list and caches it in preferences as an id-to-name JSON map.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.MainBottomSheetDialog;
import trade.juniu.goods.view.impl.ExhibitActivity;
import trade.juniu.model.EventBus.ExhibitGoodsEvent;
import trade.juniu.model.EventBus.OrderEvent;
import trade.juniu.model.EventBus.OweEvent;
import trade.juniu.model.EventBus.RemoveEvent;
import trade.juniu.model.StorageCategory;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class MainActivity extends SimpleActivity {

    @BindView(R.id.rb_main_order)
    RadioButton  rbMainOrder;
    @BindView(R.id.rb_main_customer)
    RadioButton  rbMainCustomer;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint, because the current time is far more than two seconds
     * past 0.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the radio
        // buttons and click targets in it. setFragmentVisible also relies on the four fragments
        // this layout declares.
        setContentView(R.layout.activity_main);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanGrey);
        ButterKnife.bind(this);
        // Shelf is the starting tab, and the cyanGrey status bar colour set above matches
        // showShelfFragment.
        setFragmentVisible(R.id.fg_main_shelf);

        EventBus.getDefault().register(this);

        // On creation the notice opens when 15 or fewer days remain.
        noticeLeftDays(15);
    }

    /**
     * 从其他Activity返回时重新检测过期时间
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Threshold 0 here: the notice reappears only when getLeftDays returns 0 or less, unlike
        // the 15-day warning in onCreate.
        noticeLeftDays(0);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate. Without it the default bus would keep a reference
        // to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so back never finishes this activity directly.
        exitAppOnBackPressed();
    }

    @Override
    protected void initData() {
        getShopCategory();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.pinkOrange);
    }

    @OnClick(R.id.rb_main_shelf)
    void showShelfFragment() {
        setFragmentVisible(R.id.fg_main_shelf);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanGrey);
    }

    @OnClick(R.id.rb_main_order)
    void showOrderFragment() {
        setFragmentVisible(R.id.fg_main_order);
        // The order and customer tabs use the dark cyan helper, while shelf and store use
        // cyanGrey.
        StatusBarUtil.setStatusBarCyanDark(this);
    }

    @OnClick(R.id.rb_main_customer)
    void showCustomerFragment() {
        setFragmentVisible(R.id.fg_main_client);
        StatusBarUtil.setStatusBarCyanDark(this);
    }

    @OnClick(R.id.rb_main_store)
    void showStoreFragment() {
        setFragmentVisible(R.id.fg_main_store);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanGrey);
    }

    /**
     * 显示弹窗
     */
    @OnClick(R.id.iv_main_more)
    void showMainBottomSheetDialog() {
        // A new dialog is built on each click, and nothing here keeps a reference to it.
        MainBottomSheetDialog mainBottomSheetDialog = new MainBottomSheetDialog(this);
        mainBottomSheetDialog.show();
    }

    /**
     * 删除仓库
     */
    @Subscribe
    public void onRemoveEvent(RemoveEvent event){
        // The store name fills the placeholder of the notice string.
        String noticeInfo = String.format(this.getString(R.string.tv_store_remove_info),event.getStoreName());
        // No item click listener is passed, so the follow-up work runs in the dismiss listener
        // below.
        AlertView alertView = new AlertView(getString(R.string.tv_store_remove_title), noticeInfo, null, new String[]{getString(R.string.tv_store_remove_ensure)}, null, this, AlertView.Style.Alert, null);
        alertView.setOnDismissListener(object -> {
            // On dismissal the removed store's id is compared with the current store id in
            // preferences. Only a match logs out and clears the user cache; removing a different
            // store just shows the notice.
            String stroeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"CURRENT_STORE_ID");
            if(stroeId.equals(event.getStoreId())){
                BaseApplication.logoutCleanUserCache();
            }
        });
        // A @Subscribe method with no thread mode runs on the posting thread, so showing the
        // dialog is moved onto the UI thread.
        runOnUiThread(alertView::show);
    }

    /**
     * 跳转到客户欠款
     */
    @Subscribe
    public void onOweEvent(OweEvent event){
        showCustomerFragment();
        // Checking the radio button keeps the bottom bar in step with the tab shown, since
        // showCustomerFragment only switches fragments.
        rbMainCustomer.setChecked(true);
    }


    /**
     * 跳转到订单
     */
    @Subscribe
    public void onOrderEvent(OrderEvent event){
        showOrderFragment();
        rbMainOrder.setChecked(true);
    }

    /**
     * 陈列完成之后跳转到继续陈列界面
     */
    @Subscribe
    public void onExhibitGoodsComplete(ExhibitGoodsEvent event) {
        // The continue prompt appears only after a new display. Edit mode finishes without a
        // prompt.
        if (!event.isEditModel()) {
            AlertView alertView = new AlertView(this.getString(R.string.tv_main_exhibit_title),
                    this.getString(R.string.tv_main_exhibit_message),
                    this.getString(R.string.tv_common_cancel),
                    null,
                    new String[]{this.getString(R.string.tv_main_exhibit_continue)},
                    this,
                    AlertView.Style.Alert,
                    (object, position) -> {
                        // Position 0 is the first and only entry of the other-buttons array, which
                        // is the continue option.
                        if (position == 0) {
                            ExhibitActivity.startExhibitActivity(this, false, null);
                        }
                    });
            alertView.show();
        }
    }

    private void setFragmentVisible(int fragmentId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Each tab switch walks all four fragments, showing the requested id and hiding the
        // others. An id that is not in this list hides all four.
        int[] fragmentIds = new int[]{R.id.fg_main_shelf, R.id.fg_main_order, R.id.fg_main_store, R.id.fg_main_client};
        for (int id : fragmentIds) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(id);
            if (id == fragmentId) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch happen even after the state has been saved, for
        // example from an event delivered while in the background. The cost is that the change may
        // be lost when state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 获取店铺分类枚举
     */
    public void getShopCategory() {
        HttpService httpService = HttpService.getInstance();
        // The response's storage_category_list value is a JSON array string, which is parsed into
        // StorageCategory objects.
        Subscription subscription = httpService.storageCategoryList()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject dataObject) {
                        String categoryList = dataObject.getString("storage_category_list");
                        List<StorageCategory> storageCategoryList = JSON.parseArray(categoryList, StorageCategory.class);
                        saveShopCategoryData(storageCategoryList);
                    }
                });
        this.addSubscrebe(subscription);
    }

    /**
     * 存储店铺分类枚举数据
     */
    private void saveShopCategoryData(List<StorageCategory> storageCategoryList) {
        // Keyed by the id as a string. For example, a category with id 3 named Shoes becomes
        // {"3":"Shoes"}. If an id appears twice, the later name wins.
        HashMap<String, String> categoryMap = new HashMap<>();
        for (StorageCategory storageCategory : storageCategoryList){
            String categoryId = String.valueOf(storageCategory.getStorageCategoryId());
            String categoryName = storageCategory.getStorageCategoryName();

            categoryMap.put(categoryId, categoryName);
        }
        String categoryMapString = JSON.toJSONString(categoryMap);
        // Stored as one JSON string under SHOP_CATEGORY_MAP, replacing any earlier map; an empty
        // list stores {}.
        PreferencesUtil.putString(this, "SHOP_CATEGORY_MAP", categoryMapString);
    }

    private void exitAppOnBackPressed() {
        // Example: presses at 10000 and 11500 ms are 1500 apart, so the second press goes home. A
        // second press at 13000 ms would be 3000 apart, so the hint shows again and the window
        // restarts.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            CommonUtil.toast(getString(R.string.tv_main_exit_hint));
            mExitTime = System.currentTimeMillis();
        } else {
            // Launching the home screen moves the app to the background without finishing this
            // activity, so its tabs and state remain.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }

    /**
     * 提示店铺过期
     */
    private void noticeLeftDays(int expectedLeftDay) {
        String expireDate = PreferencesUtil.getString(this, "STORE_EXPIRE_DATE");

        // With no stored expiry date the check is skipped.
        if(!TextUtils.isEmpty(expireDate)) {
            int leftDays = JuniuUtil.getLeftDays(expireDate);

            if(leftDays <= expectedLeftDay) {
                Intent intent = new Intent(this, NoticeActivity.class);
                intent.putExtra("leftDays", leftDays);
                startActivity(intent);

                // Called right after startActivity so the slide animation applies to that
                // transition.
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
            }
        }
    }
}
