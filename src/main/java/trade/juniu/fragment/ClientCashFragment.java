/*
 * Lists a customer's cash-flow history grouped by date and opens a detail screen for a chosen
 * entry. initData reads the arguments set by newInstance, and initView builds the list, wires the
 * click and scroll handlers and then fetches the data. The response is flattened into mList as one
 * header row per date key followed by that date's entries, with keys in descending order. mList is
 * shared with the adapter and maps click positions and the top visible row back to data. A
 * RESULT_OK return from the detail screen fetches the list again.
 */
package trade.juniu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.CashDetailActivity;
import trade.juniu.adapter.ClientCashAdapter;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.model.ClientCash;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 现金流详情
 */
public class ClientCashFragment extends SimpleFragment {

    /**
     * Request code that onActivityResult checks to tell that the detail screen returned.
     */
    private static final int DELETE_DETAIL = 0X137;

    @BindView(R.id.rv_client_cash) RecyclerView rvClientCash;
    @BindView(R.id.tv_date_stop) TextView tvDateStop;
    @BindView(R.id.ll_empty) LinearLayout llEmpty;
    @BindView(R.id.view_cut_line) View viewCutLine;

    private ClientCashAdapter clientCashAdapter;

    /**
     * The same instance is handed to the adapter and holds both header rows and cash entries.
     */
    private List<ClientCash> mList = new ArrayList<>();

    private String mCustomerId;
    private String mName;
    private String mHeadUrl;

    public static ClientCashFragment newInstance(String customerId, String name, String headUrl) {

        ClientCashFragment fragment = new ClientCashFragment();

        Bundle bundle = new Bundle();
        // These keys must match the ones initData reads back.
        bundle.putString("mCustomerId", customerId);
        bundle.putString("mName", name);
        bundle.putString("mHeadUrl", headUrl);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_cash, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override protected void initData() {
        mCustomerId = getArguments().getString("mCustomerId");
        mName = getArguments().getString("mName");
        mHeadUrl = getArguments().getString("mHeadUrl");
    }

    @Override protected void initView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());

        // Uses mName, so initData must have run first.
        clientCashAdapter = new ClientCashAdapter(mList, getContext(), mName);
        rvClientCash.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        rvClientCash.setLayoutManager(manager);
        rvClientCash.setAdapter(clientCashAdapter);
        clientCashAdapter.setOnItemClickListener(new ClientCashAdapter.OnItemClickListener() {
            @Override public void onItemClick(int pos) {

                ClientCash clientCash = mList.get(pos);

                String type = clientCash.getType();

                ClientCash.ContentBean content = clientCash.getContent();

                // deleteType defaults to "1" and becomes "2" when the entry's operate_delete is
                // "1". A type other than remittance or refund leaves remitType, amount and method
                // empty. For example, a refund entry gives remitType "2", with the amount and
                // method taken from the refund fields.
                String deleteType = "1";
                String remitType = "";
                String remittanceAmount = "";
                String remitMethod = "";
                if (type.equals("remittance")) {
                    remitType = "1";
                    remittanceAmount = content.getRemittance_amount();
                    remitMethod = content.getRemit_method();
                } else if (type.equals("refund")) {
                    remitType = "2";
                    remittanceAmount = content.getRefund_amount();
                    remitMethod = content.getRefund_method();
                }
                if (content.getOperate_delete().equals("1")) {
                    deleteType = "2";
                }

                Intent missIntent = new Intent(getContext(), CashDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("remitRefundId", content.getOrder_remit_refund_history_id());
                bundle.putString("customerUrl", mHeadUrl);
                bundle.putString("customerName", mName);
                bundle.putString("customerId", mCustomerId);
                bundle.putString("clerkName", content.getOperate_user_name());
                bundle.putString("remitMethod", remitMethod);   //支付或退款的方式
                bundle.putString("remitType", remitType);   //1:收款详情;2退款详情
                bundle.putString("remittanceAmount", remittanceAmount);
                bundle.putString("remitTime", content.getTimestamp());
                bundle.putString("deleteType", deleteType);

                missIntent.putExtras(bundle);
                // Started for a result so that a change made on the detail screen can trigger a
                // reload here.
                startActivityForResult(missIntent, DELETE_DETAIL);
            }
        });

        rvClientCash.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The row at the top of the viewport sets the date label, so the label follows
                // scrolling.
                int firstVisiblePosition = manager.findFirstVisibleItemPosition();
                tvDateStop.setText(mList.get(firstVisiblePosition).getDate());
            }

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Fetched only after the adapter is attached, because parseResponse reloads it.
        getNetWork();
    }

    private void getNetWork() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription =
            httpService.getCustomerCash(mCustomerId).compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override public void onNext(JSONObject data) {
                        super.onNext(data);
                        parseResponse(data);
                    }
                });

        // Passed to the base fragment, which keeps track of the request.
        addSubscrebe(subscription);
    }

    private void parseResponse(JSONObject data) {
        // A missing finance_info only shows the empty view and leaves the list unchanged.
        if (data.getString("finance_info") == null) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            if (data.containsKey("hidden_price")) {
                int type = data.getIntValue("hidden_price");
                // Stored as an int under HIDDEN_PRICE for later reads from preferences.
                PreferencesUtil.putInt(getContext(), "HIDDEN_PRICE", type);
            }

            JSONObject finance_info = data.getJSONObject("finance_info");
            Set<String> floors = finance_info.keySet();
            List<String> damList = new ArrayList<>(floors);

            // The sort is on strings, so order follows characters, not numeric value. For example,
            // keys "10" and "9" sort to "10","9" and reverse to "9","10".
            Collections.sort(damList);//从小到大排序 恰好倒过来需要从大到小
            Collections.reverse(damList);//所以再反序一下
            // a reload replaces the previous entries
            mList.clear();
            for (String str : damList) {
                String jsonStr = finance_info.getString(str);
                List<ClientCash> list = JSON.parseArray(jsonStr, ClientCash.class);

                // Header row for this date: flag true and only the date set. The date's entries
                // follow it directly.
                ClientCash clientCash = new ClientCash();
                clientCash.setDate(str);
                clientCash.setFlag(true);

                mList.add(clientCash);
                mList.addAll(list);
            }
            // Only a non-empty result updates the date label and the adapter and hides the empty
            // view.
            if (mList.size() > 0) {
                // Index 0 is always a header row, because each date group starts with one.
                tvDateStop.setText(mList.get(0).getDate());
                clientCashAdapter.reloadList(mList);

                llEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed, so a cancelled detail screen or another request code leaves the
        // list as it is.
        if(resultCode == Activity.RESULT_OK && requestCode == DELETE_DETAIL){
            getNetWork();
        }
    }
}
