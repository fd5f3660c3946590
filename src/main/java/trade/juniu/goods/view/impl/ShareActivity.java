/*
 * Screen that prepares goods images and a caption and shares them to WeChat Moments. startActivity
 * packs the share mode, goods id, caption and image URLs into the intent. onCreate binds the
 * injected model to the layout, copies the extras into the model (at most nine images), builds a
 * three-column image grid and warns when images were dropped. The presenter fills the views
 * through loadCoverImage and loadMultiImage. The confirm button runs the file preparation on an io
 * thread behind a loading transformer, then shares the presenter's file paths with the built
 * caption on the main thread.
 */
package trade.juniu.goods.view.impl;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.yongchun.library.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import trade.juniu.R;
import trade.juniu.adapter.ShareImageAdapter;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.ShareUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.databinding.ActivityShareBinding;
import trade.juniu.goods.injection.DaggerShareViewComponent;
import trade.juniu.goods.injection.ShareViewModule;
import trade.juniu.goods.model.ShareModel;
import trade.juniu.goods.presenter.SharePresenter;
import trade.juniu.goods.view.ShareView;
import trade.juniu.network.HttpUrl;

public final class ShareActivity extends BaseActivity implements ShareView {

  /**
   * Intent extra keys written by startActivity and read back in initGoodsShareData and
   * showImageCountToast.
   */
  public static final String SHARE_MODE = "trade.juniu.goods.view.impl.SHARE_MODE";
  public static final String SHARE_GOODS_ID = "trade.juniu.goods.view.impl.SHARE_GOODS_ID";
  public static final String SHARE_CONTENT = "trade.juniu.goods.view.impl.SHARE_CONTENT";
  public static final String IMAGE_URL_LIST = "trade.juniu.goods.view.impl.IMAGE_URL_LIST";

  /** 分享模式 */
  public static final int MULTI_IMAGE_MODE = 0;
  /**
   * In the cover-nine mode the screen uses nivShareImage. There the watermark box shows or hides a
   * QR code, and sharing uses the cut image files.
   */
  public static final int COVER_IMAGE_MODE = 1;
  public static final int COVER_NINE_MODE = 2;

  private final int RECYCLER_DIVIDER_WIDTH = 10;

  /**
   * mShareModel is bound into the layout in onCreate, so both fields must be injected before that
   * point.
   */
  @Inject SharePresenter mPresenter;
  @Inject ShareModel mShareModel;

  ActivityShareBinding mBinding;
  private ShareImageAdapter mShareImageAdapter;

  public static void startActivity(Context context, int shareMode, String shareGoodsId, String shareContent,
                                   ArrayList<String> imageUrlList) {
    Intent intent = new Intent(context, ShareActivity.class);
    intent.putExtra(SHARE_MODE, shareMode);
    intent.putExtra(SHARE_GOODS_ID, shareGoodsId);
    intent.putExtra(SHARE_CONTENT, shareContent);
    intent.putStringArrayListExtra(IMAGE_URL_LIST, imageUrlList);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share);
    mBinding.setView(this);
    mBinding.setViewModel(mShareModel);
    // Bound after setContentView, because the annotated handlers need the layout's views to exist.
    ButterKnife.bind(this);

    StatusBarUtil.setStatusBarCyanDark(this);
    initGoodsShareData();
    initImageRecyclerView();
    showImageCountToast();
  }

  @Override protected void setupComponent(@NonNull AppComponent parentComponent) {
    DaggerShareViewComponent.builder()
            .appComponent(parentComponent)
            .shareViewModule(new ShareViewModule(this))
            .build()
            .inject(this);
  }

  @Override protected BasePresenter getBasePresenter() {
    return mPresenter;
  }

  /**
   * The back icon and the system back key both go through finishActivity.
   */
  @OnClick(R.id.iv_common_back) @Override public void onBackPressed() {
    finishActivity();
  }

  @OnCheckedChanged(R.id.cb_share_watermark) public void onWatermarkCheckChanged(CompoundButton view, boolean isChecked) {
    // In other modes the checkbox changes nothing on screen; its state is only read when sharing.
    if (mShareModel.getShareMode() == COVER_NINE_MODE) {
      mBinding.nivShareImage.showHideQRCode(isChecked);
    }
  }

  @OnClick(R.id.tv_share_confirm) public void shareToWechatMoment() {
    shareImageToMoment();
  }

  private void initGoodsShareData() {
    mShareModel.setAddStoreLink(true);
    mShareModel.setAddWatermark(true);
    mShareModel.setStorageDirPath(getExternalCacheDir().getPath());
    // A missing mode extra falls back to MULTI_IMAGE_MODE.
    mShareModel.setShareMode(getIntent().getIntExtra(SHARE_MODE, MULTI_IMAGE_MODE));
    mShareModel.setShareGoodsId(getIntent().getStringExtra(SHARE_GOODS_ID));
    mShareModel.setShareContent(getIntent().getStringExtra(SHARE_CONTENT));
    List<String> imageUrlList = getIntent().getStringArrayListExtra(IMAGE_URL_LIST);
    // For example, 12 URLs keep only the first 9, and the grid shows those 9.
    if (imageUrlList.size() > 9) {
      imageUrlList = imageUrlList.subList(0, 9);
    }
    mShareModel.setImageUrlList(imageUrlList);
    mShareModel.setStoreName(PreferencesUtil.getString(this, "STORE_NAME"));
    mShareModel.setStoreAddress(JuniuUtil.getStoreExactlyAddress());
  }

  private void initImageRecyclerView() {
    mBinding.rvShareImage.setLayoutManager(new GridLayoutManager(this, 3));
    GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, RECYCLER_DIVIDER_WIDTH, false);
    mBinding.rvShareImage.addItemDecoration(decoration);
    mShareImageAdapter = new ShareImageAdapter(mShareModel.getImageUrlList());
    mBinding.rvShareImage.setAdapter(mShareImageAdapter);
  }

  private void showImageCountToast() {
    // Reads the intent extra again because the model holds only the trimmed list. For example, 12
    // images in multi mode show the notice, while the cover modes never do.
    List<String> imageUrlList = getIntent().getStringArrayListExtra(IMAGE_URL_LIST);
    if (imageUrlList.size() > 9 && mShareModel.getShareMode() == MULTI_IMAGE_MODE) {
      AlertView alertView = new AlertView(getString(R.string.tv_common_hint),
              getString(R.string.tv_share_image_count_message), null,
              null, new String[]{getString(R.string.tv_common_know)}, this, AlertView.Style.Alert, null);
      alertView.show();
    }
  }

  @Override public void loadCoverImage(String coverImageUrl) {
    // Cover mode hands the URL straight to the image view. The other modes first download a
    // Bitmap, because nivShareImage is given a bitmap rather than a URL.
    if (mShareModel.getShareMode() == COVER_IMAGE_MODE) {
      mBinding.ivShareImage.setImageURI(coverImageUrl);
    } else {
      FrescoUtils.downloadImageBitmap(coverImageUrl, new FrescoSubscriber() {
        @Override
        public void onDownloadSuccess(Object bmp) {
          mBinding.nivShareImage.setImageBitmap((Bitmap) bmp);
        }
      });
    }
  }

  @Override public void loadMultiImage(List<String> imageUrlList) {
    mShareImageAdapter.setNewData(imageUrlList);
  }

  private void shareImageToMoment() {
    // The emitted 1 only triggers the work; the value itself is unused.
    Observable.just(1)
        .map(new Func1<Integer, Object>() {
          @Override
          public Object call(Integer integer) {
            // Outside cover-nine mode, the image files are watermarked only when the box is
            // checked. In cover-nine mode, the cut files are first added to the presenter's map
            // and then only the third image may be watermarked.
            if (mShareModel.getShareMode() != COVER_NINE_MODE) {
              if (mBinding.cbShareWatermark.isChecked()) {
                mPresenter.addWatermarkToImageFile();
              }
            } else {
              List<String> filePathList = mBinding.nivShareImage.getCutImageFileList();
              mPresenter.addCutImageFileIntoModifyMap(filePathList);
              if (mBinding.cbShareWatermark.isChecked()) {
                mPresenter.addWatermarkToThirdImage();
              }
            }
            // The emitted null is never read; the subscriber acts only in onCompleted, once this
            // work is done.
            return null;
          }
        })
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<Object>getLoadingTransformer())
        .subscribe(new ShareSubscriber());
  }

  /**
   * The goods link is appended directly with no separator, for example content "New arrivals"
   * followed straight away by the URL.
   */
  private String getShareDescription() {
    String description = mShareModel.getShareContent();
    if (mBinding.cbShareStoreLink.isChecked()) {
      String shareGoodsId = mShareModel.getShareGoodsId();
      String shareUrl = HttpUrl.getInstance().getShareGoodsUrl(shareGoodsId);
      description += shareUrl;
    }
    return description;
  }

  class ShareSubscriber extends BaseSubscriber<Object> {
    @Override public void onCompleted() {
      String description = getShareDescription();

      List<String> imageUrlList = mShareModel.getImageUrlList();
      // With no image URLs in the model the share stops silently, after the caption has already
      // been built.
      if (imageUrlList == null || imageUrlList.size() == 0) {
        return;
      }

      List<String> filePathList = mPresenter.getShareImageFilePathList();
      ShareUtils.shareImageToWechatMoment(ShareActivity.this, description, filePathList);
    }
  }
}
