/*
 * Checks three screens against canned replies. The billing tab's order list opens an order's
 * detail. The goods detail page fills its sales, buyers and stock-owed tabs from four endpoints.
 * The exhibit screen offers to import a style serial that the check reply reports as existing
 * elsewhere. Each test sets its replies before the step that loads them, then waits on screen text
 * or on the request itself, since the screens fill only after their replies are handled.
 */
package trade.juniu.act2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.BillingActivity;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.goods.view.impl.ExhibitActivity;
import trade.juniu.goods.view.impl.GoodsActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the sales order list (billing tab), the goods detail sub-tabs, the duplicate-style dialog.
 */
public class OrdersAndGoodsTabsTest extends Act2TestBase {

    @Test
    public void salesOrdersAreListedAndOpenTheirDetail() {
        // One order, 501, is enough for a single row.
        server.answer("v2/transaction/list", "{\"transaction_list\":[{\"transaction_id\":\"501\",\"transaction_type\":\"0\","
                + "\"transaction_daily_serial\":\"12\",\"created_at\":\"2024-05-01 10:00:00\",\"customer_info\":{\"customer_name\":\"张三\"}}]}");
        BillingActivity billing = start(BillingActivity.class, new Intent());
        RecyclerView orders = (RecyclerView) billing.findViewById(R.id.rv_order);
        assertTrue(Host.idleUntil(() -> orders.getAdapter().getItemCount() >= 1 && orders.getChildCount() >= 1, 5000));
        View row = orders.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // The touch lands 5 px below the row top at x 10, inside the first row, and goes to the
        // RecyclerView so its item touch handling sees a tap; the up event follows the down by 50
        // ms.
        orders.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, row.getTop() + 5, 0));
        orders.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, row.getTop() + 5, 0));
        Intent intent = started(billing);
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The list passes the transaction id under the orderId key.
        assertEquals("501", intent.getStringExtra("orderId"));
    }

    @Test
    public void goodsDetailShowsSalesTrendBuyersAndOwedOrders() {
        // Four replies for goods 11: the header info, the sales trend, the buyers, and the stock
        // with owed orders.
        server.answer("v2/goods/11/detail", "{\"goods_info\":{\"goods_id\":\"11\",\"goods_style_serial\":\"A100\",\"goods_wholesale_price\":\"88\","
                + "\"goods_status\":1,\"goods_stock_amount\":5,\"goods_timestamp\":\"2024-05-01 10:00:00\",\"goods_image_info\":[]}}");
        // sell_matrix is a string holding an array of strings, each itself JSON, hence the stacked
        // escapes.
        server.answer("v3/goods/11/homepage/trend", "{\"goods_info\":{\"goods_trend\":{\"sell_amount\":\"3\",\"price_total\":300,"
                + "\"sell_matrix\":\"[\\\"[{\\\\\\\"color\\\\\\\":\\\\\\\"红色\\\\\\\",\\\\\\\"size\\\\\\\":\\\\\\\"M\\\\\\\",\\\\\\\"sales_count\\\\\\\":3}]\\\"]\"}}}");
        server.answer("v3/goods/11/homepage/customer", "{\"goods_customer\":[{\"customer_name\":\"张三\",\"buy_amount\":3,\"vip\":\"1\"}]}");
        server.answer("v2/goods/11/homepage/content", "{\"goods_info\":{\"goods_stock_amount\":\"5\",\"goods_owe_delivery_amount\":\"2\","
                + "\"goods_sku_content\":\"[[{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"M\\\",\\\"goods_stock_amount\\\":5,\\\"owe_delivery_amount\\\":2}]]\","
                + "\"goods_owe_order_list\":[{\"transaction_id\":\"501\",\"transaction_type\":\"0\",\"created_at\":\"2024-05-01 10:00:00\",\"customer_info\":{\"customer_name\":\"张三\"}}]}}");
        Intent intent = new Intent().putExtra("goodsId", "11");
        GoodsActivity goods = start(GoodsActivity.class, intent);
        View root = goods.getWindow().getDecorView();
        // The sales text comes from sell_amount 3 and the buyer text from buy_amount 3. The wait
        // is 8 seconds because several replies must land, and the visible texts are printed on
        // failure.
        assertTrue(Host.visibleTexts(root).toString(), Host.idleUntil(() -> findText(root, "销量 3件") != null && findText(root, "购买 3 件") != null, 8000));
        // The stock-owe figures are looked for only after this tab is clicked.
        click(goods, R.id.rb_goods_detail_stock_owe);
        // The total combines goods_stock_amount 5 and goods_owe_delivery_amount 2.
        assertTrue(Host.visibleTexts(root).toString(), Host.idleUntil(() -> findText(root, "库存 5 件，欠货 2 件") != null, 8000));
        // The per-size line comes from the sku content: M with stock 5 and 2 owed.
        assertNotNull(findText(root, "M：库存5，欠2"));
    }

    @Test
    public void anotherStoresStyleIsImportedFromTheDuplicateDialog() {
        ExhibitActivity exhibit = start(ExhibitActivity.class, new Intent());
        EditText style = (EditText) exhibit.findViewById(R.id.et_exhibit_style);
        // Set before typing, since the reply must be ready when the check runs; it reports the
        // serial as existing with common id 9.
        server.answer("v2/goods/checkstyleserial", "{\"goods_style_serial_exist\":1,\"goods_style_serial_pos\":0,\"goods_style_serial\":\"A100\",\"goods_common_id\":\"9\"}");
        style.requestFocus();
        style.setText("A100");
        // The test relies on this focus change to trigger the check, which waitFor then confirms
        // was sent.
        style.clearFocus();
        waitFor("v2/goods/checkstyleserial");
        assertTrue(Host.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他店铺已有此款号") != null, 5000));
        // Choosing import posts the found style by its common id.
        clickInDialog("导入");
        StubServer.Request append = waitFor("v2/goods/append");
        assertTrue(append.body, append.body.contains("goods_common_id=9") && append.body.contains("size_template_id=1"));
    }
}
