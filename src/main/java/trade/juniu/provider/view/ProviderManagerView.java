/*
 * Callbacks annotated for the UI thread for a supplier list screen: redraw the list, and flag
 * whether no more data remains.
 */
package trade.juniu.provider.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

/**
 * Package : trade.juniu.provider.view
 */
@UiThread
public interface ProviderManagerView extends BaseView {

  void updateProviderList();

  void setNotMoreData(boolean isNoMore);
}
