/*
 * Runs the sign-in, register, reset and token-error paths through the real screens against the
 * stub server. Each test types into fields by id and clicks the confirm view, then waits for the
 * request and for the next activity. The checks cover both the form bodies sent and what ends up
 * in preferences. The stub's login and register answers supply the user id, name and token that
 * the assertions expect.
 */
package trade.juniu.core;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import trade.juniu.R;
import trade.juniu.activity.BasicActivity;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.ResetActivity;
import trade.juniu.activity.SignActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in, register with an SMS code, reset the password, and a token error that signs out. */
public class SignTest extends CoreTestBase {

    @Test
    public void signInOpensTheStoreAndClosesSignIn() {
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        type(sign, R.id.et_login_mobile, "13912345678");
        type(sign, R.id.et_login_password, "123456");
        click(sign, R.id.tv_login_confirm);

        awaitStarted(MainActivity.class, 10000);
        String body = awaitRequest("v1/user/login").body;
        // The check accepts either a mobile form field or the bare number anywhere in the body, so
        // it holds however the login call encodes it.
        assertTrue(body, body.contains("mobile=13912345678") || body.contains("13912345678"));
        assertTrue(PreferencesUtil.getBoolean(app, "LOGINED"));
        assertEquals("1001", PreferencesUtil.getString(app, "USER_ID"));
        assertEquals("王老板", PreferencesUtil.getString(app, "USERNAME"));
        assertTrue(sign.isFinishing());
    }

    @Test
    public void wrongInputIsRefusedBeforeAnyRequest() {
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // Seven digits fail the mobile check, so the toast shows the hint text and the stub
        // records no login request.
        type(sign, R.id.et_login_mobile, "1391234");
        type(sign, R.id.et_login_password, "123456");
        click(sign, R.id.tv_login_confirm);
        // The short idle gives any request the click might queue time to reach the stub before its
        // absence is asserted.
        Host.idleFor(300);
        assertEquals(app.getString(R.string.tv_common_mobile_hint), ShadowToast.getTextOfLatestToast());
        assertNull(server.takeRequest("v1/user/login"));
    }

    @Test
    public void registerWithSmsCode() {
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        click(sign, R.id.tv_login_register);
        Host.idleFor(100);
        type(sign, R.id.et_register_mobile, "13912345678");
        click(sign, R.id.tv_register_code);
        String captcha = awaitRequest("v1/user/captcha").body;
        // The register captcha call carries exists=1 alongside the mobile, and the code button is
        // disabled afterwards.
        assertTrue(captcha, captcha.contains("13912345678") && captcha.contains("exists=1"));
        TextView code = (TextView) sign.findViewById(R.id.tv_register_code);
        assertTrue(Host.idleUntil(() -> !code.isEnabled(), 3000));

        type(sign, R.id.et_register_code, "8888");
        type(sign, R.id.et_register_password, "123456");
        click(sign, R.id.tv_register_confirm);
        String register = awaitRequest("v1/user/register").body;
        assertTrue(register, register.contains("captcha=8888"));
        // A new account opens BasicActivity rather than MainActivity, and the token from the
        // register answer is saved.
        awaitStarted(BasicActivity.class, 10000);
        assertTrue(PreferencesUtil.getBoolean(app, "LOGINED"));
        assertEquals("seed-token-1001", PreferencesUtil.getString(app, "TOKEN"));
    }

    @Test
    public void resetPasswordWithSmsCode() {
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        type(reset, R.id.et_reset_username, "13912345678");
        click(reset, R.id.tv_reset_code);
        assertTrue(awaitRequest("v1/user/captcha").body.contains("13912345678"));

        type(reset, R.id.et_reset_code, "6666");
        type(reset, R.id.et_reset_password, "654321");
        click(reset, R.id.tv_reset_confirm);
        String body = awaitRequest("v1/user/reset-password").body;
        assertTrue(body, body.contains("captcha=6666") && body.contains("newpassword=654321"));
        // On success, reset finishes its screen and shows the success toast.
        assertTrue(Host.idleUntil(reset::isFinishing, 5000));
        assertEquals(app.getString(R.string.tv_reset_password_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tokenErrorSignsOutToSignIn() {
        saveLogin();
        PreferencesUtil.putString(app, "TOKEN", "old-token");
        ResetActivity open = Robolectric.buildActivity(ResetActivity.class).setup().get();
        // Failing the captcha call with a token message triggers a sign-out. Sign-in opens once in
        // a new task, the open screen finishes, TOKEN and LOGINED are cleared, and the saved
        // mobile is kept.
        server.fail("v1/user/captcha", "token invalid");
        type(open, R.id.et_reset_username, "13912345678");
        click(open, R.id.tv_reset_code);

        Intent sign = awaitStarted(SignActivity.class, 10000);
        assertTrue((sign.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Host.idleFor(200);
        // After a 200 ms idle, finding no further started activity shows that sign-in was launched
        // only once.
        assertNull("sign-in opened twice", shadowOf(app).getNextStartedActivity());
        assertTrue(open.isFinishing());
        // The failing call still carried the old token in its token header, so it was made under
        // the saved login.
        assertEquals("old-token", server.takeRequest("v1/user/captcha").raw.getHeader("token"));
        assertNull(PreferencesUtil.getString(app, "TOKEN"));
        assertFalse(PreferencesUtil.getBoolean(app, "LOGINED"));
        assertEquals("13912345678", PreferencesUtil.getString(app, "MOBILE_filter"));
        assertEquals(app.getString(R.string.tv_common_login_again), ShadowToast.getTextOfLatestToast());
    }
}
