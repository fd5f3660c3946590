/*
 * Abstract contract for the add/edit supplier presenter: saving a supplier, loading its detail,
 * adding or editing addresses, checking whether a name already belongs to a supplier, and
 * appending an existing supplier.
 */
package trade.juniu.provider.presenter;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.model.supplier.SupplierAddress;

public abstract class AddProviderPresenter extends BasePresenter {

    public abstract void saveOrUpdateProvider();

    public abstract void getProviderDetail(int providerId);

    public abstract void addSupplierAddress(String address);

    public abstract void editSupplierAddress(String address, SupplierAddress supplierAddress);

    public abstract void checkBossSupplierName(String storeName);

    public abstract void appendBossSupplier(int bossSupplierId);
}
