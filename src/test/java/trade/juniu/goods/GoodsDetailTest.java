/*
 * Tests the goods screen for goods 11. setUp answers the detail and visitor calls, starts
 * GoodsActivity with the goodsId extra, and waits until both the description and a visitor's
 * nickname are on screen, so every test begins from a fully loaded screen. The tests check the
 * requests and the three tabs, deleting through the more popup and a confirm dialog, and the stock
 * entry, which starts StockActivity only once the IS_BUY_STOCK preference is set.
 */
package trade.juniu.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import trade.juniu.R;
import trade.juniu.activity.StockActivity;
import trade.juniu.goods.view.impl.GoodsActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

/** The goods screen the shelf opens (extra goodsId): sales/stock, visitors and details tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsDetailTest {

    /**
     * Goods 11, style A100, price 88, status 1 and no images. ShareAndPhotoTest reuses it and
     * swaps in an image list by replacing the empty goods_image_info text exactly.
     */
    static final String DETAIL = "{\"hidden_price\":0,\"goods_info\":{\"goods_id\":\"11\",\"goods_style_serial\":\"A100\","
            + "\"goods_wholesale_price\":\"88\",\"goods_status\":1,\"goods_stock_amount\":5,\"goods_sell_amount\":2,"
            + "\"total_view_amount\":9,\"goods_timestamp\":\"2017-05-02 10:00:00\",\"goods_description\":\"纯棉外套\","
            + "\"color_list\":[{\"color_id\":\"1\",\"color_name\":\"红\"}],"
            + "\"size_list\":[{\"size_id\":\"2\",\"size_value\":\"M\"}],\"goods_image_info\":[]}}";

    private StubServer server;
    private GoodsActivity screen;

    @Before
    public void setUp() {
        server = StubServer.start();
        GoodsTests.signIn();
        // The detail path carries the goods id, so an intent with another id would get no answer.
        server.answer("v2/goods/11/detail", DETAIL);
        // One visitor and a count of 1, which the screen shows as "共1位访客".
        server.answer("v2/goods/visit_ist", "{\"goods_visit_count\":1,\"goods_visit_list\":[{\"wechat_user_id\":\"5\","
                + "\"wechat_user_nickname\":\"小王\",\"vip\":\"1\",\"created_at\":\"2017-05-03 10:00:00\",\"is_follower\":\"2\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("goodsId", "11");
        screen = GoodsTests.start(GoodsActivity.class, intent);
        // Both loads must show before any test runs, or the test fails in setUp.
        assertTrue(Host.idleUntil(() -> GoodsTests.findText(screen.getWindow().getDecorView(), "纯棉外套") != null
                && GoodsTests.findText(screen.getWindow().getDecorView(), "小王") != null, 10000));
    }

    @After
    public void tearDown() {
        GoodsTests.closeAll();
        if (server != null) server.shutdown();
    }

    @Test
    public void tabsShowSalesVisitorsAndDetails() {
        assertNotNull(server.takeRequest("v2/goods/11/detail"));
        // The visitor call sends the goods id as a query parameter, not in its path.
        assertTrue(server.takeRequest("v2/goods/visit_ist").query.contains("goods_id=11"));
        assertNotNull(GoodsTests.findText(screen.getWindow().getDecorView(), "共1位访客"));
        // the goods is public, so the status button offers to make it private
        assertEquals("设为私有", GoodsTests.findText(screen.getWindow().getDecorView(), "设为私有").getText().toString());
        ((ViewPager) screen.findViewById(R.id.vp_goods)).setCurrentItem(2);
        // The visible texts are the failure message, so a failure shows what the page did show.
        assertTrue(Host.visibleTexts(screen.getWindow().getDecorView()).toString(), Host.visibleTexts(screen.getWindow().getDecorView()).contains("纯棉外套"));
    }

    @Test
    public void moreMenuDeletesTheGoods() {
        GoodsTests.click(screen.findViewById(R.id.btn_goods_more));
        GoodsTests.click(GoodsTests.findInWindows(R.id.tv_goods_more_delete));
        // Deleting takes a second confirmation in a dialog, and the button is found by its string
        // resource text.
        GoodsTests.clickInLatestDialog(screen.getString(R.string.tv_goods_delete_continue));
        assertTrue(Host.idleUntil(screen::isFinishing, 10000));
        assertNotNull(server.takeRequest("v2/goods/11/delete"));
        // The screen finishes with RESULT_OK for the activity that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void stockNeedsTheBoughtStockModule() {
        GoodsTests.click(screen.findViewById(R.id.btn_goods_more));
        GoodsTests.click(GoodsTests.findInWindows(R.id.tv_goods_more_stock));
        // The preference is not set yet, so the stock item starts nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        // Sets the stock-module flag on the same preferences the screen reads, then repeats the
        // same taps.
        trade.juniu.application.utils.PreferencesUtil.putBoolean(screen, "IS_BUY_STOCK", true);
        GoodsTests.click(screen.findViewById(R.id.btn_goods_more));
        GoodsTests.click(GoodsTests.findInWindows(R.id.tv_goods_more_stock));
        Intent stock = shadowOf(screen).getNextStartedActivity();
        assertEquals(StockActivity.class.getName(), stock.getComponent().getClassName());
        // The style A100 from DETAIL is handed to the stock screen as goodsStyle.
        assertEquals("A100", stock.getStringExtra("goodsStyle"));
    }
}
