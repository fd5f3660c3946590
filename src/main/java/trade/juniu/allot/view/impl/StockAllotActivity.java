/*
 * Screen for picking goods and their color-size quantities for a stock allot, either creating one
 * or changing one depending on the launch extras. The launcher passes type, operateType, allotId,
 * store name and initiative, which initData copies into the injected model; that model then drives
 * the header text, the adapter mode and which checks run before submit. The presenter loads rows
 * into the adapter and reports counts back through the StockAllotView callbacks, while the
 * select-all checkbox and adapter edits recount pieces and styles. Tapping the confirm text
 * validates the selection, asks for a remark in a dialog and submits through the presenter; on
 * success the screen returns RESULT_OK.
 */
package trade.juniu.allot.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import trade.juniu.R;
import trade.juniu.allot.adapter.StockAllotAdapter;
import trade.juniu.allot.injection.DaggerStockAllotComponent;
import trade.juniu.allot.injection.StockAllotModule;
import trade.juniu.allot.listener.OnAllotChangeListener;
import trade.juniu.allot.model.StockAllotModel;
import trade.juniu.allot.presenter.StockAllotPresenter;
import trade.juniu.allot.utils.AllotUtils;
import trade.juniu.allot.view.StockAllotView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.model.allot.AllotDetailInfo;

public final class StockAllotActivity extends BaseActivity
        implements StockAllotView {

    /**
     * Request code used when launching this screen, so the caller can match the RESULT_OK set by
     * createSuccess in its onActivityResult.
     */
    public static final int STOCK_ALLOT_SUCCESS = 101;

    @Inject
    StockAllotPresenter mPresenter;

    @Inject
    StockAllotModel mModel;

    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;

    @BindView(R.id.srl_stock_allot)
    SwipeRefreshLayout srlStockAllot;

    @BindView(R.id.rv_stock_allot)
    RecyclerView rvStockAllot;

    @BindView(R.id.tv_allot_all_piece)
    TextView tvAllotAllPiece;

    @BindView(R.id.tv_allot_all_style)
    TextView tvAllotAllStyle;

    @BindView(R.id.cb_allot_all_select)
    CheckBox cbAllotAllSelect;

    @BindView(R.id.tv_allot_store_name)
    TextView tvAllotStoreName;

    @BindView(R.id.tv_allot_ensure)
    TextView tvAllotEnsure;

    /**
     * Created in initView, so the view callbacks that read it must not run before onCreate has
     * finished.
     */
    StockAllotAdapter mAdapter;

    // *************************Activity 跳转*************************

    public static void startStockAllotActivity(
            Activity activity, int type, int operateType, int allotId, String storeName,
            int initiative) {
        // These extra keys must match the ones read in initData.
        Intent intent = new Intent(activity, StockAllotActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("operateType", operateType);
        intent.putExtra("allotId", allotId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("initiative", initiative);
        activity.startActivityForResult(intent, STOCK_ALLOT_SUCCESS);
    }

    // *************************Activity生命周期*************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stock_allot);

        StatusBarUtil.setStatusBarCyanDark(this);

        // Views must be bound before initData, which writes to the store-name and title text
        // views.
        ButterKnife.bind(this);

        // initData runs before initView because initView reads the model's type and initiative to
        // set up the adapter.
        initData();

        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerStockAllotComponent.builder()
                .appComponent(parentComponent)
                .stockAllotModule(new StockAllotModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    // *************************初始化*************************

    private void initData() {
        // Defaults used when an extra is missing: type 3, operateType 2, allotId 0, initiative 0.
        mModel.setType(getIntent().getIntExtra("type", 3));
        mModel.setOperateType(getIntent().getIntExtra("operateType", 2));
        mModel.setAllotId(getIntent().getIntExtra("allotId", 0));
        mModel.setApplyStoreName(getIntent().getStringExtra("storeName"));
        mModel.setInitiative(getIntent().getIntExtra("initiative", 0));

        // Type 3 labels the other store as the 调货方 side, any other type as the 申请方 side.
        String storeTxt = mModel.getType() == 3 ? "调货方:" : "申请方:";
        tvAllotStoreName.setText(storeTxt + mModel.getApplyStoreName());

        tvCommonTitle.setText(AllotUtils.getTitleName(mModel.getType(), mModel.getOperateType()));

        // Taps on the confirm text reach onStockAllot through RxUtil.preventDoubleClick rather
        // than through a plain click listener.
        RxUtil.preventDoubleClick(tvAllotEnsure, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onStockAllot();
            }
        });
    }

    private void initView() {

        srlStockAllot.setColorSchemeResources(R.color.pinkDark);
        srlStockAllot.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh asks the presenter to reload the rows; loadAllotList later
                // stops the spinner.
                mPresenter.getAllotGoodsList();
            }
        });

        rvStockAllot.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StockAllotAdapter();
        mAdapter.setOnAllotChangeListener(new StockAllotChangeListener());
        mAdapter.setType(mModel.getType());
        rvStockAllot.setAdapter(mAdapter);

        // Only type 2 opened with initiative 1 switches the screen into initiative mode.
        if (mModel.getType() == 2
                && mModel.getInitiative() == 1) {
            setInitiativeView();
        }
    }

    // *************************按钮点击事件*************************
    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    @OnClick(R.id.cb_allot_all_select)
    void allSelect() {
        // A CheckBox toggles its state before its click listener runs, so isChecked here is the
        // new state: checked selects every row, unchecked clears every row.
        changeGoodsSelect(cbAllotAllSelect.isChecked());
    }

    @Override
    public void loadAllotList(List<AllotDetailInfo.AllotOrderList> allotList) {
        // Stops the refresh spinner, replaces the rows, then lets the presenter recount totals
        // from the new rows.
        srlStockAllot.setRefreshing(false);
        mAdapter.setNewData(allotList);
        mPresenter.getAllCount(mAdapter.getData());
        loadAllotListEnd();
    }

    @Override
    public void setExecuteCount(int executeStyleCount, int executePieceCount) {
        // Stored for the partial-allot message in onStockAllot, which compares what can be
        // executed with what was chosen.
        mModel.setExecuteStyleCount(executeStyleCount);
        mModel.setExecutePieceCount(executePieceCount);
    }

    @Override
    public void loadAllotListEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void changeGoodsSelect(boolean isSelect) {
        // Holds distinct style serials so rows sharing a style count once; it stays empty when
        // deselecting, which gives a style count of 0.
        List<String> styleList = new ArrayList<>();
        int allCount = 0;

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            int goodsCount = 0;
            AllotDetailInfo.AllotOrderList goodsBean = (AllotDetailInfo.AllotOrderList) mAdapter.getData()
                    .get(i);
            if (isSelect && !styleList.contains(goodsBean.getGoodsStyleSerial())) {
                styleList.add(goodsBean.getGoodsStyleSerial());
            }
            //全选时类型2取申请数，其余取可调数；取消全选则清零
            List<AllotDetailInfo.AllotOrderList.AllotColorSizeInfo> colorSizeBeans =
                    goodsBean.getAllotColorSizeInfo();
            // Example: select all with type 2, one row of style A with apply counts 3 and 2 and
            // one row of style B with apply count 4 gives row sums 5 and 4, 9 pieces and 2 styles;
            // other types copy execute counts instead, and deselecting sets every allot count and
            // row sum to 0.
            for (AllotDetailInfo.AllotOrderList.AllotColorSizeInfo colorSizeBean : colorSizeBeans) {
                if (isSelect) {
                    if (mModel.getType() == 2) {
                        goodsCount += colorSizeBean.getApplyCount();
                        colorSizeBean.setAllotCount(colorSizeBean.getApplyCount());
                    } else {
                        goodsCount += colorSizeBean.getExecuteCount();
                        colorSizeBean.setAllotCount(colorSizeBean.getExecuteCount());
                    }

                } else {
                    colorSizeBean.setAllotCount(0);
                }
            }
            goodsBean.setSelect(isSelect);
            goodsBean.setAllotSum(goodsCount);
            allCount += goodsCount;
        }

        // Totals go into the model as well as the labels, since onStockAllot checks the model's
        // values before submitting.
        setPieceAllotCount(allCount);
        setStyleAllotCount(styleList.size());
        // Rows were changed in place, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setAllSelect(boolean isSelect) {
        cbAllotAllSelect.setChecked(isSelect);
    }

    @Override
    public void setPieceAllotCount(int pieceAllCount) {
        // The model's count is what onStockAllot checks; the label only displays it.
        mModel.setPieceAllCount(pieceAllCount);
        tvAllotAllPiece.setText(
                String.format(getString(R.string.tv_apply_allot_all_piece), pieceAllCount));
    }

    @Override
    public void setStyleAllotCount(int styleAllotCount) {
        mModel.setStyleAllCount(styleAllotCount);
        tvAllotAllStyle.setText(
                String.format(getString(R.string.tv_apply_allot_all_style), styleAllotCount));
    }

    @Override
    public void onStockAllot() {

        // New orders (operateType 1) need at least one piece and one style, and edits (operateType
        // 2) need the presenter to find a changed count; initiative 1 skips both checks, and any
        // other operateType goes straight to the dialog.
        if (mModel.getOperateType() == 1
                && mModel.getInitiative() != 1
                && (mModel.getPieceAllCount() <= 0
                || mModel.getStyleAllCount() <= 0)) {
            CommonUtil.toast(AllotUtils.getNoSelectTxt(mModel.getType(), mModel.getOperateType()));

        } else if (mModel.getOperateType() == 2
                && mModel.getInitiative() != 1
                && !mPresenter.isModifyCount(mAdapter.getData())) {
            CommonUtil.toast(AllotUtils.getNoSelectTxt(mModel.getType(), mModel.getOperateType()));

        } else {
            RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance();
            remarkDialogFragment.setConfirmClickListener(new RemarkDialogFragment.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String remarkContent) {
                    // The remark is stored on the model first, then the presenter submits the
                    // current rows together with getExistFlag().
                    mModel.setOrderRemarkContent(remarkContent);
                    mPresenter.createStockAllot(mAdapter.getData(), getExistFlag());
                }
            });

            // Without full selection and outside initiative mode the dialog warns of a partial
            // allot, naming the execute store for type 3 and the apply store otherwise, with the
            // executable and chosen style and piece counts.
            if (!cbAllotAllSelect.isChecked() && mModel.getInitiative() != 1) {

                String name = mModel.getType() == 3 ?
                        mModel.getExecuteStoreName() : mModel.getApplyStoreName();

                remarkDialogFragment.setTitle(AllotUtils.getNoTitleTxt(mModel.getType(), mModel.getOperateType()));
                remarkDialogFragment.setMessage(AllotUtils
                        .getNoMsgTxt(mModel.getType(), mModel.getOperateType(), name,
                                mModel.getExecuteStyleCount(), mModel.getExecutePieceCount(),
                                mModel.getStyleAllCount(), mModel.getPieceAllCount()));

            } else {
                // Full selection or initiative mode shows a generic hint built from the type and
                // the style count.
                remarkDialogFragment.setTitle(getString(R.string.tv_common_hint));
                remarkDialogFragment.setMessage(AllotUtils.getTitleTxt(mModel.getType(), mModel.getStyleAllCount()));
            }


            remarkDialogFragment.show(getSupportFragmentManager(), "REMARK_DIALOG_FRAGMENT");
        }
    }

    @Override
    public void createSuccess() {
        // The toast depends on the operation: operateType 2 reports a modification, otherwise type
        // 2 reports outbound and type 3 inbound, and any other type shows no toast.
        if (mModel.getOperateType() == 2) {//修改调货单

            CommonUtil.toast(getString(R.string.tv_stock_allot_modify));

        } else {
            if (mModel.getType() == 2) {
                CommonUtil.toast(getString(R.string.tv_stock_allot_out));

            } else if (mModel.getType() == 3) {

                CommonUtil.toast(getString(R.string.tv_stock_allot_in));
            }
        }


        // RESULT_OK goes back to the caller that launched with STOCK_ALLOT_SUCCESS, then the
        // screen closes.
        setResult(Activity.RESULT_OK);
        finishActivity();
    }

    @Override
    public void setInitiativeView() {
        // INVISIBLE hides the checkbox but keeps its layout space, so select-all cannot be used in
        // initiative mode.
        cbAllotAllSelect.setVisibility(View.INVISIBLE);
        mAdapter.setInitiative(1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // While isAlertShow reports true for this activity, the press is consumed and the screen
        // stays open.
        if (JuniuUtil.isAlertShow(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Given to the adapter so any change to a row's counts makes the presenter recount totals over
     * all rows.
     */
    class StockAllotChangeListener implements OnAllotChangeListener {

        @Override
        public void onChange() {
            mPresenter.getAllCount(mAdapter.getData());
        }
    }

    class AllotClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // Only position 1 submits the current rows; any other position does nothing.
            if (position == 1) {
                mPresenter.createStockAllot(mAdapter.getData(), getExistFlag());
            }
        }
    }

}
