/*
 * Screen for creating an allot: it lists the selected goods and opens a goods-choosing fragment
 * when the goods-choose field is clicked. onCreate sets the status bar colour, inflates the
 * data-binding layout, gives it this view, the presenter and the model, and then binds the view
 * fields with ButterKnife. setupComponent supplies the injected presenter and model that those
 * calls use. updateSelectGoods appends selected goods to the model's list.
 */
package trade.juniu.allot.view.impl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.adapter.ChooseAllotGoodsEntity;
import trade.juniu.allot.injection.CreateAllotModule;
import trade.juniu.allot.injection.DaggerCreateAllotComponent;
import trade.juniu.allot.model.CreateAllotModel;
import trade.juniu.allot.presenter.CreateAllotPresenter;
import trade.juniu.allot.view.CreateAllotView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.FragmentUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.databinding.ActivityCreateAllotBinding;

public final class CreateAllotActivity extends BaseActivity implements CreateAllotView {
    @Inject
    CreateAllotPresenter mPresenter;

    @Inject
    CreateAllotModel mCreateAllotModel;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;

    @BindView(R.id.tv_allot_goods_amount)
    TextView tvAllotGoodsAmount;

    @BindView(R.id.tv_allot_goods_style_count)
    TextView tvAllotGoodsStyleCount;

    @BindView(R.id.tv_allot_goods_confirm)
    TextView tvAllotGoodsConfirm;

    @BindView(R.id.et_allot_goods_choose)
    CustomEditText etAllotGoodsChoose;

    @BindView(R.id.iv_allot_goods_empty)
    ImageView ivAllotGoodsEmpty;

    @BindView(R.id.rcv_allot_goods)
    RecyclerView rcvAllotGoods;

    private ChooseAllotGoodsFragment chooseAllotGoodsFragment;

    ActivityCreateAllotBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        // setContentView must come before ButterKnife.bind, which looks up the views in the
        // installed content.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_allot);

        mBinding.setView(this);
        mBinding.setPresenter(mPresenter);
        mBinding.setModel(mCreateAllotModel);

        ButterKnife.bind(this);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerCreateAllotComponent
                .builder()
                .appComponent(parentComponent)
                .createAllotModule(new CreateAllotModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @OnClick(R.id.iv_common_back)
    public void onBack() {
        this.finish();
    }

    @OnClick(R.id.tv_allot_goods_confirm)
    public void confirmForAllot() {

    }

    @OnClick(R.id.et_allot_goods_choose)
    public void showSearchGoods() {
        // getChooseFragment creates the fragment only once and then reuses it; it is passed to
        // FragmentUtils with the fl_allot_choose_goods container id.
        FragmentUtils.showFragment(getSupportFragmentManager(), R.id.fl_allot_choose_goods, getChooseFragment());

    }

    private Fragment getChooseFragment() {
        // Created on first use only, so later calls hand back the same fragment instance.
        if (chooseAllotGoodsFragment == null) {
            chooseAllotGoodsFragment = new ChooseAllotGoodsFragment();
        }
        return chooseAllotGoodsFragment;
    }

    public void updateSelectGoods(ChooseAllotGoodsEntity entity) {
        // The entity is appended to the model's list, and the recycler then scrolls to the index
        // equal to the new size; for example, adding a third entity scrolls to 3.
        mCreateAllotModel.getmSelectedGoodsList().add(entity);

        rcvAllotGoods.scrollToPosition(mCreateAllotModel.getmSelectedGoodsList().size());
    }
}
