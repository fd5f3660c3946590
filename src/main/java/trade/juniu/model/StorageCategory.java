/*
 * Holds one storage category decoded from JSON: its id, its name and a goods count. It also
 * carries two local boolean flags for selection state.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class StorageCategory {

    @JSONField(name = "storage_category_id")
    private String storageCategoryId;
    @JSONField(name = "storage_category_name")
    private String storageCategoryName;
    /**
     * A plain int, so a missing storage_category_goods_num key leaves it at 0.
     */
    @JSONField(name = "storage_category_goods_num")
    private int storageCategoryGoodsNum;
    private boolean isShowSelect = false;
    private boolean isSelect = false;

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getStorageCategoryId() {
        return storageCategoryId;
    }

    public void setStorageCategoryId(String storageCategoryId) {
        this.storageCategoryId = storageCategoryId;
    }

    public String getStorageCategoryName() {
        return storageCategoryName;
    }

    public void setStorageCategoryName(String storageCategoryName) {
        this.storageCategoryName = storageCategoryName;
    }

    public int getStorageCategoryGoodsNum() {
        return storageCategoryGoodsNum;
    }

    public void setStorageCategoryGoodsNum(int storageCategoryGoodsNum) {
        this.storageCategoryGoodsNum = storageCategoryGoodsNum;
    }

}
