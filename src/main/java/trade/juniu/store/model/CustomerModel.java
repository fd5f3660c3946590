/*
 * Holds one customer list result: a page number, the customer entities and two counts, titleCount
 * and newCount. It has only getters and setters with no checks, so the ints read 0 and the list
 * reads null until they are set.
 */
package trade.juniu.store.model;

import java.util.List;

import trade.juniu.store.entity.CustomerEntity;

/**
 * 客户列表数据
 */
public class CustomerModel {

    private int page;
    /**
     * Returned as stored, so changes made through the getter also change this model's list.
     */
    private List<CustomerEntity> entityList;
    private int titleCount;
    private int newCount;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<CustomerEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<CustomerEntity> entityList) {
        this.entityList = entityList;
    }

    public int getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }
}
