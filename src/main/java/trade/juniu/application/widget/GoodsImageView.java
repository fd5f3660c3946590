/*
 * Shows a goods image that opens a full-size viewer when tapped. Each setImageURI(Uri, Object)
 * call records the uri. The click listener set in the constructor then opens GoodsPhotoActivity
 * with that uri unless it is null, empty or starts with "res".
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.activity.GoodsPhotoActivity;

/**
 * @desc 商品图片ImageView, 点击查看大图
 */
public class GoodsImageView extends SimpleDraweeView {
    private Uri mUri;

    public GoodsImageView(Context context) {
        this(context, null);
    }

    public GoodsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOnClickListener(new ClickListener());
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // Stored before loading so the click listener always sees the latest uri, null included.
        mUri = uri;
        super.setImageURI(uri, callerContext);
    }

    class ClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mUri != null && !TextUtils.isEmpty(mUri.toString())) {
                // Default images use uris starting with "res" and are not opened in the viewer.
                if (!mUri.toString().startsWith("res")) { // 图片Uri不为默认图片Uri(res: 开头)
                    GoodsPhotoActivity.newInstance(getContext(), mUri.toString());
                }
            }
        }
    }
}
