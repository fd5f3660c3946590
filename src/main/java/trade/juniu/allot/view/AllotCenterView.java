/*
 * UI-thread callbacks for the allot management screen to refresh its list and count and report
 * paging state.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

/**
 * 配货管理界面
 */
@UiThread
public interface AllotCenterView extends BaseView {

    void updateAllotList ();

    void updateDifferentCount ();

    void updateLoadMoreComplete ();

    void updateLoadMoreEnd ();

}
