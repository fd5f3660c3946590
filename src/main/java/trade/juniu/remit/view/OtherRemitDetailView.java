/*
 * UI-thread callbacks reporting that a remittance's detail has loaded or that its deletion
 * succeeded.
 */
package trade.juniu.remit.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface OtherRemitDetailView extends BaseView {

    void onGetRemitDetail();

    void onDeleteRemitSuccess();

}
