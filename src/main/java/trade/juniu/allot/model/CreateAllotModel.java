/*
 * Bindable holder for one allot being built: a requesting store id, a receiving store id, a
 * trasactionId and the list of selected goods. Each field is a plain get/set pair with no
 * validation, so the ids read 0 and the list reads null until they are set.
 */
package trade.juniu.allot.model;

import android.databinding.BaseObservable;

import java.util.List;

import trade.juniu.allot.adapter.ChooseAllotGoodsEntity;

public class CreateAllotModel extends BaseObservable {

    private int requestStoreId;
    private int receiveStoreId;
    private int trasactionId;
    private List<ChooseAllotGoodsEntity> mSelectedGoodsList;

    public int getRequestStoreId() {
        return requestStoreId;
    }

    public void setRequestStoreId(int requestStoreId) {
        this.requestStoreId = requestStoreId;
    }

    public int getReceiveStoreId() {
        return receiveStoreId;
    }

    public void setReceiveStoreId(int receiveStoreId) {
        this.receiveStoreId = receiveStoreId;
    }

    public int getTrasactionId() {
        return trasactionId;
    }

    public void setTrasactionId(int trasactionId) {
        this.trasactionId = trasactionId;
    }

    public List<ChooseAllotGoodsEntity> getmSelectedGoodsList() {
        return mSelectedGoodsList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setmSelectedGoodsList(List<ChooseAllotGoodsEntity> mSelectedGoodsList) {
        this.mSelectedGoodsList = mSelectedGoodsList;
    }
}
