/*
 * Checks that the cash tab of BookNewActivity lists remittance methods from the server response
 * and that tapping a row starts CashDetailActivity with that method's id. It also checks that the
 * detail screen, built from that intent, hosts its fragment.
 */
package trade.juniu.act1;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.book.BookNewActivity;
import trade.juniu.book.CashDetailActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the books and their cash tab, whose rows open book.CashDetailActivity.
 */
public class BookTest extends Act1TestBase {

    @Test
    public void cashTabListsMethodsAndOpensTheirDetail() {
        // The response holds a single method, id 2, with a remittance sum of 100.
        server.answer("v1/order/book/remittance", "{\"total_remittance_amount_sum\":\"100\",\"total_refund_amount_sum\":\"0\","
                + "\"order_book_remit_method_list\":[{\"remit_method_id\":\"2\",\"remit_method_name\":\"微信\",\"remit_method_color\":\"4CAF50\","
                + "\"remittance_amount_sum\":\"100\",\"refund_amount_sum\":\"0\"}]}");
        BookNewActivity book = start(BookNewActivity.class);
        click(book, R.id.rb_book_cash);
        ListView cash = (ListView) book.findViewById(R.id.lv_cash);
        // Waits up to 5000 ms for the tab's adapter to be set and to hold at least one row.
        assertTrue(Host.idleUntil(() -> cash.getAdapter() != null && cash.getAdapter().getCount() > 0, 5000));
        // The last row is clicked, and it must carry method id 2, the only method in the response.
        cash.performItemClick(null, cash.getAdapter().getCount() - 1, 0);
        Intent detail = started(book);
        assertEquals(CashDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("remitMethodId"));
        // Starts the detail screen from the very intent the tap produced, which checks that its
        // extras are enough to build that screen.
        CashDetailActivity activity = start(CashDetailActivity.class, detail);
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_cash_detail));
    }
}
