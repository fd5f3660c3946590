/*
 * Concrete create-allot presenter that takes its view, interactor and model through an injectable
 * constructor and keeps each in a final field.
 */
package trade.juniu.allot.presenter.impl;

import javax.inject.Inject;

import trade.juniu.allot.interactor.CreateAllotInteractor;
import trade.juniu.allot.model.CreateAllotModel;
import trade.juniu.allot.presenter.CreateAllotPresenter;
import trade.juniu.allot.view.CreateAllotView;

public final class CreateAllotPresenterImpl extends CreateAllotPresenter {

    private final CreateAllotView mView;
    private final CreateAllotInteractor mInteractor;
    private final CreateAllotModel mCreateAllotModel;

    /**
     * Dagger supplies all three arguments, and none of them is checked for null here.
     */
    @Inject
    public CreateAllotPresenterImpl(
            CreateAllotView view,
            CreateAllotInteractor interactor,
            CreateAllotModel createAllotModel) {
        this.mView = view;
        this.mInteractor = interactor;
        this.mCreateAllotModel = createAllotModel;
    }


    @Override
    public void onStart(boolean firstStart) {

    }
}
