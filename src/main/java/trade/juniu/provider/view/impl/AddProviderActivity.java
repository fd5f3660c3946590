/*
 * Screen for creating a supplier or editing an existing one: a name, an optional mobile number and
 * a list of delivery addresses. The injected presenter and AddProviderModel share the state. The
 * activity writes user input into the model and calls presenter methods; results come back through
 * the AddProviderView callbacks, where it reads the model again. A positive provider_id extra
 * selects edit mode: the detail is loaded and address changes go to the presenter. Otherwise
 * address changes only alter the model's list. When the name field loses focus a duplicate-name
 * check runs, and its answers can close the screen or offer to append an existing supplier.
 */
package trade.juniu.provider.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.activity.ContactActivity;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.model.supplier.SupplierAddress;
import trade.juniu.provider.adapter.SupplierAddressAdapter;
import trade.juniu.provider.injection.AddProviderModule;
import trade.juniu.provider.injection.DaggerAddProviderComponent;
import trade.juniu.provider.model.AddProviderModel;
import trade.juniu.provider.presenter.AddProviderPresenter;
import trade.juniu.provider.view.AddProviderView;

/**
 * Package : trade.juniu.provider.view.impl
 */

public final class AddProviderActivity extends BaseActivity implements AddProviderView {

    /**
     * Request code for ContactActivity; onActivityResult matches on it before reading the picked
     * contact.
     */
    private static final int CONTACT = 611;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_save_provider)
    TextView tvSaveProvider;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_customer_mobile)
    EditText etCustomerMobile;
    @BindView(R.id.iv_customer_contact)
    ImageView ivCustomerContact;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.ll_choose_customer)
    LinearLayout llChooseCustomer;
    @BindView(R.id.rv_provider_address)
    RecyclerView rvProviderAddress;

    /**
     * initView reads both injected fields, so injection must have run by the time onCreate reaches
     * it.
     */
    @Inject
    AddProviderPresenter mPresenter;
    @Inject
    AddProviderModel mAddProviderModel;

    /**
     * Shows the addresses; click positions are looked up in the model's list, not in the adapter.
     */
    private SupplierAddressAdapter addressAdapter;
    /**
     * Holds the most recent address dialog; each add or edit replaces it.
     */
    EditAlertView mAlertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        setContentView(R.layout.activity_add_provider);
        // Binding has to come before initView, which uses rvProviderAddress and etCustomerName.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        addressAdapter = new SupplierAddressAdapter(this, mAddProviderModel.getAddressList());
        rvProviderAddress.setAdapter(addressAdapter);
        rvProviderAddress.setLayoutManager(new LinearLayoutManager(this));
        rvProviderAddress.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvProviderAddress.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupplierAddress supplierAddress = mAddProviderModel.getAddressList().get(position);
                // The dialog callback carries the tapped address, so confirming edits that entry
                // rather than adding one.
                mAlertView = new EditAlertView(AddProviderActivity.this, getString(R.string.tv_alert_edit_delivery_address), new OnEditAddressClick(supplierAddress));
                if (!TextUtils.isEmpty(supplierAddress.getBossSupplierAddress())) {
                    mAlertView.setEtAlert(supplierAddress.getBossSupplierAddress());
                }
                mAlertView.show();
            }
        });

        // A missing extra yields 0, meaning a new supplier; the id goes into the model first
        // because the address callbacks and the name check branch on it.
        int providerId = getIntent().getIntExtra("provider_id", 0);
        mAddProviderModel.setBossSupplierId(providerId);
        if (providerId > 0) {
            mPresenter.getProviderDetail(providerId);
        }

        etCustomerName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String name = etCustomerName.getText().toString();
                    if (!TextUtils.isEmpty(name)) {
                        // Checks when the model's id is 1 or less, or when the name differs from
                        // the stored name. For example, editing supplier 5 stored as "A" and
                        // leaving "A" skips the check, while typing "B" runs it.
                        if (mAddProviderModel.getBossSupplierId() <= 1 || !mAddProviderModel.getProviderName().equals(name)) {
                            mPresenter.checkBossSupplierName(name);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        // Builds the component on top of the app component, with a module that takes this
        // activity, then fills the @Inject fields.
        DaggerAddProviderComponent.builder()
                .appComponent(parentComponent)
                .addProviderModule(new AddProviderModule(this))
                .build().inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from ContactActivity counts; the name and number arrive as the
        // "name" and "mobile" extras.
        if (requestCode == CONTACT && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("mobile");
            etCustomerName.setText(name);
            etCustomerMobile.setText(phone);
        }
    }


    @OnClick(R.id.iv_common_back)
    public void onIvCommonBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tv_save_provider)
    public void onTvSaveProviderClicked() {
        // An empty name stops the save with a hint. The mobile is optional, but if given it must
        // pass isMobileNumber.
        String name = etCustomerName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CommonUtil.toast(R.string.et_customer_name_hint);
            return;
        }

        // The name reaches the model before the mobile is checked, so a rejected mobile still
        // leaves the new name there.
        mAddProviderModel.setProviderName(name);

        String mobile = etCustomerMobile.getText().toString();
        if (!TextUtils.isEmpty(mobile)) {
            if (!CommonUtil.isMobileNumber(mobile)) {
                CommonUtil.toast(getString(R.string.tv_common_mobile_hint));
                return;
            }
        }
        // An empty mobile is stored as an empty string, not skipped.
        mAddProviderModel.setProviderMobile(mobile);
        mPresenter.saveOrUpdateProvider();
    }

    @OnClick(R.id.iv_customer_contact)
    public void onIvCustomerContactClicked() {
        Intent intent = new Intent(this, ContactActivity.class);
        startActivityForResult(intent, CONTACT);
    }

    @OnClick(R.id.ll_add_address)
    public void addAddress() {
        mAlertView = new EditAlertView(this, getString(R.string.tv_alert_delivery_address), new OnAddAddressAlertClick());
        mAlertView.show();
    }

    @Override
    public void saveSuccess() {
        // Reports RESULT_OK to the caller and closes; appendBossSupplierSuccess ends the same way.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateProviderDetail() {
        etCustomerMobile.setText(mAddProviderModel.getProviderMobile());
        etCustomerName.setText(mAddProviderModel.getProviderName());
        // Puts the cursor after the loaded name.
        etCustomerName.setSelection(mAddProviderModel.getProviderName().length());
        // setNewData swaps in the model's list after the detail load.
        addressAdapter.setNewData(mAddProviderModel.getAddressList());
    }

    @Override
    public void onUpdateAddressSuccess() {
        // The presenter changed an address in the model; this only redraws the list.
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendBossSupplierSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onExistsBossSupplier(int bossSupplierId, String bossSupplierName) {
        // The name is cleared so the user either appends the existing supplier through the dialog
        // or enters a different name.
        etCustomerName.setText("");
        AppendBossSupplierDialog dialog = AppendBossSupplierDialog.newInstance(bossSupplierId, bossSupplierName);
        dialog.setOnAppendClick(new AppendBossSupplierDialog.OnAppendClick() {
            @Override
            public void onAppend(int supplierId) {
                mPresenter.appendBossSupplier(supplierId);
            }
        });
        dialog.show(getSupportFragmentManager(), "append");
    }

    @Override
    public void onExistsSupplierInCurrentStore(int bossSupplierId, String bossSupplierName, String mobile) {
        // Wraps the found supplier in a one-item list for the popup; its name also fills the store
        // name field. Choosing the item closes this screen.
        BossSupplierBean bean = new BossSupplierBean();
        bean.setStoreName(bossSupplierName);
        bean.setBossSupplierMobile(mobile);
        bean.setBossSupplierName(bossSupplierName);
        bean.setBossSupplierId(bossSupplierId);
        List<BossSupplierBean> list = new ArrayList<>();
        list.add(bean);

        SupplierExistsPopWindow popWindow = new SupplierExistsPopWindow(this, list);
        popWindow.setCustomerClickListener(new SupplierExistsPopWindow.OnItemClickListener() {
            @Override
            public void onItemClick() {
                finish();
            }
        });
        // Anchors the popup below the mobile field.
        popWindow.showAsDropDown(etCustomerMobile);
    }

    /**
     * Add-address dialog callback: empty input is ignored. In edit mode the presenter adds the
     * address; for a new supplier the address is appended to the model's list and the adapter
     * reloads.
     */
    class OnAddAddressAlertClick implements EditAlertView.IEditAlertViewCallback{

        @Override
        public void onAlertItemClick(String inputText) {
            if (!TextUtils.isEmpty(inputText)) {
                if (mAddProviderModel.getBossSupplierId() > 0) {
                    mPresenter.addSupplierAddress(inputText);
                } else {
                    SupplierAddress address = new SupplierAddress();
                    address.setBossSupplierAddress(inputText);
                    mAddProviderModel.getAddressList().add(address);
                    addressAdapter.reloadList(mAddProviderModel.getAddressList());
                }
            }
        }
    }

    /**
     * Edit-address dialog callback bound to one SupplierAddress. With no address it adds one, like
     * the add callback; with an address, edit mode goes to the presenter and new mode changes the
     * entry in place.
     */
    class OnEditAddressClick implements EditAlertView.IEditAlertViewCallback {

        SupplierAddress supplierAddress = null;

        public OnEditAddressClick(SupplierAddress addressId) {
            this.supplierAddress = addressId;
        }

        @Override
        public void onAlertItemClick(String inputText) {
            if (!TextUtils.isEmpty(inputText)) {
                if (supplierAddress == null) {
                    if (mAddProviderModel.getBossSupplierId() > 0) {
                        mPresenter.addSupplierAddress(inputText);
                    } else {
                        SupplierAddress newAddress = new SupplierAddress();
                        newAddress.setBossSupplierAddress(inputText);
                        // This branch runs only when the model's id is 0 or less, so the new entry
                        // receives that id.
                        newAddress.setBossSupplierId(mAddProviderModel.getBossSupplierId());
                        mAddProviderModel.getAddressList().add(newAddress);
                        addressAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mAddProviderModel.getBossSupplierId() > 0) {
                        mPresenter.editSupplierAddress(inputText, supplierAddress);
                    } else {
                        // The entry came from the model's list, so changing it in place updates
                        // that list before the redraw.
                        supplierAddress.setBossSupplierAddress(inputText);
                        addressAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
