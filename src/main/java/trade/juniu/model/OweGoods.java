/*
 * Models one owed-goods entry as plain data shaped after a JSON payload: the outer object carries
 * a nested GoodsInfoBean plus its own color_size_matrix and owe_amount strings. Nothing here
 * computes or validates; each getter returns the stored reference and each setter overwrites it,
 * so all parsing of numbers or matrix strings happens in callers. Field names copy the snake_case
 * keys of the sample in the doc comments, so a mapper that matches by name can fill the beans
 * through these accessors. The outer and nested color_size_matrix fields are stored separately and
 * never synced, so writing one leaves the other unchanged.
 */
package trade.juniu.model;

import java.util.List;

public class OweGoods {


    /**
     * goods_info : {"goods_id":"11","store_id":"1","goods_common_id":"2","storage_category_id":"1","operate_user_id":"1","goods_timestamp":"894933465113420","goods_delete":"0","goods_warehouse_id":"1","goods_common_timestamp":"894933465113417","goods_style_serial":"1707106","goods_name":null,"color_size_matrix":"1:1","goods_wholesale_price":"32.00","goods_wholesale_num":"10","goods_retail_price":"32.00","goods_category_id":null,"goods_description":null,"goods_sell_amount":"0","goods_stock_matrix":"0|0","goods_stock_amount":"0","goods_stock_out_of_size":"","goods_owe_delivery_amount":"-2","goods_owe_delivery_matrix":"1:0|-3","stock_update_timestamp":"894933465119011","goods_total_price":"64.00","update_timestamp":"894933465113420","goods_image_info":[]}
     * color_size_matrix :
     * owe_amount : 1
     */

    private GoodsInfoBean goods_info;
    /**
     * Kept as a String, not parsed, so a blank value like the one in the sample survives as is;
     * callers must handle null and empty before splitting it.
     */
    private String color_size_matrix;
    /**
     * The owe count is text; converting it with Integer.parseInt throws NumberFormatException on
     * null, empty or non-numeric input, so guard before parsing.
     */
    private String owe_amount;

    public String getColor_size_matrix() {
        return color_size_matrix;
    }

    /**
     * Replaces only this outer matrix; the nested GoodsInfoBean keeps its own color_size_matrix
     * untouched.
     */
    public void setColor_size_matrix(String color_size_matrix) {
        this.color_size_matrix = color_size_matrix;
    }

    /**
     * Returns the nested bean itself, not a copy, so edits made through it change this entry; it
     * is null until set, so chained calls need a null check.
     */
    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    /**
     * Stores the given bean by reference; null is accepted and simply clears the nested info.
     */
    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * Returns the raw text; no default is substituted, so an unset amount comes back as null.
     */
    public String getOwe_amount() {
        return owe_amount;
    }

    public void setOwe_amount(String owe_amount) {
        this.owe_amount = owe_amount;
    }

    /**
     * Holds the goods_info object exactly as received: ids, timestamps, prices, stock and owe
     * figures all stay as text. Prices such as 32.00 keep their two decimal places only while they
     * are strings, so parse them with BigDecimal before comparing or adding if that precision
     * matters.
     */
    public static class GoodsInfoBean {
        /**
         * goods_id : 11
         * store_id : 1
         * goods_common_id : 2
         * storage_category_id : 1
         * operate_user_id : 1
         * goods_timestamp : 894933465113420
         * goods_delete : 0
         * goods_warehouse_id : 1
         * goods_common_timestamp : 894933465113417
         * goods_style_serial : 1707106
         * goods_name : null
         * color_size_matrix : 1:1
         * goods_wholesale_price : 32.00
         * goods_wholesale_num : 10
         * goods_retail_price : 32.00
         * goods_category_id : null
         * goods_description : null
         * goods_sell_amount : 0
         * goods_stock_matrix : 0|0
         * goods_stock_amount : 0
         * goods_stock_out_of_size :
         * goods_owe_delivery_amount : -2
         * goods_owe_delivery_matrix : 1:0|-3
         * stock_update_timestamp : 894933465119011
         * goods_total_price : 64.00
         * update_timestamp : 894933465113420
         * goods_image_info : []
         */

        private String goods_id;
        /**
         * Ids are text, so compare them with equals rather than ==, since two equal ids can be
         * distinct String objects.
         */
        private String store_id;
        private String goods_common_id;
        private String storage_category_id;
        private String operate_user_id;
        /**
         * Long digit strings; parsing needs Long.parseLong, because values of this length overflow
         * int.
         */
        private String goods_timestamp;
        private String goods_delete;
        private String goods_warehouse_id;
        private String goods_common_timestamp;
        private String goods_style_serial;
        /**
         * Typed Object because the sample value is null, so whatever type the payload carries may
         * land here; check with instanceof before casting.
         */
        private Object goods_name;
        private String color_size_matrix;
        /**
         * Wholesale and retail prices are decimal text, not numbers, so string comparison would
         * order them wrongly; parse before comparing.
         */
        private String goods_wholesale_price;
        private String goods_wholesale_num;
        private String goods_retail_price;
        /**
         * Object for the same reason as goods_name; reading it as a String needs a type check
         * first.
         */
        private Object goods_category_id;
        private Object goods_description;
        private String goods_sell_amount;
        /**
         * Stock matrix and its total are separate strings; nothing here keeps them consistent, so
         * code that edits one must update the other itself.
         */
        private String goods_stock_matrix;
        private String goods_stock_amount;
        private String goods_stock_out_of_size;
        /**
         * Signed text; the sample value is negative, so any parsing must accept a leading minus
         * sign.
         */
        private String goods_owe_delivery_amount;
        private String goods_owe_delivery_matrix;
        private String stock_update_timestamp;
        private String goods_total_price;
        private String update_timestamp;
        /**
         * May be empty, as in the sample, and is null until set, so check both before reading
         * elements.
         */
        private List<String> goods_image_info;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoods_common_id() {
            return goods_common_id;
        }

        public void setGoods_common_id(String goods_common_id) {
            this.goods_common_id = goods_common_id;
        }

        public String getStorage_category_id() {
            return storage_category_id;
        }

        public void setStorage_category_id(String storage_category_id) {
            this.storage_category_id = storage_category_id;
        }

        public String getOperate_user_id() {
            return operate_user_id;
        }

        public void setOperate_user_id(String operate_user_id) {
            this.operate_user_id = operate_user_id;
        }

        public String getGoods_timestamp() {
            return goods_timestamp;
        }

        public void setGoods_timestamp(String goods_timestamp) {
            this.goods_timestamp = goods_timestamp;
        }

        public String getGoods_delete() {
            return goods_delete;
        }

        public void setGoods_delete(String goods_delete) {
            this.goods_delete = goods_delete;
        }

        public String getGoods_warehouse_id() {
            return goods_warehouse_id;
        }

        public void setGoods_warehouse_id(String goods_warehouse_id) {
            this.goods_warehouse_id = goods_warehouse_id;
        }

        public String getGoods_common_timestamp() {
            return goods_common_timestamp;
        }

        public void setGoods_common_timestamp(String goods_common_timestamp) {
            this.goods_common_timestamp = goods_common_timestamp;
        }

        public String getGoods_style_serial() {
            return goods_style_serial;
        }

        public void setGoods_style_serial(String goods_style_serial) {
            this.goods_style_serial = goods_style_serial;
        }

        /**
         * Return type is Object, so callers must check the runtime type before treating it as a
         * name string.
         */
        public Object getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(Object goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Independent of the outer OweGoods matrix; reading one tells nothing about the other.
         */
        public String getColor_size_matrix() {
            return color_size_matrix;
        }

        public void setColor_size_matrix(String color_size_matrix) {
            this.color_size_matrix = color_size_matrix;
        }

        public String getGoods_wholesale_price() {
            return goods_wholesale_price;
        }

        public void setGoods_wholesale_price(String goods_wholesale_price) {
            this.goods_wholesale_price = goods_wholesale_price;
        }

        public String getGoods_wholesale_num() {
            return goods_wholesale_num;
        }

        public void setGoods_wholesale_num(String goods_wholesale_num) {
            this.goods_wholesale_num = goods_wholesale_num;
        }

        public String getGoods_retail_price() {
            return goods_retail_price;
        }

        public void setGoods_retail_price(String goods_retail_price) {
            this.goods_retail_price = goods_retail_price;
        }

        public Object getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(Object goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public Object getGoods_description() {
            return goods_description;
        }

        public void setGoods_description(Object goods_description) {
            this.goods_description = goods_description;
        }

        public String getGoods_sell_amount() {
            return goods_sell_amount;
        }

        public void setGoods_sell_amount(String goods_sell_amount) {
            this.goods_sell_amount = goods_sell_amount;
        }

        public String getGoods_stock_matrix() {
            return goods_stock_matrix;
        }

        public void setGoods_stock_matrix(String goods_stock_matrix) {
            this.goods_stock_matrix = goods_stock_matrix;
        }

        public String getGoods_stock_amount() {
            return goods_stock_amount;
        }

        public void setGoods_stock_amount(String goods_stock_amount) {
            this.goods_stock_amount = goods_stock_amount;
        }

        public String getGoods_stock_out_of_size() {
            return goods_stock_out_of_size;
        }

        public void setGoods_stock_out_of_size(String goods_stock_out_of_size) {
            this.goods_stock_out_of_size = goods_stock_out_of_size;
        }

        /**
         * Returns the text as stored; parsing it to a number is left to the caller, including the
         * negative case.
         */
        public String getGoods_owe_delivery_amount() {
            return goods_owe_delivery_amount;
        }

        public void setGoods_owe_delivery_amount(String goods_owe_delivery_amount) {
            this.goods_owe_delivery_amount = goods_owe_delivery_amount;
        }

        public String getGoods_owe_delivery_matrix() {
            return goods_owe_delivery_matrix;
        }

        public void setGoods_owe_delivery_matrix(String goods_owe_delivery_matrix) {
            this.goods_owe_delivery_matrix = goods_owe_delivery_matrix;
        }

        public String getStock_update_timestamp() {
            return stock_update_timestamp;
        }

        public void setStock_update_timestamp(String stock_update_timestamp) {
            this.stock_update_timestamp = stock_update_timestamp;
        }

        public String getGoods_total_price() {
            return goods_total_price;
        }

        public void setGoods_total_price(String goods_total_price) {
            this.goods_total_price = goods_total_price;
        }

        public String getUpdate_timestamp() {
            return update_timestamp;
        }

        public void setUpdate_timestamp(String update_timestamp) {
            this.update_timestamp = update_timestamp;
        }

        /**
         * Returns the live list, so adding or removing through it changes this bean.
         */
        public List<String> getGoods_image_info() {
            return goods_image_info;
        }

        /**
         * Stores the caller's list by reference; later changes to that list show up here too.
         */
        public void setGoods_image_info(List<String> goods_image_info) {
            this.goods_image_info = goods_image_info;
        }
    }
}
