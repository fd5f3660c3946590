/*
 * Tests charging a received payment off a customer's owed orders, and the owed-order list. The
 * charge screen is started through its static starter from a bare activity, which fetches customer
 * 3's owed orders. Tapping fill on each order splits the received amount, and the test checks the
 * charge_off_matrix sent with the create request. A manual amount larger than what was received
 * shows a negative remainder, and confirm then sends no request. PayeeSelectActivity lists the
 * same owed orders under the customer's total debt.
 */
package trade.juniu.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.CreateOrderSuccessActivity;
import trade.juniu.order.view.impl.OrderChargeActivity;
import trade.juniu.order.view.impl.PayeeSelectActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: charge a payment off the customer's owed orders; the owed-order list. */
public class OrderChargeTest extends OrderTestBase {

    /**
     * The customer owes 300 in total. Order 501 has a fee of 200 with 50 paid, and order 502 has a
     * fee of 150 with nothing paid, so each has 150 due.
     */
    static final String OWED = "{\"customer_owe_info\":{\"customer_owe_money\":300,\"customer_telephone\":\"13800000000\"},"
            + "\"owe_remit_order_list\":{\"total_pages\":1,\"order_list\":["
            + "{\"transaction_id\":501,\"transaction_daily_serial\":3,\"created_at\":\"2017-07-14 10:00:00\","
            + "\"transaction_fee\":200,\"remit_amount\":50,\"transaction_balance_due\":150},"
            + "{\"transaction_id\":502,\"transaction_daily_serial\":4,\"created_at\":\"2017-07-15 10:00:00\","
            + "\"transaction_fee\":150,\"remit_amount\":0,\"transaction_balance_due\":150}]}}";

    @Test
    public void chargeOffTwoOwedOrders() {
        server.answer("v3/store/9/customer/3/owe-remit-order-list", OWED);
        server.answer("v3/transaction/create", "{\"transaction_id\":\"9001\"}");
        // the checkout of a customer's payment (CashActivity) hands over 200 received in cash
        Activity cash = open(Activity.class);
        // 200 is the received amount that the fill buttons split across the orders.
        OrderChargeActivity.startActivity(cash, OrderChargeActivity.TYPE_CREATE, null, "3", "王五", 200, "11", "200", 0);
        OrderChargeActivity charge = open(awaitStarted(OrderChargeActivity.class));
        awaitRequest("v3/store/9/customer/3/owe-remit-order-list");
        View root = charge.getWindow().getDecorView();
        Host.idleUntil(() -> all(root, R.id.tv_order_charge_fill).size() == 2, 5000);

        // The first fill takes order 501's whole 150 due, leaving 50 of the 200.
        tap(all(root, R.id.tv_order_charge_fill).get(0));   // 150 of the 200
        Host.idleFor(100);
        // The second fill can only take the 50 left, not order 502's 150 due.
        tap(all(root, R.id.tv_order_charge_fill).get(1));   // the 50 left
        Host.idleFor(100);
        // 150 plus 50 charged makes 200 on the confirm label.
        assertTrue(screen(charge), text(root, R.id.tv_order_charge_confirm).contains("200"));

        click(root, R.id.tv_order_charge_confirm);
        StubServer.Request create = awaitRequest("v3/transaction/create");
        assertTrue(create.body, create.body.contains("charge_off_matrix="));
        // Pulls the charge_off_matrix value out of the raw body, up to the next ampersand, and
        // then decodes it into JSON text.
        String matrix = java.net.URLDecoder.decode(create.body.replaceAll(".*charge_off_matrix=([^&]*).*", "$1"));
        assertTrue(matrix, matrix.contains("\"transaction_id\":501") && matrix.contains("\"charge_off_amount\":150"));
        assertTrue(matrix, matrix.contains("\"transaction_id\":502") && matrix.contains("\"charge_off_amount\":50"));
        Intent success = awaitStarted(CreateOrderSuccessActivity.class);
        assertEquals(1, success.getIntExtra("fromType", 0));
    }

    @Test
    public void chargingMoreThanReceivedIsRefused() {
        server.answer("v3/store/9/customer/3/owe-remit-order-list", OWED);
        Activity cash = open(Activity.class);
        // Only 100 is received this time.
        OrderChargeActivity.startActivity(cash, OrderChargeActivity.TYPE_CREATE, null, "3", "王五", 100, "11", "100", 0);
        OrderChargeActivity charge = open(awaitStarted(OrderChargeActivity.class));
        View root = charge.getWindow().getDecorView();
        Host.idleUntil(() -> all(root, R.id.et_order_charge_sum).size() == 2, 5000);
        tap(all(root, R.id.et_order_charge_sum).get(0));
        // Typing 150 against order 501 leaves 100 - 150 = -50.
        answerEditDialog("150");
        assertTrue(screen(charge), text(root, R.id.tv_order_charge_leave).contains("-50"));

        click(root, R.id.tv_order_charge_confirm);
        // Waits for anything that confirm might post, so the null check below cannot pass only
        // because it ran too early.
        Host.idleFor(300);
        assertEquals(null, server.takeRequest("v3/transaction/create"));
    }

    @Test
    public void owedOrderListShowsTheBalance() {
        server.answer("v3/store/9/customer/3/owe-remit-order-list", OWED);
        Intent intent = new Intent(app, PayeeSelectActivity.class).putExtra("customerId", "3").putExtra("customerName", "王五");
        PayeeSelectActivity list = open(intent);
        awaitRequest("v3/store/9/customer/3/owe-remit-order-list");
        View root = list.getWindow().getDecorView();
        // There is one cash button for each owed order, so two.
        Host.idleUntil(() -> all(root, R.id.btn_payee_select_cash).size() == 2, 5000);
        // The header shows customer_owe_money from the answer, not a sum of the orders.
        assertTrue(screen(list), text(root, R.id.tv_payee_select_money).contains("300"));
        assertTrue(screen(list), screen(list).contains("王五"));
    }
}
