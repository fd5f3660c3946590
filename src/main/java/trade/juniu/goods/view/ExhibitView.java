/*
 * UI callbacks for the goods creation and editing screen, covering style and store pickers, photo
 * list reloads, closing, and success of create or edit; all are marked for the main thread.
 */
package trade.juniu.goods.view;

import android.support.annotation.UiThread;

import java.util.ArrayList;

import trade.juniu.application.view.BaseView;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.entity.StyleCheckEntity;

@UiThread
public interface ExhibitView extends BaseView {
    void showStyleFragmentDialog(StyleCheckEntity styleCheckEntity);
    void removeSpaceToStyle();

    void finishActivity();

    void reloadPhotoRecyclerView(ArrayList<PhotoEntity> photoList);

    void showSelectExihitStoreFragment();

    void onCreateGoodsSuccess();

    void onEditGoodsSuccess();
}
