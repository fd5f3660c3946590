/*
 * Describes one sort option: the text shown for it, a key taken from the field-name constants
 * below, an order of asc or desc, and a selected flag that callers toggle, for example new
 * SortEntity(text, SortEntity.sales, SortEntity.desc).
 */
package trade.juniu.goods.entity;

public class SortEntity {

    /**
     * Field-name values meant for sortKey, one per kind of sort on offer.
     */
    public static final String exhibit = "goods_timestamp";
    public static final String stock = "goods_stock_amount";
    public static final String sales = "goods_sell_amount";
    public static final String watch = "total_view_amount";
    public static final String smart = "updated_at";
    public static final String style = "goods_style_serial";

    /**
     * The only two order values that sortKey is paired with.
     */
    public static final String asc = "asc";
    public static final String desc = "desc";

    private String sortText;

    // 排序Key，参考上面排序
    private String sortKey;

    // asc升序 desc降序
    private String sortOrder;

    // 是否选中
    private boolean isSelect = false;

    /**
     * The first argument becomes sortText; isSelect is not a parameter, so every new option starts
     * unselected until setSelect(true) is called.
     */
    public SortEntity(String sortString, String sortKey, String sortOrder) {
        this.sortText = sortString;
        this.sortKey = sortKey;
        this.sortOrder = sortOrder;
    }

    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
