/*
 * UI-thread callback telling a screen to refresh its stock statistics list.
 */
package trade.juniu.store.view;

import android.support.annotation.UiThread;

@UiThread
public interface StockStatisticsView {

    void updateStockStatisticsList();
}
