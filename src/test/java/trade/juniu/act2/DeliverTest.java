/*
 * Opens the deliver screen for one customer with a single owed goods row. Tests raise counts
 * through the size lines and check the total text, the cap at the owed amount, the stock warning
 * dialog and the posted delivery. open() loads the owed goods and waits for the row. sizeLine()
 * expands that row and lays out its size list so each line's buttons exist before a test clicks
 * them.
 */
package trade.juniu.act2;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;
import trade.juniu.store.view.impl.DeliverSuccessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: deliver owed goods (counts per colour/size between 0 and the owed amount), ending in DeliverSuccessActivity.
 */
public class DeliverTest extends Act2TestBase {

    /**
     * One order, 801, with goods 61: M owes 2 with 1 in stock, L owes 1 with 5 in stock, 3 owed in
     * all. The size lines are a JSON string nested inside the JSON.
     */
    static final String DELIVERY = "{\"order_list\":[{\"order_id\":\"801\",\"order_create_timestamp\":\"2024-05-01 10:00:00\",\"order_goods_info\":["
            + "{\"goods_id\":61,\"goods_delete\":\"0\",\"goods_style_serial\":\"A100\",\"goods_image_info\":[],\"goods_owe_delivery_amount_sum\":3,"
            + "\"goods_order_content_list\":\"[[{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"M\\\",\\\"owe_delivery_amount\\\":2,\\\"stock_amount\\\":1,\\\"order_delivery_amount\\\":0},"
            + "{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"L\\\",\\\"owe_delivery_amount\\\":1,\\\"stock_amount\\\":5,\\\"order_delivery_amount\\\":0}]]\"}]}]}";

    private DeliverActivity open() {
        server.answer("v2/store/7/customer/31/delivery/goods", DELIVERY);
        Intent intent = new Intent();
        intent.putExtra("customerId", "31");
        intent.putExtra("name", "张三");
        DeliverActivity deliver = start(DeliverActivity.class, intent);
        RecyclerView rv = (RecyclerView) deliver.findViewById(R.id.rv_deliver);
        // Waits until the adapter holds the row and the row is also laid out as a child, since
        // sizeLine reads the child view.
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1, 5000));
        return deliver;
    }

    /** The size line of the first goods row (expanded first). */
    private static View sizeLine(Activity deliver, int index) {
        RecyclerView rv = (RecyclerView) deliver.findViewById(R.id.rv_deliver);
        View row = rv.getChildAt(0);
        if (row.findViewById(R.id.ll_hide).getVisibility() != View.VISIBLE) {
            click(row.findViewById(R.id.ll_info));
            // Fetched again after the click, so the expanded row is the one searched.
            row = rv.getChildAt(0);
        }
        ListView lines = (ListView) row.findViewById(R.id.lv_color_size);
        // An exact 720 width and an unspecified height, then a 600-tall layout, make the list
        // create its line views so getChildAt has something to return.
        lines.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        lines.layout(0, 0, 720, 600);
        return ((ViewGroup) lines).getChildAt(index);
    }

    @Test
    public void owedGoodsAreDeliveredAfterTheStockWarning() {
        DeliverActivity deliver = open();
        assertEquals("本次发货 0 件", text(deliver, R.id.tv_deliver_info));
        for (int i = 0; i < 3; i++) {
            // Three taps on M against an owed amount of 2.
            click(sizeLine(deliver, 0).findViewById(R.id.tv_operation_add));
        }
        // M owes 2: a third + keeps 2
        assertEquals("本次发货 2 件", text(deliver, R.id.tv_deliver_info));

        server.answer("v1/order/delivery/add", "{\"store_goods_sku\":\"[]\",\"goods_stock_vary_history_detail\":\"[]\"}");
        // With M set to 2 and only 1 in stock, the screen asks before sending.
        click(deliver, R.id.tv_deliver_ensure);
        // stock 1 - deliver 2 < 0: asked first
        clickInDialog("确定");
        StubServer.Request add = waitFor("v1/order/delivery/add");
        String body = java.net.URLDecoder.decode(add.body);
        // Only the non-zero line is posted, so L at 0 is left out; the goods id is sent as a
        // string although the reply held a number.
        assertTrue(body, body.contains("{\"801\":[") && body.contains("\"color_size_matrix\":{\"红色\":{\"M\":2}}") && body.contains("\"goods_id\":\"61\""));
        Intent next = started(deliver);
        assertEquals(DeliverSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(deliver).getResultCode());
    }

    @Test
    public void deliverAllSetsEveryLineToItsOwedAmount() {
        DeliverActivity deliver = open();
        // The first tap sets each line to its owed amount, 2 + 1 = 3; the second tap clears every
        // line back to 0.
        click(deliver, R.id.rb_all_deliver);
        assertEquals("本次发货 3 件", text(deliver, R.id.tv_deliver_info));
        click(deliver, R.id.rb_all_deliver);
        assertEquals("本次发货 0 件", text(deliver, R.id.tv_deliver_info));
        // With every count at 0, no request is stubbed or expected, only the toast.
        click(deliver, R.id.tv_deliver_ensure);
        assertEquals("请选择发货商品", lastToast());
    }
}
