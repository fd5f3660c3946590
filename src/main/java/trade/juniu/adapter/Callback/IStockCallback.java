/*
 * Listener contract whose onMoreClick method receives an Android View.
 */
package trade.juniu.adapter.Callback;

import android.view.View;

public interface IStockCallback {
    void onMoreClick(View view);
}
