/*
 * Filters suppliers in memory as the user types and returns the tapped supplier's id. The full
 * list comes once from the sticky event in initData. Each text change rebuilds mResultList, and
 * that same list object backs both the adapter and the click handler, so a tapped position matches
 * the filtered row.
 */
package trade.juniu.provider.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.provider.adapter.SearchProviderAdapter;
import trade.juniu.provider.model.SearchEvent;

/**
 * 搜索供应商：列表来自 ProviderManagerActivity 的 sticky SearchEvent，选中后返回 "providerId"
 */
public class SearchProviderActivity extends SimpleActivity {

    /**
     * The full supplier list from the event; it is not changed after initData.
     */
    private List<BossSupplierBean> mProviderList = new ArrayList<>();
    /**
     * The current matches, cleared and refilled on every search.
     */
    private List<BossSupplierBean> mResultList = new ArrayList<>();
    private SearchProviderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_provider);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // The sticky event is removed here, so a later launch with no new post finds nothing and
        // shows an empty list.
        SearchEvent searchEvent = EventBus.getDefault().removeStickyEvent(SearchEvent.class);
        if (searchEvent != null && searchEvent.getBossSupplierBeen() != null) {
            mProviderList.addAll(searchEvent.getBossSupplierBeen());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvSearchProvider = (RecyclerView) findViewById(R.id.rv_search_provider);
        rvSearchProvider.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchProviderAdapter(mResultList);
        rvSearchProvider.setAdapter(mAdapter);
        rvSearchProvider.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Reads from mResultList because the position refers to the filtered rows, not the
                // full list.
                intent.putExtra("providerId", mResultList.get(position).getBossSupplierId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        EditText etSearchProvider = (EditText) findViewById(R.id.et_search_provider);
        etSearchProvider.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed first, so input made only of spaces counts as empty and clears the
                // results.
                search(s.toString().trim());
            }
        });
    }

    /**
     * 按名称或手机号查找
     */
    private void search(String key) {
        // An empty key clears the results instead of listing every supplier.
        mResultList.clear();
        if (!TextUtils.isEmpty(key)) {
            for (BossSupplierBean bean : mProviderList) {
                // A null name or mobile becomes an empty string, so contains never sees null.
                String name = bean.getBossSupplierName() == null ? "" : bean.getBossSupplierName();
                String mobile = bean.getBossSupplierMobile() == null ? "" : bean.getBossSupplierMobile();
                // Case-sensitive substring match on either field. For example, key 138 matches
                // mobile 13800 whatever the name is.
                if (name.contains(key) || mobile.contains(key)) {
                    // Changes the shared bean. With name Silk and mobile 13800 the label is Silk,
                    // two spaces, then 13800; with no mobile it is just the name.
                    bean.setShowInSearch(TextUtils.isEmpty(mobile) ? name : name + "  " + mobile);
                    mResultList.add(bean);
                }
            }
        }
        // The same list object is handed back, so the adapter shows exactly the current matches.
        mAdapter.setNewData(mResultList);
    }
}
