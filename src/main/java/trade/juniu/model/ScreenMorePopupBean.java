/*
 * One group of a filter popup, made of a title, an int type and the list of CategoryList beans the
 * group offers. An unset type reads 0, and an unset list reads null.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 筛选弹窗的一组（门店/品牌/年份/季节/标签）
 */
public class ScreenMorePopupBean {

    private String titleName;
    private int type;
    private List<CategoryList> beans;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CategoryList> getBeans() {
        return beans;
    }

    public void setBeans(List<CategoryList> beans) {
        this.beans = beans;
    }
}
