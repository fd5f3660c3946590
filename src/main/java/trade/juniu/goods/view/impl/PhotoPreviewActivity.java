/*
 * Lets the user page through photos passed in the Intent, mark one as the cover and return the
 * reordered list to the caller. getStartIntent packs the list and the starting index. onCreate
 * builds one image view per entry, opens the pager at that index and ticks the radio button if
 * that photo is already the cover. mCurrentPhotoIndex, updated by PhotoChangeListener on each page
 * change, decides which entry choosePhotoAsCover marks. complete moves the cover entry to the
 * front and returns the list with RESULT_OK.
 */
package trade.juniu.goods.view.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ViewPagerAdapter;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.goods.entity.PhotoEntity;

public class PhotoPreviewActivity extends SimpleActivity {

    public static final String PHOTO_ENTITY_LIST = "photoEntityList";
    public static final String CURRENT_PHOTO_INDEX = "currentPhotoIndex";

    @BindView(R.id.vp_photo_preview)
    ViewPager vpPhotoPreview;
    @BindView(R.id.rb_photo_preview_choose)
    RadioButton rbPhotoPreviewChoose;

    /**
     * Holds one view per photo, in the same order as mPhotoEntityList, so a single pager position
     * indexes both lists.
     */
    private List<View> mPhotoViewList = new ArrayList<>();
    private ArrayList<PhotoEntity> mPhotoEntityList = new ArrayList<>();

    private int mCurrentPhotoIndex;

    public static Intent getStartIntent(Context context, ArrayList<PhotoEntity> photoEntityList, int currentPhotoIndex) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putParcelableArrayListExtra(PHOTO_ENTITY_LIST, photoEntityList);
        intent.putExtra(CURRENT_PHOTO_INDEX, currentPhotoIndex);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        ButterKnife.bind(this);
        initPhotoViewList();
        initPhotoViewPager();
        initChooseCover();
    }

    private void initPhotoViewList() {

        // The Intent's list replaces the empty default, and the views are built in its order.
        mPhotoEntityList = getIntent().getParcelableArrayListExtra(PHOTO_ENTITY_LIST);
        for (PhotoEntity photoEntity : mPhotoEntityList) {
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            simpleDraweeView.setLayoutParams(layoutParams);
            Uri photoUri = Uri.parse(photoEntity.getPhotoUri());
            FrescoUtils.loadResizeImage(simpleDraweeView, photoUri);
            mPhotoViewList.add(simpleDraweeView);
        }
    }

    private void initPhotoViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mPhotoViewList);
        // A limit equal to the photo count keeps every page attached. With 5 photos, all 5 views
        // stay loaded while swiping.
        vpPhotoPreview.setOffscreenPageLimit(mPhotoViewList.size());
        vpPhotoPreview.setAdapter(viewPagerAdapter);
        vpPhotoPreview.addOnPageChangeListener(new PhotoChangeListener());
        // Falls back to the first photo when the caller gave no index.
        mCurrentPhotoIndex = getIntent().getIntExtra(CURRENT_PHOTO_INDEX, 0);
        vpPhotoPreview.setCurrentItem(mCurrentPhotoIndex);
    }

    private void initChooseCover() {
        // Must run after initPhotoViewPager, which sets mCurrentPhotoIndex.
        if (mPhotoEntityList.get(mCurrentPhotoIndex).isCover()) {
            rbPhotoPreviewChoose.setChecked(true);
        }
    }

    @OnClick(R.id.rb_photo_preview_choose)
    void choosePhotoAsCover() {
        for (PhotoEntity entity : mPhotoEntityList) { // for循环保证有且只有一个封面
            entity.setCover(false);
        }
        // The cover is always the photo currently shown.
        mPhotoEntityList.get(mCurrentPhotoIndex).setCover(true);
        // Stays checked even if this photo was already the cover, so a click never unticks it.
        rbPhotoPreviewChoose.setChecked(true);
    }

    @OnClick(R.id.tv_photo_preview_complete)
    void complete() {
        // Runs before the list goes into the result, so the caller receives the cover at index 0.
        moveCoverPhotoEntityToFirst();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(PHOTO_ENTITY_LIST, mPhotoEntityList);
        setResult(RESULT_OK, intent);
        finish();
        // Called after finish so the exit uses the slide-to-bottom animation.
        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

    private void moveCoverPhotoEntityToFirst() {
        PhotoEntity tempEntity = new PhotoEntity();
        // Keeps the last entry flagged as cover. For example, [A, B, C] with B as the cover
        // becomes [B, A, C].
        for (PhotoEntity photoEntity : mPhotoEntityList) {
            if (photoEntity.isCover()) {
                tempEntity = photoEntity;
            }
        }
        mPhotoEntityList.remove(tempEntity);
        mPhotoEntityList.add(0, tempEntity);
    }

    class PhotoChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageSelected(int position) {
            // Keeps mCurrentPhotoIndex in step with the page, so a later cover choice applies to
            // the photo on screen.
            mCurrentPhotoIndex = position;
            boolean isCover = mPhotoEntityList.get(position).isCover();
            // Sets the button both ways, because a user's click on a RadioButton can only tick it,
            // never untick it.
            rbPhotoPreviewChoose.setChecked(isCover);
        }

        @Override
        public void onPageScrollStateChanged(int state) { }
    }

}
