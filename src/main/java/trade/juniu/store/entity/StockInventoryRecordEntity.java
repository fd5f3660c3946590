/*
 * Plain data holder for a list of stocktake records. Each record carries an id, a creator id, a
 * creation time string, an inventory_finish value and nested creator details (username, avatar and
 * role). It has no logic, only getters and setters, so unset ints read 0 and unset objects read
 * null.
 */
package trade.juniu.store.entity;

import java.util.List;

/**
 * 库存盘点记录列表
 */
public class StockInventoryRecordEntity {

    /**
     * Null until set; callers must check before iterating.
     */
    private List<GoodsInventoryListBean> goods_inventory_list;

    public List<GoodsInventoryListBean> getGoods_inventory_list() {
        return goods_inventory_list;
    }

    public void setGoods_inventory_list(List<GoodsInventoryListBean> goods_inventory_list) {
        this.goods_inventory_list = goods_inventory_list;
    }

    public static class GoodsInventoryListBean {
        private int goods_inventory_id;
        private int create_user_id;
        private String created_at;
        private int inventory_finish;
        /**
         * May be null when it is not set; getters on it then need a null check first.
         */
        private CreateUserInfoBean create_user_info;

        public int getGoods_inventory_id() {
            return goods_inventory_id;
        }

        public void setGoods_inventory_id(int goods_inventory_id) {
            this.goods_inventory_id = goods_inventory_id;
        }

        public int getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(int create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getInventory_finish() {
            return inventory_finish;
        }

        public void setInventory_finish(int inventory_finish) {
            this.inventory_finish = inventory_finish;
        }

        public CreateUserInfoBean getCreate_user_info() {
            return create_user_info;
        }

        public void setCreate_user_info(CreateUserInfoBean create_user_info) {
            this.create_user_info = create_user_info;
        }

        public static class CreateUserInfoBean {
            private String username;
            private String avatar;
            /** 1 店员 2 店长 3 老板 */
            private int role;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }
        }
    }
}
