/*
 * UI-thread callback telling a screen to refresh its goods list.
 */
package trade.juniu.store.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface SelectStatisticsView extends BaseView{

    void updateGoodsList();
}
