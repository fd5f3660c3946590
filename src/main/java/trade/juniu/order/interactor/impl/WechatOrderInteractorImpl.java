/*
 * Injectable WechatOrderInteractor implementation with only a public no-argument constructor and
 * no other members.
 */
package trade.juniu.order.interactor.impl;

import javax.inject.Inject;

import trade.juniu.order.interactor.WechatOrderInteractor;

public final class WechatOrderInteractorImpl implements WechatOrderInteractor {

    @Inject
    public WechatOrderInteractorImpl() {
    }
}
