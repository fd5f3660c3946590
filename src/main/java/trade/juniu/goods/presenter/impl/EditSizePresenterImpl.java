/*
 * Drives the size-template editing screen: it fetches the size list on first start, sends new
 * sizes and the saved list to HttpService, and keeps the working list and template name in
 * EditSizeModel. Renaming the template and dragging sizes only update the model. They are sent
 * only when a later request reads them from the model, as addSize does with the template name.
 * Each request runs through the view's loading transformer, and its subscriber feeds the result
 * back into the model and view.
 */
package trade.juniu.goods.presenter.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.goods.entity.EditSizeEntity;
import trade.juniu.goods.interactor.EditSizeInteractor;
import trade.juniu.goods.model.EditSizeModel;
import trade.juniu.goods.presenter.EditSizePresenter;
import trade.juniu.goods.view.EditSizeView;
import trade.juniu.model.EditSize;
import trade.juniu.network.HttpService;

public final class EditSizePresenterImpl extends EditSizePresenter {

    @NonNull
    private final EditSizeView mView;

    @NonNull
    private final EditSizeInteractor mInteractor;

    private final EditSizeModel mModel;

    @Inject
    public EditSizePresenterImpl(@NonNull EditSizeView view, @NonNull EditSizeInteractor interactor, EditSizeModel model) {
        mView = view;
        mInteractor = interactor;
        mModel = model;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
    }

    @Override
    public void onStart(boolean firstStart) {

        // Loading only on the first start means that returning to the screen keeps the model's
        // current list, including any unsaved drag order, instead of fetching it again.
        if (firstStart) {
            getSizeList();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void getSizeList() {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getSizeList()
                .compose(mView.getLoadingTransformer())
                .subscribe(new GetSizeListSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void addSize(String size) {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addColorSize("1", mModel.getTemplateName(), size)
                .compose(mView.getLoadingTransformer())
                .subscribe(new AddSizeSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void editTemplate(String name) {

        mModel.setTemplateName(name);
    }

    @Override
    public void dragSize(List<EditSizeEntity> sizeList) {

        mModel.setSizeList(sizeList);
    }

    @Override
    public void saveSize() {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.updateColor("1", mModel.getSizeJSON().toJSONString())
                .compose(mView.getLoadingTransformer())
                .subscribe(new SaveSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public List<EditSizeEntity> getAdapterList(List<EditSizeEntity> list, boolean showCheckState) {

        return mInteractor.getAdapterList(list, showCheckState);
    }

    class SaveSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {

            mView.saveSuccess();
        }
    }

    class AddSizeSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {

            // After a size is added the whole list is fetched again, so the screen shows the list
            // as the server returns it rather than inserting the new size locally.
            getSizeList();
        }
    }

    class GetSizeListSubscriber extends BaseSubscriber<EditSize> {

        @Override
        public void onNext(EditSize editSize) {

            mModel.setSizeList(mInteractor.getSizeList(editSize));

            // 模板名称取自列表第一项
            if (mModel.getSizeList().size() > 0) {

                // If the fetched list is empty, the template name keeps its previous value; it is
                // not cleared.
                mModel.setTemplateName(mInteractor.getTemplateName(mModel.getSizeList().get(0)));
            }
        }

        @Override
        public void onCompleted() {

            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing name
            // reaches the view as "" rather than null.
            if (TextUtils.isEmpty(mModel.getTemplateName())) {

                mView.setTemplateName("");
            } else {

                mView.setTemplateName(mModel.getTemplateName());
            }
            // Under the Rx contract onCompleted follows onNext, so the list is shown only after
            // the model has been filled. On an error onCompleted is not called, and the view is
            // not refreshed here.
            mView.loadSizeList();
        }
    }
}
