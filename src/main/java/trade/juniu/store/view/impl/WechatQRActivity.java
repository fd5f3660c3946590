/*
 * Lets the user pick a photo that holds a QR code; the code decodes it, shows it and uploads it,
 * then returns the decoded text and the uploaded file key. Existing values arrive as the
 * wechatQRImg and wechatQRContent extras, and when content is present the preview is redrawn from
 * that text. onActivityResult takes the picked bitmap and rejects it unless decodeQRCode finds a
 * code. It then sets mQRContent at once and mQRImg only when the upload callback returns. save
 * hands both back as wechat_qr_img and wechat_qr_content; DefineQRActivity overrides initData,
 * initView and save to reuse this flow with its own keys.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.ImageUtil;
import trade.juniu.application.utils.QiniuUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.utils.ZxingUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.PhotoActionSheet;

/**
 * 老板微信二维码：从相册选择二维码图片，识别内容并上传图片
 */
public class WechatQRActivity extends SimpleActivity {

    /**
     * Protected so a subclass can fill them from its own extras. mQRImg holds the upload key and
     * mQRContent the decoded text.
     */
    protected String mQRImg;
    protected String mQRContent;
    /**
     * Found in initView; a subclass may use them only after super.initView has run.
     */
    protected TextView mTvQRTitle;
    protected EditText mEtQRTitle;
    private ImageView mIvQR;
    private PhotoActionSheet mPhotoActionSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wechat_qr);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mQRImg = getIntent().getStringExtra("wechatQRImg");
        mQRContent = getIntent().getStringExtra("wechatQRContent");
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_wechat_qr_save).setOnClickListener(v -> save());
        findViewById(R.id.tv_wechat_qr_select).setOnClickListener(v -> {
            // The photo sheet is created on first use and reused after that.
            if (mPhotoActionSheet == null) {
                mPhotoActionSheet = new PhotoActionSheet(this);
            }
            mPhotoActionSheet.showDialog();
        });
        mTvQRTitle = (TextView) findViewById(R.id.tv_wechat_qr_title);
        mEtQRTitle = (EditText) findViewById(R.id.et_wechat_qr_title);
        mIvQR = (ImageView) findViewById(R.id.iv_wechat_qr);
        // The preview is generated from the text, not loaded from mQRImg; with no content the
        // image view is left as the layout sets it.
        if (!TextUtils.isEmpty(mQRContent)) {
            mIvQR.setImageBitmap(ZxingUtil.createQRCode(mQRContent));
        }
    }

    protected void save() {
        Intent data = new Intent();
        data.putExtra("wechat_qr_img", mQRImg);
        data.putExtra("wechat_qr_content", mQRContent);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        Bitmap bitmap = ImageUtil.getBitmapFromAlbumOrCamera(this, requestCode, resultCode, data);
        if (bitmap == null) {
            CommonUtil.toast(getString(R.string.tv_common_get_photo_failed));
            return;
        }
        // The content is checked before any field changes, so an image without a code leaves the
        // old QR and key as they were.
        String content = decodeQRCode(bitmap);
        if (content == null) {
            CommonUtil.toast(R.string.tv_wechat_qr_not_found);
            return;
        }
        mQRContent = content;
        mIvQR.setImageBitmap(bitmap);
        // mQRImg changes only inside the upload callback. Until that runs, mQRImg still holds the
        // previous key while mQRContent already has the new text.
        QiniuUtils.uploadFileToQiniu(ImageUtil.saveBitmapIntoCache(this, bitmap), QiniuUtils.ALBUM,
                (key, info, response) -> mQRImg = key);
    }

    /**
     * 识别图片中的二维码，识别不到返回null
     */
    static String decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, read row by row with a stride equal to the width. Example: a
        // 300x300 bitmap gives 90000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // RGBLuminanceSource turns the ARGB pixels into luminance, and HybridBinarizer thresholds
        // that into the black-and-white matrix that QRCodeReader reads.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // Any ReaderException, such as no code found or a checksum or format error, becomes
            // null, which onActivityResult reports as no QR found.
            return new QRCodeReader().decode(binaryBitmap).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
