/*
 * Holds one payee (remit method) record for a store: ids, name, colour, delete marker and update
 * timestamp, plus two UI selection flags. It is a plain bean: each value is read and written only
 * through its getter and setter, and nothing is validated or derived. The accessor names keep the
 * fields' underscores, so renaming a getter or setter changes the bean property name that
 * reflection-based code sees.
 */
package trade.juniu.model;

public class Payees {

    private int remit_method_id;
    private int store_id;
    private String remit_method_name;
    private int operate_user_id;
    /**
     * Kept as an int rather than a boolean; this class gives no meaning to its values.
     */
    private int remit_method_delete;
    /**
     * Held as raw text; nothing here parses or compares it as a time.
     */
    private String remit_method_update_timestamp;
    private String remit_method_color;

    /**
     * Starts as true, so a new instance reports isShowSelect() true until setShowSelect(false) is
     * called.
     */
    private boolean isShowSelect = true;//设置是否可选择

    /**
     * Also starts as true and is independent of isShowSelect: changing one flag never changes the
     * other.
     */
    private boolean isSelect = true;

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

    public int getRemit_method_id() {
        return remit_method_id;
    }

    public void setRemit_method_id(int remit_method_id) {
        this.remit_method_id = remit_method_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getRemit_method_name() {
        return remit_method_name;
    }

    public void setRemit_method_name(String remit_method_name) {
        this.remit_method_name = remit_method_name;
    }

    public int getOperate_user_id() {
        return operate_user_id;
    }

    public void setOperate_user_id(int operate_user_id) {
        this.operate_user_id = operate_user_id;
    }

    public int getRemit_method_delete() {
        return remit_method_delete;
    }

    public void setRemit_method_delete(int remit_method_delete) {
        this.remit_method_delete = remit_method_delete;
    }

    public String getRemit_method_update_timestamp() {
        return remit_method_update_timestamp;
    }

    public void setRemit_method_update_timestamp(String remit_method_update_timestamp) {
        this.remit_method_update_timestamp = remit_method_update_timestamp;
    }

    public String getRemit_method_color() {
        return remit_method_color;
    }

    public void setRemit_method_color(String remit_method_color) {
        this.remit_method_color = remit_method_color;
    }
}
