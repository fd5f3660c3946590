/*
 * UI callbacks for the category list screen: delivering the list, reporting a successful edit, and
 * exposing the refresh layout so its spinner can be driven.
 */
package trade.juniu.goods.view;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.goods.entity.CategoryEntity;

@UiThread
public interface GoodsCategoryView extends BaseView {

    void onEditSuccess();

    void getCategoryList(List<CategoryEntity> categoryList);

    SwipeRefreshLayout getSwipeRefreshLayout();
}
