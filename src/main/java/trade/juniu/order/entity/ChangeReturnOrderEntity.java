/*
 * Represents one row of a change-and-return list, with the row type fixed by whichever constructor
 * is used. Each constructor fills only the field its type reads and leaves the others null, 0 or
 * false. getItemType returns the stored type, so the setters can change content but never the
 * type. isExpand starts false and changes only through setExpand. The type codes 1120 to 1124 do
 * not overlap ChangeOrderEntity's 1101 to 1105.
 */
package trade.juniu.order.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;

public class ChangeReturnOrderEntity implements MultiItemEntity {

    public static final int TYPE_TITLE = 1120;
    public static final int TYPE_RETURN = 1121;
    public static final int TYPE_CHANGE = 1122;
    public static final int TYPE_TIME = 1123;
    public static final int TYPE_NOT_DATA = 1124;

    /**
     * Set once by a constructor; there is no setter, so each instance keeps the type it was built
     * with.
     */
    private int itemType;
    private int titleImgId;
    private ChooseGoods returnGoods;
    private ChangeReturnGoods changeGoods;
    private String timeTitleText;
    private boolean isExpand;
    private String noDataText;

    public ChangeReturnOrderEntity(int titleImgId) {
        this.itemType = TYPE_TITLE;
        this.titleImgId = titleImgId;
    }

    public ChangeReturnOrderEntity(ChooseGoods returnGoods) {
        this.itemType = TYPE_RETURN;
        this.returnGoods = returnGoods;
    }

    public ChangeReturnOrderEntity(ChangeReturnGoods changeGoods) {
        this.itemType = TYPE_CHANGE;
        this.changeGoods = changeGoods;
    }

    /**
     * One string constructor serves two types: isTitle true makes a TYPE_TIME row holding the text
     * as its time title, and false makes a TYPE_NOT_DATA row holding it as the empty-state text.
     */
    public ChangeReturnOrderEntity(String titleText, boolean isTitle) {
        if (isTitle) {
            itemType = TYPE_TIME;
            this.timeTitleText = titleText;
        } else {
            itemType = TYPE_NOT_DATA;
            this.noDataText = titleText;
        }
    }

    public int getTitleImgId() {
        return titleImgId;
    }

    public void setTitleImgId(int titleImgId) {
        this.titleImgId = titleImgId;
    }

    public ChooseGoods getReturnGoods() {
        return returnGoods;
    }

    public void setReturnGoods(ChooseGoods returnGoods) {
        this.returnGoods = returnGoods;
    }

    public ChangeReturnGoods getChangeGoods() {
        return changeGoods;
    }

    public void setChangeGoods(ChangeReturnGoods changeGoods) {
        this.changeGoods = changeGoods;
    }

    public String getTimeTitleText() {
        return timeTitleText;
    }

    public void setTimeTitleText(String timeTitleText) {
        this.timeTitleText = timeTitleText;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * noDataText is not included in this output.
     */
    @Override
    public String toString() {
        return "ChangeReturnOrderEntity{" +
                "itemType=" + itemType +
                ", titleImgId=" + titleImgId +
                ", returnGoods=" + returnGoods +
                ", changeGoods=" + changeGoods +
                ", timeTitleText='" + timeTitleText + '\'' +
                ", isExpand=" + isExpand +
                '}';
    }
}
