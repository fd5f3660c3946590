/*
 * Marker interface with no methods; unlike the other view interfaces, it does not extend BaseView.
 */
package trade.juniu.order.view;

import android.support.annotation.UiThread;

@UiThread
public interface WechatOrderView {
}
