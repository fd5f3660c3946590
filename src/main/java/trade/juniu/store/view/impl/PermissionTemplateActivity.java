package trade.juniu.store.view.impl;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import rx.Subscription;
import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.network.HttpUrl;
import trade.juniu.store.adapter.PermissionTemplateAdapter;
import trade.juniu.store.model.PermissionTemplateModel;

/**
 * 权限模板列表：新增、编辑（H5）和删除模板
 */
public class PermissionTemplateActivity extends SimpleActivity {

    private PermissionTemplateAdapter mAdapter;
    private SwipeRefreshLayout mSrlPermissionTemplate;
    /**
     * The edit page. Its visibility is the only record of whether an edit is open, and
     * onBackPressed checks it.
     */
    private WebView mWvPermissionTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_permission_template);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> onBackPressed());
        // Passes null as the template id; this is the only difference between adding and editing
        // here.
        findViewById(R.id.tv_permission_template_add).setOnClickListener(v -> editTemplate(null));
        mSrlPermissionTemplate = (SwipeRefreshLayout) findViewById(R.id.srl_permission_template);
        mSrlPermissionTemplate.setColorSchemeResources(R.color.pinkDark);
        mSrlPermissionTemplate.setOnRefreshListener(this::getTemplateList);
        RecyclerView rvPermissionTemplate = (RecyclerView) findViewById(R.id.rv_permission_template);
        rvPermissionTemplate.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PermissionTemplateAdapter();
        rvPermissionTemplate.setAdapter(mAdapter);
        rvPermissionTemplate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                showTemplateAlert(mAdapter.getItem(position));
            }
        });
        mWvPermissionTemplate = (WebView) findViewById(R.id.wv_permission_template);
        // The edit page runs as an H5 page with JavaScript enabled, and WebClient below intercepts
        // its juniu: links.
        mWvPermissionTemplate.getSettings().setJavaScriptEnabled(true);
        mWvPermissionTemplate.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWvPermissionTemplate.setWebViewClient(new WebClient());
        getTemplateList();
    }

    @Override
    public void onBackPressed() {
        // While the edit page is visible, Back closes it and refreshes the list instead of leaving
        // the screen.
        if (mWvPermissionTemplate.getVisibility() == View.VISIBLE) {
            closeEdit();
        } else {
            super.onBackPressed();
        }
    }

    private void showTemplateAlert(PermissionTemplateModel template) {
        // Delete is the destructive button and edit the other button. Positions other than 0 and
        // 1, such as cancel, reach neither branch and do nothing.
        new AlertView(template.getTmpName(), null, getString(R.string.tv_common_cancel),
                new String[]{getString(R.string.tv_common_delete)},
                new String[]{getString(R.string.tv_common_edit)}, this, AlertView.Style.Alert,
                (o, position) -> {
                    // 0 删除 1 编辑
                    if (position == 0) {
                        // Delete takes the numeric id, while edit passes the id as a string for
                        // the URL.
                        deleteTemplate(template.getTmpId());
                    } else if (position == 1) {
                        editTemplate(String.valueOf(template.getTmpId()));
                    }
                }).show();
    }

    private void editTemplate(String tmpId) {
        // The id, or null for a new template, goes into the edit URL that HttpUrl builds.
        mWvPermissionTemplate.loadUrl(HttpUrl.getInstance().getPermissionEditUrl(tmpId));
        mWvPermissionTemplate.setVisibility(View.VISIBLE);
    }

    private void closeEdit() {
        // Hides the page, swaps it for about:blank and reloads the list, so a template saved or
        // changed in the page shows up on return.
        mWvPermissionTemplate.setVisibility(View.GONE);
        mWvPermissionTemplate.loadUrl("about:blank");
        getTemplateList();
    }

    /**
     * Fetches the whole template list. It runs on first load, on pull-to-refresh, after an edit
     * closes and after a delete.
     */
    private void getTemplateList() {
        Subscription subscription = HttpService.getInstance().getPermissionTemplate()
                .subscribe(new HttpSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray jsonArray) {
                        super.onNext(jsonArray);
                        mSrlPermissionTemplate.setRefreshing(false);
                        // The response array replaces all adapter rows; there is no paging here.
                        mAdapter.setNewData(jsonArray.toJavaList(PermissionTemplateModel.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the old rows stay and only the spinner stops.
                        mSrlPermissionTemplate.setRefreshing(false);
                    }
                });
        addSubscrebe(subscription);
    }

    private void deleteTemplate(int tmpId) {
        Subscription subscription = HttpService.getInstance().deletePermissionTemplate(tmpId)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        CommonUtil.toast(R.string.tv_common_delete_success);
                        // The list is fetched again rather than the row being removed locally, so
                        // it matches the server after the delete.
                        getTemplateList();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Watches navigation in the edit page to catch the app's close link.
     */
    class WebClient extends JNWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 模板保存后H5页面发出 juniu://closePermissionTemplate
            Uri uri = Uri.parse(url);
            if ("juniu".equals(uri.getScheme())) {
                if ("closePermissionTemplate".equals(uri.getAuthority())) {
                    closeEdit();
                }
                return true;
            }
            return false;
        }
    }
}
