/*
 * Shows a searchable list of the store's goods, with a horizontal strip of recent goods above it,
 * for a customer given in the arguments or later through getStoreGoodsList. Dagger injects the
 * presenter and the shared model; onCreateView binds both to the layout, copies the arguments into
 * the model and builds the two adapters. Taps on either list go through onGoodsItemClick, which
 * either hands the goods straight to the hosting order, return or change-order screen, or first
 * fetches its details through the presenter, whose response comes back through
 * transferChooseGoods.
 */
package trade.juniu.common.view.impl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.adapter.ChooseGoodsRecentAdapter;
import trade.juniu.adapter.ChooseGoodsSellsAdapter;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.view.impl.BaseFragment;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.common.injection.ChooseGoodsModule;
import trade.juniu.common.injection.DaggerChooseGoodsComponent;
import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.presenter.ChooseGoodsPresenter;
import trade.juniu.common.view.ChooseGoodsView;
import trade.juniu.databinding.FragmentChooseGoodsBinding;
import trade.juniu.databinding.HeaderCommonChooseGoodsListviewBinding;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.order.view.impl.ChangeOrderActivity;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.order.view.impl.ReturnGoodsActivity;

public final class ChooseGoodsFragment extends BaseFragment implements ChooseGoodsView {

    /**
     * Argument key for the Parcelable customer; the details flag is stored under its own literal
     * key.
     */
    private static final String CUSTOMER = "trade.juniu.order.CUSTOMER";

    FragmentChooseGoodsBinding mBinding;
    HeaderCommonChooseGoodsListviewBinding mHeaderBinding;
    @Inject
    ChooseGoodsPresenter mPresenter;
    @Inject
    ChooseGoodsModel mChooseGoodsModel;

    private ChooseGoodsRecentAdapter mChooseGoodsRecentAdapter;
    private ChooseGoodsSellsAdapter mChooseGoodsSellsAdapter;

    /**
     * Ids of goods already on the host's order; they may arrive before the view exists, so they
     * are kept here and applied once the selling adapter is built.
     */
    private JSONArray goodsIds;

    public static ChooseGoodsFragment newInstance(Customer customer) {
        // Details are fetched on tap by default.
        return newInstance(customer, true);
    }

    public static ChooseGoodsFragment newInstance(Customer customer, boolean isGetGoodsDetails) {
        Bundle args = new Bundle();
        args.putParcelable(CUSTOMER, customer);
        args.putBoolean("isGetGoodsDetails", isGetGoodsDetails);

        ChooseGoodsFragment fragment = new ChooseGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_goods, container, false);
        mBinding.setView(this);
        mBinding.setPresenter(mPresenter);
        mBinding.setModel(mChooseGoodsModel);
        // Hooks the search field's text changes to onSearchTextChanged.
        ButterKnife.bind(this, mBinding.getRoot());

        // Order matters: the recent header must exist before initSellsListView adds it, and
        // setAdapterSelectId returns early until the selling adapter exists.
        requestSearchFocus();
        initFragmentData();
        initRecentRecyclerView();
        initSellsListView();
        setAdapterSelectId();
        return mBinding.getRoot();
    }

    private void requestSearchFocus() {
        mBinding.etChooseGoodsSearch.requestFocus();
    }

    private void initFragmentData() {
        Customer customer = getArguments().getParcelable(CUSTOMER);
        // Without a customer the model keeps whatever id and VIP values it already had.
        if (customer != null) {
            mChooseGoodsModel.setCustomerId(customer.getCustomerId());
            mChooseGoodsModel.setCustomerVip(customer.getVip());
        }

        mChooseGoodsModel.setGoodsIds(goodsIds);
        // A missing flag defaults to true, matching the one-argument newInstance.
        mChooseGoodsModel.setGetGoodsDetails(getArguments().getBoolean("isGetGoodsDetails", true));
    }

    private void initRecentRecyclerView() {
        // ListView header holding the recent goods RecyclerView
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(
                getContext()), R.layout.header_common_choose_goods_listview,
                mBinding.lvChooseGoodsSearch, false);
        mHeaderBinding.setModel(mChooseGoodsModel);

        // RecyclerView
        RecyclerView.LayoutManager recentLayoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.common_choose_goods_divider);
        mHeaderBinding.rvChooseGoodsRecent.setLayoutManager(recentLayoutManager);
        mHeaderBinding.rvChooseGoodsRecent.addItemDecoration(dividerItemDecoration);
        mHeaderBinding.rvChooseGoodsRecent.setHasFixedSize(true);

        // RecyclerView adapter
        List<ChooseGoods> recentGoodsList = mChooseGoodsModel.getRecentGoodsList();
        // The adapter starts with the model's current list; later responses reach it through
        // refreshRecentGoodsList.
        mChooseGoodsRecentAdapter = new ChooseGoodsRecentAdapter(getContext(), recentGoodsList);
        mChooseGoodsRecentAdapter.setItemClickListener(new RecentGoodsItemClickListener());
        mHeaderBinding.rvChooseGoodsRecent.setAdapter(mChooseGoodsRecentAdapter);
    }

    /**
     * Adds the recent-goods header as a non-selectable first row, which shifts every list position
     * by one; SellsGoodsItemClickListener subtracts that offset.
     */
    private void initSellsListView() {
        // ListView header
        mBinding.lvChooseGoodsSearch.addHeaderView(mHeaderBinding.getRoot(), null, false);

        // ListView adapter
        List<ChooseGoods> sellsGoodsList = mChooseGoodsModel.getSellsGoodsList();
        mChooseGoodsSellsAdapter = new ChooseGoodsSellsAdapter(getContext(), sellsGoodsList);
        mBinding.lvChooseGoodsSearch.setAdapter(mChooseGoodsSellsAdapter);
        mBinding.lvChooseGoodsSearch.setOnItemClickListener(new SellsGoodsItemClickListener());
        mBinding.lvChooseGoodsSearch.setOnScrollListener(new SearchScrollListener());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When shown again, search regains focus and rows redraw; when hidden, the soft keyboard
        // is closed.
        if (!hidden) {
            requestSearchFocus();
            mChooseGoodsSellsAdapter.notifyDataSetChanged();
        } else {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Fills mPresenter and mChooseGoodsModel, which onCreateView reads, so injection must have
        // run by then; the module receives this fragment as the view.
        DaggerChooseGoodsComponent.builder()
                .appComponent(parentComponent)
                .chooseGoodsModule(new ChooseGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void getStoreGoodsList(Customer customer) {
        // Customer data goes into the model first because the presenter reads the id and VIP level
        // from there.
        mChooseGoodsModel.setCustomerId(customer.getCustomerId());
        mChooseGoodsModel.setCustomerVip(customer.getVip());

        mPresenter.getStoreGoodsList();
    }

    @Override
    public void refreshRecentGoodsList(List<ChooseGoods> recentGoodsList) {
        // setRecentGoodsList replaced the model's list reference, so the adapter is given the new
        // list instead of relying on the one it was built with.
        mChooseGoodsRecentAdapter.notifyDataSetChanged(recentGoodsList);
    }

    @Override
    public void refreshSellsGoodsList(List<ChooseGoods> sellsGoodsList) {
        // The selling adapter takes the marked list both for redrawing and through
        // setSellsGoodsList.
        mChooseGoodsSellsAdapter.notifyDataSetChanged(sellsGoodsList);
        mChooseGoodsSellsAdapter.setSellsGoodsList(sellsGoodsList);
    }

    @Override
    public void refreshChooseGoodsList(List<ChooseGoods> chooseGoodsList) {
        // Only an order-creation host receives the full list; other hosts ignore it.
        if (getActivity() instanceof CreateOrderActivity) {
            ((CreateOrderActivity) getActivity()).refreshChooseGoodsList(chooseGoodsList);
        }
    }

    @Override
    public void transferChooseGoods(ChooseGoods chooseGoods) {
        // Clearing the search also fires onSearchTextChanged, resetting the filter to empty text.
        mBinding.etChooseGoodsSearch.setText("");
        if (getActivity() instanceof CreateOrderActivity) {
            ((CreateOrderActivity) getActivity()).onChooseGoods(chooseGoods);
        }
        if (getActivity() instanceof ReturnGoodsActivity) {
            ((ReturnGoodsActivity) getActivity()).onChooseGoods(chooseGoods);
        }
        // The change-order host takes only the goods id and style serial, not the whole object.
        if (getActivity() instanceof ChangeOrderActivity) {
            ((ChangeOrderActivity) getActivity()).onChooseGoods(chooseGoods.getGoodsId(),
                    chooseGoods.getGoodsStyleSerial());
        }
    }

    @Override
    public void setGoodsIds(JSONArray goodsIds) {
        // Kept for the model copy in initFragmentData, and applied to the adapter now if it
        // exists.
        this.goodsIds = goodsIds;
        setAdapterSelectId();
    }

    @Override
    public void setAdapterSelectId() {
        // Null or empty ids, or an adapter not created yet, leave the current marks unchanged.
        if (goodsIds == null || goodsIds.size() == 0 || mChooseGoodsSellsAdapter == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        // Each JSON element becomes a String, so a numeric id 1024 becomes "1024".
        for (int i = 0; i < goodsIds.size(); i++) {
            list.add(String.valueOf(goodsIds.get(i)));
        }
        mChooseGoodsSellsAdapter.setAddGoodsList(list);
    }

    @OnTextChanged(R.id.et_choose_goods_search)
    void onSearchTextChanged(Editable editable) {
        // Filtering runs on the selling adapter only; the recent strip is unaffected.
        mChooseGoodsSellsAdapter.getFilter().filter(editable);
    }

    private void onGoodsItemClick(ChooseGoods chooseGoods) {
        // Goods already added, or a screen opened with details disabled, go straight to the host;
        // otherwise the details request runs and ChooseGoodsDetailSubscriber later calls
        // transferChooseGoods with the merged item.
        if (chooseGoods.isAdd() || !mChooseGoodsModel.isGetGoodsDetails()) {
            transferChooseGoods(chooseGoods);
        } else {
            String goodsId = chooseGoods.getGoodsId();
            mPresenter.getChooseGoodsDetail(goodsId);
        }
    }

    class RecentGoodsItemClickListener implements ChooseGoodsRecentAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            // The position indexes the model's recent list, the same list last handed to the
            // recent adapter.
            ChooseGoods chooseGoods = mChooseGoodsModel.getRecentGoodsList().get(position);
            onGoodsItemClick(chooseGoods);
        }
    }

    class SellsGoodsItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header, so tapping the first goods row gives position 1 and reads
            // adapter item 0.
            ChooseGoods chooseGoods = mChooseGoodsSellsAdapter.getItem(position - 1);
            onGoodsItemClick(chooseGoods);
        }
    }

    class SearchScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Any scroll state change, including a scroll coming to rest, closes the keyboard.
            KeyboardUtils.hideSoftInput(getContext(), mBinding.etChooseGoodsSearch);
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        }
    }
}
