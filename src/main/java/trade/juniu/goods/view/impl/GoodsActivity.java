/*
 * Shows one goods item across three pager tabs (sales and stock, visitors, details) and drives its
 * actions: toggling public or private status, sharing, editing, checking stock and deleting. The
 * goods id comes from the launching intent and is handed to every fragment. The sales-stock
 * fragment reports the loaded GoodsDetail back through a listener, which stores it in mGoodsDetail
 * and updates the status button's text. Status changes and deletes go through HttpService, their
 * subscriptions are passed to addSubscrebe, and success sets RESULT_OK for the caller. Refreshes
 * are triggered by a sticky GoodsRefreshEvent or by an OK result from a child activity.
 */
package trade.juniu.goods.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.StockActivity;
import trade.juniu.adapter.FragmentAdapter;
import trade.juniu.adapter.TabLayoutAdapter;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.config.MessageConfig;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.GoodsMorePopupWindow;
import trade.juniu.application.widget.ShareGoodsBottomSheetDialog;
import trade.juniu.model.EventBus.GoodsRefreshEvent;
import trade.juniu.model.GoodsDetail;
import trade.juniu.network.HttpService;

public class GoodsActivity extends SimpleActivity {

    /**
     * String ids for the tab titles; their order must match the fragment order built in
     * initFragmentArrayList, because the pager pairs titles and pages by position.
     */
    private int tabString[] = {R.string.tv_goods_sales_stock, R.string.tv_goods_visitor, R.string.tv_goods_good_details};

    private ArrayList<Fragment> fragmentList;

    /**
     * Null until the sales-stock fragment reports loaded details; changeGoodsStatus and the status
     * subscriber check it before use.
     */
    private GoodsDetail mGoodsDetail;

    @BindView(R.id.tl_goods_title)
    TabLayout tlGoodsTitle;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;
    @BindView(R.id.btn_goods_status)
    Button btnGoodsStatus;

    private String mGoodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding happen before super.onCreate, so the bound fields are already
        // set when the superclass's creation logic runs.
        setContentView(R.layout.activity_goods);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the subscriber is sticky, a GoodsRefreshEvent posted while the activity is
        // stopped is still delivered when registration resumes here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // initFragmentArrayList passes this id to every fragment, so it must be read before
        // initView; a missing extra yields null.
        mGoodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    protected void initView() {
        fragmentList = initFragmentArrayList();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(this, tlGoodsTitle, tabString, null, R.layout.tablayout_goods);
        vpGoods.setAdapter(fragmentAdapter);
        // A limit equal to the page count (3) keeps every fragment alive, so onRefreshFragment can
        // reach all of them at any time.
        vpGoods.setOffscreenPageLimit(fragmentList.size());
        tlGoodsTitle.setupWithViewPager(vpGoods);
        tabLayoutAdapter.SetTablayoutView();
    }


    private ArrayList<Fragment> initFragmentArrayList() {
        GoodsDetailsFragment goodsDetailsFragment = GoodsDetailsFragment.newInstance(mGoodsId);
        GoodsVisitorFragment visitorFragment = GoodsVisitorFragment.newInstance(mGoodsId);
        SalesStockFragment salesStockFragment = SalesStockFragment.newInstance(mGoodsId);
        // Only this fragment gets the details listener, which makes it the sole source of
        // mGoodsDetail.
        salesStockFragment.setOnGetGoodsDetailsListener(new GetGoodsDetailsListener());

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The order here fixes the tab positions: index 0 is sales stock, 1 is visitors and 2 is
        // details.
        fragmentList.add(salesStockFragment);
        fragmentList.add(visitorFragment);
        fragmentList.add(goodsDetailsFragment);

        return fragmentList;
    }

    private void showGoodsDeleteAlertView() {
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_goods_more_delete_message),
                null, null, new String[]{getString(R.string.tv_goods_delete_cancel), getString(R.string.tv_goods_delete_continue)},
                this, AlertView.Style.Alert, new GoodsDeleteClickListener()).show();
    }

    private void showPrivateAlertView() {
        new AlertView(getString(R.string.tv_common_hint), MessageConfig.PRIVATE_MESSAGE,
                null, null, new String[]{getString(R.string.tv_common_confirm), getString(R.string.tv_common_cancel)},
                this, AlertView.Style.Alert, new PrivateItemClickListener()).show();
    }

    private void showPublicAlertView() {
        new AlertView(getString(R.string.tv_common_hint), MessageConfig.PUBLIC_MESSAGE,
                null, null, new String[]{getString(R.string.tv_common_confirm), getString(R.string.tv_common_cancel)},
                this, AlertView.Style.Alert, new PublicItemClickListener()).show();
    }

    @OnClick({R.id.btn_goods_share})
    void showShareGoodsBottomSheet() {
        new ShareGoodsBottomSheetDialog(this, mGoodsId).show();
    }

    @OnClick({R.id.btn_goods_status})
    void changeGoodsStatus() {
        PermissionUtils.verifyPermission(this, "102", () -> {
            // Before the details load, the caller's isPrivate extra decides; afterwards any status
            // other than 1 counts as private. For example, status 2 gives isPrivate true, so the
            // dialog offers to make the goods public.
            boolean isPrivate = false;
            if (mGoodsDetail == null) {
                isPrivate = getIntent().getBooleanExtra("isPrivate", false);
            } else {
                if (mGoodsDetail.getGoodsStatus() != 1) {
                    isPrivate = true;
                }
            }
            if (isPrivate) {
                showPublicAlertView();
            } else {
                showPrivateAlertView();
            }
        });
    }

    @OnClick(R.id.iv_common_back)
    @Override
    protected void finishActivity() {
        finish();
    }

    @OnClick(R.id.btn_goods_more)
    void showGoodsMorePopup(View view) {
        GoodsMorePopupWindow goodsMorePopupWindow = new GoodsMorePopupWindow(this);
        goodsMorePopupWindow.setOnGoodsMorePopupListener(new GoodsMorePopupListener());
        // The popup drops below the tapped button, shifted sideways by 8 dp converted to pixels
        // for this screen.
        goodsMorePopupWindow.showAsDropDown(view, SizeUtils.dp2px(this, 8), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onManagerEvent(GoodsRefreshEvent goodsRefreshEvent) {
        // Removing the sticky event stops it from being delivered again on the next register in
        // onStart.
        EventBus.getDefault().removeStickyEvent(goodsRefreshEvent);
        onRefreshFragment();
    }

    public void changeGoodsStatus(String goodsId, boolean isPrivate) {
        // The code sent is the target state: making the goods private (isPrivate true) sends "2",
        // and making them public sends "1". This matches the local flip in
        // ChangeGoodsStatusSubscriber.
        Subscription subscription = HttpService.getInstance().changeGoodsStatus(goodsId, !isPrivate ? "1" : "2")
                .subscribe(new ChangeGoodsStatusSubscriber());
        addSubscrebe(subscription);
    }

    private final class ChangeGoodsStatusSubscriber extends BaseSubscriber<JSONObject> {

        /**
         * Nothing is read from the response; the local update happens in onCompleted.
         */
        @Override
        public void onNext(JSONObject jsonObject) {

        }

        @Override
        public void onCompleted() {
            // details may not be loaded yet when the status came from the intent
            if (mGoodsDetail != null) {
                // Flips the status locally instead of reloading it: 1 becomes 2, and any other
                // value becomes 1.
                if (mGoodsDetail.getGoodsStatus() == 1) {
                    mGoodsDetail.setGoodsStatus(2);
                } else {
                    mGoodsDetail.setGoodsStatus(1);
                }
                setGoodsStatus();
            }
            // RESULT_OK is set even when the details were never loaded, so the caller still learns
            // that the status changed.
            setResult(RESULT_OK);
        }
    }

    private void editGoodsDetail() {
        ExhibitActivity.startExhibitActivity(this, true, mGoodsDetail);
    }

    private void checkGoodsStock() {
        // The flag is read from preferences on each tap, so a change takes effect without
        // reopening this screen.
        boolean isBuyStock = PreferencesUtil.getBoolean(this, "IS_BUY_STOCK");
        if (isBuyStock) {
            Intent intent = new Intent(this, StockActivity.class);
            // Uses the loaded details' style serial, so this path relies on mGoodsDetail having
            // been set by the sales-stock fragment.
            intent.putExtra("goodsStyle", mGoodsDetail.getGoodsStyleSerial());
            startActivity(intent);
        } else {
            CommonUtil.toast(getString(R.string.tv_common_function_not_open));
        }
    }

    public void deleteGoods() {
        Subscription subscription = HttpService.getInstance().deleteGoods(mGoodsId)
                .subscribe(new DeleteGoodsSubscriber());
        addSubscrebe(subscription);
    }

    class DeleteGoodsSubscriber extends BaseSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject jsonObject) {
            CommonUtil.toast(getString(R.string.tv_common_delete_success));
            // The result is set before finish so that the caller receives it.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void setGoodsStatus() {
        // The button text names the action that is available: status 1 shows the make-private
        // label, and any other value shows the make-public label. Requires mGoodsDetail to be set.
        if (mGoodsDetail.getGoodsStatus() == 1) {
            btnGoodsStatus.setText(R.string.btn_goods_private);
        } else {
            btnGoodsStatus.setText(R.string.btn_goods_public);
        }
    }

    private void onRefreshFragment() {
        // With the current order, index 0 (sales stock) is refreshed, index 1 (visitors) is
        // skipped, and index 2 (details) is refreshed and ends the loop.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) instanceof GoodsDetailsFragment) {
                ((GoodsDetailsFragment) fragmentList.get(i)).onRefresh();
                break;
            } else if (fragmentList.get(i) instanceof SalesStockFragment) {
                ((SalesStockFragment) fragmentList.get(i)).onRefresh();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any child activity that returns OK triggers a refresh, whatever the request code.
        if (resultCode == RESULT_OK) {
            onRefreshFragment();
        }
    }

    class PrivateItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // Position 0 is the confirm button in showPrivateAlertView; passing true asks the
            // server to make the goods private.
            if (position == 0) {
                changeGoodsStatus(mGoodsId, true);
            }
        }
    }

    class PublicItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // Position 0 is confirm here too; passing false makes the goods public.
            if (position == 0) {
                changeGoodsStatus(mGoodsId, false);
            }
        }
    }

    class GoodsDeleteClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // In the delete dialog position 0 is cancel and 1 is continue, so only 1 deletes.
            if (position == 1) {
                deleteGoods();
            }
        }
    }

    class GoodsMorePopupListener implements GoodsMorePopupWindow.OnGoodsMorePopupListener {

        @Override
        public void onStockClick() {
            // The stock check is wrapped in a PermissionUtils.verifyPermission callback under code
            // "300".
            PermissionUtils.verifyPermission(GoodsActivity.this, "300", () -> {
                checkGoodsStock();
            });
        }

        @Override
        public void onEditClick() {
            editGoodsDetail();
        }

        @Override
        public void onDeleteClick() {
            PermissionUtils.verifyPermission(GoodsActivity.this, "106", () -> {
                showGoodsDeleteAlertView();
            });
        }
    }

    class GetGoodsDetailsListener implements SalesStockFragment.OnGetGoodsDetailsListener {

        @Override
        public void getGoodsDetails(GoodsDetail goodsEntity) {
            // From here on, status decisions use these details instead of the intent extra.
            mGoodsDetail = goodsEntity;
            setGoodsStatus();
        }
    }
}
