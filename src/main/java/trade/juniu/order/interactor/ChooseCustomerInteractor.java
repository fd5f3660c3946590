/*
 * Declares customer-list helpers: one filters a list, one indexes customers into a map keyed by
 * string, and one returns the unmatched customers for a given name and phone.
 */
package trade.juniu.order.interactor;

import java.util.List;
import java.util.Map;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.Customer;

public interface ChooseCustomerInteractor extends BaseInteractor {

    List<Customer> getCustomerListWithoutRetailCustomer(List<Customer> originCustomerList);

    Map<String, Customer> getCustomerMap(List<Customer> customerList);

    List<Customer> getUnmatchedCustomerList(List<Customer> customerList, String customName, String customPhone);
}
