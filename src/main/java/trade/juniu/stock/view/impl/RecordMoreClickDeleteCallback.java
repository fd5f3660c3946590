/*
 * Adapts RecordDetailActivity.RecordMoreClickListener to a permission-granted callback: create
 * wraps a listener, and onPermissionGranted calls its deleteStockChange, which asks the presenter
 * to delete the stock change.
 */
package trade.juniu.stock.view.impl;

import trade.juniu.application.utils.PermissionUtils;

final class RecordMoreClickDeleteCallback implements PermissionUtils.OnPermissionGrantedCallback {

  private final RecordDetailActivity.RecordMoreClickListener listener;

  private RecordMoreClickDeleteCallback(RecordDetailActivity.RecordMoreClickListener listener) {
    this.listener = listener;
  }

  public static PermissionUtils.OnPermissionGrantedCallback create(RecordDetailActivity.RecordMoreClickListener listener) {
    return new RecordMoreClickDeleteCallback(listener);
  }

  @Override
  public void onPermissionGranted() {
    listener.deleteStockChange();
  }
}
