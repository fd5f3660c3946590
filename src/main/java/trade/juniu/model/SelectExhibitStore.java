/*
 * Holds a reply that has an existence flag and a list of exhibit stores, bound from the JSON keys
 * exist_flag and store_list by fastjson.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.goods.model.SelectExhibitStoreModel;

public class SelectExhibitStore {
    /**
     * An int flag; this class gives its values no meaning and does not check it against whether
     * storeList is empty.
     */
    @JSONField(name = "exist_flag")
    private int existFlag;
    /**
     * Null when the key is absent from the JSON; callers must handle both null and empty.
     */
    @JSONField(name = "store_list")
    private List<SelectExhibitStoreModel> storeList;

    public int getExistFlag() {
        return existFlag;
    }

    public void setExistFlag(int existFlag) {
        this.existFlag = existFlag;
    }

    public List<SelectExhibitStoreModel> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<SelectExhibitStoreModel> storeList) {
        this.storeList = storeList;
    }
}
