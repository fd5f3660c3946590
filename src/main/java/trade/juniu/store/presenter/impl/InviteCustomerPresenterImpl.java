/*
 * Builds two store invitation images and shows them in the view. On first start it fetches the
 * store's WeChat QR code URL from preferences, downloads that bitmap, and has the interactor
 * compose invitation 1 from the username, store name and QR bitmap. Invitation 2 is composed from
 * the store name, address, a rounded 360 by 360 store logo (or the launcher icon when no logo URL
 * is stored) and the QR bitmap kept from the first download. Both results are cached in fields and
 * reused until onDestroy recycles them. Invitation 2 reads mStoreQRCodeBmp, which is set only
 * inside invitation 1's download callback, so requesting it before that download succeeds passes a
 * null QR bitmap.
 */
package trade.juniu.store.presenter.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.utils.ImageUtils;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.store.interactor.InviteCustomerInteractor;
import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.presenter.InviteCustomerPresenter;
import trade.juniu.store.view.InviteCustomerView;

public final class InviteCustomerPresenterImpl extends InviteCustomerPresenter {

    @NonNull
    private final InviteCustomerView mView;
    @NonNull
    private final InviteCustomerInteractor mInteractor;
    private final InviteCustomerModel mInviteCustomerModel;

    /**
     * Composed invitation bitmaps; each getter reuses its cached bitmap unless it is null or has
     * been recycled.
     */
    private Bitmap mInvitationBmp1;
    private Bitmap mInvitationBmp2;
    /**
     * Set only by the first invitation's download callback and shared with the second invitation.
     */
    private Bitmap mStoreQRCodeBmp;

    @Inject
    public InviteCustomerPresenterImpl(@NonNull InviteCustomerView view, @NonNull InviteCustomerInteractor interactor, @NonNull InviteCustomerModel model) {
        this.mView = view;
        this.mInteractor = interactor;
        this.mInviteCustomerModel = model;
    }

    @Override
    public void onStart(boolean firstStart) {
        // Only the first invitation is built automatically; the second waits for an explicit
        // getStoreInvitation2 call.
        if (firstStart) {
            getStoreInvitation1();
        }
    }

    @Override
    public void onDestroy() {
        // Recycling frees pixel memory; because the getters check isRecycled(), a later call after
        // this rebuilds the images instead of showing freed bitmaps.
        if (mStoreQRCodeBmp != null) {
            mStoreQRCodeBmp.recycle();
        }

        if (mInvitationBmp1 != null) {
            mInvitationBmp1.recycle();
        }

        if (mInvitationBmp2 != null) {
            mInvitationBmp2.recycle();
        }
    }

    @Override
    public void getStoreInvitation1() {
        if (mInvitationBmp1 == null || mInvitationBmp1.isRecycled()) {
            // An empty string is the default when no QR URL was saved; it is still handed to the
            // view and the downloader unchanged.
            String storeQRCodeUrl = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_WECHAT_QR", "");
            mView.loadStoreQRCode(storeQRCodeUrl);
            // The download completes asynchronously and only onDownloadSuccess is overridden here,
            // so mInvitationBmp1 stays null until success and a later call starts the download
            // again.
            FrescoUtils.downloadImageBitmap(storeQRCodeUrl, new FrescoSubscriber<Bitmap>() {
                @Override
                public void onDownloadSuccess(final Bitmap bmp) {
                    String username = mInviteCustomerModel.getUsername();
                    String storeName = mInviteCustomerModel.getStoreName();
                    mStoreQRCodeBmp = bmp;
                    mInvitationBmp1 = mInteractor.getStoreInvitation1(username, storeName, bmp);
                    mView.loadStoreInvitation(mInvitationBmp1);
                }
            });
        } else {
            mView.loadStoreInvitation(mInvitationBmp1);
        }

    }

    @Override
    public void getStoreInvitation2() {
        if (mInvitationBmp2 == null || mInvitationBmp2.isRecycled()) {
            // No default is given here, unlike the QR lookup; TextUtils.isEmpty below treats both
            // null and empty as "no logo".
            final String storeAvatarUrl = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_LOGO");
            final String storeName = this.mInviteCustomerModel.getStoreName();
            final String storeAddress = this.mInviteCustomerModel.getStoreAddress();

            if (TextUtils.isEmpty(storeAvatarUrl)) {
                // Placeholder path runs synchronously, so the invitation appears without any
                // network wait.
                Bitmap placeHolderBmp = BitmapFactory.decodeResource(BaseApplication.getBaseApplicationContext().getResources(), R.drawable.ic_launcher);
                Bitmap storeAvatarBmp = ImageUtils.toRound(ImageUtils.scale(placeHolderBmp, 360, 360, false), false);
                mInvitationBmp2 = this.mInteractor.getStoreInvitation2(storeName, storeAddress, storeAvatarBmp, mStoreQRCodeBmp);
                mView.loadStoreInvitation(mInvitationBmp2);
            } else {
                FrescoUtils.downloadImageBitmap(storeAvatarUrl, new FrescoSubscriber<Bitmap>() {
                    @Override
                    public void onDownloadSuccess(Bitmap bmp) {
                        Bitmap storeAvatarBmp = ImageUtils.toRound(ImageUtils.scale(bmp, 360, 360, false), false);
                        // Uses whatever mStoreQRCodeBmp holds when this callback runs, not when
                        // getStoreInvitation2 was called.
                        mInvitationBmp2 = mInteractor.getStoreInvitation2(storeName, storeAddress, storeAvatarBmp, mStoreQRCodeBmp);
                        mView.loadStoreInvitation(mInvitationBmp2);
                    }
                });
            }
        } else {
            mView.loadStoreInvitation(mInvitationBmp2);
        }

    }
}
