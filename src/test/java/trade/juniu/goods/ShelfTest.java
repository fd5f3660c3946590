/*
 * Tests the goods shelf on MainActivity's first tab against a two-goods list answer. startMain
 * waits until the first card's "A100-外套" title shows. The tests cover the first list request and
 * making a goods private, search from its own screen, the first-use guide and when it is skipped,
 * the sort popup, and the more menu's two screens. Each test gets a fresh StubServer and sign-in,
 * and signIn marks the guide as seen unless a test sets GUIDE_TYPE_SHELF back to true.
 */
package trade.juniu.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import trade.juniu.R;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.NoviceGuideActivity;
import trade.juniu.activity.ShelfSearchActivity;
import trade.juniu.activity.WareHouseImportActivity;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.goods.view.impl.GoodsActivity;
import trade.juniu.store.view.impl.StorePreviewActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

/** The goods shelf: MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShelfTest {

    /**
     * Two goods: A100 (status 1) and B200 (status 2), with one open and one private.
     * goods_style_serial_list is what search filters, and ExhibitTest serves this same list.
     */
    static final String GOODS_LIST = "{\"openCount\":1,\"privateCount\":1,\"filter_goods_count\":2,"
            + "\"goods_list\":["
            + "{\"goods_id\":\"11\",\"goods_style_serial\":\"A100\",\"goods_name\":\"外套\",\"goods_wholesale_price\":88,"
            + "\"goods_stock_amount\":5,\"goods_sell_amount\":2,\"total_view_amount\":9,\"goods_status\":1,\"price_status\":2,"
            + "\"goods_timestamp\":\"2017-05-02 10:00:00\"},"
            + "{\"goods_id\":\"12\",\"goods_style_serial\":\"B200\",\"goods_wholesale_price\":50,\"goods_status\":2,"
            + "\"price_status\":2,\"goods_timestamp\":\"2017-05-01 10:00:00\"}],"
            + "\"goods_style_serial_list\":[{\"goods_id\":\"11\",\"goods_style_serial\":\"A100\",\"goods_wholesale_price\":\"88\","
            + "\"goods_timestamp\":\"2017-05-02 10:00:00\"},{\"goods_id\":\"12\",\"goods_style_serial\":\"B200\","
            + "\"goods_wholesale_price\":\"50\",\"goods_timestamp\":\"2017-05-01 10:00:00\"}]}";

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        GoodsTests.signIn();
        server.answer("v2/goods/list", GOODS_LIST);
    }

    @After
    public void tearDown() {
        GoodsTests.closeAll();
        if (server != null) server.shutdown();
    }

    private MainActivity startMain() {
        MainActivity main = GoodsTests.start(MainActivity.class, null);
        // The card title joins the style number and the goods name with a dash.
        assertTrue(Host.idleUntil(() -> GoodsTests.findText(main.getWindow().getDecorView(), "A100-外套") != null, 10000));
        return main;
    }

    @Test
    public void shelfListsGoodsAndMakesOnePrivate() {
        MainActivity main = startMain();
        StubServer.Request list = server.takeRequest("v2/goods/list");
        // The first request asks for page 1 sorted by updated_at.
        assertTrue(list.query, list.query.contains("sort_key=updated_at") && list.query.contains("page=1"));

        // A100 is public: its button offers "设为私有"; confirming sends status 2 (private)
        GoodsTests.tap(GoodsTests.findText(main.getWindow().getDecorView(), "设为私有"));
        // Making a goods private needs a confirm in a dialog.
        GoodsTests.clickInLatestDialog("确定");
        assertTrue(Host.idleUntil(() -> server.takeRequest("v2/goods/11/status") != null, 10000));
        // The status request sends status_flag=2 in its body for A100.
        assertTrue(server.takeRequest("v2/goods/11/status").body.contains("status_flag=2"));
        RecyclerView rv = main.findViewById(R.id.rv_shelf_goods);
        // Once the change is done, A100's card at adapter position 1 offers "设为公开" instead.
        assertTrue(Host.idleUntil(() -> "设为公开".contentEquals(((TextView) rv.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_shelf_status)).getText()), 10000));

        // a tap on the card opens the goods screen
        GoodsTests.tap(GoodsTests.findText(main.getWindow().getDecorView(), "A100-外套"));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("11", goods.getStringExtra("goodsId"));
    }

    @Test
    public void searchFindsAStyleAndOpensIt() {
        MainActivity main = startMain();
        GoodsTests.click(main.findViewById(R.id.iv_shelf_search));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(ShelfSearchActivity.class.getName(), search.getComponent().getClassName());

        Activity screen = GoodsTests.start(search);
        ((EditText) screen.findViewById(R.id.et_shelf_search)).setText("b2");
        // Lets the filter run before the result count is read.
        Host.idleFor(200);
        ListView result = screen.findViewById(R.id.lv_shelf_search);
        assertEquals(1, result.getAdapter().getCount());
        result.performItemClick(result.getChildAt(0), 0, 0);
        // Picking the result opens B200's goods screen with goodsId "12".
        assertEquals("12", shadowOf(screen).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void firstStartShowsTheGuideOnce() {
        // Overrides signIn, which marks the guide as already seen.
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "GUIDE_TYPE_SHELF", true);
        MainActivity main = startMain();
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(NoviceGuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity screen = GoodsTests.start(guide);
        assertNotNull(GoodsTests.findText(screen.getWindow().getDecorView(), "点击这里对在架商品排序"));
        // The guide finishes after three taps on its frame.
        for (int i = 0; i < 3; i++) GoodsTests.click(screen.findViewById(R.id.fl_novice_guide));
        assertTrue(screen.isFinishing());
        // Read with a default of true, so false means the guide wrote it.
        assertTrue(!PreferencesUtil.getBoolean(RuntimeEnvironment.getApplication(), "GUIDE_TYPE_SHELF", true));
    }

    @Test
    public void storeExpiringSoonSkipsTheGuideOnFirstStart() {
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "GUIDE_TYPE_SHELF", true);
        // An expiry 5 days ahead instead of signIn's 300.
        GoodsTests.put("STORE_EXPIRE_DATE", GoodsTests.daysFromNow(5));
        MainActivity main = startMain();
        Intent started;
        // Drains every started intent, checking that none of them is the guide.
        while ((started = shadowOf(main).getNextStartedActivity()) != null) {
            assertTrue(started.toString(), !NoviceGuideActivity.class.getName().equals(started.getComponent().getClassName()));
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sortByStockAndTheMoreMenu() {
        MainActivity main = startMain();
        GoodsTests.click(((ScreenTabView) main.findViewById(R.id.stv_shelf_sort)).getScreenLayout());
        ListView sorts = (ListView) GoodsTests.findInWindows(R.id.lv_popup_sort);
        // Position 9 of the sort popup; the next request must carry
        // sort_key=goods_stock_amount&sort_asc=desc.
        sorts.performItemClick(null, 9, 0);    // 库存从多到少
        // Earlier list requests may still be recorded, so the test polls until a request with the
        // stock sort turns up.
        assertTrue(Host.idleUntil(() -> server.takeRequest("v2/goods/list").query
                .contains("sort_key=goods_stock_amount&sort_asc=desc"), 10000));

        GoodsTests.click(main.findViewById(R.id.tv_shelf_more));
        // Import from the more menu is started for a result.
        GoodsTests.click(GoodsTests.findInWindows(R.id.tv_shelf_more_import));
        assertEquals(WareHouseImportActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        GoodsTests.click(main.findViewById(R.id.tv_shelf_more));
        // The more popup closes after a choice, so it is opened again before the preview item is
        // tapped.
        GoodsTests.click(GoodsTests.findInWindows(R.id.tv_shelf_more_preview));
        assertEquals(StorePreviewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
