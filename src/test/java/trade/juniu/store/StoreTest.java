package trade.juniu.store;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Common frame of the store tests: the stand-in server, a signed-in boss of store 11 and a few
 * ways to work a screen as a user would (tap a list row, press a dialog button).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class StoreTest {

    protected Application app;
    protected StubServer server;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start();
        PreferencesUtil.putString(app, "USER_ID", "7");
        PreferencesUtil.putString(app, "CURRENT_STORE_ID", "11");
        PreferencesUtil.putString(app, "ROLE", "3");
        PreferencesUtil.putString(app, "MOBILE_filter", "13800000000");
        PreferencesUtil.putString(app, "USERNAME", "王老板");
        PreferencesUtil.putString(app, "STORE_NAME", "东门女装");
        PreferencesUtil.putString(app, "STORE_LOGO", "");
        // ButterKnife drops a click until its posted re-enable runs; a looper reset between tests
        // can leave it off, so each test starts with clicks enabled
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(app, cls));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("intent names no screen");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain screen to start others from, as their caller would. */
    protected Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the looper until the condition holds (network answers come on io threads). */
    protected void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", Host.idleUntil(condition, 8000));
    }

    /** Waits until the app has sent a request to this path and returns it. */
    protected StubServer.Request request(String path) {
        waitFor(() -> server.takeRequest(path) != null);
        return server.takeRequest(path);
    }

    /**
     * Lists load their next page by themselves once a page shows. This waits (without running the
     * screen, so the first page is not shown yet) for the first page's request, then makes the
     * following pages answer with this data.
     */
    protected void nextPagesAnswer(String path, String data) {
        long end = System.currentTimeMillis() + 8000;
        while (server.takeRequest(path) == null && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        server.answer(path, data);
    }

    /** The first request the app sent to this path (lists page on by themselves). */
    protected StubServer.Request firstRequest(String path) {
        request(path);
        return server.requests().stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    protected List<String> texts(Activity activity) {
        return Host.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Clicks a view and lets the screen run on (a ButterKnife click re-enables itself on the looper). */
    protected void click(View view) {
        assertTrue("not clickable", view.performClick());
        Host.idleFor(50);
    }

    /** Taps a list row (or a view in it) the way a finger does, through the RecyclerView. */
    protected void tap(View view) {
        ViewParent parent = view.getParent();
        View child = view;
        while (!(parent instanceof RecyclerView)) {
            child = (View) parent;
            parent = parent.getParent();
        }
        RecyclerView rv = (RecyclerView) parent;
        int[] at = new int[2];
        int[] rvAt = new int[2];
        view.getLocationInWindow(at);
        rv.getLocationInWindow(rvAt);
        float x = at[0] - rvAt[0] + view.getWidth() / 2f;
        float y = at[1] - rvAt[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0);
        rv.dispatchTouchEvent(down);
        rv.dispatchTouchEvent(up);
        Host.idleFor(100);
    }

    /** Presses the button with this text in the dialog on top. */
    protected void pressDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no button " + text, button != null);
        button.performClick();
        Host.idleFor(100);
    }

    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String str(int id, Object... args) {
        return app.getString(id, args);
    }
}
