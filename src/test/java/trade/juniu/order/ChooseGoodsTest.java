/*
 * Checks the goods picker for a customer at VIP level 2. The canned list holds the shared GOODS
 * entry and a copy, B200 with id 8, whose timestamp is set to now so it counts as put on shelf
 * lately. The test checks the VIP price, the search filter and the recent list, then adds one of
 * each size from the recent goods' detail.
 */
package trade.juniu.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import trade.juniu.R;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: the goods picker - list, search, goods put on shelf lately, the customer's VIP price. */
public class ChooseGoodsTest extends OrderTestBase {

    @Test
    public void vipCustomerPicksRecentGoodsAtVipPrice() {
        // The current time in the fixture's own pattern replaces 2017-07-14 10:00:00 in the copy.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Replacing "7" with "8" changes the goods id, so the copy's detail has its own path.
        String recent = GOODS.replace("\"7\"", "\"8\"").replace("A100", "B200").replace("2017-07-14 10:00:00", today);
        server.answer("v2/store/9/make-order/goods/select/list", "{\"goods_list_for_select\":[" + GOODS + "," + recent + "]}");
        server.answer("v2/store/9/make-order/goods/8/detail", "{\"goods_detail\":" + recent + "}");
        // a customer of VIP level 2 (the change-order screen opens create-order with its customer)
        Intent intent = new Intent(app, CreateOrderActivity.class)
                .putExtra(CreateOrderActivity.CREATE_ORDER_CUSTOMER_MODEL, customer("3", "王五", "2"));
        CreateOrderActivity order = open(intent);
        View root = order.getWindow().getDecorView();
        binding(order).etCreateOrderChoose.requestFocus();
        awaitRequest("v2/store/9/make-order/goods/select/list");
        ListView list = (ListView) order.findViewById(R.id.lv_choose_goods_search);
        assertTrue(Host.idleUntil(() -> list.getCount() == 3, 5000));   // header + 2 goods
        assertTrue(screen(order), screen(order).contains("45"));       // VIP2 price, not 50

        ((EditText) order.findViewById(R.id.et_choose_goods_search)).setText("b2");
        Host.idleFor(200);
        assertEquals(2, list.getCount());

        RecyclerView recentList = (RecyclerView) order.findViewById(R.id.rv_choose_goods_recent);
        // Only B200 counts as recent, as only its timestamp is today.
        assertEquals(1, recentList.getAdapter().getItemCount());
        recentList.getChildAt(0).performClick();
        awaitRequest("v2/store/9/make-order/goods/8/detail");
        assertTrue(Host.idleUntil(() -> all(root, R.id.tv_operation_add).size() == 3, 5000));
        all(root, R.id.tv_operation_add).get(0).performClick();   // 一手: M 1, L 1
        Host.idleFor(200);
        // M 1 and L 1 at the VIP price 45 give 2 pieces and 90.
        assertTrue(screen(order), screen(order).contains("开单：2件 ¥90"));
    }
}
