/*
 * Drives the transfer screens end to end under Robolectric. Each test first scripts the server's
 * answers for the paths the screen will call, then launches or starts the activity. It waits with
 * await for the request the screen sends and checks the decoded query or body before checking the
 * text the views show. Navigation is checked through the Intent that Host.nextStartedActivity
 * returns, and started launches that Intent so the next screen runs against the same server.
 */
package trade.juniu.misc;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import org.junit.Test;

import java.net.URLDecoder;
import java.nio.charset.Charset;

import trade.juniu.R;
import trade.juniu.allot.view.impl.AllotCenterActivity;
import trade.juniu.allot.view.impl.AllotDetailActivity;
import trade.juniu.allot.view.impl.AllotRecordActivity;
import trade.juniu.allot.view.impl.AllotRelateOrderListActivity;
import trade.juniu.allot.view.impl.ApplyOrderAllotActivity;
import trade.juniu.allot.view.impl.ApplyStoreAllotActivity;
import trade.juniu.allot.view.impl.StockAllotActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9, jobs 1-3: the transfer centre, asking for goods, and the transfer detail with its actions. */
public class AllotJobsTest extends MiscTestBase {

    /**
     * Joins the query string and the form body with & and URL-decodes them together. A test can
     * then search one string for a parameter whether the app sent it in the URL or in a POST body,
     * and percent-escaped remark and JSON text becomes readable again.
     */
    private static String decoded(StubServer.Request request) throws Exception {
        return URLDecoder.decode(request.query + "&" + request.body, "UTF-8");
    }

    @Test
    public void transferCentreListsSwitchesTabAndOpensTheDetail() throws Exception {
        server.answer("v3/allot/list", json("allot_list"));
        // HomeFragment's shortcut: new Intent(getContext(), AllotCenterActivity.class)
        AllotCenterActivity centre = launch(new Intent(app, AllotCenterActivity.class));
        // The centre opens on its first tab, so its first list request must carry
        // allot_stock_inout=1. The rows must be drawn before the difference notice can be checked.
        assertTrue(decoded(await("v3/allot/list")).contains("allot_stock_inout=1"));
        assertTrue(Host.idleUntil(() -> texts(centre).contains("DB0001"), 5000));
        assertTrue(texts(centre).contains("1单入库有差异，点击查看"));

        ((RadioButton) view(centre, R.id.rb_allot_center_out_goods)).performClick();
        // Polled inside idleUntil because the second tab's list request goes out only after the
        // looper runs; its query must now carry allot_stock_inout=2.
        assertTrue(Host.idleUntil(() -> server.takeRequest("v3/allot/list").query.contains("allot_stock_inout=2"), 5000));

        // The result of this wait is not asserted; it only gives the reloaded list time to lay out
        // rows, so that row 0 exists for tapRow.
        Host.idleUntil(() -> texts(centre).contains("DB0001"), 5000);
        tapRow(view(centre, R.id.rv_allot_center), 0);
        // A tap on the first row of the out-goods tab must start the detail with allot_type 2 and
        // that row's allot_id, 5 in the allot_list answer.
        Intent detail = Host.nextStartedActivity();
        assertEquals(AllotDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("allot_type", 0));
        assertEquals(5, detail.getIntExtra("allot_id", 0));
    }

    @Test
    public void transfersOfOneSalesOrderAreListed() throws Exception {
        server.answer("v3/allot/list", json("allot_list"));
        // OrderDetailActivity.gotoAllotList()
        AllotRelateOrderListActivity.startActivity(app, "88", "05-01 第3单");
        Activity list = started(AllotRelateOrderListActivity.class);
        // The sales-order id given to startActivity must reach the list request as transaction_id,
        // and the second argument must appear on screen.
        assertTrue(decoded(await("v3/allot/list")).contains("transaction_id=88"));
        assertTrue(Host.idleUntil(() -> texts(list).contains("DB0001"), 5000));
        assertTrue(texts(list).contains("05-01 第3单"));
    }

    @Test
    public void askAnotherStoreForGoods() throws Exception {
        // Three answers: the store's goods for the search, one goods' detail (id 11 in the path)
        // and the create call returning allot_id 6.
        server.answer("v3/store/7/get-store-goods-for-apply", json("store_goods"));
        server.answer("v2/store/7/make-order/goods/11/detail", json("goods_detail"));
        server.answer("v3/allot/create", "{\"allot_id\":6}");
        Activity centre = launch(new Intent(app, AllotCenterActivity.class));
        // Starting from a launched centre gives the apply screen a real Activity as its caller.
        // The store id 9 passed here must come back as execute_store_id in the goods request.
        ApplyStoreAllotActivity.startApplyStoreAllotActivity(centre, 1, "9", "西门店");
        ApplyStoreAllotActivity apply = started(ApplyStoreAllotActivity.class);
        assertTrue(decoded(await("v3/store/7/get-store-goods-for-apply")).contains("execute_store_id=9"));

        click(apply, R.id.fl_allot_search);
        Host.idleUntil(() -> texts(apply).contains("A100"), 5000);
        // Tapping the first search result loads that goods' detail before the add buttons appear,
        // which is why the next lines wait for iv_allot_add.
        tapRow(view(apply, R.id.rv_stock_allot_select), 0);
        await("v2/store/7/make-order/goods/11/detail");
        Host.idleUntil(() -> apply.findViewById(R.id.iv_allot_add) != null, 5000);
        // Two taps on add raise the quantity before ensure opens the remark dialog.
        click(apply, R.id.iv_allot_add);
        click(apply, R.id.iv_allot_add);
        click(apply, R.id.tv_allot_ensure);
        confirmRemark(apply, "急用");

        String body = decoded(await("v3/allot/create"));
        assertTrue(body, body.contains("execute_store_id=9"));
        // The goods list travels as JSON inside the form body, so either field spelling is
        // accepted for goods 11.
        assertTrue(body, body.contains("\"goods_id\":11") || body.contains("\"goodsId\":11"));
        assertTrue(body, body.contains("急用"));
        // Once the create call answers, the screen opens the detail for the new allot_id 6 from
        // that answer.
        Intent detail = Host.nextStartedActivity();
        assertEquals(AllotDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("allot_id", 0));
    }

    @Test
    public void askAStoreForTheGoodsACustomerIsOwed() throws Exception {
        server.answer("v3/store/7/get-apply-for-allot-goods", json("order_owe"));
        server.answer("v3/allot/create", "{\"allot_id\":7}");
        // Opens the owed-goods screen for store 9 and customer 31. The customer id must reach the
        // owed-goods query, and the name passed here must appear on screen.
        ApplyOrderAllotActivity.startApplyOrderAllotActivity(app, "9", "西门店", "31", "张三");
        ApplyOrderAllotActivity apply = started(ApplyOrderAllotActivity.class);
        String query = decoded(await("v3/store/7/get-apply-for-allot-goods"));
        assertTrue(query, query.contains("customer_id=31"));
        assertTrue(Host.idleUntil(() -> texts(apply).contains("A100"), 5000));
        assertTrue(texts(apply).contains("张三"));

        // Select-all then apply with an empty remark still sends the create request, which must
        // carry the customer id; the detail then opens for allot_id 7.
        click(apply, R.id.tv_allot_all_select);
        click(apply, R.id.tv_allot_apply);
        confirmRemark(apply, "");

        String body = decoded(await("v3/allot/create"));
        assertTrue(body, body.contains("customer_id=31"));
        assertEquals(7, Host.nextStartedActivity().getIntExtra("allot_id", 0));
    }

    @Test
    public void detailPrintsTheSlipOnTheChosenPrinter() throws Exception {
        // Type 479 together with the stored address makes the detail print to the QS socket.
        // QsPrinter is created and Bluetooth enabled before the print tap so its drain thread
        // captures the slip's bytes.
        PreferencesUtil.putInt(app, "PRINTER_TYPE", 479);
        PreferencesUtil.putString(app, "PRINTER_ADDRESS", PRINTER_MAC);
        QsPrinter printer = new QsPrinter();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        server.answer("v3/allot/5", json("allot_detail"));

        // allot_type 1 shows the detail from the receiving side, so the header reads as waiting to
        // stock in the answer's 5 pieces.
        Activity detail = launch(new Intent(app, AllotDetailActivity.class).putExtra("allot_type", 1).putExtra("allot_id", 5));
        await("v3/allot/5");
        assertTrue(Host.idleUntil(() -> texts(detail).contains("单号：DB0001"), 5000));
        assertTrue(texts(detail), texts(detail).contains("待入库 5件"));

        click(detail, R.id.tv_allot_detail_print);
        // settle waits until the byte count stops growing, and the slip is decoded as GBK to match
        // the text the printer receives.
        String slip = new String(printer.settle(), Charset.forName("GBK"));
        assertTrue(slip, slip.contains("调入门店：东门店"));
        assertTrue(slip, slip.contains("A100"));
    }

    @Test
    public void stockInAndHistoryFromTheDetail() throws Exception {
        // Both the detail path and the goods-list path are answered from the same allot_detail
        // file. The history answer is a single inline record.
        server.answer("v3/allot/5", json("allot_detail"));
        server.answer("v3/allot/allot-goods-list", json("allot_detail"));
        server.answer("v3/allot/5/allot_order/3/create", "\"ok\"");
        server.answer("v3/allot/5/history-list", "[{\"created_at\":\"2024-05-06 11:00:00\",\"store_name\":\"西门店\",\"operate_user_name\":\"老李\",\"allot_type\":2,\"operate_type\":1,\"style_serial_count\":1,\"history_goods_sum\":5,\"allot_goods_list\":[]}]");
        AllotDetailActivity detail = launch(new Intent(app, AllotDetailActivity.class).putExtra("allot_type", 1).putExtra("allot_id", 5));
        Host.idleUntil(() -> texts(detail).contains("单号：DB0001"), 5000);

        // Stock-in opens StockAllotActivity, whose goods request must name allot_id 5.
        click(detail, R.id.tv_allot_detail_in_stock);
        StockAllotActivity stockIn = started(StockAllotActivity.class);
        assertTrue(decoded(await("v3/allot/allot-goods-list")).contains("allot_id=5"));
        Host.idleUntil(() -> texts(stockIn).contains("A100"), 5000);
        click(stockIn, R.id.tv_allot_ensure);
        confirmRemark(stockIn, "已清点");
        // The create path names allot 5 and order 3. The body must carry the remark and the colour
        // text from the goods lines, and the stock-in screen must finish with RESULT_OK.
        String body = decoded(await("v3/allot/5/allot_order/3/create"));
        assertTrue(body, body.contains("已清点"));
        assertTrue(body, body.contains("红色"));
        assertEquals(Activity.RESULT_OK, shadowOf(stockIn).getResultCode());
        assertTrue(stockIn.isFinishing());

        // The detail is still live after stock-in finishes, so its operate-history row can be
        // clicked to open the record list, which must show a store from the inline history answer.
        click(detail, R.id.rl_allot_detail_operate_history);
        Activity history = started(AllotRecordActivity.class);
        await("v3/allot/5/history-list");
        assertTrue(Host.idleUntil(() -> texts(history).contains("西门店"), 5000));
    }
}
