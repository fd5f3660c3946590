/*
 * Holds one goods category parsed from JSON, with its count, id and name, plus two selection flags
 * that start false.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CategoryList {

    /**
     * Arguments run count, id, name; the first two are both int, so swapping them still compiles
     * and silently stores the count as the id.
     */
    public CategoryList(int categoryGoodsNum, int categoryId, String categoryName) {
        this.categoryGoodsNum = categoryGoodsNum;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public CategoryList() {

    }

    private boolean isShowSelect = false;
    private boolean isSelect = false;
    @JSONField(name = "category_goods_num")
    private int categoryGoodsNum;
    @JSONField(name = "category_id")
    private int categoryId;
    @JSONField(name = "category_name")
    private String categoryName;

    public int getCategoryGoodsNum() {
        return categoryGoodsNum;
    }

    public void setCategoryGoodsNum(int categoryGoodsNum) {
        this.categoryGoodsNum = categoryGoodsNum;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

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
}
