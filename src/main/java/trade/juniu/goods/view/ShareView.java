/*
 * UI callbacks to show a share cover image and a set of image URLs.
 */
package trade.juniu.goods.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.application.view.BaseView;

@UiThread
public interface ShareView extends BaseView {

    void loadCoverImage(String url);

    void loadMultiImage(List<String> urlList);

}
