/*
 * Holds a size template being edited: its name, the ordered list of size entries and an edit-mode
 * flag. It serializes the entries into a fastjson array.
 */
package trade.juniu.goods.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.goods.entity.EditSizeEntity;

public class EditSizeModel {
    private String templateName;
    private List<EditSizeEntity> sizeList = new ArrayList<>();
    private boolean isEditStatus = false;

    public String getTemplateName() {
        return templateName;
    }

    /**
     * The name is copied into every entry currently in the list, so entries supplied later through
     * setSizeList keep their own names.
     */
    public void setTemplateName(String templateName) {
        for (int i = 0; i < sizeList.size(); i++) {
            sizeList.get(i).setTemplateName(templateName);
        }
        this.templateName = templateName;
    }

    public List<EditSizeEntity> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<EditSizeEntity> sizeList) {
        this.sizeList = sizeList;
    }

    /**
     * Sort is the list index plus 1000, written as a string: index 0 gives "1000" and index 2
     * gives "1002", so reordering the list changes the sort values. The name key carries each
     * entry's template name, and hidden is stored as an Integer.
     */
    public JSONArray getSizeJSON() {
        JSONArray sizeArray = new JSONArray();
        for (int i = 0; i < sizeList.size(); i++) {
            EditSizeEntity entity = sizeList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", entity.getSizeId());
            jsonObject.put("sort", "" + (1000 + i));
            jsonObject.put("name", entity.getTemplateName());
            jsonObject.put("hidden", Integer.valueOf(entity.getHidden()));
            sizeArray.add(jsonObject);
        }
        return sizeArray;
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }
}
