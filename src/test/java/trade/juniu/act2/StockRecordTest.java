/*
 * Drives the stock book flow against the stub server. The statistics answer fills the outline's
 * in, out and add counters. Tapping the add tile starts StockRecordActivity with a type list, and
 * that screen's list request and first row lead to RecordDetailActivity. Each stub answer is
 * registered before the screen that asks for it is started, so the answer is already in place when
 * the request arrives.
 */
package trade.juniu.act2;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.StockRecordActivity;
import trade.juniu.store.view.impl.StockOutlineActivity;
import trade.juniu.stock.view.impl.RecordDetailActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: the stock book tab (BookStockFragment in StockOutlineActivity) -> StockRecordActivity -> RecordDetailActivity.
 */
public class StockRecordTest extends Act2TestBase {

    @Test
    public void stockBookLeadsToTheRecordsOfOneTypeAndToARecord() {
        server.answer("v3/store/7/stock/modi-statistics", "{\"total_goods_stock_amount_vary_add_sum\":\"12\",\"total_goods_stock_amount_vary_sub_sum\":\"-5\","
                + "\"goods_stock_type_add_statistics\":{\"goods_stock_amount_vary_positive_sum\":\"12\"}}");
        StockOutlineActivity outline = start(StockOutlineActivity.class, new Intent());
        // The outline fills asynchronously, so the test idles until the in counter shows the add
        // sum before reading the others. The sub sum of -5 is shown as 5件 without its sign, while
        // the type's positive sum gets a + prefix.
        assertTrue(Host.idleUntil(() -> text(outline, R.id.tv_stock_in).equals("12件"), 5000));
        assertEquals("5件", text(outline, R.id.tv_stock_out));
        assertEquals("+12件", text(outline, R.id.tv_stock_add));

        click(outline, R.id.fl_add);
        Intent intent = started(outline);
        assertEquals(StockRecordActivity.class.getName(), intent.getComponent().getClassName());
        // The add tile passes typeList as a list string, and the record screen forwards it
        // unchanged into its list query (checked below as goods_stock_type_list=[1]).
        assertEquals("[1]", intent.getStringExtra("typeList"));

        server.answer("v1/goods/goods-stock-vary-history-list", "{\"positive_count\":12,\"negative_count\":0,\"goods_stock_vary_history_list\":[{\"date\":\"2024-05-01\",\"list\":["
                + "{\"goods_stock_vary_history_id\":\"71\",\"goods_stock_vary_history_timestamp\":\"2024-05-01 10:00:00\",\"operate_user_name\":\"老王\","
                + "\"goods_stock_type\":\"1\",\"operate_delete\":\"0\",\"goods_style_serial_count\":2,\"goods_stock_vary_history_amount_vary_sum\":12}]}]}");
        StockRecordActivity records = start(StockRecordActivity.class, intent);
        StubServer.Request list = waitFor("v1/goods/goods-stock-vary-history-list");
        assertTrue(list.query, list.query.contains("goods_stock_type_list=[1]"));
        ListView lv = (ListView) records.findViewById(R.id.lv_stock_record);
        assertTrue(Host.idleUntil(() -> text(records, R.id.tv_stock_add).equals("12件"), 5000));
        // Clicking position 0 with a null view fires the list's item listener directly. The extras
        // checked next come from the single served record: id 71 and an amount sum of 12.
        lv.performItemClick(null, 0, 0);
        Intent detail = started(records);
        assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("71", detail.getStringExtra("goodsStockHistoryId"));
        assertEquals("12", detail.getStringExtra("goodsStockAmount"));
    }
}
