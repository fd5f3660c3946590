/*
 * Searches the customer list held statically in ClientFragment.customerList as the user types,
 * matching the query as a substring of a customer's name or telephone. search rebuilds mList on
 * every edit. The adapter and the row-click handler both read that same list, so a clicked
 * position opens the matching customer's homepage through a permission check.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ClientLetterAdapter;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.fragment.ClientFragment;
import trade.juniu.model.Customer;

/**
 * 搜索客户: 在客户列表(ClientFragment.customerList)中按名字或手机号查找
 */
public class SearchClientActivity extends SimpleActivity {

    /**
     * Matches for the current query; cleared and rebuilt by each search call.
     */
    private List<Customer> mList = new ArrayList<>();
    private ClientLetterAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_client);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_search_client_cancel).setOnClickListener(v -> finish());
        ListView lvSearchClient = (ListView) findViewById(R.id.lv_search_client);
        mAdapter = new ClientLetterAdapter(this, mList, 1);
        lvSearchClient.setAdapter(mAdapter);
        lvSearchClient.setOnItemClickListener((parent, view, position, id) ->
                PermissionUtils.verifyPermission(this, "405", () -> {
                    Intent intent = new Intent(this, CustomerHomepageActivity.class);
                    // The position indexes mList as it stands at click time, which is the latest
                    // search result.
                    intent.putExtra("customerId", mList.get(position).getCustomerId());
                    startActivity(intent);
                }));
        ((EditText) findViewById(R.id.et_search_client)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so surrounding spaces do not affect matching and a query of
                // only spaces counts as empty.
                search(s.toString().trim());
            }
        });
    }

    private void search(String key) {
        mList.clear();
        // An empty query leaves the result list empty rather than listing every customer.
        if (key.length() > 0) {
            for (Customer customer : ClientFragment.customerList) {
                String name = customer.getCustomerName();
                String telephone = customer.getCustomerTelephone();
                // A case-sensitive substring test on each field, skipping a null field. For
                // example, key "138" matches a customer whose telephone is "13800001111", whatever
                // the name is.
                if ((name != null && name.contains(key)) || (telephone != null && telephone.contains(key))) {
                    mList.add(customer);
                }
            }
        }
        // Reloaded even when nothing matched, so clearing the box also clears the shown results.
        mAdapter.reloadList(mList);
    }
}
