/*
 * Checks which characters the price, amount and name fields accept by attaching the app's input
 * filters to a plain EditText and appending text piece by piece. Each appended piece passes
 * through the filters against the text already present, so a refused character simply leaves the
 * text unchanged.
 */
package trade.juniu.widget;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trade.juniu.application.widget.DecimalInputFilter;
import trade.juniu.application.widget.EmojiInputFilter;
import trade.juniu.application.widget.MaxValueInputFilter;
import trade.juniu.application.widget.NegativeInputFilter;

import static org.junit.Assert.assertEquals;

/** What the price, amount and name fields let a user type. */
@RunWith(RobolectricTestRunner.class)
public class InputFilterTest {

    private static EditText field(InputFilter... filters) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(filters);
        return editText;
    }

    /** Types each piece at the end, as a keyboard does, and returns the field's text. */
    private static String type(EditText editText, String... pieces) {
        for (String piece : pieces) {
            editText.getText().append(piece);
        }
        return editText.getText().toString();
    }

    @Test
    public void priceFieldsTakeTwoDecimalsUpToTheMaximum() {
        // ExhibitActivity 的价格框
        EditText price = field(new DecimalInputFilter(), new MaxValueInputFilter(99999.99));
        assertEquals("12.5", type(price, "1", "2", ".", "5"));
        // "5" is the second decimal and is kept, while "9" would be a third decimal and is
        // dropped.
        assertEquals("12.55", type(price, "5", "9"));
        // A second decimal point and a minus sign are both refused.
        assertEquals("12.55", type(price, ".", "-"));
        EditText big = field(new DecimalInputFilter(), new MaxValueInputFilter(99999.99));
        // The sixth 9 would give 999999, above 99999.99, so it is dropped.
        assertEquals("99999", type(big, "9", "9", "9", "9", "9", "9"));
        // DecimalInputFilter on its own refuses both a minus sign and a letter.
        assertEquals("", type(field(new DecimalInputFilter()), "-", "a"));
    }

    @Test
    public void amountFieldsKeepOneLeadingMinus() {
        // 抹零、欠款调整、批量改价：负号只能在开头，最多两位小数，最长10位
        EditText amount = field(new NegativeInputFilter(), new InputFilter.LengthFilter(10));
        // Only the first minus sign is kept; the later one, in the middle, is dropped.
        assertEquals("-3.2", type(amount, "-", "3", "-", ".", "2"));
        // "5" is the second decimal, "1" would be a third, and "." would be a second point, so
        // only "5" is kept.
        assertEquals("-3.25", type(amount, "5", "1", "."));
        // 抹零的负数显示：监听器把 "5" 改成 "-5"
        EditText wipe = field(new NegativeInputFilter(), new InputFilter.LengthFilter(10));
        // setText runs through the same filters, and a single leading minus survives.
        wipe.setText("-5");
        assertEquals("-5", wipe.getText().toString());
        // LengthFilter cuts the eleven typed digits to ten.
        assertEquals("1234567890", type(field(new NegativeInputFilter(), new InputFilter.LengthFilter(10)), "12345678901"));
    }

    @Test
    public void namesDropEmoji() {
        EditText name = field(new EmojiInputFilter());
        // A surrogate-pair emoji, and a heart followed by a variation selector, are removed, while
        // the plain text around them stays.
        assertEquals("王小姐", type(name, "王", "\uD83D\uDE00", "小姐\u2764\uFE0F"));
    }
}
