/*
 * Lists the order drafts saved on the device and lets the user reopen one. Each resume reads the
 * stored JSON array through LocalUtils and parses it into CreateOrderModel items for the adapter.
 * Tapping an item removes it from the stored list, hands it to CreateOrderActivity as a sticky
 * LocalOrderEvent, and closes this screen.
 */
package trade.juniu.local.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.local.LocalOrderAdapter;
import trade.juniu.local.utils.LocalUtils;
import trade.juniu.model.EventBus.LocalOrderEvent;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.view.impl.CreateOrderActivity;

/**
 * 本地保存的开单列表
 */
public class LocalOrderActivity extends SimpleActivity {

    @BindView(R.id.rv_local_order)
    RecyclerView rvLocalOrder;

    private LocalOrderAdapter mAdapter;

    public static void startLocalOrderActivity(Context context) {
        context.startActivity(new Intent(context, LocalOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_local_order);
        // Layout and bindings are set before super.onCreate, so rvLocalOrder is already bound when
        // the superclass's creation code runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mAdapter = new LocalOrderAdapter();
        rvLocalOrder.setLayoutManager(new LinearLayoutManager(this));
        rvLocalOrder.addItemDecoration(new DividerItemDecoration(this, 1));
        rvLocalOrder.setAdapter(mAdapter);
        rvLocalOrder.addOnItemTouchListener(new LocalItemClickListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once, so the list matches the stored drafts each
        // time the screen returns to the front.
        mAdapter.setNewData(getLocalOrderList());
    }

    private List<CreateOrderModel> getLocalOrderList() {
        JSONArray jsonArray = LocalUtils.getCreateOrder();
        List<CreateOrderModel> modelList = null;
        if (jsonArray != null && jsonArray.size() != 0) {
            modelList = JSON.parseArray(jsonArray.toString(), CreateOrderModel.class);
        }
        // Never returns null. A null or empty stored array, or a null parse result, gives an empty
        // list, and an array of two orders gives two models.
        return modelList == null ? new ArrayList<>() : modelList;
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * 打开草稿：从本地列表移除，交给开单界面继续编辑（开单界面暂停时会重新保存）
     */
    class LocalItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Works on a copy, so removing the tapped entry does not change the adapter's own
            // list. With drafts A, B and C and position 1, B is taken and A and C are saved back.
            List<CreateOrderModel> modelList = new ArrayList<>(mAdapter.getData());
            CreateOrderModel model = modelList.remove(position);
            LocalUtils.saveCreateOrderList(modelList);

            // Sticky, so the event stays available to a subscriber that registers after
            // CreateOrderActivity starts.
            EventBus.getDefault().postSticky(new LocalOrderEvent(model));
            startActivity(new Intent(LocalOrderActivity.this, CreateOrderActivity.class));
            finish();
        }
    }
}
