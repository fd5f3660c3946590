/*
 * Follows an order from the main screen's plus sheet to checkout. The sheet's create button asks
 * for permission 201 before the order screen starts. The customer is chosen, one goods is picked
 * from the list and pieces are added by size, and a remark is put on the line. Confirming starts
 * the cash screen, whose extras carry the total, the customer and the order and remark matrices as
 * strings.
 */
package trade.juniu.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import trade.juniu.R;
import trade.juniu.activity.MainActivity;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.order.view.impl.OrderCashActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the "+" sheet opens the order; goods by colour and size; totals; on to checkout. */
public class CreateOrderTest extends OrderTestBase {

    @Test
    public void createOrderFromMainSheetAndGoToCheckout() {
        signedIn();
        // The permission reply grants 201; the test then checks that the create button asked for
        // it.
        server.answer("v2/user/5/api/permission", "{\"201\":1}");
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.iv_main_more);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), R.id.tv_main_create_order);
        Intent intent = awaitStarted(CreateOrderActivity.class);
        assertTrue(server.takeRequest("v2/user/5/api/permission").query.contains("201"));

        CreateOrderActivity order = open(intent);
        View root = order.getWindow().getDecorView();
        chooseCustomer(order, "王五", "13800000000");
        // Choosing the customer must show its debt of ¥20.00.
        assertTrue(screen(order), screen(order).contains("欠款 ¥20.00"));
        binding(order).etCreateOrderChoose.requestFocus();
        awaitRequest("v2/store/9/make-order/goods/select/list");
        android.widget.ListView goods = (android.widget.ListView) order.findViewById(R.id.lv_choose_goods_search);
        assertTrue(Host.idleUntil(() -> goods.getCount() > 1, 5000));
        // Position 1 is the first goods, as position 0 is the list header.
        goods.performItemClick(goods.getChildAt(1), 1, 1);
        awaitRequest("v2/store/9/make-order/goods/7/detail");
        // the colour row lists 一手 (one of each size), M and L
        assertTrue(Host.idleUntil(() -> all(root, R.id.tv_operation_add).size() == 3, 5000));
        all(root, R.id.tv_operation_add).get(0).performClick();   // 一手: M 1, L 1
        all(root, R.id.tv_operation_add).get(2).performClick();   // L 2
        Host.idleFor(200);
        // One of each size plus one more L gives M 1 and L 2, 3 pieces, and 150 is 3 × 50.
        assertTrue(screen(order), screen(order).contains("开单：3件 ¥150"));
        // a remark on the line from its "more" menu
        click(root, R.id.iv_create_order_more);
        click(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_more_add_remark);
        answerEditDialog("加急");

        click(root, R.id.tv_create_order_confirm);
        Intent cash = awaitStarted(OrderCashActivity.class);
        // The total reaches the cash screen as a double, hence the tolerance.
        assertEquals(150, cash.getDoubleExtra("totalAmount", 0), 0.001);
        assertEquals("3", cash.getStringExtra("customerId"));
        // The matrices are JSON text; the order matrix carries goods id 7, and the remark matrix
        // carries the text entered in the dialog.
        assertTrue(cash.getStringExtra("createOrderMatrix"), cash.getStringExtra("createOrderMatrix").contains("\"7\""));
        assertTrue(cash.getStringExtra("createOrderRemarkMatrix"), cash.getStringExtra("createOrderRemarkMatrix").contains("加急"));
    }
}
