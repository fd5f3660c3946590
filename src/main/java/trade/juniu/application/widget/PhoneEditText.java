/*
 * A phone-number input that validates its text in one of two modes. Construction sets the phone
 * input type and customer mode. setEditType switches the mode, and getInputCorrect picks the check
 * for the stored mode and returns an INPUT_ status code, which isInputCorrect turns into a
 * boolean. Customer mode only recolors the text as it changes, while user mode checks emptiness,
 * length and format and shows toasts.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;

public class PhoneEditText extends EditText {

    /**
     * Controls only the empty-input toast in user mode; the toasts for short and invalid numbers
     * show regardless of this flag.
     */
    private boolean isShowToast = true;
    /**
     * Status codes returned by getInputCorrect; the TYPE_ constants select the validation mode.
     */
    public static final int INPUT_CORRECT = 2000;
    public static final int INPUT_NULL = 2011;
    public static final int INPUT_ERROR = 2012;
    public static final int TYPE_CUSTOMER = 1011;
    public static final int TYPE_USER = 1012;
    private int editType;

    public PhoneEditText(Context context) {
        super(context);
        initView();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        setEditType(TYPE_CUSTOMER);
    }

    public void setEditType(int editType) {
        this.editType = editType;
        // Any value other than TYPE_CUSTOMER is treated as user mode. Each customer-mode call adds
        // another text watcher, and switching to user mode leaves any earlier watcher attached.
        if (editType == TYPE_CUSTOMER)
            setTypeCustomer();
        else
            setTypeUser();
    }

    public boolean isInputCorrect() {
        return getInputCorrect() == INPUT_CORRECT;
    }

    public int getInputCorrect() {
        return editType == TYPE_CUSTOMER ? getInputCustomer() : getInputUser();
    }

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    /**
     * Returns INPUT_CORRECT for any text, empty or not.
     */
    private int getInputCustomer() {
        String mobile = getText().toString();
        if (TextUtils.isEmpty(mobile))
            return INPUT_CORRECT;
        return INPUT_CORRECT;
    }

    /**
     * Starts as INPUT_ERROR, so only the final branch gives INPUT_CORRECT. For example, a 10-digit
     * entry stops at the length check with INPUT_ERROR, and an 11-digit entry still has to pass
     * CommonUtil.isMobileNumber.
     */
    private int getInputUser() {
        int result = INPUT_ERROR;
        String mobile = getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            if (isShowToast)
                CommonUtil.toast(getContext().getString(R.string.et_common_mobile_hint));
            result = INPUT_NULL;
        } else if (mobile.length() < 11) {
            CommonUtil.toast(getContext().getString(R.string.tv_common_mobile_hint));
        } else if (!CommonUtil.isMobileNumber(mobile)) {
            CommonUtil.toast(getContext().getString(R.string.tv_common_mobile_hint));
        } else {
            result = INPUT_CORRECT;
        }
        return result;
    }

    private void setTypeCustomer() {
        setMaxLines(18);
        addTextChangedListener(new CustomerTextWatcher());
    }

    private void setTypeUser() {
        setMaxLines(11);

    }

    class CustomerTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // More than 11 characters turns the text blue, otherwise it is black; for example, a
            // 12-digit entry shows in blue.
            if (getText().toString().length() > 11)
                PhoneEditText.this.setTextColor(ContextCompat.getColor(getContext(), R.color.blueText));
            else
                PhoneEditText.this.setTextColor(ContextCompat.getColor(getContext(), R.color.blackText));
        }
    }
}
