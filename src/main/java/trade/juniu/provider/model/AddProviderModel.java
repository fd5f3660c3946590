/*
 * Form state for adding or editing a supplier: name, mobile, addresses, the fetched supplier bean
 * and the supplier id. The presenter fills it from loaded details and reads it when building save
 * requests, and getAddressArrayString turns just the address texts into the JSON array the create
 * request sends.
 */
package trade.juniu.provider.model;

import android.databinding.BaseObservable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.model.supplier.SupplierAddress;

/**
 * 添加供应商页面 ViewModel
 */

public class AddProviderModel extends BaseObservable {

    /**
     * The default of zero marks a new supplier; the presenter sends an update only when this is
     * above zero.
     */
    private int bossSupplierId;

    private String providerName;
    private String providerMobile;
    /**
     * Starts empty; setAddressList replaces this reference rather than copying, so later additions
     * land in the list that was passed in.
     */
    private List<SupplierAddress> addressList = new ArrayList<>();
    private BossSupplierBean bossSupplierBean;

    public String getProviderMobile() {
        return providerMobile;
    }

    public String getProviderName() {
        return providerName;
    }

    public List<SupplierAddress> getAddressList() {
        return addressList;
    }

    public String getAddressArrayString() {
        List<String> temp = new ArrayList<>();
        for (SupplierAddress address : this.addressList) {
            temp.add(address.getBossSupplierAddress());
        }
        // An empty list gives null instead of "[]"; for example, addresses "A" and "B" give the
        // JSON text ["A","B"].
        return temp.isEmpty() ? null : JSON.toJSONString(temp);
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderMobile(String providerMobile) {
        this.providerMobile = providerMobile;
    }

    public void setAddressList(List<SupplierAddress> addressList) {
        this.addressList = addressList;
    }

    public BossSupplierBean getBossSupplierBean() {
        return bossSupplierBean;
    }

    public void setBossSupplierBean(BossSupplierBean bossSupplierBean) {
        this.bossSupplierBean = bossSupplierBean;
    }

    public int getBossSupplierId() {
        return bossSupplierId;
    }

    public void setBossSupplierId(int bossSupplierId) {
        this.bossSupplierId = bossSupplierId;
    }
}
