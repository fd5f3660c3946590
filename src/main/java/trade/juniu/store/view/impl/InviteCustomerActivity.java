/*
 * Lets a user invite customers to a store: it shows an invitation image and a store QR code,
 * enlarges the image on tap, switches between two invitation styles, and shares the image through
 * the WeChat SDK to a chat or to moments. Dagger fills the presenter and model in setupComponent;
 * onCreate puts them into the data-binding layout, fills the model with store details from
 * preferences, and prepares the share API and the preview tap handler. Images arrive through the
 * InviteCustomerView callbacks loadStoreInvitation and loadStoreQRCode, and each later preview or
 * share uses the bitmap saved by the latest load.
 */
package trade.juniu.store.view.impl;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.ShareUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.databinding.ActivityInviteCustomerBinding;
import trade.juniu.store.injection.DaggerInviteCustomerViewComponent;
import trade.juniu.store.injection.InviteCustomerViewModule;
import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.presenter.InviteCustomerPresenter;
import trade.juniu.store.view.InviteCustomerView;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class InviteCustomerActivity extends BaseActivity implements InviteCustomerView {

    @Inject
    InviteCustomerPresenter mPresenter;
    @Inject
    InviteCustomerModel     mInviteCustomerModel;
    ActivityInviteCustomerBinding mBinding;

    private IWXAPI  mWechatShareApi;
    private int     mCurrentIndex; // 邀请函模板切换值
    private Bitmap  mCurrentInvitationBmp; // 保存当前邀请函的Bitmap

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding receives mPresenter and mInviteCustomerModel, so injection through
        // setupComponent must have filled them by this point.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_customer);
        mBinding.setView(InviteCustomerActivity.this);
        mBinding.setPresenter(mPresenter);
        mBinding.setViewModel(mInviteCustomerModel);
        ButterKnife.bind(InviteCustomerActivity.this);

        StatusBarUtil.setStatusBarCyanDark(InviteCustomerActivity.this);

        initWechatShareApi();
        initInvitationData();
        initPreviewPhotoView();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerInviteCustomerViewComponent.builder()
                .appComponent(parentComponent)
                .inviteCustomerViewModule(new InviteCustomerViewModule(InviteCustomerActivity
                        .this))
                .build()
                .inject(InviteCustomerActivity.this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    /**
     * 初始化微信分享api
     */
    private void initWechatShareApi() {
        // Created once per activity with the application context and kept for both share targets.
        mWechatShareApi = WXAPIFactory.createWXAPI(BaseApplication.getBaseApplicationContext(),
                "YOUR_WECHAT_APP_ID", true);
    }

    /**
     * Store id, user name and store name come from preferences under the shown keys; the address
     * comes from JuniuUtil.
     */
    private void initInvitationData() {
        mInviteCustomerModel.setStoreId(
                PreferencesUtil.getString(InviteCustomerActivity.this, "CURRENT_STORE_ID"));
        mInviteCustomerModel.setUsername(
                PreferencesUtil.getString(InviteCustomerActivity.this, "USERNAME"));
        mInviteCustomerModel.setStoreName(
                PreferencesUtil.getString(InviteCustomerActivity.this, "STORE_NAME"));
        mInviteCustomerModel.setStoreAddress(JuniuUtil.getStoreExactlyAddress());
    }

    private void initPreviewPhotoView() {
        // Tapping the enlarged image hides the preview frame that showStoreInvitation made
        // visible.
        mBinding.ivInviteCustomerPreview.setOnPhotoTapListener(
                new PhotoViewAttacher.OnPhotoTapListener() {

                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        mBinding.flInviteCustomerPreview.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * TitleBar 回退按钮，将当前页面slide out
     */
    @OnClick(R.id.iv_common_back)
    @Override
    public void onBackPressed() {
        // The back icon and the system back key both land here, so both use the animated close.
        finishActivity();
    }

    /**
     * 切换邀请函主题
     */
    @OnClick(R.id.tv_invite_customer_switch)
    public void switchInvitation() {
        // The post-increment tests the old value: the first tap (0) loads invitation 2, the second
        // (1) loads invitation 1, and they alternate from then on.
        if (mCurrentIndex++ % 2 != 0) {
            mPresenter.getStoreInvitation1();
        } else {
            mPresenter.getStoreInvitation2();
        }
    }

    /**
     * 展示邀请函大图
     */
    @OnClick(R.id.iv_invite_customer_invitation)
    public void showStoreInvitation() {
        // Shows the bitmap saved by the last loadStoreInvitation; before any load it is null.
        mBinding.ivInviteCustomerPreview.setImageBitmap(mCurrentInvitationBmp);
        mBinding.flInviteCustomerPreview.setVisibility(View.VISIBLE);
    }

    /**
     * 发送邀请函到朋友圈
     */
    @OnClick(R.id.rl_invite_customer_moment)
    public void shareInvitationToMoment() {
        int targetScene = 1; // 朋友圈
        ShareUtils.shareImageToWechat(InviteCustomerActivity.this, mWechatShareApi, targetScene,
                mCurrentInvitationBmp);
    }

    /**
     * 发送邀请函到微信
     */
    @OnClick(R.id.rl_invite_customer_wechat)
    public void shareInvitationToWechat() {
        int targetScene = 0; // 微信会话
        ShareUtils.shareImageToWechat(InviteCustomerActivity.this, mWechatShareApi, targetScene,
                mCurrentInvitationBmp);
    }

    /**
     * 显示商铺二维码
     */
    @OnClick(R.id.rl_invite_customer_code)
    public void showStoreQRCode() {
        mBinding.flInviteCustomerQrCode.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏商铺二维码
     */
    @OnClick(R.id.fl_invite_customer_qr_code)
    public void hideStoreQRCode() {
        mBinding.flInviteCustomerQrCode.setVisibility(View.GONE);
    }

    /**
     * 销毁InviteCustomerActivity
     */
    @Override
    protected void finishActivity() {
        finish();
        // Called right after finish so closing uses the slide-out-to-bottom animation instead of
        // the default one.
        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

    @Override
    public void loadStoreInvitation(Bitmap bmp) {
        // Keeps a mutable RGB_565 copy for preview and sharing while the small view shows the
        // bitmap it was given; bmp must be non-null.
        mCurrentInvitationBmp = bmp.copy(Bitmap.Config.RGB_565, true);
        mBinding.ivInviteCustomerInvitation.setImageBitmap(bmp);
    }

    @Override
    public void loadStoreQRCode(String qrCodeUri) {
        mBinding.ivInviteCustomerQrCode.setImageURI(qrCodeUri);
    }
}
