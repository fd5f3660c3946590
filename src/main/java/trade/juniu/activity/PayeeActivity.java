/*
 * Shows the list of payment-receiving methods and lets the user add, edit and delete them, with a
 * manage mode that turns on per-item deletion in the adapter. Every change goes through
 * HttpService. On success it calls getPayeeList again, which rebuilds remitMethodList from the
 * server response and hands it to the adapter. Delete and edit taps arrive by position and index
 * into remitMethodList, so that list must match what the adapter shows. Each request's
 * Subscription is passed to addSubscrebe.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.PayeesAdapter;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DeleteEnsureDialog;
import trade.juniu.application.widget.EditPayeeDialog;
import trade.juniu.model.Payees;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class PayeeActivity extends SimpleActivity implements PayeesAdapter.OnDeletePayeeListener,
        PayeesAdapter.OnEditPayeeListener {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_payee_manage)
    TextView tvPayeeManage;
    @BindView(R.id.listview_activity_payee)
    ListView listViewActivityPayee;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Reassigned on each list response that carries remit_method_list, so the adapter receives the
     * new list through notifyDataSetChanged rather than keeping the one given to its constructor.
     */
    private List<Payees> remitMethodList = new ArrayList<>();
    private PayeesAdapter mAdapter;
    /**
     * True while the button offers to enter manage mode; manage flips this flag and the adapter's
     * item delete switch together.
     */
    private boolean isManager = true;

    //首次加载
    private boolean mFirstStart = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_payee);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        getPayeeList();
    }

    @Override
    protected void initView() {
        sflLayout.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh reloads the whole list from the server.
        sflLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPayeeList();
            }
        });
        // Built with the initial, empty list; later data arrives through notifyDataSetChanged.
        mAdapter = new PayeesAdapter(remitMethodList, this);
        listViewActivityPayee.setAdapter(mAdapter);
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showAddPayee runs only from the callback passed to verifyPermission, so the add
                // dialog opens only when that check calls back.
                PermissionUtils.verifyPermission(PayeeActivity.this, "203", () -> {
                    showAddPayee();
                });
            }
        });
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_payee_manage)
    void manage() {
        // The first tap enters manage mode: the button reads complete and items become deletable.
        // The next tap reverses both.
        if (isManager) {
            tvPayeeManage.setText(R.string.tv_common_complete);
            mAdapter.setItemDeleteEnable(true);
            isManager = false;
        } else {
            tvPayeeManage.setText(R.string.tv_common_manage);
            mAdapter.setItemDeleteEnable(false);
            isManager = true;
        }
    }

    /**
     * 新增收款方式
     *
     * @param color
     * @param edit
     */
    private void addPayee(String color, String edit) {
        HttpService httpService = HttpService.getInstance();
        // The dialog hands back color then text, but this request takes text first, so the
        // argument order is swapped here.
        Subscription subscription = httpService.addPayee(edit, color)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        getPayeeList();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 获取收款方式列表
     */
    private void getPayeeList() {
        HttpService httpService = HttpService.getInstance();
        // The loading transformer is told whether this is the first load. doOnUnsubscribe clears
        // mFirstStart when the request ends, so pull-to-refresh and reloads after edits run
        // without the first-load indicator.
        Subscription subscription = httpService.getPayeeList()
                .compose(getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(() -> mFirstStart = false)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // Cleared first, so a response without remit_method_list leaves an empty
                        // list and shows the empty image.
                        remitMethodList.clear();
                        if (jsonObject.getString("remit_method_list") != null) {
                            String remitMethodListStr = jsonObject.getString("remit_method_list");
                            // The parsed array replaces the list object; the clear above only
                            // affected the previous one.
                            remitMethodList = JSON.parseArray(remitMethodListStr, Payees.class);
                        }
                        mAdapter.notifyDataSetChanged(remitMethodList);
                        // Example: a response with two entries hides iv_empty, while one with
                        // none, or without the key, shows it.
                        if (remitMethodList.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }
                });
        sflLayout.setRefreshing(false);
        addSubscrebe(subscription);
    }

    /**
     * @param position 删除收款方式
     */
    @Override
    public void onDeletePayeeListener(final int position) {
        // Deletion happens only after confirmation. The position is captured now and looked up in
        // remitMethodList when the user confirms.
        DeleteEnsureDialog deleteEnsureDialog = new DeleteEnsureDialog(this, getString(R.string.tv_payee_delete_account), getString(R.string.tv_payee_save_info), new DeleteEnsureDialog.OnEnsureClickListener() {
            @Override
            public void OnClick() {
                deletePayee(position);
            }
        });
        deleteEnsureDialog.show();
    }

    private void deletePayee(int position) {
        // The numeric id is turned into a string by concatenation; position must still be valid in
        // remitMethodList at this point.
        String id = remitMethodList.get(position).getRemit_method_id() + "";
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.deletePayee(id)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        getPayeeList();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 编辑收款方式
     *
     * @param position
     */
    @Override
    public void onEditPayee(final int position) {
        // Reads the id, name and color of the tapped entry so the edit dialog opens prefilled.
        final String remit_method_id = remitMethodList.get(position).getRemit_method_id() + "";
        final String remit_method_name = remitMethodList.get(position).getRemit_method_name();
        final String remit_method_color = remitMethodList.get(position).getRemit_method_color();
        showEditPayee(remit_method_color, remit_method_name, remit_method_id);
    }

    /**
     * Works like addPayee but also sends the id of the entry being changed, then reloads the list.
     */
    private void EditPayees(String edit, String color, String remit_method_id) {
        HttpService httpService = HttpService.getInstance();
        final Subscription subscription = httpService.editPayee(remit_method_id, edit, color)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        getPayeeList();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 添加收款方式dialog
     */
    private void showAddPayee() {
        // Opens with empty color and text, since the entry does not exist yet.
        final EditPayeeDialog dialogFragment = EditPayeeDialog.newInstance(getString(R.string.tv_add_account), "", "");
        dialogFragment.show(getSupportFragmentManager(), "addPayee");
        // The listener is set after show; the callback receives color then text and forwards them
        // to addPayee.
        dialogFragment.setOnEnsureClickListener(new EditPayeeDialog.OnEnsureClickListener() {
            @Override
            public void OnClick(String color, String edit) {
                addPayee(color, edit);
            }
        });
    }

    /**
     * 编辑收款方式Dailog
     *
     * @param color
     * @param remit_method_id
     */
    private void showEditPayee(String color, String editStr, final String remit_method_id) {
        // Prefills the dialog with the entry's color and name. remit_method_id is captured as a
        // string by the callback, so the edit targets the same entry even if the list reloads in
        // the meantime.
        EditPayeeDialog dialogFragment = EditPayeeDialog.newInstance(getString(R.string.tv_payee_edit), color, editStr);
        dialogFragment.show(getSupportFragmentManager(), "editPayee");
        dialogFragment.setOnEnsureClickListener(new EditPayeeDialog.OnEnsureClickListener() {
            @Override
            public void OnClick(String color, String edit) {
                EditPayees(edit, color, remit_method_id);
            }
        });
    }
}
