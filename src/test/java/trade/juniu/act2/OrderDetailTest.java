/*
 * Opens the order detail screen from a canned transaction. It checks the cash and owed-goods
 * summary, the intent that opens delivery for the order's customer, and the records screen, where
 * the newest live record is revoked. detail() builds the transaction reply with OPERATIONS
 * embedded as a quoted JSON string, while the records screen gets the same array unquoted.
 * openOrder() loads the reply and waits for the customer name before any test reads the screen.
 */
package trade.juniu.act2;

import android.content.Intent;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.activity.OrderRecordActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 1: the order detail screen, its operation records (revoke) and the deliver entry.
 */
public class OrderDetailTest extends Act2TestBase {

    /** Newest first, as the records list shows them. */
    static final String OPERATIONS = "[{\"type\":\"refund\",\"operate_delete\":0,\"amount\":\"30\",\"refund_method\":\"现金\",\"order_refund_id\":\"93\",\"operate_timestamp\":\"2024-05-01 10:03:00\"},"
            + "{\"type\":\"refund\",\"operate_delete\":1,\"amount\":\"50\",\"refund_method\":\"现金\",\"order_refund_id\":\"92\",\"operate_timestamp\":\"2024-05-01 10:02:00\"},"
            + "{\"type\":\"remittance\",\"operate_delete\":0,\"amount\":\"200\",\"remit_method\":\"现金\",\"order_remittance_id\":\"91\",\"operate_timestamp\":\"2024-05-01 10:01:00\"},"
            + "{\"type\":\"create_order\",\"operate_delete\":0,\"operate_user_name\":\"老王\",\"operate_timestamp\":\"2024-05-01 10:00:00\",\"order_id\":\"801\"}]";

    /**
     * Builds the detail reply around the given reedit status; both callers shown pass 1. Figures:
     * fee 300, remitted 200, refunded 30, balance due 130, and 2 pieces owed on order 801. There
     * is one goods line, A100, with M sold 3 and owing 2. toJSONString turns OPERATIONS into a
     * quoted string, so order_operations arrives as a string, not an array.
     */
    static String detail(int reeditStatus) {
        return "{\"hidden_price\":0,\"transaction_detail\":{\"transaction_id\":\"501\",\"transaction_type\":\"0\",\"transaction_daily_serial\":\"12\","
                + "\"transaction_fee\":300,\"transaction_balance_due\":130,\"transaction_delete\":0,\"created_at\":\"2024-05-01 10:00:00\","
                + "\"create_user_name\":\"老王\",\"seller_user_name\":\"小李\",\"reedit_status\":" + reeditStatus + ",\"remit_amount\":200,\"refund_amount\":30,"
                + "\"small_change_amount\":0,\"order_operations\":" + com.alibaba.fastjson.JSON.toJSONString(OPERATIONS) + ","
                + "\"customer_info\":{\"customer_id\":\"31\",\"customer_name\":\"张三\",\"customer_telephone\":\"13900000000\",\"customer_owe_money\":\"130\",\"vip\":\"1\"},"
                + "\"order_info\":{\"order_id\":\"801\",\"order_create_goods_amount\":3,\"order_create_total_price\":300,\"order_owe_delivery_amount\":2,\"order_privilege_price\":\"0\","
                + "\"order_goods_info_v2\":[{\"goods_id\":\"61\",\"goods_style_serial\":\"A100\",\"goods_image_info\":\"[]\",\"goods_sell_amount_sum\":3,\"goods_owe_delivery_amount_sum\":2,"
                + "\"goods_order_content_list\":[\"[{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"M\\\",\\\"sales_count\\\":3,\\\"owe_delivery_amount\\\":2}]\"]}]},"
                + "\"change_return_info\":{\"modification_goods_list\":[],\"return_goods_goods_list\":[],\"return_goods_amount\":0},"
                + "\"charge_off_info\":{\"charge_off_amount_sum\":0,\"transaction_balance\":0}}}";
    }

    private OrderDetailActivity openOrder() {
        // Both replies are set before start, because the customer list is loaded along with the
        // detail.
        server.answer("v3/transaction/501", detail(1));
        server.answer("v3/store/7/customer/list", "{\"store_customer_list\":[{\"customer_id\":\"31\",\"CUSTOMER_NAME\":\"张三\"}]}");
        Intent intent = new Intent();
        intent.putExtra("orderId", "501");
        OrderDetailActivity order = start(OrderDetailActivity.class, intent);
        // Waiting for the customer name shows the detail reply has been applied before any field
        // is read.
        assertTrue(Host.idleUntil(() -> text(order, R.id.tv_order_detail_name).equals("张三"), 5000));
        return order;
    }

    @Test
    public void orderShowsGoodsAndTheCashOfLiveOperations() {
        OrderDetailActivity order = openOrder();
        // 收款 200，已删除的退款 50 不算，退款 30 算：实收 170
        assertEquals("收款 ¥170 欠款 ¥130", text(order, R.id.tv_order_detail_cash_amount));
        // Comes from order_owe_delivery_amount in the order info.
        assertEquals("欠货 2 件", text(order, R.id.tv_order_detail_owe_count));
        // The style serial may sit anywhere on the screen, so the whole visible text is searched
        // and printed on failure.
        assertTrue(Host.visibleTexts(order.getWindow().getDecorView()).toString(), Host.visibleTexts(order.getWindow().getDecorView()).contains("A100"));
    }

    @Test
    public void deliverOpensForTheOrdersCustomer() {
        OrderDetailActivity order = openOrder();
        // This test sets no ROLE preference and stubs no permission call, yet the intent is
        // expected at once.
        click(order, R.id.tv_order_detail_delivery);
        Intent intent = started(order);
        assertEquals(DeliverActivity.class.getName(), intent.getComponent().getClassName());
        // Both extras come from the reply's customer info.
        assertEquals("31", intent.getStringExtra("customerId"));
        assertEquals("张三", intent.getStringExtra("name"));
    }

    @Test
    public void recordsAreListedAndTheLastOneIsRevoked() {
        OrderDetailActivity order = openOrder();
        click(order, R.id.rl_order_detail_operate_record);
        Intent intent = started(order);
        assertEquals(OrderRecordActivity.class.getName(), intent.getComponent().getClassName());
        // The records screen receives the transaction id, not the order id.
        assertEquals("501", intent.getStringExtra("transactionId"));
        // Here the operations arrive as a plain array, unlike the quoted string inside detail().
        server.answer("v2/transaction/501/operation", "{\"order_operations\":" + OPERATIONS + "}");
        OrderRecordActivity records = start(OrderRecordActivity.class, intent);
        android.widget.ListView list = (android.widget.ListView) records.findViewById(R.id.lv_order_record);
        // All four records are listed, including the deleted refund 92.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 4, 5000));
        // An unspecified measure and a 4000-tall layout make the list build every row, so child 0
        // exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        // Child 0 is the newest record, the live refund 93.
        click(list.getChildAt(0).findViewById(R.id.iv_order_record_delete));
        clickInDialog("确定");
        StubServer.Request revoke = waitFor("v2/transaction/501/revoke");
        assertNotNull(revoke);
        // The revoke names the record by its type and its refund id.
        assertTrue(revoke.body, revoke.body.contains("type=refund") && revoke.body.contains("order_refund_id=93"));
    }
}
