/*
 * Manages the stock-in or stock-out label list, chosen by the "type" intent extra. One request
 * loads both lists, and the one matching mType is shown. Add, long-press delete and reset each go
 * through request, which reloads the list after the server call succeeds. mLabelList keeps the
 * Inventory objects in the same order as the names in the adapter, so a list position maps to a
 * label id.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.model.Inventory;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 出入库标签管理: type "1" 入库 / "2" 出库; 添加、长按删除、重置为默认标签
 */
public class StockLabelManagerActivity extends SimpleActivity {

    /**
     * Any other type, including null, is treated as stock-out for both the title and the response
     * key.
     */
    private static final String TYPE_IN = "1";

    /**
     * Sent with add and reset requests, so new labels and resets apply to the list this screen
     * shows.
     */
    private String mType;
    /**
     * Runs parallel to the adapter's rows: index i in both refers to the same label.
     */
    private List<Inventory> mLabelList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_label_manager);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_stock_label_title)).setText(
                TYPE_IN.equals(mType) ? R.string.tv_stock_label_in : R.string.tv_stock_label_out);
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_stock_label_add).setOnClickListener(v ->
                new EditAlertView(this, getString(R.string.tv_stock_label_add), inputText -> {
                    if (!TextUtils.isEmpty(inputText)) {
                        request(HttpService.getInstance().addStockLabel(inputText, mType));
                    }
                }).show());
        // This dialog has cancel as its own button and confirm as the only other button, so
        // confirm arrives as position 0.
        findViewById(R.id.tv_stock_label_reset).setOnClickListener(v ->
                new AlertView(null, getString(R.string.tv_stock_label_reset), getString(R.string.tv_common_cancel), null,
                        new String[]{getString(R.string.tv_common_confirm)}, this, AlertView.Style.Alert,
                        (o, position) -> {
                            if (position == 0) {
                                request(HttpService.getInstance().resetStockLabel(mType));
                            }
                        }).show());
        ListView lvStockLabel = (ListView) findViewById(R.id.lv_stock_label);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvStockLabel.setAdapter(mAdapter);
        lvStockLabel.setOnItemLongClickListener((parent, view, position, id) -> {
            // The id is read before the dialog opens, so deletion targets the label that was
            // long-pressed.
            String labelId = mLabelList.get(position).getId();
            new AlertView(null, getString(R.string.tv_stock_label_delete), getString(R.string.tv_common_cancel), null,
                    new String[]{getString(R.string.tv_common_confirm)}, this, AlertView.Style.Alert,
                    (o, index) -> {
                        if (index == 0) {
                            request(HttpService.getInstance().deleteStockLabel(labelId));
                        }
                    }).show();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
        getLabelList();
    }

    /**
     * 标签数据: {"input_label_list":[...], "output_label_list":[...]}
     */
    private void getLabelList() {
        Subscription subscription = HttpService.getInstance().getStockLabel()
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        // For example, mType "2" reads "output_label_list".
                        String key = TYPE_IN.equals(mType) ? "input_label_list" : "output_label_list";
                        List<Inventory> list = JSON.parseArray(JSON.parseObject(response).getString(key), Inventory.class);
                        // A missing or null key makes parseArray return null, which becomes an
                        // empty list, so the adapter is simply cleared.
                        mLabelList = list == null ? new ArrayList<>() : list;
                        // Cleared and refilled together with mLabelList, which keeps positions in
                        // the two aligned.
                        mAdapter.clear();
                        for (Inventory inventory : mLabelList) {
                            mAdapter.add(inventory.getName());
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 添加 / 删除 / 重置后重新加载
     */
    private void request(Observable<String> observable) {
        // The list is reloaded only in onNext, so a failed add, delete or reset leaves the shown
        // list unchanged.
        Subscription subscription = observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String response) {
                getLabelList();
            }
        });
        addSubscrebe(subscription);
    }
}
