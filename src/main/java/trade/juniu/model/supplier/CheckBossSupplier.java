/*
 * Holds the server's reply for a supplier name check, with fields mapped by fastjson from
 * snake_case keys. isExist turns the int flag into a boolean for callers.
 */
package trade.juniu.model.supplier;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @desction: 检查当前输入的进货商名是否已经注册
 */
public class CheckBossSupplier {
    @JSONField(name = "boss_supplier_id")
    private int bossSupplierId;

    @JSONField(name = "boss_supplier_mobile")
    private String bossSupplierMobile;

    @JSONField(name = "boss_supplier_name")
    private String bossSupplierName;

    /**
     * Only the value 1 counts as existing in isExist; 0, a missing key, or any other value such as
     * 2 gives false.
     */
    @JSONField(name = "boss_supplier_exist")
    private int bossSupplierExist;

    /**
     * Held as one string rather than a parsed list of ids, so any splitting is left to callers.
     */
    @JSONField(name = "store_id_list")
    private String storeIdList;


    public int getBossSupplierExist() {
        return bossSupplierExist;
    }

    public void setBossSupplierExist(int bossSupplierExist) {
        this.bossSupplierExist = bossSupplierExist;
    }

    public String getBossSupplierName() {
        return bossSupplierName;
    }

    public void setBossSupplierName(String bossSupplierName) {
        this.bossSupplierName = bossSupplierName;
    }

    public int getBossSupplierId() {
        return bossSupplierId;
    }

    public void setBossSupplierId(int bossSupplierId) {
        this.bossSupplierId = bossSupplierId;
    }

    public String getStoreIdList() {
        return storeIdList;
    }

    public void setStoreIdList(String storeIdList) {
        this.storeIdList = storeIdList;
    }

    public String getBossSupplierMobile() {
        return bossSupplierMobile;
    }

    public void setBossSupplierMobile(String bossSupplierMobile) {
        this.bossSupplierMobile = bossSupplierMobile;
    }

    /**
     * For example, bossSupplierExist 1 gives true, while 0 or -1 gives false; the ternary is
     * equivalent to the comparison alone.
     */
    public boolean isExist() {
        return bossSupplierExist == 1 ? true : false;
    }
}
