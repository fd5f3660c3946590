/*
 * Declares an abstract presenter that adds nothing to BasePresenter.
 */
package trade.juniu.store.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class DeliverSuccessPresenter extends BasePresenter {

}
