/*
 * Covers the More hub and the screens it opens: payees, colors, default settings, stock labels and
 * coupons. fromMore gives each test the intent the hub actually started. That intent is passed on
 * to start, so the target screen receives the same extras as in the app. Server answers are
 * registered before the screen that requests them starts, and request bodies are checked for the
 * fields the app must send.
 */
package trade.juniu.act1;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import trade.juniu.R;
import trade.juniu.activity.AddFavorableActivity;
import trade.juniu.activity.ColorManageActivity;
import trade.juniu.activity.DefaultSettingsActivity;
import trade.juniu.activity.FavorableActivity;
import trade.juniu.activity.MoreActivity;
import trade.juniu.activity.PayeeActivity;
import trade.juniu.activity.StockLabelActivity;
import trade.juniu.activity.StockLabelManagerActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8: the "More" hub and the screens it opens.
 */
public class MoreTest extends Act1TestBase {

    /**
     * Starts a fresh More screen, clicks one entry and waits for the intent it started. It returns
     * null if nothing starts within the wait, and the caller's next step then fails.
     */
    private Intent fromMore(int id) {
        MoreActivity more = start(MoreActivity.class);
        click(more, id);
        return started(more);
    }

    @Test
    public void payeesAreListed() {
        Intent intent = fromMore(R.id.tv_more_money);
        assertEquals(PayeeActivity.class.getName(), intent.getComponent().getClassName());
        // One remit method in the answer must give exactly one row in the payee list.
        server.answer("v1/store/remit-method", "{\"remit_method_list\":[{\"remit_method_id\":1,\"remit_method_name\":\"现金\",\"remit_method_color\":\"FF7043\"}]}");
        PayeeActivity payee = start(PayeeActivity.class, intent);
        assertTrue(Host.idleUntil(() -> ((ListView) payee.findViewById(R.id.listview_activity_payee)).getAdapter().getCount() == 1, 5000));
    }

    @Test
    public void colorManageAddsAColor() {
        Intent intent = fromMore(R.id.tv_more_color);
        // The colors come from the store's size endpoint.
        server.answer("v1/store/7/size", "{\"color\":[{\"color_id\":\"1\",\"color_name\":\"红色\",\"color_value\":\"FF0000\"}]}");
        ColorManageActivity colors = start(ColorManageActivity.class, intent);
        // Waiting for the first load before typing means the add is sent after the initial list is
        // in.
        waitFor("v1/store/7/size");
        ((EditText) colors.findViewById(R.id.et_color_manage_name)).setText("藏青");
        click(colors, R.id.tv_color_manage_add);
        StubServer.Request add = waitFor("v1/store/7/size/add");
        // The add request for a color must carry type=0 in its form body.
        assertTrue(add.body, add.body.contains("type=0"));
    }

    @Test
    public void defaultSettingsWriteTheSwitchesOtherScreensRead() {
        DefaultSettingsActivity settings = start(DefaultSettingsActivity.class, fromMore(R.id.tv_more_default_settings));
        CompoundButton deliver = (CompoundButton) settings.findViewById(R.id.sw_default_deliver_order);
        // The deliver switch starts off in a fresh test.
        assertFalse(deliver.isChecked());
        deliver.performClick();
        // A single click writes DEFAULT_SETTINGS_DELIVER_ORDER at once, with no save step. Other
        // screens read this preference as their default.
        assertTrue(PreferencesUtil.getBoolean(RuntimeEnvironment.getApplication(), "DEFAULT_SETTINGS_DELIVER_ORDER", false));
        CompoundButton goodsPrivate = (CompoundButton) settings.findViewById(R.id.sw_default_goods_private);
        // The goods-private switch starts checked even though this test writes no preference for
        // it.
        assertTrue(goodsPrivate.isChecked());
    }

    @Test
    public void stockLabelsOfTheOutTypeAreListedAndAdded() {
        StockLabelActivity labels = start(StockLabelActivity.class, fromMore(R.id.tv_more_inventory));
        click(labels, R.id.ll_inventory_out_next);
        Intent intent = startedNow(labels);
        // The out entry passes type 2 as a String extra, which selects the out labels on the
        // manager screen.
        assertEquals("2", intent.getStringExtra("type"));
        // The answer holds one in label and two out labels. A list of 2 therefore shows the out
        // list was chosen.
        server.answer("v1/store/7/stock/label", "{\"input_label_list\":[{\"id\":\"1\",\"name\":\"采购\"}],\"output_label_list\":[{\"id\":\"2\",\"name\":\"退厂\"},{\"id\":\"3\",\"name\":\"报损\"}]}");
        StockLabelManagerActivity manager = start(StockLabelManagerActivity.class, intent);
        ListView list = (ListView) manager.findViewById(R.id.lv_stock_label);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 2, 5000));
    }

    @Test
    public void couponIsAddedAndTheListReloads() {
        Intent intent = fromMore(R.id.tv_more_favorable);
        assertEquals(FavorableActivity.class.getName(), intent.getComponent().getClassName());
        FavorableActivity favorable = start(FavorableActivity.class, intent);
        // Waits for the coupon list to load before adding, so the reload after adding is a
        // separate request.
        waitFor("v1/store/7/coupon");
        click(favorable, R.id.tv_favorable_add);
        AddFavorableActivity add = start(AddFavorableActivity.class, startedNow(favorable));
        ((EditText) add.findViewById(R.id.et_favorable_if)).setText("10");
        ((EditText) add.findViewById(R.id.et_favorable_then)).setText("45");
        click(add, R.id.tv_favorable_confirm);
        StubServer.Request request = waitFor("v1/store/7/coupon/add");
        // The threshold typed into the if field, 10, must appear in the add request body.
        assertTrue(request.body, request.body.contains("10"));
        Host.idleUntil(add::isFinishing, 5000);
        // A finished screen with RESULT_OK lets the coupon list know to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }
}
