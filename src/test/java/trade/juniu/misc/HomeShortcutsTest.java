/*
 * Checks that the store tab's shortcuts and the more screen start the expected screens, and that
 * each started screen sends its first request. MainActivity is built after preferences set a role,
 * a far expiry date and a hidden store guide. Each shortcut is then clicked in turn, and the
 * Intent it starts is launched so that screen's load request can be awaited.
 */
package trade.juniu.misc;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import trade.juniu.R;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.MoreActivity;
import trade.juniu.allot.view.impl.AllotCenterActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.printer.view.impl.PrinterActivity;
import trade.juniu.provider.view.impl.ProviderManagerActivity;
import trade.juniu.remit.view.impl.CreateMillRemitActivity;
import trade.juniu.remit.view.impl.RemitLabelTypeActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store tab's shortcuts (HomeFragment) and MoreActivity reach the misc screens, which then load. */
public class HomeShortcutsTest extends MiscTestBase {

    /**
     * getNextStartedActivity is polled because a shortcut may start its screen only after the
     * looper runs; the one-element array lets the lambda hand the Intent out. Returns null if
     * nothing starts within 3 seconds.
     */
    private static Intent next(Activity from) {
        Intent[] started = new Intent[1];
        Host.idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 3000);
        return started[0];
    }

    @Test
    public void storeTabShortcutsOpenTransfersSuppliersPrinterAndRemit() {
        PreferencesUtil.putString(app, "ROLE", "3");
        PreferencesUtil.putString(app, "STORE_EXPIRE_DATE", "2099-01-01 00:00:00");
        PreferencesUtil.putBoolean(app, "GUIDE_TYPE_STORE", false);
        // Every one of these keys is set to an empty string except the store name.
        for (String key : new String[]{"TOKEN", "STORE_NAME", "MOBILE_filter", "AVATAR", "STORE_LOGO"}) {
            PreferencesUtil.putString(app, key, key.equals("STORE_NAME") ? "测试商行" : "");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        click(main, R.id.rb_main_store);
        // Drains every Intent queued while the store tab opened, so the first next() in the loop
        // sees the shortcut's Intent and not an earlier one.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // first-run guides are not part of these jobs
        }
        Object[][] shortcuts = {
                {R.id.tv_home_allot, AllotCenterActivity.class, "v3/allot/list"},
                {R.id.tv_home_boss_supplier, ProviderManagerActivity.class, "v3/boss-supplier/list"},
                {R.id.tv_home_printer, PrinterActivity.class, "v1/store/store-printer-footer-list"},
                {R.id.tv_home_remit, CreateMillRemitActivity.class, "v1/store/remit-method"},
        };
        // Each row holds a shortcut view id, the activity it must start and the path that activity
        // must request once launched.
        for (Object[] shortcut : shortcuts) {
            click(main, (Integer) shortcut[0]);
            Intent intent = next(main);
            assertEquals(((Class<?>) shortcut[1]).getName(), intent.getComponent().getClassName());
            // The screen is really launched so that its startup request can be awaited, which
            // shows it loaded.
            launch(intent);
            await((String) shortcut[2]);
        }

        click(main, R.id.tv_home_more);
        // The more screen is launched, then used as the source of the remit-tag Intent.
        Activity more = launch(next(main));
        assertEquals(MoreActivity.class, more.getClass());
        click(more, R.id.tv_more_remit_tag);
        assertEquals(RemitLabelTypeActivity.class.getName(), next(more).getComponent().getClassName());
    }
}
