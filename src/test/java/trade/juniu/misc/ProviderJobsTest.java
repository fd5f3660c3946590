/*
 * Drives the supplier screens through a stub server and simulated taps. The first test lists two
 * canned suppliers, filters them on the search screen, hands the search result back to the list,
 * and reads the pick the list returns to its caller. The second test types a name on the add
 * screen, lets the focus change send the existence check, and accepts the dialog that appends the
 * returned supplier to the store. Each test registers its canned replies before it starts an
 * activity, so the replies are in place for the requests the screens send.
 */
package trade.juniu.misc;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLDecoder;

import trade.juniu.R;
import trade.juniu.provider.view.impl.AddProviderActivity;
import trade.juniu.provider.view.impl.ProviderManagerActivity;
import trade.juniu.provider.view.impl.SearchProviderActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9, job 5: list, search and pick a supplier; add one that the boss already has. */
public class ProviderJobsTest extends MiscTestBase {

    /**
     * Two suppliers, 41 and 42, so the search can be shown to keep one and drop the other.
     */
    private static final String SUPPLIERS = "{\"off_duty_status\":0,\"boss_supplier_list\":["
            + "{\"boss_supplier_id\":41,\"boss_supplier_name\":\"广州红星\",\"boss_supplier_mobile\":\"13900000041\"},"
            + "{\"boss_supplier_id\":42,\"boss_supplier_name\":\"杭州丝绸\",\"boss_supplier_mobile\":\"13900000042\"}]}";

    @Test
    public void searchAndPickASupplier() {
        server.answer("v3/boss-supplier/list", SUPPLIERS);
        // A plain activity is the caller, so the list can be started for a result with request
        // code 7.
        Activity goods = Robolectric.buildActivity(Activity.class).setup().get();
        // goods/ExhibitActivity: pick a supplier for the goods
        ProviderManagerActivity.startForResult(goods, 7, true, 0);
        ProviderManagerActivity list = started(ProviderManagerActivity.class);
        await("v3/boss-supplier/list");
        assertTrue(Host.idleUntil(() -> texts(list).contains("杭州丝绸"), 5000));

        click(list, R.id.iv_search_provider);
        SearchProviderActivity search = started(SearchProviderActivity.class);
        ((EditText) view(search, R.id.et_search_provider)).setText("杭州");
        // Typing 杭州 should match only 杭州丝绸, and the short idle lets the filter run before the rows
        // are read; the row shows name and mobile separated by two spaces.
        Host.idleFor(200);
        assertTrue(texts(search).contains("杭州丝绸  13900000042"));
        assertTrue(!texts(search).contains("广州红星"));
        tapRow(view(search, R.id.rv_search_provider), 0);
        // The search screen returns the pick under the key providerId, while the list below uses
        // provider_id and provider.
        assertEquals(42, shadowOf(search).getResultIntent().getIntExtra("providerId", 0));

        // Nothing delivers the search result to the list here, so it is handed over with the
        // search screen's own result intent.
        shadowOf(list).receiveResult(new Intent(list, SearchProviderActivity.class), Activity.RESULT_OK,
                shadowOf(search).getResultIntent());
        Host.idleFor(200);
        tapRow(view(list, R.id.rv_provider), 1);
        assertEquals(42, shadowOf(list).getResultIntent().getIntExtra("provider_id", 0));
        assertEquals("杭州丝绸", shadowOf(list).getResultIntent().getStringExtra("provider"));
    }

    @Test
    public void aSupplierTheBossHasIsAppendedToThisStore() throws Exception {
        server.answer("v3/boss-supplier/list", SUPPLIERS);
        server.answer("v3/boss-supplier/check", "{\"boss_supplier_id\":50,\"boss_supplier_name\":\"老张\","
                + "\"boss_supplier_mobile\":\"13900000050\",\"boss_supplier_exist\":1,\"store_id_list\":\"[3]\"}");
        server.answer("v3/boss-supplier/append", "\"ok\"");
        // HomeFragment:289, then "add"
        ProviderManagerActivity list = launch(new Intent(app, ProviderManagerActivity.class));
        click(list, R.id.tv_add_provider);
        AddProviderActivity add = started(AddProviderActivity.class);

        EditText name = view(add, R.id.et_customer_name);
        name.requestFocus();
        name.setText("老张");
        // Moving focus off the name field is what sends the check request; the query is
        // URL-decoded before matching because the name is not ASCII.
        view(add, R.id.et_customer_mobile).requestFocus();
        assertTrue(URLDecoder.decode(await("v3/boss-supplier/check").query, "UTF-8").contains("老张"));
        Host.idleFor(300);
        // The check reply sets boss_supplier_exist to 1, and the add screen then shows the dialog
        // tagged append; accepting it must post the returned id 50.
        DialogFragment append = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("append");
        withText(append.getDialog().getWindow().getDecorView(), "添加到本店").performClick();
        assertTrue(await("v3/boss-supplier/append").body.contains("boss_supplier_id=50"));
    }
}
