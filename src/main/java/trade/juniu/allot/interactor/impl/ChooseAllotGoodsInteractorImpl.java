/*
 * Implements the choose-goods interactor with a no-argument injectable constructor; its visibility
 * lookup answers View.GONE for every entity.
 */
package trade.juniu.allot.interactor.impl;

import android.view.View;

import javax.inject.Inject;

import trade.juniu.allot.interactor.ChooseAllotGoodsInteractor;

public final class ChooseAllotGoodsInteractorImpl implements ChooseAllotGoodsInteractor {

    @Inject
    public ChooseAllotGoodsInteractorImpl() {
    }

    @Override
    public int getChooseRecentGoodsVisibleState(Object entity) {
        // The entity is never read, so any value, null included, gives GONE.
        return View.GONE;
    }
}
