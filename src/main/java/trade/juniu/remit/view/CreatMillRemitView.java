/*
 * UI-thread callbacks for the create-remittance screen: show a chosen payee method, open the
 * label/remark dialog, and report that a remittance or label was created.
 */
package trade.juniu.remit.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;
import trade.juniu.model.Payees;

@UiThread
public interface CreatMillRemitView extends BaseView {
    void updateSelectRemitMethod(Payees methodBean);

    void onCreateRemitSuccess();

    void showLabelRemarkDialog();

    void addRemitLabelSuccess();

}
