/*
 * Declares no members beyond those inherited from BasePresenter.
 */
package trade.juniu.order.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class WechatOrderPresenter extends BasePresenter {

}
