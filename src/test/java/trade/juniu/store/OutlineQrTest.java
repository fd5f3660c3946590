/*
 * Tests the stock outline screen and the two QR editors. The WeChat QR tests write real PNG files
 * into the cache folder, one holding a QR code encoded by ZXing and one blank, hand each back as
 * the album result, and check what the save button returns. The custom QR test starts its editor
 * through the static starter from a host and checks the request code and the title, content and
 * url it returns.
 */
package trade.juniu.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import trade.juniu.R;
import trade.juniu.activity.InfoActivity;
import trade.juniu.fragment.BookStockFragment;
import trade.juniu.store.view.impl.DefineQRActivity;
import trade.juniu.store.view.impl.StockOutlineActivity;
import trade.juniu.store.view.impl.WechatQRActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the stock outline and the store's WeChat and custom QR codes. */
public class OutlineQrTest extends StoreTest {

    /** FileProvider keeps its paths per authority in a static cache; each test here has new folders. */
    @org.junit.Before
    public void forgetFileProviderPaths() throws Exception {
        // sCache is a private static field, hence setAccessible and get with a null receiver; this
        // ties the test to that field's name.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void outlineSummarisesTheStockMovements() {
        StockOutlineActivity outline = launch(StockOutlineActivity.class);
        // The outline hosts BookStockFragment in its frame.
        assertTrue(outline.getSupportFragmentManager().findFragmentById(R.id.fl_stock_outline) instanceof BookStockFragment);
        // The request is fetched only to show that it was sent; nothing in it is checked.
        request("v3/store/11/stock/modi-statistics");
    }

    @Test
    public void aPickedQrPictureIsReadAndReturned() throws Exception {
        // The old image and content are given so the picked picture has something to replace.
        Intent intent = new Intent(app, WechatQRActivity.class)
                .putExtra("wechatQRImg", "old.jpg").putExtra("wechatQRContent", "https://u.wechat.com/old");
        WechatQRActivity qr = launch(intent);

        // the album returns a picture of a QR code
        shadowOf(qr).receiveResult(pickFromAlbum(qr), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(qrPicture("https://u.wechat.com/new"))));
        click(qr.findViewById(R.id.tv_wechat_qr_save));
        Intent result = shadowOf(qr).getResultIntent();
        // The saved result holds the URL decoded from the picture, not the old one.
        assertEquals("https://u.wechat.com/new", result.getStringExtra("wechat_qr_content"));
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
    }

    @Test
    public void aPictureWithoutAQrCodeChangesNothing() throws Exception {
        // Only old content is given, and no image.
        WechatQRActivity qr = launch(new Intent(app, WechatQRActivity.class).putExtra("wechatQRContent", "https://u.wechat.com/old"));
        File plain = new File(app.getCacheDir(), "plain.png");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            // A blank 200×200 bitmap, with no code in it to find.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(qr).receiveResult(pickFromAlbum(qr), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plain)));
        // The screen toasts not-found and keeps the old content.
        assertEquals(str(R.string.tv_wechat_qr_not_found), toast());
        click(qr.findViewById(R.id.tv_wechat_qr_save));
        // Saving then returns the old content unchanged.
        assertEquals("https://u.wechat.com/old", shadowOf(qr).getResultIntent().getStringExtra("wechat_qr_content"));
    }

    @Test
    public void theCustomQrKeepsItsTitle() {
        Activity info = host();
        // Image, content and title 支付宝 are passed, and the title must appear in the editor.
        DefineQRActivity.startActivity(info, "a.jpg", "https://shop.example/1", "支付宝");
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(info).getNextStartedActivityForResult();
        // The starter uses startActivityForResult with InfoActivity.REQUEST_DEFINE_QR.
        assertEquals(InfoActivity.REQUEST_DEFINE_QR, forResult.requestCode);
        Intent started = forResult.intent;
        DefineQRActivity define = launch(started);
        assertTrue(texts(define).contains("支付宝"));
        ((android.widget.EditText) define.findViewById(R.id.et_wechat_qr_title)).setText("收款码");
        click(define.findViewById(R.id.tv_wechat_qr_save));
        Intent result = shadowOf(define).getResultIntent();
        // The edited title comes back, and content and url come back as passed.
        assertEquals("收款码", result.getStringExtra("title"));
        assertEquals("https://shop.example/1", result.getStringExtra("content"));
        assertEquals("a.jpg", result.getStringExtra("url"));
    }

    /** Opens the photo sheet and chooses the album, as a user does; returns the album request. */
    private Intent pickFromAlbum(WechatQRActivity qr) {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(qr.findViewById(R.id.tv_wechat_qr_select));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_album));
        // idleFor(200) lets delayed work run before the picker intent is read.
        trade.juniu.stub.Host.idleFor(200);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(qr).getNextStartedActivityForResult();
        // The album pick uses request code 10002.
        assertEquals(10002, pick.requestCode);
        return pick.intent;
    }

    private File qrPicture(String content) throws Exception {
        // ZXing encodes the content into a 300×300 module matrix.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Each set module becomes an opaque black pixel and every other one opaque white,
                // giving a decoder an ordinary dark-on-light code.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The file name is fixed, so each call overwrites qr.png in the cache folder.
        File file = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
