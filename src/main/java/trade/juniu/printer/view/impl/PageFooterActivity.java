/*
 * Shows the store's print header and footer entries in a swipe-to-refresh list and lets the user
 * add, edit and delete them. initData builds a fixed entry of type "100" from the saved
 * province/city/area and store address. initView puts that entry in mList, wires the adapter, the
 * add dialog and pull-to-refresh, then loads from the server. Each load through getNetWork
 * rebuilds mList in parseResponse in this order: the fixed entry, the server entries grouped by
 * sorted key, then an optional supplier-phone entry of type "108". Deletes and results from the
 * add or edit screens reload the list and set this activity's result to RESULT_OK.
 */
package trade.juniu.printer.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.AddPageFooterActivity;
import trade.juniu.activity.EditPageFooterActivity;
import trade.juniu.adapter.PageFooterAdapter;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.PageFooterDialog;
import trade.juniu.application.widget.RecycleViewDivider;
import trade.juniu.model.PageFooter;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 页角页尾
 */

public class PageFooterActivity extends SimpleActivity{

    private Context mContext = this;
    @BindView(R.id.iv_common_back)
    ImageView       ivCommonBack;
    @BindView(R.id.ll_remark_add)
    LinearLayout    llRemarkAdd;
    @BindView(R.id.rv_page_footer)
    RecyclerView    rvPageFooter;

    /**
     * Backing list shared with the adapter. parseResponse clears and refills it, so positions from
     * adapter clicks index into it directly.
     */
    List<PageFooter> mList = new ArrayList<>();
    private        String         mStoreAddress;
    private        PageFooterDialog       dialog;
    private        PageFooterAdapter      mAdapter;
    @BindView(R.id.sfl_layout)
    SwipeRefreshLayout sflLayout;
    /**
     * Local-only entry kept across reloads. It is re-added at index 0 on every parse and is never
     * given a footer id here.
     */
    private PageFooter pageFooter = new PageFooter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind run before super.onCreate, so the bound views
        // already exist when SimpleActivity's onCreate runs.
        setContentView(R.layout.activity_page_footer);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * dialog is only created in initView, so this click handler depends on initView having run
     * first.
     */
    @OnClick(R.id.ll_remark_add)
    void addRemark() {
        //弹出添加页尾dialog
        dialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    protected void initData() {
        super.initData();
        mStoreAddress = PreferencesUtil.getString(this, "PROVINCE_CITY_AREA") + PreferencesUtil.getString(
                this, "STORE_ADDRESS");
        //创建页头类型
        pageFooter.setStore_printer_footer_type("100");
        //创建页头标题
        pageFooter.setStore_printer_footer_title(getString(R.string.tv_create_address));
        //创建 页头内容
        JSONObject jsonObject = new JSONObject();
        // The content is a one-key JSON object whose key is the same localized title as the
        // entry's title and whose value is the store address.
        jsonObject.put(getString(R.string.tv_create_address), mStoreAddress);
        pageFooter.setStore_printer_footer(jsonObject.toString());
    }

    @Override
    protected void initView() {
        super.initView();
        sflLayout.setColorSchemeResources(R.color.pinkDark);
        // A pull-to-refresh reloads with isResult false, since nothing changed locally.
        sflLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetWork(false);
            }
        });

        // Adds the entry filled in initData, so the address row shows even before the first
        // response arrives.
        mList.add(pageFooter);
        //创建布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //创建适配器实例化
        mAdapter = new PageFooterAdapter(mContext, mList);
        //添加分割线
        RecycleViewDivider divider = new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(mContext, 15),
                android.R.color.transparent);
        rvPageFooter.addItemDecoration(divider);
        //设置布局管理器
        rvPageFooter.setLayoutManager(linearLayoutManager);
        //设置适配器
        rvPageFooter.setAdapter(mAdapter);

        // Tag 1 means delete and tag 2 means edit; any other tag is ignored. An edit passes the
        // tapped PageFooter to the edit screen and waits for its result under request code 1.
        mAdapter.setOnItemClickListener((position, tag) -> {
            if (tag == 1) { //点击删除
                showDeleteDialog(position);
            } else if (tag == 2) { //点击编辑
                Intent intent = new Intent(mContext, EditPageFooterActivity.class);
                intent.putExtra("pageFooter", mList.get(position));
                startActivityForResult(intent, 1);

            }
        });

        // When the user picks an item in the add dialog, its position is forwarded to the add
        // screen, which also reports back under request code 1.
        dialog = PageFooterDialog.newInstance();
        //选择页头页尾
        dialog.setOnItemClickListener((position -> {
            Intent intent = new Intent(mContext, AddPageFooterActivity.class);
            intent.putExtra("position", position); //页尾选择
            startActivityForResult(intent, 1);
        }));

        // The first load uses isResult false, so opening the screen alone does not set a result.
        getNetWork(false);
    }


    /**
     * After a successful response, onNext parses it into mList. When isResult is true it also sets
     * the result to RESULT_OK, telling the caller that the footers changed.
     */
    private void getNetWork(boolean isResult) {
        sflLayout.setRefreshing(true);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getPageFooter()
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        parseResponse(jsonObject);
                        if (isResult) {
                            PageFooterActivity.this.setResult(RESULT_OK);
                        }
                    }
                });
        addSubscrebe(subscription);
        sflLayout.setRefreshing(false);
    }

    //解析
    private void parseResponse(JSONObject data) {
        //清空list
        mList.clear();
        // Re-adding the fixed entry first keeps it at position 0 after every reload.
        mList.add(pageFooter);
        //添加服务器返回的字段
        if (data.getString("store_printer_footer_list") != null) {
            JSONObject footerObject = JSON.parseObject(data.getString("store_printer_footer_list"));
            Set<String> keySet = footerObject.keySet();
            List<String> list = new ArrayList<>(keySet);
            // Keys are sorted as plain strings, so "10" comes before "9". Each key's value is
            // parsed as a JSON array of PageFooter and appended in that key order.
            Collections.sort(list, new Comparator<String>() {

                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });

            for (String key : list) {
                String arrStr = footerObject.getString(key);
                mList.addAll(JSON.parseArray(arrStr, PageFooter.class));
            }
        }

        // An empty or missing supplier phone adds nothing. Otherwise a type "108" entry is
        // appended last, holding one JSON pair of the localized support title and the phone.
        String supplierPhone = data.getString("supplier_phone");
        if (!TextUtils.isEmpty(supplierPhone)) {
            PageFooter footer = new PageFooter();
            footer.setStore_printer_footer_title(getString(R.string.tv_printer_support));
            footer.setStore_printer_footer_type("108");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(getString(R.string.tv_printer_support), supplierPhone);
            footer.setStore_printer_footer(jsonObject.toJSONString());
            mList.add(footer);
        }
        mAdapter.reloadList(mList);
    }

    //删除弹窗
    private void showDeleteDialog(int position) {
        // The buttons are cancel then confirm, so index 1 is the confirm button; any other index
        // closes the dialog without deleting.
        new AlertView(getString(R.string.tv_common_hint), getString(R.string.tv_page_delete_hint), null, null,
                new String[]{getString(R.string.tv_common_cancel), getString(R.string.common_ensure)}, this,
                AlertView.Style.Alert,
                (o, which) -> {
                    switch (which) {
                    case 1:
                        deleteFooter(position);
                        break;
                    default:
                        break;
                    }
                }
        ).show();

    }

    //删除页尾
    private void deleteFooter(int position) {
        // Only the entry's footer id is sent. On success the whole list is reloaded with isResult
        // true instead of the row being removed locally.
        String footerId = mList.get(position).getStore_printer_footer_id();
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("store_printer_footer_id", footerId);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.deletePageFooter(bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        getNetWork(true);
                    }
                });
        addSubscrebe(subscription);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a RESULT_OK from either the add or the edit screen
        // triggers a reload and marks this activity's result.
        if (resultCode == RESULT_OK) {
            getNetWork(true);
        }
    }
}
