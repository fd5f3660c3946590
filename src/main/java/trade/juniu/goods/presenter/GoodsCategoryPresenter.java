package trade.juniu.goods.presenter;

import trade.juniu.application.presenter.BasePresenter;

/**
 * Category operations address items by list position, so positions must match the list currently
 * loaded.
 */
public abstract class GoodsCategoryPresenter extends BasePresenter {

    /**
     * 获取分类列表
     */
    public abstract void getCategoryList(boolean isRefresh);

    /**
     * 添加分类
     *
     * @param name 分类名
     */
    public abstract void addCategory(String name);

    /**
     * 删除分类
     *
     * @param position 分类下标
     */
    public abstract void deleteCategory(int position);

    /**
     * 修改分类
     *
     * @param position 分类下标
     * @param newName  修改后新名字
     */
    public abstract void updateCategory(int position, String newName);
}
