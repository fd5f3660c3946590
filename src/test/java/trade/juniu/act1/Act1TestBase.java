/*
 * Base for Robolectric activity tests. Before each test it starts a StubServer and writes a
 * signed-in user and a current store into preferences; after each test it shuts the server down.
 * Helpers start an activity through its full lifecycle and click a view, letting queued work run
 * after the click. They can also wait up to five seconds for a started intent or for a request the
 * server received.
 */
package trade.juniu.act1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;
import trade.juniu.testing.ShadowSoLoader;

import static org.robolectric.Shadows.shadowOf;

/**
 * Signed-in store with the stand-in server; helpers for starting screens the way the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowSoLoader.class)
public abstract class Act1TestBase {

    /**
     * A fresh server is started for each test in signIn and shut down in stop.
     */
    protected StubServer server;

    @Before
    public void signIn() {
        server = StubServer.start();
        // These preferences are the session the app reads. User 11 and store 7 match the user_id
        // query and the store/7 paths that the tests expect.
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "USER_ID", "11");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "TOKEN", "token");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "CURRENT_STORE_ID", "7");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "STORE_NAME", "测试商行");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "USERNAME", "老王");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "ROLE", "3");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "MOBILE_filter", "13800000000");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "AVATAR", "");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "STORE_LOGO", "");
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "STORE_EXPIRE_DATE", "2099-01-01 00:00:00");
    }

    @After
    public void stop() {
        server.shutdown();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        // setup() runs create, start, post-create, resume and visible, so initView and its first
        // network calls have run by the time this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** The activity the screen started next (clicked or after a network answer), or null. */
    protected static Intent started(Activity activity) {
        final Intent[] next = new Intent[1];
        // Polls for up to 5000 ms. Each getNextStartedActivity call takes one intent, so the array
        // keeps the intent that ended the wait; the result is null on timeout.
        Host.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    protected static Intent startedNow(Activity activity) {
        // Does not wait, unlike started; it suits clicks that start an activity at once.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected StubServer.Request waitFor(String path) {
        // Waits up to 5000 ms until the server has a request for path, then asks for that request
        // again to return it.
        Host.idleUntil(() -> server.takeRequest(path) != null, 5000);
        return server.takeRequest(path);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idles for 100 ms after the click so that handlers and quick responses run before the
        // test asserts.
        Host.idleFor(100);
    }
}
