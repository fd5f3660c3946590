/*
 * Lets the user type a discount in three digit fields, a whole part and two decimals, then reports
 * it through EventBus as a ChangePriceEvent and closes the hosting activity. Focus moves forward
 * as a field gets text and moves back when delete is pressed in an empty field. The flag passed to
 * newInstance is read in onCreateView and copied onto every event as changeTotalPrice. Cancel
 * posts a fixed value of 1, and confirm posts the value built by getDiscount.
 */
package trade.juniu.order.view.impl;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.model.EventBus.ChangePriceEvent;

public class DiscountFragment extends SimpleFragment {
    /**
     * Bundle key for the flag; newInstance writes it and onCreateView reads it back.
     */
    private static final String CHANGE_TOTAL_PRICE = "trade.juniu.order.CHANGE_TOTAL_PRICE";

    @BindView(R.id.et_discount_whole)
    EditText etDiscountWhole;
    @BindView(R.id.et_discount_decimal1)
    EditText etDiscountDecimal1;
    @BindView(R.id.et_discount_decimal2)
    EditText etDiscountDecimal2;
    @BindView(R.id.tv_discount_cancel)
    TextView tvDiscountCancel;
    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    private boolean mChangeTotalPrice;

    public static DiscountFragment newInstance(boolean isChangeTotalPrice) {
        Bundle args = new Bundle();
        DiscountFragment fragment = new DiscountFragment();
        args.putBoolean(CHANGE_TOTAL_PRICE, isChangeTotalPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount, container, false);
        unbinder = ButterKnife.bind(this, view);
        // setFlags replaces all of the paint's existing flags, so anti-aliasing has to be switched
        // on again afterwards.
        tvDiscountCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvDiscountCancel.getPaint().setAntiAlias(true);
        // The key listeners handle only backspace; moving forward comes from the text-change
        // handlers bound by ButterKnife.
        etDiscountDecimal1.setOnKeyListener(new KeyListener1());
        etDiscountDecimal2.setOnKeyListener(new KeyListener2());
        // Relies on the arguments set in newInstance; a fragment created any other way has no
        // arguments to read.
        mChangeTotalPrice = getArguments().getBoolean(CHANGE_TOTAL_PRICE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the keyboard toggle until the current message, and so the resume, has
        // finished.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden, and the HIDE_NOT_ALWAYS
                // flag limits when a later toggle may hide it.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; calling unbind a second time would throw.
        unbinder.unbind();
    }

    // 取消折扣键
    @OnClick(R.id.tv_discount_cancel)
    void cancel() {
        // Posts a fixed discount of 1 instead of reading the fields, then closes the activity.
        sendChangePriceEvent(1);
        finishActivity();
    }

    // 确定折扣键
    @OnClick(R.id.tv_discount_confirm)
    void confirm() {
        sendChangePriceEvent(getDiscount());
        finishActivity();
    }

    // 输入整数
    @OnTextChanged(R.id.et_discount_whole)
    void whole() {
        // Each change that leaves text in the whole field passes the first decimal field to
        // CommonUtil.setFocusableToView, so typing one digit moves on.
        if (!TextUtils.isEmpty(etDiscountWhole.getText().toString()))
            CommonUtil.setFocusableToView(etDiscountDecimal1);
    }

    // 输入小数
    @OnTextChanged(R.id.et_discount_decimal1)
    void decimal1() {
        if (!TextUtils.isEmpty(etDiscountDecimal1.getText().toString()))
            CommonUtil.setFocusableToView(etDiscountDecimal2);
    }

    class KeyListener1 implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // onKey runs before the field handles the key, so an empty field at ACTION_DOWN means
            // backspace has nothing left to delete here and input returns to the whole field.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(etDiscountDecimal1.getText().toString()))
                        CommonUtil.setFocusableToView(etDiscountWhole);
                }
            }
            // Returning false leaves the key unconsumed, so the EditText still carries out the
            // deletion.
            return false;
        }
    }

    /**
     * Applies the same backspace rule one step further on: deleting in an empty second decimal
     * field returns to the first decimal field.
     */
    class KeyListener2 implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(etDiscountDecimal2.getText().toString()))
                        CommonUtil.setFocusableToView(etDiscountDecimal1);
                }
            }
            return false;
        }
    }

    /**
     * Joins the three fields as one string of digits, with "0" for any empty field, and scales it
     * by 0.001. Whole 9 with decimals 5 and empty gives "950" and 950 × 0.001 ≈ 0.95, while all
     * fields empty give "000" and 0. The product then goes through
     * CommonUtil.getDoubleDecimalToFloat.
     */
    private float getDiscount() {
        String discountWhole = etDiscountWhole.getText().toString();
        if (TextUtils.isEmpty(discountWhole))
            discountWhole = "0";
        String discount1 = etDiscountDecimal1.getText().toString();
        String discount2 = etDiscountDecimal2.getText().toString();
        if (TextUtils.isEmpty(discount1))
            discount1 = "0";
        if (TextUtils.isEmpty(discount2))
            discount2 = "0";
        return CommonUtil.getDoubleDecimalToFloat(Float.parseFloat(discountWhole + discount1 + discount2) * 0.001f);
    }

    /**
     * Builds a new event on each call, carrying the discount and the flag, and posts it on the
     * default EventBus.
     */
    private void sendChangePriceEvent(float discount) {
        ChangePriceEvent changePriceEvent = new ChangePriceEvent();
        changePriceEvent.setGoodsDiscount(discount);
        changePriceEvent.setChangeTotalPrice(mChangeTotalPrice);
        EventBus.getDefault().post(changePriceEvent);

    }

    private void finishActivity() {
        getActivity().finish();
        // overridePendingTransition is called right after finish so the closing activity uses
        // these exit animations.
        getActivity().overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }
}
