/*
 * Tests the delivery summary, which is fed through a sticky EventBus event posted before the
 * screen starts, then its link to the stock record and its printer callback. The sticky event is
 * removed at the end so that it cannot reach later tests.
 */
package trade.juniu.store;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.activity.StockRecordActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.EventBus.DeliverSuccessEvent;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.store.view.impl.DeliverSuccessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the delivery summary, its stock record and the printer choice. */
public class DeliverSuccessTest extends StoreTest {

    @Test
    public void showsWhatWasDeliveredAndOpensTheStockRecord() {
        DeliverSuccessEvent event = new DeliverSuccessEvent();
        event.setSkuList(new ArrayList<>());
        // Three stock changes: A01 -3 and -1, B02 -2. That adds up to 6 pieces over 2 distinct
        // styles, the two numbers in the summary string.
        event.setStockList(JSON.parseArray("[{\"goods_stock_vary_list\":[{\"goods_style_serial\":\"A01\",\"goods_stock_amount_vary\":-3},"
                + "{\"goods_style_serial\":\"B02\",\"goods_stock_amount_vary\":-2},{\"goods_style_serial\":\"A01\",\"goods_stock_amount_vary\":-1}]}]",
                GoodsStockVaryListEntity.class));
        // The event is posted sticky, so the screen created afterwards still receives it.
        EventBus.getDefault().postSticky(event);
        Activity deliver = host();
        DeliverSuccessActivity.startDeliverSuccessActivity(deliver);
        // The static starter is called from a host, and the intent it started is then launched.
        DeliverSuccessActivity success = launch(shadowOf(deliver).getNextStartedActivity());
        assertTrue(texts(success).contains(str(R.string.tv_delivery_success_style_count, 6, 2)));

        click(success.findViewById(R.id.tv_deliver_success_record));
        Intent record = shadowOf(success).getNextStartedActivity();
        assertEquals(StockRecordActivity.class.getName(), record.getComponent().getClassName());
        // The record is opened with dateIndex 0.
        assertEquals(0, record.getIntExtra("dateIndex", -1));

        // a printer of the unsupported kind prints nothing
        PreferencesUtil.putInt(app, "PRINTER_TYPE", 188);
        // connectSuccess is called directly as the connection callback and answers only with the
        // no-support toast.
        success.connectSuccess();
        assertEquals(str(R.string.toast_no_support_printer), toast());
        EventBus.getDefault().removeAllStickyEvents();
    }
}
