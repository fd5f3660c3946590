/*
 * Holds one supplier record that fastjson fills from snake_case keys, plus logo, select and
 * showInSearch, which carry no @JSONField name. Two sets of accessors reach the same fields: getId
 * and setId, getStoreName and setStoreName, and getMobile and setMobile use bossSupplierId,
 * bossSupplierName and bossSupplierMobile, the same fields that getBossSupplierId and its siblings
 * use. A write through one name is therefore seen through the other. The address list is created
 * on first read, so getAddresses never returns null.
 */
package trade.juniu.model.supplier;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * @desction: 搜索进货商
 */
public class BossSupplierBean {

    @JSONField(name = "boss_supplier_id")
    private int bossSupplierId;

    @JSONField(name = "store_id")
    private int storeId ;

    @JSONField(name = "boss_supplier_name")
    private String bossSupplierName;

    @JSONField(name = "boss_supplier_mobile")
    private String bossSupplierMobile;

    @JSONField(name = "operate_user_id")
    private int operateUserId;

    @JSONField(name = "address")
    private List<SupplierAddress> addresses;

    /**
     * The three timestamps keep the raw JSON text with no date parsing, and each stays null when
     * its key is absent.
     */
    @JSONField(name = "created_at")
    private String createAt;

    @JSONField(name = "updated_at")
    private String updateAt;

    @JSONField(name = "deleted_at")
    private String deleteAt;

    private String logo;
    private boolean select;
    private String showInSearch;


    public String getLogo() {
        return logo;
    }

    /**
     * Returns bossSupplierName, the same value getBossSupplierName returns.
     */
    public String getStoreName() {
        return bossSupplierName;
    }

    public String getMobile() {
        return bossSupplierMobile;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Reads bossSupplierId, just as getBossSupplierId does.
     */
    public int getId() {
        return bossSupplierId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Overwrites bossSupplierName, so getBossSupplierName and getStoreName both return this value
     * afterwards.
     */
    public void setStoreName(String storeName) {
        this.bossSupplierName = storeName;
    }

    public void setMobile(String mobile) {
        this.bossSupplierMobile = mobile;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Writes bossSupplierId, so setId(7) makes both getId and getBossSupplierId return 7.
     */
    public void setId(int id) {
        this.bossSupplierId = id;
    }

    public void setShowInSearch(String showInSearch) {
        this.showInSearch = showInSearch;
    }

    public String getShowInSearch() {
        return showInSearch;
    }

    public int getBossSupplierId() {
        return bossSupplierId;
    }

    public void setBossSupplierId(int bossSupplierId) {
        this.bossSupplierId = bossSupplierId;
    }

    public String getBossSupplierName() {
        return bossSupplierName;
    }

    public void setBossSupplierName(String bossSupplierName) {
        this.bossSupplierName = bossSupplierName;
    }

    public String getBossSupplierMobile() {
        return bossSupplierMobile;
    }

    public void setBossSupplierMobile(String bossSupplierMobile) {
        this.bossSupplierMobile = bossSupplierMobile;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getDeleteAt() {
        return deleteAt;
    }

    public void setDeleteAt(String deleteAt) {
        this.deleteAt = deleteAt;
    }

    public int getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(int operateUserId) {
        this.operateUserId = operateUserId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Replaces a null list with a new empty ArrayList and stores it in the field, so callers can
     * iterate or add without a null check; later calls return that same list, and items added to
     * it stay in the bean.
     */
    public List<SupplierAddress> getAddresses() {
        if(addresses == null) {
            addresses = new ArrayList<>();
        }
        return addresses;
    }

    /**
     * Null may be passed here, and the next getAddresses call swaps it for an empty list.
     */
    public void setAddresses(List<SupplierAddress> addresses) {
        this.addresses = addresses;
    }
}
