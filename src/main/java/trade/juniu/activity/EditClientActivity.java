/*
 * Screen for editing an existing customer passed in the launching Intent under "customer": name,
 * phone, VIP level and delivery addresses. initData reads the customer and its id, initView fills
 * the fields and wires the dialogs, and the click methods drive server calls through HttpService.
 * Saving sends name, phone and level, then returns the updated customer as the result and closes.
 * Adding or changing an address instead re-fetches the customer and reloads the list. The
 * customer, its address list and changePosition are shared between the list click handler, the
 * dialogs and the network callbacks.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.ChangeAlertView;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.PhoneEditText;
import trade.juniu.model.Address;
import trade.juniu.model.Customer;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class EditClientActivity extends SimpleActivity {

    /**
     * Request code for the contact picker; onActivityResult acts only on results carrying it.
     */
    private static final int CONTACT = 611;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.et_add_name)
    EditText etAddName;

    @BindView(R.id.et_add_number)
    PhoneEditText etAddNumber;

    @BindView(R.id.iv_telephone_book)
    ImageView ivTelephoneBook;

    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;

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

    private Context mContext = this;
    private EditAlertView mAlertView;
    /**
     * Taken from the intent's customer and used in every server call here; it is not refreshed
     * when getAddressList replaces customer.
     */
    private String mCustomerId;

    private AddressAdapter addressAdapter;
    /**
     * Index of the address row last tapped, written by the list click handler and read by
     * changeCustomerAddress; -1 until a row is tapped.
     */
    private int changePosition = -1;

    private List<Address> addressList = new ArrayList<>();
    /**
     * Local copy that save mutates and getAddressList replaces with the server's version.
     */
    private Customer customer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding come before super.onCreate, so the bound fields are set before
        // the base class setup runs.
        setContentView(R.layout.activity_add_new_client);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Requires the launching Intent to carry a Parcelable Customer under "customer"; later
        // code uses it directly.
        customer = getIntent().getParcelableExtra("customer");
        mCustomerId = customer.getCustomerId();
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText(R.string.tv_title_change_customer_info);
        etAddName.setText(customer.getCustomerName());
        // When JuniuUtil.judgePhone accepts the stored telephone, the field is left blank;
        // otherwise the stored value is shown.
        if (JuniuUtil.judgePhone(customer.getCustomerTelephone())) {
            etAddNumber.setText("");
        } else {
            etAddNumber.setText(customer.getCustomerTelephone());
        }
        // The adapter receives this list, so a later replacement of addressList has to be pushed
        // through reloadList.
        addressList = customer.getAddress();
        addressAdapter = new AddressAdapter(mContext, addressList);
        lvAddress.setAdapter(addressAdapter);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The shown name comes from customer's list, while the edit goes to addressList at
                // the same index; getAddressList replaces both together.
                String addressName = customer.getAddress().get(position).getAddressName();
                ChangeAlertView changeAlertView = new ChangeAlertView(mContext, getString(R.string.tv_title_change_receive_address), addressName, new ChangeAddressCallback());
                changeAlertView.show();
                // Remembered so that the change dialog's callback knows which address id to
                // update.
                changePosition = position;
            }
        });

        mAlertView = new EditAlertView(mContext, getString(R.string.et_alert_title_input_delivery_address), new EditAlertView.IEditAlertViewCallback() {
            @Override
            public void onAlertItemClick(String inputText) {
                // Empty input sends no request and, unlike the change dialog, shows no toast.
                if (!TextUtils.isEmpty(inputText)) {
                    addCustomerAddress(inputText);
                }
            }
        });

        // VIP level is stored as "1", "2" or "3"; any other value leaves the radio buttons as the
        // layout set them.
        String vip = customer.getVip();
        if ("1".equals(vip))
            mRbClientV1.setChecked(true);
        else if ("2".equals(vip))
            mRbClientV2.setChecked(true);
        else if ("3".equals(vip))
            mRbClientV3.setChecked(true);

        // The watcher is added after the initial setText, so the length label stays empty for the
        // preloaded number until it is edited.
        etAddNumber.addTextChangedListener(new NumberTextWatcher());

    }

    @OnClick(R.id.iv_common_back)
    void back() {
        // Back reports RESULT_OK with no data, so the caller gets no "customer" extra on this
        // path.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.ll_add_address)
    void addAddress() {
        mAlertView.show();
    }

    @OnClick(R.id.iv_telephone_book)
    void phoneBook() {
        Intent intent = new Intent(mContext, ContactActivity.class);
        startActivityForResult(intent, CONTACT);
    }

    @OnClick(R.id.tv_save)
    void save() {
        String name = etAddName.getText().toString();
        String phone = etAddNumber.getText().toString();
        // Default level used when no radio button is checked.
        String vip = "1";

        if (TextUtils.isEmpty(name)) {
            CommonUtil.toast(getString(R.string.tv_client_name_not_null));
        } else if (etAddNumber.isInputCorrect()) {
            // Example: with the second button checked, vip becomes "2" and is sent as the "vip"
            // field.
            if (mRbClientV1.isChecked()) {
                vip = "1";
            } else if (mRbClientV2.isChecked()) {
                vip = "2";
            } else if (mRbClientV3.isChecked()) {
                vip = "3";
            }
            //保存
            updateCustomer(name, phone, vip);
        }
    }

    private void updateCustomer(String name, String phone, String vip) {
        // The local customer is changed before the request, but the caller receives it only when
        // onNext reports success.
        customer.setCustomerName(name);
        customer.setCustomerTelephone(phone);
        customer.setVip(vip);

        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("customer_name", name);
        // A blank phone is left out of the request body instead of being sent empty.
        if (!TextUtils.isEmpty(phone))
            bodyArgs.put("customer_telephone", phone);
        bodyArgs.put("vip", vip);

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.editCustomer(mCustomerId, bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        Intent intent = new Intent();
                        intent.putExtra("customer", customer);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }

    private void addCustomerAddress(String address) {
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("address", address);

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addCustomerAddress(mCustomerId, bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        //添加成功后要进行查询
                        getAddressList();
                    }
                });
        addSubscrebe(subscription);
    }

    private void changeCustomerAddress(String address) {

        // The address id is looked up by changePosition when the dialog returns, not when the row
        // was tapped.
        String addressId = addressList.get(changePosition).getAddressId();
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("address", address);

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.updateCustomerAddress(mCustomerId, addressId, bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        //修改成功后要进行查询
                        getAddressList();
                    }
                });
        addSubscrebe(subscription);
    }

    private void getAddressList() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCustomerInfo(mCustomerId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The customer JSON string under "store_customer_info" is parsed into a
                        // new Customer that replaces the local one, so later saves and row taps
                        // use the server's data.
                        String customerStr = jsonObject.getString("store_customer_info");
                        customer = JSON.parseObject(customerStr, Customer.class);
                        addressList = customer.getAddress();
                        addressAdapter.reloadList(addressList);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONTACT && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("mobile");
            // The picked contact overwrites both name and number, and setting the number triggers
            // NumberTextWatcher.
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
            // The label shows the character count, e.g. eleven characters format the
            // tv_add_number_length string with 11; an empty field clears the label.
            if (etAddNumber.getText().length() > 0) {
                tvAddNumberLength.setText(String.format(getString(R.string.tv_add_number_length), etAddNumber.getText().length()));
            } else {
                tvAddNumberLength.setText("");
            }
        }
    }

    class ChangeAddressCallback implements ChangeAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            // Blank input is rejected with a toast and no request is sent.
            if (!TextUtils.isEmpty(inputText))
                changeCustomerAddress(inputText);
            else
                CommonUtil.toast(getString(R.string.toast_address_no_null));
        }
    }

}
