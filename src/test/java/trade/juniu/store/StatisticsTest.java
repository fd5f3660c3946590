/*
 * Tests the stock statistics screen and the goods picker it opens for a result. The picker lists
 * goods sorted by creation time, requests the list again when the stock sort is tapped, and
 * returns the ids of the picked goods. The test hands that result back to the statistics screen
 * and checks that the next statistics request names only the picked goods. A second test checks
 * that confirming with nothing picked keeps the picker open.
 */
package trade.juniu.store;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import trade.juniu.R;
import trade.juniu.store.view.impl.SelectStatisticsActivity;
import trade.juniu.store.view.impl.StockStatisticsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: stock statistics for goods picked by creation time or stock. */
public class StatisticsTest extends StoreTest {

    /**
     * The %d slot fills goods_serial_id_count, 2 at first and 1 after picking. The single row,
     * A01, has available stock -2, which the screen must show as it is.
     */
    private static final String STATISTICS = "{\"store_stock_statistics_info\":{\"goods_serial_id_count\":%d,"
            + "\"goods_stock_amount_sum\":\"30\",\"goods_stock_amount_sum_available\":\"25\",\"goods_owe_amount_sum\":5,\"goods_stock_cost_price_sum\":900,"
            + "\"goods_statistics_list\":[{\"goods_id\":1,\"goods_style_serial\":\"A01\",\"goods_stock_amount\":30,\"goods_owe_delivery_amount\":5,"
            + "\"goods_stock_amount_available\":-2,\"stock_cost_price\":900}]}}";

    @Test
    public void statisticsOfThePickedGoods() {
        server.answer("v2/store/11/stock/statistics", String.format(STATISTICS, 2));
        StockStatisticsActivity statistics = launch(StockStatisticsActivity.class);
        request("v2/store/11/stock/statistics");
        waitFor(() -> texts(statistics).contains("A01"));
        assertTrue(texts(statistics).contains("-2"));

        click(statistics.findViewById(R.id.ll_statistics_bottom_right));
        Intent pick = shadowOf(statistics).getNextStartedActivityForResult().intent;
        assertEquals(SelectStatisticsActivity.class.getName(), pick.getComponent().getClassName());

        // The picker's category list holds one category, 裙装, with two goods.
        server.answer("POST v1/goods/get-storage-category-list", "{\"storage_category_list\":[{\"storage_category_id\":\"3\",\"storage_category_name\":\"裙装\",\"storage_category_goods_num\":2}]}");
        server.answer("v2/goods/list", "{\"goods_list\":[{\"goods_id\":\"1\",\"goods_style_serial\":\"A01\",\"goods_stock_amount\":30},"
                + "{\"goods_id\":\"2\",\"goods_style_serial\":\"B02\",\"goods_stock_amount\":3}]}");
        SelectStatisticsActivity select = launch(pick);
        String query = request("v2/goods/list").query;
        // The first goods request sorts by goods_timestamp, descending.
        assertTrue(query, query.contains("sort_key=goods_timestamp") && query.contains("sort_asc=desc"));
        waitFor(() -> texts(select).contains("B02"));

        // sorting: stock first descending, then ascending on the second tap
        click(select.findViewById(R.id.ll_select_statistics_stock));
        // takeRequest removes the request it returns, so each wait sees a newer request: the first
        // tap sorts stock descending, the second ascending.
        waitFor(() -> server.takeRequest("v2/goods/list").query.contains("sort_key=goods_stock_amount&sort_asc=desc"));
        click(select.findViewById(R.id.ll_select_statistics_stock));
        waitFor(() -> server.takeRequest("v2/goods/list").query.contains("sort_key=goods_stock_amount&sort_asc=asc"));
        waitFor(() -> texts(select).contains("B02"));

        tap(findText(select.getWindow().getDecorView(), "B02"));
        TextView confirm = select.findViewById(R.id.tv_select_statistics_confirm);
        // One picked item gives a count of 1 on the confirm label.
        assertEquals(str(R.string.tv_select_statistics_confirm, 1), confirm.getText().toString());
        click(confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The result lists only B02's id, "2".
        assertEquals(Arrays.asList("2"), shadowOf(select).getResultIntent().getStringArrayListExtra("goodsIdList"));

        server.answer("v2/store/11/stock/statistics", String.format(STATISTICS, 1));
        shadowOf(statistics).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The ids go out as the JSON array ["2"], with the quotes URL-encoded as %22.
        waitFor(() -> server.takeRequest("v2/store/11/stock/statistics").query.contains("goods_id_list=[%222%22]"));
    }

    @Test
    public void confirmingWithNothingPickedKeepsTheScreen() {
        server.answer("v2/goods/list", "{\"goods_list\":[]}");
        SelectStatisticsActivity select = launch(SelectStatisticsActivity.class);
        request("v2/goods/list");
        click(select.findViewById(R.id.tv_select_statistics_confirm));
        // With nothing picked, confirming only toasts, and the picker stays open.
        assertEquals(str(R.string.activity_select_statistics_toast), toast());
        assertTrue(!select.isFinishing());
    }
}
