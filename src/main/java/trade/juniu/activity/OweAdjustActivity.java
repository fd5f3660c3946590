/*
 * Lets the user enter a new owed amount and an optional remark for one customer, sends them to the
 * server and returns the resulting record to the caller. The customer id and name arrive as intent
 * extras read in initData, and initView shows the name and restricts the amount input. Pressing
 * determine checks that an amount was typed and starts the request. The Subscriber's onNext turns
 * the reply into an OweHistory flagged as an adjustment, sets it as RESULT_OK data and closes the
 * screen.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.NegativeInputFilter;
import trade.juniu.model.OweHistory;
import trade.juniu.network.HttpService;

public class OweAdjustActivity extends SimpleActivity {

    @BindView(R.id.et_owe_edit) EditText etOweEdit;
    @BindView(R.id.et_owe_remarks) EditText etOweRemarks;
    @BindView(R.id.tv_owe_customer) TextView tvOweCustomer;

    private String mCustomerId;
    private String mCustomerName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before super.onCreate runs, so anything the superclass triggers from
        // onCreate already sees the bound fields.
        setContentView(R.layout.activity_owe_adjust);
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);

        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {

        finish();
    }

    @OnClick(R.id.btn_owe_determine)
    void adjust() {

        // Only the amount is trimmed, so an amount of only spaces counts as empty, while the
        // remark is sent exactly as typed.
        String price = etOweEdit.getText().toString().trim();
        String remark = etOweRemarks.getText().toString();

        // With no amount, a toast is shown and no request is made.
        if (TextUtils.isEmpty(price))
            CommonUtil.toast(getString(R.string.tv_owe_toast_price));
        else {

            remark = TextUtils.isEmpty(remark) ? "" : remark;

            adjustOwePrice(price, remark);
        }
    }

    @OnClick(R.id.iv_owe_clean)
    void clean() {

        etOweEdit.setText("");
    }

    @Override
    protected void initData() {

        mCustomerName = getIntent().getStringExtra("customerName");
        mCustomerId = getIntent().getStringExtra("customerId");
    }

    @Override
    protected void initView() {

        // The name is appended to a fixed label; if the customerName extra was absent, the
        // concatenation shows the text null.
        tvOweCustomer.setText(getString(R.string.tv_owe_adjust_customer) + mCustomerName);

        // Typed text passes NegativeInputFilter and then a cap of 10 characters, so for example
        // 1234567890 fits but an eleventh digit is rejected.
        etOweEdit.setFilters(new InputFilter[]{new NegativeInputFilter(), new InputFilter.LengthFilter(10)});
    }

    private void adjustOwePrice(String price, String remark) {

        HttpService httpService = HttpService.getInstance();

        Subscription subscription = httpService.adjustOwePrice(mCustomerId, price, remark)
                .subscribe(new Subscriber());

        addSubscrebe(subscription);
    }

    class Subscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {

            // The debt record is read under transaction_debt_id as JSON text and then parsed a
            // second time into OweHistory.
            String debt = jsonObject.getString("transaction_debt_id");
            OweHistory oweHistory = JSON.parseObject(debt, OweHistory.class);

            // Only a few values are carried over: the record's transactionDebt becomes
            // accumulateDebt, alongside time, remark and role, with isAdjust set to 1.
            OweHistory target = new OweHistory();
            target.setIsAdjust(1);
            target.setAccumulateDebt(oweHistory.getTransactionDebt());
            target.setCreatedAt(oweHistory.getCreatedAt());
            target.setRemark(oweHistory.getRemark());
            target.setUserRole(oweHistory.getUserRole());

            Intent intent = new Intent();
            // Putting OweHistory in an Intent extra requires it to be Serializable or Parcelable.
            // The caller reads it back under the key adjust.
            intent.putExtra("adjust", target);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
