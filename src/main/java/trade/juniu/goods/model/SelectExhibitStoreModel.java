/*
 * Serializable bean for a store that can show the item as well. fastjson fills the store id, name,
 * logo and exist flag from their snake_case JSON keys. The select flag carries no JSONField name
 * and holds the user's choice locally, read and written through isSelect and setSelect.
 */
package trade.juniu.goods.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 可同时展货的店铺
 */
public class SelectExhibitStoreModel implements Serializable {

    @JSONField(name = "store_id")
    private int storeId;

    @JSONField(name = "store_name")
    private String storeName;

    @JSONField(name = "store_logo")
    private String storeLogo;

    // 1表示该店已有此款
    @JSONField(name = "exist_flag")
    private int existFlag;

    /**
     * False on a new instance until setSelect changes it. As a non-transient field, it is kept
     * when the object is serialized.
     */
    private boolean select;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public int getExistFlag() {
        return existFlag;
    }

    public void setExistFlag(int existFlag) {
        this.existFlag = existFlag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
