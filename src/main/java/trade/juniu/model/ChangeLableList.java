/*
 * One stock-change label with an id, a name and a select flag. select starts false and only
 * changes through setSelect, so any selection state lives in this object.
 */
package trade.juniu.model;

/**
 * 库存变动标签（入库/出库）
 */
public class ChangeLableList {

    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
