/*
 * Loads the store's customers once and answers lookups for the customer-choosing screen.
 * getCustomerList fetches them through HttpService, keeps a list and a name-keyed map built by the
 * interactor, and pushes the list to the view. getUnmatchedCustomerList and getExistCustomer read
 * only that cached state, so they see empty data until the first response arrives.
 */
package trade.juniu.order.presenter.impl;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

import trade.juniu.model.Customer;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.order.interactor.ChooseCustomerInteractor;
import trade.juniu.order.presenter.ChooseCustomerPresenter;
import trade.juniu.order.view.ChooseCustomerView;

public final class ChooseCustomerPresenterImpl extends ChooseCustomerPresenter {

    @NonNull
    private final ChooseCustomerView mView;
    @NonNull
    private final ChooseCustomerInteractor mInteractor;

    /**
     * Both caches start empty and are replaced as a whole on each response, never merged.
     */
    private List<Customer> mCustomerList = new ArrayList<>();
    private Map<String, Customer> mCustomerMap = new ArrayMap<>();

    @Inject
    public ChooseCustomerPresenterImpl(
            @NonNull ChooseCustomerView view,
            @NonNull ChooseCustomerInteractor interactor
    ) {
        mView = view;
        mInteractor = interactor;
    }

    @Override
    public void onStart(boolean firstStart) {

        // Only the first start triggers a fetch; later starts reuse the cached list.
        if (firstStart) {
            getCustomerList();
        }

    }

    @Override
    public List<Customer> getUnmatchedCustomerList(String customerName, String customerMobile) {
        return mInteractor.getUnmatchedCustomerList(mCustomerList, customerName, customerMobile);
    }

    @Override
    public Customer getExistCustomer(String customerName) {
        // Exact lookup by name in the map; a name that is not there gives null.
        return mCustomerMap.get(customerName);
    }

    @Override
    public void getCustomerList() {
        HttpService httpService = HttpService.getInstance();

        Subscription subscription = httpService.getCustomers().subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                List<Customer> customerList = new ArrayList<>();
                String customerListString = jsonObject.getString("store_customer_list");
                // A missing store_customer_list leaves an empty list, so the caches are emptied
                // rather than kept.
                if (customerListString != null) {
                    customerList = JSON.parseArray(customerListString, Customer.class);
                }

                // The view's list goes through getCustomerListWithoutRetailCustomer, while the map
                // is built from the unfiltered response list, not from the list shown to the view.
                mCustomerList = mInteractor.getCustomerListWithoutRetailCustomer(customerList);
                mCustomerMap = mInteractor.getCustomerMap(customerList);

                mView.setCustomerList(mCustomerList);
            }
        });

        addSubscrebe(subscription);
    }

}
