/*
 * Declares operations on a ShareModel: downloading an image from a URL into it, recording cut
 * images, and applying one or two watermark bitmaps. It also declares reading back a list of share
 * image file paths.
 */
package trade.juniu.goods.interactor;

import android.graphics.Bitmap;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.goods.model.ShareModel;

public interface ShareInteractor extends BaseInteractor {
    void downloadImageFile(String imageUrl, ShareModel model);

    void addCutImageFileIntoModifyMap(ShareModel model, List<String> stringList);

    void addWatermarkToImageFile(ShareModel model, Bitmap firstWatermark, Bitmap secondWatermark);

    void addWatermarkToThirdImage(ShareModel model, Bitmap firstWatermark);

    List<String> getShareImageFilePathList(ShareModel model);
}
