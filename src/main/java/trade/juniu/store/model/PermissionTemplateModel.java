/*
 * Carries one permission template that fastjson reads from or writes to JSON: a numeric template
 * id, a store id, a name and a list of API id strings.
 */
package trade.juniu.store.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PermissionTemplateModel {
    @JSONField(name = "tmp_id")
    private int tmpId;
    @JSONField(name = "store_id")
    private String storeId;
    @JSONField(name = "tmp_name")
    private String tmpName;
    @JSONField(name = "api_ids")
    private List<String> apiIds;

    public int getTmpId() {
        return tmpId;
    }

    public void setTmpId(int tmpId) {
        this.tmpId = tmpId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTmpName() {
        return tmpName;
    }

    public void setTmpName(String tmpName) {
        this.tmpName = tmpName;
    }

    public List<String> getApiIds() {
        return apiIds;
    }

    public void setApiIds(List<String> apiIds) {
        this.apiIds = apiIds;
    }
}
