/*
 * Shows and edits the details of one WeChat visitor. On first start it fetches the visitor by the
 * id the view supplies, converts the response through the interactor into mEntity, and hands that
 * entity to the view. The view's edits (remark, black flag, frequent flag, vip level, selected
 * labels) are written into the same entity, and saveWeChatDetail later sends it back. A successful
 * save shows a toast and passes the entity to the view. Adding a label is a separate request, and
 * the id it returns is reported to the view together with the label's name.
 */
package trade.juniu.store.presenter.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.VisitorInfo;
import trade.juniu.network.HttpService;
import trade.juniu.store.entity.LabelEntity;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.interactor.VisitorInfoInteractor;
import trade.juniu.store.model.VisitorInfoModel;
import trade.juniu.store.presenter.VisitorInfoPresenter;
import trade.juniu.store.view.VisitorInfoView;

public final class VisitorInfoPresenterImpl extends VisitorInfoPresenter {

    @NonNull
    private final VisitorInfoView mView;
    @NonNull
    private final VisitorInfoInteractor mInteractor;
    private final VisitorInfoModel mModel;
    /**
     * Null until the first detail response arrives; every setter below writes into this object,
     * and the save request sends it.
     */
    private VisitorInfoEntity mEntity;

    @Inject
    public VisitorInfoPresenterImpl(@NonNull VisitorInfoView mView,
                                    @NonNull VisitorInfoInteractor mInteractor,
                                    VisitorInfoModel mModel) {
        this.mView = mView;
        this.mInteractor = mInteractor;
        this.mModel = mModel;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onStart(boolean firstStart) {
        if (firstStart) {
            getWeChatDetail();
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void getWeChatDetail() {
        // Concatenating with an empty string turns the id into a String, whatever type getWeChatId
        // returns.
        Subscription subscription = HttpService.getInstance().getWeChatDetail("" + mView.getWeChatId())
                .subscribe(new WeChatDatailSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void saveWeChatDetail() {
        // Sends the entity as it stands at call time, carrying any edits made through the setters
        // since it was loaded.
        Subscription subscription = HttpService.getInstance().saveWeChatDetail("" + mView.getWeChatId(), mEntity)
                .subscribe(new SaveWeChatSubscriber());
        addSubscrebe(subscription);
    }

    @Override
    public void addVisitorLabel(String name) {
        Subscription subscription = HttpService.getInstance().addVisitorLabel(name)
                .subscribe(new AddLableSubscriber(name));
        addSubscrebe(subscription);
    }

    @Override
    public void setRemark(String text) {
        // Edits made before the detail has loaded are dropped, because there is no entity yet to
        // hold them.
        if (mEntity != null) mEntity.setRemark(text);
    }

    @Override
    public void setBlack(boolean black) {
        if (mEntity != null) mEntity.setBlack(black);
    }

    @Override
    public void setFrequent(boolean frequent) {
        if (mEntity != null) mEntity.setFrequentVisitor(frequent);
    }

    @Override
    public void setVip(int vip) {
        if (mEntity != null) mEntity.setVip(vip);
    }

    @Override
    public void setSelectorLabel(List<LabelEntity> selectorLabel) {
        if (mEntity != null) mEntity.setLabelSelector(selectorLabel);

    }


    class WeChatDatailSubscriber extends BaseSubscriber<VisitorInfo> {

        @Override
        public void onNext(VisitorInfo visitorInfo) {
            // Replacing mEntity discards any edits held in the previous entity.
            mEntity = mInteractor.getVisitorInfo(visitorInfo);
            mView.loadVisitorInfoData(mEntity);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

    }

    class AddLableSubscriber extends BaseSubscriber<JSONObject> {

        String name;

        /**
         * The name is kept so the view can pair it with the id the server returns.
         */
        public AddLableSubscriber(String name) {
            this.name = name;
        }

        @Override
        public void onNext(JSONObject jsonObject) {
            int labelId = jsonObject.getInteger("label_id");
            mView.addLabelSuccess(name, labelId);
        }
    }

    class SaveWeChatSubscriber extends BaseSubscriber<String> {

        @Override
        public void onNext(String s) {
            // The view gets mEntity as it is when the response arrives.
            CommonUtil.toast(BaseApplication.getBaseApplicationContext().getString(R.string.tv_visitor_info_save_success));
            mView.saveSuccess(mEntity);
        }
    }
}
