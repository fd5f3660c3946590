/*
 * Presenter-facing UI-thread contract that asks the view to refresh its goods lists.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

@UiThread
public interface ChooseAllotGoodsView extends BaseView {

    void updateChooseGoodsList();
}
