/*
 * UI callbacks for editing a size template, switching between edit and normal states, reloading
 * sizes and confirming a save; @UiThread applies to every method.
 */
package trade.juniu.goods.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface EditSizeView extends BaseView {

    void changeStatusEdit();

    void changeStatusNormal();

    void loadSizeList();

    void saveSuccess();

    void setTemplateName(String templateName);
}
