/*
 * Callbacks annotated for the UI thread that a screen for creating or editing a supplier receives:
 * save and append results, refreshed detail and addresses, and two duplicate-supplier notices.
 */
package trade.juniu.provider.view;

import android.support.annotation.UiThread;

import trade.juniu.application.view.BaseView;

/**
 * Package : trade.juniu.provider.view
 */
@UiThread
public interface AddProviderView extends BaseView {

  void saveSuccess();

  void updateProviderDetail();

  void onUpdateAddressSuccess();

  void appendBossSupplierSuccess();

  void onExistsBossSupplier(int bossSupplierId, String bossSupplierName);

  void onExistsSupplierInCurrentStore(int bossSupplierId, String bossSupplierName, String mobile);

}
