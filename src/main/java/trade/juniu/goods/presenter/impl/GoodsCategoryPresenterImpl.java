/*
 * Loads and edits goods categories over HTTP and pushes the results to a view. On the first start
 * it requests the list for the model's type, passing the stream through a swipe-refresh scheduler
 * and the view's loading transformer. The "category_list" field of the response is parsed into
 * CategoryList objects and reshaped by the interactor, using the model's function value, before
 * the view gets it. Add, update and delete each send one request for the same type. On success
 * they only call onEditSuccess on the view and do not reload the list themselves. Every
 * subscription is handed to addSubscrebe from the base class.
 */
package trade.juniu.goods.presenter.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.goods.interactor.GoodsCategoryInteractor;
import trade.juniu.goods.model.GoodsCategoryModel;
import trade.juniu.goods.presenter.GoodsCategoryPresenter;
import trade.juniu.goods.view.GoodsCategoryView;
import trade.juniu.model.CategoryList;
import trade.juniu.network.HttpService;

public final class GoodsCategoryPresenterImpl extends GoodsCategoryPresenter
{
    @NonNull
    private final GoodsCategoryView mView;

    @NonNull
    private final GoodsCategoryInteractor mInteractor;

    /**
     * Supplies the category type sent with every request, and the function value the interactor
     * uses to shape the list.
     */
    private final GoodsCategoryModel mModel;

    @Inject
    public GoodsCategoryPresenterImpl(@NonNull GoodsCategoryView view, @NonNull GoodsCategoryInteractor interactor,
            GoodsCategoryModel model)
    {
        mView = view;
        mInteractor = interactor;
        mModel = model;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedInstanceState)
    {

    }

    @Override
    public void onStart(boolean firstStart)
    {
        // Only the first start triggers a load. Later starts leave the view with whatever it
        // already shows.
        if (firstStart)
        {
            getCategoryList(firstStart);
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
    public void getCategoryList(boolean firstStart)
    {
        // firstStart goes to both the refresh scheduler and the loading transformer, so each
        // caller picks how those two stages behave for this request.
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCategoryList(mModel.getType())
                .compose(RxUtil.refreshScheduler(mView.getSwipeRefreshLayout(), firstStart))
                .compose(mView.getLoadingTransformer(firstStart))
                .subscribe(new GetCategorySubscribe());
        addSubscrebe(subscription);
    }

    @Override
    public void updateCategory(int id, String name)
    {
        HttpService httpService = HttpService.getInstance();
        // The HTTP call takes name before id, which is the reverse of this method's parameter
        // order.
        Subscription subscription = httpService.updateCategory(mModel.getType(), name, id)
                .subscribe(new EditCategorySubscribe());
        addSubscrebe(subscription);
    }

    @Override
    public void deleteCategory(int id)
    {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.deleteCategory(mModel.getType(), id)
                .subscribe(new EditCategorySubscribe());
        addSubscrebe(subscription);
    }

    @Override
    public void addCategory(String name)
    {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.addCategory(mModel.getType(), name)
                .subscribe(new EditCategorySubscribe());
        addSubscrebe(subscription);
    }

    /**
     * Add, update and delete all share this subscriber. The response body is ignored, and errors
     * fall through to BaseSubscriber's default handling.
     */
    class EditCategorySubscribe extends BaseSubscriber<JSONObject>
    {
        @Override
        public void onNext(JSONObject jsonObject)
        {
            mView.onEditSuccess();
        }
    }

    class GetCategorySubscribe extends BaseSubscriber<JSONObject>
    {
        @Override
        public void onNext(JSONObject jsonObject)
        {
            // The array is read out as raw text under "category_list" and then parsed with
            // fastjson into typed CategoryList objects.
            String jsonList = jsonObject.getString("category_list");
            List<CategoryList> categoryLists = JSON.parseArray(jsonList, CategoryList.class);
            mView.getCategoryList(mInteractor.getCategoryList(mModel.getFunction(), categoryLists));
        }
    }
}
