/*
 * Shows exhibit photos from a list of PhotoEntity. Each photo is loaded from its URI string
 * through FrescoUtils, with a cover tag and a delete button.
 */
package trade.juniu.goods.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.goods.entity.PhotoEntity;

/**
 * @功能 商品照片适配器
 */

public class PhotoAdapter extends BaseQuickAdapter<PhotoEntity, BaseViewHolder> {

    public PhotoAdapter(List<PhotoEntity> data) {
        super(R.layout.item_exhibit_recyleview, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PhotoEntity photoEntity) {
        SimpleDraweeView ivExhibitPhoto = viewHolder.getView(R.id.iv_exhibit_photo);
        FrescoUtils.loadResizeImage(ivExhibitPhoto, Uri.parse(photoEntity.getPhotoUri()));
        // Only the photo flagged as cover shows the tag.
        viewHolder.setVisible(R.id.tv_exhibit_cover, photoEntity.isCover());
        // Delete taps arrive through the adapter's child-click listener, which receives the row
        // position.
        viewHolder.addOnClickListener(R.id.iv_exhibit_delete);
    }
}
