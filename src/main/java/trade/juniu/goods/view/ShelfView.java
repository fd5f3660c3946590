/*
 * UI callbacks for a paged goods shelf list with a timeline, refresh state, page load outcomes and
 * single row updates.
 */
package trade.juniu.goods.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.goods.entity.GoodsEntity;
import trade.juniu.goods.entity.TimelineEntity;

@UiThread
public interface ShelfView extends BaseView{

    void setRefreshing(boolean refreshing);

    /**
     * Takes an array resource id, not a text string.
     */
    void setMoreText(int arrayResId);

    void loadTimelineView(List<TimelineEntity> timelineList);

    void loadGoodsList(List<GoodsEntity> goodsList);

    void loadGoodsListFailed();

    void loadGoodsListComplete();

    void loadGoodsListEnd();

    void notifyItemStatusChanged(final int position);

}
