/*
 * Holds print-layout options as ints and booleans, which fastjson maps to and from snake_case JSON
 * keys through the JSONField name on each field. An instance is built either empty, relying on
 * field defaults of 0 and false, or all at once through the ten-argument constructor. It is then
 * read or changed through plain accessors, and nothing here checks the ranges of the int options.
 */
package trade.juniu.printer.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class PrinterDefineEntity {
    /**
     * The JSONField name sets the JSON key. Renaming a Java field keeps the JSON format unchanged,
     * while changing a name string changes the key that is read and written.
     */
    @JSONField(name = "header")
    private int header;
    @JSONField(name = "goods_name")
    private boolean goodsName;
    @JSONField(name = "goods_size")
    private boolean goodsSize;
    @JSONField(name = "size")
    private int size;
    @JSONField(name = "cash")
    private int cash;
    @JSONField(name = "cash_time")
    private boolean cashTime;
    @JSONField(name = "cash_owe")
    private boolean cashOwe;
    @JSONField(name = "cash_total")
    private boolean cashTotal;

    @JSONField(name = "appoint_mobile")
    private int appointMobile;

    /**
     * ordinal = 2 puts this key after the others, which keep fastjson's default ordinal of 0, when
     * the object is serialized.
     */
    @JSONField(name = "appoint_wechat", ordinal = 2)
    private int appointWechat;

    /**
     * Builds an instance with every option at 0 or false, the form an empty deserialization starts
     * from.
     */
    public PrinterDefineEntity() {
    }

    /**
     * Arguments must follow this order; the last two are both int, mobile then wechat, so swapping
     * them compiles without complaint.
     */
    public PrinterDefineEntity(int header, boolean goodsName, boolean goodsSize, int size, int cash, boolean cashTime
            , boolean cashOwe, boolean cashTotal, int appointMobile, int appointWechat) {
        this.header = header;
        this.goodsName = goodsName;
        this.goodsSize = goodsSize;
        this.size = size;
        this.cash = cash;
        this.cashTime = cashTime;
        this.cashOwe = cashOwe;
        this.cashTotal = cashTotal;
        this.appointMobile = appointMobile;
        this.appointWechat = appointWechat;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public boolean isGoodsName() {
        return goodsName;
    }

    public void setGoodsName(boolean goodsName) {
        this.goodsName = goodsName;
    }

    public boolean isGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(boolean goodsSize) {
        this.goodsSize = goodsSize;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public boolean isCashTime() {
        return cashTime;
    }

    public void setCashTime(boolean cashTime) {
        this.cashTime = cashTime;
    }

    public boolean isCashOwe() {
        return cashOwe;
    }

    public void setCashOwe(boolean cashOwe) {
        this.cashOwe = cashOwe;
    }

    public boolean isCashTotal() {
        return cashTotal;
    }

    public void setCashTotal(boolean cashTotal) {
        this.cashTotal = cashTotal;
    }

    public int getAppointMobile() {
        return appointMobile;
    }

    public void setAppointMobile(int appointMobile) {
        this.appointMobile = appointMobile;
    }

    public int getAppointWechat() {
        return appointWechat;
    }

    public void setAppointWechat(int appointWechat) {
        this.appointWechat = appointWechat;
    }

    @Override
    public String toString() {
        return "PrinterDefineEntity{" +
                "header=" + header +
                ", goodsName=" + goodsName +
                ", goodsSize=" + goodsSize +
                ", size=" + size +
                ", cash=" + cash +
                ", cashTime=" + cashTime +
                ", cashOwe=" + cashOwe +
                ", appointMobile=" + appointMobile +
                '}';
    }
}
