/*
 * Covers the launcher's routing. With no saved login, it requests the advertisement and goes to
 * the guide, which writes FIRST_BLOOD false and leads to sign-in. With a saved login, it signs in
 * through the stub and stores the session. A failed auto-login ends on sign-in. Each case waits
 * for the expected started activity and checks that the launcher finished.
 */
package trade.juniu.core;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import trade.juniu.activity.GuideActivity;
import trade.juniu.activity.LauncherActivity;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.SignActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash screen routes a first run to the guide and a saved login through auto-login. */
public class StartTest extends CoreTestBase {

    @Test
    public void firstRunShowsTheGuideThenSignIn() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        awaitRequest("v3/store/get-advertisement");
        awaitStarted(GuideActivity.class, 10000);
        assertTrue(launcher.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The guide pager holds five pages, and its start button is the way out to sign-in.
        assertEquals(5, ((android.support.v4.view.ViewPager) guide.findViewById(trade.juniu.R.id.vp_guide)).getAdapter().getCount());
        click(guide, trade.juniu.R.id.tv_guide_start);
        awaitStarted(SignActivity.class, 2000);
        // A default of true makes the assertion fail if the flag was never written.
        assertFalse(PreferencesUtil.getBoolean(app, "FIRST_BLOOD", true));
    }

    @Test
    public void savedLoginSignsInAndOpensTheStore() {
        saveLogin();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent main = awaitStarted(MainActivity.class, 10000);
        assertTrue(main != null && controller.get().isFinishing());

        String body = server.takeRequest("v1/user/login").body;
        assertTrue(body, body.contains("13912345678") && body.contains("123456"));
        // the seed store: boss of an unpaid store without the stock module
        assertEquals("seed-token-1001", PreferencesUtil.getString(app, "TOKEN"));
        // These session fields come from the stub's seed login answer: store id, role string, the
        // stock-module flag and the expiry string.
        assertEquals("2001", PreferencesUtil.getString(app, "CURRENT_STORE_ID"));
        assertEquals("3", PreferencesUtil.getString(app, "ROLE"));
        assertFalse(PreferencesUtil.getBoolean(app, "IS_BUY_STOCK"));
        assertEquals("2026-12-20 10:00:00", PreferencesUtil.getString(app, "STORE_EXPIRE_DATE"));
    }

    @Test
    public void failedAutoLoginEndsOnSignIn() {
        saveLogin();
        // When the login call fails, the launcher goes to sign-in instead of the main screen.
        server.fail("v1/user/login", "密码错误");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        awaitStarted(SignActivity.class, 10000);
        Host.idleFor(200);
        assertTrue(launcher.isFinishing());
    }
}
