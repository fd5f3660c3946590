/*
 * Presenter for the deliver-success screen: Dagger hands it the view, interactor and model through
 * its constructor, and it keeps them in final fields. onStart is empty, so starting or restarting
 * the screen triggers no loading.
 */
package trade.juniu.store.presenter.impl;

import javax.inject.Inject;

import trade.juniu.store.interactor.DeliverSuccessInteractor;
import trade.juniu.store.model.DeliverSuccessModel;
import trade.juniu.store.presenter.DeliverSuccessPresenter;
import trade.juniu.store.view.DeliverSuccessView;

public final class DeliverSuccessPresenterImpl extends DeliverSuccessPresenter {

    private final DeliverSuccessView mView;

    private final DeliverSuccessInteractor mInteractor;

    private final DeliverSuccessModel mDeliverSuccessModel;

    @Inject
    public DeliverSuccessPresenterImpl(DeliverSuccessView view, DeliverSuccessInteractor interactor, DeliverSuccessModel deliverSuccessModel) {
        this.mView = view;
        this.mInteractor = interactor;
        this.mDeliverSuccessModel = deliverSuccessModel;
    }

    @Override
    public void onStart(boolean firstStart) {

    }
}
