/*
 * UI-thread callbacks that receive a store QR code URL and a rendered invitation bitmap for
 * display.
 */
package trade.juniu.store.view;

import android.graphics.Bitmap;
import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface InviteCustomerView extends BaseView{

    void loadStoreQRCode(String codeUrl);

    /**
     * 加载邀请函信息
     */
    void loadStoreInvitation(Bitmap bitmap);
}
