/*
 * Base class for the act2 Robolectric tests. Before each test it starts a StubServer and writes
 * sign-in preferences: user 11, boss role 3, current store 7 and an expiry date far ahead. After
 * each test it shuts the server down. The static helpers start activities from explicit intents,
 * poll through Host for started intents and sent requests, click views, and find or click visible
 * text in the latest dialog.
 */
package trade.juniu.act2;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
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

import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;
import trade.juniu.testing.ShadowSoLoader;

import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in boss (role 3) of store 7 with the stand-in server; helpers to start screens as the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSoLoader.class)
public abstract class Act2TestBase {

    /**
     * A new server is created for each test. Subclasses register answers on it before starting the
     * screen that sends the request.
     */
    protected StubServer server;

    @Before
    public void signIn() {
        server = StubServer.start();
        pref("USER_ID", "11");
        pref("TOKEN", "token");
        pref("CURRENT_STORE_ID", "7");
        pref("STORE_NAME", "测试商行");
        pref("USERNAME", "老王");
        pref("ROLE", "3");
        // An expiry far ahead keeps the expiry notice from opening over the screens under test.
        pref("STORE_EXPIRE_DATE", "2099-01-01 00:00:00");
    }

    @After
    public void stop() {
        server.shutdown();
    }

    protected static void pref(String key, String value) {
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), key, value);
    }

    /**
     * Sets the component on the caller's own intent, so its extras are kept. setup runs the launch
     * lifecycle through to a resumed activity before it is returned.
     */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the screen started next (after a click or a network answer), or null. */
    protected static Intent started(Activity activity) {
        // The one-element array lets the lambda keep the intent it polled. Each
        // getNextStartedActivity call takes one intent off the queue, so the value from the
        // successful call must be kept. The result is null after 5000 ms with nothing started.
        final Intent[] next = new Intent[1];
        Host.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    protected StubServer.Request waitFor(String path) {
        // Polls for up to 5000 ms until a request for the path has arrived, then returns the
        // result of takeRequest.
        Host.idleUntil(() -> server.takeRequest(path) != null, 5000);
        return server.takeRequest(path);
    }

    protected static void click(View view) {
        view.performClick();
        // The 100 ms idle lets work posted by the click handler run before the caller checks
        // anything.
        Host.idleFor(100);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        // Idles first so a toast posted by earlier work has been shown.
        Host.idleFor(100);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first shown TextView under root whose text is this, or null. */
    protected static TextView findText(View root, String text) {
        // A subtree that is not visible is skipped whole, so hidden views are never matched even
        // when their text is equal. Search is depth-first in child order, and the first match
        // wins.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the button with this text in the dialog shown last (an AlertView, a sheet, a dialog fragment). */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = findText(dialog.getWindow().getDecorView(), text);
        // The failure lists the dialog's visible texts, which shows what the dialog held instead.
        if (button == null) throw new AssertionError("no '" + text + "' in " + Host.visibleTexts(dialog.getWindow().getDecorView()));
        click(button);
    }
}
