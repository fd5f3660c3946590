/*
 * Drives the create-remittance screen by sending HttpService requests and writing their results
 * into a shared CreatMillRemitModel. Starting the presenter loads the payee list and picks a
 * default method. getLabelList rebuilds the label list with a trailing extra entry and opens the
 * label dialog, and addRemitLabel posts a label and then reloads that list. createRemit submits
 * the values collected in the model. Every request goes through the view's loading transformer,
 * and its Subscription is handed to addSubscrebe.
 */
package trade.juniu.remit.presenter.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.Payees;
import trade.juniu.model.remit.RemitMethodLabel;
import trade.juniu.model.remit.RemitMethodListResut;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.remit.interactor.CreatMillRemitInteractor;
import trade.juniu.remit.model.CreatMillRemitModel;
import trade.juniu.remit.presenter.CreateMillRemitPresenter;
import trade.juniu.remit.view.CreatMillRemitView;

public final class CreateMillRemitPresenterImpl extends CreateMillRemitPresenter {
    private final CreatMillRemitView mView;
    private final CreatMillRemitInteractor mInteractor;
    private final CreatMillRemitModel mCreatMillRemitModel;

    @Inject
    public CreateMillRemitPresenterImpl(CreatMillRemitView view, CreatMillRemitInteractor interactor, CreatMillRemitModel creatMillRemitModel) {
        mView = view;
        mInteractor = interactor;
        mCreatMillRemitModel = creatMillRemitModel;
    }

    @Override
    public void onStart(boolean isFirst) {
        // Runs on every start, first or not, so the payee list and the selected method are
        // refreshed each time.
        getCashList();
    }

    @Override
    public void createRemit() {
        // The request is built entirely from model state. getSelectRemitMethod() is dereferenced
        // here, so a method must already be selected in the model. On success the server's message
        // is toasted before the view is told the remittance was created.
        Subscription subscription = HttpService.getInstance().createOtherRemit(mCreatMillRemitModel.getRemitAmount(), mCreatMillRemitModel.getRemitType(), mCreatMillRemitModel.getSelectRemitMethod().getRemit_method_id(),
                mCreatMillRemitModel.getLabelId(), mCreatMillRemitModel.getRemark(), mCreatMillRemitModel.getCreatedAt(), mCreatMillRemitModel.getRemitIdIfNull()).compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String message) {
                super.onNext(message);
                CommonUtil.toast(message);
                mView.onCreateRemitSuccess();
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void getCashList() {
        Subscription subscription = HttpService.getInstance().getPayeeList().compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                // The interactor receives the model and the raw JSON. The check right after reads
                // the model's cash remit list, so this call is expected to fill it.
                mInteractor.getRemitList(mCreatMillRemitModel, jsonObject);
                if (mCreatMillRemitModel.getCashRemitList() != null && !mCreatMillRemitModel.getCashRemitList().isEmpty()) {
                    // 优先选中上次使用的收款方式，否则默认第一个
                    if (!TextUtils.isEmpty(mCreatMillRemitModel.getLastSelectPayeesMethod())) {
                        // Matches by method name, and the first match ends the callback. Example:
                        // with list [A, B] and a last name equal to B's, B is selected. If the
                        // name matches neither, the loop finishes and A is selected below.
                        for (Payees payees : mCreatMillRemitModel.getCashRemitList()) {
                            if (payees.getRemit_method_name().equals(mCreatMillRemitModel.getLastSelectPayeesMethod())) {
                                mView.updateSelectRemitMethod(payees);
                                return;
                            }
                        }
                    }
                    mView.updateSelectRemitMethod(mCreatMillRemitModel.getCashRemitList().get(0));
                } else {
                    // A null or empty payee list leaves the selection unchanged and shows the
                    // network error toast instead.
                    CommonUtil.toast(R.string.tv_network_error);
                }

            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void getLabelList() {
        Subscription subscription = HttpService.getInstance().getRemitMethodList(mCreatMillRemitModel.getRemitType()).compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<RemitMethodListResut>() {
            @Override
            public void onNext(RemitMethodListResut remitMethodListResut) {
                super.onNext(remitMethodListResut);
                // Clearing first stops repeated calls, such as the reload after addRemitLabel,
                // from duplicating entries.
                mCreatMillRemitModel.getRemitLabelList().clear();
                if (remitMethodListResut != null && remitMethodListResut.getRemitMethodLabelList() != null) {
                    mCreatMillRemitModel.getRemitLabelList().addAll(remitMethodListResut.getRemitMethodLabelList());
                }
                // An entry with label type -1, named from a string resource, is always appended
                // last, even when the server returns nothing. For example, three server labels
                // give four entries, and the fourth is this one.
                RemitMethodLabel addLabel=new RemitMethodLabel();
                addLabel.setLabelType(-1);
                addLabel.setLabelName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_in_out_stock_bottom_sheet_cumtomize_label));
                mCreatMillRemitModel.getRemitLabelList().add(addLabel);
                mView.showLabelRemarkDialog();
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void addRemitLabel(String labelContent) {
        Subscription subscription = HttpService.getInstance().createRemitMethodLabel(mCreatMillRemitModel.getRemitType(), labelContent).compose(mView.getLoadingTransformer()).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // Reloading after creation refreshes the model list and reopens the label dialog
                // through getLabelList.
                getLabelList();
            }
        });
        addSubscrebe(subscription);
    }


}
