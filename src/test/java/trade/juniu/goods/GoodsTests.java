package trade.juniu.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

import trade.juniu.application.utils.PreferencesUtil;

/**
 * Shared steps of the goods tests: a signed-in boss (ROLE 3 skips the server's permission check)
 * and taps the way a finger gives them.
 */
final class GoodsTests {

    private GoodsTests() {
    }

    private static final List<ActivityController<?>> sStarted = new ArrayList<>();

    /** Creates, starts and resumes the activity as the system would; closeAll() destroys it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        sStarted.add(controller);
        return controller.get();
    }

    /** The activity an intent names (one the app started), started like start(). */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the started activities, so no screen of one test still listens to the event bus in the next. */
    static void closeAll() {
        for (int i = sStarted.size() - 1; i >= 0; i--) {
            try {
                sStarted.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        sStarted.clear();
    }

    /** A boss signed in to store 7 (what the login stores); the shelf's first-use guide is already seen. */
    static void signIn() {
        // a crash in the app fails the test, or is printed when it is off the main thread (the
        // crash reporter's handler would end the JVM)
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        });
        put("USER_ID", "3");
        put("CURRENT_STORE_ID", "7");
        put("TOKEN", "token");
        put("ROLE", "3");
        put("STORE_NAME", "东门女装");
        put("STORE_LOGO", "");
        put("AVATAR", "");
        put("USERNAME", "老板");
        put("STORE_EXPIRE_DATE", daysFromNow(300));
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "GUIDE_TYPE_SHELF", false);
    }

    /** An expiry date this many days ahead, in the form the store info gives it. */
    static String daysFromNow(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + days * 24L * 3600 * 1000));
    }

    static void put(String key, String value) {
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), key, value);
    }

    /** A tap (down and up) on the middle of the view, sent to the root of its window. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The shown view under root whose text is exactly this, or null. */
    static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with this id in the newest window that has one (a popup menu, a dialog). */
    @SuppressWarnings("unchecked")
    static View findInWindows(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<View> roots = (java.util.List<View>) views.get(instance);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = roots.get(i).findViewById(id);
                if (found != null) return found;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the button with this text in the dialog shown last (an AlertView or a sheet). */
    static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = findText(dialog.getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("no '" + text + "' in " + dialog + " " + trade.juniu.stub.Host.visibleTexts(dialog.getWindow().getDecorView()));
        click(button);
    }

    /** A click, then the main looper runs (a ButterKnife click handler takes the next click only then). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
