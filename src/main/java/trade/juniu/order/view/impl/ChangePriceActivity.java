/*
 * Shows a price-change screen with a TabLayout over a ViewPager of fragments. A boolean intent
 * extra picks the mode: single-item mode has change-price, discount and sales tabs, and
 * whole-order mode has discount and sales tabs. onCreate binds the views, reads the mode and then
 * builds the fragments and tab titles. The mode has to be read first, because the fragments are
 * created with it. In whole-order mode a confirm view calls SalesFragment.confirm, and its
 * visibility follows both the selected page and the sales fragment's switch between its sales and
 * coupon views.
 */
package trade.juniu.order.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.adapter.FragmentAdapter;
import trade.juniu.adapter.TabLayoutAdapter;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * @description: 改价界面
 */
public class ChangePriceActivity extends SimpleActivity {

    @BindView(R.id.tl_change_price)
    TabLayout       tlChangePrice;
    @BindView(R.id.vp_change_price)
    ViewPager       vpChangePrice;
    @BindView(R.id.tv_change_price_confirm)
    TextView        tvChangePriceConfirm;

    /**
     * Whole-order mode flag, false unless the intent carries true; it is read in
     * initChangeTotalPrice before any fragment is built.
     */
    private boolean mChangeTotalPrice;

    /**
     * Title resources in the same order as the fragments that initFragmentArrayList adds for each
     * mode, three for single-item and two for whole-order.
     */
    private int[] mSingleTabString = new int[]
            {R.string.tv_change_price_single, R.string.tv_change_price_discount_single, R.string
                    .tv_change_price_sales_single};

    private int[] mTotalTabString = new int[]
            {R.string.tv_change_price_discount_total, R.string.tv_change_price_sales_total};

    private static final String CHANGE_TOTAL_PRICE = "trade.juniu.order.CHANGE_TOTAL_PRICE";

    /**
     * The context is cast to BaseActivity for the slide-in transition, so any other context throws
     * ClassCastException after startActivity has already run.
     */
    public static void startChangePriceActivity(Context context, boolean isChangeTotalPrice) {

        Intent intent = new Intent(context, ChangePriceActivity.class);

        intent.putExtra(CHANGE_TOTAL_PRICE, isChangeTotalPrice);

        context.startActivity(intent);

        ((BaseActivity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim
                .stay_in_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_price);

        // Binding has to come before initTabLayoutViewpager, which uses tlChangePrice,
        // vpChangePrice and tvChangePriceConfirm.
        ButterKnife.bind(this);

        initChangeTotalPrice();

        initTabLayoutViewpager();
    }

/**
 * 初始化是否是整单优惠（默认为单品改价）
 */
    private void initChangeTotalPrice() {

        mChangeTotalPrice = getIntent().getBooleanExtra(CHANGE_TOTAL_PRICE, false);
    }

    /**
     * Also bound to the back view; it plays a slide-out that mirrors the slide-in used when the
     * screen is started.
     */
    @OnClick(R.id.view_change_price_back)
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

/**
 * 初始化tabLayout和Viewpager
 */
    private void initTabLayoutViewpager() {

        ArrayList<Fragment> fragmentList = initFragmentArrayList();

        int[] tabTitles = mChangeTotalPrice ? mTotalTabString : mSingleTabString;

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
                fragmentList);

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(this, tlChangePrice, tabTitles,
                null, R.layout.tablayout_change_price);

        vpChangePrice.setAdapter(fragmentAdapter);

        // The limit equals the page count, so with three pages none of them are destroyed when the
        // user swipes away.
        vpChangePrice.setOffscreenPageLimit(fragmentList.size());

        vpChangePrice.addOnPageChangeListener(new PageChangeListener());

        tlChangePrice.setupWithViewPager(vpChangePrice);

        // Runs after setupWithViewPager, which builds the tabs from the adapter's pages.
        tabLayoutAdapter.SetTablayoutView();
    }

/**
 * 初始化碎片集合
 */
    private ArrayList<Fragment> initFragmentArrayList() {

        // All three fragments are created even in whole-order mode, where changePriceFragment is
        // not added.
        ChangePriceFragment changePriceFragment = ChangePriceFragment.newInstance();

        DiscountFragment discountFragment = DiscountFragment.newInstance(mChangeTotalPrice);

        SalesFragment salesFragment = SalesFragment.newInstance(mChangeTotalPrice);

        ArrayList<Fragment> fragmentList       = new ArrayList<>();

        if (!mChangeTotalPrice) {

            fragmentList.add(changePriceFragment);
            fragmentList.add(discountFragment);
            fragmentList.add(salesFragment);

        } else {

            fragmentList.add(discountFragment);
            fragmentList.add(salesFragment);

            // Only whole-order mode wires the confirm view and the sales or coupon listener; in
            // single-item mode the view keeps no listener from this code.
            tvChangePriceConfirm.setOnClickListener(view->salesFragment.confirm());

            salesFragment.setSalesCouponChangeListener(new SalesCouponChangeListener());
        }

        return fragmentList;
    }


    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Position 1 is SalesFragment only in whole-order mode. For example, selecting page 1
            // in whole-order mode shows confirm, while page 1 in single-item mode is the discount
            // page and hides it.
            if (position == 1 && mChangeTotalPrice)
                tvChangePriceConfirm.setVisibility(View.VISIBLE);
            else
                tvChangePriceConfirm.setVisibility(View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

/**
 * 监听促销和优惠界面切换
 */
    class SalesCouponChangeListener implements SalesFragment.OnSalesCouponChangeListener {

        @Override
        public void onShowSales() {

            tvChangePriceConfirm.setVisibility(View.VISIBLE);
        }

        @Override
        public void onShowCoupon() {

            tvChangePriceConfirm.setVisibility(View.GONE);
        }
    }
}
