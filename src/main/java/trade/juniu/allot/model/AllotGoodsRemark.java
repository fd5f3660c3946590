/*
 * Holds one group of Remark objects for the goods of an allot order, as a plain list with a getter
 * and setter.
 */
package trade.juniu.allot.model;

import java.util.List;

import trade.juniu.model.Remark;

/**
 * 调拨单的商品备注（一组）
 */
public class AllotGoodsRemark {

    private List<Remark> remarkList;

    public List<Remark> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<Remark> remarkList) {
        this.remarkList = remarkList;
    }
}
