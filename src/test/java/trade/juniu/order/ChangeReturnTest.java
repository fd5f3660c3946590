/*
 * Returns part of an earlier purchase from the create-order screen. The order, opened for customer
 * 3, starts the history screen, which lists the customer's earlier goods; tapping a style opens
 * the return detail, where one piece of size M is added. The detail's result is handed to the
 * history screen and confirmed, and the order then shows the return as a negative line and the
 * amount to refund.
 */
package trade.juniu.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.order.view.impl.ChangeOrderActivity;
import trade.juniu.order.view.impl.ChangeReturnOrderActivity;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: return goods the customer bought in an earlier order, from the create-order screen. */
public class ChangeReturnTest extends OrderTestBase {

    /**
     * One earlier order with style A100, goods 7 and 5 pieces sold; goods 7 is the id the detail
     * path uses.
     */
    static final String HISTORY = "{\"order_list\":[{\"order_id\":\"O1\",\"order_create_timestamp\":\"2017-07-14 10:00:00\","
            + "\"transaction_daily_serial\":\"12\",\"order_goods_info\":[{\"goods_id\":\"7\",\"goods_style_serial\":\"A100\","
            + "\"goods_sell_amount_sum\":\"5\",\"goods_delete\":0,\"goods_with_privilege\":\"0\"}]}]}";

    /**
     * The SKU list is a JSON string inside the array, so its quotes are escaped twice; M 3 plus L
     * 2 give the 5 sold in the history, and the wholesale price 50 is what a returned piece is
     * worth.
     */
    static final String DETAIL = "{\"goods_detail\":{\"goods_id\":\"7\",\"goods_style_serial\":\"A100\",\"goods_wholesale_price\":50,"
            + "\"goods_sku_content_list\":[\"[{\\\"color\\\":\\\"红\\\",\\\"size\\\":\\\"M\\\",\\\"goods_sku_id\\\":71,\\\"sell_amount\\\":3},"
            + "{\\\"color\\\":\\\"红\\\",\\\"size\\\":\\\"L\\\",\\\"goods_sku_id\\\":72,\\\"sell_amount\\\":2}]\"]},\"order_list\":[]}";

    @Test
    public void returnGoodsOfAnEarlierOrder() {
        signInAsAdmin();
        server.answer("v3/store/9/customer/3/modify/goods", HISTORY);
        server.answer("v3/store/9/modify-return/goods/7/detail", DETAIL);
        Intent intent = new Intent(app, CreateOrderActivity.class)
                .putExtra(CreateOrderActivity.CREATE_ORDER_CUSTOMER_MODEL, customer("3", "王五", "1"));
        CreateOrderActivity order = open(intent);
        click(order.getWindow().getDecorView(), R.id.tv_create_order_return_goods);

        ChangeOrderActivity history = open(awaitStarted(ChangeOrderActivity.class));
        awaitRequest("v3/store/9/customer/3/modify/goods");
        View historyRoot = history.getWindow().getDecorView();
        // The first style is tapped only once the history rows exist.
        assertTrue(Host.idleUntil(() -> !all(historyRoot, R.id.tv_change_goods_style).isEmpty(), 5000));
        tap(all(historyRoot, R.id.tv_change_goods_style).get(0));

        Intent detailIntent = awaitStarted(ChangeReturnOrderActivity.class);
        ChangeReturnOrderActivity detail = open(detailIntent);
        awaitRequest("v3/store/9/modify-return/goods/7/detail");
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(Host.idleUntil(() -> !all(detailRoot, R.id.tv_order_expand).isEmpty(), 5000));
        tap(all(detailRoot, R.id.tv_order_expand).get(0));
        // The expanded colour row has three add buttons, and index 1 is size M.
        assertTrue(Host.idleUntil(() -> all(detailRoot, R.id.iv_order_add).size() == 3, 5000));
        all(detailRoot, R.id.iv_order_add).get(1).performClick();   // M: one piece back
        Host.idleFor(200);
        click(detailRoot, R.id.tv_order_ensure);
        // The result intent is read before checking that the detail is finishing.
        Intent result = shadowOf(detail).getResultIntent();
        assertTrue(detail.isFinishing());

        // Nothing delivers the detail's result here, so the history screen gets it directly, along
        // with the intent that started the detail.
        shadowOf(history).receiveResult(detailIntent, Activity.RESULT_OK, result);
        Host.idleFor(200);
        assertTrue(screen(history), screen(history).contains("A100"));
        click(historyRoot, R.id.tv_order_ensure);
        Host.idleFor(300);
        // the return line comes back to the order: 1 piece at 50 off the total
        assertTrue(screen(order), screen(order).contains("退货：1件 -¥50"));
        // With no goods sold on the order, the refund due equals the returned 50.
        assertTrue(screen(order), screen(order).contains("应退：¥50"));
    }
}
