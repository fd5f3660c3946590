/*
 * Checks the store-expiry flow. The home shell opens the notice when few days remain. The notice
 * splits the day count into two digits and lets a store with days left continue. With 0 days left
 * the store cannot continue but can open the purchase screen, which dials the customer service
 * number. The expiry date is written as a preference before MainActivity starts, since the shell
 * reads it at start.
 */
package trade.juniu.act1;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import trade.juniu.R;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.NoticeActivity;
import trade.juniu.activity.PurchaseActivity;
import trade.juniu.application.utils.PreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 1/2: the home shell opens the expiry notice; the notice shows the day count and blocks an expired store.
 */
public class StoreExpiryTest extends Act1TestBase {

    /**
     * Formats the current time plus a fractional number of days, in the same pattern as the other
     * expiry dates. For example, 5.5 days adds 5.5 × 86,400,000 = 475,200,000 ms.
     */
    private static String inDays(double days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + (long) (days * 24 * 3600 * 1000)));
    }

    @Test
    public void homeShellOpensNoticeWhenFifteenOrFewerDaysLeft() {
        PreferencesUtil.putString(org.robolectric.RuntimeEnvironment.getApplication(), "STORE_EXPIRE_DATE", inDays(5.5));
        MainActivity main = start(MainActivity.class);
        Intent notice = startedNow(main);
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        // With 5.5 days left, the notice receives leftDays 5, the whole days.
        assertEquals(5, notice.getIntExtra("leftDays", -1));
    }

    @Test
    public void noticeShowsTwoDigitsAndLetsATrialStoreContinue() {
        NoticeActivity notice = start(NoticeActivity.class, new Intent().putExtra("leftDays", 37));
        // leftDays 37 splits into a tens digit of 3 and a units digit of 7.
        assertEquals("3", ((TextView) notice.findViewById(R.id.tv_tens)).getText().toString());
        assertEquals("7", ((TextView) notice.findViewById(R.id.tv_digit)).getText().toString());
        click(notice, R.id.iv_continue);
        // With days left, continue finishes the notice at once.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void expiredStoreCannotContinueButCanBuy() {
        NoticeActivity notice = start(NoticeActivity.class, new Intent().putExtra("leftDays", 0));
        click(notice, R.id.iv_continue);
        // With 0 days left, continue leaves the notice open.
        assertFalse(notice.isFinishing());
        click(notice, R.id.iv_buy);
        PurchaseActivity purchase = start(PurchaseActivity.class, startedNow(notice));
        click(purchase, R.id.iv_purchase);
        Intent dial = startedNow(purchase);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent is tel: followed by the customer service string resource, so a change to
        // that resource changes the expected data.
        assertEquals("tel:" + purchase.getString(R.string.tv_common_customer_service), dial.getDataString());
    }
}
