/*
 * Plain holder for one color and size line in a delivery. The stock, owed and delivered counts are
 * ints that start at 0, and color and size are strings. No limits are checked, so a deliverNumber
 * above stockAmount or oweAmount is kept as set.
 */
package trade.juniu.model.Delivery;

/**
 * 发货中的一个颜色尺码
 */
public class DeliverItemEntity {

    private String color;
    private String size;
    private int stockAmount;
    private int oweAmount;
    private int deliverNumber;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public int getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(int oweAmount) {
        this.oweAmount = oweAmount;
    }

    public int getDeliverNumber() {
        return deliverNumber;
    }

    public void setDeliverNumber(int deliverNumber) {
        this.deliverNumber = deliverNumber;
    }
}
