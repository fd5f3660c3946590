/*
 * Concrete choose-goods presenter: it receives its view, interactor and model through its
 * injectable constructor and holds each in a final field, fixed for the presenter's lifetime.
 */
package trade.juniu.allot.presenter.impl;

import javax.inject.Inject;

import trade.juniu.allot.interactor.ChooseAllotGoodsInteractor;
import trade.juniu.allot.model.ChooseAllotGoodsModel;
import trade.juniu.allot.presenter.ChooseAllotGoodsPresenter;
import trade.juniu.allot.view.ChooseAllotGoodsView;

public final class ChooseAllotGoodsPresenterImpl extends ChooseAllotGoodsPresenter {

    private final ChooseAllotGoodsView mView;
    private final ChooseAllotGoodsInteractor mInteractor;
    private final ChooseAllotGoodsModel mChooseAllotGoodsModel;

    /**
     * Dagger calls this with instances from its providers; the arguments are stored as given,
     * without null checks.
     */
    @Inject
    public ChooseAllotGoodsPresenterImpl(
            ChooseAllotGoodsView view,
            ChooseAllotGoodsInteractor interactor,
            ChooseAllotGoodsModel chooseAllotGoodsModel) {
        mView = view;
        mInteractor = interactor;
        mChooseAllotGoodsModel = chooseAllotGoodsModel;
    }

    @Override
    public void onStart(boolean firstStart) {

    }

    @Override
    public void requestChooseGoods() {

    }
}
