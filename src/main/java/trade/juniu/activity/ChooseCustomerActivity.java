/*
 * Loads customers from getChooseCustomer and opens CashActivity in charge-off mode for the row
 * that is tapped. The call passes that customer's id, name, phone and amount owed. Each response
 * replaces mList and is pushed to the adapter through reloadList. When a result comes back with
 * RESULT_OK, the list is fetched again so the amounts owed match the server.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ChooseCustomerAdapter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.Customer;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 收欠款: 选择有欠款的客户后去收款(销账)
 */
public class ChooseCustomerActivity extends SimpleActivity {

    private List<Customer> mList = new ArrayList<>();
    private ChooseCustomerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_customer);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        RecyclerView rvChooseCustomer = (RecyclerView) findViewById(R.id.rv_choose_customer);
        rvChooseCustomer.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseCustomerAdapter(mList, this, getLayoutInflater());
        // The item click hands back an untyped object, which is cast to Customer because the
        // adapter was built from a list of Customer.
        mAdapter.setOnItemClickListener((position, data) -> {
            Customer customer = (Customer) data;
            CashActivity.startCashActivity(this, CashActivity.TYPE_CHARGE_OFF, customer.getCustomerId(),
                    customer.getCustomerName(), customer.getCustomerTelephone(), customer.getCustomerOwe(), null, 0);
        });
        rvChooseCustomer.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getCustomers();
    }

    private void getCustomers() {
        Subscription subscription = HttpService.getInstance().getChooseCustomer()
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // parseArray returns null when store_customer_list is missing. The
                        // fallback below turns that into an empty list, so the adapter never
                        // receives null.
                        List<Customer> list = JSON.parseArray(jsonObject.getString("store_customer_list"), Customer.class);
                        mList = list == null ? new ArrayList<>() : list;
                        mAdapter.reloadList(mList, true);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 收款后刷新欠款
        if (resultCode == RESULT_OK) {
            // Any other result code, such as a cancel, skips the reload.
            getCustomers();
        }
    }
}
