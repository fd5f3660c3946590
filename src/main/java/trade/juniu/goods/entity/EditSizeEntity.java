/*
 * Plain data holder for one size in a size template, with getters and setters only.
 */
package trade.juniu.goods.entity;

/**
 * 尺码模板中的一个尺码
 */
public class EditSizeEntity {

    private String sizeId;

    // 尺码
    private String value;

    private int sort;

    private String templateName;

    // 0显示 1隐藏，2为"添加"格子
    private int hidden;

    /**
     * Leaves every field null or 0, so hidden defaults to 0 (shown).
     */
    public EditSizeEntity() {
    }

    /**
     * sizeId and templateName stay null with this constructor.
     */
    public EditSizeEntity(String value, int sort, int hidden) {
        this.value = value;
        this.sort = sort;
        this.hidden = hidden;
    }

    public String getSizeId() {
        return sizeId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
}
