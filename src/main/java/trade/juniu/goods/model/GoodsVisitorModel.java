/*
 * Holds one page of visitor results. It keeps the page number, the total count across all pages
 * and the customer entries of that page, each set and read through plain accessors with no
 * validation.
 */
package trade.juniu.goods.model;

import java.util.List;

import trade.juniu.store.entity.CustomerEntity;

/**
 * 商品访客列表的分页数据
 */
public class GoodsVisitorModel {

    private int page;

    private int allCount;

    private List<CustomerEntity> entityList;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<CustomerEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<CustomerEntity> entityList) {
        this.entityList = entityList;
    }
}
