/*
 * Callbacks a view offers: toast display, string lookup, loading-dialog Rx transformers and an
 * exist-flag string.
 */
package trade.juniu.application.view;

import rx.Observable;

public interface BaseView {

    void showToastMessage(int message);

    String getResString(int id);

    <T>Observable.Transformer<T, T> getLoadingTransformer();

    <T>Observable.Transformer<T, T> getLoadingTransformer(boolean isFinish);

    String getExistFlag();
}
