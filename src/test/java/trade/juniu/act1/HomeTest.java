/*
 * Drives the store tab of MainActivity and its shortcuts. It checks the book figures shown on the
 * tab, the More shortcut, and the logout that follows a RemoveEvent for the store. It also checks
 * the owe-money shortcut, which an employee can open only when the permission answer allows it.
 * openStoreTab prepares every test the same way: it answers the order book request, switches to
 * the store tab and drains the intents started on the way.
 */
package trade.juniu.act1;

import android.app.Dialog;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import trade.juniu.R;
import trade.juniu.activity.ChooseCustomerActivity;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.MoreActivity;
import trade.juniu.activity.SignActivity;
import trade.juniu.model.EventBus.RemoveEvent;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1/4: the store tab of the home shell, its shortcuts and the permission gate on them.
 */
public class HomeTest extends Act1TestBase {

    /**
     * Writes the store guide preference and answers v3/order/book before MainActivity starts, so
     * both are in place when the tab first loads.
     */
    private MainActivity openStoreTab() {
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "GUIDE_TYPE_STORE", false);
        server.answer("v3/order/book", "{\"order_total_price_sum\":1234.5,\"today_order_count\":3}");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_store);
        // The short idle lets the tab's fragment run its loading work before any intents are
        // drained.
        Host.idleFor(300);
        // the tabs' first-run guides are not part of these jobs
        while (startedNow(main) != null) {
        }
        // The loop above exits only once startedNow returns null. The queue of started intents is
        // therefore empty here, so a test's own startedNow sees only what its clicks started.
        return main;
    }

    @Test
    public void storeTabShowsTheBookAndOpensMore() {
        MainActivity main = openStoreTab();
        // The 3 is today_order_count from the book answer. Polling covers the asynchronous load.
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(main.findViewById(R.id.fg_main_store)).contains("3"), 5000));
        click(main, R.id.tv_home_more);
        Intent more = startedNow(main);
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
    }

    @Test
    public void removingTheCurrentStoreLogsOut() {
        MainActivity main = openStoreTab();
        RemoveEvent event = new RemoveEvent();
        // The event names store 7, the store the other requests in these tests use, so the shell
        // treats it as the current store.
        event.setStoreId("7");
        event.setStoreName("测试商行");
        EventBus.getDefault().post(event);
        Host.idleFor(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.dismiss();
        Host.idleFor(300);
        // After the dialog is dismissed, the sign-in intent is read from the application's queue
        // rather than from main's.
        Intent sign = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
    }

    @Test
    public void employeeWithoutPermissionCannotCollectOwedMoney() {
        // Role 1 makes the user an employee, so the owe-money shortcut first asks the server for
        // permissions.
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "ROLE", "1");
        // Permission 502 answered with 0 denies the shortcut, and nothing may be started.
        server.answer("v2/user/11/api/permission", "{\"502\":0}");
        MainActivity main = openStoreTab();
        click(main, R.id.rl_owe_money);
        waitFor("v2/user/11/api/permission");
        Host.idleFor(300);
        assertNull(startedNow(main));

        // The same request answered with 1 allows it. The next screen opens only after this round
        // trip, so started, which waits, is used instead of startedNow.
        server.answer("v2/user/11/api/permission", "{\"502\":1}");
        click(main, R.id.rl_owe_money);
        Intent next = started(main);
        assertEquals(ChooseCustomerActivity.class.getName(), next.getComponent().getClassName());
    }
}
