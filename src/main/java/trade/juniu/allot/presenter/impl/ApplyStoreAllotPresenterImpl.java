/*
 * Drives the screen that requests stock between stores. It loads the execute store's goods into
 * the model's select list, fetches details when a goods is picked, and submits the model's edit
 * list as an allot order. The model holds the execute store id, the select and edit lists, the
 * stock type and the remarks, and each request reads them at call time. Counting, searching,
 * position lookup and matrix building are delegated to ApplyStoreAllotInteractor; this class
 * connects those results to HttpService and the view.
 */
package trade.juniu.allot.presenter.impl;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.allot.interactor.ApplyStoreAllotInteractor;
import trade.juniu.allot.model.ApplyStoreAllotModel;
import trade.juniu.allot.presenter.ApplyStoreAllotPresenter;
import trade.juniu.allot.view.ApplyStoreAllotView;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.ApplyStoreAllot;
import trade.juniu.network.HttpService;

public final class ApplyStoreAllotPresenterImpl extends ApplyStoreAllotPresenter {

    private final ApplyStoreAllotView mView;
    private final ApplyStoreAllotInteractor mInteractor;
    private final ApplyStoreAllotModel mModel;

    @Inject
    public ApplyStoreAllotPresenterImpl(ApplyStoreAllotView mView, ApplyStoreAllotInteractor mInteractor,
                                        ApplyStoreAllotModel mModel) {
        this.mView = mView;
        this.mInteractor = mInteractor;
        this.mModel = mModel;
    }

    @Override
    public void onStart(boolean firstStart) {

        // Only the first start loads the goods list; later starts keep the current selection.
        if(firstStart){

            getStoreAllotGoods();

        }

    }

    @Override
    public void getStoreAllotGoods() {

        HttpService httpService = HttpService.getInstance();
        // Unlike createAllotOrder, this request is not composed with getLoadingTransformer.
        Subscription subscription = httpService.getStoreAllotGoods(mModel.getExecuteStoreId())
                .subscribe(new AllotGoodsSubscribe());
        addSubscrebe(subscription);

    }

    @Override
    public void getAllotGoodsDetails(ApplyStoreAllot goods) {

        HttpService httpService = HttpService.getInstance();
        // The goods id is sent as a String, and the second argument is left null.
        Subscription subscription = httpService.makeOrderGoodsDetail(String.valueOf(goods.getGoodsId()), null)
                .subscribe(new GoodsDetailsSubscribe(goods));
        addSubscrebe(subscription);

    }

    @Override
    public void deleteSelectGoods(List<ApplyStoreAllot> allotList, ApplyStoreAllot goods) {

        // Every entry that shares the removed goods' style serial is unselected, so one call
        // clears all entries of that style. The list is changed in place and the same list is
        // handed to the view.
        for(int i = 0; i < allotList.size(); i++){
            if(allotList.get(i).getGoodsStyleSerial().equals(goods.getGoodsStyleSerial())){
                allotList.get(i).setSelect(false);
            }
        }
        mView.deleteSelectGoods(allotList);

    }

    @Override
    public int getPieceAllCount(List<ApplyStoreAllot> allotList) {

        return mInteractor.getPieceAllCount(allotList);

    }

    @Override
    public void createAllotOrder(String existFlag) {

        String storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");

        HttpService httpService = HttpService.getInstance();
        Subscription subscription;
        String goodsRemarkMatrix = mInteractor.getGoodsRemarkMatrix(mModel.getEditList());
        // Stock type 1 puts the current store first and the execute store fourth. Any other type
        // swaps those two arguments, sets the seventh argument to "1", and adds a remark built
        // from a string resource followed by the model's store name.
        if(mModel.getAllotStockType() == 1) {

            subscription = httpService.createAllotOrder(storeId, mInteractor.getCreateAllotMatrix(mModel.getEditList()),
                    goodsRemarkMatrix, mModel.getExecuteStoreId(), null, null,
                    null, existFlag, null, mModel.getOrderRemarkContent(),
                    mModel.getAllotSerialId())
                    .compose(mView.getLoadingTransformer())
                    .subscribe(new CreateAllotSubscribe());

        }else{

            // The resource text and the store name are joined directly, with no separator added
            // here.
            String remark = BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_remark_out)
                    + mModel.getStoreName();

            subscription = httpService.createAllotOrder(mModel.getExecuteStoreId(), mInteractor.getCreateAllotMatrix(mModel.getEditList()),
                    goodsRemarkMatrix, storeId, null, null,
                    "1", existFlag, remark, mModel.getOrderRemarkContent(),
                    mModel.getAllotSerialId())
                    .compose(mView.getLoadingTransformer())
                    .subscribe(new CreateAllotSubscribe());

        }
        addSubscrebe(subscription);

    }

    @Override
    public List<ApplyStoreAllot> getSearchSelectGoods(String search) {

        return mInteractor.getSearchSelectGoods(mModel.getSelectList(), search);

    }

    @Override
    public int getGoodsPosition(int goodsId) {

        return mInteractor.getGoodsPosition(mModel.getEditList(), goodsId);

    }

    @Override
    public boolean isSelectGoodsCount() {

        return mInteractor.isSelectGoodsCount(mModel.getEditList());

    }

    @Override
    public void onExhibitOtherStore(final ApplyStoreAllot goods) {

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.onExhibitOtherStore(goods.getGoodsCommonId(), mModel.getExecuteStoreId())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                        // The flag is set on the caller's own object before the view is told, so
                        // the caller's reference sees the change too.
                        goods.setExecuteGoodsExsit(true);
                        mView.onExhibitOtherStore(goods);

                    }
                });
        addSubscrebe(subscription);

    }

    class AllotGoodsSubscribe extends BaseSubscriber<List<ApplyStoreAllot>>{

        @Override
        public void onNext(List<ApplyStoreAllot> applyStoreAllots) {

            // The server list replaces the select list outright, and loadAllotListEnd follows at
            // once because this load is not paged.
            mModel.setSelectList(applyStoreAllots);
            mView.loadAllotList();
            mView.loadAllotListEnd();

        }

    }

    class GoodsDetailsSubscribe extends BaseSubscriber<JSONObject>{

        private ApplyStoreAllot goods;

        public GoodsDetailsSubscribe(ApplyStoreAllot goods) {
            this.goods = goods;
        }

        @Override
        public void onNext(JSONObject jsonObject) {

            // The interactor builds the entry from the picked goods and the detail JSON, and the
            // result goes to the view's addSelectGoods.
            mView.addSelectGoods(mInteractor.getAllotGoodsDetails(goods, jsonObject));

        }

    }

    class CreateAllotSubscribe extends BaseSubscriber<JSONObject>{

        @Override
        public void onNext(JSONObject jsonObject) {

            // getIntValue gives 0 when allot_id is missing, and that 0 still reaches
            // createAllotOrderSuccess.
            int allotId = jsonObject.getIntValue("allot_id");
            mView.createAllotOrderSuccess(allotId);

        }

    }

}
