/*
 * Abstract presenter base that declares no members beyond BasePresenter.
 */
package trade.juniu.allot.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class CreateAllotPresenter extends BasePresenter {
}
