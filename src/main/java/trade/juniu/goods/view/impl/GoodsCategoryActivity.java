/*
 * Shows the goods categories of one type, read from the launching intent, and lets the user either
 * return a tapped category or add, rename and delete categories. onCreate binds the views and lets
 * the base class run. It then stores the intent's function and type in mModel before initView uses
 * them to set the titles and the edit label. User actions pass a PermissionUtils check with code
 * "104" and then go to mPresenter, which reports back through onEditSuccess and getCategoryList.
 * With function 20001 a tapped row is returned to the caller; any other function opens a rename
 * dialog instead.
 */
package trade.juniu.goods.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.goods.adapter.GoodsCategoryAdapter;
import trade.juniu.goods.entity.CategoryEntity;
import trade.juniu.goods.injection.DaggerGoodsCategoryViewComponent;
import trade.juniu.goods.injection.GoodsCategoryViewModule;
import trade.juniu.goods.model.GoodsCategoryModel;
import trade.juniu.goods.presenter.GoodsCategoryPresenter;
import trade.juniu.goods.utils.GoodsCategoryManage;
import trade.juniu.goods.view.GoodsCategoryView;

public final class GoodsCategoryActivity extends BaseActivity implements GoodsCategoryView {

    @BindView(R.id.tv_category_title)
    TextView tvCategoryTitle;
    @BindView(R.id.tv_category_edit)
    TextView tvCategoryEdit;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.srl_category)
    SwipeRefreshLayout srlCategory;
    @BindView(R.id.tv_category_add)
    TextView tvCategoryAdd;

    @Inject
    GoodsCategoryPresenter mPresenter;
    @Inject
    GoodsCategoryModel mModel;

    private GoodsCategoryAdapter mAdapter;
    /**
     * The add dialog is built once and reused. The update dialog is rebuilt for every rename
     * because its callback carries the category id.
     */
    private EditAlertView mAddAlertView;
    private EditAlertView mUpdateAlertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_category);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
        initData();
        // initView must follow initData, because it reads the function and type that initData
        // stores in mModel.
        initView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerGoodsCategoryViewComponent.builder()
                .appComponent(parentComponent)
                .goodsCategoryViewModule(new GoodsCategoryViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    private void initData() {
        // Missing extras default to function 20001 and type 0, so a bare launch shows the edit
        // label and returns the tapped row.
        int funciton = getIntent().getIntExtra("activity_function", 20001);
        int type = getIntent().getIntExtra("activity_type", 0);
        mModel.setFunction(funciton);
        mModel.setType(type);
    }

    private void initView() {
        srlCategory.setColorSchemeResources(R.color.pinkDark);
        srlCategory.setOnRefreshListener(new RefreshListener());

        mAdapter = new GoodsCategoryAdapter();
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvCategory.setAdapter(mAdapter);
        rvCategory.addOnItemTouchListener(new ItemClickListener());
        rvCategory.addOnItemTouchListener(new ItemChildClickListener());
        // The same type name fills the title and is the only argument to the add label's format
        // string.
        tvCategoryTitle.setText(JuniuUtil.getCategoryTypeName(mModel.getType()));
        tvCategoryAdd.setText(String.format(getString(R.string.tv_category_new_add),
                JuniuUtil.getCategoryTypeName(mModel.getType())));

        // The edit label is shown only for function 20001. In other modes, renaming is already
        // what a row tap does.
        tvCategoryEdit.setVisibility(mModel.getFunction() == 20001 ?
                View.VISIBLE : View.GONE);

    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    @OnClick(R.id.rl_category_add)
    void add() {
        // The dialog opens only through the callback that verifyPermission runs. The same code
        // "104" guards every add, edit, rename and delete action in this class.
        PermissionUtils.verifyPermission(this, "104", this::showAddAlertView);
    }

    @OnClick(R.id.tv_category_edit)
    void edit() {
        PermissionUtils.verifyPermission(this, "104",
                () -> {
                    // Function 20002 is a value other than 20001, which in this class sends row
                    // taps to the rename branch.
                    GoodsCategoryManage.startGoodsClassActivity(this, 20002,
                            mModel.getType());
                });
    }

    private void showAddAlertView() {
        if (null == mAddAlertView) {
            mAddAlertView = new EditAlertView(this, getString(R.string.tv_class_alert_title), new AddAlertViewCallback());
        }
        mAddAlertView.show();
    }

    private void showUpdateAlertView(int id, String name) {
        PermissionUtils.verifyPermission(this, "104",
                () -> {
                    // A new dialog is created for each rename so that UpdateAlertViewCallback
                    // holds this row's id. The current name is put into its field after show.
                    mUpdateAlertView = new EditAlertView(this, getString(R.string.tv_category_update_hint),
                            new UpdateAlertViewCallback(id));
                    mUpdateAlertView.show();
                    mUpdateAlertView.setEtAlert(name);
                });
    }

    @Override
    public void onEditSuccess() {
        // After the presenter reports a successful edit, the list is reloaded. This path passes
        // true, where pull-to-refresh passes false.
        mPresenter.getCategoryList(true);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return srlCategory;
    }

    @Override
    public void getCategoryList(List<CategoryEntity> entityList) {
        // setNewData replaces the adapter's whole list, so an empty list clears the screen.
        mAdapter.setNewData(entityList);
    }

    class AddAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            mPresenter.addCategory(inputText);
        }
    }

    /**
     * Binds the id of the row being renamed to the entered text. For example, id 7 and "Shirts"
     * become updateCategory(7, "Shirts").
     */
    class UpdateAlertViewCallback implements EditAlertView.IEditAlertViewCallback {

        private int id;

        public UpdateAlertViewCallback(int id) {
            this.id = id;
        }

        @Override
        public void onAlertItemClick(String inputText) {
            mPresenter.updateCategory(id, inputText);
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            mPresenter.getCategoryList(false);
        }
    }

    class ItemChildClickListener extends OnItemChildClickListener {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            switch (view.getId()) {
                case R.id.iv_category_delete: {
                    PermissionUtils.verifyPermission(GoodsCategoryActivity.this, "104",
                            () -> {
                                // The row is read inside the permission callback, using the
                                // position i that was captured when the delete icon was clicked.
                                CategoryEntity entity = (CategoryEntity) baseQuickAdapter.getData().get(i);
                                String typeName = JuniuUtil.getCategoryTypeName(mModel.getType());
                                // The hint format receives the type name, the category's getNum
                                // value and the type name again, in that order.
                                String msg = String.format(getString(R.string.tv_category_delete_hint),
                                        typeName, entity.getNum(), typeName);
                                new AlertView(getString(R.string.tv_common_hint), msg, null, null,
                                        new String[]{getString(R.string.tv_goods_delete_cancel),
                                                getString(R.string.tv_goods_delete_continue)},
                                        GoodsCategoryActivity.this, AlertView.Style.Alert,
                                        new DeleteClickListener(entity.getId())).show();
                            });
                    break;
                }

                default:
                    break;
            }
        }
    }

    class DeleteClickListener implements com.bigkoo.alertview.OnItemClickListener{

        private int id;

        public DeleteClickListener(int id) {
            this.id = id;
        }

        @Override
        public void onItemClick(Object o, int position) {
            // Position 1 is the second of the two buttons passed above, the continue label.
            // Position 0, cancel, does nothing.
            if (position == 1) {
                mPresenter.deleteCategory(id);
            }
        }
    }


    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            CategoryEntity entity = (CategoryEntity) baseQuickAdapter.getData().get(i);
            if (mModel.getFunction() == 20001) { // 选择
                Intent intent = new Intent();
                intent.putExtra("activity_type", mModel.getType());
                intent.putExtra("className", entity.getName());
                // The id is sent as a string, so id 7 arrives as "7" under classId. setResult(-1)
                // uses the value of Activity.RESULT_OK.
                intent.putExtra("classId", entity.getId() + "");
                setResult(-1, intent);
                finish();
            } else { //编辑
                if (entity.getId() == -1) { // id 为 -1 的分类不可编辑
                    return;
                }
                showUpdateAlertView(entity.getId(), entity.getName());
            }
        }
    }


}
