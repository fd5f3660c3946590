/*
 * Screen for applying to allot goods from a store to a customer, with a paged goods list, piece
 * and style totals, a delivery address and an apply button. Store and customer ids and names come
 * from Intent extras into the injected ApplyOrderAllotModel. That model holds the shared state:
 * page, totals, cached address list, chosen address, serial id and remark. The activity asks
 * ApplyOrderAllotPresenter for data, and the presenter answers through the ApplyOrderAllotView
 * methods implemented here. The flow is loadAllotList, then the count setters,
 * showAddressPopupWindow, and finally createAllotOrderSuccess.
 */
package trade.juniu.allot.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.adapter.ApplyOrderAllotAdapter;
import trade.juniu.allot.injection.ApplyOrderAllotModule;
import trade.juniu.allot.injection.DaggerApplyOrderAllotComponent;
import trade.juniu.allot.listener.OnAllotChangeListener;
import trade.juniu.allot.model.ApplyOrderAllotModel;
import trade.juniu.allot.presenter.ApplyOrderAllotPresenter;
import trade.juniu.allot.view.ApplyOrderAllotView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.AddressPopupWindow;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.model.Address;
import trade.juniu.model.allot.ApplyOrderAllot;

public final class ApplyOrderAllotActivity extends BaseActivity implements ApplyOrderAllotView {

    @Inject
    ApplyOrderAllotPresenter mPresenter;

    @Inject
    ApplyOrderAllotModel mModel;

    @BindView(R.id.tv_allot_customer_name)
    TextView tvAllotCustomerName;

    @BindView(R.id.rv_allot)
    RecyclerView rvAllot;

    @BindView(R.id.srl_allot)
    SwipeRefreshLayout srlAllot;

    @BindView(R.id.tv_allot_all_piece)
    TextView tvAllotAllPiece;

    @BindView(R.id.tv_allot_all_style)
    TextView tvAllotAllStyle;

    @BindView(R.id.tv_apply_order_allot_address)
    TextView tvApplyOrderAllotAddress;

    @BindView(R.id.tv_allot_apply)
    TextView tvAllotApply;

    /**
     * Created in initView; its data list is the source for both the totals and the goods sent when
     * creating the order.
     */
    private ApplyOrderAllotAdapter mAdapter;

    // 地址列表切换对话框
    private AddressPopupWindow mAddressPopupWindow;

    /**************************************************************************************************
     ************************************************生命周期************************************************
     *************************************************************************************************/

    public static void startApplyOrderAllotActivity(Context context, String storeId, String storeName,
                                                    String customerId, String customerName) {
        // The four extra keys must match the ones read in initData; the activity is started with
        // startActivity, not for a result.
        Intent intent = new Intent(context, ApplyOrderAllotActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("customerId", customerId);
        intent.putExtra("customerName", customerName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views bound before super.onCreate. initData and initView run after
        // it, and both use mModel, so injection must have happened by then.
        setContentView(R.layout.activity_apply_order_allot);
        StatusBarUtil.setStatusBarColor(this, R.color.blueAllot);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        initData();
        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module given this activity,
        // then fills mPresenter and mModel through the members injector.
        DaggerApplyOrderAllotComponent
                .builder()
                .appComponent(appComponent)
                .applyOrderAllotModule(new ApplyOrderAllotModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        // Gives the base class access to this screen's presenter.
        return mPresenter;
    }

    /**************************************************************************************************
     ************************************************初始化************************************************
     *************************************************************************************************/

    private void initData() {
        // A missing extra reads as null, which later disables address add and edit when the
        // customer id is absent.
        mModel.setStoreId(getIntent().getStringExtra("storeId"));
        mModel.setStoreName(getIntent().getStringExtra("storeName"));
        mModel.setCustomerId(getIntent().getStringExtra("customerId"));
        mModel.setCustomerName(getIntent().getStringExtra("customerName"));

        // The page is set to 1 here and in RefreshListener; nothing in this class advances it.
        mModel.setPage(1);
    }

    private void initView() {

        srlAllot.setColorSchemeResources(R.color.pinkDark);
        srlAllot.setOnRefreshListener(new RefreshListener());

        tvAllotCustomerName.setText(mModel.getCustomerName());
        // The apply button goes through RxUtil.preventDoubleClick instead of an @OnClick binding,
        // and its action is createAllotOrder.
        RxUtil.preventDoubleClick(tvAllotApply, aVoid -> createAllotOrder());

        // 商品列表
        rvAllot.setLayoutManager(new LinearLayoutManager(this));
        // Load-more asks the presenter for the model's current page; a row change recomputes the
        // totals over all loaded rows.
        mAdapter = new ApplyOrderAllotAdapter();
        mAdapter.setOnLoadMoreListener(new LoadMoreListener());
        mAdapter.setOnApplyAllotChangeListener(new ApplyAllotChangeListener());
        rvAllot.setAdapter(mAdapter);
    }

    /**************************************************************************************************
     ************************************************页面事件************************************************
     *************************************************************************************************/

    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    @OnClick(R.id.tv_apply_order_allot_address)
    void selectAddress() {
        // The popup is built once, with an empty list and its three callbacks, and then reused;
        // its contents are replaced each time showAddressPopupWindow runs.
        if (mAddressPopupWindow == null) {
            mAddressPopupWindow = new AddressPopupWindow(this, new ArrayList<>());
            mAddressPopupWindow.setItemClickListener(new AddressItemClickListener());
            mAddressPopupWindow.setAddressAddCallback(new AddressAddCallback());
            mAddressPopupWindow.setAddressEditCallback(new AddressEditCallback());
        }
        List<Address> addressList = mModel.getAddressList();
        // With no cached addresses, a null or empty list, the presenter fetches them and the popup
        // opens only when it calls showAddressPopupWindow back. A customer with zero addresses
        // therefore triggers a fetch on every tap.
        if (addressList == null || addressList.size() == 0) {
            mPresenter.getCustomerAddress(mModel.getCustomerId());
        } else {
            this.showAddressPopupWindow(addressList);
        }
    }

    /**************************************************************************************************
     ************************************************View************************************************
     *************************************************************************************************/

    @Override
    public void loadAllotList(List<ApplyOrderAllot> allotList) {
        // An empty adapter marks a first page, as after a refresh cleared it. The response
        // replaces the data, stops the spinner and recomputes totals. Later pages are appended
        // without recomputing totals here.
        if (mAdapter.getData().size() == 0) {
            srlAllot.setRefreshing(false);
            mAdapter.setNewData(allotList);
            mPresenter.getAllCount(mAdapter.getData());
        }
        else
            mAdapter.addData(allotList);
    }

    @Override
    public void loadAllotListComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadAllotListFailed() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void loadAllotListEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void setPieceAllotCount(int pieceAllCount) {
        // The count is also stored in the model because createAllotOrder checks it and puts it in
        // the confirmation text.
        mModel.setPieceAllCount(pieceAllCount);
        tvAllotAllPiece.setText(String.format(getString(R.string.tv_apply_allot_all_piece), pieceAllCount));
    }

    @Override
    public void setStyleAllotCount(int styleAllotCount) {
        mModel.setStyleAllCount(styleAllotCount);
        tvAllotAllStyle.setText(String.format(getString(R.string.tv_apply_allot_all_style), styleAllotCount));
    }

    @Override
    public void showAddressPopupWindow(List<Address> addressList) {
        // The list is cached in the model so AddressItemClickListener indexes the same list the
        // popup displays.
        mModel.setAddressList(addressList);
        mAddressPopupWindow.notifyDataSetChanged(addressList);
        mAddressPopupWindow.show(findViewById(android.R.id.content));
    }

    @Override
    public void createAllotOrder() {
        // Both totals must be positive; for example, 5 pieces with 0 styles still shows the
        // no-selection toast and stops.
        if (mModel.getPieceAllCount() <= 0 || mModel.getStyleAllCount() <= 0) {
            CommonUtil.toast(getString(R.string.tv_apply_allot_no_select));
            return;
        }
        // The argument order, style count, then piece count, then store name, must match the
        // placeholders in the string resource.
        String msg = String.format(getString(R.string.tv_apply_allot_msg),
                mModel.getStyleAllCount(), mModel.getPieceAllCount(), mModel.getStoreName());

        // 确定后回调创建调拨单
        RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance(true);

        remarkDialogFragment.setTitle(getString(R.string.tv_apply_allot_title));
        remarkDialogFragment.setMessage(msg);

        // On confirm, the dialog's number becomes the serial id and the typed text the remark;
        // both are stored in the model rather than passed. The address is null if none was chosen.
        remarkDialogFragment.setConfirmClickListener(remarkContent -> {
            mModel.setAllotSerialId(remarkDialogFragment.getNumber());
            mModel.setOrderRemarkContent(remarkContent);

            mPresenter.createAllotOrder(mAdapter.getData(), mModel.getStoreId(), mModel.getCustomerAddress(),
                    mModel.getCustomerId(), getExistFlag());
        });

        remarkDialogFragment.show(getSupportFragmentManager(), "REMARK_DIALOG_FRAGMENT");
    }

    @Override
    public void createAllotOrderSuccess(int allotId) {
        // Reports RESULT_OK to the caller, opens the detail screen with mode 1 and the new id,
        // then closes this screen.
        setResult(RESULT_OK);
        AllotDetailActivity.startActivity(ApplyOrderAllotActivity.this, 1, allotId);
        finishActivity();
    }

    @Override
    public void onBackPressed() {
        // When JuniuUtil.isAlertShow reports true for this activity, the back press is consumed
        // and the screen stays open.
        if (JuniuUtil.isAlertShow(this)) {
            return;
        }
        super.onBackPressed();
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The adapter is cleared before the request so the reply takes loadAllotList's
            // first-page branch and recomputes totals.
            mModel.setPage(1);
            mAdapter.setNewData(new ArrayList<>());
            mPresenter.getApplyAllotGoods(false, mModel.getStoreId(), mModel.getCustomerId(), mModel.getPage());
        }
    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // Requests whatever page the model currently holds, with the same false first argument
            // as refresh.
            mPresenter.getApplyAllotGoods(false, mModel.getStoreId(), mModel.getCustomerId(), mModel.getPage());
        }
    }

    class ApplyAllotChangeListener implements OnAllotChangeListener {

        @Override
        public void onChange() {
            // Runs whenever the adapter reports a change, so the piece and style totals always
            // cover every loaded row.
            mPresenter.getAllCount(mAdapter.getData());
        }
    }

    class AddressItemClickListener implements AddressPopupWindow.OnItemClickListener {

        @Override
        public void onItemChoose(int position) {
            List<Address> addressList = mModel.getAddressList();
            // The position indexes the cached model list; only the address name is kept, and it
            // becomes the address sent with the order.
            String addressName = addressList.get(position).getAddressName();
            mModel.setCustomerAddress(addressName);
            tvApplyOrderAllotAddress.setText(addressName);
        }
    }

    class AddressAddCallback implements AddressPopupWindow.OnAddressAddCallback {

        @Override
        public void onAddressAdd(String address) {
            String customerId = mModel.getCustomerId();
            // Adding is skipped when the customer id is null or empty; editing below follows the
            // same rule.
            if (!TextUtils.isEmpty(customerId)) {
                mPresenter.addCustomerAddress(customerId, address);
            }
        }
    }

    class AddressEditCallback implements AddressPopupWindow.OnAddressEditCallback {

        @Override
        public void onAddressEdit(String addressId, String address) {
            String customerId = mModel.getCustomerId();
            if (!TextUtils.isEmpty(customerId)) {
                mPresenter.updateCustomerAddress(customerId, addressId, address);
            }
        }
    }

}
