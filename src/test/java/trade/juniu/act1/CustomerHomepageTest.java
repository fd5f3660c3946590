/*
 * Tests the customer home page for customer 21 in store 7. One test checks the owed-goods total,
 * the per-colour-and-size lines and the extras the deliver button passes. The other checks that
 * delivery records are grouped under a single day header, that the cancelled record is marked, and
 * that tapping a record opens its detail. Each test queues its own server responses before
 * openHomepage, which starts the activity and waits until the customer's name appears.
 */
package trade.juniu.act1;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

import java.util.List;

import trade.juniu.R;
import trade.juniu.activity.CustomerHomepageActivity;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.stock.view.impl.RecordDetailActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: the customer home page's owed goods (-> deliver) and delivery record (-> record detail) pages.
 */
public class CustomerHomepageTest extends Act1TestBase {

    private CustomerHomepageActivity openHomepage() {
        // The customer response is queued before start, because setup runs the page's first
        // requests straight away.
        server.answer("v3/store/7/customer/21", "{\"store_customer_info\":{\"customer_id\":\"21\",\"CUSTOMER_NAME\":\"李四\"}}");
        // ClientFragment: customerId, for result 321
        CustomerHomepageActivity home = start(CustomerHomepageActivity.class, new Intent().putExtra("customerId", "21"));
        // The name from that response being visible shows the first request was answered and
        // bound.
        assertTrue(Host.idleUntil(() -> texts(home).contains("李四"), 5000));
        return home;
    }

    private static List<String> texts(CustomerHomepageActivity home) {
        return Host.visibleTexts(home.getWindow().getDecorView());
    }

    @Test
    public void owedGoodsShowPerColourSizeAndLeadToDelivery() {
        server.answer("v2/store/7/customer/21/owe/goods", "{\"owe_goods_list\":[{\"goods_style_serial\":\"A001\",\"goods_image_info\":null,"
                + "\"goods_owe_delivery_amount_sum\":3,\"goods_owe_content_list\":[[{\"color\":\"红\",\"size\":\"M\",\"owe_delivery_amount\":2,"
                + "\"stock_amount\":5},{\"color\":\"红\",\"size\":\"L\",\"owe_delivery_amount\":1,\"stock_amount\":0},"
                + "{\"color\":\"红\",\"size\":\"XL\",\"owe_delivery_amount\":0,\"stock_amount\":9}]]}]}");
        CustomerHomepageActivity home = openHomepage();
        click(home, R.id.rb_customer_homepage_owe);
        // The owe request must carry user_id=11 from the signed-in preferences.
        assertTrue(waitFor("v2/store/7/customer/21/owe/goods").query.contains("user_id=11"));
        assertTrue(Host.idleUntil(() -> texts(home).contains("A001"), 5000));
        // The owed total of 3 comes from goods_owe_delivery_amount_sum, formatted with
        // tv_order_owe.
        assertTrue(texts(home).toString(), texts(home).contains(home.getString(R.string.tv_order_owe, 3)));

        RecyclerView owe = (RecyclerView) home.findViewById(R.id.rv_customer_homepage_owe);
        // Clicking the first goods row expands its colour and size lines.
        owe.getChildAt(0).performClick();
        assertTrue(Host.idleUntil(() -> texts(home).contains("红"), 5000));
        // Expected text: M with stock 5 and owed 2, then L with stock 0 and owed 1, joined by a
        // newline. XL has nothing owed and is absent from the expected text.
        assertTrue(texts(home).toString(), texts(home).contains(home.getString(R.string.tv_stock_color_size, "M", 5, 2)
                + "\n" + home.getString(R.string.tv_stock_color_size, "L", 0, 1)));

        click(home, R.id.tv_customer_homepage_deliver);
        // The deliver screen starts synchronously, so startedNow is used without waiting.
        Intent deliver = startedNow(home);
        assertEquals(DeliverActivity.class.getName(), deliver.getComponent().getClassName());
        assertEquals("21", deliver.getStringExtra("customerId"));
        assertEquals("李四", deliver.getStringExtra("name"));
    }

    @Test
    public void deliveriesAreGroupedByDayAndOpenTheirRecord() {
        // Two records on the same day: 88, of type 4 and not cancelled, and 87, of type 5 with
        // operate_delete 1.
        server.answer("v3/store/7/customer/21/delivery", "{\"delivery_list\":["
                + "{\"goods_stock_vary_history_id\":\"88\",\"goods_stock_type\":\"4\",\"timestamp\":\"2017-07-14 10:40:00\",\"operator\":\"小张\","
                + "\"operate_delete\":0,\"delivery_goods\":[{\"goods_style_serial\":\"A001\",\"goods_count\":-2,"
                + "\"sku_info\":[{\"color_name\":\"红\",\"size_value\":\"M\",\"goods_count\":-2}]}]},"
                + "{\"goods_stock_vary_history_id\":\"87\",\"goods_stock_type\":\"5\",\"timestamp\":\"2017-07-14 09:00:00\",\"operator\":\"小王\","
                + "\"operate_delete\":1,\"delivery_goods\":[{\"goods_style_serial\":\"B002\",\"goods_count\":1}]}]}");
        CustomerHomepageActivity home = openHomepage();
        click(home, R.id.rb_customer_homepage_deliver);
        assertTrue(Host.idleUntil(() -> texts(home).contains("小王"), 5000));
        List<String> texts = texts(home);
        // Both records share one day, so exactly one day header is expected.
        assertEquals(1, texts.stream().filter("2017-07-14"::equals).count());
        // Type 4 with a count of -2 reads as delivering 2 pieces, and type 5 with a count of 1 as
        // returning 1 piece; the time appears as separate text.
        assertTrue(texts.toString(), texts.contains("10:40:00") && texts.contains("发货 2 件") && texts.contains("退货 1 件"));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_customer_homepage_deliver);
        // Position 0 is the day header, 1 the first record and 2 the second. The second has
        // operate_delete 1, so its cancel mark is visible.
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_deliver_cancel).getVisibility());

        // Taps through the list's own touch dispatch instead of performClick, so listeners
        // attached to the RecyclerView see the gesture.
        tap(list, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_deliver_details));
        Intent record = startedNow(home);
        assertEquals(RecordDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("88", record.getStringExtra("goodsStockHistoryId"));
        assertEquals("4", record.getStringExtra("goodsStockType"));
        // The timestamp extra keeps only hours and minutes of the record's time, dropping the
        // seconds.
        assertEquals("2017-07-14 10:40", record.getStringExtra("goodsStockTimestamp"));
        assertEquals("小张", record.getStringExtra("operateUserName"));
    }

    /**
     * Maps the target's bounds into list coordinates, sends a DOWN and then an UP at its centre 20
     * ms apart, and idles 200 ms so the click is handled.
     */
    private static void tap(RecyclerView list, View target) {
        Rect rect = new Rect(0, 0, target.getWidth(), target.getHeight());
        list.offsetDescendantRectToMyCoords(target, rect);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
        Host.idleFor(200);
    }
}
