/*
 * Checks the input validators and the date preset helpers directly, with no requests involved. The
 * validators are static calls that also raise a toast on failure, so each false result is paired
 * with the text of the latest toast. The date presets are compared with ranges built from the
 * current calendar.
 */
package trade.juniu.core;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the start path rests on: input checks and the date presets of the book screens. */
public class RulesTest extends CoreTestBase {

    @Test
    public void inputChecks() {
        assertFalse(CommonUtil.verifyUsername(""));
        assertEquals(app.getString(R.string.tv_verify_mobile_empty), ShadowToast.getTextOfLatestToast());
        // An 11-digit number starting with 2 is refused with the hint message, unlike the empty
        // input, which gets the empty message.
        assertFalse(CommonUtil.verifyUsername("23912345678"));
        assertEquals(app.getString(R.string.tv_common_mobile_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtil.verifyUsername("13912345678"));

        assertFalse(CommonUtil.verifyPassword("12345"));
        assertEquals(app.getString(R.string.tv_verify_password_length), ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtil.verifyPassword("123456"));
        assertFalse(CommonUtil.verifyCode(""));
        assertTrue(CommonUtil.verifyCode("8888"));
    }

    @Test
    public void datePresets() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar now = Calendar.getInstance();
        String today = day.format(now.getTime());
        // Preset 0 covers today from 00:00:00 to 23:59:59. Today is computed both here and in
        // DateUtil, so the two could disagree only if the test runs across midnight.
        assertArrayEquals(new String[]{today + " 00:00:00", today + " 23:59:59"}, DateUtil.getTimes(0, app));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String y = day.format(yesterday.getTime());
        assertArrayEquals(new String[]{y + " 00:00:00", y + " 23:59:59"}, DateUtil.getTimes(1, app));

        // The week preset is checked only by its start, which is parsed back with getTimeStamp and
        // must fall on a Monday.
        String[] week = DateUtil.getTimes(2, app);
        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(DateUtil.getTimeStamp(week[0], "yyyy-MM-dd HH:mm:ss"));
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));

        // Preset 3 starts on day 01 of a month, and preset 5 yields two empty strings.
        assertTrue(DateUtil.getTimes(3, app)[0].endsWith("-01 00:00:00"));
        assertArrayEquals(new String[]{"", ""}, DateUtil.getTimes(5, app));
        // the newer list puts "all" first
        assertArrayEquals(new String[]{"", ""}, DateUtil.getTimesNew(0, app));
        // getTimesNew is shifted by one against getTimes: its index 1 gives the same range as
        // index 0 of getTimes.
        assertArrayEquals(DateUtil.getTimes(0, app), DateUtil.getTimesNew(1, app));
        // getShowTime keeps only the date part of each bound and joins the two with 至.
        assertEquals(today + " 至 " + today, DateUtil.getShowTime(today + " 00:00:00", today + " 23:59:59"));
    }
}
