/*
 * Checks, under Robolectric, that the two date preset lists in DateUtil give the same day ranges,
 * that DatePopupWindow hands the tapped row to its callback and closes, and that
 * CalendarFragment's confirm and clear buttons report either the preset string format or epoch
 * seconds. Every expected value is built from the current clock when the test runs, so the
 * assertions compare against today rather than against fixed dates.
 */
package trade.juniu.widget;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.widget.DatePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date presets the book screens read (DateUtil.getTimes/getTimesNew) and the calendar's ranges. */
@RunWith(RobolectricTestRunner.class)
public class DatePresetTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Formats only the date part; the preset strings add " 00:00:00" or " 23:59:59" to it, so the
     * tests build expected values by appending those suffixes.
     */
    private static String day(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    @Test
    public void presetsOfBothListsAgree() {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The first day of the week is set to Monday before DAY_OF_WEEK is set, so the Monday
        // chosen is the one that starts the current week; with a Sunday-first week, a Sunday would
        // move forward to the next day's Monday instead.
        Calendar monday = Calendar.getInstance();
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // book_date_choose：今天 昨天 本周 本月 自定义 全部
        assertArrayEquals(new String[]{day(today) + " 00:00:00", day(today) + " 23:59:59"}, DateUtil.getTimes(0, context));
        assertArrayEquals(new String[]{day(yesterday) + " 00:00:00", day(yesterday) + " 23:59:59"}, DateUtil.getTimes(1, context));
        // Only the start of "this week" is checked; its end is left to DateUtil.
        assertEquals(day(monday) + " 00:00:00", DateUtil.getTimes(2, context)[0]);
        // The first eight characters of a yyyy-MM-dd day keep the year, the month and the hyphen
        // after it, so appending "01" gives the first day of the current month.
        assertEquals(day(today).substring(0, 8) + "01 00:00:00", DateUtil.getTimes(3, context)[0]);
        // Index 5, the "all" preset, gives two empty strings, meaning no bound at all; index 4,
        // the custom entry, is not checked here.
        assertArrayEquals(new String[]{"", ""}, DateUtil.getTimes(5, context));
        // book_date_choose_new：全部 今天 昨天 本周 本月 自定义
        for (int i = 0; i < 4; i++) {
            assertArrayEquals(DateUtil.getTimes(i, context), DateUtil.getTimesNew(i + 1, context));
        }
        assertArrayEquals(new String[]{"", ""}, DateUtil.getTimesNew(0, context));
        String[] names = context.getResources().getStringArray(R.array.book_date_choose);
        String[] namesNew = context.getResources().getStringArray(R.array.book_date_choose_new);
        // Index 3 in the old list and index 4 in the new list must carry the same label, the month
        // preset.
        assertEquals(names[3], namesNew[4]);
    }

    @Test
    public void datePopupHandsTheChosenPresetToItsHost() {
        TextView anchor = new TextView(context);
        AppCompatActivity activity = WidgetHost.activity(anchor);
        // The result is kept in a one-element array because the lambda can only capture an
        // effectively final local.
        int[] chosen = {-1};
        DatePopupWindow popup = new DatePopupWindow(activity, anchor, 0, position -> chosen[0] = position);
        popup.popUP();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_popup_date);
        // Idling lets the ListView lay out its rows, so getChildAt returns real rows.
        Host.idleFor(50);
        assertEquals("本月", ((TextView) list.getChildAt(3).findViewById(R.id.tv_item_popup_transfer)).getText().toString());
        // The click reports row 3; the asserts then require the callback to receive 3 and the
        // popup to close itself.
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals(3, chosen[0]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void calendarRangeHasThePresetFormat() {
        AppCompatActivity activity = WidgetHost.activity(new View(context));
        String[] range = new String[2];
        CalendarFragment calendar = new CalendarFragment();
        calendar.setCalendarCallBack((start, end) -> {
            range[0] = start;
            range[1] = end;
        });
        calendar.show(activity.getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        Host.idleFor(50);
        // 未改日期时即“今天”
        calendar.getView().findViewById(R.id.tv_calendar_confirm).performClick();
        assertArrayEquals(DateUtil.getTimes(0, context), range);
        // getShowTime turns the two full timestamps into their days joined by " 至 ", here today
        // twice.
        assertEquals(day(Calendar.getInstance()) + " 至 " + day(Calendar.getInstance()), DateUtil.getShowTime(range[0], range[1]));
    }

    @Test
    public void calendarDayGivesSecondsOrClears() {
        AppCompatActivity activity = WidgetHost.activity(new View(context));
        String[] picked = new String[2];
        // With the argument 102, the start field is hidden and confirm reports a single end value
        // as epoch seconds.
        CalendarFragment calendar = CalendarFragment.newInstance(102);
        calendar.setCalendarCallBack((start, end) -> {
            picked[0] = start;
            picked[1] = end;
        });
        calendar.show(activity.getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        Host.idleFor(50);
        assertEquals(View.GONE, calendar.getView().findViewById(R.id.tv_calendar_start).getVisibility());
        calendar.getView().findViewById(R.id.tv_calendar_confirm).performClick();
        long seconds = Long.parseLong(picked[1]);
        // A tolerance of 60 seconds covers the time between the click and this check.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60);
        // dataStringChange turns those seconds back into a yyyy-MM-dd day, which must be today.
        assertEquals(day(Calendar.getInstance()), DateUtil.dataStringChange(picked[1]));

        CalendarFragment again = CalendarFragment.newInstance(102);
        again.setCalendarCallBack((start, end) -> picked[1] = end);
        again.show(activity.getSupportFragmentManager(), "CALENDAR_FRAGMENT");
        Host.idleFor(50);
        // A fresh fragment under the same tag is used; its clear button must report an empty
        // string instead of a time.
        again.getView().findViewById(R.id.tv_calendar_clear).performClick();
        assertEquals("", picked[1]);
    }
}
