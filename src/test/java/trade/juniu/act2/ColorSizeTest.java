/*
 * Drives the colour and size picker two ways: choosing a colour through the search screen and
 * reading back the chosen names, and importing a warehouse style, which posts the chosen colour
 * and size ids to the append endpoint. A click that opens another screen only records an intent.
 * Each test checks that intent's target class, then starts the next screen from it. Both tests
 * load the same COLORS reply, so the grid positions they click map onto the same ids.
 */
package trade.juniu.act2;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import org.junit.Test;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.activity.ColorSizeActivity;
import trade.juniu.activity.ColorSizeSearchActivity;
import trade.juniu.activity.WareHouseColorSizeActivity;
import trade.juniu.activity.WareHouseImportActivity;
import trade.juniu.goods.view.impl.EditSizeActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7: pick colours and sizes for a style (with the search screen); import a warehouse style.
 */
public class ColorSizeTest extends Act2TestBase {

    /**
     * Two colours (ids 1 and 2) and one size template "1" holding M (id 11) and L (id 12); the
     * colour grid is expected to report three items for this reply.
     */
    static final String COLORS = "{\"color\":[{\"color_id\":\"1\",\"color_name\":\"红色\"},{\"color_id\":\"2\",\"color_name\":\"藏青\"}],"
            + "\"size\":{\"1\":[{\"size_id\":\"11\",\"size_value\":\"M\",\"size_name\":\"常规\",\"size_template_id\":\"1\"},"
            + "{\"size_id\":\"12\",\"size_value\":\"L\",\"size_name\":\"常规\",\"size_template_id\":\"1\"}]}}";

    @Test
    public void coloursPickedInTheSearchComeBackWithTheSizes() {
        // Set before the screen starts, so its first size load receives this reply.
        server.answer("v1/store/7/size", COLORS);
        Intent intent = new Intent();
        // Both chosen lists start empty, so nothing is checked until the search hands back a pick.
        intent.putParcelableArrayListExtra("chooseColorList", new ArrayList<>());
        intent.putParcelableArrayListExtra("chooseSizeList", new ArrayList<>());
        ColorSizeActivity colorSize = start(ColorSizeActivity.class, intent);
        GridView colors = (GridView) colorSize.findViewById(R.id.gv_color);
        // The grid fills only after the reply is handled, so the test waits up to five seconds for
        // its count instead of reading it at once.
        assertTrue(Host.idleUntil(() -> colors.getAdapter() != null && colors.getAdapter().getCount() == 3, 5000));

        click(colorSize, R.id.iv_color_size_search);
        // The click does not open the search screen here; the test takes its intent and starts the
        // screen from it.
        Intent searchIntent = started(colorSize);
        assertEquals(ColorSizeSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        ColorSizeSearchActivity search = start(ColorSizeSearchActivity.class, searchIntent);
        ((android.widget.EditText) search.findViewById(R.id.et_color_size_search)).setText("藏");
        RecyclerView rows = (RecyclerView) search.findViewById(R.id.rv_color_size);
        // the colour title, 藏青 and the size title are left
        assertTrue(Host.idleUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3, 5000));
        // Row 1 is the 藏青 row, between the two titles.
        tap(rows, 1);
        click(search, R.id.tv_color_size_complete);
        assertTrue(search.isFinishing());

        // No result is forwarded by hand here; the short idle lets the pick reach the colour grid
        // before it is checked.
        Host.idleFor(200);
        // Grid position 2 is 藏青, so this proves the search pick came back checked.
        assertTrue(colors.isItemChecked(2));
        GridView sizes = (GridView) colorSize.findViewById(R.id.gv_size);
        // Size position 1 is M, the name the result must then carry.
        sizes.performItemClick(null, 1, 1);
        click(colorSize, R.id.tv_color_size_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(colorSize).getResultCode());
        Intent result = shadowOf(colorSize).getResultIntent();
        assertEquals("藏青", result.getStringExtra("colorNameString"));
        assertEquals("M", result.getStringExtra("sizeNameString"));
    }

    /**
     * Taps a laid-out row by sending a down and an up event to the RecyclerView itself at x 10 and
     * the row's vertical centre. For example, a row with top 100 and height 48 gives y 124. The
     * index is a child index, so it must name a row that is currently laid out.
     */
    static void tap(RecyclerView rv, int index) {
        android.view.View row = rv.getChildAt(index);
        long now = android.os.SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        // The up event is stamped 50 ms after the down, a short tap; the idle that follows lets
        // the click handler run before the caller asserts.
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        Host.idleFor(100);
    }

    @Test
    public void warehouseStyleIsImportedWithTheChosenColourAndSize() {
        // One warehouse style with common id 9, so the list settles at a single row.
        server.answer("v2/goods/warehouse", "{\"goods_list\":[{\"goods_common_id\":\"9\",\"goods_style_serial\":\"W1\",\"goods_wholesale_price\":\"50\",\"goods_image_info\":[]}]}");
        WareHouseImportActivity warehouse = start(WareHouseImportActivity.class, new Intent());
        RecyclerView rv = (RecyclerView) warehouse.findViewById(R.id.rv_ware_house);
        assertTrue(Host.idleUntil(() -> rv.getChildCount() == 1, 5000));
        click(rv.getChildAt(0).findViewById(R.id.iv_import));
        Intent intent = started(warehouse);
        assertEquals(WareHouseColorSizeActivity.class.getName(), intent.getComponent().getClassName());
        // The common id of the tapped row must reach the colour-size screen as a string extra.
        assertEquals("9", intent.getStringExtra("goodsCommonId"));

        // Set before the screen starts, because its size load happens on start.
        server.answer("v1/store/7/size", COLORS);
        WareHouseColorSizeActivity colorSize = start(WareHouseColorSizeActivity.class, intent);
        GridView colors = (GridView) colorSize.findViewById(R.id.gv_color);
        assertTrue(Host.idleUntil(() -> colors.getAdapter() != null && colors.getAdapter().getCount() == 3, 5000));
        // the size manager is the goods EditSizeActivity
        click(colorSize, R.id.tv_size_edit);
        // The size edit control offers a dialog; only the 尺码管理 choice opens the size editor.
        clickInDialog("尺码管理");
        assertEquals(EditSizeActivity.class.getName(), started(colorSize).getComponent().getClassName());

        click(colorSize, R.id.tv_color_size_confirm);
        // Confirming with no colour picked is refused with this toast, and nothing is sent.
        assertEquals("请选择颜色", lastToast());
        // Colour position 1 is colour id 1 and size position 2 is size id 12, the ids the posted
        // body is checked for.
        colors.performItemClick(null, 1, 1);
        ((GridView) colorSize.findViewById(R.id.gv_size)).performItemClick(null, 2, 2);
        Host.idleFor(1100); // the confirm button lets one tap a second through
        click(colorSize, R.id.tv_color_size_confirm);
        StubServer.Request append = waitFor("v2/goods/append");
        // The form body is URL-encoded, so the brackets of the id lists only match after decoding.
        String body = java.net.URLDecoder.decode(append.body);
        assertTrue(body, body.contains("goods_common_id=9") && body.contains("color_id_list=[1]") && body.contains("size_id_list=[12]"));
        // The screen closes itself once the append reply is handled.
        assertTrue(Host.idleUntil(colorSize::isFinishing, 5000));

        // The colour-size screen's result is handed to the warehouse screen by hand, and the
        // warehouse screen then sets its own result to OK.
        shadowOf(warehouse).receiveResult(intent, Activity.RESULT_OK, shadowOf(colorSize).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(warehouse).getResultCode());
    }
}
