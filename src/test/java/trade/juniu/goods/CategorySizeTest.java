/*
 * Tests two screens reached from MoreActivity: the brand list under category management, and the
 * size template editor. setUp starts the stub server, signs in, and opens the more screen. Each
 * test serves its list, follows the started intents by hand, and then checks the body of the save
 * request.
 */
package trade.juniu.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import trade.juniu.R;
import trade.juniu.activity.MoreActivity;
import trade.juniu.goods.view.impl.CategoryManageActivity;
import trade.juniu.goods.view.impl.EditSizeActivity;
import trade.juniu.goods.view.impl.GoodsCategoryActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

/** Categories/brands/... and the size template, both reached from the "more" screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategorySizeTest {

    private StubServer server;
    private MoreActivity more;

    @Before
    public void setUp() {
        server = StubServer.start();
        GoodsTests.signIn();
        more = GoodsTests.start(MoreActivity.class, null);
    }

    @After
    public void tearDown() {
        GoodsTests.closeAll();
        if (server != null) server.shutdown();
    }

    @Test
    public void brandIsAddedFromCategoryManagement() {
        server.answer("v3/goods/get-category-list",
                "{\"category_list\":[{\"category_id\":4,\"category_name\":\"秋款\",\"category_goods_num\":3}]}");
        GoodsTests.click(more.findViewById(R.id.tv_more_classify));
        // The classify entry starts CategoryManageActivity plainly, while the brand entry below
        // starts GoodsCategoryActivity for a result.
        Intent manage = shadowOf(more).getNextStartedActivity();
        assertEquals(CategoryManageActivity.class.getName(), manage.getComponent().getClassName());

        Activity hub = GoodsTests.start(manage);
        GoodsTests.click(hub.findViewById(R.id.ll_manage_brand));
        Intent brands = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(GoodsCategoryActivity.class.getName(), brands.getComponent().getClassName());

        Activity screen = GoodsTests.start(brands);
        RecyclerView rv = screen.findViewById(R.id.rv_category);
        assertTrue(Host.idleUntil(() -> GoodsTests.findText(rv, "秋款") != null, 10000));
        // The brand list is requested with category_type=1, and a new brand is posted with the
        // same type.
        assertTrue(server.takeRequest("v3/goods/get-category-list").body.contains("category_type=1"));
        // The goods count of 3 is shown beside the name as (3款).
        assertNotNull(GoodsTests.findText(rv, "(3款)"));

        GoodsTests.click(screen.findViewById(R.id.rl_category_add));
        // The add form is the latest dialog: et_alert_edit takes the name and tv_ensure submits
        // it.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_alert_edit)).setText("新品牌");
        GoodsTests.click(add.findViewById(R.id.tv_ensure));
        // The wait consumes one takeRequest call, and the body is then read by calling takeRequest
        // again.
        assertTrue(Host.idleUntil(() -> server.takeRequest("v3/goods/add-category") != null, 10000));
        String body = server.takeRequest("v3/goods/add-category").body;
        // This body is not decoded first, so the name is matched in its percent-encoded form.
        assertTrue(body, body.contains("category_type=1") && body.contains("category_name=%E6%96%B0%E5%93%81%E7%89%8C"));
    }

    @Test
    public void aSizeIsHiddenAndTheTemplateSaved() {
        server.answer("v3/store/7/get-store-all-sizes", "{\"default_size_template\":["
                + "{\"size_id\":\"1\",\"size_name\":\"默认\",\"size_value\":\"S\",\"size_sort\":\"1\",\"hidden\":0},"
                + "{\"size_id\":\"2\",\"size_name\":\"默认\",\"size_value\":\"M\",\"size_sort\":\"2\",\"hidden\":0}]}");
        GoodsTests.click(more.findViewById(R.id.tv_more_size));
        Intent sizes = shadowOf(more).getNextStartedActivity();
        assertEquals(EditSizeActivity.class.getName(), sizes.getComponent().getClassName());

        Activity screen = GoodsTests.start(sizes);
        RecyclerView rv = screen.findViewById(R.id.rv_size_edit);
        assertTrue(Host.idleUntil(() -> GoodsTests.findText(rv, "M") != null, 10000));
        // The template name field is filled from the size_name of the served sizes.
        assertEquals("默认", ((EditText) screen.findViewById(R.id.et_size_edit)).getText().toString());

        // tv_save serves two purposes. The first click enters edit mode, where tapping a size
        // hides it, and the second click saves.
        GoodsTests.click(screen.findViewById(R.id.tv_save));     // 编辑
        GoodsTests.tap(GoodsTests.findText(rv, "M"));          // hide M
        Host.idleFor(100);
        GoodsTests.click(screen.findViewById(R.id.tv_save));     // 保存
        assertTrue(Host.idleUntil(() -> server.takeRequest("v1/store/7/size/update") != null, 10000));
        String body = java.net.URLDecoder.decode(server.takeRequest("v1/store/7/size/update").body);
        // The decoded body must carry size 2 with hidden 1 together with a size still at hidden 0,
        // so S is sent along with the hidden M.
        assertTrue(body, body.contains("\"id\":\"2\"") && body.contains("\"hidden\":1") && body.contains("\"hidden\":0"));
        assertTrue(Host.idleUntil(screen::isFinishing, 5000));
    }
}
