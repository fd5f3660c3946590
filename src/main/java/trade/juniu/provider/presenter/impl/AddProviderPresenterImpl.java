/*
 * Drives the add/edit supplier screen by sending supplier requests through the shared HttpService
 * and acting in each success callback. Form data flows from the injected AddProviderModel into the
 * requests, and fetched detail or new addresses flow back into that model before the view is told
 * to refresh. Every request's subscription goes to the base presenter's addSubscrebe. The model's
 * supplier id decides between update and create, and the address requests send that same id, which
 * stays 0 unless it was set beforehand.
 */
package trade.juniu.provider.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.model.supplier.CheckBossSupplier;
import trade.juniu.model.supplier.SupplierAddress;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.provider.interactor.AddProviderInteractor;
import trade.juniu.provider.model.AddProviderModel;
import trade.juniu.provider.presenter.AddProviderPresenter;
import trade.juniu.provider.view.AddProviderView;

/**
 * 添加供应商页面的实现
 */

public final class AddProviderPresenterImpl extends AddProviderPresenter {
    private final AddProviderView mView;
    private final AddProviderInteractor mInteractor;
    /**
     * Read when building requests and updated from server responses, so the view and this
     * presenter work from the same form state.
     */
    private final AddProviderModel mAddProviderModel;

    @Inject
    public AddProviderPresenterImpl(AddProviderView view, AddProviderInteractor interactor, AddProviderModel model) {
        mView = view;
        mInteractor = interactor;
        mAddProviderModel = model;
    }

    @Override
    public void onStart(boolean viewCreated) {
    }


    @Override
    public void saveOrUpdateProvider() {
        Subscription subscription;
        // A positive id means an existing supplier, so only name and mobile go to the update call;
        // otherwise the create call also sends the JSON address array, which is null when no
        // addresses were entered.
        if (mAddProviderModel.getBossSupplierId() > 0) {
            // Unlike the create path, the update request is not composed with the view's loading
            // transformer.
            subscription = HttpService.getInstance()
                    .updateBossSupplier(mAddProviderModel.getBossSupplierId(), mAddProviderModel.getProviderName(),
                            mAddProviderModel.getProviderMobile())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            // The server's message string is shown as a toast before the view is
                            // told the save succeeded.
                            CommonUtil.toast(s);
                            mView.saveSuccess();
                        }
                    });
        } else {
            subscription = HttpService.getInstance()
                    .createBossSupplier(mAddProviderModel.getProviderName(),
                            mAddProviderModel.getProviderMobile(), mAddProviderModel.getAddressArrayString())
                    .compose(mView.getLoadingTransformer())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            CommonUtil.toast(s);
                            mView.saveSuccess();
                        }
                    });
        }
        // Runs after either branch, so the subscription is registered whichever request was made.
        addSubscrebe(subscription);
    }

    @Override
    public void getProviderDetail(int providerId) {
        Subscription subscription = HttpService.getInstance()
                .getBossSupplierDetail(providerId)
                .compose(mView.getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject s) {
                        super.onNext(s);
                        // The detail is nested under boss_supplier_detail; a null response, or one
                        // without that key, is ignored and the view is not refreshed.
                        if (s != null && s.containsKey("boss_supplier_detail")) {
                            JSONObject jsonObject = s.getJSONObject("boss_supplier_detail");
                            // Serializing the nested object back to text and parsing it lets
                            // fastjson map its fields onto BossSupplierBean.
                            BossSupplierBean bossSupplierBean = JSON.parseObject(jsonObject.toJSONString(), BossSupplierBean.class);
                            mAddProviderModel.setProviderMobile(bossSupplierBean.getMobile());
                            mAddProviderModel.setProviderName(bossSupplierBean.getStoreName());
                            mAddProviderModel.setBossSupplierBean(bossSupplierBean);
                            // The bean's own address list becomes the model's list, so addresses
                            // added later by addSupplierAddress go into that same list.
                            mAddProviderModel.setAddressList(bossSupplierBean.getAddresses());
                            mView.updateProviderDetail();
                        }
                    }

                });
        addSubscrebe(subscription);
    }

    @Override
    public void addSupplierAddress(String address) {
        Subscription subscription = HttpService.getInstance()
                .addBossSupplierAddress(mAddProviderModel.getBossSupplierId(), address)
                .subscribe(new HttpSubscriber<SupplierAddress>() {
                    @Override
                    public void onNext(SupplierAddress supplierAddress) {
                        super.onNext(supplierAddress);
                        // The address object returned by the server is appended locally, so the
                        // list updates without reloading the supplier detail.
                        mAddProviderModel.getAddressList().add(supplierAddress);
                        mView.updateProviderDetail();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void editSupplierAddress(String inputText, SupplierAddress supplierAddress) {
        Subscription subscription = HttpService.getInstance()
                .updateBossSupplierAddress(mAddProviderModel.getBossSupplierId(), supplierAddress.getAddressId(), inputText)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // The local address text changes only in the success callback, so the
                        // shown text moves to the new value only once the server has confirmed the
                        // edit.
                        supplierAddress.setBossSupplierAddress(inputText);
                        mView.onUpdateAddressSuccess();
                    }

                });

        addSubscrebe(subscription);
    }

    @Override
    public void checkBossSupplierName(String name) {
        Subscription subscription = HttpService.getInstance()
                .checkBossSupplierName(name)
                .subscribe(new HttpSubscriber<CheckBossSupplier>() {
                    @Override
                    public void onNext(CheckBossSupplier s) {
                        super.onNext(s);
                        // Nothing happens when the name is unused. For an existing supplier, the
                        // view is told whether it is already linked to the current store, judged
                        // by whether its store id list contains the CURRENT_STORE_ID preference,
                        // or exists only outside it.
                        if (s.isExist()) {
                            if (s.getStoreIdList() != null && s.getStoreIdList().contains(PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID"))) {
                                mView.onExistsSupplierInCurrentStore(s.getBossSupplierId(), s.getBossSupplierName(), s.getBossSupplierMobile());
                            } else {
                                mView.onExistsBossSupplier(s.getBossSupplierId(), s.getBossSupplierName());
                            }
                        }
                    }

                });
        addSubscrebe(subscription);
    }

    @Override
    public void appendBossSupplier(int bossSupplierId) {
        // Links an existing supplier by its id alone; on success the view is notified and the
        // model is left unchanged.
        Subscription subscription = HttpService.getInstance()
                .appendBossSuppplier(bossSupplierId)
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.appendBossSupplierSuccess();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Not declared in AddProviderPresenter, so it is reachable only through this concrete class.
     */
    public void deleteSupplierAddress(int addressId) {
        Subscription subscription = HttpService.getInstance()
                .deleteBossSupplierAddress(mAddProviderModel.getBossSupplierId(), addressId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                    }

                });
        addSubscrebe(subscription);
    }

}
