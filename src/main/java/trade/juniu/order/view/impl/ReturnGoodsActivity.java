/*
 * Screen where the user picks a customer's goods to return and hands them to the order-creation
 * screen as return lines. Injection supplies a presenter and a model; the model owns the
 * chosen-goods list, which the adapter shares, and the totals. Searching opens a goods-chooser
 * fragment over the list, a pick goes to the presenter, and the presenter calls back
 * refreshChooseGoodsList, refreshChooseGoodsItem or refreshGoodsItemPrice to redraw rows and
 * totals. Confirm marks every item as a return, posts them as a sticky CreateOrderEvent, then
 * either returns a result or opens CreateOrderActivity.
 */
package trade.juniu.order.view.impl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.utils.SizeUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.adapter.ChooseGoodsAdapter;
import trade.juniu.application.config.AppConfig;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.FragmentUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.ReturnGoodsPopupWindow;
import trade.juniu.common.view.impl.ChooseGoodsFragment;
import trade.juniu.databinding.ActivityReturnGoodsBinding;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.EventBus.CreateOrderEvent;
import trade.juniu.order.injection.DaggerReturnGoodsComponent;
import trade.juniu.order.injection.ReturnGoodsModule;
import trade.juniu.order.model.ReturnGoodsModel;
import trade.juniu.order.presenter.ReturnGoodsPresenter;
import trade.juniu.order.view.ReturnGoodsView;

/**
 * 退货：选择客户的退货商品，交给开单界面作为退货行
 */
public final class ReturnGoodsActivity extends BaseActivity implements ReturnGoodsView {

    @Inject
    ReturnGoodsPresenter mPresenter;
    @Inject
    ReturnGoodsModel mModel;

    ActivityReturnGoodsBinding mBinding;
    private ChooseGoodsAdapter mChooseGoodsAdapter;
    private ChooseGoodsFragment mChooseGoodsFragment;
    private ReturnGoodsPopupWindow mReturnGoodsPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires that injection has already filled mPresenter and mModel, since both are handed
        // to the layout binding here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_return_goods);
        mBinding.setView(this);
        mBinding.setPresenter(mPresenter);
        mBinding.setModel(mModel);
        StatusBarUtil.setStatusBarCyanDark(this);

        Customer customer = getIntent().getParcelableExtra(CreateOrderActivity.CREATE_ORDER_CUSTOMER_MODEL);
        // A missing customer extra is replaced by an empty Customer, so later code never sees a
        // null customer.
        mModel.setCustomer(customer == null ? new Customer() : customer);
        // Decides in confirm whether to return a result to an existing order screen or open a new
        // one.
        mModel.setFromCreateOrder(getIntent().getBooleanExtra("isFromCreateOrder", false));
        // Built once with the customer and reused on every search, so it is shown and hidden
        // rather than recreated.
        mChooseGoodsFragment = ChooseGoodsFragment.newInstance(mModel.getCustomer());

        // The adapter gets the model's list itself, so presenter changes to that list appear after
        // a notify call.
        mChooseGoodsAdapter = new ChooseGoodsAdapter(this, mModel.getChooseGoodsList(), R.color.greenDark);
        // Any count change in a row recomputes all totals; the order and goods ids passed in are
        // not used here.
        mChooseGoodsAdapter.setCountCallBack((orderId, goodsId) -> refreshTotal());
        mChooseGoodsAdapter.setMoreClickListener(this::showMorePopupWindow);
        mBinding.rvReturnGoodsChoose.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvReturnGoodsChoose.addItemDecoration(new DividerItemDecoration(this, 1));
        mBinding.rvReturnGoodsChoose.setAdapter(mChooseGoodsAdapter);

        mBinding.ivCommonBack.setOnClickListener(v -> onBackPressed());
        // Focus opens the chooser; the click listener below covers taps on the field when it
        // already has focus, since those fire no focus change.
        mBinding.etReturnGoodsSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showChooseGoodsFragment();
        });
        mBinding.etReturnGoodsSearch.setOnClickListener(v -> showChooseGoodsFragment());
        mBinding.tvReturnGoodsConfirm.setOnClickListener(v -> confirm());
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        DaggerReturnGoodsComponent.builder()
                .appComponent(appComponent)
                .returnGoodsModule(new ReturnGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void onBackPressed() {
        // While the chooser is open, back closes it instead of leaving the screen.
        if (mChooseGoodsFragment.isVisible()) {
            hideFragment();
        } else {
            super.onBackPressed();
        }
    }

    private void showChooseGoodsFragment() {
        // The frame is made visible before the fragment is shown so the fragment has a visible
        // container.
        mBinding.flReturnGoodsChooseGoods.setVisibility(View.VISIBLE);
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.fl_return_goods_choose_goods, mChooseGoodsFragment);
    }

    private void hideFragment() {
        // Hides every fragment of the manager, not only the chooser.
        FragmentUtils.hideAllFragment(getSupportFragmentManager());
        mBinding.flReturnGoodsChooseGoods.setVisibility(View.GONE);
        // Moving focus to the title takes it off the search field, so the next focus on that field
        // opens the chooser again.
        mBinding.rlReturnGoodsTitle.requestFocus();
    }

    public void onChooseGoods(ChooseGoods chooseGoods) {
        // Hides the chooser first, then lets the presenter add the item, which ends in a list
        // refresh.
        hideFragment();
        mPresenter.AddChooseGoods(chooseGoods);
    }

    private void showMorePopupWindow(int position, View view) {
        // The row position is saved in the model because the popup and its listeners are reused;
        // they read the position at click time, not at creation.
        mModel.setMoreOperationPosition(position);
        if (mReturnGoodsPopupWindow == null) {
            mReturnGoodsPopupWindow = new ReturnGoodsPopupWindow(this);
        }
        // Listeners are set again on each show, though they always read the saved position from
        // the model.
        mReturnGoodsPopupWindow.setChangePriceClickListener(() -> {
            EditAlertView alertView = new EditAlertView(this, getString(R.string.tv_common_change_price), text -> {
                // Blank input leaves the price unchanged.
                if (!TextUtils.isEmpty(text)) {
                    mPresenter.changeGoodsPrice(mModel.getMoreOperationPosition(), Double.parseDouble(text));
                }
            });
            // Limits the keyboard to digits and a decimal point.
            alertView.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            alertView.show();
        });
        mReturnGoodsPopupWindow.setRemarkClickListener(() -> new EditAlertView(this,
                getString(R.string.tv_create_order_remark_title),
                text -> mPresenter.AddGoodsRemark(mModel.getMoreOperationPosition(), text)).show());
        // Shows the popup under the tapped view, shifted up by 5 dp.
        mReturnGoodsPopupWindow.showAsDropDown(view, 0, -SizeUtils.dp2px(this, 5));
    }

    /**
     * Recomputes the three totals from the list: style count is the row count, for example 3 rows
     * give 3, while piece count and amount come from the presenter.
     */
    private void refreshTotal() {
        List<ChooseGoods> chooseGoodsList = mModel.getChooseGoodsList();
        mModel.setChooseStyleCount(chooseGoodsList.size());
        mModel.setChooseGoodsCount(mPresenter.getChooseGoodsCount(chooseGoodsList));
        mModel.setReturnGoodsAmount(mPresenter.getChooseGoodsAmount(chooseGoodsList));
    }

    /**
     * 退货商品作为退货行交给开单界面
     */
    private void confirm() {
        List<ChooseGoods> chooseGoodsList = mModel.getChooseGoodsList();
        // Rejects an empty list or any count the presenter deems illegal, with a toast, and stays
        // on the screen.
        if (chooseGoodsList.size() == 0 || mPresenter.isGoodsCountIllegal(chooseGoodsList)) {
            CommonUtil.toast(getString(R.string.tv_common_good_amount_hint));
            return;
        }
        // Every item is tagged with the return ordinal, so the order screen and
        // ChangeReturnColorAdapter treat them as return lines.
        mPresenter.setGoodsChooseType(chooseGoodsList, AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal());
        // Posted sticky so the order screen receives it even if it registers after this activity
        // finishes.
        EventBus.getDefault().postSticky(new CreateOrderEvent(chooseGoodsList));
        // Opened from the order screen, it only reports RESULT_OK; otherwise it starts the order
        // screen for the same customer.
        if (mModel.isFromCreateOrder()) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent(this, CreateOrderActivity.class);
            intent.putExtra(CreateOrderActivity.CREATE_ORDER_CUSTOMER_MODEL, mModel.getCustomer());
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void scrollToRecyclerViewBottom() {
        // Shows the newest row; an empty list gives position -1.
        mBinding.rvReturnGoodsChoose.scrollToPosition(mChooseGoodsAdapter.getItemCount() - 1);
    }

    @Override
    public void refreshGoodsItemPrice(int position) {
        // A price change alters the amount total, so totals are recomputed after the row redraw.
        mChooseGoodsAdapter.notifyItemPriceChanged(position);
        refreshTotal();
    }

    @Override
    public void refreshChooseGoodsItem(int position) {
        // Redraws only the row; totals are not recomputed here.
        mChooseGoodsAdapter.notifyItemChanged(position);
    }

    @Override
    public void refreshChooseGoodsList() {
        // Gives the adapter the model's current list before redrawing, then recomputes totals.
        mChooseGoodsAdapter.notifyDataSetChanged(mModel.getChooseGoodsList());
        refreshTotal();
    }
}
