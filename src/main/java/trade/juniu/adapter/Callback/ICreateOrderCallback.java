/*
 * Listener contract whose onMoreClick method receives an int position.
 */
package trade.juniu.adapter.Callback;

public interface ICreateOrderCallback {
    void onMoreClick(int position);
}
