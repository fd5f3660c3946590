/*
 * Shows a customer's goods for changing and returning, lets the user edit each row's price, remark
 * and expansion, and hands the result back to the screen that opened it. startActivity packs the
 * inputs as extras. onCreate binds the views, then initData copies the extras into the injected
 * model and asks the presenter for the first load, and initView builds the list. The presenter
 * answers through loadComplete, loadEnd, setGoodsText and setStyleText. The ensure button returns
 * the data either as a result intent or as sticky EventBus events, depending on the
 * isFromCreateOrder flag.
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
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.ReturnGoodsPopupWindow;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.EventBus.ChangeOrderEvent;
import trade.juniu.model.EventBus.CreateOrderEvent;
import trade.juniu.model.GoodsColor;
import trade.juniu.order.adapter.ChangeReturnOrderAdapter;
import trade.juniu.order.entity.ChangeReturnOrderEntity;
import trade.juniu.order.injection.ChangeReturnOrderModule;
import trade.juniu.order.injection.DaggerChangeReturnOrderComponent;
import trade.juniu.order.listener.OnDataChangeListener;
import trade.juniu.order.model.ChangeReturnOrderModel;
import trade.juniu.order.presenter.ChangeReturnOrderPresenter;
import trade.juniu.order.view.ChangeReturnOrderView;

public final class ChangeReturnOrderActivity extends BaseActivity implements ChangeReturnOrderView
{
    @BindView(R.id.tv_change_return_name)
    TextView      tvChangeReturnName;
    @BindView(R.id.rv_change_return)
    RecyclerView rvChangeReturn;
    @BindView(R.id.tv_order_goods_amount)
    TextView     tvOrderGoodsAmount;
    @BindView(R.id.tv_order_style_amount)
    TextView     tvOrderStyleAmount;
    @BindView(R.id.tv_order_ensure)
    TextView     tvOrderEnsure;

    @Inject
    ChangeReturnOrderPresenter mPresenter;
    @Inject
    ChangeReturnOrderModel     mModel;

    /**
     * Created on the first tap of any row's more icon and reused for every row after that.
     */
    private ReturnGoodsPopupWindow returnGoodsPopupWindow;
    /**
     * Created in initView; loadComplete, loadEnd and all the listeners read it.
     */
    private ChangeReturnOrderAdapter goodsAdapter;

    /**
     * For callers with no preselected goods: both lists are passed on as null extras, so initData
     * hands null lists to the model.
     */
    public static void startActivity(Activity activity, String goodsId, Customer customer, boolean isFromCreateOrder,
                                     String goodsStyle, String transactionId)
    {
        startActivity(activity, goodsId, customer, isFromCreateOrder, goodsStyle, null, null, transactionId);
    }

    public static void startActivity(Activity activity, String goodsId, Customer customer, boolean isFromCreateOrder,
                                     String goodsStyle, ArrayList<ChooseGoods> returnGoodsList, ArrayList<ChangeReturnGoods> changeGoodsList, String transactionId)
    {
        // These keys must match the ones read in initData. The screen is started for a result with
        // request code 10011, so the caller's onActivityResult receives the intent built on the
        // ensure path.
        Intent intent = new Intent(activity, ChangeReturnOrderActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsStyle", goodsStyle);
        intent.putExtra("customer", customer);
        intent.putExtra("isFromCreateOrder", isFromCreateOrder);
        intent.putParcelableArrayListExtra("returnGoodsList", returnGoodsList);
        intent.putParcelableArrayListExtra("changeGoodsList", changeGoodsList);
        intent.putExtra("transactionId", transactionId);
        activity.startActivityForResult(intent, 10011);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Views are bound before initData and initView run because initView writes to the bound
        // fields. initData runs first because initView reads the customer that initData stores in
        // the model.
        setContentView(R.layout.activity_change_return_goods);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        initData();
        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent)
    {
        // Builds the component from the app-wide component plus a module that holds this view,
        // then injects mPresenter and mModel; initData needs both before it runs.
        DaggerChangeReturnOrderComponent.builder()
                .appComponent(parentComponent)
                .changeReturnOrderModule(new ChangeReturnOrderModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected BasePresenter getBasePresenter()
    {
        return mPresenter;
    }

    private void initData()
    {
        mModel.setGoodsId(getIntent().getStringExtra("goodsId"));
        mModel.setGoodsStyle(getIntent().getStringExtra("goodsStyle"));
        mModel.setCustomer((Customer) getIntent().getParcelableExtra("customer"));
        mModel.setFromCreateOrder(getIntent().getBooleanExtra("isFromCreateOrder", false));
        // Either list is null when the shorter startActivity overload was used, so code that reads
        // them must allow for null.
        mModel.setCreateReturnGoodsDetailsList(getIntent().getParcelableArrayListExtra("returnGoodsList"));
        mModel.setCreateChangeGoodsDetailsList(getIntent().getParcelableArrayListExtra("changeGoodsList"));
        mModel.setTransactionId(getIntent().getStringExtra("transactionId"));
        // The first load passes (true, true), load-more passes (false, false) and RefreshListener
        // passes (false, true).
        mPresenter.getGoodsDetails(true, true);
    }

    private void initView()
    {
        // Needs a non-null customer extra; without one, getCustomer() returns null and this call
        // throws.
        tvChangeReturnName.setText(mModel.getCustomer().getCustomerName());
        // The listener recomputes the goods and style totals whenever a row's data changes.
        goodsAdapter = new ChangeReturnOrderAdapter(new DataChangeListener());
        goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
        {
            @Override
            public void onLoadMoreRequested()
            {
                mPresenter.getGoodsDetails(false, false);
            }
        });
        rvChangeReturn.setLayoutManager(new LinearLayoutManager(this));
        // Child clicks are caught by a touch listener on the RecyclerView, and
        // ItemChildClickListener then acts on the id of the clicked view.
        rvChangeReturn.addOnItemTouchListener(new ItemChildClickListener());
        rvChangeReturn.setAdapter(goodsAdapter);
        RxUtil.preventDoubleClick(tvOrderEnsure, new EnsureAction());
    }

    @OnClick(R.id.iv_common_back)
    void back()
    {
        finishActivity();
    }

    @Override
    public void loadComplete()
    {
        // Replaces the adapter's whole list with the presenter's current list, then recomputes the
        // totals from what the adapter now holds, so after each load the totals match the rows
        // shown.
        goodsAdapter.setNewData(mPresenter.getAdapterList());
        mPresenter.getChooseGoodsAmount(goodsAdapter.getData());
    }

    @Override
    public void loadFailed()
    {

    }

    @Override
    public void loadEnd()
    {
        // Tells the adapter that no further pages exist, so it stops requesting more.
        goodsAdapter.loadMoreEnd();
    }

    @Override
    public void setGoodsText(String text)
    {
        // The presenter sends HTML markup, which Html.fromHtml turns into styled text rather than
        // showing the tags.
        tvOrderGoodsAmount.setText(Html.fromHtml(text));

    }

    @Override
    public void setStyleText(String text)
    {
        tvOrderStyleAmount.setText(Html.fromHtml(text));
    }
    //改货退货页面保存数据

    @Override
    public void postChangeOrderActivity(Intent intent)
    {
        // Only one return entry is sent back: the model's single ChooseGoods is wrapped in a
        // one-item list under ReturnGoodsList, and the change list goes under ChangeOrderList, for
        // the caller to read from the result intent.
        ArrayList<ChooseGoods> returnGoodsDetails = new ArrayList<>();
        returnGoodsDetails.add(mModel.getReturnGoodsDetails());
        intent.putParcelableArrayListExtra("ReturnGoodsList", returnGoodsDetails);
        intent.putParcelableArrayListExtra("ChangeOrderList", mModel.getChangeGoodsDetailsList());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //创建订单页面保存数据
    @Override
    public void postCreateOrderActivity(Intent intent)
    {
        // Runs before the model's create-order lists are read and posted below.
        mPresenter.getCreateOrderData();
        //保存退货列表
        CreateOrderEvent event = new CreateOrderEvent(mModel.getCreateReturnGoodsDetailsList());
        // A sticky post stays with EventBus after this screen finishes, so a subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(event);
        //保存改货列表
        List<ChooseGoods> chooseGoodsList = new ArrayList<>();
        ArrayList<ChangeReturnGoods> changeGoodsList = new ArrayList<>();
        // A null or empty change list still posts a ChangeOrderEvent, carrying two empty lists.
        if (mModel.getCreateChangeGoodsDetailsList() != null && mModel.getCreateChangeGoodsDetailsList().size() > 0)
        {
            for (ChangeReturnGoods changeGoods : mModel.getCreateChangeGoodsDetailsList())
            {
                // Rows with no added and no reduced amount are skipped for both lists, so
                // chooseGoodsList and changeGoodsList stay the same length and in the same order.
                if (changeGoods.getAddAmount() == 0 && changeGoods.getReduceAmount() == 0)
                {
                    continue;
                }
                ChooseGoods chooseGoods = new ChooseGoods();
                chooseGoods.setOrderId(changeGoods.getOrderId());
                chooseGoods.setGoodsId(changeGoods.getGoodId());
                chooseGoods.setGoodsStyleSerial(changeGoods.getStyle());
                List<String> images = new ArrayList<>();
                String image = changeGoods.getUrl();
                if (!TextUtils.isEmpty(image))
                {
                    images.add(image);
                }
                chooseGoods.setGoodsImageInfo(images);
                // The consultative price must be numeric text, because Double.parseDouble throws
                // on null or non-numeric input.
                double price = Double.parseDouble(changeGoods.getConsultativePrice());
                chooseGoods.setGoodsWholesalePrice(price);
                chooseGoods.setAddCount(changeGoods.getAddAmount());
                chooseGoods.setReduceCount(changeGoods.getReduceAmount());
                chooseGoods.setGoodsCommonTimestamp(changeGoods.getTime());
                // The two amounts are added, not netted: adding 3 and reducing 2 gives a choose
                // count of 5.
                chooseGoods.setChooseCount(changeGoods.getAddAmount() + changeGoods.getReduceAmount());
                List<GoodsColor> colorList = JuniuUtil.getGoodsColorSizeList(changeGoods);
                chooseGoods.setColorSizeList(colorList);

                chooseGoodsList.add(chooseGoods);
                changeGoodsList.add(changeGoods);
            }
        }
        EventBus.getDefault().postSticky(new ChangeOrderEvent(chooseGoodsList, changeGoodsList));
        // On this path the result intent carries no extras; the data travels only through the two
        // sticky events.
        setResult(Activity.RESULT_OK,intent);
        finishActivity();
    }

    class ItemChildClickListener extends OnItemChildClickListener
    {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position)
        {
            ChangeReturnOrderEntity entity = (ChangeReturnOrderEntity) goodsAdapter.getItem(position);
            if (view.getId() == R.id.tv_order_expand)
            {
                // Rows of type 1122 stay as they are when their change goods are deleted or their
                // goods-with-privilege value is anything but the string "0". Rows of any other
                // type always toggle.
                if (entity.getItemType() == 1122 && (entity.getChangeGoods().isDelete() || !"0".equals(entity.getChangeGoods().getGoodsWithPrivilege())))
                {
                    return;
                }
                entity.setExpand(!entity.isExpand());
                goodsAdapter.notifyDataSetChanged();
            }
            if (view.getId() == R.id.iv_order_more)
            {
                if (returnGoodsPopupWindow == null)
                {
                    returnGoodsPopupWindow = new ReturnGoodsPopupWindow(ChangeReturnOrderActivity.this);
                }
                // Converts 5dp to pixels for the screen density and shows the popup that far above
                // its default drop-down position.
                int offset = SizeUtils.dp2px(ChangeReturnOrderActivity.this, 5.0F);
                returnGoodsPopupWindow.showAsDropDown(view, 0, -offset);
                // The listeners are replaced on every tap and capture this row's return goods, so
                // edits change that ChooseGoods object directly.
                returnGoodsPopupWindow.setChangePriceClickListener(new ChangePriceClickListener(position, entity.getReturnGoods()));
                returnGoodsPopupWindow.setRemarkClickListener(new RemarkClickListener(position, entity.getReturnGoods()));
            }
            if (view.getId() == R.id.tv_order_history_price)
            {
                // Copies the row's history price into its wholesale price, changing the model
                // object in place before the list is redrawn.
                entity.getReturnGoods().setGoodsWholesalePrice(entity.getReturnGoods().getHistoryPrice());
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    class ChangePriceClickListener implements ReturnGoodsPopupWindow.OnChangePriceClickListener
    {
        private int         position;
        private ChooseGoods chooseGoods;

        public ChangePriceClickListener(int position, ChooseGoods chooseGoods)
        {
            this.position = position;
            this.chooseGoods = chooseGoods;
        }

        @Override
        public void onChangePriceClick()
        {
            // The raw entered text and the captured ChooseGoods go to the presenter, and the list
            // is redrawn after that call returns.
            EditAlertView changePriceAlertView = new EditAlertView(ChangeReturnOrderActivity.this,
                    getString(R.string.tv_common_change_price), new EditAlertView.IEditAlertViewCallback()
            {
                @Override
                public void onAlertItemClick(String text)
                {
                    mPresenter.onChangePrice(text, chooseGoods);
                    goodsAdapter.notifyDataSetChanged();
                }
            });
            changePriceAlertView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            changePriceAlertView.show();
        }
    }

    class RemarkClickListener implements ReturnGoodsPopupWindow.OnRemarkClickListener
    {
        private int         position;
        private ChooseGoods chooseGoods;

        public RemarkClickListener(int position, ChooseGoods chooseGoods)
        {
            this.position = position;
            this.chooseGoods = chooseGoods;
        }

        @Override
        public void onRemarkClick()
        {
            EditAlertView editAlertView = new EditAlertView(ChangeReturnOrderActivity.this,
                    getString(R.string.tv_create_order_remark_title), new EditAlertView.IEditAlertViewCallback()
            {
                @Override
                public void onAlertItemClick(String text)
                {
                    mPresenter.onAddRemark(text, chooseGoods);
                    goodsAdapter.notifyDataSetChanged();
                }
            });
            editAlertView.show();
        }
    }

    class DataChangeListener implements OnDataChangeListener
    {
        @Override
        public void onChange(int position)
        {
            // Recomputes the totals from the adapter's full list, whichever position changed.
            mPresenter.getChooseGoodsAmount(goodsAdapter.getData());
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
    {
        @Override
        public void onRefresh()
        {
            mPresenter.getGoodsDetails(false, true);
        }
    }

    class EnsureAction implements Action1
    {
        @Override
        public void call(Object o)
        {
            Intent intent = new Intent();
            // The flag comes from the isFromCreateOrder extra and is false when the extra is
            // absent, so such callers get the result-intent path.
            if (mModel.isFromCreateOrder())
            {
                postCreateOrderActivity(intent);
            } else
            {
                postChangeOrderActivity(intent);
            }
        }
    }
}
