/*
 * Supplies the record-detail bindings from one module instance. The view passed to the
 * constructor, and a model created next to it, are stored and returned as the same objects on
 * every call. The interactor and the presenter are constructed anew on each request.
 */
package trade.juniu.stock.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.stock.interactor.RecordDetailInteractor;
import trade.juniu.stock.interactor.impl.RecordDetailInteractorImpl;
import trade.juniu.stock.model.RecordDetailModel;
import trade.juniu.stock.presenter.RecordDetailPresenter;
import trade.juniu.stock.presenter.impl.RecordDetailPresenterImpl;
import trade.juniu.stock.view.RecordDetailView;

@Module
public final class RecordDetailModule {
    private final RecordDetailView mView;
    private final RecordDetailModel mRecordDetailModel;

    public RecordDetailModule(@NonNull RecordDetailView view) {
        mView = view;
        // Created once per module, so every consumer of provideViewModel shares this single model.
        mRecordDetailModel = new RecordDetailModel();
    }

    @Provides
    public RecordDetailView provideView(){
        return mView;
    }

    @Provides
    public RecordDetailModel provideViewModel(){return mRecordDetailModel;}

    @Provides
    public RecordDetailInteractor provideInteractor(){
        return new RecordDetailInteractorImpl();
    }

    @Provides
    public RecordDetailPresenter providePresenter(RecordDetailView view,RecordDetailInteractor interactor,
                                                  RecordDetailModel recordDetailModel){
        return new RecordDetailPresenterImpl(view, interactor, recordDetailModel);
    }
}
