/*
 * Declares no members of its own and serves as the interactor type that WechatOrderViewModule
 * provides.
 */
package trade.juniu.order.interactor;

import trade.juniu.application.interactor.BaseInteractor;

public interface WechatOrderInteractor extends BaseInteractor {

}
