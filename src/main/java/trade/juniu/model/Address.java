/*
 * Plain holder of an address's id and display name, each a String that stays null until its setter
 * is called.
 */
package trade.juniu.model;

/**
 * 收货地址
 */
public class Address {

    private String addressId;
    private String addressName;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
