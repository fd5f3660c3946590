/*
 * Base for the start-path tests. Each test gets a fresh StubServer in startServer, which
 * stopServer shuts down, and the Robolectric application is kept in app. The helpers let
 * subclasses seed a saved login in preferences, idle the looper until a given activity is started
 * or a request is recorded, and type or click by view id.
 */
package trade.juniu.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Server stand-in and helpers for the start path: screens started, fields typed, buttons clicked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class CoreTestBase {

    /**
     * Package-private so that subclasses in this package can register answers and read recorded
     * requests.
     */
    StubServer server;
    Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    /** A saved login of the seed user, as a previous sign-in leaves it. */
    void saveLogin() {
        PreferencesUtil.putString(app, "MOBILE_filter", "13912345678");
        PreferencesUtil.putString(app, "PASSWORD", "123456");
        PreferencesUtil.putBoolean(app, "LOGINED", true);
        PreferencesUtil.putBoolean(app, "FIRST_BLOOD", false);
    }

    /** Runs the looper until the app starts an activity of this class; returns its intent. */
    Intent awaitStarted(Class<? extends Activity> cls, long timeoutMs) {
        // A one-element array lets the lambda hand out the match, since captured locals must be
        // effectively final.
        final Intent[] found = new Intent[1];
        Host.idleUntil(() -> {
            Intent next;
            // Started intents are drained from the queue as they are checked. Intents for other
            // classes that come first are therefore discarded and will not be seen by later calls.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, timeoutMs);
        // The result of idleUntil is ignored; a timeout shows up as a null found[0] and fails here
        // with the class name.
        assertNotNull(cls.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    StubServer.Request awaitRequest(String path) {
        // The wait polls takeRequest and the return calls it again, so this relies on a second
        // takeRequest for the same path still yielding the request.
        assertTrue("no request to " + path, Host.idleUntil(() -> server.takeRequest(path) != null, 10000));
        return server.takeRequest(path);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // Asserting non-null first turns a wrong id into a named failure instead of a
        // NullPointerException on performClick.
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }
}
