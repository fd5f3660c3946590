/*
 * Loads the goods lines of one stock allot order, fills in their allot quantities and selection
 * flags from the model's state, pushes the list and totals to the view, and submits the edited
 * order. On start, getAllotGoodsList requests the lines. AllotGoodsSubscribe then stores the two
 * store names in the model and passes the parsed list to getAllSelectData. createStockAllot later
 * reads those store names for its remark text, so it relies on that response having arrived first.
 * The model's type and operate type drive every branch, and each network subscription is handed to
 * addSubscrebe.
 */
package trade.juniu.allot.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.allot.interactor.StockAllotInteractor;
import trade.juniu.allot.model.StockAllotModel;
import trade.juniu.allot.presenter.StockAllotPresenter;
import trade.juniu.allot.utils.AllotConfig;
import trade.juniu.allot.view.StockAllotView;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.model.allot.AllotDetailInfo;
import trade.juniu.network.HttpService;

public final class StockAllotPresenterImpl extends StockAllotPresenter {

    //view
    private final StockAllotView mView;

    //interactor
    private final StockAllotInteractor mInteractor;

    //mModel
    private final StockAllotModel mModel;

    /**
     * All collaborators come in through the constructor from the injection factory; nothing is
     * looked up here.
     */
    @Inject
    public StockAllotPresenterImpl(StockAllotView view, StockAllotInteractor interactor, StockAllotModel stockAllotModel) {
        mView = view;
        mInteractor = interactor;
        mModel = stockAllotModel;
    }

    /**
     * The list is requested only when the view reports it was created, so other start calls send
     * no new request.
     */
    @Override
    public void onStart(boolean viewCreated) {
        if (viewCreated) {
            getAllotGoodsList();
        }
    }

    /**
     * 获取货号列表
     */
    @Override
    public void getAllotGoodsList() {
        HttpService httpService = HttpService.getInstance();
        // Model type 2 is sent as 2; every other type, including 3, is sent as 1.
        int operationType = mModel.getType() == 2 ?2:1;
        Subscription subscrebe = httpService.getAllotGoodsList(mModel.getAllotId(),operationType)
                .subscribe(new AllotGoodsSubscribe());
        addSubscrebe(subscrebe);
    }

    /**
     * Sums the pieces and counts the distinct style serials over rows with a non-zero allot sum,
     * and marks each row selected when its allot sum equals the reference sum for the type. For
     * example, rows (S1, 5), (S1, 3) and (S2, 0) give 8 pieces and 1 style.
     */
    @Override
    public void getAllCount(List<AllotDetailInfo.AllotOrderList> allotOrdersList) {

        int pieceAllCount = 0;
        int styleAllCount ;
        List<String> styleSerialList = new ArrayList<>();
        boolean isAllSelect = true;
        for (AllotDetailInfo.AllotOrderList allotOrderList : allotOrdersList) {
            boolean isSelect = false;
            if (allotOrderList.getAllotSum() != 0) {
                pieceAllCount = pieceAllCount + allotOrderList.getAllotSum();
                if (!styleSerialList.contains(allotOrderList.getGoodsStyleSerial())){
                    styleSerialList.add(allotOrderList.getGoodsStyleSerial());
                }
            }
            // For type 2 the reference is the apply sum, and for type 3 it is the execute sum; any
            // other type marks every row selected. One unequal row clears the all-selected flag
            // for the whole list.
            if(mModel.getType() == 2 && (allotOrderList.getAllotSum() != allotOrderList.getApplySum())){
                isSelect = false;
                isAllSelect = false;
            }else if(mModel.getType() == 3 && (allotOrderList.getAllotSum() != allotOrderList.getExecuteSum())){
                isSelect = false;
                isAllSelect = false;
            }else {
                isSelect = true;
            }
            allotOrderList.setSelect(isSelect);
        }
        styleAllCount = styleSerialList.size();
        mView.setAllSelect(isAllSelect);
        mView.setPieceAllotCount(pieceAllCount);
        mView.setStyleAllotCount(styleAllCount);
    }

    @Override
    public void getAllSelectData(List<AllotDetailInfo.AllotOrderList> allotOrdersList) {
        boolean isFeildSelect;
        int pieceAllCount = 0;
        // A null list becomes empty, so the view still gets a list and a count of 0 rows and 0
        // pieces.
        if(allotOrdersList == null){
            allotOrdersList = new ArrayList<>();
        }
        for (int j = 0; j < allotOrdersList.size(); j++) {
            isFeildSelect = true;
            for (int i = 0; i < allotOrdersList.get(j).getAllotColorSizeInfo().size(); i++) {
                // On create, each size's allot count is copied from the apply count (stock out) or
                // the execute count (otherwise). On modify, it is copied from the execute count or
                // the receive count, then compared with the apply or execute count to set the
                // row's selection.
                if (mModel.getOperateType() == AllotConfig.OPERATION_TYPE_CREATE) {
                    //新建(操作类型为创建时默认全选)
                    if (mModel.getType() == AllotConfig.ALLOT_STOCK_OUT) {
                        //调出
                        allotOrdersList.get(j).getAllotColorSizeInfo().get(i).setAllotCount(allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getApplyCount());
                    } else {
                        //调入
                        allotOrdersList.get(j).getAllotColorSizeInfo().get(i).setAllotCount(allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getExecuteCount());
                    }
                } else {
                    //修改
                    if (mModel.getType() == AllotConfig.ALLOT_STOCK_OUT) {
                        //调出
                        allotOrdersList.get(j).getAllotColorSizeInfo().get(i).setAllotCount(allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getExecuteCount());
                        if(allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getApplyCount() == allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getAllotCount()){
                            isFeildSelect = true;
                        } else {
                            isFeildSelect = false;
                        }
                    } else {
                        //调入
                        allotOrdersList.get(j).getAllotColorSizeInfo().get(i).setAllotCount(allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getReceiveCount());
                        if(allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getExecuteCount() == allotOrdersList.get(j).getAllotColorSizeInfo().get(i).getAllotCount()){
                            isFeildSelect = true;
                        } else {
                            isFeildSelect = false;
                        }
                    }
                }
            }
            // On create, every row is selected and its allot sum comes from the apply or execute
            // sum. On modify, the selection comes from the size loop and the sum from the execute
            // sum or the receive number.
            if (mModel.getOperateType() == AllotConfig.OPERATION_TYPE_CREATE) {
                allotOrdersList.get(j).setSelect(true);
                if(mModel.getType() == AllotConfig.ALLOT_STOCK_OUT){
                    allotOrdersList.get(j).setAllotSum(allotOrdersList.get(j).getApplySum());
                }else {
                    allotOrdersList.get(j).setAllotSum(allotOrdersList.get(j).getExecuteSum());
                }
            } else {
                allotOrdersList.get(j).setSelect(isFeildSelect);
                if(mModel.getType() == AllotConfig.ALLOT_STOCK_OUT){
                    allotOrdersList.get(j).setAllotSum(allotOrdersList.get(j).getExecuteSum());
                }
                else {
                    allotOrdersList.get(j).setAllotSum(allotOrdersList.get(j).getReceiveNum());
                }
            }

            // Pieces add up the row sums just set; for example, rows of 4 and 6 report 2 rows and
            // 10 pieces.
            pieceAllCount += allotOrdersList.get(j).getAllotSum();
        }
        mView.loadAllotList(allotOrdersList);
        mView.setExecuteCount(allotOrdersList.size(),pieceAllCount);
    }

    @Override
    public void createStockAllot(List<AllotDetailInfo.AllotOrderList> allotOrderList, String remark) {
        HttpService httpService = HttpService.getInstance();
        // Type ALLOT_TYPE_IN formats the in-remark string with the execute store name. Any other
        // type appends the apply store name to the out-remark string. Both names come from the
        // goods list response.
        String contents = mModel.getType() == AllotConfig.ALLOT_TYPE_IN ? String.format(BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_remark_in),
                mModel.getExecuteStoreName()) : BaseApplication.getBaseApplicationContext().getString(R.string.tv_stock_allot_remark_out) + mModel.getApplyStoreName();
        // The interactor turns the edited rows into the matrix payload, and the view's loading
        // transformer wraps the request.
        Subscription subscribe = httpService.createStockAllot(mModel.getAllotId(), mModel.getType(), mModel.getOperateType(),
                mInteractor.getCreateStockAllotMatrix(mModel.getType(), mModel.getOperateType(), allotOrderList), contents, remark,mModel.getOrderRemarkContent())
                        .compose(mView.<String>getLoadingTransformer())
                        .subscribe(new StockAllotSubscribe());
        addSubscrebe(subscribe);
    }

    @Override
    public boolean isModifyCount(List<AllotDetailInfo.AllotOrderList> allotOrderList) {
        // Passes the model type along with the rows to the interactor's check.
        return mInteractor.isModifyCount(mModel.getType(),allotOrderList);
    }

    /**
     * Tells the view the order was saved once the create request emits a value.
     */
    class StockAllotSubscribe extends BaseSubscriber<String>{

        @Override
        public void onNext(String s) {
            mView.createSuccess();
        }
    }

    //请求货号列表
    class AllotGoodsSubscribe extends BaseSubscriber<JSONObject>{

        @Override
        public void onNext(JSONObject allotInfo) {
            // Reads the two store names and the order list from the response object; the order
            // list arrives as a JSON array string and is parsed into rows.
            String applyStoreName = allotInfo.getString("apply_store_name");
            String executeStoreName = allotInfo.getString("execute_store_name");
            String allotOrder = allotInfo.getString("allot_order_list");
            List<AllotDetailInfo.AllotOrderList> allotOrderList = JSON.parseArray(allotOrder,AllotDetailInfo.AllotOrderList.class);
            mModel.setApplyStoreName(applyStoreName);
            mModel.setExecuteStoreName(executeStoreName);
            // The names are stored before the list is processed, so the remark built in
            // createStockAllot can use them.
            getAllSelectData(allotOrderList);
        }
    }
}
