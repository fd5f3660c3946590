/*
 * Rejects edits to a text field that contain characters other than digits and dots, or that would
 * push the number past a fixed maximum.
 */
package trade.juniu.application.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.blankj.utilcode.utils.RegexUtils;

/**
 * 输入最大数量
 */
public class MaxValueInputFilter implements InputFilter
{
    private double mMaxValue;
    
    public MaxValueInputFilter(double maxValue)
    {
        mMaxValue = maxValue;
    }
    
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend)
    {
        
        CharSequence result = null;
        
        // Returning null keeps the edit as typed and returning an empty string drops it; an empty
        // source, such as a deletion, is always kept.
        if (!TextUtils.isEmpty(source))
        {
            boolean isInputTypeOK = RegexUtils.isMatch("^[0-9.]*$",
                    source.toString());
            if (!isInputTypeOK)
            {
                result = "";
            }
            else if (!TextUtils.isEmpty(dest.toString()))
            {
                // The candidate is the whole existing text with the new characters appended,
                // ignoring dstart and dend: with a max of 100, dest "99" and source "9" give 999,
                // which is rejected. When dest is empty, no limit is checked.
                String value = dest.toString() + source.toString();
                double doubleValue;
                try
                {
                    doubleValue = Double.parseDouble(value);
                }
                catch (NumberFormatException e)
                {
                    // 不是合法数字（如多个小数点）时拒绝输入
                    return "";
                }
                if (doubleValue > mMaxValue)
                {
                    result = "";
                }
                
            }
        }
        
        return result;
    }
}
