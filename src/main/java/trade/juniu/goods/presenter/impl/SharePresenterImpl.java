/*
 * Prepares images for sharing a goods item, along with the bitmaps used to watermark them. On the
 * first start it begins downloading the store's QR code and logo, whose URLs come from
 * preferences. It also loads the item's images into the view while the interactor downloads each
 * one to a file tracked in the share model. Later calls pass the model and the cached bitmaps to
 * the interactor to watermark files, list file paths or register cut images. The two bitmap fields
 * are filled asynchronously, so a watermark call made before a download finishes passes null for
 * that bitmap.
 */
package trade.juniu.goods.presenter.impl;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.utils.ImageUtils;

import java.util.List;

import javax.inject.Inject;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.goods.interactor.ShareInteractor;
import trade.juniu.goods.model.ShareModel;
import trade.juniu.goods.presenter.SharePresenter;
import trade.juniu.goods.view.ShareView;

public final class SharePresenterImpl extends SharePresenter {

    @NonNull
    private final ShareView mView;
    @NonNull
    private final ShareInteractor mInteractor;
    @NonNull
    private final ShareModel mShareModel;

    /**
     * Stays null until the QR download succeeds, and is never set if the download fails.
     */
    private Bitmap mStoreQRCodeBmp;
    private Bitmap mStoreLogoBmp;

    @Inject
    public SharePresenterImpl(ShareView view, ShareInteractor interactor, ShareModel shareModel) {
        mView = view;
        mInteractor = interactor;
        mShareModel = shareModel;
    }

    @Override
    public void onStart(boolean firstStart) {
        // The three steps start independent downloads. None of them waits for another, so the
        // bitmaps may arrive in any order relative to the image files.
        if (firstStart) {
            getStoreQRCode();
            getStoreLogo();
            initShareImage();
        }
    }

    private void getStoreQRCode() {
        // Defaults to an empty string when no QR address is stored. No emptiness check is made
        // before downloading.
        String storeQRCodeUrl = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_WECHAT_QR", "");
        FrescoUtils.downloadImageBitmap(storeQRCodeUrl, new FrescoSubscriber<Bitmap>() {
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
                mStoreQRCodeBmp = bitmap;
            }
        });
    }

    private void getStoreLogo() {
        String storeLogoUrl = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_LOGO");
        // When no logo URL is stored the download is skipped, and mStoreLogoBmp stays null.
        if (!TextUtils.isEmpty(storeLogoUrl)) {
            FrescoUtils.downloadImageBitmap(storeLogoUrl, new FrescoSubscriber<Bitmap>() {
                @Override
                public void onDownloadSuccess(Bitmap bitmap) {
                    // The logo is scaled to a fixed 360 by 360 pixels before it is cached for
                    // watermarking.
                    mStoreLogoBmp = ImageUtils.scale(bitmap, 360, 360, false);
                }
            });
        }
    }

    private void initShareImage() {
        int shareMode = mShareModel.getShareMode();
        List<String> imageUrlList = mShareModel.getImageUrlList();
        // A null or empty list means nothing is shown in the view and nothing is downloaded.
        if (imageUrlList != null && imageUrlList.size() != 0) {
            // mode 0 shares every image, any other mode only the cover
            if (shareMode == 0) {
                mView.loadMultiImage(imageUrlList);
                for (String imageUrl : imageUrlList) {
                    mInteractor.downloadImageFile(imageUrl, mShareModel);
                }
            } else {
                // The first URL in the list is treated as the cover image.
                String coverImageUrl = imageUrlList.get(0);
                mView.loadCoverImage(coverImageUrl);
                mInteractor.downloadImageFile(coverImageUrl, mShareModel);
            }
        }
    }

    @Override
    public List<String> getShareImageFilePathList() {
        // Delegates with the shared model, which tracks the files whose downloads initShareImage
        // started.
        return mInteractor.getShareImageFilePathList(mShareModel);
    }

    @Override
    public void addWatermarkToImageFile() {
        // Either bitmap may still be null here if its download has not finished or was skipped.
        mInteractor.addWatermarkToImageFile(mShareModel, mStoreLogoBmp, mStoreQRCodeBmp);
    }

    @Override
    public void addWatermarkToThirdImage() {
        // This variant takes only the QR bitmap, not the logo.
        mInteractor.addWatermarkToThirdImage(mShareModel, mStoreQRCodeBmp);
    }

    @Override
    public void addCutImageFileIntoModifyMap(List<String> filePathList) {
        mInteractor.addCutImageFileIntoModifyMap(mShareModel, filePathList);
    }

}
