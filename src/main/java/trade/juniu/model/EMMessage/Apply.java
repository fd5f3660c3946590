/*
 * Models an apply-to-join message: who is applying (UserInfoEntity) and the store applied to
 * (StoreEntity). Both parts are null until their setters run, so a message missing either part
 * leaves getUserInfo or getStore returning null. StoreEntity keeps snake_case field and accessor
 * names such as getStore_id. Bean-style mappers derive property names from accessors, so renaming
 * them changes which key maps to which field.
 */
package trade.juniu.model.EMMessage;

/**
 * 环信消息：申请加入店铺
 */
public class Apply {

    private UserInfoEntity userInfo;
    private StoreEntity store;

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public StoreEntity getStore() {
        return store;
    }

    public void setStore(StoreEntity store) {
        this.store = store;
    }

    public static class UserInfoEntity {

        /**
         * An int, so an absent id reads as 0.
         */
        private int id;
        private String username;
        private String mobile;
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class StoreEntity {

        /**
         * A boxed Integer, like boss_id and store_state, so a missing value stays null. Assigning
         * it to an int unboxes it and throws NullPointerException when it is null.
         */
        private Integer store_id;
        private String store_name;
        private String store_logo;
        private Integer boss_id;
        /**
         * Unlike the other ids this is a primitive int, so a missing manager reads as 0 and cannot
         * be told apart from an explicit 0.
         */
        private int manager_id;
        private String store_address;
        private String store_phone;
        private Integer store_state;
        private String store_market_name;
        private String store_market_city;

        public Integer getStore_id() {
            return store_id;
        }

        public void setStore_id(Integer store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public Integer getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(Integer boss_id) {
            this.boss_id = boss_id;
        }

        public int getManager_id() {
            return manager_id;
        }

        public void setManager_id(int manager_id) {
            this.manager_id = manager_id;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public String getStore_phone() {
            return store_phone;
        }

        public void setStore_phone(String store_phone) {
            this.store_phone = store_phone;
        }

        public Integer getStore_state() {
            return store_state;
        }

        public void setStore_state(Integer store_state) {
            this.store_state = store_state;
        }

        public String getStore_market_name() {
            return store_market_name;
        }

        public void setStore_market_name(String store_market_name) {
            this.store_market_name = store_market_name;
        }

        public String getStore_market_city() {
            return store_market_city;
        }

        public void setStore_market_city(String store_market_city) {
            this.store_market_city = store_market_city;
        }
    }
}
