/*
 * Tests sharing and photo viewing with a real PNG on the device. setUp writes a small bitmap to
 * the cache directory and serves goods 11's detail with that file URI as its only image, so loads
 * need no network. The share test goes from the goods screen's share sheet to ShareActivity, waits
 * for the photo to be copied into the external cache, and checks the intent it starts toward the
 * messaging app. The photo test opens the viewer from the batch list and long-presses the picture
 * to save it. Native graphics mode is on so Bitmap compression and decoding produce real pixels.
 */
package trade.juniu.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.time.Duration;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import trade.juniu.R;
import trade.juniu.activity.GoodsPhotoActivity;
import trade.juniu.goods.view.impl.BatchSelectActivity;
import trade.juniu.goods.view.impl.GoodsActivity;
import trade.juniu.goods.view.impl.ShareActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

/** Sharing a style to WeChat Moments from the goods screen; the goods photo viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareAndPhotoTest {

    private StubServer server;
    private String image;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        GoodsTests.signIn();
        // the style's photo: a picture on this device
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×40 ARGB_8888 bitmap; PNG is lossless, so the quality 100 has no effect.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        image = "file://" + file.getPath();
        // The replace matches the exact text "\"goods_image_info\":[]" in DETAIL; if that text
        // changed, the answer would silently carry no image.
        server.answer("v2/goods/11/detail", GoodsDetailTest.DETAIL.replace("\"goods_image_info\":[]",
                "\"goods_image_info\":[\"" + image + "\"]"));
        // No visitors, so the visitors tab has nothing to load.
        server.answer("v2/goods/visit_ist", "{\"goods_visit_count\":0}");
    }

    @After
    public void tearDown() {
        GoodsTests.closeAll();
        if (server != null) server.shutdown();
    }

    @Test
    public void styleIsSharedToMomentsWithItsLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("goodsId", "11");
        GoodsActivity goods = GoodsTests.start(GoodsActivity.class, intent);
        GoodsTests.click(goods.findViewById(R.id.btn_goods_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Host.idleFor(1500);   // the sheet loads the goods first
        GoodsTests.click(sheet.findViewById(R.id.rl_share_multi_wechat_moment));
        Intent share = shadowOf(goods).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The -1 default tells a missing extra apart from a mode of 0.
        assertEquals(0, share.getIntExtra(ShareActivity.SHARE_MODE, -1));
        assertEquals("11", share.getStringExtra(ShareActivity.SHARE_GOODS_ID));

        // The test starts ShareActivity itself from the recorded intent, with the extras the sheet
        // set.
        Activity screen = GoodsTests.start(share);
        ((CheckBox) screen.findViewById(R.id.cb_share_watermark)).setChecked(false);
        File shareDir = screen.getExternalCacheDir();
        // The share screen copies the photo into its external cache; a non-empty directory means
        // the copy is done.
        assertTrue(Host.idleUntil(() -> shareDir.list().length > 0, 10000));   // the photo is downloaded
        GoodsTests.click(screen.findViewById(R.id.tv_share_confirm));
        Intent[] moments = new Intent[1];
        // A one-slot array holds the intent because the lambda can only capture an effectively
        // final local.
        assertTrue(Host.idleUntil(() -> (moments[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000));
        assertEquals("com.tencent.mm", moments[0].getComponent().getPackageName());
        // The description extra must carry the goods id 11; the description itself is the failure
        // message.
        assertTrue(moments[0].getStringExtra("Kdescription"), moments[0].getStringExtra("Kdescription").contains("11"));
    }

    @Test
    public void goodsPictureOpensInThePhotoViewer() {
        // A one-item batch list, goods 21, whose image is the same local PNG.
        server.answer("v3/goods/goods-list-for-batch", "{\"goods_list\":[{\"goods_id\":21,\"goods_style_serial\":\"K1\","
                + "\"goods_status\":1,\"goods_image_info\":[\"" + image + "\"],\"goods_timestamp\":\"2017-05-03 10:00:00\"}]}");
        BatchSelectActivity batch = GoodsTests.start(BatchSelectActivity.class, null);
        // The avatar view exists only once the list has loaded and bound its row.
        assertTrue(Host.idleUntil(() -> batch.findViewById(R.id.giv_batch_avatar) != null, 10000));
        GoodsTests.click(batch.findViewById(R.id.giv_batch_avatar));
        Intent photo = shadowOf(batch).getNextStartedActivity();
        assertEquals(GoodsPhotoActivity.class.getName(), photo.getComponent().getClassName());
        Activity viewer = GoodsTests.start(photo);
        View picture = viewer.findViewById(R.id.pv_goods_photo);
        // The viewer loads the picture asynchronously, so the test polls until the ImageView has a
        // drawable.
        assertTrue(Host.idleUntil(() -> ((ImageView) picture).getDrawable() != null, 10000));

        // a long press offers to save the picture to the album
        long now = SystemClock.uptimeMillis();
        // The down and up events are sent to the picture directly, with one second of looper time
        // between them, longer than Android's default long-press timeout, so the long press fires.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 100, 100, 0));
        // The long press opens a dialog whose save item writes the picture and toasts.
        GoodsTests.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save_photo));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
