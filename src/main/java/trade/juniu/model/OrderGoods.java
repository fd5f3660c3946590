/*
 * Describes one goods line in an order: a goods id, the nested goods record, a colour-size matrix
 * and a consultative price, the last two kept as strings. No field has @JSONField, so the
 * snake-case names are the only naming any binding sees, and each value is null until set.
 */
package trade.juniu.model;

public class OrderGoods {

    /**
     * Held as a single string rather than a structure, so any code that reads sizes by colour must
     * parse it itself.
     */
    private String color_size_matrix;
    private String consultative_price;
    private String goods_id;
    private Goods goods_info;
    private String goods_with_privilege;

    public String getColor_size_matrix() {
        return color_size_matrix;
    }

    public void setColor_size_matrix(String color_size_matrix) {
        this.color_size_matrix = color_size_matrix;
    }

    public String getConsultative_price() {
        return consultative_price;
    }

    public void setConsultative_price(String consultative_price) {
        this.consultative_price = consultative_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public Goods getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(Goods goods_info) {
        this.goods_info = goods_info;
    }

    public String getGoods_with_privilege() {
        return goods_with_privilege;
    }

    public void setGoods_with_privilege(String goods_with_privilege) {
        this.goods_with_privilege = goods_with_privilege;
    }
}
