/*
 * Shows a supplier list in one of two modes chosen by the caller. In management mode, tapping a
 * row opens AddProviderActivity for that supplier. In selection mode (mode true), tapping a row
 * returns its supplier id and name and finishes. Dagger supplies the presenter and the
 * ProviderManagerModel, and the adapter is built directly on the model's provider list. Because
 * updateProviderList only notifies the adapter, any reload must change that same list object.
 * Results from the add and search screens come back through onActivityResult, which either reloads
 * the list or scrolls to and marks a supplier.
 */
package trade.juniu.provider.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.provider.adapter.ProviderAdapter;
import trade.juniu.provider.injection.DaggerProviderManagerComponent;
import trade.juniu.provider.injection.ProviderManagerModule;
import trade.juniu.provider.model.ProviderManagerModel;
import trade.juniu.provider.model.SearchEvent;
import trade.juniu.provider.presenter.ProviderManagerPresenter;
import trade.juniu.provider.view.ProviderManagerView;

public final class ProviderManagerActivity extends BaseActivity implements ProviderManagerView {

    /**
     * These two codes tell the child screens apart in onActivityResult; results with any other
     * request code are ignored there.
     */
    private static final int ADD_REQUEST_CODE = 21102;

    private static final int SEARCH_REQUEST_CODE = 21104;

    @Inject
    ProviderManagerPresenter mPresenter;

    @Inject
    ProviderManagerModel mProviderManagerModel;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;

    @BindView(R.id.iv_search_provider)
    ImageView ivSearchProvider;

    @BindView(R.id.rv_provider)
    RecyclerView rvProvider;

    @BindView(R.id.tv_add_provider)
    TextView tvAddProvider;

    @BindView(R.id.srl_provider)
    SwipeRefreshLayout srlProvider;

    @BindView(R.id.ll_select_supplier_bottom)
    LinearLayout llSelectSupplierBottom;

    @BindView(R.id.tv_add_select_provider)
    TextView tvAddSelectProvider;

    @BindView(R.id.tv_cancel_select_provider)
    TextView tvCancelSelectProvider;

    /**
     * True means selection mode. It is read from the "mode" extra and defaults to false.
     */
    private boolean mode;

    /**
     * Read from the "selected" extra, defaulting to 0, and only passed on to the model.
     */
    private int selectedId = 0;

    ProviderAdapter providerAdaper;


    /**
     * The caller receives the result under its own requestCode. In selection mode a picked row
     * returns provider_id and provider extras, while the cancel button returns RESULT_OK with no
     * extras.
     */
    public static void startForResult(Activity context, int requestCode, boolean mode, int selectedId) {
        Intent intent = new Intent(context, ProviderManagerActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("selected", selectedId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        setContentView(R.layout.activity_provider_manager);
        ButterKnife.bind(this);
        // initView needs the views bound above. It runs before mode is read, but mode is only
        // consulted later, when a row is tapped.
        initView();

        mode = getIntent().getBooleanExtra("mode", false);
        selectedId = getIntent().getIntExtra("selected", 0);
        // The model receives mode and selected id before the first list request below.
        mProviderManagerModel.setViewMode(mode);
        mProviderManagerModel.setSelectedId(selectedId);

        // Selection mode hides the single add button and shows the bottom bar with its own add and
        // cancel buttons; management mode does the opposite.
        tvAddProvider.setVisibility(mode ? View.GONE : View.VISIBLE);
        llSelectSupplierBottom.setVisibility(!mode ? View.GONE : View.VISIBLE);

        mPresenter.getProviderList(true);
    }

    private void initView() {
        srlProvider.setColorSchemeColors(ContextCompat.getColor(this, R.color.pinkDark));
        srlProvider.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getProviderList(true);
                // The spinner is turned off after 1500 ms whether or not the load has finished;
                // setNotMoreData can also turn it off earlier.
                srlProvider.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srlProvider.setRefreshing(false);
                    }
                }, 1500);
            }
        });
        // The adapter wraps the model's list object itself, so changes to that list appear after
        // notifyDataSetChanged.
        providerAdaper = new ProviderAdapter(this, mProviderManagerModel.getProviderList());
        providerAdaper.setEnableLoadMore(false);
        rvProvider.setLayoutManager(new LinearLayoutManager(this));
        rvProvider.addItemDecoration(new DividerItemDecoration(this, 1));
        rvProvider.setAdapter(providerAdaper);
        rvProvider.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the model's list, the same list the adapter displays.
                BossSupplierBean model = mProviderManagerModel.getProviderList().get(position);
                // resetSelect runs before either branch, in selection mode before the tapped row
                // is marked.
                mPresenter.resetSelect();
                if (mode) {
                    model.setSelect(true);
                    Intent intent = new Intent();
                    // The two branches put different ids under provider_id: getBossSupplierId is
                    // returned here, while getId is sent to the edit screen.
                    intent.putExtra("provider_id", model.getBossSupplierId());
                    intent.putExtra("provider", model.getBossSupplierName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(ProviderManagerActivity.this, AddProviderActivity.class);
                    intent.putExtra("provider_id", model.getId());
                    startActivityForResult(intent, ADD_REQUEST_CODE);
                }
            }
        });
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the component from the app component and a module given this activity, then fills
        // the @Inject fields.
        DaggerProviderManagerComponent.builder()
                .appComponent(parentComponent).providerManagerModule(new ProviderManagerModule(this))
                .build().inject(this);
    }


    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @OnClick(R.id.iv_common_back)
    public void onIvCommonBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.iv_search_provider)
    public void onIvSearchProviderClicked() {
        Intent intent = new Intent(this, SearchProviderActivity.class);
        SearchEvent searchEvent = new SearchEvent();
        searchEvent.setBossSupplierBeen(mProviderManagerModel.getProviderList());
        // The event is posted sticky, and before the search screen starts, so that screen can pick
        // up the current list after it opens.
        EventBus.getDefault().postSticky(searchEvent);
        startActivityForResult(intent, SEARCH_REQUEST_CODE);
    }

    @OnClick({R.id.tv_add_provider, R.id.tv_add_select_provider})
    public void onTvAddProviderClicked() {
        Intent intent = new Intent(this, AddProviderActivity.class);
        startActivityForResult(intent, ADD_REQUEST_CODE);
    }

    @OnClick(R.id.tv_cancel_select_provider)
    public void cancelSelectProvider() {
        mPresenter.resetSelect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_REQUEST_CODE) {
                mPresenter.getProviderList(true);
            } else if (requestCode == SEARCH_REQUEST_CODE) {
                if (data != null) {
                    // The search screen answers under the "providerId" key, with -1 as the
                    // default. For example, with rows whose supplier ids are 5 and 7 and a result
                    // of 7, selection mode marks the row with id 7 and the list scrolls to index
                    // 1. Other rows are left unchanged by this loop.
                    int bossSupplierId = data.getIntExtra("providerId", -1);
                    for (BossSupplierBean bean : mProviderManagerModel.getProviderList()) {
                        if (bean.getBossSupplierId() == bossSupplierId) {
                            if (mode)
                                bean.setSelect(bean.getBossSupplierId() == bossSupplierId);
                            rvProvider.smoothScrollToPosition(mProviderManagerModel.getProviderList().indexOf(bean));
                        }
                    }
                }
                // The adapter is refreshed after any successful search result, even when data is
                // null.
                providerAdaper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateProviderList() {
        providerAdaper.notifyDataSetChanged();
    }

    /**
     * noMore is not used. The call stops the refresh spinner and then calls
     * JuniuUtil.shouldShowOffWorkNote.
     */
    @Override
    public void setNotMoreData(boolean noMore) {
        srlProvider.setRefreshing(false);
        JuniuUtil.shouldShowOffWorkNote(this);
    }

    /**
     * Also bound to the cancel button, so resetSelect runs twice per tap. The activity then ends
     * with RESULT_OK and an empty intent, so the caller gets no supplier.
     */
    @OnClick(R.id.tv_cancel_select_provider)
    public void onViewClicked() {
        mPresenter.resetSelect();
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
