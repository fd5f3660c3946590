/*
 * Shows a coupon chooser in one of two modes picked by a boolean argument: choosing a coupon for a
 * single price, or applying a coupon to selected goods for the total price. onCreateView binds the
 * views and registers for events so a sticky ChooseGoodsListEvent can supply the goods list. It
 * then sets each mode's visibility and requests the coupon list over HTTP. In total-price mode the
 * user toggles goods, taps select coupon to swap the goods panel for the coupon list, and picking
 * a coupon writes its values into each selected goods item. In single mode picking a coupon posts
 * a ChangePriceEvent and closes the activity.
 */
package trade.juniu.order.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.AddFavorableActivity;
import trade.juniu.adapter.CouponAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Coupon;
import trade.juniu.model.EventBus.ChangePriceEvent;
import trade.juniu.model.EventBus.ChooseGoodsListEvent;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.adapter.SalesAdapter;

public class SalesFragment extends SimpleFragment {
    /**
     * Argument key for the mode flag; it is read back in initViewByChangeTotalPrice.
     */
    private static final String CHANGE_TOTAL_PRICE = "trade.juniu.order.CHANGE_TOTAL_PRICE";

    @BindView(R.id.tv_sales_cancel)
    TextView tvSalesCancel;
    @BindView(R.id.ll_sales_goods)
    LinearLayout llSalesGoods;
    @BindView(R.id.rv_sales_goods)
    RecyclerView rvSalesGoods;
    @BindView(R.id.lv_sales_coupon)
    ListView lvSalesCoupon;
    @BindView(R.id.cb_sales_select_all)
    CheckBox cbSalesSelectAll;
    @BindView(R.id.tv_sales_add)
    TextView tvSalesAdd;
    @BindView(R.id.tv_sales_hint)
    TextView tvSalesHint;


    /**
     * Replaced by loadCouponListView on each fetch; the CouponAdapter is handed each new list
     * through notifyDataSetChanged.
     */
    private List<Coupon> mCouponList = new ArrayList<>();
    /**
     * Replaced by the sticky ChooseGoodsListEvent handler, which never leaves it null.
     */
    private List<ChooseGoods> mChooseGoodsList = new ArrayList<>();

    /**
     * True for total-price mode, false for single-price mode; decides which panel shows and what
     * cancel and a coupon tap do.
     */
    private boolean mChangeTotalPrice;
    private CouponAdapter mCouponAdapter;
    private SalesAdapter mSalesAdapter;

    private OnSalesCouponChangeListener salesCouponChangeListener;

    public static SalesFragment newInstance(boolean isChangeTotalPrice) {
        
        Bundle args = new Bundle();
        SalesFragment fragment = new SalesFragment();
        args.putBoolean(CHANGE_TOTAL_PRICE, isChangeTotalPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sales, container, false);
        ButterKnife.bind(this, view);

        // Registration comes before initViewByChangeTotalPrice so that a sticky
        // ChooseGoodsListEvent, delivered on registration, can replace mChooseGoodsList before the
        // goods adapter is given that list.
        EventBus.getDefault().register(this);

        initViewByChangeTotalPrice();
        initSalesCancel();
        initCouponListView();
        getCouponData();
        // Checking the box fires onSelectAllChanged, which uses mSalesAdapter, so this must run
        // after initViewByChangeTotalPrice has created it.
        initSelectAll();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViewByChangeTotalPrice() {
        // getArguments must be non-null here, so the fragment has to be built through newInstance.
        mChangeTotalPrice = getArguments().getBoolean(CHANGE_TOTAL_PRICE);

        // Total-price mode shows the select-all box and goods panel; single mode shows the add
        // button and coupon list instead.
        cbSalesSelectAll.setVisibility(mChangeTotalPrice ? View.VISIBLE : View.GONE);
        tvSalesAdd.setVisibility(mChangeTotalPrice ? View.GONE : View.VISIBLE);
        llSalesGoods.setVisibility(mChangeTotalPrice ? View.VISIBLE : View.GONE);
        lvSalesCoupon.setVisibility(mChangeTotalPrice ? View.GONE : View.VISIBLE);

        if (mChangeTotalPrice) {
            // The goods list is set up only in total-price mode, so mSalesAdapter stays null in
            // single mode.
            initChooseGoodsRecyclerView();
        }
    }

    private void initChooseGoodsRecyclerView() {
        mSalesAdapter = new SalesAdapter();
        mSalesAdapter.setNewData(mChooseGoodsList);
        rvSalesGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSalesGoods.setAdapter(mSalesAdapter);
        rvSalesGoods.addOnItemTouchListener(new GoodsItemClickListener());
        rvSalesGoods.addItemDecoration(new DividerItemDecoration(getContext(), 1));
    }

    private void initSalesCancel() {
        // setFlags replaces all paint flags with the underline alone, so antialiasing is switched
        // back on right after.
        tvSalesCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSalesCancel.getPaint().setAntiAlias(true);
    }

    private void initCouponListView() {
        mCouponAdapter = new CouponAdapter(mCouponList, getContext());
        lvSalesCoupon.setAdapter(mCouponAdapter);
        lvSalesCoupon.setOnItemClickListener(new CouponItemClickListener());
    }

    private void initSelectAll() {
        if(mChangeTotalPrice){
            cbSalesSelectAll.setChecked(true);
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onGetChooseGoodsListEvent(ChooseGoodsListEvent chooseGoodsListEvent){
        // A null list from the event becomes an empty list, so the loops over mChooseGoodsList
        // need no null checks.
        mChooseGoodsList = chooseGoodsListEvent.getChooseGoodsList();
        if(mChooseGoodsList == null)  mChooseGoodsList = new ArrayList<>();
        //从消息队列中移除事件，防止再次进入事件
        EventBus.getDefault().removeStickyEvent(chooseGoodsListEvent);
    }

    @OnCheckedChanged(R.id.cb_sales_select_all)
    void onSelectAllChanged(boolean checked) {
        changeSelect(checked);
    }

    @OnClick(R.id.tv_sales_select_coupon)
    void selectCoupon() {
        // Counts selected goods; with none selected only a toast appears and the panels stay as
        // they are.
        int selectedGoodsCount = 0;
        for(ChooseGoods chooseGoods : mChooseGoodsList){
            if(chooseGoods.isSelect()) selectedGoodsCount++;
        }
        if(selectedGoodsCount != 0){
            tvSalesAdd.setVisibility(View.VISIBLE);
            cbSalesSelectAll.setVisibility(View.GONE);
            tvSalesCancel.setVisibility(View.GONE);
            lvSalesCoupon.setVisibility(View.VISIBLE);
            llSalesGoods.setVisibility(View.GONE);
            // Tells the host that the coupon list is now showing.
            if(salesCouponChangeListener != null) salesCouponChangeListener.onShowCoupon();
        }else{
            CommonUtil.toast(getString(R.string.tv_sales_select_hint));
        }
    }

    /**
     * Posts the total-price event, whose coupon id is "0", and closes the host activity.
     */
    public void confirm() {
        sendChangeTotalPriceEvent();
        finishActivity();
    }

    @OnClick(R.id.tv_sales_add)
    void addCoupon() {
        Intent intent = new Intent(getContext(), AddFavorableActivity.class);
        // Request code 0 is not checked later; onActivityResult refetches coupons on any
        // RESULT_OK.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tv_sales_cancel)
    void cancel() {
        // In total-price mode every goods item loses its coupon and gets its origin price back
        // before the event is posted; in single mode a no-discount coupon is posted instead.
        if (mChangeTotalPrice) {
            removeChooseGoodsCoupon();
            sendChangeTotalPriceEvent();
        } else {
            Coupon coupon = new Coupon();
            coupon.setCoupon_id("0");  //无优惠
            coupon.setIf_value("0");  //无数目
            sendChangeSinglePriceEvent(coupon);
        }
        finishActivity();
    }

    private void getCouponData(){
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getFavorable()
                .subscribe(new HttpSubscriber<String>(){
                    @Override
                    public void onNext(String response){
                        loadCouponListView(response);
                    }
                });
        addSubscrebe(subscription);
    }

    private void loadCouponListView(String response){
        // A null parse result becomes an empty list, so the adapter always receives a list.
        mCouponList =  JSON.parseArray(response,Coupon.class);
        if(mCouponList == null) mCouponList = new ArrayList<>();
        // Reversed so the last entry of the response shows first: [A, B, C] is listed as C, B, A.
        Collections.reverse(mCouponList);
        mCouponAdapter.notifyDataSetChanged(mCouponList);
    }

    private void changeSelect(boolean select) {
        for (int i = 0; i < mChooseGoodsList.size(); i++) {
            mChooseGoodsList.get(i).setSelect(select);
        }
        // setNewData hands the list to the adapter again so every row redraws with its new select
        // state.
        mSalesAdapter.setNewData(mChooseGoodsList);
    }

    private void removeChooseGoodsCoupon() {
        for (ChooseGoods chooseGoods : mChooseGoodsList) {
            chooseGoods.setCouponId(null);
            // The wholesale price goes back to the origin price, replacing any price set through a
            // coupon.
            chooseGoods.setGoodsWholesalePrice(chooseGoods.getOriginPrice());
        }
    }

    /**
     * Only selected goods get the coupon; each also has price editing turned off and its discount
     * reset to 1.0. if_value must be an integer string, e.g. "2" gives ifCount 2; otherwise
     * parseInt throws NumberFormatException partway through the loop.
     */
    private void setChooseGoodsCoupon(Coupon coupon) {
        for (ChooseGoods chooseGoods : mChooseGoodsList) {
            if (chooseGoods.isSelect()) {
                chooseGoods.setCouponId(coupon.getCoupon_id());
                chooseGoods.setIfCount(Integer.parseInt(coupon.getIf_value()));
                chooseGoods.setThenValue(coupon.getThen_value());
                chooseGoods.setElseValue(coupon.getElse_value());
                chooseGoods.setPriceEdit(false);
                chooseGoods.setDiscount(1.0);
            }
        }
        mSalesAdapter.notifyDataSetChanged();
    }

    private void sendChangeTotalPriceEvent() {
        ChangePriceEvent changePriceEvent = new ChangePriceEvent();
        // Unlike the single-price event, this one carries only coupon id "0" and the total-price
        // flag; no if, then or else values are set.
        changePriceEvent.setCouponId("0");
        changePriceEvent.setChangeTotalPrice(true);
        EventBus.getDefault().post(changePriceEvent);
    }

    private void sendChangeSinglePriceEvent(Coupon coupon) {
        ChangePriceEvent changePriceEvent = new ChangePriceEvent();
        changePriceEvent.setCouponId(coupon.getCoupon_id());
        // parseInt throws here if if_value is not an integer, and then nothing is posted.
        changePriceEvent.setIfValue(Integer.parseInt(coupon.getIf_value()));
        changePriceEvent.setThenValue(coupon.getThen_value());
        changePriceEvent.setElseValue(coupon.getElse_value());
        EventBus.getDefault().post(changePriceEvent);
    }

    private void finishActivity() {
        // overridePendingTransition must follow finish so the closing uses the stay_in_out and
        // slide_bottom_out animations.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.stay_in_out,R.anim.slide_bottom_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful return, from AddFavorableActivity or another request, refetches the whole
        // coupon list.
        if (resultCode == Activity.RESULT_OK)
            getCouponData();
    }

    class CouponItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter is told which row was tapped, along with the current list, before the
            // coupon at that row is read.
            mCouponAdapter.notifyDataSetChanged(mCouponList, position);
            final Coupon coupon = mCouponAdapter.getItem(position);

            // Total-price mode switches back to the goods panel and applies the coupon to the
            // selected goods; the activity stays open until confirm or cancel.
            if (mChangeTotalPrice) {
                tvSalesAdd.setVisibility(View.GONE);
                cbSalesSelectAll.setVisibility(View.VISIBLE);
                tvSalesCancel.setVisibility(View.VISIBLE);
                lvSalesCoupon.setVisibility(View.GONE);
                llSalesGoods.setVisibility(View.VISIBLE);
                setChooseGoodsCoupon(coupon);
                if (salesCouponChangeListener != null) salesCouponChangeListener.onShowSales();
            } else {
                // Posting and closing wait 200 ms, after the row update from notifyDataSetChanged
                // above.
                new Handler().postDelayed(()-> finishWithCoupon(coupon),200);
            }
        }

        void finishWithCoupon(Coupon coupon){
            sendChangeSinglePriceEvent(coupon);
            finishActivity();
        }
    }

    class GoodsItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Flips the tapped item's select flag in the adapter's data, then redraws the list.
            mSalesAdapter.getData().get(i).setSelect(!mSalesAdapter.getData().get(i).isSelect());
            mSalesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets the host react when the fragment swaps to the coupon list (onShowCoupon) or back to the
     * goods panel (onShowSales).
     */
    public interface OnSalesCouponChangeListener{
        void onShowCoupon();
        void onShowSales();
    }

    /**
     * Optional; each call site checks the listener for null first.
     */
    public void setSalesCouponChangeListener(OnSalesCouponChangeListener salesCouponChangeListener) {
        this.salesCouponChangeListener = salesCouponChangeListener;
    }
}
