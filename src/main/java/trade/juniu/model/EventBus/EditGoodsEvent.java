/*
 * Reports a goods id together with a success flag. Both come in through the constructor and can be
 * changed by setters.
 */
package trade.juniu.model.EventBus;

public class EditGoodsEvent {

    private String goodsId; // 货物id
    private boolean isSuccess; // 是否成功 true -- 表示成功 ； false -- 表示失败

    public EditGoodsEvent(String goodsId, boolean isSuccess) {
        this.goodsId = goodsId;
        this.isSuccess = isSuccess;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * The getter is isSuccess and the setter is setSuccess, which follows the bean naming for a
     * boolean property called "success".
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

}
