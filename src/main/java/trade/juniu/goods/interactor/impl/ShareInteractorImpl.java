/*
 * Prepares product images for sharing by downloading them to local JPEG files, drawing a text,
 * logo and QR-code watermark onto them, and reporting which files to share. All state lives in the
 * ShareModel passed in. Its origin map links each image URL to the downloaded file. Its modify map
 * links either the URL or, in share mode 2, the first URL plus an index to the file that will be
 * shared. downloadImageFile must have written the origin map before addWatermarkToImageFile reads
 * it, and in mode 2 addCutImageFileIntoModifyMap must fill the indexed entries before
 * addWatermarkToThirdImage and getShareImageFilePathList read them.
 */
package trade.juniu.goods.interactor.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;

import com.blankj.utilcode.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.goods.interactor.ShareInteractor;
import trade.juniu.goods.model.ShareModel;

public final class ShareInteractorImpl implements ShareInteractor {

    /**
     * No fields are held, so nothing carries over between calls; every method works only on the
     * ShareModel and bitmaps it is given.
     */
    @Inject
    public ShareInteractorImpl() {

    }

    /**
     * 下载图片
     *
     * @param imageUrl   :图片网络路径
     */
    @Override
    public void downloadImageFile(final String imageUrl, final ShareModel shareModel) {

        // The bitmap arrives in the callback, and the save and both map writes then run on a new
        // thread, so the paths appear in the maps only after the file is written, some time after
        // this method returns; callers must not read the maps right after calling it.
        FrescoUtils.downloadImageBitmap(imageUrl, new FrescoSubscriber<Bitmap>() {
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
                new Thread(() -> {
                    // Each file is named by the save time in milliseconds plus .jpg, under the
                    // model's storage directory.
                    String filePath = shareModel.getStorageDirPath() + "/" +
                            System.currentTimeMillis() + ".jpg";
                    ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG, false);
                    // The origin entry is what addWatermarkToImageFile later decodes. In modes
                    // other than 2 the same path is also stored as the share file, so an unmarked
                    // image can be shared even if no watermark is added. In mode 2 the modify map
                    // is left to hold only the indexed cut entries.
                    shareModel.getOriginImageFileMap().put(imageUrl, filePath);

                    //非VIP模式时同时作为修改后的图片
                    if (shareModel.getShareMode() != 2)
                        shareModel.getModifyImageFileMap().put(imageUrl, filePath);
                }).start();
            }
        });
    }

    /**
     * 获取分享图片文件路径集合
     *
     * @return List<String>
     */
    @Override
    public List<String> getShareImageFilePathList(ShareModel shareModel) {
        // The result depends on the share mode: mode 2 returns the entries stored under the first
        // URL plus 0, 1, 2 and so on, mode 1 returns only the first URL's share file, and any
        // other mode returns one path per URL in list order.
        List<String> filePathList = new ArrayList<>();
        List<String> imageUrlList = shareModel.getImageUrlList();
        for (String imageUrl : imageUrlList) {
            String filePath;
            //Vip模式
            if (shareModel.getShareMode() == 2) {
                // The map's size is taken as the count of indexed entries, which holds because
                // mode-2 downloads do not write into this map; for example, three cut files give
                // keys url0, url1 and url2.
                int size = shareModel.getModifyImageFileMap().size();
                for (int i = 0; i < size; i++) {
                    String modifyImageKey = imageUrl + i;
                    filePath = shareModel.getModifyImageFileMap().get(modifyImageKey);
                    filePathList.add(filePath);
                }
                // Only the first URL is used in mode 2, matching addCutImageFileIntoModifyMap,
                // which keys every cut file under the first URL.
                break;
            } else {
                filePath = shareModel.getModifyImageFileMap().get(imageUrl);
                filePathList.add(filePath);

                //一键分享模式
                if (shareModel.getShareMode() == 1)
                    break;
            }
        }
        return filePathList;
    }

    //添加水印到图片文件
    @Override
    public void addWatermarkToImageFile(ShareModel shareModel, Bitmap storeLogoBmp,
                                        Bitmap QRCodeBmp) {

        // A missing store logo falls back to the app launcher icon, so the logo crop in the
        // drawing method always has a bitmap to measure.
        if (storeLogoBmp == null)
            storeLogoBmp = BitmapFactory.decodeResource(
                    BaseApplication.getBaseApplicationContext().getResources(),
                    R.drawable.ic_launcher);


        // The text lines are built once and reused for every image.
        List<String> shareContentList = getShareContentList(shareModel);

        List<String> imageUrlList = shareModel.getImageUrlList();
        for (String imageUrl : imageUrlList) {
            String originImageFilePath = shareModel.getOriginImageFileMap().get(imageUrl);
            // The origin file must already exist here, so downloads for these URLs need to have
            // finished first.
            Bitmap originBitmap = BitmapFactory.decodeFile(originImageFilePath);
            Bitmap modifyBitmap = addWatermarkToImageFile(shareContentList, originBitmap,
                    storeLogoBmp, QRCodeBmp);
            //保存到文件中
            String filePath = shareModel.getStorageDirPath() + "/" +
                    System.currentTimeMillis() + ".jpg";
            ImageUtils.save(modifyBitmap, filePath, Bitmap.CompressFormat.JPEG);
            // Writing under the plain URL key replaces any unmarked path that downloadImageFile
            // stored, so the list returned later points to the watermarked file.
            shareModel.getModifyImageFileMap().put(imageUrl, filePath);

            //一键分享->只添加水印到第一张图
            if (shareModel.getShareMode() == 1)
                break;
        }

    }

    //添加二维码图片到第三张图片中
    @Override
    public void addWatermarkToThirdImage(ShareModel shareModel, Bitmap QRCodeBmp) {

        List<String> imageUrlList = shareModel.getImageUrlList();
        // With no image URLs there is no key to build, so the method does nothing.
        if (imageUrlList == null || imageUrlList.size() == 0)
            return;

        String imageUrl = imageUrlList.get(0);
        // Index 2 is the third entry written by addCutImageFileIntoModifyMap, keyed by the first
        // URL plus its index.
        String thirdImageFileKey = imageUrl + "2";
        String thirdImageFilePath = shareModel.getModifyImageFileMap().get(thirdImageFileKey);
        Bitmap thirdImageBitmap = BitmapFactory.decodeFile(thirdImageFilePath);

        // Bitmaps decoded from a file are immutable by default and a Canvas needs a mutable one,
        // so drawing happens on a mutable RGB_565 copy.
        Bitmap tempBitmap = thirdImageBitmap.copy(Bitmap.Config.RGB_565, true);

        Canvas canvas = new Canvas(tempBitmap);


        //绘制二维码
        int imageWidth = tempBitmap.getWidth();
        // The QR box is a square sized from the width alone, with integer division by 10 done
        // first: a width of 1000 gives left 500, top 100, right 900, bottom 500, a 400 by 400
        // square in the upper right half.
        Rect rect = new Rect(imageWidth / 10 * 5, imageWidth / 10 * 1,
                imageWidth / 10 * 9, imageWidth / 10 * 5);
        Paint paint = new Paint();
        if (QRCodeBmp != null && !QRCodeBmp.isRecycled()) {
            canvas.drawBitmap(QRCodeBmp, null, rect, paint);
        }

        //保存到文件
        String filePath = shareModel.getStorageDirPath() + "/" +
                System.currentTimeMillis() + ".jpg";
        ImageUtils.save(tempBitmap, filePath, Bitmap.CompressFormat.JPEG);
        // The new file replaces the third entry's path, so the shared list picks up the version
        // with the QR code.
        shareModel.getModifyImageFileMap().put(thirdImageFileKey, filePath);


    }

    //将截取的返回值添加到ModifyImageFileMap
    @Override
    public void addCutImageFileIntoModifyMap(ShareModel shareModel, List<String> filePathList) {
        List<String> imageUrlList = shareModel.getImageUrlList();
        if (imageUrlList == null || imageUrlList.size() == 0)
            return;
        String imageUrl = imageUrlList.get(0);
        ArrayMap<String, String> modifyImageFileMap = shareModel.getModifyImageFileMap();
        // Each cut file is stored under the first URL plus its list index, such as url0, url1 and
        // url2, which are the keys getShareImageFilePathList and addWatermarkToThirdImage read
        // back in mode 2.
        for (int i = 0; i < filePathList.size(); i++) {
            modifyImageFileMap.put(imageUrl + i, filePathList.get(i));
        }


    }

    /**
     * 获取货品分享内容
     *
     * @return List
     */
    private List<String> getShareContentList(ShareModel shareModel) {

        // The share text needs at least three line breaks. The first three lines become style,
        // colour and size, with every colon turned into a space, and the rest becomes the hint.
        // With fewer breaks indexOf returns -1 and substring throws. For
        // "Style:A1\nColor:Red\nSize:M\nScan me" the list is "Style A1", "Color Red", "Size M",
        // store name, store address, "Scan me"; the drawing method reads items by these positions.
        String shareContent = shareModel.getShareContent();
        List<String> shareContentList = new ArrayList<>();

        int styleEndIndex = shareContent.indexOf("\n");
        String style = shareContent.substring(0, styleEndIndex).replace(":", " ");
        shareContentList.add(style);

        int colorEndIndex = shareContent.indexOf("\n", styleEndIndex + 1);
        String color = shareContent.substring(styleEndIndex + 1, colorEndIndex).replace(":", " ");
        shareContentList.add(color);

        int sizeEndIndex = shareContent.indexOf("\n", colorEndIndex + 1);
        String size = shareContent.substring(colorEndIndex + 1, sizeEndIndex).replace(":", " ");
        shareContentList.add(size);

        String storeName = shareModel.getStoreName();
        String storeAddress = shareModel.getStoreAddress();
        shareContentList.add(storeName);
        shareContentList.add(storeAddress);

        String hint = shareContent.substring(sizeEndIndex + 1);
        shareContentList.add(hint);
        return shareContentList;
    }

    /**
     * Draws one share image on a new white canvas 750 pixels wide: the scaled photo on top, then a
     * 256-pixel band holding the text lines, QR code and store logo. The photo and logo are only
     * read, and the new bitmap is returned.
     */
    private Bitmap addWatermarkToImageFile(List<String> shareContentList,
                                           Bitmap goodsImageBmp, Bitmap storeLogoBmp,
                                           Bitmap QRCodeBmp) {

        // The photo is scaled to the fixed 750-pixel width, keeping its aspect ratio; multiplying
        // before dividing keeps precision. For example, a 1000 by 1500 photo gives 1500 * 750 /
        // 1000 = 1125, the band starts 10 pixels higher at 1115, and the canvas is 1115 + 256 =
        // 1371 tall.
        int imageHeight = goodsImageBmp.getHeight() * 750 / goodsImageBmp.getWidth();
        int waterMarkTopX = imageHeight - 10;

        int canvasWidth = 750;
        int canvasHeight = waterMarkTopX + 256;

        //创建目标位图
        Bitmap targetBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight,
                Bitmap.Config.ARGB_8888);

        //创建画布
        Canvas canvas = new Canvas(targetBitmap);
        //设置画布颜色
        canvas.drawColor(ContextCompat.getColor(
                BaseApplication.getBaseApplicationContext(), R.color.white));

        //绘制商品原图
        Paint paintPhoto = new Paint();
        paintPhoto.setShadowLayer(6, 0, 6,
                ContextCompat.getColor(
                        BaseApplication.getBaseApplicationContext(), R.color.grayLabelText));
        Rect rect = new Rect(0, 0, canvasWidth, imageHeight);
        canvas.drawBitmap(goodsImageBmp, null, rect, null);

        //绘制阴影
        Bitmap shadow = BitmapFactory.decodeResource(
                BaseApplication.getBaseApplicationContext().getResources(),
                R.drawable.iv_share_shadow);
        // A 12-pixel strip of the shadow image is stretched across the full width just below the
        // photo.
        Rect rectShadow = new Rect(0, imageHeight,
                canvasWidth, imageHeight + 12);
        canvas.drawBitmap(shadow, null, rectShadow, null);
        // The shadow bitmap is only needed for this one draw, so its pixels are released right
        // away.
        shadow.recycle();

        //绘制标题
        Paint paintTitle = new Paint();
        paintTitle.setColor(ContextCompat.getColor(
                BaseApplication.getBaseApplicationContext(), R.color.blackText));
        paintTitle.setTextSize(28);
        paintTitle.setTypeface(Typeface.DEFAULT_BOLD);
        paintTitle.setAntiAlias(true);//抗锯齿
        // Text y values are baselines measured from the band top: title at 64, size at 96 and
        // colour at 128 in the left column, and store name and address at 185 and 219 beside the
        // logo, from x 122.
        canvas.drawText(shareContentList.get(0),
                32, waterMarkTopX + 64, paintTitle);

        //绘制店名
        Paint paintName = new Paint();
        paintName.setColor(ContextCompat.getColor(
                BaseApplication.getBaseApplicationContext(), R.color.blackText));
        paintName.setTextSize(24);
        paintName.setAntiAlias(true);//抗锯齿
        canvas.drawText(shareContentList.get(3),
                122, waterMarkTopX + 185, paintName);

        //绘制颜色、尺码
        Paint paintMsg = new Paint();
        paintMsg.setColor(ContextCompat.getColor(
                BaseApplication.getBaseApplicationContext(), R.color.greyText));
        paintMsg.setTextSize(20);
        paintMsg.setAntiAlias(true);
        canvas.drawText(shareContentList.get(1),
                32, waterMarkTopX + 128, paintMsg); //颜色
        canvas.drawText(shareContentList.get(2),
                32, waterMarkTopX + 96, paintMsg); //尺码

        //绘制地址
        canvas.drawText(shareContentList.get(4),
                122, waterMarkTopX + 219, paintMsg); //地址

        //绘制提示
        Paint paintHint = new Paint();
        paintHint.setColor(ContextCompat.getColor(
                BaseApplication.getBaseApplicationContext(), R.color.blackText));
        paintHint.setTextSize(20);
        paintHint.setAntiAlias(true);
        // The hint sits at x 579, just below the QR box, which spans x 552 to 729 and y 20 to 197
        // from the band top.
        canvas.drawText(shareContentList.get(5),
                579, waterMarkTopX + 222, paintHint); //提示


        //绘制二维码
        Rect QRCodeDst = new Rect(552, waterMarkTopX + 20,
                729, waterMarkTopX + 197);
        // Without a usable QR bitmap that area stays white.
        if (QRCodeBmp != null && !QRCodeBmp.isRecycled()) {
            canvas.drawBitmap(QRCodeBmp, null, QRCodeDst, null);
        }

        //绘制店标
        Rect logoDst = new Rect(32, waterMarkTopX + 157,
                106, waterMarkTopX + 231);
        Rect src = new Rect();

        // The logo is cropped to a centred square of its shorter side before scaling into the
        // 74-pixel box: a 200 by 100 logo gives left 50 and source 50,0,150,100, while a 100 by
        // 160 logo gives top 30 and source 0,30,100,130.
        if (storeLogoBmp.getWidth() >= storeLogoBmp.getHeight()) {
            int left = (storeLogoBmp.getWidth() - storeLogoBmp.getHeight()) / 2;
            src.set(left, 0, storeLogoBmp.getHeight() + left, storeLogoBmp.getHeight());
        } else {
            int top = (storeLogoBmp.getHeight() - storeLogoBmp.getWidth()) / 2;
            src.set(0, top, storeLogoBmp.getWidth(), storeLogoBmp.getWidth() + top);
        }
        if (storeLogoBmp != null && !storeLogoBmp.isRecycled()) {
            canvas.drawBitmap(storeLogoBmp, src, logoDst, null);
        }
        return targetBitmap;
    }
}
