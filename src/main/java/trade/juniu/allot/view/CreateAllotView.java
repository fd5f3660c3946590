/*
 * Empty UI-thread view contract; only the BaseView methods apply here.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface CreateAllotView extends BaseView {
}
