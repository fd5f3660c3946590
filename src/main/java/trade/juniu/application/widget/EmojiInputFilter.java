/*
 * Removes emoji-like characters from inserted text: surrogate halves, characters in the Unicode
 * other-symbol category, the zero-width joiner, the emoji variation selector and the combining
 * keycap. It returns null when nothing was removed, so the input is kept unchanged, and otherwise
 * returns the remaining characters.
 */
package trade.juniu.application.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤表情符号
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL
                    || c == '\u200d' || c == '\ufe0f' || c == '\u20e3') {
                removed = true;
            } else {
                builder.append(c);
            }
        }
        return removed ? builder.toString() : null;
    }
}
