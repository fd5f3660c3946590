/*
 * Runs the create-order screen. An injected presenter and CreateOrderModel back a data-bound
 * layout, and a goods list shows the model's ChooseGoods tagged as create, change or return items,
 * with customer and goods pickers shown as fragments over it. Other screens hand data in through
 * sticky EventBus events, which are removed once handled, while price, discount and coupon edits
 * arrive as ChangePriceEvent and apply to the row saved as the more-click position. Adapter count
 * callbacks recompute per-type totals into the model, and confirm validates, builds the goods
 * matrices and opens the cash screen. Locally kept orders are saved on pause and their draft is
 * removed on destroy.
 */
package trade.juniu.order.view.impl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.activity.EditClientActivity;
import trade.juniu.adapter.ChooseGoodsAdapter;
import trade.juniu.application.config.AppConfig;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.FragmentUtils;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.RecylerMoveUtils;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.AddressPopupWindow;
import trade.juniu.application.widget.CreateOrderMorePopupWindow;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.OtherStockDialog;
import trade.juniu.common.view.impl.ChooseGoodsFragment;
import trade.juniu.databinding.ActivityCreateOrderBinding;
import trade.juniu.local.utils.LocalUtils;
import trade.juniu.model.Address;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.EventBus.ChangeOrderEvent;
import trade.juniu.model.EventBus.ChangeOrderStartEvent;
import trade.juniu.model.EventBus.ChangePriceEvent;
import trade.juniu.model.EventBus.ChooseGoodsEvent;
import trade.juniu.model.EventBus.ChooseGoodsListEvent;
import trade.juniu.model.EventBus.CreateOrderDestroyEvent;
import trade.juniu.model.EventBus.CreateOrderEvent;
import trade.juniu.model.EventBus.LocalOrderEvent;
import trade.juniu.model.EventBus.ReEditOrder;
import trade.juniu.order.injection.CreateOrderViewModule;
import trade.juniu.order.injection.DaggerCreateOrderViewComponent;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.CreateOrderPresenter;
import trade.juniu.order.utils.ChooseGoodsComparator;
import trade.juniu.order.view.CreateOrderView;

public final class CreateOrderActivity extends BaseActivity implements CreateOrderView {

    /**
     * Request codes tell the results apart in onActivityResult; a RESULT_OK from the cash screen
     * closes this screen.
     */
    private static final int CASH_REQUEST_CODE = 10012;

    private static final int EDIT_CUSTOMER_REQUEST_CODE = 10013;
    /**
     * Intent extra key under which a Customer parcelable is passed in at launch and returned from
     * the edit-customer screen.
     */
    public static final String CREATE_ORDER_CUSTOMER_MODEL = "customer";
    public static final int CHANGE_ORDER_REQUEST_CODE = 10011;

    /**
     * fromType values read from the launching intent. Only FROM_TYPE_NORMAL shows the save-locally
     * button and the edit icon, and only it reloads goods and drops change/return lines when the
     * customer changes.
     */
    public static final int FROM_TYPE_NORMAL = 101;
    public static final int FROM_TYPE_RE_EDIT = 102;
    public static final int FROM_TYPE_RE_CASH = 103;

    /**
     * Both fields are filled by the Dagger component built in setupComponent, and onCreate hands
     * both to the binding, so they must be set by then.
     */
    @Inject
    CreateOrderPresenter mPresenter;
    @Inject
    CreateOrderModel mCreateOrderModel;

    /**
     * Each fragment is created once in initChooseFragment and reused. If either one is visible,
     * back hides it instead of asking to leave.
     */
    ChooseCustomerFragment mChooseCustomerFragment;
    ChooseGoodsFragment mChooseGoodsFragment;

    ActivityCreateOrderBinding mBinding;
    /**
     * Shows the model's goods list. The listeners attached in initChooseRecyclerView keep totals,
     * prices and the more-click position in the model.
     */
    private ChooseGoodsAdapter mChooseGoodsAdapter;
    private AddressPopupWindow mAddressPopupWindow;
    private CreateOrderMorePopupWindow mCreateOrderMorePopupWindow;

    private RecylerMoveUtils moveUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here is used for every view access in this class. ButterKnife then
        // attaches the @OnClick handlers to the same inflated views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_order);
        mBinding.setView(this);
        mBinding.setPresenter(mPresenter);
        mBinding.setViewModel(mCreateOrderModel);
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarCyanDark(this);

        // The order matters. fromType must be known before the layout switches are set, and the
        // goods fragment is built with whatever customer the model holds at that moment, before
        // getDataFromChangeOrder may replace it.
        initTypeData();

        initChooseFragment();

        initChooseRecyclerView();

        initAddressPopupWindow();

        initMorePopupWindow();

        initCreateOrderConfirm();

        getDataFromChangeOrder();

        initSwitchCompat();

        // The value from getExistFlag is stored in the model and also used in onDestroy to remove
        // the saved draft, so both refer to the same entry.
        mCreateOrderModel.setLocalExistFlag(getExistFlag());

        // Registering after all setup means sticky events that were already posted (re-edit data,
        // a local draft, change or return results) are delivered on the main thread only once the
        // adapter and fragments exist.
        EventBus.getDefault().register(this);

        // Runs last. When the retail default is on, it only asks the presenter for the retail
        // customer id; setRetailCustomerId is the view method that fills the customer from such an
        // id.
        initRetail();
    }

    private void initTypeData() {
        // A missing extra defaults to FROM_TYPE_NORMAL. Re-edit and re-cash hide the save-locally
        // button entirely but make the edit icon INVISIBLE, so it keeps its space in the row.
        int fromType = getIntent().getIntExtra("fromType", FROM_TYPE_NORMAL);
        mCreateOrderModel.setFromType(fromType);

        mBinding.tvCreateOrderLocal.setVisibility(fromType == FROM_TYPE_NORMAL ? View.VISIBLE : View.GONE);
        mBinding.viewCreateOrderCustomer.ivCreateOrderEdit.setVisibility(fromType == FROM_TYPE_NORMAL ? View.VISIBLE : View.INVISIBLE);
    }

    private void initChooseFragment() {
        mChooseCustomerFragment = ChooseCustomerFragment.newInstance(mCreateOrderModel);
        mChooseGoodsFragment = ChooseGoodsFragment.newInstance(mCreateOrderModel.getCustomer());
    }

    private void initChooseRecyclerView() {
        LinearLayoutManager chooseLayoutManager = new LinearLayoutManager(this);
        mBinding.rvCreateOrderChoose.setLayoutManager(chooseLayoutManager);
        mBinding.rvCreateOrderChoose.setHasFixedSize(true);
        mChooseGoodsAdapter = new ChooseGoodsAdapter(this, mCreateOrderModel.getChooseGoodsList(), R.color.pinkDark);
        mChooseGoodsAdapter.setCountCallBack(new CountCallBackImpl());
        mChooseGoodsAdapter.setMoreClickListener(new MoreClickListener());
        mChooseGoodsAdapter.setHistoryPriceClickListener(new HistoryPriceClickListener());
        mChooseGoodsAdapter.setItemClickListener(new ChangeReturnItemClickListener());
        mBinding.rvCreateOrderChoose.setAdapter(mChooseGoodsAdapter);
        mBinding.rvCreateOrderChoose.addItemDecoration(new DividerItemDecoration(this, 1));
        moveUtils = new RecylerMoveUtils(mBinding.rvCreateOrderChoose, chooseLayoutManager);
    }

    private void initAddressPopupWindow() {
        // Starts with an empty list; showAddressPopupWindow refills it each time it opens.
        // onCustomerChanged rebuilds the popup so nothing carries over from the previous customer.
        mAddressPopupWindow = new AddressPopupWindow(this, new ArrayList<>());
        mAddressPopupWindow.setItemClickListener(new AddressItemClickListener());
        mAddressPopupWindow.setAddressAddCallback(new AddressAddCallback());
        mAddressPopupWindow.setAddressEditCallback(new AddressEditCallback());
    }

    private void initMorePopupWindow() {
        mCreateOrderMorePopupWindow = new CreateOrderMorePopupWindow(this);

        // All three menu actions read the row position that MoreClickListener stored when it
        // opened this popup.
        mCreateOrderMorePopupWindow.setChangePriceClickListener(() -> startChangePriceActivity());

        mCreateOrderMorePopupWindow.setRemarkClickListener(() -> showAddRemarkAlertView());

        mCreateOrderMorePopupWindow.setStockClickListener(() -> showOtherStockDialog());
    }

    private void initCreateOrderConfirm() {
        RxUtil.preventDoubleClick(mBinding.tvCreateOrderConfirm, aVoid -> createOrderConfirm());
    }

    private void initSwitchCompat() {
        // The saved default sets both the initial switch state and the model's deliver type, "1"
        // when on and "0" when off.
        boolean isdeliver = PreferencesUtil.getBoolean(this, "DEFAULT_SETTINGS_DELIVER_ORDER", false);
        mBinding.scCreateOrderDeliver.setChecked(isdeliver);
        mCreateOrderModel.setDeliverType(isdeliver ? "1" : "0");

        //按下即触发点击，并拦截其余触摸事件
        mBinding.scCreateOrderDeliver.setOnTouchListener((v, event) ->{
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                mBinding.scCreateOrderDeliver.performClick();
            }
            // Returning true consumes every touch, so dragging or the normal click path never
            // toggles the switch. Only the performClick on ACTION_DOWN flips it and reaches the
            // bound click handler.
            return true;
        });
    }

    private void initRetail() {
        boolean isRetail = PreferencesUtil.getBoolean(this, "DEFAULT_SETTING_CREATE_RETAIL", false);
        if (isRetail) {
            setRetailCustomerData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only drafts kept locally are saved. A manual save first sets the exist flag to "0", and
        // every save stamps the current short date before the presenter turns the model into the
        // stored draft data.
        if ((mCreateOrderModel.isCreateLocal() || mCreateOrderModel.isManualLocal())) {
            if (mCreateOrderModel.isManualLocal()) {
                mCreateOrderModel.setLocalExistFlag("0");
            }
            mCreateOrderModel.setLocalTime(DateUtil.getStringShortDate());
            LocalUtils.saveCreateOrder(mPresenter.getLocalGoodsData(mCreateOrderModel));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, a locally kept order removes the draft keyed by the exist flag and
        // posts a sticky CreateOrderDestroyEvent, which later subscribers can still receive.
        EventBus.getDefault().unregister(this);

        if (mCreateOrderModel.isCreateLocal() || mCreateOrderModel.isManualLocal()) {
            LocalUtils.removeByExistFlag(getExistFlag());
            EventBus.getDefault().postSticky(new CreateOrderDestroyEvent());
        }
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        DaggerCreateOrderViewComponent
                .builder()
                .appComponent(appComponent)
                .createOrderViewModule(new CreateOrderViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public BasePresenter getBasePresenter() {
        return mPresenter;
    }


    /* 从活动中获取数据 */

    private void getDataFromChangeOrder() {
        // Runs only when the intent carries a customer; otherwise the model keeps the customer it
        // was injected with.
        Customer customer = getIntent().getParcelableExtra(CREATE_ORDER_CUSTOMER_MODEL);
        if (customer != null) {
            setCustomerData(customer);
            setChangeOrderData(getIntent());
        }
    }

    public void setCustomerData(Customer customer) {
        // The retail customer is recognised by its display name and gets the same fixed telephone
        // number that setRetailCustomerId assigns.
        if (customer.getCustomerName().equals(getString(R.string.tv_customer_retail))) {
            customer.setCustomerTelephone("18888888888");
        }
        // setCustomerData clears the order address, so no address chosen for an earlier customer
        // stays on the order.
        mCreateOrderModel.setCustomer(customer);
        mCreateOrderModel.setOrderAddress("");
        mCreateOrderModel.setCustomerExist(true);
    }


    /* back event */

    @Override
    @OnClick(R.id.iv_create_order_back)
    public void onBackPressed() {
        // Back first closes an open picker. Only when no picker is visible does it ask whether to
        // leave.
        if (isFragmentVisible()) {
            hideFragment();
        } else {
            showFinishAlertView();
        }
    }

    @OnClick(R.id.iv_create_order_edit)
    public void onCustomerEditClick() {
        // Editing needs permission "402". The retail customer cannot be edited, and tapping shows
        // a hint instead.
        PermissionUtils.verifyPermission(this, "402",
                () -> {
                    String customerName = mCreateOrderModel.getCustomer().getCustomerName();
                    if (JuniuUtil.isRetailCustomer(customerName)) {
                        CommonUtil.toast(getString(R.string.tv_create_order_retail_customer_edit_hint));
                    } else {
                        navigateToEditCustomer();
                    }
                });
    }

    @OnClick({R.id.tv_create_order_text, R.id.tv_create_order_discount_text, R.id.tv_create_order_discount})
    public void showDiscountFragment() {
        // Only create-type goods are posted as a sticky list. The price screen then opens in
        // whole-order mode (true), unlike startChangePriceActivity, which uses per-item mode
        // (false).
        int type = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal();
        List<ChooseGoods> chooseGoods = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), type);
        EventBus.getDefault().postSticky(new ChooseGoodsListEvent(chooseGoods));
        ChangePriceActivity.startChangePriceActivity(this, true);
    }

    @OnClick(R.id.tv_create_order_local)
    void orderLocal() {
        // Marking the order as manually local makes onPause save it as a draft when finish pauses
        // the activity. It also makes onDestroy post the destroy event.
        mCreateOrderModel.setManualLocal(true);

        finish();
        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }


    /* result callback from Fragment */

    @Override
    public void onCustomerChanged() {
        // After a customer change the picker closes, the address popup is rebuilt and the
        // change/return totals and records are reset; goods are reloaded only for normal orders.
        hideFragment();

        initAddressPopupWindow();

        resetChangeOrderData();

        //普通开单时按新客户重新加载商品，并移除换退货商品
        if (mCreateOrderModel.getFromType() == FROM_TYPE_NORMAL) {
            getGoodsListInFragment();
            removeChangeReturnGoods();
        }
    }

    @Override
    public void onCustomerNameFocused() {
        mCreateOrderModel.setNameFocused(true);
        showChooseCustomerFragment();
    }

    @Override
    public void onCustomerMobileFocused() {
        mCreateOrderModel.setNameFocused(false);
        showChooseCustomerFragment();
    }

    private void showFinishAlertView() {
        // The second button (index 1) finishes through FinishAlertItemClickListener; the first
        // button has no action in this listener.
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_create_order_exit_message), null, null,
                new String[]{getString(R.string.tv_create_order_continue), getString(R.string.tv_create_order_cancel)},
                this, AlertView.Style.Alert, new FinishAlertItemClickListener()).show();
    }

    private void showRetailDeliverAlertView() {
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_create_order_retail_message), null, null,
                new String[]{getString(R.string.tv_common_know)}, this, AlertView.Style.Alert, null).show();
    }

    private void showFirstDeliverAlertView() {
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_create_order_send_message), null, null,
                new String[]{getString(R.string.tv_common_know)}, this, AlertView.Style.Alert, null).show();
    }

    private void showChangeReturnDeliverAlertView() {
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_create_order_change_return_message), null, null,
                new String[]{getString(R.string.tv_common_know)}, this, AlertView.Style.Alert, null).show();
    }

    private void startChangePriceActivity() {
        // Uses the row saved by MoreClickListener and opens the price screen in per-item mode
        // (false).
        int position = mCreateOrderModel.getMoreClickPosition();
        ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
        EventBus.getDefault().postSticky(new ChooseGoodsEvent(chooseGoods));
        ChangePriceActivity.startChangePriceActivity(this, false);
    }

    private void showAddRemarkAlertView() {
        EditAlertView editAlertView = new EditAlertView(this,
                getString(R.string.tv_create_order_remark_title),
                new AddRemarkAlertViewCallback());
        editAlertView.show();
    }

    private void showOtherStockDialog() {
        int position = mCreateOrderModel.getMoreClickPosition();
        ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);

        // The stock dialog is keyed by the goods id and style serial of the row saved by
        // MoreClickListener.
        OtherStockDialog dialog = OtherStockDialog.newInstance(chooseGoods.getGoodsId(), chooseGoods.getGoodsStyleSerial());
        dialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    private void getGoodsListInFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        //商品列表Fragment已添加时，按当前客户重新获取商品列表
        if (fragmentList != null && fragmentList.contains(mChooseGoodsFragment)) {
            Customer customer = mCreateOrderModel.getCustomer();
            mChooseGoodsFragment.getStoreGoodsList(customer);
        }
    }


    /* life circle call back from other activity */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetDataFromChangeOrder(ChangeOrderEvent changeOrderEvent) {
        // Each sticky handler removes its event first, so the same data is not applied again on a
        // later registration.
        EventBus.getDefault().removeStickyEvent(changeOrderEvent);

        int chooseType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal();
        List<ChooseGoods> chooseGoodsList = changeOrderEvent.getChooseGoodsList();
        // Incoming goods are tagged as change items before they are merged into the model list.
        // The boolean passed to replaceChooseGoodsToList is true here and false in the return
        // handler.
        mPresenter.setGoodsChooseType(chooseGoodsList, chooseType);
        mPresenter.replaceChooseGoodsToList(chooseGoodsList, true);

        ArrayList<ChangeReturnGoods> changeGoodsList = changeOrderEvent.getChangeGoodsList();
        setChangeReturnList(changeGoodsList);

        // Sorting with ChooseGoodsComparator puts the merged list in that comparator's order
        // before the adapter refresh, which also updates the goods count.
        Collections.sort(mCreateOrderModel.getChooseGoodsList(), new ChooseGoodsComparator());
        refreshChooseGoodsList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetDataFromReturnGoods(CreateOrderEvent createOrderEvent) {
        EventBus.getDefault().removeStickyEvent(createOrderEvent);

        int chooseType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
        List<ChooseGoods> chooseGoodsList = createOrderEvent.getChooseGoodsList();
        mPresenter.setGoodsChooseType(chooseGoodsList, chooseType);
        mPresenter.replaceChooseGoodsToList(chooseGoodsList, false);

        Collections.sort(mCreateOrderModel.getChooseGoodsList(), new ChooseGoodsComparator());
        refreshChooseGoodsList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetReEditData(ReEditOrder reEditOrder) {
        EventBus.getDefault().removeStickyEvent(reEditOrder);

        // setCustomerData clears the order address, so the re-edit address must be set after it,
        // as it is below.
        setCustomerData(reEditOrder.getCustomer());
        mCreateOrderModel.setCreatedAt(reEditOrder.getCreatedAt());
        mCreateOrderModel.setTransactionId(reEditOrder.getTransactionId());
        mCreateOrderModel.setOrderAddress(reEditOrder.getTransactionAddress());
        mCreateOrderModel.setOrderRemarkList(reEditOrder.getOrderRemarkList());
        mCreateOrderModel.setCashInfo(reEditOrder.getCashInfo());
        mCreateOrderModel.setDeliverType(String.valueOf(reEditOrder.getDeliverType()));

        // goodsIds collects the distinct ids of create and return goods for one detail request,
        // and goodsIdArray holds only the create ids for the goods picker. For example, create ids
        // A,B,A and return ids B,C give goodsIds [A,B,C] and goodsIdArray [A,B].
        JSONArray goodsIds = new JSONArray();
        if (reEditOrder.getCreateGoodsList() != null && reEditOrder.getCreateGoodsList().size() > 0) {
            JSONArray goodsIdArray = new JSONArray();
            for (int i = 0; i < reEditOrder.getCreateGoodsList().size(); i++) {
                if (!goodsIds.contains(reEditOrder.getCreateGoodsList().get(i).getGoodsId())) {
                    goodsIds.add(reEditOrder.getCreateGoodsList().get(i).getGoodsId());
                    goodsIdArray.add(reEditOrder.getCreateGoodsList().get(i).getGoodsId());
                }
            }
            mChooseGoodsFragment.setGoodsIds(goodsIdArray);
        }
        if (reEditOrder.getReturnGoodsList() != null && reEditOrder.getReturnGoodsList().size() > 0) {
            for (int i = 0; i < reEditOrder.getReturnGoodsList().size(); i++) {
                if (!goodsIds.contains(reEditOrder.getReturnGoodsList().get(i).getGoodsId())) {
                    goodsIds.add(reEditOrder.getReturnGoodsList().get(i).getGoodsId());
                }
            }
        }
        // If there are no goods at all, no detail request is made and the current list is kept.
        if (goodsIds.size() > 0) {
            mPresenter.getReEditGoodsDetail(mCreateOrderModel.getCustomer(), goodsIds.toJSONString(), reEditOrder.getCreateGoodsList(), reEditOrder.getReturnGoodsList());
        }

        // Deliver is switched on only when the order was delivered and has no return goods.
        // setChecked does not fire the click handler, so deliverType stays as copied from the
        // event above.
        if (reEditOrder.getDeliverType() == 1
                && (reEditOrder.getReturnGoodsList() == null || reEditOrder.getReturnGoodsList().size() == 0)) {
            mBinding.scCreateOrderDeliver.setChecked(true);
        } else {
            mBinding.scCreateOrderDeliver.setChecked(false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocalOrderData(LocalOrderEvent orderEvent) {
        EventBus.getDefault().removeStickyEvent(orderEvent);
        // Restores a saved local draft by handing its model to the presenter.
        mPresenter.setCreateOrderModel(orderEvent.getCreateOrderModel());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeOrderStartEvent(ChangeOrderStartEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        startChangeReturnOrderActivity(event.getGoodsId(), event.getGoodsStyle());
    }

    /**
     * This handler is not sticky and runs on the posting thread, so only events posted while this
     * screen is registered reach it.
     */
    @Subscribe
    public void onGetChangePriceEvent(ChangePriceEvent changePriceEvent) {
        // A zero field means no change. A non-zero price applies to the saved row, and a non-zero
        // discount applies to that row or to the whole order, depending on isChangeTotalPrice.
        if (changePriceEvent.getGoodsPrice() != 0) {
            double goodsPrice = changePriceEvent.getGoodsPrice();
            int position = mCreateOrderModel.getMoreClickPosition();
            ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
            mPresenter.changeGoodsPrice(chooseGoods, goodsPrice);
        }

        if (changePriceEvent.getGoodsDiscount() != 0) {
            boolean isChangeTotalPrice = changePriceEvent.isChangeTotalPrice();
            float goodsDiscount = changePriceEvent.getGoodsDiscount();
            if (!isChangeTotalPrice) {
                changeSingleGoodsDiscount(goodsDiscount);
            } else {
                changeTotalGoodsDiscount(goodsDiscount);
            }
        }

        // For one row, coupon id "0" removes the coupon and restores the origin price. Any other
        // id stores the coupon's if/then/else values, clears the manual edit flag and resets the
        // row discount to 1.0. For the whole order, a coupon resets the total discount to 0 and
        // refreshes the list.
        if (!TextUtils.isEmpty(changePriceEvent.getCouponId())) {
            if (!changePriceEvent.isChangeTotalPrice()) {
                if (!changePriceEvent.getCouponId().equals("0")) {
                    int position = mCreateOrderModel.getMoreClickPosition();
                    ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
                    chooseGoods.
                            setCouponId(changePriceEvent.getCouponId());
                    chooseGoods.setIfCount(changePriceEvent.getIfValue());
                    chooseGoods.setThenValue(changePriceEvent.getThenValue());
                    chooseGoods.setElseValue(changePriceEvent.getElseValue());
                    chooseGoods.setPriceEdit(false);
                    chooseGoods.setDiscount(1.0);
                    refreshGoodsItemPrice(chooseGoods);
                } else {
                    int position = mCreateOrderModel.getMoreClickPosition();
                    ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
                    chooseGoods.setCouponId(null);
                    chooseGoods.setGoodsWholesalePrice(chooseGoods.getOriginPrice());
                    refreshGoodsItemPrice(chooseGoods);
                }
            } else {
                mCreateOrderModel.setTotalDiscount(0);
                refreshChooseGoodsList();
            }
        }
    }

    /* change order data */
    private void resetChangeOrderData() {
        // Zeroes the change counts and amount and empties the change/return records, the state
        // built up from the change screens.
        mCreateOrderModel.setChangeOrderAddCount(0);
        mCreateOrderModel.setChangeOrderReduceCount(0);
        mCreateOrderModel.setChangeOrderAmount(0);
        mCreateOrderModel.getChangeReturnList().clear();
    }

    private void removeChangeReturnGoods() {
        int changeType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal();
        // Removes change lines and then return lines from the model list, then refreshes the
        // adapter and the count.
        mPresenter.removeSingleTypeGoods(mCreateOrderModel.getChooseGoodsList(), changeType);

        int returnType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
        mPresenter.removeSingleTypeGoods(mCreateOrderModel.getChooseGoodsList(), returnType);

        refreshChooseGoodsList();
    }

    @Override
    public void setChangeReturnAmount(double changeReturnAmount) {
        mCreateOrderModel.setChangeOrderAmount(changeReturnAmount);
    }


    /* interface implement */

    @Override
    public void showChooseCustomerFragment() {
        // Picker visibility is mirrored in the model through setFragmentShow, and hideFragment
        // sets it back to false.
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.fl_create_order_choose_customer, mChooseCustomerFragment);
        mCreateOrderModel.setFragmentShow(true);
    }

    @Override
    public void showChooseGoodsFragment() {
        // The picker receives the ids of the create-type rows currently listed, repeats included.
        // Change and return rows are left out.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mChooseGoodsAdapter.getData().size(); i++) {
            ChooseGoods goods = mChooseGoodsAdapter.getData().get(i);
            if (goods.getChooseType() == AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal()) {
                jsonArray.add(goods.getGoodsId());
            }
        }
        mChooseGoodsFragment.setGoodsIds(jsonArray);
        mBinding.ablCreateOrder.setExpanded(false);
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.fl_create_order_choose_goods, mChooseGoodsFragment);
        mCreateOrderModel.setFragmentShow(true);
    }

    @Override
    public void onCustomerAddressClick() {
        // A customer without an id shows the addresses held on the customer object. Otherwise the
        // addresses are requested from the presenter by id.
        String customerId = mCreateOrderModel.getCustomer().getCustomerId();
        if (TextUtils.isEmpty(customerId)) {
            List<Address> addressList = mCreateOrderModel.getCustomer().getAddress();
            showAddressPopupWindow(addressList);
        } else {
            mPresenter.getCustomerAddress(customerId);
        }
    }

    @Override
    public void showAddressPopupWindow(List<Address> customerAddressList) {
        // The list is stored on the customer first, so AddressItemClickListener looks up the
        // chosen position in this same list. The presenter finds the position that matches the
        // current order address.
        mCreateOrderModel.getCustomer().setAddress(customerAddressList);
        mAddressPopupWindow.notifyDataSetChanged(mPresenter.getAddressPosition(
                mCreateOrderModel.getOrderAddress(), customerAddressList), customerAddressList);
        mAddressPopupWindow.show(findViewById(android.R.id.content));
    }

    @Override
    public void refreshGoodsItemPrice(ChooseGoods chooseGoods) {
        // indexOf matches by ChooseGoods.equals, and the adapter is told about a price-only change
        // at that position.
        int position = mCreateOrderModel.getChooseGoodsList().indexOf(chooseGoods);
        mChooseGoodsAdapter.notifyItemPriceChanged(position);
    }

    @Override
    public void refreshChooseGoodsItem(ChooseGoods chooseGoods) {
        int position = mCreateOrderModel.getChooseGoodsList().indexOf(chooseGoods);
        mChooseGoodsAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshChooseGoodsList() {
        mChooseGoodsAdapter.notifyDataSetChanged(mCreateOrderModel.getChooseGoodsList());
        // The model's goods count is the number of list rows, not the sum of quantities.
        mCreateOrderModel.setChooseGoodsCount(mCreateOrderModel.getChooseGoodsList().size());
    }

    @Override
    public String getCreateOrderTotalString(int count, double amount) {
        // The amount is rounded half up and formatted to two decimals; if prices are hidden, the
        // hidden-price label replaces it.
        String countAmount = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(amount));
        return getString(R.string.tv_create_order_count_amount,
                count,
                JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : countAmount);
    }

    @Override
    public String getChangeOrderTotalString(int addCount, int reduceCount, double amount) {
        String changeCountString = JuniuUtil.getChangeOrderCountText(addCount, reduceCount);
        String changeString = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(Math.abs(amount)));
        // The sign comes from the raw amount and is prefixed to the absolute value. For example,
        // -30.5 becomes "-¥" followed by the formatted 30.5, and an amount of exactly 0 takes the
        // minus branch.
        if (amount > 0) {
            changeString = String.format("+\u00A5%s", JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : changeString);
        } else {
            changeString = String.format("-\u00A5%s", JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : changeString);
        }
        return getString(R.string.tv_change_order_count_amount,
                changeCountString,
                changeString);
    }

    @Override
    public String getReturnGoodsTotalString(int count, double amount) {
        String reduceString = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(Math.abs(amount)));
        // Return amounts are always shown with a minus, because the absolute value is used
        // whatever sign the stored amount has.
        reduceString = String.format("-\u00A5%s", JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : reduceString);
        return getString(R.string.tv_return_goods_count_amount,
                count,
                reduceString);
    }

    @Override
    public String getTotalAmountString(double createOrderAmount, double changeOrderAmount, double returnGoodsAmount) {
        // The return amount is already stored as negative by CountCallBackImpl, so the sum nets it
        // off. For example, create 100, change 20 and return -150 give -30, shown as 30 with the
        // return-amount text; a total of 0 uses the cash text.
        double totalAmount = createOrderAmount + changeOrderAmount + returnGoodsAmount;
        String totalString = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(Math.abs(totalAmount)));

        if (totalAmount >= 0) {
            return getString(R.string.tv_create_order_cash_amount, JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : totalString);
        } else {
            return getString(R.string.tv_create_order_return_amount, JuniuUtil.isHiddenPrice() ? getString(R.string.tv_hidden_price_without_label) : totalString);
        }
    }

    @Override
    public void getReEditGoodsDetail(List<ChooseGoods> goodsList) {
        // Replaces the model list with the re-edit goods from the presenter and points the adapter
        // at the new list.
        mCreateOrderModel.setChooseGoodsList(goodsList);
        mChooseGoodsAdapter.notifyDataSetChanged(goodsList);
        mCreateOrderModel.setChooseGoodsCount(mCreateOrderModel.getChooseGoodsList().size());
    }

    @Override
    public void setChangeReturnList(ArrayList<ChangeReturnGoods> changeReturnList) {
        mPresenter.addChangeGoodsToList(changeReturnList);
    }

    @Override
    public void startChangeReturnOrderActivity(String id, String serial) {
        // Only return-type rows are passed, together with the existing change/return records and
        // the transaction id.
        int chooseType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
        ArrayList<ChooseGoods> chooseGoodsList = new ArrayList<>();
        for (ChooseGoods chooseGoods : mCreateOrderModel.getChooseGoodsList()) {
            if (chooseGoods.getChooseType() == chooseType) {
                chooseGoodsList.add(chooseGoods);
            }
        }

        ChangeReturnOrderActivity.startActivity(this, id, mCreateOrderModel.getCustomer(), true, serial, chooseGoodsList, mCreateOrderModel.getChangeReturnList(), mCreateOrderModel.getTransactionId());
    }

    @Override
    public void scrollRecyclerViewToPosition(int position) {
        moveUtils.moveToPosition(position);
    }

    private boolean isFragmentVisible() {
        return mChooseCustomerFragment.isVisible() || mChooseGoodsFragment.isVisible();
    }

    public void hideFragment() {
        // After all fragments are hidden, focus moves to the title bar and the window switches to
        // adjust-pan for the soft keyboard.
        FragmentUtils.hideAllFragment(getSupportFragmentManager());
        mCreateOrderModel.setFragmentShow(false);

        mBinding.rlCreateOrderTitle.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void setRetailCustomerData() {
        mPresenter.getRetailId();
    }

    @Override
    public void setRetailCustomerId(String customerId) {
        // Overwrites the model's current customer object in place as the retail customer with the
        // given id: debt 0, no addresses, no VIP. The order address is cleared.
        mCreateOrderModel.getCustomer().setCustomerName(getString(R.string.tv_customer_retail));
        mCreateOrderModel.getCustomer().setCustomerTelephone("18888888888");
        String retailCustomerAvatar = "res://trade.juniu/2130837851";
        mCreateOrderModel.getCustomer().setCustomerWechatAvatar(retailCustomerAvatar);
        mCreateOrderModel.setCustomerExist(true);
        mCreateOrderModel.getCustomer().setCustomerId(customerId);
        mCreateOrderModel.getCustomer().setCustomerOwe(0);
        mCreateOrderModel.setOrderAddress("");
        mCreateOrderModel.getCustomer().setAddress(new ArrayList<>());
        mCreateOrderModel.getCustomer().setVip(null);
    }


    /* open other activity */

    public void navigateToEditCustomer() {
        Intent intent = new Intent(this, EditClientActivity.class);
        Customer customer = mCreateOrderModel.getCustomer();
        intent.putExtra(CREATE_ORDER_CUSTOMER_MODEL, customer);
        startActivityForResult(intent, EDIT_CUSTOMER_REQUEST_CODE);
    }

    @OnClick({R.id.tv_create_order_change_order, R.id.tv_create_order_return_goods})
    public void navigateToChangeReturnOrder() {
        PermissionUtils.verifyPermission(this, "202", () -> {
            int chooseType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
            ArrayList<ChooseGoods> chooseGoodsList = new ArrayList<>();
            for (ChooseGoods chooseGoods : mCreateOrderModel.getChooseGoodsList()) {
                if (chooseGoods.getChooseType() == chooseType) {
                    chooseGoodsList.add(chooseGoods);
                }
            }

            ChangeOrderActivity.startActivity(this, mCreateOrderModel.getCustomer(), true, chooseGoodsList,
                    mCreateOrderModel.getChangeReturnList(), mCreateOrderModel.getTransactionId());
        });
    }


    private void setChangeOrderData(Intent data) {
    }

    /**
     * Merges fresh prices from chooseGoodsList into the model rows matched by equals. The
     * wholesale price starts as the fresh value. It becomes origin times the total discount when
     * that is strictly between 0 and 1, and then origin times the row's own discount when that is
     * too, so the row discount wins. For example, origin 100, total 0.9 and row 0.8 give 80. Rows
     * with isPriceEdit keep their price, but origin and history values are always copied.
     */
    public void refreshChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        for (ChooseGoods chooseGoods : mCreateOrderModel.getChooseGoodsList()) {
            int position = chooseGoodsList.indexOf(chooseGoods);
            double goodsWholesalePrice = chooseGoodsList.get(position).getGoodsWholesalePrice();
            double originPrice = chooseGoodsList.get(position).getOriginPrice();
            double totalDiscount = mCreateOrderModel.getTotalDiscount();
            if (totalDiscount > 0 && totalDiscount < 1) {
                goodsWholesalePrice = originPrice * totalDiscount;
            }
            double discount = chooseGoods.getDiscount();
            if (discount > 0 && discount < 1) {
                goodsWholesalePrice = originPrice * discount;
            }
            if (!chooseGoods.isPriceEdit()) {
                chooseGoods.setGoodsWholesalePrice(goodsWholesalePrice);
            }
            chooseGoods.setOriginPrice(originPrice);
            double historyPrice = chooseGoodsList.get(position).getHistoryPrice();
            String historyCoupon = chooseGoodsList.get(position).getHistoryCoupon();
            chooseGoods.setHistoryPrice(historyPrice);
            chooseGoods.setHistoryCoupon(historyCoupon);
        }
        refreshChooseGoodsList();
    }

    private void changeSingleGoodsDiscount(float goodsDiscount) {
        int position = mCreateOrderModel.getMoreClickPosition();
        changeGoodsDiscount(position, goodsDiscount);

    }

    private void changeTotalGoodsDiscount(float goodsDiscount) {
        // The total discount is stored even when there are no create rows. The loop then applies
        // it to model positions 0 to n-1, where n is the number of create-type rows.
        mCreateOrderModel.setTotalDiscount(goodsDiscount);
        int itemType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal();
        List<ChooseGoods> singleTypeGoodsList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), itemType);
        if (singleTypeGoodsList == null || singleTypeGoodsList.isEmpty()) {
            return;
        }
        for (int i = 0; i < singleTypeGoodsList.size(); i++) {
            changeGoodsDiscount(i, goodsDiscount);
        }
    }

    private void changeGoodsDiscount(int position, double goodsDiscount) {
        ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
        double originPrice = chooseGoods.getOriginPrice();
        // Discounts outside (0,1] become 1, which is the full origin price. For example, origin 50
        // with 0.8 gives 40, and with 1.5 gives 50. Applying a discount also clears the manual
        // edit flag and the coupon.
        if (goodsDiscount <= 0 || goodsDiscount > 1) {
            goodsDiscount = 1;
        }
        double changePrice = originPrice * goodsDiscount;
        chooseGoods.setPriceEdit(false);
        chooseGoods.setDiscount(goodsDiscount);
        chooseGoods.setCouponId(null);
        chooseGoods.setGoodsWholesalePrice(changePrice);
        mChooseGoodsAdapter.notifyItemPriceChanged(position);
    }


    /* view callback */

    @OnClick(R.id.sc_create_order_deliver)
    void onDeliverCheckedChanged() {
        // Permission "205" guards the switch, which performClick has already toggled. On grant,
        // deliverType follows the new state and turning it on shows a hint and stores FIRST_CHECK
        // as false. On denial, the second callback flips the switch back and resyncs deliverType.
        PermissionUtils.verifyPermission(this, "205", () -> {
            String deliverType = mBinding.scCreateOrderDeliver.isChecked() ? "1" : "0";
            mCreateOrderModel.setDeliverType(deliverType);

            int itemType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal();
            mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), itemType);

            if (mBinding.scCreateOrderDeliver.isChecked()) {
                showFirstDeliverAlertView();
                PreferencesUtil.putBoolean(this, "FIRST_CHECK", false);
            }
        }, () -> {
            mBinding.scCreateOrderDeliver.setChecked(!mBinding.scCreateOrderDeliver.isChecked());
            mCreateOrderModel.setDeliverType(mBinding.scCreateOrderDeliver.isChecked() ? "1" : "0");
        });
    }

    void createOrderConfirm() {
        if (!isCreateOrderDataIllegal()) {
            int createType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal();
            List<ChooseGoods> createOrderList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), createType);

            int changeType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal();
            List<ChooseGoods> changeList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), changeType);

            int returnType = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
            List<ChooseGoods> returnGoodsList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), returnType);

            // Each matrix is built from the type-filtered lists. The create and return matrices go
            // through isDataFormat, and any reported error aborts with a toast before the cash
            // screen opens.
            String originPriceNum = mPresenter.getOriginPriceMatrix(createOrderList);
            originPriceNum = JuniuUtil.removeSpecialSign(originPriceNum);
            JSONArray inputJson = mPresenter.getCreateOrderMatrix(createOrderList);
            String errorInfo = mPresenter.isDataFormat(inputJson);
            if (!TextUtils.isEmpty(errorInfo)) {
                CommonUtil.toast(String.format(getString(R.string.tv_create_order_data_format), errorInfo));
                return;
            }
            // removeSpecialSign is applied to the origin-price, create and return matrix strings,
            // but not to the remark, coupon or change-price strings.
            String inputNum = JuniuUtil.removeSpecialSign(inputJson.toJSONString());
            JSONArray returnJson = mPresenter.getReturnGoodsMatrix(returnGoodsList);
            errorInfo = mPresenter.isDataFormat(returnJson);
            if (!TextUtils.isEmpty(errorInfo)) {
                CommonUtil.toast(String.format(getString(R.string.tv_create_order_data_format), errorInfo));
                return;
            }
            String returnNum = JuniuUtil.removeSpecialSign(returnJson.toJSONString());
            String inputRemarkJson = mPresenter.getGoodsRemarkMatrix(createOrderList);
            String returnRemarkJson = mPresenter.getGoodsRemarkMatrix(returnGoodsList);
            String goodsCouponJson = mPresenter.getGoodsCouponMatrix(createOrderList);
            String createPriceNum = mPresenter.getCreateChangePriceGoodsId(mCreateOrderModel.getChooseGoodsList());
            String priceNum = mPresenter.getReturnChangePriceGoodsId(mCreateOrderModel.getChooseGoodsList());
            Intent intent = new Intent(this, OrderCashActivity.class);

            String orderRemarkString = JSON.toJSONString(mCreateOrderModel.getOrderRemarkList());

            double createOrderAmount = mCreateOrderModel.getCreateOrderAmount();
            double changeReturnAmount = mCreateOrderModel.getChangeOrderAmount();
            double returnGoodsAmount = mCreateOrderModel.getReturnGoodsAmount();
            // The same netting as getTotalAmountString, because the return amount is already
            // negative.
            double totalAmount = createOrderAmount + changeReturnAmount + returnGoodsAmount;

            double oweAmount = mCreateOrderModel.getCustomer().getCustomerOwe();

            totalAmount = CommonUtil.getRoundHalfUpDouble(totalAmount);

            oweAmount = CommonUtil.getRoundHalfUpDouble(oweAmount);

            intent.putExtra("totalAmount", totalAmount);
            // The customer's debt is rounded and passed negated as oweAmount.
            intent.putExtra("oweAmount", -oweAmount);
            intent.putExtra("customerId", mCreateOrderModel.getCustomer().getCustomerId());
            intent.putExtra("customerMobile", mCreateOrderModel.getCustomer().getCustomerTelephone());
            intent.putExtra("customerName", mCreateOrderModel.getCustomer().getCustomerName());
            intent.putExtra("customerAddress", mCreateOrderModel.getOrderAddress());
            intent.putExtra("deliverType", mCreateOrderModel.getDeliverType());
            intent.putExtra("originPriceMatrix", originPriceNum);
            intent.putExtra("createOrderMatrix", inputNum);
            intent.putExtra("createOrderRemarkMatrix", inputRemarkJson);
            intent.putExtra("changeOrderMatrix", mPresenter.getModifyStr());
            intent.putExtra("returnGoodsMatrix", returnNum);
            intent.putExtra("returnGoodsRemarkMatrix", returnRemarkJson);
            intent.putExtra("goodsCouponMatrix", goodsCouponJson);
            intent.putExtra("createChangePriceGoodsIds", createPriceNum);
            intent.putExtra("returnChangePriceGoodsIds", priceNum);
            // The cash screen may set the order date only when there are no change lines.
            intent.putExtra("canSetOrderCreateDate", changeList.size() == 0);
            intent.putExtra("existFlag", getExistFlag());
            intent.putExtra("transactionId", mCreateOrderModel.getTransactionId());
            intent.putExtra("createdAt", mCreateOrderModel.getCreatedAt());
            intent.putExtra("orderRemark", orderRemarkString);
            intent.putParcelableArrayListExtra("cashInfo", mCreateOrderModel.getCashInfo());
            intent.putExtra("fromType", mCreateOrderModel.getFromType());
            intent.putExtra("changeLastTime", mPresenter.getChangeLastTime(mCreateOrderModel.getChooseGoodsList()));
            // The result comes back to onActivityResult, which finishes this screen on RESULT_OK.
            startActivityForResult(intent, CASH_REQUEST_CODE);
        }
    }

    private boolean isCreateOrderDataIllegal() {
        // Checks run in order: a customer with a name, at least one row, then valid create
        // quantities per the presenter. Each failure shows a toast and returns true, which stops
        // confirmation.
        Customer customer = mCreateOrderModel.getCustomer();
        if (customer == null) {
            CommonUtil.toast(getString(R.string.tv_create_order_customer_hint));
            return true;
        }
        if (TextUtils.isEmpty(customer.getCustomerName())) {
            CommonUtil.toast(getString(R.string.tv_create_order_customer_hint));
            return true;
        }
        if (mCreateOrderModel.getChooseGoodsList().size() == 0) {
            CommonUtil.toast(getString(R.string.tv_common_good_amount_hint));
            return true;
        }

        //返回代码表示数量是否合法，true表示不合法。
        int type = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal();
        List<ChooseGoods> singleTypeGoodsList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), type);
        if (mPresenter.isGoodsCountIllegal(singleTypeGoodsList)) {
            CommonUtil.toast(getString(R.string.tv_common_good_amount_hint));
            return true;
        }
        return false;
    }


    /* other callback from Fragment */

    public void onChooseGoods(ChooseGoods goods) {
        // The picker closes before the presenter adds the goods to the model list.
        hideFragment();
        mPresenter.AddChooseGoods(mCreateOrderModel.getChooseGoodsList(), goods);
    }


    /* life circle */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled screen leaves the state alone. An edited
        // customer from the edit screen goes through setCustomerData and then the same path as
        // choosing a new customer.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHANGE_ORDER_REQUEST_CODE) {
                setChangeOrderData(data);
            }
            if (requestCode == CASH_REQUEST_CODE) {  //结算完成后关闭开单页
                finish();
            }
            if (requestCode == EDIT_CUSTOMER_REQUEST_CODE && data != null) {
                Customer customer = data.getParcelableExtra(CREATE_ORDER_CUSTOMER_MODEL);
                if (customer != null) {
                    setCustomerData(customer);
                    onCustomerChanged();
                }
            }
        }
    }


    /* inner callback */

    class AddRemarkAlertViewCallback implements EditAlertView.IEditAlertViewCallback {
        @Override
        public void onAlertItemClick(String content) {
            // The remark goes to the row whose more menu was opened.
            int position = mCreateOrderModel.getMoreClickPosition();
            ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
            mPresenter.AddGoodsRemark(chooseGoods, content);
        }
    }

    class FinishAlertItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(Object o, int position) {
            // Index 1 is the second button of the exit alert. It finishes with the same slide-down
            // animation as orderLocal.
            if (position == 1) {
                finish();
                overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
            }
        }
    }

    class AddressEditCallback implements AddressPopupWindow.OnAddressEditCallback {
        @Override
        public void onAddressEdit(String addressId, String address) {
            // Address edits and additions are sent only for customers that have an id; for
            // customers without an id they are ignored.
            String customerId = mCreateOrderModel.getCustomer().getCustomerId();
            if(!TextUtils.isEmpty(customerId)) {
                mPresenter.updateCustomerAddress(customerId, addressId, address);
            }
        }
    }

    class AddressAddCallback implements AddressPopupWindow.OnAddressAddCallback {
        @Override
        public void onAddressAdd(String addAddress) {
            String customerId = mCreateOrderModel.getCustomer().getCustomerId();
            if(!TextUtils.isEmpty(customerId)) {
                mPresenter.addCustomerAddress(customerId, addAddress);
            }
        }
    }

    class AddressItemClickListener implements AddressPopupWindow.OnItemClickListener {
        @Override
        public void onItemChoose(int position) {
            List<Address> addressList = mCreateOrderModel.getCustomer().getAddress();
            // The position indexes the address list that showAddressPopupWindow stored on the
            // customer.
            String orderAddress = addressList.get(position).getAddressName();
            mCreateOrderModel.setOrderAddress(orderAddress);
        }
    }

    class ChangeReturnItemClickListener implements ChooseGoodsAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            // Opening change/return from a list row needs the same permission "202" as the header
            // buttons.
            PermissionUtils.verifyPermission(CreateOrderActivity.this, "202",
                    () -> {
                        ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
                        startChangeReturnOrderActivity(chooseGoods.getGoodsId(), chooseGoods.getGoodsStyleSerial());
                    });
        }
    }

    class HistoryPriceClickListener implements ChooseGoodsAdapter.OnHistoryPriceClickListener {

        @Override
        public void onHistoryPriceClick(int position, double historyPrice) {
            ChooseGoods chooseGoods = mCreateOrderModel.getChooseGoodsList().get(position);
            // A tapped history price is applied through the presenter in the same way as a price
            // entered on the price screen.
            mPresenter.changeGoodsPrice(chooseGoods, historyPrice);
        }
    }

    class MoreClickListener implements ChooseGoodsAdapter.OnMoreClickListener {

        @Override
        public void onMoreClick(int position, View view) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(CreateOrderActivity.this);

            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvCreateOrderChoose.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();

            int visiblePos = position - first;

            //弹窗显示在按钮下方，向上偏移5dp
            int yOffsetInPixel = SizeUtils.dp2px(CreateOrderActivity.this, 5);
            mCreateOrderMorePopupWindow.showAsDropDown(view, 0, -yOffsetInPixel);

            // The tapped position is saved for the popup actions (price, remark, stock), which
            // read it when chosen.
            mCreateOrderModel.setMoreClickPosition(position);
        }
    }

    class CountCallBackImpl implements ChooseGoodsAdapter.CountCallBack {

        @Override
        public void onCountChanged(String orderId, String goodsId) {
            // drop the matching change/return record
            if (!(TextUtils.isEmpty(orderId) && TextUtils.isEmpty(goodsId))) {
                if (mCreateOrderModel.getChangeReturnList() != null) {
                    for (int i = 0; i < mCreateOrderModel.getChangeReturnList().size(); i++) {
                        ChangeReturnGoods changeGoods = mCreateOrderModel.getChangeReturnList().get(i);
                        if (changeGoods.getOrderId().equals(orderId) && changeGoods.getGoodId().equals(goodsId)) {
                            mCreateOrderModel.getChangeReturnList().remove(i);
                        }
                    }
                }
            }
            // create order count and amount
            int type = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal();
            // On each count change, all three totals are recomputed from the whole list instead of
            // being adjusted by the difference.
            List<ChooseGoods> createGoodsList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), type);
            double createAmount = mPresenter.getChooseGoodsAmount(createGoodsList);
            int createCount = mPresenter.getChooseGoodsCount(createGoodsList);
            mCreateOrderModel.setCreateOrderCount(createCount);
            mCreateOrderModel.setCreateOrderAmount(createAmount);
            // change order counts and amount
            type = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal();
            List<ChooseGoods> changeGoodsList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), type);
            double changeAmount = mPresenter.getChooseGoodsAmount(changeGoodsList);
            int addCount = mPresenter.getChangeOrderAddCount(changeGoodsList);
            int reduceCount = mPresenter.getChangeOrderReduceCount(changeGoodsList);
            mCreateOrderModel.setChangeOrderAddCount(addCount);
            mCreateOrderModel.setChangeOrderReduceCount(reduceCount);
            mCreateOrderModel.setChangeOrderAmount(changeAmount);
            // return goods count and amount, stored as negative
            type = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
            List<ChooseGoods> returnGoodsList = mPresenter.getSingleTypeGoodsList(mCreateOrderModel.getChooseGoodsList(), type);
            double returnAmount = mPresenter.getChooseGoodsAmount(returnGoodsList);
            int returnCount = mPresenter.getChooseGoodsCount(returnGoodsList);
            mCreateOrderModel.setReturnGoodsCount(returnCount);
            mCreateOrderModel.setReturnGoodsAmount(-returnAmount);
        }
    }
}
