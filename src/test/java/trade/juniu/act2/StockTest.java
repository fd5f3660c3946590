/*
 * Exercises the stock list screen and the two ways it changes stock: a row's more-menu adjust
 * through InOutCountActivity, and the stock-in button through InOutStockActivity. Every test
 * starts from openStock, which serves a two-goods list and waits for it to load. Child screens are
 * started by hand from the intent StockActivity fired. In the adjust case the result is fed back
 * to StockActivity so that it posts the change. Each change flow ends by checking the form body of
 * the add-goods-stock request.
 */
package trade.juniu.act2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

import trade.juniu.R;
import trade.juniu.activity.InOutCountActivity;
import trade.juniu.activity.InOutStockActivity;
import trade.juniu.activity.StockActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the stock list, stock in through InOutStockActivity, adjust through InOutCountActivity.
 */
public class StockTest extends Act2TestBase {

    /**
     * One colour with two sizes, held as JSON text that is embedded as a string value inside
     * STOCK. Its quotes are therefore escaped twice: once for Java and once for the outer JSON.
     */
    static final String SKU = "[[{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"M\\\",\\\"goods_stock_amount\\\":5},{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"L\\\",\\\"goods_stock_amount\\\":3}]]";
    /**
     * Two goods: A100, whose sum of 8 matches its SKU amounts (5 + 3), and B200 with 4 and no
     * SKUs. The tests rely on the count of 2, and on row 0 being A100 so that it has colour rows.
     */
    static final String STOCK = "{\"goods_stock_list\":["
            + "{\"goods_id\":61,\"goods_style_serial\":\"A100\",\"goods_common_timestamp\":\"1002\",\"goods_stock_amount_sum\":8,\"goods_image_info\":[],\"goods_sku_content_list\":\"" + SKU + "\"},"
            + "{\"goods_id\":62,\"goods_style_serial\":\"B200\",\"goods_common_timestamp\":\"1001\",\"goods_stock_amount_sum\":4,\"goods_image_info\":[],\"goods_sku_content_list\":\"[]\"}]}";

    private StockActivity openStock() {
        server.answer("v2/store/7/stock/list", STOCK);
        StockActivity stock = start(StockActivity.class, new Intent());
        ListView list = (ListView) stock.findViewById(R.id.lv_stock);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 2, 5000));
        return stock;
    }

    /**
     * Robolectric does not lay out views by itself, so the view is measured at an exact 720 px
     * width with an unspecified height and laid out 3000 px tall. Without this, getChildAt returns
     * no rows to click.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 720, 3000);
    }

    @Test
    public void stockListIsSearchedByStyle() {
        StockActivity stock = openStock();
        assertEquals("库存(2)", text(stock, R.id.tv_title));
        ((EditText) stock.findViewById(R.id.et_stock_search)).setText("b2");
        ListView list = (ListView) stock.findViewById(R.id.lv_stock);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 1, 5000));
    }

    @Test
    public void stockScreenLeadsToTheOutlineStockTakingAndOtherStores() {
        StockActivity stock = openStock();
        click(stock, R.id.tv_stock_more);
        // The more-menu is a PopupWindow, not part of the activity's view tree, so it is fetched
        // as the application's latest popup.
        PopupWindow more = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(more.getContentView().findViewById(R.id.tv_stock_more_record));
        assertEquals(trade.juniu.store.view.impl.StockOutlineActivity.class.getName(), started(stock).getComponent().getClassName());
        click(stock, R.id.iv_stock_check);
        assertEquals(trade.juniu.store.view.impl.StockInventoryRecordListActivity.class.getName(), started(stock).getComponent().getClassName());
        ListView list = (ListView) stock.findViewById(R.id.lv_stock);
        layout(list);
        click(list.getChildAt(0).findViewById(R.id.iv_stock_more));
        PopupWindow row = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row.getContentView().findViewById(R.id.tv_change_other_stock));
        // The other-store view is a fragment looked up by the tag exactly as the app spells it, so
        // this string must match character for character.
        assertTrue(Host.idleUntil(() -> stock.getSupportFragmentManager().findFragmentByTag("otherSotck") != null, 5000));
    }

    @Test
    public void stockIsAdjustedFromARowWithARemark() {
        StockActivity stock = openStock();
        ListView list = (ListView) stock.findViewById(R.id.lv_stock);
        layout(list);
        click(list.getChildAt(0).findViewById(R.id.iv_stock_more));
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_change_adjust));
        Intent intent = started(stock);
        assertEquals(InOutCountActivity.class.getName(), intent.getComponent().getClassName());
        // The adjust entry passes type 3, which reappears as goods_stock_type=3 in the posted
        // body.
        assertEquals("3", intent.getStringExtra("goodsStockType"));

        InOutCountActivity count = start(InOutCountActivity.class, intent);
        ListView colors = (ListView) count.findViewById(R.id.lv_in_out_amount);
        layout(colors);
        // 红色: 一手, M, L -> the M line; adjusting may go below zero
        View m = ((ViewGroup) colors.getChildAt(0).findViewById(R.id.ll_operation_color_size)).getChildAt(1);
        click(m.findViewById(R.id.tv_operation_reduce));
        // One reduce from zero gives -1. The adjust screen accepts a negative amount, and that
        // amount is later posted as "M":-1.
        assertEquals("-1", text(count, R.id.tv_in_out_amount));
        click(count, R.id.tv_in_out_amount_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(count).getResultCode());

        // The two activities were started separately, so the result is delivered by hand.
        // StockActivity then shows the remark dialog, which only exists after the looper idles.
        shadowOf(stock).receiveResult(intent, Activity.RESULT_OK, shadowOf(count).getResultIntent());
        Host.idleFor(200);
        EditText remark = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_stock_remark);
        remark.setText("盘亏");
        clickInDialog("确定");
        StubServer.Request change = waitFor("v1/goods/add-goods-stock");
        String body = URLDecoder.decode(change.body);
        // The body is URL-decoded before matching so that the remark and the JSON size map can be
        // checked as plain text.
        assertTrue(body, body.contains("goods_stock_type=3") && body.contains("remark=盘亏") && body.contains("\"M\":-1"));
    }

    @Test
    public void goodsArePutIntoStockWithALabel() {
        StockActivity stock = openStock();
        click(stock, R.id.iv_stock_into);
        Intent intent = started(stock);
        assertEquals(InOutStockActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("goodsStockType"));

        // Serves one goods for the catalogue. Here the SKU list is an array of JSON strings,
        // whereas the stock list carries a single string.
        server.answer("v2/store/7/goods/select", "{\"goods_list_for_select\":[{\"goods_id\":\"61\",\"goods_style_serial\":\"A100\",\"goods_common_timestamp\":\"2024-05-01 10:00:00\","
                + "\"goods_image_info\":[],\"goods_sku_content_list\":[\"[{\\\"color\\\":\\\"红色\\\",\\\"size\\\":\\\"M\\\",\\\"goods_stock_amount\\\":5}]\"]}]}");
        InOutStockActivity in = start(InOutStockActivity.class, intent);
        waitFor("v2/store/7/goods/select");
        Host.idleFor(300);
        // Focusing the choose field brings up the catalogue list. That list shows 2 rows for the
        // one served goods, and the test picks position 1.
        in.findViewById(R.id.et_in_out_stock_choose).requestFocus();
        Host.idleFor(100);
        ListView catalogue = (ListView) in.findViewById(R.id.lv_choose_goods_search);
        assertTrue(Host.idleUntil(() -> catalogue.getAdapter().getCount() == 2, 5000));
        catalogue.performItemClick(null, 1, 0);
        Host.idleFor(200);

        ListView chosen = (ListView) in.findViewById(R.id.lv_in_out_stock);
        layout(chosen);
        View m = ((ViewGroup) chosen.getChildAt(0).findViewById(R.id.lv_in_out_stock_color)).getChildAt(0);
        layout(m);
        // Two adds on the first size cell give an amount of 2, checked as "M":2 in the body.
        click(((ViewGroup) m.findViewById(R.id.ll_operation_color_size)).getChildAt(0).findViewById(R.id.tv_operation_add));
        click(((ViewGroup) m.findViewById(R.id.ll_operation_color_size)).getChildAt(0).findViewById(R.id.tv_operation_add));

        // The label list is served just before confirm, because confirming fetches it and offers
        // the input labels in a dialog. Choosing 采购 sends its id 4 as stock_label_id.
        server.answer("v1/store/7/stock/label", "{\"input_label_list\":[{\"id\":\"4\",\"name\":\"采购\"}],\"output_label_list\":[]}");
        click(in, R.id.tv_in_out_stock_confirm);
        Host.idleFor(500);
        clickInDialog("采购");
        clickInDialog("确定");
        StubServer.Request change = waitFor("v1/goods/add-goods-stock");
        String body = URLDecoder.decode(change.body);
        assertTrue(body, body.contains("goods_stock_type=1") && body.contains("stock_label_id=4") && body.contains("\"M\":2"));
        // After the post succeeds, the stock-in screen finishes itself.
        assertTrue(Host.idleUntil(in::isFinishing, 5000));
    }
}
