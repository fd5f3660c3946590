/*
 * Tests CashActivity in both of its uses: adding a payment to an existing order, and paying while
 * creating a new order. It also covers the order-created screen, which appoints a seller and
 * starts delivery, and the payment record screen, which shows and deletes one remittance. open and
 * enterAmount hold the shared steps. The tests then check the labels, the form fields in the
 * requests and the started intents.
 */
package trade.juniu.act2;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import trade.juniu.R;
import trade.juniu.activity.CashActivity;
import trade.juniu.activity.CashDetailActivity;
import trade.juniu.activity.CreateOrderSuccessActivity;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: take a payment or pay and create an order, one payment record, the order-created screen.
 */
public class CashTest extends Act2TestBase {

    /**
     * The answer to the remittance methods request, shared by every CashActivity test through
     * open. Methods 1 and 2 become list rows 0 and 1, the rows that enterAmount addresses.
     */
    static final String METHODS = "{\"order_book_remit_method_list\":[{\"remit_method_id\":\"0\",\"remit_method_name\":\"其他\"},"
            + "{\"remit_method_id\":\"1\",\"remit_method_name\":\"现金\",\"remit_method_color\":\"FF7043\"},"
            + "{\"remit_method_id\":\"2\",\"remit_method_name\":\"微信\",\"remit_method_color\":\"4CAF50\"}]}";

    /**
     * Answers the methods request before the screen starts, then waits until the list is filled.
     * Without the wait, enterAmount would find no rows.
     */
    private CashActivity open(Intent intent) {
        server.answer("v1/order/book/remittance", METHODS);
        CashActivity cash = start(CashActivity.class, intent);
        ListView list = (ListView) cash.findViewById(R.id.lv_cash);
        // the "0" method is left out: header + 2 methods + footer
        assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 4, 5000));
        return cash;
    }

    private static void enterAmount(CashActivity cash, int row, String amount) {
        ListView list = (ListView) cash.findViewById(R.id.lv_cash);
        // List rows exist only after measure and layout. 720 px is the 360dp width at xhdpi. row +
        // 1 skips the header row, so row 0 is the first method.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        ((EditText) list.getChildAt(row + 1).findViewById(R.id.et_order_cash_amount)).setText(amount);
        // Lets the text watchers update the owe and confirm labels.
        Host.idleFor(100);
    }

    @Test
    public void paymentOnAnOrderIsAddedToItsTransaction() {
        // The order detail answer comes from OrderDetailTest's builder.
        server.answer("v3/transaction/501", OrderDetailTest.detail(1));
        Intent detail = new Intent();
        detail.putExtra("orderId", "501");
        OrderDetailActivity order = start(OrderDetailActivity.class, detail);
        // The customer's name is polled so the cash button is clicked only after the order has
        // loaded.
        assertTrue(Host.idleUntil(() -> text(order, R.id.tv_order_detail_name).equals("张三"), 5000));
        click(order, R.id.fl_order_detail_cash);
        Intent intent = started(order);
        // TYPE_SIMPLY is the mode for adding a payment to an existing order.
        assertEquals(CashActivity.TYPE_SIMPLY, intent.getIntExtra("type", 0));
        // the customer owes 130: the screen starts in receipt mode
        assertEquals(-130.0, intent.getDoubleExtra("oweAmount", 0), 0.001);

        CashActivity cash = open(intent);
        assertEquals("欠款 130", text(cash, R.id.tv_cash_owe));
        enterAmount(cash, 0, "50");
        // 130 owed minus 50 entered leaves 80 on the owe line, and the confirm label shows the 50
        // being taken.
        assertEquals("欠款 80", text(cash, R.id.tv_cash_owe));
        assertEquals("确认收款 50", text(cash, R.id.tv_cash_confirm));
        click(cash, R.id.tv_cash_confirm);
        StubServer.Request add = waitFor("v3/transaction/501/add-remittance");
        // Row 0 is method id 1, so the remittance carries remit_method_id=1 with the amount 50.
        assertTrue(add.body, add.body.contains("remittance_amount=50") && add.body.contains("remit_method_id=1"));
        // The screen finishes once the remittance has been added.
        assertTrue(Host.idleUntil(cash::isFinishing, 5000));
    }

    @Test
    public void normalPaymentCreatesAnOrderAndOpensTheSuccessScreen() {
        Intent intent = new Intent();
        intent.putExtra("type", CashActivity.TYPE_NORMAL);
        intent.putExtra("customerId", "31");
        intent.putExtra("customerName", "张三");
        // The sign of oweAmount picks the mode: -130 above gave receipt mode, and +20 here gives
        // refund mode.
        intent.putExtra("oweAmount", 20.0);
        CashActivity cash = open(intent);
        // the shop owes the customer 20: refund mode
        assertEquals("退款", text(cash, R.id.tv_cash_title));
        // Row 1 is method id 2, so the refund carries refund_method_id=2.
        enterAmount(cash, 1, "20");
        server.answer("v3/transaction/create", "{\"transaction_id\":\"777\"}");
        click(cash, R.id.tv_cash_confirm);
        StubServer.Request create = waitFor("v3/transaction/create");
        assertTrue(create.body, create.body.contains("refund_amount=20") && create.body.contains("refund_method_id=2"));
        Intent success = started(cash);
        assertEquals(CreateOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The transaction_id from the create answer, 777, is passed to the success screen.
        assertEquals("777", success.getStringExtra("transactionId"));
    }

    @Test
    public void orderCreatedScreenAppointsASellerAndDelivers() {
        // One employee with id 5 must appear in the appoint dialog.
        server.answer("v1/user/employees/7", "{\"emplpyees\":[{\"id\":5,\"username\":\"小李\"}]}");
        Intent intent = new Intent();
        intent.putExtra("fromType", 0);
        intent.putExtra("customerId", "31");
        intent.putExtra("name", "张三");
        intent.putExtra("transactionId", "777");
        CreateOrderSuccessActivity success = start(CreateOrderSuccessActivity.class, intent);
        click(success, R.id.tv_create_order_success_appoint);
        Host.idleFor(500);
        // The appoint list is looked up in the latest dialog after a 500 ms idle, so the dialog is
        // already shown.
        ListView employees = (ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_appoint);
        assertTrue(Host.idleUntil(() -> employees.getAdapter().getCount() == 1, 5000));
        // Selects the first employee before confirming.
        employees.performItemClick(null, 0, 0);
        clickInDialog("确定");
        StubServer.Request appoint = waitFor("v2/transaction/777/appoint");
        // Id 5 is searched for in the whole request text, not only the body.
        assertTrue(appoint.toString(), appoint.toString().contains("5"));

        click(success, R.id.tv_create_order_success_send);
        Intent deliver = started(success);
        assertEquals(DeliverActivity.class.getName(), deliver.getComponent().getClassName());
        // The delivery screen receives the customer id passed to the success screen.
        assertEquals("31", deliver.getStringExtra("customerId"));
    }

    @Test
    public void paymentRecordIsShownAndDeleted() {
        // transaction_detail is a JSON string inside the JSON answer, so its quotes are escaped
        // once for Java and once for JSON.
        server.answer("v1/order/book/remittance/detail", "{\"order_book_remit_refund_history_detail\":[{\"remit_timestamp\":\"2024-05-01 10:00:00\","
                + "\"remittance_amount\":\"50\",\"transaction_detail\":\"{\\\"transaction_id\\\":\\\"501\\\",\\\"transaction_daily_serial\\\":\\\"12\\\"}\"}]}");
        Intent intent = new Intent();
        intent.putExtra("remitRefundId", "91");
        intent.putExtra("customerId", "31");
        intent.putExtra("customerName", "张三丰");
        intent.putExtra("remitType", "1");
        intent.putExtra("remittanceAmount", "50");
        intent.putExtra("remitMethod", "现金");
        intent.putExtra("deleteType", "1");
        CashDetailActivity record = start(CashDetailActivity.class, intent);
        // remitType 1 selects the receipt wording for the amount label.
        assertEquals("收款金额", text(record, R.id.tv_money_style));
        // For the three-character customer name, the head shows its last two characters.
        assertEquals("三丰", text(record, R.id.tv_head_customer));
        // The date part of remit_timestamp is joined by # to transaction_daily_serial, giving
        // 2024-05-01 #12.
        assertTrue(Host.idleUntil(() -> text(record, R.id.tv_date_order).equals("2024-05-01 #12"), 5000));
        click(record, R.id.iv_record_detail_check_order);
        // The order id 501 is read from the nested transaction_detail and passed to the order
        // screen.
        assertEquals("501", shadowOf(record).getNextStartedActivity().getStringExtra("orderId"));

        click(record, R.id.tv_delete);
        clickInDialog("确定");
        // Delete asks for confirmation, then posts the delete under customer 31 of store 7, and
        // the screen finishes.
        waitFor("v1/store/7/customer/31/remittance/delete");
        assertTrue(Host.idleUntil(record::isFinishing, 5000));
    }
}
