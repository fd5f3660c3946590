/*
 * Screen for creating a customer: the user enters a name, a phone number, a VIP level and any
 * number of delivery addresses, and can fill name and phone from ContactActivity. save validates
 * the input, then searches the customer list shared with ClientFragment for a customer with the
 * same name or phone. With no match it posts the customer through HttpService and closes with
 * RESULT_OK; otherwise it shows the matches in a popup whose items open that customer's homepage.
 * addressList is the single list backing both the address ListView and the request body.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.AddressAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.CustomerExistPopupWindow;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.PhoneEditText;
import trade.juniu.fragment.ClientFragment;
import trade.juniu.model.Address;
import trade.juniu.model.Customer;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 添加一个客户
 */
public class AddNewClientActivity extends SimpleActivity {

    @BindView(R.id.et_add_name)
    EditText etAddName;
    @BindView(R.id.et_add_number)
    PhoneEditText etAddNumber;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_telephone_book)
    ImageView ivTelephoneBook;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.ll_show_view)
    LinearLayout llShowView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_address)
    ListView lvAddress;
    @BindView(R.id.rb_client_v1)
    RadioButton mRbClientV1;
    @BindView(R.id.rb_client_v2)
    RadioButton mRbClientV2;
    @BindView(R.id.rb_client_v3)
    RadioButton mRbClientV3;
    @BindView(R.id.tv_add_number_length)
    TextView tvAddNumberLength;

    /**
     * Holds the activity itself, used wherever a Context is needed, including inside the inner
     * classes.
     */
    private Context mContext = this;

    private List<Customer> customerList;
    private List<Address> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    private EditAlertView mAlertView;
    private List<Customer> existList;
    /**
     * Request code matched in onActivityResult to recognise the contact picker's reply.
     */
    private static final int CONTACT = 611;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields are
        // already filled when the base class's onCreate runs.
        setContentView(R.layout.activity_add_new_client);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Shares the reference held by ClientFragment rather than a copy; judgeExist iterates it, so
     * it must be non-null by the time save is pressed.
     */
    @Override
    protected void initData() {
        // 得到所有客户的信息
        customerList = ClientFragment.customerList;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(R.string.tv_add_new_client);
        addressAdapter = new AddressAdapter(mContext, addressList);
        lvAddress.setAdapter(addressAdapter);
        mAlertView = new EditAlertView(mContext, getString(R.string.tv_alert_delivery_address), new EditAlertView.IEditAlertViewCallback() {

            @Override
            public void onAlertItemClick(String inputText) {
                // Blank input is ignored; otherwise the text becomes one new Address appended to
                // the list, and the adapter is handed that same list to redraw.
                if (!TextUtils.isEmpty(inputText)) {
                    Address address = new Address();
                    address.setAddressName(inputText);
                    addressList.add(address);
                    addressAdapter.reloadList(addressList);
                }
            }
        });

        etAddName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a text that is exactly one space is cleared, which stops a name from
                // starting with a space typed into an empty field; a space after other characters
                // stays.
                if (s.toString().equals(" ")) {
                    etAddName.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddNumber.addTextChangedListener(new NumberTextWatcher());
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * 添加地址
     */
    @OnClick(R.id.ll_add_address)
    void addAddress() {
        mAlertView.show();
    }

    /**
     * 从通讯录中获取
     */
    @OnClick(R.id.iv_telephone_book)
    void phoneBook() {
        Intent intent = new Intent(mContext, ContactActivity.class);
        startActivityForResult(intent, CONTACT);
    }

    /**
     * 保存
     */
    @OnClick(R.id.tv_save)
    void save() {
        String name = etAddName.getText().toString();
        String phone = etAddNumber.getText().toString();
        String vip = "1";

        // Checks run in order and stop at the first failure: empty name, then a name JuniuUtil
        // treats as a retail customer, then the phone field's own check, which shows no message
        // from this method when it fails.
        if (TextUtils.isEmpty(name)) {
            CommonUtil.toast(getString(R.string.tv_client_name_not_null));
        } else if (JuniuUtil.isRetailCustomer(name)) {
            CommonUtil.toast(getString(R.string.tv_client_name_no_retailer));
        } else if (etAddNumber.isInputCorrect()) {
            // If none of the three buttons is checked, vip keeps its default of "1".
            if (mRbClientV1.isChecked()) {
                vip = "1";
            } else if (mRbClientV2.isChecked()) {
                vip = "2";
            } else if (mRbClientV3.isChecked()) {
                vip = "3";
            }
            existList = judgeExist(name, phone);
            if (existList.size() == 0) {
                if (TextUtils.isEmpty(name)) {
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                } else {
                    String addressStr = null;
                    int addressSize = 0;
                    // Addresses are encoded by count: none leaves addressStr null and size 0, one
                    // sends its plain text with size 1, and three addresses A, B, C become the
                    // JSON text ["A","B","C"] with size 3.
                    if (addressList.size() != 0) {
                        if (addressList.size() == 1) {// customer_address
                            addressSize = 1;
                            addressStr = addressList.get(0).getAddressName();
                        } else {// customer_address_list
                            JSONArray array = new JSONArray();
                            for (Address address : addressList) {
                                array.add(address.getAddressName());
                            }
                            addressSize = addressList.size();
                            addressStr = array.toJSONString();
                        }
                    }
                    addCustomer(name, phone, vip, addressSize, addressStr);
                }
            } else {
                // 弹出提示
                CustomerExistPopupWindow customerExistPopupWindow = new CustomerExistPopupWindow(this, existList);
                // Choosing a listed customer is handled by ExistItemClickListener; the popup is
                // anchored to llShowView.
                customerExistPopupWindow.setCustomerClickListener(new ExistItemClickListener());
                customerExistPopupWindow.popUP(llShowView);
            }
        }

    }

    private void addCustomer(String name, String phone, String vip, int size, String addressStr) {
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("customer_name", name);
        bodyArgs.put("vip", vip);
        // The key depends on size: 1 sends customer_address with the plain text, and any other
        // count sends customer_address_list with the JSON array; with no address neither key is
        // sent.
        if (!TextUtils.isEmpty(addressStr)) {
            if (size == 1) {
                bodyArgs.put("customer_address", addressStr);
            } else {
                bodyArgs.put("customer_address_list", addressStr);
            }
        }
        // An empty phone is left out of the body entirely instead of being sent as an empty value.
        if (!TextUtils.isEmpty(phone)) {
            bodyArgs.put("customer_telephone", phone);
        }
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addCustomer(bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // RESULT_OK tells the screen that started this one for a result that a
                        // customer was created.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 判断该客户是否存在，可能名字相同， 也有可能手机号相同， 或者名字和手机号码都相同
     */
    private List<Customer> judgeExist(String name, String phone) {
        // A customer matches when either field is equal, so one customer can be listed for its
        // name alone; an empty phone also matches any customer whose stored telephone is an empty
        // string, while a null stored telephone never matches.
        List<Customer> list = new ArrayList<>();
        for (Customer c : customerList) {
            String existPhone = c.getCustomerTelephone();
            String existName = c.getCustomerName();
            if (name.equals(existName) || phone.equals(existPhone)) {
                list.add(c);
            }
        }
        return list;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filling the fields through setText also fires their text watchers, so the length label
        // updates for the picked number.
        if (requestCode == CONTACT && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("mobile");
            etAddName.setText(name);
            etAddNumber.setText(phone);
        }
    }

    class NumberTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current length through the tv_add_number_length format; for example, 11
            // typed characters fill the format with 11, and an empty field clears the label.
            if (etAddNumber.getText().length() > 0) {
                tvAddNumberLength.setText(String.format(getString(R.string.tv_add_number_length), etAddNumber.getText().length()));
            } else {
                tvAddNumberLength.setText("");
            }
        }
    }

    /**
     * 已存在客户item的点击事件
     */
    class ExistItemClickListener implements CustomerExistPopupWindow.OnItemClickListener {

        @Override
        public void onItemClick(Customer customer) {
            // Opening the existing customer's homepage runs inside
            // PermissionUtils.verifyPermission with the code "405"; after starting it this screen
            // finishes, so going back skips the add form.
            PermissionUtils.verifyPermission(AddNewClientActivity.this, "405", ()->{
                String customerId = customer.getCustomerId();
                Intent intent = new Intent(mContext, CustomerHomepageActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                finish();
            });
        }
    }
}
