/*
 * Checks how existing app screens reach the store screens: the stock screen's check icon and its
 * more popup, and the more screen's permission entry. Each check reads the class name of the next
 * started intent rather than launching the target.
 */
package trade.juniu.store;

import android.content.Intent;
import android.widget.PopupWindow;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.MoreActivity;
import trade.juniu.activity.StockActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.store.view.impl.PermissionTemplateActivity;
import trade.juniu.store.view.impl.StockInventoryRecordListActivity;
import trade.juniu.store.view.impl.StockOutlineActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The new store screens as their callers in the app start them, and the boss-only gate. */
public class EntryPointsTest extends StoreTest {

    @Test
    public void stockScreenOpensStockTakingAndTheOutline() {
        StockActivity stock = launch(StockActivity.class);
        click(stock.findViewById(R.id.iv_stock_check));
        Intent check = shadowOf(stock).getNextStartedActivity();
        assertEquals(StockInventoryRecordListActivity.class.getName(), check.getComponent().getClassName());

        click(stock.findViewById(R.id.tv_stock_more));
        // The more button shows a PopupWindow, which is fetched from the application shadow so its
        // record entry can be clicked.
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        click(more.getContentView().findViewById(R.id.tv_stock_more_record));
        Intent outline = shadowOf(stock).getNextStartedActivity();
        assertEquals(StockOutlineActivity.class.getName(), outline.getComponent().getClassName());
    }

    @Test
    public void onlyTheBossOpensPermissionTemplates() {
        // With ROLE "2", the entry only toasts and starts nothing.
        PreferencesUtil.putString(app, "ROLE", "2");
        MoreActivity more = launch(MoreActivity.class);
        click(more.findViewById(R.id.tv_more_permission));
        assertEquals(str(R.string.tv_common_permission_template), toast());
        assertNull(shadowOf(more).getNextStartedActivity());

        // The same activity, with the role changed to "3", opens the templates on the next click,
        // so the role is read at click time rather than at launch.
        PreferencesUtil.putString(app, "ROLE", "3");
        click(more.findViewById(R.id.tv_more_permission));
        assertEquals(PermissionTemplateActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }
}
