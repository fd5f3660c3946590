/*
 * Declares the presenter contract for the shelf screen: loading the goods list with or without
 * filters, switching a style's listing status, and loading the side panel's timeline data, sort
 * fields and store click count.
 */
package trade.juniu.goods.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class ShelfPresenter extends BasePresenter {

    /**
     * 获取商品列表
     */
    public abstract void getGoodsList(boolean isFilter);

    /**
     * 改变货品状态
     *
     * @param style    货品样式
     * @param isUpdate 上架或下架
     */
    public abstract void changeGoodsStatus(String style, boolean isUpdate);

    /**
     * 获取侧栏布局时光轴数据
     */
    public abstract void getTimelineWatch();

    /**
     * 获取侧栏布局排序字段
     */
    public abstract void getSortEntityList();

    /**
     * 获取店铺点击数
     */
    public abstract void getStoreClickCount();

}
