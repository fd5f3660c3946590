/*
 * Tests batch select and batch edit, reached from the shelf more-menu, plus the price filter of
 * the batch list. setUp starts a stub server, signs in, and serves the shelf list and the
 * three-goods BATCH list before any screen opens. openFromShelf opens MainActivity, walks the
 * menu, and starts BatchSelectActivity from the intent that was fired. tearDown closes every
 * screen before shutting the server down.
 */
package trade.juniu.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import trade.juniu.R;
import trade.juniu.activity.MainActivity;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.goods.view.impl.BatchEditActivity;
import trade.juniu.goods.view.impl.BatchSelectActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

/** Batch select (shelf more-menu) and batch edit; the price filter of the batch list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BatchTest {

    /**
     * Three goods. K1 and M3 have a cost price of 0 while K2 has 30; the price-filter test depends
     * on this split, and the selection test uses K2's id 22.
     */
    private static final String BATCH = "{\"category_list\":[{\"category_goods_num\":3}],\"goods_list\":["
            + "{\"goods_id\":21,\"goods_style_serial\":\"K1\",\"goods_status\":1,\"goods_cost_price\":0,"
            + "\"goods_wholesale_price\":10,\"goods_timestamp\":\"2017-05-03 10:00:00\"},"
            + "{\"goods_id\":22,\"goods_style_serial\":\"K2\",\"goods_status\":1,\"goods_cost_price\":30,"
            + "\"goods_wholesale_price\":40,\"goods_timestamp\":\"2017-05-02 10:00:00\"},"
            + "{\"goods_id\":23,\"goods_style_serial\":\"M3\",\"goods_status\":2,\"goods_cost_price\":0,"
            + "\"goods_wholesale_price\":20,\"goods_timestamp\":\"2017-05-01 10:00:00\"}]}";

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        GoodsTests.signIn();
        server.answer("v2/goods/list", ShelfTest.GOODS_LIST);
        server.answer("v3/goods/goods-list-for-batch", BATCH);
    }

    @After
    public void tearDown() {
        GoodsTests.closeAll();
        if (server != null) server.shutdown();
    }

    private BatchSelectActivity openFromShelf() {
        MainActivity main = GoodsTests.start(MainActivity.class, null);
        GoodsTests.click(main.findViewById(R.id.tv_shelf_more));
        GoodsTests.click(GoodsTests.findInWindows(R.id.tv_shelf_more_batch));
        Intent batch = shadowOf(main).getNextStartedActivity();
        // Intents fired during MainActivity's start-up are skipped until the batch screen's intent
        // appears. A null here means it was never started.
        while (batch != null && !BatchSelectActivity.class.getName().equals(batch.getComponent().getClassName())) {
            batch = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(batch);
        BatchSelectActivity screen = (BatchSelectActivity) GoodsTests.start(batch);
        RecyclerView rv = screen.findViewById(R.id.rv_batch);
        // The wait needs both a non-empty adapter and a bound K1 row, because rows bind only after
        // the list arrives.
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() > 0
                && GoodsTests.findText(rv, "K1") != null, 10000));
        return screen;
    }

    @Test
    public void selectedGoodsGetANewWholesalePrice() {
        BatchSelectActivity select = openFromShelf();
        GoodsTests.tap(GoodsTests.findText(select.findViewById(R.id.rv_batch), "K2"));
        // One tap selects K2, so the counter reports a single style.
        assertEquals("已选1款", ((android.widget.TextView) select.findViewById(R.id.tv_batch_num_select)).getText().toString());
        GoodsTests.click(select.findViewById(R.id.tv_batch_edit));
        // The edit screen is started for a result, and goods_ids carries the selected ids as a
        // list string.
        Intent edit = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(BatchEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("[22]", edit.getStringExtra("goods_ids"));

        Activity screen = GoodsTests.start(edit);
        // The wholesale checkbox is ticked before the price is typed. Confirming then asks again
        // in a dialog, which is answered with the continue text.
        GoodsTests.click(screen.findViewById(R.id.cb_batch_whole));
        ((EditText) screen.findViewById(R.id.et_batch_whole)).setText("66");
        GoodsTests.click(screen.findViewById(R.id.tv_batch_ensure));
        GoodsTests.clickInLatestDialog(screen.getString(R.string.tv_goods_delete_continue));
        assertTrue(Host.idleUntil(screen::isFinishing, 10000));
        String body = server.takeRequest("v3/goods/batch-edit-goods").body;
        // The body is checked without decoding, so the id list appears form-encoded.
        assertTrue(body, body.contains("goods_ids=%5B22%5D") && body.contains("goods_wholesale_price=66"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void nothingSelectedOpensNoEditScreen() {
        BatchSelectActivity select = openFromShelf();
        GoodsTests.click(select.findViewById(R.id.tv_batch_edit));
        // With nothing selected, the edit button only shows a toast. The loop drains every started
        // intent and asserts that none is the edit screen.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Intent started;
        while ((started = shadowOf(select).getNextStartedActivity()) != null) {
            assertTrue(!BatchEditActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void priceFilterKeepsGoodsWithoutCostPrice() {
        BatchSelectActivity select = openFromShelf();
        RecyclerView rv = select.findViewById(R.id.rv_batch);
        // Clicking the price tab's screen layout opens a list of price options. That list lives in
        // another window, so it is found through the windows rather than the activity.
        GoodsTests.click(((ScreenTabView) select.findViewById(R.id.stv_batch_price)).getScreenLayout());
        Host.idleFor(100);
        GoodsTests.tap(GoodsTests.findText(GoodsTests.findInWindows(R.id.rv_screen_price),
                select.getString(R.string.tv_screen_price_not_cost)));
        // The not-cost option keeps goods with a cost price of 0. K2 (30) disappears while K1 and
        // M3 stay, and K2's disappearance is the signal that the filter has applied.
        assertTrue(Host.idleUntil(() -> rv.getAdapter() != null && GoodsTests.findText(rv, "K2") == null, 5000));
        assertNotNull(GoodsTests.findText(rv, "K1"));
        assertNotNull(GoodsTests.findText(rv, "M3"));
    }
}
