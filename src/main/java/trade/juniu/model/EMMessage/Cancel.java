/*
 * Plain holder for a cancelled join request: the applicant's mobile and the store id, an int that
 * is 0 until set.
 */
package trade.juniu.model.EMMessage;

/**
 * 环信消息：取消加入申请
 */
public class Cancel {

    private String mobile;
    private int store_id;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
