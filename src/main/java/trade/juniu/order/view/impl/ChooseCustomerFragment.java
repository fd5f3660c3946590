/*
 * Lets the user pick or enter a customer for an order being created and writes the choice back
 * into the shared CreateOrderModel. The model arrives in the fragment arguments and drives the
 * layout binding. Typing in the name or mobile field filters a drop-down of known customers.
 * Confirming validates the input and asks the presenter whether the name and mobile clash with
 * stored customers; it then shows the clashing customers, hands an existing customer to the host
 * activity, or asks for a VIP choice and creates a new customer over HTTP. The host must be a
 * CreateOrderActivity, since several handlers cast getActivity() to it.
 */
package trade.juniu.order.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.ContactActivity;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.view.impl.BaseFragment;
import trade.juniu.application.widget.CustomerExistPopupWindow;
import trade.juniu.application.widget.CustomerPopupWindow;
import trade.juniu.application.widget.EmojiInputFilter;
import trade.juniu.databinding.FragmentChooseCustomerBinding;
import trade.juniu.model.Customer;
import trade.juniu.network.HttpService;
import trade.juniu.order.injection.ChooseCustomerViewModule;
import trade.juniu.order.injection.DaggerChooseCustomerViewComponent;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.ChooseCustomerPresenter;
import trade.juniu.order.view.ChooseCustomerView;

/**
 * 选择客户
 */
public final class ChooseCustomerFragment extends BaseFragment implements ChooseCustomerView {

    /**
     * Argument key written by newInstance and read back in onCreateView; both must use this same
     * key.
     */
    private static final String CREATE_ORDER_MODEL = "createOrderModel";

    @Inject
    ChooseCustomerPresenter mPresenter;

    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    /**
     * 下拉选择客户名字列表
     */
    private CustomerPopupWindow mCustomerPopupWindow;
    /**
     * Search source for the drop-down; setCustomerList swaps the reference, and each text change
     * passes it to the popup again before filtering.
     */
    private List<Customer> mCustomerList = new ArrayList<>();
    /**
     * Customers the presenter reports as clashing with the entered name and mobile; replaced on
     * every confirm.
     */
    private List<Customer> mExistCustomerList = new ArrayList<>();

    /**
     * Snapshot of the fields taken at confirm time. addNewCustomer and resetCustomerInfo read
     * these rather than the live fields, so they use the values confirmed before the VIP dialog.
     */
    private String mCustomerName;
    private String mCustomerMobile;
    private CustomerExistPopupWindow mCustomerExistPopupWindow;

    CreateOrderModel mCreateOrderModel;
    FragmentChooseCustomerBinding mBinding;

    public static ChooseCustomerFragment newInstance(CreateOrderModel createOrderModel) {
        Bundle args = new Bundle();
        args.putParcelable(CREATE_ORDER_MODEL, createOrderModel);
        ChooseCustomerFragment fragment = new ChooseCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        mCreateOrderModel = getArguments().getParcelable(CREATE_ORDER_MODEL);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_customer,
                container, false);
        mBinding.setViewModel(mCreateOrderModel);

        // Binding must come before initView, which uses the etCustomerName set here. The popups
        // are built next because the text watchers attached here call into mCustomerPopupWindow.
        ButterKnife.bind(this, mBinding.getRoot());
        initCustomerPopupWindow();
        initCustomerExistPopupWindow();
        initView();
        requestCustomerFocus();
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Re-reads the model each time the fragment is shown, so the fields reflect the current
        // customer; hiding only closes the drop-down.
        if (!hidden) {
            // setSoftInputMode设置为adjust_resize(显示输入法的同时挤压大布局)，输入法弹起时，可以将清空和确定键顶起。
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setCustomerInfo();
            requestCustomerFocus();
        } else {
            mCustomerPopupWindow.dismiss();
        }
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerChooseCustomerViewComponent.builder()
                .appComponent(parentComponent)
                .chooseCustomerViewModule(new ChooseCustomerViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void initCustomerPopupWindow() {
        mCustomerPopupWindow = new CustomerPopupWindow(getContext(), mCustomerList);
        mCustomerPopupWindow.setItemClickListener(new CustomerItemClickListener());
    }

    @Override
    public void initCustomerExistPopupWindow() {
        mCustomerExistPopupWindow = new CustomerExistPopupWindow(getContext(), mExistCustomerList);
        mCustomerExistPopupWindow.setCustomerClickListener(new ExistItemClickListener());
    }

    /**
     * The emoji filter applies to the name field only; the mobile length label is made visible
     * here and its text is kept up to date by onCustomerMobileChange.
     */
    private void initView() {
        InputFilter[] inputFilter = {new EmojiInputFilter()};
        etCustomerName.setFilters(inputFilter);
        mBinding.viewChooseCustomer.tvCustomerMobileLength.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCustomerInfo() {
        // Setting these texts fires both text watchers, so the drop-down filtering and the length
        // label update as if the user had typed.
        String customerName = mCreateOrderModel.getCustomer().getCustomerName();
        String customerMobile = mCreateOrderModel.getCustomer().getCustomerTelephone();

        mBinding.viewChooseCustomer.etCustomerName.setText(customerName);

        // The stored telephone passes through JuniuUtil.setRetailCustomerMobileEmpty before
        // display, so the field can show something other than the model value.
        customerMobile = JuniuUtil.setRetailCustomerMobileEmpty(customerMobile);
        mBinding.viewChooseCustomer.etCustomerMobile.setText(customerMobile);
    }

    @Override
    public void requestCustomerFocus() {
        // Focus follows the model's isNameFocused flag: the name field when true, the mobile field
        // otherwise.
        if (mCreateOrderModel.isNameFocused()) {
            mBinding.viewChooseCustomer.etCustomerName.requestFocus();
        } else {
            mBinding.viewChooseCustomer.etCustomerMobile.requestFocus();
        }
    }

    @Override
    public void setCustomerList(List<Customer> customerList) {
        mCustomerList = customerList;
        mCustomerPopupWindow.notifyDataSetChanged(mCustomerList);
    }

    @OnTextChanged(R.id.et_customer_name)
    void onCustomerNameChange() {
        // Moving the cursor to the end after each change keeps it after text set from code, such
        // as a picked customer's name.
        String nameInput = mBinding.viewChooseCustomer.etCustomerName.getText().toString();
        mBinding.viewChooseCustomer.etCustomerName.setSelection(nameInput.length());

        if (TextUtils.isEmpty(nameInput)) {
            mCustomerPopupWindow.dismiss();
            return;
        }

        // The drop-down is filtered only while the model reports the fragment as shown. The
        // adapter's filter is requested with key "0" here and "1" for the mobile field.
        if (mCreateOrderModel.isFragmentShow()) {
            mCustomerPopupWindow.setAnchorView(mBinding.viewChooseCustomer.etCustomerName);
            mCustomerPopupWindow.setSearchEntityList(mCustomerList);
            mCustomerPopupWindow.getCustomerAdapter().getFilter("0").filter(nameInput);
        }
    }

    @OnTextChanged(R.id.et_customer_mobile)
    void onCustomerMobileChange() {
        String mobileInput = mBinding.viewChooseCustomer.etCustomerMobile.getText().toString();
        mBinding.viewChooseCustomer.etCustomerMobile.setSelection(mobileInput.length());

        // Unlike the name handler, this runs with no empty check and no isFragmentShow check, so
        // clearing the mobile still filters with an empty string.
        mCustomerPopupWindow.setAnchorView(mBinding.viewChooseCustomer.etCustomerMobile);
        mCustomerPopupWindow.setSearchEntityList(mCustomerList);
        mCustomerPopupWindow.getCustomerAdapter().getFilter("1").filter(mobileInput);

        // For example, an 11-character input formats tv_add_number_length with 11; an empty field
        // clears the label.
        if (mBinding.viewChooseCustomer.etCustomerMobile.getText().length() > 0) {
            mBinding.viewChooseCustomer.tvCustomerMobileLength.setText(String.format
                    (getString(R.string.tv_add_number_length), mBinding.viewChooseCustomer.etCustomerMobile.getText().length()));
        } else {
            mBinding.viewChooseCustomer.tvCustomerMobileLength.setText("");
        }
    }

    @OnClick(R.id.tv_customer_retail)
    void onCustomerRetailClick() {
        ((CreateOrderActivity) getActivity()).setRetailCustomerData();
        ((CreateOrderActivity) getActivity()).onCustomerChanged();
    }

    /**
     * Request code 0 is not checked in onActivityResult, which accepts any RESULT_OK result.
     */
    @OnClick(R.id.iv_customer_contact)
    void onCustomerContactClick() {
        Intent intent = new Intent(getContext(), ContactActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    @OnClick(R.id.tv_choose_customer_clear)
    public void clearCustomerInfo() {
        // Both fields fire their watchers: the empty name dismisses the drop-down and the empty
        // mobile clears the length label.
        mBinding.viewChooseCustomer.etCustomerName.setText("");
        mBinding.viewChooseCustomer.etCustomerMobile.setText("");
    }

    @Override
    @OnClick(R.id.tv_choose_customer_confirm)
    public void confirmCustomerInfo() {
        mCustomerName = mBinding.viewChooseCustomer.etCustomerName.getText().toString();
        mCustomerMobile = mBinding.viewChooseCustomer.etCustomerMobile.getText().toString();
        // An empty name stops with a toast; a mobile the field judges incorrect stops with no
        // message from this method.
        if (TextUtils.isEmpty(mCustomerName)) {
            CommonUtil.toast(getString(R.string.tv_customer_hint));
            return;
        }

        if (!mBinding.viewChooseCustomer.etCustomerMobile.isInputCorrect()) {
            return;
        }

        // A clash shows the presenter's clashing customers in the exist popup, anchored to the
        // contact row. No clash moves on to using an existing customer or creating a new one.
        boolean isMatched = isCustomerNameMobileMatched(mCustomerName, mCustomerMobile);
        if (!isMatched) {
            mCustomerExistPopupWindow.notifyDataSetChanged(mExistCustomerList);
            mCustomerExistPopupWindow.popUP(mBinding.viewChooseCustomer.rlCustomerContact);
        } else {
            setCreateOrderModelCustomerInfo(mCustomerName, mCustomerMobile);
        }
    }

    private boolean isCustomerNameMobileMatched(String customerName, String customerMobile) {
        // Besides returning the result, this replaces mExistCustomerList, which
        // confirmCustomerInfo then passes to the exist popup; an empty list means matched.
        mExistCustomerList = mPresenter.getUnmatchedCustomerList(customerName, customerMobile);
        if (mExistCustomerList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置Model中客户信息
     *
     * @param customerName   客户姓名
     * @param customerMobile 客户手机号
     */
    private void setCreateOrderModelCustomerInfo(String customerName, String customerMobile) {
        // The lookup is by name only. A found customer goes straight to the host activity;
        // otherwise a VIP dialog is shown, and its choice continues in addNewCustomer through
        // CustomerVipChooseListener.
        Customer customer = mPresenter.getExistCustomer(customerName);
        if (customer != null) {
            ((CreateOrderActivity) getActivity()).setCustomerData(customer);
            ((CreateOrderActivity) getActivity()).onCustomerChanged();
        } else {
            CustomerVipFragment customerVipFragment = CustomerVipFragment.newInstance();
            customerVipFragment.setCustomerVipChooseListener(new CustomerVipChooseListener());
            customerVipFragment.show(getActivity().getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
        }
    }

    class CustomerVipChooseListener implements CustomerVipFragment.OnCustomerVipChooseListener {

        @Override
        public void onCustomerVipChoose(String customerVip) {
            addNewCustomer(customerVip);
        }
    }

    /**
     * 添加新客户
     */
    private void addNewCustomer(String customerVip) {
        // customer_name and vip are always sent, but the telephone key only for a non-empty
        // mobile. For example, a filled name with an empty mobile sends two keys.
        HttpService httpService = HttpService.getInstance();
        Map<String, String> filedMap = new HashMap<>();
        filedMap.put("customer_name", mCustomerName);
        if (!TextUtils.isEmpty(mCustomerMobile)) {
            filedMap.put("customer_telephone", mCustomerMobile);
        }
        filedMap.put("vip", customerVip);

        // The loading transformer wraps the request. Only a response that reaches onNext updates
        // the model, after reading customer_id from it; the subscription is passed to
        // addSubscrebe.
        Subscription subscription = httpService.addCustomer(filedMap)
                .compose(this.<JSONObject>getLoadingTransformer())
                .subscribe(new BaseSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        String customerId = jsonObject.getString("customer_id");
                        resetCustomerInfo(customerId, customerVip);
                    }
                });
        addSubscrebe(subscription);
    }

    private void resetCustomerInfo(String customerId, String customerVip) {
        // 重置客户信息
        mCreateOrderModel.getCustomer().setCustomerId(customerId);
        mCreateOrderModel.getCustomer().setCustomerName(mCustomerName);
        mCreateOrderModel.getCustomer().setCustomerTelephone(mCustomerMobile);
        mCreateOrderModel.getCustomer().setCustomerWechatAvatar("");
        mCreateOrderModel.setCustomerExist(true);
        mCreateOrderModel.getCustomer().setCustomerOwe(0);
        mCreateOrderModel.setOrderAddress("");

        mCreateOrderModel.getCustomer().setAddress(new ArrayList<>());
        mCreateOrderModel.getCustomer().setVip(customerVip);
        ((CreateOrderActivity) getActivity()).onCustomerChanged();
    }

    /**
     * Picking from the drop-down fills both fields and runs the full confirm path, so the same
     * validation and clash check apply as for a typed entry.
     */
    class CustomerItemClickListener implements CustomerPopupWindow.OnItemClickListener {

        @Override
        public void onItemClick(Customer customer) {
            mBinding.viewChooseCustomer.etCustomerName.setText(customer.getCustomerName());
            mBinding.viewChooseCustomer.etCustomerMobile.setText(customer.getCustomerTelephone());

            confirmCustomerInfo();
        }
    }

    /**
     * Choosing one of the clashing customers replaces the entered pair with that customer's stored
     * name and mobile, then confirms again.
     */
    class ExistItemClickListener implements CustomerExistPopupWindow.OnItemClickListener {

        @Override
        public void onItemClick(Customer customer) {
            mBinding.viewChooseCustomer.etCustomerName.setText(customer.getCustomerName());
            mBinding.viewChooseCustomer.etCustomerMobile.setText(customer.getCustomerTelephone());

            confirmCustomerInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK fills the fields, from the "name" and "mobile" extras, and the watchers
        // then run as for typed text. On any other result, data is not read.
        if (resultCode == Activity.RESULT_OK) {
            String customerName = data.getStringExtra("name");
            String customerMobile = data.getStringExtra("mobile");

            mBinding.viewChooseCustomer.etCustomerName.setText(customerName);
            mBinding.viewChooseCustomer.etCustomerMobile.setText(customerMobile);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
