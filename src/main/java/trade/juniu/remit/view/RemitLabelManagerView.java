/*
 * A single UI-thread callback telling the remittance label screen to refresh its list.
 */
package trade.juniu.remit.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface RemitLabelManagerView extends BaseView {
    void updateList();

}
