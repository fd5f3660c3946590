/*
 * Shows each image URL string of the list in a square drawee view. Each string is parsed into a
 * Uri and passed to the view, which loads the image.
 */
package trade.juniu.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.SquareSimpleDraweeView;

public class ShareImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShareImageAdapter(List<String> imageUrlList) {
        super(R.layout.item_share, imageUrlList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imageUrlString) {
        SquareSimpleDraweeView ivSharePhoto
                = baseViewHolder.getView(R.id.iv_share_photo);

        // The view is looked up by id on each bind, and the whole string is used as the image URI.
        ivSharePhoto.setImageURI(Uri.parse(imageUrlString));
    }

}
