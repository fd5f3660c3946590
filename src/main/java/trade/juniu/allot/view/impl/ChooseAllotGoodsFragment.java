/*
 * Shows lists of goods to choose for an allot: one recycler lists the model's goods under a header
 * and is filtered by the goods-choose field's text, and the other lists recent goods. onCreateView
 * inflates the data-binding layout, gives it the view, presenter and model, binds the view fields,
 * builds both adapters on the model's lists and then asks the presenter for goods. setupComponent
 * injects the presenter and model and must run before onCreateView uses them.
 * updateChooseGoodsList refreshes both adapters from the same shared lists.
 */
package trade.juniu.allot.view.impl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.adapter.ChooseAllotGoodsAdapter;
import trade.juniu.allot.injection.ChooseAllotGoodsModule;
import trade.juniu.allot.injection.DaggerChooseAllotGoodsComponent;
import trade.juniu.allot.model.ChooseAllotGoodsModel;
import trade.juniu.allot.presenter.ChooseAllotGoodsPresenter;
import trade.juniu.allot.view.ChooseAllotGoodsView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.view.impl.BaseFragment;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.databinding.FragmentChooseAllotGoodsBinding;

public final class ChooseAllotGoodsFragment extends BaseFragment implements ChooseAllotGoodsView {

    @Inject
    ChooseAllotGoodsPresenter mPresenter;

    @Inject
    ChooseAllotGoodsModel mChooseAllotGoodsModel;

    @BindView(R.id.et_choose_goods_search)
    CustomEditText etChooseGoodsSearch;

    @BindView(R.id.lv_choose_goods_search)
    RecyclerView rvChooseGoodsSearch;

    @BindView(R.id.tv_choose_goods_recent)
    TextView tvChooseGoodsRecent;

    @BindView(R.id.rv_choose_goods_recent)
    RecyclerView rvChooseGoodsRecent;

    private ChooseAllotGoodsAdapter mChooseAllotGoodsAdapter;

    private ChooseAllotGoodsAdapter mChooseAllotRecentGoodsAdapter;

    FragmentChooseAllotGoodsBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the root is returned to the fragment framework, which adds
        // it to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_allot_goods, container, false);

        mBinding.setView(this);
        mBinding.setPresenter(mPresenter);
        mBinding.setModel(mChooseAllotGoodsModel);

        // Binding has to follow inflation and come before initView, which dereferences the bound
        // RecyclerViews and TextView.
        ButterKnife.bind(this, mBinding.getRoot());

        initView();

        initData();

        return mBinding.getRoot();
    }

    private void initView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_common_choose_goods_listview, null);
        ButterKnife.bind(headerView);

        // Each adapter wraps a list held by the model, so when those lists change, the change
        // appears after notifyDataSetChanged without creating new adapters.
        mChooseAllotRecentGoodsAdapter = new ChooseAllotGoodsAdapter(mChooseAllotGoodsModel.getChooseAllotGoodsRecentEntityList());
        rvChooseGoodsRecent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChooseGoodsRecent.setAdapter(mChooseAllotRecentGoodsAdapter);

        mChooseAllotGoodsAdapter = new ChooseAllotGoodsAdapter(mChooseAllotGoodsModel.getChooseAllotGoodsEntityList());
        mChooseAllotGoodsAdapter.addHeaderView(headerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvChooseGoodsSearch.setLayoutManager(linearLayoutManager);
        rvChooseGoodsSearch.setAdapter(mChooseAllotGoodsAdapter);
    }

    private void initData() {
        // Runs last in onCreateView, so both adapters already exist when updateChooseGoodsList is
        // called.
        mPresenter.requestChooseGoods();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerChooseAllotGoodsComponent.builder()
                .appComponent(parentComponent)
                .chooseAllotGoodsModule(new ChooseAllotGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    @OnTextChanged(R.id.et_allot_goods_choose)
    void filter(Editable editable) {
        // The filter goes through the search adapter's Filter only; the recent list is never
        // filtered.
        mChooseAllotGoodsAdapter.getFilter().filter(editable);
    }

    @OnFocusChange(R.id.et_allot_goods_choose)
    void focusChange(View view, boolean focus) {
        // Focus true gives VISIBLE and false gives GONE, so the recent list shows only while the
        // field has focus.
        int visibility = focus ? View.VISIBLE : View.GONE;

        rvChooseGoodsRecent.setVisibility(visibility);
    }

    @Override
    public void updateChooseGoodsList() {
        // The model's visibility value is applied to both the recent label and its list, and it
        // replaces the focus-based state until the next focus change.
        tvChooseGoodsRecent.setVisibility(mChooseAllotGoodsModel.getRecentVisibleState());
        rvChooseGoodsRecent.setVisibility(mChooseAllotGoodsModel.getRecentVisibleState());
        mChooseAllotRecentGoodsAdapter.notifyDataSetChanged();
        mChooseAllotGoodsAdapter.notifyDataSetChanged();
    }
}
