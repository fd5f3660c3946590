/*
 * Wraps one value of any type for a multi-type list and derives its row type from the value's
 * runtime class, with a history flag that only matters for ChangeReturnGoods.
 */
package trade.juniu.order.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;

public class ChangeOrderEntity<T> implements MultiItemEntity {

    public static final int TYPE_TIME = 1101;
    public static final int TYPE_HISTORY_GOODS = 1102;
    public static final int TYPE_TITLE = 1103;
    public static final int TYPE_RETURN_GOODS = 1104;
    public static final int TYPE_CHANGE_GOODS = 1105;

    /**
     * The wrapped value; replacing it through setData can change the row type reported.
     */
    T t;
    private boolean isHistory = false;

    public ChangeOrderEntity(T t, boolean isHistory) {
        this.t = t;
        this.isHistory = isHistory;
    }

    public ChangeOrderEntity(T t) {
        this(t, false);
    }

    public T getData() {
        return t;
    }

    public void setData(T t) {
        this.t = t;
    }

    /**
     * Checks run in order and the first match wins: a String is a time row, an Integer a title, a
     * ChooseGoods a return row, and a ChangeReturnGoods a change row unless flagged as history;
     * anything else, null included, falls through to TYPE_HISTORY_GOODS.
     */
    @Override
    public int getItemType() {
        if (t instanceof String) {
            return TYPE_TIME;
        } else if (t instanceof Integer) {
            return TYPE_TITLE;
        } else if (t instanceof ChooseGoods) {
            return TYPE_RETURN_GOODS;
        } else if (t instanceof ChangeReturnGoods && !isHistory) {
            return TYPE_CHANGE_GOODS;
        } else {
            return TYPE_HISTORY_GOODS;
        }
    }

    /**
     * Prints the derived type code in place of the wrapped value.
     */
    @Override
    public String toString() {
        return "ChangeOrderEntity{" +
                "t=" + getItemType() +
                ", isHistory=" + isHistory +
                '}';
    }
}
