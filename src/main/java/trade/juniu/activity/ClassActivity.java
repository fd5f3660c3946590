/*
 * Manages stock categories in a pull-to-refresh list. getCategoryList loads them without the
 * loading transformer and also serves pull-to-refresh. Add and delete run with the loading
 * transformer, and both finish in ChangeSubscriber, which sets RESULT_OK and reloads the list from
 * the server. Each row registers its delete text for child clicks, and that click deletes the
 * row's category by id after a confirmation dialog. The first load runs at the end of initView,
 * once the adapter and the refresh layout exist.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import rx.Subscription;
import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.model.StorageCategory;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 库存分类管理：新增、删除分类；有改动时返回RESULT_OK
 */
public class ClassActivity extends SimpleActivity {

    private ClassAdapter mAdapter;
    private SwipeRefreshLayout mSrlClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_class);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_class_add).setOnClickListener(v ->
                new EditAlertView(this, getString(R.string.tv_class_add_title), this::addCategory).show());
        mSrlClass = (SwipeRefreshLayout) findViewById(R.id.srl_class);
        mSrlClass.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh calls the same loader, whose success and error callbacks both stop the
        // spinner.
        mSrlClass.setOnRefreshListener(this::getCategoryList);
        RecyclerView rvClass = (RecyclerView) findViewById(R.id.rv_class);
        rvClass.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClassAdapter();
        rvClass.setAdapter(mAdapter);
        // OnItemChildClickListener fires only for child views registered with addOnClickListener
        // in ClassAdapter.convert. Here that is the delete text alone, not a tap on the row
        // itself.
        rvClass.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The category is captured before the dialog opens, so a confirmed delete targets
                // this row's id even if the list reloads in between.
                StorageCategory category = mAdapter.getItem(position);
                new AlertView(getString(R.string.tv_common_hint),
                        getString(R.string.tv_class_delete_hint, category.getStorageCategoryName()),
                        getString(R.string.tv_common_cancel), null,
                        new String[]{getString(R.string.tv_common_confirm)}, ClassActivity.this,
                        AlertView.Style.Alert, (o, index) -> {
                    // Index 0 is the only entry in the other-buttons array, the confirm button.
                    // Any other index, including the cancel button, does nothing.
                    if (index == 0) {
                        deleteCategory(category.getStorageCategoryId());
                    }
                }).show();
            }
        });
        // Must run after mSrlClass and mAdapter are assigned, because the response callbacks use
        // both.
        getCategoryList();
    }

    private void getCategoryList() {
        Subscription subscription = HttpService.getInstance().storageCategoryList()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The spinner is stopped in both onNext and onError, so a finished request
                        // stops it whether or not it succeeded.
                        mSrlClass.setRefreshing(false);
                        // setNewData replaces the whole adapter list with the server's list.
                        // Nothing is merged with the old rows.
                        mAdapter.setNewData(JSON.parseArray(jsonObject.getString("storage_category_list"),
                                StorageCategory.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSrlClass.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    private void addCategory(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Subscription subscription = HttpService.getInstance().addStorageCategory(name)
                .compose(getLoadingTransformer())
                .subscribe(new ChangeSubscriber());
        addSubscrebe(subscription);
    }

    private void deleteCategory(String categoryId) {
        Subscription subscription = HttpService.getInstance().deleteStorageCategory(categoryId)
                .compose(getLoadingTransformer())
                .subscribe(new ChangeSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Shared success handler for add and delete. RESULT_OK tells the caller that categories
     * changed, and the reload shows the server's current list instead of patching the local one.
     */
    class ChangeSubscriber extends HttpSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject jsonObject) {
            super.onNext(jsonObject);
            setResult(RESULT_OK);
            getCategoryList();
        }
    }

    /**
     * Shows each category name in a row and registers the delete text for child clicks. It starts
     * with an empty mutable list so that setNewData can later replace it.
     */
    static class ClassAdapter extends BaseQuickAdapter<StorageCategory, BaseViewHolder> {

        ClassAdapter() {
            super(R.layout.item_class, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, StorageCategory category) {
            holder.setText(R.id.tv_class_name, category.getStorageCategoryName());
            // Without this registration, taps on the delete text would not reach the
            // OnItemChildClickListener in initView.
            holder.addOnClickListener(R.id.tv_class_delete);
        }
    }
}
