/*
 * One filter option in the transfer-status filter list: a title, a type code, a count and a
 * selected flag, all read and written through plain accessors.
 */
package trade.juniu.model.allot;

/**
 * 调拨状态筛选项
 */
public class AllotItemStatus {

    private String title;
    private int type;
    /**
     * Number shown next to the option; it is stored as given, with no recalculation here.
     */
    private int count;
    /**
     * UI selection state held on the item itself, so the list owner toggles it directly.
     */
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
