/*
 * Screen for building a change order for one customer: it lists goods, lets the user pick or
 * remove return and change goods, and on confirm forwards the selection. The activity and its
 * injected ChangeOrderPresenter share state through the injected ChangeOrderModel: initData loads
 * the intent extras into the model, the presenter fills the model's goods list and text, and
 * updataUI pushes that list into the adapter. Row taps open ChangeReturnOrderActivity, a
 * goods-picker fragment can be shown over the list, and ensure posts sticky EventBus events before
 * opening CreateOrderActivity or returning a result to the caller.
 */
package trade.juniu.order.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.FragmentUtils;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.common.view.impl.ChooseGoodsFragment;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.EventBus.ChangeOrderEvent;
import trade.juniu.model.EventBus.CreateOrderEvent;
import trade.juniu.model.GoodsColor;
import trade.juniu.order.adapter.ChangeOrderAdapter;
import trade.juniu.order.entity.ChangeOrderEntity;
import trade.juniu.order.injection.ChangeOrderModule;
import trade.juniu.order.injection.DaggerChangeOrderComponent;
import trade.juniu.order.model.ChangeOrderModel;
import trade.juniu.order.presenter.ChangeOrderPresenter;
import trade.juniu.order.view.ChangeOrderView;

public final class ChangeOrderActivity extends BaseActivity implements ChangeOrderView {

    /**
     * Both fields must be set by injection before onCreate reaches initData, which writes straight
     * into mModel.
     */
    @Inject
    ChangeOrderPresenter mPresenter;
    @Inject
    ChangeOrderModel mModel;

    private ChangeOrderAdapter orderAdapter;

    /**
     * Kept so isShowHeaderView can add and remove the same header on the adapter.
     */
    private View headerView;

    @BindView(R.id.fl_change_select)
    FrameLayout flChangeSelect;
    @BindView(R.id.rv_change)
    RecyclerView rvChange;
    @BindView(R.id.srl_change)
    SwipeRefreshLayout srlChange;
    @BindView(R.id.tv_change_order_name)
    TextView tvChangeOrderName;
    @BindView(R.id.fl_change_order_choose_goods)
    FrameLayout flChangeOrderChooseGoods;
    @BindView(R.id.tv_order_goods_amount)
    TextView tvOrderGoodsAmount;
    @BindView(R.id.tv_order_style_amount)
    TextView tvOrderStyleAmount;

    /**
     * Created lazily on the first select, so the back and item handlers test it for null before
     * asking whether it is visible.
     */
    private ChooseGoodsFragment chooseGoodsFragment;

    /**
     * Convenience form with no preselected goods; both lists reach the intent as null extras.
     */
    public static void startActivity(Activity activity, Customer customer, boolean isFromCreateOrder, String transactionId) {
        startActivity(activity, customer, isFromCreateOrder, null, null, transactionId);
    }

    public static void startActivity(Activity activity, Customer customer, boolean isFromCreateOrder, ArrayList<ChooseGoods> createReturnGoodsDetailsList,
                                     ArrayList<ChangeReturnGoods> createChangeGoodsDetailsList, String transactionId) {
        // Nothing is started when customer is null, since initView later reads the customer's name
        // from the model.
        if (customer != null) {
            Intent intent = new Intent(activity, ChangeOrderActivity.class);
            intent.putExtra("customer", customer);
            intent.putExtra("isFromCreateOrder", isFromCreateOrder);
            intent.putParcelableArrayListExtra("createReturnGoodsDetailsList", createReturnGoodsDetailsList);
            intent.putParcelableArrayListExtra("createChangeGoodsDetailsList", createChangeGoodsDetailsList);
            intent.putExtra("transactionId", transactionId);
            // With isFromCreateOrder the screen is opened for a result under request code 10011,
            // and ensure then answers with setResult instead of opening CreateOrderActivity.
            if (isFromCreateOrder) {
                activity.startActivityForResult(intent, 10011);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_order_new);
        StatusBarUtil.setStatusBarCyanDark(this);
        // The views must be bound after setContentView, and initData must run before initView,
        // because initView reads the customer that initData stores in the model.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {

        //@formatter:off
        DaggerChangeOrderComponent.builder()
                .appComponent(parentComponent)
                .changeOrderModule(new ChangeOrderModule(this))
                .build()
                .inject(this);
        //@formatter:on

    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    /**
     * While the goods picker is visible, back hides every fragment and collapses its container
     * instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (chooseGoodsFragment != null && chooseGoodsFragment.isVisible()) {
            FragmentUtils.hideAllFragment(getSupportFragmentManager());
            flChangeOrderChooseGoods.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lists that were passed as null come back as null here, which is why ensure checks the change
     * list for null.
     */
    private void initData() {
        mModel.setCustomer((Customer) getIntent().getParcelableExtra("customer"));
        mModel.setFromCreateOrder(getIntent().getBooleanExtra("isFromCreateOrder", false));
        mModel.setCreateReturnGoodsDetailsList(getIntent().getParcelableArrayListExtra("createReturnGoodsDetailsList"));
        mModel.setCreateChangeGoodsDetailsList(getIntent().getParcelableArrayListExtra("createChangeGoodsDetailsList"));
        mModel.setTransactionId(getIntent().getStringExtra("transactionId"));
    }

    private void initView() {
        tvChangeOrderName.setText(mModel.getCustomer().getCustomerName());

        srlChange.setColorSchemeResources(R.color.pinkDark);
        srlChange.setOnRefreshListener(new ChangeOrderRefreshListener());

        orderAdapter = new ChangeOrderAdapter();
        // The header is inflated once here and kept; isShowHeaderView decides later whether it is
        // attached.
        headerView = getHeaderView((ViewGroup) orderAdapter.getHeaderLayout());
        // Paging and refresh both go through mPresenter.getChangeGoods; the presenter reports back
        // through loadChangeOrderComplete, loadChangeOrderFailed or loadChangeOrderEnd.
        orderAdapter.setOnLoadMoreListener(new LoadMoreListener());

        rvChange.setLayoutManager(new LinearLayoutManager(this));
        rvChange.addOnItemTouchListener(new ItemClickListener());
        rvChange.addOnItemTouchListener(new ItemChildClickListener());
        rvChange.setAdapter(orderAdapter);
    }

    private void initFragment(){
        chooseGoodsFragment = ChooseGoodsFragment.newInstance(mModel.getCustomer(),false);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        onBackPressed();
    }

    /**
     * Shows the container before handing the fragment to FragmentUtils, so the picker appears in
     * the frame that onBackPressed and onChooseGoods later hide again.
     */
    @OnClick(R.id.fl_change_select)
    void select() {
        if (chooseGoodsFragment == null) {
            initFragment();
        }
        flChangeOrderChooseGoods.setVisibility(View.VISIBLE);
        FragmentUtils.showFragment(getSupportFragmentManager(),R.id.fl_change_order_choose_goods,chooseGoodsFragment);
    }

    /**
     * Turns every change entry that has a nonzero add or reduce count into a ChooseGoods, then
     * sends the return list and the converted change list on as sticky events. Sticky posting
     * keeps the last event of each type so the receiving screen still gets it if it subscribes
     * after this post.
     */
    @OnClick(R.id.tv_order_ensure)
    void ensure() {
        CreateOrderEvent createOrderEvent = new CreateOrderEvent(mModel.getCreateReturnGoodsDetailsList());

        List<ChooseGoods> chooseGoodsList = new ArrayList<>();
        if (mModel.getCreateChangeGoodsDetailsList() != null && mModel.getCreateChangeGoodsDetailsList().size() > 0) {
            for (ChangeReturnGoods changeReturnGoods : mModel.getCreateChangeGoodsDetailsList()) {
                // Entries with both counts at zero are left out of the converted list but still
                // travel in the raw change list of ChangeOrderEvent.
                if (changeReturnGoods.getAddAmount() != 0 || changeReturnGoods.getReduceAmount() != 0) {
                    ChooseGoods chooseGoods = new ChooseGoods();
                    chooseGoods.setOrderId(changeReturnGoods.getOrderId());
                    chooseGoods.setGoodsId(changeReturnGoods.getGoodId());
                    chooseGoods.setGoodsStyleSerial(changeReturnGoods.getStyle());
                    List<String> goodsImageList = new ArrayList<>();
                    String goodsImageUrl = changeReturnGoods.getUrl();
                    if (!TextUtils.isEmpty(goodsImageUrl)) {
                        goodsImageList.add(goodsImageUrl);
                    }
                    chooseGoods.setGoodsImageInfo(goodsImageList);

                    // The price arrives as text and is parsed here; text that is not a number
                    // makes parseDouble throw NumberFormatException.
                    double goodsWholesalePrice = Double.parseDouble(changeReturnGoods.getConsultativePrice());
                    chooseGoods.setGoodsWholesalePrice(goodsWholesalePrice);

                    chooseGoods.setAddCount(changeReturnGoods.getAddAmount());
                    chooseGoods.setReduceCount(changeReturnGoods.getReduceAmount());

                    chooseGoods.setGoodsCommonTimestamp(changeReturnGoods.getTime());

                    // The chosen count is the sum of both counts: for example add 3 and reduce 2
                    // give 5.
                    chooseGoods.setChooseCount(changeReturnGoods.getAddAmount() + changeReturnGoods.getReduceAmount());
                    List<GoodsColor> goodsColorList = JuniuUtil.getGoodsColorSizeList(changeReturnGoods);
                    chooseGoods.setColorSizeList(goodsColorList);

                    chooseGoodsList.add(chooseGoods);
                }
            }
        }

        // The events are posted before the next screen starts or this one finishes, so they are
        // already waiting when the receiver registers.
        EventBus.getDefault().postSticky(createOrderEvent);
        EventBus.getDefault().postSticky(new ChangeOrderEvent(chooseGoodsList, mModel.getCreateChangeGoodsDetailsList()));
        // When this screen was opened for a result, the caller gets RESULT_OK with an empty intent
        // and reads the goods from the events rather than from the intent.
        if (!mModel.isFromCreateOrder()) {
            Intent intent = new Intent(this, CreateOrderActivity.class);
            intent.putExtra("customer", mModel.getCustomer());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finishActivity();
    }

    @Override
    public void loadChangeOrderComplete() {
        updataUI();
    }

    @Override
    public void loadChangeOrderFailed() {
        orderAdapter.loadMoreFail();
    }

    @Override
    public void loadChangeOrderEnd() {
        orderAdapter.loadMoreEnd();
    }

    class ChangeOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // A refresh resets the model's page number to 0 before loading; load-more calls the
            // same presenter method without the reset.
            mModel.setPageNumber(0);
            mPresenter.getChangeGoods(false);
        }
    }

    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // The position indexes the adapter's data list and each entry is cast to
            // ChangeOrderEntity; its item type decides what getData holds.
            ChangeOrderEntity entity = (ChangeOrderEntity) orderAdapter.getData().get(position);
            // Type 1102 rows open the goods screen only when the goods is not deleted and its
            // privilege field is exactly "0"; types 1104 and 1105 always open it.
            if (entity.getItemType() == 1102) {
                ChangeReturnGoods changeGoods = (ChangeReturnGoods) entity.getData();
                if (!changeGoods.isDelete()) {
                    String privilege = changeGoods.getGoodsWithPrivilege();
                    if ("0".equals(privilege)) {
                        onChooseGoods(changeGoods.getGoodId(), changeGoods.getStyle());
                    }

                }
            } else if (entity.getItemType() == 1104) {
                ChooseGoods goods = (ChooseGoods) entity.getData();
                onChooseGoods(goods.getGoodsId(), goods.getGoodsStyleSerial());
            } else if (entity.getItemType() == 1105) {
                ChangeReturnGoods goods = (ChangeReturnGoods) entity.getData();
                onChooseGoods(goods.getGoodId(), goods.getStyle());
            }

        }
    }

    /*
        删除增添的货品：按订单货品编号id删除
     */
    class ItemChildClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // Only the delete icon inside a row reacts; other child clicks fall through.
            if (view.getId() == R.id.iv_change_order_delete) {
                ChangeOrderEntity entity = (ChangeOrderEntity) orderAdapter.getData().get(position);
                if (entity.getItemType() == 1104) {
                    ChooseGoods returnGoods = (ChooseGoods) entity.getData();
                    // A 1104 row is removed from the return list by goods id only; the loop stops
                    // after the first match, so one tap removes at most one entry, and updataUI
                    // rebuilds the list.
                    for (int i = 0; i < mModel.getCreateReturnGoodsDetailsList().size(); i++) {
                        if (mModel.getCreateReturnGoodsDetailsList().get(i).getGoodsId().equals(returnGoods.getGoodsId())) {
                            mModel.getCreateReturnGoodsDetailsList().remove(i);
                            updataUI();
                            break;
                        }
                    }
                } else if (entity.getItemType() == 1105) {
                    ChangeReturnGoods changeGoods = (ChangeReturnGoods) entity.getData();
                    for (int i = 0; i < mModel.getCreateChangeGoodsDetailsList().size(); i++) {
                        // A 1105 row must match on both goods id and order id, since the same
                        // goods can appear in the change list under more than one order.
                        if (mModel.getCreateChangeGoodsDetailsList().get(i).getGoodId().equals(changeGoods.getGoodId()) &&
                                mModel.getCreateChangeGoodsDetailsList().get(i).getOrderId().equals(changeGoods.getOrderId())) {
                            mModel.getCreateChangeGoodsDetailsList().remove(i);
                            updataUI();
                            break;
                        }
                    }
                }

            }
        }


    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            mPresenter.getChangeGoods(false);
        }
    }

    /**
     * The goods screen is opened with a plain start, not for a result, and receives the model's
     * current return and change lists and transaction id.
     */
    @Override
    public void onChooseGoods(String goodsId, String goodsStyle) {
        ChangeReturnOrderActivity.startActivity(this, goodsId, mModel.getCustomer(), false, goodsStyle, mModel.getCreateReturnGoodsDetailsList(), mModel.getCreateChangeGoodsDetailsList(), mModel.getTransactionId());
        // The picker is hidden after launching, so returning to this screen shows the list rather
        // than the picker.
        if (chooseGoodsFragment != null && chooseGoodsFragment.isVisible()) {
            FragmentUtils.hideAllFragment(getSupportFragmentManager());
            flChangeOrderChooseGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srlChange.setRefreshing(refreshing);
    }

    @Override
    public View getHeaderView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(this).inflate(R.layout.header_change_order, viewGroup);
        return view;
    }

    /**
     * The header is attached only when the model's first entry has type 1103 and removed
     * otherwise; the header count checks stop it from being added twice or removed when absent. A
     * null or empty goods list leaves the header as it was.
     */
    @Override
    public void isShowHeaderView() {
        if (mModel.getGoodsList() != null && mModel.getGoodsList().size() != 0) {
            boolean isShow = false;
            if (((ChangeOrderEntity) mModel.getGoodsList().get(0)).getItemType() == 1103) {
                isShow = true;
            }
            if (isShow) {
                if (orderAdapter.getHeaderLayoutCount() == 0) {
                    orderAdapter.addHeaderView(headerView);
                }
            } else {
                if (orderAdapter.getHeaderLayoutCount() > 0) {
                    orderAdapter.removeHeaderView(headerView);
                }
            }
        }
    }

    /**
     * The text is parsed as HTML, so the presenter can style parts of the amount line.
     */
    @Override
    public void setGoodsText(String goodsText) {
        tvOrderGoodsAmount.setText(Html.fromHtml(goodsText));
    }

    @Override
    public void setStyleText(String styleText) {
        tvOrderStyleAmount.setText(Html.fromHtml(styleText));
    }


    /**
     * getAdapterList runs first because isShowHeaderView and setNewData both read
     * mModel.getGoodsList; the amounts are then recomputed from the same two lists the rows were
     * built from.
     */
    @Override
    public void updataUI() {
        mPresenter.getAdapterList();
        isShowHeaderView();
        orderAdapter.setNewData(mModel.getGoodsList());
        mPresenter.getChooseGoodsAmount(mModel.getCreateReturnGoodsDetailsList(), mModel.getCreateChangeGoodsDetailsList());
    }

    /**
     * Only a RESULT_OK under request code 10011 is handled; the returned return and change goods
     * are merged into the model by the presenter and the screen is rebuilt. super is called in
     * every case so other results still reach the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 10011) {
            ArrayList<ChooseGoods> returnGoodsList = data.getParcelableArrayListExtra("ReturnGoodsList");
            mPresenter.addReturnGoodsToList(returnGoodsList, mModel);
            ArrayList<ChangeReturnGoods> changeGoodsList = data.getParcelableArrayListExtra("ChangeOrderList");
            mPresenter.addChangeGoodsToList(changeGoodsList, mModel);

            updataUI();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
