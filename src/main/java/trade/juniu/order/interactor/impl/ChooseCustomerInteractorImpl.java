/*
 * Filters and indexes customer lists for choosing a customer. It drops or blanks certain phone
 * numbers, finds customers whose name or phone matches the input while the other field differs,
 * and builds a name-keyed lookup map. The methods share no state and each returns a new
 * collection, though the first also alters the customers passed in.
 */
package trade.juniu.order.interactor.impl;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import trade.juniu.model.Customer;
import trade.juniu.order.interactor.ChooseCustomerInteractor;

/**
 * 选择顾客（界面1） interactor的实现类
 */

public final class ChooseCustomerInteractorImpl implements ChooseCustomerInteractor {

    @Inject
    public ChooseCustomerInteractorImpl() {
    }

    /**
     * 把零售顾客的手机号顾客直接筛选处理过滤
     */
    @Override
    public List<Customer> getCustomerListWithoutRetailCustomer(List<Customer> customerList) {
        List<Customer> tempCustomerList = new ArrayList<>();
        for (Customer customer : customerList) {
            String mobile = customer.getCustomerTelephone();
            // Customers with no phone are kept as they are; the exact number 18888888888 is
            // dropped; numbers starting with 122 are kept with the phone set to null, which
            // changes the caller's Customer objects too.
            if (!TextUtils.isEmpty(mobile)) {
                if (!mobile.equals("18888888888")) {
                    if (mobile.startsWith("122")) {
                        customer.setCustomerTelephone(null);
                    }
                    tempCustomerList.add(customer);
                }
            }else {
                tempCustomerList.add(customer);
            }
        }
        return tempCustomerList;
    }

    /**
     * 获取名称与号码匹配不上的顾客列表
     */
    @Override
    public List<Customer> getUnmatchedCustomerList(List<Customer> customerList, String customerName, String customerMobile) {
        List<Customer> customerExistList = new ArrayList<>();
        for (Customer customer : customerList) {
            String tempCustomerName = customer.getCustomerName();
            String tempCustomerMobile = customer.getCustomerTelephone();
            // Scanning stops at the first customer whose name and phone both equal the input, or
            // whose name matches with no phone; mismatches found before that are kept. E.g. input
            // N/1 over [N/2, M/1, N/1] returns the first two. customerName must be non-null.
            if (customerName.equals(tempCustomerName)) {
                if (!TextUtils.isEmpty(tempCustomerMobile)) {
                    if (!tempCustomerMobile.equals(customerMobile)) {
                        customerExistList.add(customer);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!TextUtils.isEmpty(customerMobile)) {
                if (customerMobile.equals(tempCustomerMobile)) {
                    if (customerName.equals(tempCustomerName)) {
                        break;
                    } else {
                        customerExistList.add(customer);
                    }
                }
            }
        }
        return customerExistList;
    }

    /**
     * 把顾客列表转为键值对
     */
    @Override
    public Map<String, Customer> getCustomerMap(List<Customer> customerList) {
        //顾客名称为key的Map,为后续的自动匹配做准备
        Map<String, Customer> customerMap = new ArrayMap<>();
        for (Customer customer : customerList) {
            // Customers with the same name overwrite each other, so the map keeps the last one in
            // list order.
            customerMap.put(customer.getCustomerName(), customer);
        }
        return customerMap;
    }

}
