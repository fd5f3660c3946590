/*
 * Loads paged lists for four customer screens (visitors, followers, black list and message wall)
 * from HttpService and hands them to the view. The view's viewType() chooses which request
 * getCustomerList sends, and each request asks for page mModel.getPage() + 1. When a reply has
 * data, its subscriber stores the converted entity list in the model, advances the page by one and
 * pushes the list to the view. The model's page counter is the shared state: onStart on a first
 * start and refreshCustomerList both reset it to 0 before loading.
 */
package trade.juniu.store.presenter.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.model.BlackList;
import trade.juniu.model.FollowerUser;
import trade.juniu.model.TimeLine;
import trade.juniu.model.Visitor;
import trade.juniu.network.HttpService;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.interactor.CustomerInteractor;
import trade.juniu.store.model.CustomerModel;
import trade.juniu.store.presenter.CustomerPresenter;
import trade.juniu.store.view.CustomerView;

/**
 * 访客列表，关注用户列表，黑名单列表，留言墙列表的处理类
 */
public final class CustomerPresenterImpl extends CustomerPresenter {
    // 访客列表
    public static final int ACTIVITY_STORE_VISITOR = 101;
    // 关注列表
    public static final int ACTIVITY_STORE_FOLLOWER = 102;
    // 黑名单列表
    public static final int ACTIVOTY_BLACK_LIST = 103;
    // 留言墙列表
    public static final int ACTIVITY_TIME_LINE = 104;

    @NonNull
    private final CustomerView mView;
    @NonNull
    private final CustomerInteractor mInteractor;
    @NonNull
    private final CustomerModel mModel;

    @Inject
    public CustomerPresenterImpl(@NonNull CustomerView view,
                                 @NonNull CustomerInteractor interactor,
                                 @NonNull CustomerModel model) {
        mView = view;
        mInteractor = interactor;
        mModel = model;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState) {
    }

    @Override
    public void onStart(boolean firstStart) {
        // Only the first start resets paging and loads; later starts leave the loaded list and the
        // page untouched.
        if (firstStart) {
            mModel.setPage(0);
            getCustomerList(true);
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
    }

    /**
     * 获取列表数据
     */
    @Override
    public void getCustomerList(boolean firstStart) {
        // A viewType outside 101 to 104 matches no case, so no request is sent and the view gets
        // no callback.
        switch (mView.viewType()) {
            case ACTIVITY_STORE_VISITOR: {
                // 访客列表
                getVisitorList(firstStart);
            }
            break;
            case ACTIVITY_STORE_FOLLOWER: {
                // 关注用户列表
                getFollowerUserList(firstStart);
            }
            break;
            case ACTIVOTY_BLACK_LIST: {
                // 黑名单列表
                getBlackList(firstStart);
            }
            break;
            case ACTIVITY_TIME_LINE: {
                // 留言墙列表
                getTimeLineList(firstStart);
            }
            break;
        }
    }

    @Override
    public void refreshCustomerList() {
        // Resetting to 0 first makes the next request ask for page 1. The view's loading
        // transformer gets firstStart false here, not true.
        mModel.setPage(0);
        getCustomerList(false);
    }

    /**
     * 刷新列表数据中的某一项
     * @param weChatId 数据WeChatId
     * @param entity 信息
     * @param list 列表
     */
    @Override
    public void refreshItemData(int weChatId, VisitorInfoEntity entity, List<CustomerEntity> list) {
        // Every item whose weChatId matches is handled, not just the first. In the black-list
        // view, an entry whose new info is no longer black is removed; otherwise its remark,
        // frequent flag, black flag, selected labels and vip are copied onto it. Example: ids [5,
        // 7], weChatId 7, black-list view and entity.isBlack() false give [5]. The list must not
        // be null, since size() is called on it.
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).getWeChatId() == weChatId) {
                if(mView.viewType() == ACTIVOTY_BLACK_LIST && !entity.isBlack()){
                    list.remove(index);
                }else {
                    list.get(index).setRemark(entity.getRemark());
                    list.get(index).setFrequentVisitor(entity.isFrequentVisitor());
                    list.get(index).setBlack(entity.isBlack());
                    list.get(index).setLabelList(entity.getLabelSelector());
                    list.get(index).setVip(entity.getVip());
                }
            }
        }
        // The view is notified with the same list even when no item matched.
        mView.notifyDataSetChanged(list);
    }

    /**
     * 获取访客列表
     */
    public void getVisitorList(boolean firstStart) {
        HttpService httpService = HttpService.getInstance();
        // The page counter is the number of pages already loaded, so 0 requests page 1. The
        // subscriber moves it to 1 only on a reply with data, and the next call then asks for page
        // 2.
        Subscription subscription = httpService.getVisitorList(mModel.getPage() + 1)
                .compose(mView.getLoadingTransformer(firstStart))
                .subscribe(new VisitorListSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * 获取关注用户列表
     */
    public void getFollowerUserList(boolean firstStart) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getFollowerUserList(mModel.getPage() + 1)
                .compose(mView.getLoadingTransformer(firstStart))
                .subscribe(new FollowerUserListSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Uses the same paging as getVisitorList, against the black-list endpoint with a
     * BlackListSubscriber.
     */
    public void getBlackList(boolean firstStart) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getBlackList(mModel.getPage() + 1)
                .compose(mView.getLoadingTransformer(firstStart))
                .subscribe(new BlackListSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Uses the same paging again, against the message wall endpoint with a TimeLineSubscriber.
     */
    public void getTimeLineList(boolean firstStart) {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getTimeLineList(mModel.getPage() + 1)
                .compose(mView.getLoadingTransformer(firstStart))
                .subscribe(new TimeLineSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * 留言墙列表
     */
    class TimeLineSubscriber extends BaseSubscriber<TimeLine> {

        @Override
        public void onError(Throwable e) {
            // After the base handling, refreshing is turned off and the view is told the load
            // failed. The page is not advanced, so the next load asks for the same page.
            super.onError(e);
            mView.setRefreshing(false);
            mView.loadCustomerListFailed();
        }

        @Override
        public void onNext(TimeLine timeLine) {
            mView.setRefreshing(false);
            // Only a null marqueelist counts as the end; an empty one still replaces the entity
            // list and advances the page.
            if (timeLine.getMarqueelist() == null) {
                mView.loadCustomerListEnd();
            } else {
                // The entity list is replaced rather than appended, so the model holds only the
                // newest page. The page is advanced before the view receives that list.
                mModel.setEntityList(mInteractor.getCustomerList(timeLine));
                mModel.setPage(mModel.getPage() + 1);
                mView.loadCustomerList(mModel.getEntityList());
                mView.loadCustomerListComplete();
            }
        }
    }

    /**
     * 黑名单列表
     */
    class BlackListSubscriber extends BaseSubscriber<BlackList> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.setRefreshing(false);
            mView.loadCustomerListFailed();
        }

        @Override
        public void onNext(BlackList blackList) {
            mView.setRefreshing(false);
            // Unlike the message wall, an empty black list also ends loading, and the page stays
            // where it was.
            if (blackList.getBlacklist() == null || blackList.getBlacklist().size() == 0) {
                mView.loadCustomerListEnd();
            } else {
                mModel.setEntityList(mInteractor.getCustomerList(blackList));
                mModel.setPage(mModel.getPage() + 1);
                mView.setRefreshing(false);
                mView.loadCustomerList(mModel.getEntityList());
                mView.loadCustomerListComplete();
            }
        }
    }

    /**
     * 关注用户列表
     */
    class FollowerUserListSubscriber extends BaseSubscriber<FollowerUser> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.setRefreshing(false);
            mView.loadCustomerListFailed();
        }

        @Override
        public void onNext(FollowerUser followerUser) {
            mView.setRefreshing(false);
            // The end test calls getData() on getUserFollowList(), so that object must be non-null
            // in every reply.
            if (followerUser.getUserFollowList().getData() == null) {
                mView.loadCustomerListEnd();
            } else {
                // The title and new counts come from the same reply before the entities, and the
                // view gets both counts before the list and the completion call.
                mModel.setTitleCount(mInteractor.getTitleCount(followerUser));
                mModel.setNewCount(mInteractor.getNewCount(followerUser));
                mModel.setEntityList(mInteractor.getCustomerList(followerUser));
                mModel.setPage(mModel.getPage() + 1);
                mView.setNewCount(mModel.getNewCount());
                mView.setTitleCount(mModel.getTitleCount());
                mView.loadCustomerList(mModel.getEntityList());
                mView.loadCustomerListComplete();
            }
        }
    }

    /**
     * 访客列表
     */
    class VisitorListSubscriber extends BaseSubscriber<Visitor> {

        @Override
        public void onError(Throwable e) {
            // On failure only the failed callback runs. The page stays the same, so the next load
            // asks for that page again.
            super.onError(e);
            mView.loadCustomerListFailed();
        }

        @Override
        public void onNext(Visitor visitor) {
            mView.setRefreshing(false);
            // A null follow list ends loading; otherwise the counts, entities and page are updated
            // in the same order as for followers.
            if (visitor.getFollowList() == null) {
                mView.loadCustomerListEnd();
            } else {
                mModel.setTitleCount(mInteractor.getTitleCount(visitor));
                mModel.setNewCount(mInteractor.getNewCount(visitor));
                mModel.setEntityList(mInteractor.getCustomerList(visitor));
                mModel.setPage(mModel.getPage() + 1);
                mView.setNewCount(mModel.getNewCount());
                mView.setTitleCount(mModel.getTitleCount());
                mView.loadCustomerList(mModel.getEntityList());
                mView.loadCustomerListComplete();
            }
        }
    }
}
