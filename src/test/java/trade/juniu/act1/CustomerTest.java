/*
 * Checks three customer screens in the order a user reaches them. A search over the in-memory
 * customer list opens the customer's home page. The home page loads one customer from the server
 * and leads to the owe history. The owe adjustment form posts the new amount. Each test seeds
 * static state or a server answer before starting the screen, then checks the started intents, the
 * request bodies or the result code.
 */
package trade.juniu.act1;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.CustomerHomepageActivity;
import trade.juniu.activity.OweAdjustActivity;
import trade.juniu.activity.OweHistoryActivity;
import trade.juniu.activity.SearchClientActivity;
import trade.juniu.fragment.ClientFragment;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: customers - search, the customer home page and owe adjustment.
 */
public class CustomerTest extends Act1TestBase {

    /**
     * One customer record as JSON. The search test uses it as the only list element, and the
     * home-page test wraps it as store_customer_info. Its customer_id 21 is the id the started
     * intents must carry.
     */
    private static final String CUSTOMER = "{\"customer_id\":\"21\",\"CUSTOMER_NAME\":\"李四\",\"CUSTOMER_TELEPHONE\":\"13900000000\",\"customer_owe_money\":120.5,\"vip\":\"1\"}";

    @Test
    public void searchFindsACustomerOfTheListAndOpensHomepage() {
        // The search reads ClientFragment's static list, not the server, so the list is filled
        // before the activity starts. A static field keeps this value for the rest of the test
        // process.
        ClientFragment.customerList = com.alibaba.fastjson.JSON.parseArray("[" + CUSTOMER + "]", trade.juniu.model.Customer.class);
        SearchClientActivity search = start(SearchClientActivity.class);
        ((EditText) search.findViewById(R.id.et_search_client)).setText("李");
        ListView result = (ListView) search.findViewById(R.id.lv_search_client);
        // Typing one character of the seeded name keeps that single customer in the adapter.
        assertEquals(1, result.getAdapter().getCount());
        result.performItemClick(null, 0, 0);
        Intent home = startedNow(search);
        assertEquals(CustomerHomepageActivity.class.getName(), home.getComponent().getClassName());
        // The customer id reaches the home page as a String extra, taken from the record's
        // customer_id.
        assertEquals("21", home.getStringExtra("customerId"));
    }

    @Test
    public void homepageShowsTheCustomerAndLeadsToOweAdjust() {
        server.answer("v3/store/7/customer/21", "{\"store_customer_info\":" + CUSTOMER + "}");
        CustomerHomepageActivity home = start(CustomerHomepageActivity.class, new Intent().putExtra("customerId", "21"));
        // The name appears only after the answer is parsed, so the check polls the visible texts
        // for up to 5000 ms instead of asserting once.
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(home.getWindow().getDecorView()).contains("李四"), 5000));
        // Waits until the home page has also requested the transaction list before any click is
        // made.
        waitFor("v2/transaction/list");

        click(home, R.id.tv_customer_homepage_owe_history);
        Intent history = startedNow(home);
        assertEquals(OweHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("李四", history.getStringExtra("customerName"));

        // The answer is registered before the form opens, so the adjustment post gets a reply.
        server.answer("v2/transaction/adjust", "{\"transaction_debt_id\":{\"transaction_debt\":100,\"created_at\":\"2017-01-01 10:00:00\"}}");
        OweAdjustActivity adjust = start(OweAdjustActivity.class, new Intent().putExtra("customerId", "21").putExtra("customerName", "李四"));
        ((EditText) adjust.findViewById(R.id.et_owe_edit)).setText("100");
        click(adjust, R.id.btn_owe_determine);
        StubServer.Request request = waitFor("v2/transaction/adjust");
        // The entered 100 must travel as the customer_owe_money form field.
        assertTrue(request.body, request.body.contains("customer_owe_money=100"));
        Host.idleUntil(adjust::isFinishing, 5000);
        // The screen is awaited until it finishes, then RESULT_OK is read. That result code is
        // what a caller started for a result receives.
        assertEquals(Activity.RESULT_OK, shadowOf(adjust).getResultCode());
    }
}
