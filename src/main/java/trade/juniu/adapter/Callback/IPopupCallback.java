/*
 * Listener contract whose single onClick method receives an Android View.
 */
package trade.juniu.adapter.Callback;

import android.view.View;

public interface IPopupCallback {
    void onClick(View view);
}
