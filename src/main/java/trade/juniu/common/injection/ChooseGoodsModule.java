/*
 * Dagger module that binds the choose-goods view, model, interactor and presenter. The caller
 * supplies the view, and the module builds the model once in its constructor. Every consumer
 * injected from one module instance therefore shares the same view and model.
 */
package trade.juniu.common.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.common.interactor.ChooseGoodsInteractor;
import trade.juniu.common.interactor.impl.ChooseGoodsInteractorImpl;
import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.presenter.ChooseGoodsPresenter;
import trade.juniu.common.presenter.impl.ChooseGoodsPresenterImpl;
import trade.juniu.common.view.ChooseGoodsView;

@Module
public final class ChooseGoodsModule{

    private final ChooseGoodsView mView;
    /**
     * Created once per module, so the presenter and the fragment receive the same model object.
     */
    private final ChooseGoodsModel mChooseGoodsModel;

    public ChooseGoodsModule(@NonNull ChooseGoodsView view){
        mView = view;
        mChooseGoodsModel = new ChooseGoodsModel();
    }

    @Provides
    public ChooseGoodsView provideView(){ return mView; }

    @Provides
    public ChooseGoodsModel provideViewModel() { return mChooseGoodsModel; }

    /**
     * Returns a fresh interactor on each call; the implementation keeps no fields of its own.
     */
    @Provides
    public ChooseGoodsInteractor provideInteractor() {
        return new ChooseGoodsInteractorImpl();
    }

    /**
     * Dagger fills these arguments from the three bindings above.
     */
    @Provides
    public ChooseGoodsPresenter providePresenter(ChooseGoodsView view, ChooseGoodsInteractor interactor, ChooseGoodsModel chooseGoodsModel) {
        return new ChooseGoodsPresenterImpl(view, interactor, chooseGoodsModel);
    }

}
