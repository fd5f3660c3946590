/*
 * Listener contract whose one method receives an int position.
 */
package trade.juniu.adapter.Callback;

public interface IBottomSheetCallback {
    void onSheetItemClick(int position);
}
