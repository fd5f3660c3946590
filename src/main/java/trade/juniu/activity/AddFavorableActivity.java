/*
 * Edits the two values of a discount rule and sends them to the server. With a "coupon" extra, the
 * screen fills both fields from that coupon and saves through updateFavorable with its id. Without
 * the extra, it creates a new rule under the wholesale template through addFavorable. initView
 * reads mCoupon to prefill the fields, so it depends on initData having already loaded the extra.
 * A successful response sets RESULT_OK and closes the screen, so the caller can tell that a change
 * was saved.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import rx.Observable;
import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.Coupon;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 新增或修改优惠券(满 if_value 件, 每件 then_value 元); 保存后返回 RESULT_OK
 */
public class AddFavorableActivity extends SimpleActivity {

    /**
     * 批发价优惠模板
     */
    private static final String TEMPLATE_WHOLESALE = "1";

    private Coupon mCoupon;
    private EditText etIf;
    private EditText etThen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView runs before super.onCreate, so the layout is already in place when
        // SimpleActivity.onCreate runs.
        setContentView(R.layout.activity_add_favorable);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Stays null when no coupon was passed. This single null check decides both the prefilling
        // and which endpoint save calls.
        mCoupon = getIntent().getParcelableExtra("coupon");
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        etIf = (EditText) findViewById(R.id.et_favorable_if);
        etThen = (EditText) findViewById(R.id.et_favorable_then);
        if (mCoupon != null) {
            etIf.setText(mCoupon.getIf_value());
            etThen.setText(mCoupon.getThen_value());
        }
        findViewById(R.id.tv_favorable_confirm).setOnClickListener(v -> save());
    }

    private void save() {
        String ifValue = etIf.getText().toString().trim();
        String thenValue = etThen.getText().toString().trim();
        // Both values are required, and whitespace-only input counts as empty because of the trim
        // above.
        if (TextUtils.isEmpty(ifValue) || TextUtils.isEmpty(thenValue)) {
            CommonUtil.toast(getString(R.string.toast_complete_info));
            return;
        }
        JSONObject values = new JSONObject();
        values.put("if_value", ifValue);
        values.put("then_value", thenValue);
        // else_value is always sent, as an empty string, alongside the two entered values.
        values.put("else_value", "");
        HttpService httpService = HttpService.getInstance();
        // A null mCoupon means create under template "1"; otherwise the existing coupon is updated
        // by its id. Both paths use the same body, for example if_value "3", then_value "10" and
        // an empty else_value.
        Observable<String> observable = mCoupon == null
                ? httpService.addFavorable(TEMPLATE_WHOLESALE, values.toJSONString())
                : httpService.updateFavorable(mCoupon.getCoupon_id(), values.toJSONString());
        Subscription subscription = observable.compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }
}
