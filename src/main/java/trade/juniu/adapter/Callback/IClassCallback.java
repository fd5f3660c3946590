/*
 * Listener contract whose onDateChange method receives a StorageCategory.
 */
package trade.juniu.adapter.Callback;

import trade.juniu.model.StorageCategory;

public interface IClassCallback {
    void onDateChange(StorageCategory goodsClass);
}
