/*
 * Shows a searchable multi-select list of customers fetched from the server and turns the
 * confirmed choice into a filter value. Each Customer carries two flags: showSelect is the pending
 * checkbox state the user edits, and select is the committed state. Confirming copies pending into
 * committed, while dismissing copies committed back into pending, so an edit that is never
 * confirmed is discarded. Once loaded, index 0 of the list is a synthetic "all customers" entry
 * marked by the id "-101", and counts and id lists skip it. getCustomerId and the tab text read
 * only the committed flags.
 */
package trade.juniu.application.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StringUtils;
import trade.juniu.model.Customer;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class ScreenCustomerPopupWindow extends ScreenPopupWindow<Customer> {

    /**
     * Marks the synthetic "all" entry; it is never parsed as a number because getCustomerId starts
     * its id loop at index 1.
     */
    private static final String CUSTOMER_ALL_ID = "-101";

    private TextView tvScreenPrompt;

    private TextView tvScreenEnsure;

    private EditText etScreenSearch;

    /**
     * Full sorted list that the adapter shows when the search box is empty; search results hold
     * the same Customer objects, so toggling a row in a filtered view also changes this list.
     */
    private List<Customer> customers  = new ArrayList<>();

    public ScreenCustomerPopupWindow(ScreenTabView tabView) {
        // item_popup_date_transfer is passed on as the row layout that initView receives. The
        // request started next fills the list asynchronously, so until it answers the list is
        // empty and getCustomerId returns null.
        super(tabView, R.layout.item_popup_date_transfer);
        getCustomer();
    }

    @Override
    public void initView(int layoutId) {
        // The popup body comes from its own layout; the layoutId argument is used only for the
        // adapter rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_screen_customer, null);
        RecyclerView bodyView = (RecyclerView) view.findViewById(R.id.rv_screen);
        tvScreenPrompt = (TextView) view.findViewById(R.id.tv_screen_prompt);
        tvScreenEnsure = (TextView) view.findViewById(R.id.tv_screen_ensure);
        etScreenSearch = (EditText) view.findViewById(R.id.et_screen_search);
        etScreenSearch.addTextChangedListener(new SearchWatcher());
        tvScreenEnsure.setOnClickListener(new EnsureClick());

        bodyView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ScreenAdapter(layoutId, new ArrayList<>());
        bodyView.setAdapter(mAdapter);
        bodyView.addOnItemTouchListener(new ItemClickListener());

        initWindow(view);
    }

    @Override
    public void convert(int position, BaseViewHolder baseViewHolder, Customer customer) {
        // Real customers show as "name(phone)"; the "all" entry gets no phone in getCustomerAll,
        // so only its name is shown.
        String msg = customer.getCustomerName() + "(" + customer.getCustomerTelephone() + ")";
        if(CUSTOMER_ALL_ID.equals(customer.getCustomerId())){
            baseViewHolder.setText(R.id.tv_item_popup_transfer, customer.getCustomerName());
        }else {
            baseViewHolder.setText(R.id.tv_item_popup_transfer, msg);
        }
        // Hides the divider under the last row only.
        baseViewHolder.setVisible(R.id.v_screen_line, position != mAdapter.getData().size() - 1);
        baseViewHolder.setImageResource(R.id.iv_item_correct, customer
                .isShowSelect() ? R.drawable.cb_select_statistics_checked : R.drawable
                .cb_select_statistics_normal);
    }

    @Override
    public void itemClick(int position, Customer customer) {
        if(CUSTOMER_ALL_ID.equals(customer.getCustomerId())){
            // Sets every row, including the "all" entry, to the opposite of the "all" entry's
            // pending state, so a first tap after loading, when "all" starts checked, clears
            // everything.
            onOperationAll(!customers.get(0).isShowSelect());
            tvScreenPrompt.setText(Html.fromHtml(String.format(mContext.getString(R.string
                    .tv_screen_prompt), getSelectorNumber())));
        }else {
            customer.setShowSelect(!customer.isShowSelect());
            // Any individual toggle unchecks the "all" entry, so unticking one customer out of
            // "all" leaves the rest checked but no longer marked as "all".
            customers.get(0).setShowSelect(false);
            tvScreenPrompt.setText(Html.fromHtml(String.format(mContext.getString(R.string
                    .tv_screen_prompt), getSelectorNumber())));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void show(View view) {
        super.show(view);
        // Refreshes the count on each show, because dismiss may have reset the pending flags since
        // the last display.
        tvScreenPrompt.setText(Html.fromHtml(String.format(mContext.getString(R.string
                .tv_screen_prompt), getSelectorNumber())));
    }

    @Override
    public int getType() {
        return 102;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Each close rolls the pending flags back to the committed ones; EnsureClick commits
        // before dismissing, so a confirmed choice survives this rollback.
        onOperationCancel();
    }

    private void getCustomer() {
        HttpService httpService = HttpService.getInstance();
        httpService.getCustomers().subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                List<Customer> customers = new ArrayList<>();
                // A missing list key leaves the local list empty, which still clears the old
                // entries and ends with a list holding only the "all" entry.
                if(jsonObject.getString("store_customer_list") != null){
                     customers = JSON.parseArray(jsonObject.getString("store_customer_list"),
                             Customer.class);
                }else {
                    customers.clear();
                }
                List<Customer> nunChinese = new ArrayList<>();
                // The field is rebuilt from scratch on each response; only names whose pinyin
                // starts with a letter A-Z go into it before sorting.
                ScreenCustomerPopupWindow.this.customers.clear();
                for (int i = 0; i < customers.size(); i++) {
                    Customer custormer = customers.get(i);
                    String customerName = custormer.getCustomerName().trim();
                    String pingying = StringUtils.cn2PY(customerName);
                    // Names with no pinyin, or whose pinyin starts with anything other than A-Z
                    // (for example a digit), get "#" and are kept apart in arrival order.
                    if(TextUtils.isEmpty(pingying)){
                        custormer.setFirstLetter("#");
                        nunChinese.add(custormer);
                    }else {
                        String words = pingying
                                .substring(0, 1).toUpperCase();
                        if (words.matches("[A-Z]")) {
                            custormer.setPhonetic(pingying);
                            custormer.setFirstLetter(words);
                            // firstStr and its pinyin serve as the second and third sort keys in
                            // SortComparator.
                            if(customerName.length() !=0){
                                String firstStr = customerName.substring(0, 1);
                                custormer.setFirstStr(firstStr);
                                custormer.setFirstStrLetter
                                        (StringUtils.cn2PY(custormer.getFirstStr()));
                            }
                            ScreenCustomerPopupWindow.this.customers.add(custormer);
                        } else {
                            custormer.setFirstLetter("#");
                            nunChinese.add(custormer);
                        }
                    }
                }
                // Sorting and then appending puts the A-Z names first and all "#" names last. For
                // example, pinyin "wang", "li" and an empty one give li, wang, then the empty one,
                // before "all" is put in front at index 0.
                Collections.sort(ScreenCustomerPopupWindow.this.customers, new SortComparator());
                ScreenCustomerPopupWindow.this.customers.addAll(nunChinese);
                Customer customer1 = getCustomerAll();
                ScreenCustomerPopupWindow.this.customers.add(0, customer1);
                setNewData(ScreenCustomerPopupWindow.this.customers);
            }
        });
    }

    private Customer getCustomerAll(){
        Customer customer = new Customer();
        customer.setCustomerName(mContext.getString(R.string.tv_screen_customer_all));
        customer.setCustomerId(CUSTOMER_ALL_ID);
        // The "all" entry starts both committed and pending-checked, so until the user confirms
        // something else getCustomerId returns null.
        customer.setSelect(true);
        customer.setShowSelect(true);
        return customer;
    }

    private void onOperationCancel() {
        for (int i = 0; i < customers.size(); i++) {
            // Discards pending edits by restoring each row's committed flag.
            customers.get(i).setShowSelect(customers.get(i).isSelect());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onOperationEnsure() {
        for (int i = 0; i < customers.size(); i++) {
            // Commits pending edits; it is called before dismiss, so the rollback in dismiss finds
            // nothing to undo.
            customers.get(i).setSelect(customers.get(i).isShowSelect());
        }
        mAdapter.notifyDataSetChanged();
    }

    private int getSelectorNumber() {
        int number = 0;
        // Starts at 1 so the "all" entry is never counted; with every row checked in a list of 4,
        // the result is 3.
        for (int i = 1; i < customers.size(); i++) {
            if (customers.get(i).isShowSelect())
                number += 1;
        }
        return number;
    }

    private void onOperationAll(boolean isSelectAll) {
        for (int i = 0; i < customers.size(); i++) {
            customers.get(i).setShowSelect(isSelectAll);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void searchList(String search) {
        // Matches the text as a substring of the phone, unless judgePhone flags that phone, and
        // then of the name. A customer matching both is added once, and the "all" entry appears
        // only if its label contains the text.
        if (search != null) {
            List<Customer> curCustomers = new ArrayList<>();
            for (Customer customer : customers) {
                String strPhone = customer.getCustomerTelephone();
                if (JuniuUtil.judgePhone(strPhone)) {
                    strPhone = "";
                }
                String strNick = customer.getCustomerName();

                if (strPhone != null && strPhone.contains(search)) {
                    curCustomers.add(customer);
                }
                if (strNick != null && strNick.contains(search)) {
                    if(!curCustomers.contains(customer)){
                        curCustomers.add(customer);
                    }
                }
            }
            // Only the adapter shows the filtered list; customers keeps its full contents and
            // order.
            mAdapter.setNewData(curCustomers);
        }
    }

    public String getCustomerId(){
        String customerId;
        // Null means no customer filter: nothing is loaded, "all" is committed, or no real
        // customer is committed. Otherwise the ids are parsed as integers and serialised, so
        // committed ids "12" and "30" yield "[12,30]".
        if (customers.size() == 0) {
            customerId = null;
        } else if (customers.get(0).isSelect()){
            customerId = null;
        } else {
            JSONArray customerIdArray = new JSONArray();
            for (int i = 1; i < customers.size(); i++) {
                if (customers.get(i).isSelect()){
                    customerIdArray.add(Integer.parseInt(customers.get(i).getCustomerId()));
                }
            }
            if(customerIdArray.size() == 0){
                customerId = null;
            }else {
                customerId =  customerIdArray.toJSONString();
            }
        }
        return customerId;
    }

    private boolean isSelect() {
        boolean isSelect = false;
        // True when at least one real customer, not counting the "all" entry, is pending-checked;
        // EnsureClick refuses to confirm otherwise.
        for (int i = 1; i < customers.size(); i++) {
            if (customers.get(i).isShowSelect())
                isSelect = true;
        }
        return isSelect;
    }

    private void onTabText() {
        // Tab text rules: one committed customer shows its name, a committed "all" shows the all
        // label, and more than one without "all" shows the prefix plus a count such as "(3)". The
        // count comes from the pending flags, which equal the committed ones right after
        // confirming.
        int number = 0;
        String userName = null;
        for (int i = 1; i < customers.size(); i++) {
            if (customers.get(i).isSelect()){
                number += 1;
                userName = customers.get(i).getCustomerName();
            }
        }
        if (customers.get(0).isSelect())
            userName = mContext.getString(R.string.tv_screen_customer_all);

        if (number > 1 && !customers.get(0).isSelect()) {
            userName = mContext.getString(R.string.tv_screen_customer) + "(" + getSelectorNumber() + ")";
        }
        setTabText(userName);
    }

     class SearchWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the box hands the full list back to the adapter; any other text filters it.
            if (etScreenSearch.getText().toString() == null || etScreenSearch.getText().toString
                    ().length() == 0) {
                mAdapter.setNewData(customers);
            } else {
                String search = etScreenSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    searchList(search);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

     class EnsureClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Confirm order: commit the flags, close (whose rollback is now a no-op), update the
            // tab text from the committed flags, then report success.
            if (!isSelect()) {
                CommonUtil.toast(mContext.getString(R.string.tv_screen_customer_hint));
            } else {
                onOperationEnsure();
                dismiss();
                onTabText();
                onSuccess();
            }
        }
    }

    class SortComparator implements Comparator<Customer> {
        @Override
        public int compare(Customer entity01, Customer entity02) {
            // Orders by first letter, then by the pinyin of the first character, then by the first
            // character itself, and finally by the full pinyin; two "L" names, for example,
            // compare their first characters' pinyin next.
            if (!entity01.getFirstLetter().equals(entity02.getFirstLetter())) {
                return entity01.getFirstLetter().compareTo(entity02.getFirstLetter());
            }else if (!entity01.getFirstStrLetter().equals(entity02.getFirstStrLetter())){
                return entity01.getFirstStrLetter().compareTo(entity02.getFirstStrLetter());
            }else if (!entity01.getFirstStr().equals(entity02.getFirstStr())){
                return entity01.getFirstStr().compareTo(entity02.getFirstStr());
            }else {
                return entity01.getPhonetic().compareTo(entity02.getPhonetic());
            }
        }
    }
}
