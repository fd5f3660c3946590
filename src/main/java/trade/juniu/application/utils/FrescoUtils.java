/*
 * Wraps the Fresco image pipeline for two jobs: fetching a decoded Bitmap for code that needs a
 * plain bitmap, and pointing a drawee view at an image decoded at reduced size. The download
 * delivers its result on the UI thread through a FrescoSubscriber and reports nothing on failure.
 */
package trade.juniu.application.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Fresco下载图片与缩小加载
 */
public class FrescoUtils {

    /**
     * Target width and height in pixels for the resize options, so Fresco decodes a smaller image
     * instead of the full-size one.
     */
    private static final int RESIZE = 400;

    public static void downloadImageBitmap(String url, final FrescoSubscriber<Bitmap> subscriber) {
        ImageRequest request = ImageRequest.fromUri(url);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, null);
        // Callbacks run on the UI thread through the immediate UI executor, so onDownloadSuccess
        // may touch views directly.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // 数据源关闭后Bitmap会被回收，这里复制一份
                if (bitmap != null) {
                    // The copy keeps the source's config and is immutable, because false is
                    // passed.
                    subscriber.onDownloadSuccess(bitmap.copy(bitmap.getConfig(), false));
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public static void loadResizeImage(SimpleDraweeView draweeView, Uri uri) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(RESIZE, RESIZE))
                .build();
        // Passing the view's old controller lets Fresco reuse it when the same view is bound
        // again, for example in a list.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }
}
