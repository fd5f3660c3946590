/*
 * Tests the checkout screen, opened with the extras the create-order screen passes it. One test
 * pays part of the total with one payee and checks the amount owed, the transaction-create request
 * body and the success screen. The other reopens checkout for an existing transaction with one
 * earlier payment, edits that payment in its dialog and adds a second one. It then checks that the
 * request carries the old transaction id, the new payee and the edited amount. Server answers are
 * registered before the screen opens because it asks for the payee list while it is being set up.
 */
package trade.juniu.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import trade.juniu.R;
import trade.juniu.activity.CreateOrderSuccessActivity;
import trade.juniu.model.OrderOperation;
import trade.juniu.order.view.impl.OrderCashActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: checkout of a created order - payees, paid amount, owe, the order is created. */
public class OrderCashTest extends OrderTestBase {

    /**
     * The tests pay with ids 11 and 12 and expect exactly two amount fields, one for each entry
     * other than id 0.
     */
    static final String PAYEES = "{\"order_book_remit_method_list\":["
            + "{\"remit_method_id\":\"0\",\"remit_method_name\":\"合计\",\"remit_method_color\":\"999999\"},"
            + "{\"remit_method_id\":\"11\",\"remit_method_name\":\"现金\",\"remit_method_color\":\"FF9800\"},"
            + "{\"remit_method_id\":\"12\",\"remit_method_name\":\"微信\",\"remit_method_color\":\"4CAF50\"}]}";

    /** What CreateOrderActivity hands the checkout for 3 pieces at 50 to a customer owing 20. */
    Intent fromCreateOrder(double total) {
        // A negative oweAmount is the customer's debt: -20 means the customer owes 20 before this
        // order. The default fromType is 101, and the re-cash test overrides it with 103.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderCashActivity.class)
                .putExtra("totalAmount", total)
                .putExtra("oweAmount", -20.0)
                .putExtra("customerId", "3")
                .putExtra("customerName", "王五")
                .putExtra("customerMobile", "13800000000")
                .putExtra("deliverType", "0")
                .putExtra("createOrderMatrix", "[{\"goods_id\":\"7\"}]")
                .putExtra("canSetOrderCreateDate", true)
                .putExtra("existFlag", "E1")
                .putExtra("orderRemark", "[]")
                .putExtra("fromType", 101);
    }

    @Test
    public void payPartAndCreateTheOrder() {
        server.answer("v1/order/book/remittance", PAYEES);
        server.answer("v3/transaction/create", "{\"transaction_id\":\"8001\"}");
        OrderCashActivity cash = open(fromCreateOrder(150));
        awaitRequest("v1/order/book/remittance");
        View root = cash.getWindow().getDecorView();
        // The result is not asserted, and the lookups that follow fail if the two fields never
        // appear.
        Host.idleUntil(() -> all(root, R.id.et_order_cash_amount).size() == 2, 5000);

        ((EditText) all(root, R.id.et_order_cash_amount).get(0)).setText("100");
        // Lets the amount change reach the owe figure before the screen text is read.
        Host.idleFor(100);
        String texts = screen(cash);
        // 150 due, 100 paid: the customer now owes 20 + 50
        assertTrue(texts, texts.contains("70"));

        click(root, R.id.tv_order_cash_confirm);
        StubServer.Request create = awaitRequest("v3/transaction/create");
        // The body is form-encoded and checked raw, so only plain values without characters that
        // need escaping are matched.
        assertTrue(create.body, create.body.contains("remit_method_id=11"));
        assertTrue(create.body, create.body.contains("remittance_amount=100"));
        assertTrue(create.body, create.body.contains("exist_flag=E1"));
        Intent success = awaitStarted(CreateOrderSuccessActivity.class);
        assertEquals("8001", success.getStringExtra("transactionId"));
    }

    @Test
    public void reCashEditsAnEarlierPayment() {
        server.answer("v1/order/book/remittance", PAYEES);
        server.answer("v3/transaction/create", "{\"transaction_id\":\"8001\"}");
        // The earlier payment the screen preloads is 30 in payee 11.
        OrderOperation paid = new OrderOperation();
        paid.setType("remittance");
        paid.setRemitMethod("现金");
        paid.setRemitMethodId("11");
        paid.setRemitMethodColor("FF9800");
        paid.setAmount("30");
        paid.setOperateTimestamp("1500000000");
        // the order detail screen re-opens an order's checkout with what was paid so far
        ArrayList<OrderOperation> cashInfo = new ArrayList<>(Collections.singletonList(paid));
        // fromType 103 with a transactionId makes this a re-cash of transaction 8001 rather than a
        // new order.
        Intent intent = fromCreateOrder(150).putExtra("fromType", 103).putExtra("transactionId", "8001")
                .putParcelableArrayListExtra("cashInfo", cashInfo);
        OrderCashActivity cash = open(intent);
        View root = cash.getWindow().getDecorView();
        awaitRequest("v1/order/book/remittance");
        // There is one edit icon for each earlier payment, so there is exactly one here.
        assertTrue(Host.idleUntil(() -> all(root, R.id.iv_order_cash_edit).size() == 1, 5000));
        assertTrue(screen(cash), text(root, R.id.tv_order_cash_method).contains("30"));

        tap(all(root, R.id.iv_order_cash_edit).get(0));
        // The edit dialog is a DialogFragment the screen adds under the tag CALENDAR_FRAGMENT, and
        // its Dialog holds the amount field.
        android.app.Dialog edit = ((android.support.v4.app.DialogFragment) cash.getSupportFragmentManager()
                .findFragmentByTag("CALENDAR_FRAGMENT")).getDialog();
        ((EditText) edit.findViewById(R.id.et_order_cash_amount)).setText("40");
        click(edit.getWindow().getDecorView(), R.id.tv_order_cash_ensure);
        // After ensure, the earlier payment's row shows the edited amount of 40 in place of 30.
        assertTrue(screen(cash), text(root, R.id.tv_order_cash_method).contains("40"));

        // a re-cash needs a new payment: 10 more in WeChat
        ((EditText) all(root, R.id.et_order_cash_amount).get(1)).setText("10");
        Host.idleFor(100);
        click(root, R.id.tv_order_cash_confirm);
        StubServer.Request create = awaitRequest("v3/transaction/create");
        // Decoding first makes the list parameter's brackets and quotes readable to the checks and
        // the regex.
        String body = java.net.URLDecoder.decode(create.body);
        assertTrue(body, body.contains("transaction_id=8001") && body.contains("remit_method_id=12"));
        // The regex keeps only the remit_method_list value, everything after it up to the next
        // ampersand, so the 40 must come from that list.
        assertTrue(body, body.replaceAll(".*remit_method_list=([^&]*).*", "$1").contains("40"));
    }
}
