/*
 * Shows a store's outstanding debts as two lists, money owed per customer and goods owed, with
 * totals above them. initData reads the user and current store ids from preferences and requests
 * the owe data, and initView wires the adapters, pull-to-refresh and the toggle. Each request, on
 * first load or on swipe, hands its JSON to parseResponse, which fills the totals and reloads both
 * adapters. The toggle switches which list, refund labels and empty-state view are visible. Item
 * taps open the customer homepage after a permission check, or the goods screen.
 */
package trade.juniu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.CustomerHomepageActivity;
import trade.juniu.adapter.OweCustomerAdapter;
import trade.juniu.adapter.OweGoodsAdapter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.goods.view.impl.GoodsActivity;
import trade.juniu.model.OweCustomer;
import trade.juniu.model.OweGoods;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class BookOweFragment extends SimpleFragment {

    @BindView(R.id.tv_owe_money)
    TextView tvOweMoney;

    @BindView(R.id.tv_should_refund)
    TextView tvShouldRefund;

    @BindView(R.id.tv_owe_goods)
    TextView tvOweGoods;

    @BindView(R.id.tv_owe_detail)
    TextView tvOweDetail;

    @BindView(R.id.tb_owe)
    ToggleButton tbOwe;

    @BindView(R.id.tv_should_refund_show)
    TextView tvShouldRefundShow;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.rv_owe_customer)
    RecyclerView rvOweCustomer;

    @BindView(R.id.rv_owe_goods)
    RecyclerView rvOweGoods;

    /**
     * Passed to the customer adapter's constructor; the click handler indexes it by adapter
     * position and the toggle shows its size.
     */
    private List<OweCustomer> mCustomerList = new ArrayList<>();

    /**
     * Passed to the goods adapter's constructor; intentGoods indexes it by position and the toggle
     * and parseResponse show its size.
     */
    private List<OweGoods> mGoodsList = new ArrayList<>();

    private OweCustomerAdapter customerAdapter;

    private OweGoodsAdapter goodsAdapter;

    /**
     * Set in initData from preferences and sent with each owe request, together with mStoreId.
     */
    private String mUserId;

    private String mStoreId;

    /**
     * Takes no arguments; the fragment loads everything itself from preferences and the network.
     */
    public static BookOweFragment newInstance() {
        return new BookOweFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_owe, container, false);
        // The @BindView fields used by initView and parseResponse stay null until this bind runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        mUserId = PreferencesUtil.getString(getContext(), "USER_ID");
        mStoreId = PreferencesUtil.getString(getContext(), "CURRENT_STORE_ID");
        // Starts a fresh request; the same method serves the swipe-to-refresh listener.
        getNetWork();
    }

    @Override
    protected void initView() {
        super.initView();

        sflLayout.setColorSchemeResources(R.color.pinkDark);

        sflLayout.setOnRefreshListener(() -> {
            getNetWork();
        });

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0); any
        // collapse, e.g. offset -40, disables it so scrolling the lists back up is not taken as a
        // refresh gesture.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                sflLayout.setEnabled(true);
            } else {
                sflLayout.setEnabled(false);
            }
        });


        LinearLayoutManager customerManager = new LinearLayoutManager(getContext());
        customerAdapter = new OweCustomerAdapter(mCustomerList, getContext(), LayoutInflater.from(getContext()));
        rvOweCustomer.setLayoutManager(customerManager);
        rvOweCustomer.setAdapter(customerAdapter);
        rvOweCustomer.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // Navigation runs only through verifyPermission with the code 405; the customer id is read
        // from mCustomerList at the clicked position, not from the data argument.
        customerAdapter.setOnItemClickListener((position, data) ->
                PermissionUtils.verifyPermission(getActivity(), "405", () -> {
                    Intent intent = new Intent(getContext(), CustomerHomepageActivity.class);
                    String customerId = mCustomerList.get(position).getCustomerId();
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                })
        );

        LinearLayoutManager goodsManager = new LinearLayoutManager(getContext());
        goodsAdapter = new OweGoodsAdapter(mGoodsList, getContext(), LayoutInflater.from(getContext()));
        rvOweGoods.setLayoutManager(goodsManager);
        rvOweGoods.setAdapter(goodsAdapter);
        rvOweGoods.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        goodsAdapter.setOnItemClickListener((position, data) -> {
            intentGoods(position);
        });

        // Checked shows customers with the refund labels; unchecked shows goods and hides the
        // refund labels as INVISIBLE, keeping their space. The header count and no-data view are
        // recomputed from the chosen list at toggle time, e.g. 3 customers puts 3 into the
        // customer detail string and hides llNoData.
        tbOwe.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                tvOweDetail.setText(getString(R.string.tv_book_owe_customer_detail, mCustomerList.size()));
                rvOweCustomer.setVisibility(View.VISIBLE);
                rvOweGoods.setVisibility(View.GONE);
                tvShouldRefund.setVisibility(View.VISIBLE);
                tvShouldRefundShow.setVisibility(View.VISIBLE);
                if (mCustomerList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            } else {
                tvOweDetail.setText(getString(R.string.tv_book_owe_goods_detail, mGoodsList.size()));
                rvOweCustomer.setVisibility(View.GONE);
                rvOweGoods.setVisibility(View.VISIBLE);
                tvShouldRefund.setVisibility(View.INVISIBLE);
                tvShouldRefundShow.setVisibility(View.INVISIBLE);
                if (mGoodsList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each goods row must carry a goods_info object; its goods_id becomes the goodsId extra for
     * GoodsActivity.
     */
    private void intentGoods(int position) {
        Intent intent = new Intent(getContext(), GoodsActivity.class);
        OweGoods.GoodsInfoBean goodsInfo = mGoodsList.get(position).getGoods_info();
        String goodId = goodsInfo.getGoods_id();
        intent.putExtra("goodsId", goodId);
        startActivity(intent);
    }

    private void getNetWork() {
        HttpService httpService = HttpService.getInstance();
        // Only onNext is overridden, so errors and completion follow HttpSubscriber's own
        // handling; the subscription is registered through the inherited addSubscrebe.
        Subscription subscription = httpService.getBookOwe(mUserId, mStoreId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        parseResponse(jsonObject);
                    }
                });
        // The refresh spinner below is stopped by a Handler post one second later, regardless of
        // when or whether the response arrives.
        addSubscrebe(subscription);


        //延时关闭刷新进度条
        new Handler().postDelayed(() -> sflLayout.setRefreshing(false), 1000);
    }

    /**
     * 解析欠款欠货数据
     *
     * @param data 欠款欠货接口返回的数据
     */
    private void parseResponse(JSONObject data) {
        // Totals come from current_owe_info: remittance and refund are formatted to two decimals
        // with the currency string, while deliver_amount is shown unformatted with the piece
        // suffix.
        JSONObject oweInfo = data.getJSONObject("current_owe_info");

        String remittanceAmount = JuniuUtil.getDecimalDotTwo(oweInfo.getString("remittance_amount"));
        String refundAmount = JuniuUtil.getDecimalDotTwo(oweInfo.getString("refund_amount"));
        String deliverAmount = oweInfo.getString("deliver_amount");

        tvOweMoney.setText(getString(R.string.tv_common_rmb_amount, remittanceAmount));
        tvShouldRefund.setText(getString(R.string.tv_common_rmb_amount, refundAmount));
        tvOweGoods.setText(deliverAmount + getString(R.string.tv_common_piece));

        List<OweCustomer> oweCustomers = new ArrayList<>();
        // A missing customer_owe_money key keeps the empty list, so the adapter is still reloaded
        // and shows no rows rather than stale ones.
        if (data.getString("customer_owe_money") != null) {
            String customerOweMoney = data.getString("customer_owe_money");
            oweCustomers = JSON.parseArray(customerOweMoney, OweCustomer.class);
        }

        customerAdapter.reloadList(oweCustomers, true);

        mGoodsList.clear();
        List<OweGoods> oweGoods = new ArrayList<>();
        // Same rule as for customers: without customer_owe_goods the goods adapter is reloaded
        // with an empty list.
        if (data.getString("customer_owe_goods") != null) {
            String customerOweGoods = data.getString("customer_owe_goods");
            oweGoods = JSON.parseArray(customerOweGoods, OweGoods.class);
        }

        goodsAdapter.reloadList(oweGoods, true);

        // After the goods reload, the header text and llNoData are set from the size of
        // mGoodsList.
        tvOweDetail.setText(getString(R.string.tv_book_owe_goods_detail, mGoodsList.size()));
        if (mGoodsList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }
}
