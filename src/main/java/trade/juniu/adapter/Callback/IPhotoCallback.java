/*
 * Listener contract whose onDateChange method receives an int position.
 */
package trade.juniu.adapter.Callback;

public interface IPhotoCallback {
    void onDateChange(int position);
}
