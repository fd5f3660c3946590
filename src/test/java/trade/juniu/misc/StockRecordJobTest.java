/*
 * Opens one stock-change record with the extras its callers pass, waits for the record and its
 * summary, relabels it through the label sheet and then cancels it from the popup. ROLE is stored
 * first so it is in place when the screen starts. Every request path uses store 7 and history 55,
 * and 55 is the goodsStockHistoryId extra.
 */
package trade.juniu.misc;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;

import java.net.URLDecoder;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stock.view.impl.RecordDetailActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9, job 6: the detail of one stock-change record - relabel it, then cancel it. */
public class StockRecordJobTest extends MiscTestBase {

    @Test
    public void recordIsRelabelledAndCancelled() throws Exception {
        PreferencesUtil.putString(app, "ROLE", "3");
        // The record body is a shared fixture; the A100 it carries is what the wait below looks
        // for.
        server.answer("v2/store/7/stock/vary/history/55", json("stock_record"));
        server.answer("v2/store/7/stock/vary/history/55/summary", "{\"positive_count\":5,\"negative_count\":0,\"style_serial_count\":1,\"remark\":\"\"}");
        // Two input labels and no output labels; picking 退货入库 must post its id 4.
        server.answer("v1/store/7/stock/label", "{\"input_label_list\":[{\"id\":\"3\",\"name\":\"采购入库\"},{\"id\":\"4\",\"name\":\"退货入库\"}],\"output_label_list\":[]}");
        server.answer("v3/store/7/stock/edit", "{}");
        server.answer("v2/goods/stock/55/delete", "{}");
        // StockRecordActivity / BookStockActivity / InventoryDetailsActivity start it with these extras
        RecordDetailActivity record = launch(new Intent(app, RecordDetailActivity.class)
                .putExtra("goodsStockId", "3").putExtra("goodsStockType", "1")
                .putExtra("goodsStockTimestamp", "2024-05-06 10:00:00").putExtra("operateUserName", "小王")
                .putExtra("goodsStockAmount", "5").putExtra("goodsStyleCount", "1")
                .putExtra("goodsRecordMark", "").putExtra("goodsStockHistoryId", "55"));
        await("v2/store/7/stock/vary/history/55");
        await("v2/store/7/stock/vary/history/55/summary");
        // Passing texts(record) as the message shows what was on screen if the wait times out.
        assertTrue(texts(record), Host.idleUntil(() -> texts(record).contains("A100"), 5000));

        click(record, R.id.tv_record_detail_reedit_label);
        await("v1/store/7/stock/label");
        Host.idleFor(200);
        // The sheet is found by tag label only after the label reply and a short idle.
        DialogFragment labels = (DialogFragment) record.getSupportFragmentManager().findFragmentByTag("label");
        View sheet = labels.getDialog().getWindow().getDecorView();
        withText(sheet, "退货入库").performClick();
        sheet.findViewById(R.id.tv_in_out_stock_bottom_sheet_comfirm).performClick();
        String edit = URLDecoder.decode(await("v3/store/7/stock/edit").body, "UTF-8");
        assertTrue(edit, edit.contains("stock_label_id=4"));

        // The delete button opens the more popup; its cancel entry is what sends the delete
        // request for history 55.
        click(record, R.id.tv_record_detail_delete);
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.tv_record_more_cancel).performClick();
        Host.idleFor(200);
        await("v2/goods/stock/55/delete");
    }
}
