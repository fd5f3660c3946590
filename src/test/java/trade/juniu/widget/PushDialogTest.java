/*
 * Checks the push confirm dialog's verdict by seeding LAST_PUSH_TIME and PUSH_SURPLUS_COUNT in
 * preferences, opening the dialog, pressing confirm and capturing canPush, isTimeOut and the
 * remaining count from its callback. Each call of confirm builds a new activity and dialog, so the
 * preference values are read anew every time.
 */
package trade.juniu.widget;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.PushDialog;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The push confirm: pushes left today, ten minutes since the last push, only 08:00-20:00. */
@RunWith(RobolectricTestRunner.class)
public class PushDialogTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Uses the same yyyy-MM-dd HH:mm:ss pattern in which the last push time is stored.
     */
    private static String minutesAgo(int minutes) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, -minutes);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time.getTime());
    }

    /** Opens the dialog, confirms, and returns {canPush, isTimeOut, surplusCount} and the count text. */
    private Object[] confirm(String lastPush, int count) {
        // Preferences are written before the dialog is built, so it reads these values.
        PreferencesUtil.putString(context, "LAST_PUSH_TIME", lastPush);
        PreferencesUtil.putInt(context, "PUSH_SURPLUS_COUNT", count);
        AppCompatActivity activity = WidgetHost.activity(new View(context));
        PushDialog dialog = new PushDialog();
        Object[] result = new Object[4];
        dialog.setClick((canPush, isTimeOut, surplusCount) -> {
            result[0] = canPush;
            result[1] = isTimeOut;
            result[2] = surplusCount;
        });
        dialog.show(activity.getSupportFragmentManager(), "push");
        Host.idleFor(50);
        // The count text is read before confirm, while the view is still attached.
        result[3] = ((TextView) dialog.getView().findViewById(R.id.tv_push_dialog_number)).getText().toString();
        dialog.getView().findViewById(R.id.tv_push_dialog_ensure).performClick();
        Host.idleFor(50);
        // Confirm dismisses the dialog whatever the verdict.
        assertFalse(dialog.isAdded());
        return result;
    }

    @Test
    public void tenMinutesMustPassSinceTheLastPush() {
        // A push 5 minutes ago is too recent, so canPush is false and the count of 1 is unchanged;
        // 12 minutes ago gives true.
        Object[] early = confirm(minutesAgo(5), 1);
        assertEquals(false, early[0]);
        assertEquals(1, early[2]);
        assertEquals("今日还可推送 1 次", early[3]);
        assertEquals(true, confirm(minutesAgo(12), 1)[0]);
    }

    @Test
    public void countComesBackAfterTwoDaysAndHoursAreChecked() {
        // With no pushes left, 30 hours after the last push the count stays 0, while 3 days after
        // it the count is back to 2.
        assertEquals(0, confirm(minutesAgo(30 * 60), 0)[2]);
        Object[] later = confirm(minutesAgo(3 * 24 * 60), 0);
        assertEquals(2, later[2]);
        String now = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime());
        // Plain string comparison works here because HH:mm:ss is fixed-width, zero-padded 24-hour
        // time; isTimeOut must be true outside 08:00–20:00.
        boolean inHours = now.compareTo("08:00:00") >= 0 && now.compareTo("20:00:00") <= 0;
        assertEquals(!inHours, later[1]);
        assertTrue(later[3].toString().contains("2"));
    }
}
