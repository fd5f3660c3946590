/*
 * Presenter for sending a WeChat push to followers chosen by label. On first start it requests the
 * follower and label list, and the response fills the model's full, label-filtered and last-shown
 * follower lists with the same full list. getLabelFollowList filters the full list by the selected
 * label ids, keeps that result as the label list, then optionally narrows it to frequent visitors.
 * getFrequentVisitor reapplies or removes that narrowing starting from the stored label list.
 * pushWeChat sends the given JSON and reports success to the view.
 */
package trade.juniu.store.presenter.impl;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.network.HttpService;
import trade.juniu.store.entity.PushEntity;
import trade.juniu.store.interactor.PushInteractor;
import trade.juniu.store.model.PushModel;
import trade.juniu.store.presenter.PushPresenter;
import trade.juniu.store.view.PushView;

public final class PushPresenterImpl extends PushPresenter {

    @NonNull
    private final PushView mView;

    @NonNull
    private final PushInteractor mInteractor;

    private final PushModel mPushModel;


    @Inject
    public PushPresenterImpl(@NonNull PushView view, @NonNull PushInteractor interactor, PushModel pushModel) {
        this.mView = view;
        this.mInteractor = interactor;
        this.mPushModel = pushModel;
    }

    @Override
    public void onStart(boolean firstStart) {
        if(firstStart){
            HttpService httpService = HttpService.getInstance();
            // The subscription goes to addSubscrebe from the base presenter so the request is
            // tracked with the presenter's other requests.
            Subscription subscription = httpService.getPushWeChatList()
                    .subscribe(new GetWeChatListSubscriber());

            addSubscrebe(subscription);

        }
    }

    @Override
    public void pushWeChat(JSON data) {
        HttpService httpService = HttpService.getInstance();
        // Only onNext is handled in PushWechatSubscriber, so the view hears of success only;
        // errors go to BaseSubscriber's handling.
        Subscription subscription = httpService.pushWeChat(data).subscribe(new PushWechatSubscriber());

        addSubscrebe(subscription);
    }

    @Override
    public void getLabelFollowList() {
        List<PushEntity.FollowList> newFollowList;

        List<Integer> labels = new ArrayList<>();
        List<PushEntity.LableList> labelList = mPushModel.getSelectLabelList();

        for (PushEntity.LableList bean : labelList) {
            // Integer.valueOf turns each selected label's id into the Integer list the interactor
            // filters on; an empty selection gives an empty id list.
            labels.add(Integer.valueOf(bean.getLabelId()));
        }

        List<PushEntity.FollowList> allFollowList = mPushModel.getAllFollowList();
        newFollowList = mInteractor.getLabelFollowList(labels, allFollowList);

        // Stored before the frequent-visitor step so toggling that flag later can restart from the
        // label-only result instead of an already narrowed list.
        mPushModel.setLabelFollowList(newFollowList);

        if (mPushModel.getIsFrequentVisitor()){
            newFollowList = mInteractor.getFrequentVisitorList(newFollowList);
        }

        // The last-shown list always matches what was just sent to the view.
        mPushModel.setLastFollowList(newFollowList);
        mView.updateFollowList(newFollowList);
    }

    @Override
    public void getFrequentVisitor() {
        List<PushEntity.FollowList> newFollowList;

        // Example: with 10 label-matched followers of whom 3 are frequent, the flag on shows 3,
        // and the flag off shows all 10 again from getLabelFollowList.
        if(mPushModel.getIsFrequentVisitor()){
            List<PushEntity.FollowList> followList = mPushModel.getLabelFollowList();
            newFollowList = mInteractor.getFrequentVisitorList(followList);

            mPushModel.setLastFollowList(newFollowList);

            mView.updateFollowList(newFollowList);

        }else{
            newFollowList = mPushModel.getLabelFollowList();

            mPushModel.setLastFollowList(newFollowList);

            mView.updateFollowList(newFollowList);
        }
    }

    private final class GetWeChatListSubscriber extends BaseSubscriber<PushEntity> {

        @Override
        public void onNext(PushEntity pushEntity) {
            List<PushEntity.FollowList> allFollowList = mInteractor.getFollowBeanList(pushEntity);
            List<PushEntity.LableList> allLabelList = mInteractor.getLabelEntityList(pushEntity);
            mPushModel.setAllFollowList(allFollowList);
            // All three lists start as the full list, so before any label is chosen both filters
            // work from every follower.
            mPushModel.setLabelFollowList(allFollowList);
            mPushModel.setLastFollowList(allFollowList);
            mPushModel.setAllLabelList(allLabelList);

            mView.updateFollowList(allFollowList);
            mView.loadLabelList(allLabelList);
        }
    }

    private final class PushWechatSubscriber extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            mView.PushWeChatSucceed();
        }
    }

}
