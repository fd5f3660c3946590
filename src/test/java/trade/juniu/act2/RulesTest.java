package trade.juniu.act2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import trade.juniu.R;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.activity.InOutCountActivity;
import trade.juniu.activity.InOutMultiCountActivity;
import trade.juniu.activity.InOutStockActivity;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.activity.StockActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the jobs rest on: permission gates for employees, the stock count rules of the count screens.
 */
public class RulesTest extends Act2TestBase {

    /**
     * Exact 720 width, unspecified height, then a 3000-tall layout, so list rows are built before
     * getChildAt is used.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 720, 3000);
    }

    /**
     * color picks the colour row and size indexes the line inside that row's line container; the
     * list is laid out again on each call.
     */
    private static View sizeLine(ListView colors, int color, int size) {
        layout(colors);
        return ((ViewGroup) colors.getChildAt(color).findViewById(R.id.ll_operation_color_size)).getChildAt(size);
    }

    @Test
    public void anEmployeeDeliversOnlyWithTheDeliverRight() {
        // With ROLE set to 1, the employee case here, the deliver tap asks the permission endpoint
        // first.
        pref("ROLE", "1");
        server.answer("v3/transaction/501", OrderDetailTest.detail(1));
        Intent intent = new Intent();
        intent.putExtra("orderId", "501");
        OrderDetailActivity order = start(OrderDetailActivity.class, intent);
        assertTrue(Host.idleUntil(() -> text(order, R.id.tv_order_detail_name).equals("张三"), 5000));

        // Right 205 is denied.
        server.answer("v2/user/11/api/permission", "{\"205\":0}");
        click(order, R.id.tv_order_detail_delivery);
        waitFor("v2/user/11/api/permission");
        // Seeing the request is not enough, since the screen still has to handle the reply; the
        // idle lets it do so before checking that nothing started.
        Host.idleFor(300);
        assertNull(shadowOf(order).getNextStartedActivity());
        assertEquals("没有权限", lastToast());

        // The same tap with the right granted now opens delivery.
        server.answer("v2/user/11/api/permission", "{\"205\":1}");
        click(order, R.id.tv_order_detail_delivery);
        assertEquals(DeliverActivity.class.getName(), started(order).getComponent().getClassName());
    }

    @Test
    public void stockOutCountsStayAtZeroOrMoreAndOneHandSetsTheWholeColour() {
        // Reuses the two-row stock reply from StockTest.
        server.answer("v2/store/7/stock/list", StockTest.STOCK);
        StockActivity stock = start(StockActivity.class, new Intent());
        ListView list = (ListView) stock.findViewById(R.id.lv_stock);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 2, 5000));
        layout(list);
        // The more icon of row 0 opens a popup, which is read back as the application's latest
        // popup window.
        click(list.getChildAt(0).findViewById(R.id.iv_stock_more));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_change_out));
        Intent intent = started(stock);
        // Started from the intent recorded when the popup's stock-out item was clicked.
        InOutCountActivity count = start(InOutCountActivity.class, intent);
        ListView colors = (ListView) count.findViewById(R.id.lv_in_out_amount);

        click(sizeLine(colors, 0, 1).findViewById(R.id.tv_operation_reduce));
        assertEquals("0", text(count, R.id.tv_in_out_amount));
        // 一手 (line 0) sets M and L together
        click(sizeLine(colors, 0, 0).findViewById(R.id.tv_operation_add));
        click(sizeLine(colors, 0, 0).findViewById(R.id.tv_operation_add));
        assertEquals("4", text(count, R.id.tv_in_out_amount));
        assertEquals("2", ((android.widget.TextView) sizeLine(colors, 0, 2).findViewById(R.id.tv_operation_count)).getText().toString());
        // the stock of each size is shown beside it
        assertEquals("3", ((android.widget.TextView) sizeLine(colors, 0, 2).findViewById(R.id.tv_operation_stock)).getText().toString());
    }

    @Test
    public void multiAddAddsItsCountsToTheListedGoods() {
        Intent intent = new Intent();
        // Type 1 with the label 入库 opens the screen for stock in.
        intent.putExtra("goodsStockType", "1");
        intent.putExtra("goodsStockText", "入库");
        // One goods, 61, with M stock 5 and L stock 3.
        server.answer("v2/store/7/goods/select", "{\"goods_list_for_select\":[{\"goods_id\":\"61\",\"goods_style_serial\":\"A100\",\"goods_common_timestamp\":\"2024-05-01 10:00:00\","
                + "\"goods_image_info\":[],\"goods_sku_content_list\":[\"[{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"M\\\",\\\"goods_stock_amount\\\":5},"
                + "{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"L\\\",\\\"goods_stock_amount\\\":3}]\"]}]}");
        InOutStockActivity in = start(InOutStockActivity.class, intent);
        waitFor("v2/store/7/goods/select");
        // Focusing the choose field is what brings up the catalogue list.
        in.findViewById(R.id.et_in_out_stock_choose).requestFocus();
        ListView catalogue = (ListView) in.findViewById(R.id.lv_choose_goods_search);
        // The one goods yields two catalogue items, and position 1 is the one clicked.
        assertTrue(Host.idleUntil(() -> catalogue.getAdapter().getCount() == 2, 5000));
        catalogue.performItemClick(null, 1, 0);
        Host.idleFor(200);
        ListView chosen = (ListView) in.findViewById(R.id.lv_in_out_stock);
        layout(chosen);
        // Multi-add on the chosen row opens the multi-count screen.
        click(chosen.getChildAt(0).findViewById(R.id.tv_common_choose_goods_multi_add));
        Intent multi = started(in);
        assertEquals(InOutMultiCountActivity.class.getName(), multi.getComponent().getClassName());

        InOutMultiCountActivity count = start(InOutMultiCountActivity.class, multi);
        ListView colors = (ListView) count.findViewById(R.id.lv_in_out_amount);
        // counts start at 0 and never go below it
        click(sizeLine(colors, 0, 1).findViewById(R.id.tv_operation_reduce));
        click(sizeLine(colors, 0, 1).findViewById(R.id.tv_operation_add));
        click(sizeLine(colors, 0, 1).findViewById(R.id.tv_operation_add));
        assertEquals("共 2 件", text(count, R.id.tv_in_out_amount));
        click(count, R.id.tv_in_out_amount_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(count).getResultCode());

        // The count screen's result is handed back by hand, and the stock-in list then shows the
        // added amount.
        shadowOf(in).receiveResult(multi, Activity.RESULT_OK, shadowOf(count).getResultIntent());
        assertTrue(Host.idleUntil(() -> text(in, R.id.tv_in_out_stock_amount).contains("2"), 5000));
    }
}
