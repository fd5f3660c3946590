/*
 * A single UI-thread callback that asks the allot record screen to redraw its list.
 */
package trade.juniu.allot.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

/**
 * 配货记录界面
 */
@UiThread
public interface AllotRecordView extends BaseView {

    void updateListView ();

}
