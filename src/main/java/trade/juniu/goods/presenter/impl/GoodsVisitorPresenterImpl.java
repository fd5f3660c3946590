/*
 * Pages through the visitors of one goods item and keeps edited visitor details in sync in a list.
 * The model counts the pages already loaded. A first start or a refresh resets that count to 0,
 * and each request asks for getPage()+1. Only a non-null result advances the count, so an empty
 * page is requested again on the next call. The interactor splits each result into a total count
 * and that page's entities, and the view receives the entities. The total is shown when the stream
 * completes. refreshItemData copies edited fields onto every matching customer in a list supplied
 * by the caller.
 */
package trade.juniu.goods.presenter.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.goods.interactor.GoodsVisitorInteractor;
import trade.juniu.goods.model.GoodsVisitorModel;
import trade.juniu.goods.presenter.GoodsVisitorPresenter;
import trade.juniu.goods.view.GoodsVisitorView;
import trade.juniu.model.GoodsVisitor;
import trade.juniu.network.HttpService;
import trade.juniu.store.entity.CustomerEntity;
import trade.juniu.store.entity.VisitorInfoEntity;

public final class GoodsVisitorPresenterImpl extends GoodsVisitorPresenter
{
    @NonNull
    private final GoodsVisitorView mView;

    @NonNull
    private final GoodsVisitorInteractor mInteractor;

    private final GoodsVisitorModel mModel;

    @Inject
    public GoodsVisitorPresenterImpl(@NonNull GoodsVisitorView view, @NonNull GoodsVisitorInteractor listener,
            GoodsVisitorModel model)
    {
        this.mView = view;
        this.mInteractor = listener;
        mModel = model;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState)
    {
    }

    @Override
    public void onStart(boolean firstStart)
    {
        if (firstStart)
        {
            mModel.setPage(0);
            getVisitorList();
        }
    }

    @Override
    public void onStop()
    {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
    }

    @Override
    public void getVisitorList()
    {
        // With no goods id, no request is sent, so this call never produces a refreshing(false) or
        // count callback.
        if (mView.getGoodsId() != null)
        {
            HttpService httpService = HttpService.getInstance();
            // Example: after two pages have loaded, getPage() is 2, so page 3 is requested. After
            // a refresh, page 1 is requested.
            Subscription subscription = httpService
                    .getGoodsVisitorList(mModel.getPage() + 1, mView.getGoodsId())
                    .subscribe(new VisitorListSubscriber());
            addSubscrebe(subscription);
        }
    }

    @Override
    public void refreshVisitorList()
    {
        mModel.setPage(0);
        getVisitorList();
    }

    @Override
    public void refreshItemData(int weChatId, VisitorInfoEntity entity, List<CustomerEntity> list)
    {
        // Every entry with a matching weChatId is updated, not just the first one. The list is
        // changed in place and then passed back to the view.
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).getWeChatId() == weChatId)
            {
                list.get(i).setRemark(entity.getRemark());
                list.get(i).setFrequentVisitor(entity.isFrequentVisitor());
                list.get(i).setBlack(entity.isBlack());
                list.get(i).setLabelList(entity.getLabelSelector());
                list.get(i).setVip(entity.getVip());
            }
        }

        mView.notifyDataSetChanged(list);
    }

    class VisitorListSubscriber extends BaseSubscriber<GoodsVisitor>
    {
        @Override
        public void onNext(GoodsVisitor visitor)
        {
            // A null visit list ends paging. The page counter is not advanced, so a later call
            // asks for the same page again.
            if (visitor.getGoodsVisitList() == null)
            {
                mView.loadVisitorListEnd();
            }
            else
            {
                mModel.setAllCount(mInteractor.getAllCount(visitor));
                // The model's entity list is replaced by this page's entities rather than added
                // to, so afterwards it holds only the latest page.
                mModel.setEntityList(mInteractor.getVisitorList(visitor));
                mView.loadVisitorList(mModel.getEntityList());
                // The counter is advanced only after the view has the data, so getPage() counts
                // pages that were actually delivered.
                mModel.setPage(mModel.getPage() + 1);
                mView.loadVisitorListComplete();
            }

        }

        /**
         * By the Rx contract, onCompleted does not follow onError, so on failure the refreshing
         * state and the total count are not updated here.
         */
        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            mView.loadVisitorListFailed();
        }

        @Override
        public void onCompleted()
        {
            // This runs after any successful stream, including one with an empty page. It shows
            // the last stored total, or the model's previous value if no page has arrived.
            mView.setRefreshing(false);
            mView.setFollowerAll("" + mModel.getAllCount());
        }
    }
}
