/*
 * Abstract contract for choosing a customer: load the customer list, get an unmatched-customer
 * list for a phone and name, and look up an existing customer by phone.
 */
package trade.juniu.order.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.Customer;

public abstract class ChooseCustomerPresenter extends BasePresenter {

    public abstract void getCustomerList();

    public abstract List<Customer> getUnmatchedCustomerList(String phone, String name);

    public abstract Customer getExistCustomer(String phone);
}
