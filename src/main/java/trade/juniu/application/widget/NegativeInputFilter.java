/*
 * Allows one leading minus. The text as it would look after the edit must be an optional '-',
 * digits, and at most two decimals. So "-" and "-.5" pass, while "1-2" is rejected and the
 * insertion dropped.
 */
package trade.juniu.application.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：允许开头一个负号，最多两位小数
 */
public class NegativeInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("^-?\\d*(\\.\\d{0,2})?$") ? null : "";
    }
}
