/*
 * Lets the user build an allot request by picking goods from a searchable list and editing the
 * chosen items before submitting an order. Two RecyclerViews share the screen and are toggled
 * along with the search box by changeGoodsSelect and changeGoodsEdit. The select list shows the
 * model's select list or a search subset, and the edit list shows the model's edit list. Each
 * change to the edit list ends in getAllCount, which recomputes the style and piece totals kept in
 * the model. allotEnsure checks those totals, gathers a serial number and remark in a dialog, and
 * asks the presenter to create the order; on success the detail screen opens and this one
 * finishes.
 */
package trade.juniu.allot.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.adapter.ApplyStoreAllotAdapter;
import trade.juniu.allot.adapter.ApplyStoreAllotSelectAdapter;
import trade.juniu.allot.injection.ApplyStoreAllotModule;
import trade.juniu.allot.injection.DaggerApplyStoreAllotComponent;
import trade.juniu.allot.listener.OnAllotChangeListener;
import trade.juniu.allot.model.ApplyStoreAllotModel;
import trade.juniu.allot.presenter.ApplyStoreAllotPresenter;
import trade.juniu.allot.utils.AllotUtils;
import trade.juniu.allot.view.ApplyStoreAllotView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.RecylerMoveUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.RemarkDialogFragment;
import trade.juniu.model.ApplyStoreAllot;

public final class ApplyStoreAllotActivity extends BaseActivity implements ApplyStoreAllotView {

    @BindView(R.id.tv_allot_search_hint)
    TextView tvAllotSearchHint;

    @BindView(R.id.et_allot_search)
    EditText etAllotSearch;

    @BindView(R.id.iv_allot_search_delete)
    ImageView ivAllotSearchDelete;

    @BindView(R.id.rv_stock_allot_select)
    RecyclerView rvStockAllotSelect;

    @BindView(R.id.rv_stock_allot_edit)
    RecyclerView rvStockAllotEdit;

    @BindView(R.id.tv_allot_all_piece)
    TextView tvAllotAllPiece;

    @BindView(R.id.tv_allot_all_style)
    TextView tvAllotAllStyle;

    @BindView(R.id.tv_allot_ensure)
    TextView tvAllotEnsure;

    @BindView(R.id.tv_allot_title)
    TextView tvAllotTitle;

    /**
     * initData and initView use mPresenter and mModel right after super.onCreate, so injection
     * through setupComponent has to have happened by then. The model is the shared state of the
     * screen: select list, edit list and totals.
     */
    @Inject
    ApplyStoreAllotPresenter mPresenter;

    @Inject
    ApplyStoreAllotModel mModel;

    //货号编辑列表adapter
    private ApplyStoreAllotAdapter editAdapter;
    //货品选择列表
    private ApplyStoreAllotSelectAdapter selectAdapter;
    //recycler移动位置的工具类
    private RecylerMoveUtils moveUtils;

    /**
     * initData reads these extras back under the same keys. A missing allotStockType defaults to 0
     * there, and initView shows the tv_store_allot_title string only for 1, so 0 gets the other
     * title.
     */
    public static void startApplyStoreAllotActivity(Activity activity, int allotStockType, String storeId, String storeName) {
        Intent intent = new Intent(activity, ApplyStoreAllotActivity.class);
        intent.putExtra("allotStockType", allotStockType);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        activity.startActivity(intent);
    }

    /**
     * Only goods that exist react. An unselected item triggers a details request and is marked
     * selected at once, so a second tap takes the locate branch instead of requesting again. An
     * already-selected item is made the expanded one in the edit list and scrolled to through the
     * presenter's position lookup. Both paths then return to edit mode.
     */
    class SelectGoodsClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            ApplyStoreAllot goods = selectAdapter.getData().get(position);
            //若货号存在
            if (goods.isExecuteGoodsExsit()) {
                if (!goods.isSelect()) {
                    //若货号有效且未被选择，则请求详细数据
                    mPresenter.getAllotGoodsDetails(goods);
                    //刷新列表的选择状态
                    goods.setSelect(true);
                    selectAdapter.notifyDataSetChanged();
                } else if (goods.isSelect()) {
                    //若货号有效且已被选择，则只定位
                    editAdapter.setGoodsId(goods.getGoodsId());
                    editAdapter.notifyDataSetChanged();
                    moveUtils.moveToPosition(mPresenter.getGoodsPosition(goods.getGoodsId()));
                }
                changeGoodsEdit();
            }
        }
    }

    /**
     * The delete icon drops the row and refreshes the totals. The expand toggle keeps at most one
     * row expanded, because the adapter stores a single goods id and -1 means none.
     */
    class EditGoodsClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.iv_allot_delete) {
                // The item is fetched and handed to the presenter before the removal below, while
                // position still refers to it.
                mPresenter.deleteSelectGoods(mModel.getSelectList(), editAdapter.getItem(position));
                mModel.getEditList().remove(position);
                editAdapter.notifyDataSetChanged();
                getAllCount();
            } else if (view.getId() == R.id.tv_allot_expand) {
                int goodsId = editAdapter.getGoodsId();
                ApplyStoreAllot goods = editAdapter.getItem(position);
                if (goodsId == goods.getGoodsId()) {
                    //若展开的”货号id“和goodId一致，则收起
                    editAdapter.setGoodsId(-1);
                } else {
                    //否则展开该货号
                    editAdapter.setGoodsId(goods.getGoodsId());
                }
                editAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the exhibit-goods button reacts: it shows a two-button alert naming the current store,
     * and the listener below acts only on confirmation.
     */
    class SelectGoodsChildClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            //货号已存在其他门店时
            if (view.getId() == R.id.tv_allot_exhibit_goods) {
                String msg = String.format(getString(R.string.tv_allot_exhibit_goods_msg),
                        mModel.getStoreName());
                new AlertView(getString(R.string.tv_common_hint), msg, null, null,
                        new String[]{getString(R.string.tv_common_cancel), getString(R.string.common_ensure)}, ApplyStoreAllotActivity.this, AlertView.Style.Alert,
                        new ExhibitAlterItemClickListener(selectAdapter.getItem(position)))
                        .show();
            }
        }
    }

    class ExhibitAlterItemClickListener implements OnItemClickListener {

        ApplyStoreAllot applyStoreAllot;

        public ExhibitAlterItemClickListener(ApplyStoreAllot applyStoreAllot) {
            this.applyStoreAllot = applyStoreAllot;
        }

        @Override
        public void onItemClick(Object o, int position) {
            // Index 1 is the second entry of the button array, the ensure text; index 0, cancel,
            // does nothing.
            if (position == 1) {
                mPresenter.onExhibitOtherStore(applyStoreAllot);
            }
        }
    }

    /**
     * Given to the edit adapter so that changes reported from its rows recompute the totals at the
     * bottom.
     */
    class AllotChangeListener implements OnAllotChangeListener {

        @Override
        public void onChange() {
            getAllCount();
        }
    }

    /**
     * The layout is set before binding so the bound views exist, and initData runs before initView
     * because initView reads allotStockType from the model for the select adapter and the title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_store_allot);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerApplyStoreAllotComponent.builder()
                .appComponent(parentComponent)
                .applyStoreAllotModule(new ApplyStoreAllotModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initData() {
        mModel.setPage(1);
        mModel.setExecuteStoreId(getIntent().getStringExtra("storeId"));
        mModel.setStoreName(getIntent().getStringExtra("storeName"));
        mModel.setAllotStockType(getIntent().getIntExtra("allotStockType", 0));
    }

    private void initView() {
        selectAdapter = new ApplyStoreAllotSelectAdapter(mModel.getAllotStockType());
        rvStockAllotSelect.setLayoutManager(new LinearLayoutManager(this));
        rvStockAllotSelect.setAdapter(selectAdapter);
        rvStockAllotSelect.addOnItemTouchListener(new SelectGoodsClickListener());
        rvStockAllotSelect.addOnItemTouchListener(new SelectGoodsChildClickListener());

        editAdapter = new ApplyStoreAllotAdapter(new AllotChangeListener());
        editAdapter.setNewData(mModel.getEditList());
        editAdapter.setEmptyView(getEmptyView());
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rvStockAllotEdit.setLayoutManager(lm);
        rvStockAllotEdit.setAdapter(editAdapter);
        rvStockAllotEdit.addOnItemTouchListener(new EditGoodsClickListener());

        // Scrolling uses the same layout manager attached above, so lm must stay the one set on
        // rvStockAllotEdit.
        moveUtils = new RecylerMoveUtils(rvStockAllotEdit, lm);

        tvAllotTitle.setText(mModel.getAllotStockType() == 1 ? getString(R.string.tv_store_allot_title) : getString(R.string.tv_store_allot_out_title));

        // Run once so the total labels are filled before any edit.
        getAllCount();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    @OnClick(R.id.fl_allot_search)
    void editSearch() {
        // The hint is visible only in edit mode, so a tap on the frame switches to select mode
        // there and does nothing while searching.
        if (tvAllotSearchHint.getVisibility() == View.VISIBLE)
            changeGoodsSelect();
    }

    @OnClick(R.id.iv_allot_search_delete)
    void searchDelete() {
        // Clearing the text fires search() through the text watcher, which restores the full
        // select list.
        etAllotSearch.setText("");
    }

    @OnTextChanged(R.id.et_allot_search)
    void search() {
        String search = etAllotSearch.getText().toString();
        // An empty query shows the whole select list; any other text shows the presenter's
        // filtered subset.
        if (TextUtils.isEmpty(search)) {
            selectAdapter.setNewData(mModel.getSelectList());
        } else {
            selectAdapter.setNewData(mPresenter.getSearchSelectGoods(search));
        }
    }

    @OnClick(R.id.tv_allot_ensure)
    void allotEnsure() {
        // Both totals must be positive, or the no-select toast shows and no dialog opens; the
        // presenter's goods check then gives its own toast. Example: one row with 0 pieces gives a
        // style total of 1 but a piece total of 0, so the no-select toast shows.
        if (mModel.getPieceAllCount() > 0 && mModel.getStyleAllCount() > 0) {
            if (!mPresenter.isSelectGoodsCount()) {
                CommonUtil.toast(getString(R.string.tv_apply_allot_no_goods));
                return;
            }

            final String title = AllotUtils.getStoreAllotTitle(mModel.getAllotStockType());
            final String message = AllotUtils.getStoreAllotMsg(mModel.getAllotStockType(),
                    mModel.getStyleAllCount(), mModel.getPieceAllCount(), mModel.getStoreName());
            final RemarkDialogFragment remarkDialogFragment = RemarkDialogFragment.newInstance(true);
            remarkDialogFragment.setTitle(title);
            remarkDialogFragment.setMessage(message);
            remarkDialogFragment.setConfirmClickListener(new RemarkDialogFragment.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String remarkContent) {
                    // The serial number is read from the dialog only on confirm, so cancelling
                    // leaves the model unchanged.
                    mModel.setAllotSerialId(remarkDialogFragment.getNumber());
                    mModel.setOrderRemarkContent(remarkContent);
                    mPresenter.createAllotOrder(getExistFlag());
                }
            });
            remarkDialogFragment.show(getSupportFragmentManager(), "REMARK_DIALOG_FRAGMENT");
        } else {
            CommonUtil.toast(getString(R.string.tv_apply_allot_no_select));
        }

    }

    @Override
    public View getEmptyView() {
        View ivEmpty = LayoutInflater.from(this).inflate(R.layout.empty_common_add_goods, null);
        return ivEmpty;
    }

    @Override
    public void loadAllotList() {
        selectAdapter.setNewData(mModel.getSelectList());
    }

    @Override
    public void loadAllotListEnd() {
        // The current load is completed first, then the list is marked as having no further pages.
        selectAdapter.loadMoreComplete();
        selectAdapter.loadMoreEnd();
    }

    @Override
    public void changeGoodsSelect() {
        tvAllotSearchHint.setVisibility(View.GONE);
        etAllotSearch.setVisibility(View.VISIBLE);
        ivAllotSearchDelete.setVisibility(View.VISIBLE);
        // Focusability is restored before requestFocus, since requestFocus does nothing on a view
        // that cannot take focus.
        etAllotSearch.setFocusable(true);
        etAllotSearch.setFocusableInTouchMode(true);
        etAllotSearch.requestFocus();

        rvStockAllotSelect.setVisibility(View.VISIBLE);
        rvStockAllotEdit.setVisibility(View.GONE);
    }

    @Override
    public void changeGoodsEdit() {
        tvAllotSearchHint.setVisibility(View.VISIBLE);
        etAllotSearch.setVisibility(View.GONE);
        ivAllotSearchDelete.setVisibility(View.GONE);

        rvStockAllotSelect.setVisibility(View.GONE);
        rvStockAllotEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void addSelectGoods(ApplyStoreAllot goods) {
        mModel.getEditList().add(goods);
        // The added item becomes the expanded one, collapsing any other, because the adapter
        // tracks a single expanded goods id.
        editAdapter.setGoodsId(goods.getGoodsId());
        editAdapter.notifyDataSetChanged();
        getAllCount();
    }

    @Override
    public void deleteSelectGoods(List<ApplyStoreAllot> allotList) {
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAllCount() {
        // The style total is the number of edit rows and the piece total comes from the presenter
        // over the same list; two rows give a style total of 2, whatever their pieces.
        mModel.setStyleAllCount(editAdapter.getData().size());
        mModel.setPieceAllCount(mPresenter.getPieceAllCount(mModel.getEditList()));
        tvAllotAllPiece.setText(String.format(getString(R.string.tv_apply_allot_all_piece), mModel.getPieceAllCount()));
        tvAllotAllStyle.setText(String.format(getString(R.string.tv_apply_allot_all_style), mModel.getStyleAllCount()));
    }

    @Override
    public void createAllotOrderSuccess(int allotId) {
        // The result is set before finishActivity so it is in place when this screen closes.
        setResult(Activity.RESULT_OK);
        AllotDetailActivity.startActivity(this, mModel.getAllotStockType(), allotId);
        finishActivity();
    }

    /**
     * Runs after the exhibit alert is confirmed and repeats the unselected branch of the item
     * click for that goods.
     */
    @Override
    public void onExhibitOtherStore(ApplyStoreAllot goods) {
        //请求该货号的详细数据
        mPresenter.getAllotGoodsDetails(goods);
        //设置该货号为已选择，并关闭搜索界面
        goods.setSelect(true);
        selectAdapter.notifyDataSetChanged();
        changeGoodsEdit();
    }

    @Override
    public void onBackPressed() {
        //弹窗显示时，不结束页面
        if (!JuniuUtil.isAlertShow(this))
            super.onBackPressed();
    }
}
